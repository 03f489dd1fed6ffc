/*
 * Runs a home feed screen: a grid of Index items under a header of action buttons, filled page by
 * page from the getIndexFeed call using the last known position. onResume asks for a single
 * network location fix. The first fix while the position is still zero starts an auto refresh,
 * which resets page to 1 and calls requestGetIndex; load-more raises page before the same call.
 * Header buttons send logged-out users to the login screen and others to the rent, recover or car
 * screens or to a QR scanner. capture records status 2 or 4, and onActivityResult trims the
 * scanned text and passes it to requestGetOrder, which uses status and the order's products and
 * owner to pick the next screen or a warning.
 */
package com.dorriza.symelia.ui.fragment.tab;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.PtrHandler;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.zxing.activity.CaptureActivity;
import com.dorriza.base.api.ApiManager;
import com.dorriza.base.api.callback.Callback;
import com.dorriza.base.api.error.ApiError;
import com.dorriza.base.model.api.ListResult;
import com.dorriza.base.model.api.Result;
import com.dorriza.base.ui.adapter.simple.RecycleAdapter;
import com.dorriza.base.ui.fragments.BaseFragment;
import com.dorriza.base.utils.ToastUtils;
import com.dorriza.base.viewmodel.HFGridLayoutManager;
import com.dorriza.symelia.R;
import com.dorriza.symelia.api.Api;
import com.dorriza.symelia.databinding.FragmentRentedBinding;
import com.dorriza.symelia.databinding.ViewHeaderRentedBinding;
import com.dorriza.symelia.manager.UserDao;
import com.dorriza.symelia.model.Index;
import com.dorriza.symelia.model.Product;
import com.dorriza.symelia.model.User;
import com.dorriza.symelia.ui.activities.PwdLoginActivity;
import com.dorriza.symelia.ui.activities.RentalCarActivity;
import com.dorriza.symelia.ui.activities.library.ArticleDetailActivity;
import com.dorriza.symelia.ui.activities.mine.MineInfoActivity;
import com.dorriza.symelia.ui.activities.recover.ChooseRecoverActivity;
import com.dorriza.symelia.ui.activities.remand.RemandOrderActivity;
import com.dorriza.symelia.ui.activities.rent.RentActivity;
import com.dorriza.symelia.ui.activities.rentin.RentOrderActivity;
import com.dorriza.symelia.ui.adapter.RentedAdapter;
import com.dorriza.symelia.ui.components.GridItemDecoration;
import com.dorriza.symelia.util.Constants;
import com.dorriza.symelia.util.JsonUtil;
import com.dorriza.symelia.util.SimpleLocationListener;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class RentedFragment extends BaseFragment {

    private final RentedAdapter adapter = new RentedAdapter();

    /**
     * Next page to ask for, starting at 1; reset to 1 on refresh, raised on load-more and lowered
     * again when a later page fails.
     */
    private int page = 1;

    /**
     * Set to false by the first requestGetIndex call, so the location-failed toast is skipped only
     * for the request made from onCreateView.
     */
    private boolean isFirst = true;

    private PtrFrameLayout pullToRefresh;

    private FragmentRentedBinding binding;

    /**
     * Scan mode saved by capture and read when the order reply arrives: 2 for the borrow scan, 4
     * for the return scan.
     */
    private int status;

    /**
     * Last position from the location listener; both being 0 counts as no fix yet in getLocation
     * and requestGetIndex.
     */
    private double lng, lat;

    @RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rented, container, false);
        // The header is inflated separately and given its own ClickHandler, so its buttons work
        // once it is added to the adapter.
        ViewHeaderRentedBinding headerBinding = DataBindingUtil.inflate(inflater, R.layout.view_header_rented, container, false);
        headerBinding.setClickHandler(new ClickHandler());
        binding.setClickHandler(new ClickHandler());

        // The list and the pull layout are set up before the first request, because the request
        // callbacks write to the adapter and to pullToRefresh.
        initRecyclerView(headerBinding);
        initRefresh();

        requestGetIndex();
        return binding.getRoot();
    }

    private void initRecyclerView(ViewHeaderRentedBinding headerBinding) {
        // Item spacing of 6 dp in pixels, truncated by the int cast; for example a density of 1.5
        // gives 9 px and 3.0 gives 18 px.
        int space = (int) (getResources().getDisplayMetrics().density * 6);
        binding.rvRented.addItemDecoration(new GridItemDecoration(space));
        binding.rvRented.setLayoutManager(new HFGridLayoutManager(2, getActivity()));
        binding.rvRented.setHasFixedSize(false);

        adapter.addHeader(headerBinding.getRoot());
        binding.rvRented.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecycleAdapter<?> adapter, View v, int position) {
                // The position is used directly on the data list; an item with both user and
                // product set opens both screens, the user screen first.
                Index index = (Index) adapter.getDataList().get(position);
                // 跳到个人信息
                if (index.user != null) {
                    Intent i = new Intent(getContext(), MineInfoActivity.class);
                    i.putExtra("USER_ID", index.user.id);
                    startActivity(i);
                }
                // 跳到文章页面
                if (index.product != null) {
                    Intent i = new Intent(getContext(), ArticleDetailActivity.class);
                    i.putExtra("PRODUCT_ID", index.product.id);
                    startActivity(i);
                }
            }
        });
    }

    private void initRefresh() {
        pullToRefresh = binding.pullRefresh;
        pullToRefresh.disableWhenHorizontalMove(true);
        pullToRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling down is allowed only when rvRented is scrolled to its top, checked
                // against the list rather than the content view passed in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, binding.rvRented, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh always starts again from the first page; onSuccess then clears the
                // list because the reply's page is 1.
                page = 1;
                requestGetIndex();
            }
        });

        pullToRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Raised before the request; onFailure lowers it back if that page fails.
                page++;
                requestGetIndex();
            }
        });
    }

    /**
     * Bound to both the main layout and the header. Each action first checks the login state and,
     * if the user is logged out, opens the password login for a REQUEST_LOGIN result instead.
     */
    public class ClickHandler {
        public void onClickRent(View view) {
            if (!UserDao.getInstance().isLogin()) {
                Intent i = new Intent(getContext(), PwdLoginActivity.class);
                startActivityForResult(i, Constants.REQUEST_LOGIN);
            } else {
                startActivity(new Intent(getContext(), RentActivity.class));
            }
        }

        public void onClickCapture(View view) {
            if (!UserDao.getInstance().isLogin()) {
                Intent i = new Intent(getContext(), PwdLoginActivity.class);
                startActivityForResult(i, Constants.REQUEST_LOGIN);
            } else {
                // Scanning needs the page permission; without it a permission request with code
                // 200 is made and the scan is not started here.
                if (hasPermission()) {
                    capture(2);
                } else {
                    requestPagePermission(200);
                }
            }
        }

        public void onClickRentCar(View view) {
            if (UserDao.getInstance().isLogin() == true) {
                startActivity(new Intent(getContext(), RentalCarActivity.class));
            } else {
                Intent i = new Intent(getContext(), PwdLoginActivity.class);
                startActivityForResult(i, Constants.REQUEST_LOGIN);
            }
        }

        public void onClickRecover(View view) {
            if (!UserDao.getInstance().isLogin()) {
                Intent i = new Intent(getContext(), PwdLoginActivity.class);
                startActivityForResult(i, Constants.REQUEST_LOGIN);
            } else {
                startActivity(new Intent(getContext(), ChooseRecoverActivity.class));
            }
        }


        public void onClickRemandCapture(View view) {
            if (!UserDao.getInstance().isLogin()) {
                Intent i = new Intent(getContext(), PwdLoginActivity.class);
                startActivityForResult(i, Constants.REQUEST_LOGIN);
            } else {
                // Same as onClickCapture, but in return mode 4 and with permission request code
                // 300.
                if (hasPermission()) {
                    capture(4);
                } else {
                    requestPagePermission(300);
                }
            }
        }
    }

    private void capture(int status) {
        // Stored on the fragment because the scan result comes back later through
        // onActivityResult, and requestGetOrder needs the mode; the mode is also sent to the
        // scanner as QRCODE_FOEM.
        this.status = status;
        Intent intent = new Intent(getContext(), CaptureActivity.class);
        intent.putExtra("QRCODE_FOEM", status);
        startActivityForResult(intent, Constants.REQUEST_SCAN);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for a new position on every resume, so later feed requests use where the device is
        // when the screen comes back.
        getLocation();
    }

    @SuppressLint("MissingPermission")
    public void getLocation() {
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        LocationListener listener = new SimpleLocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // Only the first fix while the position is still 0,0 starts an auto refresh; later
                // fixes just update the fields for the next request.
                if (lat == 0 && lng == 0) {
                    lat = location.getLatitude();
                    lng = location.getLongitude();
                    pullToRefresh.autoRefresh();
                }
                lat = location.getLatitude();
                lng = location.getLongitude();
            }
        };
        // Requests one network-provider update per call, delivered on the calling thread's looper;
        // nothing is requested when the service is unavailable.
        if (locationManager != null)
            locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, listener, Looper.myLooper());
    }

    public void requestGetIndex() {
        // A 0,0 position after the first call shows a location-failed toast, but the request is
        // still sent with 0,0.
        if (lat == 0 && lng == 0 && !isFirst) {
            ToastUtils.show(getContext(), "定位失败");
        }
        isFirst = false;
        // Asks for the current page with 10 items per page.
        Api.build(getContext())
                .getIndexFeed(lat, lng, page, 10)
                .enqueue(new Callback<ListResult<Index>>() {
                    @Override
                    public void onSuccess(Response<?> response, ListResult<Index> result) {
                        // The reply's own page number decides between replacing and appending, so
                        // a page-1 reply from a refresh replaces the list.
                        if (result.getPage() == 1) {
                            adapter.getDataList().clear();
                        }
                        for (int i = 0; i < result.data.size(); i++) {
                            adapter.getDataList().add(result.data.get(i));
                        }
                        adapter.notifyDataChange();

                        // 判断是否还有更多数据
                        if (result.getTotalRecord() > result.getPage() * result.getPageSize()) {
                            pullToRefresh.setLoadMoreEnable(true);
                            pullToRefresh.loadMoreComplete(true);
                        } else {
                            pullToRefresh.setLoadMoreEnable(true);
                            pullToRefresh.setNoMoreData();
                            pullToRefresh.loadMoreComplete(false);
                        }
                        // Ends the pull-to-refresh state whether this reply came from a refresh or
                        // a load-more.
                        pullToRefresh.refreshComplete();
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        showError(error);
                        // Ends the refresh or load-more; a failed page is asked for again next time.
                        if (page > 1) page--;
                        pullToRefresh.refreshComplete();
                        pullToRefresh.loadMoreComplete(true);
                    }
                });
    }

    public void requestGetOrder(String order) {
        // The loading view is hidden first on both success and failure.
        showLoading();

        Api.build(getContext())
                .getOrder(order)
                .enqueue(new Callback<Result<Object>>() {
                    @Override
                    public void onSuccess(Response<?> response, Result<Object> result) {
                        hideLoading();
                        // Stops when ApiManager reports an error in the result; the rest reads
                        // result.data as a JSON string.
                        if (ApiManager.hasError(getContext(), result)) return;
                        // Checks run in order: a borrow scan needs a products list, a return scan
                        // must not have one, and an order owned by the logged-in user is refused.
                        // Only then does status pick the order screen, with the scanned code
                        // passed as ORCCODE_BORROWED.
                        if (getJsonBean((String) result.data) == null && status == 2) {
                            ToastUtils.show(getContext(), "请扫描正确的借入二维码");
                        } else if (getJsonBean((String) result.data) != null && status == 4) {
                            ToastUtils.show(getContext(), "请扫描正确的归还二维码");
                        } else if (getJsonUser((String) result.data) == 0) {
                            ToastUtils.show(getContext(), "不可扫描自己的二维码");
                        } else {
                            if (status == 2) {
                                Intent i = new Intent(getContext(), RentOrderActivity.class);
                                i.putExtra("ORCCODE_BORROWED", order);
                                startActivity(i);
                            }
                            if (status == 4) {
                                Intent i = new Intent(getContext(), RemandOrderActivity.class);
                                i.putExtra("ORCCODE_BORROWED", order);
                                startActivity(i);
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        hideLoading();
                        showError(error);
                    }
                });
    }

    //商品
    public ArrayList<Product> getJsonBean(String jsonString) {
        // Returns the Product list built from the products field, or null when JsonUtil gives no
        // array. If the JSON or the field cannot be read, the exception is printed and the initial
        // value is passed on to JsonUtil.
        String jsonProducts = "";
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            jsonProducts = jsonObject.getString("products");//字符串
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonArray jsonArray = JsonUtil.getJSONArray(jsonProducts);
        Gson gson;
        ArrayList<Product> products;
        if (jsonArray == null) {
            products = null;
        } else {
            gson = new Gson();
            products = new ArrayList<>();
            // Each array element is mapped to a Product with Gson, keeping array order.
            for (JsonElement user : jsonArray) {
                //通过反射 得到 Product
                Product userBean = gson.fromJson(user, Product.class);
                products.add(userBean);
            }
        }
        return products;
    }

    //用户
    public int getJsonUser(String jsonString) {
        // Returns 0 when the owner field's id equals the logged-in user's id and 1 otherwise;
        // requestGetOrder treats 0 as scanning one's own code.
        String jsonUser = "";
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            jsonUser = jsonObject.getString("owner");//字符串
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Gson gson = new Gson();
        User user;
        int id = 0;
        user = gson.fromJson(jsonUser, User.class);
        if (user.id == UserDao.getInstance().get().id) {
            id = 0;
        } else {
            id = 1;
        }
        return id;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理二维码扫描结果
        if (resultCode == 161) {
            // Reached only for result code 161, whatever the request code; a missing intent or
            // missing extras are ignored without a message.
            if (null != data && null != data.getExtras()) {
                String result = data.getExtras().getString("qr_scan_result");
                // Only results of 7 characters or more starting with "qr" are accepted. The first 7
                // are dropped and the rest is sent as the order code, e.g. a 10-character result
                // keeps its last 3 characters.
                if (!TextUtils.isEmpty(result) && result.startsWith("qr") && result.length() >= 7) {
                    result = result.substring(7, result.length());
                    requestGetOrder(result);
                } else {
                    ToastUtils.show(getContext(), "请扫描正确的二维码");
                }
            }
        }
    }
}
