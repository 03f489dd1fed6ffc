/*
 * Wraps the inflated edit-phone layout. It exposes its text fields and the countdown view, and
 * routes two clicks to a ClickHandler: the countdown view calls onClickGetCode and an unnamed
 * button calls onClickSure. Supplying the handler through setClickHandler or setVariable sets a
 * dirty bit and requests a rebind. executeBindings then snapshots and clears the bits under the
 * instance lock, re-points two cached listener objects at the current handler and assigns them to
 * those views. The view fields are fixed in the constructor from the array that mapBindings
 * returns, so the slot numbers used here must match that array.
 */
package com.dorriza.symelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.symelia.R;
import com.dorriza.symelia.ui.activities.mine.EditPhoneActivity.ClickHandler;
import com.dorriza.symelia.ui.components.CountDownTextView;

public class ActivityEditPhoneBinding extends ViewDataBinding {
    /**
     * Stays null because this layout has no included sub-layouts.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps the ids of the four views without binding expressions to slots 3 to 6 of the bindings
     * array.
     */
    private static final SparseIntArray sViewsWithIds;
    public final CountDownTextView downEditCode;
    public final EditText edtEditPhone;
    public final EditText edtEditPhoneSms;
    /**
     * While this is null, both click targets receive a null listener on the next rebind.
     */
    private ClickHandler mClickHandler;
    /**
     * Cached so each rebind reuses one instance per click target and only swaps the handler it
     * forwards to.
     */
    private OnClickListenerImpl1 mClickHandlerOnClickGetCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl mClickHandlerOnClickSureAndroidViewViewOnClickListener;
    /**
     * Bit 1 marks a handler change, bit 2 marks a full rebind, and 0 means nothing is pending.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    /**
     * The confirm button is kept private because it has no id and is reached only through its
     * slot.
     */
    private final Button mboundView2;
    public final TextView textView6;
    public final TextView tvCurrentPhone;

    public static class OnClickListenerImpl implements OnClickListener {
        private ClickHandler value;

        /**
         * A null handler yields null, so executeBindings can pass the result straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(ClickHandler value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            // Relies on value being non-null; the listener is only attached after setValue
            // received a non-null handler.
            this.value.onClickSure(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements OnClickListener {
        private ClickHandler value;

        public OnClickListenerImpl1 setValue(ClickHandler value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            // Clicks on the countdown view go to onClickGetCode, not to any handler inside
            // CountDownTextView.
            this.value.onClickGetCode(arg0);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCurrentPhone, 3);
        sViewsWithIds.put(R.id.textView6, 4);
        sViewsWithIds.put(R.id.edtEditPhone, 5);
        sViewsWithIds.put(R.id.edtEditPhoneSms, 6);
    }

    public ActivityEditPhoneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits set; invalidateAll replaces this with 2 a few lines later.
        this.mDirtyFlags = -1;
        // Fills 7 slots: 0 is the root, 1 the countdown view, 2 the button, and 3 to 6 come from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.downEditCode = (CountDownTextView) bindings[1];
        // Clears the tag only on views located by tag (slots 0 to 2); the id-mapped fields keep
        // theirs.
        this.downEditCode.setTag(null);
        this.edtEditPhone = (EditText) bindings[5];
        this.edtEditPhoneSms = (EditText) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.textView6 = (TextView) bindings[4];
        this.tvCurrentPhone = (TextView) bindings[3];
        setRootTag(root);
        // Schedules the first executeBindings so the click targets are set even before any handler
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because a full rebind already includes the handler bit.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        switch (variableId) {
            // Id 3 is the only variable this binding knows; setClickHandler notifies the same id.
            case 3:
                setClickHandler((ClickHandler) variable);
                break;
            default:
                // Returning false tells the caller the variable was not applied here.
                z = false;
                break;
        }
        return z;
    }

    public void setClickHandler(ClickHandler ClickHandler) {
        // Only the flag update is done under the lock; the field write is not.
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // OR keeps any pending invalidate-all bit; for example, 2 becomes 3.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public ClickHandler getClickHandler() {
        return this.mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always reports no rebind needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing together means a handler set during this pass leaves bit 1 set for
        // another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnClickListenerImpl clickHandlerOnClickSureAndroidViewViewOnClickListener = null;
        ClickHandler clickHandler = this.mClickHandler;
        OnClickListenerImpl1 clickHandlerOnClickGetCodeAndroidViewViewOnClickListener = null;
        // Example: setClickHandler on a bound instance leaves flags 1, and 1 & 3 = 1, so this
        // runs; if the handler is null the two locals stay null.
        if ((dirtyFlags & 3) != 0 && clickHandler != null) {
            OnClickListenerImpl impl = this.mClickHandlerOnClickSureAndroidViewViewOnClickListener;
            if (impl == null) {
                impl = new OnClickListenerImpl();
                this.mClickHandlerOnClickSureAndroidViewViewOnClickListener = impl;
            }
            clickHandlerOnClickSureAndroidViewViewOnClickListener = impl.setValue(clickHandler);
            OnClickListenerImpl1 impl1 = this.mClickHandlerOnClickGetCodeAndroidViewViewOnClickListener;
            if (impl1 == null) {
                impl1 = new OnClickListenerImpl1();
                this.mClickHandlerOnClickGetCodeAndroidViewViewOnClickListener = impl1;
            }
            clickHandlerOnClickGetCodeAndroidViewViewOnClickListener = impl1.setValue(clickHandler);
        }
        // Tested apart from the null check so a null handler still clears both listeners.
        if ((dirtyFlags & 3) != 0) {
            this.downEditCode.setOnClickListener(clickHandlerOnClickGetCodeAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(clickHandlerOnClickSureAndroidViewViewOnClickListener);
        }
    }

    public static ActivityEditPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityEditPhoneBinding) DataBindingUtil.inflate(inflater, R.layout.activity_edit_phone, root, attachToRoot, bindingComponent);
    }

    public static ActivityEditPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditPhoneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached and then validates the root's tag through bind.
        return bind(inflater.inflate(R.layout.activity_edit_phone, null, false), bindingComponent);
    }

    public static ActivityEditPhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditPhoneBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag comparison is the only guard; a view from any other layout makes this throw.
        if ("layout/activity_edit_phone_0".equals(view.getTag())) {
            return new ActivityEditPhoneBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
