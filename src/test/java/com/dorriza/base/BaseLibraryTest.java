/*
 * Robolectric tests that drive the base library through real screens against the local API server
 * from AppTest. They check four things: that list pages are ten rows long and appended, that
 * reload replaces the list, that the right toasts and login redirect follow each result code, and
 * the version and cookie headers on each request. Helpers read row ids, parse the JSON code field,
 * and count how many logged server requests one scroll causes.
 */
package com.dorriza.base;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.preference.PreferenceManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.dorriza.base.api.ApiManager;
import com.dorriza.base.manager.persistent.SessionDao;
import com.dorriza.base.ui.adapter.HFAdapter;
import com.dorriza.base.ui.fragments.RecyclerFragment;
import com.dorriza.symelia.AppTest;
import com.dorriza.symelia.model.User;
import com.dorriza.symelia.ui.activities.MainActivity;
import com.dorriza.symelia.ui.activities.PwdLoginActivity;
import com.dorriza.symelia.ui.activities.mine.MineFansActivity;
import com.dorriza.symelia.ui.activities.mine.MineFollowActivity;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The base library's rules under the jobs: paging, result codes, and what every request carries. */
public class BaseLibraryTest extends AppTest {

    /**
     * A one-endpoint Retrofit interface, so a test can call through ApiManager's client and look
     * at the raw request it sent.
     */
    interface Probe {
        @GET("users/fans")
        Call<ResponseBody> fans();
    }

    @Test
    public void pagedListReplacesOnReloadAppendsNextPagesAndAsksNoPageBeyondTheLast() {
        // The string register returns is passed to http as its third argument, so each follow
        // below is made as one of the 25 new users.
        String me = register("13800000000", "pw1234");
        long myId = data(http("GET", "users/filter?keyword=13800000000", null, null)).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsLong();
        // With 25 fans the pages hold 10, 10 and 5 rows. The list grows 10 → 20 → 25, each step
        // costs one request, and a fourth scroll costs none because the short page marked the end.
        for (int i = 0; i < 25; i++) http("POST", "users/" + myId + "/follow", register(String.format("139%08d", i), "pw"), "");
        signIn("13800000000", "pw1234");

        MineFansActivity fans = start(MineFansActivity.class);
        ListView list = fans.getListView();
        until(() -> list.getCount() == 10);
        List<Long> first = ids(list);
        assertEquals(1, scrollToEnd(list, 20));
        assertEquals(1, scrollToEnd(list, 25));
        // A set of the 25 ids shows that the appended pages repeat no row.
        assertEquals(25, new HashSet<>(ids(list)).size());
        assertEquals("the last page is known as such", 0, scrollToEnd(list, 25));

        list.setSelection(0);
        // Reload has to replace the list rather than append to it: the count drops back to 10,
        // with the same ids in the same order.
        fans.reload(); // a pull at the top of the list
        until(() -> list.getCount() == 10);
        assertEquals(first, ids(list));
        // After a reload, paging starts over, so scrolling fetches page two again.
        assertEquals(1, scrollToEnd(list, 20));

        // a list that fits one page asks for no second one, even with all of it on screen
        for (int i = 0; i < 3; i++) http("POST", "users/" + first.get(i) + "/follow", me, "");
        // Clearing the log lets the last check see only MineFollowActivity's requests.
        server.requests.clear();
        ListView follows = start(MineFollowActivity.class).getListView();
        until(() -> follows.getChildCount() == 3);
        // 3 rows is short of a page of 10, and that alone marks the end, so scrolling with every
        // row on screen asks for nothing.
        assertEquals(0, scrollToEnd(follows, 3));
        assertEquals(Collections.singletonList("GET /app/users/my_follow"), server.requests);
    }

    /**
     * A wrong password gets code 2, whose server message is toasted. A list request with no
     * session gets code 1, which is sent on as an action_main intent with toLoginPage set, and
     * MainActivity answers it by starting PwdLoginActivity.
     */
    @Test
    public void resultCodeTwoShowsItsMessageAndCodeOneSendsTheUserToLogin() {
        register("13800000000", "pw1234");
        login("13800000000", "wrong");
        until(() -> toast() != null);
        assertEquals("密码错误", toast());

        MineFansActivity fans = start(MineFansActivity.class);
        // No one is signed in, so the fans request gets code 1 and the screen starts the main
        // activity instead.
        until(() -> shadowOf(fans).peekNextStartedActivity() != null);
        Intent sent = shadowOf(fans).getNextStartedActivity();
        assertEquals(app().getPackageName() + ".action_main", sent.getAction());
        assertTrue(sent.getBooleanExtra("toLoginPage", false));
        // Resolving through the package manager checks that the manifest really routes this action
        // to MainActivity.
        String target = app().getPackageManager().resolveActivity(sent, 0).activityInfo.name;
        assertEquals(MainActivity.class.getName(), target);
        MainActivity main = start(MainActivity.class, sent.setClassName(app(), target));
        assertEquals(PwdLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void requestsCarryTheAppVersionAndTheSessionTheServerSet() throws Exception {
        // The package info is changed before any request is made, so the header values 7 and 1.2.3
        // can only come from it.
        PackageInfo info = shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName());
        info.versionCode = 7;
        info.versionName = "1.2.3";
        register("13800000000", "pw1234");

        Response<ResponseBody> before = ApiManager.build(app(), Probe.class).fans().execute();
        Request sent = before.raw().request();
        assertEquals("7", sent.header("version"));
        assertEquals("1.2.3", sent.header("version_name"));
        assertEquals("0", sent.header("plathom"));
        // register only talks to the server; the app holds no session yet, so no Cookie goes out
        // and the server answers code 1.
        assertNull(sent.header("Cookie"));
        assertEquals(1, code(before));

        signIn("13800000000", "pw1234");
        Response<ResponseBody> after = ApiManager.build(app(), Probe.class).fans().execute();
        // signIn stored the server's session under this preference key, and the next request sends
        // it unchanged as its Cookie.
        String session = PreferenceManager.getDefaultSharedPreferences(app()).getString("com.dorriza.app.session", null);
        assertTrue(session, session.startsWith("sid="));
        assertEquals(session, after.raw().request().header("Cookie"));
        assertEquals(0, code(after));

        // several cookies with attributes: each keeps its name=value, and the session still counts
        Headers two = new Headers.Builder().add("Set-Cookie", "lang=zh; Path=/").add("Set-Cookie", session + "; Path=/; HttpOnly").build();
        // Two Set-Cookie headers with attributes. The saved string keeps only each name=value,
        // joined by "; " in header order, for example "lang=zh; sid=…".
        Response<Object> set = Response.success(null, after.raw().newBuilder().headers(two).build());
        // Both the app's SessionDao and the base library's SessionDao must produce the same joined
        // string. The base one is what ApiManager sends, as the check on both shows.
        com.dorriza.symelia.manager.SessionDao.getInstance().saveSession(set);
        assertEquals("lang=zh; " + session, com.dorriza.symelia.manager.SessionDao.getInstance().getSession());
        SessionDao.getInstance(app()).saveSession(set);
        Response<ResponseBody> both = ApiManager.build(app(), Probe.class).fans().execute();
        assertEquals("lang=zh; " + session, both.raw().request().header("Cookie"));
        assertEquals(0, code(both));
    }

    /** A recycler page whose hook supplies a footer. */
    public static class FooterPage extends RecyclerFragment<User> {
        /**
         * The test compares the adapter's footer with this very instance, so the check is for
         * identity.
         */
        final View footer = new View(app());

        @Override
        protected View onCreateFooterView() {
            return footer;
        }

        @Override
        protected RecyclerView.LayoutManager getLayoutManager() {
            return new LinearLayoutManager(app());
        }

        @Override
        protected boolean onRequestData() {
            return false;
        }
    }

    /**
     * setAdapter has to take the footer from the onCreateFooterView hook and hand it to the
     * adapter.
     */
    @Test
    public void recyclerPageAddsTheFooterItsHookSupplies() {
        FooterPage page = new FooterPage();
        // The view is created by hand, with no container and no saved state, before the adapter is
        // set.
        page.onCreateView(LayoutInflater.from(app()), null, null);
        HFAdapter<User> adapter = new HFAdapter<User>() {
            @Override
            protected int getLayoutId(int position) {
                return 0;
            }
        };
        page.setAdapter(adapter);
        assertEquals(page.footer, adapter.getFooterView());
    }

    private static int code(Response<ResponseBody> r) throws Exception {
        // Reads the JSON body's code field, which consumes the body. The checks here use 0 for
        // success and 1 for not signed in.
        return new JsonParser().parse(r.body().string()).getAsJsonObject().get("code").getAsInt();
    }

    private static List<Long> ids(ListView list) {
        List<Long> out = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) out.add(((User) list.getItemAtPosition(i)).id);
        return out;
    }

    /** Scrolls to the end of the list and waits until it holds count items; returns the requests it made. */
    private int scrollToEnd(ListView list, int count) {
        // Compares the server's request log before and after, so the result is the number of
        // requests this one scroll caused.
        int asked = server.requests.size();
        list.setSelection(list.getCount() - 1);
        until(() -> list.getCount() == count);
        // idle runs after the count is reached, so any further request still queued is logged
        // before the difference is taken.
        idle();
        return server.requests.size() - asked;
    }

    private void signIn(String phone, String password) {
        PwdLoginActivity login = login(phone, password);
        // Waiting for the login screen to finish ensures the session is stored before the caller
        // goes on.
        until(login::isFinishing);
    }
}
