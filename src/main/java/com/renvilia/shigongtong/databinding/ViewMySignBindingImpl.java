/*
 * Keeps five text views of a sign-summary layout in two-way sync with five String LiveData fields
 * of a WorkViewModel. In the model-to-view direction, setVm or a change in one of the LiveData
 * fields sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits, re-reads only the affected fields, re-registers their observers and sets the text.
 * In the view-to-model direction, text watchers installed on the first full pass call the inverse
 * listeners, which write the view's text back into the matching LiveData. mDirtyFlags is the
 * shared state, and every read or write of it synchronizes on this.
 */
package com.renvilia.shigongtong.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renvilia.shigongtong.R;

/**
 * Binds one layout to the "vm" variable. The flag mapping comment at the end of the class lists
 * which bit of mDirtyFlags stands for which source.
 */
public class ViewMySignBindingImpl extends ViewMySignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-bindings, so mapBindings has nothing extra to resolve.
        sIncludes = null;
        // These views carry no binding expression but still need a fixed slot. mapBindings places
        // them at indices 6, 7 and 8 of the bindings array, and the constructor reads them back
        // from those indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_sign_data, 6);
        sViewsWithIds.put(R.id.tv_sign_date, 7);
        sViewsWithIds.put(R.id.goto_sign, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvAbsentSizeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after the user or code changes tvAbsentSize's text and copies that text into
        // vm.absenceFromDuty. If vm or the field is null, the change is dropped and the view and
        // model drift apart until the next rebind.
        @Override
        public void onChange() {
            // Inverse of vm.absenceFromDuty.getValue()
            //         is vm.absenceFromDuty.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvAbsentSize);
            // vm
            com.renvilia.shigongtong.ui.main.work.WorkViewModel vm = mVm;
            // vm.absenceFromDuty
            androidx.lifecycle.MutableLiveData<java.lang.String> vmAbsenceFromDuty = null;
            // vm != null, then vm.absenceFromDuty != null
            boolean vmAbsenceFromDutyJavaLangObjectNull = false;



            // The same boolean is reused for both null checks, first for vm and then for
            // vm.absenceFromDuty.
            vmAbsenceFromDutyJavaLangObjectNull = (vm) != (null);
            if (vmAbsenceFromDutyJavaLangObjectNull) {



                vmAbsenceFromDuty = vm.absenceFromDuty;

                vmAbsenceFromDutyJavaLangObjectNull = (vmAbsenceFromDuty) != (null);
                if (vmAbsenceFromDutyJavaLangObjectNull) {




                    // setValue notifies observers, including this binding's slot-0 registration,
                    // so flag 0x1 comes back dirty. The echo pass does not loop, because
                    // TextViewBindingAdapter.setText returns early when the text is unchanged.
                    vmAbsenceFromDuty.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the absent listener: it copies tvLateSize's text into vm.late, and that
     * write comes back through slot 2 as flag 0x4.
     */
    private InverseBindingListener tvLateSizeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.late.getValue()
            //         is vm.late.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvLateSize);
            // vm.late
            androidx.lifecycle.MutableLiveData<java.lang.String> vmLate = null;
            // vm != null, then vm.late != null
            boolean vmLateJavaLangObjectNull = false;
            // vm
            com.renvilia.shigongtong.ui.main.work.WorkViewModel vm = mVm;



            vmLateJavaLangObjectNull = (vm) != (null);
            if (vmLateJavaLangObjectNull) {




                vmLate = vm.late;

                vmLateJavaLangObjectNull = (vmLate) != (null);
                if (vmLateJavaLangObjectNull) {




                    vmLate.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvLeaveEarlySize's text into vm.leaveEarly, which comes back through slot 3 as flag
     * 0x8.
     */
    private InverseBindingListener tvLeaveEarlySizeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.leaveEarly.getValue()
            //         is vm.leaveEarly.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvLeaveEarlySize);
            // vm
            com.renvilia.shigongtong.ui.main.work.WorkViewModel vm = mVm;
            // vm.leaveEarly
            androidx.lifecycle.MutableLiveData<java.lang.String> vmLeaveEarly = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.leaveEarly != null
            boolean vmLeaveEarlyJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmLeaveEarly = vm.leaveEarly;

                vmLeaveEarlyJavaLangObjectNull = (vmLeaveEarly) != (null);
                if (vmLeaveEarlyJavaLangObjectNull) {




                    vmLeaveEarly.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The view and field names do not match here: tvShouldArriveSize writes into
     * vm.daysOfAttendance, which is slot 1 and flag 0x2.
     */
    private InverseBindingListener tvShouldArriveSizeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.daysOfAttendance.getValue()
            //         is vm.daysOfAttendance.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvShouldArriveSize);
            // vm
            com.renvilia.shigongtong.ui.main.work.WorkViewModel vm = mVm;
            // vm.daysOfAttendance
            androidx.lifecycle.MutableLiveData<java.lang.String> vmDaysOfAttendance = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.daysOfAttendance != null
            boolean vmDaysOfAttendanceJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {



                vmDaysOfAttendance = vm.daysOfAttendance;

                vmDaysOfAttendanceJavaLangObjectNull = (vmDaysOfAttendance) != (null);
                if (vmDaysOfAttendanceJavaLangObjectNull) {




                    vmDaysOfAttendance.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Another name mismatch: tvSignSize writes into vm.daysOnDuty, which is slot 4 and flag 0x10.
     */
    private InverseBindingListener tvSignSizeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.daysOnDuty.getValue()
            //         is vm.daysOnDuty.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvSignSize);
            // vm
            com.renvilia.shigongtong.ui.main.work.WorkViewModel vm = mVm;
            // vm.daysOnDuty
            androidx.lifecycle.MutableLiveData<java.lang.String> vmDaysOnDuty = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.daysOnDuty != null
            boolean vmDaysOnDutyJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {



                vmDaysOnDuty = vm.daysOnDuty;

                vmDaysOnDutyJavaLangObjectNull = (vmDaysOnDuty) != (null);
                if (vmDaysOnDutyJavaLangObjectNull) {




                    vmDaysOnDuty.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 9-element array. Indices 0 to 5 come from
     * the layout's binding tags and 6 to 8 come from sViewsWithIds.
     */
    public ViewMySignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the private constructor with the array that mapBindings just filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewMySignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, which are slots 0 to 4 in onFieldChange.
        // The casts pass the array entries in the order the superclass constructor declares its
        // view parameters, so changing either one breaks the other.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Index 0 is the root LinearLayout itself.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // These setTag(null) calls clear the tags that mapBindings used to find the views, so the
        // views hold no layout tag after construction.
        this.mboundView0.setTag(null);
        this.tvAbsentSize.setTag(null);
        this.tvLateSize.setTag(null);
        this.tvLeaveEarlySize.setTag(null);
        this.tvShouldArriveSize.setTag(null);
        this.tvSignSize.setTag(null);
        // Links the root view to this binding instance.
        setRootTag(root);
        // Forces the first pass to bind every text and to install the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only 0x40 set. Every mask in
                // executeBindings includes 0x40; for example, 0x40 & 0x61 = 0x40 is non-zero, so
                // one pass re-reads all five fields and installs the watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass has been requested but not yet run. There are no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.vm, so callers can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 1 is the id of the "vm" variable
        if (com.renvilia.shigongtong.BR.vm == variableId) {
            // A cast failure throws here if variable is not a WorkViewModel, while null passes
            // through.
            setVm((com.renvilia.shigongtong.ui.main.work.WorkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renvilia.shigongtong.ui.main.work.WorkViewModel Vm) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x20 is part of every per-field mask, so a new vm re-reads all five fields. It
            // is not part of the 0x40 mask, so the text watchers are not installed a second time.
            mDirtyFlags |= 0x20L;
        }
        // Tells anyone observing this binding's properties that "vm" changed.
        notifyPropertyChanged(com.renvilia.shigongtong.BR.vm);
        // Schedules a pass instead of binding at once, so several changes in a row merge into one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // absenceFromDuty, 1 daysOfAttendance, 2 late, 3 leaveEarly and 4 daysOnDuty. An unknown
        // slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAbsenceFromDuty((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDaysOfAttendance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmLate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmLeaveEarly((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmDaysOnDuty((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAbsenceFromDuty(androidx.lifecycle.MutableLiveData<java.lang.String> VmAbsenceFromDuty, int fieldId) {
        // Only a change reported as BR._all counts. Any other field id returns false, so no bit is
        // set.
        if (fieldId == com.renvilia.shigongtong.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller that something is now dirty, so a rebind is
            // requested.
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1 and marks daysOfAttendance dirty through bit 0x2.
     */
    private boolean onChangeVmDaysOfAttendance(androidx.lifecycle.MutableLiveData<java.lang.String> VmDaysOfAttendance, int fieldId) {
        if (fieldId == com.renvilia.shigongtong.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2 and marks late dirty through bit 0x4.
     */
    private boolean onChangeVmLate(androidx.lifecycle.MutableLiveData<java.lang.String> VmLate, int fieldId) {
        if (fieldId == com.renvilia.shigongtong.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 3 and marks leaveEarly dirty through bit 0x8.
     */
    private boolean onChangeVmLeaveEarly(androidx.lifecycle.MutableLiveData<java.lang.String> VmLeaveEarly, int fieldId) {
        if (fieldId == com.renvilia.shigongtong.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 4 and marks daysOnDuty dirty through bit 0x10.
     */
    private boolean onChangeVmDaysOnDuty(androidx.lifecycle.MutableLiveData<java.lang.String> VmDaysOnDuty, int fieldId) {
        if (fieldId == com.renvilia.shigongtong.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under one lock. A change that arrives during the
            // pass then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm.daysOfAttendance
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDaysOfAttendance = null;
        // vm.daysOnDuty.getValue()
        java.lang.String vmDaysOnDutyGetValue = null;
        // vm.absenceFromDuty
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAbsenceFromDuty = null;
        // vm.leaveEarly
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLeaveEarly = null;
        // vm
        com.renvilia.shigongtong.ui.main.work.WorkViewModel vm = mVm;
        // vm.leaveEarly.getValue()
        java.lang.String vmLeaveEarlyGetValue = null;
        // vm.daysOfAttendance.getValue()
        java.lang.String vmDaysOfAttendanceGetValue = null;
        // vm.absenceFromDuty.getValue()
        java.lang.String vmAbsenceFromDutyGetValue = null;
        // vm.late.getValue()
        java.lang.String vmLateGetValue = null;
        // vm.late
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLate = null;
        // vm.daysOnDuty
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDaysOnDuty = null;



        // 0x7f covers all seven flags. Zero means nothing was requested, so no field is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the vm bit 0x20, the full-rebind bit 0x40 and the absenceFromDuty bit 0x1.
            // For example, if only late changed the flags are 0x4, and 0x4 & 0x61 = 0, so this
            // block is skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.absenceFromDuty
                        vmAbsenceFromDuty = vm.absenceFromDuty;
                    }
                // This runs even when vm is null. Passing null drops the old observer in slot 0,
                // and passing a new LiveData moves the observer to it.
                updateLiveDataRegistration(0, vmAbsenceFromDuty);


                // A null LiveData or a null value leaves the text argument null.
                if (vmAbsenceFromDuty != null) {
                    // read vm.absenceFromDuty.getValue()
                    vmAbsenceFromDutyGetValue = vmAbsenceFromDuty.getValue();
                }
            }
            // Uses mask 0x62 (vm, full rebind, daysOfAttendance) and slot 1.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.daysOfAttendance
                        vmDaysOfAttendance = vm.daysOfAttendance;
                    }
                updateLiveDataRegistration(1, vmDaysOfAttendance);


                if (vmDaysOfAttendance != null) {
                    // read vm.daysOfAttendance.getValue()
                    vmDaysOfAttendanceGetValue = vmDaysOfAttendance.getValue();
                }
            }
            // Uses mask 0x64 (vm, full rebind, late) and slot 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.late
                        vmLate = vm.late;
                    }
                updateLiveDataRegistration(2, vmLate);


                if (vmLate != null) {
                    // read vm.late.getValue()
                    vmLateGetValue = vmLate.getValue();
                }
            }
            // Uses mask 0x68 (vm, full rebind, leaveEarly) and slot 3.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.leaveEarly
                        vmLeaveEarly = vm.leaveEarly;
                    }
                updateLiveDataRegistration(3, vmLeaveEarly);


                if (vmLeaveEarly != null) {
                    // read vm.leaveEarly.getValue()
                    vmLeaveEarlyGetValue = vmLeaveEarly.getValue();
                }
            }
            // Uses mask 0x70 (vm, full rebind, daysOnDuty) and slot 4.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.daysOnDuty
                        vmDaysOnDuty = vm.daysOnDuty;
                    }
                updateLiveDataRegistration(4, vmDaysOnDuty);


                if (vmDaysOnDuty != null) {
                    // read vm.daysOnDuty.getValue()
                    vmDaysOnDutyGetValue = vmDaysOnDuty.getValue();
                }
            }
        }
        // Each setText uses the same mask as its read block, so a view is only touched when its
        // value was just re-read.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAbsentSize, vmAbsenceFromDutyGetValue);
        }
        // Only invalidateAll sets 0x40, so the watchers are installed on the first pass and on
        // later full invalidations.
        if ((dirtyFlags & 0x40L) != 0) {

            // Only the after-change callback is wired, and it points to the inverse listener that
            // writes the text back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAbsentSize, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAbsentSizeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLateSize, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvLateSizeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLeaveEarlySize, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvLeaveEarlySizeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvShouldArriveSize, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvShouldArriveSizeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSignSize, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSignSizeandroidTextAttrChanged);
        }
        // The late text goes to tvLateSize when mask 0x64 matches.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLateSize, vmLateGetValue);
        }
        // The leaveEarly text goes to tvLeaveEarlySize when mask 0x68 matches.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeaveEarlySize, vmLeaveEarlyGetValue);
        }
        // daysOfAttendance is shown in tvShouldArriveSize, matching the inverse listener for that
        // view.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShouldArriveSize, vmDaysOfAttendanceGetValue);
        }
        // daysOnDuty is shown in tvSignSize, matching the inverse listener for that view.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignSize, vmDaysOnDutyGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.absenceFromDuty
        flag 1 (0x2L): vm.daysOfAttendance
        flag 2 (0x4L): vm.late
        flag 3 (0x8L): vm.leaveEarly
        flag 4 (0x10L): vm.daysOnDuty
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
