/*
 * Connects the forget-password layout to its view model. Three text fields track the phone, code
 * and password live data in both directions, and two buttons call sendCode and reset. Change
 * notices and setVm set bits in a shared dirty mask. executeBindings takes and clears that mask
 * under a lock, then refreshes only the views whose bits are set. Text typed by the user flows
 * back through the inverse listeners into the live data, and the resulting change notice marks
 * that field dirty again. Both click sources go through one dispatcher and do nothing while the
 * view model is null.
 */
package com.renvilia.shigongtong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of the forget-password screen: phone, code and new password are two-way; send code and reset call the view model.
 */
public class ActivityForgetPwdBindingImpl extends ActivityForgetPwdBinding implements com.renvilia.shigongtong.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots: the root at 0, edit texts at 1, 2 and 4, buttons at 3 and
        // 5, and the included title bar at 6 inside the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {6},
            new int[] {com.renvilia.shigongtong.R.layout.layout_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityForgetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four watched fields: local id 0 is the title binding, and ids 1 to 3 are the phone, code
        // and password live data. These match the cases in onFieldChange and the ids passed to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[3]
            , (com.renvilia.shigongtong.databinding.LayoutTitleBinding) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView5 = (android.widget.Button) bindings[5];
        // The layout tags used only to locate these views while mapping are cleared once the views
        // are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.btnSendCode.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.renvilia.shigongtong.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.renvilia.shigongtong.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass, so the texts, watchers and click listeners are all set on
        // that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set here. Because the masks 0x32, 0x34 and 0x38 all contain
                // 0x20, the next pass reads all three live data and also installs the watchers and
                // click listeners.
                mDirtyFlags = 0x20L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit of this screen is set, or if the included title has its
            // own pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is accepted. Any other id leaves the binding untouched and returns false,
        // so the caller knows nothing was applied.
        if (com.renvilia.shigongtong.BR.vm == variableId) {
            setVm((com.renvilia.shigongtong.ui.forget.ForgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.renvilia.shigongtong.ui.forget.ForgetViewModel Vm) {
        // The field is assigned before bit 0x10 is set, so a pass that runs after the mark reads
        // the new model. Since 0x10 lies in all three group masks, every text is re-read from it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.renvilia.shigongtong.BR.vm);
        // The rebind is scheduled rather than run here, so the texts change on the next pass and
        // not during this call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.renvilia.shigongtong.databinding.LayoutTitleBinding) object, fieldId);
            case 1 :
                return onChangeVmPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.renvilia.shigongtong.databinding.LayoutTitleBinding title, int fieldId) {
        // Only whole-object notices count; a notice carrying a single property id of the title is
        // ignored.
        if (fieldId == com.renvilia.shigongtong.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhone, int fieldId) {
        // A phone change sets bit 0x2. Since 0x2 appears only in mask 0x32, the next pass re-reads
        // and redraws the phone text alone.
        if (fieldId == com.renvilia.shigongtong.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmCode, int fieldId) {
        if (fieldId == com.renvilia.shigongtong.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == com.renvilia.shigongtong.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is read and zeroed inside one lock, so a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;
        java.lang.String vmPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCode = null;
        java.lang.String vmCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
        java.lang.String vmPasswordGetValue = null;
        com.renvilia.shigongtong.ui.forget.ForgetViewModel vm = mVm;

        // Mask 0x3f covers every bit except the title's 0x1, so a title-only change skips all
        // view-model reads and goes straight to the title.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.phone;
                    }
                    // This runs even when vmPhone is null, so replacing or clearing the view model
                    // stops watching the old live data and watches the new one under local id 1.
                    updateLiveDataRegistration(1, vmPhone);

                    if (vmPhone != null) {
                        // read vm.phone.getValue()
                        vmPhoneGetValue = vmPhone.getValue();
                    }
            }

            // Example: a code edit sets 0x4. 0x4 & 0x34 is non-zero, while 0x4 & 0x32 and 0x4 &
            // 0x38 are zero, so only the code is re-read and redrawn.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.code
                        vmCode = vm.code;
                    }
                    updateLiveDataRegistration(2, vmCode);

                    if (vmCode != null) {
                        // read vm.code.getValue()
                        vmCodeGetValue = vmCode.getValue();
                    }
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.password
                        vmPassword = vm.password;
                    }
                    // Uses local id 3, which onFieldChange maps to onChangeVmPassword and bit 0x8.
                    updateLiveDataRegistration(3, vmPassword);

                    if (vmPassword != null) {
                        // read vm.password.getValue()
                        vmPasswordGetValue = vmPassword.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // The watchers and click listeners are installed only on a pass carrying 0x20, that is
            // after invalidateAll; later passes leave them in place. Each watcher's after-change
            // hook is the matching inverse listener below.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.btnSendCode.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when its text already equals
            // the value. This stops the user's own edit, once echoed back from the live data, from
            // resetting the cursor or looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmPhoneGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmCodeGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmPasswordGetValue);
        }
        // Runs last on every pass, whatever bits were set, so the title's pending bindings are
        // applied alongside this screen's views.
        executeBindingsOn(title);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phone.getValue()
            //         is vm.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // vm
            com.renvilia.shigongtong.ui.forget.ForgetViewModel vm = mVm;
            // vm.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;

            if ((vm) != (null)) {
                vmPhone = vm.phone;

                if ((vmPhone) != (null)) {
                    // Setting the value raises a change on local id 1, which sets bit 0x2 and
                    // schedules a pass that writes the same text back to the field.
                    vmPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.code.getValue()
            //         is vm.code.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // vm
            com.renvilia.shigongtong.ui.forget.ForgetViewModel vm = mVm;
            // vm.code
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCode = null;

            if ((vm) != (null)) {
                vmCode = vm.code;

                if ((vmCode) != (null)) {
                    vmCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.getValue()
            //         is vm.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // vm
            com.renvilia.shigongtong.ui.forget.ForgetViewModel vm = mVm;
            // vm.password
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;

            if ((vm) != (null)) {
                vmPassword = vm.password;

                if ((vmPassword) != (null)) {
                    vmPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // vm
                com.renvilia.shigongtong.ui.forget.ForgetViewModel vm = mVm;

                // With no view model set, a click on the send-code button has no effect.
                if ((vm) != (null)) {

                    vm.sendCode();
                }
                break;
            }
            case 2: {
                // vm
                com.renvilia.shigongtong.ui.forget.ForgetViewModel vm = mVm;

                // With no view model set, a click on the reset button likewise has no effect.
                if ((vm) != (null)) {

                    vm.reset();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): vm.phone
        flag 2 (0x4L): vm.code
        flag 3 (0x8L): vm.password
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
