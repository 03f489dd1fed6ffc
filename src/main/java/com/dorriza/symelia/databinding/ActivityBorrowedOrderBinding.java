/*
 * Connects the activity_borrowed_order layout's two text views to a ClichHanler variable:
 * mboundView1 calls onClickChatOwner and mboundView2 calls onClickBuyProducts. The ListView is
 * found by id and exposed for the activity to fill, and no binding writes to it. setClickHandler
 * sets bit 0x1 and invalidateAll sets 0x2, each followed by a rebind request. executeBindings
 * reapplies both listeners whenever either bit is pending. No observable fields are registered, so
 * only the setter or a full invalidation leads to a pass.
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
 * Binds the borrowed-order screen's chat and buy buttons to a ClichHanler.
 */
public class ActivityBorrowedOrderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * lvBorrowedOrder is located by id at slot 3, after the tagged views at 0 to 2, which is why
     * mapBindings is asked for 4 entries.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lvBorrowedOrder, 3);
    }
    // views
    public final android.widget.ListView lvBorrowedOrder;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private com.dorriza.symelia.ui.activities.library.order.BorrowedOrderActivity.ClichHanler mClickHandler;
    /**
     * Listener objects are created on first need and then retargeted by setValue on each pass
     * rather than recreated.
     */
    private ActivityBorrowedOrderBinding.OnClickListenerImpl mClickHandlerOnClickChatOwnerAndroidViewViewOnClickListener;
    private ActivityBorrowedOrderBinding.OnClickListenerImpl1 mClickHandlerOnClickBuyProductsAndroidViewViewOnClickListener;

    public ActivityBorrowedOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observed-field slots are reserved, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.lvBorrowedOrder = (android.widget.ListView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // mDirtyFlags is declared at the end of the class, but its initializer runs before this
        // constructor body, so invalidateAll leaves it at 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone lies within mask 0x3, so a full invalidation reapplies both
                // listeners.
                mDirtyFlags = 0x2L;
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
        // Id 3 goes to setClickHandler, and any other id returns false to say this layout has no
        // such variable; a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 3 :
                setClickHandler((com.dorriza.symelia.ui.activities.library.order.BorrowedOrderActivity.ClichHanler) variable);
                break;
            default:
                variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setClickHandler(com.dorriza.symelia.ui.activities.library.order.BorrowedOrderActivity.ClichHanler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 records that the handler was replaced, so the next pass reapplies both
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that id 3 changed, then schedules the pass that rewires
        // the views.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public com.dorriza.symelia.ui.activities.library.order.BorrowedOrderActivity.ClichHanler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset in one locked step, so a handler set while the listeners
            // are being applied sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriza.symelia.ui.activities.library.order.BorrowedOrderActivity.ClichHanler clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerOnClickChatOwnerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnClickBuyProductsAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits. For example, setClickHandler leaves 0x1, and 0x1 & 0x3 is
        // nonzero, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null handler both locals stay null, so the views below end up with no
                // click listener.
                if (clickHandler != null) {
                    clickHandlerOnClickChatOwnerAndroidViewViewOnClickListener = (((mClickHandlerOnClickChatOwnerAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickChatOwnerAndroidViewViewOnClickListener = new com.dorriza.symelia.databinding.ActivityBorrowedOrderBinding.OnClickListenerImpl()) : mClickHandlerOnClickChatOwnerAndroidViewViewOnClickListener).setValue(clickHandler));
                    clickHandlerOnClickBuyProductsAndroidViewViewOnClickListener = (((mClickHandlerOnClickBuyProductsAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickBuyProductsAndroidViewViewOnClickListener = new com.dorriza.symelia.databinding.ActivityBorrowedOrderBinding.OnClickListenerImpl1()) : mClickHandlerOnClickBuyProductsAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        // The same mask guards the assignment, and the listeners are set even when null, which
        // clears any previous ones.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(clickHandlerOnClickChatOwnerAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(clickHandlerOnClickBuyProductsAndroidViewViewOnClickListener);
        }
    }

    public static ActivityBorrowedOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBorrowedOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Leaves both the inflation into the parent and the creation of the binding to
        // DataBindingUtil.
        return (ActivityBorrowedOrderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_borrowed_order, root, attachToRoot, bindingComponent);
    }

    public static ActivityBorrowedOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBorrowedOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the view through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_borrowed_order, null, false), bindingComponent);
    }

    public static ActivityBorrowedOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBorrowedOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view lacking the activity_borrowed_order tag is refused with a RuntimeException that
        // names its actual tag.
        if (!"layout/activity_borrowed_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBorrowedOrderBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.library.order.BorrowedOrderActivity.ClichHanler value;
        public OnClickListenerImpl setValue(com.dorriza.symelia.ui.activities.library.order.BorrowedOrderActivity.ClichHanler value) {
            this.value = value;
            // Returns null for a null handler so setOnClickListener receives null; otherwise it
            // returns this instance pointed at the new handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the handler stored by the last
            // setValue.
            this.value.onClickChatOwner(arg0);
        }
    }
    /**
     * This class follows the same pattern and forwards clicks to onClickBuyProducts.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.library.order.BorrowedOrderActivity.ClichHanler value;
        public OnClickListenerImpl1 setValue(com.dorriza.symelia.ui.activities.library.order.BorrowedOrderActivity.ClichHanler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBuyProducts(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
