/*
 * Binds a header layout of four clickable sections to a RentedFragment click handler. The layout
 * has no observed fields, so only setClickHandler and invalidateAll set dirty bits.
 * executeBindings takes a copy of the flags and clears them, then builds or reuses four cached
 * listener objects, each forwarding to a different handler method, and attaches them to the four
 * RelativeLayouts. The six image views are exposed by id only and receive nothing from this class.
 * Factories inflate or bind the layout after checking the root's tag.
 */
package com.dorriza.symelia.databinding;

import android.view.View;

public class ViewHeaderRentedBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These six views have ids but no binding expressions, so mapBindings finds them by id at
        // indices 5 through 10.
        sViewsWithIds.put(com.dorriza.symelia.R.id.tvBorrow, 5);
        sViewsWithIds.put(com.dorriza.symelia.R.id.imgLoan, 6);
        sViewsWithIds.put(com.dorriza.symelia.R.id.imgRent, 7);
        sViewsWithIds.put(com.dorriza.symelia.R.id.tvAlso, 8);
        sViewsWithIds.put(com.dorriza.symelia.R.id.imgTakeBack, 9);
        sViewsWithIds.put(com.dorriza.symelia.R.id.imgReturn, 10);
    }
    // views
    public final android.widget.ImageView imgLoan;
    public final android.widget.ImageView imgRent;
    public final android.widget.ImageView imgReturn;
    public final android.widget.ImageView imgTakeBack;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.RelativeLayout mboundView2;
    private final android.widget.RelativeLayout mboundView3;
    private final android.widget.RelativeLayout mboundView4;
    public final android.widget.ImageView tvAlso;
    public final android.widget.ImageView tvBorrow;
    // variables
    private com.dorriza.symelia.ui.fragment.tab.RentedFragment.ClickHandler mClickHandler;
    // listeners
    private OnClickListenerImpl mClickHandlerOnClickCaptureAndroidViewViewOnClickListener;
    /**
     * Each listener is created once on first use and reused afterwards; setValue only swaps the
     * handler inside it.
     */
    private OnClickListenerImpl1 mClickHandlerOnClickRecoverAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickHandlerOnClickRemandCaptureAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClickHandlerOnClickRentAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewHeaderRentedBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0);
        // 11 slots: 0 to 4 are found by tag and hold the root and the clickable layouts, while 5
        // to 10 are found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // The image views are found by id and keep their tags; only tagged views are cleared with
        // setTag(null).
        this.imgLoan = (android.widget.ImageView) bindings[6];
        this.imgRent = (android.widget.ImageView) bindings[7];
        this.imgReturn = (android.widget.ImageView) bindings[10];
        this.imgTakeBack = (android.widget.ImageView) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAlso = (android.widget.ImageView) bindings[8];
        this.tvBorrow = (android.widget.ImageView) bindings[5];
        setRootTag(root);
        // Forces the first pass to attach listeners, even before any handler has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; the 0x3 mask in executeBindings covers it (0x2
                // & 0x3 = 0x2) as well as the clickHandler bit 0x1.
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
    public boolean setVariable(int variableId, Object variable) {
        // Only id 3 is accepted; any other id returns false and nothing changes.
        boolean variableSet = true;
        // 3: clickHandler
        if (3 == variableId) {
            setClickHandler((com.dorriza.symelia.ui.fragment.tab.RentedFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(com.dorriza.symelia.ui.fragment.tab.RentedFragment.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 passes the 0x3 mask, so the next pass rebuilds all four listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that the variable with id 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.dorriza.symelia.ui.fragment.tab.RentedFragment.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no external change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setClickHandler call made during
            // this pass sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriza.symelia.ui.fragment.tab.RentedFragment.ClickHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerOnClickCaptureAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnClickRecoverAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnClickRemandCaptureAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnClickRentAndroidViewViewOnClickListener = null;

        // Taken for a handler change (0x1) or full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // When the handler is null all four listener locals stay null, and the layouts
                // below lose their click listeners.
                if (clickHandler != null) {
                    // read clickHandler::onClickCapture
                    clickHandlerOnClickCaptureAndroidViewViewOnClickListener = (((mClickHandlerOnClickCaptureAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickCaptureAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnClickCaptureAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onClickRecover
                    clickHandlerOnClickRecoverAndroidViewViewOnClickListener = (((mClickHandlerOnClickRecoverAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickRecoverAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickHandlerOnClickRecoverAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onClickRemandCapture
                    clickHandlerOnClickRemandCaptureAndroidViewViewOnClickListener = (((mClickHandlerOnClickRemandCaptureAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickRemandCaptureAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickHandlerOnClickRemandCaptureAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onClickRent
                    clickHandlerOnClickRentAndroidViewViewOnClickListener = (((mClickHandlerOnClickRentAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickRentAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickHandlerOnClickRentAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Layouts 1 to 4 map to rent, capture, recover and remand capture in that order; the
            // image views inside them get no listener from this class.
            this.mboundView1.setOnClickListener(clickHandlerOnClickRentAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(clickHandlerOnClickCaptureAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(clickHandlerOnClickRecoverAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(clickHandlerOnClickRemandCaptureAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.fragment.tab.RentedFragment.ClickHandler value;
        public OnClickListenerImpl setValue(com.dorriza.symelia.ui.fragment.tab.RentedFragment.ClickHandler value) {
            this.value = value;
            // A null handler yields a null listener, so the view is cleared instead of holding a
            // listener with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClickCapture.
            this.value.onClickCapture(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.fragment.tab.RentedFragment.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.dorriza.symelia.ui.fragment.tab.RentedFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClickRecover.
            this.value.onClickRecover(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.fragment.tab.RentedFragment.ClickHandler value;
        public OnClickListenerImpl2 setValue(com.dorriza.symelia.ui.fragment.tab.RentedFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClickRemandCapture.
            this.value.onClickRemandCapture(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.fragment.tab.RentedFragment.ClickHandler value;
        public OnClickListenerImpl3 setValue(com.dorriza.symelia.ui.fragment.tab.RentedFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClickRent.
            this.value.onClickRent(arg0); 
        }
    }
    public static ViewHeaderRentedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewHeaderRentedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates under the given parent and lets DataBindingUtil create the binding for this
        // layout id.
        return android.databinding.DataBindingUtil.<ViewHeaderRentedBinding>inflate(inflater, com.dorriza.symelia.R.layout.view_header_rented, root, attachToRoot, bindingComponent);
    }
    public static ViewHeaderRentedBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewHeaderRentedBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the tag check still runs.
        return bind(inflater.inflate(com.dorriza.symelia.R.layout.view_header_rented, null, false), bindingComponent);
    }
    public static ViewHeaderRentedBinding bind(android.view.View view) {
        // Uses the default DataBindingComponent.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewHeaderRentedBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root view whose tag does not name this layout throws a RuntimeException that shows the
        // tag it found.
        if (!"layout/view_header_rented_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewHeaderRentedBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
