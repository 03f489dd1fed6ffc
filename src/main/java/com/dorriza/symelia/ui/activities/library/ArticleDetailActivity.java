/*
 * Shows one product's details: it loads the product by the id in the Intent, fills a picture
 * banner and a sex icon, and wires buttons for marking, opening the owner's profile, chatting,
 * sharing and renting. DataHandler holds productId and an observable Product bound to the layout;
 * every request reads productId from it, and the click handlers read the loaded product. The
 * WeChat API object is registered in onCreate and later used by ToWxShare to send a web page card
 * to a chat or the timeline. Rental needs a logged-in user, else the login screen opens for a
 * result.
 */
package com.dorriza.symelia.ui.activities.library;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.dorriza.base.api.callback.Callback;
import com.dorriza.base.api.error.ApiError;
import com.dorriza.base.model.api.Result;
import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.base.ui.bindingAdapter.ImageAdapter;
import com.dorriza.base.utils.ToastUtils;
import com.dorriza.base.viewmodel.DataFactory;
import com.dorriza.symelia.R;
import com.dorriza.symelia.api.Api;
import com.dorriza.symelia.databinding.ActivityArticleDetailBinding;
import com.dorriza.symelia.manager.UserDao;
import com.dorriza.symelia.model.Product;
import com.dorriza.symelia.ui.activities.ImageViewActivity;
import com.dorriza.symelia.ui.activities.PwdLoginActivity;
import com.dorriza.symelia.ui.activities.RentalCarActivity;
import com.dorriza.symelia.ui.activities.mine.MineInfoActivity;
import com.dorriza.symelia.ui.components.dialog.ProcessDialog;
import com.dorriza.symelia.ui.components.dialog.ShareDialog;
import com.dorriza.symelia.util.BitmapUtils;
import com.dorriza.symelia.util.Constants;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.Arrays;

import org.parceler.Parcel;

import retrofit2.Response;

public class ArticleDetailActivity extends BaseActivity {

    private ActivityArticleDetailBinding binding;
    /**
     * Created and registered in onCreate, then used by ToWxShare to send share requests.
     */
    private IWXAPI api;
    /**
     * Built by DataFactory from saved state and bound to the layout; holds the product id and the
     * loaded product.
     */
    private DataHandler data;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the nav bar's right-hand text; tapping it runs onClickRightButton, which opens the
        // process dialog.
        getNavBar().rightText = "租借流程";
        regToWx();
    }

    private void regToWx() {
        // Creates the WeChat API client with the app id and registers the app under the same id so
        // share requests can be sent.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    protected void onCreateContentView(@Nullable ViewGroup content, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_article_detail, content, true);
        binding.setClickhandler(new ClickHandler());
        data = DataFactory.create(savedInstanceState, DataHandler.class);
        binding.setData(data);
        // A missing extra gives 0, and that id is still requested.
        long productId = getIntent().getLongExtra("PRODUCT_ID", 0);

        data.productId = productId;

        // productId must be stored in data before this call, since requestGetProductDetail reads
        // it from there.
        requestGetProductDetail();
    }

    public void requestGetProductDetail() {
        long productId = data.productId;

        showLoading();
        Api.build(this).getProductDetail(productId).enqueue(new Callback<Result<Product>>() {

            @Override
            public void onSuccess(Response<?> response, Result<Product> data) {
                hideLoading();
                // Only a result code other than 2 updates the screen; code 2 just hides the
                // loading indicator.
                if (data.getCode() != 2) {
                    // Setting the observable field refreshes the bound views with the loaded
                    // product.
                    ArticleDetailActivity.this.data.product.set(data.data);
                    binding.bannerGuide.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                        @Override
                        public void fillBannerItem(BGABanner bgaBanner, ImageView itemView, String model, int page) {
                            ImageAdapter.loadsizeBigProductImage(itemView, model);
                        }
                    });

                    // The second list supplies one empty tip string for the banner.
                    binding.bannerGuide.setData(data.data.pictures, Arrays.asList(""));

                    binding.bannerGuide.setDelegate(new BGABanner.Delegate() {
                        @Override
                        public void onBannerItemClick(BGABanner banner, View itemView, @Nullable Object model, int position) {
                            Intent i = new Intent(ArticleDetailActivity.this, ImageViewActivity.class);
                            // Opens the picture viewer with the whole picture list and the tapped
                            // position.
                            i.putExtra("PICTURES", ArticleDetailActivity.this.data.product.get().pictures);
                            i.putExtra("POSITION", position);
                            startActivity(i);
                        }
                    });
                    // A sex value of 1 shows the male icon; any other value shows the female one.
                    if (ArticleDetailActivity.this.data.product.get().user.sex == 1) {
                        binding.imgDetailSex.setImageResource(R.drawable.ic_male);
                    } else {
                        binding.imgDetailSex.setImageResource(R.drawable.ic_female);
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

    /**
     * Posts a mark for the current productId and shows the server's message as a toast.
     */
    public void requesrPostMark() {
        showLoading();
        long productId = data.productId;
        Api.build(this).postMark(productId).enqueue(new Callback<Result<Object>>() {

            @Override
            public void onSuccess(Response<?> response, Result<Object> data) {
                hideLoading();
                showToast(data.message);
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });

    }

    @Override
    protected String getPageTitle() {
        return "宝贝详情";
    }

    @Override
    public void onClickRightButton(View view) {
        super.onClickRightButton(view);
        // The nav bar's right button opens the process dialog after the base handling.
        ProcessDialog dialog = new ProcessDialog(this);
        dialog.show();
    }

    public class ClickHandler {

        public void onClickmark(View view) {
            requesrPostMark();
        }

        public void onClickToUser(View view) {
            Intent toUser = new Intent(ArticleDetailActivity.this, MineInfoActivity.class);
            toUser.putExtra("USER_ID", data.product.get().user.id);
            startActivity(toUser);
        }

        public void onClickIWant(View view) {
            //判断用户不能自己与自己聊天
            if (data.product.get().user.id == UserDao.getInstance().get().id) {
                ToastUtils.show(ArticleDetailActivity.this, "不能自己与自己聊天~");
            } else {
                Bundle bundle = new Bundle();
                // The product goes into the Bundle and the owner's id, turned into a string,
                // becomes the private chat target.
                bundle.putSerializable("PRODUCT", data.product.get());
                RongIM.getInstance().startConversation(ArticleDetailActivity.this, Conversation.ConversationType.PRIVATE,
                        "" + data.product.get().user.id, data.product.get().user.nickname, bundle);
            }

        }

        public void onClickShare(View view) {

            ShareDialog dialog = new ShareDialog(ArticleDetailActivity.this);
            dialog.show();
            dialog.setOnClickKnowListeer(new ShareDialog.OnClickKnowListener() {
                // The two dialog choices map to ToWxShare flag 0 (chat) and flag 1 (timeline).
                @Override
                public void WxShare() {// 分享到微信
                    ToWxShare(0);
                }

                @Override
                public void WxSharePeng() {//分享到朋友圈
                    ToWxShare(1);
                }
            });
        }

        public void onClickRentCar(View view) {
            // A logged-in user goes straight to rental; otherwise the login screen opens for a
            // result tagged with REQUEST_LOGIN.
            if (UserDao.getInstance().isLogin()) {
                startActivity(new Intent(ArticleDetailActivity.this, RentalCarActivity.class));
            } else {
                //如果没有登录就去登陆
                Intent toLogin = new Intent(ArticleDetailActivity.this, PwdLoginActivity.class);
                startActivityForResult(toLogin, Constants.REQUEST_LOGIN);
            }

        }
    }

    @Parcel
    public static class DataHandler {

        public long productId;
        public ObservableField<Product> product = new ObservableField<>(new Product());
    }

    /**
     * Builds a WeChat web page message for the current product, with a fixed title, a description
     * and the app icon as a thumbnail, then sends it.
     */
    public void ToWxShare(final int flag) {

        //发起请求
        WXWebpageObject object = new WXWebpageObject();
        // The shared page link ends with the product id, so it depends on data.productId being
        // set.
        object.webpageUrl = "http://api.shop.example/h5/products/" + data.productId;
        WXMediaMessage message = new WXMediaMessage(object);
        message.title = "敢敢租借";
        message.description = "敢敢租借，新鲜你的世界";
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        // The launcher icon is scaled to 120 by 120 before being turned into bytes for the message
        // thumbnail.
        Bitmap bitmapBack = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
        message.thumbData = BitmapUtils.bmpToByteArray(bitmapBack, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "emmm";
        req.message = message;
        // Flag 0 sends to a chat session; any other value posts to the timeline.
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);

    }
}
