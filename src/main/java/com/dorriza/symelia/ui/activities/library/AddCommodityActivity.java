/*
 * Lets a user add a new product listing or edit an existing one. The bound layout, an image
 * picker, a two-level category picker, a location lookup or address screen, and a bar code scan
 * all feed one shared Product held in `data`, a DataHandler from DataFactory. onClickPostItems
 * validates the form, copies the text fields into that product, and then either sends it at once
 * or uploads local images first. In that case requestUpdateOSS fetches one token and calls update
 * per image, and the upload that brings pictures to the grid's size calls requestAddCommodity or
 * requestEditCommodity. Edits and deletes send a local "edit" broadcast before finishing; adds
 * only finish.
 */
package com.dorriza.symelia.ui.activities.library;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.OptionsPickerView;
import com.google.zxing.activity.CaptureActivity;
import com.dorriza.base.api.callback.Callback;
import com.dorriza.base.api.error.ApiError;
import com.dorriza.base.model.api.Result;
import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.base.viewmodel.DataFactory;
import com.dorriza.symelia.R;
import com.dorriza.symelia.api.Api;
import com.dorriza.symelia.databinding.ActivityAddCommodityBinding;
import com.dorriza.symelia.model.CategorySub;
import com.dorriza.symelia.model.OssToken;
import com.dorriza.symelia.model.Product;
import com.dorriza.symelia.ui.activities.address.AlwaysAddressActivity;
import com.dorriza.symelia.ui.adapter.ImageAdapter;
import com.dorriza.symelia.ui.components.GifSizeFilter;
import com.dorriza.symelia.ui.components.MyRelativeLayout;
import com.dorriza.symelia.ui.components.popupwindow.OfferStatusPopWindow;
import com.dorriza.symelia.util.BitmapUtils;
import com.dorriza.symelia.util.Constants;
import com.dorriza.symelia.util.EditTextUtil;
import com.dorriza.symelia.util.FileUtil;
import com.dorriza.symelia.util.OssUploadUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

import retrofit2.Response;

public class AddCommodityActivity extends BaseActivity {
    /**
     * Matched against requestCode in onActivityResult to pick out results from the Matisse image
     * picker.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    private ActivityAddCommodityBinding binding;
    private ImageAdapter adapter = new ImageAdapter();
    /**
     * Labels for the first level of pvOptions, one per entry of categorySubs and in the same
     * order, filled by dealData.
     */
    private ArrayList<String> one = new ArrayList<>();
    /**
     * For each index of `one`, the names of that category's sub-items; an empty list when it has
     * none, so indices stay aligned with categorySubs.
     */
    private List<List<String>> two = new ArrayList<>();
    /**
     * Server category tree, replaced by the getSpuCategory response; the picker's selected indices
     * are looked up in it.
     */
    private ArrayList<CategorySub> categorySubs = new ArrayList<>();
    public DataHandler data;
    /**
     * Created only for new products in initLocation; it stays null in edit mode, which is why
     * onDestroy checks it.
     */
    private AMapLocationClient mLocationClient;
    private OptionsPickerView<String> pvOptions;

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        getNavBar().setTitle("添加物品");
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_add_commodity, parent, true);
        binding.setClickHandler(new ClickHandler());
        // data must exist before the defaults below, since every later step reads data.product.
        data = DataFactory.create(savedInstanceState, DataHandler.class);
        // The defaults of rental type 1 and on offer 1 apply to new products. In edit mode
        // data.product.set replaces the whole Product, so the edited one keeps its own values.
        data.product.get().rentalType = 1;
        data.product.get().isOffer = 1;
        // The EDIT_PRODUCT extra selects edit mode; without it the screen adds a product and
        // starts a location lookup to prefill the address.
        Product product = (Product) getIntent().getSerializableExtra("EDIT_PRODUCT");
        if (product != null) {
            //编辑
            getNavBar().setTitle("编辑物品");
            binding.tvCommodityEdit.setText("保存");
            data.product.set(product);
            data.isEdit = true;
            // A passed product with no desc is refreshed from the server; initEdit then runs a
            // second time with the full detail.
            if (data.product.get().desc == null) {
                requestGetProductDetail(product.id);
            }
            // The delete icon is shown only when the edited product is off offer (isOffer 0);
            // tapping it leads to onClickRightButton.
            if (data.product.get().isOffer == 0) {
                getNavBar().setRightIcon(R.drawable.ic_deleteproduct);
            }
            initEdit();
            initPictures();
        } else {
            initLocation();
        }
        // Runs in both modes. dealData, called from the response, uses pvOptions, which
        // initPickerView builds on the next line, so the picker must exist before the response is
        // handled.
        getSpuCategory();
        initPickerView();
        registerListener();
        // Paints the day or month toggle from rentalType: the default 1 or the edited product's
        // value.
        changeRentalType();
    }

    @Override
    public void onClickRightButton(View view) {
        super.onClickRightButton(view);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定要删除该物品吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                requestDelete(data.product.get().id);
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

    private void initPictures() {
        // Seeds the grid with the product's stored picture URLs, so keepRemotePictures keeps them
        // at submit time.
        adapter.addImage(data.product.get().pictures);
        adapter.notifyDataSetChanged();
    }

    /**
     * The server result replaces the whole Product in data, then initEdit refills the text views
     * from it.
     */
    public void requestGetProductDetail(long id) {
        showLoading();
        Api.build(this).getProductDetail(id).enqueue(new Callback<Result<Product>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Product> result) {
                hideLoading();
                data.product.set(result.data);
                initEdit();
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    /**
     * Copies product fields into the views, with display text taken from the Product getters. For
     * salable 1 the sale price row is shown and filled; otherwise only the unchecked icon is set
     * and the row keeps its current visibility.
     */
    private void initEdit() {
        binding.tvName.setText(data.product.get().name);
        binding.edtDescription.setText(data.product.get().desc);
        binding.tvAddress.setText(data.product.get().address);
        binding.tvRentDay.setText(data.product.get().getRental());
        binding.tvAddDeposit.setText(data.product.get().getDeposit());
        binding.tvCount.setText(String.valueOf(data.product.get().stock));
        binding.tvCategory.setText(data.product.get().categoryName);
        binding.tvSubCategory.setText(data.product.get().spuName);
        binding.tvBarCode.setText(data.product.get().getBarCode());
        binding.tvIsOffer.setText(data.product.get().getIsOffer());
        if (data.product.get().salable == 1) {
            binding.imgisSale.setBackgroundResource(R.drawable.ic_choose);
            binding.tvSalePrice.setVisibility(View.VISIBLE);
            binding.edtPrice.setText(data.product.get().getSalePrice());
        } else {
            binding.imgisSale.setBackgroundResource(R.drawable.ic_unchoose);
        }
    }

    /**
     * Fetches the category tree. On success it swaps in the new list and builds the picker lists;
     * on failure the picker stays empty.
     */
    private void getSpuCategory() {
        showLoading();
        Api.build(this).getSpuCategory().enqueue(new Callback<Result<ArrayList<CategorySub>>>() {
            @Override
            public void onSuccess(Response<?> response, Result<ArrayList<CategorySub>> result) {
                hideLoading();
                categorySubs = result.data;
                dealData();
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    /**
     * Appends to one and two without clearing them. For example, categories A with items x and y
     * and B with none give one = [A, B] and two = [[x, y], []].
     */
    private void dealData() {
        for (CategorySub categorySub : categorySubs) {
            one.add(categorySub.name);
            ArrayList<String> t = new ArrayList<>();
            if (categorySub.items != null && !categorySub.items.isEmpty()) {
                for (CategorySub item : categorySub.items) {
                    t.add(item.name);
                }
            }
            two.add(t);
        }
        //设置选择的二级内容
        pvOptions.setPicker(one, two);
    }

    private void initPickerView() {
        //条件选择器
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (categorySubs.get(options1).items == null || options2 < 0 || options2 >= categorySubs.get(options1).items.size()) {
                    return;
                }
                data.product.get().spuCategoryId = categorySubs.get(options1).items.get(options2).id;
                binding.tvSubCategory.setText(two.get(options1).get(options2));
            }
        })
                .setTitleText("分类选择")
                .setCancelColor(Color.parseColor("#eb5b4c"))
                .setSubmitColor(0xff000000)
                .setDividerColor(0xff000000)
                .setTextColorCenter(0xff000000)
                .setContentTextSize(20)
                .build();
    }

    @Override
    public boolean hasPermission() {
        // Only write storage is checked, though chooseImage asks for three permissions together.
        int granted = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return granted == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Sets pictures to the grid's remote pictures, in grid order; local ones are added as they
     * are uploaded.
     */
    private void keepRemotePictures() {
        data.product.get().pictures.clear();
        for (String picture : adapter.getDataList()) {
            // The "http" prefix marks entries that are already uploaded, as opposed to paths such
            // as those ImageCompressTask adds to the grid.
            if (picture.startsWith("http")) data.product.get().pictures.add(picture);
        }
    }

    private void registerListener() {
        // Deleting an image re-syncs product pictures from the grid. Adding one goes through the
        // permission check to the picker.
        adapter.setImageListener(new ImageAdapter.ImageListener() {
            @Override
            public void onClickDeleteImage(View view, int position) {
                // Mirrors the adapter's current remote images into pictures after a delete.
                keepRemotePictures();
            }

            @Override
            public void onClickAddImage(View view, int position) {
                chooseImage();
            }
        });
        binding.rlContainer.setKeyboardListener(new MyRelativeLayout.KeyboardListener() {
            @Override
            public void onKeyboardShow() {
                // isKeyboardShow lives in DataHandler, so it is written to the parcel along with
                // the product.
                data.isKeyboardShow = true;
            }

            @Override
            public void onKeyboardHidden() {
                data.isKeyboardShow = false;
                // The five input overlays close 120 ms after the keyboard reports hidden; the flag
                // changes at once.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.flDailyRent.setVisibility(View.GONE);
                        binding.flDeposit.setVisibility(View.GONE);
                        binding.flCount.setVisibility(View.GONE);
                        binding.flSalePrice.setVisibility(View.GONE);
                        binding.flBarcode.setVisibility(View.GONE);
                    }
                }, 120);
            }
        });
        // The listener is set before the adapter is attached to the grid.
        binding.gvImage.setAdapter(adapter);
    }

    /**
     * Asks for one fresh high-accuracy fix with the cache disabled. Success fills lat, lng and
     * address and shows the address. Any non-null result, success or error code, stops the client.
     * A null result only shows a toast.
     */
    private void initLocation() {
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        data.product.get().lat = aMapLocation.getLatitude();
                        data.product.get().lng = aMapLocation.getLongitude();
                        data.product.get().address = aMapLocation.getAddress();
                        binding.tvAddress.setText(data.product.get().address);
                    } else {
                        Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
                    }
                    // A non-zero error code is only logged, so the address stays empty and submit
                    // later asks the user to choose one.
                    mLocationClient.stopLocation();//停止定位后，本地定位服务并不会被销毁
                } else {
                    showToast("获取定位失败");
                }
            }
        });
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setOnceLocationLatest(true);
        mLocationOption.setLocationCacheEnable(false);
        // The client was created just above; stopping before starting resets any request still
        // running.
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            //停止定位后，本地定位服务并不会被销毁
            mLocationClient.stopLocation();
            //启动开始
            mLocationClient.startLocation();
        }
    }

    /**
     * Type 1 highlights the day button; any other value, such as the 2 set by onClickMonth,
     * highlights the month button.
     */
    private void changeRentalType() {
        int type = data.product.get().rentalType;
        binding.tvDay.setBackgroundResource(type == 1 ? R.drawable.sp_stroke_conner_5dp_red : R.drawable.sp_conner_5dp_979797);
        binding.tvMonth.setBackgroundResource(type != 1 ? R.drawable.sp_stroke_conner_5dp_red : R.drawable.sp_conner_5dp_979797);
        binding.tvDay.setTextColor(Color.parseColor(type == 1 ? "#eb5b4c" : "#979797"));
        binding.tvMonth.setTextColor(Color.parseColor(type == 1 ? "#979797" : "#eb5b4c"));
    }

    private void chooseImage() {
        // Permission request code 100 is matched in onRequestPermissionsResult, which opens the
        // picker once write access is granted.
        if (!hasPermission()) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                    100
            );
        } else {
            getPhoto();
        }
    }

    private void getPhoto() {
        //从相册、相机中选取
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.zhihu.matisse.sample.fileprovider"))
                .maxSelectable(9 - adapter.getDataList().size())
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new PicassoEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    protected String getPageTitle() {
        // Returns null; the title is set through getNavBar in onCreateContentView instead.
        return null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 100) {
            // Only the first result, write storage, decides whether the picker opens.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getPhoto();
            } else {
                showToast("无法获取SD卡写入权限");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        {//添加图片
            // Chosen paths are compressed off the main thread; ImageCompressTask hides the loading
            // indicator and adds the results to the grid.
            if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
                List<String> uris = Matisse.obtainPathResult(resultData);
                //压缩图片
                showLoading();
                new ImageCompressTask(this).execute(uris);
            }
        }
        {//分类
            // The category, scan and address branches match on resultCode (10, 161 and 11) set by
            // the screens they launched, not on requestCode.
            if (resultCode == 10 && resultData != null) {
                data.product.get().categoryId = resultData.getIntExtra("STORE_ID", 0);
                binding.tvCategory.setText(resultData.getStringExtra("STORE_NAME"));
                binding.tvCategory.setTextColor(Color.parseColor("#4a4a4a"));
            }
        }
        {//拿条形码
            if (resultCode == 161 && resultData != null) {
                // The scanned code is looked up on the server, which may prefill name, bar code
                // and pictures.
                String result = resultData.getExtras().getString("qr_scan_result");
                requestCommodiyuInfo(result);
            }
        }
        {//地址
            if (resultCode == 11 && resultData != null) {
                data.product.get().address = resultData.getStringExtra("ADDRESS");
                // A missing latitude or longitude extra becomes 0.
                data.product.get().lat = resultData.getDoubleExtra("ADDRESS_LAT", 0);
                data.product.get().lng = resultData.getDoubleExtra("ADDRESS_LNG", 0);
                binding.tvAddress.setText(data.product.get().address);
            }
        }
        super.onActivityResult(requestCode, resultCode, resultData);
    }

    /**
     * Sends the whole current product. Loading is hidden on both outcomes; success shows the
     * server message and closes the screen.
     */
    private void requestAddCommodity() {
        Api.build(this).postProduct(data.product.get()).enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                hideLoading();
                showToast(result.message);
                finish();
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    private void requestEditCommodity() {
        // Updates by product id. On success the "edit" broadcast lets other local receivers
        // refresh before the screen closes.
        Api.build(this).putProduct(data.product.get().id, data.product.get()).enqueue(new Callback<Result<Product>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Product> result) {
                hideLoading();
                showToast("更新商品成功");
                Intent action = new Intent("edit");
                LocalBroadcastManager.getInstance(AddCommodityActivity.this).sendBroadcast(action);
                finish();
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    /**
     * A null data in the result means no match, and the server message is shown. A match fills
     * name and bar code in views and product and appends its pictures to the grid only;
     * keepRemotePictures copies them into the product at submit time.
     */
    public void requestCommodiyuInfo(final String barCode) {
        showLoading();
        Api.build(this).getProducts(barCode).enqueue(new Callback<Result<Product>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Product> result) {
                hideLoading();
                if (result.data == null) {
                    showToast(result.message);
                } else {
                    showToast("系统已自动录入商品名称和条码");
                    binding.tvName.setText(result.data.name);
                    binding.tvBarCode.setText(barCode);
                    data.product.get().name = result.data.name;
                    data.product.get().barCode = barCode;
                    adapter.addImage(result.data.pictures);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    /**
     * Hides the soft keyboard from each of the four input overlays' fields; the overlays
     * themselves close through the keyboard listener.
     */
    private void hideKeyboard() {
        getInputMethodManager().hideSoftInputFromWindow(binding.etDailyRent.getWindowToken(), 0);
        getInputMethodManager().hideSoftInputFromWindow(binding.etDeposit.getWindowToken(), 0);
        getInputMethodManager().hideSoftInputFromWindow(binding.edtCount.getWindowToken(), 0);
        getInputMethodManager().hideSoftInputFromWindow(binding.edtBarcode.getWindowToken(), 0);
    }

    /**
     * Deletes by id; success shows the server message, sends the "edit" broadcast and closes the
     * screen.
     */
    public void requestDelete(long productId) {
        showLoading();
        Api.build(this).deleteProduct(productId).enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                hideLoading();
                showToast(result.message);
                Intent action = new Intent("edit");
                LocalBroadcastManager.getInstance(AddCommodityActivity.this).sendBroadcast(action);
                finish();
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    /**
     * One token fetch serves every upload. Each path is compressed again and passed to update, and
     * the loading indicator stays up until the final submit callback or a failure hides it.
     */
    public void requestUpdateOSS(final ArrayList<String> url) {
        showLoading();
        Api.build(this).getossToken().enqueue(new Callback<Result<OssToken>>() {
            @Override
            public void onSuccess(Response<?> response, Result<OssToken> result) {
                for (int i = 0; i < url.size(); i++) {
                    String smallUrl = BitmapUtils.compress(AddCommodityActivity.this, url.get(i));
                    update(smallUrl, result.data.accessKeyId, result.data.accessKeySecret, result.data.securityToken);
                }
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    /**
     * Uploads one file with the temporary credentials. The listener turns the returned object name
     * into a picture URL and submits once the count matches.
     */
    public void update(String url, String accessKeyId, String accessKeySecret, String securityToken) {
        OssUploadUtils.upload(this, accessKeyId, accessKeySecret, securityToken, url, new OssUploadUtils.OnUploadListener() {
            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onSuccess(String name) {
                String picture = "http://oss.media-host.example/" + name;
                // After a successful upload the local compressed file is deleted and
                // FileUtil.updateFileFromDatabase is given its path.
                FileUtil.deleteFile(url);
                FileUtil.updateFileFromDatabase(AddCommodityActivity.this, url);
                // URLs are appended in completion order, after the kept remote ones. With a grid
                // of 3 holding 1 remote picture, pictures starts at 1 and the second finished
                // upload makes it 3, which triggers the submit.
                data.product.get().pictures.add(picture);
                // In edit mode, the update is sent once pictures has as many entries as the grid.
                if (data.isEdit) {
                    if (data.product.get().pictures.size() == adapter.getDataList().size()) {
                        requestEditCommodity();
                    }
                } else {
                    if (data.product.get().pictures.size() == adapter.getDataList().size()) {
                        requestAddCommodity();
                    }
                }
            }

            @Override
            public void onFailure() {
                // A failed upload hides the loading indicator and shows a message. Nothing is
                // submitted.
                hideLoading();
                showToast("图片上传失败");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location client exists only for new products, and destroying it releases what
        // stopLocation leaves running.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();//销毁定位客户端。
        }
    }

    /**
     * Bound to the layout through setClickHandler. The onClicklin* methods show an input overlay,
     * focus its field and open the keyboard 100 ms later; the *Sure methods copy the input into a
     * summary view or the product and hide the keyboard.
     */
    public class ClickHandler {
        public void onClicklinSalePrice(View view) {
            binding.flSalePrice.setVisibility(View.VISIBLE);
            binding.edtSalePrice.requestFocus();
            EditTextUtil.EditTextTwo(binding.edtSalePrice);
            // The sale price field is switched to the phone keypad input type after
            // EditTextUtil.EditTextTwo runs on it.
            binding.edtSalePrice.setInputType(InputType.TYPE_CLASS_PHONE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getInputMethodManager().showSoftInput(binding.edtSalePrice, 0);
                }
            }, 100);
        }

        public void onClicklinCount(View view) {
            binding.flCount.setVisibility(View.VISIBLE);
            binding.edtCount.requestFocus();
            binding.edtCount.setInputType(InputType.TYPE_CLASS_PHONE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getInputMethodManager().showSoftInput(binding.edtCount, 0);
                }
            }, 100);
        }

        public void onClicklinDailyRent(View view) {
            binding.flDailyRent.setVisibility(View.VISIBLE);
            binding.etDailyRent.requestFocus();
            EditTextUtil.EditTextTwo(binding.etDailyRent);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getInputMethodManager().showSoftInput(binding.etDailyRent, 0);
                }
            }, 100);
        }

        public void onClicklinDeposit(View view) {
            binding.flDeposit.setVisibility(View.VISIBLE);
            binding.etDeposit.requestFocus();
            EditTextUtil.EditTextTwo(binding.etDeposit);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getInputMethodManager().showSoftInput(binding.etDeposit, 0);
                }
            }, 100);
        }

        public void onClickCountSure(View view) {
            // Only the label changes here; onClickPostItems parses it into stock at submit time.
            binding.tvCount.setText(binding.edtCount.getText().toString());
            hideKeyboard();
        }

        public void onClickDailyRentSure(View view) {
            if (binding.etDailyRent.getText().toString().equals("")) {
                showToast("每日租金不可为空");
            } else {
                // Stored in hundredths, rounded to the nearest. For example, "12.5" becomes 1250.
                try {
                    data.product.get().rental = Math.round(Float.parseFloat(binding.etDailyRent.getText().toString()) * 100);
                } catch (NumberFormatException e) {
                    showToast("金额格式不正确");
                    return;
                }
                // rentalType 1 gets the per-day suffix, and any other value gets the second
                // suffix.
                if (data.product.get().rentalType == 1) {
                    binding.tvRentDay.setText("￥" + binding.etDailyRent.getText().toString() + "/天");
                } else {
                    binding.tvRentDay.setText("￥" + binding.etDailyRent.getText().toString() + "/小时");
                }
                hideKeyboard();
            }
        }

        public void onClickSalePriceSure(View view) {
            // Only the exact text "0" is rejected, so empty input or "0.0" passes. The value goes
            // to edtPrice and is parsed at submit time.
            if (binding.edtSalePrice.getText().toString().equals("0")) {
                showToast("出售金额不可为0");
            } else {
                binding.edtPrice.setText(binding.edtSalePrice.getText().toString());
                hideKeyboard();
            }
        }

        public void onClickDepositSure(View view) {
            if (binding.etDeposit.getText().toString().equals("")) {
                showToast("押金不可为空");
            } else {
                try {
                    // Same hundredths conversion as the rent, for example "99.99" becomes 9999.
                    data.product.get().deposit = Math.round(Float.parseFloat(binding.etDeposit.getText().toString()) * 100);
                } catch (NumberFormatException e) {
                    showToast("金额格式不正确");
                    return;
                }
                binding.tvAddDeposit.setText("￥" + binding.etDeposit.getText().toString());
                hideKeyboard();
            }
        }

        public void onClickDay(View view) {
            // 1 marks daily rental; onClickMonth sets 2.
            data.product.get().rentalType = 1;
            changeRentalType();
        }

        public void onClickMonth(View view) {
            data.product.get().rentalType = 2;
            changeRentalType();
        }

        public void onClickOfferStatus(View view) {
            // The grey overlay shows while the popup is open. Choosing sets isOffer to 1 or 0 and
            // the label, and closing the popup hides the overlay.
            OfferStatusPopWindow popupWindow = new OfferStatusPopWindow(AddCommodityActivity.this, binding.rlContainer);
            binding.viewGray.setVisibility(View.VISIBLE);
            popupWindow.setOnClickDismissListener(new OfferStatusPopWindow.OnClickDismissListener() {
                @Override
                public void onDissmiss() {
                    binding.viewGray.setVisibility(View.GONE);
                }
            });
            popupWindow.setOnClickNoOfferListener(new OfferStatusPopWindow.OnClickIsOfferListener() {
                @Override
                public void onYesOffer(PopupWindow popWindow) {
                    binding.tvIsOffer.setText("上架中");
                    data.product.get().isOffer = 1;
                    popWindow.dismiss();
                }

                @Override
                public void onNoOffer(PopupWindow popWindow) {
                    binding.tvIsOffer.setText("已下架");
                    data.product.get().isOffer = 0;
                    popWindow.dismiss();
                }
            });
        }

        public void onClickBarcodeSure(View view) {
            // A typed bar code is stored right away, unlike the count, which waits for submit.
            data.product.get().barCode = binding.edtBarcode.getText().toString();
            binding.tvBarCode.setText(binding.edtBarcode.getText().toString());
            hideKeyboard();
        }

        public void onClickBarcode(View view) {
            binding.flBarcode.setVisibility(View.VISIBLE);
            binding.edtBarcode.requestFocus();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getInputMethodManager().showSoftInput(binding.edtBarcode, 0);
                }
            }, 100);
        }

        public void onClickPostItems(View view) {
            // Stock is parsed before the other checks, so it is updated even when a later check
            // fails. Each check stops at the first failing field and shows its toast.
            if (binding.tvCount.getText().toString().equals("")) {
                showToast("库存数量不可为空");
            } else {
                if (binding.tvCount.getText().toString().equals("1")) {
                    data.product.get().stock = 1;
                } else {
                    try {
                        data.product.get().stock = Integer.parseInt(binding.tvCount.getText().toString());
                    } catch (NumberFormatException e) {
                        showToast("库存数量格式不正确");
                        return;
                    }
                }
                if (binding.tvName.getText().toString().equals("")) {
                    showToast("商品名字不可为空");
                } else if (binding.edtDescription.getText().toString().equals("")) {
                    showToast("商品描述不可为空");
                } else if (adapter.getDataList().size() < 1) {
                    showToast("至少选择一张图片");
                } else if (data.product.get().address == null) {
                    showToast("请选择地址");
                } else if (binding.tvCategory.getText().toString().equals("")) {
                    showToast("请选择分类");
                } else if (binding.tvRentDay.getText().toString().equals("")) {
                    showToast("每日租金不可为空");
                } else if (binding.tvAddDeposit.getText().toString().equals("")) {
                    showToast("物品押金不可为空");
                } else {
                    if (!binding.edtPrice.getText().toString().equals("")) {
                        try {
                            // Rounded to hundredths through a double, for example "12.34" becomes
                            // 1234. An empty field leaves salePrice unchanged.
                            data.product.get().salePrice = (int) Math.round(Double.parseDouble(binding.edtPrice.getText().toString()) * 100);
                        } catch (NumberFormatException e) {
                            showToast("金额格式不正确");
                            return;
                        }
                    }
                    data.product.get().name = binding.tvName.getText().toString();
                    data.product.get().desc = binding.edtDescription.getText().toString();
                    // Edits with images from getDataListDelHttp upload them first. Edits without
                    // such images update directly. New products post the grid's remote pictures as
                    // they are and each local one once uploaded; with no local one they post at once.
                    if (data.isEdit && adapter.getDataListDelHttp().size() != 0) {
                        keepRemotePictures();
                        requestUpdateOSS(adapter.getDataListDelHttp());
                    } else if (data.isEdit && adapter.getDataListDelHttp().size() == 0) {
                        requestEditCommodity();
                    } else {
                        keepRemotePictures();
                        ArrayList<String> local = adapter.getDataListDelHttp();
                        if (local.isEmpty()) requestAddCommodity();
                        else requestUpdateOSS(local);
                    }
                }
            }
        }

        public void onClickChoooseCategory(View view) {
            // The chosen category returns with resultCode 10 and is applied in onActivityResult.
            startActivityForResult(new Intent(AddCommodityActivity.this, ChooseClassificationActivity.class), Constants.CHHOSE_CLASSIFICATION);
        }

        public void onClickSubCategory(View view) {
            // The picker's lists stay empty until the category response has been handled by
            // dealData.
            pvOptions.show();
        }

        public void onClickIsSale(View view) {
            // Toggles salable between 0 and 1, showing the sale price row only for 1.
            if (data.product.get().salable == 1) {
                data.product.get().salable = 0;
                binding.tvSalePrice.setVisibility(View.GONE);
                binding.imgisSale.setBackgroundResource(R.drawable.ic_unchoose);
            } else {
                data.product.get().salable = 1;
                binding.tvSalePrice.setVisibility(View.VISIBLE);
                binding.imgisSale.setBackgroundResource(R.drawable.ic_choose);
            }
        }

        public void onClickBarCode(View view) {
            Intent intent = new Intent(AddCommodityActivity.this, CaptureActivity.class);
            // The scanner's result returns with resultCode 161 and starts the bar code lookup.
            startActivityForResult(intent, Constants.REQUEST_SCAN);
        }

        public void onClickAddress(View view) {
            Intent i = new Intent(AddCommodityActivity.this, AlwaysAddressActivity.class);
            // The chosen address returns with resultCode 11, with its text and coordinates as
            // extras.
            startActivityForResult(i, Constants.REQUEST_ADDRESS);
        }
    }

    @Parcel
    public static class DataHandler {
        public ObservableField<Product> product = new ObservableField<>(new Product());
        public boolean isEdit = false;
        public boolean isKeyboardShow;
    }

    /**
     * Compresses picked images in the background. The WeakReference keeps the task from holding
     * the activity; if the activity is gone, doInBackground returns null and onPostExecute does
     * nothing.
     */
    private static class ImageCompressTask extends AsyncTask<List<String>, Void, List<String>> {
        private final WeakReference<AddCommodityActivity> weak;

        private ImageCompressTask(AddCommodityActivity postActivity) {
            this.weak = new WeakReference<>(postActivity);
        }

        @Override
        protected void onPostExecute(List<String> images) {
            super.onPostExecute(images);
            AddCommodityActivity activity = weak.get();
            if (activity != null && images != null) {
                activity.hideLoading();
                // Results go straight into the adapter's list, so they count toward the nine-image
                // cap and are later sent for upload at submit.
                activity.adapter.getDataList().addAll(images);
                activity.adapter.notifyDataSetChanged();
            }
        }

        @Override
        protected List<String> doInBackground(List<String>... params) {
            AddCommodityActivity activity = weak.get();
            if (activity == null) {
                return null;
            }
            List<String> images = new ArrayList<>();
            List<String> paths = params[0];
            for (int i = 0; i < paths.size(); i++) {
                String path = paths.get(i);
                String result = BitmapUtils.compress(activity, path);
                // An empty compress result drops that image, so the grid may gain fewer entries
                // than were picked.
                if (!TextUtils.isEmpty(result)) {
                    images.add(result);
                }
            }
            return images;
        }
    }
}
