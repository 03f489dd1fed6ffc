/*
 * Runs the screen where a user picks items from their own item library to lend out. It loads the
 * user's categories with their products, shows the categories in one list and the selected
 * category's products in another. Each product's chosen quantity is kept on the Product objects
 * inside data.category, which therefore acts as the cart. Row counters, cart popup buttons and
 * scanned barcodes change those quantities and then recount the cart badge and deposit total
 * through setShopCount. Submitting gathers the products with a nonzero quantity into a QrOrder,
 * sends it as JSON to get a QR code, and opens LendingItemsActivity with the code and the chosen
 * products.
 */
package com.dorriza.symelia.ui.activities.rent;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.google.zxing.activity.CaptureActivity;
import com.dorriza.base.api.callback.Callback;
import com.dorriza.base.api.error.ApiError;
import com.dorriza.base.model.api.ListResult;
import com.dorriza.base.model.api.Result;
import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.base.ui.adapter.simple.SimpleAdapter;
import com.dorriza.base.viewmodel.DataFactory;
import com.dorriza.symelia.R;
import com.dorriza.symelia.api.Api;
import com.dorriza.symelia.databinding.ActivityRentBinding;
import com.dorriza.symelia.databinding.ViewItemCommodityBinding;
import com.dorriza.symelia.manager.UserDao;
import com.dorriza.symelia.model.Category;
import com.dorriza.symelia.model.Product;
import com.dorriza.symelia.model.QrOrder;
import com.dorriza.symelia.ui.activities.library.ArticleManagerActivity;
import com.dorriza.symelia.ui.adapter.CategoryAdapter;
import com.dorriza.symelia.ui.components.IOnAddDelListener;
import com.dorriza.symelia.ui.components.popupwindow.CarPopupWindow;
import com.dorriza.symelia.util.Constants;
import com.dorriza.symelia.util.DecimalUtil;

import java.util.ArrayList;

import org.parceler.Parcel;

import retrofit2.Response;

/**
 * 物品借出页面&购物车弹窗
 */

public class RentActivity extends BaseActivity {
    /**
     * Set in onCreateContentView; the click handlers and network callbacks below read its views.
     */
    ActivityRentBinding binding;
    //商品种类适配器
    private final CategoryAdapter categoryAdapter = new CategoryAdapter();
    /**
     * Shows the products of the selected category; its rows are filled from the same Product
     * objects held in data.category.
     */
    private final SimpleAdapter<Product> commodityAdapter = new SimpleAdapter<Product>() {
        @Override
        protected int getLayoutId(int viewType) {
            return R.layout.view_item_commodity;
        }

        @Override
        protected void onBindData(ViewDataBinding dataBinding, final Product dataItem, int position) {
            super.onBindData(dataBinding, dataItem, position);
            ViewItemCommodityBinding rentCommodityListViewBinding = ((ViewItemCommodityBinding) dataBinding);
            // The counter is capped at the product's stock and starts from the quantity stored on
            // the product, so rows redrawn after a category switch keep earlier choices.
            rentCommodityListViewBinding.asCount.setMaxCount(dataItem.stock);
            rentCommodityListViewBinding.asCount.setCount(dataItem.quantity);
            rentCommodityListViewBinding.asCount.invalidate();
            rentCommodityListViewBinding.asCount.setOnAddDelListener(new IOnAddDelListener() {
                @Override
                public void onAddSuccess(int mNumber) {
                    // Searches every category for a product with the same id, copies the new count
                    // to that product and to the row's item, then refreshes the badge and total;
                    // the first match ends the search.
                    for (int j = 0; j < data.category.get().size(); j++) {
                        if (data.category.get().get(j).products != null)
                        for (int i = 0; i < data.category.get().get(j).products.size(); i++) {
                            if (data.category.get().get(j).products.get(i).id == dataItem.id) {
                                data.category.get().get(j).products.get(i).quantity = mNumber;
                                dataItem.quantity = mNumber;
                                setShopCount();
                                return;
                            }
                        }
                    }
                    // Reached only when no category holds a product with this id; the row's item
                    // then gets 1, not mNumber.
                    dataItem.quantity = 1;
                    setShopCount();
                }

                @Override
                public void onAddFailed(int mNumber, FailType failType) {

                }

                @Override
                public void onDelSuccess(int mNumber) {
                    // Counterpart of onAddSuccess for the minus button, with the same id search
                    // and the same fallback.
                    for (int j = 0; j < data.category.get().size(); j++) {
                        if (data.category.get().get(j).products != null)
                        for (int i = 0; i < data.category.get().get(j).products.size(); i++) {
                            if (data.category.get().get(j).products.get(i).id == dataItem.id) {
                                data.category.get().get(j).products.get(i).quantity = mNumber;
                                dataItem.quantity = mNumber;
                                setShopCount();
                                return;
                            }
                        }
                    }
                    dataItem.quantity = 1;
                    setShopCount();
                }

                @Override
                public void onDelFaild(int mNumber, FailType failType) {

                }
            });
        }

    };

    /**
     * State restored from savedInstanceState; RentActivity$DataHandler$$Parcelable encodes it
     * field by field, and each field starts out holding an empty list or an empty QrOrder rather
     * than null.
     */
    @Parcel
    public static class DataHandler {
        /**
         * Products of the first category, set once the library has loaded.
         */
        public ObservableField<ArrayList<Product>> products = new ObservableField<>(new ArrayList<Product>());
        /**
         * Scratch list refilled on each submit with the products whose quantity is nonzero.
         */
        public ObservableField<ArrayList<Product>> productslist = new ObservableField<>(new ArrayList<Product>());
        /**
         * Holds the last order built by requestSubmit.
         */
        public ObservableField<QrOrder> order = new ObservableField<>(new QrOrder());
        /**
         * The loaded categories; each Product inside carries the quantity chosen for it, and the
         * badge, total, scan and submit all read from here.
         */
        public ObservableField<ArrayList<Category>> category = new ObservableField<>(new ArrayList<Category>());
    }

    private DataHandler data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every handler below reads data, so it is created here before the screen is used.
        data = DataFactory.create(savedInstanceState, DataHandler.class);
        getNavBar().setRightText("物品管理");
    }

    @Override
    protected void onCreateContentView(ViewGroup contentView, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_rent, contentView, true);
        // Connects the layout's click attributes to the ClickHandler methods.
        binding.setClickHandler(new ClickHandler());

        //从物品库中选择物品购物车中的商品列表divider
        binding.lvCommodity.setDivider(ContextCompat.getDrawable(this, R.color.dedede));
        // 0.5 dp converted to pixels and truncated: at density 3.0 that gives 1 px, at density 1.0
        // it gives 0 px.
        binding.lvCommodity.setDividerHeight((int) (getResources().getDisplayMetrics().density * 0.5f));

        //从物品库中选择物品数量分类列表divider
        binding.lvClassification.setDivider(ContextCompat.getDrawable(this, R.color.dedede));
        binding.lvClassification.setDividerHeight((int) (getResources().getDisplayMetrics().density * 0.5f));
        //请求用户物品分类商品接口
        requestGetUserProductList();
    }

    @Override
    public void onClickRightButton(View v) {
        super.onClickRightButton(v);
        // The nav bar's right text opens the same item manager screen as onClickManager.
        startActivity(new Intent(this, ArticleManagerActivity.class));
    }

    private void requestSubmit() {
        //每次提交重新收集选中的商品
        data.productslist.get().clear();
        // Walks categories in order, so the submitted list follows category order, then product
        // order within each.
        for (int i = 0; i < data.category.get().size(); i++) {
            //判断是否有商品列表
            if (data.category.get().get(i).products != null)
                for (int j = 0; j < data.category.get().get(i).products.size(); j++) {
                    //如果选择0就不在添加
                    if (data.category.get().get(i).products.get(j).quantity != 0) {
                        // Adds the Product objects themselves, so the quantities set on them go
                        // into the order.
                        data.productslist.get().add(data.category.get().get(i).products.get(j));
                    }
                }
        }
        //未选择任何物品时提示
        if (data.productslist.get().size() == 0) {
            showToast("请至少选择一件物品");
        } else {
            Gson gson = new Gson();
            //添加拥有人
            QrOrder order = new QrOrder();
            // The order takes the productslist list and the owner from UserDao; the JSON of this
            // object is what the request sends.
            order.products = data.productslist.get();
            order.owner = UserDao.getInstance().get();
            data.order.set(order);
            // Serialized after set, so data.order holds the same object that was sent.
            String mOrder = gson.toJson(data.order.get());
            showLoading();
            // The server answers with a Result whose data is taken as the QR code text.
            Api.build(this).getQrcode(mOrder).enqueue(new Callback<Result<Object>>() {
                @Override
                public void onSuccess(Response<?> response, Result<Object> body) {
                    hideLoading();
                    // When hasError reports a problem, no screen opens and productslist keeps its
                    // items until the next submit clears it first.
                    if (hasError(body)) return;
                    Intent intent = new Intent(RentActivity.this, LendingItemsActivity.class);
                    intent.putExtra("QRCODE", (String) body.data);//二维码跳转
                    intent.putExtra("COMMODITY_CHOOSE", data.productslist.get());//购物车里选中商品列表
                    startActivity(intent);
                    // Cleared so nothing from this submit is left in the list; requestSubmit also
                    // clears it before collecting.
                    data.productslist.get().clear();
                }

                @Override
                public void onFailure(ApiError error) {
                    hideLoading();
                    showError(error);
                }
            });

        }
    }

    /**
     * Loads the user's library and, only when the first category has products, fills both lists
     * and registers the category click listener.
     */
    private void requestGetUserProductList() {
        showLoading();
        Api.build(this).getUserProductList().enqueue(new Callback<ListResult<Category>>() {
            @Override
            public void onSuccess(Response<?> response, ListResult<Category> body) {
                hideLoading();
                // The empty-library view shows when the data is null or empty, or when the first
                // category's products are null or empty, even if later categories have products.
                if (body.data == null) {
                    binding.linLibraryEmpty.setVisibility(View.VISIBLE);
                } else if (body.data.size() == 0) {
                    binding.linLibraryEmpty.setVisibility(View.VISIBLE);
                } else if (body.data.get(0).products == null) {
                    binding.linLibraryEmpty.setVisibility(View.VISIBLE);
                } else if (body.data.get(0).products.size() == 0) {
                    binding.linLibraryEmpty.setVisibility(View.VISIBLE);
                } else {

                    // data.category takes the server list; cart counts, scans and submit read
                    // quantities from it.
                    data.category.set(body.data);
                    data.products.set(body.data.get(0).products);
                    categoryAdapter.setDataList(body.data);
                    // The first category's products fill the product list when the screen opens.
                    commodityAdapter.getDataList().addAll(body.data.get(0).products);
                    binding.lvClassification.setAdapter(categoryAdapter);
                    binding.lvCommodity.setAdapter(commodityAdapter);
                    binding.lvClassification.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            categoryAdapter.setSelected(position);
                            //选择出来的商品列表为空时
                            if (data.category.get().get(position).products == null) {
                                binding.rlListNothing.setVisibility(View.VISIBLE);
                            } else {
                                binding.rlListNothing.setVisibility(View.GONE);
                                commodityAdapter.getDataList().clear();
                                commodityAdapter.getDataList().addAll(data.category.get().get(position).products);
                                commodityAdapter.notifyDataChange();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(ApiError e) {
                hideLoading();
                showError(e);
            }
        });
    }

    /**
     * Set on the binding in onCreateContentView; each public method is a click target in the
     * layout.
     */
    public class ClickHandler {
        //选择物品借出
        public void onClickLendingItem(View view) {
            requestSubmit();
        }

        public void onClickCode(View view) {
            Intent intent = new Intent(RentActivity.this, CaptureActivity.class);
            // The scan result comes back through onActivityResult.
            startActivityForResult(intent, Constants.REQUEST_SCAN);
        }

        /**
         * 购物车界面
         */
        public void onClickShopCar(View view) {
            // The popup receives the list held in data.category together with the layout's FlView.
            final CarPopupWindow popupWindow = new CarPopupWindow(RentActivity.this, data.category.get(), binding.FlView);
            // The white and gray views show while the popup is open; the dismiss listener below
            // hides them again.
            binding.tvCarWhite.setVisibility(View.VISIBLE);
            binding.linViewGray.setVisibility(View.VISIBLE);
            popupWindow.setOnClickDismissListener(new CarPopupWindow.OnClickDismissListener() {
                @Override
                public void onDissmiss() {
                    binding.tvCarWhite.setVisibility(View.GONE);
                    binding.linViewGray.setVisibility(View.GONE);
                }
            });
            //扩展弹窗里面的点击功能：减操作
            popupWindow.setOnClickDeleteListener(new CarPopupWindow.OnClickDelListener() {
                @Override
                public boolean onDelete(int mNumber, Product data1) {
                    for (int j = 0; j < data.category.get().size(); j++) {
                        if (data.category.get().get(j).products != null)
                        for (int i = 0; i < data.category.get().get(j).products.size(); i++) {
                            if (data.category.get().get(j).products.get(i).id == data1.id) {
                                data.category.get().get(j).products.get(i).quantity = mNumber;
                                data1.quantity = mNumber;
                                setShopCount();
                                commodityAdapter.notifyDataChange();
                                return true;
                            }
                        }
                    }
                    return false;
                }
            });
            //扩展弹窗里面的点击功能：加操作
            popupWindow.setOnClickAddListener(new CarPopupWindow.OnClickAddListener() {
                @Override
                public boolean onAdd(int mNumber, Product data1) {
                    for (int j = 0; j < data.category.get().size(); j++) {
                        if (data.category.get().get(j).products != null)
                        for (int i = 0; i < data.category.get().get(j).products.size(); i++) {
                            if (data.category.get().get(j).products.get(i).id == data1.id) {
                                data.category.get().get(j).products.get(i).quantity = mNumber;
                                data1.quantity = mNumber;
                                setShopCount();
                                commodityAdapter.notifyDataChange();
                                return true;
                            }
                        }
                    }
                    return false;
                }
            });
            //扩展弹窗里面的点击功能：清空
            popupWindow.setOnclickEmptyListener(new CarPopupWindow.OnClickEmptyListener() {
                @Override
                public void onEmpty() {
                    //二次弹窗确认是否清空
                    AlertDialog.Builder builder = new AlertDialog.Builder(RentActivity.this);
                    builder.setMessage("确定要清空购物车吗？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Sets the quantity of every product in every category to 0,
                            // refreshing the badge, total and rows after each product.
                            for (int j = 0; j < data.category.get().size(); j++) {
                                if (data.category.get().get(j).products != null) {
                                    for (int i = 0; i < data.category.get().get(j).products.size(); i++) {
                                        data.category.get().get(j).products.get(i).quantity = 0;
                                        setShopCount();
                                        commodityAdapter.notifyDataChange();
                                    }
                                }
                            }

                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }
            });
        }

        /**
         * 返回键
         */
        public void onClickBack(View view) {
            finish();
        }

        /**
         * 物品管理按钮
         */
        public void onClickManager(View view) {
            startActivity(new Intent(RentActivity.this, ArticleManagerActivity.class));
        }
    }

    /**
     * 请求扫描二维码的返回值
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 161) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                String scanResult = bundle.getString("qr_scan_result");
                // this.data is needed because the parameter named data hides the field. The
                // scanned text is matched against each product's barCode, and the first match gets
                // one more in its quantity, shown in its row. With no match, only a toast is shown.
                for (int i = 0; i < this.data.category.get().size(); i++) {
                    if (this.data.category.get().get(i).products == null) {
                        continue;
                    }
                    for (int j = 0; j < this.data.category.get().get(i).products.size(); j++) {
                        if (this.data.category.get().get(i).products.get(j).barCode.equals(scanResult)) {
                            // The count rises by one only while it is below stock; at stock, for
                            // example 3 of 3, it stays 3, but the rows, badge and toast still
                            // follow.
                            if (this.data.category.get().get(i).products.get(j).quantity < this.data.category.get().get(i).products.get(j).stock)
                                this.data.category.get().get(i).products.get(j).quantity++;
                            commodityAdapter.notifyDataChange();
                            setShopCount();
                            showToast("已添加至购物车");
                            return;
                        }
                    }
                }
                showToast("未找到该商品");
            }
        }
    }

    public void setShopCount() {
        // Sums quantities over all categories; for example 2 of one product and 3 of another give
        // a badge of 5.
        int count = 0;
        for (int j = 0; j < data.category.get().size(); j++)
            if (data.category.get().get(j).products != null) {
                for (int i = 0; i < data.category.get().get(j).products.size(); i++)
                    count += data.category.get().get(j).products.get(i).quantity;
            }
        binding.tvShopCarCount.setText("" + count);
        // The deposit total is recomputed on every badge update, so the two always change
        // together.
        setAllMoney();
    }

    public void setAllMoney() {
        int allMoney = 0;   // 所有选中商品的押金总额
        for (int j = 0; j < data.category.get().size(); j++)
            if (data.category.get().get(j).products != null) {
                for (int i = 0; i < data.category.get().get(j).products.size(); i++) {
                    int temp = data.category.get().get(j).products.get(i).quantity;
                    // Each product adds its deposit times its quantity; deposits of 50 with
                    // quantity 2 and 20 with quantity 1 make 120.
                    allMoney += data.category.get().get(j).products.get(i).deposit * temp;
                }
            }
        binding.tvAllMoney.setText("￥" + DecimalUtil.CancelZero(allMoney));
    }


    @Override
    protected String getPageTitle() {
        // Text handed to BaseActivity as this page's title.
        return "从物品库选择物品借出";
    }

}
