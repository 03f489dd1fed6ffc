/*
 * Binds a completed-order header layout to a DataHandler item and fills four text views from the
 * order held in the item's observable order field. A dirty-flag bitmask, guarded by synchronizing
 * on the binding, records what changed. setItem, a change to the observed order field and
 * invalidateAll each set a bit and request a rebind. executeBindings then consumes all the bits at
 * once, walks from item to item.order to the order value, and writes four strings into the views.
 * Static inflate and bind methods create instances, and bind accepts only a view whose tag names
 * this layout.
 */
package com.dorriza.symelia.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.dorriza.symelia.R;

public class ViewHeaderCompletedOrderBinding extends android.databinding.ViewDataBinding {
    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the array that mapBindings returns. Slots 5 to 12 hold
        // views found by id, while slots 0 to 4 hold the root and the four bound text views.
        sViewsWithIds.put(R.id.imgHaveBorrowed, 5);
        sViewsWithIds.put(R.id.tvLineOne, 6);
        sViewsWithIds.put(R.id.imgMoneying, 7);
        sViewsWithIds.put(R.id.tvLineTwo, 8);
        sViewsWithIds.put(R.id.imgHaveRemand, 9);
        sViewsWithIds.put(R.id.dotted_line, 10);
        sViewsWithIds.put(R.id.tvCompletedName, 11);
        sViewsWithIds.put(R.id.tvCompletedUNicename, 12);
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
    public final android.widget.TextView tvCompletedName;
    public final android.widget.TextView tvCompletedUNicename;
    public final android.widget.TextView tvLineOne;
    public final android.widget.TextView tvLineTwo;
    // variables
    private com.dorriza.symelia.ui.activities.library.order.CompletedOrderActivity.DataHandler mItem;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ViewHeaderCompletedOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which updateRegistration uses under local id 0 for
        // the item's order field.
        super(bindingComponent, root, 1);
        // Thirteen slots cover indices 0 to 12, which matches the highest index in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.dottedLine = (android.widget.TextView) bindings[10];
        this.imgHaveBorrowed = (android.widget.ImageView) bindings[5];
        this.imgHaveRemand = (android.widget.ImageView) bindings[9];
        this.imgMoneying = (android.widget.ImageView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCompletedName = (android.widget.TextView) bindings[11];
        this.tvCompletedUNicename = (android.widget.TextView) bindings[12];
        this.tvLineOne = (android.widget.TextView) bindings[6];
        this.tvLineTwo = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // Marks everything dirty, so the first pass writes all four text views even before an item
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; 0x4 alone still passes the
                // 0x7 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit remains, including bits set by setItem or by an order change
            // that no pass has consumed yet.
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
            // Only variable id 8 is accepted, and a value of another type fails the cast with
            // ClassCastException. Any other id returns false without touching state.
            case 8 :
                setItem((com.dorriza.symelia.ui.activities.library.order.CompletedOrderActivity.DataHandler) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.dorriza.symelia.ui.activities.library.order.CompletedOrderActivity.DataHandler Item) {
        // The reference is stored before the flag is set, so a pass that sees bit 0x2 also reads
        // the new item. A null item is allowed and blanks the four bound views on the next pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public com.dorriza.symelia.ui.activities.library.order.CompletedOrderActivity.DataHandler getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the order field registered in executeBindings; other ids are ignored
            // and report no change.
            case 0 :
                return onChangeItemOrder((android.databinding.ObservableField<com.dorriza.symelia.model.Order>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemOrder(android.databinding.ObservableField<com.dorriza.symelia.model.Order> ItemOrder, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and reports a change. Any other id returns false, so no
            // rebind follows from it.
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
            // Copying and clearing under the lock means a setItem or field change that arrives
            // during the pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemOrderCreateTime = null;
        java.lang.String itemOrderTotalRentalforOrder = null;
        android.databinding.ObservableField<com.dorriza.symelia.model.Order> ItemOrder = null;
        com.dorriza.symelia.ui.activities.library.order.CompletedOrderActivity.DataHandler Item = mItem;
        java.lang.String ItemOrderEvaluationTotalRental = null;
        java.lang.String ItemOrderOrderNumber = null;
        com.dorriza.symelia.model.Order ItemOrderGet = null;

        // The mask 0x7 covers all three bits, so a new item, an order change or invalidateAll
        // reruns the whole chain. For example, setItem leaves 0x2, and 0x2 & 0x7 is 2, so all four
        // views are rewritten.
        if ((dirtyFlags & 0x7L) != 0) {


                if (Item != null) {
                    // read Item.order
                    ItemOrder = Item.order;
                }
                // Runs even when ItemOrder is null, so the registration under local id 0 always
                // tracks the current item's field. A later change to that field calls
                // onFieldChange(0, ...).
                updateRegistration(0, ItemOrder);


                if (ItemOrder != null) {
                    // read Item.order.get()
                    ItemOrderGet = ItemOrder.get();
                }


                // A null at any step (the item, its order field or that field's value) leaves all
                // four strings null, and those nulls go to the views as they are.
                if (ItemOrderGet != null) {
                    // read Item.order.get().createTime
                    itemOrderCreateTime = ItemOrderGet.getCreateTime();
                    // read Item.order.get().totalRentalforOrder
                    itemOrderTotalRentalforOrder = ItemOrderGet.getTotalRentalforOrder();
                    // read Item.order.get().evaluationTotalRental
                    ItemOrderEvaluationTotalRental = ItemOrderGet.getEvaluationTotalRental();
                    // read Item.order.get().orderNumber
                    ItemOrderOrderNumber = ItemOrderGet.orderNumber;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemOrderTotalRentalforOrder);
            TextViewBindingAdapter.setText(this.mboundView2, ItemOrderEvaluationTotalRental);
            TextViewBindingAdapter.setText(this.mboundView3, itemOrderCreateTime);
            TextViewBindingAdapter.setText(this.mboundView4, ItemOrderOrderNumber);
        }
    }
    public static ViewHeaderCompletedOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and leaves the inflation to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewHeaderCompletedOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ViewHeaderCompletedOrderBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_header_completed_order, root, attachToRoot, bindingComponent);
    }
    public static ViewHeaderCompletedOrderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewHeaderCompletedOrderBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root's tag.
        return bind(inflater.inflate(R.layout.view_header_completed_order, null, false), bindingComponent);
    }
    public static ViewHeaderCompletedOrderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewHeaderCompletedOrderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view with any other tag, null included, is rejected with a RuntimeException that names
        // the tag found.
        if (!"layout/view_header_completed_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewHeaderCompletedOrderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Item.order
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
