/*
 * Two-way binds four TextViews in the view_my_report layout to MutableLiveData<String> fields of a
 * WorkViewModel, and sends clicks on the root layout to clickReport. From model to view, each
 * LiveData is registered as a local field, a change sets its dirty bit through onFieldChange, and
 * executeBindings re-reads only the affected values. From view to model, text watchers installed
 * on a full refresh call the inverse listeners, which copy the text back into the LiveData. In
 * mDirtyFlags, bits 0x1 to 0x8 are the four fields, 0x10 is vm and 0x20 is a full refresh.
 */
package com.renvilia.shigongtong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.generated.callback.OnClickListener;

public class ViewMyReportBindingImpl extends ViewMyReportBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ly_data and tv_date are found by id into slots 5 and 6 and are handed to the superclass
        // as lyData and tvDate.
        sViewsWithIds.put(R.id.ly_data, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvClickSizeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of tvClickSize through the watcher set in executeBindings. It
        // writes into vm.zanCount, the same field that tvClickSize displays.
        @Override
        public void onChange() {
            // Inverse of vm.zanCount.getValue()
            //         is vm.zanCount.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvClickSize);
            // localize variables for thread safety
            // vm.zanCount
            androidx.lifecycle.MutableLiveData<java.lang.String> vmZanCount = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.zanCount != null
            boolean vmZanCountJavaLangObjectNull = false;
            // vm
            com.renvilia.shigongtong.ui.main.work.WorkViewModel vm = mVm;



            // If vm or its zanCount is null, the new text is dropped and the model keeps its old
            // value.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmZanCount = vm.zanCount;

                vmZanCountJavaLangObjectNull = (vmZanCount) != (null);
                if (vmZanCountJavaLangObjectNull) {




                    // Through the registration made in executeBindings, this update can come back
                    // as bit 0x4 and a pass that re-applies the value to tvClickSize.
                    vmZanCount.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvCommentSizeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works like the tvClickSize handler, pairing tvCommentSize with vm.commentCount (bit
        // 0x8).
        @Override
        public void onChange() {
            // Inverse of vm.commentCount.getValue()
            //         is vm.commentCount.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCommentSize);
            // localize variables for thread safety
            // vm.commentCount
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCommentCount = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.commentCount != null
            boolean vmCommentCountJavaLangObjectNull = false;
            // vm
            com.renvilia.shigongtong.ui.main.work.WorkViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCommentCount = vm.commentCount;

                vmCommentCountJavaLangObjectNull = (vmCommentCount) != (null);
                if (vmCommentCountJavaLangObjectNull) {




                    vmCommentCount.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvPageviewSizeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pairs tvPageviewSize with vm.scanedCount (bit 0x2), otherwise matching the handlers
        // above.
        @Override
        public void onChange() {
            // Inverse of vm.scanedCount.getValue()
            //         is vm.scanedCount.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPageviewSize);
            // localize variables for thread safety
            // vm.scanedCount
            androidx.lifecycle.MutableLiveData<java.lang.String> vmScanedCount = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.scanedCount != null
            boolean vmScanedCountJavaLangObjectNull = false;
            // vm
            com.renvilia.shigongtong.ui.main.work.WorkViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmScanedCount = vm.scanedCount;

                vmScanedCountJavaLangObjectNull = (vmScanedCount) != (null);
                if (vmScanedCountJavaLangObjectNull) {




                    vmScanedCount.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvSubmitCountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pairs tvSubmitCount with vm.submittedCount (bit 0x1); only the order of the local
        // declarations differs from the other handlers.
        @Override
        public void onChange() {
            // Inverse of vm.submittedCount.getValue()
            //         is vm.submittedCount.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSubmitCount);
            // localize variables for thread safety
            // vm.submittedCount
            androidx.lifecycle.MutableLiveData<java.lang.String> vmSubmittedCount = null;
            // vm
            com.renvilia.shigongtong.ui.main.work.WorkViewModel vm = mVm;
            // vm.submittedCount != null
            boolean vmSubmittedCountJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSubmittedCount = vm.submittedCount;

                vmSubmittedCountJavaLangObjectNull = (vmSubmittedCount) != (null);
                if (vmSubmittedCountJavaLangObjectNull) {




                    vmSubmittedCount.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ViewMyReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 4 are the four count TextViews, and 5 and 6 come from
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewMyReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per observed LiveData, use ids 0 to 3 in onFieldChange and
        // updateLiveDataRegistration. Slots map as tvClickSize 4, tvCommentSize 3, tvPageviewSize
        // 2 and tvSubmitCount 1.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClickSize.setTag(null);
        this.tvCommentSize.setTag(null);
        this.tvPageviewSize.setTag(null);
        // lyData and tvDate come from the id table and are left as they are.
        this.tvSubmitCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, but every mask tested in executeBindings includes it, so the
                // next pass reads all four values and installs the listener and the watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (com.renvilia.shigongtong.BR.vm == variableId) {
            setVm((com.renvilia.shigongtong.ui.main.work.WorkViewModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renvilia.shigongtong.ui.main.work.WorkViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in each per-field mask (0x31, 0x32, 0x34, 0x38), so a new model makes
            // the next pass re-read and re-register all four fields. 0x20 stays clear, so the
            // watchers are not reinstalled.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.renvilia.shigongtong.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 submittedCount, 1
        // scanedCount, 2 zanCount, 3 commentCount. A true result makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSubmittedCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmScanedCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmZanCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCommentCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSubmittedCount(androidx.lifecycle.MutableLiveData<java.lang.String> VmSubmittedCount, int fieldId) {
        // Only a whole-object change (BR._all) is handled; any other field id returns false and
        // triggers no rebind.
        if (fieldId == com.renvilia.shigongtong.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScanedCount(androidx.lifecycle.MutableLiveData<java.lang.String> VmScanedCount, int fieldId) {
        if (fieldId == com.renvilia.shigongtong.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmZanCount(androidx.lifecycle.MutableLiveData<java.lang.String> VmZanCount, int fieldId) {
        if (fieldId == com.renvilia.shigongtong.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommentCount(androidx.lifecycle.MutableLiveData<java.lang.String> VmCommentCount, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a change that arrives during the pass
            // sets fresh bits for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String vmScanedCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSubmittedCount = null;
        java.lang.String vmCommentCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmZanCount = null;
        com.renvilia.shigongtong.ui.main.work.WorkViewModel vm = mVm;
        java.lang.String vmZanCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmScanedCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCommentCount = null;
        java.lang.String vmSubmittedCountGetValue = null;

        // 0x3f covers all six bits, so no LiveData is read unless some bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, after zanCount fires, dirtyFlags is 0x4. Masking with 0x31, 0x32 and
            // 0x38 gives 0, and masking with 0x34 gives 0x4, so only zanCount is re-read and only
            // tvClickSize gets new text.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.submittedCount
                        vmSubmittedCount = vm.submittedCount;
                    }
                    // This runs even when vm or the field is null. Registering null drops the
                    // observer on whatever slot 0 held before, so a replaced model stops driving
                    // this view.
                    updateLiveDataRegistration(0, vmSubmittedCount);


                    // A null field leaves the value null, and that null is still set on
                    // tvSubmitCount below.
                    if (vmSubmittedCount != null) {
                        // read vm.submittedCount.getValue()
                        vmSubmittedCountGetValue = vmSubmittedCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (vm != null) {
                        // read vm.scanedCount
                        vmScanedCount = vm.scanedCount;
                    }
                    updateLiveDataRegistration(1, vmScanedCount);


                    if (vmScanedCount != null) {
                        // read vm.scanedCount.getValue()
                        vmScanedCountGetValue = vmScanedCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (vm != null) {
                        // read vm.zanCount
                        vmZanCount = vm.zanCount;
                    }
                    updateLiveDataRegistration(2, vmZanCount);


                    if (vmZanCount != null) {
                        // read vm.zanCount.getValue()
                        vmZanCountGetValue = vmZanCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (vm != null) {
                        // read vm.commentCount
                        vmCommentCount = vm.commentCount;
                    }
                    updateLiveDataRegistration(3, vmCommentCount);


                    if (vmCommentCount != null) {
                        // read vm.commentCount.getValue()
                        vmCommentCountGetValue = vmCommentCount.getValue();
                    }
            }
        }
        // The click listener and text watchers are installed only on a full refresh, not on
        // per-field or vm changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback4);
            // The three text-change hooks are null. The last argument makes each edit call
            // tvClickSizeandroidTextAttrChanged, which writes the text into vm.zanCount.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvClickSize, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvClickSizeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCommentSize, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCommentSizeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPageviewSize, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPageviewSizeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSubmitCount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSubmitCountandroidTextAttrChanged);
        }
        // Each TextView is set under the same mask that re-read its value, so a local still null
        // from a skipped read is never applied.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClickSize, vmZanCountGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentSize, vmCommentCountGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPageviewSize, vmScanedCountGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubmitCount, vmSubmittedCountGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.renvilia.shigongtong.ui.main.work.WorkViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked because mCallback4 is the only listener; a click with no vm does
        // nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.clickReport();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
