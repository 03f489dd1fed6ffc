/*
 * Wraps the inflated edit-sex layout and routes three clicks to a ClickHandler. The two row
 * layouts call onClickNan and onClickNv, and the bottom text calls onClickSure. The two ImageView
 * fields are exposed for the caller but get no listener here, so taps on the rows land on their
 * containing layouts. Setting the handler marks a dirty bit and requests a rebind. executeBindings
 * clears the bits under the instance lock, re-points three cached listener objects at the current
 * handler, and assigns each to its view (or assigns null when there is no handler).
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.symelia.R;
import com.dorriza.symelia.ui.activities.mine.EditSexActivity.ClickHandler;

public class ActivityEditSexBinding extends ViewDataBinding {
    /**
     * Stays null because this layout includes no sub-layouts.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Only the two images are found by id; they map to slots 4 and 5 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView imgEditSexNan;
    public final ImageView imgEditSexNv;
    /**
     * The single handler behind all three click targets; while it is null they all get a null
     * listener.
     */
    private ClickHandler mClickHandler;
    /**
     * One cached listener per click target, reused across rebinds; only the handler inside it
     * changes.
     */
    private OnClickListenerImpl mClickHandlerOnClickNanAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickHandlerOnClickNvAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickHandlerOnClickSureAndroidViewViewOnClickListener;
    /**
     * Bit 1 is set by setClickHandler, bit 2 by invalidateAll, and 0 means bindings are current.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    /**
     * Private because these views have no id and are reached only through their slot number.
     */
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView2;
    private final TextView mboundView3;

    public static class OnClickListenerImpl implements OnClickListener {
        private ClickHandler value;

        /**
         * A null handler gives null back, so the result can go directly to setOnClickListener.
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
            // Needs value to be non-null, which holds because the listener is only attached after
            // a non-null setValue.
            this.value.onClickNan(arg0);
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
            // OnClickListenerImpl1 is the confirm listener even though it is declared between the
            // other two, and it is attached to mboundView3.
            this.value.onClickSure(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements OnClickListener {
        private ClickHandler value;

        public OnClickListenerImpl2 setValue(ClickHandler value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickNv(arg0);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgEditSexNan, 4);
        sViewsWithIds.put(R.id.imgEditSexNv, 5);
    }

    public ActivityEditSexBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits set; invalidateAll below resets this to 2.
        this.mDirtyFlags = -1;
        // Fills 6 slots: 0 is the root, 1 and 2 the row layouts, 3 the confirm text, and 4 and 5
        // the images from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imgEditSexNan = (ImageView) bindings[4];
        this.imgEditSexNv = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared on the four views located by tag; the two images keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues the first executeBindings so all three click targets get their initial listener
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags because a full rebind covers the handler bit.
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
            // Only id 3 is accepted, matching the id that setClickHandler notifies.
            case 3:
                setClickHandler((ClickHandler) variable);
                break;
            default:
                // Any other id is reported as not set rather than throwing.
                z = false;
                break;
        }
        return z;
    }

    public void setClickHandler(ClickHandler ClickHandler) {
        // The field is assigned before the lock; only the dirty bit is updated under it.
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // OR keeps an outstanding invalidate-all bit: flags 2 become 3.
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
        // No observables are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset together; a later setClickHandler sets bit 1 again and requests
        // another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnClickListenerImpl clickHandlerOnClickNanAndroidViewViewOnClickListener = null;
        ClickHandler clickHandler = this.mClickHandler;
        OnClickListenerImpl1 clickHandlerOnClickSureAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 clickHandlerOnClickNvAndroidViewViewOnClickListener = null;
        // Example: after invalidateAll the flags are 2 and 2 & 3 = 2, so all three listeners are
        // built when a handler exists.
        if ((dirtyFlags & 3) != 0 && clickHandler != null) {
            OnClickListenerImpl impl = this.mClickHandlerOnClickNanAndroidViewViewOnClickListener;
            if (impl == null) {
                impl = new OnClickListenerImpl();
                this.mClickHandlerOnClickNanAndroidViewViewOnClickListener = impl;
            }
            // The three impl-and-setValue steps are independent, so their order here does not
            // change the result.
            clickHandlerOnClickNanAndroidViewViewOnClickListener = impl.setValue(clickHandler);
            OnClickListenerImpl1 impl1 = this.mClickHandlerOnClickSureAndroidViewViewOnClickListener;
            if (impl1 == null) {
                impl1 = new OnClickListenerImpl1();
                this.mClickHandlerOnClickSureAndroidViewViewOnClickListener = impl1;
            }
            clickHandlerOnClickSureAndroidViewViewOnClickListener = impl1.setValue(clickHandler);
            OnClickListenerImpl2 impl2 = this.mClickHandlerOnClickNvAndroidViewViewOnClickListener;
            if (impl2 == null) {
                impl2 = new OnClickListenerImpl2();
                this.mClickHandlerOnClickNvAndroidViewViewOnClickListener = impl2;
            }
            clickHandlerOnClickNvAndroidViewViewOnClickListener = impl2.setValue(clickHandler);
        }
        // This runs even when the handler is null, which clears all three listeners.
        if ((dirtyFlags & 3) != 0) {
            this.mboundView1.setOnClickListener(clickHandlerOnClickNanAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(clickHandlerOnClickNvAndroidViewViewOnClickListener);
            // Confirm goes on the text view in slot 3, and the Nan and Nv listeners go on the row
            // layouts in slots 1 and 2.
            this.mboundView3.setOnClickListener(clickHandlerOnClickSureAndroidViewViewOnClickListener);
        }
    }

    public static ActivityEditSexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditSexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityEditSexBinding) DataBindingUtil.inflate(inflater, R.layout.activity_edit_sex, root, attachToRoot, bindingComponent);
    }

    public static ActivityEditSexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditSexBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and validates the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_edit_sex, null, false), bindingComponent);
    }

    public static ActivityEditSexBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditSexBinding bind(View view, DataBindingComponent bindingComponent) {
        // Returns a binding only when the root's tag matches this layout; otherwise it throws with
        // the tag it found.
        if ("layout/activity_edit_sex_0".equals(view.getTag())) {
            return new ActivityEditSexBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
