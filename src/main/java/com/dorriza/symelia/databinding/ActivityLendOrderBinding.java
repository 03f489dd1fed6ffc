/*
 * Binds the lend-order layout: the list view is exposed as a public field, and the chat text
 * view's click is wired to a ClickHandler. Setting the handler marks bit 1 and requests a rebind.
 * The constructor's invalidateAll marks bit 2. executeBindings acts when either bit is set and
 * installs or clears the click listener. No observable fields are registered, so only
 * setClickHandler, setVariable or invalidateAll change the bound state.
 */
package com.dorriza.symelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.symelia.R;
import com.dorriza.symelia.ui.activities.library.order.LendOrderActivity.ClickHandler;

public class ActivityLendOrderBinding extends ViewDataBinding {
    public final ListView lvLendOrder;
    private long mDirtyFlags;
    private ClickHandler mClickHandler;
    private final RelativeLayout layoutRoot;
    private final TextView tvChatTenant;
    private OnClickListenerImpl mChatTenantClickListener;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public ActivityLendOrderBinding(DataBindingComponent bindingComponent, View root) {
        // With 0 observable slots, onFieldChange never receives a registered field.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Three views are mapped: root in slot 0, chat text view in 1, list in 2. The list is
        // found by its id through sViewsWithIds, and its tag is not reset like the others.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.lvLendOrder = (ListView)bindings[2];
        this.layoutRoot = (RelativeLayout)bindings[0];
        this.layoutRoot.setTag((Object)null);
        this.tvChatTenant = (TextView)bindings[1];
        this.tvChatTenant.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks full invalidation; bit 1 marks a handler change. Mask 3 in
            // executeBindings covers both.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only id 3, the one setClickHandler reports, is accepted; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 3:
                this.setClickHandler((ClickHandler)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setClickHandler(ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    public ClickHandler getClickHandler() {
        return this.mClickHandler;
    }

    /**
     * No field is ever registered, so every change returns false and requests no rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        android.view.View.OnClickListener clickHandlerMChatTenantClickListenerAndroidViewViewOnClickListener = null;
        ClickHandler clickHandler = this.mClickHandler;
        boolean clickHandlerJavaLangObjectNull = false;
        // 3 = 1 + 2. A null handler leaves the listener null, so the text view loses its click
        // listener. The listener object is created once and reused.
        if((dirtyFlags & 3L) != 0L) {
            clickHandlerJavaLangObjectNull = clickHandler != null;
            if(clickHandlerJavaLangObjectNull) {
                if(this.mChatTenantClickListener == null) {
                    this.mChatTenantClickListener = new OnClickListenerImpl();
                }

                clickHandlerMChatTenantClickListenerAndroidViewViewOnClickListener = this.mChatTenantClickListener.setValue(clickHandler);
            }
        }

        if((dirtyFlags & 3L) != 0L) {
            this.tvChatTenant.setOnClickListener(clickHandlerMChatTenantClickListenerAndroidViewViewOnClickListener);
        }

    }

    public static ActivityLendOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLendOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityLendOrderBinding)DataBindingUtil.inflate(inflater, R.layout.activity_lend_order, root, attachToRoot, bindingComponent);
    }

    public static ActivityLendOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLendOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_lend_order, (ViewGroup)null, false), bindingComponent);
    }

    public static ActivityLendOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLendOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root without this layout's tag, including a null tag, throws a RuntimeException.
        if(!"layout/activity_lend_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityLendOrderBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // This runs when the class loads, so the list's id is mapped to slot 2 before any binding
        // is built.
        sViewsWithIds.put(R.id.lvLendOrder, 2);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ClickHandler value;

        /**
         * Returns null for a null handler so the view gets no listener; onClick forwards the
         * clicked view to onClickChatTenant.
         */
        public OnClickListenerImpl setValue(ClickHandler value) {
            this.value = value;
            return value == null?null:this;
        }

        public void onClick(View arg0) {
            this.value.onClickChatTenant(arg0);
        }
    }
}
