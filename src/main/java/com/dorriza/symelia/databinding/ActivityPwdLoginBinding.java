/*
 * Binds a password-login screen of six views to a click-handler object and a data object that
 * holds observable username and password text fields. Setters and field-change callbacks record
 * what changed as bits in mDirtyFlags and request a rebind, and executeBindings later reads and
 * clears those bits and updates only the views whose inputs changed. Data flows both ways: model
 * text is pushed into the two EditTexts, and each edit is written back into the matching
 * ObservableField through an inverse listener. Click listeners are cached per handler method and
 * re-pointed at the current handler on each rebind.
 */
package com.dorriza.symelia.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorriza.symelia.R;

public class ActivityPwdLoginBinding extends android.databinding.ViewDataBinding {

    /**
     * Both tables are null: there are no included layouts, and no view is located by resource id,
     * so mapBindings finds all six views through their binding tags.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText usernameInput;
    @NonNull
    private final android.widget.EditText passwordInput;
    @NonNull
    private final android.widget.Button loginButton;
    @NonNull
    private final android.widget.TextView registerText;
    @NonNull
    private final android.widget.TextView forgetText;
    // variables
    @Nullable
    private com.dorriza.symelia.ui.activities.PwdLoginActivity.ClickHandler mClickHandler;
    /**
     * Holder for the username and password fields; it may be null, and every read of it is
     * guarded, so a missing holder just leaves the fields empty.
     */
    @Nullable
    private com.dorriza.symelia.ui.activities.PwdLoginActivity.DataHandler mData;
    // listeners
    private OnClickListenerImpl mClickHandlerOnClickLoginAndroidViewViewOnClickListener;
    /**
     * One cached listener object per handler method, created on first use and reused on later
     * rebinds so a new handler does not allocate new listeners.
     */
    private OnClickListenerImpl1 mClickHandlerOnClickRegisteredAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickHandlerOnClickForgetAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener usernameInputandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Called after each edit of the username box; it copies the box's current text into
        // data.username.
        @Override
        public void onChange() {
            // Inverse of data.username.get()
            //         is data.username.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(usernameInput);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.dorriza.symelia.ui.activities.PwdLoginActivity.DataHandler data = mData;
            // data.username != null
            boolean dataUsernameJavaLangObjectNull = false;
            // data.username
            android.databinding.ObservableField<java.lang.String> dataUsername = null;


            // With no data object or no username field, the typed text is dropped and the model is
            // not touched.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataUsername = data.username;

                dataUsernameJavaLangObjectNull = (dataUsername) != (null);
                if (dataUsernameJavaLangObjectNull) {




                    // Setting the field fires onChangeDataUsername, which marks bit 0x2 and
                    // schedules a rebind that writes the same text back; the adapter's setText
                    // leaves the view alone when the text is unchanged, so the loop stops there.
                    dataUsername.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as the username listener, but it writes the password box into data.password.
     */
    private android.databinding.InverseBindingListener passwordInputandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.password.get()
            //         is data.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            // data.password
            android.databinding.ObservableField<java.lang.String> dataPassword = null;
            // data.password != null
            boolean dataPasswordJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.dorriza.symelia.ui.activities.PwdLoginActivity.DataHandler data = mData;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataPassword = data.password;

                dataPasswordJavaLangObjectNull = (dataPassword) != (null);
                if (dataPasswordJavaLangObjectNull) {




                    dataPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit set of pending work, laid out in the flag table at the end. It starts with every bit
     * set, but the constructor's invalidateAll replaces that with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityPwdLoginBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observable-field slots: slot 0 for data.password and slot 1 for
        // data.username, matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2);
        // Six entries are looked up: index 0 is the root LinearLayout and 1 to 5 are the two
        // inputs, the button and the two texts.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was only used to locate the view during mapping; clearing it leaves the view's
        // tag free.
        this.mboundView0.setTag(null);
        this.usernameInput = (android.widget.EditText) bindings[1];
        this.usernameInput.setTag(null);
        this.passwordInput = (android.widget.EditText) bindings[2];
        this.passwordInput.setTag(null);
        this.loginButton = (android.widget.Button) bindings[3];
        this.loginButton.setTag(null);
        this.registerText = (android.widget.TextView) bindings[4];
        this.registerText.setTag(null);
        this.forgetText = (android.widget.TextView) bindings[5];
        this.forgetText.setTag(null);
        setRootTag(root);
        // Runs last, after all view fields are assigned, because the first executeBindings pass
        // touches each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because bit 0x10 is part of every mask in
                // executeBindings, so it alone forces a full refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change has been recorded but executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 selects the click handler and id 5 the data holder; any other id returns false so
        // the caller knows the variable was not accepted here.
        if (3 == variableId) {
            setClickHandler((com.dorriza.symelia.ui.activities.PwdLoginActivity.ClickHandler) variable);
        }
        else if (5 == variableId) {
            setData((com.dorriza.symelia.ui.activities.PwdLoginActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.dorriza.symelia.ui.activities.PwdLoginActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x4 makes the next pass rebuild the three click listeners (mask 0x14).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.dorriza.symelia.ui.activities.PwdLoginActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }
    /**
     * Storing a new holder marks bit 0x8, which is in both text masks, so username and password
     * are reread and their change listeners re-registered.
     */
    public void setData(@Nullable com.dorriza.symelia.ui.activities.PwdLoginActivity.DataHandler Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.dorriza.symelia.ui.activities.PwdLoginActivity.DataHandler getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is password and slot 1 is username; any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataUsername((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataPassword(android.databinding.ObservableField<java.lang.String> DataPassword, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the password bit and returns true; other ids return false and
            // no rebind follows.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataUsername(android.databinding.ObservableField<java.lang.String> DataUsername, int fieldId) {
        switch (fieldId) {
            // Mirrors the password case, with bit 0x2 for the username field.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while this
        // pass runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickHandler == null ? null : clickHandler.onClickLogin(view)
        android.view.View.OnClickListener clickHandlerOnClickLoginAndroidViewViewOnClickListener = null;
        // data.password
        android.databinding.ObservableField<java.lang.String> dataPassword = null;
        // data.password.get()
        java.lang.String dataPasswordGet = null;
        // clickHandler
        com.dorriza.symelia.ui.activities.PwdLoginActivity.ClickHandler clickHandler = mClickHandler;
        // data
        com.dorriza.symelia.ui.activities.PwdLoginActivity.DataHandler data = mData;
        // clickHandler == null ? null : clickHandler.OnClickRegistered(view)
        android.view.View.OnClickListener clickHandlerOnClickRegisteredAndroidViewViewOnClickListener = null;
        // clickHandler == null ? null : clickHandler.onClickForget(view)
        android.view.View.OnClickListener clickHandlerOnClickForgetAndroidViewViewOnClickListener = null;
        // data.username
        android.databinding.ObservableField<java.lang.String> dataUsername = null;
        // data.username.get()
        java.lang.String dataUsernameGet = null;

        // Mask 0x1a is username (0x2), data (0x8) or full refresh (0x10). For example, after
        // setData the flags are 0x8, 0x8 & 0x1a is nonzero, and the username is reread.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (data != null) {
                    // read data.username
                    dataUsername = data.username;
                }
                // Moves slot 1's change listener to the current field; when the field is null the
                // old registration is dropped and nothing is observed.
                updateRegistration(1, dataUsername);


                if (dataUsername != null) {
                    // read data.username.get()
                    dataUsernameGet = dataUsername.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // With a null handler the three listener locals stay null, and the setOnClickListener
            // calls below clear any earlier listeners.
            if (clickHandler != null) {
                // read clickHandler == null ? null : clickHandler.onClickLogin(view)
                clickHandlerOnClickLoginAndroidViewViewOnClickListener = ((mClickHandlerOnClickLoginAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickLoginAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnClickLoginAndroidViewViewOnClickListener).setValue(clickHandler);
                // read clickHandler == null ? null : clickHandler.OnClickRegistered(view)
                clickHandlerOnClickRegisteredAndroidViewViewOnClickListener = ((mClickHandlerOnClickRegisteredAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickRegisteredAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickHandlerOnClickRegisteredAndroidViewViewOnClickListener).setValue(clickHandler);
                // read clickHandler == null ? null : clickHandler.onClickForget(view)
                clickHandlerOnClickForgetAndroidViewViewOnClickListener = ((mClickHandlerOnClickForgetAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickForgetAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickHandlerOnClickForgetAndroidViewViewOnClickListener).setValue(clickHandler);
            }
        }
        // Mask 0x19 is password (0x1), data (0x8) or full refresh (0x10); it follows the same
        // steps as the username block, using slot 0.
        if ((dirtyFlags & 0x19L) != 0) {
                if (data != null) {
                    // read data.password
                    dataPassword = data.password;
                }
                updateRegistration(0, dataPassword);


                if (dataPassword != null) {
                    // read data.password.get()
                    dataPasswordGet = dataPassword.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.usernameInput, dataUsernameGet);
        }
        // The text watchers are attached only on a full refresh such as the first bind; later
        // passes keep the watchers already attached.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameInputandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, dataPasswordGet);
        }
        // Mask 0x14 is clickHandler (0x4) or full refresh (0x10), so a text change alone never
        // touches the click listeners.
        if ((dirtyFlags & 0x14L) != 0) {

            this.loginButton.setOnClickListener(clickHandlerOnClickLoginAndroidViewViewOnClickListener);
            this.registerText.setOnClickListener(clickHandlerOnClickRegisteredAndroidViewViewOnClickListener);
            this.forgetText.setOnClickListener(clickHandlerOnClickForgetAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.PwdLoginActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.dorriza.symelia.ui.activities.PwdLoginActivity.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the view gets no listener instead of one holding
            // a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the login button's click, with the clicked view, to the handler's
            // onClickLogin.
            this.value.onClickLogin(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.PwdLoginActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.dorriza.symelia.ui.activities.PwdLoginActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.OnClickRegistered(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.PwdLoginActivity.ClickHandler value;
        public OnClickListenerImpl2 setValue(com.dorriza.symelia.ui.activities.PwdLoginActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickForget(arg0); 
        }
    }
    @NonNull
    public static ActivityPwdLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; DataBindingUtil.inflate creates the binding and
        // attaches it to the new view tree.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPwdLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPwdLoginBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_pwd_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPwdLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPwdLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_pwd_login, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPwdLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPwdLoginBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one already bound
        // and cleared, throws instead of being cast wrongly.
        if (!"layout/activity_pwd_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPwdLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data.password
        flag 1 (0x2L): data.username
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
