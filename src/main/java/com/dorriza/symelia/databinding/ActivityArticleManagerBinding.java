/*
 * Connects the article-manager screen layout to a click handler. The constructor maps the inflated
 * view tree into a six-slot array, keeps the tab layout, pager and bottom row as public fields,
 * and marks the whole binding dirty. setClickHandler raises flag 0x1 and asks for a rebind.
 * executeBindings later takes and clears the dirty flags under the object lock, wraps the handler
 * in two reusable listener objects and attaches them to the two text views. Callers start from the
 * static inflate and bind methods, and bind refuses a root view whose tag is not this layout's
 * tag.
 */
package com.dorriza.symelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.symelia.R;

public class ActivityArticleManagerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have only an id are put by this table into slots 3, 4 and 5 of the bindings
     * array; slots 0 to 2 hold the root and the two text views that get click bindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.TbArticleManager, 3);
        sViewsWithIds.put(R.id.vpArtucleManager, 4);
        sViewsWithIds.put(R.id.linBottomArticle, 5);
    }
    // views
    public final android.support.design.widget.TabLayout TbArticleManager;
    public final android.widget.LinearLayout linBottomArticle;
    /**
     * The root layout is held only so its binding tag can be cleared; executeBindings never
     * touches it.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    public final android.support.v4.view.ViewPager vpArtucleManager;
    // variables
    private com.dorriza.symelia.ui.activities.library.ArticleManagerActivity.ClickHandler mClickHandler;
    /**
     * Both listener wrappers are created on first need and then only re-pointed through setValue,
     * so changing the handler does not allocate new listeners.
     */
    private com.dorriza.symelia.databinding.ActivityArticleManagerBinding.OnClickListenerImpl mClickHandlerOnClickAddCommodityAndroidViewViewOnClickListener;
    private com.dorriza.symelia.databinding.ActivityArticleManagerBinding.OnClickListenerImpl1 mClickHandlerOnClickClassificationAndroidViewViewOnClickListener;

    public ActivityArticleManagerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The third argument is the number of observable fields this binding watches; it is zero
        // here, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Six slots, one past the highest index 5 used in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.TbArticleManager = (android.support.design.widget.TabLayout) bindings[3];
        this.linBottomArticle = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tag after mapping leaves the view's tag free for app code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.vpArtucleManager = (android.support.v4.view.ViewPager) bindings[4];
        // Stores this binding on the root so later lookups of the root view's binding can find it.
        setRootTag(root);
        // Forces a first pass even if no handler is ever set; that pass leaves both text views
        // with null click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "null" flag from the mapping below and lies inside the 0x3 mask in
                // executeBindings, so a full invalidation re-applies both listeners. The value is
                // assigned rather than OR-ed, which is enough because 0x2 alone triggers every
                // branch.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls collapse into one pass.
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
        switch (variableId) {
            // 3 is the variable id for clickHandler, the same id passed to notifyPropertyChanged;
            // any other id returns false so the caller can tell the variable is not part of this
            // layout.
            case 3 :
                // A value of the wrong type fails here with a ClassCastException.
                setClickHandler((com.dorriza.symelia.ui.activities.library.ArticleManagerActivity.ClickHandler) variable);
                break;
            default:
                variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setClickHandler(com.dorriza.symelia.ui.activities.library.ArticleManagerActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Sets the flag even when the same handler is passed again, so each call causes a
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public com.dorriza.symelia.ui.activities.library.ArticleManagerActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs during this
        // pass sets fresh flags for the next pass instead of having them erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both listeners are built from the same handler even if the
        // setter runs meanwhile.
        com.dorriza.symelia.ui.activities.library.ArticleManagerActivity.ClickHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerOnClickAddCommodityAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnClickClassificationAndroidViewViewOnClickListener = null;

        // Mask 0x3 combines the handler flag 0x1 and the full-invalidate flag 0x2. For example,
        // after setClickHandler the flags are 0x1, and 0x1 & 0x3 = 1, so the listeners are
        // rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler both locals stay null, and the views below lose their click
                // listeners.
                if (clickHandler != null) {
                    // read clickHandler::onClickAddCommodity
                    clickHandlerOnClickAddCommodityAndroidViewViewOnClickListener = (((mClickHandlerOnClickAddCommodityAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickAddCommodityAndroidViewViewOnClickListener = new com.dorriza.symelia.databinding.ActivityArticleManagerBinding.OnClickListenerImpl()) : mClickHandlerOnClickAddCommodityAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onClickClassification
                    clickHandlerOnClickClassificationAndroidViewViewOnClickListener = (((mClickHandlerOnClickClassificationAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickClassificationAndroidViewViewOnClickListener = new com.dorriza.symelia.databinding.ActivityArticleManagerBinding.OnClickListenerImpl1()) : mClickHandlerOnClickClassificationAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The first text view calls onClickClassification and the second calls
            // onClickAddCommodity; keep this pairing in mind when reordering views in the layout.
            this.mboundView1.setOnClickListener(clickHandlerOnClickClassificationAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(clickHandlerOnClickAddCommodityAndroidViewViewOnClickListener);
        }
    }

    public static ActivityArticleManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityArticleManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passing the parent lets the root's layout parameters be resolved against it; the cast
        // holds because this layout inflates to this binding class.
        return (ActivityArticleManagerBinding) DataBindingUtil.inflate(inflater, R.layout.activity_article_manager, root, attachToRoot, bindingComponent);
    }

    public static ActivityArticleManagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityArticleManagerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_article_manager, null, false), bindingComponent);
    }

    public static ActivityArticleManagerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityArticleManagerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this exact tag; any other view, including
        // one with a null tag, makes this throw.
        if (!"layout/activity_article_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityArticleManagerBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.library.ArticleManagerActivity.ClickHandler value;
        /**
         * Returns null for a null handler, so the caller attaches no listener rather than one that
         * would fail with a NullPointerException on click.
         */
        public OnClickListenerImpl setValue(com.dorriza.symelia.ui.activities.library.ArticleManagerActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here whenever this listener reached a view through setValue.
            this.value.onClickAddCommodity(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.library.ArticleManagerActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.dorriza.symelia.ui.activities.library.ArticleManagerActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same forwarding as above, but to onClickClassification.
            this.value.onClickClassification(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
