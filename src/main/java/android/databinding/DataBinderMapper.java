/*
 * Maps layout resource ids and layout tag strings to data-binding objects for the app's screens,
 * fragments, dialogs, headers and list rows, and maps numeric binding-variable ids back to their
 * names. getLayoutId turns a tag such as "layout/view_list_0" into the same R field that
 * getDataBinder switches on, so its result can go straight on, with the inflated root view, to the
 * matching binding class's static bind method. Neither lookup throws for an unknown key:
 * getLayoutId returns 0 and getDataBinder returns null, and 0 matches no case there.
 * convertBrIdToString reads a fixed name table held in a nested class, where an id is simply an
 * array index.
 */
package android.databinding;

import android.view.View;

import com.dorriza.base.databinding.ActivityBaseBinding;
import com.dorriza.base.databinding.ViewEmptyBinding;
import com.dorriza.base.databinding.ViewItemTextBinding;
import com.dorriza.base.databinding.ViewListBinding;
import com.dorriza.base.databinding.ViewRecyclerBinding;
import com.dorriza.symelia.R;
import com.dorriza.symelia.databinding.ActivityAddCommodityBinding;
import com.dorriza.symelia.databinding.ActivityAlwaysAddressBinding;
import com.dorriza.symelia.databinding.ActivityArticleDetailBinding;
import com.dorriza.symelia.databinding.ActivityArticleManagerBinding;
import com.dorriza.symelia.databinding.ActivityBeEvaluationOrderBinding;
import com.dorriza.symelia.databinding.ActivityBindbankBinding;
import com.dorriza.symelia.databinding.ActivityBorrowedBinding;
import com.dorriza.symelia.databinding.ActivityBorrowedOrderBinding;
import com.dorriza.symelia.databinding.ActivityBuyProductBinding;
import com.dorriza.symelia.databinding.ActivityCaptureCustomBinding;
import com.dorriza.symelia.databinding.ActivityCategoryBinding;
import com.dorriza.symelia.databinding.ActivityCheckedRecoverBinding;
import com.dorriza.symelia.databinding.ActivityChooseClassificationBinding;
import com.dorriza.symelia.databinding.ActivityClassificationBinding;
import com.dorriza.symelia.databinding.ActivityCompletedOrderBinding;
import com.dorriza.symelia.databinding.ActivityConversationListBinding;
import com.dorriza.symelia.databinding.ActivityEditMineBinding;
import com.dorriza.symelia.databinding.ActivityEditNameBinding;
import com.dorriza.symelia.databinding.ActivityEditPhoneBinding;
import com.dorriza.symelia.databinding.ActivityEditSexBinding;
import com.dorriza.symelia.databinding.ActivityEditSignatureBinding;
import com.dorriza.symelia.databinding.ActivityEvaluationBinding;
import com.dorriza.symelia.databinding.ActivityFinishInfoBinding;
import com.dorriza.symelia.databinding.ActivityForgetBinding;
import com.dorriza.symelia.databinding.ActivityLendOrderBinding;
import com.dorriza.symelia.databinding.ActivityLendingitemsBinding;
import com.dorriza.symelia.databinding.ActivityMainBinding;
import com.dorriza.symelia.databinding.ActivityMineInfoBinding;
import com.dorriza.symelia.databinding.ActivityMineWalletBinding;
import com.dorriza.symelia.databinding.ActivityMyganganbiBinding;
import com.dorriza.symelia.databinding.ActivityNamesureBinding;
import com.dorriza.symelia.databinding.ActivityOrderManagerBinding;
import com.dorriza.symelia.databinding.ActivityPeopleInfoBinding;
import com.dorriza.symelia.databinding.ActivityPhotoviewBinding;
import com.dorriza.symelia.databinding.ActivityPwdLoginBinding;
import com.dorriza.symelia.databinding.ActivityRemandOrderBinding;
import com.dorriza.symelia.databinding.ActivityRentBinding;
import com.dorriza.symelia.databinding.ActivityRentOrderBinding;
import com.dorriza.symelia.databinding.ActivityRentalcarBinding;
import com.dorriza.symelia.databinding.ActivityRetrieveItemsBinding;
import com.dorriza.symelia.databinding.ActivityRongmsgBinding;
import com.dorriza.symelia.databinding.ActivitySearchMapBinding;
import com.dorriza.symelia.databinding.ActivitySearchNearbyBinding;
import com.dorriza.symelia.databinding.ActivityUseHelpBinding;
import com.dorriza.symelia.databinding.ActivityWebviewBinding;
import com.dorriza.symelia.databinding.ActivityWithdrawBinding;
import com.dorriza.symelia.databinding.FragmentArticleBinding;
import com.dorriza.symelia.databinding.FragmentLibraryBinding;
import com.dorriza.symelia.databinding.FragmentMessagrBinding;
import com.dorriza.symelia.databinding.FragmentMineBinding;
import com.dorriza.symelia.databinding.FragmentNearbyBinding;
import com.dorriza.symelia.databinding.FragmentOffshelfBinding;
import com.dorriza.symelia.databinding.FragmentOnshelfBinding;
import com.dorriza.symelia.databinding.FragmentOwnerBinding;
import com.dorriza.symelia.databinding.FragmentPhotoviewBinding;
import com.dorriza.symelia.databinding.FragmentRentedBinding;
import com.dorriza.symelia.databinding.ItemPopShopcarBinding;
import com.dorriza.symelia.databinding.ViewDialogBuySuccessBinding;
import com.dorriza.symelia.databinding.ViewDialogEditBinding;
import com.dorriza.symelia.databinding.ViewDialogExitLoginBinding;
import com.dorriza.symelia.databinding.ViewDialogNoExistBinding;
import com.dorriza.symelia.databinding.ViewDialogPayremandSuccessBinding;
import com.dorriza.symelia.databinding.ViewDialogPaysuccessBinding;
import com.dorriza.symelia.databinding.ViewHeaderBeEvaluationOrderBinding;
import com.dorriza.symelia.databinding.ViewHeaderBorrowedOrderBinding;
import com.dorriza.symelia.databinding.ViewHeaderChooseRecoverBinding;
import com.dorriza.symelia.databinding.ViewHeaderCompletedOrderBinding;
import com.dorriza.symelia.databinding.ViewHeaderLendOrderBinding;
import com.dorriza.symelia.databinding.ViewHeaderLendingitemsBinding;
import com.dorriza.symelia.databinding.ViewHeaderMineInfoBinding;
import com.dorriza.symelia.databinding.ViewHeaderRentedBinding;
import com.dorriza.symelia.databinding.ViewHeaderRetrieveItemsBinding;
import com.dorriza.symelia.databinding.ViewItemAddressBinding;
import com.dorriza.symelia.databinding.ViewItemAlwaysAddressBinding;
import com.dorriza.symelia.databinding.ViewItemArticleBinding;
import com.dorriza.symelia.databinding.ViewItemAticleManagerBinding;
import com.dorriza.symelia.databinding.ViewItemBorrowedBinding;
import com.dorriza.symelia.databinding.ViewItemBorrowedOrderBinding;
import com.dorriza.symelia.databinding.ViewItemBuyProductsBinding;
import com.dorriza.symelia.databinding.ViewItemCategoryBinding;
import com.dorriza.symelia.databinding.ViewItemCheckedRecoverBinding;
import com.dorriza.symelia.databinding.ViewItemChooseClassificationBinding;
import com.dorriza.symelia.databinding.ViewItemChooseRecoverBinding;
import com.dorriza.symelia.databinding.ViewItemClassificationBinding;
import com.dorriza.symelia.databinding.ViewItemCommodityBinding;
import com.dorriza.symelia.databinding.ViewItemFollowBinding;
import com.dorriza.symelia.databinding.ViewItemGanganbiBinding;
import com.dorriza.symelia.databinding.ViewItemGvarticleBinding;
import com.dorriza.symelia.databinding.ViewItemImageBinding;
import com.dorriza.symelia.databinding.ViewItemImageaddBinding;
import com.dorriza.symelia.databinding.ViewItemLendBinding;
import com.dorriza.symelia.databinding.ViewItemLendingitemsBinding;
import com.dorriza.symelia.databinding.ViewItemMybabyBinding;
import com.dorriza.symelia.databinding.ViewItemOnshelfBinding;
import com.dorriza.symelia.databinding.ViewItemOrderArticleBinding;
import com.dorriza.symelia.databinding.ViewItemOrderManagerBinding;
import com.dorriza.symelia.databinding.ViewItemOwnerBinding;
import com.dorriza.symelia.databinding.ViewItemRentalBinding;
import com.dorriza.symelia.databinding.ViewItemRentalcarBinding;
import com.dorriza.symelia.databinding.ViewItemRentedBinding;
import com.dorriza.symelia.databinding.ViewItemRentinOrderBinding;
import com.dorriza.symelia.databinding.ViewItemRetrieveItemsBinding;
import com.dorriza.symelia.databinding.ViewItemSystemMessageBinding;
import com.dorriza.symelia.databinding.ViewItemUploadImageBinding;
import com.dorriza.symelia.databinding.ViewItemWallerBinding;
import com.dorriza.symelia.databinding.ViewPopOfferStatusBinding;
import com.dorriza.symelia.databinding.ViewPopShopcarBinding;

/**
 * Holds no instance fields: each method works only from its arguments, the R layout constants and
 * the static key table at the bottom, so any instance gives the same answers and calls may come in
 * any order.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 19;
  /**
   * Takes no arguments and sets nothing; all behaviour lives in the lookup methods below.
   */
  public DataBinderMapper() {
  }
  /**
   * Chooses the binding class from the exact layout resource id and returns whatever that class's
   * static bind(view, bindingComponent) returns, passing both arguments through untouched. The
   * method checks nothing about the view itself; the id alone decides which bind runs. For
   * example, layoutId R.layout.view_list selects ViewListBinding.bind(view, bindingComponent). The
   * switch covers 112 layout ids, one per imported binding class; any other id, including the 0
   * that getLayoutId gives for an unknown tag, falls out of the switch and yields null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A switch on int ids in which every case returns at once, so exactly one bind runs per call
    // and the order of the cases has no effect on the result.
    switch(layoutId) {
      // Labels come from com.dorriza.symelia.R, imported as R, and run in alphabetical order of
      // layout name: activity layouts, then fragments, then item_pop_shopcar, view_dialog,
      // view_empty, view_header, view_item, view_list, view_pop and view_recycler layouts.
      case R.layout.activity_add_commodity:
        // The component is handed on exactly as received, so a null bindingComponent reaches bind
        // as null; what bind does with it is up to the binding class.
        return ActivityAddCommodityBinding.bind(view, bindingComponent);
      case R.layout.activity_always_address:
        return ActivityAlwaysAddressBinding.bind(view, bindingComponent);
      case R.layout.activity_article_detail:
        return ActivityArticleDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_article_manager:
        return ActivityArticleManagerBinding.bind(view, bindingComponent);
      // This binding class comes from com.dorriza.base, but its case label is read through the
      // app's R, like view_empty, view_list and view_recycler below.
      case R.layout.activity_base:
        return ActivityBaseBinding.bind(view, bindingComponent);
      case R.layout.activity_be_evaluation_order:
        return ActivityBeEvaluationOrderBinding.bind(view, bindingComponent);
      case R.layout.activity_bindbank:
        return ActivityBindbankBinding.bind(view, bindingComponent);
      case R.layout.activity_borrowed:
        return ActivityBorrowedBinding.bind(view, bindingComponent);
      case R.layout.activity_borrowed_order:
        return ActivityBorrowedOrderBinding.bind(view, bindingComponent);
      case R.layout.activity_buy_product:
        return ActivityBuyProductBinding.bind(view, bindingComponent);
      case R.layout.activity_capture_custom:
        return ActivityCaptureCustomBinding.bind(view, bindingComponent);
      case R.layout.activity_category:
        return ActivityCategoryBinding.bind(view, bindingComponent);
      case R.layout.activity_checked_recover:
        return ActivityCheckedRecoverBinding.bind(view, bindingComponent);
      case R.layout.activity_choose_classification:
        return ActivityChooseClassificationBinding.bind(view, bindingComponent);
      case R.layout.activity_classification:
        return ActivityClassificationBinding.bind(view, bindingComponent);
      case R.layout.activity_completed_order:
        return ActivityCompletedOrderBinding.bind(view, bindingComponent);
      case R.layout.activity_conversation_list:
        return ActivityConversationListBinding.bind(view, bindingComponent);
      case R.layout.activity_edit_mine:
        return ActivityEditMineBinding.bind(view, bindingComponent);
      case R.layout.activity_edit_name:
        return ActivityEditNameBinding.bind(view, bindingComponent);
      case R.layout.activity_edit_phone:
        return ActivityEditPhoneBinding.bind(view, bindingComponent);
      case R.layout.activity_edit_sex:
        return ActivityEditSexBinding.bind(view, bindingComponent);
      case R.layout.activity_edit_signature:
        return ActivityEditSignatureBinding.bind(view, bindingComponent);
      case R.layout.activity_evaluation:
        return ActivityEvaluationBinding.bind(view, bindingComponent);
      case R.layout.activity_finish_info:
        return ActivityFinishInfoBinding.bind(view, bindingComponent);
      case R.layout.activity_forget:
        return ActivityForgetBinding.bind(view, bindingComponent);
      case R.layout.activity_lend_order:
        return ActivityLendOrderBinding.bind(view, bindingComponent);
      case R.layout.activity_lendingitems:
        return ActivityLendingitemsBinding.bind(view, bindingComponent);
      case R.layout.activity_main:
        return ActivityMainBinding.bind(view, bindingComponent);
      case R.layout.activity_mine_info:
        return ActivityMineInfoBinding.bind(view, bindingComponent);
      case R.layout.activity_mine_wallet:
        return ActivityMineWalletBinding.bind(view, bindingComponent);
      case R.layout.activity_myganganbi:
        return ActivityMyganganbiBinding.bind(view, bindingComponent);
      case R.layout.activity_namesure:
        return ActivityNamesureBinding.bind(view, bindingComponent);
      case R.layout.activity_order_manager:
        return ActivityOrderManagerBinding.bind(view, bindingComponent);
      case R.layout.activity_people_info:
        return ActivityPeopleInfoBinding.bind(view, bindingComponent);
      case R.layout.activity_photoview:
        return ActivityPhotoviewBinding.bind(view, bindingComponent);
      case R.layout.activity_pwd_login:
        return ActivityPwdLoginBinding.bind(view, bindingComponent);
      case R.layout.activity_remand_order:
        return ActivityRemandOrderBinding.bind(view, bindingComponent);
      case R.layout.activity_rent:
        return ActivityRentBinding.bind(view, bindingComponent);
      case R.layout.activity_rent_order:
        return ActivityRentOrderBinding.bind(view, bindingComponent);
      case R.layout.activity_rentalcar:
        return ActivityRentalcarBinding.bind(view, bindingComponent);
      case R.layout.activity_retrieve_items:
        return ActivityRetrieveItemsBinding.bind(view, bindingComponent);
      case R.layout.activity_rongmsg:
        return ActivityRongmsgBinding.bind(view, bindingComponent);
      case R.layout.activity_search_map:
        return ActivitySearchMapBinding.bind(view, bindingComponent);
      case R.layout.activity_search_nearby:
        return ActivitySearchNearbyBinding.bind(view, bindingComponent);
      case R.layout.activity_use_help:
        return ActivityUseHelpBinding.bind(view, bindingComponent);
      case R.layout.activity_webview:
        return ActivityWebviewBinding.bind(view, bindingComponent);
      case R.layout.activity_withdraw:
        return ActivityWithdrawBinding.bind(view, bindingComponent);
      // Fragment layouts go through the same bind call as activity layouts: the mapper tells
      // layouts apart only by id, never by what kind of host inflates them.
      case R.layout.fragment_article:
        return FragmentArticleBinding.bind(view, bindingComponent);
      case R.layout.fragment_library:
        return FragmentLibraryBinding.bind(view, bindingComponent);
      case R.layout.fragment_messagr:
        return FragmentMessagrBinding.bind(view, bindingComponent);
      case R.layout.fragment_mine:
        return FragmentMineBinding.bind(view, bindingComponent);
      case R.layout.fragment_nearby:
        return FragmentNearbyBinding.bind(view, bindingComponent);
      case R.layout.fragment_offshelf:
        return FragmentOffshelfBinding.bind(view, bindingComponent);
      case R.layout.fragment_onshelf:
        return FragmentOnshelfBinding.bind(view, bindingComponent);
      case R.layout.fragment_owner:
        return FragmentOwnerBinding.bind(view, bindingComponent);
      case R.layout.fragment_photoview:
        return FragmentPhotoviewBinding.bind(view, bindingComponent);
      case R.layout.fragment_rented:
        return FragmentRentedBinding.bind(view, bindingComponent);
      // item_pop_shopcar and view_pop_shopcar further down are different layouts with different
      // binding classes; each id selects only its own class.
      case R.layout.item_pop_shopcar:
        return ItemPopShopcarBinding.bind(view, bindingComponent);
      case R.layout.view_dialog_buy_success:
        return ViewDialogBuySuccessBinding.bind(view, bindingComponent);
      case R.layout.view_dialog_edit:
        return ViewDialogEditBinding.bind(view, bindingComponent);
      case R.layout.view_dialog_exit_login:
        return ViewDialogExitLoginBinding.bind(view, bindingComponent);
      case R.layout.view_dialog_no_exist:
        return ViewDialogNoExistBinding.bind(view, bindingComponent);
      case R.layout.view_dialog_payremand_success:
        return ViewDialogPayremandSuccessBinding.bind(view, bindingComponent);
      case R.layout.view_dialog_paysuccess:
        return ViewDialogPaysuccessBinding.bind(view, bindingComponent);
      case R.layout.view_empty:
        return ViewEmptyBinding.bind(view, bindingComponent);
      // Header layouts come next, then the view_item row layouts; each is reached only through its
      // own id, so a row view bound with a header id would get the header's binding class.
      case R.layout.view_header_be_evaluation_order:
        return ViewHeaderBeEvaluationOrderBinding.bind(view, bindingComponent);
      case R.layout.view_header_borrowed_order:
        return ViewHeaderBorrowedOrderBinding.bind(view, bindingComponent);
      case R.layout.view_header_choose_recover:
        return ViewHeaderChooseRecoverBinding.bind(view, bindingComponent);
      case R.layout.view_header_completed_order:
        return ViewHeaderCompletedOrderBinding.bind(view, bindingComponent);
      case R.layout.view_header_lend_order:
        return ViewHeaderLendOrderBinding.bind(view, bindingComponent);
      case R.layout.view_header_lendingitems:
        return ViewHeaderLendingitemsBinding.bind(view, bindingComponent);
      case R.layout.view_header_mine_info:
        return ViewHeaderMineInfoBinding.bind(view, bindingComponent);
      case R.layout.view_header_rented:
        return ViewHeaderRentedBinding.bind(view, bindingComponent);
      case R.layout.view_header_retrieve_items:
        return ViewHeaderRetrieveItemsBinding.bind(view, bindingComponent);
      case R.layout.view_item_address:
        return ViewItemAddressBinding.bind(view, bindingComponent);
      case R.layout.view_item_always_address:
        return ViewItemAlwaysAddressBinding.bind(view, bindingComponent);
      case R.layout.view_item_article:
        return ViewItemArticleBinding.bind(view, bindingComponent);
      case R.layout.view_item_aticle_manager:
        return ViewItemAticleManagerBinding.bind(view, bindingComponent);
      case R.layout.view_item_borrowed:
        return ViewItemBorrowedBinding.bind(view, bindingComponent);
      case R.layout.view_item_borrowed_order:
        return ViewItemBorrowedOrderBinding.bind(view, bindingComponent);
      case R.layout.view_item_buy_products:
        return ViewItemBuyProductsBinding.bind(view, bindingComponent);
      case R.layout.view_item_category:
        return ViewItemCategoryBinding.bind(view, bindingComponent);
      case R.layout.view_item_checked_recover:
        return ViewItemCheckedRecoverBinding.bind(view, bindingComponent);
      case R.layout.view_item_choose_classification:
        return ViewItemChooseClassificationBinding.bind(view, bindingComponent);
      case R.layout.view_item_choose_recover:
        return ViewItemChooseRecoverBinding.bind(view, bindingComponent);
      case R.layout.view_item_classification:
        return ViewItemClassificationBinding.bind(view, bindingComponent);
      case R.layout.view_item_commodity:
        return ViewItemCommodityBinding.bind(view, bindingComponent);
      case R.layout.view_item_follow:
        return ViewItemFollowBinding.bind(view, bindingComponent);
      case R.layout.view_item_ganganbi:
        return ViewItemGanganbiBinding.bind(view, bindingComponent);
      case R.layout.view_item_gvarticle:
        return ViewItemGvarticleBinding.bind(view, bindingComponent);
      case R.layout.view_item_image:
        return ViewItemImageBinding.bind(view, bindingComponent);
      case R.layout.view_item_imageadd:
        return ViewItemImageaddBinding.bind(view, bindingComponent);
      case R.layout.view_item_lend:
        return ViewItemLendBinding.bind(view, bindingComponent);
      case R.layout.view_item_lendingitems:
        return ViewItemLendingitemsBinding.bind(view, bindingComponent);
      case R.layout.view_item_mybaby:
        return ViewItemMybabyBinding.bind(view, bindingComponent);
      case R.layout.view_item_onshelf:
        return ViewItemOnshelfBinding.bind(view, bindingComponent);
      case R.layout.view_item_order_article:
        return ViewItemOrderArticleBinding.bind(view, bindingComponent);
      case R.layout.view_item_order_manager:
        return ViewItemOrderManagerBinding.bind(view, bindingComponent);
      case R.layout.view_item_owner:
        return ViewItemOwnerBinding.bind(view, bindingComponent);
      case R.layout.view_item_rental:
        return ViewItemRentalBinding.bind(view, bindingComponent);
      case R.layout.view_item_rentalcar:
        return ViewItemRentalcarBinding.bind(view, bindingComponent);
      case R.layout.view_item_rented:
        return ViewItemRentedBinding.bind(view, bindingComponent);
      case R.layout.view_item_rentin_order:
        return ViewItemRentinOrderBinding.bind(view, bindingComponent);
      case R.layout.view_item_retrieve_items:
        return ViewItemRetrieveItemsBinding.bind(view, bindingComponent);
      case R.layout.view_item_system_message:
        return ViewItemSystemMessageBinding.bind(view, bindingComponent);
      // This is the one case that takes its label from com.dorriza.base.R. All case labels in this
      // switch must be distinct compile-time constants, so if two layouts ever resolve to the same
      // id, this switch will fail to compile instead of choosing one of them silently.
      case com.dorriza.base.R.layout.view_item_text:
        return ViewItemTextBinding.bind(view, bindingComponent);
      case R.layout.view_item_upload_image:
        return ViewItemUploadImageBinding.bind(view, bindingComponent);
      case R.layout.view_item_waller:
        return ViewItemWallerBinding.bind(view, bindingComponent);
      case R.layout.view_list:
        return ViewListBinding.bind(view, bindingComponent);
      case R.layout.view_pop_offer_status:
        return ViewPopOfferStatusBinding.bind(view, bindingComponent);
      case R.layout.view_pop_shopcar:
        return ViewPopShopcarBinding.bind(view, bindingComponent);
      // Every case ends in return, so none falls through into the label after it; a case added
      // without a return would go on to run the next case's bind, or for the last case here fall
      // out of the switch to the null below.
      case R.layout.view_recycler:
        return ViewRecyclerBinding.bind(view, bindingComponent);
    }
    // Reached for any id matched by no case above, such as 0 from getLayoutId for an unknown or
    // null tag; null here means no binding for this id, and nothing is thrown.
    return null;
  }
  /**
   * The multi-root form returns null for any views and any id, so a caller passing several root
   * views for one layout gets no binding from this class, just as for an unknown id in the
   * single-view form.
   */
  ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }
  /**
   * Resolves a layout tag of the form "layout/<name>_0" to its resource id in two steps:
   * String.hashCode picks at most one case, then equals checks the full text. Example:
   * "layout/view_list_0" reaches the case paired with that text, equals succeeds, and
   * R.layout.view_list is returned, which getDataBinder then maps to ViewListBinding. Only the
   * exact text matches, so "layout/view_list_1" or "Layout/view_list_0" finds no equal string and
   * returns 0.
   */
  int getLayoutId(String tag) {
    // A null tag returns 0 before hashCode is called, since calling it on null would throw
    // NullPointerException; 0 is also the not-found result at the end, so a null tag and an
    // unknown tag give the same answer.
    if (tag == null) {
      return 0;
    }
    // The hash is computed once and switched on as an int, so the tag is compared by equals
    // against at most one candidate string instead of against every listed tag in turn.
    final int code = tag.hashCode();
    // Each case value is the hash of the tag tested inside it, and the values run in ascending
    // order. Different strings can share a hash, which is why each case still calls equals; if two
    // listed tags ever shared a hash, both checks would have to sit in one case, because duplicate
    // case labels do not compile.
    switch(code) {
      // Pattern used by every case: when equals fails, break leaves the switch and the method
      // returns 0, so a different tag that happens to share this hash never maps to
      // activity_photoview.
      case -2085205411: {
        if(tag.equals("layout/activity_photoview_0")) {
          return R.layout.activity_photoview;
        }
        break;
      }
      case -2078409499: {
        if(tag.equals("layout/view_item_onshelf_0")) {
          return R.layout.view_item_onshelf;
        }
        break;
      }
      case -2048107950: {
        if(tag.equals("layout/activity_checked_recover_0")) {
          return R.layout.activity_checked_recover;
        }
        break;
      }
      case -2041459450: {
        if(tag.equals("layout/activity_withdraw_0")) {
          return R.layout.activity_withdraw;
        }
        break;
      }
      case -2024435412: {
        if(tag.equals("layout/view_dialog_no_exist_0")) {
          return R.layout.view_dialog_no_exist;
        }
        break;
      }
      case -1925303697: {
        if(tag.equals("layout/activity_myganganbi_0")) {
          return R.layout.activity_myganganbi;
        }
        break;
      }
      case -1899240007: {
        if(tag.equals("layout/view_item_follow_0")) {
          return R.layout.view_item_follow;
        }
        break;
      }
      case -1876687745: {
        if(tag.equals("layout/view_item_waller_0")) {
          return R.layout.view_item_waller;
        }
        break;
      }
      case -1831371121: {
        if(tag.equals("layout/view_item_ganganbi_0")) {
          return R.layout.view_item_ganganbi;
        }
        break;
      }
      case -1788649442: {
        if(tag.equals("layout/fragment_photoview_0")) {
          return R.layout.fragment_photoview;
        }
        break;
      }
      case -1772862502: {
        if(tag.equals("layout/fragment_nearby_0")) {
          return R.layout.fragment_nearby;
        }
        break;
      }
      case -1692571395: {
        if(tag.equals("layout/view_dialog_edit_0")) {
          return R.layout.view_dialog_edit;
        }
        break;
      }
      case -1511022303: {
        if(tag.equals("layout/view_item_gvarticle_0")) {
          return R.layout.view_item_gvarticle;
        }
        break;
      }
      case -1454753031: {
        if(tag.equals("layout/activity_retrieve_items_0")) {
          return R.layout.activity_retrieve_items;
        }
        break;
      }
      case -1443911328: {
        if(tag.equals("layout/activity_finish_info_0")) {
          return R.layout.activity_finish_info;
        }
        break;
      }
      case -1433425184: {
        if(tag.equals("layout/activity_mine_info_0")) {
          return R.layout.activity_mine_info;
        }
        break;
      }
      case -1408067845: {
        if(tag.equals("layout/view_dialog_exit_login_0")) {
          return R.layout.view_dialog_exit_login;
        }
        break;
      }
      case -1341641211: {
        if(tag.equals("layout/view_item_retrieve_items_0")) {
          return R.layout.view_item_retrieve_items;
        }
        break;
      }
      case -1295776698: {
        if(tag.equals("layout/activity_capture_custom_0")) {
          return R.layout.activity_capture_custom;
        }
        break;
      }
      case -1264277459: {
        if(tag.equals("layout/view_item_owner_0")) {
          return R.layout.view_item_owner;
        }
        break;
      }
      case -1219155294: {
        if(tag.equals("layout/activity_classification_0")) {
          return R.layout.activity_classification;
        }
        break;
      }
      case -1106043474: {
        if(tag.equals("layout/view_item_classification_0")) {
          return R.layout.view_item_classification;
        }
        break;
      }
      case -1083713092: {
        if(tag.equals("layout/activity_buy_product_0")) {
          return R.layout.activity_buy_product;
        }
        break;
      }
      // view_list is resolved through the app's R here and in getDataBinder alike; the two places
      // must name the same field so that the id this method returns is one that switch recognises.
      case -985308092: {
        if(tag.equals("layout/view_list_0")) {
          return R.layout.view_list;
        }
        break;
      }
      case -978359506: {
        if(tag.equals("layout/fragment_mine_0")) {
          return R.layout.fragment_mine;
        }
        break;
      }
      case -913582724: {
        if(tag.equals("layout/view_item_aticle_manager_0")) {
          return R.layout.view_item_aticle_manager;
        }
        break;
      }
      case -789778691: {
        if(tag.equals("layout/fragment_article_0")) {
          return R.layout.fragment_article;
        }
        break;
      }
      case -780206586: {
        if(tag.equals("layout/view_item_category_0")) {
          return R.layout.view_item_category;
        }
        break;
      }
      case -741588527: {
        if(tag.equals("layout/activity_rongmsg_0")) {
          return R.layout.activity_rongmsg;
        }
        break;
      }
      case -729720203: {
        if(tag.equals("layout/activity_edit_phone_0")) {
          return R.layout.activity_edit_phone;
        }
        break;
      }
      case -643067932: {
        if(tag.equals("layout/activity_people_info_0")) {
          return R.layout.activity_people_info;
        }
        break;
      }
      case -622844599: {
        if(tag.equals("layout/view_pop_offer_status_0")) {
          return R.layout.view_pop_offer_status;
        }
        break;
      }
      case -549289842: {
        if(tag.equals("layout/view_header_completed_order_0")) {
          return R.layout.view_header_completed_order;
        }
        break;
      }
      case -536516222: {
        if(tag.equals("layout/fragment_library_0")) {
          return R.layout.fragment_library;
        }
        break;
      }
      case -500777384: {
        if(tag.equals("layout/view_dialog_payremand_success_0")) {
          return R.layout.view_dialog_payremand_success;
        }
        break;
      }
      case -495624608: {
        if(tag.equals("layout/activity_completed_order_0")) {
          return R.layout.activity_completed_order;
        }
        break;
      }
      case -420245284: {
        if(tag.equals("layout/view_item_borrowed_0")) {
          return R.layout.view_item_borrowed;
        }
        break;
      }
      case -414644320: {
        if(tag.equals("layout/activity_conversation_list_0")) {
          return R.layout.activity_conversation_list;
        }
        break;
      }
      case -318362135: {
        if(tag.equals("layout/activity_forget_0")) {
          return R.layout.activity_forget;
        }
        break;
      }
      case -283179128: {
        if(tag.equals("layout/activity_remand_order_0")) {
          return R.layout.activity_remand_order;
        }
        break;
      }
      case -265716232: {
        if(tag.equals("layout/activity_evaluation_0")) {
          return R.layout.activity_evaluation;
        }
        break;
      }
      case -242688612: {
        if(tag.equals("layout/activity_namesure_0")) {
          return R.layout.activity_namesure;
        }
        break;
      }
      case -229214087: {
        if(tag.equals("layout/view_dialog_buy_success_0")) {
          return R.layout.view_dialog_buy_success;
        }
        break;
      }
      case -225005252: {
        if(tag.equals("layout/activity_search_nearby_0")) {
          return R.layout.activity_search_nearby;
        }
        break;
      }
      case -216138047: {
        if(tag.equals("layout/activity_search_map_0")) {
          return R.layout.activity_search_map;
        }
        break;
      }
      case -73950070: {
        if(tag.equals("layout/view_header_choose_recover_0")) {
          return R.layout.view_header_choose_recover;
        }
        break;
      }
      case -67818950: {
        if(tag.equals("layout/activity_lend_order_0")) {
          return R.layout.activity_lend_order;
        }
        break;
      }
      case 44739707: {
        if(tag.equals("layout/view_header_be_evaluation_order_0")) {
          return R.layout.view_header_be_evaluation_order;
        }
        break;
      }
      // As with view_list, R.layout.activity_base here must stay the same field as the
      // activity_base label in getDataBinder, or a tag resolved here would fall through to null
      // there.
      case 109121677: {
        if(tag.equals("layout/activity_base_0")) {
          return R.layout.activity_base;
        }
        break;
      }
      case 118834225: {
        if(tag.equals("layout/view_header_borrowed_order_0")) {
          return R.layout.view_header_borrowed_order;
        }
        break;
      }
      case 129337230: {
        if(tag.equals("layout/view_header_mine_info_0")) {
          return R.layout.view_header_mine_info;
        }
        break;
      }
      case 197636159: {
        if(tag.equals("layout/activity_edit_signature_0")) {
          return R.layout.activity_edit_signature;
        }
        break;
      }
      case 272346423: {
        if(tag.equals("layout/view_item_lend_0")) {
          return R.layout.view_item_lend;
        }
        break;
      }
      case 276715445: {
        if(tag.equals("layout/view_item_rentin_order_0")) {
          return R.layout.view_item_rentin_order;
        }
        break;
      }
      case 373633992: {
        if(tag.equals("layout/view_item_choose_classification_0")) {
          return R.layout.view_item_choose_classification;
        }
        break;
      }
      case 380071026: {
        if(tag.equals("layout/fragment_onshelf_0")) {
          return R.layout.fragment_onshelf;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return R.layout.activity_main;
        }
        break;
      }
      case 487943461: {
        if(tag.equals("layout/view_recycler_0")) {
          return R.layout.view_recycler;
        }
        break;
      }
      // This layout resolves through com.dorriza.base.R, not the app's own R, unlike the other
      // base-package layouts such as view_list or view_empty. The id returned here must be the
      // same field that the view_item_text case in getDataBinder switches on, or a tag that
      // resolves here will not be bound there.
      case 501692917: {
        if(tag.equals("layout/view_item_text_0")) {
          return com.dorriza.base.R.layout.view_item_text;
        }
        break;
      }
      // Case values that lie close together, like this one and the view_item_text case above, say
      // nothing about how alike the tags are; each case is independent, and only its own equals
      // decides.
      case 501914854: {
        if(tag.equals("layout/view_header_rented_0")) {
          return R.layout.view_header_rented;
        }
        break;
      }
      case 528247892: {
        if(tag.equals("layout/activity_choose_classification_0")) {
          return R.layout.activity_choose_classification;
        }
        break;
      }
      case 542551542: {
        if(tag.equals("layout/fragment_offshelf_0")) {
          return R.layout.fragment_offshelf;
        }
        break;
      }
      case 570747637: {
        if(tag.equals("layout/activity_rent_0")) {
          return R.layout.activity_rent;
        }
        break;
      }
      case 637537782: {
        if(tag.equals("layout/view_item_order_manager_0")) {
          return R.layout.view_item_order_manager;
        }
        break;
      }
      case 766794587: {
        if(tag.equals("layout/view_header_lendingitems_0")) {
          return R.layout.view_header_lendingitems;
        }
        break;
      }
      case 776819822: {
        if(tag.equals("layout/view_item_imageadd_0")) {
          return R.layout.view_item_imageadd;
        }
        break;
      }
      case 884658682: {
        if(tag.equals("layout/activity_category_0")) {
          return R.layout.activity_category;
        }
        break;
      }
      case 889910469: {
        if(tag.equals("layout/view_item_buy_products_0")) {
          return R.layout.view_item_buy_products;
        }
        break;
      }
      case 890766901: {
        if(tag.equals("layout/activity_bindbank_0")) {
          return R.layout.activity_bindbank;
        }
        break;
      }
      case 1046708080: {
        if(tag.equals("layout/view_item_article_0")) {
          return R.layout.view_item_article;
        }
        break;
      }
      case 1049531010: {
        if(tag.equals("layout/activity_order_manager_0")) {
          return R.layout.activity_order_manager;
        }
        break;
      }
      case 1095907702: {
        if(tag.equals("layout/activity_article_detail_0")) {
          return R.layout.activity_article_detail;
        }
        break;
      }
      case 1109532138: {
        if(tag.equals("layout/view_item_rentalcar_0")) {
          return R.layout.view_item_rentalcar;
        }
        break;
      }
      case 1112782058: {
        if(tag.equals("layout/activity_article_manager_0")) {
          return R.layout.activity_article_manager;
        }
        break;
      }
      case 1133175628: {
        if(tag.equals("layout/view_header_lend_order_0")) {
          return R.layout.view_header_lend_order;
        }
        break;
      }
      case 1155226221: {
        if(tag.equals("layout/activity_pwd_login_0")) {
          return R.layout.activity_pwd_login;
        }
        break;
      }
      case 1180747894: {
        if(tag.equals("layout/activity_rentalcar_0")) {
          return R.layout.activity_rentalcar;
        }
        break;
      }
      case 1210393471: {
        if(tag.equals("layout/view_item_system_message_0")) {
          return R.layout.view_item_system_message;
        }
        break;
      }
      case 1223038783: {
        if(tag.equals("layout/activity_webview_0")) {
          return R.layout.activity_webview;
        }
        break;
      }
      case 1240550656: {
        if(tag.equals("layout/activity_always_address_0")) {
          return R.layout.activity_always_address;
        }
        break;
      }
      case 1244619984: {
        if(tag.equals("layout/activity_borrowed_0")) {
          return R.layout.activity_borrowed;
        }
        break;
      }
      case 1255090021: {
        if(tag.equals("layout/view_item_upload_image_0")) {
          return R.layout.view_item_upload_image;
        }
        break;
      }
      case 1277506739: {
        if(tag.equals("layout/fragment_rented_0")) {
          return R.layout.fragment_rented;
        }
        break;
      }
      case 1294685070: {
        if(tag.equals("layout/view_dialog_paysuccess_0")) {
          return R.layout.view_dialog_paysuccess;
        }
        break;
      }
      case 1309046571: {
        if(tag.equals("layout/activity_mine_wallet_0")) {
          return R.layout.activity_mine_wallet;
        }
        break;
      }
      case 1314462475: {
        if(tag.equals("layout/view_header_retrieve_items_0")) {
          return R.layout.view_header_retrieve_items;
        }
        break;
      }
      case 1353662476: {
        if(tag.equals("layout/view_item_always_address_0")) {
          return R.layout.view_item_always_address;
        }
        break;
      }
      case 1361741550: {
        if(tag.equals("layout/view_item_address_0")) {
          return R.layout.view_item_address;
        }
        break;
      }
      case 1387680077: {
        if(tag.equals("layout/activity_be_evaluation_order_0")) {
          return R.layout.activity_be_evaluation_order;
        }
        break;
      }
      case 1458358470: {
        if(tag.equals("layout/view_item_checked_recover_0")) {
          return R.layout.view_item_checked_recover;
        }
        break;
      }
      case 1505677979: {
        if(tag.equals("layout/fragment_messagr_0")) {
          return R.layout.fragment_messagr;
        }
        break;
      }
      case 1551066042: {
        if(tag.equals("layout/item_pop_shopcar_0")) {
          return R.layout.item_pop_shopcar;
        }
        break;
      }
      case 1564913540: {
        if(tag.equals("layout/view_item_choose_recover_0")) {
          return R.layout.view_item_choose_recover;
        }
        break;
      }
      case 1613731436: {
        if(tag.equals("layout/view_item_rental_0")) {
          return R.layout.view_item_rental;
        }
        break;
      }
      // view_item_rental and view_item_rented differ by only a few letters and have nearby hashes,
      // yet each case returns only for its own exact text, so the two rows can never be confused.
      case 1613842912: {
        if(tag.equals("layout/view_item_rented_0")) {
          return R.layout.view_item_rented;
        }
        break;
      }
      case 1644586015: {
        if(tag.equals("layout/activity_borrowed_order_0")) {
          return R.layout.activity_borrowed_order;
        }
        break;
      }
      case 1663138764: {
        if(tag.equals("layout/view_pop_shopcar_0")) {
          return R.layout.view_pop_shopcar;
        }
        break;
      }
      case 1670749439: {
        if(tag.equals("layout/view_item_order_article_0")) {
          return R.layout.view_item_order_article;
        }
        break;
      }
      case 1698764362: {
        if(tag.equals("layout/view_item_mybaby_0")) {
          return R.layout.view_item_mybaby;
        }
        break;
      }
      case 1702384853: {
        if(tag.equals("layout/view_item_image_0")) {
          return R.layout.view_item_image;
        }
        break;
      }
      case 1757697835: {
        if(tag.equals("layout/view_item_borrowed_order_0")) {
          return R.layout.view_item_borrowed_order;
        }
        break;
      }
      case 1852177028: {
        if(tag.equals("layout/activity_rent_order_0")) {
          return R.layout.activity_rent_order;
        }
        break;
      }
      case 1870084333: {
        if(tag.equals("layout/activity_edit_sex_0")) {
          return R.layout.activity_edit_sex;
        }
        break;
      }
      case 1881829141: {
        if(tag.equals("layout/activity_add_commodity_0")) {
          return R.layout.activity_add_commodity;
        }
        break;
      }
      case 1911461626: {
        if(tag.equals("layout/fragment_owner_0")) {
          return R.layout.fragment_owner;
        }
        break;
      }
      case 1957207753: {
        if(tag.equals("layout/activity_lendingitems_0")) {
          return R.layout.activity_lendingitems;
        }
        break;
      }
      case 1969668014: {
        if(tag.equals("layout/activity_edit_mine_0")) {
          return R.layout.activity_edit_mine;
        }
        break;
      }
      case 1990879206: {
        if(tag.equals("layout/activity_edit_name_0")) {
          return R.layout.activity_edit_name;
        }
        break;
      }
      case 2009401577: {
        if(tag.equals("layout/view_empty_0")) {
          return R.layout.view_empty;
        }
        break;
      }
      case 2082464981: {
        if(tag.equals("layout/view_item_lendingitems_0")) {
          return R.layout.view_item_lendingitems;
        }
        break;
      }
      case 2084741429: {
        if(tag.equals("layout/activity_use_help_0")) {
          return R.layout.activity_use_help;
        }
        break;
      }
      // Largest hash in the list; a tag whose hash equals no case value skips the whole switch and
      // reaches the return 0 below without any equals call.
      case 2138778023: {
        if(tag.equals("layout/view_item_commodity_0")) {
          return R.layout.view_item_commodity;
        }
        break;
      }
    }
    // Common not-found result, reached when the hash matched no case or the matching case's equals
    // failed; 0 matches no case in getDataBinder, which then returns null.
    return 0;
  }
  /**
   * Turns a binding-variable id into its name by indexing InnerBrLookup.sKeys. The table has 19
   * entries, so ids 0 to 18 are valid: id 0 gives "_all", id 8 gives "item", id 18 gives "title",
   * and id 19 or -1 gives null.
   */
  String convertBrIdToString(int id) {
    // Both bounds are checked before the array is read, so an out-of-range id yields null rather
    // than ArrayIndexOutOfBoundsException; the upper bound follows the array's length, so it needs
    // no change when names are added.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    // An in-range id returns the array element at that position, one of the literal names listed
    // below.
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Keeping the table in a nested class means the array is built the first time sKeys is read,
   * inside convertBrIdToString, rather than when DataBinderMapper itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Position is the id: "_all" sits at 0 and the other names follow in case-sensitive sorted
     * order, so "clickHandle", "clickHandler" and "clickhandler" are three separate keys with ids
     * 2, 3 and 4. Inserting a name moves every later name up one place, so any numeric id chosen
     * against the old order then points at a different name.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"background"
      ,"clickHandle"
      ,"clickHandler"
      ,"clickhandler"
      ,"data"
      ,"dataHandler"
      ,"isEdit"
      ,"item"
      ,"leftIcon"
      ,"loading"
      ,"nav"
      ,"rightIcon"
      ,"rightText"
      ,"selected"
      ,"showHeader"
      ,"showLeft"
      ,"showRight"
      ,"title"};
  }
}
