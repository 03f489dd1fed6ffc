/*
 * Binds a project Product to an article row: the image URL is loaded into imgArticlePhoto through
 * ImageAdapter.loadsizeImage, and the name, rental and distance strings fill three text views.
 * setItem, or setVariable with id 8, stores the product, sets dirty bit 0x1, notifies listeners
 * and asks for a rebind. invalidateAll sets bit 0x2. executeBindings consumes both bits under the
 * object lock and rewrites all four views whenever either bit is set. The static factories reach
 * the constructor only through bind, after the root's layout tag has been checked.
 */
package com.dorriza.symelia.databinding;

public class ViewItemArticleBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The map is null because the image and texts all carry binding tags, so no view is found
        // by id alone.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ImageView imgArticlePhoto;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    // variables
    private com.dorriza.symelia.model.Product mItem;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewItemArticleBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Five slots: root 0, photo 1, name 2, rental 3, distance 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imgArticlePhoto = (android.widget.ImageView) bindings[1];
        // The photo is a bound view as well as a public field, so its binding tag is cleared like
        // the others.
        this.imgArticlePhoto.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. executeBindings masks with 0x3, so it overwriting
                // 0x1 still refreshes everything.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 8 is the id for item. Any other id returns false.
            case 8 :
                // A value that is not a Product fails this cast with ClassCastException.
                setItem((com.dorriza.symelia.model.Product) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(com.dorriza.symelia.model.Product Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR leaves a pending 0x2 in place, so both requests merge into one pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding learn of property 8 before the rebind is queued.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public com.dorriza.symelia.model.Product getItem() {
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
        // One read of mItem means the image and the three texts describe the same product.
        com.dorriza.symelia.model.Product item = mItem;
        java.lang.String itemGetImage = null;
        java.lang.String itemName = null;
        java.lang.String itemGetRental = null;
        java.lang.String itemGetDistance = null;
        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so all four views are
        // written. After setItem alone, 0x1 gives the same result.
        if ((dirtyFlags & 0x3L) != 0) {

                // Only name is read as a field; image, rental and distance come from getters. A
                // null product sends null to all four setters.
                if (item != null) {
                    // read item.getImage()
                    itemGetImage = item.getImage();
                    // read item.name
                    itemName = item.name;
                    // read item.getRental()
                    itemGetRental = item.getRental();
                    // read item.getDistance()
                    itemGetDistance = item.getDistance();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.dorriza.base.ui.bindingAdapter.ImageAdapter.loadsizeImage(this.imgArticlePhoto, itemGetImage);
            // The name is the plain field value, with no formatting applied here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            // The rental text is whatever getRental returns; no unit or format is added here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemGetRental);
            // The distance text is written last, as the getDistance result.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemGetDistance);
        }
    }

    public static ViewItemArticleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemArticleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The typed call returns the binding as this class without a cast.
        return android.databinding.DataBindingUtil.<ViewItemArticleBinding>inflate(inflater, com.dorriza.symelia.R.layout.view_item_article, root, attachToRoot, bindingComponent);
    }
    public static ViewItemArticleBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemArticleBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorriza.symelia.R.layout.view_item_article, null, false), bindingComponent);
    }
    public static ViewItemArticleBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemArticleBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying the view_item_article marker tag is wrapped; anything else throws a
        // RuntimeException.
        if (!"layout/view_item_article_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemArticleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
