/*
 * Binds a name-confirmation screen to a DataHandler and a ClickHandler: the DataHandler's user
 * field is an observable User, and the ClickHandler receives clicks on two rows. Setters and the
 * observer callback record work as bits in mDirtyFlags under a lock and then call requestRebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs
 * changed. Bit 0x1 is a change inside the observed user field, 0x2 a new click handler, 0x4 a new
 * data handler and 0x8 a full invalidation. Listener work therefore runs on 0xa, and text and
 * image work on 0xd.
 */
package com.dorriza.symelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.ui.bindingAdapter.ImageAdapter;
import com.dorriza.symelia.R;

public class ActivityNamesureBinding extends ViewDataBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.ImageView imgNameSureSex;
    public final android.widget.ImageView photoIV;
    private com.dorriza.symelia.ui.activities.mine.NameSureActivity.DataHandler mData;
    private com.dorriza.symelia.ui.activities.mine.NameSureActivity.ClickHandler mClickHandler;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.LinearLayout peopleInfoLayout;
    private final android.widget.TextView nicknameView;
    private final android.widget.TextView verifyView;
    private final android.widget.LinearLayout bindBankLayout;
    private final android.widget.TextView bankView;
    private OnClickListenerImpl mBankListenerImpl;
    private OnClickListenerImpl1 mPeopleInfoListenerImpl;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityNamesureBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Collects the layout's eight bound views into an array indexed by binding position, and
        // the casts below depend on that order: index 0 is the root, 1 the avatar image and 2 the
        // sex icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imgNameSureSex = (android.widget.ImageView) bindings[2];
        this.imgNameSureSex.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameView = (android.widget.TextView) bindings[3];
        this.nicknameView.setTag(null);
        this.peopleInfoLayout = (android.widget.LinearLayout) bindings[4];
        this.peopleInfoLayout.setTag(null);
        this.verifyView = (android.widget.TextView) bindings[5];
        this.verifyView.setTag(null);
        this.bindBankLayout = (android.widget.LinearLayout) bindings[6];
        this.bindBankLayout.setTag(null);
        this.bankView = (android.widget.TextView) bindings[7];
        this.bankView.setTag(null);
        this.photoIV = (android.widget.ImageView) bindings[1];
        this.photoIV.setTag(null);
        setRootTag(root);
        // Queues a first full pass, so the views are filled in even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, and 0x8 lies in both the 0xa and 0xd masks, so the
            // next pass runs every guarded block in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any change recorded by a setter, the user observer or
            // invalidateAll has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 3 and 5 are the ids the setters pass to notifyPropertyChanged. Any other id returns
        // false, and the value is ignored.
        boolean variableSet = true;
        switch (variableId) {
            case 3:
                setClickHandler((com.dorriza.symelia.ui.activities.mine.NameSureActivity.ClickHandler) variable);
                break;
            case 5:
                setData((com.dorriza.symelia.ui.activities.mine.NameSureActivity.DataHandler) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(com.dorriza.symelia.ui.activities.mine.NameSureActivity.ClickHandler ClickHandler) {
        // The handler is stored before the dirty bit is raised, so the pass that follows reads the
        // new handler. Only the flag update is locked.
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public com.dorriza.symelia.ui.activities.mine.NameSureActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    public void setData(com.dorriza.symelia.ui.activities.mine.NameSureActivity.DataHandler Data) {
        // Setting 0x4 makes the next pass re-read data.user and move the observer registration to
        // the new handler's field.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public com.dorriza.symelia.ui.activities.mine.NameSureActivity.DataHandler getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the only field registered in executeBindings, so the cast relies
                // on that registration being the user ObservableField.
                return onChangeDataUser((ObservableField<com.dorriza.symelia.model.User>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataUser(ObservableField<com.dorriza.symelia.model.User> DataUser, int fieldId) {
        switch (fieldId) {
            // Only property id 0 marks bit 0x1. Other ids leave the bindings alone and report no
            // change.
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
        // The snapshot and the reset happen together under the lock, so a setter that runs during
        // this pass sets fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriza.symelia.ui.activities.mine.NameSureActivity.ClickHandler clickHandler = mClickHandler;
        java.lang.String dataUserNickname = null;
        java.lang.String dataUserAvatar = null;
        com.dorriza.symelia.ui.activities.mine.NameSureActivity.DataHandler data = mData;
        boolean dataUserIsMale = false;
        android.graphics.drawable.Drawable dataUserIsFemaleImgNameSureSexAndroidDrawableIcFemale = null;
        android.graphics.drawable.Drawable dataUserSexDrawable = null;
        com.dorriza.symelia.model.User dataUser = null;
        java.lang.String dataUserIsBank = null;
        OnClickListenerImpl bankListenerImpl = null;
        java.lang.String dataUserVerify = null;
        OnClickListenerImpl1 peopleInfoListenerImpl = null;
        int dataUserSex = 0;
        android.databinding.ObservableField<com.dorriza.symelia.model.User> dataUser1 = null;

        // 0xa is 0x2|0x8, a new click handler or a full invalidation. With a null handler both
        // listener locals stay null, so both rows lose their click listeners further down.
        if ((dirtyFlags & 0xaL) != 0) {
            if (clickHandler != null) {
                // read clickHandler::onClickBindbank
                mBankListenerImpl = (mBankListenerImpl == null) ? (new OnClickListenerImpl()) : mBankListenerImpl;
                bankListenerImpl = mBankListenerImpl.setValue(clickHandler);
                // read clickHandler::onClickPeopleInfo
                mPeopleInfoListenerImpl = (mPeopleInfoListenerImpl == null) ? (new OnClickListenerImpl1()) : mPeopleInfoListenerImpl;
                peopleInfoListenerImpl = mPeopleInfoListenerImpl.setValue(clickHandler);
            }
        }
        // 0xd is 0x1|0x4|0x8: the observed user changed, a new data handler was set, or everything
        // was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {

                if (data != null) {
                    // read data.Data.user
                    dataUser1 = data.user;
                }
            // Registers the current user field under local id 0 so that its later changes arrive
            // in onFieldChange. This runs even when data is null, with a null field.
            updateRegistration(0, dataUser1);


                if (dataUser1 != null) {
                    // read data.Data.user.get()
                    dataUser = dataUser1.get();
                }


                // With no data, field or user, the strings stay null and sex stays 0, so the three
                // texts are set to null and the sex icon is cleared.
                if (dataUser != null) {
                    // read data.Data.user.nickname
                    dataUserNickname = dataUser.nickname;
                    // read data.Data.user.avatar
                    dataUserAvatar = dataUser.getAvatar();
                    // read data.Data.user.isBank
                    dataUserIsBank = dataUser.getisBank();
                    // read data.Data.user.verify
                    dataUserVerify = dataUser.getVerify();
                    // read data.Data.user.sex
                    dataUserSex = dataUser.sex;
                }

                // read data.Data.user.sex == 1
                dataUserIsMale = dataUserSex == 1;
            // Bits 0x20 and 0x10 exist only in this local copy and choose the branch. 0x10,
            // meaning not male, asks for the female check below.
            if((dirtyFlags & 0xdL) != 0) {
                if(dataUserIsMale) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // For example, sex 2 sets 0x10, the check here yields true, and the icon gets ic_female.
        // Sex 0 or 3 also sets 0x10 but leaves the drawable null. For sex 1 this block is skipped
        // and the female drawable is never loaded.
        if ((dirtyFlags & 0x10L) != 0) {

                // read data.Data.user.sex == 2
                boolean dataUserIsFemale = dataUserSex == 2;
            if((dirtyFlags & 0x10L) != 0) {
                if(dataUserIsFemale) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read data.Data.user.sex == 2 ? @drawable/ic_female : null
                dataUserIsFemaleImgNameSureSexAndroidDrawableIcFemale = ((dataUserIsFemale) ? getDrawableFromResource(imgNameSureSex, R.drawable.ic_female) : null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // read data.Data.user.sex == 1 ? @drawable/ic_male : (data.Data.user.sex == 2 ? @drawable/ic_female : null)
                dataUserSexDrawable = ((dataUserIsMale) ? getDrawableFromResource(imgNameSureSex, R.drawable.ic_male) : dataUserIsFemaleImgNameSureSexAndroidDrawableIcFemale);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // All five user-driven views are rewritten together whenever any 0xd bit is set, even
            // if only one user property changed.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgNameSureSex, dataUserSexDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, dataUserNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.verifyView, dataUserVerify);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bankView, dataUserIsBank);
            ImageAdapter.loadsizeImage(this.photoIV, dataUserAvatar);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null listener here removes the click listener from the row.
            this.peopleInfoLayout.setOnClickListener(peopleInfoListenerImpl);
            this.bindBankLayout.setOnClickListener(bankListenerImpl);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.mine.NameSureActivity.ClickHandler value;
        /**
         * Returns null for a null handler, so the caller installs no listener instead of one that
         * forwards clicks to onClickBindbank on a null value.
         */
        public OnClickListenerImpl setValue(com.dorriza.symelia.ui.activities.mine.NameSureActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBindbank(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but forwards clicks to onClickPeopleInfo.
     * The binding keeps one instance of each class.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.mine.NameSureActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.dorriza.symelia.ui.activities.mine.NameSureActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPeopleInfo(arg0); 
        }
    }

    public static ActivityNamesureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The overloads without a component argument pass the default DataBindingComponent. With a
        // parent, DataBindingUtil inflates the layout and builds this binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNamesureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityNamesureBinding>inflate(inflater, R.layout.activity_namesure, root, attachToRoot, bindingComponent);
    }
    public static ActivityNamesureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNamesureBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the resulting root directly.
        return bind(inflater.inflate(R.layout.activity_namesure, null, false), bindingComponent);
    }
    public static ActivityNamesureBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNamesureBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag string. Any other view throws before the
        // constructor touches its children.
        if (!"layout/activity_namesure_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNamesureBinding(bindingComponent, view);
    }
}
