/*
 * Binds a project User to a list row: the avatar URL is loaded into a CircleImageView through
 * ImageAdapter.loadsizeImage, and the nickname and signature fill two text views. imgMineSex and
 * the root linFollowAll are exposed, but no expression here binds imgMineSex. setItem, or
 * setVariable with id 8, stores the user, sets dirty bit 0x1, notifies listeners and asks for a
 * rebind. invalidateAll sets bit 0x2. executeBindings consumes both bits under the object lock and
 * rewrites the three bound views whenever either bit is set.
 */
package com.dorriza.symelia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dorriza.symelia.R;

/**
 * Shows one User of a fans, follow or search list: avatar, nickname and signature. The sex icon is
 * set by the adapters.
 */
public class ViewItemFollowBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The sex icon has no binding tag, so it is placed in slot 4 by its id.
        sViewsWithIds.put(R.id.imgMineSex, 4);
    }
    // views
    public final android.widget.ImageView imgMineSex;
    public final android.widget.LinearLayout linFollowAll;
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // variables
    private com.dorriza.symelia.model.User mItem;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewItemFollowBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: root 0, avatar 1, nickname 2, signature 3, sex icon 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imgMineSex = (android.widget.ImageView) bindings[4];
        this.linFollowAll = (android.widget.LinearLayout) bindings[0];
        // The root is both the public linFollowAll field and a bound view, so its marker tag is
        // cleared.
        this.linFollowAll.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full refresh. The 0x3 mask in executeBindings still catches it
                // after it overwrites 0x1.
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
        boolean variableSet = true;
        switch(variableId) {
            // 8 is the id for item. Any other id returns false.
            case 8 :
                // A value that is not a User fails this cast with ClassCastException.
                setItem((com.dorriza.symelia.model.User) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(com.dorriza.symelia.model.User Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR preserves a pending 0x2, so both requests share one pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding for property 8 are notified before the rebind is queued.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAvatar = null;
        java.lang.String itemNickname = null;
        java.lang.String itemWhatisup = null;
        // One read of mItem keeps the avatar, nickname and signature from the same user.
        com.dorriza.symelia.model.User item = mItem;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so all three views are
        // written. With flags 0, they are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar comes from getAvatar, while nickname and whatisup are read as fields. A
            // null user sends null to all three setters.
            if (item != null) {
                // read item.avatar
                itemAvatar = item.getAvatar();
                // read item.nickname
                itemNickname = item.nickname;
                // read item.whatisup
                itemWhatisup = item.whatisup;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar string is passed unchanged to ImageAdapter.loadsizeImage for the circular
            // image.
            com.dorriza.base.ui.bindingAdapter.ImageAdapter.loadsizeImage(this.mboundView1, itemAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNickname);
            // The signature text is the whatisup field value, written in the same pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemWhatisup);
        }
    }

    public static ViewItemFollowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemFollowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The typed DataBindingUtil call returns this binding class directly.
        return android.databinding.DataBindingUtil.<ViewItemFollowBinding>inflate(inflater, com.dorriza.symelia.R.layout.view_item_follow, root, attachToRoot, bindingComponent);
    }
    public static ViewItemFollowBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemFollowBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorriza.symelia.R.layout.view_item_follow, null, false), bindingComponent);
    }
    public static ViewItemFollowBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemFollowBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying the view_item_follow marker tag is wrapped; any other view throws a
        // RuntimeException.
        if (!"layout/view_item_follow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemFollowBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
