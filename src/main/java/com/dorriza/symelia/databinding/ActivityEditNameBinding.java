/*
 * Wraps the inflated edit-name layout: it holds typed references to its views and connects two of
 * them to a ClickHandler. A caller gets an instance from inflate or bind, then supplies the
 * handler through setClickHandler or setVariable. Each of these sets a dirty bit and requests a
 * rebind. executeBindings later reads and clears the bits under the instance lock and attaches
 * cached listener objects to the delete image and the confirm text. Each nested listener class
 * forwards a click to one handler method, so a new handler only replaces the value inside the
 * existing listeners.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorriza.symelia.R;
import com.dorriza.symelia.ui.activities.mine.EditNameActivity;
import com.dorriza.symelia.ui.activities.mine.EditNameActivity.ClickHandler;

public class ActivityEditNameBinding extends ViewDataBinding {
    /**
     * Stays null because this layout has no included sub-layouts to map.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps the id of each view that has no binding expression to its slot in the array filled by
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    public final EditText edtEditName;
    public final ImageView imgdeleteName;
    /**
     * Handler that receives both clicks; while it is null, executeBindings gives both views a null
     * listener.
     */
    private EditNameActivity.ClickHandler mClickHandler;
    /**
     * Listener objects are cached across rebinds and re-pointed at the current handler rather than
     * rebuilt.
     */
    private OnClickListenerImpl1 mClickHandlerOnClickDeleteAndroidViewViewOnClickListener;
    private OnClickListenerImpl mClickHandlerOnClickSureAndroidViewViewOnClickListener;
    /**
     * Bit 1 means the click handler changed, bit 2 means everything must be rebound, and 0 means
     * nothing is pending.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final TextView tvDescription;
    public final TextView tvEditSureName;

    public static class OnClickListenerImpl implements OnClickListener {
        private ClickHandler value;

        /**
         * Returns null for a null handler, so the result can go straight to setOnClickListener.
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
            // Assumes value is non-null; executeBindings only attaches this listener after
            // setValue with a non-null handler.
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
            this.value.onClickDelete(arg0);
        }
    }

    static {
        sIncludes = null;
        // Slots 3 and 4 follow the three views located by tag in slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtEditName, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
    }

    public ActivityEditNameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits set; invalidateAll below immediately replaces this with 2.
        this.mDirtyFlags = -1;
        // Fills 5 slots: 0 is the root layout, 1 the delete image, 2 the confirm text, and 3 and 4
        // come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.edtEditName = (EditText) bindings[3];
        this.imgdeleteName = (ImageView) bindings[1];
        // Only the views located by tag (slots 0 to 2) have their tag cleared; views found by id
        // keep theirs.
        this.imgdeleteName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription = (TextView) bindings[4];
        this.tvEditSureName = (TextView) bindings[2];
        this.tvEditSureName.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so listeners get set (possibly to null) even if no
        // handler is ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the invalidate-all bit rather than OR-ing it in, since a
            // full rebind covers the handler bit too.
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
            // Only variable id 3 is accepted and routed to setClickHandler; any other id returns
            // false.
            case 3:
                setClickHandler((ClickHandler) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setClickHandler(ClickHandler ClickHandler) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // OR keeps a pending invalidate-all bit; for example, flags 2 become 3.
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
        // No observed fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock; changes made during the run set fresh bits and get
        // picked up by a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnClickListenerImpl clickHandlerOnClickSureAndroidViewViewOnClickListener = null;
        ClickHandler clickHandler = this.mClickHandler;
        OnClickListenerImpl1 clickHandlerOnClickDeleteAndroidViewViewOnClickListener = null;
        // Example: right after construction the flags are 2, and 2 & 3 = 2, so this runs if a
        // handler exists; with a null handler both locals stay null.
        if ((dirtyFlags & 3) != 0 && clickHandler != null) {
            OnClickListenerImpl impl = this.mClickHandlerOnClickSureAndroidViewViewOnClickListener;
            if (impl == null) {
                impl = new OnClickListenerImpl();
                this.mClickHandlerOnClickSureAndroidViewViewOnClickListener = impl;
            }
            clickHandlerOnClickSureAndroidViewViewOnClickListener = impl.setValue(clickHandler);
            OnClickListenerImpl1 impl1 = this.mClickHandlerOnClickDeleteAndroidViewViewOnClickListener;
            if (impl1 == null) {
                impl1 = new OnClickListenerImpl1();
                this.mClickHandlerOnClickDeleteAndroidViewViewOnClickListener = impl1;
            }
            clickHandlerOnClickDeleteAndroidViewViewOnClickListener = impl1.setValue(clickHandler);
        }
        // Checked separately so that a null handler still reaches setOnClickListener and clears
        // the old listeners.
        if ((dirtyFlags & 3) != 0) {
            this.imgdeleteName.setOnClickListener(clickHandlerOnClickDeleteAndroidViewViewOnClickListener);
            this.tvEditSureName.setOnClickListener(clickHandlerOnClickSureAndroidViewViewOnClickListener);
        }
    }

    public static ActivityEditNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityEditNameBinding) DataBindingUtil.inflate(inflater, R.layout.activity_edit_name, root, attachToRoot, bindingComponent);
    }

    public static ActivityEditNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditNameBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root tag in bind, unlike the attachToRoot
        // variant, which goes through DataBindingUtil.
        return bind(inflater.inflate(R.layout.activity_edit_name, null, false), bindingComponent);
    }

    public static ActivityEditNameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditNameBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root view whose tag is not this layout's tag, including a null tag, throws instead of
        // returning a binding.
        if ("layout/activity_edit_name_0".equals(view.getTag())) {
            return new ActivityEditNameBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
