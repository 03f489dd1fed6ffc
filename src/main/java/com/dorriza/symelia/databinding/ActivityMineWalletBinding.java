/*
 * Binds the inflated activity_mine_wallet layout to a MineWallerActivity.ClickHandler and exposes
 * the money text view for the caller to fill. setClickHandler stores the handler, marks bit 0x1
 * and requests a rebind. executeBindings then wraps the handler in a reused OnClickListenerImpl
 * that forwards clicks from the button to onClickWaller, or it removes the listener when the
 * handler is null. No binding pass touches the text view.
 */
package com.dorriza.symelia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dorriza.symelia.R;

/**
 * Binds activity_mine_wallet, the balance header of the wallet list, and its withdraw click.
 */
public class ActivityMineWalletBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tvWalletMoney is the only view located by Android id, into slot 2; slots 0 and 1 are the
        // tagged root and button.
        sViewsWithIds.put(R.id.tvWalletMoney, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.Button mboundView1;
    public final android.widget.TextView tvWalletMoney;
    // variables
    private com.dorriza.symelia.ui.activities.mine.MineWallerActivity.ClickHandler mClickHandler;
    // listeners
    private ActivityMineWalletBinding.OnClickListenerImpl mClickHandlerOnClickWallerAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMineWalletBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: root, button and money text; the casts throw ClassCastException if the
        // layout's view types differ.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.tvWalletMoney = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Called last, after every view field is assigned; it sets the full-refresh bit 0x2 so the
        // first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs; a pending 0x1 is absorbed because
                // executeBindings tests both bits together with 0x3.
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

    /**
     * Id 3 maps to the click handler; any other id leaves state unchanged and returns false, and a
     * value of another type throws ClassCastException on the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 3 :
                setClickHandler((com.dorriza.symelia.ui.activities.mine.MineWallerActivity.ClickHandler) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickHandler(com.dorriza.symelia.ui.activities.mine.MineWallerActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // The handler field is written before the flag, so the pass triggered by requestRebind
            // reads the new handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.dorriza.symelia.ui.activities.mine.MineWallerActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed because the super call passes zero, so there is never anything to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared together under the lock; a handler set during the pass re-dirties
            // the binding for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivityMineWalletBinding.OnClickListenerImpl clickHandlerOnClickWallerAndroidViewViewOnClickListener = null;
        com.dorriza.symelia.ui.activities.mine.MineWallerActivity.ClickHandler clickHandler = mClickHandler;

        // Example: after construction and setClickHandler(h) the flags are 0x2|0x1 = 0x3, so this
        // branch runs once and builds the listener for h.
        if ((dirtyFlags & 0x3L) != 0) {

            // The listener instance is created on first use and reused afterwards, with its target
            // replaced on each pass.
            if (clickHandler != null) {
                // read clickHandler::onClickWaller
                clickHandlerOnClickWallerAndroidViewViewOnClickListener = (((mClickHandlerOnClickWallerAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickWallerAndroidViewViewOnClickListener = new ActivityMineWalletBinding.OnClickListenerImpl()) : mClickHandlerOnClickWallerAndroidViewViewOnClickListener).setValue(clickHandler));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener here, which comes from a null handler, clears any earlier click
            // behavior of the button.
            this.mboundView1.setOnClickListener(clickHandlerOnClickWallerAndroidViewViewOnClickListener);
        }
    }

    public static ActivityMineWalletBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMineWalletBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMineWalletBinding>inflate(inflater, com.dorriza.symelia.R.layout.activity_mine_wallet, root, attachToRoot, bindingComponent);
    }
    public static ActivityMineWalletBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMineWalletBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the returned root is what bind validates.
        return bind(inflater.inflate(com.dorriza.symelia.R.layout.activity_mine_wallet, null, false), bindingComponent);
    }
    public static ActivityMineWalletBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMineWalletBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root without the tag for this layout, including untagged views.
        if (!"layout/activity_mine_wallet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMineWalletBinding(bindingComponent, view);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.mine.MineWallerActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.dorriza.symelia.ui.activities.mine.MineWallerActivity.ClickHandler value) {
            this.value = value;
            // Null in gives null out, so executeBindings installs null rather than a listener with
            // no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not null-checked; in this binding the listener is installed only after
            // setValue stored a non-null handler.
            this.value.onClickWaller(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
