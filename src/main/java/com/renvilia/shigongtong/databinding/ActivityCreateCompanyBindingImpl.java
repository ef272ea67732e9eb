/*
 * Binds the create-company form: two text fields are tied both ways to the view model's
 * companyName and nCompanyName LiveData, and the create button calls createCompany. On rebind,
 * executeBindings registers observers on whichever LiveData the current model holds and pushes
 * their values into the fields. Typing runs an inverse listener that writes the field text back
 * into the same LiveData. Dirty bits (0x1 companyName, 0x2 title, 0x4 nCompanyName, 0x8 vm, 0x10
 * one-time setup) are set under the object lock and consumed at the start of executeBindings. With
 * no model or no LiveData, reads yield null and writes and clicks do nothing.
 */
package com.renvilia.shigongtong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCreateCompanyBindingImpl extends ActivityCreateCompanyBinding implements com.renvilia.shigongtong.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, the two text fields 1 and 2, the button 3, and the title include 4
        // inside the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {4},
            new int[] {com.renvilia.shigongtong.R.layout.layout_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final android.widget.EditText boundView1;
    @NonNull
    private final android.widget.EditText boundView2;
    // click listener
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener boundView1TextListener = new androidx.databinding.InverseBindingListener() {
        // Runs when boundView1's text changes, through the watcher that executeBindings installs.
        // The text is stored into vm.companyName, or dropped when vm or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of vm.companyName.getValue()
            //         is vm.companyName.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(boundView1);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.companyName != null
            boolean vmCompanyNameJavaLangObjectNull = false;
            // vm
            com.renvilia.shigongtong.ui.company.create.CreateViewModel vm = mVm;
            // vm.companyName
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCompanyName = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmCompanyName = vm.companyName;

                vmCompanyNameJavaLangObjectNull = (vmCompanyName) != (null);
                if (vmCompanyNameJavaLangObjectNull) {




                    // The observer registered at slot 0 then marks bit 0x1, and the rebind passes
                    // the same text back through TextViewBindingAdapter.setText, which leaves
                    // unchanged text alone.
                    vmCompanyName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener boundView2TextListener = new androidx.databinding.InverseBindingListener() {
        // Same as the first listener, for boundView2 and vm.nCompanyName.
        @Override
        public void onChange() {
            // Inverse of vm.nCompanyName.getValue()
            //         is vm.nCompanyName.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(boundView2);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.nCompanyName
            androidx.lifecycle.MutableLiveData<java.lang.String> vmNCompanyName = null;
            // vm.nCompanyName != null
            boolean vmNCompanyNameJavaLangObjectNull = false;
            // vm
            com.renvilia.shigongtong.ui.company.create.CreateViewModel vm = mVm;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmNCompanyName = vm.nCompanyName;

                vmNCompanyNameJavaLangObjectNull = (vmNCompanyName) != (null);
                if (vmNCompanyNameJavaLangObjectNull) {




                    vmNCompanyName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityCreateCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots by tag before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCreateCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots: 0 companyName, 1 title and 2 nCompanyName, matching onFieldChange
        // and the updateLiveDataRegistration indices.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (com.renvilia.shigongtong.databinding.LayoutTitleBinding) bindings[4]
            );
        // btnCreateCompany is assigned by the superclass constructor, so its tag can only be
        // cleared here, after super returns.
        this.btnCreateCompany.setTag(null);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.EditText) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (android.widget.EditText) bindings[2];
        this.boundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.renvilia.shigongtong.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 triggers the listener and watcher setup, and it also lies in the masks 0x19
                // and 0x1c, so the first pass also reads both LiveData and fills both fields.
                mDirtyFlags = 0x10L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only BR.vm is accepted and any other id returns false; a value of another type fails the
        // cast with ClassCastException.
        if (com.renvilia.shigongtong.BR.vm == variableId) {
            setVm((com.renvilia.shigongtong.ui.company.create.CreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renvilia.shigongtong.ui.company.create.CreateViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 lies in both 0x19 and 0x1c, so a new model makes the next pass re-read and
            // re-observe both LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.renvilia.shigongtong.BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same owner as this one.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls: 0 and 2 for the two LiveData,
        // and 1 for the title.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCompanyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitle((com.renvilia.shigongtong.databinding.LayoutTitleBinding) object, fieldId);
            case 2 :
                return onChangeVmNCompanyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCompanyName(androidx.lifecycle.MutableLiveData<java.lang.String> VmCompanyName, int fieldId) {
        // Only BR._all is handled; it sets 0x1, so the next pass refreshes only boundView1.
        if (fieldId == com.renvilia.shigongtong.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(LayoutTitleBinding title, int fieldId) {
        if (fieldId == com.renvilia.shigongtong.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNCompanyName(androidx.lifecycle.MutableLiveData<java.lang.String> VmNCompanyName, int fieldId) {
        // Sets 0x4, so the next pass re-reads only nCompanyName and refreshes boundView2.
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
            // Snapshot and clear in one locked step; bits raised during binding wait for the next
            // pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCompanyName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNCompanyName = null;
        com.renvilia.shigongtong.ui.company.create.CreateViewModel vm = mVm;
        java.lang.String vmCompanyNameGetValue = null;
        java.lang.String vmNCompanyNameGetValue = null;

        // 0x1d is the union of the read masks 0x19 and 0x1c, so both reads are skipped when only
        // the title changed (0x2).
        if ((dirtyFlags & 0x1dL) != 0) {



                // 0x19 covers companyName, vm and full setup. For example, a change to the first
                // field sets 0x1: 0x1 & 0x19 is 0x1, but 0x1 & 0x1c is 0, so the second field is
                // left alone.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.companyName
                        vmCompanyName = vm.companyName;
                    }
                    // Called even with null, so the slot-0 observer moves to the current LiveData
                    // or is dropped when there is none.
                    updateLiveDataRegistration(0, vmCompanyName);


                    if (vmCompanyName != null) {
                        // read vm.companyName.getValue()
                        vmCompanyNameGetValue = vmCompanyName.getValue();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (vm != null) {
                        // read vm.nCompanyName
                        vmNCompanyName = vm.nCompanyName;
                    }
                    // Slot 2 follows vm.nCompanyName in the same way.
                    updateLiveDataRegistration(2, vmNCompanyName);


                    if (vmNCompanyName != null) {
                        // read vm.nCompanyName.getValue()
                        vmNCompanyNameGetValue = vmNCompanyName.getValue();
                    }
                }
        }
        // Runs only on a full pass. The click listener and both text watchers are set here, and
        // only the after-change inverse listener is given to each watcher.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnCreateCompany.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.boundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, boundView1TextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.boundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, boundView2TextListener);
        }
        // Text is pushed only when the matching read above ran, so the value is current; without a
        // model or LiveData it is null.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView1, vmCompanyNameGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView2, vmNCompanyNameGetValue);
        }
        // The title binding's work runs last in the same pass.
        executeBindingsOn(title);
    }

    /**
     * There is only one click listener, so sourceId is not checked. Each click reads mVm once and
     * calls createCompany, or does nothing while no model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.renvilia.shigongtong.ui.company.create.CreateViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.createCompany();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.companyName
        flag 1 (0x2L): title
        flag 2 (0x4L): vm.nCompanyName
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
