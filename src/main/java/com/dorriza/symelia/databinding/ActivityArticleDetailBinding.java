/*
 * Connects the views of the activity_article_detail layout to two variables. The first is a click
 * handler whose five callbacks become click listeners, and the second is a data holder whose
 * observable product supplies text and an avatar. Setters and observed changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and updates
 * just the view groups they select. Bit 0x1 marks a change inside data.product, 0x2 the click
 * handler, 0x4 the data holder and 0x8 a full invalidation; the constructor invalidates all, so
 * the first pass fills every view.
 */
package com.dorriza.symelia.databinding;

public class ActivityArticleDetailBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views are located by resource id rather than by tag, and their slots, 13 and 14,
     * follow the thirteen tagged views at indices 0 to 12, so mapBindings is asked for 15 entries.
     * There are no included layouts, hence sIncludes stays null.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorriza.symelia.R.id.bannerGuide, 13);
        sViewsWithIds.put(com.dorriza.symelia.R.id.imgDetailSex, 14);
    }
    // views
    public final cn.bingoogolapple.bgabanner.BGABanner bannerGuide;
    /**
     * Both id-located views are public so the activity can drive them directly; executeBindings
     * never writes to either of them.
     */
    public final android.widget.ImageView imgDetailSex;
    /**
     * Of the private views, 1 to 3 and 6 to 8 receive product text, 5 receives the avatar, and 4
     * and 9 to 12 receive click listeners; the root layout 0 only has its tag cleared.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.ImageView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    // variables
    private com.dorriza.symelia.ui.activities.library.ArticleDetailActivity.ClickHandler mClickhandler;
    /**
     * Only the product field of this holder is read, and that field is observed, so setting a new
     * value into it triggers a rebind without another setData call.
     */
    private com.dorriza.symelia.ui.activities.library.ArticleDetailActivity.DataHandler mData;
    // listeners
    private OnClickListenerImpl mClickhandlerOnClickIWantAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickhandlerOnClickRentCarAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickhandlerOnClickShareAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClickhandlerOnClickToUserAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mClickhandlerOnClickmarkAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityArticleDetailBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The count 1 gives this binding a single observed-field slot, slot 0, under which
        // executeBindings registers data.product.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree once and returns the 15 views at the indices the fields
        // below expect; a different view type at an index fails its cast with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.bannerGuide = (cn.bingoogolapple.bgabanner.BGABanner) bindings[13];
        this.imgDetailSex = (android.widget.ImageView) bindings[14];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once a view is held in its field its tag is cleared; the same is done for each captured
        // view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are filled even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet it lies inside both masks used by executeBindings, 0xa
                // and 0xd, so one full invalidation refreshes listeners and product views alike.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // changes in a row can be handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still owed; the flags are read under the same lock
            // the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // This is the generic entry for layout variables by id: 4 goes to setClickhandler, 5 to
        // setData, and any other id returns false to say this layout has no such variable. A value
        // of the wrong type fails the cast with ClassCastException.
        switch(variableId) {
            case 4 :
                setClickhandler((com.dorriza.symelia.ui.activities.library.ArticleDetailActivity.ClickHandler) variable);
                break;
            case 5 :
                setData((com.dorriza.symelia.ui.activities.library.ArticleDetailActivity.DataHandler) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickhandler(com.dorriza.symelia.ui.activities.library.ArticleDetailActivity.ClickHandler Clickhandler) {
        this.mClickhandler = Clickhandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners on this binding that id 4 changed, then schedules the
        // pass that rebuilds the listeners.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.dorriza.symelia.ui.activities.library.ArticleDetailActivity.ClickHandler getClickhandler() {
        return mClickhandler;
    }
    public void setData(com.dorriza.symelia.ui.activities.library.ArticleDetailActivity.DataHandler Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xd, so a new data holder refreshes the product views but
            // leaves the click listeners as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public com.dorriza.symelia.ui.activities.library.ArticleDetailActivity.DataHandler getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when an object registered through updateRegistration changes; localFieldId 0 is
        // data.product, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataProduct((android.databinding.ObservableField<com.dorriza.symelia.model.Product>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataProduct(android.databinding.ObservableField<com.dorriza.symelia.model.Product> DataProduct, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1; any other field id returns false and schedules nothing.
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
            // Flags are copied and reset in one locked step, so a change arriving while views are
            // being updated sets fresh bits and causes another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriza.symelia.ui.activities.library.ArticleDetailActivity.ClickHandler clickhandler = mClickhandler;
        com.dorriza.symelia.ui.activities.library.ArticleDetailActivity.DataHandler data = mData;
        android.databinding.ObservableField<com.dorriza.symelia.model.Product> dataProduct = null;
        com.dorriza.symelia.model.Product dataProductGet = null;
        com.dorriza.symelia.model.User dataProductUser = null;
        java.lang.String dataProductName = null;
        java.lang.String dataProductGetRental = null;
        java.lang.String dataProductGetDetailDeposit = null;
        java.lang.String dataProductDesc = null;
        java.lang.String dataProductAddress = null;
        java.lang.String dataProductUserGetAvatar = null;
        java.lang.String dataProductUserNickname = null;
        android.view.View.OnClickListener clickhandlerOnClickIWantAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickhandlerOnClickRentCarAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickhandlerOnClickShareAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickhandlerOnClickToUserAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickhandlerOnClickmarkAndroidViewViewOnClickListener = null;

        // Mask 0xa is bits 0x2 and 0x8, so listeners are rebuilt only when the handler was
        // replaced or everything was invalidated.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null handler the five locals stay null, so the later setOnClickListener
                // calls remove any listener the views had.
                if (clickhandler != null) {
                    // read clickhandler::onClickIWant
                    clickhandlerOnClickIWantAndroidViewViewOnClickListener = (((mClickhandlerOnClickIWantAndroidViewViewOnClickListener == null) ? (mClickhandlerOnClickIWantAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickhandlerOnClickIWantAndroidViewViewOnClickListener).setValue(clickhandler));
                    // read clickhandler::onClickRentCar
                    clickhandlerOnClickRentCarAndroidViewViewOnClickListener = (((mClickhandlerOnClickRentCarAndroidViewViewOnClickListener == null) ? (mClickhandlerOnClickRentCarAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickhandlerOnClickRentCarAndroidViewViewOnClickListener).setValue(clickhandler));
                    // read clickhandler::onClickShare
                    clickhandlerOnClickShareAndroidViewViewOnClickListener = (((mClickhandlerOnClickShareAndroidViewViewOnClickListener == null) ? (mClickhandlerOnClickShareAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickhandlerOnClickShareAndroidViewViewOnClickListener).setValue(clickhandler));
                    // read clickhandler::onClickToUser
                    clickhandlerOnClickToUserAndroidViewViewOnClickListener = (((mClickhandlerOnClickToUserAndroidViewViewOnClickListener == null) ? (mClickhandlerOnClickToUserAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickhandlerOnClickToUserAndroidViewViewOnClickListener).setValue(clickhandler));
                    // read clickhandler::onClickmark
                    clickhandlerOnClickmarkAndroidViewViewOnClickListener = (((mClickhandlerOnClickmarkAndroidViewViewOnClickListener == null) ? (mClickhandlerOnClickmarkAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mClickhandlerOnClickmarkAndroidViewViewOnClickListener).setValue(clickhandler));
                }
        }
        // Mask 0xd is bits 0x1, 0x4 and 0x8. For example, setData alone leaves 0x4, and 0x4 & 0xd
        // is nonzero, so this block runs while the listener block does not.
        if ((dirtyFlags & 0xdL) != 0) {

                if (data != null) {
                    // read data.product
                    dataProduct = data.product;
                }
                // Registration happens even when dataProduct is null, which drops the observation
                // of any product field registered before; a non-null field is observed so its
                // later changes come back through onFieldChange.
                updateRegistration(0, dataProduct);

                if (dataProduct != null) {
                    // read data.product.get()
                    dataProductGet = dataProduct.get();
                }
                // A null product leaves all six values null, and a null user leaves avatar and
                // nickname null; those nulls are passed on to the views below.
                if (dataProductGet != null) {
                    // read data.product.get().name
                    dataProductName = dataProductGet.name;
                    // read data.product.get().getRental()
                    dataProductGetRental = dataProductGet.getRental();
                    // read data.product.get().getDetailDeposit()
                    dataProductGetDetailDeposit = dataProductGet.getDetailDeposit();
                    // read data.product.get().desc
                    dataProductDesc = dataProductGet.desc;
                    // read data.product.get().address
                    dataProductAddress = dataProductGet.address;
                    // read data.product.get().user
                    dataProductUser = dataProductGet.user;
                }
                if (dataProductUser != null) {
                    // read data.product.get().user.getAvatar()
                    dataProductUserGetAvatar = dataProductUser.getAvatar();
                    // read data.product.get().user.nickname
                    dataProductUserNickname = dataProductUser.nickname;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataProductName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataProductGetRental);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataProductGetDetailDeposit);
            // The avatar goes through the project's ImageAdapter.loadImage rather than a text
            // setter, and the value may be null when the product or user is missing.
            com.dorriza.base.ui.bindingAdapter.ImageAdapter.loadImage(this.mboundView5, dataProductUserGetAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataProductUserNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataProductDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataProductAddress);
        }
        // The views are wired as follows: 10 to onClickShare, 11 to onClickRentCar, 12 to
        // onClickIWant, 4 to onClickToUser and 9 to onClickmark.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.mboundView10.setOnClickListener(clickhandlerOnClickShareAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(clickhandlerOnClickRentCarAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(clickhandlerOnClickIWantAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(clickhandlerOnClickToUserAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(clickhandlerOnClickmarkAndroidViewViewOnClickListener);
        }
    }

    public static ActivityArticleDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent from DataBindingUtil and leaves the inflation
        // to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityArticleDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_article_detail into the given parent through DataBindingUtil, which
        // also creates this binding for the new views.
        return android.databinding.DataBindingUtil.<ActivityArticleDetailBinding>inflate(inflater, com.dorriza.symelia.R.layout.activity_article_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityArticleDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityArticleDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // there applies.
        return bind(inflater.inflate(com.dorriza.symelia.R.layout.activity_article_detail, null, false), bindingComponent);
    }
    public static ActivityArticleDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityArticleDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; a view from any other layout is refused with
        // a RuntimeException that names the tag it has.
        if (!"layout/activity_article_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityArticleDetailBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.library.ArticleDetailActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.dorriza.symelia.ui.activities.library.ArticleDetailActivity.ClickHandler value) {
            this.value = value;
            // Returns null when the handler is null, so the caller passes null to
            // setOnClickListener and the view has no listener. Otherwise it returns this instance,
            // now pointed at the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the handler stored by the last
            // setValue.
            this.value.onClickIWant(arg0); 
        }
    }
    /**
     * This class follows the same pattern and forwards to onClickRentCar; OnClickListenerImpl2 to
     * OnClickListenerImpl4 do the same for onClickShare, onClickToUser and onClickmark.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.library.ArticleDetailActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.dorriza.symelia.ui.activities.library.ArticleDetailActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRentCar(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.library.ArticleDetailActivity.ClickHandler value;
        public OnClickListenerImpl2 setValue(com.dorriza.symelia.ui.activities.library.ArticleDetailActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickShare(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.library.ArticleDetailActivity.ClickHandler value;
        public OnClickListenerImpl3 setValue(com.dorriza.symelia.ui.activities.library.ArticleDetailActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickToUser(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.library.ArticleDetailActivity.ClickHandler value;
        public OnClickListenerImpl4 setValue(com.dorriza.symelia.ui.activities.library.ArticleDetailActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickmark(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.product
        flag 1 (0x2L): clickhandler
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
