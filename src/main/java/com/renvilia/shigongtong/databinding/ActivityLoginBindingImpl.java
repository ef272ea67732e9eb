/*
 * Binds the login screen to a LoginViewModel. The account and password EditTexts show the view
 * model's account and password LiveData and write edits back into them, and three buttons call
 * sendCode, sms_login and login. Each change path (setVm, a LiveData update through onFieldChange,
 * or invalidateAll) sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the matching views. Click listeners and text
 * watchers are installed on the full pass the constructor starts, and they look up mVm when they
 * fire, so replacing the view model needs no reinstall.
 */
package com.renvilia.shigongtong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvilia.shigongtong.R;

/**
 * The three OnClickListener objects each carry their own source id, and all of them funnel into
 * _internalCallbackOnClick here.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.renvilia.shigongtong.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The seven views looked up by id occupy indices 6 to 12 of the
        // 13-slot bindings array, after the root at 0 and the views at 1 to 5.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.ll_user_login, 7);
        sViewsWithIds.put(R.id.tv_account, 8);
        sViewsWithIds.put(R.id.tv_password, 9);
        sViewsWithIds.put(R.id.tv_regist, 10);
        sViewsWithIds.put(R.id.tv_forget_pwd, 11);
        sViewsWithIds.put(R.id.wx_login, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;
    /**
     * Login button taken from bindings[5] and held only here; it receives loginListener, with
     * source id 3.
     */
    @NonNull
    private final android.widget.Button loginButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener loginListener;
    /**
     * Source id 1, installed on btnSendCode and routed to vm.sendCode().
     */
    @Nullable
    private final android.view.View.OnClickListener sendCodeListener;
    /**
     * Source id 2, installed on smsLogin and routed to vm.sms_login().
     */
    @Nullable
    private final android.view.View.OnClickListener smsLoginListener;

    /**
     * mapBindings fills a 13-element array from the inflated root, and the private constructor
     * unpacks it by index.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "deprecation"})
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 for vm.account and 1 for vm.password,
        // matching onFieldChange and the updateLiveDataRegistration slots. Each cast relies on the
        // index layout above.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            );
        // Removes the binding marker tags that mapBindings used to locate these views.
        this.btnSendCode.setTag(null);
        this.etAcc.setTag(null);
        this.etPwd.setTag(null);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.loginButton = (android.widget.Button) bindings[5];
        this.loginButton.setTag(null);
        this.smsLogin.setTag(null);
        setRootTag(root);
        // listeners
        smsLoginListener = new com.renvilia.shigongtong.generated.callback.OnClickListener(this, 2);
        loginListener = new com.renvilia.shigongtong.generated.callback.OnClickListener(this, 3);
        sendCodeListener = new com.renvilia.shigongtong.generated.callback.OnClickListener(this, 1);
        // Done last so that the first executeBindings sees all views and listeners assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough: the masks 0xf, 0xd and 0xe in executeBindings all
                // include it. One pass therefore refreshes both fields and installs every
                // listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings here, so only this binding's own bits decide.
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
        // Only BR.vm is handled; other ids return false.
        if (com.renvilia.shigongtong.BR.vm == variableId) {
            setVm((com.renvilia.shigongtong.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.renvilia.shigongtong.ui.login.LoginViewModel Vm) {
        // Bit 0x4 matches both 0xd and 0xe, so a new view model re-reads account and password and
        // moves both LiveData observers over.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.renvilia.shigongtong.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is vm.account and 1 is vm.password, the same slots executeBindings
        // registers; other ids are not tracked.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAccount(androidx.lifecycle.MutableLiveData<java.lang.String> VmAccount, int fieldId) {
        // Only BR._all marks bit 0x1 and requests a rebind of the account field; any other
        // property id returns false.
        if (fieldId == com.renvilia.shigongtong.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword, int fieldId) {
        // The password LiveData follows the same rule, with bit 0x2.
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
        // Take and clear the bits under the lock. Updates that arrive during this pass set new
        // bits and cause another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAccount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
        com.renvilia.shigongtong.ui.login.LoginViewModel vm = mVm;
        java.lang.String vmPasswordGetValue = null;
        java.lang.String vmAccountGetValue = null;

        // 0xf covers all four bits, so any dirty state reaches the reads below.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8|0x4|0x1 (full invalidate, new vm or account change). Example: a
            // password-only update gives 0x2, and 0x2 & 0xd = 0, so the account is neither re-read
            // nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.account
                        vmAccount = vm.account;
                    }
                    // Called even with a null LiveData, so that a previous view model's account
                    // LiveData stops being observed.
                    updateLiveDataRegistration(0, vmAccount);


                    if (vmAccount != null) {
                        // read vm.account.getValue()
                        vmAccountGetValue = vmAccount.getValue();
                    }
            }
            // 0xe = 0x8|0x4|0x2, the password counterpart; an account-only update (0x1 & 0xe = 0)
            // skips it.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.password
                        vmPassword = vm.password;
                    }
                    updateLiveDataRegistration(1, vmPassword);


                    if (vmPassword != null) {
                        // read vm.password.getValue()
                        vmPasswordGetValue = vmPassword.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on the full-invalidate bit 0x8. The watchers and listeners read mVm when
            // they fire, so they stay valid across setVm calls.
            this.btnSendCode.setOnClickListener(sendCodeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAcc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdTextChanged);
            this.loginButton.setOnClickListener(loginListener);
            this.smsLogin.setOnClickListener(smsLoginListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null vm or a null LiveData passes null, which gives an empty field. setText skips
            // the view when the text is unchanged, so the watcher's write-back does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAcc, vmAccountGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, vmPasswordGetValue);
        }
    }
    // callback impl for etAcc
    private androidx.databinding.InverseBindingListener etAccTextChanged = new androidx.databinding.InverseBindingListener() {
        // Fires after each edit of etAcc and copies the current text into vm.account. The text is
        // dropped if vm or vm.account is null. Setting the LiveData comes back through
        // onFieldChange as bit 0x1.
        @Override
        public void onChange() {
            // Inverse of vm.account.getValue()
            //         is vm.account.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAcc);
            // vm
            com.renvilia.shigongtong.ui.login.LoginViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.account
            androidx.lifecycle.MutableLiveData<java.lang.String> vmAccount = null;
            // vm.account != null
            boolean vmAccountJavaLangObjectNull = false;



            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAccount = vm.account;

                vmAccountJavaLangObjectNull = (vmAccount) != (null);
                if (vmAccountJavaLangObjectNull) {




                    vmAccount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // callback impl for etPwd
    private androidx.databinding.InverseBindingListener etPwdTextChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for etPwd into vm.password, skipped when either vm or vm.password is
        // null.
        @Override
        public void onChange() {
            // Inverse of vm.password.getValue()
            //         is vm.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull = false;
            // vm.password
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
            // vm
            com.renvilia.shigongtong.ui.login.LoginViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPassword = vm.password;

                vmPasswordJavaLangObjectNull = (vmPassword) != (null);
                if (vmPasswordJavaLangObjectNull) {




                    vmPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case matches a source id set in the constructor: 1 is sendCode, 2 is sms_login and
        // 3 is login. An unknown id does nothing, and so does every case while mVm is null.
        switch(sourceId) {
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.renvilia.shigongtong.ui.login.LoginViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.sendCode();
                }
                break;
            }
            case 2: {
                // vm
                com.renvilia.shigongtong.ui.login.LoginViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.sms_login();
                }
                break;
            }
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.renvilia.shigongtong.ui.login.LoginViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.login();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.account
        flag 1 (0x2L): vm.password
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
