/*
 * Concrete binding for view_layout_geiren: it extracts four views from the inflated tree, puts
 * click listeners on two text views, and sends each click to the ApplicationViewModel held in mVm.
 * mDirtyFlags, guarded by synchronized(this), records pending work: 0x1 for a new vm and 0x2 for a
 * full invalidation. setVm and invalidateAll set a bit and request a rebind. executeBindings takes
 * and clears the bits and attaches listeners only when 0x2 is present. Listener source ids 1 and 2
 * decide which model method _internalCallbackOnClick calls.
 */
package com.renvilia.shigongtong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.generated.callback.OnClickListener;

public class ViewLayoutGeirenBindingImpl extends ViewLayoutGeirenBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_common goes to slot 3 of the bindings array; slots 0 to 2 hold the root and the two
        // clickable text views, giving the 4 slots requested from mapBindings.
        sViewsWithIds.put(R.id.tv_common, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public ViewLayoutGeirenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings visits the inflated tree once and returns views by slot, leaving the private
        // constructor only casts to do.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewLayoutGeirenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag once the view is kept in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root so binding that view again returns this instance.
        setRootTag(root);
        // listeners
        mCallback42 = new OnClickListener(this, 2);
        // mCallback41 carries source id 1 and mCallback42 id 2; the id picks the case in
        // _internalCallbackOnClick.
        mCallback41 = new OnClickListener(this, 1);
        // Overwrites the all-ones starting flags with 0x2 so the first pass attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR discards a pending 0x1, which is harmless since
                // executeBindings only checks 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any flag being set until executeBindings zeroes them, e.g. 0x1 right
            // after setVm.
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
            setVm((com.renvilia.shigongtong.ui.main.application.ApplicationViewModel) variable);
        }
        else {
            // Ids other than BR.vm are reported as not handled, and mVm stays as it was.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renvilia.shigongtong.ui.main.application.ApplicationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Only 0x1 is set, so the pass attaches nothing new; the current listeners read the
            // updated mVm at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.renvilia.shigongtong.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setVm arriving mid-pass sets new bits
            // and schedules its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvilia.shigongtong.ui.main.application.ApplicationViewModel vm = mVm;

        if ((dirtyFlags & 0x2L) != 0) {
            // Example: after construction dirtyFlags is 0x2 and both listeners are attached; after
            // setVm alone it is 0x1 and this block does not run.
            this.mboundView1.setOnClickListener(mCallback41);
            this.mboundView2.setOnClickListener(mCallback42);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.renvilia.shigongtong.ui.main.application.ApplicationViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // Before a model is set, a click is ignored rather than throwing.
                if (vmJavaLangObjectNull) {
                    vm.clickTimeManagement_Quality();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.renvilia.shigongtong.ui.main.application.ApplicationViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // Reached from mboundView2 through mCallback42, source id 2.
                    vm.clickTimeManagement_Risk();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
