package com.dorriza.symelia;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Parcel;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.dorriza.base.api.ApiManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorriza.base.utils.Hash;
import com.dorriza.symelia.api.Api;
import com.dorriza.symelia.ui.activities.PwdLoginActivity;
import com.dorriza.symelia.util.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import androidx.test.platform.app.InstrumentationRegistry;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import cn.jpush.android.api.JPushInterface;
import io.rong.imkit.RongIM;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against a fresh API server stand-in for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    private static int port;
    protected ApiServer server;

    /** Each started Intent, passed through a Parcel at startActivity as Android does (some screens clear the
     * lists they put in it right after). */
    private final List<Intent> sent = new ArrayList<>();
    private final Instrumentation.ActivityMonitor monitor = new Instrumentation.ActivityMonitor() {
        @Override
        public Instrumentation.ActivityResult onStartActivity(Intent intent) {
            Parcel p = Parcel.obtain();
            intent.writeToParcel(p, 0);
            p.setDataPosition(0);
            sent.add(Intent.CREATOR.createFromParcel(p));
            p.recycle();
            return null;
        }
    };

    @Before
    public void startServer() {
        InstrumentationRegistry.getInstrumentation().addMonitor(monitor);
        server = ApiServer.start(port, null);
        String url = server.url();
        port = Integer.parseInt(url.replaceAll(".*:(\\d+)/$", "$1"));
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putString(ApiManager.KEY_BASE_URL, url).commit();
        Constants.ENDPOINT = url.substring(0, url.length() - 1);
    }

    /** The app's singletons outlive a test in Robolectric's class loader: each test starts anew. */
    @After
    public void stopServer() throws Exception {
        InstrumentationRegistry.getInstrumentation().removeMonitor(monitor);
        server.stop();
        PayTask.paid = false;
        clearStatic(JPushInterface.class, "context");
        clearStatic(JPushInterface.class, "alias");
        clearStatic(Api.class, "api");
        clearStatic(com.dorriza.symelia.manager.UserDao.class, "userDao");
        clearStatic(com.dorriza.symelia.manager.SessionDao.class, "instance");
        clearStatic(com.dorriza.base.manager.persistent.SessionDao.class, "instance");
        for (Field f : RongIM.class.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            f.setAccessible(true);
            Object v = f.get(RongIM.getInstance());
            if (v instanceof Map) ((Map<?, ?>) v).clear();
            else if (v instanceof Collection) ((Collection<?>) v).clear();
            else if (!f.getType().isPrimitive()) f.set(RongIM.getInstance(), null);
        }
    }

    private static void clearStatic(Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, null);
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the app's calls, the server and the looper have all been quiet for a while. */
    protected void idle() {
        long end = System.currentTimeMillis() + 20000;
        long lastBusy = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            boolean quiet = running() == 0 && server.busy.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
            if (!quiet) lastBusy = System.currentTimeMillis();
            else if (System.currentTimeMillis() - lastBusy > 50) return;
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Calls of the app's REST client from enqueue until their callback has been handed on. */
    private static int running() {
        try {
            Field api = Api.class.getDeclaredField("api");
            api.setAccessible(true);
            Object built = api.get(null);
            if (built == null) return 0;
            Field rest = built.getClass().getDeclaredField("rest");
            rest.setAccessible(true);
            Object handler = Proxy.getInvocationHandler(rest.get(built));
            Field retrofit = handler.getClass().getDeclaredField("this$0");
            retrofit.setAccessible(true);
            return ((OkHttpClient) ((Retrofit) retrofit.get(handler)).callFactory()).dispatcher().runningCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(app(), type));
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        idle();
        return c.get();
    }

    /** Starts what from started last, from its Intent as it was passed through a Parcel at startActivity,
     * resolved as Android resolves it. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Activity from) {
        Intent started = shadowOf(from).getNextStartedActivity();
        if (started == null) throw new AssertionError("no activity started from " + from);
        Intent intent = started;
        for (Intent i : sent) {
            if (i.filterEquals(started)) intent = i;
        }
        if (intent.getComponent() == null) {
            intent.setClassName(app(), app().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        }
        try {
            return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * idle() until done holds (the app's own threads may still be at work after one idle()).
     * It idles before each check, so that a request seen by the server has also been answered.
     */
    protected void until(BooleanSupplier done) {
        for (int i = 0; i < 100; i++) {
            idle();
            if (done.getAsBoolean()) return;
        }
        assertTrue(done.getAsBoolean());
    }

    /** The screen's whole window. */
    protected static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    protected void click(View v) {
        v.performClick();
        idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Sets the device's position on the platform's location providers, as the host would. */
    protected static void setLocation(double lat, double lng) {
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
            Location l = new Location(provider);
            l.setLatitude(lat);
            l.setLongitude(lng);
            l.setTime(System.currentTimeMillis());
            shadowOf(lm).setProviderEnabled(provider, true);
            shadowOf(lm).simulateLocation(l);
        }
    }

    /** A request to the API server as another device would send it (a body starting with "{" as JSON);
     * returns the session cookie it sets, else the response body. */
    protected String http(String method, String path, String cookie, String form) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.url() + "app/" + path).openConnection();
            c.setRequestMethod(method);
            if (cookie != null) c.setRequestProperty("Cookie", cookie);
            if (form != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", form.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
                c.getOutputStream().write(form.getBytes("UTF-8"));
            }
            String sid = c.getHeaderField("Set-Cookie");
            java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A");
            String body = in.hasNext() ? in.next() : "";
            return sid != null ? sid.split(";")[0] : body;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Registers a user on the server, as that user's own device would; returns the session cookie. */
    protected String register(String phone, String password) {
        http("GET", "users/smscode?type=1&phone=" + phone, null, null);
        return http("POST", "users/register?phone=" + phone + "&code=" + server.smsCode(phone)
                + "&password=" + Hash.md5(password), null, "");
    }

    /** The data of a server answer. */
    protected static JsonElement data(String body) {
        return new JsonParser().parse(body).getAsJsonObject().get("data");
    }

    /** Posts an item on the shelf from its owner's device (verified, first category); returns its id. */
    protected long postItem(String cookie, String name, int rental, int deposit, int stock, double lat, double lng) {
        http("POST", "users/verify", cookie, "real_name=owner&id_card=110101199001011234");
        JsonArray cats = data(http("GET", "categories", cookie, null)).getAsJsonArray();
        JsonElement cat = cats.size() > 0 ? cats.get(0) : data(http("POST", "categories", cookie, "name=tools"));
        JsonObject p = new JsonObject();
        p.addProperty("name", name);
        p.addProperty("category_id", cat.getAsJsonObject().get("id").getAsLong());
        p.addProperty("rental", rental);
        p.addProperty("rental_type", 1);
        p.addProperty("deposit", deposit);
        p.addProperty("stock", stock);
        p.addProperty("is_offer", 1);
        p.addProperty("lat", lat);
        p.addProperty("lng", lng);
        p.addProperty("address", "address of " + name);
        return data(http("POST", "products", cookie, p.toString())).getAsJsonObject().get("id").getAsLong();
    }

    /** Logs in through the login screen, as the user would. */
    protected PwdLoginActivity login(String phone, String password) {
        PwdLoginActivity login = start(PwdLoginActivity.class);
        View root = login.findViewById(android.R.id.content);
        nth(root, EditText.class, 0).setText(phone);
        nth(root, EditText.class, 1).setText(password);
        click(nth(root, android.widget.Button.class, 0));
        return login;
    }

    /** The n-th view of a type under root, in layout order. */
    protected static <T extends View> T nth(View root, Class<T> type, int n) {
        List<T> found = new ArrayList<>();
        all(root, type, found);
        if (found.size() <= n) throw new AssertionError("no " + type.getSimpleName() + " #" + n);
        return found.get(n);
    }

    protected static <T extends View> void all(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), type, out);
        }
    }

    /** The first shown view whose text is text. */
    protected static View withText(View root, String text) {
        List<TextView> found = new ArrayList<>();
        all(root, TextView.class, found);
        for (TextView t : found) {
            if (t.isShown() && text.contentEquals(t.getText())) return t;
        }
        throw new AssertionError("no \"" + text + "\" in " + texts(root));
    }

    /** Every shown text under root, to find what a person would read. */
    protected static List<String> texts(View root) {
        List<TextView> views = new ArrayList<>();
        all(root, TextView.class, views);
        List<String> out = new ArrayList<>();
        for (TextView t : views) {
            if (t.isShown()) out.add(t.getText().toString());
        }
        return out;
    }
}
