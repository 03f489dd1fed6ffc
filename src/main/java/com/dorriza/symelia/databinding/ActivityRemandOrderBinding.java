/*
 * Binds a remand-order screen whose three payment views call methods on a click-handler object,
 * and exposes the remaining views as public fields for direct use by callers. setClickHandler and
 * invalidateAll record pending work in mDirtyFlags and request a rebind; executeBindings then
 * builds or reuses one listener per handler method and sets it on its view. There are no
 * observable fields, so no model change can trigger a rebind; only the handler setter and a full
 * invalidation do.
 */
package com.dorriza.symelia.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.symelia.R;
import com.dorriza.symelia.ui.components.RentinOrderView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityRemandOrderBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These nine views are located by resource id at indices 4 to 12, while indices 0 to 3 are
        // found through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvRemandOrderUser, 4);
        sViewsWithIds.put(R.id.tvRemandRent, 5);
        sViewsWithIds.put(R.id.dotted_line, 6);
        sViewsWithIds.put(R.id.itemRemandOrder, 7);
        sViewsWithIds.put(R.id.flAvatar, 8);
        sViewsWithIds.put(R.id.imgRemandAvatar, 9);
        sViewsWithIds.put(R.id.imgRemandSex, 10);
        // These ids are mapped to ImageView fields, while the payment click listeners go to the
        // LinearLayouts at indices 1 and 2.
        sViewsWithIds.put(R.id.linRemandVXpay, 11);
        sViewsWithIds.put(R.id.linRemandZFBpay, 12);
    }
    // views
    @NonNull
    public final TextView dottedLine;
    @NonNull
    public final FrameLayout flAvatar;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final LinearLayout mVxPayLayout;
    @NonNull
    private final LinearLayout mZfbPayLayout;
    @NonNull
    private final TextView mRemandPayView;
    @NonNull
    public final CircleImageView imgRemandAvatar;
    @NonNull
    public final ImageView imgRemandSex;
    @NonNull
    public final RentinOrderView itemRemandOrder;
    @NonNull
    public final TextView tvRemandOrderUser;
    @NonNull
    public final TextView tvRemandRent;
    @NonNull
    public final ImageView linRemandVXpay;
    @NonNull
    public final ImageView linRemandZFBpay;
    // variables
    @Nullable
    private com.dorriza.symelia.ui.activities.remand.RemandOrderActivity.ClickHandler mClickHandler;
    // listeners
    private OnClickListenerImpl mClickHandlerOnClickRemandPayAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickHandlerOnClickZfbPayAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickHandlerOnClickVxPayAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 is the click handler and 0x2 is a full refresh; all bits start set, and the
     * constructor then sets the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityRemandOrderBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable-field slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Thirteen entries: index 0 is the root, 1 to 3 are the tagged payment views, and 4 to 12
        // come from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // Views found by id keep their tags; only the four tagged views have them cleared below.
        this.dottedLine = (TextView) bindings[6];
        this.flAvatar = (FrameLayout) bindings[8];
        this.imgRemandAvatar = (CircleImageView) bindings[9];
        this.imgRemandSex = (ImageView) bindings[10];
        this.itemRemandOrder = (RentinOrderView) bindings[7];
        this.linRemandVXpay = (ImageView) bindings[11];
        this.linRemandZFBpay = (ImageView) bindings[12];
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mVxPayLayout = (LinearLayout) bindings[1];
        this.mVxPayLayout.setTag(null);
        this.mZfbPayLayout = (LinearLayout) bindings[2];
        this.mZfbPayLayout.setTag(null);
        this.mRemandPayView = (TextView) bindings[3];
        this.mRemandPayView.setTag(null);
        this.tvRemandOrderUser = (TextView) bindings[4];
        this.tvRemandRent = (TextView) bindings[5];
        setRootTag(root);
        // Queues the first pass, which installs the click listeners once a handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with the full-refresh bit, which both masks
                // in executeBindings include.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted here; any other id returns false.
        if (3 == variableId) {
            setClickHandler((com.dorriza.symelia.ui.activities.remand.RemandOrderActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.dorriza.symelia.ui.activities.remand.RemandOrderActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 is enough to make the next pass rebuild and reassign all three listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.dorriza.symelia.ui.activities.remand.RemandOrderActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change can arrive through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickHandler == null ? null : clickHandler.onClickRemandPay(view)
        android.view.View.OnClickListener clickHandlerOnClickRemandPayAndroidViewViewOnClickListener = null;
        // clickHandler
        com.dorriza.symelia.ui.activities.remand.RemandOrderActivity.ClickHandler clickHandler = mClickHandler;
        // clickHandler == null ? null : clickHandler.onClickZfbPay(view)
        android.view.View.OnClickListener clickHandlerOnClickZfbPayAndroidViewViewOnClickListener = null;
        // clickHandler == null ? null : clickHandler.onClickVxPay(view)
        android.view.View.OnClickListener clickHandlerOnClickVxPayAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers the handler bit and the full-refresh bit, so either one rebuilds the
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null handler leaves all three locals null, and the assignments below then remove
            // the views' click listeners.
            if (clickHandler != null) {
                // read clickHandler == null ? null : clickHandler.onClickRemandPay(view)
                clickHandlerOnClickRemandPayAndroidViewViewOnClickListener = ((mClickHandlerOnClickRemandPayAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickRemandPayAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnClickRemandPayAndroidViewViewOnClickListener).setValue(clickHandler);
                // read clickHandler == null ? null : clickHandler.onClickZfbPay(view)
                clickHandlerOnClickZfbPayAndroidViewViewOnClickListener = ((mClickHandlerOnClickZfbPayAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickZfbPayAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickHandlerOnClickZfbPayAndroidViewViewOnClickListener).setValue(clickHandler);
                // read clickHandler == null ? null : clickHandler.onClickVxPay(view)
                clickHandlerOnClickVxPayAndroidViewViewOnClickListener = ((mClickHandlerOnClickVxPayAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickVxPayAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickHandlerOnClickVxPayAndroidViewViewOnClickListener).setValue(clickHandler);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The WeChat-style and Alipay-style payment rows and the pay text each get the
            // listener for their own handler method.
            this.mVxPayLayout.setOnClickListener(clickHandlerOnClickVxPayAndroidViewViewOnClickListener);
            this.mZfbPayLayout.setOnClickListener(clickHandlerOnClickZfbPayAndroidViewViewOnClickListener);
            this.mRemandPayView.setOnClickListener(clickHandlerOnClickRemandPayAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.remand.RemandOrderActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.dorriza.symelia.ui.activities.remand.RemandOrderActivity.ClickHandler value) {
            this.value = value;
            // A null handler yields no listener object, so the view ends up with a null listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the pay view's click, with the clicked view, to onClickRemandPay.
            this.value.onClickRemandPay(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.remand.RemandOrderActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.dorriza.symelia.ui.activities.remand.RemandOrderActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickZfbPay(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.remand.RemandOrderActivity.ClickHandler value;
        public OnClickListenerImpl2 setValue(com.dorriza.symelia.ui.activities.remand.RemandOrderActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickVxPay(arg0); 
        }
    }
    @NonNull
    public static ActivityRemandOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRemandOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach flag, returning the
        // binding it creates.
        return (ActivityRemandOrderBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_remand_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRemandOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRemandOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then binds through the tag check below.
        return bind(inflater.inflate(R.layout.activity_remand_order, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRemandOrderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRemandOrderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws a RuntimeException rather than being mapped
        // against the wrong view tree.
        if (!"layout/activity_remand_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRemandOrderBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
