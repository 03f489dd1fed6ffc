/*
 * Connects activity_search_map to a click handler and exposes two EditTexts, two ListViews and a
 * LinearLayout found by id. setClickHandler, or setVariable with id 3, stores the handler, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then wraps the handler in two cached
 * listeners: OnClickListenerImpl calls onClickSearch and OnClickListenerImpl1 calls onClickSure.
 * It sets them on the TextViews in slots 1 and 2. invalidateAll sets bit 0x2, which the same 0x3
 * mask accepts, so the constructor's first pass installs both listeners. All flag access happens
 * under the object's lock.
 */
package com.dorriza.symelia.databinding;

/**
 * Eight views in all: the root, two click-bound TextViews and five views mapped by id.
 */
public class ActivitySearchMapBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 3 to 7; slots 0 to 2 are the root and the two TextViews, which have no id
        // entry.
        sViewsWithIds.put(com.dorriza.symelia.R.id.edtSearchAddress, 3);
        sViewsWithIds.put(com.dorriza.symelia.R.id.lvLocation, 4);
        sViewsWithIds.put(com.dorriza.symelia.R.id.lvAddressKey, 5);
        sViewsWithIds.put(com.dorriza.symelia.R.id.linAddressBottom, 6);
        sViewsWithIds.put(com.dorriza.symelia.R.id.edtLocationDetail, 7);
    }
    // views
    public final android.widget.EditText edtLocationDetail;
    public final android.widget.EditText edtSearchAddress;
    public final android.widget.LinearLayout linAddressBottom;
    public final android.widget.ListView lvAddressKey;
    public final android.widget.ListView lvLocation;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Only executeBindings touches this view and mboundView2, as targets for the search and sure
     * listeners.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private com.dorriza.symelia.ui.activities.address.SearchMapActivity.ClickHandler mClickHandler;
    // listeners
    private OnClickListenerImpl mClickHandlerOnClickSearchAndroidViewViewOnClickListener;
    /**
     * There is one cached listener per handler method, so rebinding swaps the handler without
     * creating new objects.
     */
    private OnClickListenerImpl1 mClickHandlerOnClickSureAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySearchMapBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Count 8 is the highest slot, 7, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.edtLocationDetail = (android.widget.EditText) bindings[7];
        this.edtSearchAddress = (android.widget.EditText) bindings[3];
        this.linAddressBottom = (android.widget.LinearLayout) bindings[6];
        this.lvAddressKey = (android.widget.ListView) bindings[5];
        this.lvLocation = (android.widget.ListView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
                // Assigns the full-rebind bit 0x2; because executeBindings tests 0x3, both
                // listeners are rebuilt from the current handler.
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
            // Id 3 maps to clickHandler; the cast throws ClassCastException for an object of any
            // other type.
            case 3 :
                setClickHandler((com.dorriza.symelia.ui.activities.address.SearchMapActivity.ClickHandler) variable);
                break;
            default :
                // Ids other than 3 are reported as unset.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickHandler(com.dorriza.symelia.ui.activities.address.SearchMapActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Marks only the handler bit, ORed so that a pending 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks about id 3 before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.dorriza.symelia.ui.activities.address.SearchMapActivity.ClickHandler getClickHandler() {
        return mClickHandler;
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
        // Copied once so that both listeners in this pass use the same handler.
        com.dorriza.symelia.ui.activities.address.SearchMapActivity.ClickHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerOnClickSearchAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnClickSureAndroidViewViewOnClickListener = null;

        // Bit 0x1 (handler set) or 0x2 (full rebind) triggers the rebuild; with flags 0x2, 0x2 &
        // 0x3 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null handler leaves both listeners null, so the setters below remove both
                // click listeners.
                if (clickHandler != null) {
                    // read clickHandler::onClickSearch
                    clickHandlerOnClickSearchAndroidViewViewOnClickListener = (((mClickHandlerOnClickSearchAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickSearchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnClickSearchAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onClickSure
                    clickHandlerOnClickSureAndroidViewViewOnClickListener = (((mClickHandlerOnClickSureAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickSureAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickHandlerOnClickSureAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(clickHandlerOnClickSearchAndroidViewViewOnClickListener);
            // The sure listener is set in the same pass as the search listener, so both views
            // follow the same handler.
            this.mboundView2.setOnClickListener(clickHandlerOnClickSureAndroidViewViewOnClickListener);
        }
    }

    public static ActivitySearchMapBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchMapBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root and creates this binding for the new tree.
        return android.databinding.DataBindingUtil.<ActivitySearchMapBinding>inflate(inflater, com.dorriza.symelia.R.layout.activity_search_map, root, attachToRoot, bindingComponent);
    }
    public static ActivitySearchMapBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchMapBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; bind checks the tag before wrapping.
        return bind(inflater.inflate(com.dorriza.symelia.R.layout.activity_search_map, null, false), bindingComponent);
    }
    public static ActivitySearchMapBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchMapBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the activity_search_map tag; any other view throws with the tag it
        // has.
        if (!"layout/activity_search_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchMapBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler set by setValue and called on click.
         */
        private com.dorriza.symelia.ui.activities.address.SearchMapActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.dorriza.symelia.ui.activities.address.SearchMapActivity.ClickHandler value) {
            this.value = value;
            // Null in, null out, so a null handler yields no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onClickSearch.
            this.value.onClickSearch(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl, but forwards to onClickSure instead.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.address.SearchMapActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.dorriza.symelia.ui.activities.address.SearchMapActivity.ClickHandler value) {
            this.value = value;
            // Returns itself only for a non-null handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onClickSure.
            this.value.onClickSure(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
