/*
 * Binds one rental list row: a User given through setItem or setVariable fills an avatar image, a
 * nickname text and a sex icon, while flAvatar and ItemRentalCar are only looked up and exposed
 * for callers. Changes are recorded as bits in mDirtyFlags under the object's lock, and
 * requestRebind schedules executeBindings, which snapshots and clears the bits before writing any
 * view. Instances come from the static inflate and bind factories, and bind checks the root tag
 * before constructing.
 */
package com.dorriza.symelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.base.ui.bindingAdapter.ImageAdapter;
import com.dorriza.symelia.R;
import com.dorriza.symelia.model.User;
import com.dorriza.symelia.ui.components.RentalCarItemView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewItemRentalBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to their slot in the array that mapBindings returns; only flAvatar and
     * ItemRentalCar are listed.
     */
    private static final SparseIntArray sViewsWithIds;
    public final RentalCarItemView ItemRentalCar;
    public final FrameLayout flAvatar;
    public final ImageView imgRentalSex;
    private final LinearLayout mboundView0;
    private final CircleImageView mboundView1;
    private final TextView mboundView3;
    private User mItem;
    /**
     * Bit 1 marks a new item and bit 2 a full invalidation; executeBindings adds bits 4 to 32 only
     * to its local copy, to record which sex branch it took.
     */
    private long mDirtyFlags;

    public ViewItemRentalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set, so hasPendingBindings is already true before invalidateAll
        // narrows the flags to bit 2.
        this.mDirtyFlags = -1;

        // Six slots: indexes 0 to 3 are the root and the bound views, and 4 and 5 come from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ItemRentalCar = (RentalCarItemView) bindings[5];
        this.flAvatar = (FrameLayout) bindings[4];
        this.imgRentalSex = (ImageView) bindings[2];
        // Views that executeBindings writes have their tag cleared after mapping; flAvatar and
        // ItemRentalCar keep theirs.
        this.imgRentalSex.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them; bit 2 falls inside the mask 3 that
            // executeBindings tests, so every view is rewritten on the next pass.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only id 8 is handled, and it is cast to User, so a non-User value throws ClassCastException;
     * any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;

        switch (variableId) {
            case 8:
                this.setItem((User) variable);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    public void setItem(User Item) {
        // The field is assigned outside the lock and only the flag update is synchronized; the
        // views are written later in executeBindings, not here.
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    public User getItem() {
        return this.mItem;
    }

    /**
     * Returns false because the constructor registers no observable fields (it passes 0), so
     * nothing here triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a setItem that arrives during this
        // pass sets fresh bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        User item = this.mItem;
        String itemNickname = null;
        Drawable itemSexInt1ImgRentalSexAndroidDrawableIcMaleItemSexInt2ImgRentalSexAndroidDrawableIcFemaleJavaLangObjectNull = null;
        String itemAvatar = null;
        int itemSex = 0;
        boolean itemSexInt1 = false;
        boolean itemSexInt2 = false;
        Drawable itemSexInt2ImgRentalSexAndroidDrawableIcFemaleJavaLangObjectNull = null;

        if ((3L & dirtyFlags) != 0L) {
            // With a null item, the nickname and avatar stay null and itemSex stays 0, which later
            // selects no icon.
            if (item != null) {
                itemNickname = item.nickname;
                itemAvatar = item.getAvatar();
                itemSex = item.sex;
            }

            // Worked case: sex 1 sets local bit 8 and picks ic_male. Sex 2 sets bit 4, then bit
            // 32, and picks ic_female. Sex 0, or any other value, sets bits 4 and 16 and leaves
            // the drawable null, which clears the icon.
            itemSexInt1 = itemSex == 1;
            if ((3L & dirtyFlags) != 0L) {
                if (itemSexInt1) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        }

        // Bit 4 is set only when sex is not 1, so male items skip the female check and its
        // drawable lookup.
        if ((4L & dirtyFlags) != 0L) {
            itemSexInt2 = itemSex == 2;
            if ((4L & dirtyFlags) != 0L) {
                if (itemSexInt2) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            if (itemSexInt2) {
                itemSexInt2ImgRentalSexAndroidDrawableIcFemaleJavaLangObjectNull = getDrawableFromResource(this.imgRentalSex, R.drawable.ic_female);
            } else {
                itemSexInt2ImgRentalSexAndroidDrawableIcFemaleJavaLangObjectNull = null;
            }
        }

        if ((3L & dirtyFlags) != 0L) {
            if (itemSexInt1) {
                itemSexInt1ImgRentalSexAndroidDrawableIcMaleItemSexInt2ImgRentalSexAndroidDrawableIcFemaleJavaLangObjectNull = getDrawableFromResource(this.imgRentalSex, R.drawable.ic_male);
            } else {
                // When sex is not 1, this falls back to the female-or-null drawable computed
                // above.
                itemSexInt1ImgRentalSexAndroidDrawableIcMaleItemSexInt2ImgRentalSexAndroidDrawableIcFemaleJavaLangObjectNull = itemSexInt2ImgRentalSexAndroidDrawableIcFemaleJavaLangObjectNull;
            }
        }

        if ((3L & dirtyFlags) != 0L) {
            // All three views are written together whenever bit 1 or bit 2 was set; a null avatar
            // string is passed to ImageAdapter.loadsizeImage unchanged.
            ImageViewBindingAdapter.setImageDrawable(this.imgRentalSex, itemSexInt1ImgRentalSexAndroidDrawableIcMaleItemSexInt2ImgRentalSexAndroidDrawableIcFemaleJavaLangObjectNull);
            ImageAdapter.loadsizeImage(this.mboundView1, itemAvatar);
            TextViewBindingAdapter.setText(this.mboundView3, itemNickname);
        }

    }

    public static ViewItemRentalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemRentalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewItemRentalBinding) DataBindingUtil.<ViewItemRentalBinding>inflate(inflater, R.layout.view_item_rental, root, attachToRoot, bindingComponent);
    }

    public static ViewItemRentalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemRentalBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the root tag is
        // still checked.
        return bind(inflater.inflate(R.layout.view_item_rental, null, false), bindingComponent);
    }

    public static ViewItemRentalBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemRentalBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout throws
        // RuntimeException naming the tag it found.
        if (!"layout/view_item_rental_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ViewItemRentalBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flAvatar, 4);
        sViewsWithIds.put(R.id.ItemRentalCar, 5);
    }
}
