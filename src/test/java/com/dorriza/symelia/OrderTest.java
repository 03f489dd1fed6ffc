/*
 * Builds real lending orders over the server's HTTP API, taking the parts of both phones and of
 * Alipay's payment notice, then drives the order screens as one of the two users. orders(n) fills
 * the parallel lists ids and nos in creation order, so index k names the k-th order it made, and
 * lend records each owner's user id in aId or bId. manager logs in and opens the order list on a
 * chosen tab, row and detail find an order by its number, and chat reads the chat link the last
 * tap started. Tests check screen text first and then the server's state over HTTP.
 */
package com.dorriza.symelia;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dorriza.symelia.model.NewOrder;
import com.dorriza.symelia.model.Product;
import com.dorriza.symelia.model.ProductInfo;
import com.dorriza.symelia.model.QrOrder;
import com.dorriza.symelia.ui.activities.MainActivity;
import com.dorriza.symelia.ui.activities.library.OrderManagerActivity;
import com.dorriza.symelia.ui.activities.library.order.BeEvaluationOrderActivity;
import com.dorriza.symelia.ui.activities.library.order.BorrowedOrderActivity;
import com.dorriza.symelia.ui.activities.library.order.BuyProductActivity;
import com.dorriza.symelia.ui.activities.library.order.CompletedOrderActivity;
import com.dorriza.symelia.ui.activities.library.order.EvaluationOrderActivity;
import com.dorriza.symelia.ui.activities.library.order.LendOrderActivity;
import com.dorriza.symelia.ui.components.OrderItemView;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A phone tall enough to show an order's header and its items. */
@Config(qualifiers = "w360dp-h780dp")
public class OrderTest extends AppTest {
    /**
     * Maps camelCase fields to snake_case names, such as payType to pay_type, for request bodies
     * and server data.
     */
    private static final Gson SNAKE = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
    /**
     * The screens show these users as 用户1111 and 用户2222.
     */
    private static final String A = "13800001111", B = "13800002222", PWD = "secret1";
    /**
     * Tokens and user ids of A and B; the ids are filled in by lend.
     */
    private String a, b;
    private long aId, bId;
    /**
     * Ids and numbers of the orders in the order they were made, indexed alike.
     */
    private final List<Long> ids = new ArrayList<>();
    private final List<String> nos = new ArrayList<>();

    /** The first n of: A lends B two drills (for sale), B lends A a saw, A lends B a drill that comes back (to evaluate),
     * B lends A a saw that comes back and A evaluates (completed). Each as the two devices and Alipay would make it. */
    private void orders(int n) throws Exception {
        a = register(A, PWD);
        b = register(B, PWD);
        long drill = postItem(a, "电钻", 500, 10000, 5, 30.0, 120.0);
        long saw = postItem(b, "手锯", 300, 5000, 3, 30.0, 120.0);
        JsonObject d = data(http("GET", "products/" + drill + "/detail", a, null)).getAsJsonObject();
        // Only the drill is made salable, at 30000, which the buy screen shows as ￥300; the saw
        // stays unsalable.
        d.addProperty("salable", 1);
        d.addProperty("sale_price", 30000);
        http("PUT", "products/" + drill, a, d.toString());
        // Each threshold adds one order, so orders(3) makes orders 0 to 2 and orders(4) all four.
        if (n > 0) lend(a, b, drill, 2);
        if (n > 1) lend(b, a, saw, 1);
        if (n > 2) back(b, lend(a, b, drill, 1), drill);
        // The fourth order is returned first, then A rates it with score 1; back hands on the
        // order id the comment needs.
        if (n > 3) http("POST", "order/comment", a, "order_id=" + back(a, lend(b, a, saw, 1), saw) + "&score=1&content=ok");
    }

    /** The owner shows a QR code of the items (RentActivity), the borrower reads it and pays the deposit (RentOrderActivity); Alipay notifies. */
    private long lend(String owner, String borrower, long item, int qty) throws Exception {
        Product p = SNAKE.fromJson(data(http("GET", "products/" + item + "/detail", owner, null)), Product.class);
        // The requested count replaces the item's stock count before the code is made.
        p.quantity = qty;
        QrOrder q = new QrOrder();
        q.products = new ArrayList<>(Collections.singletonList(p));
        q.owner = p.user;
        // The QR content is the plain-Gson JSON of the order, URL-encoded into a form body; the
        // server answers with a code string.
        String code = data(http("POST", "orders/qrcode", owner, "content=" + URLEncoder.encode(new Gson().toJson(q), "UTF-8"))).getAsString();
        // The borrower reads the content back by that code with its own token and parses it with
        // the same plain Gson.
        QrOrder read = new Gson().fromJson(data(http("GET", "orders/qrcode?code=" + code, borrower, null)).getAsString(), QrOrder.class);
        NewOrder o = new NewOrder();
        o.userId = read.owner.id;
        o.payType = 2;
        o.products = new ArrayList<>();
        // Each product carries the id, count, rent and deposit as read from the code, not from the
        // owner's copy.
        for (Product r : read.products) o.products.add(info(r.id, r.quantity, r.rental, r.deposit));
        if (owner.equals(a)) aId = o.userId; else bId = o.userId;
        JsonObject pay = data(http("POST", "orders/lend", borrower, SNAKE.toJson(o))).getAsJsonObject();
        // The order is paid before its id and number are stored, so a failed payment stops the
        // test before the lists grow.
        assertEquals("success", paid(pay));
        ids.add(pay.get("id").getAsLong());
        nos.add(pay.get("order_number").getAsString());
        return pay.get("id").getAsLong();
    }

    /** The borrower returns everything and pays the rent; Alipay notifies. */
    private long back(String borrower, long order, long item) throws Exception {
        NewOrder o = new NewOrder();
        o.orderId = order;
        o.payType = 2;
        // A single entry with only the item's id set.
        o.products = new ArrayList<>(Collections.singletonList(info(item, 0, 0, 0)));
        assertEquals("success", paid(data(http("POST", "orders/retrieve", borrower, SNAKE.toJson(o))).getAsJsonObject()));
        return order;
    }

    private static ProductInfo info(long id, int qty, int rental, int deposit) {
        ProductInfo i = new ProductInfo();
        i.id = id;
        i.quantity = qty;
        i.rental = rental;
        i.deposit = deposit;
        return i;
    }

    /** Alipay's notification of the payment the order string asks for; the server's answer. */
    private String paid(JsonObject pay) throws Exception {
        String info = pay.get("order_info").getAsString();
        // The amount is the URL-decoded total_amount value of the order string; for example
        // "...&total_amount=2.00&..." gives "2.00", echoed back in the notice.
        return paid(pay.get("order_number").getAsString(), URLDecoder.decode(info.replaceAll(".*total_amount=([^&]*).*", "$1"), "UTF-8"));
    }

    private String paid(String no, String yuan) {
        // Sent without a user token, reporting TRADE_SUCCESS for that order number and amount.
        return http("POST", "notify/alipay", null, "out_trade_no=" + no + "&trade_status=TRADE_SUCCESS&total_amount=" + yuan);
    }

    /** Logs in as phone, opens the library from the tab bar and taps the order button labelled label. */
    private OrderManagerActivity manager(String phone, String label) {
        // Logging in before start makes the activity run as that user.
        login(phone, PWD);
        MainActivity main = start(MainActivity.class);
        // Tab index 2 opens the library as a new activity.
        click(((android.view.ViewGroup) main.findViewById(R.id.tabbar)).getChildAt(2));
        Activity library = next(main);
        List<TextView> all = new ArrayList<>();
        all(library.findViewById(android.R.id.content), TextView.class, all);
        TextView last = null;
        // The last TextView whose text equals the label is taken, and its parent is clicked.
        for (TextView t : all) if (label.contentEquals(t.getText())) last = t;
        click((View) last.getParent());
        return next(library);
    }

    /** The row of the order numbered no. */
    private static View row(Activity a, String no) {
        // Rows label their order number with the 订单号： prefix; the climb stops at the ListView's
        // child.
        View v = withText(root(a), "订单号：" + no);
        while (!(v.getParent() instanceof ListView)) v = (View) v.getParent();
        return v;
    }

    /** The chat the activity opened last: "targetId title". */
    private static String chat(Activity a) {
        // Takes the next started intent off the queue; its data URI must use the rong scheme.
        Uri u = shadowOf(a).getNextStartedActivity().getData();
        assertEquals("rong", u.getScheme());
        return u.getQueryParameter("targetId") + " " + u.getQueryParameter("title");
    }

    private void page(Activity a, String tab) {
        click((View) withText(root(a), tab).getParent());
    }

    @Test
    public void orderManagerShowsFourPagesWithRowsAndChats() throws Exception {
        // B sees A's two drill orders and B's own saw orders from the other side.
        orders(4);
        OrderManagerActivity m = manager(B, "借入");
        View r = row(m, nos.get(0));
        // create_time is in seconds, so it is scaled to milliseconds and formatted in the default
        // time zone.
        String date = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(
                data(http("GET", "orders/" + ids.get(0), b, null)).getAsJsonObject().get("create_time").getAsLong() * 1000));
        assertTrue(texts(root(m)).contains("借入订单"));
        assertTrue(texts(r).containsAll(Arrays.asList(date, "用户1111", "电钻", "×2", "2件待归还")));
        click(r.findViewById(R.id.imgItemChat));
        // A is B's counterpart in every order, so each chat names aId and 用户1111.
        assertEquals(aId + " 用户1111", chat(m));

        page(m, "借出");
        assertTrue(texts(root(m)).contains("借出订单"));
        r = row(m, nos.get(1));
        assertTrue(texts(r).containsAll(Arrays.asList("用户1111", "手锯", "×1", "1件待归还")));
        click(r.findViewById(R.id.imgItemChat));
        assertEquals(aId + " 用户1111", chat(m));

        page(m, "待评价");
        assertTrue(texts(root(m)).contains("待评价订单"));
        r = row(m, nos.get(2));
        assertTrue(texts(r).containsAll(Arrays.asList("用户1111", "电钻", "交易已完成", "评价")));
        click(r.findViewById(R.id.imgItemChat));
        assertEquals(aId + " 用户1111", chat(m));

        page(m, "已完成");
        assertTrue(texts(root(m)).contains("已完成订单"));
        r = row(m, nos.get(3));
        assertTrue(texts(r).containsAll(Arrays.asList("用户1111", "手锯", "已归还")));
        // A completed row has no 评价 button.
        assertFalse(texts(r).contains("评价"));
        click(r.findViewById(R.id.imgItemChat));
        assertEquals(aId + " 用户1111", chat(m));
    }

    /** Opens the detail of the order numbered no from its row. */
    private Activity detail(OrderManagerActivity m, String no) {
        // Clicking the order's OrderItemView opens its detail activity.
        click(nth(row(m, no), OrderItemView.class, 0));
        return next(m);
    }

    @Test
    public void orderDetailsShowHeadersLabelsAndChat() throws Exception {
        orders(4);
        OrderManagerActivity m = manager(B, "借入");
        Activity d = detail(m, nos.get(0));
        assertTrue(d instanceof BorrowedOrderActivity);
        // The held deposit is ￥200 for two drills, ￥100 each as order 2's refund shows.
        assertTrue(texts(root(d)).containsAll(Arrays.asList("借入订单", "待归还 2件", "物品押金 ￥200 已托管在平台，归还物品时会自动退还",
                "用户1111", nos.get(0), "电钻", "×2", "2件待归还")));
        click(withText(root(d), "联系物主"));
        assertEquals(aId + " 用户1111", chat(d));

        page(m, "借出");
        d = detail(m, nos.get(1));
        assertTrue(d instanceof LendOrderActivity);
        assertTrue(texts(root(d)).containsAll(Arrays.asList("借出订单", "待归还 1件", "用户2222", nos.get(1), "手锯", "1件待归还")));
        // 联系租客 still chats with A, the tenant of B's saw.
        click(withText(root(d), "联系租客"));
        assertEquals(aId + " 用户1111", chat(d));

        page(m, "待评价");
        d = detail(m, nos.get(2));
        assertTrue(d instanceof BeEvaluationOrderActivity);
        assertTrue(texts(root(d)).containsAll(Arrays.asList("待评价订单", "物主昵称：", "用户1111", "评价物主", nos.get(2),
                "物品押金 ￥100 已退回到原先的支付账户", "电钻", "交易已完成")));
        click(withText(root(d), "联系物主"));
        assertEquals(aId + " 用户1111", chat(d));
        click(withText(root(d), "评价物主"));
        assertTrue(next(d) instanceof EvaluationOrderActivity);

        page(m, "已完成");
        d = detail(m, nos.get(3));
        assertTrue(d instanceof CompletedOrderActivity);
        assertTrue(texts(root(d)).containsAll(Arrays.asList("已完成订单", "租客昵称：", "用户1111", nos.get(3), "手锯", "已归还")));
        click(withText(root(d), "联系租客"));
        assertEquals(aId + " 用户1111", chat(d));
    }

    @Test
    public void evaluateMovesOrderToCompleted() throws Exception {
        orders(3);
        // With orders(3) order 2 waits for B's rating.
        OrderManagerActivity m = manager(B, "待评价");
        assertTrue(texts(root(m)).contains("待评价订单"));
        click(withText(row(m, nos.get(2)), "评价"));
        EvaluationOrderActivity e = next(m);
        click((View) withText(root(e), "差评").getParent());
        nth(root(e), EditText.class, 0).setText("还晚了一天");
        click(withText(root(e), "提交"));
        assertEquals("评价成功", toast());
        assertTrue(e.isFinishing());
        // The rated order moves from status 2 to status 3.
        assertTrue(http("GET", "orders?status=3", b, null).contains(nos.get(2)));
        assertFalse(http("GET", "orders?status=2", b, null).contains(nos.get(2)));
        // A bad rating lowers A's credit from 100 to 99, and the comment reaches A as a message.
        assertEquals(99, data(http("GET", "users/" + aId, b, null)).getAsJsonObject().get("credit").getAsInt());
        assertTrue(http("GET", "message/messages", a, null).contains("还晚了一天"));
    }

    @Test
    public void buyBorrowedItemWithTheCountsChosen() throws Exception {
        orders(1);
        Activity d = detail(manager(B, "借入"), nos.get(0));
        click(withText(root(d), "购买"));
        BuyProductActivity buy = next(d);
        View r = root(buy);
        // One drill at ￥300 less its ￥100 deposit leaves ￥200 to pay.
        assertTrue(texts(r).containsAll(Arrays.asList("购买物品", "电钻", "1", "￥300", "￥300.0", "￥100.0", "共1件物品", "应付：￥200.0")));
        // Two taps from 1 stop at 2, the count borrowed.
        click(withText(r, "+"));
        click(withText(r, "+"));
        // 2 × ￥300 is ￥600, less the ￥200 deposit, leaving ￥400.
        assertTrue(texts(r).containsAll(Arrays.asList("2", "￥600", "￥600.0", "￥200.0", "共2件物品", "应付：￥400.0")));
        click((View) withText(r, "支付宝支付").getParent());
        assertTrue(r.findViewById(R.id.linZFBpay).isShown());
        assertFalse(r.findViewById(R.id.linVXpay).isShown());
        click(withText(r, "支付"));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).contains("购买成功"));
        // The success dialog shows before the request; only 我知道了 sends it.
        assertFalse(server.requests.contains("POST /app/orders/buy"));
        click(withText(dialog, "我知道了"));
        assertTrue(server.requests.contains("POST /app/orders/buy"));
        assertTrue(buy.isFinishing());
        assertEquals("购买成功", toast());
        JsonObject o = data(http("GET", "orders/" + ids.get(0), b, null)).getAsJsonObject();
        assertEquals(2, o.get("buy_count").getAsInt());
        assertEquals("nothing left out", 2, o.get("order_status").getAsInt());
        JsonObject sale = data(http("GET", "wallet/trade", a, null)).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("出售物品 订单" + nos.get(0), sale.get("desc").getAsString());
        // A is credited 60000, two drills at 30000.
        assertEquals(60000, sale.get("amount").getAsInt());
    }

    @Test
    public void theOwnerAndTheTenantSeeEachOther() throws Exception {
        orders(4);
        // As A, the 借入 tab holds order 1, the saw borrowed from B.
        OrderManagerActivity m = manager(A, "借入");
        View r = row(m, nos.get(1));
        assertTrue(texts(r).containsAll(Arrays.asList("用户2222", "手锯")));
        click(r.findViewById(R.id.imgItemChat));
        assertEquals(bId + " 用户2222", chat(m));
        Activity d = detail(m, nos.get(1));
        click(withText(root(d), "购买"));
        // The saw was never made salable, so 购买 only warns and starts nothing.
        assertEquals("没有可购买的物品", toast());
        assertNull(shadowOf(d).getNextStartedActivity());

        page(m, "借出");
        assertTrue(texts(row(m, nos.get(0))).containsAll(Arrays.asList("用户2222", "电钻", "×2")));

        page(m, "待评价");
        r = row(m, nos.get(2));
        assertTrue(texts(r).contains("用户2222"));
        click(r.findViewById(R.id.imgItemChat));
        assertEquals(bId + " 用户2222", chat(m));
        d = detail(m, nos.get(2));
        // A owned the drill in order 2, so the detail names the tenant and offers 评价租客.
        assertTrue(texts(root(d)).containsAll(Arrays.asList("租客昵称：", "用户2222", "联系租客", "评价租客")));
        click(withText(root(d), "联系租客"));
        assertEquals(bId + " 用户2222", chat(d));

        page(m, "已完成");
        r = row(m, nos.get(3));
        assertTrue(texts(r).contains("用户2222"));
        click(r.findViewById(R.id.imgItemChat));
        assertEquals(bId + " 用户2222", chat(m));
        d = detail(m, nos.get(3));
        // A was the tenant in order 3, so the detail names the owner.
        assertTrue(texts(root(d)).containsAll(Arrays.asList("物主昵称：", "用户2222", "联系物主")));
        click(withText(root(d), "联系物主"));
        assertEquals(bId + " 用户2222", chat(d));
    }

    @Test
    public void buyAndEvaluateRefuseWhatIsMissing() throws Exception {
        orders(3);
        OrderManagerActivity m = manager(B, "借入");
        Activity d = detail(m, nos.get(0));
        click(withText(root(d), "购买"));
        BuyProductActivity buy = next(d);
        View r = root(buy);
        // Two taps from 1 leave the count at 0, not below.
        click(withText(r, "-"));
        click(withText(r, "-"));
        assertTrue(texts(r).containsAll(Arrays.asList("0", "￥0", "￥0.0", "共0件物品", "应付：￥0.0")));
        click(withText(r, "支付"));
        // The dialog still appears, but 我知道了 only warns, the screen stays and buy_count stays 0.
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了"));
        assertEquals("请选择要购买的物品", toast());
        assertFalse(buy.isFinishing());
        assertEquals(0, data(http("GET", "orders/" + ids.get(0), b, null)).getAsJsonObject().get("buy_count").getAsInt());

        page(m, "待评价");
        click(withText(row(m, nos.get(2)), "评价"));
        EvaluationOrderActivity e = next(m);
        // Without comment text it warns and sends no comment request.
        click(withText(root(e), "提交"));
        assertEquals("请填写评论", toast());
        assertFalse(server.requests.contains("POST /app/order/comment"));
        click((View) withText(root(e), "差评").getParent());
        // Choosing 好评 after 差评 replaces the rating, so A's credit rises to 101.
        click((View) withText(root(e), "好评").getParent());
        nth(root(e), EditText.class, 0).setText("很好");
        click(withText(root(e), "提交"));
        assertEquals("评价成功", toast());
        assertEquals(101, data(http("GET", "users/" + aId, b, null)).getAsJsonObject().get("credit").getAsInt());
    }
}
