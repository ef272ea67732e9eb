/*
 * Binds the about screen layout: the root LinearLayout, an included title layout and six views
 * found by id. A dirty-flag long tracks pending work. invalidateAll marks everything, a
 * whole-object change in the title sets bit 0x1, and executeBindings clears the flags and rebinds
 * only the title. Setting the vm variable stores the view model but marks nothing dirty, so no
 * rebind follows from it.
 */
package com.renvilia.shigongtong.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renvilia.shigongtong.BR;
import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.ui.main.mine.about.AboutViewModel;

public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root at 0, title at 1, id-mapped views at 2 to 7. The count must equal the
        // 8 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        // Maps each view id to its slot. The constructor casts those slots to fixed view types, so
        // a wrong slot here breaks the casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.about_info, 2);
        sViewsWithIds.put(R.id.TextView4, 3);
        sViewsWithIds.put(R.id.arraw4, 4);
        sViewsWithIds.put(R.id.TextView1, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.arraw2, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included title, which onFieldChange handles as field
        // 0. The slot casts follow the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            , (LayoutTitleBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is a bit apart from the title bit 0x1. Any nonzero value makes
                // hasPendingBindings report true and lets executeBindings run.
                mDirtyFlags = 0x4L;
        }
        // The included title has its own dirty state, so it is invalidated separately.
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
        // Pending work in the included title counts as pending for this binding too.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false to tell the caller the variable is
        // not part of this layout.
        if (BR.vm == variableId) {
            setVm((AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AboutViewModel Vm) {
        // Only stores the reference: no flag is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included title uses the same lifecycle owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(LayoutTitleBinding Title, int fieldId) {
        // Only a whole-object change (_all) sets the title bit and returns true; other field ids
        // are ignored.
        if (fieldId == BR._all) {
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
            // Flags are swapped to zero under the lock, so a change flagged while binding runs
            // sets them again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is rebound whatever bits were set, since it is the only thing this layout
        // rebinds.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title

    */
}
