/*
 * Concrete binding for view_layout_app_mbo: it pulls four views out of the inflated tree, attaches
 * click listeners to two text views, and forwards each click to the ApplicationViewModel in mVm.
 * Shared state is mDirtyFlags, a bit set guarded by synchronized(this): 0x1 marks a new vm and 0x2
 * marks a full invalidation. setVm and invalidateAll set bits and request a rebind.
 * executeBindings later takes and clears the bits and attaches the listeners only when 0x2 was
 * set. Both listeners call back into _internalCallbackOnClick with source ids 1 and 2, which picks
 * the model method.
 */
package com.renvilia.shigongtong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.generated.callback.OnClickListener;

public class ViewLayoutAppMboBindingImpl extends ViewLayoutAppMboBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_common gets slot 3 of the bindings array; slots 0 to 2 are the root and the two
        // clickable text views, which is why mapBindings is asked for 4 slots.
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
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public ViewLayoutAppMboBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views in slot order, so the
        // private constructor only has to cast them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewLayoutAppMboBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag once the view is held in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so a later bind on that view finds it instead of
        // building a second one.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 2);
        // Source id 1 belongs to mCallback26 and id 2 to mCallback27; these numbers select the
        // case in _internalCallbackOnClick.
        mCallback26 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2, so the first pass attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a pending 0x1 bit is dropped, which changes
                // nothing because executeBindings only tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example 0x1 after setVm until the next
            // executeBindings clears it.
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
            // Any id other than BR.vm is reported as not handled and leaves mVm unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renvilia.shigongtong.ui.main.application.ApplicationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets only 0x1, so the following pass attaches no listeners; the existing ones
            // already read the new mVm when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.renvilia.shigongtong.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a setVm arriving during the pass sets fresh
            // bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvilia.shigongtong.ui.main.application.ApplicationViewModel vm = mVm;

        if ((dirtyFlags & 0x2L) != 0) {
            // Example: right after construction dirtyFlags is 0x2 and both listeners go on; after
            // setVm alone it is 0x1 and this block is skipped.
            this.mboundView1.setOnClickListener(mCallback26);
            this.mboundView2.setOnClickListener(mCallback27);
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
                // With no model set, a click does nothing instead of throwing.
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
                    // Reached from mboundView2 through mCallback27, source id 2.
                    vm.clickTimeManagement_Risk();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
