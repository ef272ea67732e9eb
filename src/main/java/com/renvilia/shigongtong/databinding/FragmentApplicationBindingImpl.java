/*
 * Concrete binding for fragment_application that shows two LiveData strings from the view model,
 * writes user edits back into them, and routes four click targets to view-model methods. State
 * lives in one dirty-flag word: 0x1 means vm.process changed, 0x2 vm.projectname changed, 0x4 a
 * new vm was set, and 0x8 listeners need attaching. Setters and LiveData observers set bits and
 * request a rebind. executeBindings swaps the word out under the lock, re-registers observers and
 * reads values only for groups whose mask matches, then writes the views. Click and text-change
 * callbacks read mVm when they fire, so they follow later setVm calls.
 */
package com.renvilia.shigongtong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentApplicationBindingImpl extends FragmentApplicationBinding implements com.renvilia.shigongtong.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets a null include table.
        sIncludes = null;
        // Slots 5 to 14 are views found only by id. Slots 0 to 4 (root, tvTitle, ivList, ivAdd and
        // an untitled TextView) are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvilia.shigongtong.R.id.scroll_root, 5);
        sViewsWithIds.put(com.renvilia.shigongtong.R.id.tv_week, 6);
        sViewsWithIds.put(com.renvilia.shigongtong.R.id.tv_date, 7);
        sViewsWithIds.put(com.renvilia.shigongtong.R.id.iv_sky, 8);
        sViewsWithIds.put(com.renvilia.shigongtong.R.id.tv_sky, 9);
        sViewsWithIds.put(com.renvilia.shigongtong.R.id.tv_weather, 10);
        sViewsWithIds.put(com.renvilia.shigongtong.R.id.tv_addr, 11);
        sViewsWithIds.put(com.renvilia.shigongtong.R.id.iv_notice, 12);
        sViewsWithIds.put(com.renvilia.shigongtong.R.id.tv_notice, 13);
        sViewsWithIds.put(com.renvilia.shigongtong.R.id.tv_more, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    private long mDirtyFlags = -1L;

    public FragmentApplicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 15 slots: 0 to 4 are the tagged views and 5 to 14 the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentApplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 means slot 0 observes vm.process and slot 1 observes
        // vm.projectname, matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (com.renvilia.shigongtong.weight.VerticalTextview) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.ivAdd.setTag(null);
        this.ivList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.renvilia.shigongtong.generated.callback.OnClickListener(this, 1);
        mCallback35 = new com.renvilia.shigongtong.generated.callback.OnClickListener(this, 4);
        mCallback33 = new com.renvilia.shigongtong.generated.callback.OnClickListener(this, 2);
        mCallback34 = new com.renvilia.shigongtong.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but masks 0xd and 0xe both include 0x8, so a full invalidation
                // also re-reads both LiveData values and reattaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so this word alone decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.vm is rejected with false.
        boolean variableSet = true;
        // 1 is the id of the "vm" variable
        if (com.renvilia.shigongtong.BR.vm == variableId) {
            setVm((com.renvilia.shigongtong.ui.main.application.ApplicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renvilia.shigongtong.ui.main.application.ApplicationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 appears in both the 0xd and 0xe masks, so swapping the view model moves both
            // LiveData observers to the new object's fields and refreshes both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.renvilia.shigongtong.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids come from updateLiveDataRegistration: 0 for process and 1 for
                // projectname. The cast assumes the observed object is that LiveData.
                return onChangeVmProcess((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmProjectname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProcess(androidx.lifecycle.MutableLiveData<java.lang.String> VmProcess, int fieldId) {
        // 0 means every property changed
        if (fieldId == com.renvilia.shigongtong.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProjectname(androidx.lifecycle.MutableLiveData<java.lang.String> VmProjectname, int fieldId) {
        if (fieldId == com.renvilia.shigongtong.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Taking and clearing the word under the lock means changes that arrive during this
            // pass set new bits and trigger another pass.
            mDirtyFlags = 0;
        }
        java.lang.String vmProcessGetValue = null;
        com.renvilia.shigongtong.ui.main.application.ApplicationViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmProcess = null;
        java.lang.String vmProjectnameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmProjectname = null;

        // 0xf covers every bit, so this outer check skips the block only when nothing at all is
        // dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, so process is re-read when it changed, when vm changed or on
            // full invalidation. For example, if only projectname emits, the flags are 0x2, and
            // 0x2 & 0xd is 0, so process is neither re-registered nor written.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.process
                        vmProcess = vm.process;
                    }
                    // Registering null, when vm or its process field is missing, drops the old
                    // observer, so an earlier view model's LiveData can no longer mark this
                    // binding dirty.
                    updateLiveDataRegistration(0, vmProcess);


                    if (vmProcess != null) {
                        // read vm.process.getValue()
                        vmProcessGetValue = vmProcess.getValue();
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8, which applies the same rule to projectname.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.projectname
                        vmProjectname = vm.projectname;
                    }
                    updateLiveDataRegistration(1, vmProjectname);


                    if (vmProjectname != null) {
                        // read vm.projectname.getValue()
                        vmProjectnameGetValue = vmProjectname.getValue();
                    }
            }
        }
        // Click listeners and text watchers are attached only on full invalidation, not on each
        // value change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivAdd.setOnClickListener(mCallback34);
            this.ivList.setOnClickListener(mCallback33);
            this.mboundView4.setOnClickListener(mCallback35);
            // Passing the inverse listener as the last argument makes the view two-way: a text
            // change on mboundView4 writes back into vm.process.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.tvTitle.setOnClickListener(mCallback32);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTitleandroidTextAttrChanged);
        }
        // This uses the same mask as the read step, so vmProcessGetValue has been loaded before it
        // is written; outside that mask it would still be null.
        if ((dirtyFlags & 0xdL) != 0) {

            // If vm or process is null, null is passed and the view shows no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmProcessGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmProjectnameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given when each callback was created. Each branch re-reads mVm
        // and does nothing while it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.renvilia.shigongtong.ui.main.application.ApplicationViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.clickProject();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.renvilia.shigongtong.ui.main.application.ApplicationViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.clickProcess();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.renvilia.shigongtong.ui.main.application.ApplicationViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.clickProjectList();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.renvilia.shigongtong.ui.main.application.ApplicationViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.creatProject();
                }
                break;
            }
        }
    }
    /**
     * Runs when mboundView4's text changes and stores the new string in vm.process. The resulting
     * LiveData change sets bit 0x1 and rebinds, and the loop ends because
     * TextViewBindingAdapter.setText skips text equal to what the view already shows.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.process.getValue()
            //         is vm.process.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.renvilia.shigongtong.ui.main.application.ApplicationViewModel vm = mVm;
            // vm.process != null
            boolean vmProcessJavaLangObjectNull = false;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.process
                androidx.lifecycle.MutableLiveData<java.lang.String> vmProcess = vm.process;

                // vm.process != null
                vmProcessJavaLangObjectNull = (vmProcess) != (null);
                if (vmProcessJavaLangObjectNull) {




                    // Nothing is stored if vm or vm.process is null, so text typed before a view
                    // model is set stays only in the view.
                    vmProcess.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the process listener, but for tvTitle and vm.projectname; the LiveData change it
     * causes sets bit 0x2.
     */
    private androidx.databinding.InverseBindingListener tvTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.projectname.getValue()
            //         is vm.projectname.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTitle);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.renvilia.shigongtong.ui.main.application.ApplicationViewModel vm = mVm;
            // vm.projectname != null
            boolean vmProjectnameJavaLangObjectNull = false;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.projectname
                androidx.lifecycle.MutableLiveData<java.lang.String> vmProjectname = vm.projectname;

                // vm.projectname != null
                vmProjectnameJavaLangObjectNull = (vmProjectname) != (null);
                if (vmProjectnameJavaLangObjectNull) {




                    vmProjectname.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    /* flag mapping
        flag 0 (0x1L): vm.process
        flag 1 (0x2L): vm.projectname
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
