/*
 * Binds a layout with a LinearLayout root and two clickable TextViews to an ApplicationViewModel,
 * sending each click to one of two view-model methods. The public constructor resolves the views
 * into a four-slot array. The private constructor stores them, creates the two click listeners and
 * calls invalidateAll, so that the first executeBindings pass attaches the listeners. The view
 * model is read from mVm when a click happens, not while binding, so swapping it with setVm
 * changes no view. Dirty bits live in mDirtyFlags, guarded by synchronizing on this.
 */
package com.renvilia.shigongtong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.generated.callback.OnClickListener;

public class ViewLayoutJishuBindingImpl extends ViewLayoutJishuBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 of the bindings array is filled by looking up R.id.tv_common and becomes the
        // superclass's TextView. Slots 0 to 2 are the root and the two views the constructor keeps
        // privately.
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
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public ViewLayoutJishuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, one slot per indexed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewLayoutJishuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable value is watched, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 1);
        // Source ids 1 and 2 pick the branch in _internalCallbackOnClick. They must stay paired
        // with the views each listener is set on in executeBindings.
        mCallback31 = new OnClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with only the full-refresh bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full refresh; bit 0x1 is the view-model bit set by setVm.
                mDirtyFlags = 0x2L;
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
            setVm((com.renvilia.shigongtong.ui.main.application.ApplicationViewModel) variable);
        }
        else  {
            // Any other variable id is rejected, and the false result tells the caller it was not
            // applied here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renvilia.shigongtong.ui.main.application.ApplicationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.renvilia.shigongtong.BR.vm);
        // This sets only bit 0x1, which executeBindings never tests, so the requested pass updates
        // no view.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass marks another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.renvilia.shigongtong.ui.main.application.ApplicationViewModel vm = mVm;
        // Listeners are attached only on a full refresh; a vm change alone (0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback30);
            this.mboundView2.setOnClickListener(mCallback31);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.renvilia.shigongtong.ui.main.application.ApplicationViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // An unknown source id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // vm.clickTimeManagement_Quality()
                vmJavaLangObjectNull = (vm) != (null);
                // A click before setVm, or after setVm(null), is ignored.
                if (vmJavaLangObjectNull) {


                    vm.clickTimeManagement_Quality();
                }
                break;
            }
            case 2: {
                // vm.clickTimeManagement_Risk()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clickTimeManagement_Risk();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
