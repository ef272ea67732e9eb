/*
 * Binds the join-company screen to a JoinViewModel. It maps the inflated views, pushes the view
 * model's code and name LiveData into two EditTexts, writes typed text back into those LiveData,
 * and routes the join button click to vm.joinCompany(). Each change path (setVm, onFieldChange or
 * invalidateAll) sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock and refreshes only the views whose bits are set. The included
 * title layout is kept in step by forwarding invalidation, pending checks, the lifecycle owner and
 * binding execution to it.
 */
package com.renvilia.shigongtong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvilia.shigongtong.R;

/**
 * Acts as its own click callback target: the single OnClickListener built in the constructor, with
 * source id 1, calls back into _internalCallbackOnClick.
 */
public class ActivityJoinCompanyBindingImpl extends ActivityJoinCompanyBinding implements com.renvilia.shigongtong.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings that slot 0, the root, includes layout_title, and that its binding lands
     * at index 4 of the six-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag; scan_qr is stored at index 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {4},
            new int[] {com.renvilia.shigongtong.R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scan_qr, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;
    /**
     * Name input taken from bindings[2] and held only in this class; it is two-way bound to
     * vm.name.
     */
    @NonNull
    private final android.widget.EditText nameEdit;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener joinClickListener;

    /**
     * mapBindings walks the root and fills a six-element array, which the private constructor
     * unpacks by index.
     */
    public ActivityJoinCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "deprecation"})
    private ActivityJoinCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: ids 0 (title), 1 (vm.code) and 2
        // (vm.name), as handled by onFieldChange. Each cast relies on the array layout set up by
        // sIncludes and sViewsWithIds.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.renvilia.shigongtong.databinding.LayoutTitleBinding) bindings[4]
            );
        // Clears the binding marker tags that mapBindings used to locate these views.
        this.btnJoin.setTag(null);
        this.codeYaoqing.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.nameEdit = (android.widget.EditText) bindings[2];
        this.nameEdit.setTag(null);
        setRootTag(root);
        // listeners
        joinClickListener = new com.renvilia.shigongtong.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first executeBindings sees every view and joinClickListener
        // already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and bit 0x10 alone is enough. Every mask in
                // executeBindings (0x1e, 0x1a, 0x1c, 0x10) includes it, so one pass re-reads both
                // LiveData and installs the listeners.
                mDirtyFlags = 0x10L;
        }
        // Forwarded so that the included title is refreshed along with this screen.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any dirty bit is set here or, failing that, in the included title binding.
        synchronized(this) {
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
        // Only the vm variable is accepted; any other id returns false, so the caller knows it was
        // not applied here.
        if (com.renvilia.shigongtong.BR.vm == variableId) {
            setVm((com.renvilia.shigongtong.ui.company.join.JoinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.renvilia.shigongtong.ui.company.join.JoinViewModel Vm) {
        // Stored before the bit is set, so the rebind reads the new view model. Bit 0x8 is in both
        // the 0x1a and 0x1c masks, so code and name are re-read and their observers moved to the
        // new LiveData.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.renvilia.shigongtong.BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the title's LiveData observers follow the same lifecycle as this
        // binding's own.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration slots: 0 is the title include, 1 is vm.code and
        // 2 is vm.name. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.renvilia.shigongtong.databinding.LayoutTitleBinding) object, fieldId);
            case 1 :
                return onChangeVmCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.renvilia.shigongtong.databinding.LayoutTitleBinding Title, int fieldId) {
        // Only a BR._all notification marks bit 0x1; any other property id returns false, so no
        // rebind is requested.
        if (fieldId == com.renvilia.shigongtong.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmCode, int fieldId) {
        // Marks bit 0x2, which executeBindings maps to re-reading vm.code; other ids are ignored.
        if (fieldId == com.renvilia.shigongtong.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        // Marks bit 0x4 for vm.name under the same BR._all rule.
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
        // Snapshot and clear under the lock. Changes that arrive while the views are being updated
        // then set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCodeGetValue = null;
        com.renvilia.shigongtong.ui.company.join.JoinViewModel vm = mVm;
        java.lang.String vmNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;

        // 0x1e is 0x2|0x4|0x8|0x10 (vm.code, vm.name, vm or a full invalidate). A change to the
        // title alone (0x1) skips every view-model read.
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x1a = 0x10|0x8|0x2. Example: after setVm, dirtyFlags is 0x8, and 0x8 & 0x1a = 0x8,
            // so the code is re-read; a name-only change (0x4) gives 0 and skips it.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.code
                        vmCode = vm.code;
                    }
                    // Runs even when vm is null. Registering null drops the observer on any
                    // previous code LiveData, so an old view model no longer triggers rebinds.
                    updateLiveDataRegistration(1, vmCode);


                    // A null vm or a null code leaves vmCodeGetValue null, and setText then shows
                    // empty text.
                    if (vmCode != null) {
                        // read vm.code.getValue()
                        vmCodeGetValue = vmCode.getValue();
                    }
            }
            // 0x1c = 0x10|0x8|0x4: the same read and registration for vm.name, in local field slot
            // 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.name;
                    }
                    updateLiveDataRegistration(2, vmName);


                    if (vmName != null) {
                        // read vm.name.getValue()
                        vmNameGetValue = vmName.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on a full invalidate (bit 0x10), which the constructor guarantees on the
            // first pass. The listener and watchers read mVm when they fire, so a later setVm
            // needs no reinstall.
            this.btnJoin.setOnClickListener(joinClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeYaoqing, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeYaoqingTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // That keeps the watcher's write-back from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeYaoqing, vmCodeGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, vmNameGetValue);
        }
        // Runs the included title's pending bindings after this layout's own.
        executeBindingsOn(title);
    }
    // callback impl for codeYaoqing
    private androidx.databinding.InverseBindingListener codeYaoqingTextChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher after each edit of codeYaoqing. It copies the current text
        // into vm.code and does nothing if vm or vm.code is null. Setting the LiveData comes back
        // through onFieldChange as bit 0x2.
        @Override
        public void onChange() {
            // Inverse of vm.code.getValue()
            //         is vm.code.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeYaoqing);
            // vm
            com.renvilia.shigongtong.ui.company.join.JoinViewModel vm = mVm;
            // vm.code != null
            boolean VmCodeJavaLangObjectNull = false;
            // vm.code
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCode = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCode = vm.code;

                VmCodeJavaLangObjectNull = (vmCode) != (null);
                if (VmCodeJavaLangObjectNull) {




                    vmCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // callback impl for nameEdit
    private androidx.databinding.InverseBindingListener nameTextChanged = new androidx.databinding.InverseBindingListener() {
        // Mirror of the codeYaoqing callback: copies nameEdit's text into vm.name, and is skipped
        // when vm or vm.name is null.
        @Override
        public void onChange() {
            // Inverse of vm.name.getValue()
            //         is vm.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            // vm != null
            boolean VmJavaLangObjectNull = false;
            // vm
            com.renvilia.shigongtong.ui.company.join.JoinViewModel vm = mVm;
            // vm.name
            androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
            // vm.name != null
            boolean VmNameJavaLangObjectNull = false;



            // vm != null
            VmJavaLangObjectNull = (vm) != (null);
            if (VmJavaLangObjectNull) {


                vmName = vm.name;

                VmNameJavaLangObjectNull = (vmName) != (null);
                if (VmNameJavaLangObjectNull) {




                    vmName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.renvilia.shigongtong.ui.company.join.JoinViewModel vm = mVm;



        // sourceId is not checked because joinClickListener (id 1) is the only listener routed
        // here; a click before setVm does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.joinCompany();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): vm.code
        flag 2 (0x4L): vm.name
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
