/*
 * Routes clicks on the row container in binding slot 1 of the activity_conversation_list layout to
 * onClickMessage of a MessageFragment.ClickHandler, and exposes its time and content text views.
 * setClickHandler records the handler, sets dirty bit 0x1 and asks for a rebind. executeBindings
 * copies and clears the dirty bits under the instance lock, and if bit 0x1 or 0x2 is set, points
 * the one cached OnClickListenerImpl at the handler, or sets null when there is none. The text
 * views are only exposed; no binding pass writes their text.
 */
package com.dorriza.symelia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dorriza.symelia.R;

/**
 * Binds activity_conversation_list: the system-message row above the conversation container.
 */
public class ActivityConversationListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 and 3 come from these ids; slots 0 and 1 are found by binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    /**
     * Public for the owning code to fill; executeBindings does not set its text.
     */
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvTime;
    // variables
    private com.dorriza.symelia.ui.fragment.tab.MessageFragment.ClickHandler mClickHandler;
    // listeners
    private ActivityConversationListBinding.OnClickListenerImpl mClickHandlerOnClickMessageAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityConversationListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 4 spans the two tagged layouts and the two text views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Tagged views have their binding tag removed once located; the id-found text views keep
        // theirs.
        this.mboundView1.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[3];
        this.tvTime = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Runs the first pass even with no handler, so slot 1 starts with a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops earlier bits and leaves 0x2, which executeBindings still treats
                // as dirty.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both the handler bit 0x1 and the full-rebind bit 0x2 count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 3 is clickHandler; a wrong value type throws on the cast.
            case 3 :
                setClickHandler((com.dorriza.symelia.ui.fragment.tab.MessageFragment.ClickHandler) variable);
                break;
            default:
                // Returns false for ids this layout does not declare.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickHandler(com.dorriza.symelia.ui.fragment.tab.MessageFragment.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // OR merges with a pending 0x2; for example 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Callbacks registered for property id 3 are notified ahead of the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.dorriza.symelia.ui.fragment.tab.MessageFragment.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (the superclass got 0), so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock keeps a later setClickHandler from being
        // wiped out by this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivityConversationListBinding.OnClickListenerImpl clickHandlerOnClickMessageAndroidViewViewOnClickListener = null;
        com.dorriza.symelia.ui.fragment.tab.MessageFragment.ClickHandler clickHandler = mClickHandler;

        if ((dirtyFlags & 0x3L) != 0) {

            // A missing handler leaves the listener null rather than re-targeting the cached one.
            if (clickHandler != null) {
                // read clickHandler::onClickMessage
                clickHandlerOnClickMessageAndroidViewViewOnClickListener = (((mClickHandlerOnClickMessageAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickMessageAndroidViewViewOnClickListener = new ActivityConversationListBinding.OnClickListenerImpl()) : mClickHandlerOnClickMessageAndroidViewViewOnClickListener).setValue(clickHandler));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Null removes any listener left from a previous handler.
            this.mboundView1.setOnClickListener(clickHandlerOnClickMessageAndroidViewViewOnClickListener);
        }
    }

    public static ActivityConversationListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConversationListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityConversationListBinding>inflate(inflater, com.dorriza.symelia.R.layout.activity_conversation_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityConversationListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConversationListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // No parent, then bind, so the root tag must match this layout.
        return bind(inflater.inflate(com.dorriza.symelia.R.layout.activity_conversation_list, null, false), bindingComponent);
    }
    public static ActivityConversationListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConversationListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // For example an untagged or differently tagged root throws instead of binding the wrong
        // views.
        if (!"layout/activity_conversation_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConversationListBinding(bindingComponent, view);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.fragment.tab.MessageFragment.ClickHandler value;
        public OnClickListenerImpl setValue(com.dorriza.symelia.ui.fragment.tab.MessageFragment.ClickHandler value) {
            this.value = value;
            // Null in, null out, so a cleared handler reads as no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view goes to whichever handler setValue stored last.
            this.value.onClickMessage(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
