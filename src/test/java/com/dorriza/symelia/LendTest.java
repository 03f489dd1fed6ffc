/*
 * Drives the lending screens end to end as two registered users, an owner and a borrower: the
 * owner builds a cart and shows a QR code, the borrower scans it, and payments and push messages
 * move the orders through their states. Setup gives the owner a drill (rental 100, deposit 5000,
 * stock 3, bar code 6901) and a ladder (rental 200, deposit 3000, stock 2). Amounts are in cents,
 * so screens show the drill's deposit as 50. Helpers log in as one party, open MainActivity, walk
 * the screens, and read back QR codes, server requests and order data through http. The fields
 * lending and retrieveScreen keep the latest waiting screens, so push tests can check that those
 * screens close.
 */
package com.dorriza.symelia;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.dorriza.symelia.ui.activities.MainActivity;
import com.dorriza.symelia.ui.activities.mine.SystemMessageActivity;
import com.dorriza.symelia.ui.activities.recover.CheckedRecoverActivity;
import com.dorriza.symelia.ui.activities.recover.ChooseRecoverActivity;
import com.dorriza.symelia.ui.activities.recover.RetrieveItemsActivity;
import com.dorriza.symelia.ui.activities.remand.RemandOrderActivity;
import com.dorriza.symelia.ui.activities.rent.LendingItemsActivity;
import com.dorriza.symelia.ui.activities.rent.RentActivity;
import com.dorriza.symelia.ui.activities.rentin.RentOrderActivity;
import com.dorriza.symelia.ui.components.AnimShopButton;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;


import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Collections;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Lending and borrowing by QR code between an owner and a borrower, payment and push notices. */
public class LendTest extends AppTest {
    /**
     * Phone numbers used as login names; screens show the owner as 用户0001 and the borrower as
     * 用户0002.
     */
    private static final String OWNER = "13800000001", BORROWER = "13800000002", PWD = "abc123";
    /**
     * Values returned by register, passed to http as each party's credential so requests act as
     * that user without going through the app's login.
     */
    private String owner, borrower;
    /**
     * Server id of the owner's drill, the only product given a bar code.
     */
    private long drill;
    /**
     * Latest LendingItemsActivity opened by lendQr, kept so a push test can check that it
     * finishes.
     */
    private LendingItemsActivity lending;

    /**
     * Runs before each test: registers both accounts and posts both products as the owner.
     */
    @Before
    public void library() {
        // Alipay's task runs on the main thread, so its payment notification is sent before the tap returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        owner = register(OWNER, PWD);
        borrower = register(BORROWER, PWD);
        // After the name come rental 100, deposit 5000 and stock 3, then a position; the lending
        // screen later shows these prices as a day rent of 1 and a deposit of 50.
        drill = postItem(owner, "电钻", 100, 5000, 3, 39.9, 116.4);
        // The bar code is set by a PUT of the whole product detail, because the scan tests look
        // the drill up by 6901.
        JsonObject p = product(drill);
        p.addProperty("bar_code", "6901");
        http("PUT", "products/" + drill, owner, p.toString());
        // A second product, so carts and orders can hold two lines.
        postItem(owner, "梯子", 200, 3000, 2, 39.9, 116.4);
    }

    @Test
    public void ownerLendsItemsByQrCode() {
        login(OWNER, PWD);
        MainActivity main = start(MainActivity.class);
        tap(root(main), "借出");
        RentActivity rent = next(main);
        // Two drills and one ladder make 3 items, with deposits of 2 × 50 + 30 = 130.
        count(row(root(rent), "电钻"), 2);
        count(row(root(rent), "梯子"), 1);
        assertEquals("3", text(rent, R.id.tvShopCarCount));
        assertEquals("￥130", text(rent, R.id.tvAllMoney));

        // In the cart popup, one minus on the ladder removes it entirely. One more drill keeps the
        // count at 3 and makes the total 3 × 50 = 150.
        click(rent.findViewById(R.id.popShopCar));
        View cart = top();
        count(row(cart, "梯子"), -1);
        count(row(cart, "电钻"), 1);
        assertFalse(texts(cart).contains("梯子"));
        assertEquals("3", text(rent, R.id.tvShopCarCount));
        assertEquals("￥150", text(rent, R.id.tvAllMoney));

        tap(root(rent), "借出");
        LendingItemsActivity lending = next(rent);
        assertTrue(texts(root(lending)).toString(), texts(root(lending)).containsAll(asList("借出3件物品，押金共计", "150", "电钻", "×3")));
        // The QR text carries a qrcode: prefix; the rest is the code the server resolves to the
        // stored lending content.
        String code = qr(lending.findViewById(R.id.imgQR)).substring("qrcode:".length());
        JsonObject content = order(code);
        // Three drills are stored as one product line with quantity 3, not as three lines.
        assertEquals(1, content.getAsJsonArray("products").size());
        assertEquals(3, content.getAsJsonArray("products").get(0).getAsJsonObject().get("quantity").getAsInt());
        assertEquals(OWNER, content.getAsJsonObject("owner").get("phone").getAsString());
    }

    @Test
    public void lendChecks() {
        login(OWNER, PWD);
        RentActivity rent = start(RentActivity.class);
        // An empty cart is refused before any QR code request is sent.
        tap(root(rent), "借出");
        assertEquals("请至少选择一件物品", toast());
        assertFalse(server.requests.contains("POST /app/orders/qrcode"));

        // An unknown bar code changes nothing; 6901 puts one drill in the cart, the same as one
        // tap on its plus.
        scan(rent, scanButton(rent), "0000");
        assertEquals("未找到该商品", toast());
        scan(rent, scanButton(rent), "6901");
        assertEquals("已添加至购物车", toast());
        assertEquals("1", text(rent, R.id.tvShopCarCount));
        // Child 1 of the stepper is its count text, between minus (child 0) and plus (child 2).
        assertEquals("1", ((TextView) nth(row(root(rent), "电钻"), AnimShopButton.class, 0).getChildAt(1)).getText().toString());
        count(row(root(rent), "电钻"), 1);
        assertEquals("2", text(rent, R.id.tvShopCarCount));

        click(rent.findViewById(R.id.popShopCar));
        // Clearing asks for confirmation, then zeroes both the count and the deposit total.
        tap(top(), "清空");
        assertEquals("确定要清空购物车吗？", text(top(), android.R.id.message));
        tap(top(), "确定");
        assertEquals("0", text(rent, R.id.tvShopCarCount));
        assertEquals("￥0", text(rent, R.id.tvAllMoney));

        count(row(root(rent), "电钻"), 1);
        tap(root(rent), "借出");
        LendingItemsActivity lending = next(rent);
        String first = qr(lending.findViewById(R.id.imgQR));
        click(lending.findViewById(R.id.imgLendingEdit));
        View edit = top();
        // The edit dialog shows the product's own prices in yuan: rental 100 cents as 1 and
        // deposit 5000 cents as 50.
        assertEquals("1", text(edit, R.id.edtDayRent));
        assertEquals("50", text(edit, R.id.edtDeposit));
        // Request count taken just before confirming, to show that the unchanged dialog sends
        // nothing.
        int asked = server.requests.size();
        tap(edit, "确定");
        assertEquals("no change, no new code", asked, server.requests.size());

        click(lending.findViewById(R.id.imgLendingEdit));
        edit = top();
        ((EditText) edit.findViewById(R.id.edtDayRent)).setText("");
        tap(edit, "确定");
        assertEquals("租金不可为空", toast());
        ((EditText) edit.findViewById(R.id.edtDayRent)).setText("2.5");
        ((EditText) edit.findViewById(R.id.edtDeposit)).setText("");
        tap(edit, "确定");
        assertEquals("押金不可为空", toast());
        ((EditText) edit.findViewById(R.id.edtDeposit)).setText("80");
        // 2.5 and 80 yuan become 250 and 8000 cents in the regenerated code, and the page total
        // shows 80 for the single drill.
        tap(edit, "确定");
        String second = qr(lending.findViewById(R.id.imgQR));
        assertFalse(first.equals(second));
        JsonObject p = order(second.substring(7)).getAsJsonArray("products").get(0).getAsJsonObject();
        assertEquals(250, p.get("rental").getAsInt());
        assertEquals(8000, p.get("deposit").getAsInt());
        assertEquals("80", text(lending, R.id.tvAllPrice));
    }

    @Test
    public void borrowerScansLendCodeAndChoosesPayment() {
        // Two drills and one ladder: the borrower's screen counts two product lines and shows the
        // 130 deposit.
        String code = lendQr(2, 1);
        RentOrderActivity confirm = borrow(code);
        List<String> shown = texts(root(confirm));
        assertTrue(shown.toString(), shown.containsAll(asList("借入“用户0001”2件物品", "130", "电钻", "梯子")));

        // The first 支付 tap comes before any payment method is chosen; after the second tap the
        // test expects two lend posts in all.
        tap(root(confirm), "支付");
        tap(root(confirm), "支付宝支付");
        tap(root(confirm), "支付");
        assertEquals(2, count("POST /app/orders/lend"));
        // The payment is not completed here, so no success dialog appears, the owner has no order
        // of status 1, and the drill's stock stays at 3.
        assertFalse(texts(top()).contains("押金支付成功！"));
        assertEquals("unpaid: nothing lent", 0, data(http("GET", "orders?status=1&page=1", owner, null)).getAsJsonArray().size());
        assertEquals(3, product(drill).get("stock").getAsInt());
    }

    @Test
    public void borrowScanChecks() {
        // A paid lend of one drill gives the owner something to recover, so retrieveQr can produce
        // a return code; lendQr then leaves the owner logged in.
        paidLend(1);
        String back = retrieveQr(1), code = lendQr(1, 0);
        MainActivity main = start(MainActivity.class);
        // The owner scanning their own lend code is refused.
        scan(main, "借入", code);
        assertEquals("不可扫描自己的二维码", toast());

        // As the borrower: a bar code, a return code on the borrow button and a lend code on the
        // return button are each refused with their own message, and no screen opens.
        login(BORROWER, PWD);
        main = start(MainActivity.class);
        scan(main, "借入", "6901");
        assertEquals("请扫描正确的二维码", toast());
        scan(main, "借入", back);
        assertEquals("请扫描正确的借入二维码", toast());
        scan(main, "归还", code);
        assertEquals("请扫描正确的归还二维码", toast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void ownerRecoversItems() {
        // The borrower holds two drills, so the recover list shows user 0002 with two items.
        paidLend(2);
        login(OWNER, PWD);
        MainActivity main = start(MainActivity.class);
        tap(root(main), "收回");
        ChooseRecoverActivity choose = next(main);
        assertTrue(texts(root(choose)).containsAll(asList("用户0002", "共借了2件物品")));
        click(choose.findViewById(R.id.topView));
        CheckedRecoverActivity checked = next(choose);
        // Ticking the check box selects the single product line. Its rent of ￥2 carries to the
        // retrieve screen, whose code holds the drill with selected_count 1.
        click(checked.findViewById(R.id.imgCheckChoose));
        assertEquals("租金总计，共1件物品", text(checked, R.id.tvSelectCount));
        assertEquals("￥2", text(checked, R.id.tvCheckPrice));
        tap(root(checked), "收回");
        RetrieveItemsActivity retrieve = next(checked);
        assertEquals("2", text(retrieve, R.id.tvTotalRent));
        JsonObject content = order(qr(retrieve.findViewById(R.id.imgQRCode)).substring(7));
        JsonObject p = content.getAsJsonObject("order").getAsJsonArray("products").get(0).getAsJsonObject();
        assertEquals(drill, p.get("id").getAsLong());
        assertEquals(1, p.get("selected_count").getAsInt());
    }

    @Test
    public void recoverChecks() {
        paidLend(2);
        login(OWNER, PWD);
        ChooseRecoverActivity choose = start(ChooseRecoverActivity.class);
        ((EditText) choose.findViewById(R.id.edtSearchName)).setText("nobody");
        tap(root(choose), "搜索");
        assertFalse(texts(root(choose)).contains("用户0002"));
        ((EditText) choose.findViewById(R.id.edtSearchName)).setText("0002");
        tap(root(choose), "搜索");
        assertTrue(server.requests.contains("GET /app/order/search"));
        click(choose.findViewById(R.id.topView));
        CheckedRecoverActivity checked = next(choose);
        // Recovering with nothing selected is refused, both before any selection and after the
        // stepper is taken back to 0.
        tap(root(checked), "收回");
        assertEquals("至少勾选一件收回物品", toast());
        scan(checked, "扫码选择物品", "0000");
        assertEquals("未找到该商品", toast());
        scan(checked, "扫码选择物品", "6901");
        assertEquals("已选中商品", toast());
        // Plus is child 2 and minus is child 0 of the first row's stepper; the selected-count line
        // follows each tap.
        AnimShopButton stepper = nth(root(checked), AnimShopButton.class, 0);
        click(stepper.getChildAt(2));
        click(stepper.getChildAt(2));
        assertEquals("租金总计，共2件物品", text(checked, R.id.tvSelectCount));
        click(stepper.getChildAt(0));
        click(stepper.getChildAt(0));
        assertEquals("租金总计，共0件物品", text(checked, R.id.tvSelectCount));
        tap(root(checked), "收回");
        assertEquals("至少勾选一件收回物品", toast());
    }

    @Test
    public void borrowerReturnsItems() {
        paidLend(2);
        // A return code for two drills, scanned by the borrower, opens the remand screen naming
        // the owner and showing 2.
        RemandOrderActivity remand = remand(retrieveQr(2));
        assertTrue(texts(root(remand)).containsAll(asList("归还“用户0001”1件物品", "2", "电钻")));
        tap(root(remand), "支付宝支付");
        // The retrieve order is posted once, but without a completed payment the borrower's order
        // stays in the status 0 list.
        tap(root(remand), "支付");
        assertEquals(1, count("POST /app/orders/retrieve"));
        assertEquals("unpaid: still lent", 1, data(http("GET", "orders?status=0&page=1", borrower, null)).getAsJsonArray().size());
    }

    @Test
    public void paymentMarksOrdersPaid() {
        // With PayTask.paid set, the app's Alipay call succeeds: the order lands in the borrower's
        // status 0 list and the drill's stock drops from 3 to 1.
        PayTask.paid = true;
        RentOrderActivity confirm = borrow(lendQr(2, 1));
        tap(root(confirm), "支付宝支付");
        tap(root(confirm), "支付");
        assertEquals(1, data(http("GET", "orders?status=0&page=1", borrower, null)).getAsJsonArray().size());
        assertEquals(1, product(drill).get("stock").getAsInt());
        SystemMessageActivity messages = start(SystemMessageActivity.class);
        assertTrue(texts(root(messages)).contains("借入成功"));

        // The first return pass brings back a drill and credits its rental of 100. With three
        // units lent (two drills, one ladder), three passes return everything: the order moves to
        // status 2, the drill's stock is back to 3, and the balance reaches 100 + 100 + 200 = 400.
        pay(remand(retrieveQr(1)));
        JsonObject order = data(http("GET", "orders?status=1&page=1", owner, null)).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(1, order.getAsJsonArray("products").get(0).getAsJsonObject().get("give_back_count").getAsInt());
        assertEquals(100, balance());
        pay(remand(retrieveQr(1)));
        pay(remand(retrieveQr(1)));
        assertEquals("all back: to comment", 1, data(http("GET", "orders?status=2&page=1", owner, null)).getAsJsonArray().size());
        assertEquals(3, product(drill).get("stock").getAsInt());
        assertEquals(400, balance());
        // The borrower saw 借入成功; logging in as the owner shows 物品已归还 among the owner's messages.
        login(OWNER, PWD);
        messages = start(SystemMessageActivity.class);
        assertTrue(texts(root(messages)).contains("物品已归还"));
    }

    @Test
    public void paymentPushesToBothWaitingScreens() {
        // The lending screen is opened first and left waiting; the lend paid over http must reach
        // it as 借出成功！ once the looper is idled.
        String code = lendQr(1, 0);
        paidLend(1);
        idle();
        assertTrue(texts(top()).contains("借出成功！"));

        // The same code, scanned and paid by the borrower, brings 押金支付成功！ to the confirm screen,
        // and dismissing that dialog finishes the screen.
        RentOrderActivity confirm = borrow(code);
        PayTask.paid = true;
        tap(root(confirm), "支付宝支付");
        tap(root(confirm), "支付");
        assertTrue(texts(top()).contains("押金支付成功！"));
        tap(top(), "我知道了");
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void pushShowsNoticeAndClosesWaitingScreen() {
        lendQr(1, 0);
        // Type 3 is the lend notice. It posts a system notification titled with the message's
        // title and opens the dialog on the waiting lending screen.
        push(3);
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("symelia", shadowOf(shadowOf(nm).getAllNotifications().get(0)).getContentTitle());
        View dialog = top();
        assertTrue(texts(dialog).contains("借出成功！"));
        tap(dialog, "我知道了");
        assertTrue(lending.isFinishing());
    }

    @Test
    public void pushTypesOnWaitingScreens() {
        paidLend(1);
        String back = retrieveQr(1);
        // Saved now, because the field holds only the latest retrieve screen.
        RetrieveItemsActivity retrieve = retrieveScreen;
        // Each push type reaches its own waiting screen: 2 the retrieve screen, 4 the remand
        // screen, 1 the rent order screen. Each dialog's button finishes that screen.
        push(2);
        assertTrue(texts(top()).contains("物品收回成功！"));
        tap(top(), "我知道了");
        assertTrue(retrieve.isFinishing());
        RemandOrderActivity remand = remand(back);
        push(4);
        assertTrue(texts(top()).contains("已支付租金！"));
        tap(top(), "我知道了");
        assertTrue(remand.isFinishing());
        RentOrderActivity confirm = borrow(lendQr(1, 0));
        push(1);
        assertTrue(texts(top()).contains("押金支付成功！"));
        tap(top(), "我知道了");
        assertTrue(confirm.isFinishing());
    }

    // ---------------------------------------------------------------- the parties

    private RetrieveItemsActivity retrieveScreen;

    /** The owner lends through the app; the text of the QR code LendingItemsActivity shows. */
    private String lendQr(int drills, int ladders) {
        login(OWNER, PWD);
        MainActivity main = start(MainActivity.class);
        tap(root(main), "借出");
        RentActivity rent = next(main);
        count(row(root(rent), "电钻"), drills);
        if (ladders > 0) count(row(root(rent), "梯子"), ladders);
        tap(root(rent), "借出");
        // Stored in the field so push tests can check this waiting screen later.
        lending = next(rent);
        return qr(lending.findViewById(R.id.imgQR));
    }

    /** The owner recovers drills through the app; the text of the QR code RetrieveItemsActivity shows. */
    private String retrieveQr(int drills) {
        login(OWNER, PWD);
        MainActivity main = start(MainActivity.class);
        tap(root(main), "收回");
        ChooseRecoverActivity choose = next(main);
        click(choose.findViewById(R.id.topView));
        CheckedRecoverActivity checked = next(choose);
        AnimShopButton stepper = nth(root(checked), AnimShopButton.class, 0);
        // Each tap on plus (child 2) of the first row's stepper selects one more unit to recover.
        for (int i = 0; i < drills; i++) click(stepper.getChildAt(2));
        tap(root(checked), "收回");
        // Kept in retrieveScreen for pushTypesOnWaitingScreens.
        retrieveScreen = next(checked);
        return qr(retrieveScreen.findViewById(R.id.imgQRCode));
    }

    /** The borrower's own device borrows drills and pays through the Alipay stand-in. */
    private void paidLend(int drills) {
        // The order goes to the product's owner, whose id is read from the drill's detail.
        long ownerId = product(drill).getAsJsonObject("user").get("id").getAsLong();
        // Posts the borrow order directly as the borrower, with pay type 2, the requested quantity
        // and the drill's own prices. order_info in the reply is what the payment call takes.
        JsonObject pay = data(http("POST", "orders/lend", borrower, "{\"user_id\":" + ownerId + ",\"pay_type\":2,\"products\":[{\"id\":"
                + drill + ",\"quantity\":" + drills + ",\"rental\":100,\"deposit\":5000}]}")).getAsJsonObject();
        // paid is on only around this call and reset after it, so later payments in the same test
        // do not complete unless the test sets it again.
        PayTask.paid = true;
        new PayTask(null).payV2(pay.get("order_info").getAsString(), true);
        PayTask.paid = false;
    }

    private RentOrderActivity borrow(String code) {
        return scanned("借入", code);
    }

    private RemandOrderActivity remand(String code) {
        return scanned("归还", code);
    }

    /** The borrower logs in, taps the home button and scans code; the screen that opens. */
    private <T extends Activity> T scanned(String button, String code) {
        // Always as the borrower. The result type is inferred from the caller's assignment.
        login(BORROWER, PWD);
        MainActivity main = start(MainActivity.class);
        scan(main, button, code);
        return next(main);
    }

    private void pay(RemandOrderActivity remand) {
        // Chooses Alipay, then pays; whether the payment completes depends on PayTask.paid.
        tap(root(remand), "支付宝支付");
        tap(root(remand), "支付");
    }

    private int balance() {
        // The owner's wallet balance, in the same units as rental.
        return data(http("GET", "wallet/balance", owner, null)).getAsJsonObject().get("balance").getAsInt();
    }

    /** A push message delivered as the push service would. */
    private void push(int type) {
        // Uses the JPush message action and is limited to the app's own package, so only the app's
        // receiver gets it.
        Intent i = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(app().getPackageName());
        // A JSON body whose type selects the dialog and whose title becomes the notification
        // title.
        app().sendBroadcast(i.putExtra(JPushInterface.EXTRA_MESSAGE, "{\"type\":" + type + ",\"title\":\"symelia\",\"content\":\"notice\"}"));
        // idle runs the receiver and any dialog it shows before the test looks at the top window.
        idle();
    }

    // ---------------------------------------------------------------- screens

    /** Taps button, which opens the QR camera stand-in, scans text and hands the result back to from. */
    private void scan(Activity from, View button, String text) {
        click(button);
        // peek leaves the intent queued for next(from), and keeping it lets the result go back
        // against the same request.
        Intent asked = shadowOf(from).peekNextStartedActivity();
        Activity cam = next(from);
        // The camera screen reads the code from its first EditText; its first Button submits it.
        nth(root(cam), EditText.class, 0).setText(text);
        click(nth(root(cam), Button.class, 0));
        // The camera's result code and intent are handed to the scanning screen, as if it had
        // returned.
        shadowOf(from).receiveResult(asked, shadowOf(cam).getResultCode(), shadowOf(cam).getResultIntent());
        idle();
    }

    private void scan(Activity from, String button, String text) {
        scan(from, clickable(root(from), button), text);
    }

    /** RentActivity's scan button, beside the deposit total. */
    private static View scanButton(RentActivity rent) {
        // Index 2 among tvAllMoney's siblings, so layout changes around the total would move it.
        return ((android.view.ViewGroup) rent.findViewById(R.id.tvAllMoney).getParent()).getChildAt(2);
    }

    /** The window on top: a dialog or popup when one is shown. */
    private static View top() {
        // The last view WindowManagerGlobal lists is the newest window, so a dialog or popup
        // opened over the activity comes last.
        List<View> views = WindowManagerGlobal.getInstance().getWindowViews();
        return views.get(views.size() - 1);
    }

    private static String text(Activity a, int id) {
        return text(root(a), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void tap(View root, String text) {
        click(clickable(root, text));
    }

    /** The clickable view holding text. */
    private static View clickable(View root, String text) {
        // Walks up from the text view to the first view with a click listener, since labels often
        // sit inside a clickable container.
        View v = withText(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    /** The list row showing text. */
    private static View row(View root, String text) {
        // Climbs to the direct child of the nearest AdapterView, which is the whole list item.
        View v = withText(root, text);
        while (!(v.getParent() instanceof AdapterView)) v = (View) v.getParent();
        return v;
    }

    /** Taps the row's + (n > 0) or - counter n times. */
    private void count(View row, int n) {
        // Child 2 is plus and child 0 is minus; n = 0 taps nothing, and n = -1 taps minus once.
        AnimShopButton b = nth(row, AnimShopButton.class, 0);
        for (int i = 0; i < Math.abs(n); i++) click(b.getChildAt(n > 0 ? 2 : 0));
    }

    private int count(String request) {
        int n = 0;
        // Entries are compared whole, as method-and-path strings such as the lend post.
        for (String r : server.requests) if (r.equals(request)) n++;
        return n;
    }

    private JsonObject product(long id) {
        // Read as the owner, so stock and owner id reflect the server at that moment.
        return data(http("GET", "products/" + id + "/detail", owner, null)).getAsJsonObject();
    }

    /** The content stored under a QR code. */
    private JsonObject order(String code) {
        // The code's data arrives as a JSON string, so it is parsed a second time to get the
        // object.
        return new JsonParser().parse(data(http("GET", "orders/qrcode?code=" + code, borrower, null)).getAsString()).getAsJsonObject();
    }

    /** The text a QR code image holds. */
    private static String qr(View image) {
        // Expects the ImageView to hold a BitmapDrawable.
        Bitmap b = ((BitmapDrawable) ((ImageView) image).getDrawable()).getBitmap();
        int w = b.getWidth(), h = b.getHeight();
        int[] px = new int[w * h];
        b.getPixels(px, 0, w, 0, 0, w, h);
        try {
            // PURE_BARCODE tells the reader the image holds nothing but the code, so it reads the
            // modules directly instead of searching for the symbol.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px))),
                    Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText();
        } catch (Exception e) {
            // Any decode failure fails the test, with the ZXing exception as the cause.
            throw new AssertionError(e);
        }
    }
}
