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
import com.dorriza.symelia.model.Product;

/**
 * Binds one Product to a row showing its image, name, deposit, rental and stock. The time text and
 * the count button are exposed by id only and are never written by bindings.
 */
public class ViewItemCommodityBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the two id-only views to slots 6 and 7, after the six tagged slots 0 to 5.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      sViewsWithIds.put(R.id.imgItemCommodityTime, 6);
      sViewsWithIds.put(R.id.asCount, 7);
  }
  // views
  @NonNull
  public final com.dorriza.symelia.ui.components.AnimShopButton asCount;
  @NonNull
  public final android.widget.TextView imgItemCommodityName;
  @NonNull
  public final android.widget.ImageView imgItemCommodityPhoto;
  @NonNull
  public final android.widget.TextView imgItemCommodityTime;
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  private final android.widget.TextView rentalText;
  @NonNull
  public final android.widget.TextView tvItemCommodityMoney;
  @NonNull
  public final android.widget.TextView tvItemCommodityPrice;
  // variables
  private Product mItem;

  public ViewItemCommodityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      super(bindingComponent, root, 0);
      // There are eight slots: 0 root, 1 photo, 2 name, 3 money, 4 rental, 5 price, 6 time, 7
      // count button. Adding a view means updating this count and the indexes below together.
      final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
      this.asCount = (com.dorriza.symelia.ui.components.AnimShopButton) bindings[7];
      this.imgItemCommodityName = (android.widget.TextView) bindings[2];
      this.imgItemCommodityName.setTag(null);
      this.imgItemCommodityPhoto = (android.widget.ImageView) bindings[1];
      // Tags on bound views are cleared once mapBindings has located them. The id-only views are
      // left alone.
      this.imgItemCommodityPhoto.setTag(null);
      this.imgItemCommodityTime = (android.widget.TextView) bindings[6];
      this.rootLayout = (android.widget.LinearLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.rentalText = (android.widget.TextView) bindings[4];
      this.rentalText.setTag(null);
      this.tvItemCommodityMoney = (android.widget.TextView) bindings[3];
      this.tvItemCommodityMoney.setTag(null);
      this.tvItemCommodityPrice = (android.widget.TextView) bindings[5];
      this.tvItemCommodityPrice.setTag(null);
      setRootTag(root);
      // Forces a first pass so every bound view is written even before a Product is set.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // Bit 0x2 marks a full rebind. Together with the item bit 0x1 it forms the 0x3 mask
              // tested in executeBindings.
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
   * Only variable id 8 is accepted. Other ids return false, and a non-Product value throws
   * ClassCastException.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      switch (variableId) {
        case 8 :
          setItem((Product) variable);
          break;
        default:
          variableSet = false;
          break;
      }
      return variableSet;
  }

  public void setItem(@Nullable Product Item) {
      this.mItem = Item;
      synchronized(this) {
          // The field is written before the bit is raised, so the following pass reads the new
          // product.
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(8);
      super.requestRebind();
  }
  @Nullable
  public Product getItem() {
      return mItem;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are tracked, so this always returns false and field changes cause no
      // rebind.
      switch (localFieldId) {
      }
      return false;
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          // The flags are snapshotted and reset under the lock. A setItem racing with this pass
          // re-marks the binding rather than being dropped.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      Product item = mItem;
      java.lang.String itemGetImage = null;
      java.lang.String itemGetDeposit = null;
      java.lang.String itemGetStock = null;
      java.lang.String itemGetRental = null;
      java.lang.String itemName = null;

      if ((dirtyFlags & 0x3L) != 0) {


          // A null product leaves all five values null. The texts are then set to null, and the
          // image loader is passed null.
          if (item != null) {
              // read item.getImage()
              itemGetImage = item.getImage();
              // read item.getDeposit()
              itemGetDeposit = item.getDeposit();
              // read item.getStock()
              itemGetStock = item.getStock();
              // read item.getRental()
              itemGetRental = item.getRental();
              // read item.name
              itemName = item.name;
          }
      }
      // batch finished
      if ((dirtyFlags & 0x3L) != 0) {

          // Each view is paired with exactly one value: name, image, rental, deposit to
          // tvItemCommodityMoney, and stock to tvItemCommodityPrice. Renaming a view or getter
          // must keep these pairs matched.
          android.databinding.adapters.TextViewBindingAdapter.setText(this.imgItemCommodityName, itemName);
          com.dorriza.base.ui.bindingAdapter.ImageAdapter.loadsizeBigProductImage(this.imgItemCommodityPhoto, itemGetImage);
          android.databinding.adapters.TextViewBindingAdapter.setText(this.rentalText, itemGetRental);
          android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemCommodityMoney, itemGetDeposit);
          android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemCommodityPrice, itemGetStock);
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
    public static ViewItemCommodityBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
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
    public static ViewItemCommodityBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewItemCommodityBinding>inflate(inflater, R.layout.view_item_commodity, root, attachToRoot, bindingComponent);
    }
  /**
      * Inflates the view and returns the binding object, does not add to any containers.
      * <p>
      *
      * @param inflater The LayoutInflater used to inflate the binding layout.
      * @return The new instance of the binding object.
      */
  @NonNull
  public static ViewItemCommodityBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ViewItemCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      return bind(inflater.inflate(R.layout.view_item_commodity, null, false), bindingComponent);
  }
  /**
   * Binds a view hierarchy that is rooted at {@code view} and automatically binds the views in
   * the hierarchies using the supplied {@code bindings}.
   * <p>
   * This is useful in information where you already have an inflated view hierarchy to which you
   * wish to attach an existing binding class.
   */
  @NonNull
  public static ViewItemCommodityBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Binds a view hierarchy that is rooted at {@code view} and automatically binds the views in
   * the hierarchies using the supplied {@code bindings}.
   * <p>
   * This is useful in information where you already have an inflated view hierarchy to which you
   * wish to attach an existing binding class.
   */
  public static ViewItemCommodityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      // The layout (and include) has a tag, so bind the view to that binding.
      if ("layout/view_item_commodity_0".equals(view.getTag())) {
        return new ViewItemCommodityBinding(bindingComponent, view);
      }
      // A view not inflated from this layout is rejected, including one whose tag is null.
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
}
