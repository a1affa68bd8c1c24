package com.synetor.patriarch31;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.synetor.mylibrary.http.RetrofitClient;
import com.synetor.patriarch31.ui.splash.SplashActivity;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.qalsdk.sdk.MsfSdkUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.SchoolServer;
import io.rong.imkit.RongIM;

/**
 * The app's start under Robolectric (not a test; run it on its own):
 * mvn -B -q -o test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false [-Dlogin=PHONE/PASSWORD]
 * The manifest's application and launcher, the backend stand-in behind them; prints each screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        SchoolServer server = SchoolServer.start(0, null);
        System.setProperty(RetrofitClient.KEY_BACKEND_URL, server.url());
        try {
            android.app.Application app = RuntimeEnvironment.getApplication();
            System.out.println("application: " + app.getClass().getName() + ", backend " + server.url());
            System.out.println("SDK set-up: crash handler " + Thread.getDefaultUncaughtExceptionHandler().getClass().getName()
                    + ", Bugly app " + CrashReport.getAppID() + ", main process " + MsfSdkUtils.isMainProcess(app)
                    + ", RongIM message types " + RongIM.getInstance().getProviderTypes().size());

            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
            print(splash);
            Activity login = open(app);
            print(login);

            String[] account = System.getProperty("login", "13800138000/abc123").split("/", 2);
            ((EditText) find(root(login), "请输入手机号")).setText(account[0]);
            ((EditText) find(root(login), "请输入密码")).setText(account[1]);
            System.out.println("typed " + account[0] + " / " + account[1] + ", tap 登录");
            find(root(login), "登录").performClick();
            Activity main = open(app);
            for (String tab : new String[]{"首页", "作业", "错题", "我的"}) {
                find(root(main), tab).performClick();
                idle(4000, () -> false);
                System.out.println("tab " + tab + ":");
                print(main);
            }
        } finally {
            System.clearProperty(RetrofitClient.KEY_BACKEND_URL);
            server.stop();
        }
    }

    /** Waits for the Activity the app starts next and opens it as the system would. */
    private static Activity open(android.app.Application app) {
        idle(15000, () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no screen was started; last toast: "
                    + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        try {
            Activity next = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            idle(1500, () -> false);
            return next;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper (animations, network answers) until the condition holds or time ends. */
    private static void idle(long ms, BooleanSupplier done) {
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        walk(root(activity), null, texts);
        System.out.println("screen " + activity.getClass().getSimpleName() + ": " + String.join(" | ", texts));
    }

    /** Collects the shown texts (empty fields: hints); finds the field or tappable view showing {@code text}. */
    private static View walk(View v, String text, List<String> texts) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String shown = t.getText().length() == 0 && t.getHint() != null ? "[" + t.getHint() + "]" : t.getText().toString();
            if (text != null && (text.contentEquals(t.getText()) || (t.getHint() != null && text.contentEquals(t.getHint())))) {
                View tap = v;
                while (tap instanceof View && !tap.isClickable() && !(tap instanceof EditText)) {
                    tap = tap.getParent() instanceof View ? (View) tap.getParent() : null;
                }
                if (tap != null) {
                    return tap;
                }
            }
            if (!shown.trim().isEmpty()) {
                texts.add(shown.trim().replace('\n', ' '));
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = walk(((ViewGroup) v).getChildAt(i), text, texts);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View find(View root, String text) {
        View v = walk(root, text, new ArrayList<>());
        if (v == null) {
            throw new AssertionError("\"" + text + "\" not shown");
        }
        return v;
    }
}
