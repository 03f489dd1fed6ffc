package com.dorriza.symelia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import com.dorriza.symelia.R;
import com.dorriza.symelia.model.Category;

/**
 * Binds one Category to the name text of an editable row. The delete icon and the move handle are
 * exposed by id for callers, and no binding writes to them.
 */
public class ViewItemClassificationBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the two id-only views to slots 2 and 3, after the tagged root (0) and name text (1).
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      sViewsWithIds.put(R.id.linMove, 2);
      sViewsWithIds.put(R.id.imgDelete, 3);
  }
  // views
  @NonNull
  public final android.widget.ImageView imgDelete;
  @NonNull
  public final android.widget.LinearLayout linMove;
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  private final android.widget.TextView nameText;
  // variables
  private Category mItem;

  public ViewItemClassificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      super(bindingComponent, root, 0);
      // There are four slots: 0 root, 1 name text, 2 linMove, 3 imgDelete. This count must cover
      // every index used below.
      final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
      this.imgDelete = (android.widget.ImageView) bindings[3];
      this.linMove = (android.widget.LinearLayout) bindings[2];
      this.rootLayout = (android.widget.LinearLayout) bindings[0];
      // Only tagged views need their tag cleared. imgDelete and linMove are found by id and keep
      // any tag they have.
      this.rootLayout.setTag(null);
      this.nameText = (android.widget.TextView) bindings[1];
      this.nameText.setTag(null);
      setRootTag(root);
      // Forces the first pass so the name is written even if setItem is never called.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // Bit 0x2 marks a full rebind. Combined with the item bit 0x1 it gives the 0x3 mask
              // checked in executeBindings.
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

  /**
   * Only variable id 8 is accepted. Other ids return false, and a non-Category value throws
   * ClassCastException.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      switch (variableId) {
        case 8 :
          setItem((Category) variable);
          break;
        default:
          variableSet = false;
          break;
      }
      return variableSet;
  }

  public void setItem(@Nullable Category Item) {
      this.mItem = Item;
      synchronized(this) {
          // The new item is assigned before its bit is set, so a pass that sees the bit reads the
          // new value.
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(8);
      super.requestRebind();
  }
  @Nullable
  public Category getItem() {
      return mItem;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are tracked here, so this always returns false.
      switch (localFieldId) {
      }
      return false;
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          // Flags are cleared while the lock is held. A setItem during the pass sets a new bit and
          // requests another pass.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      Category item = mItem;
      java.lang.String itemName = null;

      if ((dirtyFlags & 0x3L) != 0) {


          // A null item sets the name text to null.
          if (item != null) {
              // read item.name
              itemName = item.name;
          }
      }
      // batch finished
      if ((dirtyFlags & 0x3L) != 0) {

          android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
    /**
     * Inflates the view in {@code root} and automatically binds the created views using
     * {@code bindings}. The views are added to the {@code root} if {@param attachToRoot}
     * is true, otherwise the inflated view will be returned. All variables are initially
     * null except for any variables that are implied/included from another binding class.
     * <p>
     * This is useful in information to dynamically bind to an existing view hierarchy.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param root The view to which the inflated views are optionally added.
     * @param attachToRoot true to attach the view to {@code root}, or false otherwise.
     */
    @NonNull
    public static ViewItemClassificationBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view in {@code root} and automatically binds the created views using
     * {@code bindings}. The views are added to the {@code root} if {@param attachToRoot}
     * is true, otherwise the inflated view will be returned. All variables are initially
     * null except for any variables that are implied/included from another binding class.
     * <p>
     * This is useful in information to dynamically bind to an existing view hierarchy.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param root The view to which the inflated views are optionally added.
     * @param attachToRoot true to attach the view to {@code root}, or false otherwise.
     */
    @NonNull
    public static ViewItemClassificationBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewItemClassificationBinding>inflate(inflater, R.layout.view_item_classification, root, attachToRoot, bindingComponent);
    }
  /**
      * Inflates the view and returns the binding object, does not add to any containers.
      * <p>
      *
      * @param inflater The LayoutInflater used to inflate the binding layout.
      * @return The new instance of the binding object.
      */
  @NonNull
  public static ViewItemClassificationBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
      * Inflates the view and returns the binding object, does not add to any containers.
      * <p>
      *
      * @param bindingComponent A DataBindingComponent instance from the initialized DataBinding
      *                         object.
      * @param inflater The LayoutInflater used to inflate the binding layout.
      * @return The new instance of the binding object.
      */
  public static ViewItemClassificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      return bind(inflater.inflate(R.layout.view_item_classification, null, false), bindingComponent);
  }
  /**
   * Binds a view hierarchy that is rooted at {@code view} and automatically binds the views in
   * the hierarchies using the supplied {@code bindings}.
   * <p>
   * This is useful in information where you already have an inflated view hierarchy to which you
   * wish to attach an existing binding class.
   */
  @NonNull
  public static ViewItemClassificationBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Binds a view hierarchy that is rooted at {@code view} and automatically binds the views in
   * the hierarchies using the supplied {@code bindings}.
   * <p>
   * This is useful in information where you already have an inflated view hierarchy to which you
   * wish to attach an existing binding class.
   */
  public static ViewItemClassificationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      // The layout (and include) has a tag, so bind the view to that binding.
      if ("layout/view_item_classification_0".equals(view.getTag())) {
        return new ViewItemClassificationBinding(bindingComponent, view);
      }
      // A view not inflated from this layout is rejected, including one whose tag is null.
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
}
