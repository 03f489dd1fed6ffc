/*
 * Connects the rent screen layout to a RentActivity.ClickHandler so that taps on three views call
 * the handler's onClickLendingItem, onClickCode and onClickShopCar methods. The constructor reads
 * every indexed view out of one bindings array and then queues a first binding pass.
 * setClickHandler stores the handler, sets dirty bit 0x1 and asks for a rebind. executeBindings
 * later takes and clears the dirty bits under the object lock, points three reusable listener
 * objects at the current handler and attaches them. The static bind methods check the root view's
 * tag before building a binding.
 */
package com.dorriza.symelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.symelia.R;

public class ActivityRentBinding extends ViewDataBinding {
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        /**
         * Gives each layout id that has no binding expression its slot in the bindings array,
         * slots 4 through 12. Slots 0 to 3 hold the root and the three clickable views, and the
         * constructor clears their tags.
         */
        private static final android.util.SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.lvClassification, 4);
            sViewsWithIds.put(R.id.lvCommodity, 5);
            sViewsWithIds.put(R.id.rlListNothing, 6);
            sViewsWithIds.put(R.id.imgListNothing, 7);
            sViewsWithIds.put(R.id.linLibraryEmpty, 8);
            sViewsWithIds.put(R.id.tvCarWhite, 9);
            sViewsWithIds.put(R.id.tvShopCarCount, 10);
            sViewsWithIds.put(R.id.tvAllMoney, 11);
            sViewsWithIds.put(R.id.linViewGray, 12);
        }
        // views
        public final android.widget.FrameLayout FlView;
        public final android.widget.ImageView imgListNothing;
        public final android.widget.LinearLayout linLibraryEmpty;
        public final android.widget.LinearLayout linViewGray;
        public final android.widget.ListView lvClassification;
        public final android.widget.ListView lvCommodity;
        public final android.widget.FrameLayout popShopCar;
        public final android.widget.RelativeLayout rlListNothing;
        public final android.widget.TextView tvAllMoney;
        public final android.widget.TextView tvCarWhite;
        public final android.widget.TextView tvShopCarCount;
        // variables
        private com.dorriza.symelia.ui.activities.rent.RentActivity.ClickHandler mClickHandler;
        /**
         * These two views are reachable only through this binding, because only executeBindings
         * works with them, to set their click listeners.
         */
        private final android.widget.TextView mboundView2;
        private final android.widget.ImageView mboundView3;
        // listeners
        private OnClickListenerImpl mClickHandlerOnClickCodeAndroidViewViewOnClickListener;
        private OnClickListenerImpl1 mClickHandlerOnClickLendingItemAndroidViewViewOnClickListener;
        private OnClickListenerImpl2 mClickHandlerOnClickShopCarAndroidViewViewOnClickListener;

        public ActivityRentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0);
            // Returns 13 slots, which match the indices 0 to 12 read below. A cast throws
            // ClassCastException if a view in the layout has a different type than its field.
            final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
            this.FlView = (android.widget.FrameLayout) bindings[0];
            this.FlView.setTag(null);
            this.imgListNothing = (android.widget.ImageView) bindings[7];
            this.linLibraryEmpty = (android.widget.LinearLayout) bindings[8];
            this.linViewGray = (android.widget.LinearLayout) bindings[12];
            this.lvClassification = (android.widget.ListView) bindings[4];
            this.lvCommodity = (android.widget.ListView) bindings[5];
            this.mboundView2 = (android.widget.TextView) bindings[2];
            this.mboundView2.setTag(null);
            this.mboundView3 = (android.widget.ImageView) bindings[3];
            this.mboundView3.setTag(null);
            this.popShopCar = (android.widget.FrameLayout) bindings[1];
            this.popShopCar.setTag(null);
            this.rlListNothing = (android.widget.RelativeLayout) bindings[6];
            this.tvAllMoney = (android.widget.TextView) bindings[11];
            this.tvCarWhite = (android.widget.TextView) bindings[9];
            this.tvShopCarCount = (android.widget.TextView) bindings[10];
            // setRootTag links the root view to this binding. invalidateAll then queues the first
            // pass, so all three views get listeners, which are null if no handler has been set
            // yet.
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // This assigns the bits rather than ORing them, because executeBindings redoes
                    // every listener when either low bit is set.
                    mDirtyFlags = 0x2L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // Any set bit means that a change has not yet reached the views. The field starts
                // as all ones, so a binding has pending work from the moment it is created.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object variable) {
            // Only variable id 3 is recognised, and it is passed to setClickHandler with a cast.
            // Any other id returns false and changes nothing.
            boolean variableSet = true;
            switch(variableId) {
                case 3 :
                    setClickHandler((com.dorriza.symelia.ui.activities.rent.RentActivity.ClickHandler) variable);
                    break;
                default :
                    variableSet = false;
                    break;
        }
        return variableSet;
    }

    public void setClickHandler(com.dorriza.symelia.ui.activities.rent.RentActivity.ClickHandler ClickHandler) {
        // A null handler is accepted. The next pass then detaches the listeners from all three
        // views.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // First observers of this binding are told about the change, and then requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.dorriza.symelia.ui.activities.rent.RentActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared in one locked step. A change made while the views are
            // being updated therefore sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriza.symelia.ui.activities.rent.RentActivity.ClickHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerOnClickCodeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnClickLendingItemAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnClickShopCarAndroidViewViewOnClickListener = null;

        // Example: after setClickHandler(h) the bits are 0x1, or 0x3 if the first pass has not run
        // yet. Either value ANDed with 0x3 is nonzero, so each cached listener is created if it is
        // missing and then pointed at h. When h is null this block is skipped and the three locals
        // stay null.
        if ((dirtyFlags & 0x3L) != 0 && clickHandler != null) {
            if (mClickHandlerOnClickCodeAndroidViewViewOnClickListener == null) {
                    mClickHandlerOnClickCodeAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            clickHandlerOnClickCodeAndroidViewViewOnClickListener = mClickHandlerOnClickCodeAndroidViewViewOnClickListener.setValue(clickHandler);
            if (mClickHandlerOnClickLendingItemAndroidViewViewOnClickListener == null) {
                mClickHandlerOnClickLendingItemAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            clickHandlerOnClickLendingItemAndroidViewViewOnClickListener = mClickHandlerOnClickLendingItemAndroidViewViewOnClickListener.setValue(clickHandler);
            if (mClickHandlerOnClickShopCarAndroidViewViewOnClickListener == null) {
                mClickHandlerOnClickShopCarAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            clickHandlerOnClickShopCarAndroidViewViewOnClickListener = mClickHandlerOnClickShopCarAndroidViewViewOnClickListener.setValue(clickHandler);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The slot 2 view forwards to onClickLendingItem, the slot 3 view to onClickCode, and
            // popShopCar to onClickShopCar.
            this.mboundView2.setOnClickListener(clickHandlerOnClickLendingItemAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(clickHandlerOnClickCodeAndroidViewViewOnClickListener);
            this.popShopCar.setOnClickListener(clickHandlerOnClickShopCarAndroidViewViewOnClickListener);
        }
    }

    public static ActivityRentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument pass in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityRentBinding) DataBindingUtil.inflate(inflater, R.layout.activity_rent, root, attachToRoot, bindingComponent);
    }
    public static ActivityRentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and then goes through bind, so the tag check
        // applies to it.
        return bind(inflater.inflate(R.layout.activity_rent, null, false), bindingComponent);
    }
    public static ActivityRentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string. A view from any other layout fails
        // here with a RuntimeException that shows the tag it had.
        if (!"layout/activity_rent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRentBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.rent.RentActivity.ClickHandler value;
        /**
         * Returns this, or null for a null handler. That lets executeBindings hand the result
         * straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.dorriza.symelia.ui.activities.rent.RentActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the handler unchanged.
            this.value.onClickCode(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.rent.RentActivity.ClickHandler value;
        /**
         * Has the same contract as OnClickListenerImpl.setValue, but this listener forwards to
         * onClickLendingItem.
         */
        public OnClickListenerImpl1 setValue(com.dorriza.symelia.ui.activities.rent.RentActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLendingItem(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.rent.RentActivity.ClickHandler value;
        public OnClickListenerImpl2 setValue(com.dorriza.symelia.ui.activities.rent.RentActivity.ClickHandler value) {
            // Has the same null-returning contract. This listener forwards taps on popShopCar to
            // onClickShopCar.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickShopCar(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
