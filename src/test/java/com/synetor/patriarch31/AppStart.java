/*
 * Runs the whole app under Robolectric against a local SchoolServer and prints what each screen
 * shows, as a walk-through rather than a set of assertions. start points RetrofitClient at the
 * server through a system property, launches SplashActivity with the launcher intent, then follows
 * each Activity the app starts: it types a login, taps it, and visits three tabs of the main
 * screen. open, idle, print, walk and find share the main looper and the view tree, and walk both
 * gathers the shown texts and finds a tappable view by its text.
 */
package com.synetor.patriarch31;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.SchoolServer;
import io.rong.imkit.RongIM;

/**
 * The app's start (not a test; run on its own): the manifest's application and launcher under
 * Robolectric with the backend stand-in, printing each screen's shown texts ([hint] = empty field).
 * mvn -B -q -o test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false [-Dlogin=PHONE/PASSWORD]
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        SchoolServer server = SchoolServer.start(0, null);
        // The finally block clears the property and stops the server even when a screen fails to
        // open.
        System.setProperty(RetrofitClient.KEY_BACKEND_URL, server.url());
        try {
            Application app = RuntimeEnvironment.getApplication();
            // Reports process-wide set-up done by the application: the default uncaught exception
            // handler's class, the crash reporting app id, the main-process check and how many
            // message types are registered.
            System.out.println("application " + app.getClass().getName() + ", backend " + server.url()
                    + "\nSDK set-up: crash handler " + Thread.getDefaultUncaughtExceptionHandler().getClass().getName()
                    + ", Bugly app " + CrashReport.getAppID() + ", main process " + MsfSdkUtils.isMainProcess(app)
                    + ", RongIM message types " + RongIM.getInstance().getProviderTypes().size());

            // The package manager's launcher intent carries the manifest's launcher component, so
            // the splash screen starts as it would from the home screen.
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            print(Robolectric.buildActivity(SplashActivity.class, launcher).setup().get());
            // The login screen is whatever the splash starts next; its fields are found by hint,
            // which walk matches as [hint].
            Activity login = open(app);
            // The property is split at the first slash only, so a password may itself hold
            // slashes; for example 13800138000/abc123 gives phone 13800138000 and password abc123.
            String[] account = System.getProperty("login", "13800138000/abc123").split("/", 2);
            ((EditText) find(login, "请输入手机号")).setText(account[0]);
            ((EditText) find(login, "请输入密码")).setText(account[1]);
            System.out.println("typed " + account[0] + " / " + account[1] + ", tap 登录");
            find(login, "登录").performClick();
            Activity main = open(app);
            // Each tab is tapped and given 2000 ms of real time for its requests before its texts
            // are printed.
            for (String tab : new String[]{"作业", "错题", "我的"}) {
                find(main, tab).performClick();
                idle(2000);
                System.out.print("tab " + tab + ": ");
                print(main);
            }
        } finally {
            System.clearProperty(RetrofitClient.KEY_BACKEND_URL);
            server.stop();
        }
    }

    /** Opens the screen the app starts next as the system would, and prints it. */
    private static Activity open(Application app) throws Exception {
        // Polls up to 500 times with 30 ms idles, about 15 s, for the next started Activity; peek
        // leaves it queued so getNextStartedActivity can still take it.
        for (int i = 0; i < 500 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            idle(30);
        }
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) {
            // The latest toast is included to show what the app last told the user.
            throw new AssertionError("no screen started; last toast: " + ShadowToast.getTextOfLatestToast());
        }
        // The class is loaded by the name the app put in the intent and built with that same
        // intent, so it sees its extras and data.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity next = Robolectric.buildActivity(cls, intent).setup().get();
        idle(2000);
        print(next);
        return next;
    }

    /** Runs the main looper in steps, giving the network threads time to answer. */
    private static void idle(long ms) throws InterruptedException {
        // Each pass moves the looper clock 50 ms and sleeps 10 ms of real time so background
        // threads can post their results; idle(2000) makes up to about 200 passes, moving the
        // looper clock around 10 s.
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        walk(activity.getWindow().getDecorView(), null, texts);
        System.out.println("screen " + activity.getClass().getSimpleName() + ": " + String.join(" | ", texts));
    }

    /** Collects the shown texts; returns the field, or tappable view, showing {@code text}. */
    private static View walk(View v, String text, List<String> texts) {
        // A hidden view and all its children are skipped, both for printing and for matching.
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // An empty field with a hint is shown as [hint], which is how find matches fields; for
            // example an empty phone field prints as [请输入手机号].
            boolean empty = t.getText().length() == 0 && t.getHint() != null;
            String shown = (empty ? "[" + t.getHint() + "]" : t.getText().toString()).trim().replace('\n', ' ');
            // A match climbs to the nearest clickable ancestor, or stops at an EditText, so
            // tapping a label reaches its clickable row.
            if (shown.equals(empty ? "[" + text + "]" : text)) {
                View tap = v;
                while (tap != null && !tap.isClickable() && !(tap instanceof EditText)) {
                    tap = tap.getParent() instanceof View ? (View) tap.getParent() : null;
                }
                // With no clickable ancestor the match is dropped and the text is only collected.
                if (tap != null) {
                    return tap;
                }
            }
            if (!shown.isEmpty()) {
                texts.add(shown);
            }
        }
        // Children are visited depth first and the first match anywhere ends the walk, so texts is
        // complete only when nothing matches.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = walk(((ViewGroup) v).getChildAt(i), text, texts);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Searches the whole decor view and discards the texts collected on the way.
     */
    private static View find(Activity activity, String text) {
        View v = walk(activity.getWindow().getDecorView(), text, new ArrayList<>());
        if (v == null) {
            throw new AssertionError("\"" + text + "\" not shown on " + activity.getClass().getSimpleName());
        }
        return v;
    }
}
