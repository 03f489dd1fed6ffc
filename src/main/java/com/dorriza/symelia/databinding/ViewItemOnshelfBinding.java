/*
 * Binds one Product to the view_item_onshelf layout: image, name, inventory, deposit and rental
 * strings go into five views, and the name view is also made bold once per full refresh.
 * tvAticleManagerDeposit, tvOnShelfEdit and tvOnShelfOff are only located by id and never written
 * here. setItem and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the object lock and decides from them which writes to make.
 */
package com.dorriza.symelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.base.ui.bindingAdapter.ImageAdapter;
import com.dorriza.base.ui.bindingAdapter.TextAdapter;
import com.dorriza.symelia.R;
import com.dorriza.symelia.model.Product;

public class ViewItemOnshelfBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final ImageView imgAticleManagerPhoto;
    @Nullable
    private Product mItem;
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView5;
    public final TextView tvAticleManagerCount;
    public final TextView tvAticleManagerDeposit;
    public final TextView tvAticleManagerMoney;
    public final TextView tvAticleManagerName;
    public final TextView tvOnShelfEdit;
    public final TextView tvOnShelfOff;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAticleManagerDeposit, 6);
        sViewsWithIds.put(R.id.tvOnShelfEdit, 7);
        // The three views without binding expressions take slots 6 to 8 by id, after slots 0 to 5
        // found through binding tags.
        sViewsWithIds.put(R.id.tvOnShelfOff, 8);
    }

    public ViewItemOnshelfBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // The slot count of 9 must cover every index read below, from 0 for the root LinearLayout
        // to 8.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, ViewItemOnshelfBinding.sIncludes, ViewItemOnshelfBinding.sViewsWithIds);
        this.imgAticleManagerPhoto = (ImageView)bindings[1];
        this.imgAticleManagerPhoto.setTag(null);
        (this.mboundView0 = (LinearLayout)bindings[0]).setTag(null);
        (this.mboundView5 = (TextView)bindings[5]).setTag(null);
        this.tvAticleManagerCount = (TextView)bindings[3];
        this.tvAticleManagerCount.setTag(null);
        // The id-mapped views are only stored; their tags are not cleared as the tagged views'
        // tags are.
        this.tvAticleManagerDeposit = (TextView)bindings[6];
        this.tvAticleManagerMoney = (TextView)bindings[4];
        this.tvAticleManagerMoney.setTag(null);
        this.tvAticleManagerName = (TextView)bindings[2];
        this.tvAticleManagerName.setTag(null);
        this.tvOnShelfEdit = (TextView)bindings[7];
        this.tvOnShelfOff = (TextView)bindings[8];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly 0x2 both reapplies the item and triggers the bold step in
            // executeBindings.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 8 is the only accepted variable; other ids return false and leave the item
            // unchanged.
            case 8: {
                this.setItem((Product)variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public void setItem(@Nullable final Product item) {
        this.mItem = item;
        synchronized (this) {
            // Only bit 0x1 is added, so a setItem by itself refreshes the text and image but does
            // not repeat the bold step.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public Product getItem() {
        return this.mItem;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and reset in one locked step, so a change made while the views are
            // being written sets a new bit for a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Product item = this.mItem;
        String itemGetImage = null;
        String itemGetInventory = null;
        String itemGetDeposit = null;
        String itemGetRental = null;
        String itemName = null;
        // A null item skips these reads, leaving all five values null for the writes below.
        if ((dirtyFlags & 0x3L) != 0x0L && item != null) {
            itemGetImage = item.getImage();
            itemGetInventory = item.getInventory();
            itemGetDeposit = item.getDeposit();
            itemGetRental = item.getRental();
            itemName = item.name;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // The rental string goes to mboundView5, which has no public field, and the deposit
            // string to tvAticleManagerMoney.
            ImageAdapter.loadsizeBigProductImage(this.imgAticleManagerPhoto, itemGetImage);
            TextViewBindingAdapter.setText(this.mboundView5, itemGetRental);
            TextViewBindingAdapter.setText(this.tvAticleManagerCount, itemGetInventory);
            TextViewBindingAdapter.setText(this.tvAticleManagerMoney, itemGetDeposit);
            TextViewBindingAdapter.setText(this.tvAticleManagerName, itemName);
        }
        // Example: the constructor's invalidateAll leaves flags 0x2, so the first pass makes the
        // name bold; a later setItem leaves flags 0x1, 0x1 & 0x2 is zero, and bold is not applied
        // again.
        if ((0x2L & dirtyFlags) != 0x0L) {
            TextAdapter.bold(this.tvAticleManagerName, true);
        }
    }

    @NonNull
    public static ViewItemOnshelfBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemOnshelfBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // With a parent view, DataBindingUtil inflates the layout and creates the binding, which
        // is then cast to this class.
        return (ViewItemOnshelfBinding)DataBindingUtil.inflate(inflater, R.layout.view_item_onshelf, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewItemOnshelfBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemOnshelfBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Without a parent, the root is inflated unattached and must pass the tag check in bind.
        return bind(inflater.inflate(R.layout.view_item_onshelf, null, false), bindingComponent);
    }

    @NonNull
    public static ViewItemOnshelfBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemOnshelfBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A root without the tag layout/view_item_onshelf_0 is refused with a RuntimeException
        // that includes the tag it had.
        if (!"layout/view_item_onshelf_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemOnshelfBinding(bindingComponent, view);
    }
}
