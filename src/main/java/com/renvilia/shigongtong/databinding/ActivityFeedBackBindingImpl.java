/*
 * Connects the feedback layout to a FeedBackViewModel: the EditText mirrors vm.content both ways,
 * and the button calls vm.submit(). Changes are recorded in the mDirtyFlags bitmask under the
 * object's lock: 0x1 title, 0x2 content, 0x4 vm, 0x8 setup. executeBindings clears the mask and
 * refreshes only what those bits select. Typed text returns through an InverseBindingListener into
 * vm.content. The included title is kept in step by forwarding invalidation, lifecycle and
 * execution to it.
 */
package com.renvilia.shigongtong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of the feedback screen: the text is two-way, submit calls the view model.
 */
public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding implements com.renvilia.shigongtong.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, EditText 1, Button 2 and the included title 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {3},
            new int[] {com.renvilia.shigongtong.R.layout.layout_title});
        // Every view here has a binding expression, so no extra id slots are needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFeedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The returned array is unpacked by fixed index in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: title at slot 0 and vm.content at slot 1, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.renvilia.shigongtong.databinding.LayoutTitleBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        // The tags cleared here were used only by mapBindings to locate these views.
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.renvilia.shigongtong.generated.callback.OnClickListener(this, 1);
        // Sets the setup flag so the first pass wires the watcher and click listener and fills the
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the setup flag and is included in the content mask 0xe, so a full refresh
                // also reloads the text.
                mDirtyFlags = 0x8L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any recorded bit, or pending work in the title, counts as pending.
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
        // Only BR.vm is accepted; other ids return false.
        if (com.renvilia.shigongtong.BR.vm == variableId) {
            setVm((com.renvilia.shigongtong.ui.main.mine.feedback.FeedBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.renvilia.shigongtong.ui.main.mine.feedback.FeedBackViewModel Vm) {
        // Stored before the flag is set, so the scheduled pass reads this instance.
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in the content mask 0xe, so a new vm moves the LiveData registration and
            // reloads the text.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of the vm property itself; the view refresh is requested separately.
        notifyPropertyChanged(com.renvilia.shigongtong.BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title and slot 1 is vm.content; true means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.renvilia.shigongtong.databinding.LayoutTitleBinding) object, fieldId);
            case 1 :
                return onChangeVmContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.renvilia.shigongtong.databinding.LayoutTitleBinding title, int fieldId) {
        // Only BR._all marks the title bit 0x1.
        if (fieldId == com.renvilia.shigongtong.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContent(androidx.lifecycle.MutableLiveData<java.lang.String> VmContent, int fieldId) {
        // Bit 0x2 falls inside the mask 0xe, so a content change reloads only the text.
        if (fieldId == com.renvilia.shigongtong.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes arriving during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmContent = null;
        java.lang.String vmContentGetValue = null;
        // Read once, so the whole pass uses one view model instance.
        com.renvilia.shigongtong.ui.main.mine.feedback.FeedBackViewModel vm = mVm;

        // 0xf covers all four flags.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xe combines content (0x2), vm (0x4) and setup (0x8). A title-only change (0x1)
            // gives 0x1 & 0xe = 0, so the text is left alone.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.content
                        vmContent = vm.content;
                    }
                    // Moves the observation to the current content LiveData, or drops it when the
                    // vm or its field is null.
                    updateLiveDataRegistration(1, vmContent);

                    if (vmContent != null) {
                        // read vm.content.getValue()
                        vmContentGetValue = vmContent.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only under the setup flag, so ordinary content updates do not re-add the
            // watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            // The click is routed through mCallback1 to _internalCallbackOnClick.
            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter skips unchanged text, which keeps the cursor in place when the user's
            // own edit comes back from LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmContentGetValue);
        }
        // The title's pending bindings run in the same pass.
        executeBindingsOn(title);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.content.getValue()
            //         is vm.content.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // vm
            com.renvilia.shigongtong.ui.main.mine.feedback.FeedBackViewModel vm = mVm;
            // vm.content
            androidx.lifecycle.MutableLiveData<java.lang.String> vmContent = null;

            // Without a vm or content LiveData the typed text is discarded; otherwise setValue
            // triggers onChangeVmContent and another pass.
            if ((vm) != (null)) {
                vmContent = vm.content;

                if ((vmContent) != (null)) {
                    vmContent.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.renvilia.shigongtong.ui.main.mine.feedback.FeedBackViewModel vm = mVm;

        // With no vm a click does nothing; sourceId is ignored because only one callback exists.
        if ((vm) != (null)) {

            vm.submit();
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): vm.content
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
