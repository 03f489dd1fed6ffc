/*
 * Binds the activity_search_nearby layout to one click-handler variable. The constructor maps the
 * inflated views into fields and marks everything dirty. setClickHandler and invalidateAll set
 * bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits,
 * then attaches or removes the click listeners on mboundView1 and mboundView2. The edit text, tab
 * layout and view pager are exposed as fields but never touched by the binding itself. Instances
 * come from the static inflate or bind methods, and bind rejects any view whose tag does not name
 * this layout.
 */
package com.dorriza.symelia.databinding;

public class ActivitySearchNearbyBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding tag, so mapBindings finds them by id and stores each
        // at the index given here; indexes 0 to 2 are reached through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorriza.symelia.R.id.edtSearchKeyWord, 3);
        sViewsWithIds.put(com.dorriza.symelia.R.id.TbSearchNearby, 4);
        sViewsWithIds.put(com.dorriza.symelia.R.id.vpSearchNearby, 5);
    }
    // views
    public final android.widget.EditText edtSearchKeyWord;
    /**
     * The root, the back image and the search text are private because the binding owns their
     * click listeners; the constructor clears their tags.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    public final android.support.design.widget.TabLayout TbSearchNearby;
    public final android.support.v4.view.ViewPager vpSearchNearby;
    // variables
    private com.dorriza.symelia.ui.activities.search.SearchNearbyActivity.ClickHandler mClickHandler;
    // listeners
    private OnClickListenerImpl mClickHandlerOnClickBackAndroidViewViewOnClickListener;
    /**
     * Both listener objects are kept across rebinds and only retargeted through setValue, so a new
     * handler does not allocate a new listener.
     */
    private OnClickListenerImpl1 mClickHandlerOnClickSearchAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySearchNearbyBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The count 6 is the size of the returned array, one slot for each index 0 to 5 read
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.edtSearchKeyWord = (android.widget.EditText) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the layout marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.TbSearchNearby = (android.support.design.widget.TabLayout) bindings[4];
        this.vpSearchNearby = (android.support.v4.view.ViewPager) bindings[5];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Makes the first executeBindings run with bit 0x2 set, so the listeners are applied or
        // cleared even if setClickHandler is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is dropped; that is
                // harmless because 0x2 alone passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, which is from a setter or invalidateAll until the next
            // executeBindings.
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
            // Only variable id 3 is accepted; an object of another type fails the cast with
            // ClassCastException, and any other id returns false without changing state.
            case 3 :
                setClickHandler((com.dorriza.symelia.ui.activities.search.SearchNearbyActivity.ClickHandler) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickHandler(com.dorriza.symelia.ui.activities.search.SearchNearbyActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        // The bit is set under the same lock that executeBindings uses to read and clear it, so a
        // change made during a rebind is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id that setVariable accepts, before the rebind
        // is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.dorriza.symelia.ui.activities.search.SearchNearbyActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields to super, so there is nothing here to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the reset happen in one locked step; a setter running after this point sets
        // fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriza.symelia.ui.activities.search.SearchNearbyActivity.ClickHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerOnClickBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnClickSearchAndroidViewViewOnClickListener = null;

        // Either bit means the listeners must be recomputed; for example, the constructor leaves
        // 0x2, and 0x2 & 0x3 = 2 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null handler both locals stay null, so the block below passes null to
                // setOnClickListener and removes any earlier listeners.
                if (clickHandler != null) {
                    // read clickHandler::onClickBack
                    clickHandlerOnClickBackAndroidViewViewOnClickListener = (((mClickHandlerOnClickBackAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnClickBackAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onClickSearch
                    clickHandlerOnClickSearchAndroidViewViewOnClickListener = (((mClickHandlerOnClickSearchAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickSearchAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickHandlerOnClickSearchAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(clickHandlerOnClickBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(clickHandlerOnClickSearchAndroidViewViewOnClickListener);
        }
    }

    public static ActivitySearchNearbyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Each overload without a component falls back to the default component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchNearbyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With a parent view, creation goes through DataBindingUtil for this layout resource.
        return android.databinding.DataBindingUtil.<ActivitySearchNearbyBinding>inflate(inflater, com.dorriza.symelia.R.layout.activity_search_nearby, root, attachToRoot, bindingComponent);
    }
    public static ActivitySearchNearbyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchNearbyBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the root through
        // bind.
        return bind(inflater.inflate(com.dorriza.symelia.R.layout.activity_search_nearby, null, false), bindingComponent);
    }
    public static ActivitySearchNearbyBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchNearbyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the literal makes a null tag fail too, so a view from another layout
        // or an untagged view throws RuntimeException naming the tag found.
        if (!"layout/activity_search_nearby_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchNearbyBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.search.SearchNearbyActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.dorriza.symelia.ui.activities.search.SearchNearbyActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener and so clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to onClickBack; OnClickListenerImpl1 does the same for
            // onClickSearch.
            this.value.onClickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.search.SearchNearbyActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.dorriza.symelia.ui.activities.search.SearchNearbyActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSearch(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
