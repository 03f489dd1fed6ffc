/*
 * Binds the base activity layout to three values: a NavigationBar that drives the title bar, a
 * Loading whose showLoading field toggles the loading overlay, and a ClickHandler for the left and
 * right title controls. Each setter or observed field change ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the flags under the lock and updates
 * only the views whose bits are set. The NavigationBar and the showLoading field are watched
 * through two registration slots, so their later changes arrive through onFieldChange. Instances
 * come from the static inflate and bind methods, which require the root view's layout tag.
 */
package com.dorriza.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorriza.base.R;
import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.base.ui.bindingAdapter.ImageAdapter;
import com.dorriza.base.ui.bindingAdapter.ViewAdapter;
import com.dorriza.base.viewmodel.Loading;
import com.dorriza.base.viewmodel.NavigationBar;

public class ActivityBaseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flContainer, 7);
    }
    // views
    public final FrameLayout flContainer;
    public final FrameLayout flLoading;
    private final RelativeLayout titleRoot;
    private final ImageView ivLeft;
    private final ImageView ivRight;
    private final TextView tvRight;
    public final RelativeLayout tabTitle;
    public final TextView tvNavTitle;
    // variables
    private BaseActivity.ClickHandler mClickHandler;
    private Loading mLoading;
    private NavigationBar mNav;
    // listeners
    private OnClickListenerImpl mClickHandlerOnClickLeftAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickHandlerOnClickRightAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1;

    public ActivityBaseBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observable slots: slot 0 for the NavigationBar and slot 1 for the
        // Loading's showLoading field.
        super(bindingComponent, root, 2);
        // Collects the 8 bound views of the layout into one array, whose indexes are used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.flContainer = (FrameLayout) bindings[7];
        this.flLoading = (FrameLayout) bindings[6];
        // Clearing each tag removes the binding marker once the view has been captured into its
        // field.
        this.flLoading.setTag(null);
        this.titleRoot = (RelativeLayout) bindings[0];
        this.titleRoot.setTag(null);
        this.ivLeft = (ImageView) bindings[2];
        this.ivLeft.setTag(null);
        this.ivRight = (ImageView) bindings[4];
        this.ivRight.setTag(null);
        this.tvRight = (TextView) bindings[5];
        this.tvRight.setTag(null);
        this.tabTitle = (RelativeLayout) bindings[1];
        this.tabTitle.setTag(null);
        this.tvNavTitle = (TextView) bindings[3];
        this.tvNavTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is part of every mask tested in executeBindings, so the next pass
                // refreshes every view.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from observed field changes that have
            // not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // variable ids: 3 = clickHandler, 10 = loading, 11 = nav
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so callers can tell the variable is not part of this layout;
        // a value of the wrong type fails the cast with a ClassCastException.
        if (3 == variableId) {
            setClickHandler((BaseActivity.ClickHandler) variable);
        }
        else if (10 == variableId) {
            setLoading((Loading) variable);
        }
        else if (11 == variableId) {
            setNav((NavigationBar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNav(@Nullable NavigationBar Nav) {
        // Points slot 0 at the new NavigationBar so its property changes reach onChangeNav; with
        // null, no NavigationBar is observed.
        updateRegistration(0, Nav);
        this.mNav = Nav;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public NavigationBar getNav() {
        return mNav;
    }
    public void setClickHandler(@Nullable BaseActivity.ClickHandler ClickHandler) {
        // The click handler is not observed; only this setter marks bit 0x4.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public BaseActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }
    public void setLoading(@Nullable Loading Loading) {
        // Only the Loading reference is stored here; its showLoading field is registered in
        // executeBindings, because that field can only be read once a Loading is present.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public Loading getLoading() {
        return mLoading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 for the NavigationBar, 1 for the showLoading
        // field; returning true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeNav((com.dorriza.base.viewmodel.NavigationBar) object, fieldId);
            case 1 :
                return onChangeLoadingShowLoading((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNav(NavigationBar Nav, int fieldId) {
        // Maps each NavigationBar property id to its own dirty bit so executeBindings refreshes
        // only the views that depend on that property; unknown ids return false and cause no
        // rebind.
        switch (fieldId) {
            case 0: {
                // whole object
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1: {
                // background
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 9: {
                // leftIcon
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 12: {
                // rightIcon
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 13: {
                // rightText
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 15: {
                // showHeader
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 16: {
                // showLeft
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 18: {
                // title
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoadingShowLoading(ObservableField<Boolean> LoadingShowLoading, int fieldId) {
        // Any change of the observed field, reported as id 0, marks bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during binding set
            // fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loadingShowLoadingGet = null;
        boolean navRightTextIsNull = false;
        boolean navRightIconIsZero = false;
        java.lang.String navRightText = null;
        boolean navShowHeader = false;
        int navShowHeaderVisibility = 0;
        int navLeftIcon = 0;
        android.databinding.ObservableField<java.lang.Boolean> loadingShowLoading = null;
        int navRightIcon = 0;
        NavigationBar nav = mNav;
        boolean loadingShowLoadingGetJavaLangBooleanBoolean = false;
        boolean navShowLeft = false;
        BaseActivity.ClickHandler clickHandler = mClickHandler;
        java.lang.String navTitle = null;
        Loading loading = mLoading;
        View.OnClickListener clickHandlerOnClickLeft = null;
        View.OnClickListener clickHandlerOnClickRight = null;
        int navBackground = 0;

        // 0xff1 is the union of the nav bit, each nav field bit and the full-invalidation bit.
        // Example: a title change sets 0x100, which passes this test and the 0x901 test but fails
        // 0x811, so header visibility is left untouched.
        if ((dirtyFlags & 0xff1L) != 0) {
            if ((dirtyFlags & 0x811L) != 0) {
                // With a null nav the defaults declared above apply: header hidden, icons 0, texts
                // null, left icon hidden.
                if (nav != null) {
                    navShowHeader = nav.showHeader;
                }
                if ((dirtyFlags & 0x811L) != 0) {
                    if (navShowHeader) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // Example: showHeader true gives VISIBLE; false or a null nav gives GONE, which
                // removes the whole title bar from the layout instead of leaving empty space.
                navShowHeaderVisibility = (navShowHeader) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xa01L) != 0) {
                if (nav != null) {
                    navRightIcon = nav.rightIcon;
                }
                // A zero icon resource hides the right image in the binding steps below.
                navRightIconIsZero = navRightIcon == 0;
            }
            if ((dirtyFlags & 0x841L) != 0) {
                if (nav != null) {
                    navLeftIcon = nav.leftIcon;
                }
            }
            if ((dirtyFlags & 0x821L) != 0) {
                if (nav != null) {
                    navBackground = nav.background;
                }
            }
            if ((dirtyFlags & 0x881L) != 0) {
                if (nav != null) {
                    navShowLeft = nav.showLeft;
                }
            }
            if ((dirtyFlags & 0x901L) != 0) {
                if (nav != null) {
                    navTitle = nav.title;
                }
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                if (nav != null) {
                    navRightText = nav.rightText;
                }
                // A null right text hides the right TextView below, so it takes space only while
                // there is text to show.
                navRightTextIsNull = navRightText == null;
            }
        }
        if ((dirtyFlags & 0x804L) != 0) {
            if (clickHandler != null) {
                // Each listener object is created once and reused, with setValue swapping in the
                // current handler. They are assigned only while clickHandler is non-null;
                // otherwise the locals stay null and the views below lose their click listeners.
                clickHandlerOnClickLeft = (((mClickHandlerOnClickLeftAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickLeftAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnClickLeftAndroidViewViewOnClickListener).setValue(clickHandler));
                clickHandlerOnClickRight = (((mClickHandlerOnClickRightAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickRightAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickHandlerOnClickRightAndroidViewViewOnClickListener).setValue(clickHandler));
            }
        }
        // 0x80a covers a new Loading, a change of its showLoading value and full invalidation.
        if ((dirtyFlags & 0x80aL) != 0) {
                if (loading != null) {
                    loadingShowLoading = loading.showLoading;
                }
            // Runs even when loadingShowLoading is null, so a replaced or cleared Loading stops
            // being observed in slot 1 and only the current field's changes set bit 0x2.
            updateRegistration(1, loadingShowLoading);
                if (loadingShowLoading != null) {
                    loadingShowLoadingGet = loadingShowLoading.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing Loading or an unset
                // value hides the overlay.
                loadingShowLoadingGetJavaLangBooleanBoolean = DynamicUtil.safeUnbox(loadingShowLoadingGet);
        }
        if ((dirtyFlags & 0x80aL) != 0) {
            ViewAdapter.show(this.flLoading, loadingShowLoadingGetJavaLangBooleanBoolean);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            this.ivLeft.setOnClickListener(clickHandlerOnClickLeft);
            this.ivRight.setOnClickListener(clickHandlerOnClickRight);
            // The right image and the right text share one listener, so tapping either calls
            // onClickRight.
            this.tvRight.setOnClickListener(clickHandlerOnClickRight);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            ImageAdapter.setImageResource(this.ivLeft, navLeftIcon);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            ViewAdapter.show(this.ivLeft, navShowLeft);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            ImageAdapter.setImageResource(this.ivRight, navRightIcon);
            ViewAdapter.isGone(this.ivRight, navRightIconIsZero);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.tvRight, navRightText);
            ViewAdapter.isGone(this.tvRight, navRightTextIsNull);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            this.tabTitle.setVisibility(navShowHeaderVisibility);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            ViewAdapter.setBackgroundRes(this.tabTitle, navBackground);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            TextViewBindingAdapter.setText(this.tvNavTitle, navTitle);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BaseActivity.ClickHandler value;
        public OnClickListenerImpl setValue(BaseActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings passes only a non-null handler to setValue before attaching this
            // listener.
            this.value.onClickLeft(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private BaseActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(BaseActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRight(arg0); 
        }
    }
    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates this binding for the inflated layout and
        // attaches it to root when attachToRoot is true.
        return (ActivityBaseBinding)DataBindingUtil.<ActivityBaseBinding>inflate(inflater, com.dorriza.symelia.R.layout.activity_base, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result through bind, which checks the root tag.
        return bind(inflater.inflate(com.dorriza.symelia.R.layout.activity_base, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views not inflated from this layout; any other tag, or none, throws and names
        // the tag found.
        if(!"layout/activity_base_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBaseBinding(bindingComponent, view);
    }
}
