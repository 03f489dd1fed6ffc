/*
 * Declares the app's HTTP endpoints as a Retrofit interface, and Api obtains a live instance of it
 * from ApiManager. Each method only builds a Call; nothing is sent until the caller executes or
 * enqueues it. Paths are relative, so they resolve against the base URL of the Retrofit instance.
 * Paged lists come back as ListResult and single values as Result. Addresses and backend
 * categories come back as a Result wrapping an ArrayList.
 */
package com.dorriza.symelia.api;

import com.dorriza.base.model.api.ListResult;
import com.dorriza.base.model.api.Result;
import com.dorriza.symelia.model.Address;
import com.dorriza.symelia.model.Category;
import com.dorriza.symelia.model.CategorySub;
import com.dorriza.symelia.model.SymeliaBI;
import com.dorriza.symelia.model.Index;
import com.dorriza.symelia.model.NewOrder;
import com.dorriza.symelia.model.Order;
import com.dorriza.symelia.model.OrderInfo;
import com.dorriza.symelia.model.OssToken;
import com.dorriza.symelia.model.PayInfo;
import com.dorriza.symelia.model.Pictures;
import com.dorriza.symelia.model.Product;
import com.dorriza.symelia.model.ProductStoreInfo;
import com.dorriza.symelia.model.QrOrder;
import com.dorriza.symelia.model.Rate;
import com.dorriza.symelia.model.SystemMessage;
import com.dorriza.symelia.model.User;
import com.dorriza.symelia.model.Wallet;

import java.util.ArrayList;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface REST {

    static final String TYPE_JSON = "Content-Type:application/json";

    //首页卡片流
    @GET("products/feed")
    Call<ListResult<Index>> getIndexFeed(@Query("lat")double lat, @Query("lng")double lng, @Query("page")int page, @Query("page_size")int page_size);


    //数字卡片下单
    @Headers(TYPE_JSON)
    @POST("orders/buy")
    Call<Result<Product>> PayProduct(@Body OrderInfo orderInfo);

    //商家流水卡片, 在售卡片 0 在售 1 已售
    @GET("products/store")
    Call<ListResult<Product>> getProductsList(@Query("status")int status, @Query("page")int page);

    //商家订单
    @GET("orders")
    Call<ListResult<Order>> getOrders(@Query("status")int status, @Query("page") int page);

    /**
     * Sits under the singular order/ prefix, like order/comment, while the other order endpoints
     * sit under orders/. keyword, page and page_size all go in the query string.
     */
    @GET("order/search")
    Call<ListResult<Order>> getSearchOrder(@Query("keyword")String keyword, @Query("page")int page, @Query("page_size")int page_size);

    /**
     * 更新product
     */
    @Headers(TYPE_JSON)
    @PUT("products/{id}")
    Call<ListResult<Product>> updateProduct(@Path("id") long id, @Body Product product);


    /**
     * 提交商家信息
     */
    @Headers(TYPE_JSON)
    @PUT("users/update")
    Call<Result<Object>> updateUsers(@Body User user);
    /**
     * 身份认证
     */
    @FormUrlEncoded
    @POST("users/verify")
    Call<Result<Object>> postVerify(@Field("id_card")String idCard, @Field("real_name")String realName);

    /**
     * Shares POST order/comment with userComment. This one sends only order_id and content and
     * parses the reply as a QrOrder.
     */
    @FormUrlEncoded
    @POST("order/comment")
    Call<Result<QrOrder>> commentOrder(@Field("order_id")long order_id, @Field("content")String content);

    /**
     * Same path as commentOrder, but it adds an integer score field and parses the reply as an
     * Order. The two differ only in their form fields and result type.
     */
    @FormUrlEncoded
    @POST("order/comment")
    Call<Result<Order>> userComment(@Field("order_id")long order_id, @Field("score")int score, @Field("content")String content);

    /**
     * Sends one multipart part per call. The caller builds the MultipartBody.Part, including its
     * form name, file name and media type.
     */
    @Multipart
    @POST("upload/picture")
    Call<Result<Pictures>> uploadImages(@Part MultipartBody.Part file);
    /**
     * 用户详情页面
     */
    @GET("users/{id}")
    Call<Result<User>> getUsers(@Path("id") long id);
    /**
     * 用户详情页面(在售)
     */
    @GET("users/{id}/products")
    Call<ListResult<Product>> getUsersDetail(@Path("id") long id, @Query("page") int page, @Query("page_size") int page_size);

    //卡片详情
    @GET("products/{id}/detail")
    Call<Result<Product>> getProductDetail(@Path("id") long id);

    /**
     * 获取商家所有分类
     */
    @GET("categories")
    Call<ListResult<Category>> getCategoried();


    /**
     * Sends phone and code as form fields and returns the signed-in User. postLoginPsd is the
     * password variant with the same result type.
     */
    @FormUrlEncoded
    @POST("users/login")
    Call<Result<User>> login(@Field("phone") String phone, @Field("code") String code);

    /**
     * DELETE with no body, where the id fills the {id} segment; for example, deleteAddress(7)
     * requests addresses/7.
     */
    @DELETE("addresses/{id}")
    Call<Result<Object>> deleteAddress(@Path("id") long id);

    /**
     * 验证密码登录
     */
    @FormUrlEncoded
    @POST("users/login_with_password")
    Call<Result<User>> postLoginPsd(@Field("phone") String phone, @Field("password") String password);

    /**
     * @param type 1登录, 2忘记密码 3 绑定手机/修改手机2 4实名认证 5提现
     */
    @GET("users/smscode")
    Call<Result<Object>> getSmscode(@Query("phone") String phone, @Query("token") String code, @Query("type") int type);

    /**
     * The Java parameter code is sent under the query name token, as in getSmscode. Only the
     * annotation name reaches the server.
     */
    @GET("users/change_phone_sms")
    Call<Result<Object>> getEditPhoneSms(@Query("phone") String phone, @Query("token") String code);

    @FormUrlEncoded
    @PUT("users/reset_password")
    Call<Result<User>> resetPWD(@Field("phone") String phone, @Field("password") String password, @Field("code") String code);


    /**
     * Form PUT of the new phone and its SMS code. Unlike resetPWD, the reply carries no typed
     * payload.
     */
    @FormUrlEncoded
    @PUT("users/change_phone")
    Call<Result<Object>> putChangePhone(@Field("phone") String phone, @Field("code") String code);


    //在架卡片分类列表
    @GET("products/offer")
    Call<ListResult<Category>> getOnShelf();

    /**
     * sort_index is sent as a float form value. updateCategory(5, "Drinks", 2.5f) sends PUT
     * categories/5 with name=Drinks and sort_index=2.5.
     */
    @FormUrlEncoded
    @PUT("categories/{id}")
    Call<Result<Category>> updateCategory(@Path("id")long id, @Field("name")String name,@Field("sort_index")float sort_indx);

    /**
     * Shares the categories/{id} path with updateCategory, and the HTTP method chooses the action.
     */
    @DELETE("categories/{id}")
    Call<Result<Object>> deleteCategory(@Path("id")long id);

    /**
     * Creates a category from its name alone and parses the reply as a Category.
     */
    @FormUrlEncoded
    @POST("categories")
    Call<Result<Category>> AddCategory(@Field("name")String name);

//--------------------------------------------------关注模块

    /**
     * 套餐卡 Fans关注
     */
    @GET("feed/users")
    Call<ListResult<User>> getFeedUsers(@Query("page")int page, @Query("page_size")int page_size, @Query("lat")double lat, @Query("lng")double lng);

    /**
     * 用户关注
     */
    @POST("users/{id}/follow")
    Call<Result<Object>> followUser(@Path("id") long id);

    /**
     * 用户取消关注
     */
    @POST("users/{id}/unfollow")
    Call<Result<Object>> unfollowUser(@Path("id") long id);

    //我关注
    @GET("users/my_follow")
    Call<ListResult<User>> getMyFollow(@Query("page")int page, @Query("page_size")int page_size);

    //我的粉丝
    @GET("users/fans")
    Call<ListResult<User>> getFans(@Query("page")int page, @Query("page_size")int page_size);

    //赞收藏夹
    @GET("products/marks")
    Call<ListResult<User>> getMarks();

    /**
     * Marks a product with a POST that has no body. deleteMark removes the mark on the same path,
     * so the verb alone selects add or remove.
     */
    @POST("products/{id}/mark")
    Call<Result<Object>> postMark(@Path("id")long id);

    /**
     * Counterpart of postMark on products/{id}/mark.
     */
    @DELETE("products/{id}/mark")
    Call<Result<Object>> deleteMark(@Path("id")long id);


//-----------------------------------------------------我的钱包模块

    //获取余额
    @GET("wallet/balance")
    Call<Result<Wallet>> getWalletMoney();

    //钱包流水
    @GET("wallet/trade")
    Call<ListResult<Wallet>> getWalletDetail(@Query("page")int page, @Query("page_size")int page_size);

    //提交提现
    @FormUrlEncoded
    @POST("wallet/withdraw")
    Call<Result<Object>> postWithdraw(@Field("amount")int amount);

    //坦用卡市场汇率
    @GET("wallet/rate")
    Call<Result<Rate>> getRate();

    //提交用户绑定银行卡信息
    @FormUrlEncoded
    @POST("users/bandcard")
    Call<Result<Object>> postBandCard(@Field("real_name")String real_name, @Field("id_card")String id_card,@Field("card_no")String card_no,@Field("bank")String bank, @Field("branch")String branch);




//------------------------------------支付宝接口------------------------------


    @Headers(TYPE_JSON)
    @POST("orders/lend")
    Call<Result<PayInfo>> lend(@Body NewOrder newOrder);

    /**
     * Takes the same NewOrder JSON body and PayInfo result as lend; only the path differs.
     */
    @Headers(TYPE_JSON)
    @POST("orders/retrieve")
    Call<Result<PayInfo>> retrieve(@Body NewOrder newOrder);




//-----------------------------------------------------公共接口部分--------------------

    //获取oss图片上传token
    @GET("upload/sts_token")
    Call<Result<OssToken>> getossToken();

    //查询绑定订单
    @GET("orders/qrcode")
    Call<Result<Object>> getOrder(@Query("code")String code);

    //绑定订单
    @FormUrlEncoded
    @POST("orders/qrcode")
    Call<Result<Object>> getQrcode(@Field("content")String content);

    //用卡人通过卡片码查对应的信息
    @GET("products/info")
    Call<Result<Product>> getProducts(@Query("bar_code")String bar_code);

    //获取订单详情
    @GET("orders/{id}")
    Call<Result<Order>> orderDetail(@Path("id")long id);

    //当前用户套餐卡分类
    @GET("users/products")
    Call<ListResult<Category>> getUserProductList();

    //后台所有分类
    @GET("products/spu_category")
    Call<Result<ArrayList<CategorySub>>> getSpuCategory();

    //商家卡片信息
    @GET("products/storeInfo")
    Call<Result<ProductStoreInfo>> getProductStoreInfo();

    //搜索卡片
    @GET("products/filter")
    Call<ListResult<Product>> getSearchProducts(@Query("keyword")String keyword, @Query("page")int page, @Query("page_size")int page_size, @Query("lat")double lat, @Query("lng")double lng);

    //搜索用户
    @GET("users/filter")
    Call<ListResult<User>> getSearchUser(@Query("keyword")String keyword, @Query("page")int page, @Query("page_size")int page_size);

    //上下架卡片
    @PUT("products/{id}/status")
    Call<Result<Object>> putProductsStatus(@Path("id")long id,@Query("is_offer")int is_offer);

    //提交卡片编辑
    @Headers(TYPE_JSON)
    @PUT("products/{id}")
    Call<Result<Product>> putProduct(@Path("id")long id, @Body Product product);

    //删除卡片
    @DELETE("products/{id}")
    Call<Result<Object>> deleteProduct(@Path("id")long id);



    //提交卡片详情
    @Headers(TYPE_JSON)
    @POST("products")
    Call<Result<Object>> postProduct(@Body Product product);

    //用戶地址
    @GET("addresses")
    Call<Result<ArrayList<Address>>> getAlwaysAddress();

    /**
     * Paged feed with location. The argument order is page, pageSize, lat, lng, unlike
     * getIndexFeed's lat, lng, page, page_size, so calls must follow each signature.
     */
    @GET("feed/products")
    Call<ListResult<Product>> getFeedPriducts(@Query("page") int page, @Query("page_size") int pageSize,@Query("lat")double lat,@Query("lng")double lng);

    /**
     * Returns a single SymeliaBI value and takes no parameters. The paged history is
     * getSymeliaBIDetail below.
     */
    @GET("users/symelia_currency")
    Call<Result<SymeliaBI>> getSymeliaCurrency();

    /**
     * Paged history of SymeliaBI entries.
     */
    @GET("users/currency_trade")
    Call<ListResult<SymeliaBI>> getSymeliaBIDetail(@Query("page") int page, @Query("page_size") int pageSize);

    //注册
    @POST("users/register")
    Call<Result<User>> Resiger(@Query("phone") String phone, @Query("code") String code, @Query("password")String psd, @Query("invite_code")String invite_code);

    //获取系统消息
    @GET("message/messages")
    Call<ListResult<SystemMessage>> getListMessage(@Query("page") int page, @Query("page_size") int pageSize);

}
