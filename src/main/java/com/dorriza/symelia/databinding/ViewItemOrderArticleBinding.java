/*
 * Sets up the view_item_order_article layout for view access only and binds no data to it. The
 * constructor gets an eight-slot array from mapBindings, keeps each view as a final field and tags
 * the root with setRootTag. invalidateAll sets a dirty bit, and executeBindings only clears it, so
 * hasPendingBindings reports false after the first pass. setVariable accepts no variable.
 * Instances come from the static inflate overloads, which end in DataBindingUtil.inflate or in
 * bind, and bind rejects a view whose tag does not name this layout.
 */
package com.dorriza.symelia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dorriza.symelia.R;

public class ViewItemOrderArticleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root and
     * needs no entry here, so slots 1 to 7 cover the seven views with ids.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgItemArtivle, 1);
        sViewsWithIds.put(R.id.tvItemArtivleName, 2);
        sViewsWithIds.put(R.id.tvItemArtivleWaitReturn, 3);
        sViewsWithIds.put(R.id.tvItemArtivleCount, 4);
        sViewsWithIds.put(R.id.imgItemNext, 5);
        sViewsWithIds.put(R.id.tvItemArtivlePrice, 6);
        sViewsWithIds.put(R.id.viewLine, 7);
    }
    // views
    public final android.widget.ImageView imgItemArtivle;
    public final android.widget.ImageView imgItemNext;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView tvItemArtivleCount;
    public final android.widget.TextView tvItemArtivleName;
    public final android.widget.TextView tvItemArtivlePrice;
    public final android.widget.TextView tvItemArtivleWaitReturn;
    public final android.view.View viewLine;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewItemOrderArticleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are eight slots: index 0 for the root RelativeLayout and indices 1 to 7 for the
        // ids above. The casts below depend on these indices matching sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imgItemArtivle = (android.widget.ImageView) bindings[1];
        this.imgItemNext = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemArtivleCount = (android.widget.TextView) bindings[4];
        this.tvItemArtivleName = (android.widget.TextView) bindings[2];
        this.tvItemArtivlePrice = (android.widget.TextView) bindings[6];
        this.tvItemArtivleWaitReturn = (android.widget.TextView) bindings[3];
        this.viewLine = (android.view.View) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are dropped; one nonzero bit is
                // enough for hasPendingBindings to report work.
                mDirtyFlags = 0x1L;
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
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the same lock that invalidateAll takes, so a bit set
        // in the meantime is either seen here or kept for the next pass. With no variables,
        // nothing else is done.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ViewItemOrderArticleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemOrderArticleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewItemOrderArticleBinding>inflate(inflater, com.dorriza.symelia.R.layout.view_item_order_article, root, attachToRoot, bindingComponent);
    }
    public static ViewItemOrderArticleBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemOrderArticleBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, and then goes through
        // bind, which checks the root tag.
        return bind(inflater.inflate(com.dorriza.symelia.R.layout.view_item_order_article, null, false), bindingComponent);
    }
    public static ViewItemOrderArticleBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemOrderArticleBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the literal keeps a null tag from throwing NullPointerException; a
        // null or mismatched tag raises RuntimeException instead.
        if (!"layout/view_item_order_article_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemOrderArticleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
