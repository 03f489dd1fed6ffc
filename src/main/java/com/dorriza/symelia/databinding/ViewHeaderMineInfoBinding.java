/*
 * Binds a profile header layout to a click handler and a data holder. The setters and the
 * field-change callbacks record which inputs changed as bits in mDirtyFlags. executeBindings then
 * takes a copy of those bits, clears them, reads the user out of the observable field, and pushes
 * its text values and two click listeners into the cached views. The included empty-state binding
 * is invalidated, checked for pending work and executed together with this one. Instances come
 * from the inflate or bind factories, and bind rejects a root view whose tag does not name this
 * layout.
 */
package com.dorriza.symelia.databinding;

import android.view.View;

public class ViewHeaderMineInfoBinding extends android.databinding.ViewDataBinding {
    /**
     * The root slot 0 includes one layout, view_empty, whose binding object lands at index 8 of
     * the bindings array; the size 10 matches the view count passed to mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_empty"},
            new int[] {8},
            new int[] {com.dorriza.symelia.R.layout.view_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has an id but no binding expression, so mapBindings locates it by id
        // and stores it at index 9.
        sViewsWithIds.put(com.dorriza.symelia.R.id.rvMineInfoPhoto, 9);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    public final android.support.v7.widget.RecyclerView rvMineInfoPhoto;
    public final android.widget.TextView tvFollowUser;
    public final com.dorriza.base.databinding.ViewEmptyBinding viewEmpty;
    // variables
    private com.dorriza.symelia.ui.activities.mine.MineInfoActivity.ClickHandler mClickHandler;
    /**
     * Its user field is the observable that executeBindings registers on as local field 0.
     */
    private com.dorriza.symelia.ui.activities.mine.MineInfoActivity.DataHandler mData;
    // listeners
    private OnClickListenerImpl mClickHandlerOnClickChatAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickHandlerOnClickFollowAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewHeaderMineInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local fields: 0 is data.user and 1 is the included
        // viewEmpty, which matches the two cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Each index in the returned array matches one cast below; views with expressions are
        // found by tag, and setTag(null) then clears that tag from them.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Found by id, so it keeps its own tag and no setTag(null) follows.
        this.rvMineInfoPhoto = (android.support.v7.widget.RecyclerView) bindings[9];
        this.tvFollowUser = (android.widget.TextView) bindings[5];
        this.tvFollowUser.setTag(null);
        this.viewEmpty = (com.dorriza.base.databinding.ViewEmptyBinding) bindings[8];
        // Registers the included binding as a child, so it is tracked as local field 1 and shares
        // this binding's rebinds.
        setContainedBinding(this.viewEmpty);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view, not just the
        // ones whose inputs have been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit and is assigned, not ORed. It passes both
                // masks in executeBindings: 0x10 & 0x14 = 0x10 and 0x10 & 0x19 = 0x10, so
                // listeners and texts are both rebuilt.
                mDirtyFlags = 0x10L;
        }
        // The included views also have to be redrawn, so its own flags are reset as well.
        viewEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending here, even when this
        // binding's own flags are zero.
        if (viewEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 3 and 5 are the only ones accepted; any other id returns false and leaves the state
        // unchanged.
        boolean variableSet = true;
        // 3: clickHandler, 5: data
        if (3 == variableId) {
            setClickHandler((com.dorriza.symelia.ui.activities.mine.MineInfoActivity.ClickHandler) variable);
        }
        else if (5 == variableId) {
            setData((com.dorriza.symelia.ui.activities.mine.MineInfoActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(com.dorriza.symelia.ui.activities.mine.MineInfoActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x4 falls under the 0x14 mask, so the next pass rebuilds only the click
            // listeners.
            mDirtyFlags |= 0x4L;
        }
        // Notifies any callbacks registered on this binding that the variable with id 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.dorriza.symelia.ui.activities.mine.MineInfoActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }
    public void setData(com.dorriza.symelia.ui.activities.mine.MineInfoActivity.DataHandler Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 falls under the 0x19 mask, so the next pass re-reads data.user and every
            // text view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public com.dorriza.symelia.ui.activities.mine.MineInfoActivity.DataHandler getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot given to updateRegistration or setContainedBinding; an unknown
        // slot returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeDataUser((android.databinding.ObservableField<com.dorriza.symelia.model.User>) object, fieldId);
            case 1 :
                return onChangeViewEmpty((com.dorriza.base.databinding.ViewEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataUser(android.databinding.ObservableField<com.dorriza.symelia.model.User> DataUser, int fieldId) {
        // A change reported for a specific property id falls through to false and leaves the flags
        // untouched.
        switch (fieldId) {
            // any property changed
            case 0: {
                synchronized(this) {
                        // Bit 0x1 reruns only the text branch (0x1 & 0x19 = 0x1); the true result
                        // makes the base class schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewEmpty(com.dorriza.base.databinding.ViewEmptyBinding ViewEmpty, int fieldId) {
        switch (fieldId) {
            // any property changed
            case 0: {
                synchronized(this) {
                        // Bit 0x2 is in neither mask below, so it only makes the flags non-zero;
                        // the included views are refreshed by executeBindingsOn at the end.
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
        synchronized(this) {
            // The copy and the clear happen under one lock, so a setter that runs during binding
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataUserIsFollow = null;
        java.lang.String dataUserFansCount = null;
        android.databinding.ObservableField<com.dorriza.symelia.model.User> dataUser = null;
        com.dorriza.symelia.ui.activities.mine.MineInfoActivity.ClickHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerOnClickChatAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnClickFollowAndroidViewViewOnClickListener = null;
        java.lang.String dataUserRegion = null;
        com.dorriza.symelia.ui.activities.mine.MineInfoActivity.DataHandler data = mData;
        java.lang.String dataUserCredit = null;
        java.lang.String dataUserFollowCount = null;
        java.lang.String dataUserWhatisupNull = null;
        com.dorriza.symelia.model.User dataUserGet = null;

        // 0x14 is the clickHandler bit 0x4 or the full-invalidation bit 0x10.
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null handler both listener locals stay null, and the views below get
                // their click listeners removed.
                if (clickHandler != null) {
                    // read clickHandler::onClickChat
                    clickHandlerOnClickChatAndroidViewViewOnClickListener = (((mClickHandlerOnClickChatAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickChatAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnClickChatAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onClickFollow
                    clickHandlerOnClickFollowAndroidViewViewOnClickListener = (((mClickHandlerOnClickFollowAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickFollowAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickHandlerOnClickFollowAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        // 0x19 covers a change in data.user (0x1), a new data object (0x8) or full invalidation
        // (0x10); for example, setData alone gives 0x8 & 0x19 = 0x8.
        if ((dirtyFlags & 0x19L) != 0) {


                if (data != null) {
                    // read data.user
                    dataUser = data.user;
                }
            // Moves observer slot 0 onto the current field, so changes to a newly set data
            // object's user reach onChangeDataUser; a null field simply leaves nothing observed.
            updateRegistration(0, dataUser);


            if (dataUser != null) {
                // read data.user.get()
                dataUserGet = dataUser.get();
            }


            // With no data, field or user, every string stays null and null is passed to all six
            // text views.
            if (dataUserGet != null) {
                // read data.user.get().isFollow
                dataUserIsFollow = dataUserGet.getIsFollow();
                // read data.user.get().fansCount
                dataUserFansCount = dataUserGet.getFansCount();
                // read data.user.get().region
                dataUserRegion = dataUserGet.getRegion();
                // read data.user.get().credit
                dataUserCredit = dataUserGet.getCredit();
                // read data.user.get().whatisupNull
                dataUserWhatisupNull = dataUserGet.getWhatisupNull();
                // read data.user.get().followCount
                dataUserFollowCount = dataUserGet.getFollowCount();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // mboundView4 receives no text here; it only gets the chat listener, while
            // tvFollowUser gets both a text and the follow listener.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataUserCredit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataUserFollowCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataUserFansCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataUserWhatisupNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataUserRegion);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowUser, dataUserIsFollow);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView4.setOnClickListener(clickHandlerOnClickChatAndroidViewViewOnClickListener);
            this.tvFollowUser.setOnClickListener(clickHandlerOnClickFollowAndroidViewViewOnClickListener);
        }
        // Runs the included binding after this one, which applies whatever its own flags hold.
        executeBindingsOn(viewEmpty);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.mine.MineInfoActivity.ClickHandler value;
        /**
         * Returns null for a null handler, so the caller ends up setting a null listener rather
         * than one that would call into nothing.
         */
        public OnClickListenerImpl setValue(com.dorriza.symelia.ui.activities.mine.MineInfoActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's onClickChat.
            this.value.onClickChat(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.mine.MineInfoActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.dorriza.symelia.ui.activities.mine.MineInfoActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's onClickFollow.
            this.value.onClickFollow(arg0); 
        }
    }
    public static ViewHeaderMineInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewHeaderMineInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with the given parent, letting DataBindingUtil choose and create the binding
        // for this layout.
        return android.databinding.DataBindingUtil.<ViewHeaderMineInfoBinding>inflate(inflater, com.dorriza.symelia.R.layout.view_header_mine_info, root, attachToRoot, bindingComponent);
    }
    public static ViewHeaderMineInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewHeaderMineInfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(com.dorriza.symelia.R.layout.view_header_mine_info, null, false), bindingComponent);
    }
    public static ViewHeaderMineInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewHeaderMineInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must name this layout; any other view throws a RuntimeException that
        // includes the tag it found.
        if (!"layout/view_header_mine_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewHeaderMineInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data.user
        flag 1 (0x2L): viewEmpty
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
