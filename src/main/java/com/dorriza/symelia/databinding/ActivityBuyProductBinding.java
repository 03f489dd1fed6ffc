/*
 * Wraps the inflated activity_buy_product layout, exposes its views as fields, and sends clicks on
 * three of them to a BuyProductActivity.ClickHandler. The constructor maps the view tree into an
 * 11-slot array and calls invalidateAll. After that, setClickHandler or invalidateAll set bits in
 * mDirtyFlags and schedule a rebind. executeBindings reads and clears those bits under the lock.
 * When either bit was set, it points the two pay-method rows and the pay text at reused listener
 * objects that forward to the handler, or removes those listeners when the handler is null.
 * Instances come only from the static inflate and bind methods, and bind rejects any root whose
 * tag is not this layout's tag.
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

/**
 * Binds the pay-method rows and the pay button to a BuyProductActivity.ClickHandler.
 */
public class ActivityBuyProductBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array. Slots 4 to 10 are found by id, while
     * slots 0 to 3 are tagged views that the constructor looks up and then untags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBuyProducyItem, 4);
        sViewsWithIds.put(R.id.tvBuyOrderPrice, 5);
        sViewsWithIds.put(R.id.tvBuyDeposit, 6);
        sViewsWithIds.put(R.id.linVXpay, 7);
        sViewsWithIds.put(R.id.linZFBpay, 8);
        sViewsWithIds.put(R.id.tvBuyProductCount, 9);
        sViewsWithIds.put(R.id.tvBuyProductPrice, 10);
    }
    // views
    public final android.widget.ImageView linVXpay;
    public final android.widget.ImageView linZFBpay;
    private final android.widget.LinearLayout mboundView0;
    /**
     * The rows at slots 1 and 2 and the text at slot 3 have no id of their own. They are kept
     * privately because executeBindings sets their click listeners.
     */
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.TextView mboundView3;
    public final android.widget.TextView tvBuyDeposit;
    public final android.widget.TextView tvBuyOrderPrice;
    public final android.widget.TextView tvBuyProductCount;
    public final android.widget.TextView tvBuyProductPrice;
    public final com.dorriza.symelia.ui.components.BuyProductsItemView viewBuyProducyItem;
    // variables
    private com.dorriza.symelia.ui.activities.library.order.BuyProductActivity.ClickHandler mClickHandler;
    /**
     * Each listener object is created on the first bind that has a non-null handler. Later rebinds
     * reuse it and only swap the handler it forwards to.
     */
    private ActivityBuyProductBinding.OnClickListenerImpl mClickHandlerOnClickBuyVXAndroidViewViewOnClickListener;
    private ActivityBuyProductBinding.OnClickListenerImpl1 mClickHandlerOnCLickBuyZFBAndroidViewViewOnClickListener;
    private ActivityBuyProductBinding.OnClickListenerImpl2 mClickHandlerOnClickPayAndroidViewViewOnClickListener;

    public ActivityBuyProductBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observed local fields, which is why onFieldChange never has
        // anything to react to.
        super(bindingComponent, root, 0);
        // 11 is one more than the highest slot index, 10, so every mapped view has a place.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.linVXpay = (android.widget.ImageView) bindings[7];
        this.linZFBpay = (android.widget.ImageView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find this view once the view has been stored in its
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvBuyDeposit = (android.widget.TextView) bindings[6];
        this.tvBuyOrderPrice = (android.widget.TextView) bindings[5];
        this.tvBuyProductCount = (android.widget.TextView) bindings[9];
        this.tvBuyProductPrice = (android.widget.TextView) bindings[10];
        this.viewBuyProducyItem = (com.dorriza.symelia.ui.components.BuyProductsItemView) bindings[4];
        // Stores this binding on the root view so that DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        // Schedules the first executeBindings, so the click listeners are settled even if
        // setClickHandler is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 1 (0x2) instead of OR-ing it in, so a pending 0x1 is overwritten.
                // executeBindings masks with 0x3 and does the same work for either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true between any setter or invalidateAll and the next executeBindings, which
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 3 is accepted, and it is cast to the handler type, so a value of another type
        // throws ClassCastException. Any other id returns false, so the caller can tell the
        // variable was ignored.
        switch (variableId) {
            case 3 :
                setClickHandler((com.dorriza.symelia.ui.activities.library.order.BuyProductActivity.ClickHandler) variable);
                break;
            default:
                variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setClickHandler(com.dorriza.symelia.ui.activities.library.order.BuyProductActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Flag 0 (0x1) records that the handler changed. It is set under the same lock that
            // executeBindings uses to snapshot the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners for id 3 before requesting the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public com.dorriza.symelia.ui.activities.library.order.BuyProductActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and resets it in one locked step. A setter that runs during this pass
        // then sets fresh bits and schedules another pass, and its bits are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that all three listeners wrap the same handler for this pass.
        com.dorriza.symelia.ui.activities.library.order.BuyProductActivity.ClickHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerOnClickBuyVXAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnCLickBuyZFBAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnClickPayAndroidViewViewOnClickListener = null;

        // The 0x3 mask covers both the handler flag and the invalidateAll flag. Example: right
        // after construction the flags are 0x2, and 0x2 & 0x3 = 2, so this block runs; with the
        // handler still null, all three listeners stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (clickHandler != null) {
                    // Creates the listener for the first pay-method row if needed and points it at
                    // the current handler. setValue returns the listener itself because the
                    // handler is non-null here.
                    clickHandlerOnClickBuyVXAndroidViewViewOnClickListener = (((mClickHandlerOnClickBuyVXAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickBuyVXAndroidViewViewOnClickListener = new com.dorriza.symelia.databinding.ActivityBuyProductBinding.OnClickListenerImpl()) : mClickHandlerOnClickBuyVXAndroidViewViewOnClickListener).setValue(clickHandler));
                    clickHandlerOnCLickBuyZFBAndroidViewViewOnClickListener = (((mClickHandlerOnCLickBuyZFBAndroidViewViewOnClickListener == null) ? (mClickHandlerOnCLickBuyZFBAndroidViewViewOnClickListener = new com.dorriza.symelia.databinding.ActivityBuyProductBinding.OnClickListenerImpl1()) : mClickHandlerOnCLickBuyZFBAndroidViewViewOnClickListener).setValue(clickHandler));
                    clickHandlerOnClickPayAndroidViewViewOnClickListener = (((mClickHandlerOnClickPayAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickPayAndroidViewViewOnClickListener = new com.dorriza.symelia.databinding.ActivityBuyProductBinding.OnClickListenerImpl2()) : mClickHandlerOnClickPayAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        // With a null handler, all three locals are still null, so these calls remove any
        // listeners attached by an earlier pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // Slot 1 goes to onClickBuyVX, slot 2 to onCLickBuyZFB and slot 3 to onClickPay,
            // through the three listener classes below.
            this.mboundView1.setOnClickListener(clickHandlerOnClickBuyVXAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(clickHandlerOnCLickBuyZFBAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(clickHandlerOnClickPayAndroidViewViewOnClickListener);
        }
    }

    public static ActivityBuyProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set in DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBuyProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding for it.
        return (ActivityBuyProductBinding) DataBindingUtil.inflate(inflater, R.layout.activity_buy_product, root, attachToRoot, bindingComponent);
    }

    public static ActivityBuyProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBuyProductBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes the view through bind's tag
        // check.
        return bind(inflater.inflate(R.layout.activity_buy_product, null, false), bindingComponent);
    }

    public static ActivityBuyProductBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBuyProductBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view's tag must equal this layout's root tag. Any other tag, including null, throws
        // a RuntimeException that names the tag found.
        if (!"layout/activity_buy_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBuyProductBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to. executeBindings replaces it on every rebind.
         */
        private com.dorriza.symelia.ui.activities.library.order.BuyProductActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.dorriza.symelia.ui.activities.library.order.BuyProductActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler means the view gets no listener, rather than one
            // with no handler to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onClickBuyVX.
            this.value.onClickBuyVX(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards to onCLickBuyZFB for the row at slot 2.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.library.order.BuyProductActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.dorriza.symelia.ui.activities.library.order.BuyProductActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCLickBuyZFB(arg0);
        }
    }
    /**
     * Same pattern again, forwarding clicks on the text at slot 3 to onClickPay.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.library.order.BuyProductActivity.ClickHandler value;
        public OnClickListenerImpl2 setValue(com.dorriza.symelia.ui.activities.library.order.BuyProductActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPay(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
