/*
 * Exercises the home feed and the 附近 tab in Robolectric against AppTest's server, seeding owners
 * and items over HTTP before the activity starts. Each screen first asks for its list without a
 * location. fix then sets the location to 30°N 120°E and waits for the reload, so an item 0.001°
 * of latitude north reads 111m and one 0.02° north reads 2.2km. count reads the server's request
 * log, which is how tests learn a request went out, and restart swaps in a fresh server whose log
 * starts empty. cards, card and row find entries by visible text rather than position.
 */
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
import android.widget.ProgressBar;

import com.chanven.lib.cptr.PtrFrameLayout;
import com.dorriza.symelia.ui.activities.ImageViewActivity;
import com.dorriza.symelia.ui.activities.MainActivity;
import com.dorriza.symelia.ui.activities.library.ArticleDetailActivity;
import com.dorriza.symelia.ui.activities.mine.MineInfoActivity;
import com.dorriza.symelia.ui.activities.search.SearchNearbyActivity;
import com.dorriza.symelia.ui.components.Tabbar;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home feed, nearby owners and items, and their search, each from the app's start with a location fix. */
public class NearbyTest extends AppTest {

    @Test
    public void homeFeedShowsNearestFirstAndOpensItemOrOwner() {
        // The third argument shows as the daily rent (500 reads ￥5/天, 300 reads ￥3/天), and the
        // last two place the item, here 0.02° north of the later fix, hence 2.2km.
        long drill = postItem(register("13800000001", "secret1"), "电钻", 500, 10000, 2, 30.02, 120);
        long tent = postItem(register("13800000002", "secret2"), "帐篷", 300, 5000, 1, 30.001, 120);
        MainActivity main = start(MainActivity.class);
        RecyclerView rv = nth(main.findViewById(android.R.id.content), RecyclerView.class, 0);
        fix(rv, "products/feed");
        // The list is compared from index 1 to 4, skipping the first entry; each owner's card
        // comes just before its item, and the tent's owner at 111m precedes the drill's at 2.2km.
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        assertEquals("[用户0002 1件物品出借 111m, 帐篷 ￥3/天 111m, 用户0001 1件物品出借 2.2km, 电钻 ￥5/天 2.2km]",
                cards(rv).subList(1, 5).toString());

        // An item card starts the item detail with its id and an owner card starts that owner's
        // profile; assertOpened checks each start in the order it happened.
        click(card(rv, "电钻"));
        assertOpened(main, ArticleDetailActivity.class, "PRODUCT_ID", drill);
        click(card(rv, "用户0002"));
        assertOpened(main, MineInfoActivity.class, "USER_ID", owner(tent));
    }

    @Test
    public void nearbyOwnersShowRowsFollowAndOpenProfileOrPhotos() {
        String near = register("13800000001", "secret1");
        String pic = server.url() + "symelia/p";
        // The status text and two picture URLs on the test server are set before the item is
        // posted, so this owner's row shows the text and a two-photo grid.
        http("PUT", "users/update", near, "{\"whatisup\":\"工具随便借\",\"pictures\":[\"" + pic + "1.jpg\",\"" + pic + "2.jpg\"]}");
        long uid = owner(postItem(near, "扳手", 200, 3000, 1, 30.001, 120));
        postItem(register("13800000002", "secret2"), "帐篷", 300, 5000, 1, 30.02, 120);
        // A third user with no items does the viewing and following, so the list holds only the
        // two owners who posted.
        register("13800000003", "secret3");
        login("13800000003", "secret3");
        MainActivity main = nearby();
        ListView list = nth(main.findViewById(android.R.id.content), ListView.class, 0);
        fix(list, "feed/users");
        // The owner with no status shows the placeholder text instead.
        assertEquals("[用户0001, 信用:100, 111m, 关注, 工具随便借, ￥2/天, 用户0002, 信用:100, 2.2km, 关注, 这家伙很懒，什么也没留下~, ￥3/天]",
                texts(list).toString());

        // Once the follow succeeds the 关注 button leaves the row, and the server lists the viewer
        // among the owner's fans.
        click(withText(row(list, "用户0001"), "关注"));
        until(() -> "关注成功".equals(toast()));
        assertEquals("[用户0001, 信用:100, 111m, 工具随便借, ￥2/天]", texts(row(list, "用户0001")).toString());
        assertTrue(http("GET", "users/fans", near, null).contains("\"phone\":\"13800000003\""));

        click(row(list, "用户0001"));
        assertOpened(main, MineInfoActivity.class, "USER_ID", uid);
        // Tapping the second photo, position 1, opens a pager over both pictures that starts at
        // index 1.
        GridView photos = nth(row(list, "用户0001"), GridView.class, 0);
        photos.performItemClick(photos.getChildAt(1), 1, 1);
        ViewPager pager = nth(next(main).findViewById(android.R.id.content), ViewPager.class, 0);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void nearbyItemsShowNearestFirstAndOpenDetail() {
        // Both items share one owner, so this grid is ordered by each item's own distance.
        String a = register("13800000001", "secret1");
        postItem(a, "电钻", 500, 10000, 2, 30.02, 120);
        long tent = postItem(a, "帐篷", 300, 5000, 1, 30.001, 120);
        MainActivity main = nearby();
        View root = main.findViewById(android.R.id.content);
        click((View) withText(root, "附近的物品").getParent());
        // After switching to 附近的物品 the item grid is the second RecyclerView under the content
        // root.
        RecyclerView grid = nth(root, RecyclerView.class, 1);
        fix(grid, "feed/products");
        assertEquals("[帐篷 ￥3/天 111m, 电钻 ￥5/天 2.2km]", cards(grid).toString());
        click(card(grid, "帐篷"));
        assertOpened(main, ArticleDetailActivity.class, "PRODUCT_ID", tent);
    }

    @Test
    public void searchFindsOwnersAndItemsByKeyword() {
        String a = register("13800000001", "secret1");
        // Only the first user's nickname contains the keyword; the second user is there to be left
        // out.
        http("PUT", "users/update", a, "{\"nickname\":\"钓鱼佬\"}");
        register("13800000002", "secret2");
        long rod = postItem(a, "钓鱼竿", 800, 20000, 1, 30.001, 120);
        postItem(a, "帐篷", 300, 5000, 1, 30.001, 120);
        MainActivity main = nearby();
        click(withText(main.findViewById(android.R.id.content), "搜索"));
        SearchNearbyActivity search = next(main);
        // The search screen waits for its own fix, so the location is set again once it runs.
        setLocation(30, 120);
        idle();
        View root = search.findViewById(android.R.id.content);
        // An empty keyword only warns; the count of 1 below shows it sent no users/filter request.
        click(withText(root, "搜索"));
        assertEquals("请输入关键字", toast());

        nth(root, EditText.class, 0).setText("钓鱼");
        click(withText(root, "搜索"));
        ListView owners = nth(root, ListView.class, 0);
        until(() -> owners.getChildCount() > 0);
        // The owner row reads its nickname and an empty second text.
        assertEquals("[钓鱼佬, ]", texts(owners).toString());
        assertEquals(1, count("users/filter"));
        View r = row(owners, "钓鱼佬");
        owners.performItemClick(r, owners.getPositionForView(r), 0);
        assertOpened(search, MineInfoActivity.class, "USER_ID", owner(rod));

        // the 物品 page searches the same keyword at once
        click((View) withText(root, "物品").getParent());
        // On the item page the list is the first RecyclerView under the root; the tent lacks the
        // keyword and stays out.
        RecyclerView items = nth(root, RecyclerView.class, 0);
        until(() -> items.getChildCount() > 0);
        assertEquals("[钓鱼竿 ￥8/天 111m]", cards(items).toString());
        click(card(items, "钓鱼竿"));
        assertOpened(search, ArticleDetailActivity.class, "PRODUCT_ID", rod);
    }

    @Test
    public void homeFeedPagesRetriesAndSaysWhenThereIsNoFix() {
        // Twelve items and no location, so the first feed request goes out without a fix.
        stock();
        MainActivity main = start(MainActivity.class);
        View root = main.findViewById(android.R.id.content);
        RecyclerView rv = nth(root, RecyclerView.class, 0);
        PtrFrameLayout ptr = nth(root, PtrFrameLayout.class, 0);
        ProgressBar refreshing = nth(ptr, ProgressBar.class, 0), loadingMore = nth(ptr, ProgressBar.class, 1);
        until(() -> count("products/feed") == 1);
        // no fix yet: a pull still asks for the feed, and says the location failed
        pull(ptr);
        until(() -> count("products/feed") == 2);
        assertEquals("定位失败", toast());
        fix(rv, "products/feed");

        // the end of the list asks for the next page; one that fails is asked for again
        server.stop();
        assertEquals(11, cards(rv).size());
        until(() -> !loadingMore.isShown());
        // The new server's log starts empty, so a count of 1 means one request after the restart;
        // cards scrolls to the end again to trigger it.
        restart();
        cards(rv);
        until(() -> count("products/feed") == 1);
        List<String> c = cards(rv);
        // 14 entries: the leading entry, the owner's card and twelve items; the last is item 12,
        // 0.012° north, 1.3km away.
        assertEquals(14, c.size());
        assertEquals("物品12 ￥1/天 1.3km", c.get(13));
        // After idling there is still one request, so with all items shown no further page is
        // asked for.
        idle();
        assertEquals("no more pages", 1, count("products/feed"));

        // a refresh that fails can be pulled again, and shows the first page anew
        server.stop();
        // Once the failed refresh's spinner hides, a second pull against the restarted server
        // loads the first page of 11 entries again.
        pull(ptr);
        until(() -> !refreshing.isShown());
        restart();
        pull(ptr);
        until(() -> count("products/feed") == 1);
        assertEquals(11, cards(rv).size());
    }

    /** One owner with twelve items, 111 m apart going north (with the owner's card, 13 entries). */
    private void stock() {
        String a = register("13800000001", "secret1");
        // Item i sits at 30 + i×0.001°, so item 1 is 111m and item 12 is 1.3km from the fix; each
        // rent of 100 reads ￥1/天.
        for (int i = 1; i <= 12; i++) postItem(a, "物品" + i, 100, 1000, 1, 30 + i * 0.001, 120);
    }

    /** A new server on the same port, holding the same stock. */
    private void restart() {
        // The port is the digits between the last colon and the trailing slash of the old URL, so
        // the app reaches the new server at the same address.
        server = ApiServer.start(Integer.parseInt(server.url().replaceAll(".*:(\\d+)/$", "$1")), null);
        stock();
    }

    /** The app started on the 附近 tab, its first requests answered. */
    private MainActivity nearby() {
        MainActivity main = start(MainActivity.class);
        // Tab index 1 is 附近; waiting until both lists have asked once puts the fix-less requests
        // behind the test.
        click(((Tabbar) main.findViewById(R.id.tabbar)).getChildAt(1));
        until(() -> count("feed/users") > 0 && count("feed/products") > 0);
        return main;
    }

    /** The first fix, once list's request without one is answered; waits for the list's reload. */
    private void fix(View list, String path) {
        // The count is taken only after the first request, so a later rise can only come from the
        // reload the fix causes.
        until(() -> count(path) > 0);
        int before = count(path);
        setLocation(30, 120);
        // 111m only appears once distances are measured from the fix, so this also waits for the
        // new answer to be shown.
        until(() -> count(path) > before && texts(list).toString().contains("111m"));
    }

    private int count(String path) {
        int n = 0;
        // The log is locked while scanned so it is read consistently with any thread adding under
        // the same lock.
        synchronized (server.requests) {
            // Only exact GET lines under /app/ count, so a path with a query string does not
            // match.
            for (String r : server.requests) if (r.equals("GET /app/" + path)) n++;
        }
        return n;
    }

    private void assertOpened(Activity from, Class<?> type, String key, long id) {
        // getNextStartedActivity takes the intent off the queue, so each call checks the next
        // start after the one before.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        // A missing extra reads 0, which fails unless the expected id is itself 0.
        assertEquals(id, i.getLongExtra(key, 0));
    }

    /** The id of an item's owner. */
    private long owner(long item) {
        // The detail is fetched without a token, and the owner's id is read from its user object.
        return data(http("GET", "products/" + item + "/detail", null, null)).getAsJsonObject().getAsJsonObject("user").get("id").getAsLong();
    }

    /** The texts of each card of a list, one string a card, scrolling down from the top. */
    private static List<String> cards(RecyclerView rv) {
        // Keying by adapter position drops cards seen twice across scroll steps and keeps them in
        // list order.
        TreeMap<Integer, String> seen = new TreeMap<>();
        rv.scrollToPosition(0);
        // At most 100 steps of 100 px, stopping early once the list cannot scroll further down.
        for (int i = 0; i < 100; i++) {
            for (int c = 0; c < rv.getChildCount(); c++) {
                seen.put(rv.getChildAdapterPosition(rv.getChildAt(c)), String.join(" ", texts(rv.getChildAt(c))));
            }
            if (!rv.canScrollVertically(1)) break;
            rv.scrollBy(0, 100);
        }
        return new ArrayList<>(seen.values());
    }

    /** The card showing text, scrolled into view. */
    private static View card(RecyclerView rv, String text) {
        rv.scrollToPosition(0);
        // Scrolls 100 px after each miss and gives up with an AssertionError after 100 steps.
        for (int i = 0; i < 100; i++, rv.scrollBy(0, 100)) {
            for (int c = 0; c < rv.getChildCount(); c++) {
                if (texts(rv.getChildAt(c)).contains(text)) return rv.getChildAt(c);
            }
        }
        throw new AssertionError("no card " + text);
    }

    private static View row(AbsListView list, String text) {
        View v = withText(list, text);
        while (v.getParent() != list) v = (View) v.getParent();
        return v;
    }

    /** A pull down on the list, as a finger would. */
    private void pull(View ptr) {
        long t = SystemClock.uptimeMillis();
        float x = ptr.getWidth() / 2f;
        // Down near the top, a move 390 px lower 50 ms later, and up after 100 ms make a downward
        // drag.
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, 400, 0));
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, 400, 0));
        // idle lets the refresh the pull starts run before the caller checks it.
        idle();
    }
}
