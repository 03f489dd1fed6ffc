/*
 * Binds the header layout of the borrowed order screen to a DataHandler item, filling six text
 * views from the item's observable order, one of them from the order's fromUser nickname. setItem
 * and changes of the watched order field set dirty bits and request a rebind; executeBindings
 * clears the bits under a lock, moves its single observer to the current order field and writes
 * all six texts together. The static inflate and bind methods build instances and check the root
 * tag first.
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

public class ViewHeaderBorrowedOrderBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 12 are looked up by id; slots 0 to 6 are the tagged root and six text views, so
     * the bindings array has 13 entries.
     */
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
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
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView totalRentalText;
    private final android.widget.TextView productStatusText;
    private final android.widget.TextView iTotalRentalText;
    private final android.widget.TextView nicknameText;
    private final android.widget.TextView createTimeText;
    private final android.widget.TextView orderNumberText;
    public final android.widget.TextView tvLineOne;
    public final android.widget.TextView tvLineTwo;
    // variables
    private com.dorriza.symelia.ui.activities.library.order.BorrowedOrderActivity.DataHandler mItem;

    public ViewHeaderBorrowedOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observer slot is reserved, slot 0, for the item's order field.
        super(bindingComponent, root, 1);
        // Fills the 13 slots in one walk of the inflated tree, using binding tags and the id table
        // above.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.dottedLine = (android.widget.TextView) bindings[12];
        this.imgHaveBorrowed = (android.widget.ImageView) bindings[7];
        this.imgHaveRemand = (android.widget.ImageView) bindings[11];
        this.imgMoneying = (android.widget.ImageView) bindings[9];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Tags of the bound views are reset to null after capture; the id-only views keep theirs.
        this.rootLayout.setTag(null);
        this.totalRentalText = (android.widget.TextView) bindings[1];
        this.totalRentalText.setTag(null);
        this.productStatusText = (android.widget.TextView) bindings[2];
        this.productStatusText.setTag(null);
        this.iTotalRentalText = (android.widget.TextView) bindings[3];
        this.iTotalRentalText.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[4];
        this.nicknameText.setTag(null);
        this.createTimeText = (android.widget.TextView) bindings[5];
        this.createTimeText.setTag(null);
        this.orderNumberText = (android.widget.TextView) bindings[6];
        this.orderNumberText.setTag(null);
        this.tvLineOne = (android.widget.TextView) bindings[8];
        this.tvLineTwo = (android.widget.TextView) bindings[10];
        setRootTag(root);
        // Overwrites the all-ones field initializer with 0x4 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets, not ORs, the full-refresh bit 0x4; pending bits 0x1 and 0x2 are dropped,
                // which loses nothing because the mask 0x7 recomputes everything anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from a rebind request until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 8 is handled; other ids return false, and a value of another type fails
        // the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 8 :
                setItem((com.dorriza.symelia.ui.activities.library.order.BorrowedOrderActivity.DataHandler) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the item, marks bit 0x2 under the lock, announces id 8 to property observers and
     * schedules a rebind; null is allowed and results in every text getting null.
     */
    public void setItem(com.dorriza.symelia.ui.activities.library.order.BorrowedOrderActivity.DataHandler Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public com.dorriza.symelia.ui.activities.library.order.BorrowedOrderActivity.DataHandler getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the order field registered in executeBindings; other slots do not
                // exist here, so they fall through to false.
                return onChangeItemOrder((android.databinding.ObservableField<com.dorriza.symelia.model.Order>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change sent by ObservableField.set, marks bit 0x1 and asks
     * for a rebind; other ids return false.
     */
    private boolean onChangeItemOrder(android.databinding.ObservableField<com.dorriza.symelia.model.Order> ItemOrder, int fieldId) {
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
        // Reads and zeroes the flags under one lock so a concurrent setItem or field change is
        // picked up by a later pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null and are filled only as far as the chain item, order field, order,
        // fromUser stays non-null.
        com.dorriza.symelia.ui.activities.library.order.BorrowedOrderActivity.DataHandler item = mItem;
        java.lang.String itemOrderProductStatus = null;
        java.lang.String itemOrderCreateTime = null;
        com.dorriza.symelia.model.Order itemOrder = null;
        com.dorriza.symelia.model.User itemOrderFromUser = null;
        java.lang.String itemOrderTotalRental = null;
        java.lang.String itemOrderITotalRental = null;
        java.lang.String itemOrderOrderNumber = null;
        java.lang.String javaLangStringItemOrder = null;
        android.databinding.ObservableField<com.dorriza.symelia.model.Order> itemOrder1 = null;

        // Any of the three bits triggers the full read. Example: an order change sets 0x1, and 0x1
        // & 0x7 is 1, so every text is recomputed even though the item is the same.
        if ((dirtyFlags & 0x7L) != 0) {


                if (item != null) {
                    // read Item.order
                    itemOrder1 = item.order;
                }
                // Moves observer slot 0 to the current order field, detaching from any earlier
                // one; null detaches only.
                updateRegistration(0, itemOrder1);


                if (itemOrder1 != null) {
                    // read Item.order.get()
                    itemOrder = itemOrder1.get();
                }


                // An order whose get() is null leaves all six values null, so the header is
                // written with nulls rather than keeping old text.
                if (itemOrder != null) {
                    // read Item.order.get().getProductStatus()
                    itemOrderProductStatus = itemOrder.getProductStatus();
                    // read Item.order.get().getCreateTime()
                    itemOrderCreateTime = itemOrder.getCreateTime();
                    // read Item.order.get().fromUser
                    itemOrderFromUser = itemOrder.fromUser;
                    // read Item.order.get().getTotalRentalforOrder()
                    itemOrderTotalRental = itemOrder.getTotalRentalforOrder();
                    // read Item.order.get().geiTotalRental()
                    itemOrderITotalRental = itemOrder.geiTotalRental();
                    // read Item.order.get().orderNumber
                    itemOrderOrderNumber = itemOrder.orderNumber;
                }


                // The nickname needs one more null check because fromUser may be null even when
                // the order is not; in that case only the nickname text gets null.
                if (itemOrderFromUser != null) {
                    // read Item.order.get().fromUser.nickname
                    javaLangStringItemOrder = itemOrderFromUser.nickname;
                }
        }
        // Every text is written in the same pass after all reads, using whatever each read
        // produced.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalRentalText, itemOrderTotalRental);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.productStatusText, itemOrderProductStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.iTotalRentalText, itemOrderITotalRental);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, javaLangStringItemOrder);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, itemOrderCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumberText, itemOrderOrderNumber);
        }
    }

    /**
     * Uses the default component and delegates to the overload that inflates through
     * DataBindingUtil.
     */
    public static ViewHeaderBorrowedOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewHeaderBorrowedOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewHeaderBorrowedOrderBinding) DataBindingUtil.inflate(inflater, R.layout.view_header_borrowed_order, root, attachToRoot, bindingComponent);
    }
    public static ViewHeaderBorrowedOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached, with no parent, then binds the new root.
     */
    public static ViewHeaderBorrowedOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_header_borrowed_order, null, false), bindingComponent);
    }
    public static ViewHeaderBorrowedOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException naming the tag found when the view lacks this layout's marker tag.
     */
    public static ViewHeaderBorrowedOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/view_header_borrowed_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewHeaderBorrowedOrderBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.order
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
