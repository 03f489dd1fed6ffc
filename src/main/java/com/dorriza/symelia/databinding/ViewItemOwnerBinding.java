/*
 * Binds a User to the view_item_owner layout. setItem stores the user and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and each asks for a rebind. executeBindings takes and clears the
 * bits under the lock, reads the user's values once and pushes them into the views: the avatar
 * image, name, follow text and its visibility flag, credit, distance, the text from
 * getWhatisupNull, and the rental of the user's saleProduct. When the user is null, every value
 * stays at its default of null or false. The grid, the sex image and the avatar frame are only
 * exposed as fields for callers to fill.
 */
package com.dorriza.symelia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dorriza.symelia.R;

public class ViewItemOwnerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only three views are found by id, in slots 8 to 10. Slots 1 to 7 are views the constructor
     * reads from fixed indices, and slot 0 is the root FrameLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flAvatar, 8);
        sViewsWithIds.put(R.id.imgItemSex, 9);
        sViewsWithIds.put(R.id.gvOwnerPhoto, 10);
    }
    // views
    public final android.widget.FrameLayout flAvatar;
    public final com.dorriza.symelia.ui.components.CustomGridView gvOwnerPhoto;
    public final android.widget.ImageView imgItemSex;
    private final android.widget.FrameLayout mboundView0;
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView6;
    public final android.widget.TextView tvCredit;
    public final android.widget.TextView tvFollow;
    public final android.widget.TextView tvOwnerLocation;
    public final android.widget.TextView tvOwnerName;
    // variables
    private com.dorriza.symelia.model.User mItem;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewItemOwnerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are eleven slots, indices 0 to 10. tvCredit, tvFollow, tvOwnerLocation and
        // tvOwnerName are public but sit in the fixed slots, so their tags are cleared below just
        // like those of the private views.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.flAvatar = (android.widget.FrameLayout) bindings[8];
        this.gvOwnerPhoto = (com.dorriza.symelia.ui.components.CustomGridView) bindings[10];
        this.imgItemSex = (android.widget.ImageView) bindings[9];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCredit = (android.widget.TextView) bindings[7];
        this.tvCredit.setTag(null);
        this.tvFollow = (android.widget.TextView) bindings[3];
        this.tvFollow.setTag(null);
        this.tvOwnerLocation = (android.widget.TextView) bindings[5];
        this.tvOwnerLocation.setTag(null);
        this.tvOwnerName = (android.widget.TextView) bindings[2];
        this.tvOwnerName.setTag(null);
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
        // Only id 8 is routed to setItem, and other ids return false. Passing something other than
        // a User for id 8 fails at the cast with ClassCastException.
        boolean variableSet = true;
        switch(variableId) {
            case 8 :
                setItem((com.dorriza.symelia.model.User) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setItem(com.dorriza.symelia.model.User Item) {
        // A null user is accepted. The next pass then writes null to every text, passes a null
        // avatar to loadsizeImage and passes false to isGone.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public com.dorriza.symelia.model.User getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one synchronized block. A setItem that lands after this
        // block leaves its bit set for the next pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNickname = null;
        java.lang.String itemGetItemCredit = null;
        java.lang.String itemGetIsFollow = null;
        boolean itemGetIsViewFollow = false;
        java.lang.String itemGetWhatisupNull = null;
        com.dorriza.symelia.model.Product itemSaleProduct = null;
        java.lang.String itemAvatar = null;
        java.lang.String itemGetDistance = null;
        java.lang.String itemSaleProductGetRental = null;
        com.dorriza.symelia.model.User item = mItem;

        // Either bit triggers the read. For example, after construction the flags are 0x2, and 0x2
        // & 0x3 = 2, so the views are filled with nulls and false until setItem is called.
        if ((dirtyFlags & 0x3L) != 0) {



                // nickname and saleProduct are read as fields and the remaining values through
                // getters; all of them are skipped when item is null.
                if (item != null) {
                    // read item.nickname
                    itemNickname = item.nickname;
                    // read item.itemCredit
                    itemGetItemCredit = item.getItemCredit();
                    // read item.isFollow
                    itemGetIsFollow = item.getIsFollow();
                    // read item.isViewFollow
                    itemGetIsViewFollow = item.getIsViewFollow();
                    // read item.whatisupNull
                    itemGetWhatisupNull = item.getWhatisupNull();
                    // read item.saleProduct
                    itemSaleProduct = item.saleProduct;
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                    // read item.distance
                    itemGetDistance = item.getDistance();
                }


                // This needs its own null check because a user can have no saleProduct; in that
                // case the rental text stays null instead of throwing NullPointerException.
                if (itemSaleProduct != null) {
                    // read item.saleProduct.rental
                    itemSaleProductGetRental = itemSaleProduct.getRental();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All eight writes happen together whenever either bit is set, because there is no bit
            // per field; a change to one value rewrites every view.
            com.dorriza.base.ui.bindingAdapter.ImageAdapter.loadsizeImage(this.mboundView1, itemAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemGetWhatisupNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemSaleProductGetRental);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCredit, itemGetItemCredit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, itemGetIsFollow);
            // Visibility is driven by getIsViewFollow, not by the follow text, and it receives
            // false whenever item is null.
            com.dorriza.base.ui.bindingAdapter.ViewAdapter.isGone(this.tvFollow, itemGetIsViewFollow);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOwnerLocation, itemGetDistance);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOwnerName, itemNickname);
        }
    }
    public static ViewItemOwnerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemOwnerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewItemOwnerBinding>inflate(inflater, com.dorriza.symelia.R.layout.view_item_owner, root, attachToRoot, bindingComponent);
    }
    public static ViewItemOwnerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemOwnerBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the root gets no parent layout params; bind then checks the
        // root's tag.
        return bind(inflater.inflate(com.dorriza.symelia.R.layout.view_item_owner, null, false), bindingComponent);
    }
    public static ViewItemOwnerBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemOwnerBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the literal handles a null tag safely; a null tag still fails the
        // check and raises RuntimeException.
        if (!"layout/view_item_owner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemOwnerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
