package com.dorriza.symelia;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Parcel;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.dorriza.base.api.ApiManager;
import com.dorriza.symelia.api.Api;
import com.dorriza.symelia.util.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import apiserver.ApiServer;
import io.rong.imkit.RongIM;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against a fresh API server stand-in for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    private static int port;
    protected ApiServer server;

    @Before
    public void startServer() {
        server = ApiServer.start(port, null);
        String url = server.url();
        port = Integer.parseInt(url.replaceAll(".*:(\\d+)/$", "$1"));
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putString(ApiManager.KEY_BASE_URL, url).commit();
        Constants.ENDPOINT = url.substring(0, url.length() - 1);
    }

    /** The app's singletons outlive a test in Robolectric's class loader: each test starts anew. */
    @After
    public void stopServer() throws Exception {
        server.stop();
        PayTask.paid = false;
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

    /** Runs the main looper until the server and the looper have both been quiet for a while. */
    protected void idle() {
        long end = System.currentTimeMillis() + 10000;
        long lastQuiet = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            boolean quiet = server.busy.get() == 0 && shadowOf(android.os.Looper.getMainLooper()).isIdle();
            if (!quiet) lastQuiet = System.currentTimeMillis();
            else if (System.currentTimeMillis() - lastQuiet > 80) return;
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                return;
            }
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

    /** Starts what from last started, passing its Intent through a Parcel as Android does. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Activity from) {
        Intent sent = shadowOf(from).getNextStartedActivity();
        if (sent == null) throw new AssertionError("no activity started from " + from);
        Parcel p = Parcel.obtain();
        sent.writeToParcel(p, 0);
        p.setDataPosition(0);
        Intent intent = Intent.CREATOR.createFromParcel(p);
        p.recycle();
        try {
            return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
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

    /** Every TextView text under root, to find what a person would read. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
