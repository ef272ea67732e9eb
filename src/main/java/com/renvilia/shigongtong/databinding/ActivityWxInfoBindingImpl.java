/*
 * Concrete binding for activity_wx_info that connects the copy text view to the view model and
 * keeps the included title bar in step. One dirty-flag word records what changed: 0x1 for the
 * title binding, 0x2 for the view model and 0x4 for the one-time listener setup. Setters and
 * change callbacks set bits and request a rebind. executeBindings later takes and clears the bits
 * under the lock, acts on what they select, then runs the title's bindings. Clicks go through a
 * numbered callback that reads the current view model at click time.
 */
package com.renvilia.shigongtong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityWxInfoBindingImpl extends ActivityWxInfoBinding implements com.renvilia.shigongtong.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots: 0 is the root layout, 1 the copy text view, 2 the included
        // title and 3 the account text view, found by id. The include sits inside slot 0 and fills
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {2},
            new int[] {com.renvilia.shigongtong.R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvilia.shigongtong.R.id.tv_wx_acc, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starting at -1 sets every bit, so the binding counts as having pending work even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityWxInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWxInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the title binding; onFieldChange
        // handles that slot.
        super(bindingComponent, root, 1
            , (com.renvilia.shigongtong.databinding.LayoutTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvCopy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new com.renvilia.shigongtong.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener bit is set here, and the title is invalidated on its own. The
                // view model bit is not needed because the click callback reads mVm when the click
                // happens.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's flags are checked first, then the title's; work pending in either one
            // means a rebind is pending.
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
        // Returns false for any variable id other than vm, so callers can tell that this layout
        // does not declare it.
        boolean variableSet = true;
        // 1 is the id of the "vm" variable
        if (com.renvilia.shigongtong.BR.vm == variableId) {
            setVm((com.renvilia.shigongtong.ui.main.mine.wx.WxInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renvilia.shigongtong.ui.main.mine.wx.WxInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is recorded and a rebind is requested, but executeBindings acts only on 0x4.
            // A new view model still takes effect because the click callback reads mVm at click
            // time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.renvilia.shigongtong.BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding observes LiveData with the same lifecycle owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.renvilia.shigongtong.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.renvilia.shigongtong.databinding.LayoutTitleBinding Title, int fieldId) {
        // 0 means every property changed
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
            // The flags are copied and zeroed under the lock, so changes that arrive during this
            // pass set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvilia.shigongtong.ui.main.mine.wx.WxInfoViewModel vm = mVm;
        // Bit 0x4 is set only by invalidateAll, so the click listener is attached once per full
        // invalidation rather than on every rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvCopy.setOnClickListener(mCallback40);
        }
        // The included title runs its bindings after this binding's own updates.
        executeBindingsOn(title);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.renvilia.shigongtong.ui.main.mine.wx.WxInfoViewModel vm = mVm;



        // mVm is read once into a local, so a setVm in between cannot turn it null between the
        // check and the call; with no view model set, the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.copyWxAcc();
        }
    }
    // Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
