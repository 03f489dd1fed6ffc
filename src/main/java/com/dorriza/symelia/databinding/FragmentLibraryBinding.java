/*
 * Keeps a library screen's views in step with a click handler and a data holder whose observable
 * store-info object supplies counts and labels. The two setters store their variable, set a bit in
 * mDirtyFlags and ask for a rebind. A change inside the observed store-info field sets its own bit
 * through onFieldChange. executeBindings later takes a snapshot of the bits, clears them and
 * refreshes only the view groups whose bits were set. Clicks reach ClickHandler methods through
 * small cached listener objects, and the static inflate and bind methods build the binding after
 * checking the root view's layout tag.
 */
package com.dorriza.symelia.databinding;

import com.dorriza.symelia.R;

/**
 * Holds typed references to the layout's views, pulled by fixed index out of the array that
 * mapBindings returns. All state shared between setters, change callbacks and executeBindings goes
 * through mDirtyFlags, and every read or write of it is guarded by synchronized(this).
 */
public class FragmentLibraryBinding extends android.databinding.ViewDataBinding  {

    /**
     * Stays null, so mapBindings is told this layout has no included sub-layouts to bind.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 21 to 23 of the bindings array for views that carry an id but no
     * binding expression. Those views are only stored, never tagged to null or written in
     * executeBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvRongMsgTitle, 21);
        sViewsWithIds.put(R.id.textView4, 22);
        sViewsWithIds.put(R.id.imageView3, 23);
    }
    // views
    public final android.widget.ImageView imageView3;
    /**
     * Slot 1 in the bindings array. It is the only ImageView that gets a listener, and that
     * listener forwards to onClickBack.
     */
    public final android.widget.ImageView imgMsgBack;
    /**
     * Slot 0 is the layout root. Its tag is cleared in the constructor and then set again by
     * setRootTag(root).
     */
    private final android.widget.FrameLayout mboundView0;
    /**
     * Text views from here down to mboundView8 show store-info values as text. Each odd-numbered
     * LinearLayout such as mboundView11 is a clickable row whose listener is set under the
     * clickHandler flag.
     */
    private final android.widget.TextView mboundView10;
    private final android.widget.LinearLayout mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.LinearLayout mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.LinearLayout mboundView15;
    private final android.widget.TextView mboundView16;
    private final android.widget.LinearLayout mboundView17;
    private final android.widget.TextView mboundView18;
    private final android.widget.LinearLayout mboundView19;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.LinearLayout mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.LinearLayout mboundView9;
    /**
     * Slot 20 gets the listener that forwards to onClickWebView, even though it is a TextView.
     */
    public final android.widget.TextView textView;
    /**
     * Slot 4. It shows the store's orderCount converted with String.valueOf.
     */
    public final android.widget.TextView textView3;
    public final android.widget.TextView textView4;
    public final android.widget.TextView tvRongMsgTitle;
    // variables
    private com.dorriza.symelia.ui.activities.mine.LibraryActivity.ClickHandler mClickHandler;
    /**
     * Data holder read only in executeBindings. Its productStoreInfo ObservableField is observed
     * through local field slot 0, so later changes to that field trigger a rebind.
     */
    private com.dorriza.symelia.ui.activities.mine.LibraryActivity.DataHandler mData;
    // listeners
    private OnClickListenerImpl mClickHandlerOnClickArticleManagerThreeAndroidViewViewOnClickListener;
    /**
     * Each cached listener is created once, on the first bind with a non-null handler, and reused
     * afterwards. A new handler is pushed into the existing object with setValue, so no new
     * listener object is allocated on later rebinds.
     */
    private OnClickListenerImpl1 mClickHandlerOnClickWebViewAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickHandlerOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClickHandlerOnClickOrderManagerOneAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mClickHandlerOnClickOrderManagerTwoAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mClickHandlerOnClickArticleManagerTwoAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mClickHandlerOnClickOrderManagerThreeAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mClickHandlerOnClickOrderManagerFourAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mClickHandlerOnClickArticleManagerOneAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mClickHandlerOnClickArticleManagerFourAndroidViewViewOnClickListener;

    /**
     * Builds the binding from an already inflated root. The 1 passed to super reserves one
     * observable-field slot, the same slot 0 used by updateRegistration and onFieldChange.
     */
    public FragmentLibraryBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 1);
        // Asks for 24 slots, indices 0 to 23. Slots 1 to 20 come from the layout's bound views and
        // slots 21 to 23 come from sViewsWithIds, so the casts below depend on that index order.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.imageView3 = (android.widget.ImageView) bindings[23];
        this.imgMsgBack = (android.widget.ImageView) bindings[1];
        // Clearing the binding tag on each bound view right after it is captured keeps the tag
        // from being mistaken for a user tag later. Slots 21 to 23 are skipped because only
        // sViewsWithIds found them.
        this.imgMsgBack.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.textView = (android.widget.TextView) bindings[20];
        this.textView.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[4];
        this.textView3.setTag(null);
        this.textView4 = (android.widget.TextView) bindings[22];
        this.tvRongMsgTitle = (android.widget.TextView) bindings[21];
        // Stores this binding on the root view so the library can find it again from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so views are filled even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending. Because the field starts at all ones, this reports true
        // from construction until the first executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setClickHandler((com.dorriza.symelia.ui.activities.mine.LibraryActivity.ClickHandler) variable);
        }
        else if (5 == variableId) {
            setData((com.dorriza.symelia.ui.activities.mine.LibraryActivity.DataHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(com.dorriza.symelia.ui.activities.mine.LibraryActivity.ClickHandler ClickHandler) {
        // The field is written before the flag is raised, so a bind that sees bit 0x2 also sees
        // the new handler. Null is accepted, and on the next bind it leaves every clickable view
        // with a null listener.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Fires change notification id 3 for observers of this binding, then schedules a rebind.
        // Several setter calls before the frame runs collapse into one executeBindings pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.dorriza.symelia.ui.activities.mine.LibraryActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }
    public void setData(com.dorriza.symelia.ui.activities.mine.LibraryActivity.DataHandler Data) {
        // Sets only bit 0x4. Under mask 0xd that rebinds the texts and gone state, but not the
        // listeners, because 0x4 & 0xa is 0.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public com.dorriza.symelia.ui.activities.mine.LibraryActivity.DataHandler getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataProductStoreInfo((android.databinding.ObservableField<com.dorriza.symelia.model.ProductStoreInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataProductStoreInfo(android.databinding.ObservableField<com.dorriza.symelia.model.ProductStoreInfo> DataProductStoreInfo, int fieldId) {
        // Only fieldId 0 raises flag 0x1 and returns true. A notification with any other field id
        // is ignored and the views are left as they are.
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
        // Copies the flags and zeroes them inside one lock. A setter or field change that runs
        // during the binding work below then re-dirties the object for the next pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views show when data, its field or the field's value is
        // null. Counts become the text "0", string values stay null and the gone flag is false.
        int dataProductStoreInfoSoldOutCount = 0;
        com.dorriza.symelia.ui.activities.mine.LibraryActivity.DataHandler data = mData;
        java.lang.String dataProductStoreInfoGetMonthSale = null;
        java.lang.String dataProductStoreInfoGetGetWaitCommentOrderCount = null;
        java.lang.String dataProductStoreInfoGetGetSaleOrderCount = null;
        java.lang.String dataProductStoreInfoGetGetLendOrderCount = null;
        boolean dataProductStoreInfoGetIsGone = false;
        int dataProductStoreInfoSaleCount = 0;
        int dataProductStoreInfoOfferCount = 0;
        int dataProductStoreInfoLendCount = 0;
        int dataProductStoreInfoOrderCount = 0;
        int dataProductStoreInfoProductCount = 0;
        java.lang.String javaLangStringDataProductStoreInfoSaleCount = null;
        java.lang.String javaLangStringDataProductStoreInfoOrderCount = null;
        java.lang.String javaLangStringDataProductStoreInfoLendCount = null;
        com.dorriza.symelia.ui.activities.mine.LibraryActivity.ClickHandler clickHandler = mClickHandler;
        android.databinding.ObservableField<com.dorriza.symelia.model.ProductStoreInfo> dataProductStoreInfo = null;
        java.lang.String javaLangStringDataProductStoreInfoProductCount = null;
        java.lang.String javaLangStringDataProductStoreInfoOfferCount = null;
        java.lang.String javaLangStringDataProductStoreInfoSoldOutCount = null;
        com.dorriza.symelia.model.ProductStoreInfo dataProductStoreInfoGet = null;
        android.view.View.OnClickListener clickHandlerOnClickArticleManagerThreeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnClickWebViewAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnClickBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnClickOrderManagerOneAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnClickOrderManagerTwoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnClickArticleManagerTwoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnClickOrderManagerThreeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnClickOrderManagerFourAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnClickArticleManagerOneAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnClickArticleManagerFourAndroidViewViewOnClickListener = null;

        // True when bit 0x2 (handler changed) or 0x8 (full refresh) is set. With a null handler
        // every local listener stays null, so the later setOnClickListener calls clear the clicks.
        if ((dirtyFlags & 0xaL) != 0) {



                if (clickHandler != null) {
                    // read clickHandler::onClickArticleManagerThree
                    clickHandlerOnClickArticleManagerThreeAndroidViewViewOnClickListener = (((mClickHandlerOnClickArticleManagerThreeAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickArticleManagerThreeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnClickArticleManagerThreeAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onClickWebView
                    clickHandlerOnClickWebViewAndroidViewViewOnClickListener = (((mClickHandlerOnClickWebViewAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickWebViewAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickHandlerOnClickWebViewAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onClickBack
                    clickHandlerOnClickBackAndroidViewViewOnClickListener = (((mClickHandlerOnClickBackAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickHandlerOnClickBackAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onClickOrderManagerOne
                    clickHandlerOnClickOrderManagerOneAndroidViewViewOnClickListener = (((mClickHandlerOnClickOrderManagerOneAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickOrderManagerOneAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickHandlerOnClickOrderManagerOneAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onClickOrderManagerTwo
                    clickHandlerOnClickOrderManagerTwoAndroidViewViewOnClickListener = (((mClickHandlerOnClickOrderManagerTwoAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickOrderManagerTwoAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mClickHandlerOnClickOrderManagerTwoAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onClickArticleManagerTwo
                    clickHandlerOnClickArticleManagerTwoAndroidViewViewOnClickListener = (((mClickHandlerOnClickArticleManagerTwoAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickArticleManagerTwoAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mClickHandlerOnClickArticleManagerTwoAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onClickOrderManagerThree
                    clickHandlerOnClickOrderManagerThreeAndroidViewViewOnClickListener = (((mClickHandlerOnClickOrderManagerThreeAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickOrderManagerThreeAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mClickHandlerOnClickOrderManagerThreeAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onClickOrderManagerFour
                    clickHandlerOnClickOrderManagerFourAndroidViewViewOnClickListener = (((mClickHandlerOnClickOrderManagerFourAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickOrderManagerFourAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mClickHandlerOnClickOrderManagerFourAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onClickArticleManagerOne
                    clickHandlerOnClickArticleManagerOneAndroidViewViewOnClickListener = (((mClickHandlerOnClickArticleManagerOneAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickArticleManagerOneAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mClickHandlerOnClickArticleManagerOneAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onClickArticleManagerFour
                    clickHandlerOnClickArticleManagerFourAndroidViewViewOnClickListener = (((mClickHandlerOnClickArticleManagerFourAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickArticleManagerFourAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mClickHandlerOnClickArticleManagerFourAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        // For example, a store-info change alone gives dirtyFlags 0x1, and 0x1 & 0xd is 0x1, so
        // this group runs. A handler-only change gives 0x2, and 0x2 & 0xd is 0, so the group is
        // skipped.
        if ((dirtyFlags & 0xdL) != 0) {


                if (data != null) {
                    // read data.productStoreInfo
                    dataProductStoreInfo = data.productStoreInfo;
                }
            // Re-registers slot 0 on whichever ObservableField is current. That drops the listener
            // on a previous field and stops observing entirely when this value is null. The call
            // happens before get() so later changes to this field arrive in onFieldChange.
            updateRegistration(0, dataProductStoreInfo);


            if (dataProductStoreInfo != null) {
                // read data.productStoreInfo.get()
                dataProductStoreInfoGet = dataProductStoreInfo.get();
            }


            // Each value is read straight from the model object. The int fields are converted
            // below, while getMonthSale, the three order-count getters and isGone already return
            // the types the views take.
            if (dataProductStoreInfoGet != null) {
                // read data.productStoreInfo.get().soldOutCount
                dataProductStoreInfoSoldOutCount = dataProductStoreInfoGet.soldOutCount;
                // read data.productStoreInfo.get().monthSale
                dataProductStoreInfoGetMonthSale = dataProductStoreInfoGet.getMonthSale();
                // read data.productStoreInfo.get().orderCount
                dataProductStoreInfoOrderCount = dataProductStoreInfoGet.orderCount;
                // read data.productStoreInfo.get().productCount
                dataProductStoreInfoProductCount = dataProductStoreInfoGet.productCount;
                // read data.productStoreInfo.get().offerCount
                dataProductStoreInfoOfferCount = dataProductStoreInfoGet.offerCount;
                // read data.productStoreInfo.get().waitCommentOrderCount
                dataProductStoreInfoGetGetWaitCommentOrderCount = dataProductStoreInfoGet.getWaitCommentOrderCount();
                // read data.productStoreInfo.get().gone
                dataProductStoreInfoGetIsGone = dataProductStoreInfoGet.isGone();
                // read data.productStoreInfo.get().saleOrderCount
                dataProductStoreInfoGetGetSaleOrderCount = dataProductStoreInfoGet.getSaleOrderCount();
                // read data.productStoreInfo.get().lendCount
                dataProductStoreInfoLendCount = dataProductStoreInfoGet.lendCount;
                // read data.productStoreInfo.get().saleCount
                dataProductStoreInfoSaleCount = dataProductStoreInfoGet.saleCount;
                // read data.productStoreInfo.get().lendOrderCount
                dataProductStoreInfoGetGetLendOrderCount = dataProductStoreInfoGet.getLendOrderCount();
            }


            // read String.valueOf(data.productStoreInfo.get().soldOutCount)
            javaLangStringDataProductStoreInfoSoldOutCount = java.lang.String.valueOf(dataProductStoreInfoSoldOutCount);
            // read String.valueOf(data.productStoreInfo.get().orderCount)
            javaLangStringDataProductStoreInfoOrderCount = java.lang.String.valueOf(dataProductStoreInfoOrderCount);
            // read String.valueOf(data.productStoreInfo.get().productCount)
            javaLangStringDataProductStoreInfoProductCount = java.lang.String.valueOf(dataProductStoreInfoProductCount);
            // read String.valueOf(data.productStoreInfo.get().offerCount)
            javaLangStringDataProductStoreInfoOfferCount = java.lang.String.valueOf(dataProductStoreInfoOfferCount);
            // read String.valueOf(data.productStoreInfo.get().lendCount)
            javaLangStringDataProductStoreInfoLendCount = java.lang.String.valueOf(dataProductStoreInfoLendCount);
            // read String.valueOf(data.productStoreInfo.get().saleCount)
            javaLangStringDataProductStoreInfoSaleCount = java.lang.String.valueOf(dataProductStoreInfoSaleCount);
        }
        // Uses the same mask as the listener block above, so listeners are only re-applied when
        // they may have changed. Each row view is paired with one handler method here, and that
        // pairing decides which method a row's click calls.
        if ((dirtyFlags & 0xaL) != 0) {

            this.imgMsgBack.setOnClickListener(clickHandlerOnClickBackAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(clickHandlerOnClickArticleManagerFourAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(clickHandlerOnClickOrderManagerOneAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(clickHandlerOnClickOrderManagerTwoAndroidViewViewOnClickListener);
            this.mboundView17.setOnClickListener(clickHandlerOnClickOrderManagerThreeAndroidViewViewOnClickListener);
            this.mboundView19.setOnClickListener(clickHandlerOnClickOrderManagerFourAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(clickHandlerOnClickArticleManagerOneAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(clickHandlerOnClickArticleManagerTwoAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(clickHandlerOnClickArticleManagerThreeAndroidViewViewOnClickListener);
            this.textView.setOnClickListener(clickHandlerOnClickWebViewAndroidViewViewOnClickListener);
        }
        // Runs under the same mask that computed the local values, so it never writes stale
        // defaults in passes triggered only by the handler. All three order-count text views get
        // the same isGone value, so they change together.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, javaLangStringDataProductStoreInfoLendCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, javaLangStringDataProductStoreInfoSaleCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, dataProductStoreInfoGetGetLendOrderCount);
            com.dorriza.base.ui.bindingAdapter.ViewAdapter.isGone(this.mboundView14, dataProductStoreInfoGetIsGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, dataProductStoreInfoGetGetSaleOrderCount);
            com.dorriza.base.ui.bindingAdapter.ViewAdapter.isGone(this.mboundView16, dataProductStoreInfoGetIsGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, dataProductStoreInfoGetGetWaitCommentOrderCount);
            com.dorriza.base.ui.bindingAdapter.ViewAdapter.isGone(this.mboundView18, dataProductStoreInfoGetIsGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataProductStoreInfoGetMonthSale);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringDataProductStoreInfoProductCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, javaLangStringDataProductStoreInfoOfferCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, javaLangStringDataProductStoreInfoSoldOutCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, javaLangStringDataProductStoreInfoOrderCount);
        }
    }

    /**
     * Uses the default binding component. The four-argument overload passes the layout id to
     * DataBindingUtil.inflate, which inflates into root, attaching only when attachToRoot is true.
     */
    public static FragmentLibraryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLibraryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentLibraryBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_library, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so layout params from a container are not applied. The result goes
     * through bind, which checks the root tag.
     */
    public static FragmentLibraryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLibraryBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_library, null, false), bindingComponent);
    }
    public static FragmentLibraryBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root tag must be exactly the string this layout's root carries. A different or null tag
     * throws RuntimeException with the tag in the message, and bind is never reached for other
     * layouts.
     */
    public static FragmentLibraryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_library_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLibraryBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler that onClick forwards to, here onClickArticleManagerThree. setValue
         * returns null for a null handler so the caller can pass a null listener to the view. That
         * path is not reached here because executeBindings only calls setValue inside its non-null
         * check.
         */
        private com.dorriza.symelia.ui.activities.mine.LibraryActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.dorriza.symelia.ui.activities.mine.LibraryActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickArticleManagerThree(arg0); 
        }
    }
    /**
     * Same forwarding scheme as the first listener, but bound to onClickWebView. executeBindings
     * installs it on textView (slot 20).
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.mine.LibraryActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.dorriza.symelia.ui.activities.mine.LibraryActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickWebView(arg0); 
        }
    }
    /**
     * Forwards to onClickBack. It is installed on imgMsgBack, the only ImageView with a listener.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.mine.LibraryActivity.ClickHandler value;
        public OnClickListenerImpl2 setValue(com.dorriza.symelia.ui.activities.mine.LibraryActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    /**
     * Forwards to onClickOrderManagerOne. It is set on mboundView13, the row that contains the
     * lend-order count text.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.mine.LibraryActivity.ClickHandler value;
        public OnClickListenerImpl3 setValue(com.dorriza.symelia.ui.activities.mine.LibraryActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickOrderManagerOne(arg0); 
        }
    }
    /**
     * Forwards to onClickOrderManagerTwo. It is set on mboundView15, the row holding the
     * sale-order count text.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.mine.LibraryActivity.ClickHandler value;
        public OnClickListenerImpl4 setValue(com.dorriza.symelia.ui.activities.mine.LibraryActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickOrderManagerTwo(arg0); 
        }
    }
    /**
     * Forwards to onClickArticleManagerTwo. It is installed on row mboundView7, next to the
     * soldOutCount text in mboundView8.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.mine.LibraryActivity.ClickHandler value;
        public OnClickListenerImpl5 setValue(com.dorriza.symelia.ui.activities.mine.LibraryActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickArticleManagerTwo(arg0); 
        }
    }
    /**
     * Forwards to onClickOrderManagerThree. It is set on mboundView17, the row with the
     * wait-comment order count text.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.mine.LibraryActivity.ClickHandler value;
        public OnClickListenerImpl6 setValue(com.dorriza.symelia.ui.activities.mine.LibraryActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickOrderManagerThree(arg0); 
        }
    }
    /**
     * Forwards to onClickOrderManagerFour. It is set on mboundView19, a row with no bound text in
     * this class.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.mine.LibraryActivity.ClickHandler value;
        public OnClickListenerImpl7 setValue(com.dorriza.symelia.ui.activities.mine.LibraryActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickOrderManagerFour(arg0); 
        }
    }
    /**
     * Forwards to onClickArticleManagerOne. It is set on mboundView5, beside the offerCount text
     * in mboundView6.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.mine.LibraryActivity.ClickHandler value;
        public OnClickListenerImpl8 setValue(com.dorriza.symelia.ui.activities.mine.LibraryActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickArticleManagerOne(arg0); 
        }
    }
    /**
     * Forwards to onClickArticleManagerFour. It is set on mboundView11, beside the saleCount text
     * in mboundView12.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.mine.LibraryActivity.ClickHandler value;
        public OnClickListenerImpl9 setValue(com.dorriza.symelia.ui.activities.mine.LibraryActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the stored handler directly. The listener is only attached to a view after
            // setValue received a non-null handler, so value is set whenever a click can arrive.
            this.value.onClickArticleManagerFour(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.productStoreInfo
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
