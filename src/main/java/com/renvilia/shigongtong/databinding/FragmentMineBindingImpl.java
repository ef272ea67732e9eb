/*
 * Binds the mine-screen layout to a MineViewModel. The companyName and userName LiveData fill
 * tvJob and tvName, and text typed into those views is written back into the same LiveData. Taps
 * on six views are forwarded to click methods on the view model. The shared state is the bit set
 * mDirtyFlags, guarded by synchronized(this): setVm and the LiveData change callbacks set bits,
 * and executeBindings takes and clears them, then refreshes only the views those bits cover. The
 * constructor ends with invalidateAll, so the first pass installs the click listeners and text
 * watchers along with the initial text.
 */
package com.renvilia.shigongtong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.renvilia.shigongtong.R;

public class FragmentMineBindingImpl extends FragmentMineBinding implements com.renvilia.shigongtong.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry an id but no binding expression to slots 9–27 of the array
     * filled by mapBindings; slots 0–8 hold the views this class binds directly.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.frameLayout, 11);
        sViewsWithIds.put(R.id.imageView14, 12);
        sViewsWithIds.put(R.id.help_recommend, 13);
        sViewsWithIds.put(R.id.imageView15, 14);
        sViewsWithIds.put(R.id.imageView4, 15);
        sViewsWithIds.put(R.id.help_online, 16);
        sViewsWithIds.put(R.id.imageView5, 17);
        sViewsWithIds.put(R.id.imageView6, 18);
        sViewsWithIds.put(R.id.textView4, 19);
        sViewsWithIds.put(R.id.imageView7, 20);
        sViewsWithIds.put(R.id.imageView8, 21);
        sViewsWithIds.put(R.id.textView5, 22);
        sViewsWithIds.put(R.id.imageView9, 23);
        sViewsWithIds.put(R.id.imageView18, 24);
        sViewsWithIds.put(R.id.tv_link_txt, 25);
        sViewsWithIds.put(R.id.tv_link, 26);
        sViewsWithIds.put(R.id.imageView19, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvJobandroidTextAttrChanged = new InverseBindingListener() {
        // Run by the text watcher that executeBindings installs on tvJob. It copies the current
        // text of tvJob into vm.companyName. The edit is dropped when vm or its companyName is
        // null.
        @Override
        public void onChange() {
            // Inverse of vm.companyName.getValue()
            String vmCompanyNameGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvJob);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.renvilia.shigongtong.ui.main.mine.MineViewModel vm = mVm;
            // vm.companyName != null
            boolean vmCompanyNameJavaLangObjectNull = false;
            // vm.companyName
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCompanyName = null;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmCompanyName = vm.companyName;
                // vm.companyName != null
                vmCompanyNameJavaLangObjectNull = (vmCompanyName) != (null);
                if (vmCompanyNameJavaLangObjectNull) {
                    // LiveData.setValue must run on the main thread; text watchers fire there.
                    vmCompanyName.setValue(((java.lang.String) (vmCompanyNameGetValue)));
                }
            }
        }
    };
    private InverseBindingListener tvNameandroidTextAttrChanged = new InverseBindingListener() {
        // Mirror of the tvJob listener: the text of tvName goes into vm.userName, and the edit is
        // dropped when vm or userName is null.
        @Override
        public void onChange() {
            // Inverse of vm.userName.getValue()
            String vmUserNameGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvName);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.renvilia.shigongtong.ui.main.mine.MineViewModel vm = mVm;
            // vm.userName != null
            boolean vmUserNameJavaLangObjectNull = false;
            // vm.userName
            androidx.lifecycle.MutableLiveData<java.lang.String> vmUserName = null;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmUserName = vm.userName;
                // vm.userName != null
                vmUserNameJavaLangObjectNull = (vmUserName) != (null);
                if (vmUserNameJavaLangObjectNull) {
                    vmUserName.setValue(((java.lang.String) (vmUserNameGetValue)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 28-slot array (indices 0–27) using sViewsWithIds, then
     * hands it to the private constructor.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: companyName at 0 and userName at 1. These
        // match the onFieldChange cases and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[11]
            , (com.renvilia.shigongtong.weight.ArcHeaderView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (com.renvilia.shigongtong.weight.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the tags on the directly bound views leaves them plain. setRootTag links root
        // to this binding, so the binding can later be looked up from the view.
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.touxianId.setTag(null);
        this.tvJob.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.renvilia.shigongtong.generated.callback.OnClickListener(this, 1);
        // Each wrapper holds this binding and a source id that selects a case in
        // _internalCallbackOnClick. The id differs from the field suffix: mCallback15 carries 1
        // (clickhead) and mCallback20 carries 6 (clicksetting).
        mCallback16 = new com.renvilia.shigongtong.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.renvilia.shigongtong.generated.callback.OnClickListener(this, 5);
        mCallback17 = new com.renvilia.shigongtong.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.renvilia.shigongtong.generated.callback.OnClickListener(this, 6);
        mCallback18 = new com.renvilia.shigongtong.generated.callback.OnClickListener(this, 4);
        // Called last, once every callback field is assigned, because the pass it requests
        // attaches those callbacks to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 (flag 3) replaces any earlier bits. Both text masks, 0xd and 0xe,
                // include 0x8, so this one bit re-reads both names as well as reinstalling the
                // listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from any setVm or LiveData change until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false and leaves state untouched. Passing a
        // non-MineViewModel object for BR.vm throws ClassCastException at the cast.
        if (com.renvilia.shigongtong.BR.vm == variableId) {
            setVm((com.renvilia.shigongtong.ui.main.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renvilia.shigongtong.ui.main.mine.MineViewModel Vm) {
        // mVm is stored before the bit is set, so the pass triggered here reads the new view
        // model. Bit 0x4 lies in both 0xd and 0xe, so both names are re-read and the LiveData
        // registrations move to the new vm's objects.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.renvilia.shigongtong.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateLiveDataRegistration: 0 is companyName
        // and 1 is userName. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCompanyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCompanyName(androidx.lifecycle.MutableLiveData<java.lang.String> VmCompanyName, int fieldId) {
        // Only BR._all counts as a change. It sets bit 0x1 and returns true to report the change.
        // Any other fieldId returns false and leaves the flags alone.
        if (fieldId == com.renvilia.shigongtong.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserName(androidx.lifecycle.MutableLiveData<java.lang.String> VmUserName, int fieldId) {
        // Same rule as for companyName, but sets bit 0x2.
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
        // The flags are copied and zeroed in one locked step. A change arriving while this pass
        // runs sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCompanyNameGetValue = null;
        java.lang.String vmUserNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCompanyName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUserName = null;
        com.renvilia.shigongtong.ui.main.mine.MineViewModel vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is companyName 0x1, vm 0x4 and first pass 0x8. For example, a userName change
            // alone gives 0x2: 0x2 & 0xd is 0, so tvJob is skipped, while 0x2 & 0xe is 0x2, so
            // userName is re-read.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (vm != null) {
                        // read vm.companyName
                        vmCompanyName = vm.companyName;
                    }
                    // Runs even when vmCompanyName is null, so slot 0 always follows the current
                    // vm. When vm is replaced or cleared, the old LiveData is no longer observed.
                    updateLiveDataRegistration(0, vmCompanyName);

                    if (vmCompanyName != null) {
                        // read vm.companyName.getValue()
                        vmCompanyNameGetValue = vmCompanyName.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (vm != null) {
                        // read vm.userName
                        vmUserName = vm.userName;
                    }
                    // Same re-registration for slot 1, keeping userName observation in step with
                    // the current vm.
                    updateLiveDataRegistration(1, vmUserName);

                    if (vmUserName != null) {
                        // read vm.userName.getValue()
                        vmUserNameGetValue = vmUserName.getValue();
                    }
            }
        }
        // Bit 0x8 is set only by invalidateAll, so listeners and watchers are installed once per
        // full invalidation, not on every text change.
        if ((dirtyFlags & 0x8L) != 0) {
            // Click wiring: imageView uses id 2 (clickqr), mboundView5–8 use ids 3–6, and
            // touxianId uses id 1 (clickhead).
            this.imageView.setOnClickListener(mCallback16);
            this.mboundView5.setOnClickListener(mCallback17);
            this.mboundView6.setOnClickListener(mCallback18);
            this.mboundView7.setOnClickListener(mCallback19);
            this.mboundView8.setOnClickListener(mCallback20);
            this.touxianId.setOnClickListener(mCallback15);
            // Each watcher calls the matching inverse listener after a text change, which carries
            // edits in tvJob and tvName back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvJob, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvJobandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The value is null when vm, its companyName, or the LiveData's value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJob, vmCompanyNameGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmUserNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.renvilia.shigongtong.ui.main.mine.MineViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // A tap does nothing while vm is null. Ids 1–6 map to clickhead, clickqr, clickShare,
        // clickhelp, clickfeedback and clicksetting, in the order the constructor numbers the
        // wrappers.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.clickhead();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.clickqr();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.clickShare();
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.clickhelp();
                }
                break;
            }
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.clickfeedback();
                }
                break;
            }
            case 6: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.clicksetting();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.companyName
        flag 1 (0x2L): vm.userName
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
