/*
 * Binds the client-service screen: four row containers each forward a click to one view-model
 * method, and the included title layout is rebound along with this one. mDirtyFlags records
 * pending work as bits (0x1 title, 0x2 vm, 0x4 one-time listener setup). Setters and change
 * callbacks set these bits under the object lock and request a rebind. executeBindings takes and
 * clears the bits in one locked step before it touches any view. Click listeners are installed on
 * the first full pass, and each one reads mVm only when it fires, so a new view model redirects
 * clicks without any view update.
 */
package com.renvilia.shigongtong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityClientServiceBindingImpl extends ActivityClientServiceBinding implements com.renvilia.shigongtong.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: index 0 is the root, 1 to 4 are the clickable rows, and 5 is the
        // title include placed inside the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {5},
            new int[] {com.renvilia.shigongtong.R.layout.layout_title});
        // No view is looked up by id alone; every bound view comes from the tagged slots above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final android.widget.LinearLayout boundView1;
    @NonNull
    private final android.widget.LinearLayout boundView2;
    @NonNull
    private final android.widget.LinearLayout boundView3;
    @NonNull
    private final android.widget.LinearLayout boundView4;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityClientServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a six-element array by tag, with the title include's
        // binding at slot 5, before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityClientServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0, which onFieldChange maps to the title
        // binding.
        super(bindingComponent, root, 1
            , (com.renvilia.shigongtong.databinding.LayoutTitleBinding) bindings[5]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; the same is done for each row
        // below.
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (android.widget.LinearLayout) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (android.widget.LinearLayout) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (android.widget.LinearLayout) bindings[4];
        this.boundView4.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback4 = new com.renvilia.shigongtong.generated.callback.OnClickListener(this, 4);
        // Each listener carries its id, and _internalCallbackOnClick switches on it: 1 calls
        // clickFaq, 2 clickOnlineHelp, 3 clickWx, 4 clickPhone.
        mCallback2 = new com.renvilia.shigongtong.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.renvilia.shigongtong.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.renvilia.shigongtong.generated.callback.OnClickListener(this, 1);
        // Sets the setup bit and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: this replaces the initial all-ones value with just
                // 0x4, the bit executeBindings reads as a request to install the click listeners.
                mDirtyFlags = 0x4L;
        }
        // The title binding keeps its own dirty state, so it has to be invalidated separately.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or the title binding reports
            // pending work of its own.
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
        // Only the vm id is recognised, and any other id returns false; a value of another type
        // fails the cast with ClassCastException.
        if (com.renvilia.shigongtong.BR.vm == variableId) {
            setVm((com.renvilia.shigongtong.ui.main.mine.clientservice.ClientServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renvilia.shigongtong.ui.main.mine.clientservice.ClientServiceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets the vm bit, but executeBindings tests only 0x4, so this rebind changes no view;
            // clicks pick up the new mVm when they fire.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of the @Bindable vm property, which getVm exposes, that it changed.
        notifyPropertyChanged(com.renvilia.shigongtong.BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title binding the same owner, so its observers follow the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.renvilia.shigongtong.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(LayoutTitleBinding title, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; a change reported for a single
        // property returns false and sets nothing.
        if (fieldId == com.renvilia.shigongtong.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a bit set by another thread during binding
            // is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvilia.shigongtong.ui.main.mine.clientservice.ClientServiceViewModel vm = mVm;
        // Listeners are attached only when bit 0x4 is set. For example, a later setVm leaves the
        // flags at 0x2, and 0x2 & 0x4 is 0, so the listeners are not reassigned.
        if ((dirtyFlags & 0x4L) != 0) {

            this.boundView1.setOnClickListener(mCallback1);
            this.boundView2.setOnClickListener(mCallback2);
            this.boundView3.setOnClickListener(mCallback3);
            this.boundView4.setOnClickListener(mCallback4);
        }
        // The title binding's pending work runs in the same pass.
        executeBindingsOn(title);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Case numbers match the ids given to the listeners in the constructor; an id outside
            // 1 to 4 matches no case and does nothing.
            case 1: {
                // localize variables for thread safety
                // vm
                com.renvilia.shigongtong.ui.main.mine.clientservice.ClientServiceViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                // A click before setVm, or after setVm(null), is dropped without error; the same
                // holds in every case below.
                if (vmJavaLangObjectNull) {


                    vm.clickFaq();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.renvilia.shigongtong.ui.main.mine.clientservice.ClientServiceViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clickOnlineHelp();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.renvilia.shigongtong.ui.main.mine.clientservice.ClientServiceViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clickWx();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                com.renvilia.shigongtong.ui.main.mine.clientservice.ClientServiceViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clickPhone();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
