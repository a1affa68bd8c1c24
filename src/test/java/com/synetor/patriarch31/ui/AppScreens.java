package com.synetor.patriarch31.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melsatix.rongcloud.utils.JumpIMUtils;
import com.synetor.mylibrary.bean.UserInfoBean;
import com.synetor.mylibrary.http.RetrofitClient;
import com.synetor.mylibrary.utils.MD5Utils;
import com.synetor.mylibrary.utils.UserInfoUtil;
import com.synetor.patriarch31.entity.LoginEntity;
import com.synetor.patriarch31.service.ApiService;
import com.synetor.patriarch31.ui.login.LoginActivity;
import com.synetor.patriarch31.ui.main.MainActivity;
import com.synetor.patriarch31.utils.JumpByDataUtils;
import com.synetor.patriarch31.utils.JumpClsUtils;
import com.synetor.patriarch31.utils.JumpFeedbackUtils;
import com.synetor.patriarch31.utils.JumpMessageUtils;
import com.synetor.patriarch31.utils.JumpQuestionUtils;
import com.synetor.patriarch31.utils.JumpResourceUtils;
import com.synetor.patriarch31.utils.JumpUtils;
import com.synetor.patriarch31.utils.JumpWorkHandUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.SchoolServer;

/**
 * Runs the app's screens as a user does: against the backend stand-in, opening each screen from the
 * Intent the app itself started, and finding views by the text they show.
 */
@Config(qualifiers = "w400dp-h1600dp")
public abstract class AppScreens {
    protected static final String PHONE = "13800138000";
    protected static final String PASSWORD = "abc123";

    protected SchoolServer server;
    protected Application app;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        // Each test gets a fresh backend, which is stopped in stopBackend.
        server = SchoolServer.start(0, null);
        // Set before any screen starts, so every request in this test reaches this test's server.
        System.setProperty(RetrofitClient.KEY_BACKEND_URL, server.url());
        app = RuntimeEnvironment.getApplication();
        // The jump helpers keep the context of the first test's application, and SPUtils the
        // preferences of the first one, so the user an earlier test stored is logged out here.
        JumpUtils.mContext = JumpByDataUtils.mContext = JumpClsUtils.mContext = JumpFeedbackUtils.mContext
                = JumpMessageUtils.mContext = JumpQuestionUtils.mContext = JumpResourceUtils.mContext
                = JumpWorkHandUtils.mContext = JumpIMUtils.mContext = app;
        UserInfoUtil.clearUserData();
    }

    /** Logs the seed account in through the app's ApiService and stores it as the login screen does. */
    protected void signIn() {
        // Blocks the test thread until the first response. No screen opens, so nothing is added to
        // screens.
        LoginEntity data = RetrofitClient.getInstance().create(ApiService.class)
                .loginByPassword(PHONE, MD5Utils.encrypt(PASSWORD)).blockingFirst().getData();
        UserInfoBean bean = UserInfoBean.getInstance();
        bean.setUserId(data.getAccountId());
        bean.setPhone(data.getMobile());
        bean.setToken(data.getToken());
        bean.setImid(data.getImid());
        bean.setRongToken(data.getRongToken());
        bean.setStudentId(data.getStudentId());
        bean.setStudentName(data.getStudentName());
        UserInfoUtil.saveUserData(bean);
    }

    @After
    public void stopBackend() {
        // Screens left open would keep their bus subscriptions into the next test.
        for (int i = screens.size() - 1; i >= 0; i--) {
            try {
                screens.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already gone
            }
        }
        // Cleared so a later test can't reach this stopped server.
        System.clearProperty(RetrofitClient.KEY_BACKEND_URL);
        server.stop();
    }

    /** Opens a screen the way the system does for the given Intent. */
    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() runs create, start, resume and visible. The controller is kept so stopBackend
        // and backTo can end it.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        screens.add(controller);
        // waitFor always idles once before checking, so an always-true condition still runs 20 ms
        // of main-looper work.
        waitFor("first bind", () -> true);
        return controller.get();
    }

    /** Runs the main thread until the condition holds, giving the network threads time. */
    protected void waitFor(String what, BooleanSupplier condition) {
        // The limit is 15 s of real time. Each round advances the looper clock by 20 ms and sleeps
        // 10 ms so the network threads can answer.
        long end = System.currentTimeMillis() + 15000;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Opens the screen the app started last, which must be of the given class. */
    protected <T extends Activity> T open(Class<T> expected) {
        // peek only waits for the Intent. getNext consumes it, so each Intent is opened at most
        // once.
        waitFor(expected.getSimpleName() + " started", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // An Intent by URI is resolved by the manifest's filters, as the system does.
        String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                : app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        // Fails at once if the app started a different screen than the one expected.
        assertEquals(expected.getName(), name);
        return start(expected, intent);
    }

    /** Goes back to the given screen as Back does: the screens opened after it close, and it resumes. */
    protected void backTo(Activity activity) {
        // The activity must have been opened through start(), or this runs off the end of the
        // list.
        while (screens.get(screens.size() - 1).get() != activity) {
            screens.remove(screens.size() - 1).pause().stop().destroy();
        }
        // Opening a screen on top never paused this one, so it is paused before being resumed.
        screens.get(screens.size() - 1).pause().resume();
        waitFor("resumed", () -> true);
    }

    /** Logs in with the seed account on the login screen and opens the main screen. */
    protected MainActivity login() {
        LoginActivity login = start(LoginActivity.class, null);
        type(login, "请输入手机号", PHONE);
        type(login, "请输入密码", PASSWORD);
        click(login, "登录");
        return open(MainActivity.class);
    }

    protected View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The shown views whose text, hint or content description is exactly the given one. */
    protected static List<View> views(View root, String text, List<View> found) {
        // Hidden views never match, but their children are still visited.
        if (root.isShown()) {
            CharSequence label = root.getContentDescription();
            CharSequence hint = root instanceof EditText ? ((EditText) root).getHint() : null;
            // For a TextView the text replaces the content description. An EditText matches by
            // both text and hint, so a typed field can still be found by its hint.
            if (root instanceof TextView) {
                label = ((TextView) root).getText();
            }
            // Matches are exact, not substrings, and come in depth-first order.
            if ((label != null && text.contentEquals(label)) || (hint != null && text.contentEquals(hint))) {
                found.add(root);
            }
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                views(group.getChildAt(i), text, found);
            }
        }
        return found;
    }

    protected static View view(View root, String text) {
        List<View> found = views(root, text, new ArrayList<>());
        return found.isEmpty() ? null : found.get(0);
    }

    /** What a tap on the text reaches: the first such view that is, or sits in, a clickable one. */
    protected static View target(View root, String text) {
        for (View v : views(root, text, new ArrayList<>())) {
            // Climbs to the nearest clickable ancestor. A match with none, such as a plain title,
            // is skipped.
            while (v != null && !v.isClickable()) {
                v = v.getParent() instanceof View ? (View) v.getParent() : null;
            }
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    protected View shown(View root, String text) {
        try {
            waitFor("\"" + text + "\" shown", () -> view(root, text) != null);
        } catch (AssertionError e) {
            // The timeout message also lists every shown text, to show what the screen held.
            throw new AssertionError(e.getMessage() + " among " + texts(root, new ArrayList<>()));
        }
        return view(root, text);
    }

    private static List<String> texts(View root, List<String> out) {
        if (root instanceof TextView && root.isShown()) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts(((ViewGroup) root).getChildAt(i), out);
            }
        }
        return out;
    }

    protected View shown(Activity activity, String text) {
        return shown(root(activity), text);
    }

    /** Taps the view showing the text, or the row holding it; a disabled one can't be tapped. */
    protected void click(View root, String text) {
        waitFor("\"" + text + "\" to tap", () -> target(root, text) != null);
        View v = target(root, text);
        // performClick would still run the listener on a disabled view, so this assert is what
        // refuses the tap.
        assertTrue(text + " enabled", v.isEnabled());
        v.performClick();
        // Lets the click's posted work and any quick replies run.
        waitFor("click", () -> true);
    }

    protected void click(Activity activity, String text) {
        click(root(activity), text);
    }

    /** The window of the dialog showing the text. */
    protected View dialog(String text) {
        waitFor("a dialog with " + text, () -> dialogWith(text) != null);
        return dialogWith(text);
    }

    private static View dialogWith(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Newest first, skipping dismissed dialogs, which the list still holds.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && view(d.getWindow().getDecorView(), text) != null) {
                // Dialogs have their own windows, outside the activity's decor view, so callers
                // search this one.
                return d.getWindow().getDecorView();
            }
        }
        return null;
    }

    /**
     * The first view matching the hint must be the field itself, or the cast fails. setText fires
     * the field's text watchers without focus or keys.
     */
    protected void type(Activity activity, String hint, String value) {
        ((EditText) shown(activity, hint)).setText(value);
    }

    protected String toast() {
        // The latest toast stays until a newer one, so waiting for the same text twice in a row
        // returns at once.
        return ShadowToast.getTextOfLatestToast();
    }

    protected void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(toast()));
    }

    /** Asks for an SMS code and returns the one the backend sent. */
    protected String smsCode(Activity activity, String phone, String type) {
        // Steps run in order: tap, wait for the server to store the code, wait for the countdown
        // to replace the button's label, then read the code.
        click(activity, "获取验证码");
        waitFor("SMS " + type, () -> server.smsCode(phone, type) != null);
        waitFor("countdown", () -> view(root(activity), "获取验证码") == null);
        String code = server.smsCode(phone, type);
        assertNotNull(code);
        return code;
    }
}
