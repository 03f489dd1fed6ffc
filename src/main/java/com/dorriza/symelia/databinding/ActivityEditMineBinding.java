/*
 * Binds the profile-editing layout to two variables: a data holder whose user field is an
 * observable User, and a click handler. Each setter stores its variable, ORs a bit into
 * mDirtyFlags under the object's lock and requests a rebind. executeBindings then takes and clears
 * that mask, and uses it to choose which of two groups to refresh: the seven text views filled
 * from the User, and the eight clickable views wired to listener objects that forward to the click
 * handler. A change inside the observed User field arrives through onFieldChange, which sets the
 * user bit so the next pass re-reads the texts.
 */
package com.dorriza.symelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorriza.symelia.R;

public class ActivityEditMineBinding extends ViewDataBinding {

    /**
     * Null means mapBindings gets no included-layout table, so every slot in the bindings array is
     * a view of this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Views that are found by resource id rather than by binding tag; the value is the slot they
     * take in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The photo RecyclerView goes to slot 16, the last of the 17 slots; it has no binding
        // expressions and so is never touched in executeBindings.
        sViewsWithIds.put(R.id.rvMinePhoto, 16);
    }
    // views
    @NonNull
    public final RecyclerView rvMinePhoto;
    /**
     * Text views that executeBindings fills from the current User; for example tvArea gets
     * getRegions() and tvMineSymelia gets getSymeliaNo().
     */
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvMineEmail;
    @NonNull
    public final TextView tvMineSymelia;
    @NonNull
    public final TextView tvMineName;
    @NonNull
    public final TextView tvMinePhone;
    @NonNull
    public final TextView tvMineSex;
    @NonNull
    public final TextView tvMineWhat;
    /**
     * Root scroll view, clickable rows and the save button; the number in each name equals its
     * index in the bindings array, so mboundView15 is bindings[15].
     */
    private final android.widget.ScrollView mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView11;
    private final android.widget.LinearLayout mboundView13;
    private final android.widget.Button mboundView15;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.LinearLayout mboundView7;
    private final android.widget.LinearLayout mboundView9;
    // variables
    private com.dorriza.symelia.ui.activities.mine.EditMineActivity.DataHandler mDataHandler;
    private com.dorriza.symelia.ui.activities.mine.EditMineActivity.ClickHandler mClickHandler;
    // listeners
    private OnClickListenerImpl mClickHandlerOnClickSetNameAndroidViewViewOnClickListener;
    /**
     * Listener objects are cached per handler method and created on first use, so later passes
     * reuse the same instance and only swap the handler it forwards to.
     */
    private OnClickListenerImpl1 mClickHandlerOnClickChooseCityAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickHandlerOnClickSetSexAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClickHandlerOnClickSetPhoneAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mClickHandlerOnClickSetEmailAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mClickHandlerOnClickSetWhatAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mClickHandlerOnClickSetSymeliaAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mClickHandlerOnClickSaveEditAndroidViewViewOnClickListener;

    /**
     * Builds the binding over an already inflated root; the views must carry this layout's binding
     * tags for mapBindings to fill the array.
     */
    public ActivityEditMineBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable registration slot, which is local id 0, used for
        // dataHandler.user.
        super(bindingComponent, root, 1);
        // Collects the 17 bound views (indices 0 to 16) from the tree, using the binding tags and
        // the sViewsWithIds table.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the tag once the view is captured leaves the tag free for the app to use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rvMinePhoto = (android.support.v7.widget.RecyclerView) bindings[16];
        this.tvArea = (android.widget.TextView) bindings[12];
        this.tvArea.setTag(null);
        this.tvMineEmail = (android.widget.TextView) bindings[10];
        this.tvMineEmail.setTag(null);
        this.tvMineSymelia = (android.widget.TextView) bindings[6];
        this.tvMineSymelia.setTag(null);
        this.tvMineName = (android.widget.TextView) bindings[2];
        this.tvMineName.setTag(null);
        this.tvMinePhone = (android.widget.TextView) bindings[4];
        this.tvMinePhone.setTag(null);
        this.tvMineSex = (android.widget.TextView) bindings[8];
        this.tvMineSex.setTag(null);
        this.tvMineWhat = (android.widget.TextView) bindings[14];
        this.tvMineWhat.setTag(null);
        // Marks the root as belonging to this binding so the binding can be found again from the
        // view.
        setRootTag(root);
        // Schedules the first pass with every group dirty, so texts and listeners are set before
        // the binding is first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks that executeBindings tests (0xa = 0x8|0x2 and 0xd =
                // 0x8|0x4|0x1), so one invalidation refreshes listeners and texts alike.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass has been requested but not yet run, including the initial
            // 0x8 from the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Lets generic callers set a variable by id; an id other than 6 or 3 leaves everything
        // unchanged and returns false.
        switch(variableId) {
            case 6 :
                setDataHandler((com.dorriza.symelia.ui.activities.mine.EditMineActivity.DataHandler) variable);
                break;
            case 3 :
                setClickHandler((com.dorriza.symelia.ui.activities.mine.EditMineActivity.ClickHandler) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * A null data holder is accepted: the next pass then registers nothing for the user field and
     * writes null to every text view.
     */
    public void setDataHandler(@Nullable com.dorriza.symelia.ui.activities.mine.EditMineActivity.DataHandler DataHandler) {
        this.mDataHandler = DataHandler;
        synchronized(this) {
            // 0x4 falls in mask 0xd, so only the text group is re-read, not the listeners.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id that setVariable maps to this setter.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public com.dorriza.symelia.ui.activities.mine.EditMineActivity.DataHandler getDataHandler() {
        return mDataHandler;
    }
    /**
     * A null handler makes every listener's setValue return null on the next pass, which removes
     * the click listeners from all eight views.
     */
    public void setClickHandler(@Nullable com.dorriza.symelia.ui.activities.mine.EditMineActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // 0x2 falls in mask 0xa, so only listeners are rebuilt and the texts are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.dorriza.symelia.ui.activities.mine.EditMineActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    /**
     * Called when an object registered through updateRegistration reports a change; localFieldId
     * is the slot used at registration time.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the dataHandler.user ObservableField registered in executeBindings.
                return onChangeDataHandlerUser((android.databinding.ObservableField<com.dorriza.symelia.model.User>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the caller a rebind is needed; returning false ignores the
     * notification.
     */
    private boolean onChangeDataHandlerUser(android.databinding.ObservableField<com.dorriza.symelia.model.User> DataHandlerUser, int fieldId) {
        switch (fieldId) {
            // Only field id 0 is handled here; any other field id returns false and schedules no
            // rebind.
            case 0: {
                synchronized(this) {
                        // 0x1 falls only in mask 0xd, so a User change refreshes the texts and
                        // leaves the listeners alone.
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
        // Taking and clearing the mask under the lock means a setter called during this pass sets
        // its bit for a later pass instead of being erased by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataHandlerUserEmail = null;
        java.lang.String dataHandlerUserGetSexText = null;
        android.view.View.OnClickListener clickHandlerOnClickSetPhoneAndroidViewViewOnClickListener = null;
        java.lang.String dataHandlerUserGetRegions = null;
        java.lang.String dataHandlerUserWhatisup = null;
        java.lang.String dataHandlerUserGetSymeliaNo = null;
        android.view.View.OnClickListener clickHandlerOnClickChooseCityAndroidViewViewOnClickListener = null;
        java.lang.String dataHandlerUserGetPhone = null;
        android.view.View.OnClickListener clickHandlerOnClickSetSexAndroidViewViewOnClickListener = null;
        com.dorriza.symelia.model.User dataHandlerUserGet = null;
        android.view.View.OnClickListener clickHandlerOnClickSetNameAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<com.dorriza.symelia.model.User> dataHandlerUser = null;
        android.view.View.OnClickListener clickHandlerOnClickSetWhatAndroidViewViewOnClickListener = null;
        java.lang.String dataHandlerUserNickname = null;
        android.view.View.OnClickListener clickHandlerOnClickSaveEditAndroidViewViewOnClickListener = null;
        // Variables are copied to locals once, so a pass works from a single snapshot even if a
        // setter runs meanwhile.
        com.dorriza.symelia.ui.activities.mine.EditMineActivity.ClickHandler clickHandler = mClickHandler;
        com.dorriza.symelia.ui.activities.mine.EditMineActivity.DataHandler dataHandler = mDataHandler;
        android.view.View.OnClickListener clickHandlerOnClickSetEmailAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnClickSetSymeliaAndroidViewViewOnClickListener = null;

        // True after setClickHandler (0x2) or invalidateAll (0x8); for example a mask of 0x4 alone
        // skips this block.
        if ((dirtyFlags & 0xaL) != 0) {



                // When the handler is null all eight listener locals stay null, and the apply step
                // below then passes null to setOnClickListener.
                if (clickHandler != null) {
                    // read clickHandler::onClickSetName(android.view.View)
                    clickHandlerOnClickSetNameAndroidViewViewOnClickListener = (((mClickHandlerOnClickSetNameAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickSetNameAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnClickSetNameAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onClickChooseCity(android.view.View)
                    clickHandlerOnClickChooseCityAndroidViewViewOnClickListener = (((mClickHandlerOnClickChooseCityAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickChooseCityAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickHandlerOnClickChooseCityAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onClickSetSex(android.view.View)
                    clickHandlerOnClickSetSexAndroidViewViewOnClickListener = (((mClickHandlerOnClickSetSexAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickSetSexAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickHandlerOnClickSetSexAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onClickSetPhone(android.view.View)
                    clickHandlerOnClickSetPhoneAndroidViewViewOnClickListener = (((mClickHandlerOnClickSetPhoneAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickSetPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickHandlerOnClickSetPhoneAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onClickSetEmail(android.view.View)
                    clickHandlerOnClickSetEmailAndroidViewViewOnClickListener = (((mClickHandlerOnClickSetEmailAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickSetEmailAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mClickHandlerOnClickSetEmailAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onClickSetWhat(android.view.View)
                    clickHandlerOnClickSetWhatAndroidViewViewOnClickListener = (((mClickHandlerOnClickSetWhatAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickSetWhatAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mClickHandlerOnClickSetWhatAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onClickSetSymelia(android.view.View)
                    clickHandlerOnClickSetSymeliaAndroidViewViewOnClickListener = (((mClickHandlerOnClickSetSymeliaAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickSetSymeliaAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mClickHandlerOnClickSetSymeliaAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onClickSaveEdit(android.view.View)
                    clickHandlerOnClickSaveEditAndroidViewViewOnClickListener = (((mClickHandlerOnClickSaveEditAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickSaveEditAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mClickHandlerOnClickSaveEditAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        // True after a User change (0x1), setDataHandler (0x4) or invalidateAll (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (dataHandler != null) {
                    // read dataHandler.user
                    dataHandlerUser = dataHandler.user;
                }
                // Runs even when dataHandlerUser is null, so slot 0 always follows the current
                // field; changes in a field that has been replaced no longer reach onFieldChange.
                updateRegistration(0, dataHandlerUser);


                // An empty ObservableField returns null from get(), which leads to the same null
                // texts as a missing data holder.
                if (dataHandlerUser != null) {
                    // read dataHandler.user.get()
                    dataHandlerUserGet = dataHandlerUser.get();
                }


                // Any null along the chain (data holder, field or User) leaves all seven strings
                // null, and the text views below are set to null.
                if (dataHandlerUserGet != null) {
                    // read dataHandler.user.email
                    dataHandlerUserEmail = dataHandlerUserGet.email;
                    // read dataHandler.user.sexText
                    dataHandlerUserGetSexText = dataHandlerUserGet.getSexText();
                    // read dataHandler.user.phone
                    dataHandlerUserGetPhone = dataHandlerUserGet.getPhone();
                    // read dataHandler.user.getRegions()
                    dataHandlerUserGetRegions = dataHandlerUserGet.getRegions();
                    // read dataHandler.user.whatisup
                    dataHandlerUserWhatisup = dataHandlerUserGet.whatisup;
                    // read dataHandler.user.nickname
                    dataHandlerUserNickname = dataHandlerUserGet.nickname;
                    // read dataHandler.user.symeliaNo
                    dataHandlerUserGetSymeliaNo = dataHandlerUserGet.getSymeliaNo();
                }
        }
        // Applied under the same mask as the reads above, so a view's listener is never set from a
        // local that this pass did not compute.
        if ((dirtyFlags & 0xaL) != 0) {

            // The name row calls onClickSetName; each view below is paired with the listener for
            // its own handler method.
            this.mboundView1.setOnClickListener(clickHandlerOnClickSetNameAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(clickHandlerOnClickChooseCityAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(clickHandlerOnClickSetWhatAndroidViewViewOnClickListener);
            // The save button, bindings[15], forwards to onClickSaveEdit.
            this.mboundView15.setOnClickListener(clickHandlerOnClickSaveEditAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(clickHandlerOnClickSetPhoneAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(clickHandlerOnClickSetSymeliaAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(clickHandlerOnClickSetSexAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(clickHandlerOnClickSetEmailAndroidViewViewOnClickListener);
        }
        // Text writes share mask 0xd with the reads, so with a mask of 0x2 alone the text views
        // keep their current contents.
        if ((dirtyFlags & 0xdL) != 0) {

            // Region and area text comes from getRegions(), a method call, while email, nickname
            // and whatisup are read as plain fields.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, dataHandlerUserGetRegions);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMineEmail, dataHandlerUserEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMineSymelia, dataHandlerUserGetSymeliaNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMineName, dataHandlerUserNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMinePhone, dataHandlerUserGetPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMineSex, dataHandlerUserGetSexText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMineWhat, dataHandlerUserWhatisup);
        }
    }

    @NonNull
    public static ActivityEditMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent for binding adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_edit_mine through DataBindingUtil, which builds this binding type for
        // the inflated root.
        return (ActivityEditMineBinding) DataBindingUtil.inflate(inflater, R.layout.activity_edit_mine, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds, so the root's tag is
        // checked by bind.
        return bind(inflater.inflate(R.layout.activity_edit_mine, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEditMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with no tag,
        // fails here with a RuntimeException that includes the tag, such as "view tag isn't
        // correct on view:null".
        if (!"layout/activity_edit_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor then maps and tags the views and schedules the first pass.
        return new ActivityEditMineBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that receives clicks; it is replaced on each rebind while the listener
         * object itself is kept.
         */
        private com.dorriza.symelia.ui.activities.mine.EditMineActivity.ClickHandler value;
        /**
         * Returning null for a null handler makes the caller clear the view's listener instead of
         * installing one that would call a null handler.
         */
        public OnClickListenerImpl setValue(com.dorriza.symelia.ui.activities.mine.EditMineActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's onClickSetName; it is installed on the
            // name row, mboundView1.
            value.onClickSetName(arg0);
        }
    }
    /**
     * Forwards clicks to onClickChooseCity and is installed on mboundView11.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.mine.EditMineActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.dorriza.symelia.ui.activities.mine.EditMineActivity.ClickHandler value) {
            this.value = value;
            // As in each listener class, a null handler yields null so no listener is set.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickChooseCity(arg0);
        }
    }
    /**
     * Forwards clicks to onClickSetSex and is installed on mboundView7.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.mine.EditMineActivity.ClickHandler value;
        public OnClickListenerImpl2 setValue(com.dorriza.symelia.ui.activities.mine.EditMineActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickSetSex(arg0);
        }
    }
    /**
     * Forwards clicks to onClickSetPhone and is installed on mboundView3.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.mine.EditMineActivity.ClickHandler value;
        public OnClickListenerImpl3 setValue(com.dorriza.symelia.ui.activities.mine.EditMineActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickSetPhone(arg0);
        }
    }
    /**
     * Forwards clicks to onClickSetEmail and is installed on mboundView9.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.mine.EditMineActivity.ClickHandler value;
        public OnClickListenerImpl4 setValue(com.dorriza.symelia.ui.activities.mine.EditMineActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickSetEmail(arg0);
        }
    }
    /**
     * Forwards clicks to onClickSetWhat and is installed on mboundView13.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.mine.EditMineActivity.ClickHandler value;
        public OnClickListenerImpl5 setValue(com.dorriza.symelia.ui.activities.mine.EditMineActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickSetWhat(arg0);
        }
    }
    /**
     * Forwards clicks to onClickSetSymelia and is installed on mboundView5.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.mine.EditMineActivity.ClickHandler value;
        public OnClickListenerImpl6 setValue(com.dorriza.symelia.ui.activities.mine.EditMineActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickSetSymelia(arg0);
        }
    }
    /**
     * Forwards clicks to onClickSaveEdit and is installed on the button mboundView15.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.mine.EditMineActivity.ClickHandler value;
        public OnClickListenerImpl7 setValue(com.dorriza.symelia.ui.activities.mine.EditMineActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The view passed in is the save button that was clicked.
            value.onClickSaveEdit(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataHandler.user
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): dataHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
