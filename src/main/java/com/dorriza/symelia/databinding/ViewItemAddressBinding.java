/*
 * Binds a PoiItem from the AMap services library to an address row: the title goes into the first
 * text view and the snippet into the second. The ImageView imgLocationRight is exposed but never
 * bound. setItem, or setVariable with id 8, stores the item, sets dirty bit 0x1, notifies
 * listeners and asks for a rebind. invalidateAll sets bit 0x2 instead. executeBindings takes and
 * clears the flags under the object lock and writes both texts whenever either bit is set.
 */
package com.dorriza.symelia.databinding;

public class ViewItemAddressBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image needs an id-based entry, and it goes to slot 3. Slots 0 to 2 are filled
        // from the layout's binding tags, which the constructor clears afterwards.
        sViewsWithIds.put(com.dorriza.symelia.R.id.imgLocationRight, 3);
    }
    // views
    public final android.widget.ImageView imgLocationRight;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private com.amap.api.services.core.PoiItem mItem;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewItemAddressBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Four slots: root 0, title 1, snippet 2, image 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imgLocationRight = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. It overwrites any pending 0x1, but the 0x3 mask in
                // executeBindings covers both bits, so the texts are still rewritten.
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
            // 8 is the id this class answers for item. Any other id returns false and leaves the
            // state unchanged.
            case 8 :
                // A value that is not a PoiItem fails this cast with ClassCastException.
                setItem((com.amap.api.services.core.PoiItem) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(com.amap.api.services.core.PoiItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit, so an item set just after construction still gets a
            // single combined pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding for property 8 are told that item changed before
        // the rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public com.amap.api.services.core.PoiItem getItem() {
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
        // mItem is read once into a local, so both texts come from the same object even if setItem
        // runs during the pass.
        com.amap.api.services.core.PoiItem item = mItem;
        java.lang.String itemGetTitle = null;
        java.lang.String itemGetSnippet = null;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the pass
        // runs. After setItem alone they are 0x1, which also passes. When the flags are 0, nothing
        // is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, both strings stay null and are passed to setText as null.
                if (item != null) {
                    // read item.getTitle()
                    itemGetTitle = item.getTitle();
                    // read item.getSnippet()
                    itemGetSnippet = item.getSnippet();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemGetTitle);
            // The snippet goes to the second text view, in the same pass as the title.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemGetSnippet);
        }
    }

    public static ViewItemAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The generic call returns the binding typed as this class, without an explicit cast.
        return android.databinding.DataBindingUtil.<ViewItemAddressBinding>inflate(inflater, com.dorriza.symelia.R.layout.view_item_address, root, attachToRoot, bindingComponent);
    }
    public static ViewItemAddressBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemAddressBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorriza.symelia.R.layout.view_item_address, null, false), bindingComponent);
    }
    public static ViewItemAddressBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewItemAddressBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's marker tag is rejected with a RuntimeException before it is
        // wrapped.
        if (!"layout/view_item_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemAddressBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
