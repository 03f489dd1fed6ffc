/*
 * Robolectric tests that drive the app's Mine-tab screens the way a user would, then read the
 * saved state back from the test server over HTTP to check it. user() registers an account and
 * stores its phone, cookie and id in fields, so it has to run before mine(), me(), get() or
 * rentOut() in each test. mine() then logs that phone in and keeps the main screen's controller in
 * mainCtl. Sub-screens are opened by tapping their text, filled through their EditTexts and
 * finished with done(), which hands their result back to the screen that opened them. The nested
 * Photos provider stands in for the device's media store, and its static file list is cleared
 * before each test.
 */
package com.dorriza.symelia;

import android.app.Activity;
import android.app.Dialog;
import android.content.*;
import android.database.*;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.*;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.webkit.*;
import android.widget.*;

import com.dorriza.symelia.manager.SessionDao;
import com.dorriza.symelia.ui.activities.*;
import com.dorriza.symelia.ui.activities.library.AddCommodityActivity;
import com.dorriza.symelia.ui.activities.mine.*;
import com.dorriza.symelia.util.Constants;
import com.google.gson.*;

import org.junit.*;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.io.*;
import java.util.*;
import java.util.concurrent.TimeUnit;
import java.util.regex.*;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The profile jobs, from the Mine tab. */
public class ProfileTest extends AppTest {

    /**
     * One password shared by every account these tests register, so any of them can log in with
     * it.
     */
    private static final String PWD = "secret1";
    /**
     * Kept only so editProfileFields can pause and resume the main screen.
     */
    private ActivityController<MainActivity> mainCtl;
    /**
     * Both are set by user(). cookie is the value register() returns, and it is passed to http()
     * as the caller.
     */
    private String cookie, phone;
    /**
     * Server id of the current phone, looked up by uid().
     */
    private long id;

    /**
     * files is static, so it outlives a test and must be emptied first. Registering under the
     * "media" authority routes the app's media-store lookups to Photos.
     */
    @Before
    public void mediaStore() {
        Photos.files.clear();
        Robolectric.setupContentProvider(Photos.class, "media");
    }

    @Test
    public void editProfileFields() {
        // The default nickname is "用户" plus the last four digits of the phone, so 13800000001
        // shows as 用户0001.
        MainActivity main = mine("13800000001");
        Activity edit = open(main, "用户0001");
        done(edit, type(open(edit, "昵称"), "小明"), "确定");
        done(edit, type(open(edit, "邮箱"), "xm@example.com"), "确定");
        Activity sex = open(edit, "性别");
        tap(sex, "女");
        done(edit, sex, "确定");
        Activity what = type(open(edit, "个性签名"), "借东西");
        shows(what, "47");
        done(edit, what, "确定");
        tap(edit, "地区");
        // The region picker is read as the latest dialog: its first list holds provinces and its
        // second holds cities.
        Dialog picker = ShadowDialog.getLatestDialog();
        pick(picker, 0, "广东省");
        pick(picker, 1, "深圳市");
        click(withText(picker.getWindow().getDecorView(), "确定"));
        shows(edit, "小明", "xm@example.com", "女", "借东西", "广东省 深圳市");
        tap(edit, "保存");
        assertEquals("保存成功", toast());
        assertTrue(edit.isFinishing());
        JsonObject u = me();
        // Choosing 女 is stored as "2". The province and city are joined with a space into one
        // region string.
        assertEquals(asList("小明", "xm@example.com", "2", "借东西", "广东省 深圳市"),
                asList(s(u, "nickname"), s(u, "email"), s(u, "sex"), s(u, "whatisup"), s(u, "region")));
        // Pausing and resuming lets the Mine tab reload, so the new nickname must show without
        // restarting the app.
        mainCtl.pause().resume();
        idle();
        shows(main, "小明");
    }

    @Test
    public void profilePhotos() throws IOException {
        user("13800000002");
        // Two photos already on the server, plus the two added below, make four photos. The
        // adapter counts five, the extra item being the add tile.
        String a = pic("a"), b = pic("b");
        http("PUT", "users/update", cookie, "{\"pictures\":[\"" + a + "\",\"" + b + "\"]}");
        Activity edit = open(mine(), "用户0002");
        addPhoto(edit);
        addPhoto(edit);
        assertEquals(5, photos(edit).getAdapter().getItemCount());
        // Position 2 is deleted before position 0, so position 0 still points at the first server
        // photo (a) when it is removed.
        click(row(edit, 2).findViewById(R.id.ivDelete));
        click(row(edit, 0).findViewById(R.id.ivDelete));
        assertEquals(3, photos(edit).getAdapter().getItemCount());
        tap(edit, "保存");
        until(edit::isFinishing);
        assertEquals("保存成功", toast());
        JsonArray pics = me().getAsJsonArray("pictures");
        String url = pics.get(1).getAsString();
        // Left are b and the second added photo, now as an uploaded URL.
        assertEquals(asList(2, b), asList(pics.size(), pics.get(0).getAsString()));
        assertTrue(url.startsWith("http://oss.images.example/images/"));
        assertTrue(server.requests.contains("PUT /" + Constants.BUCKEDNAME + "/" + url.substring(26)));
        assertEquals("the local copy is gone", 0, app().getExternalFilesDir(Environment.DIRECTORY_PICTURES).list().length);
    }

    @Test
    public void changePhone() {
        Activity edit = open(mine("13800000003"), "用户0003");
        // The phone screen's first field takes the new number. type() fills the code into the
        // second field later.
        Activity phone = type(open(edit, "手机号"), "13811112222");
        shows(phone, "你当前的手机号：13800000003");
        tap(phone, "获取验证码");
        assertEquals("验证码已发送", toast());
        // server.smsCode supplies the code sent to the new number, so the change must succeed.
        done(edit, type(phone, "13811112222", server.smsCode("13811112222")), "确定");
        assertEquals("手机号修改成功", toast());
        shows(edit, "13811112222");
        assertEquals("13811112222", me("phone"));
    }

    @Test
    public void verifyIdentity() {
        MainActivity main = mine("13800000004");
        Activity sure = open(main, "实名认证");
        // The two fields are the real name and the 18-digit id card number.
        done(sure, type(open(sure, "个人信息"), "张三", "110101199001011234"), "确定");
        assertEquals("认证成功", toast());
        shows(sure, "已认证");
        assertEquals(asList("1", "张三"), asList(me("verify"), me("real_name")));
        Activity info = open(sure, "个人信息");
        // Once verified, the info screen is read-only: its button reads 已认证 and is disabled, and
        // its first field can't take focus.
        Button save = nth(root(info), Button.class, 0);
        assertEquals("已认证", save.getText().toString());
        assertFalse(save.isEnabled() || nth(root(info), EditText.class, 0).isFocusable());
        // Contrast with phoneIdentityAndCardChecks, where an unverified user gets no add screen.
        assertEquals(AddCommodityActivity.class.getName(), addItem(main));
    }

    @Test
    public void bindBankCard() {
        MainActivity main = mine("13800000005");
        Activity wallet = open(main, "我的钱包");
        // Before a card is bound, 提现 opens a five-field binding screen rather than the withdraw
        // screen.
        Activity bind = type(open(wallet, "提现"), "张三", "110101199001011234", "6222020000000001", "工商银行", "北京分行");
        tap(bind, "确定");
        assertEquals("绑定成功", toast());
        assertEquals(asList("6222020000000001", "工商银行"), asList(me("card_no"), me("bank")));
        // Once bound, the same entry opens WithdrawActivity.
        assertTrue(open(wallet, "提现") instanceof WithdrawActivity);
        shows(open(main, "实名认证"), "已绑定");
    }

    @Test
    public void walletBalanceAndTrades() {
        user("13800000006");
        // Eleven rentals of 150 add up to 1650 in the wallet, which shows as ￥16.5, so amounts are
        // kept in hundredths of a yuan. Each trade shows as +1.5.
        rentOut(11, 150);
        Activity wallet = open(mine(), "我的钱包");
        assertEquals("￥16.5", text(wallet, R.id.tvWalletMoney));
        shows(wallet, "+1.5");
        ListView list = nth(root(wallet), ListView.class, 0);
        // The trade list loads ten rows first. Scrolling to the last one must fetch the eleventh.
        assertEquals(10, list.getAdapter().getCount());
        list.setSelection(9);
        until(() -> list.getAdapter().getCount() == 11);
    }

    @Test
    public void withdraw() {
        user("13800000007");
        // One rental of 10000 gives a balance of 100 yuan, the maximum named in the hint.
        rentOut(1, 10000);
        Activity out = open(open(card(), "我的钱包"), "提现");
        EditText amount = nth(root(out), EditText.class, 0);
        assertEquals("请输入提现金额，最高可提现100元", amount.getHint().toString());
        shows(out, "额外扣除¥0手续费（费率0.6%+0元）");
        amount.setText("50");
        // The fee is 0.6% of 50 = 0.3, plus nothing.
        shows(out, "额外扣除¥0.3手续费（费率0.6%+0元）");
        click(nth(root(out), Button.class, 0));
        assertEquals("提现申请已提交", toast());
        assertTrue(out.isFinishing());
        // The 50 yuan (5000) plus the 0.3 fee (30) come off: 10000 - 5030 = 4970. The newest trade
        // records -5030.
        assertEquals("4970", s(get("wallet/balance").getAsJsonObject(), "balance"));
        assertEquals("-5030", s(get("wallet/trade").getAsJsonArray().get(0).getAsJsonObject(), "amount"));
    }

    @Test
    public void coins() {
        Activity coins = open(mine("13800000008"), "我的敢敢币");
        // A new account starts with 10 coins, listed as the registration reward.
        assertEquals("10", text(coins, R.id.tvSymeliaBi));
        shows(open(coins, "收支明细"), "收支明细", "注册奖励");
        Activity web = open(coins, "敢敢币攻略");
        shows(web, "敢敢币攻略");
        assertEquals(Constants.URL_GANGANBI, loaded(web));
        // The web page must get the same session as the app: the part of the stored session before
        // its first ';'.
        assertEquals(session(), CookieManager.getInstance().getCookie(Constants.URL_GANGANBI));
        tap(coins, "邀请好友");
        Dialog share = ShadowDialog.getLatestDialog();
        click(share.findViewById(R.id.imgWx));
        Intent wx = shadowOf(coins).getNextStartedActivity();
        // Sharing to the chat app starts its package with the invite page URL, which carries this
        // user's id.
        assertEquals("com.tencent.mm", wx.getComponent().getPackageName());
        assertEquals("http://api.app.example/h5/invite?user_id=" + id, wx.getStringExtra("_wxwebpageobject_webpageUrl"));
    }

    @Test
    public void fansAndFollowing() {
        user("13800000009");
        // Eleven new accounts (phones ending 10 to 20) follow the user, each calling with its own
        // cookie from register().
        for (int i = 10; i < 21; i++) http("POST", "users/" + id + "/follow", register("139000000" + i, PWD), null);
        register("13900000099", PWD);
        // The user follows one more account, which must show on the 关注 list.
        http("POST", "users/" + uid("13900000099") + "/follow", cookie, null);
        MainActivity main = mine();
        Activity fans = open(main, "粉丝");
        ListView list = nth(root(fans), ListView.class, 0);
        // Fans load ten at a time. Scrolling to the tenth row brings in the eleventh.
        assertEquals(10, list.getAdapter().getCount());
        list.setSelection(9);
        until(() -> list.getAdapter().getCount() == 11);
        View row = list.getChildAt(0);
        String name = nth(row, TextView.class, 0).getText().toString();
        click(row);
        // A name such as "用户0010" gives "10" from substring(4), which maps back to phone
        // 13900000010. The row opens that user's page.
        assertEquals(uid("139000000" + name.substring(4)), shadowOf(fans).getNextStartedActivity().getLongExtra("USER_ID", 0));
        shows(open(open(main, "关注"), "用户0099"), "用户0099", "取消关注");
    }

    @Test
    public void userPage() {
        // A second account is registered and set up with a nickname, one photo and one posted
        // item.
        String other = register("13900000098", PWD), pic = pic("v");
        long wang = uid("13900000098");
        http("PUT", "users/update", other, "{\"nickname\":\"老王\",\"pictures\":[\"" + pic + "\"]}");
        long item = postItem(other, "电钻", 100, 1000, 1, 31.2, 121.4);
        user("13800000010");
        http("POST", "users/" + wang + "/follow", cookie, null);
        Activity page = open(open(mine(), "关注"), "老王");
        shows(page, "老王", "电钻", "取消关注");
        click(((RecyclerView) page.findViewById(R.id.rvMineInfoPhoto)).getChildAt(0));
        Intent photos = shadowOf(page).getNextStartedActivity();
        // Tapping the photo opens ImageViewActivity with the full picture list.
        assertEquals(asList(ImageViewActivity.class.getName(), asList(pic)), asList(photos.getComponent().getClassName(), photos.getSerializableExtra("PICTURES")));
        tap(page, "电钻");
        assertEquals(item, shadowOf(page).getNextStartedActivity().getLongExtra("PRODUCT_ID", 0));
        TextView follow = page.findViewById(R.id.tvFollowUser);
        click(follow);
        // Each tap toggles following, and the server's follow list goes to zero and back to one.
        assertEquals(asList("已取消关注", "关注", "0"), asList(toast(), follow.getText().toString(), "" + get("users/my_follow").getAsJsonArray().size()));
        click(follow);
        assertEquals(asList("关注成功", "取消关注", "1"), asList(toast(), follow.getText().toString(), "" + get("users/my_follow").getAsJsonArray().size()));
        tap(page, "聊天");
        // The chat is started through a conversation URI with the other user as target and the
        // nickname, URI-encoded, as title.
        assertEquals("rong://com.dorriza.symelia/conversation/private?targetId=" + wang + "&title=" + Uri.encode("老王"),
                shadowOf(page).getNextStartedActivity().getData().toString());
    }

    @Test
    public void helpPage() {
        Activity help = open(mine("13800000011"), "使用帮助");
        shows(help, "使用帮助");
        assertEquals(Constants.URL_HELP, loaded(help));
        assertEquals(session(), CookieManager.getInstance().getCookie(Constants.URL_HELP));
        tap(help, "联系客服");
        Uri chat = shadowOf(help).getNextStartedActivity().getData();
        // Customer service is opened as a chat with target 1.
        assertEquals(asList("1", "客服"), asList(chat.getQueryParameter("targetId"), chat.getQueryParameter("title")));
    }

    @Test
    public void editProfileChecksNumberDragAndBack() {
        user("13800000012");
        http("PUT", "users/update", cookie, "{\"pictures\":[\"" + pic("a") + "\",\"" + pic("b") + "\",\"" + pic("c") + "\"]}");
        MainActivity main = mine();
        Activity edit = open(main, "用户0012");
        // Clearing the nickname and confirming must be refused with a toast.
        Activity name = type(open(edit, "昵称"), "");
        tap(name, "确定");
        assertEquals("昵称不可为空", toast());
        tap(edit, "敢敢号");
        // Before real-name verification, tapping 敢敢号 only opens PeopleInfoActivity.
        assertEquals(PeopleInfoActivity.class.getName(), started(edit));
        // Dragging the first photo past the third reorders a,b,c into b,c,a.
        drag(photos(edit), 0, 2);
        tap(edit, "保存");
        assertEquals(new Gson().toJsonTree(asList(pic("b"), pic("c"), pic("a"))), me().get("pictures"));

        http("POST", "users/verify", cookie, "real_name=张三&id_card=110101199001011234");
        edit = open(main, "用户0012");
        shows(edit, "请设置敢敢号");
        Activity no = open(edit, "敢敢号");
        // Each pair is an input and the toast it must raise: under 6 characters, over 20 (this one
        // has 21), and a digit first.
        String[][] rules = {{"abc12", "敢敢号至少为6位数"}, {"a12345678901234567890", "敢敢号不可超过20位数"}, {"1abcdef", "首位必须为字母"}};
        for (String[] r : rules) check(no, "确定", r[1], r[0]);
        done(edit, type(no, "abc123"), "确定");
        tap(edit, "保存");
        assertEquals("abc123", me("symelia_no"));
        edit = open(main, "用户0012");
        tap(edit, "abc123");
        // Once set, the number can't be edited, so tapping it starts nothing.
        assertNull("a set number stays", started(edit));
        Activity sex = open(edit, "性别");
        tap(sex, "男");
        done(edit, sex, "确定");
        // The sex change is not saved yet, so leaving asks first.
        back(edit);
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(ask).contains("修改未保存是否要直接返回？"));
        click(withText(ask, "取消"));
        assertFalse(edit.isFinishing());
        back(edit);
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "直接返回"));
        assertTrue(edit.isFinishing());
        // After leaving through 直接返回, the unsaved choice of 男 is dropped and sex stays "0".
        assertEquals("0", me("sex"));
        edit = open(main, "用户0012");
        back(edit);
        assertTrue("nothing changed: no question", edit.isFinishing());
    }

    @Test
    public void phoneIdentityAndCardChecks() {
        register("13900000013", PWD);
        MainActivity main = mine("13800000013");
        Activity p = open(open(main, "用户0013"), "手机号");
        tap(type(p, "1381111"), "获取验证码");
        // A 7-digit number never reaches the server's SMS endpoint.
        assertFalse(server.requests.contains("GET /app/users/change_phone_sms"));
        tap(p, "确定");
        assertEquals("请输入正确的手机号码", toast());
        // A number that already belongs to another account is refused when the code is requested.
        check(p, "获取验证码", "该手机号已被注册", "13900000013");
        check(p, "确定", "请输入验证码", "13811112222", "");
        check(p, "确定", "验证码错误", "13811112222", "000000");
        assertFalse(p.isFinishing());
        // None of the failed attempts changed the stored phone.
        assertEquals("13800000013", me("phone"));

        // An unverified user can't add an item: nothing starts and a toast explains why.
        assertNull(addItem(main));
        assertEquals("请先实名认证再发布物品", toast());
        Activity sure = open(main, "实名认证");
        Activity info = open(sure, "个人信息");
        String[][] checks = {{"", "", "姓名输入不可为空"}, {"张三", "", "身份证输入不可为空"}, {"张三", "123", "身份证号码格式不正确"}};
        for (String[] c : checks) check(info, "确定", c[2], c[0], c[1]);
        assertFalse(info.isFinishing());
        Activity bind = open(sure, "绑定银行卡");
        String[] card = {"张三", "110101199001011234", "6222020000000001", "工商银行", "北京分行"};
        String[] asks = {"请输入姓名", "请输入身份证", "请输入银行卡号", "请输入开户银行", "请输入分行"};
        // Round i fills only the first i fields and leaves field i empty, so the toast must ask
        // for field i. For example, i=2 fills name and id card and must ask for the card number.
        for (int i = 0; i < 5; i++) check(bind, "确定", asks[i], Arrays.copyOf(card, i));
        done(sure, type(bind, card), "确定");
        assertEquals("绑定成功", toast());
        shows(sure, "已绑定");
    }

    @Test
    public void withdrawInputRules() {
        user("13800000015");
        rentOut(1, 1000);
        Activity out = open(open(card(), "我的钱包"), "提现");
        Button button = nth(root(out), Button.class, 0);
        click(button);
        assertEquals("请输入提现金额", toast());
        EditText amount = nth(root(out), EditText.class, 0);
        String[][] rules = {{"1.2.", "1.2"}, {"3.456", "3.45"}, {".", "0."}, {"05", "0"}};
        for (String[] r : rules) {
            amount.setText(r[0]);
            assertEquals(r[1], amount.getText().toString());
        }
        amount.setText("20");
        click(button);
        assertEquals("余额不足", toast());
        assertFalse(out.isFinishing());
        amount.setText("0.29");
        click(button);
        assertEquals("提现申请已提交", toast());
        assertEquals("-29", s(get("wallet/trade").getAsJsonArray().get(0).getAsJsonObject(), "amount"));
    }

    @Test
    public void userPageLoggedOutAsksLogin() {
        register("13900000016", PWD);
        // The page is started directly with no login, for another user's id.
        Activity page = start(MineInfoActivity.class, new Intent(app(), MineInfoActivity.class).putExtra("USER_ID", uid("13900000016")));
        shows(page, "用户0016");
        String login = PwdLoginActivity.class.getName();
        click(page.findViewById(R.id.tvFollowUser));
        // Following and chatting both send a logged-out viewer to the password login screen.
        assertEquals(login, started(page));
        tap(page, "聊天");
        assertEquals(login, started(page));
    }

    // ---------------------------------------------------------------- helpers

    /** A fresh user, registered from their own device. */
    private void user(String phone) {
        // Sets the fields the other helpers read: phone for login, cookie for HTTP calls, id for
        // user lookups.
        this.phone = phone;
        cookie = register(phone, PWD);
        id = uid(phone);
    }

    private MainActivity mine(String phone) {
        user(phone);
        return mine();
    }

    /** The user logged in through the login screen, on the Mine tab. */
    private MainActivity mine() {
        // login() runs before the main screen is built, so MainActivity starts with a session.
        login(phone, PWD);
        mainCtl = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // Child 4 of the tab bar is the Mine tab.
        click(((ViewGroup) mainCtl.get().findViewById(R.id.tabbar)).getChildAt(4));
        return mainCtl.get();
    }

    /** mine() for a user who bound a card from another device before. */
    private MainActivity card() {
        // Binds a card through the server before logging in, so the app sees an account that
        // already has one.
        http("POST", "users/bandcard", cookie, "real_name=张三&id_card=110101199001011234&card_no=6222&bank=工商银行&branch=北京分行");
        return mine();
    }

    private JsonElement get(String path) {
        // Calls with the current user's cookie and returns the response's data part.
        return data(http("GET", path, cookie, null));
    }

    private JsonObject me() {
        return get("users/" + id).getAsJsonObject();
    }

    private String me(String key) {
        return s(me(), key);
    }

    private static String s(JsonObject o, String key) {
        // The value is read as a string, so numbers such as sex come back as "2".
        return o.get(key).getAsString();
    }

    private long uid(String phone) {
        // Searches without a cookie and takes the first match's id, so the keyword must match only
        // one account.
        return data(http("GET", "users/filter?keyword=" + phone, null, null)).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsLong();
    }

    private String pic(String name) {
        // Points into the test server, so picture URLs stay on that server.
        return server.url() + "pics/" + name + ".jpg";
    }

    /** Another user borrows the user's item and brings it back n times, paying rent into the user's wallet. */
    private void rentOut(int n, int rent) {
        // The item's rent is passed in, so each completed lend credits rent to the user.
        long item = postItem(cookie, "drill", rent, 0, 1, 30, 120);
        // The borrower's phone is fixed, so rentOut can run only once per test.
        String other = register("13900000001", PWD);
        for (int i = 0; i < n; i++) {
            JsonObject o = pay(other, "orders/lend", "{\"user_id\":" + id + ",\"pay_type\":1,\"products\":[{\"id\":" + item
                    + ",\"quantity\":1,\"rental\":" + rent + ",\"deposit\":0}]}");
            pay(other, "orders/retrieve", "{\"order_id\":" + o.get("id") + ",\"pay_type\":1,\"products\":[{\"id\":" + item + ",\"quantity\":1}]}");
        }
    }

    /** Orders and pays: Alipay notifies the server, as it would. */
    private JsonObject pay(String who, String path, String body) {
        JsonObject p = data(http("POST", path, who, body)).getAsJsonObject();
        // The notify call must carry the amount the order asked for, so it is read out of
        // order_info with this pattern.
        Matcher m = Pattern.compile("total_amount=([0-9.]+)").matcher(s(p, "order_info"));
        assertTrue(m.find());
        // A payment notice for the order number marks the order as paid.
        http("POST", "notify/alipay", null, "out_trade_no=" + s(p, "order_number") + "&trade_status=TRADE_SUCCESS&total_amount=" + m.group(1));
        return p;
    }

    /** Tries to add an item from the library tab; returns the screen that started. */
    private String addItem(MainActivity main) {
        // Child 2 of the tab bar is the library tab. next(main) is the screen that tab started.
        click(((ViewGroup) main.findViewById(R.id.tabbar)).getChildAt(2));
        Activity manager = open(next(main), "在架");
        tap(manager, "添加物品");
        // Returns the class name of the screen that started, or null when nothing did.
        return started(manager);
    }

    private static String started(Activity a) {
        // Reading the next started intent uses it up, so a second call sees only later starts.
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    private static String session() {
        // Keeps only the part before the first ';' of the stored session, to compare with the
        // WebView cookie.
        return SessionDao.getInstance().getSession().split(";")[0];
    }

    private static String loaded(Activity a) {
        // Takes the first WebView on the screen and returns the URL it last loaded.
        return shadowOf(nth(root(a), WebView.class, 0)).getLastLoadedUrl();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void shows(Activity a, String... texts) {
        // On failure, the message lists every text the screen holds.
        assertTrue(texts(root(a)).toString(), texts(root(a)).containsAll(asList(texts)));
    }

    /** Types texts into the screen's fields, taps button and expects the toast. */
    private void check(Activity a, String button, String toast, String... texts) {
        tap(type(a, texts), button);
        assertEquals(toast, toast());
    }

    private static Activity type(Activity a, String... texts) {
        // The i-th text goes into the i-th EditText in view order. Fields past the given texts
        // keep their current values.
        for (int i = 0; i < texts.length; i++) nth(root(a), EditText.class, i).setText(texts[i]);
        return a;
    }

    /** Taps the text, as a finger on it would: the nearest clickable view holding it gets the click. */
    private void tap(Activity a, String text) {
        View v = withText(root(a), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        click(v);
    }

    private void back(Activity a) {
        // Back is the first ImageView in the title bar.
        click(nth(a.findViewById(R.id.tabTitle), ImageView.class, 0));
    }

    private <T extends Activity> T open(Activity from, String entry) {
        tap(from, entry);
        // Returns the screen that the tap started.
        return next(from);
    }

    /** Taps button on sub, which finishes it, and hands its result to from as Android would. */
    private void done(Activity from, Activity sub, String button) {
        tap(sub, button);
        assertTrue(sub.isFinishing());
        // The sub's own intent is passed as the request, so the opener sees the same request it
        // started.
        shadowOf(from).receiveResult(sub.getIntent(), shadowOf(sub).getResultCode(), shadowOf(sub).getResultIntent());
        idle();
    }

    private void pick(Dialog d, int list, String text) {
        ListView l = nth(d.getWindow().getDecorView(), ListView.class, list);
        // Clicks each entry whose item equals the text, passing its position as both position and
        // id.
        for (int i = 0; i < l.getCount(); i++) if (text.equals(l.getItemAtPosition(i))) l.performItemClick(null, i, i);
        idle();
    }

    private static RecyclerView photos(Activity edit) {
        return edit.findViewById(R.id.rvMinePhoto);
    }

    private static View row(Activity edit, int pos) {
        // Only positions that are laid out have a holder.
        return photos(edit).findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Long-presses photo from and drags it right past photo to (short of the edge, where the row would scroll). */
    private void drag(RecyclerView rv, int from, int to) {
        View a = rv.getChildAt(from);
        // end is the touch's centre x shifted by the gap between the two photos plus 10 px, so the
        // touch lands just past the target's left edge.
        float y = a.getHeight() / 2f, x = a.getX() + a.getWidth() / 2f, end = x + rv.getChildAt(to).getX() - a.getX() + 10;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding for a second on the main looper lets the long-press fire before any move.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        for (int i = 1; i <= 10; i++) {
            // Ten even steps cover the distance, and idle() after each step lets the drag follow.
            rv.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + (end - x) * i / 10, y, 0));
            idle();
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, end, y, 0));
        idle();
    }

    /** Adds a new photo of the device through the add tile, the system picker and the crop screen. */
    private void addPhoto(Activity edit) throws IOException {
        // Files are named photo0.jpg, photo1.jpg and so on, by how many are already registered.
        File f = new File(app().getExternalFilesDir(Environment.DIRECTORY_DCIM), "photo" + Photos.files.size() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A small 40x30 JPEG gives the picker and crop screens a real image to read.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Photos.files.add(f);
        int count = photos(edit).getAdapter().getItemCount();
        // The last item in the list is the add tile.
        click(row(edit, count - 1).findViewById(R.id.ivImage));
        Intent picker = shadowOf(edit).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The system picker is not run. Its answer, the file's URI, is handed back directly.
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        idle();
        // next(edit) is the crop screen, and confirming it returns the cropped photo to the edit
        // screen.
        done(edit, next(edit), "确定");
        // The photo is added after the screen returns, so this waits for the count to grow.
        until(() -> photos(edit).getAdapter().getItemCount() > count);
    }

    /** The device's media store: the photos on the device, as the app looks them up. */
    public static class Photos extends ContentProvider {
        /**
         * Positions in this list give the ids: file i has id i+1.
         */
        static final List<File> files = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] cols, String sel, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(cols);
            // args[0] is read as a file path. A known file gives one row holding its id, and an
            // unknown path gives an empty cursor.
            int i = files.indexOf(new File(args[0]));
            if (i >= 0) c.addRow(new Object[]{i + 1});
            return c;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The last URI segment is the id from query(), so subtracting 1 finds the file, opened
            // read-only.
            return ParcelFileDescriptor.open(files.get(Integer.parseInt(uri.getLastPathSegment()) - 1), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        /**
         * The remaining operations are inert: the type is JPEG, and inserts, deletes and updates
         * change nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String sel, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String sel, String[] args) { return 0; }
    }
}
