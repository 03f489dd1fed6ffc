/*
 * Shows the user's currency balance with the nav bar hidden, plus buttons to go back, open a
 * strategy web page, view details or invite friends. On creation it registers the WeChat API and
 * fetches the balance. Invite opens a ShareDialog whose two choices call ToWxShare with 0 or 1,
 * sending a link to a chat or to the timeline.
 */
package com.dorriza.symelia.ui.activities.mine;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.api.callback.Callback;
import com.dorriza.base.api.error.ApiError;
import com.dorriza.base.model.api.Result;
import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.symelia.R;
import com.dorriza.symelia.api.Api;
import com.dorriza.symelia.databinding.ActivityMyganganbiBinding;
import com.dorriza.symelia.manager.UserDao;
import com.dorriza.symelia.model.SymeliaBI;
import com.dorriza.symelia.ui.activities.WebviewActivity;
import com.dorriza.symelia.ui.components.dialog.ShareDialog;
import com.dorriza.symelia.util.BitmapUtils;
import com.dorriza.symelia.util.Constants;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import retrofit2.Response;

public class MySymeLiaBiActivity extends BaseActivity {

    ActivityMyganganbiBinding binding;
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hidden because the layout supplies its own back button, handled by onClickBack.
        getNavBar().show(false);
    }

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        // Attached to the parent directly, unlike the header-style bindings used elsewhere.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_myganganbi, parent, true);
        binding.setClickHandler(new ClickHandler());
        // Sets api, which ToWxShare needs; shares only start from clicks after creation.
        regToWx();
        getSymeliaBI();

    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    /**************微信分享************/
    private void regToWx() {
        // The false argument turns off signature checking when the API is created.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);// 初始化微信api
        api.registerApp("YOUR_WECHAT_APP_ID");// 注册appid
    }


    private void getSymeliaBI() {
        showLoading();
        Api.build(this).getSymeliaCurrency().enqueue(new Callback<Result<SymeliaBI>>() {
            @Override
            public void onSuccess(Response<?> response, Result<SymeliaBI> result) {
                hideLoading();
                // Only code 0 updates the balance text; other codes leave it unchanged and show no
                // error.
                if(result.code == 0){
                    binding.tvSymeliaBi.setText(String.valueOf(result.data.symeliaCurrency));
                }
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    public void ToWxShare(int flag){
        //1,初始化一个WXWebpageObject对象，填写分享的链接
        WXWebpageObject webpage = new WXWebpageObject();
        // The shared link carries the current user's id as a query parameter.
        webpage.webpageUrl = "http://api.app.example/h5/invite?user_id=" + UserDao.getInstance().get().id;

        //2,用WXWebpageObject对象初始化一个WXMediaMessage对象

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "邀请好友，共享\"敢敢币\"";
        msg.description ="年轻人的第一枚数字货币";

        // 缩略图
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        // Scaled to a 120x120 thumbnail before being turned into bytes for the message.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 120, 120, true);
        msg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, true);

        //3.构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Every request uses the same transaction string.
        req.transaction = "emmm";
        req.message = msg;
        // Flag 0 sends to a chat session; any other value posts to the timeline.
        req.scene =  flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    public class  ClickHandler{

        public void onClickBack(View view){
            finish();
        }

        public void onClickRaiders(View view){
            Intent i = new Intent(MySymeLiaBiActivity.this,WebviewActivity.class);
            // The web screen receives the URL and the title "currency strategy".
            i.putExtra("URL", Constants.URL_GANGANBI);
            i.putExtra("URL_NAME","敢敢币攻略");
            startActivity(i);
        }

        public void onClickDetail(View view){
            startActivity(new Intent(MySymeLiaBiActivity.this,SymeliaBiDetailActivity.class));
        }

        public void onClickInvite(View view){
            ShareDialog dialog = new ShareDialog(MySymeLiaBiActivity.this);
            dialog.show();
            dialog.setOnClickKnowListeer(new ShareDialog.OnClickKnowListener() {
                @Override
                public void WxShare() {
                    // 0 selects the chat session scene in ToWxShare.
                    ToWxShare(0);
                }

                @Override
                public void WxSharePeng() {
                    // 1 selects the timeline scene in ToWxShare.
                    ToWxShare(1);
                }
            });
        }
    }
}
