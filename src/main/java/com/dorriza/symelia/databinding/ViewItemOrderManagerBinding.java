/*
 * Binds an Order to the view_item_order_manager layout. setItem stores the order and sets dirty
 * bit 0x1, invalidateAll sets bit 0x2, and both request a rebind. executeBindings takes and clears
 * the bits under the lock. If either bit was set, it copies the order's creation time and item
 * order number into the two TextViews that have no id, or null into both when no order is set. The
 * views with ids are exposed as fields for callers to fill. Instances come from the inflate
 * overloads or from bind, which checks the root view's tag.
 */
package com.dorriza.symelia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dorriza.symelia.R;

public class ViewItemOrderManagerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 9 hold the views with ids. Slots 1 and 2 are the two TextViews without ids that
     * executeBindings writes, and slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flAvatar, 3);
        sViewsWithIds.put(R.id.imgCircleAvatrt, 4);
        sViewsWithIds.put(R.id.imgOrderSex, 5);
        sViewsWithIds.put(R.id.tvOrderItemName, 6);
        sViewsWithIds.put(R.id.imgItemChat, 7);
        sViewsWithIds.put(R.id.ItemOrderArticle, 8);
        sViewsWithIds.put(R.id.tvIsEvaluation, 9);
    }
    // views
    public final com.dorriza.symelia.ui.components.OrderItemView ItemOrderArticle;
    public final android.widget.FrameLayout flAvatar;
    public final de.hdodenhof.circleimageview.CircleImageView imgCircleAvatrt;
    public final android.widget.ImageView imgItemChat;
    public final android.widget.ImageView imgOrderSex;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    public final android.widget.TextView tvIsEvaluation;
    public final android.widget.TextView tvOrderItemName;
    // variables
    private com.dorriza.symelia.model.Order mItem;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewItemOrderManagerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are ten slots, indices 0 to 9. The casts below depend on them matching
        // sViewsWithIds and the fixed slots 0 to 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ItemOrderArticle = (com.dorriza.symelia.ui.components.OrderItemView) bindings[8];
        this.flAvatar = (android.widget.FrameLayout) bindings[3];
        this.imgCircleAvatrt = (de.hdodenhof.circleimageview.CircleImageView) bindings[4];
        this.imgItemChat = (android.widget.ImageView) bindings[7];
        this.imgOrderSex = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already used the tags of these views to place them, and clearing the
        // tags here frees them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvIsEvaluation = (android.widget.TextView) bindings[9];
        this.tvOrderItemName = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 8 is accepted and passed to setItem; any other id returns false and
        // leaves the binding unchanged. Passing something other than an Order for id 8 fails at
        // the cast with ClassCastException.
        boolean variableSet = true;
        switch(variableId) {
            case 8 :
                setItem((com.dorriza.symelia.model.Order) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setItem(com.dorriza.symelia.model.Order Item) {
        // A null order is allowed; the next pass then writes null to both texts.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Registered callbacks learn that variable 8 changed before the rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public com.dorriza.symelia.model.Order getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetCreateTime = null;
        com.dorriza.symelia.model.Order item = mItem;
        java.lang.String itemGetItemOrderNumber = null;

        // Mask 0x3 covers both bits, so either setItem (0x1) or invalidateAll (0x2) triggers the
        // read. For example, right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the
        // views are set even though mItem is still null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.createTime
                    itemGetCreateTime = item.getCreateTime();
                    // read item.itemOrderNumber
                    itemGetItemOrderNumber = item.getItemOrderNumber();
                }
        }
        // This uses the same mask as the read above, so the texts are written exactly when their
        // values were read; with a null item both get null.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemGetCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemGetItemOrderNumber);
        }
    }
    public static ViewItemOrderManagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemOrderManagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewItemOrderManagerBinding>inflate(inflater, com.dorriza.symelia.R.layout.view_item_order_manager, root, attachToRoot, bindingComponent);
    }
    public static ViewItemOrderManagerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemOrderManagerBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorriza.symelia.R.layout.view_item_order_manager, null, false), bindingComponent);
    }
    public static ViewItemOrderManagerBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemOrderManagerBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/view_item_order_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemOrderManagerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
