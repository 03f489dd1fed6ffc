/*
 * Binds a lend-order header layout to a LendOrderActivity DataHandler and writes six text views
 * from the order in the item's observable order field. One of the six is the nickname of the
 * order's fromUser. setItem, a change to that field and invalidateAll each OR a bit into
 * mDirtyFlags under the binding's lock and request a rebind. executeBindings takes and clears the
 * bits, reads the item, the order field, the order value and fromUser in turn, and sets the six
 * texts. Static inflate and bind overloads build instances, and bind refuses a view that is not
 * tagged with this layout's name.
 */
package com.dorriza.symelia.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.dorriza.symelia.R;

public class ViewHeaderLendOrderBinding extends android.databinding.ViewDataBinding {
    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 12 of the mapped array hold these views found by id. Slots 0 to 6 hold the
        // root LinearLayout and the six bound text views.
        sViewsWithIds.put(R.id.imgHaveBorrowed, 7);
        sViewsWithIds.put(R.id.tvLineOne, 8);
        sViewsWithIds.put(R.id.imgMoneying, 9);
        sViewsWithIds.put(R.id.tvLineTwo, 10);
        sViewsWithIds.put(R.id.imgHaveRemand, 11);
        sViewsWithIds.put(R.id.dotted_line, 12);
    }
    // views
    public final android.widget.TextView dottedLine;
    public final android.widget.ImageView imgHaveBorrowed;
    public final android.widget.ImageView imgHaveRemand;
    public final android.widget.ImageView imgMoneying;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    public final android.widget.TextView tvLineOne;
    public final android.widget.TextView tvLineTwo;
    // variables
    private com.dorriza.symelia.ui.activities.library.order.LendOrderActivity.DataHandler mItem;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ViewHeaderLendOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // 13 slots give indices 0 to 12, and the highest, 12, is the dotted line view.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.dottedLine = (android.widget.TextView) bindings[12];
        this.imgHaveBorrowed = (android.widget.ImageView) bindings[7];
        this.imgHaveRemand = (android.widget.ImageView) bindings[11];
        this.imgMoneying = (android.widget.ImageView) bindings[9];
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
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        // Each bound view's tag is cleared after lookup, and setRootTag then attaches this binding
        // to the root view.
        this.mboundView6.setTag(null);
        this.tvLineOne = (android.widget.TextView) bindings[8];
        this.tvLineTwo = (android.widget.TextView) bindings[10];
        setRootTag(root);
        // Forces a first pass that writes all six views, with nulls if no item has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so earlier pending bits are discarded. This does no
                // harm because 0x4 alone makes executeBindings redo every read.
                mDirtyFlags = 0x4L;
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
        switch(variableId) {
            // Variable id 8 is routed to setItem. Returning false for any other id tells the
            // caller this binding has no such variable.
            case 8 :
                setItem((com.dorriza.symelia.ui.activities.library.order.LendOrderActivity.DataHandler) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.dorriza.symelia.ui.activities.library.order.LendOrderActivity.DataHandler Item) {
        // The flag is set on every call, so setting the same item again still sets 0x2 and causes
        // a full pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public com.dorriza.symelia.ui.activities.library.order.LendOrderActivity.DataHandler getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Casts the object to the order field type, which is the type of the one
                // registration made under id 0 in executeBindings.
                return onChangeItemOrder((android.databinding.ObservableField<com.dorriza.symelia.model.Order>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemOrder(android.databinding.ObservableField<com.dorriza.symelia.model.Order> ItemOrder, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the only change that marks bit 0x1 and returns true; the base class
            // gets false for every other id.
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
            // The snapshot lets the rest of the pass run outside the lock. Bits set in the
            // meantime stay in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemOrderCreateTime = null;
        java.lang.String itemOrderTotalRentalforOrder = null;
        java.lang.String itemOrderOrderNumber = null;
        android.databinding.ObservableField<com.dorriza.symelia.model.Order> ItemOrder = null;
        com.dorriza.symelia.ui.activities.library.order.LendOrderActivity.DataHandler Item = mItem;
        java.lang.String itemOrderProductStatus = null;
        java.lang.String ItemOrderGeiTotalRental = null;
        com.dorriza.symelia.model.Order ItemOrderGet = null;
        com.dorriza.symelia.model.User ItemOrderFromUser = null;
        java.lang.String ItemOrderFromUserNickname = null;

        // Any of bits 0x1, 0x2 or 0x4 passes. For example, an order-field change leaves 0x1, and
        // 0x1 & 0x7 is 1, so the item is re-read and all six views are refreshed together.
        if ((dirtyFlags & 0x7L) != 0) {


                if (Item != null) {
                    // read Item.order
                    ItemOrder = Item.order;
                }
                // Called on every pass even when ItemOrder is null, so the listener moves from a
                // previous item's field to the current one.
                updateRegistration(0, ItemOrder);


                if (ItemOrder != null) {
                    // read Item.order.get()
                    ItemOrderGet = ItemOrder.get();
                }


                // If the order is null, all six strings stay null. fromUser is read only here, so
                // the nickname is null as well.
                if (ItemOrderGet != null) {
                    // read Item.order.get().productStatus
                    itemOrderProductStatus = ItemOrderGet.getProductStatus();
                    // read Item.order.get().createTime
                    itemOrderCreateTime = ItemOrderGet.getCreateTime();
                    // read Item.order.get().fromUser
                    ItemOrderFromUser = ItemOrderGet.fromUser;
                    // read Item.order.get().totalRentalforOrder
                    itemOrderTotalRentalforOrder = ItemOrderGet.getTotalRentalforOrder();
                    // read Item.order.get().geiTotalRental
                    ItemOrderGeiTotalRental = ItemOrderGet.geiTotalRental();
                    // read Item.order.get().orderNumber
                    itemOrderOrderNumber = ItemOrderGet.orderNumber;
                }


                // An order with a null fromUser still fills the other five views and leaves only
                // the nickname view null.
                if (ItemOrderFromUser != null) {
                    // read Item.order.get().fromUser.nickname
                    ItemOrderFromUserNickname = ItemOrderFromUser.nickname;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Each view receives its own string, null included, and no call depends on another.
            TextViewBindingAdapter.setText(this.mboundView1, itemOrderTotalRentalforOrder);
            TextViewBindingAdapter.setText(this.mboundView2, itemOrderProductStatus);
            TextViewBindingAdapter.setText(this.mboundView3, ItemOrderGeiTotalRental);
            TextViewBindingAdapter.setText(this.mboundView4, ItemOrderFromUserNickname);
            TextViewBindingAdapter.setText(this.mboundView5, itemOrderCreateTime);
            TextViewBindingAdapter.setText(this.mboundView6, itemOrderOrderNumber);
        }
    }
    public static ViewHeaderLendOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewHeaderLendOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates R.layout.view_header_lend_order through DataBindingUtil with the given parent
        // and attach flag, then casts the result to this class.
        return (ViewHeaderLendOrderBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_header_lend_order, root, attachToRoot, bindingComponent);
    }
    public static ViewHeaderLendOrderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewHeaderLendOrderBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attach set to false, the layout's root is returned, and bind then
        // checks its tag.
        return bind(inflater.inflate(R.layout.view_header_lend_order, null, false), bindingComponent);
    }
    public static ViewHeaderLendOrderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewHeaderLendOrderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than this layout's name, null included, raises a RuntimeException that
        // quotes the tag found.
        if (!"layout/view_header_lend_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewHeaderLendOrderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Item.order
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
