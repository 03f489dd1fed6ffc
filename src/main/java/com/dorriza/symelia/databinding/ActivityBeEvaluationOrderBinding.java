/*
 * Connects the evaluated-orders screen layout to a click handler. The constructor maps four views
 * into a slot array, keeps the list view and the two text views as public fields, and invalidates
 * everything. Setting the handler raises flag 0x1 and requests a rebind. executeBindings then
 * takes and clears the flags under the object lock, re-points two cached listener wrappers at the
 * handler, and attaches them to the chat and evaluation text views. The static inflate and bind
 * methods create the binding, and bind checks the root's tag first.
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

public class ActivityBeEvaluationOrderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the list view has an id without a binding expression, so it alone is placed by id into
     * slot 3.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lvBeEveluationOrder, 3);
    }
    // views
    public final android.widget.ListView lvBeEveluationOrder;
    /**
     * The root is kept only to clear its binding tag; no binding reads or writes it.
     */
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView tvEveluationChat;
    public final android.widget.TextView tvEveluationRight;
    // variables
    private com.dorriza.symelia.ui.activities.library.order.BeEvaluationOrderActivity.ClickHandler mClickHandler;
    /**
     * Cached wrapper objects that are reused across rebinds and re-aimed with setValue.
     */
    private com.dorriza.symelia.databinding.ActivityBeEvaluationOrderBinding.OnClickListenerImpl mClickHandlerOnClickEvaluationAndroidViewViewOnClickListener;
    private com.dorriza.symelia.databinding.ActivityBeEvaluationOrderBinding.OnClickListenerImpl1 mClickHandlerOnClickChatAndroidViewViewOnClickListener;

    public ActivityBeEvaluationOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable fields are watched, matching the onFieldChange that always returns
        // false.
        super(bindingComponent, root, 0);
        // Four slots cover indexes 0 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.lvBeEveluationOrder = (android.widget.ListView) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEveluationChat = (android.widget.TextView) bindings[1];
        // Tags are cleared once mapping has found the views, freeing the tag for other uses.
        this.tvEveluationChat.setTag(null);
        this.tvEveluationRight = (android.widget.TextView) bindings[2];
        this.tvEveluationRight.setTag(null);
        // Records the binding on the root view so the root view's binding can later be looked up
        // from it.
        setRootTag(root);
        // Guarantees a first binding pass, which sets null listeners if no handler has been
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 falls inside the 0x3 mask used below, so both text views are rebound on
                // the next pass.
                mDirtyFlags = 0x2L;
        }
        // The rebind is deferred, so consecutive changes are applied together in one
        // executeBindings call.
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
            // Variable id 3 selects the click handler; unknown ids report false without changing
            // anything.
            case 3 :
                setClickHandler((com.dorriza.symelia.ui.activities.library.order.BeEvaluationOrderActivity.ClickHandler) variable);
                break;
            default:
                variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setClickHandler(com.dorriza.symelia.ui.activities.library.order.BeEvaluationOrderActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Raised on every call, even with an unchanged handler, so the listeners are always
            // re-applied.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public com.dorriza.symelia.ui.activities.library.order.BeEvaluationOrderActivity.ClickHandler getClickHandler() {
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
            // Copy then zero inside the lock, so flags set by a concurrent setter after this point
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read keeps both listeners tied to the same handler instance.
        com.dorriza.symelia.ui.activities.library.order.BeEvaluationOrderActivity.ClickHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerOnClickEvaluationAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnClickChatAndroidViewViewOnClickListener = null;

        // 0x3 matches either the handler flag or a full invalidation. After invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 = 2, so this branch runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler leaves both listeners null, which removes click handling from
                // both text views.
                if (clickHandler != null) {
                    // read clickHandler::onClickEvaluation
                    clickHandlerOnClickEvaluationAndroidViewViewOnClickListener = (((mClickHandlerOnClickEvaluationAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickEvaluationAndroidViewViewOnClickListener = new com.dorriza.symelia.databinding.ActivityBeEvaluationOrderBinding.OnClickListenerImpl()) : mClickHandlerOnClickEvaluationAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onClickChat
                    clickHandlerOnClickChatAndroidViewViewOnClickListener = (((mClickHandlerOnClickChatAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickChatAndroidViewViewOnClickListener = new com.dorriza.symelia.databinding.ActivityBeEvaluationOrderBinding.OnClickListenerImpl1()) : mClickHandlerOnClickChatAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The chat view calls onClickChat and the right-hand view calls onClickEvaluation.
            this.tvEveluationChat.setOnClickListener(clickHandlerOnClickChatAndroidViewViewOnClickListener);
            this.tvEveluationRight.setOnClickListener(clickHandlerOnClickEvaluationAndroidViewViewOnClickListener);
        }
    }

    public static ActivityBeEvaluationOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBeEvaluationOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Uses the given parent for layout parameters and may attach to it, depending on
        // attachToRoot.
        return (ActivityBeEvaluationOrderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_be_evaluation_order, root, attachToRoot, bindingComponent);
    }

    public static ActivityBeEvaluationOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBeEvaluationOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent before handing the root to bind.
        return bind(inflater.inflate(R.layout.activity_be_evaluation_order, null, false), bindingComponent);
    }

    public static ActivityBeEvaluationOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBeEvaluationOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's exact tag string; a view from another layout or with
        // no tag is rejected.
        if (!"layout/activity_be_evaluation_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBeEvaluationOrderBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.library.order.BeEvaluationOrderActivity.ClickHandler value;
        /**
         * Returning null for a null handler means no listener is installed, rather than one that
         * would throw on click.
         */
        public OnClickListenerImpl setValue(com.dorriza.symelia.ui.activities.library.order.BeEvaluationOrderActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only reached after setValue stored a non-null handler, because a null handler yields
            // no listener.
            this.value.onClickEvaluation(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.library.order.BeEvaluationOrderActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.dorriza.symelia.ui.activities.library.order.BeEvaluationOrderActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onClickChat in the same way.
            this.value.onClickChat(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
