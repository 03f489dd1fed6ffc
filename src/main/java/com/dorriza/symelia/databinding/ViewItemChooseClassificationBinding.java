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
 * Binds one Category to a row whose only bound view is the name text. The root layout and the text
 * view are the two views found by tag.
 */
public class ViewItemChooseClassificationBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  private final android.widget.TextView nameText;
  // variables
  private Category mItem;

  public ViewItemChooseClassificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      super(bindingComponent, root, 0);
      // Two slots are used: index 0 is the root layout and index 1 is the name text. With
      // sViewsWithIds null, no view is looked up by id.
      final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
      this.rootLayout = (android.widget.LinearLayout) bindings[0];
      // The tags are only needed to locate views in mapBindings. Clearing them leaves each view's
      // tag free for other use.
      this.rootLayout.setTag(null);
      this.nameText = (android.widget.TextView) bindings[1];
      this.nameText.setTag(null);
      setRootTag(root);
      // Marks everything dirty so the first pass writes the text even if setItem is never called.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // Bit 0x2 means rebind everything. Together with the item bit 0x1 it makes up the
              // 0x3 mask tested in executeBindings.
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
   * Only variable id 8 is accepted. Any other id returns false so the caller can tell the value
   * was not taken. A non-Category value throws ClassCastException.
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
          // The field is written before the bit is set, so a pass that sees the bit also sees the
          // new item.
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
      // No observable fields are tracked here, so this always returns false and field changes
      // never trigger a rebind.
      switch (localFieldId) {
      }
      return false;
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      // Flags are read and cleared under the same lock setItem uses. A change that arrives during
      // a pass sets a fresh bit and schedules another pass, so it is not lost.
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      Category item = mItem;
      java.lang.String itemName = null;

      if ((dirtyFlags & 0x3L) != 0) {


          // A null item leaves itemName null, and the text is set to null.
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
    public static ViewItemChooseClassificationBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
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
    public static ViewItemChooseClassificationBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewItemChooseClassificationBinding>inflate(inflater, R.layout.view_item_choose_classification, root, attachToRoot, bindingComponent);
    }
  /**
      * Inflates the view and returns the binding object, does not add to any containers.
      * <p>
      *
      * @param inflater The LayoutInflater used to inflate the binding layout.
      * @return The new instance of the binding object.
      */
  @NonNull
  public static ViewItemChooseClassificationBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ViewItemChooseClassificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      return bind(inflater.inflate(R.layout.view_item_choose_classification, null, false), bindingComponent);
  }
  /**
   * Binds a view hierarchy that is rooted at {@code view} and automatically binds the views in
   * the hierarchies using the supplied {@code bindings}.
   * <p>
   * This is useful in information where you already have an inflated view hierarchy to which you
   * wish to attach an existing binding class.
   */
  @NonNull
  public static ViewItemChooseClassificationBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Binds a view hierarchy that is rooted at {@code view} and automatically binds the views in
   * the hierarchies using the supplied {@code bindings}.
   * <p>
   * This is useful in information where you already have an inflated view hierarchy to which you
   * wish to attach an existing binding class.
   */
  public static ViewItemChooseClassificationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      // The layout (and include) has a tag, so bind the view to that binding.
      if ("layout/view_item_choose_classification_0".equals(view.getTag())) {
        return new ViewItemChooseClassificationBinding(bindingComponent, view);
      }
      // A view not inflated from this layout is rejected, including one whose tag is null.
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
}
