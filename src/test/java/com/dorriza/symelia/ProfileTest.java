package com.dorriza.symelia;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorriza.symelia.manager.SessionDao;
import com.dorriza.symelia.ui.activities.ImageViewActivity;
import com.dorriza.symelia.ui.activities.MainActivity;
import com.dorriza.symelia.ui.activities.WebviewActivity;
import com.dorriza.symelia.ui.activities.library.AddCommodityActivity;
import com.dorriza.symelia.ui.activities.mine.EditMineActivity;
import com.dorriza.symelia.ui.activities.mine.WithdrawActivity;
import com.dorriza.symelia.util.Constants;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends AppTest {

    private static final String PWD = "secret1";
    private ActivityController<MainActivity> mainCtl;
    private String cookie, phone;
    private long id;

    /** The device's media store, empty at first. */
    @Before
    public void mediaStore() {
        Photos.files.clear();
        Robolectric.setupContentProvider(Photos.class, "media");
    }

    @Test
    public void editProfileFields() {
        MainActivity main = mine("13800000001");
        EditMineActivity edit = open(main, "用户0001");
        Activity name = open(edit, "昵称");
        nth(root(name), EditText.class, 0).setText("小明");
        done(edit, name, "确定");
        Activity email = open(edit, "邮箱");
        nth(root(email), EditText.class, 0).setText("xm@example.com");
        done(edit, email, "确定");
        Activity sex = open(edit, "性别");
        tap(withText(root(sex), "女"));
        done(edit, sex, "确定");
        Activity what = open(edit, "个性签名");
        nth(root(what), EditText.class, 0).setText("借东西");
        assertTrue(texts(root(what)).contains("47"));
        done(edit, what, "确定");
        tap(withText(root(edit), "地区"));
        Dialog picker = ShadowDialog.getLatestDialog();
        pick(picker, 0, "广东省");
        pick(picker, 1, "深圳市");
        click(withText(picker.getWindow().getDecorView(), "确定"));
        assertTrue(texts(root(edit)).containsAll(Arrays.asList("小明", "xm@example.com", "女", "借东西", "广东省 深圳市")));
        tap(withText(root(edit), "保存"));
        assertEquals("保存成功", toast());
        assertTrue(edit.isFinishing());
        JsonObject u = me();
        assertEquals("小明", u.get("nickname").getAsString());
        assertEquals("xm@example.com", u.get("email").getAsString());
        assertEquals(2, u.get("sex").getAsInt());
        assertEquals("借东西", u.get("whatisup").getAsString());
        assertEquals("广东省 深圳市", u.get("region").getAsString());
        mainCtl.pause().resume();
        idle();
        assertTrue(texts(root(main)).contains("小明"));
    }

    @Test
    public void profilePhotos() throws Exception {
        MainActivity main = mine("13800000002");
        String a = server.url() + "pics/a.jpg", b = server.url() + "pics/b.jpg";
        http("PUT", "users/update", cookie, "{\"pictures\":[\"" + a + "\",\"" + b + "\"]}");
        EditMineActivity edit = open(main, "用户0002");
        addPhoto(edit, 1);
        addPhoto(edit, 2);
        assertEquals(5, photos(edit).getAdapter().getItemCount());
        click(row(edit, 2).findViewById(R.id.ivDelete));
        click(row(edit, 0).findViewById(R.id.ivDelete));
        assertEquals(3, photos(edit).getAdapter().getItemCount());
        tap(withText(root(edit), "保存"));
        until(edit::isFinishing);
        assertEquals("保存成功", toast());
        JsonArray pics = me().getAsJsonArray("pictures");
        assertEquals(2, pics.size());
        assertEquals(b, pics.get(0).getAsString());
        String url = pics.get(1).getAsString();
        assertTrue(url.startsWith("http://oss.images.example/images/"));
        assertTrue(server.requests.contains("PUT /" + Constants.BUCKEDNAME + "/" + url.substring(26)));
        assertEquals(0, app().getExternalFilesDir(Environment.DIRECTORY_PICTURES).list().length);
    }

    @Test
    public void changePhone() {
        EditMineActivity edit = open(mine("13800000003"), "用户0003");
        Activity phone = open(edit, "手机号");
        assertTrue(texts(root(phone)).contains("你当前的手机号：13800000003"));
        nth(root(phone), EditText.class, 0).setText("13811112222");
        tap(withText(root(phone), "获取验证码"));
        assertEquals("验证码已发送", toast());
        nth(root(phone), EditText.class, 1).setText(server.smsCode("13811112222"));
        done(edit, phone, "确定");
        assertEquals("手机号修改成功", toast());
        assertTrue(texts(root(edit)).contains("13811112222"));
        assertEquals("13811112222", me().get("phone").getAsString());
    }

    @Test
    public void verifyIdentity() {
        MainActivity main = mine("13800000004");
        Activity sure = open(main, "实名认证");
        Activity info = open(sure, "个人信息");
        nth(root(info), EditText.class, 0).setText("张三");
        nth(root(info), EditText.class, 1).setText("110101199001011234");
        done(sure, info, "确定");
        assertEquals("认证成功", toast());
        assertTrue(texts(root(sure)).contains("已认证"));
        assertEquals(1, me().get("verify").getAsInt());
        assertEquals("张三", me().get("real_name").getAsString());
        info = open(sure, "个人信息");
        Button save = nth(root(info), Button.class, 0);
        assertEquals("已认证", save.getText().toString());
        assertFalse(save.isEnabled() || nth(root(info), EditText.class, 0).isFocusable());
        assertEquals(AddCommodityActivity.class.getName(), addItem(main).getComponent().getClassName());
    }

    @Test
    public void bindBankCard() {
        MainActivity main = mine("13800000005");
        Activity wallet = open(main, "我的钱包");
        Activity bind = open(wallet, "提现");
        fillCard(bind, "张三", "110101199001011234", "6222020000000001", "工商银行", "北京分行");
        assertEquals("绑定成功", toast());
        assertTrue(bind.isFinishing());
        JsonObject u = me();
        assertEquals("6222020000000001", u.get("card_no").getAsString());
        assertEquals("工商银行", u.get("bank").getAsString());
        assertTrue(open(wallet, "提现") instanceof WithdrawActivity);
        assertTrue(texts(root(open(main, "实名认证"))).contains("已绑定"));
    }

    @Test
    public void walletBalanceAndTrades() {
        user("13800000006");
        rentOut(11, 150);
        Activity wallet = open(mine(), "我的钱包");
        assertEquals("￥16.5", ((TextView) wallet.findViewById(R.id.tvWalletMoney)).getText().toString());
        ListView list = nth(root(wallet), ListView.class, 0);
        assertEquals(10, list.getAdapter().getCount());
        assertTrue(texts(root(wallet)).contains("+1.5"));
        list.setSelection(9);
        until(() -> list.getAdapter().getCount() == 11);
    }

    @Test
    public void withdraw() {
        user("13800000007");
        rentOut(1, 10000);
        http("POST", "users/bandcard", cookie, "real_name=张三&id_card=110101199001011234&card_no=6222&bank=工商银行&branch=北京分行");
        Activity wallet = open(mine(), "我的钱包");
        Activity out = open(wallet, "提现");
        EditText amount = nth(root(out), EditText.class, 0);
        assertEquals("请输入提现金额，最高可提现100元", amount.getHint().toString());
        assertTrue(texts(root(out)).contains("额外扣除¥0手续费（费率0.6%+0元）"));
        amount.setText("50");
        assertTrue(texts(root(out)).contains("额外扣除¥0.3手续费（费率0.6%+0元）"));
        click(nth(root(out), Button.class, 0));
        assertEquals("提现申请已提交", toast());
        assertTrue(out.isFinishing());
        assertEquals(4970, data(http("GET", "wallet/balance", cookie, null)).getAsJsonObject().get("balance").getAsInt());
        JsonObject trade = data(http("GET", "wallet/trade", cookie, null)).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(-5030, trade.get("amount").getAsInt());
    }

    @Test
    public void coins() {
        Activity coins = open(mine("13800000008"), "我的敢敢币");
        assertEquals("10", ((TextView) coins.findViewById(R.id.tvSymeliaBi)).getText().toString());
        Activity detail = open(coins, "收支明细");
        assertTrue(texts(root(detail)).containsAll(Arrays.asList("收支明细", "注册奖励")));
        Activity web = open(coins, "敢敢币攻略");
        assertTrue(texts(root(web)).contains("敢敢币攻略"));
        assertEquals(Constants.URL_GANGANBI, shadowOf(nth(root(web), WebView.class, 0)).getLastLoadedUrl());
        tap(withText(root(coins), "邀请好友"));
        Dialog share = ShadowDialog.getLatestDialog();
        click(share.findViewById(R.id.imgWx));
        assertFalse(share.isShowing());
        Intent wx = shadowOf(coins).getNextStartedActivity();
        assertEquals("com.tencent.mm", wx.getComponent().getPackageName());
        assertEquals("http://api.app.example/h5/invite?user_id=" + id, wx.getStringExtra("_wxwebpageobject_webpageUrl"));
    }

    @Test
    public void fansAndFollowing() {
        user("13800000009");
        for (int i = 10; i < 21; i++) http("POST", "users/" + id + "/follow", register("139000000" + i, PWD), null);
        String star = register("13900000099", PWD);
        http("POST", "users/" + uid("13900000099") + "/follow", cookie, null);
        MainActivity main = mine();
        Activity fans = open(main, "粉丝");
        ListView list = nth(root(fans), ListView.class, 0);
        assertEquals(10, list.getAdapter().getCount());
        list.setSelection(9);
        until(() -> list.getAdapter().getCount() == 11);
        View row = list.getChildAt(0);
        String name = nth(row, TextView.class, 0).getText().toString();
        click(row);
        assertEquals(uid("139000000" + name.substring(4)), shadowOf(fans).getNextStartedActivity().getLongExtra("USER_ID", 0));
        Activity follow = open(main, "关注");
        assertTrue(texts(root(follow)).contains("我关注的人"));
        Activity page = open(follow, "用户0099");
        assertTrue(texts(root(page)).containsAll(Arrays.asList("用户0099", "取消关注")));
    }

    @Test
    public void userPage() {
        String other = register("13900000098", PWD);
        long wang = uid("13900000098");
        String pic = server.url() + "pics/v.jpg";
        http("PUT", "users/update", other, "{\"nickname\":\"老王\",\"pictures\":[\"" + pic + "\"]}");
        long item = postItem(other, "电钻", 100, 1000, 1, 31.2, 121.4);
        user("13800000010");
        http("POST", "users/" + wang + "/follow", cookie, null);
        Activity page = open(open(mine(), "关注"), "老王");
        assertTrue(texts(root(page)).containsAll(Arrays.asList("老王", "电钻", "取消关注")));
        click(((RecyclerView) page.findViewById(R.id.rvMineInfoPhoto)).getChildAt(0));
        Intent photos = shadowOf(page).getNextStartedActivity();
        assertEquals(ImageViewActivity.class.getName(), photos.getComponent().getClassName());
        assertEquals(Arrays.asList(pic), photos.getSerializableExtra("PICTURES"));
        tap(withText(root(page), "电钻"));
        assertEquals(item, shadowOf(page).getNextStartedActivity().getLongExtra("PRODUCT_ID", 0));
        TextView follow = page.findViewById(R.id.tvFollowUser);
        click(follow);
        assertEquals("已取消关注", toast());
        assertEquals("关注", follow.getText().toString());
        assertEquals(0, data(http("GET", "users/my_follow", cookie, null)).getAsJsonArray().size());
        click(follow);
        assertEquals("关注成功", toast());
        assertEquals("取消关注", follow.getText().toString());
        assertEquals(1, data(http("GET", "users/my_follow", cookie, null)).getAsJsonArray().size());
        tap(withText(root(page), "聊天"));
        assertEquals("rong://com.dorriza.symelia/conversation/private?targetId=" + wang + "&title=" + Uri.encode("老王"),
                shadowOf(page).getNextStartedActivity().getData().toString());
    }

    @Test
    public void helpAndWebPages() {
        Activity help = open(mine("13800000011"), "使用帮助");
        assertTrue(texts(root(help)).contains("使用帮助"));
        assertEquals(Constants.URL_HELP, shadowOf(nth(root(help), WebView.class, 0)).getLastLoadedUrl());
        String session = SessionDao.getInstance().getSession().split(";")[0];
        assertTrue(CookieManager.getInstance().getCookie(Constants.URL_HELP).equals(session));
        tap(withText(root(help), "联系客服"));
        Uri chat = shadowOf(help).getNextStartedActivity().getData();
        assertEquals("1", chat.getQueryParameter("targetId"));
        assertEquals("客服", chat.getQueryParameter("title"));
        Intent i = new Intent(app(), WebviewActivity.class).putExtra("URL", Constants.URL_LOGIN).putExtra("URL_NAME", "用户协议");
        Activity web = start(WebviewActivity.class, i);
        assertTrue(texts(root(web)).contains("用户协议"));
        assertEquals(Constants.URL_LOGIN, shadowOf(nth(root(web), WebView.class, 0)).getLastLoadedUrl());
        assertTrue(CookieManager.getInstance().getCookie(Constants.URL_LOGIN).equals(session));
    }

    // ---------------------------------------------------------------- helpers

    /** A fresh user, registered from their own device. */
    private void user(String phone) {
        this.phone = phone;
        cookie = register(phone, PWD);
        id = uid(phone);
    }

    /** A fresh user logged in through the login screen, on the Mine tab. */
    private MainActivity mine(String phone) {
        user(phone);
        return mine();
    }

    private MainActivity mine() {
        login(phone, PWD);
        mainCtl = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        MainActivity main = mainCtl.get();
        click(((ViewGroup) main.findViewById(R.id.tabbar)).getChildAt(4));
        return main;
    }

    /** The user as the server holds it now. */
    private JsonObject me() {
        return data(http("GET", "users/" + id, cookie, null)).getAsJsonObject();
    }

    private int count(String path) {
        int n = 0;
        for (String r : new ArrayList<>(server.requests)) if (r.endsWith(path)) n++;
        return n;
    }

    private long uid(String phone) {
        return data(http("GET", "users/filter?keyword=" + phone, null, null)).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsLong();
    }

    /** Another user borrows the user's item and brings it back n times, paying rent into the user's wallet. */
    private void rentOut(int n, int rent) {
        long item = postItem(cookie, "drill", rent, 0, 1, 30, 120);
        String other = register("13900000001", PWD);
        for (int i = 0; i < n; i++) {
            JsonObject o = pay(other, "orders/lend", "{\"user_id\":" + id + ",\"pay_type\":1,\"products\":[{\"id\":" + item
                    + ",\"quantity\":1,\"rental\":" + rent + ",\"deposit\":0}]}");
            pay(other, "orders/retrieve", "{\"order_id\":" + o.get("id") + ",\"pay_type\":1,\"products\":[{\"id\":" + item + ",\"quantity\":1}]}");
        }
    }

    /** Orders and pays, Alipay notifying the server as it would. */
    private JsonObject pay(String who, String path, String body) {
        JsonObject p = data(http("POST", path, who, body)).getAsJsonObject();
        Matcher m = Pattern.compile("total_amount=([0-9.]+)").matcher(p.get("order_info").getAsString());
        assertTrue(m.find());
        http("POST", "notify/alipay", null, "out_trade_no=" + p.get("order_number").getAsString() + "&trade_status=TRADE_SUCCESS&total_amount=" + m.group(1));
        return p;
    }

    /** Tries to add an item from the item library; returns what that started. */
    private Intent addItem(MainActivity main) {
        click(((ViewGroup) main.findViewById(R.id.tabbar)).getChildAt(2));
        Activity manager = open(next(main), "在架");
        tap(withText(root(manager), "添加物品"));
        return shadowOf(manager).getNextStartedActivity();
    }

    private void fillCard(Activity bind, String... fields) {
        for (int i = 0; i < 5; i++) nth(root(bind), EditText.class, i).setText(fields[i]);
        tap(withText(root(bind), "确定"));
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Clicks the nearest clickable view holding v, as a finger on v would. */
    private void tap(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        click(v);
    }

    /** Taps the entry with that text and returns the screen it started. */
    private <T extends Activity> T open(Activity from, String entry) {
        tap(withText(root(from), entry));
        return next(from);
    }

    /** Taps button on sub, which finishes it, and hands its result to from as Android would. */
    private void done(Activity from, Activity sub, String button) {
        tap(withText(root(sub), button));
        assertTrue(sub.isFinishing());
        shadowOf(from).receiveResult(sub.getIntent(), shadowOf(sub).getResultCode(), shadowOf(sub).getResultIntent());
        idle();
    }

    /** Idles until cond holds (work on the app's own threads: compressing, uploading). */
    private void until(BooleanSupplier cond) {
        for (int i = 0; i < 100 && !cond.getAsBoolean(); i++) idle();
        assertTrue(cond.getAsBoolean());
    }

    private static RecyclerView photos(Activity edit) {
        return edit.findViewById(R.id.rvMinePhoto);
    }

    private static View row(Activity edit, int pos) {
        return photos(edit).findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Adds the n-th photo of the device through the add tile, the system picker and the crop screen. */
    private void addPhoto(final Activity edit, int n) throws Exception {
        File f = new File(app().getExternalFilesDir(Environment.DIRECTORY_DCIM), "photo" + n + ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40 + n, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Photos.files.add(f);
        int count = photos(edit).getAdapter().getItemCount();
        click(row(edit, count - 1).findViewById(R.id.ivImage));
        Intent picker = shadowOf(edit).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/" + Photos.files.size())));
        idle();
        done(edit, next(edit), "确定");
        until(() -> photos(edit).getAdapter().getItemCount() > count);
    }

    /** The device's media store: the photos on the device, as the system picker and the app look them up. */
    public static class Photos extends ContentProvider {
        static final List<File> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] cols, String sel, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(cols);
            String id = uri.getLastPathSegment();
            for (int i = 0; i < files.size(); i++) {
                String path = files.get(i).getPath();
                if ((args != null && !args[0].equals(path)) || (id.matches("\\d+") && Integer.parseInt(id) != i + 1)) continue;
                Object[] row = new Object[cols.length];
                for (int k = 0; k < cols.length; k++) row[k] = cols[k].equals("_id") ? (Object) (i + 1) : path;
                c.addRow(row);
            }
            return c;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(files.get(Integer.parseInt(uri.getLastPathSegment()) - 1), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String sel, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String sel, String[] args) {
            return 0;
        }
    }

    private void pick(Dialog d, int list, String text) {
        ListView l = nth(d.getWindow().getDecorView(), ListView.class, list);
        for (int i = 0; i < l.getCount(); i++) {
            if (text.equals(l.getItemAtPosition(i))) l.performItemClick(null, i, i);
        }
        idle();
    }
}
