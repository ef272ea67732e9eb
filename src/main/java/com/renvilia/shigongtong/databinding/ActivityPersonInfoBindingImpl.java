/*
 * Keeps seven editable text fields on the person-info screen in two-way sync with MutableLiveData
 * fields of PersonInfoViewModel, sends clicks on one row to vm.chooseSex(), and drives an included
 * title binding. Changes are tracked in the mDirtyFlags bitmask: bits 0–7 stand for the observed
 * LiveData fields and the title, bit 8 (0x100) for a new vm, and bit 9 (0x200) for a full
 * invalidation. setVm, invalidateAll and onFieldChange only set bits and request a rebind.
 * executeBindings later takes and clears the bits, re-registers observers, reads the values and
 * writes them into the views. User edits go the other way: the InverseBindingListeners write text
 * into the LiveData, and that write sets a dirty bit and schedules the next pass.
 */
package com.renvilia.shigongtong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPersonInfoBindingImpl extends ActivityPersonInfoBinding implements com.renvilia.shigongtong.generated.callback.OnClickListener.Listener {

    /**
     * The root view (slot 0) includes layout_title, whose binding lands in slot 9 of the 23-slot
     * bindings array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {9},
            new int[] {com.renvilia.shigongtong.R.layout.layout_title});
        // These views have ids but no binding expressions, so they get slots 10–22 only so that
        // they can be handed to the superclass constructor as public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvilia.shigongtong.R.id.photo, 10);
        sViewsWithIds.put(com.renvilia.shigongtong.R.id.arraw1, 11);
        sViewsWithIds.put(com.renvilia.shigongtong.R.id.TextView1, 12);
        sViewsWithIds.put(com.renvilia.shigongtong.R.id.arraw2, 13);
        sViewsWithIds.put(com.renvilia.shigongtong.R.id.tv_role_str, 14);
        sViewsWithIds.put(com.renvilia.shigongtong.R.id.arraw8, 15);
        sViewsWithIds.put(com.renvilia.shigongtong.R.id.TextView2, 16);
        sViewsWithIds.put(com.renvilia.shigongtong.R.id.arraw3, 17);
        sViewsWithIds.put(com.renvilia.shigongtong.R.id.TextView3, 18);
        sViewsWithIds.put(com.renvilia.shigongtong.R.id.arraw4, 19);
        sViewsWithIds.put(com.renvilia.shigongtong.R.id.arraw5, 20);
        sViewsWithIds.put(com.renvilia.shigongtong.R.id.arraw6, 21);
        sViewsWithIds.put(com.renvilia.shigongtong.R.id.arraw7, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row at slot 3 that has no public field; it receives mCallback28, so tapping it calls
     * vm.chooseSex().
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    // Inverse Binding Event Handlers

        private androidx.databinding.InverseBindingListener companyNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            // Copies the companyName EditText's text into vm.companyName; if the vm or that
            // LiveData is null, the edit is simply not stored.
            @Override
            public void onChange() {
                // Inverse of VM.companyName.getValue()
                String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(companyName);
                // localize variables for thread safety
                // VM
                com.renvilia.shigongtong.ui.main.mine.personinfo.PersonInfoViewModel vm = mVm;
                // VM != null
                boolean vmJavaLangObjectNull = false;
                // VM.companyName
                androidx.lifecycle.MutableLiveData<java.lang.String> vmCompanyName = null;
                // VM.companyName != null
                boolean vmCompanyNameJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmCompanyName = vm.companyName;

                    vmCompanyNameJavaLangObjectNull = (vmCompanyName) != (null);
                    if (vmCompanyNameJavaLangObjectNull) {




                        // Writing here makes the LiveData notify its observer, which sets bit 0x1
                        // and schedules a pass that sets the same text back into the view.
                        vmCompanyName.setValue(callbackArg_0);
                    }
                }
            }
        };
        /**
         * The mail view feeds vm.email; the view name and the property name differ.
         */
        private androidx.databinding.InverseBindingListener mailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of VM.email.getValue()
                String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mail);
                // localize variables for thread safety
                // VM
                com.renvilia.shigongtong.ui.main.mine.personinfo.PersonInfoViewModel vm = mVm;
                // VM != null
                boolean vmJavaLangObjectNull = false;
                // VM.email
                androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
                // VM.email != null
                boolean vmEmailJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmEmail = vm.email;

                    vmEmailJavaLangObjectNull = (vmEmail) != (null);
                    if (vmEmailJavaLangObjectNull) {




                        vmEmail.setValue(callbackArg_0);
                    }
                }
            }
        };
        /**
         * mobilephone writes to vm.phone, while the view named phone writes to vm.telephone, so
         * the pairs are easy to swap by mistake.
         */
        private androidx.databinding.InverseBindingListener mobilephoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of VM.phone.getValue()
                String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobilephone);
                // localize variables for thread safety
                // VM != null
                boolean vmJavaLangObjectNull = false;
                // VM.phone != null
                boolean vmPhoneJavaLangObjectNull = false;
                // VM.phone
                androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;
                // VM
                com.renvilia.shigongtong.ui.main.mine.personinfo.PersonInfoViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmPhone = vm.phone;

                    vmPhoneJavaLangObjectNull = (vmPhone) != (null);
                    if (vmPhoneJavaLangObjectNull) {




                        vmPhone.setValue(callbackArg_0);
                    }
                }
            }
        };
        /**
         * The name view writes to vm.userName under the same null checks.
         */
        private androidx.databinding.InverseBindingListener nameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of VM.userName.getValue()
                String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(name);
                // localize variables for thread safety
                // VM.userName != null
                boolean vmUserNameJavaLangObjectNull = false;
                // VM.userName
                androidx.lifecycle.MutableLiveData<java.lang.String> vmUserName = null;
                // VM != null
                boolean vmJavaLangObjectNull = false;
                // VM
                com.renvilia.shigongtong.ui.main.mine.personinfo.PersonInfoViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmUserName = vm.userName;

                    vmUserNameJavaLangObjectNull = (vmUserName) != (null);
                    if (vmUserNameJavaLangObjectNull) {




                        vmUserName.setValue(callbackArg_0);
                    }
                }
            }
        };
        /**
         * The view named phone writes to vm.telephone, not to vm.phone.
         */
        private androidx.databinding.InverseBindingListener phoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of VM.telephone.getValue()
                String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phone);
                // localize variables for thread safety
                // VM.telephone
                androidx.lifecycle.MutableLiveData<java.lang.String> vmTelephone = null;
                // VM
                com.renvilia.shigongtong.ui.main.mine.personinfo.PersonInfoViewModel vm = mVm;
                // VM.telephone != null
                boolean vmTelephoneJavaLangObjectNull = false;
                // VM != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmTelephone = vm.telephone;

                    vmTelephoneJavaLangObjectNull = (vmTelephone) != (null);
                    if (vmTelephoneJavaLangObjectNull) {




                        vmTelephone.setValue(callbackArg_0);
                    }
                }
            }
        };
        /**
         * The sex view writes to vm.gender. It also has the chooseSex click row beside it, so its
         * text can come either from typing or from the view model.
         */
        private androidx.databinding.InverseBindingListener sexandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of VM.gender.getValue()
                String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(sex);
                // localize variables for thread safety
                // VM != null
                boolean vmJavaLangObjectNull = false;
                // VM
                com.renvilia.shigongtong.ui.main.mine.personinfo.PersonInfoViewModel vm = mVm;
                // VM.gender
                androidx.lifecycle.MutableLiveData<java.lang.String> vmGender = null;
                // VM.gender != null
                boolean vmGenderJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmGender = vm.gender;

                    vmGenderJavaLangObjectNull = (vmGender) != (null);
                    if (vmGenderJavaLangObjectNull) {




                        vmGender.setValue(callbackArg_0);
                    }
                }
            }
        };
        /**
         * tvRole writes back to vm.roleName, so any text change on it, including one set in code,
         * is pushed into the view model.
         */
        private androidx.databinding.InverseBindingListener tvRoleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of VM.roleName.getValue()
                String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvRole);
                // localize variables for thread safety
                // VM != null
                boolean vmJavaLangObjectNull = false;
                // VM.roleName != null
                boolean vmRoleNameJavaLangObjectNull = false;
                // VM.roleName
                androidx.lifecycle.MutableLiveData<java.lang.String> vmRoleName = null;
                // VM
                com.renvilia.shigongtong.ui.main.mine.personinfo.PersonInfoViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmRoleName = vm.roleName;

                    vmRoleNameJavaLangObjectNull = (vmRoleName) != (null);
                    if (vmRoleNameJavaLangObjectNull) {




                        vmRoleName.setValue(callbackArg_0);
                    }
                }
            }
        };

    /**
     * Starts with every bit set, so hasPendingBindings is true before the constructor runs;
     * invalidateAll in the constructor then replaces it with 0x200.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and uses sIncludes and sViewsWithIds to place each view
     * or included binding at its slot in a 23-element array.
     */
    public ActivityPersonInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 is the number of local observable slots, ids 0–7, that onFieldChange dispatches on.
     * The cast slots must follow the superclass constructor's parameter order exactly.
     */
    private ActivityPersonInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.renvilia.shigongtong.databinding.LayoutTitleBinding) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            );
        // Clearing the layout-time tags on bound views stops them from being treated as binding
        // markers after mapping.
        this.companyName.setTag(null);
        this.mail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mobilephone.setTag(null);
        this.name.setTag(null);
        this.phone.setTag(null);
        this.sex.setTag(null);
        this.tvRole.setTag(null);
        // Links this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback28 = new com.renvilia.shigongtong.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback28 is created, because the first pass, which invalidateAll
        // triggers, attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x200 is included in every mask that executeBindings tests, so
        // the next pass re-reads all fields and reattaches the watchers.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The included title is invalidated too, so it fully rebinds on the same pass.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own dirty bit is set or if the included title still has work to do.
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
        // Only BR.vm is accepted. Any other id returns false so that callers know the variable
        // does not belong to this layout, and an object of the wrong type throws
        // ClassCastException.
        if (com.renvilia.shigongtong.BR.vm == variableId) {
            setVm((com.renvilia.shigongtong.ui.main.mine.personinfo.PersonInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renvilia.shigongtong.ui.main.mine.personinfo.PersonInfoViewModel Vm) {
        // Stored before the flag is set; every per-field mask contains 0x100, so a new vm re-reads
        // and re-observes all seven LiveData fields.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.renvilia.shigongtong.BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is what lets LiveData registrations observe at all, so it is also
        // forwarded to the included title binding.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 companyName, 1 phone, 3
        // gender, 4 telephone, 5 userName, 6 roleName, 7 email, and 2 is the included title.
        // Returning true reports a real change, which leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCompanyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTitle((com.renvilia.shigongtong.databinding.LayoutTitleBinding) object, fieldId);
            case 3 :
                return onChangeVmGender((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmTelephone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmRoleName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCompanyName(androidx.lifecycle.MutableLiveData<java.lang.String> VmCompanyName, int fieldId) {
        // Only a whole-object change, BR._all, marks the field dirty; any other property id
        // returns false and causes no rebind.
        if (fieldId == com.renvilia.shigongtong.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == com.renvilia.shigongtong.BR._all) {
            synchronized(this) {
                    // Bit 0x2 later selects the mobilephone update through mask 0x302.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.renvilia.shigongtong.databinding.LayoutTitleBinding Title, int fieldId) {
        if (fieldId == com.renvilia.shigongtong.BR._all) {
            synchronized(this) {
                    // Bit 0x4 is left out of every mask in executeBindings (0x3fb lacks it), so a
                    // title change only leads to executeBindingsOn(title).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGender(androidx.lifecycle.MutableLiveData<java.lang.String> VmGender, int fieldId) {
        if (fieldId == com.renvilia.shigongtong.BR._all) {
            synchronized(this) {
                    // Bit 0x8 selects the sex text update through mask 0x308.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTelephone(androidx.lifecycle.MutableLiveData<java.lang.String> VmTelephone, int fieldId) {
        if (fieldId == com.renvilia.shigongtong.BR._all) {
            synchronized(this) {
                    // Bit 0x10 selects the phone view update through mask 0x310.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserName(androidx.lifecycle.MutableLiveData<java.lang.String> VmUserName, int fieldId) {
        if (fieldId == com.renvilia.shigongtong.BR._all) {
            synchronized(this) {
                    // Bit 0x20 selects the name view update through mask 0x320.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRoleName(androidx.lifecycle.MutableLiveData<java.lang.String> VmRoleName, int fieldId) {
        if (fieldId == com.renvilia.shigongtong.BR._all) {
            synchronized(this) {
                    // Bit 0x40 selects the tvRole update through mask 0x340.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmail, int fieldId) {
        if (fieldId == com.renvilia.shigongtong.BR._all) {
            synchronized(this) {
                    // Bit 0x80 selects the mail update through mask 0x380.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock. A change that arrives during this pass
        // sets fresh bits and gets its own pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // VM.companyName
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCompanyName = null;
        // VM
        com.renvilia.shigongtong.ui.main.mine.personinfo.PersonInfoViewModel vm = mVm;
        // VM.userName.getValue()
        java.lang.String vmUserNameGetValue = null;
        // VM.gender.getValue()
        java.lang.String vmGenderGetValue = null;
        // VM.phone
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;
        // VM.gender
        androidx.lifecycle.MutableLiveData<java.lang.String> vmGender = null;
        // VM.phone.getValue()
        java.lang.String vmPhoneGetValue = null;
        // VM.email.getValue()
        java.lang.String vmEmailGetValue = null;
        // VM.telephone.getValue()
        java.lang.String vmTelephoneGetValue = null;
        // VM.telephone
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTelephone = null;
        // VM.userName
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUserName = null;
        // VM.roleName
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRoleName = null;
        // VM.companyName.getValue()
        java.lang.String vmCompanyNameGetValue = null;
        // VM.roleName.getValue()
        java.lang.String vmRoleNameGetValue = null;
        // VM.email
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;

        // 0x3fb is every bit except the title's 0x4, so any field, vm or full-invalidation change
        // enters the read phase.
        if ((dirtyFlags & 0x3fbL) != 0) {



                // 0x301 is companyName (0x1), vm (0x100) and all (0x200). For example, after setVm
                // the flags are 0x100, and 0x100 & 0x301 is non-zero, so this field is re-read.
                if ((dirtyFlags & 0x301L) != 0) {

                        if (vm != null) {
                            // read VM.companyName
                            vmCompanyName = vm.companyName;
                        }
                        // Runs even when vm is null: passing null drops the observer on the old
                        // LiveData, and a new instance gets one. Either way this happens before
                        // the value is read.
                        updateLiveDataRegistration(0, vmCompanyName);


                        // If vm or its LiveData is null, the value stays null and that null is
                        // what gets set as the text.
                        if (vmCompanyName != null) {
                            // read VM.companyName.getValue()
                            vmCompanyNameGetValue = vmCompanyName.getValue();
                        }
                }
                // The phone LiveData (0x2) feeds the mobilephone view.
                if ((dirtyFlags & 0x302L) != 0) {

                        if (vm != null) {
                            // read VM.phone
                            vmPhone = vm.phone;
                        }
                        updateLiveDataRegistration(1, vmPhone);


                        if (vmPhone != null) {
                            // read VM.phone.getValue()
                            vmPhoneGetValue = vmPhone.getValue();
                        }
                }
                // The gender LiveData (0x8) feeds the sex view.
                if ((dirtyFlags & 0x308L) != 0) {

                        if (vm != null) {
                            // read VM.gender
                            vmGender = vm.gender;
                        }
                        updateLiveDataRegistration(3, vmGender);


                        if (vmGender != null) {
                            // read VM.gender.getValue()
                            vmGenderGetValue = vmGender.getValue();
                        }
                }
                // The telephone LiveData (0x10) feeds the view named phone.
                if ((dirtyFlags & 0x310L) != 0) {

                        if (vm != null) {
                            // read VM.telephone
                            vmTelephone = vm.telephone;
                        }
                        updateLiveDataRegistration(4, vmTelephone);


                        if (vmTelephone != null) {
                            // read VM.telephone.getValue()
                            vmTelephoneGetValue = vmTelephone.getValue();
                        }
                }
                // The userName LiveData (0x20) feeds the name view.
                if ((dirtyFlags & 0x320L) != 0) {

                        if (vm != null) {
                            // read VM.userName
                            vmUserName = vm.userName;
                        }
                        updateLiveDataRegistration(5, vmUserName);


                        if (vmUserName != null) {
                            // read VM.userName.getValue()
                            vmUserNameGetValue = vmUserName.getValue();
                        }
                }
                // The roleName LiveData (0x40) feeds tvRole.
                if ((dirtyFlags & 0x340L) != 0) {

                        if (vm != null) {
                            // read VM.roleName
                            vmRoleName = vm.roleName;
                        }
                        updateLiveDataRegistration(6, vmRoleName);


                        if (vmRoleName != null) {
                            // read VM.roleName.getValue()
                            vmRoleNameGetValue = vmRoleName.getValue();
                        }
                }
                // The email LiveData (0x80) feeds the mail view.
                if ((dirtyFlags & 0x380L) != 0) {

                        if (vm != null) {
                            // read VM.email
                            vmEmail = vm.email;
                        }
                        updateLiveDataRegistration(7, vmEmail);


                        if (vmEmail != null) {
                            // read VM.email.getValue()
                            vmEmailGetValue = vmEmail.getValue();
                        }
                }
        }
        // View writes use the same masks as the reads, so a view is only touched when its source,
        // the vm or everything changed.
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyName, vmCompanyNameGetValue);
        }
        // Only a full invalidation attaches the watchers and the click listener. They read mVm
        // when they fire, so replacing the vm does not require attaching them again.
        if ((dirtyFlags & 0x200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mailandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback28);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobilephone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobilephoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sex, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sexandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRole, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRoleandroidTextAttrChanged);
        }
        // The mail text is refreshed from email.
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mail, vmEmailGetValue);
        }
        // The mobilephone text is refreshed from phone.
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobilephone, vmPhoneGetValue);
        }
        // The name text is refreshed from userName.
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmUserNameGetValue);
        }
        // The phone text is refreshed from telephone.
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, vmTelephoneGetValue);
        }
        // The sex text is refreshed from gender, for example after chooseSex updates it.
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sex, vmGenderGetValue);
        }
        // The tvRole text is refreshed from roleName.
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRole, vmRoleNameGetValue);
        }
        // Runs the included title's pending bindings after this layout's own views have been
        // updated, on every pass.
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // VM
        com.renvilia.shigongtong.ui.main.mine.personinfo.PersonInfoViewModel vm = mVm;
        // VM != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked, because only one click callback (id 1) routes here; a click
        // while vm is null does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.chooseSex();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.companyName
        flag 1 (0x2L): vm.phone
        flag 2 (0x4L): title
        flag 3 (0x8L): vm.gender
        flag 4 (0x10L): vm.telephone
        flag 5 (0x20L): vm.userName
        flag 6 (0x40L): vm.roleName
        flag 7 (0x80L): vm.email
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
    flag mapping end*/
}
