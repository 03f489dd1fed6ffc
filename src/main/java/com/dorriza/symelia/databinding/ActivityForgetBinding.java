/*
 * Binds the password-reset layout: three text fields are bound two-way to string fields of a
 * DataHandler, and two views get click listeners that call a ClickHandler. Setters and observable
 * changes set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits and
 * updates only the views they cover. Text typed into a field goes back through one of the three
 * InverseBindingListener fields into its ObservableField, whose change callback reaches
 * onFieldChange and marks that field's bit. Text watchers are installed only on the
 * full-invalidation bit, which the constructor sets.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dorriza.symelia.R;
import com.dorriza.symelia.ui.activities.mine.ForGetPwdActivity.ClickHandler;
import com.dorriza.symelia.ui.activities.mine.ForGetPwdActivity.DataHandler;
import com.dorriza.symelia.ui.components.CountDownTextView;

public class ActivityForgetBinding extends ViewDataBinding {
    public final CountDownTextView tvDownCode;
    /**
     * Each of the three listeners copies its EditText's current text into the matching
     * ObservableField of mData. When mData or that field is null, nothing is written and the typed
     * text stays only in the view.
     */
    private InverseBindingListener phoneTextChanged;
    private InverseBindingListener codeTextChanged;
    private InverseBindingListener passwordTextChanged;
    /**
     * Bits: 1 code, 2 phone, 4 password, 8 click handler, 16 data holder, 32 full invalidation.
     * Every mask tested in executeBindings is a sum of these.
     */
    private long mDirtyFlags;
    private ClickHandler mClickHandler;
    private DataHandler mData;
    private final LinearLayout layoutRoot;
    private final EditText etPhone;
    private final EditText etCode;
    private final EditText etPassword;
    private final Button btnResetPwd;
    private OnClickListenerImpl mCodeClickListener;
    private OnClickListenerImpl1 mResetPwdClickListener;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    public ActivityForgetBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots: 0 code, 1 phone, 2 password, the same indices
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        this.phoneTextChanged = new InverseBindingListener() {
            public void onChange() {
                String etPhoneandroidTextAttrChanged = TextViewBindingAdapter.getTextString(ActivityForgetBinding.this.etPhone);
                DataHandler dataHandler = ActivityForgetBinding.this.mData;
                boolean dataHandlerJavaLangObjectNull = dataHandler != null;
                boolean dataHandlerDataHandlerJavaLangObjectNull = dataHandlerJavaLangObjectNull;
                if (dataHandlerDataHandlerJavaLangObjectNull) {
                    ObservableField<String> dataHandlerPhone = dataHandler.phone;
                    boolean dataHandlerPhoneJavaLangObjectNull = dataHandlerPhone != null;
                    if (dataHandlerPhoneJavaLangObjectNull) {
                        dataHandlerPhone.set(etPhoneandroidTextAttrChanged);
                    }

                }

            }
        }
;
        this.codeTextChanged = new InverseBindingListener() {
            public void onChange() {
                String etCodeandroidTextAttrChanged = TextViewBindingAdapter.getTextString(ActivityForgetBinding.this.etCode);
                DataHandler dataHandler = ActivityForgetBinding.this.mData;
                boolean dataHandlerJavaLangObjectNull = dataHandler != null;
                boolean dataHandlerDataHandlerJavaLangObjectNull = dataHandlerJavaLangObjectNull;
                if (dataHandlerDataHandlerJavaLangObjectNull) {
                    ObservableField<String> dataHandlerCode = dataHandler.code;
                    boolean dataHandlerCodeJavaLangObjectNull = dataHandlerCode != null;
                    if (dataHandlerCodeJavaLangObjectNull) {
                        dataHandlerCode.set(etCodeandroidTextAttrChanged);
                    }

                }

            }
        }
;
        this.passwordTextChanged = new InverseBindingListener() {
            public void onChange() {
                String etPasswordandroidTextAttrChanged = TextViewBindingAdapter.getTextString(ActivityForgetBinding.this.etPassword);
                DataHandler dataHandler = ActivityForgetBinding.this.mData;
                boolean dataHandlerJavaLangObjectNull = dataHandler != null;
                boolean dataHandlerDataHandlerJavaLangObjectNull = dataHandlerJavaLangObjectNull;
                if (dataHandlerDataHandlerJavaLangObjectNull) {
                    ObservableField<String> dataHandlerPassword = dataHandler.password;
                    boolean dataHandlerPasswordJavaLangObjectNull = dataHandlerPassword != null;
                    if (dataHandlerPasswordJavaLangObjectNull) {
                        dataHandlerPassword.set(etPasswordandroidTextAttrChanged);
                    }

                }

            }
        }
;
        // All bits are set while the views are mapped; invalidateAll at the end narrows this to
        // the single bit 32.
        this.mDirtyFlags = -1L;
        // Six views are found by their layout tags and placed in slots 0 to 5; sViewsWithIds is
        // null, so no view is looked up by id.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.layoutRoot = (LinearLayout)bindings[0];
        this.layoutRoot.setTag((Object)null);
        this.etPhone = (EditText)bindings[1];
        this.etPhone.setTag((Object)null);
        this.etCode = (EditText)bindings[2];
        this.etCode.setTag((Object)null);
        this.etPassword = (EditText)bindings[4];
        this.etPassword.setTag((Object)null);
        this.btnResetPwd = (Button)bindings[5];
        this.btnResetPwd.setTag((Object)null);
        this.tvDownCode = (CountDownTextView)bindings[3];
        this.tvDownCode.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Assigning 32 rather than OR-ing it in is enough because 32 is part of every mask
     * executeBindings tests (40, 55, 49, 50, 52), so a single bit reruns every branch.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Ids 3 and 5 are the ones that setClickHandler and setData report through
     * notifyPropertyChanged; any other id changes nothing and returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 3:
                this.setClickHandler((ClickHandler)variable);
                break;
            case 5:
                this.setData((DataHandler)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * The handler is stored outside the lock, then bit 8 is set; both click listeners are rebuilt
     * on the next executeBindings pass.
     */
    public void setClickHandler(ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    public ClickHandler getClickHandler() {
        return this.mClickHandler;
    }

    /**
     * Bit 16 makes the next pass register against the new holder's three fields and copy their
     * values into the views. For example, a holder whose phone holds "123" puts "123" into
     * etPhone.
     */
    public void setData(DataHandler Data) {
        this.mData = Data;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    public DataHandler getData() {
        return this.mData;
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 code, 1 phone, 2 password. Returning
     * true tells the base class that a rebind is needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
            case 0:
                changed = this.onChangeDataCode((ObservableField)object, fieldId);
                break;
            case 1:
                changed = this.onChangeDataPhone((ObservableField)object, fieldId);
                break;
            case 2:
                changed = this.onChangeDataPassword((ObservableField)object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * Only field id 0 sets this field's dirty bit; any other id is ignored and returns false. The
     * phone and password methods below follow the same rule with bits 2 and 4.
     */
    private boolean onChangeDataCode(ObservableField<String> DataCode, int fieldId) {
        boolean changed;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                changed = true;
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeDataPhone(ObservableField<String> DataPhone, int fieldId) {
        boolean changed;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                }

                changed = true;
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeDataPassword(ObservableField<String> DataPassword, int fieldId) {
        boolean changed;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 4L;
                }

                changed = true;
                break;
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * The bits are copied and cleared under the lock, so a change that arrives during this pass
     * sets fresh bits for the next pass instead of being lost.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        java.lang.String dataCodeGet = null;
        java.lang.String dataPhoneGet = null;
        ObservableField<String> dataCode = null;
        java.lang.String dataPasswordGet = null;
        android.view.View.OnClickListener dataCodeMCodeClickListenerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dataCodeMResetPwdClickListenerAndroidViewViewOnClickListener = null;
        ObservableField<String> dataPhone = null;
        ObservableField<String> dataPassword = null;
        ClickHandler clickHandler = this.mClickHandler;
        boolean dataCodeClickHandlerJavaLangObjectNull = false;
        DataHandler data = this.mData;
        // 40 = 8 + 32: the listeners are rebuilt when the handler changes or on full invalidation.
        // With a null handler both stay null.
        if((dirtyFlags & 40L) != 0L) {
            dataCodeClickHandlerJavaLangObjectNull = clickHandler != null;
            if(dataCodeClickHandlerJavaLangObjectNull) {
                // Each listener object is created once and reused; setValue swaps in the current
                // handler.
                if(this.mCodeClickListener == null) {
                    this.mCodeClickListener = new OnClickListenerImpl();
                }

                dataCodeMCodeClickListenerAndroidViewViewOnClickListener = this.mCodeClickListener.setValue(clickHandler);
            }

            if(dataCodeClickHandlerJavaLangObjectNull) {
                if(this.mResetPwdClickListener == null) {
                    this.mResetPwdClickListener = new OnClickListenerImpl1();
                }

                dataCodeMResetPwdClickListenerAndroidViewViewOnClickListener = this.mResetPwdClickListener.setValue(clickHandler);
            }
        }

        // 55 = 1 + 2 + 4 + 16 + 32: this covers any text field, the data holder, or full
        // invalidation.
        if((dirtyFlags & 55L) != 0L) {
            // 49 = 1 + 16 + 32. Re-registering slot 0 moves the change callback to the current
            // data.code, so a replaced holder or field no longer marks bit 1.
            if((dirtyFlags & 49L) != 0L) {
                dataCode = data != null?data.code:null;
                super.updateRegistration(0, dataCode);
                if(dataCode != null) {
                    dataCodeGet = dataCode.get();
                }
            }

            // 50 = 2 + 16 + 32, the phone counterpart of the block above.
            if((dirtyFlags & 50L) != 0L) {
                dataPhone = data != null?data.phone:null;
                super.updateRegistration(1, dataPhone);
                if(dataPhone != null) {
                    dataPhoneGet = dataPhone.get();
                }
            }

            // 52 = 4 + 16 + 32, the password counterpart.
            if((dirtyFlags & 52L) != 0L) {
                dataPassword = data != null?data.password:null;
                super.updateRegistration(2, dataPassword);
                if(dataPassword != null) {
                    dataPasswordGet = dataPassword.get();
                }
            }
        }

        // When data or data.phone is null, dataPhoneGet is still null and that null is what goes
        // to the view.
        if((dirtyFlags & 50L) != 0L) {
            TextViewBindingAdapter.setText(this.etPhone, dataPhoneGet);
        }

        // Only the inverse listener is passed to each watcher, so every text change runs the
        // matching listener built in the constructor.
        if((dirtyFlags & 32L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.phoneTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.codeTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.passwordTextChanged);
        }

        if((dirtyFlags & 49L) != 0L) {
            TextViewBindingAdapter.setText(this.etCode, dataCodeGet);
        }

        if((dirtyFlags & 52L) != 0L) {
            TextViewBindingAdapter.setText(this.etPassword, dataPasswordGet);
        }

        // Null listeners here remove any click listener set by an earlier pass.
        if((dirtyFlags & 40L) != 0L) {
            this.btnResetPwd.setOnClickListener(dataCodeMResetPwdClickListenerAndroidViewViewOnClickListener);
            this.tvDownCode.setOnClickListener(dataCodeMCodeClickListenerAndroidViewViewOnClickListener);
        }

    }

    /**
     * Overloads without a component use the default one from DataBindingUtil.
     */
    public static ActivityForgetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityForgetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityForgetBinding)DataBindingUtil.inflate(inflater, R.layout.activity_forget, root, attachToRoot, bindingComponent);
    }

    public static ActivityForgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout is inflated with no parent and then bound, so the tag check in bind applies.
     */
    public static ActivityForgetBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_forget, (ViewGroup)null, false), bindingComponent);
    }

    public static ActivityForgetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityForgetBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag is accepted; any other tag, including null,
        // throws a RuntimeException.
        if(!"layout/activity_forget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityForgetBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
    }

    /**
     * setValue returns null for a null handler, so executeBindings can pass the result straight to
     * setOnClickListener. onClick forwards the clicked view to onClickResetPwd.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private ClickHandler value;

        public OnClickListenerImpl1 setValue(ClickHandler value) {
            this.value = value;
            return value == null?null:this;
        }

        public void onClick(View arg0) {
            this.value.onClickResetPwd(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl1, but this listener calls onClickCode. It is attached to
     * tvDownCode.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ClickHandler value;

        public OnClickListenerImpl setValue(ClickHandler value) {
            this.value = value;
            return value == null?null:this;
        }

        public void onClick(View arg0) {
            this.value.onClickCode(arg0);
        }
    }
}
