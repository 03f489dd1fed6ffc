/*
 * Binds the header of the recover chooser screen to a ClickHandler, so a tap on the search text
 * view calls the handler's onClickSearch. Setting the handler sets a dirty bit and requests a
 * rebind; executeBindings then wraps the handler in one reusable OnClickListenerImpl and installs
 * it, or removes the listener when the handler is null. The layout has no observable fields, so
 * only setClickHandler and invalidateAll cause rebinds.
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

public class ViewHeaderChooseRecoverBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the search edit text is found by id, in slot 2; slots 0 and 1 are the tagged root and
     * search view.
     */
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.edtSearchName, 2);
    }
    // views
    public final android.widget.EditText edtSearchName;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView searchView;
    // variables
    private com.dorriza.symelia.ui.activities.recover.ChooseRecoverActivity.ClickHandler mClickHandler;
    // listeners
    private OnClickListenerImpl mClickHandlerOnClickSearchAndroidViewViewOnClickListener;

    public ViewHeaderChooseRecoverBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observer slots are reserved because nothing observable is bound.
        super(bindingComponent, root, 0);
        // Walks the inflated tree and fills the three slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.edtSearchName = (android.widget.EditText) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchView = (android.widget.TextView) bindings[1];
        this.searchView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit 0x2, replacing the all-ones initial value, and
                // schedules a rebind.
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
        switch (variableId) {
            case 3 :
                setClickHandler((com.dorriza.symelia.ui.activities.recover.ChooseRecoverActivity.ClickHandler) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the handler before marking bit 0x1, so the deferred rebind installs the newest
     * handler; null is accepted and removes the click listener.
     */
    public void setClickHandler(com.dorriza.symelia.ui.activities.recover.ChooseRecoverActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.dorriza.symelia.ui.activities.recover.ChooseRecoverActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    /**
     * Always false, since no observable field is ever registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock so a handler set during the rebind
        // schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriza.symelia.ui.activities.recover.ChooseRecoverActivity.ClickHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerOnClickSearchAndroidViewViewOnClickListener = null;

        // Either bit triggers the listener update. Example: setClickHandler leaves 0x1, and 0x1 &
        // 0x3 is 1, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // The first non-null handler creates the listener object; later rebinds reuse it
                // and only swap the handler it forwards to.
                if (clickHandler != null) {
                    // read clickHandler::onClickSearch
                    clickHandlerOnClickSearchAndroidViewViewOnClickListener = (((mClickHandlerOnClickSearchAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickSearchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnClickSearchAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null handler the listener variable stays null, so the search view's click
            // listener is removed.
            this.searchView.setOnClickListener(clickHandlerOnClickSearchAndroidViewViewOnClickListener);
        }
    }

    /**
     * Uses the default component; the component overload inflates through DataBindingUtil and
     * casts.
     */
    public static ViewHeaderChooseRecoverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewHeaderChooseRecoverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewHeaderChooseRecoverBinding) DataBindingUtil.inflate(inflater, R.layout.view_header_choose_recover, root, attachToRoot, bindingComponent);
    }
    public static ViewHeaderChooseRecoverBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewHeaderChooseRecoverBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, without a parent, and binds the new root.
        return bind(inflater.inflate(R.layout.view_header_choose_recover, null, false), bindingComponent);
    }
    public static ViewHeaderChooseRecoverBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException naming the tag found when the view lacks this layout's marker tag.
     */
    public static ViewHeaderChooseRecoverBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/view_header_choose_recover_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewHeaderChooseRecoverBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler clicks are forwarded to; it is replaced on every rebind with a non-null
         * handler.
         */
        private com.dorriza.symelia.ui.activities.recover.ChooseRecoverActivity.ClickHandler value;
        /**
         * Returns null for a null handler so the caller installs no listener, and returns this
         * otherwise to allow the chained assignment in executeBindings.
         */
        public OnClickListenerImpl setValue(com.dorriza.symelia.ui.activities.recover.ChooseRecoverActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onClickSearch; it depends on value being non-null, which
            // holds as long as the listener was installed through setValue with a handler.
            this.value.onClickSearch(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
