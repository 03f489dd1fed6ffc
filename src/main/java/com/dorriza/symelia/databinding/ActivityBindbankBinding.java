/*
 * Fills the bank-binding form from an observable user held by a data holder and routes the button
 * click to a handler. The constructor maps eight views and watches one observable field. Setters
 * and changes to the observed user each raise their own dirty bit. executeBindings applies only
 * the parts whose bits are set: the listener branch runs under mask 0xa, and the five form texts
 * update under mask 0xd. While the text branch runs, it re-registers the watch on the current user
 * field so that later changes to that field trigger another pass.
 */
package com.dorriza.symelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.symelia.R;

public class ActivityBindbankBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // textView7 has no binding expression and is reached only by id, so its tag is left alone
        // in the constructor.
        sViewsWithIds.put(R.id.textView7, 7);
    }
    // views
    public final android.widget.EditText edtBindBranch;
    public final android.widget.EditText edtBindCard;
    public final android.widget.EditText edtBindCardNo;
    public final android.widget.EditText edtBindIdCard;
    public final android.widget.EditText edtBindName;
    /**
     * The root and the button are private because only the binding writes to them; the root is
     * held just to clear its tag.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.Button mboundView6;
    public final android.widget.TextView textView7;
    // variables
    private com.dorriza.symelia.ui.activities.mine.BindbankActivity.DataHandler mData;
    private com.dorriza.symelia.ui.activities.mine.BindbankActivity.ClickHandler mClickHandler;
    /**
     * The bank-button listener wrapper, created on first need and re-aimed on each rebind.
     */
    private com.dorriza.symelia.databinding.ActivityBindbankBinding.OnClickListenerImpl mClickHandlerOnClickBankAndroidViewViewOnClickListener;

    public ActivityBindbankBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One watched observable field, local slot 0, which is data.user; onFieldChange routes
        // changes from that slot.
        super(bindingComponent, root, 1);
        // Eight slots for indexes 0 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.edtBindBranch = (android.widget.EditText) bindings[5];
        this.edtBindBranch.setTag(null);
        this.edtBindCard = (android.widget.EditText) bindings[4];
        this.edtBindCard.setTag(null);
        this.edtBindCardNo = (android.widget.EditText) bindings[3];
        this.edtBindCardNo.setTag(null);
        this.edtBindIdCard = (android.widget.EditText) bindings[2];
        this.edtBindIdCard.setTag(null);
        this.edtBindName = (android.widget.EditText) bindings[1];
        this.edtBindName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.textView7 = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the "null" flag, and it lies inside both 0xa and 0xd, so a full
                // invalidation refreshes the texts and the listener.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 3 selects the click handler and 5 the data holder; other ids return false.
            case 3 :
                setClickHandler((com.dorriza.symelia.ui.activities.mine.BindbankActivity.ClickHandler) variable);
                break;
            case 5 :
                setData((com.dorriza.symelia.ui.activities.mine.BindbankActivity.DataHandler) variable);
                break;
            default:
                variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setClickHandler(com.dorriza.symelia.ui.activities.mine.BindbankActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Handler changes use bit 0x2, which only the listener mask 0xa contains, so replacing
            // the handler leaves the text fields alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public com.dorriza.symelia.ui.activities.mine.BindbankActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }
    public void setData(com.dorriza.symelia.ui.activities.mine.BindbankActivity.DataHandler Data) {
        this.mData = Data;
        synchronized(this) {
            // Data changes use bit 0x4, which only the text mask 0xd contains; for example flags
            // 0x4 give 0x4 & 0xd = 4 and 0x4 & 0xa = 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public com.dorriza.symelia.ui.activities.mine.BindbankActivity.DataHandler getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the user field registered by updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDataUser((android.databinding.ObservableField<com.dorriza.symelia.model.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataUser(android.databinding.ObservableField<com.dorriza.symelia.model.User> DataUser, int fieldId) {
        // Only fieldId 0 marks the user bit and returns true, which leads to a rebind; any other
        // id is ignored.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared in one locked step so that changes made during the pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataUserCardNo = null;
        java.lang.String dataUserRealName = null;
        android.databinding.ObservableField<com.dorriza.symelia.model.User> dataUser = null;
        com.dorriza.symelia.ui.activities.mine.BindbankActivity.ClickHandler clickHandler = mClickHandler;
        java.lang.String dataUserBank = null;
        android.view.View.OnClickListener clickHandlerOnClickBankAndroidViewViewOnClickListener = null;
        com.dorriza.symelia.ui.activities.mine.BindbankActivity.DataHandler data = mData;
        java.lang.String dataUserBranch = null;
        java.lang.String dataUserIdCard = null;
        com.dorriza.symelia.model.User dataUserGet = null;

        // 0xa is handler bit 0x2 plus full bit 0x8; data or user changes alone skip rebuilding the
        // listener.
        if ((dirtyFlags & 0xaL) != 0) {



                if (clickHandler != null) {
                    // read clickHandler::onClickBank
                    clickHandlerOnClickBankAndroidViewViewOnClickListener = (((mClickHandlerOnClickBankAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickBankAndroidViewViewOnClickListener = new com.dorriza.symelia.databinding.ActivityBindbankBinding.OnClickListenerImpl()) : mClickHandlerOnClickBankAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        // 0xd is user bit 0x1, data bit 0x4 and full bit 0x8, so any change along the data.user
        // path refreshes the texts.
        if ((dirtyFlags & 0xdL) != 0) {



                // With no data holder, dataUser stays null and every text below is set to null.
                if (data != null) {
                    // read data.user
                    dataUser = data.user;
                }
            // Watches whichever field data.user now holds; passing null drops the watch on any
            // earlier field, so a replaced holder stops triggering rebinds.
            updateRegistration(0, dataUser);


            if ((dirtyFlags & 0xdL) != 0) {

                    if (dataUser != null) {
                        // read data.user.get()
                        dataUserGet = dataUser.get();
                    }


                    // A null user leaves all five strings null.
                    if (dataUserGet != null) {
                        // read data.user.get().cardNo
                        dataUserCardNo = dataUserGet.cardNo;
                        // read data.user.get().realName
                        dataUserRealName = dataUserGet.realName;
                        // read data.user.get().bank
                        dataUserBank = dataUserGet.bank;
                        // read data.user.get().branch
                        dataUserBranch = dataUserGet.branch;
                        // read data.user.get().idCard
                        dataUserIdCard = dataUserGet.idCard;
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The branch field gets branch, the card field gets bank, the card-number field gets
            // cardNo, the id field gets idCard, and the name field gets realName.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtBindBranch, dataUserBranch);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtBindCard, dataUserBank);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtBindCardNo, dataUserCardNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtBindIdCard, dataUserIdCard);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtBindName, dataUserRealName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null handler installs no listener on the button.
            this.mboundView6.setOnClickListener(clickHandlerOnClickBankAndroidViewViewOnClickListener);
        }
    }

    public static ActivityBindbankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindbankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates under the given parent, with attachment controlled by attachToRoot.
        return (ActivityBindbankBinding) DataBindingUtil.inflate(inflater, R.layout.activity_bindbank, root, attachToRoot, bindingComponent);
    }

    public static ActivityBindbankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindbankBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root through bind.
        return bind(inflater.inflate(R.layout.activity_bindbank, null, false), bindingComponent);
    }

    public static ActivityBindbankBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindbankBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's exact tag; otherwise this throws before any binding is
        // built.
        if (!"layout/activity_bindbank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBindbankBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.mine.BindbankActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.dorriza.symelia.ui.activities.mine.BindbankActivity.ClickHandler value) {
            // A null handler makes setValue return null, so the button gets no listener instead of
            // one that would fail on click.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs only through a listener that setValue returned, so value is non-null here.
            this.value.onClickBank(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.user
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
