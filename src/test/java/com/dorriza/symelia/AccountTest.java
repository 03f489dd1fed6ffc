/*
 * Robolectric tests of the account flows, driving the real screens against the local API server.
 * They fill EditTexts by their position, click buttons, and read toasts, dialogs, started
 * activities, the stored session preference and the Mine tab's texts. The MainActivity controller
 * is kept in a field so a test can pause, resume, stop it or deliver a new intent. send waits for
 * a toast, because the request behind a click finishes asynchronously.
 */
package com.dorriza.symelia;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorriza.base.utils.Hash;
import com.dorriza.symelia.manager.UserDao;
import com.dorriza.symelia.ui.activities.MainActivity;
import com.dorriza.symelia.ui.activities.PwdLoginActivity;
import com.dorriza.symelia.ui.activities.mine.FinishInfoActivity;
import com.dorriza.symelia.ui.activities.mine.ForGetPwdActivity;
import com.dorriza.symelia.ui.components.Tabbar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import apiserver.ApiServer;
import io.rong.imkit.RongIM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account jobs: log in, register, reset the password, log out, session expiry, the Mine tab. */
public class AccountTest extends AppTest {

    /**
     * The Mine tab's eight texts, from the nickname to the fans label, with no one signed in: an
     * empty nickname, each count 0, and each count followed by its label.
     */
    private static final List<String> EMPTY = Arrays.asList("", "敢敢号：", "0", "信用", "0", "关注", "0", "粉丝");
    /**
     * Set by startMain; tests use it to drive MainActivity's lifecycle and to deliver intents to
     * it.
     */
    private ActivityController<MainActivity> main;

    @Test
    public void logInFromHomePromptShowsUserOnMineTab() {
        // register only creates the account on the server; the sign-in itself goes through the
        // screens.
        register("13800000001", "secret1");
        MainActivity home = startMain();
        // Tapping this home entry while signed out must open the login screen.
        click(withText(root(home), "租借车"));
        PwdLoginActivity login = next(home);
        type(login, "13800000001", "secret1");
        send(nth(root(login), Button.class, 0));

        assertEquals("登录成功", toast());
        assertTrue(login.isFinishing());
        assertTrue(UserDao.getInstance().isLogin());
        assertEquals("13800000001", UserDao.getInstance().get().phone);
        assertTrue(session().startsWith("sid="));
        // Signing in also connects the chat SDK under the same user id.
        assertEquals(String.valueOf(UserDao.getInstance().get().id), RongIM.getInstance().getCurrentUserId());
        // The default nickname uses the phone's last four digits (13800000001 gives 用户0001), and
        // the first count starts at 100.
        assertEquals(Arrays.asList("用户0001", "敢敢号：", "100", "信用", "0", "关注", "0", "粉丝"), mineTexts(home));
    }

    @Test
    public void loginChecksWrongPasswordAndUnknownPhone() {
        register("13800000002", "secret2");
        PwdLoginActivity login = start(PwdLoginActivity.class);
        Button go = nth(root(login), Button.class, 0);
        // Empty fields are caught on the device before any request, so a plain click is enough and
        // the toast already exists when the check runs.
        click(go);
        assertEquals("请输入用户名", toast());
        type(login, "13800000002", "");
        click(go);
        assertEquals("请输入密码", toast());
        type(login, "13800000002", "wrong");
        // A wrong password is known only after the server answers, so send waits for the toast.
        send(go);
        assertEquals("密码错误", toast());
        assertFalse(login.isFinishing());
        // A failed login stores no session.
        assertEquals("", session());

        // An unknown phone gets a dialog rather than a toast, so this clicks and waits for the
        // dialog. Its positive button opens registration with the phone already filled in.
        type(login, "13900000009", "whatever");
        go.performClick();
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.tvPositive));
        assertFalse(dialog.isShowing());
        FinishInfoActivity register = next(login);
        assertEquals("13900000009", nth(root(register), EditText.class, 0).getText().toString());
    }

    @Test
    public void registerFromLoginScreenLogsTheNewUserIn() {
        String inviter = register("13800000003", "secret3");
        PwdLoginActivity login = start(PwdLoginActivity.class);
        click(withText(root(login), "注册"));
        // The intent is only peeked, not consumed, so next can still start it and receiveResult
        // can match it later.
        Intent sent = shadowOf(login).peekNextStartedActivityForResult().intent;
        FinishInfoActivity reg = next(login);
        type(reg, "13800000004");
        TextView getCode = reg.findViewById(R.id.downTvCode);
        send(getCode);
        assertEquals("验证码已发送", toast());
        assertFalse(getCode.isEnabled());
        // After a code is sent, the button counts down: it is disabled and its text ends in " s".
        assertTrue(getCode.getText().toString().endsWith(" s"));
        // The fields are phone, the code the server issued for that phone, password and inviter
        // phone.
        type(reg, "13800000004", server.smsCode("13800000004"), "secret4", "13800000003");
        send(nth(root(reg), Button.class, 0));

        assertEquals("注册成功", toast());
        assertTrue(reg.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(reg).getResultCode());
        // Feeding RESULT_OK back to the login screen must close it too, leaving the new user
        // signed in.
        shadowOf(login).receiveResult(sent, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
        assertEquals("13800000004", UserDao.getInstance().get().phone);
        assertEquals(String.valueOf(UserDao.getInstance().get().id), RongIM.getInstance().getCurrentUserId());
        // A direct login with the new password shows that the server stored it.
        assertTrue(http("POST", "users/login_with_password", null, "phone=13800000004&password=" + Hash.md5("secret4")).startsWith("sid="));
        // The inviter's balance reads 20 after the new user registers with their phone.
        assertEquals(20, data(http("GET", "users/symelia_currency", inviter, null)).getAsJsonObject().get("symelia_currency").getAsInt());
    }

    @Test
    public void resetForgottenPassword() {
        register("13800000006", "old");
        PwdLoginActivity login = start(PwdLoginActivity.class);
        click(withText(root(login), "忘记密码"));
        ForGetPwdActivity forget = next(login);
        type(forget, "13800000006");
        send(forget.findViewById(R.id.tvDownCode));
        assertEquals("验证码已发送", toast());
        type(forget, "13800000006", server.smsCode("13800000006"), "new");
        send(nth(root(forget), Button.class, 0));
        assertEquals("密码修改成功", toast());
        assertTrue(forget.isFinishing());

        // After the reset, only the new password logs in.
        assertFalse(logIn("13800000006", "old").isFinishing());
        assertEquals("密码错误", toast());
        assertTrue(logIn("13800000006", "new").isFinishing());
    }

    @Test
    public void registerAndResetChecks() {
        // The fields are checked in layout order, each with its own message, before any request.
        // 123456 is not the issued code, so the server rejects it.
        FinishInfoActivity reg = start(FinishInfoActivity.class);
        Button go = nth(root(reg), Button.class, 0);
        click(reg.findViewById(R.id.downTvCode));
        assertEquals("请输入手机号", toast());
        click(go);
        assertEquals("请输入手机号", toast());
        type(reg, "13800000005");
        click(go);
        assertEquals("请输入验证码", toast());
        type(reg, "13800000005", "123456");
        click(go);
        assertEquals("密码不可为空", toast());
        type(reg, "13800000005", "123456", "pw");
        send(go);
        assertEquals("验证码错误", toast());
        assertFalse(reg.isFinishing());
        // A rejected code leaves no one signed in.
        assertFalse(UserDao.getInstance().isLogin());

        // The reset screen checks its fields in the same order but with its own messages.
        register("13800000010", "pw");
        ForGetPwdActivity forget = start(ForGetPwdActivity.class);
        go = nth(root(forget), Button.class, 0);
        click(forget.findViewById(R.id.tvDownCode));
        assertEquals("请输入手机号码", toast());
        click(go);
        assertEquals("请输入手机号码", toast());
        type(forget, "13800000010");
        click(go);
        assertEquals("请输入验证码", toast());
        type(forget, "13800000010", "123456");
        click(go);
        assertEquals("请输入密码", toast());
        type(forget, "13800000010", "123456", "pw2");
        send(go);
        assertEquals("验证码错误", toast());
        assertFalse(forget.isFinishing());
    }

    @Test
    public void logOutFromMineTab() {
        register("13800000011", "secret11");
        logIn("13800000011", "secret11");
        MainActivity home = startMain();
        assertEquals("用户0011", mineTexts(home).get(0));
        // The first ImageView on the Mine tab opens the log-out confirmation.
        click(nth(mine(home), ImageView.class, 0));
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("确定要退出登录吗？"));
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));

        // Logging out clears the stored session, the user.dat file and the chat login. It then
        // returns to tab 0, opens the login screen and resets the Mine tab to its empty texts.
        assertEquals("", session());
        assertFalse(UserDao.getInstance().isLogin());
        assertFalse(new File(app().getFilesDir(), "user.dat").exists());
        assertNull(RongIM.getInstance().getCurrentUserId());
        assertEquals(0, ((Tabbar) home.findViewById(R.id.tabbar)).getCurrentPosition());
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("tab0").isVisible());
        assertEquals(PwdLoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(EMPTY, mineTexts(home));
    }

    @Test
    public void mineTabShowsEmptyUserThenLoggedInUserRefreshedOnResume() {
        MainActivity home = startMain();
        assertEquals(EMPTY, mineTexts(home));
        assertTrue(texts(mine(home)).contains("未认证"));
        String fan = register("13800000012", "secret12");
        String me = register("13800000013", "secret13");
        logIn("13800000013", "secret13");
        long id = UserDao.getInstance().get().id;
        // Verification, the nickname, sex 2 and one follower are all changed on the server only.
        // Sex 2 later shows as ic_female.
        http("POST", "users/verify", me, "real_name=Li&id_card=110101199001011234");
        http("PUT", "users/update", me, "{\"nickname\":\"Li\",\"sex\":2}");
        http("POST", "users/" + id + "/follow", fan, "");
        // The server-side changes reach the Mine tab only when MainActivity resumes and fetches
        // users/<id>.
        main.pause().resume();
        until(() -> texts(mine(home)).contains("Li"));

        assertEquals(Arrays.asList("Li", "敢敢号：", "100", "信用", "0", "关注", "1", "粉丝"), texts(mine(home)).subList(1, 9));
        assertTrue(texts(mine(home)).contains("已认证"));
        ImageView sex = mine(home).findViewById(R.id.imgMineSex);
        assertEquals(R.drawable.ic_female, shadowOf(sex.getDrawable()).getCreatedFromResId());
        assertTrue(server.requests.contains("GET /app/users/" + id));
    }

    @Test
    public void expiredSessionLeadsBackToLogin() {
        // The server restarts on the same port with no sessions, so the app's stored cookie is
        // stale.
        register("13800000014", "secret14");
        logIn("13800000014", "secret14");
        MainActivity home = startMain();
        mineTexts(home);
        // The server restarts with a fresh state: it knows the app's session no more.
        int port = Integer.parseInt(server.url().replaceAll(".*:(\\d+)/$", "$1"));
        server.stop();
        server = ApiServer.start(port, null);

        click((View) withText(mine(home), "粉丝").getParent());
        // MainActivity is paused and stopped as it would be behind the fans screen, so the intent
        // below reaches it as a new intent.
        main.pause().stop();
        Activity fans = next(home);
        until(() -> shadowOf(fans).peekNextStartedActivity() != null);
        assertTrue(server.requests.contains("GET /app/users/fans"));
        Intent back = shadowOf(fans).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), app().getPackageManager().resolveActivity(back, 0).activityInfo.name);
        // The intent the fans screen sent goes back to MainActivity, which opens login and shows
        // the expiry dialog.
        main.newIntent(back);
        idle();
        assertTrue(next(home) instanceof PwdLoginActivity);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(Arrays.asList("登录已失效，请重新登录", "确定")));
    }

    private MainActivity startMain() {
        // setup creates, starts and resumes the activity, and idle lets the work it posted finish.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return main.get();
    }

    private PwdLoginActivity logIn(String phone, String password) {
        PwdLoginActivity login = start(PwdLoginActivity.class);
        type(login, phone, password);
        send(nth(root(login), Button.class, 0));
        return login;
    }

    /** Clicks a view whose request ends in a toast and waits for it: idle() alone may return while a
     * first request is still being prepared or its answer parsed (class loading). */
    private void send(View v) {
        int n = ShadowToast.shownToastCount();
        v.performClick();
        until(() -> ShadowToast.shownToastCount() > n);
    }

    private static void type(Activity a, String... values) {
        // Fills the activity's EditTexts in layout order; any fields beyond the values given are
        // left as they are.
        for (int i = 0; i < values.length; i++) nth(root(a), EditText.class, i).setText(values[i]);
    }

    /**
     * A missing session reads as "", which is what the signed-out checks compare against.
     */
    private static String session() {
        return PreferenceManager.getDefaultSharedPreferences(app()).getString("com.dorriza.app.session", "");
    }

    /** Opens the Mine tab and returns its texts from the nickname to the fans count. */
    private List<String> mineTexts(MainActivity home) {
        // Child 4 of the tab bar opens the Mine tab, whose fragment carries the tag tab4.
        click(((Tabbar) home.findViewById(R.id.tabbar)).getChildAt(4));
        return texts(mine(home)).subList(1, 9);
    }

    private static View mine(MainActivity home) {
        return home.getSupportFragmentManager().findFragmentByTag("tab4").getView();
    }
}
