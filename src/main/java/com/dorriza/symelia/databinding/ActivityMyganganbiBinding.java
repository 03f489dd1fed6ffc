/*
 * Connects one MySymeLiaBiActivity.ClickHandler to four clickable views of activity_myganganbi and
 * exposes tvSymeliaBi for the caller to set. Setting the handler marks bit 0x1 and requests a
 * rebind. executeBindings then points four cached listener objects at that handler, each
 * forwarding clicks to a different handler method, and installs them on three text views and a
 * button in one step. A null handler yields four null listeners, which clears all four clicks
 * together.
 */
package com.dorriza.symelia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dorriza.symelia.R;

/**
 * Binds activity_myganganbi: the coin balance and the back, guide, detail and invite clicks.
 */
public class ActivityMyganganbiBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the balance text is located by Android id, at slot 5; slots 0 to 4 are the tagged
        // root, three text views and the button.
        sViewsWithIds.put(R.id.tvSymeliaBi, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.Button mboundView4;
    public final android.widget.TextView tvSymeliaBi;
    // variables
    private com.dorriza.symelia.ui.activities.mine.MySymeLiaBiActivity.ClickHandler mClickHandler;
    // listeners
    private ActivityMyganganbiBinding.OnClickListenerImpl mClickHandlerOnClickBackAndroidViewViewOnClickListener;
    private ActivityMyganganbiBinding.OnClickListenerImpl1 mClickHandlerOnClickRaidersAndroidViewViewOnClickListener;
    private ActivityMyganganbiBinding.OnClickListenerImpl2 mClickHandlerOnClickDetailAndroidViewViewOnClickListener;
    private ActivityMyganganbiBinding.OnClickListenerImpl3 mClickHandlerOnClickInviteAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMyganganbiBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots, 0 through 5; each cast expects the layout to keep these view types at these
        // positions, or it throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tag on each mapped view is removed once the array is built.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.tvSymeliaBi = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Sets the full-refresh bit 0x2, so the first pass runs the listener branch even without a
        // handler, leaving all four views without click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites instead of ORing, so any pending 0x1 is dropped; nothing changes
                // because both bits lead to the same work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true from construction until the first pass, and again after every later
                // setter or invalidation.
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 3 is the only variable; other ids return false without touching state, and a
            // value of the wrong type throws ClassCastException.
            case 3 :
                setClickHandler((com.dorriza.symelia.ui.activities.mine.MySymeLiaBiActivity.ClickHandler) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickHandler(com.dorriza.symelia.ui.activities.mine.MySymeLiaBiActivity.ClickHandler ClickHandler) {
        // Stored before the flag and the rebind request, so the scheduled pass reads this handler.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 3 are told before the rebind is queued.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.dorriza.symelia.ui.activities.mine.MySymeLiaBiActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero observed fields, so there is nothing to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; a handler set during the pass sets 0x1 again and
            // gets its own pass.
            mDirtyFlags = 0;
        }
        ActivityMyganganbiBinding.OnClickListenerImpl clickHandlerOnClickBackAndroidViewViewOnClickListener = null;
        ActivityMyganganbiBinding.OnClickListenerImpl1 clickHandlerOnClickRaidersAndroidViewViewOnClickListener = null;
        ActivityMyganganbiBinding.OnClickListenerImpl2 clickHandlerOnClickDetailAndroidViewViewOnClickListener = null;
        ActivityMyganganbiBinding.OnClickListenerImpl3 clickHandlerOnClickInviteAndroidViewViewOnClickListener = null;
        // Read once into a local, so all four listeners of this pass target the same handler even
        // if the field changes mid-pass.
        com.dorriza.symelia.ui.activities.mine.MySymeLiaBiActivity.ClickHandler clickHandler = mClickHandler;

        // Example: setClickHandler(h) right after construction leaves 0x2|0x1 = 0x3, so one pass
        // builds all four listeners for h; a later setClickHandler(null) leaves 0x1, and that pass
        // leaves all four locals null.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each listener object is created once per binding and then reused, with setValue
            // swapping in the current handler; the four assignments do not depend on each other.
            if (clickHandler != null) {
                // read clickHandler::onClickBack
                clickHandlerOnClickBackAndroidViewViewOnClickListener = (((mClickHandlerOnClickBackAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickBackAndroidViewViewOnClickListener = new ActivityMyganganbiBinding.OnClickListenerImpl()) : mClickHandlerOnClickBackAndroidViewViewOnClickListener).setValue(clickHandler));
                // read clickHandler::onClickRaiders
                clickHandlerOnClickRaidersAndroidViewViewOnClickListener = (((mClickHandlerOnClickRaidersAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickRaidersAndroidViewViewOnClickListener = new ActivityMyganganbiBinding.OnClickListenerImpl1()) : mClickHandlerOnClickRaidersAndroidViewViewOnClickListener).setValue(clickHandler));
                // read clickHandler::onClickDetail
                clickHandlerOnClickDetailAndroidViewViewOnClickListener = (((mClickHandlerOnClickDetailAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickDetailAndroidViewViewOnClickListener = new ActivityMyganganbiBinding.OnClickListenerImpl2()) : mClickHandlerOnClickDetailAndroidViewViewOnClickListener).setValue(clickHandler));
                // read clickHandler::onClickInvite
                clickHandlerOnClickInviteAndroidViewViewOnClickListener = (((mClickHandlerOnClickInviteAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickInviteAndroidViewViewOnClickListener = new ActivityMyganganbiBinding.OnClickListenerImpl3()) : mClickHandlerOnClickInviteAndroidViewViewOnClickListener).setValue(clickHandler));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Installed together so the four views always reflect the same handler: back on the
            // first text view, raiders on the second, detail on the third, invite on the button.
            this.mboundView1.setOnClickListener(clickHandlerOnClickBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(clickHandlerOnClickRaidersAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(clickHandlerOnClickDetailAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(clickHandlerOnClickInviteAndroidViewViewOnClickListener);
        }
    }

    public static ActivityMyganganbiBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyganganbiBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMyganganbiBinding>inflate(inflater, com.dorriza.symelia.R.layout.activity_myganganbi, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyganganbiBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyganganbiBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent; bind then checks the root tag.
        return bind(inflater.inflate(com.dorriza.symelia.R.layout.activity_myganganbi, null, false), bindingComponent);
    }
    public static ActivityMyganganbiBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyganganbiBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag, or with no tag, throws a RuntimeException naming the
        // tag found.
        if (!"layout/activity_myganganbi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyganganbiBinding(bindingComponent, view);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.mine.MySymeLiaBiActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.dorriza.symelia.ui.activities.mine.MySymeLiaBiActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler is what lets executeBindings clear the click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Not null-checked; in this binding the listener is installed only after a non-null
            // handler was stored.
            this.value.onClickBack(arg0);
        }
    }
    /**
     * Same null-in, null-out setValue as OnClickListenerImpl, but it forwards clicks to
     * onClickRaiders.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.mine.MySymeLiaBiActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.dorriza.symelia.ui.activities.mine.MySymeLiaBiActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRaiders(arg0);
        }
    }
    /**
     * Same pattern again, forwarding clicks to onClickDetail.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.mine.MySymeLiaBiActivity.ClickHandler value;
        public OnClickListenerImpl2 setValue(com.dorriza.symelia.ui.activities.mine.MySymeLiaBiActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickDetail(arg0);
        }
    }
    /**
     * Same pattern once more, forwarding clicks to onClickInvite, which is wired to the button.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dorriza.symelia.ui.activities.mine.MySymeLiaBiActivity.ClickHandler value;
        public OnClickListenerImpl3 setValue(com.dorriza.symelia.ui.activities.mine.MySymeLiaBiActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickInvite(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
