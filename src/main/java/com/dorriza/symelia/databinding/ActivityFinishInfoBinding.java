/*
 * Binds the activity_finish_info layout: four EditTexts are kept in two-way sync with String
 * ObservableFields on a FinishInfoActivity.DataHandler, and three views forward clicks to a
 * FinishInfoActivity.ClickHandler. Setting a variable, or a change in an observed field, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * lock and runs only the reads and view updates that the set bits select. The bits are 0x1
 * recommend, 0x2 code, 0x4 phone, 0x8 password, 0x10 clickHandler, 0x20 data and 0x40 full
 * invalidation. Typing in a field runs its InverseBindingListener, which writes the text back into
 * the matching observable.
 */
package com.dorriza.symelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.symelia.R;
import com.dorriza.symelia.ui.activities.mine.FinishInfoActivity;
import com.dorriza.symelia.ui.components.CountDownTextView;

public class ActivityFinishInfoBinding extends ViewDataBinding {

    /**
     * Both stay null, so mapBindings gets no included layouts and no views that have only an id.
     * It collects just the views that carry binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final CountDownTextView downTvCode;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.EditText phoneEditText;
    private final android.widget.EditText codeEditText;
    private final android.widget.EditText passwordEditText;
    private final android.widget.EditText recommendEditText;
    private final android.widget.Button registerButton;
    private final android.widget.TextView licenseTextView;
    /**
     * These hold the two layout variables, set through setVariable ids 3 and 5 or through the
     * typed setters.
     */
    private FinishInfoActivity.ClickHandler clickHandler;
    private FinishInfoActivity.DataHandler dataHandler;
    /**
     * The listener objects are created lazily on the first bind with a non-null clickHandler.
     * Later binds reuse them and only swap the handler through setValue.
     */
    private OnClickListenerImpl1 codeClickListener;
    private OnClickListenerImpl licenseClickListener;
    private OnClickListenerImpl2 registerClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener phoneTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.phone.get()
            String phoneLevel = TextViewBindingAdapter.getTextString(phoneEditText);
            // data.phone.get()
            boolean dataDataGetPhoneJavaLangObjectNull = false;
            // data.phone
            android.databinding.ObservableField<java.lang.String> dataPhone = null;
            // data
            FinishInfoActivity.DataHandler data = dataHandler;

            // One boolean is reused for both null checks: first the DataHandler, then its field.
            dataDataGetPhoneJavaLangObjectNull = (data) != (null);
            if (dataDataGetPhoneJavaLangObjectNull) {

                dataPhone = data.phone;

                dataDataGetPhoneJavaLangObjectNull = (dataPhone) != (null);
                if (dataDataGetPhoneJavaLangObjectNull) {

                    // Setting the observable fires onPhoneChanged. That sets bit 0x4, so the next
                    // pass writes this same string back into phoneEditText.
                    dataPhone.set(((java.lang.String) (phoneLevel)));
                }
            }
        }
    };
    /**
     * Same as phoneTextChanged, but it copies codeEditText into data.code, which in turn marks bit
     * 0x2.
     */
    private InverseBindingListener codeTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.code.get()
            String codeLevel = TextViewBindingAdapter.getTextString(codeEditText);
            // data.code.get()
            boolean dataDataGetCodeJavaLangObjectNull = false;
            // data.code
            android.databinding.ObservableField<java.lang.String> dataCode = null;
            // data
            FinishInfoActivity.DataHandler data = dataHandler;

            dataDataGetCodeJavaLangObjectNull = (data) != (null);
            if (dataDataGetCodeJavaLangObjectNull) {

                dataCode = data.code;

                dataDataGetCodeJavaLangObjectNull = (dataCode) != (null);
                if (dataDataGetCodeJavaLangObjectNull) {

                    dataCode.set(((java.lang.String) (codeLevel)));
                }
            }
        }
    };
    /**
     * Same as phoneTextChanged, but it copies passwordEditText into data.password, which in turn
     * marks bit 0x8.
     */
    private InverseBindingListener passwordTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.password.get()
            String passwordLevel = TextViewBindingAdapter.getTextString(passwordEditText);
            // data.password.get()
            boolean dataDataGetPasswordJavaLangObjectNull = false;
            // data.password
            android.databinding.ObservableField<java.lang.String> dataPassword = null;
            // data
            FinishInfoActivity.DataHandler data = dataHandler;

            dataDataGetPasswordJavaLangObjectNull = (data) != (null);
            if (dataDataGetPasswordJavaLangObjectNull) {

                dataPassword = data.password;

                dataDataGetPasswordJavaLangObjectNull = (dataPassword) != (null);
                if (dataDataGetPasswordJavaLangObjectNull) {

                    dataPassword.set(((java.lang.String) (passwordLevel)));
                }
            }
        }
    };
    /**
     * Same as phoneTextChanged, but it copies recommendEditText into data.recommend, which in turn
     * marks bit 0x1.
     */
    private InverseBindingListener recommendTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.recommend.get()
            String recommendLevel = TextViewBindingAdapter.getTextString(recommendEditText);
            // data.recommend.get()
            boolean dataDataGetRecommendJavaLangObjectNull = false;
            // data.recommend
            android.databinding.ObservableField<java.lang.String> dataRecommend = null;
            // data
            FinishInfoActivity.DataHandler data = dataHandler;

            dataDataGetRecommendJavaLangObjectNull = (data) != (null);
            if (dataDataGetRecommendJavaLangObjectNull) {

                dataRecommend = data.recommend;

                dataDataGetRecommendJavaLangObjectNull = (dataRecommend) != (null);
                if (dataDataGetRecommendJavaLangObjectNull) {

                    dataRecommend.set(((java.lang.String) (recommendLevel)));
                }
            }
        }
    };
    /**
     * Starts with every bit set. invalidateAll in the constructor then replaces this with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityFinishInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the number of observable slots this binding can register. They are local field ids
        // 0 to 3, as dispatched in onFieldChange.
        super(bindingComponent, root, 4);
        // 8 views are mapped. The array index follows each view's binding tag: 0 root, 1 phone, 2
        // code, 3 countdown, 4 password, 5 recommend, 6 register, 7 license.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.downTvCode = ((CountDownTextView) bindings[3]);
        // Each mapped view has its binding tag cleared once it has been captured.
        this.downTvCode.setTag(null);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.phoneEditText = ((android.widget.EditText) bindings[1]);
        this.phoneEditText.setTag(null);
        this.codeEditText = ((android.widget.EditText) bindings[2]);
        this.codeEditText.setTag(null);
        this.passwordEditText = ((android.widget.EditText) bindings[4]);
        this.passwordEditText.setTag(null);
        this.recommendEditText = ((android.widget.EditText) bindings[5]);
        this.recommendEditText.setTag(null);
        this.registerButton = ((android.widget.Button) bindings[6]);
        this.registerButton.setTag(null);
        this.licenseTextView = ((android.widget.TextView) bindings[7]);
        this.licenseTextView.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to do a full bind, including installing the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces any pending bits. Every mask
                // tested in executeBindings contains 0x40, so 0x40 alone re-runs every step.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means work is still queued for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller can tell this layout does not declare that
        // variable. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 3: clickHandler, 5: data
        if (3 == variableId) {
            setClickHandler((FinishInfoActivity.ClickHandler) variable);
        }
        else if (5 == variableId) {
            setData((FinishInfoActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(FinishInfoActivity.ClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x10 falls only inside mask 0x50, so a new click handler reattaches the three
            // click listeners and skips all text work.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public FinishInfoActivity.ClickHandler getClickHandler() {
        return clickHandler;
    }
    public void setData(FinishInfoActivity.DataHandler Data) {
        this.dataHandler = Data;
        synchronized(this) {
            // Bit 0x20 is in all four text masks (0x61, 0x62, 0x64, 0x68). A new DataHandler
            // therefore re-reads every field and moves every observer registration onto the new
            // object's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public FinishInfoActivity.DataHandler getData() {
        return dataHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 recommend, 1 code, 2 phone, 3
        // password. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onRecommendChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onCodeChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onPhoneChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onPasswordChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onRecommendChanged(android.databinding.ObservableField<java.lang.String> RecommendObservableField, int fieldId) {
        // Only property id 0 counts, the id ObservableField reports when its whole value is set.
        // Returning true makes the base class schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCodeChanged(android.databinding.ObservableField<java.lang.String> CodeObservableField, int fieldId) {
        // Marks the code field dirty with bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPhoneChanged(android.databinding.ObservableField<java.lang.String> PhoneObservableField, int fieldId) {
        // Marks the phone field dirty with bit 0x4.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPasswordChanged(android.databinding.ObservableField<java.lang.String> PasswordObservableField, int fieldId) {
        // Marks the password field dirty with bit 0x8.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared in one locked step. Any change that arrives during this
        // pass then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data.recommend
        ObservableField<java.lang.String> dataRecommend = null;
        // data.password.get()
        java.lang.String dataPasswordGet = null;
        // data.code
        ObservableField<java.lang.String> dataCode = null;
        // clickHandler
        FinishInfoActivity.ClickHandler clickHandler = this.clickHandler;
        // data.recommend.get()
        java.lang.String dataRecommendGet = null;
        // data.phone.get()
        java.lang.String dataPhoneGet = null;
        // data
        FinishInfoActivity.DataHandler data = dataHandler;
        // data.phone
        ObservableField<java.lang.String> dataPhone = null;
        // data.password
        ObservableField<java.lang.String> dataPassword = null;
        // data.code.get()
        java.lang.String dataCodeGet = null;

        // These start as null. If clickHandler is null, the views below get a null listener, which
        // removes any earlier one.
        View.OnClickListener licenseClickListenerNull = null;
        android.view.View.OnClickListener codeClickListenerNull = null;
        android.view.View.OnClickListener registerClickListenerNull = null;

        // 0x50 is 0x10 plus 0x40, so listeners are rebuilt only when clickHandler changed or on a
        // full invalidation.
        if ((dirtyFlags & 0x50L) != 0) {

                if (clickHandler != null) {
                    // read licenseClickListener
                    licenseClickListenerNull = (((licenseClickListener == null) ? (licenseClickListener = new OnClickListenerImpl()) : licenseClickListener).setValue(clickHandler));
                    // read codeClickListener
                    codeClickListenerNull = (((codeClickListener == null) ? (codeClickListener = new OnClickListenerImpl1()) : codeClickListener).setValue(clickHandler));
                    // read registerClickListener
                    registerClickListenerNull = (((registerClickListener == null) ? (registerClickListener = new OnClickListenerImpl2()) : registerClickListener).setValue(clickHandler));
                }
        }
        // 0x6f is every bit except 0x10. A pass triggered only by setClickHandler (dirty 0x10)
        // skips all field reads. A pass triggered by typing in the phone field (dirty 0x4) enters
        // here but only the 0x64 block runs.
        if ((dirtyFlags & 0x6fL) != 0) {

                // 0x61 is the recommend bit 0x1, the data bit 0x20 and the full bit 0x40.
                if ((dirtyFlags & 0x61L) != 0) {
                    if (data != null) {
                        // read data.recommend
                        dataRecommend = data.recommend;
                    }
                    // This runs even when dataRecommend is null, which drops the observer on any
                    // previous field in slot 0. Swapping or clearing data therefore stops updates
                    // from the old field.
                    updateRegistration(0, dataRecommend);
                    if (dataRecommend != null) {
                        // read data.recommend.get()
                        dataRecommendGet = dataRecommend.get();
                    }
                }
                // 0x62 is the code bit 0x2 together with data 0x20 and full 0x40.
                if ((dirtyFlags & 0x62L) != 0) {
                    if (data != null) {
                        // read data.code
                        dataCode = data.code;
                    }
                    updateRegistration(1, dataCode);
                    if (dataCode != null) {
                        // read data.code.get()
                        dataCodeGet = dataCode.get();
                    }
                }
                // 0x64 is the phone bit 0x4 together with data 0x20 and full 0x40.
                if ((dirtyFlags & 0x64L) != 0) {
                    if (data != null) {
                        // read data.phone
                        dataPhone = data.phone;
                    }
                    updateRegistration(2, dataPhone);
                    if (dataPhone != null) {
                        // read data.phone.get()
                        dataPhoneGet = dataPhone.get();
                    }
                }
                // 0x68 is the password bit 0x8 together with data 0x20 and full 0x40.
                if ((dirtyFlags & 0x68L) != 0) {
                    if (data != null) {
                        // read data.password
                        dataPassword = data.password;
                    }
                    updateRegistration(3, dataPassword);
                    if (dataPassword != null) {
                        // read data.password.get()
                        dataPasswordGet = dataPassword.get();
                    }
                }
        }
        // This uses the same mask as the listener build above, so the listeners prepared there are
        // the ones applied here.
        if ((dirtyFlags & 0x50L) != 0) {

            this.downTvCode.setOnClickListener(codeClickListenerNull);
            this.registerButton.setOnClickListener(registerClickListenerNull);
            this.licenseTextView.setOnClickListener(licenseClickListenerNull);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // A null data or field leaves dataPhoneGet null, and that null is passed to the view.
            TextViewBindingAdapter.setText(this.phoneEditText, dataPhoneGet);
        }
        // The watchers wrap listener fields that never change for this binding's lifetime.
        // Installing them only on a full invalidation avoids stacking duplicates on each pass.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.codeEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.recommendEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, recommendTextChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Writes data.code into codeEditText under the same rule as the phone field.
            TextViewBindingAdapter.setText(this.codeEditText, dataCodeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.passwordEditText, dataPasswordGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.recommendEditText, dataRecommendGet);
        }
    }

    /**
     * Uses the default binding component, and lets the parent and attach flag decide how the
     * layout is attached.
     */
    public static ActivityFinishInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFinishInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityFinishInfoBinding>inflate(inflater, R.layout.activity_finish_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityFinishInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFinishInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the result to bind, which
        // checks the root tag.
        return bind(inflater.inflate(R.layout.activity_finish_info, null, false), bindingComponent);
    }
    public static ActivityFinishInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFinishInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view carrying the tag "layout/activity_finish_info_0" is accepted. Any other
        // view, including one with no tag, causes a RuntimeException.
        if (!"layout/activity_finish_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFinishInfoBinding(bindingComponent, view);
    }

    /**
     * setValue returns null for a null handler and this listener otherwise. That lets
     * executeBindings pass the result straight to setOnClickListener. onClick forwards to
     * onClickRegister on the register button.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private FinishInfoActivity.ClickHandler value;
        public OnClickListenerImpl2 setValue(FinishInfoActivity.ClickHandler value) {
            this.value = value;
            return value == null?null:this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickRegister(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl2, but clicks on downTvCode go to onClickCode.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private FinishInfoActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(FinishInfoActivity.ClickHandler value) {
            this.value = value;
            return value == null?null:this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickCode(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl2, but clicks on licenseTextView go to onClickLicense.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FinishInfoActivity.ClickHandler value;
        public OnClickListenerImpl setValue(FinishInfoActivity.ClickHandler value) {
            this.value = value;
            return value == null?null:this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickLicense(arg0);
        }
    }
}
