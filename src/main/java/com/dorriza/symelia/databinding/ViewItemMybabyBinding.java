/*
 * Binds one Product to the view_item_mybaby layout, but only two views get values: imgMyAvatar
 * loads the avatar of the item's user, and tvMyBodyCount receives the item rental string through
 * TextAdapter.html. imgMyBodyPhoto and tvMyBodyName are exposed by id and never written here.
 * setItem and invalidateAll mark mDirtyFlags and request a rebind, after which executeBindings
 * reads the item and writes both views. bind checks the root tag before building an instance.
 */
package com.dorriza.symelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.base.ui.bindingAdapter.ImageAdapter;
import com.dorriza.base.ui.bindingAdapter.TextAdapter;
import com.dorriza.symelia.R;
import com.dorriza.symelia.model.Product;
import com.dorriza.symelia.model.User;

public class ViewItemMybabyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final ImageView imgMyAvatar;
    public final ImageView imgMyBodyPhoto;
    @Nullable
    private Product mItem;
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    public final TextView tvMyBodyCount;
    public final TextView tvMyBodyName;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two views with no binding expression get slots 3 and 4 by id, after the tagged slots
        // 0 to 2.
        sViewsWithIds.put(R.id.imgMyBodyPhoto, 3);
        sViewsWithIds.put(R.id.tvMyBodyName, 4);
    }

    public ViewItemMybabyBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // 5 slots in all: root at 0, tvMyBodyCount at 1, imgMyAvatar at 2, then the two id-mapped
        // views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, ViewItemMybabyBinding.sIncludes, ViewItemMybabyBinding.sViewsWithIds);
        this.imgMyAvatar = (ImageView)bindings[2];
        this.imgMyAvatar.setTag(null);
        this.imgMyBodyPhoto = (ImageView)bindings[3];
        (this.mboundView0 = (RelativeLayout)bindings[0]).setTag(null);
        (this.tvMyBodyCount = (TextView)bindings[1]).setTag(null);
        this.tvMyBodyName = (TextView)bindings[4];
        this.setRootTag(root);
        // Requests the first binding pass, in which the item is still null and both bound views
        // receive null.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment to 0x2; executeBindings treats it like a new item because it
            // tests both bits together.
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
            // Bit 0x1 is set under the same lock that executeBindings uses when it takes and
            // clears the flags.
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
        // Returns false: no observable field was registered, so no field change can mark the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Product item = this.mItem;
        User itemUser = null;
        String itemUserAvatar = null;
        String itemGetItemRental = null;
        // The avatar is reached in two steps, each guarded: a null item leaves the user null, and
        // a null user leaves the avatar null.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            if (item != null) {
                itemUser = item.user;
                itemGetItemRental = item.getItemRental();
            }
            // Example: an item whose user is null still supplies its rental string, while
            // imgMyAvatar gets a null avatar.
            if (itemUser != null) {
                itemUserAvatar = itemUser.getAvatar();
            }
        }
        // Both views are written on any dirty pass, including with a null item, so they are reset
        // when the item is cleared.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            ImageAdapter.loadImage(this.imgMyAvatar, itemUserAvatar);
            TextAdapter.html(this.tvMyBodyCount, itemGetItemRental);
        }
    }

    @NonNull
    public static ViewItemMybabyBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemMybabyBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ViewItemMybabyBinding)DataBindingUtil.inflate(inflater, R.layout.view_item_mybaby, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewItemMybabyBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemMybabyBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_item_mybaby, null, false), bindingComponent);
    }

    @NonNull
    public static ViewItemMybabyBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemMybabyBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root tagged layout/view_item_mybaby_0 is accepted; anything else throws a
        // RuntimeException naming the tag it found.
        if (!"layout/view_item_mybaby_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemMybabyBinding(bindingComponent, view);
    }
}
