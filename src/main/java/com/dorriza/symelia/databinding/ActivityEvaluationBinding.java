/*
 * Routes three click targets of the activity_evaluation layout to one
 * EvaluationOrderActivity.ClickHandler. The view in slot 1 calls setPraise, the view in slot 2
 * calls setBad, and the text view in slot 3 calls submitComment. setClickHandle stores the
 * handler, sets dirty bit 0x1 and queues a rebind. executeBindings copies and clears the dirty
 * bits under the instance lock, and if bit 0x1 or 0x2 is set, re-targets all three cached
 * listeners together. A separate listener class exists for each target because each onClick calls
 * a different handler method. The comment EditText is exposed for the activity to read and is not
 * bound.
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

/**
 * Binds the praise, bad and submit views to an EvaluationOrderActivity.ClickHandler (variable clickHandle).
 */
public class ActivityEvaluationBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the comment EditText is found by id, in slot 4; slots 0 to 3 come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtUserContent, 4);
    }
    // views
    public final android.widget.EditText edtUserContent;
    public final android.widget.LinearLayout linBad;
    public final android.widget.LinearLayout linPraise;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView3;
    // variables
    private com.dorriza.symelia.ui.activities.library.order.EvaluationOrderActivity.ClickHandler mClickHandle;
    /**
     * Each of the three listeners is created once on first use and re-targeted on later passes.
     */
    private ActivityEvaluationBinding.OnClickListenerImpl mClickHandleSetPraiseAndroidViewViewOnClickListener;
    private ActivityEvaluationBinding.OnClickListenerImpl1 mClickHandleSetBadAndroidViewViewOnClickListener;
    private ActivityEvaluationBinding.OnClickListenerImpl2 mClickHandleSubmitCommentAndroidViewViewOnClickListener;

    public ActivityEvaluationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 5: root, praise, bad and submit views from tags, plus the EditText from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.edtUserContent = (android.widget.EditText) bindings[4];
        this.linBad = (android.widget.LinearLayout) bindings[2];
        this.linBad.setTag(null);
        this.linPraise = (android.widget.LinearLayout) bindings[1];
        this.linPraise.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // All four tag-found views lose their binding tag once located; the id-found EditText has
        // none to clear.
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first pass runs even without a handler, giving all three views null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards earlier bits and leaves 0x2, still caught by the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while either 0x1 (handler set) or 0x2 (full invalidation) remains.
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
            // This layout uses id 2 for its variable, named clickHandle, unlike the id 3 used by
            // the other bindings here.
            case 2 :
                setClickHandle((com.dorriza.symelia.ui.activities.library.order.EvaluationOrderActivity.ClickHandler) variable);
                break;
            default:
                // Other ids, including 3, return false because this layout does not declare them.
                variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setClickHandle(com.dorriza.symelia.ui.activities.library.order.EvaluationOrderActivity.ClickHandler ClickHandle) {
        this.mClickHandle = ClickHandle;
        synchronized(this) {
            // For example, with 0x2 pending this makes 0x3, so the next pass rebinds all three
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks for property id 2 before the rebind is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public com.dorriza.symelia.ui.activities.library.order.EvaluationOrderActivity.ClickHandler getClickHandle() {
        return mClickHandle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (0 passed to the superclass), so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing under the lock keeps a handler set during the pass for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriza.symelia.ui.activities.library.order.EvaluationOrderActivity.ClickHandler clickHandle = mClickHandle;
        android.view.View.OnClickListener clickHandleSetPraiseAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandleSetBadAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandleSubmitCommentAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null handler skips all three, so every local listener stays null.
                if (clickHandle != null) {
                    // Each cached listener is created only when its field is null, then pointed at
                    // the current handler; the three do not share an instance.
                    clickHandleSetPraiseAndroidViewViewOnClickListener = (((mClickHandleSetPraiseAndroidViewViewOnClickListener == null) ? (mClickHandleSetPraiseAndroidViewViewOnClickListener = new com.dorriza.symelia.databinding.ActivityEvaluationBinding.OnClickListenerImpl()) : mClickHandleSetPraiseAndroidViewViewOnClickListener).setValue(clickHandle));
                    clickHandleSetBadAndroidViewViewOnClickListener = (((mClickHandleSetBadAndroidViewViewOnClickListener == null) ? (mClickHandleSetBadAndroidViewViewOnClickListener = new com.dorriza.symelia.databinding.ActivityEvaluationBinding.OnClickListenerImpl1()) : mClickHandleSetBadAndroidViewViewOnClickListener).setValue(clickHandle));
                    clickHandleSubmitCommentAndroidViewViewOnClickListener = (((mClickHandleSubmitCommentAndroidViewViewOnClickListener == null) ? (mClickHandleSubmitCommentAndroidViewViewOnClickListener = new com.dorriza.symelia.databinding.ActivityEvaluationBinding.OnClickListenerImpl2()) : mClickHandleSubmitCommentAndroidViewViewOnClickListener).setValue(clickHandle));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three setters run together under the same mask, so a handler change never leaves
            // one view on the old handler.
            this.linBad.setOnClickListener(clickHandleSetBadAndroidViewViewOnClickListener);
            this.linPraise.setOnClickListener(clickHandleSetPraiseAndroidViewViewOnClickListener);
            // The text view in slot 3 is the submit target; null here detaches an earlier
            // listener.
            this.mboundView3.setOnClickListener(clickHandleSubmitCommentAndroidViewViewOnClickListener);
        }
    }

    public static ActivityEvaluationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEvaluationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityEvaluationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_evaluation, root, attachToRoot, bindingComponent);
    }

    public static ActivityEvaluationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEvaluationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_evaluation, null, false), bindingComponent);
    }

    public static ActivityEvaluationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEvaluationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root not tagged as this layout throws before views are cast.
        if (!"layout/activity_evaluation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEvaluationBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.library.order.EvaluationOrderActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.dorriza.symelia.ui.activities.library.order.EvaluationOrderActivity.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, the same convention as the other two listener
            // classes.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Praise target: forwards the clicked view to setPraise.
            this.value.setPraise(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.library.order.EvaluationOrderActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.dorriza.symelia.ui.activities.library.order.EvaluationOrderActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bad target: forwards the clicked view to setBad.
            this.value.setBad(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.library.order.EvaluationOrderActivity.ClickHandler value;
        public OnClickListenerImpl2 setValue(com.dorriza.symelia.ui.activities.library.order.EvaluationOrderActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Submit target: forwards the clicked view to submitComment.
            this.value.submitComment(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandle
        flag 1 (0x2L): null
    flag mapping end*/
}
