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
import com.dorriza.symelia.model.Order;
import com.dorriza.symelia.model.User;

/**
 * Binds one Order to a row showing the recipient's avatar, nickname and total rental. The nine
 * views registered in sViewsWithIds are exposed as fields, but no binding ever writes to them.
 */
public class ViewItemChooseRecoverBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots 4 to 12 of the bindings array, which follow the four tagged slots 0 to
   * 3.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      sViewsWithIds.put(R.id.linItemAll, 4);
      sViewsWithIds.put(R.id.linChooseAll, 5);
      sViewsWithIds.put(R.id.flRecoverAvatar, 6);
      sViewsWithIds.put(R.id.imgRecoverSex, 7);
      sViewsWithIds.put(R.id.tvProductCount, 8);
      sViewsWithIds.put(R.id.dotted_line, 9);
      sViewsWithIds.put(R.id.linItemRl, 10);
      sViewsWithIds.put(R.id.rvRecoverArticle, 11);
      sViewsWithIds.put(R.id.topView, 12);
  }
  // views
  @NonNull
  public final android.widget.TextView dottedLine;
  @NonNull
  public final android.widget.FrameLayout flRecoverAvatar;
  @NonNull
  public final android.widget.ImageView imgRecoverSex;
  @NonNull
  public final android.widget.LinearLayout linChooseAll;
  @NonNull
  public final android.widget.LinearLayout linItemAll;
  @NonNull
  public final android.widget.LinearLayout linItemRl;
  @NonNull
  public final android.support.v7.widget.RecyclerView rvRecoverArticle;
  @NonNull
  public final View topView;
  @NonNull
  public final android.widget.TextView tvProductCount;
  @NonNull
  private final android.widget.FrameLayout rootLayout;
  @NonNull
  private final de.hdodenhof.circleimageview.CircleImageView avatarImage;
  @NonNull
  public final android.widget.TextView tvRecoverName;
  @NonNull
  public final android.widget.TextView tvRecoverPrice;
  // variables
  private Order mItem;

  public ViewItemChooseRecoverBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      super(bindingComponent, root, 0);
      // There are 13 slots: 0 root, 1 avatar, 2 name, 3 price, and 4 to 12 from sViewsWithIds. The
      // count and the indexes below must change together when the layout changes.
      final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
      this.dottedLine = (android.widget.TextView) bindings[9];
      this.flRecoverAvatar = (android.widget.FrameLayout) bindings[6];
      this.imgRecoverSex = (android.widget.ImageView) bindings[7];
      this.linChooseAll = (android.widget.LinearLayout) bindings[5];
      this.linItemAll = (android.widget.LinearLayout) bindings[4];
      this.linItemRl = (android.widget.LinearLayout) bindings[10];
      this.rootLayout = (android.widget.FrameLayout) bindings[0];
      // Tags matter only for locating views in mapBindings. Only the tagged views have them
      // cleared here.
      this.rootLayout.setTag(null);
      this.avatarImage = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
      this.avatarImage.setTag(null);
      this.rvRecoverArticle = (android.support.v7.widget.RecyclerView) bindings[11];
      this.topView = (View) bindings[12];
      this.tvProductCount = (android.widget.TextView) bindings[8];
      this.tvRecoverName = (android.widget.TextView) bindings[2];
      this.tvRecoverName.setTag(null);
      this.tvRecoverPrice = (android.widget.TextView) bindings[3];
      this.tvRecoverPrice.setTag(null);
      setRootTag(root);
      // Forces a first pass so the three bound views are written even before an Order is set.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // Bit 0x2 means rebind everything. Together with the item bit 0x1 it forms the 0x3
              // mask used in executeBindings.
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
   * Only variable id 8 is accepted. Other ids return false, and a non-Order value throws
   * ClassCastException.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      switch (variableId) {
        case 8 :
          setItem((Order) variable);
          break;
        default:
          variableSet = false;
          break;
      }
      return variableSet;
  }

  public void setItem(@Nullable Order Item) {
      this.mItem = Item;
      synchronized(this) {
          // The item is stored before the bit is raised, so the next pass reads the new order.
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(8);
      super.requestRebind();
  }
  @Nullable
  public Order getItem() {
      return mItem;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are tracked, so this always returns false.
      switch (localFieldId) {
      }
      return false;
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      // Snapshotting and clearing under the lock means a setItem racing with this pass re-marks
      // the binding instead of being wiped out.
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      Order item = mItem;
      java.lang.String itemGetTotalRental = null;
      java.lang.String itemToUserNickname = null;
      java.lang.String itemToUserAvatar = null;
      User itemToUser = null;

      if ((dirtyFlags & 0x3L) != 0) {


          // A null order leaves all three values null.
          if (item != null) {
              // read item.getTotalRental()
              itemGetTotalRental = item.getTotalRental();
              // read item.toUser
              itemToUser = item.toUser;
          }


          // This is checked on its own because an order can have a null toUser. Avatar and
          // nickname then stay null while the rental still shows.
          if (itemToUser != null) {
              // read item.toUser.nickname
              itemToUserNickname = itemToUser.nickname;
              // read item.toUser.getAvatar()
              itemToUserAvatar = itemToUser.getAvatar();
          }
      }
      // batch finished
      if ((dirtyFlags & 0x3L) != 0) {

          // All three views are rewritten whenever bit 0x1 or 0x2 is set. Nothing checks which
          // value actually changed.
          com.dorriza.base.ui.bindingAdapter.ImageAdapter.loadsizeImage(this.avatarImage, itemToUserAvatar);
          android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecoverName, itemToUserNickname);
          android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecoverPrice, itemGetTotalRental);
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
    public static ViewItemChooseRecoverBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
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
    public static ViewItemChooseRecoverBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewItemChooseRecoverBinding>inflate(inflater, R.layout.view_item_choose_recover, root, attachToRoot, bindingComponent);
    }
  /**
      * Inflates the view and returns the binding object, does not add to any containers.
      * <p>
      *
      * @param inflater The LayoutInflater used to inflate the binding layout.
      * @return The new instance of the binding object.
      */
  @NonNull
  public static ViewItemChooseRecoverBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ViewItemChooseRecoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      return bind(inflater.inflate(R.layout.view_item_choose_recover, null, false), bindingComponent);
  }
  /**
   * Binds a view hierarchy that is rooted at {@code view} and automatically binds the views in
   * the hierarchies using the supplied {@code bindings}.
   * <p>
   * This is useful in information where you already have an inflated view hierarchy to which you
   * wish to attach an existing binding class.
   */
  @NonNull
  public static ViewItemChooseRecoverBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Binds a view hierarchy that is rooted at {@code view} and automatically binds the views in
   * the hierarchies using the supplied {@code bindings}.
   * <p>
   * This is useful in information where you already have an inflated view hierarchy to which you
   * wish to attach an existing binding class.
   */
  public static ViewItemChooseRecoverBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      // The layout (and include) has a tag, so bind the view to that binding.
      if ("layout/view_item_choose_recover_0".equals(view.getTag())) {
        return new ViewItemChooseRecoverBinding(bindingComponent, view);
      }
      // A view not inflated from this layout is rejected, including one whose tag is null.
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
}
