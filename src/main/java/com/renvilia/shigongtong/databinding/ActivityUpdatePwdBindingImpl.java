/*
 * Connects the change-password layout to UpdatePwdViewModel in both directions. On each pass,
 * executeBindings reads the model's oldPassword and password LiveData, observes them, and copies
 * their values into the two text boxes. A text watcher on each box writes typed text back into the
 * same LiveData, and a button click calls vm.update(). Dirty bits in a long decide which parts
 * each pass redoes; watchers and the click listener are installed only on a full pass.
 */
package com.renvilia.shigongtong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of the change-password screen: old and new password are two-way, the button calls the view model.
 */
public class ActivityUpdatePwdBindingImpl extends ActivityUpdatePwdBinding implements com.renvilia.shigongtong.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: root 0, the two password boxes 1 and 2, the button 3, and the
        // included title 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {4},
            new int[] {com.renvilia.shigongtong.R.layout.layout_title});
        // No view is looked up by id; mapBindings finds slots 0 to 3 by their binding tags.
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
    private final android.widget.Button mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityUpdatePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 is the title, 1 is vm.oldPassword, and 2 is vm.password.
        super(bindingComponent, root, 3
            , (com.renvilia.shigongtong.databinding.LayoutTitleBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView3 = (android.widget.Button) bindings[3];
        // Clears the binding tags that located these views, now that the slots are filled.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.renvilia.shigongtong.generated.callback.OnClickListener(this, 1);
        // Must come after the click wrapper is built, because the full pass it schedules installs
        // mCallback1 on the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-layout bit; every mask in executeBindings includes it, so it
                // selects every block.
                mDirtyFlags = 0x10L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included title counts.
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
        // Only BR.vm is accepted; false tells the caller the id is not in this layout.
        if (com.renvilia.shigongtong.BR.vm == variableId) {
            setVm((com.renvilia.shigongtong.ui.forget.update.UpdatePwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.renvilia.shigongtong.ui.forget.update.UpdatePwdViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is part of both 0x1a and 0x1c, so a new model rereads both passwords and
            // re-registers both observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.renvilia.shigongtong.BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the title. The owner set through super is what lets this binding
        // observe its own two LiveData fields; without one, values do not flow into the boxes.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.renvilia.shigongtong.databinding.LayoutTitleBinding) object, fieldId);
            case 1 :
                // Local field 1 is vm.oldPassword, registered through updateLiveDataRegistration;
                // its changes set 0x2.
                return onChangeVmOldPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.renvilia.shigongtong.databinding.LayoutTitleBinding title, int fieldId) {
        // A whole-object change (BR._all) of the title sets 0x1; other ids return false.
        if (fieldId == com.renvilia.shigongtong.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOldPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmOldPassword, int fieldId) {
        // LiveData observers report field id 0, which is BR._all, so every value change of
        // oldPassword sets 0x2 and asks for a rebind.
        if (fieldId == com.renvilia.shigongtong.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword, int fieldId) {
        // Same as above for password, setting 0x4.
        if (fieldId == com.renvilia.shigongtong.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, so a missing model or LiveData ends up as null text in the
        // boxes.
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOldPassword = null;
        java.lang.String vmOldPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
        java.lang.String vmPasswordGetValue = null;
        com.renvilia.shigongtong.ui.forget.update.UpdatePwdViewModel vm = mVm;

        // 0x1f covers all five bits. A pass with only the title bit (0x1) enters here but skips
        // both reads and just runs the title.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1a means the full layout, the vm, or oldPassword. For example, a change to
            // password alone gives 0x4, and 0x4 & 0x1a is 0, so the old-password box is left
            // untouched.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.oldPassword
                        vmOldPassword = vm.oldPassword;
                    }
                    // Registers slot 1 on the current LiveData and drops the previous one. With a
                    // null model it unregisters, so a replaced model's LiveData no longer triggers
                    // passes.
                    updateLiveDataRegistration(1, vmOldPassword);

                    if (vmOldPassword != null) {
                        // read vm.oldPassword.getValue()
                        vmOldPasswordGetValue = vmOldPassword.getValue();
                    }
            }

            // 0x1c means the full layout, the vm, or password; this mirrors the block above for
            // slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.password
                        vmPassword = vm.password;
                    }
                    updateLiveDataRegistration(2, vmPassword);

                    if (vmPassword != null) {
                        // read vm.password.getValue()
                        vmPasswordGetValue = vmPassword.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Each watcher calls its inverse listener after the text changes, so edits in the
            // boxes feed back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            // The click wrapper reads mVm at click time, so a later setVm needs no new listener.
            this.mboundView3.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // setText skips the write when the box already holds the same text. This stops the
            // box-to-LiveData-to-box loop from resetting the text and cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmOldPasswordGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmPasswordGetValue);
        }
        // The title's pass runs last, after this layout's own views are updated.
        executeBindingsOn(title);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of the old-password box. Writing the LiveData fires its observer,
        // which sets 0x2 and rebinds; setText then finds the text unchanged.
        @Override
        public void onChange() {
            // Inverse of vm.oldPassword.getValue()
            //         is vm.oldPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // vm
            com.renvilia.shigongtong.ui.forget.update.UpdatePwdViewModel vm = mVm;
            // vm.oldPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> vmOldPassword = null;

            // With no model or no LiveData, the typed text is dropped rather than stored.
            if ((vm) != (null)) {
                vmOldPassword = vm.oldPassword;

                if ((vmOldPassword) != (null)) {
                    vmOldPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for the new-password box, into vm.password and bit 0x4.
        @Override
        public void onChange() {
            // Inverse of vm.password.getValue()
            //         is vm.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // vm
            com.renvilia.shigongtong.ui.forget.update.UpdatePwdViewModel vm = mVm;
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
        // vm
        com.renvilia.shigongtong.ui.forget.update.UpdatePwdViewModel vm = mVm;

        // sourceId is not checked because the button is the only callback; a click before setVm
        // does nothing.
        if ((vm) != (null)) {

            // By now the typed values are already in the model's LiveData, written by the text
            // watchers.
            vm.update();
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): vm.oldPassword
        flag 2 (0x4L): vm.password
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
