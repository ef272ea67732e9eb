/*
 * Binds the work screen's layout to a WorkViewModel. It copies seven MutableLiveData<String>
 * fields into TextViews, writes edited text back into those same fields, sends five view clicks to
 * view-model methods, and passes the view model and lifecycle owner on to two included layout
 * bindings. Pending work is kept as bits in mDirtyFlags: setVm, invalidateAll and the onChange*
 * handlers set them, and executeBindings clears them and reads only the fields whose bits are set.
 * The slot numbers passed to updateLiveDataRegistration must match the cases in onFieldChange and
 * the bit each onChange* handler sets, so those three places change together.
 */
package com.renvilia.shigongtong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvilia.shigongtong.R;

public class FragmentWorkBindingImpl extends FragmentWorkBinding implements com.renvilia.shigongtong.generated.callback.OnClickListener.Listener {

    /**
     * Describes the two included layouts; it is built once per class and shared by every instance
     * through mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 is the size of the bindings array that mapBindings fills, the same count the public
        // constructor passes; slots run from 0 to 19.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Both includes sit inside the view in slot 4 (mboundView4). view_my_report goes into slot
        // 12 and view_my_sign into slot 13, and the private constructor casts those slots to
        // ViewMyReportBinding and ViewMySignBinding.
        sIncludes.setIncludes(4, 
            new String[] {"view_my_report", "view_my_sign"},
            new int[] {12, 13},
            new int[] {R.layout.view_my_report,
                R.layout.view_my_sign});
        // These views are found by android:id rather than by binding tag, and each has a fixed
        // slot from 14 to 19; the private constructor reads the banner from slot 18, the notice
        // views from 15 and 16, and so on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_sky, 14);
        sViewsWithIds.put(R.id.iv_notice, 15);
        sViewsWithIds.put(R.id.tv_notice, 16);
        sViewsWithIds.put(R.id.tv_more, 17);
        sViewsWithIds.put(R.id.home_play_banner, 18);
        sViewsWithIds.put(R.id.view_common_app, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds the included layouts; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Shows vm.process, takes clicks under source id 4, and writes edits back into vm.process
     * through mboundView5androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.process.getValue()
            //         is vm.process.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // vm.process
            androidx.lifecycle.MutableLiveData<java.lang.String> vmProcess = null;
            // vm
            com.renvilia.shigongtong.ui.main.work.WorkViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.process != null
            boolean vmProcessJavaLangObjectNull = false;



            // The view model or its process field may be null; in either case the edited text is
            // dropped and not stored.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmProcess = vm.process;

                vmProcessJavaLangObjectNull = (vmProcess) != (null);
                if (vmProcessJavaLangObjectNull) {




                    // LiveData.setValue notifies observers, so this sets bit 0x1 and triggers a
                    // rebind that writes the text back to the view; TextViewBindingAdapter.setText
                    // skips text equal to what is shown, which stops the round trip from looping.
                    vmProcess.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same pattern for the address view: it copies tvAddr's text into vm.city when vm
     * and city are non-null, and otherwise does nothing.
     */
    private androidx.databinding.InverseBindingListener tvAddrandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.city.getValue()
            //         is vm.city.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAddr);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.city
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCity = null;
            // vm
            com.renvilia.shigongtong.ui.main.work.WorkViewModel vm = mVm;
            // vm.city != null
            boolean vmCityJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCity = vm.city;

                vmCityJavaLangObjectNull = (vmCity) != (null);
                if (vmCityJavaLangObjectNull) {




                    vmCity.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvDate's text into vm.dateStr, and skips the write when vm or dateStr is null.
     */
    private androidx.databinding.InverseBindingListener tvDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.dateStr.getValue()
            //         is vm.dateStr.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvDate);
            // localize variables for thread safety
            // vm.dateStr
            androidx.lifecycle.MutableLiveData<java.lang.String> vmDateStr = null;
            // vm
            com.renvilia.shigongtong.ui.main.work.WorkViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.dateStr != null
            boolean vmDateStrJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmDateStr = vm.dateStr;

                vmDateStrJavaLangObjectNull = (vmDateStr) != (null);
                if (vmDateStrJavaLangObjectNull) {




                    vmDateStr.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvSky's text into vm.sky, and skips the write when vm or sky is null.
     */
    private androidx.databinding.InverseBindingListener tvSkyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.sky.getValue()
            //         is vm.sky.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSky);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.sky
            androidx.lifecycle.MutableLiveData<java.lang.String> vmSky = null;
            // vm.sky != null
            boolean vmSkyJavaLangObjectNull = false;
            // vm
            com.renvilia.shigongtong.ui.main.work.WorkViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSky = vm.sky;

                vmSkyJavaLangObjectNull = (vmSky) != (null);
                if (vmSkyJavaLangObjectNull) {




                    vmSky.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvTitle's text into vm.projectname; tvTitle is also the click source with id 1, so it
     * both edits and clicks.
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
            // vm.projectname != null
            boolean vmProjectnameJavaLangObjectNull = false;
            // vm.projectname
            androidx.lifecycle.MutableLiveData<java.lang.String> vmProjectname = null;
            // vm
            com.renvilia.shigongtong.ui.main.work.WorkViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmProjectname = vm.projectname;

                vmProjectnameJavaLangObjectNull = (vmProjectname) != (null);
                if (vmProjectnameJavaLangObjectNull) {




                    vmProjectname.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvWeather's text into vm.tem, and skips the write when vm or tem is null.
     */
    private androidx.databinding.InverseBindingListener tvWeatherandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.tem.getValue()
            //         is vm.tem.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvWeather);
            // localize variables for thread safety
            // vm.tem != null
            boolean vmTemJavaLangObjectNull = false;
            // vm.tem
            androidx.lifecycle.MutableLiveData<java.lang.String> vmTem = null;
            // vm
            com.renvilia.shigongtong.ui.main.work.WorkViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmTem = vm.tem;

                vmTemJavaLangObjectNull = (vmTem) != (null);
                if (vmTemJavaLangObjectNull) {




                    vmTem.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvWeek's text into vm.week, and skips the write when vm or week is null.
     */
    private androidx.databinding.InverseBindingListener tvWeekandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.week.getValue()
            //         is vm.week.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvWeek);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.week != null
            boolean vmWeekJavaLangObjectNull = false;
            // vm.week
            androidx.lifecycle.MutableLiveData<java.lang.String> vmWeek = null;
            // vm
            com.renvilia.shigongtong.ui.main.work.WorkViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmWeek = vm.week;

                vmWeekJavaLangObjectNull = (vmWeek) != (null);
                if (vmWeekJavaLangObjectNull) {




                    vmWeek.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit map: 0x1 process, 0x2 viewMySign, 0x4 city, 0x8 projectname, 0x10 dateStr, 0x20 sky,
     * 0x40 lyMyReport, 0x80 tem, 0x100 week, 0x200 new view model, 0x400 full invalidation. The
     * field starts with every bit set, and the constructor's call to invalidateAll replaces that
     * with 0x400. Every read and write of it happens under the instance lock.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 20-slot array using sIncludes and sViewsWithIds; the
     * private constructor then takes each view from its fixed slot.
     */
    public FragmentWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the local field count, one for each slot from 0 to 8 handled in onFieldChange; the
        // order of the view arguments must match the fields declared by FragmentWorkBinding.
        super(bindingComponent, root, 9
            , (com.youth.banner.Banner) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (com.renvilia.shigongtong.databinding.ViewMyReportBinding) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (com.renvilia.shigongtong.weight.VerticalTextview) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (com.renvilia.shigongtong.databinding.ViewMySignBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Clears the binding tags that mapBindings used to find these views, which leaves each tag
        // free for other use.
        this.ivAdd.setTag(null);
        this.ivList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAddr.setTag(null);
        this.tvDate.setTag(null);
        this.tvSky.setTag(null);
        this.tvTitle.setTag(null);
        this.tvWeather.setTag(null);
        this.tvWeek.setTag(null);
        this.viewTaskLayout.setTag(null);
        // Tags the root so this binding can later be found from the root view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.renvilia.shigongtong.generated.callback.OnClickListener(this, 2);
        // The second constructor argument is the source id that _internalCallbackOnClick switches
        // on: 1 title, 2 list icon, 3 add icon, 4 process text, 5 task layout.
        mCallback8 = new com.renvilia.shigongtong.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.renvilia.shigongtong.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.renvilia.shigongtong.generated.callback.OnClickListener(this, 5);
        mCallback10 = new com.renvilia.shigongtong.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind; until it runs, no listener, text or click handler is set
        // on any view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x400 is set, but every mask tested in executeBindings includes it, so
                // the next pass re-reads all fields, sets the listeners again and updates the
                // children.
                mDirtyFlags = 0x400L;
        }
        // The included bindings keep their own dirty state, so each one is invalidated separately.
        lyMyReport.invalidateAll();
        viewMySign.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding has dirty state; it checks
     * its own flags, under the lock, first.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lyMyReport.hasPendingBindings()) {
            return true;
        }
        if (viewMySign.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for BR.vm; any other variable id is ignored and reported as not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.renvilia.shigongtong.BR.vm == variableId) {
            setVm((com.renvilia.shigongtong.ui.main.work.WorkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renvilia.shigongtong.ui.main.work.WorkViewModel Vm) {
        // The new view model is stored before bit 0x200 is set, so the pass that follows reads
        // from it. With a null model, every field reads as null, its LiveData registration is
        // dropped and the TextViews receive null.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding's own vm property, then asks for a rebind.
        notifyPropertyChanged(com.renvilia.shigongtong.BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings don't take the owner on their own, so it is passed to each;
        // LiveData fields in a binding are observed through this owner.
        lyMyReport.setLifecycleOwner(lifecycleOwner);
        viewMySign.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a change in local slot localFieldId to the handler that sets its dirty bit. Slots
        // 0, 2–5, 7 and 8 are the LiveData registered in executeBindings, and slots 1 and 6 are
        // the included bindings. A true result requests a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProcess((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewMySign((com.renvilia.shigongtong.databinding.ViewMySignBinding) object, fieldId);
            case 2 :
                return onChangeVmCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmProjectname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmDateStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmSky((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLyMyReport((com.renvilia.shigongtong.databinding.ViewMyReportBinding) object, fieldId);
            case 7 :
                return onChangeVmTem((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmWeek((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Counts only a whole-object change (BR._all); any other field id is ignored and returns
     * false. It sets bit 0x1 so that the next pass rewrites mboundView5.
     */
    private boolean onChangeVmProcess(androidx.lifecycle.MutableLiveData<java.lang.String> VmProcess, int fieldId) {
        if (fieldId == com.renvilia.shigongtong.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 for the included view_my_sign binding. No mask in executeBindings tests 0x2, so
     * the pass this triggers changes none of this binding's own views and only runs
     * executeBindingsOn for the children.
     */
    private boolean onChangeViewMySign(com.renvilia.shigongtong.databinding.ViewMySignBinding ViewMySign, int fieldId) {
        if (fieldId == com.renvilia.shigongtong.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 so that the next pass re-reads vm.city and rewrites tvAddr only.
     */
    private boolean onChangeVmCity(androidx.lifecycle.MutableLiveData<java.lang.String> VmCity, int fieldId) {
        if (fieldId == com.renvilia.shigongtong.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 so that the next pass re-reads vm.projectname and rewrites tvTitle only.
     */
    private boolean onChangeVmProjectname(androidx.lifecycle.MutableLiveData<java.lang.String> VmProjectname, int fieldId) {
        if (fieldId == com.renvilia.shigongtong.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10 so that the next pass re-reads vm.dateStr and rewrites tvDate only.
     */
    private boolean onChangeVmDateStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmDateStr, int fieldId) {
        if (fieldId == com.renvilia.shigongtong.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20 so that the next pass re-reads vm.sky and rewrites tvSky only.
     */
    private boolean onChangeVmSky(androidx.lifecycle.MutableLiveData<java.lang.String> VmSky, int fieldId) {
        if (fieldId == com.renvilia.shigongtong.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40 for the included view_my_report binding; like 0x2, no mask here tests it.
     */
    private boolean onChangeLyMyReport(com.renvilia.shigongtong.databinding.ViewMyReportBinding LyMyReport, int fieldId) {
        if (fieldId == com.renvilia.shigongtong.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80 so that the next pass re-reads vm.tem and rewrites tvWeather only.
     */
    private boolean onChangeVmTem(androidx.lifecycle.MutableLiveData<java.lang.String> VmTem, int fieldId) {
        if (fieldId == com.renvilia.shigongtong.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100 so that the next pass re-reads vm.week and rewrites tvWeek only.
     */
    private boolean onChangeVmWeek(androidx.lifecycle.MutableLiveData<java.lang.String> VmWeek, int fieldId) {
        if (fieldId == com.renvilia.shigongtong.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all dirty state in one pass. For example, a new vm.city value sets only 0x4: 0x7bd &
     * 0x4 is nonzero, so the read block runs, but only the 0x604 branch reads city and only
     * tvAddr's setText runs. The listeners, the children's setVm and the other six texts are
     * skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while this
        // pass runs sets new bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.process.getValue()
        java.lang.String vmProcessGetValue = null;
        // vm.process
        androidx.lifecycle.MutableLiveData<java.lang.String> vmProcess = null;
        // vm
        com.renvilia.shigongtong.ui.main.work.WorkViewModel vm = mVm;
        // vm.city.getValue()
        java.lang.String vmCityGetValue = null;
        // vm.city
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCity = null;
        // vm.projectname.getValue()
        java.lang.String vmProjectnameGetValue = null;
        // vm.projectname
        androidx.lifecycle.MutableLiveData<java.lang.String> vmProjectname = null;
        // vm.dateStr.getValue()
        java.lang.String vmDateStrGetValue = null;
        // vm.dateStr
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDateStr = null;
        // vm.sky.getValue()
        java.lang.String vmSkyGetValue = null;
        // vm.sky
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSky = null;
        // vm.tem.getValue()
        java.lang.String vmTemGetValue = null;
        // vm.tem
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTem = null;
        // vm.week.getValue()
        java.lang.String vmWeekGetValue = null;
        // vm.week
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWeek = null;

        // 0x7bd combines the seven LiveData bits with 0x200 and 0x400; it leaves out the child
        // bits 0x2 and 0x40, which need no reads here.
        if ((dirtyFlags & 0x7bdL) != 0) {
            // Each branch mask is one field bit plus 0x600, so a new view model or a full
            // invalidation re-reads every field.
            if ((dirtyFlags & 0x601L) != 0) {
                if (vm != null) {
                    // read vm.process
                    vmProcess = vm.process;
                }
                // Moves the observation in slot 0 onto the current vm.process, or drops it when
                // that is null, so the LiveData of a replaced view model stops triggering rebinds.
                this.updateLiveDataRegistration(0, vmProcess);
                if (vmProcess != null) {
                    // read vm.process.getValue()
                    vmProcessGetValue = vmProcess.getValue();
                }
            }
            // Reads and registers vm.city the same way, in slot 2; these slot numbers must match
            // the cases in onFieldChange.
            if ((dirtyFlags & 0x604L) != 0) {
                if (vm != null) {
                    // read vm.city
                    vmCity = vm.city;
                }
                this.updateLiveDataRegistration(2, vmCity);
                if (vmCity != null) {
                    // read vm.city.getValue()
                    vmCityGetValue = vmCity.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                if (vm != null) {
                    // read vm.projectname
                    vmProjectname = vm.projectname;
                }
                this.updateLiveDataRegistration(3, vmProjectname);
                if (vmProjectname != null) {
                    // read vm.projectname.getValue()
                    vmProjectnameGetValue = vmProjectname.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (vm != null) {
                    // read vm.dateStr
                    vmDateStr = vm.dateStr;
                }
                this.updateLiveDataRegistration(4, vmDateStr);
                if (vmDateStr != null) {
                    // read vm.dateStr.getValue()
                    vmDateStrGetValue = vmDateStr.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (vm != null) {
                    // read vm.sky
                    vmSky = vm.sky;
                }
                this.updateLiveDataRegistration(5, vmSky);
                if (vmSky != null) {
                    // read vm.sky.getValue()
                    vmSkyGetValue = vmSky.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (vm != null) {
                    // read vm.tem
                    vmTem = vm.tem;
                }
                this.updateLiveDataRegistration(7, vmTem);
                if (vmTem != null) {
                    // read vm.tem.getValue()
                    vmTemGetValue = vmTem.getValue();
                }
            }
            // vm.week takes slot 8; slots 1 and 6 belong to the included bindings.
            if ((dirtyFlags & 0x700L) != 0) {
                if (vm != null) {
                    // read vm.week
                    vmWeek = vm.week;
                }
                this.updateLiveDataRegistration(8, vmWeek);
                if (vmWeek != null) {
                    // read vm.week.getValue()
                    vmWeekGetValue = vmWeek.getValue();
                }
            }
        }
        // Runs only when 0x400 is set, which happens at construction and after invalidateAll, so
        // the listeners are not set again when only the view model changes. The inverse listeners
        // read mVm when they are called, so they still write into a newer model.
        if ((dirtyFlags & 0x400L) != 0) {
            this.ivAdd.setOnClickListener(mCallback10);
            this.ivList.setOnClickListener(mCallback9);
            this.mboundView5.setOnClickListener(mCallback11);
                // Each text watcher gets only the inverse listener and the other three callbacks
                // are null, so every text change goes straight to the matching onChange.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAddr, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAddrandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDateandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSky, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSkyandroidTextAttrChanged);
            this.tvTitle.setOnClickListener(mCallback8);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTitleandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvWeather, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvWeatherandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvWeek, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvWeekandroidTextAttrChanged);
            this.viewTaskLayout.setOnClickListener(mCallback12);
        }
        // The children receive the view model only when there is a new model or a full
        // invalidation.
        if ((dirtyFlags & 0x600L) != 0) {
            this.lyMyReport.setVm(vm);
            this.viewMySign.setVm(vm);
        }
        // Writes the value read above; the value is null if vm or its field was null.
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmProcessGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddr, vmCityGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, vmDateStrGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSky, vmSkyGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmProjectnameGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeather, vmTemGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeek, vmWeekGetValue);
        }
        // Runs after this binding's own views are set, so the included bindings apply any pending
        // work in the same pass.
        executeBindingsOn(lyMyReport);
        executeBindingsOn(viewMySign);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.renvilia.shigongtong.ui.main.work.WorkViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;


        // Switches on the source id given to each OnClickListener in the constructor and calls the
        // matching view-model method; mVm is read again for each click, and a click with no view
        // model does nothing.
        switch(sourceId) {
            // Id 2 is ivList.
            case 2: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clickProjectList();
                }
                break;
            }
            // Id 1 is tvTitle.
            case 1: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clickProject();
                }
                break;
            }
            // Id 4 is mboundView5.
            case 4: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clickProcess();
                }
                break;
            }
            // Id 5 is viewTaskLayout.
            case 5: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clickMission();
                }
                break;
            }
            // Id 3 is ivAdd.
            case 3: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.creatProject();
                }
                break;
            }
        }
    }
    // Binding Call Backs
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * These click listeners are created once in the constructor and set on their views only in the
     * 0x400 pass of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
}
