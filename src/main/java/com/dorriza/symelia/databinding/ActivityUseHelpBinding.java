/*
 * Connects the activity_use_help layout to a click handler, so that tapping mboundView1 calls
 * onClickToWaiter on it; the web view is only exposed as a field. setClickhandler records the
 * handler, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes both bits under a lock and attaches or removes the listener. Creation goes
 * through inflate or bind, which checks the root's tag before calling the constructor.
 */
package com.dorriza.symelia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dorriza.symelia.R;

/**
 * Binds activity_use_help: the help page and the contact-service click (variable clickhandler,
 * lower-case h).
 */
public class ActivityUseHelpBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The web view has an id but no binding tag, so it is looked up by id into index 2; the
        // root and the text view at indexes 0 and 1 are found through their tags.
        sViewsWithIds.put(R.id.webView, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    public final android.webkit.WebView webView;
    // variables
    private com.dorriza.symelia.ui.activities.mine.UseHelpActivity.ClickHandler mClickhandler;
    // listeners
    private ActivityUseHelpBinding.OnClickListenerImpl mClickhandlerOnClickToWaiterAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityUseHelpBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots, matching the indexes 0 to 2 read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.webView = (android.webkit.WebView) bindings[2];
        setRootTag(root);
        // Marks everything dirty so the first pass sets the listener, or leaves it null if no
        // handler was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs; 0x2 alone already satisfies the 0x3 mask in
                // executeBindings.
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
            // This binding accepts variable id 4; an object of the wrong type fails the cast with
            // ClassCastException, and other ids return false.
            case 4 :
                setClickhandler((com.dorriza.symelia.ui.activities.mine.UseHelpActivity.ClickHandler) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickhandler(com.dorriza.symelia.ui.activities.mine.UseHelpActivity.ClickHandler Clickhandler) {
        this.mClickhandler = Clickhandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires the same id that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.dorriza.symelia.ui.activities.mine.UseHelpActivity.ClickHandler getClickhandler() {
        return mClickhandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps a concurrent setter's bit from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivityUseHelpBinding.OnClickListenerImpl clickhandlerOnClickToWaiterAndroidViewViewOnClickListener = null;
        com.dorriza.symelia.ui.activities.mine.UseHelpActivity.ClickHandler clickhandler = mClickhandler;

        // For example, after only setClickhandler the flags hold 0x1, and 0x1 & 0x3 is nonzero, so
        // the listener is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null handler the local stays null, and the call below removes the text view's
            // click listener.
            if (clickhandler != null) {
                // read clickhandler::onClickToWaiter
                clickhandlerOnClickToWaiterAndroidViewViewOnClickListener = (((mClickhandlerOnClickToWaiterAndroidViewViewOnClickListener == null) ? (mClickhandlerOnClickToWaiterAndroidViewViewOnClickListener = new ActivityUseHelpBinding.OnClickListenerImpl()) : mClickhandlerOnClickToWaiterAndroidViewViewOnClickListener).setValue(clickhandler));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(clickhandlerOnClickToWaiterAndroidViewViewOnClickListener);
        }
    }

    public static ActivityUseHelpBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUseHelpBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityUseHelpBinding>inflate(inflater, com.dorriza.symelia.R.layout.activity_use_help, root, attachToRoot, bindingComponent);
    }
    public static ActivityUseHelpBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUseHelpBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorriza.symelia.R.layout.activity_use_help, null, false), bindingComponent);
    }
    public static ActivityUseHelpBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUseHelpBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the literal makes a null tag fail too, throwing RuntimeException with
        // the actual tag in the message.
        if (!"layout/activity_use_help_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUseHelpBinding(bindingComponent, view);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.mine.UseHelpActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.dorriza.symelia.ui.activities.mine.UseHelpActivity.ClickHandler value) {
            this.value = value;
            // A null handler yields null, so the view's listener is cleared rather than left
            // pointing at a null handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickToWaiter(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickhandler
        flag 1 (0x2L): null
    flag mapping end*/
}
