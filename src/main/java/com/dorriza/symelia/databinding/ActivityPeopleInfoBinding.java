/*
 * Binds a personal-info form: the real-name and ID-card EditTexts are filled from the observable
 * User held by a DataHandler, and the save button forwards clicks to a ClickHandler. Setters and
 * the user observer record dirty bits under a lock and request a rebind, and executeBindings
 * consumes those bits and updates only the affected views. The bits are 0x1 for a change in the
 * user field, 0x2 for a click handler, 0x4 for a data handler and 0x8 for a full refresh. Text
 * flows one way only, because this code never writes typed input back to the User.
 */
package com.dorriza.symelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.symelia.R;

public class ActivityPeopleInfoBinding extends ViewDataBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.Button btnSave;
    public final android.widget.EditText edtIdCard;
    public final android.widget.EditText edtRealName;
    private com.dorriza.symelia.ui.activities.mine.PeopleInfoActivity.DataHandler mData;
    private com.dorriza.symelia.ui.activities.mine.PeopleInfoActivity.ClickHandler mClickHandler;
    // views
    private final android.widget.LinearLayout rootLayout;
    private OnClickListenerImpl mSureListenerImpl;
    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityPeopleInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // There are four views: the root at index 0, the real name at 1, the ID card at 2 and the
        // save button at 3. The casts below rely on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnSave = (android.widget.Button) bindings[3];
        this.btnSave.setTag(null);
        this.edtIdCard = (android.widget.EditText) bindings[2];
        this.edtIdCard.setTag(null);
        this.edtRealName = (android.widget.EditText) bindings[1];
        this.edtRealName.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues a first full pass, so the form shows the current user as soon as the bindings
        // execute.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls in both the 0xa and 0xd masks, so one pass rebinds the button listener and
            // both text fields.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 3 and 5 match the setters' notifyPropertyChanged ids. Unknown ids return false and
        // leave the state unchanged.
        switch (variableId) {
            case 3:
                setClickHandler((com.dorriza.symelia.ui.activities.mine.PeopleInfoActivity.ClickHandler) variable);
                break;
            case 5:
                setData((com.dorriza.symelia.ui.activities.mine.PeopleInfoActivity.DataHandler) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(com.dorriza.symelia.ui.activities.mine.PeopleInfoActivity.ClickHandler ClickHandler) {
        // The handler is stored first and then flagged with 0x2, so the next pass rebuilds the
        // save listener from it.
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public com.dorriza.symelia.ui.activities.mine.PeopleInfoActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    public void setData(com.dorriza.symelia.ui.activities.mine.PeopleInfoActivity.DataHandler Data) {
        // A new data handler sets 0x4, so the next pass re-reads data.user and re-registers the
        // observer on it.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public com.dorriza.symelia.ui.activities.mine.PeopleInfoActivity.DataHandler getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is observed, and it is the user field registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeDataUser((ObservableField<com.dorriza.symelia.model.User>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataUser(ObservableField<com.dorriza.symelia.model.User> DataUser, int fieldId) {
        switch (fieldId) {
            // Property id 0 marks the user as dirty. Any other id reports no change.
            case 0: {
                synchronized (this) {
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
        // Reading and clearing under one lock means that a setter called mid-pass sets bits for
        // the following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriza.symelia.ui.activities.mine.PeopleInfoActivity.ClickHandler clickHandler = mClickHandler;
        android.databinding.ObservableField<com.dorriza.symelia.model.User> dataUser = null;
        java.lang.String dataUserIdCard = null;
        com.dorriza.symelia.model.User dataUser1 = null;
        java.lang.String dataUserRealName = null;
        com.dorriza.symelia.ui.activities.mine.PeopleInfoActivity.DataHandler data = mData;
        OnClickListenerImpl sureListenerImpl = null;

        if ((dirtyFlags & 0xaL) != 0) {
            // With a null click handler the local listener stays null, and the save button loses
            // its listener below.
            if (clickHandler != null) {
                // read clickHandler::onClickSure
                mSureListenerImpl = (mSureListenerImpl == null) ? (new OnClickListenerImpl()) : mSureListenerImpl;
                // The single listener object is reused across passes, and setValue returns null
                // for a null handler.
                sureListenerImpl = mSureListenerImpl.setValue(clickHandler);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                if (data != null) {
                    // read data.Data.user
                    dataUser = data.user;
                }
            // Points the observer at the current user field, or at null when data is null, so
            // later user updates come back through onFieldChange.
            updateRegistration(0, dataUser);


                if (dataUser != null) {
                    // read data.Data.user.get()
                    dataUser1 = dataUser.get();
                }


                // If the data, the field or the user is missing, both strings stay null, which
                // empties both EditTexts.
                if (dataUser1 != null) {
                    // read data.Data.user.idCard
                    dataUserIdCard = dataUser1.idCard;
                    // read data.Data.user.realName
                    dataUserRealName = dataUser1.realName;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnSave.setOnClickListener(sureListenerImpl);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // On every 0xd pass this replaces whatever is typed in the fields with the model's
            // values.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtIdCard, dataUserIdCard);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtRealName, dataUserRealName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.mine.PeopleInfoActivity.ClickHandler value;
        /**
         * Returning null for a null handler means the button gets no listener at all rather than
         * one that calls onClickSure on a null value.
         */
        public OnClickListenerImpl setValue(com.dorriza.symelia.ui.activities.mine.PeopleInfoActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSure(arg0); 
        }
    }

    public static ActivityPeopleInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPeopleInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and creates this binding for it.
        return DataBindingUtil.<ActivityPeopleInfoBinding>inflate(inflater, R.layout.activity_people_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityPeopleInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPeopleInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, and the inflated root is bound directly.
        return bind(inflater.inflate(R.layout.activity_people_info, null, false), bindingComponent);
    }
    public static ActivityPeopleInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPeopleInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string. Any other view is rejected with a
        // RuntimeException before a binding is built.
        if (!"layout/activity_people_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPeopleInfoBinding(bindingComponent, view);
    }
}
