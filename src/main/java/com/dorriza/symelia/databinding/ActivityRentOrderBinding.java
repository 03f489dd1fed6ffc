/*
 * Connects the rent order screen layout to a RentOrderActivity.ClickHandler, so that taps on three
 * views call onClickVxPay, onClickZfbPay or onClickPay. setClickHandler stores the handler, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the bits under the
 * object lock and reattaches the listeners. Each listener is a small object that is kept across
 * passes and holds the current handler, so a new handler swaps a reference instead of creating new
 * listeners. Views without binding expressions are public fields, while the root and the three
 * clickable views stay private.
 */
package com.dorriza.symelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.symelia.R;
import com.dorriza.symelia.ui.components.RentinOrderView;

public class ActivityRentOrderBinding extends ViewDataBinding {
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        /**
         * Slots 4 through 12 of the bindings array are found by id through this table. The root
         * and slots 1 to 3 carry tags, which the constructor clears.
         */
        private static final android.util.SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.tvRemandUser, 4);
            sViewsWithIds.put(R.id.tvRentinSurePrice, 5);
            sViewsWithIds.put(R.id.dotted_line, 6);
            sViewsWithIds.put(R.id.itemRentinOrder, 7);
            sViewsWithIds.put(R.id.flAvatar, 8);
            sViewsWithIds.put(R.id.imgLendAvatar, 9);
            sViewsWithIds.put(R.id.imgLendSex, 10);
            sViewsWithIds.put(R.id.linVXpay, 11);
            sViewsWithIds.put(R.id.linZFBpay, 12);
        }
        // views
        public final android.widget.TextView dottedLine;
        public final android.widget.FrameLayout flAvatar;
        public final de.hdodenhof.circleimageview.CircleImageView imgLendAvatar;
        public final android.widget.ImageView imgLendSex;
        public final RentinOrderView itemRentinOrder;
        public final android.widget.ImageView linVXpay;
        public final android.widget.ImageView linZFBpay;
        /**
         * mboundView0 is the root. Slots 1 to 3 are the clickable views, kept private because only
         * executeBindings works with them.
         */
        private final android.widget.LinearLayout mboundView0;
        private final android.widget.LinearLayout mboundView1;
        private final android.widget.LinearLayout mboundView2;
        private final android.widget.TextView mboundView3;
        public final android.widget.TextView tvRemandUser;
        public final android.widget.TextView tvRentinSurePrice;
        // variables
        private com.dorriza.symelia.ui.activities.rentin.RentOrderActivity.ClickHandler mClickHandler;
        // listeners
        private OnClickListenerImpl mClickHandlerOnClickZfbPayAndroidViewViewOnClickListener;
        /**
         * Each of these is created on the first pass that has a non-null handler and is reused on
         * later passes.
         */
        private OnClickListenerImpl1 mClickHandlerOnClickPayAndroidViewViewOnClickListener;
        private OnClickListenerImpl2 mClickHandlerOnClickVxPayAndroidViewViewOnClickListener;

        public ActivityRentOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0);
            // There are thirteen slots, one for each index from 0 to 12 used below. Each cast
            // throws ClassCastException if the layout's view has another type.
            final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
            this.dottedLine = (android.widget.TextView) bindings[6];
            this.flAvatar = (android.widget.FrameLayout) bindings[8];
            this.imgLendAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[9];
            this.imgLendSex = (android.widget.ImageView) bindings[10];
            this.itemRentinOrder = (com.dorriza.symelia.ui.components.RentinOrderView) bindings[7];
            this.linVXpay = (android.widget.ImageView) bindings[11];
            this.linZFBpay = (android.widget.ImageView) bindings[12];
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.mboundView1 = (android.widget.LinearLayout) bindings[1];
            this.mboundView1.setTag(null);
            this.mboundView2 = (android.widget.LinearLayout) bindings[2];
            this.mboundView2.setTag(null);
            this.mboundView3 = (android.widget.TextView) bindings[3];
            this.mboundView3.setTag(null);
            this.tvRemandUser = (android.widget.TextView) bindings[4];
            this.tvRentinSurePrice = (android.widget.TextView) bindings[5];
            // invalidateAll queues the first pass right after construction, so the clickable views
            // get listeners, which stay null until a handler is set.
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Bit 0x2 asks for a full pass. It replaces the current bits because either
                    // low bit makes executeBindings redo all three listeners.
                    mDirtyFlags = 0x2L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // The dirty bits are read under the same lock that setClickHandler and
                // executeBindings use. Any nonzero value means that a change has not yet reached
                // the views.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object variable) {
            // Id 3 is the only variable this layout accepts. A value of the wrong type throws
            // ClassCastException in the cast below, and any other id returns false.
            boolean variableSet = true;
            switch(variableId) {
                case 3 :
                    setClickHandler((com.dorriza.symelia.ui.activities.rentin.RentOrderActivity.ClickHandler) variable);
                    break;
                default :
                    variableSet = false;
                    break;
        }
        return variableSet;
    }

    public void setClickHandler(com.dorriza.symelia.ui.activities.rentin.RentOrderActivity.ClickHandler ClickHandler) {
        // Null is allowed. The next pass then gives all three clickable views null listeners.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is scheduled. The views themselves update only
        // when executeBindings runs.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.dorriza.symelia.ui.activities.rentin.RentOrderActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout binds no observable fields, so nothing here ever reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits in the same locked step as reading them means a handler set during
            // this pass marks new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriza.symelia.ui.activities.rentin.RentOrderActivity.ClickHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerOnClickZfbPayAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnClickPayAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnClickVxPayAndroidViewViewOnClickListener = null;

        // Example: with bits 0x2 from invalidateAll and a handler h already set, 0x2 & 0x3 is
        // nonzero, so all three listeners are made or reused and bound to h. With no handler, the
        // locals stay null.
        if ((dirtyFlags & 0x3L) != 0 && clickHandler != null) {
            if (mClickHandlerOnClickZfbPayAndroidViewViewOnClickListener == null) {
                    mClickHandlerOnClickZfbPayAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            clickHandlerOnClickZfbPayAndroidViewViewOnClickListener = mClickHandlerOnClickZfbPayAndroidViewViewOnClickListener.setValue(clickHandler);
            if (mClickHandlerOnClickPayAndroidViewViewOnClickListener == null) {
                mClickHandlerOnClickPayAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            clickHandlerOnClickPayAndroidViewViewOnClickListener = mClickHandlerOnClickPayAndroidViewViewOnClickListener.setValue(clickHandler);
            if (mClickHandlerOnClickVxPayAndroidViewViewOnClickListener == null) {
                mClickHandlerOnClickVxPayAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            clickHandlerOnClickVxPayAndroidViewViewOnClickListener = mClickHandlerOnClickVxPayAndroidViewViewOnClickListener.setValue(clickHandler);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The slot 1 view forwards to onClickVxPay, the slot 2 view to onClickZfbPay, and the
            // slot 3 text view to onClickPay.
            this.mboundView1.setOnClickListener(clickHandlerOnClickVxPayAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(clickHandlerOnClickZfbPayAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(clickHandlerOnClickPayAndroidViewViewOnClickListener);
        }
    }

    public static ActivityRentOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument pass in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRentOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityRentOrderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_rent_order, root, attachToRoot, bindingComponent);
    }
    public static ActivityRentOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRentOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent or attachment and then checked by bind before the
        // binding is built.
        return bind(inflater.inflate(R.layout.activity_rent_order, null, false), bindingComponent);
    }
    public static ActivityRentOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRentOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's tag string is accepted. Any other view,
        // including one with no tag, throws a RuntimeException that reports the tag found.
        if (!"layout/activity_rent_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRentOrderBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.rentin.RentOrderActivity.ClickHandler value;
        /**
         * Stores the handler and returns this, or null when the handler is null, so the result can
         * be passed straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.dorriza.symelia.ui.activities.rentin.RentOrderActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the handler's onClickZfbPay.
            this.value.onClickZfbPay(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.rentin.RentOrderActivity.ClickHandler value;
        /**
         * Has the same null-returning contract. This listener forwards taps on the slot 3 view to
         * onClickPay.
         */
        public OnClickListenerImpl1 setValue(com.dorriza.symelia.ui.activities.rentin.RentOrderActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPay(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.rentin.RentOrderActivity.ClickHandler value;
        /**
         * Has the same contract again. This listener forwards taps on the slot 1 view to
         * onClickVxPay.
         */
        public OnClickListenerImpl2 setValue(com.dorriza.symelia.ui.activities.rentin.RentOrderActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickVxPay(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
