/*
 * Binds a Category and a selected flag to a category list row. The name goes into the text view,
 * and the flag decides whether the divider view shows and whether the row background is white or
 * gray. Each setter stores its value, sets its own dirty bit (1 for the item, 2 for the selection)
 * and requests a rebind, while invalidateAll sets bit 4, which counts for both. executeBindings
 * tests masks 5 and 6, so a change to one variable redraws only the views that depend on it.
 */
package com.dorriza.symelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorriza.base.ui.bindingAdapter.ViewAdapter;
import com.dorriza.symelia.R;
import com.dorriza.symelia.model.Category;

public class ViewItemCategoryBinding extends ViewDataBinding {
    public final View divier;
    private Category mItem;
    private long mDirtyFlags;
    private final FrameLayout mboundView0;
    private final TextView mboundView2;
    private Boolean mSelected;
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout is found by tag and none by id alone.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public ViewItemCategoryBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.mDirtyFlags = -1;
        // Three slots: the root in slot 0, the divider in slot 1 and the name text in slot 2, each
        // with its tag cleared after lookup.
        Object[] bindings = ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds);
        this.divier = (View) bindings[1];
        this.divier.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }
        }
        return pending;
    }

    /**
     * Id 8 goes to setItem and id 14 to setSelected; either cast throws ClassCastException if the
     * value has another type.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 8:
                setItem((Category) variable);
                return true;
            case 14:
                setSelected((Boolean) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(Category Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public Category getItem() {
        return this.mItem;
    }

    /**
     * A null value is allowed; executeBindings unboxes it to false, so the row then looks
     * unselected.
     */
    public void setSelected(Boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public Boolean getSelected() {
        return this.mSelected;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String itemName = null;
        int colorDraw = 0;
        Category item = this.mItem;
        Boolean selected = this.mSelected;
        boolean colorI = false;
        boolean viewModelMboundView2AndroidViewViewGONEViewVISIBLE = false;
        // Mask 5 means the item bit or the full-refresh bit. After setSelected(true) alone the
        // flags are 2, and 5 & 2 is 0, so the name text is not touched.
        if ((5 & dirtyFlags) != 0 && item != null) {
            itemName = item.name;
        }
        if ((6 & dirtyFlags) != 0) {
            // safeUnbox turns null into false, so a missing selection reads as not selected.
            boolean selectedSelected = DynamicUtil.safeUnbox(selected);
            if ((dirtyFlags & 6) != 0) {
                if (selectedSelected) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // the divider is hidden while the category is not selected
            if (!selectedSelected) {
                viewModelMboundView2AndroidViewViewGONEViewVISIBLE = true;
            }
            if (selectedSelected) {
                colorI = true;
            }
            viewModelMboundView2AndroidViewViewGONEViewVISIBLE = DynamicUtil.safeUnbox(Boolean.valueOf(viewModelMboundView2AndroidViewViewGONEViewVISIBLE));
            // Worked through: selected true gives colorI true and a gone flag of false, so the
            // divider is kept on a white background. False or null gives a gone flag of true and a
            // gray background.
            if (colorI) {
                colorDraw = getColorFromResource(this.mboundView0, R.color.white);
            } else {
                colorDraw = getColorFromResource(this.mboundView0, R.color.gray);
            }
        }
        if ((6 & dirtyFlags) != 0) {
            ViewAdapter.isGone(this.divier, viewModelMboundView2AndroidViewViewGONEViewVISIBLE);
            // convertColorToDrawable wraps the int color in a drawable, because setBackground
            // takes a Drawable rather than a color value.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(colorDraw));
        }
        // Mask 5 again, so a pass caused only by setSelected skips the text.
        if ((5 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
    }

    public static ViewItemCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (ViewItemCategoryBinding) DataBindingUtil.inflate(inflater, R.layout.view_item_category, root, attachToRoot, component);
    }

    public static ViewItemCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemCategoryBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.view_item_category, null, false), component);
    }

    public static ViewItemCategoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemCategoryBinding bind(View view, DataBindingComponent component) {
        // The root tag check rejects views from any other layout with a RuntimeException.
        if (!"layout/view_item_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewItemCategoryBinding(component, view);
    }
}
