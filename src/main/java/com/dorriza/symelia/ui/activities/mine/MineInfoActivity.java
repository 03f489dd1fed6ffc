/*
 * Shows another user's profile: a header with their details and a horizontal photo strip sits
 * above a two-column grid of their products, and the header offers follow and chat actions. On
 * creation the header is inflated and the user id is read from the intent before the base setup
 * runs. requestUserDetails then loads the profile, fills the photo strip, attaches the header to
 * the product adapter and calls reload so the base class pages products through onRequestData. The
 * user object in DataHandler holds the follow state: the click handler reads it to choose follow
 * or unfollow, and those requests update it on success.
 */
package com.dorriza.symelia.ui.activities.mine;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.dorriza.base.api.callback.Callback;
import com.dorriza.base.api.error.ApiError;
import com.dorriza.base.databinding.ViewRecyclerBinding;
import com.dorriza.base.model.api.Result;
import com.dorriza.base.ui.activities.RecyclerViewActivity;
import com.dorriza.base.ui.adapter.simple.RecycleAdapter;
import com.dorriza.base.viewmodel.DataFactory;
import com.dorriza.base.viewmodel.HFGridLayoutManager;
import com.dorriza.symelia.R;
import com.dorriza.symelia.api.Api;
import com.dorriza.symelia.databinding.ViewHeaderMineInfoBinding;
import com.dorriza.symelia.manager.UserDao;
import com.dorriza.symelia.model.Product;
import com.dorriza.symelia.model.User;
import com.dorriza.symelia.ui.activities.ImageViewActivity;
import com.dorriza.symelia.ui.activities.PwdLoginActivity;
import com.dorriza.symelia.ui.activities.library.ArticleDetailActivity;
import com.dorriza.symelia.ui.adapter.MineInfoAdapter;
import com.dorriza.symelia.ui.adapter.MineInfoPhotoAdapter;
import com.dorriza.symelia.ui.components.GridItemDecoration;
import com.dorriza.symelia.util.Constants;
import com.dorriza.symelia.util.ContextUtil;
import com.dorriza.symelia.util.DensityUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import retrofit2.Response;

public class MineInfoActivity extends RecyclerViewActivity<Product> {

    /**
     * Created through DataFactory from savedInstanceState; holds the viewed user's id and the
     * loaded User that the header binds to.
     */
    private DataHandler data;
    private MineInfoPhotoAdapter adapterPhoto;
    /**
     * Product grid adapter; it is handed to the RecyclerView only after the profile loads, when
     * the header is added to it.
     */
    final MineInfoAdapter adapterMineInfo = new MineInfoAdapter();

    private ViewHeaderMineInfoBinding headerBinding;
    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two columns, so products appear as a grid below the full-width header.
        return new HFGridLayoutManager(2,this);
    }

    @Override
    protected void onCreateContentView(ViewGroup parent, Bundle savedInstanceState) {
        // Not attached to the parent, because the header is later added to the product adapter as
        // a header row.
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_header_mine_info, parent, false);
        headerBinding.setClickHandler(new ClickHandler());
        data = DataFactory.create(savedInstanceState, DataHandler.class);
        // Defaults to 0 when the intent has no "USER_ID"; every request on this screen uses this
        // id.
        data.userId = getIntent().getLongExtra("USER_ID",0L);
        // Runs after headerBinding and data exist, so onCreateEmptyView, which reads
        // headerBinding, has a binding to use.
        super.onCreateContentView(parent, savedInstanceState);

        // Must come before registerListener, because adapterPhoto is created here and
        // registerListener sets its click listener.
        initRecyclerView();

        // Asynchronous: products are only requested after this succeeds and calls reload.
        requestUserDetails();

        registerListener();
    }

    @Override
    protected View onCreateEmptyView(ViewRecyclerBinding binding) {
        // The empty view is a view inside the header layout, not a separate view.
        return headerBinding.viewEmpty.getRoot();
    }

    @Override
    protected boolean onRequestData() {
        long userId = data.userId;
        // nextPage comes from the base class; each page asks for 10 products.
        int page = nextPage(),pageSize = 10;
        // Responses go to the base class callback, which fills the product list.
        Api.build(this).getUsersDetail(userId, page, pageSize).enqueue(getCallback());
        return true;
    }

    private void initRecyclerView() {
        headerBinding.setData(data);
        //重要！！！！将GridItemDecoration添加到recyclerView下边中;
        getRecyclerView().addItemDecoration(new GridItemDecoration(DensityUtil.dip2px(6)));
        getRecyclerView().setHasFixedSize(false);
        //设置适配器
        WindowManager wm = (WindowManager) ContextUtil.getContext().getSystemService(Context.WINDOW_SERVICE);
        // Screen width in pixels, used to size the photo strip items.
        int width = wm.getDefaultDisplay().getWidth();
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.sp_view_white));
        headerBinding.rvMineInfoPhoto.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        headerBinding.rvMineInfoPhoto.addItemDecoration(itemDecoration);
        // Each photo is a quarter of the screen width minus four 3dp gaps; for example, a width of
        // 1080 px with dip2px(3) returning 9 gives (1080 - 36) / 4 = 261 px.
        headerBinding.rvMineInfoPhoto.setAdapter(adapterPhoto = new MineInfoPhotoAdapter(((width - DensityUtil.dip2px(3) * 4) / 4)));
    }

    private void registerListener() {
        //图片查看
        adapterPhoto.setOnItemClickListener(new RecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecycleAdapter<?> adapter, View v, int position) {
                Intent i = new Intent(MineInfoActivity.this, ImageViewActivity.class);
                // Passes the full picture list and the tapped index so the viewer can open at that
                // picture.
                i.putExtra("PICTURES", data.user.get().pictures);
                i.putExtra("POSITION", position);
                startActivity(i);
            }
        });

        //文章查看
        adapterMineInfo.setOnItemClickListener(new RecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecycleAdapter<?> adapter, View v, int position) {
                Intent i = new Intent(MineInfoActivity.this, ArticleDetailActivity.class);
                // The position indexes the adapter's data list, whose items are Products; only the
                // product id is passed on.
                i.putExtra("PRODUCT_ID", ((Product)adapter.getDataList().get(position)).id);
                startActivity(i);
            }
        });
    }

    private void requestFollow() {
        showLoading();
        long userId = data.userId;
        Api.build(this).followUser(userId).enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                hideLoading();
                // The server message is shown whatever the result code is.
                showToast(result.message);
                // Any code other than 2 counts as followed: the label becomes "unfollow" and
                // isFollow becomes 1, so the next click calls requestunFollow.
                if(result.getCode() != 2){
                    headerBinding.tvFollowUser.setText("取消关注");
                    data.user.get().isFollow = 1;
                }
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                // On failure the label and isFollow stay unchanged.
                showError(error);
            }
        });
    }

    private void requestunFollow() {
        showLoading();
        long userId = data.userId;
        Api.build(this).unfollowUser(userId).enqueue(new Callback<Result<Object>>() {
            @Override
            public void onSuccess(Response<?> response, Result<Object> result) {
                hideLoading();
                showToast(result.message);
                // Mirror of requestFollow: any code other than 2 sets the label back to "follow"
                // and isFollow to 0.
                if(result.getCode() != 2){
                    headerBinding.tvFollowUser.setText("关注");
                    data.user.get().isFollow = 0;
                }
            }

            @Override
            public void onFailure(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    public void requestUserDetails() {
        long id = data.userId;
        showLoading();
        Api.build(this).getUsers(id).enqueue(new Callback<Result<User>>() {
            @Override
            public void onSuccess(Response<?> response, Result<User> result) {
                hideLoading();
                // Replacing the User in the ObservableField refreshes the bound header views.
                data.user.set(result.data);
                // With no nickname, the title shows the phone with its middle masked, keeping the
                // first two and last two characters; for example, "12345678901" becomes "12***01".
                if(data.user.get().nickname == null){
                    String phone = data.user.get().phone;
                    String top = phone.substring(0, 2);
                    String bottom = phone.substring(phone.length() - 2, phone.length());
                    phone = top + "***" + bottom;
                    getNavBar().setTitle(phone);
                }else {
                    getNavBar().setTitle(data.user.get().nickname);
                }
                adapterPhoto.setDataList(data.user.get().pictures);
                adapterPhoto.notifyDataChange();

                // The header becomes the adapter's first row, and reload then starts loading
                // product pages through onRequestData.
                adapterMineInfo.addHeader(headerBinding.getRoot());
                setAdapter(adapterMineInfo);
                reload();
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
        // Temporary title ("loading from the sky"); it is replaced by the nickname or masked phone
        // once the profile loads.
        return "正在从天际加载...";
    }

    static public class DataHandler {
        /**
         * Starts with an empty User so bindings and isFollow reads have an object before the
         * profile arrives.
         */
        public ObservableField<User> user = new ObservableField<>(new User());
        public long userId;
    }

    public class ClickHandler{

       public  void onClickFollow(View view){
            // Without login, both follow and chat open the password login screen for a result
            // instead of acting.
            if(!UserDao.getInstance().isLogin()){
                Intent i = new Intent(MineInfoActivity.this,PwdLoginActivity.class);
                startActivityForResult(i, Constants.REQUEST_LOGIN);
            }else {
                //取反，将原先取到的值改变
                if(data.user.get().isFollow == 1){
                    requestunFollow();
                }else {
                    requestFollow();
                }
            }
        }

       public void onClickChat(View view){
            if(!UserDao.getInstance().isLogin()){
                Intent i = new Intent(MineInfoActivity.this,PwdLoginActivity.class);
                startActivityForResult(i, Constants.REQUEST_LOGIN);
            }else {
                Bundle b = new Bundle();
                // Opens a private conversation whose target id is the user id as a string, titled
                // with the nickname, which may be null.
                RongIM.getInstance().startConversation(MineInfoActivity.this, Conversation.ConversationType.PRIVATE, data.userId + "", data.user.get().nickname,b);
            }
        }
    }
}
