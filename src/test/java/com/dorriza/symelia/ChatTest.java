/*
 * Drives the chat and system-message screens end to end against the API server. Other devices are
 * played by raw HTTP calls: users() registers both users and posts the item, lend() and giveBack()
 * create orders and confirm each one by posting the payment notification, and imSend() connects to
 * the IM as the sender to deliver a text. Each test then logs in through the login screen and
 * checks the shown texts, the requests the server logged and the activity started next. All
 * helpers share the fields set by users(), and lend() calls users() on first use.
 */
package com.dorriza.symelia;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dorriza.symelia.ui.activities.MainActivity;
import com.dorriza.symelia.ui.activities.library.ArticleDetailActivity;
import com.dorriza.symelia.ui.activities.library.order.BeEvaluationOrderActivity;
import com.dorriza.symelia.ui.activities.library.order.CompletedOrderActivity;
import com.dorriza.symelia.ui.activities.library.order.LendOrderActivity;
import com.dorriza.symelia.ui.activities.mine.MineInfoActivity;
import com.dorriza.symelia.ui.activities.mine.RongMsgActivity;
import com.dorriza.symelia.ui.activities.mine.SystemMessageActivity;
import com.dorriza.symelia.ui.components.Tabbar;
import com.dorriza.symelia.util.DBHelper;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChatTest extends AppTest {
    private static final String OWNER = "13800000001", BORROWER = "13800000002", OTHER = "13800000003", PWD = "pass1234";
    /**
     * ownerC stays null until users() runs, and lend() uses that to register only once per test.
     */
    private String ownerC, borrowerC;
    private long ownerId, borrowerId, item;

    /** The owner with an item and the borrower, registered from their devices. */
    private void users() {
        ownerC = register(OWNER, PWD);
        borrowerC = register(BORROWER, PWD);
        // Amounts are in the smallest unit: rental 500 shows as ￥5 and deposit 10000 as ￥100 in
        // the assertions below. A stock of 20 covers the eight lends of the paging test.
        item = postItem(ownerC, "Drill", 500, 10000, 20, 30.0, 120.0);
        ownerId = id(OWNER);
        borrowerId = id(BORROWER);
    }

    private long id(String phone) {
        // The user's id is the first match of a keyword search on the phone number, fetched
        // without a session cookie.
        return data(http("GET", "users/filter?keyword=" + phone, null, null)).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsLong();
    }

    /** One of the item lent as the owner's and borrower's devices and the billing service would; returns the order id. */
    private long lend() {
        if (ownerC == null) users();
        // Each lend repeats the owner's QR code post before the borrower's order.
        http("POST", "orders/qrcode", ownerC, "content=" + item);
        // The body starts with "{", so http() sends it as JSON. pay() then confirms the payment
        // and yields the new order's id.
        return pay(http("POST", "orders/lend", borrowerC, "{\"user_id\":" + ownerId + ",\"pay_type\":1,\"products\":[{\"id\":"
                + item + ",\"quantity\":1,\"rental\":500,\"deposit\":10000}]}"));
    }

    /** The borrower returns the item and pays the rent. */
    private void giveBack(long order) {
        // The order id returned by pay() is dropped; only the settled return matters to callers.
        pay(http("POST", "orders/retrieve", borrowerC, "{\"order_id\":" + order + ",\"pay_type\":1,\"products\":[{\"id\":" + item + ",\"quantity\":1}]}"));
    }

    /** Alipay's notification of the payment answered with body. */
    private long pay(String body) {
        JsonObject p = data(body).getAsJsonObject();
        // The notification carries no cookie, and its total is pulled out of order_info, so
        // "…&total_amount=5.00&…" sends 5.00.
        http("POST", "notify/alipay", null, "out_trade_no=" + p.get("order_number").getAsString() + "&trade_status=TRADE_SUCCESS&total_amount="
                + p.get("order_info").getAsString().replaceAll(".*total_amount=([0-9.]+).*", "$1"));
        return p.get("id").getAsLong();
    }

    /** A text sent through the IM from another device. */
    private void imSend(long from, long to, String text) {
        // The connect and the idle() complete before sending, so the message leaves as from.
        RongIM.connect("" + from, null);
        idle();
        RongIM.getInstance().sendMessage(Message.obtain("" + to, Conversation.ConversationType.PRIVATE, TextMessage.obtain(text)), null, null, null);
        // Logging out afterwards keeps the sender's IM session from leaking into the app's own
        // login later in the test.
        RongIM.getInstance().logout();
        idle();
    }

    private MainActivity messageTab() {
        MainActivity main = start(MainActivity.class);
        // Child 3 of the tab bar is the fourth tab, the message tab.
        click(((Tabbar) main.findViewById(R.id.tabbar)).getChildAt(3));
        return main;
    }

    /** Opens the chat screen that from asked for through the IM, as Android resolves the rong:// intent. */
    private RongMsgActivity chat(Activity from) {
        // The IM's intent has no component; next() resolves it through the package manager.
        return next(from);
    }

    private static ListView list(Activity a) {
        return nth(root(a), ListView.class, 0);
    }

    private static String title(RongMsgActivity chat) {
        return ((TextView) chat.findViewById(R.id.tvRongMsgTitle)).getText().toString();
    }

    private void tap(ListView list, int position) {
        // getChildAt counts from the first visible row, so position 10 with row 4 first visible
        // clicks child 6.
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, list.getItemIdAtPosition(position));
        idle();
    }

    @Test
    public void messageTabListsChatsAndLatestSystemMessageOnceConnected() {
        giveBack(lend());
        imSend(borrowerId, ownerId, "在吗");
        MainActivity main = messageTab();
        TextView time = main.findViewById(R.id.tvTime), content = main.findViewById(R.id.tvContent);
        // Before login, no system message time, no chat text and no message-list request appear.
        assertFalse(time.isShown());
        assertFalse(texts(root(main)).contains("在吗"));
        assertFalse(server.requests.contains("GET /app/message/messages"));

        login(OWNER, PWD);
        // page_size=1 returns only the newest message, here the return from giveBack. Its
        // create_time is in seconds, hence the * 1000 and minute precision below.
        long at = data(http("GET", "message/messages?page=1&page_size=1", ownerC, null)).getAsJsonArray().get(0).getAsJsonObject().get("create_time").getAsLong();
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(at * 1000)), time.getText().toString());
        assertTrue(time.isShown());
        assertEquals("“用户0002”归还了1件物品，租金￥5已存入钱包", content.getText().toString());
        assertTrue(texts(root(main)).contains("在吗"));
        // The system message row is the content view's parent.
        click((View) content.getParent());
        assertTrue(next(main) instanceof SystemMessageActivity);
    }

    @Test
    public void systemMessageOpensItsOrder() {
        long order = lend();
        login(BORROWER, PWD);
        SystemMessageActivity sys = start(SystemMessageActivity.class);
        // The deposit line shows the 10000 posted as ￥100.
        assertTrue(texts(root(sys)).containsAll(Arrays.asList("系统消息", "借入成功", "你已借入“用户0001”的1件物品，押金￥100已托管在平台")));
        tap(list(sys), 0);
        // The tap requests the order from the server before the detail screen starts.
        assertTrue(server.requests.contains("GET /app/orders/" + order));
        LendOrderActivity detail = next(sys);
        String number = data(http("GET", "orders/" + order, borrowerC, null)).getAsJsonObject().get("order_number").getAsString();
        assertTrue(texts(root(detail)).containsAll(Arrays.asList("借出订单", "用户0001", number, "待归还 1件")));
    }

    @Test
    public void chatFromItemSendsCardThatOpensTheItem() {
        users();
        login(BORROWER, PWD);
        // PRODUCT_ID opens the owner's item for the logged-in borrower.
        ArticleDetailActivity detail = start(ArticleDetailActivity.class, new Intent(app(), ArticleDetailActivity.class).putExtra("PRODUCT_ID", item));
        click(withText(root(detail), "我想要"));
        RongMsgActivity chat = chat(detail);
        assertEquals("用户0001", title(chat));
        // Opening the chat from the item sends one item card, which is the only entry.
        assertEquals(1, list(chat).getCount());
        assertTrue(texts(root(chat)).containsAll(Arrays.asList("Drill", "租金￥5/天 押金￥100")));

        tap(list(chat), 0);
        ArticleDetailActivity opened = next(chat);
        assertTrue(texts(root(opened)).containsAll(Arrays.asList("宝贝详情", "Drill", "address of Drill")));
        click(chat.findViewById(R.id.imgMsgBack));
        assertTrue(chat.isFinishing());
        List<String> mine = texts(root(messageTab()));
        // Texts come in layout order, so the entry's preview directly follows the peer's name.
        assertEquals("您发送一个物品信息", mine.get(mine.indexOf("用户0001") + 1));

        login(OWNER, PWD);
        List<String> theirs = texts(root(messageTab()));
        // The same card shows to the owner with the received wording.
        assertEquals("您收到一个物品信息", theirs.get(theirs.indexOf("用户0002") + 1));
    }

    @Test
    public void conversationListNamesUsersFromLocalTableOrServer() {
        users();
        register(OTHER, PWD);
        long other = id(OTHER);
        SQLiteDatabase db = new DBHelper(app()).getWritableDatabase();
        // The borrower is seeded into the local user table under another name, so the list should
        // use it without asking the server.
        db.execSQL("insert into user(id, name, avatar) values(?, ?, ?)", new Object[]{borrowerId, "老李", ""});
        imSend(borrowerId, ownerId, "在吗");
        imSend(other, ownerId, "你好");
        login(OWNER, PWD);
        List<String> shown = texts(root(messageTab()));
        assertEquals("在吗", shown.get(shown.indexOf("老李") + 1));
        assertEquals("你好", shown.get(shown.indexOf("用户0003") + 1));
        // No lookup left for the seeded user, while the unknown one was fetched and saved below.
        assertFalse(server.requests.contains("GET /app/users/" + borrowerId));
        Cursor saved = db.rawQuery("select name from user where id = ?", new String[]{"" + other});
        assertTrue(saved.moveToFirst());
        assertEquals("用户0003", saved.getString(0));
        saved.close();
    }

    @Test
    public void systemMessagesPageAndOpenEachStateOrToastServerMessage() {
        long a = lend();
        giveBack(a);
        long b = lend();
        giveBack(b);
        // The owner comments on order b, so its messages lead to a different order state than a's.
        http("POST", "order/comment", ownerC, "order_id=" + b + "&content=good&score=1");
        for (int i = 0; i < 6; i++) lend();
        login(BORROWER, PWD);
        SystemMessageActivity sys = start(SystemMessageActivity.class);
        ListView list = list(sys);
        // The first page holds 10 of the borrower's 11 messages.
        assertEquals(10, list.getCount());
        list.setSelection(9); // scrolled to the end: the next page loads (its request may leave after one quiet spell)
        // Up to 50 idle() rounds wait for the second page, since one quiet spell may end before
        // its request leaves.
        for (int i = 0; i < 50 && list.getCount() == 10; i++) idle();
        assertEquals(11, list.getCount());

        tap(list, 6);
        assertTrue(next(sys) instanceof CompletedOrderActivity);
        tap(list, 10);
        assertTrue(next(sys) instanceof BeEvaluationOrderActivity);

        // A third user, logged in instead, taps a message about an order that is not theirs. The
        // server's error is toasted and no screen opens.
        register(OTHER, PWD);
        login(OTHER, PWD);
        tap(list, 0);
        assertEquals("订单不存在", toast());
        assertNull(shadowOf(sys).getNextStartedActivity());
    }

    @Test
    public void chatOpensFromOrderAndUserPageTitledWithThePeer() {
        lend();
        login(OWNER, PWD);
        ArticleDetailActivity detail = start(ArticleDetailActivity.class, new Intent(app(), ArticleDetailActivity.class).putExtra("PRODUCT_ID", item));
        click(withText(root(detail), "我想要"));
        // Chatting about one's own item is refused with a toast.
        assertEquals("不能自己与自己聊天~", toast());
        assertNull(shadowOf(detail).getNextStartedActivity());

        SystemMessageActivity sys = start(SystemMessageActivity.class);
        tap(list(sys), 0);
        LendOrderActivity lent = next(sys);
        click(withText(root(lent), "联系租客"));
        RongMsgActivity chat = chat(lent);
        assertEquals("用户0002", title(chat));
        // A chat opened from the order sends nothing, so the list is empty.
        assertEquals(0, list(chat).getCount());

        login(BORROWER, PWD);
        // USER_ID opens the owner's page for the borrower.
        MineInfoActivity page = start(MineInfoActivity.class, new Intent(app(), MineInfoActivity.class).putExtra("USER_ID", ownerId));
        click(withText(root(page), "聊天"));
        chat = chat(page);
        assertEquals("用户0001", title(chat));
        assertEquals(0, list(chat).getCount());
    }
}
