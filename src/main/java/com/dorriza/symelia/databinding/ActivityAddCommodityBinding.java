/*
 * Connects the views of the add-commodity screen layout to typed fields and sends their clicks to
 * a single AddCommodityActivity.ClickHandler. The static inflate and bind entry points build an
 * instance, and the constructor pulls each view out of a 44-slot array that mapBindings fills from
 * the root. The constructor then marks everything dirty. setClickHandler and invalidateAll only
 * set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under the instance lock, then attaches 19 cached listener objects, each of which forwards a
 * click to one ClickHandler method.
 */
package com.dorriza.symelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.base.ui.bindingAdapter.TextAdapter;
import com.dorriza.symelia.R;
import com.dorriza.symelia.ui.activities.library.AddCommodityActivity;
import com.dorriza.symelia.ui.components.ExpandGridView;
import com.dorriza.symelia.ui.components.MyRelativeLayout;

public class ActivityAddCommodityBinding extends ViewDataBinding {

    /**
     * Null because the layout pulls in no included sub-layouts, so mapBindings has no nested
     * bindings to build.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives array slots to views that have an id but no binding expression. Views in slots 0–20
     * are found by their tags instead, which is why only those are cleared with setTag(null) in
     * the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slots given here run from 21 to 43, so the array size of 44 passed to mapBindings
        // must stay above the largest slot, or a lookup would fall outside the array.
        sViewsWithIds.put(R.id.edtDescription, 21);
        sViewsWithIds.put(R.id.gvImage, 22);
        sViewsWithIds.put(R.id.tvAddress, 23);
        sViewsWithIds.put(R.id.tvRentDay, 24);
        sViewsWithIds.put(R.id.tvAddDeposit, 25);
        sViewsWithIds.put(R.id.tvCount, 26);
        sViewsWithIds.put(R.id.tvCategory, 27);
        sViewsWithIds.put(R.id.tvSubCategory, 28);
        sViewsWithIds.put(R.id.tvBarCode, 29);
        sViewsWithIds.put(R.id.tvIsOffer, 30);
        sViewsWithIds.put(R.id.imgisSale, 31);
        sViewsWithIds.put(R.id.edtPrice, 32);
        sViewsWithIds.put(R.id.flDailyRent, 33);
        sViewsWithIds.put(R.id.etDailyRent, 34);
        sViewsWithIds.put(R.id.flDeposit, 35);
        sViewsWithIds.put(R.id.etDeposit, 36);
        sViewsWithIds.put(R.id.flCount, 37);
        sViewsWithIds.put(R.id.edtCount, 38);
        sViewsWithIds.put(R.id.flSalePrice, 39);
        sViewsWithIds.put(R.id.edtSalePrice, 40);
        sViewsWithIds.put(R.id.flBarcode, 41);
        sViewsWithIds.put(R.id.edtBarcode, 42);
        sViewsWithIds.put(R.id.viewGray, 43);
    }
    // views
    public final EditText edtBarcode;
    public final EditText edtCount;
    public final EditText edtDescription;
    /**
     * Typed as TextView rather than EditText, so callers get only the TextView API through this
     * field.
     */
    public final TextView edtPrice;
    public final EditText edtSalePrice;
    public final EditText etDailyRent;
    public final EditText etDeposit;
    public final FrameLayout flBarcode;
    public final FrameLayout flCount;
    public final FrameLayout flDailyRent;
    public final FrameLayout flDeposit;
    public final FrameLayout flSalePrice;
    public final ExpandGridView gvImage;
    public final ImageView imgisSale;
    public final LinearLayout linDailyRent;
    /**
     * The mboundView fields have no id in the layout and are private. They exist only so
     * executeBindings can attach click listeners to them, and the number in each name matches its
     * slot in the bindings array.
     */
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView10;
    private final LinearLayout mboundView11;
    private final TextView mboundView16;
    private final TextView mboundView17;
    private final TextView mboundView18;
    private final TextView mboundView19;
    private final TextView mboundView20;
    private final LinearLayout mboundView3;
    private final LinearLayout mboundView5;
    private final LinearLayout mboundView6;
    private final LinearLayout mboundView7;
    private final LinearLayout mboundView8;
    private final LinearLayout mboundView9;
    /**
     * Slot 0 is the root view that was passed to the constructor.
     */
    public final MyRelativeLayout rlContainer;
    public final TextView tvAddDeposit;
    public final TextView tvAddress;
    public final TextView tvBarCode;
    public final TextView tvCategory;
    public final TextView tvCommodityEdit;
    public final TextView tvCount;
    public final TextView tvDay;
    public final TextView tvIsOffer;
    public final TextView tvMonth;
    public final EditText tvName;
    public final TextView tvRentDay;
    /**
     * Despite the tv prefix this is a LinearLayout, found in slot 12, and its clicks go to
     * onClicklinSalePrice.
     */
    public final LinearLayout tvSalePrice;
    public final TextView tvSubCategory;
    public final View viewGray;
    // variables
    private AddCommodityActivity.ClickHandler mClickHandler;
    // listeners
    private OnClickListenerImpl mClickHandlerOnClickIsSaleAndroidViewViewOnClickListener;
    /**
     * Each listener field is created lazily on the first bind with a non-null handler, then kept
     * and pointed at whichever handler is current. It stays null until that first bind.
     */
    private OnClickListenerImpl1 mClickHandlerOnClickCountSureAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickHandlerOnClickBarCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClickHandlerOnClicklinDepositAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mClickHandlerOnClicklinSalePriceAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mClickHandlerOnClickDepositSureAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mClickHandlerOnClickBarcodeSureAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mClickHandlerOnClicklinCountAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mClickHandlerOnClickBarcodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mClickHandlerOnClickDayAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mClickHandlerOnClickMonthAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mClickHandlerOnClickPostItemsAndroidViewViewOnClickListener;
    private OnClickListenerImpl12 mClickHandlerOnClickDailyRentSureAndroidViewViewOnClickListener;
    private OnClickListenerImpl13 mClickHandlerOnClickSubCategoryAndroidViewViewOnClickListener;
    private OnClickListenerImpl14 mClickHandlerOnClickChoooseCategoryAndroidViewViewOnClickListener;
    private OnClickListenerImpl15 mClickHandlerOnClickSalePriceSureAndroidViewViewOnClickListener;
    private OnClickListenerImpl16 mClickHandlerOnClickAddressAndroidViewViewOnClickListener;
    private OnClickListenerImpl17 mClickHandlerOnClicklinDailyRentAndroidViewViewOnClickListener;
    private OnClickListenerImpl18 mClickHandlerOnClickOfferStatusAndroidViewViewOnClickListener;
    // dirty flags: 0x1 clickHandler changed, 0x2 initial bind
    private long mDirtyFlags = -1L;

    /**
     * Callers should reach this through bind or inflate, which check the root tag first.
     */
    public ActivityAddCommodityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        // Walks the view tree under root and returns one slot per bound view, indexed as
        // sViewsWithIds and the layout tags assign them.
        final Object[] bindings = mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds);
        this.edtBarcode = (EditText) bindings[42];
        this.edtCount = (EditText) bindings[38];
        this.edtDescription = (EditText) bindings[21];
        this.edtPrice = (TextView) bindings[32];
        this.edtSalePrice = (EditText) bindings[40];
        this.etDailyRent = (EditText) bindings[34];
        this.etDeposit = (EditText) bindings[36];
        this.flBarcode = (FrameLayout) bindings[41];
        this.flCount = (FrameLayout) bindings[37];
        this.flDailyRent = (FrameLayout) bindings[33];
        this.flDeposit = (FrameLayout) bindings[35];
        this.flSalePrice = (FrameLayout) bindings[39];
        this.gvImage = (ExpandGridView) bindings[22];
        this.imgisSale = (ImageView) bindings[31];
        this.linDailyRent = (LinearLayout) bindings[4];
        // Clears the tag that mapBindings used to find this view, once the view is held in a
        // field.
        this.linDailyRent.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // The root is itself a bound view, since it receives setTag(null) like the other tagged
        // views.
        this.rlContainer = (MyRelativeLayout) bindings[0];
        this.rlContainer.setTag(null);
        this.tvAddDeposit = (TextView) bindings[25];
        this.tvAddress = (TextView) bindings[23];
        this.tvBarCode = (TextView) bindings[29];
        this.tvCategory = (TextView) bindings[27];
        this.tvCommodityEdit = (TextView) bindings[13];
        this.tvCommodityEdit.setTag(null);
        this.tvCount = (TextView) bindings[26];
        this.tvDay = (TextView) bindings[14];
        this.tvDay.setTag(null);
        this.tvIsOffer = (TextView) bindings[30];
        this.tvMonth = (TextView) bindings[15];
        this.tvMonth.setTag(null);
        this.tvName = (EditText) bindings[2];
        this.tvName.setTag(null);
        this.tvRentDay = (TextView) bindings[24];
        this.tvSalePrice = (LinearLayout) bindings[12];
        this.tvSalePrice.setTag(null);
        this.tvSubCategory = (TextView) bindings[28];
        this.viewGray = (View) bindings[43];
        // Ties this binding to the root view, so later binding lookups on that root return this
        // instance.
        setRootTag(root);
        // Schedules the first executeBindings even if no handler is ever set, so the one-time
        // tvName step at the end of executeBindings still runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because 0x2 already falls inside both masks that
                // executeBindings tests. For example, pending 0x1 becomes 0x2, and the next pass
                // still reattaches every listener and also bolds tvName. The field starts at -1,
                // with all bits set, until this first call.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do. There are no child
            // bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 3 is the only variable this layout declares, and the same id is later passed to
            // notifyPropertyChanged. A value of another type fails the cast with a
            // ClassCastException.
            case 3 :
                setClickHandler((AddCommodityActivity.ClickHandler) variable);
                break;
            default:
                // Unknown ids are rejected by returning false rather than by throwing.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickHandler(AddCommodityActivity.ClickHandler ClickHandler) {
        // A null handler is accepted. On the next pass it makes executeBindings set every listener
        // to null, which detaches all 19 click targets.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // OR keeps a pending 0x2, so a full rebind that is already scheduled is not downgraded
            // to a handler-only pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that property 3 changed.
        notifyPropertyChanged(3);
        // Only schedules executeBindings, so the listeners change on the next pass and not during
        // this call.
        super.requestRebind();
    }

    public AddCommodityActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change can ever dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared in one locked step. A setClickHandler that arrives
            // during this pass sets fresh bits and triggers another pass, instead of being wiped
            // out by a later clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        AddCommodityActivity.ClickHandler clickHandler = mClickHandler;
        OnClickListenerImpl clickHandlerOnClickIsSale = null;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        OnClickListenerImpl1 clickHandlerOnClickCountSure = null;
        OnClickListenerImpl2 clickHandlerOnClickBarCode = null;
        OnClickListenerImpl3 clickHandlerOnClicklinDeposit = null;
        OnClickListenerImpl4 clickHandlerOnClicklinSalePrice = null;
        OnClickListenerImpl5 clickHandlerOnClickDepositSure = null;
        OnClickListenerImpl6 clickHandlerOnClickBarcodeSure = null;
        OnClickListenerImpl7 clickHandlerOnClicklinCount = null;
        OnClickListenerImpl8 clickHandlerOnClickBarcode = null;
        OnClickListenerImpl9 clickHandlerOnClickDay = null;
        OnClickListenerImpl10 clickHandlerOnClickMonth = null;
        OnClickListenerImpl11 clickHandlerOnClickPostItems = null;
        OnClickListenerImpl12 clickHandlerOnClickDailyRentSure = null;
        OnClickListenerImpl13 clickHandlerOnClickSubCategory = null;
        OnClickListenerImpl14 clickHandlerOnClickChoooseCategory = null;
        OnClickListenerImpl15 clickHandlerOnClickSalePriceSure = null;
        OnClickListenerImpl16 clickHandlerOnClickAddress = null;
        OnClickListenerImpl17 clickHandlerOnClicklinDailyRent = null;
        OnClickListenerImpl18 clickHandlerOnClickOfferStatus = null;

        // Bit 0x1 (handler changed) and bit 0x2 (full rebind) both need every listener rebuilt, so
        // they share this mask.
        if ((dirtyFlags & 0x3L) != 0) {

                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
            // With a null handler every listener local keeps its null start value, so each view
            // below gets a null listener. Otherwise each cached listener is reused and re-pointed
            // through setValue, so switching from handler A to handler B reattaches the same 19
            // objects without allocating new ones.
            if (clickHandlerJavaLangObjectNull) {


                    // clickHandler::onClickIsSale
                    clickHandlerOnClickIsSale = (((mClickHandlerOnClickIsSaleAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickIsSaleAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnClickIsSaleAndroidViewViewOnClickListener).setValue(clickHandler));
                    // clickHandler::onClickCountSure
                    clickHandlerOnClickCountSure = (((mClickHandlerOnClickCountSureAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickCountSureAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickHandlerOnClickCountSureAndroidViewViewOnClickListener).setValue(clickHandler));
                    // clickHandler::onClickBarCode
                    clickHandlerOnClickBarCode = (((mClickHandlerOnClickBarCodeAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickBarCodeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickHandlerOnClickBarCodeAndroidViewViewOnClickListener).setValue(clickHandler));
                    // clickHandler::onClicklinDeposit
                    clickHandlerOnClicklinDeposit = (((mClickHandlerOnClicklinDepositAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClicklinDepositAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickHandlerOnClicklinDepositAndroidViewViewOnClickListener).setValue(clickHandler));
                    // clickHandler::onClicklinSalePrice
                    clickHandlerOnClicklinSalePrice = (((mClickHandlerOnClicklinSalePriceAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClicklinSalePriceAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mClickHandlerOnClicklinSalePriceAndroidViewViewOnClickListener).setValue(clickHandler));
                    // clickHandler::onClickDepositSure
                    clickHandlerOnClickDepositSure = (((mClickHandlerOnClickDepositSureAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickDepositSureAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mClickHandlerOnClickDepositSureAndroidViewViewOnClickListener).setValue(clickHandler));
                    // clickHandler::onClickBarcodeSure
                    clickHandlerOnClickBarcodeSure = (((mClickHandlerOnClickBarcodeSureAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickBarcodeSureAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mClickHandlerOnClickBarcodeSureAndroidViewViewOnClickListener).setValue(clickHandler));
                    // clickHandler::onClicklinCount
                    clickHandlerOnClicklinCount = (((mClickHandlerOnClicklinCountAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClicklinCountAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mClickHandlerOnClicklinCountAndroidViewViewOnClickListener).setValue(clickHandler));
                    // clickHandler::onClickBarcode
                    clickHandlerOnClickBarcode = (((mClickHandlerOnClickBarcodeAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickBarcodeAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mClickHandlerOnClickBarcodeAndroidViewViewOnClickListener).setValue(clickHandler));
                    // clickHandler::onClickDay
                    clickHandlerOnClickDay = (((mClickHandlerOnClickDayAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickDayAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mClickHandlerOnClickDayAndroidViewViewOnClickListener).setValue(clickHandler));
                    // clickHandler::onClickMonth
                    clickHandlerOnClickMonth = (((mClickHandlerOnClickMonthAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickMonthAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mClickHandlerOnClickMonthAndroidViewViewOnClickListener).setValue(clickHandler));
                    // clickHandler::onClickPostItems
                    clickHandlerOnClickPostItems = (((mClickHandlerOnClickPostItemsAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickPostItemsAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mClickHandlerOnClickPostItemsAndroidViewViewOnClickListener).setValue(clickHandler));
                    // clickHandler::onClickDailyRentSure
                    clickHandlerOnClickDailyRentSure = (((mClickHandlerOnClickDailyRentSureAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickDailyRentSureAndroidViewViewOnClickListener = new OnClickListenerImpl12()) : mClickHandlerOnClickDailyRentSureAndroidViewViewOnClickListener).setValue(clickHandler));
                    // clickHandler::onClickSubCategory
                    clickHandlerOnClickSubCategory = (((mClickHandlerOnClickSubCategoryAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickSubCategoryAndroidViewViewOnClickListener = new OnClickListenerImpl13()) : mClickHandlerOnClickSubCategoryAndroidViewViewOnClickListener).setValue(clickHandler));
                    // clickHandler::onClickChoooseCategory
                    clickHandlerOnClickChoooseCategory = (((mClickHandlerOnClickChoooseCategoryAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickChoooseCategoryAndroidViewViewOnClickListener = new OnClickListenerImpl14()) : mClickHandlerOnClickChoooseCategoryAndroidViewViewOnClickListener).setValue(clickHandler));
                    // clickHandler::onClickSalePriceSure
                    clickHandlerOnClickSalePriceSure = (((mClickHandlerOnClickSalePriceSureAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickSalePriceSureAndroidViewViewOnClickListener = new OnClickListenerImpl15()) : mClickHandlerOnClickSalePriceSureAndroidViewViewOnClickListener).setValue(clickHandler));
                    // clickHandler::onClickAddress
                    clickHandlerOnClickAddress = (((mClickHandlerOnClickAddressAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickAddressAndroidViewViewOnClickListener = new OnClickListenerImpl16()) : mClickHandlerOnClickAddressAndroidViewViewOnClickListener).setValue(clickHandler));
                    // clickHandler::onClicklinDailyRent
                    clickHandlerOnClicklinDailyRent = (((mClickHandlerOnClicklinDailyRentAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClicklinDailyRentAndroidViewViewOnClickListener = new OnClickListenerImpl17()) : mClickHandlerOnClicklinDailyRentAndroidViewViewOnClickListener).setValue(clickHandler));
                    // clickHandler::onClickOfferStatus
                    clickHandlerOnClickOfferStatus = (((mClickHandlerOnClickOfferStatusAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickOfferStatusAndroidViewViewOnClickListener = new OnClickListenerImpl18()) : mClickHandlerOnClickOfferStatusAndroidViewViewOnClickListener).setValue(clickHandler));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Each of the 19 bound views gets exactly one listener. The pairs matter: mboundView1
            // goes to onClickBarCode and mboundView9 goes to onClickBarcode, two different handler
            // methods whose names differ only in case.
            this.linDailyRent.setOnClickListener(clickHandlerOnClicklinDailyRent);
            this.mboundView1.setOnClickListener(clickHandlerOnClickBarCode);
            this.mboundView10.setOnClickListener(clickHandlerOnClickOfferStatus);
            this.mboundView11.setOnClickListener(clickHandlerOnClickIsSale);
            // mboundView16 to mboundView20 are TextViews, and each confirms one entry: daily rent,
            // deposit, count, sale price and barcode, in that order.
            this.mboundView16.setOnClickListener(clickHandlerOnClickDailyRentSure);
            this.mboundView17.setOnClickListener(clickHandlerOnClickDepositSure);
            this.mboundView18.setOnClickListener(clickHandlerOnClickCountSure);
            this.mboundView19.setOnClickListener(clickHandlerOnClickSalePriceSure);
            this.mboundView20.setOnClickListener(clickHandlerOnClickBarcodeSure);
            this.mboundView3.setOnClickListener(clickHandlerOnClickAddress);
            this.mboundView5.setOnClickListener(clickHandlerOnClicklinDeposit);
            this.mboundView6.setOnClickListener(clickHandlerOnClicklinCount);
            this.mboundView7.setOnClickListener(clickHandlerOnClickChoooseCategory);
            this.mboundView8.setOnClickListener(clickHandlerOnClickSubCategory);
            this.mboundView9.setOnClickListener(clickHandlerOnClickBarcode);
            // tvCommodityEdit triggers onClickPostItems, not an edit method.
            this.tvCommodityEdit.setOnClickListener(clickHandlerOnClickPostItems);
            this.tvDay.setOnClickListener(clickHandlerOnClickDay);
            this.tvMonth.setOnClickListener(clickHandlerOnClickMonth);
            this.tvSalePrice.setOnClickListener(clickHandlerOnClicklinSalePrice);
        }
        // Only a full invalidation reaches this step. A handler-only change (flags 0x1) skips it,
        // because its inputs are the constants tvName and true.
        if ((dirtyFlags & 0x2L) != 0) {
            TextAdapter.bold(this.tvName, true);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Every listener class below follows the same pattern: one handler field, a setValue that
         * stores it, and an onClick that forwards the clicked view to one handler method.
         */
        private AddCommodityActivity.ClickHandler value;
        /**
         * Returns null for a null handler, so the caller would attach no listener rather than one
         * that fails on click. executeBindings calls it only with a non-null handler, so the
         * stored value is non-null whenever the listener is attached.
         */
        public OnClickListenerImpl setValue(AddCommodityActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached from clicks on mboundView11.
            this.value.onClickIsSale(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private AddCommodityActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(AddCommodityActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached from clicks on mboundView18.
            this.value.onClickCountSure(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private AddCommodityActivity.ClickHandler value;
        public OnClickListenerImpl2 setValue(AddCommodityActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached from clicks on mboundView1.
            this.value.onClickBarCode(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private AddCommodityActivity.ClickHandler value;
        public OnClickListenerImpl3 setValue(AddCommodityActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached from clicks on mboundView5.
            this.value.onClicklinDeposit(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private AddCommodityActivity.ClickHandler value;
        public OnClickListenerImpl4 setValue(AddCommodityActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached from clicks on the tvSalePrice layout.
            this.value.onClicklinSalePrice(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private AddCommodityActivity.ClickHandler value;
        public OnClickListenerImpl5 setValue(AddCommodityActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached from clicks on mboundView17.
            this.value.onClickDepositSure(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private AddCommodityActivity.ClickHandler value;
        public OnClickListenerImpl6 setValue(AddCommodityActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached from clicks on mboundView20.
            this.value.onClickBarcodeSure(arg0); 
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private AddCommodityActivity.ClickHandler value;
        public OnClickListenerImpl7 setValue(AddCommodityActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached from clicks on mboundView6.
            this.value.onClicklinCount(arg0); 
        }
    }
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private AddCommodityActivity.ClickHandler value;
        public OnClickListenerImpl8 setValue(AddCommodityActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached from clicks on mboundView9, a different method from the onClickBarCode used
            // by mboundView1.
            this.value.onClickBarcode(arg0); 
        }
    }
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private AddCommodityActivity.ClickHandler value;
        public OnClickListenerImpl9 setValue(AddCommodityActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached from clicks on tvDay.
            this.value.onClickDay(arg0); 
        }
    }
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private AddCommodityActivity.ClickHandler value;
        public OnClickListenerImpl10 setValue(AddCommodityActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached from clicks on tvMonth.
            this.value.onClickMonth(arg0); 
        }
    }
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private AddCommodityActivity.ClickHandler value;
        public OnClickListenerImpl11 setValue(AddCommodityActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached from clicks on tvCommodityEdit.
            this.value.onClickPostItems(arg0); 
        }
    }
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private AddCommodityActivity.ClickHandler value;
        public OnClickListenerImpl12 setValue(AddCommodityActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached from clicks on mboundView16.
            this.value.onClickDailyRentSure(arg0); 
        }
    }
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener{
        private AddCommodityActivity.ClickHandler value;
        public OnClickListenerImpl13 setValue(AddCommodityActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached from clicks on mboundView8.
            this.value.onClickSubCategory(arg0); 
        }
    }
    public static class OnClickListenerImpl14 implements android.view.View.OnClickListener{
        private AddCommodityActivity.ClickHandler value;
        public OnClickListenerImpl14 setValue(AddCommodityActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached from clicks on mboundView7.
            this.value.onClickChoooseCategory(arg0); 
        }
    }
    public static class OnClickListenerImpl15 implements android.view.View.OnClickListener{
        private AddCommodityActivity.ClickHandler value;
        public OnClickListenerImpl15 setValue(AddCommodityActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached from clicks on mboundView19.
            this.value.onClickSalePriceSure(arg0); 
        }
    }
    public static class OnClickListenerImpl16 implements android.view.View.OnClickListener{
        private AddCommodityActivity.ClickHandler value;
        public OnClickListenerImpl16 setValue(AddCommodityActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached from clicks on mboundView3.
            this.value.onClickAddress(arg0); 
        }
    }
    public static class OnClickListenerImpl17 implements android.view.View.OnClickListener{
        private AddCommodityActivity.ClickHandler value;
        public OnClickListenerImpl17 setValue(AddCommodityActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached from clicks on linDailyRent.
            this.value.onClicklinDailyRent(arg0); 
        }
    }
    public static class OnClickListenerImpl18 implements android.view.View.OnClickListener{
        private AddCommodityActivity.ClickHandler value;
        public OnClickListenerImpl18 setValue(AddCommodityActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached from clicks on mboundView10.
            this.value.onClickOfferStatus(arg0); 
        }
    }
    /**
     * Uses the app-wide default binding component. A DataBindingComponent can be passed in through
     * the four-argument overload instead.
     */
    public static ActivityAddCommodityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddCommodityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_add_commodity into root, attaching it only when
        // attachToRoot is true, and returns the binding typed to this class.
        return android.databinding.DataBindingUtil.<ActivityAddCommodityBinding>inflate(inflater, R.layout.activity_add_commodity, root, attachToRoot, bindingComponent);
    }
    public static ActivityAddCommodityBinding inflate(LayoutInflater inflater) {
        // The variant with no parent view, which relies on the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddCommodityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attaching, then goes through bind, so the tag check
        // below still applies.
        return bind(inflater.inflate(R.layout.activity_add_commodity, null, false), bindingComponent);
    }
    public static ActivityAddCommodityBinding bind(android.view.View view) {
        // Binds a view that already exists, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddCommodityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_add_commodity_0". Any other tag, including
        // a null one, throws a RuntimeException that shows the tag actually found.
        if (!"layout/activity_add_commodity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding, and its constructor schedules the first full bind.
        return new ActivityAddCommodityBinding(bindingComponent, view);
    }
}
