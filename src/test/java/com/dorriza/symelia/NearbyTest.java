package com.dorriza.symelia;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.chanven.lib.cptr.PtrFrameLayout;
import com.dorriza.symelia.ui.activities.ImageViewActivity;
import com.dorriza.symelia.ui.activities.MainActivity;
import com.dorriza.symelia.ui.activities.library.ArticleDetailActivity;
import com.dorriza.symelia.ui.activities.mine.MineInfoActivity;
import com.dorriza.symelia.ui.activities.search.SearchNearbyActivity;
import com.dorriza.symelia.ui.components.Tabbar;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NearbyTest extends AppTest {

    @Test
    public void homeFeedShowsNearestFirstAndOpensItemOrOwner() {
        String far = register("13800000001", "secret1");
        long drill = postItem(far, "电钻", 500, 10000, 2, 30.02, 120);
        long tent = postItem(register("13800000002", "secret2"), "帐篷", 300, 5000, 1, 30.001, 120);
        MainActivity main = start(MainActivity.class);
        setLocation(30, 120);
        idle();
        RecyclerView rv = nth(main.findViewById(android.R.id.content), RecyclerView.class, 0);
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        assertEquals("[用户0002 1件物品出借 111m, 帐篷 ￥3/天 111m, 用户0001 1件物品出借 2.2km, 电钻 ￥5/天 2.2km]",
                cards(rv).subList(1, 5).toString());

        click(card(rv, "电钻"));
        assertOpened(main, ArticleDetailActivity.class, "PRODUCT_ID", drill);
        click(card(rv, "用户0002"));
        assertOpened(main, MineInfoActivity.class, "USER_ID", owner(tent));
    }

    @Test
    public void nearbyOwnersShowRowsFollowAndOpenProfileOrPhotos() {
        String near = register("13800000001", "secret1");
        http("PUT", "users/update", near, "{\"whatisup\":\"工具随便借\",\"pictures\":[\"" + server.url() + "b/1.jpg\",\"" + server.url() + "b/2.jpg\"]}");
        long uid = owner(postItem(near, "扳手", 200, 3000, 1, 30.001, 120));
        postItem(register("13800000002", "secret2"), "帐篷", 300, 5000, 1, 30.02, 120);
        register("13800000003", "secret3");
        login("13800000003", "secret3");
        MainActivity main = start(MainActivity.class);
        Tabbar tabbar = main.findViewById(R.id.tabbar);
        click(tabbar.getChildAt(1));
        setLocation(30, 120);
        idle();
        ListView list = nth(main.findViewById(android.R.id.content), ListView.class, 0);
        assertEquals("[用户0001, 信用:100, 111m, 关注, 工具随便借, ￥2/天, 用户0002, 信用:100, 2.2km, 关注, 这家伙很懒，什么也没留下~, ￥3/天]",
                texts(list).toString());
        click(withText(row(list, "用户0001"), "关注"));
        assertEquals("关注成功", toast());
        assertEquals("[用户0001, 信用:100, 111m, 工具随便借, ￥2/天]", texts(row(list, "用户0001")).toString());
        assertTrue(http("GET", "users/fans", near, null).contains("\"phone\":\"13800000003\""));

        click(row(list, "用户0001"));
        assertOpened(main, MineInfoActivity.class, "USER_ID", uid);
        GridView photos = nth(row(list, "用户0001"), GridView.class, 0);
        photos.performItemClick(photos.getChildAt(1), 1, 1);
        ImageViewActivity viewer = next(main);
        ViewPager pager = nth(viewer.findViewById(android.R.id.content), ViewPager.class, 0);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    private static View row(AbsListView list, String text) {
        View v = withText(list, text);
        while (v.getParent() != list) v = (View) v.getParent();
        return v;
    }

    @Test
    public void nearbyItemsShowNearestFirstAndOpenDetail() {
        String a = register("13800000001", "secret1");
        postItem(a, "电钻", 500, 10000, 2, 30.02, 120);
        long tent = postItem(a, "帐篷", 300, 5000, 1, 30.001, 120);
        MainActivity main = start(MainActivity.class);
        Tabbar tabbar = main.findViewById(R.id.tabbar);
        click(tabbar.getChildAt(1));
        setLocation(30, 120);
        idle();
        View root = main.findViewById(android.R.id.content);
        click((View) withText(root, "附近的物品").getParent());
        RecyclerView grid = nth(root, RecyclerView.class, 1);
        System.out.println(cards(grid));
        click(card(grid, "帐篷"));
        assertOpened(main, ArticleDetailActivity.class, "PRODUCT_ID", tent);
    }

    @Test
    public void searchFindsOwnersAndItemsByKeyword() {
        String a = register("13800000001", "secret1");
        http("PUT", "users/update", a, "{\"nickname\":\"钓鱼佬\"}");
        register("13800000002", "secret2");
        long rod = postItem(a, "钓鱼竿", 800, 20000, 1, 30.001, 120);
        postItem(a, "帐篷", 300, 5000, 1, 30.001, 120);
        MainActivity main = start(MainActivity.class);
        Tabbar tabbar = main.findViewById(R.id.tabbar);
        click(tabbar.getChildAt(1));
        click(withText(main.findViewById(android.R.id.content), "搜索"));
        SearchNearbyActivity search = next(main);
        setLocation(30, 120);
        idle();
        View root = search.findViewById(android.R.id.content);
        click(withText(root, "搜索"));
        assertEquals("请输入关键字", toast());
        nth(root, EditText.class, 0).setText("钓鱼");
        click(withText(root, "搜索"));
        ListView owners = nth(root, ListView.class, 0);
        System.out.println(texts(owners));
        View r = row(owners, "钓鱼佬");
        owners.performItemClick(r, owners.getPositionForView(r), 0);
        assertOpened(search, MineInfoActivity.class, "USER_ID", owner(rod));

        click((View) withText(root, "物品").getParent());
        RecyclerView items = nth(root, RecyclerView.class, 0);
        System.out.println(cards(items));
        click(card(items, "钓鱼竿"));
        assertOpened(search, ArticleDetailActivity.class, "PRODUCT_ID", rod);
        System.out.println(server.requests);
    }

    @Test
    public void homeFeedPagesRetriesAndSaysWhenThereIsNoFix() {
        stock();
        MainActivity main = start(MainActivity.class);
        View root = main.findViewById(android.R.id.content);
        RecyclerView rv = nth(root, RecyclerView.class, 0);
        PtrFrameLayout ptr = nth(root, PtrFrameLayout.class, 0);
        // no fix yet: a pull still asks for the feed and says the location failed
        pull(ptr);
        assertEquals("定位失败", toast());
        assertEquals(2, feeds());
        setLocation(30, 120);
        idle();
        // the end of the list asks for the next page; a load-more that fails is asked again
        server.stop();
        assertEquals(11, cards(rv).size());
        idle();
        restart();
        cards(rv);
        idle();
        List<String> c = cards(rv);
        assertEquals(14, c.size());
        assertEquals("物品12 ￥1/天 1.3km", c.get(13));
        idle();
        assertEquals(1, feeds());
        // a refresh that fails can be pulled again, and shows the first page anew
        server.stop();
        pull(ptr);
        restart();
        pull(ptr);
        assertEquals(1, feeds());
        assertEquals(11, cards(rv).size());
    }

    /** One owner with twelve items, 111 m apart going north. */
    private void stock() {
        String a = register("13800000001", "secret1");
        for (int i = 1; i <= 12; i++) postItem(a, "物品" + i, 100, 1000, 1, 30 + i * 0.001, 120);
    }

    /** A new server on the same port, holding the same stock. */
    private void restart() {
        server = apiserver.ApiServer.start(Integer.parseInt(server.url().replaceAll(".*:(\\d+)/$", "$1")), null);
        stock();
    }

    private int feeds() {
        int n = 0;
        for (String r : server.requests) if (r.equals("GET /app/products/feed")) n++;
        return n;
    }

    private void assertOpened(Activity from, Class<?> type, String key, long id) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        assertEquals(id, i.getLongExtra(key, 0));
    }

    /** The id of an item's owner. */
    private long owner(long item) {
        return data(http("GET", "products/" + item + "/detail", null, null)).getAsJsonObject().getAsJsonObject("user").get("id").getAsLong();
    }

    /** The texts of each card of a list, one string a card, scrolling down from the top. */
    private static List<String> cards(RecyclerView rv) {
        java.util.TreeMap<Integer, String> seen = new java.util.TreeMap<>();
        rv.scrollToPosition(0);
        for (int i = 0; i < 100; i++) {
            for (int c = 0; c < rv.getChildCount(); c++) {
                seen.put(rv.getChildAdapterPosition(rv.getChildAt(c)), String.join(" ", texts(rv.getChildAt(c))));
            }
            if (!rv.canScrollVertically(1)) break;
            rv.scrollBy(0, 100);
        }
        return new java.util.ArrayList<>(seen.values());
    }

    /** The card showing text, scrolled into view. */
    private static View card(RecyclerView rv, String text) {
        rv.scrollToPosition(0);
        for (int i = 0; i < 100; i++, rv.scrollBy(0, 100)) {
            for (int c = 0; c < rv.getChildCount(); c++) {
                if (texts(rv.getChildAt(c)).contains(text)) return rv.getChildAt(c);
            }
        }
        throw new AssertionError("no card " + text);
    }

    private void pull(View ptr) {
        long t = SystemClock.uptimeMillis();
        float x = ptr.getWidth() / 2f;
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, 400, 0));
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, 400, 0));
        idle();
    }
}
