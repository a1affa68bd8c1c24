/*
 * Checks the app's launch path: the launcher intent must resolve to SplashActivity, which must
 * fade in for at least one second, finish, and start the next screen. launch() measures that delay
 * with a self-reposting Choreographer frame callback and returns the class name of the started
 * activity. The two tests differ only in whether a user with a token was saved beforehand.
 */
package com.synetor.patriarch31.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.animation.AlphaAnimation;

import com.synetor.mylibrary.bean.UserInfoBean;
import com.synetor.mylibrary.utils.UserInfoUtil;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.app.AppApplication;
import com.synetor.patriarch31.ui.AppScreens;
import com.synetor.patriarch31.ui.login.LoginActivity;
import com.synetor.patriarch31.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The launcher fades in, then opens Login without a stored token and Main with one. */
@RunWith(RobolectricTestRunner.class)
public class SplashJobTest extends AppScreens {

    /** Starts the launcher as the system does; returns the screen it routes to when the fade ends. */
    private String launch() {
        assertTrue(app instanceof AppApplication);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        // Frame by frame: the clock at the first frame and at the last one before the next screen starts.
        long[] frames = {-1, -1};
        // The callback re-posts itself each frame until an activity start is recorded or uptime
        // reaches 5000 ms, a cap that ends it if nothing ever starts. Example: first frame at 0 ms
        // and last frame before the start at 1000 ms give 1000, which passes the assert below.
        Choreographer.getInstance().postFrameCallback(new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                if (shadowOf(app).peekNextStartedActivity() == null && SystemClock.uptimeMillis() < 5000) {
                    // Only the first frame sets frames[0]; each frame updates frames[1].
                    frames[0] = frames[0] < 0 ? SystemClock.uptimeMillis() : frames[0];
                    frames[1] = SystemClock.uptimeMillis();
                    Choreographer.getInstance().postFrameCallback(this);
                }
            }
        });
        // Passing the launcher intent makes the activity see the same intent the system would
        // deliver.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).create();
        assertTrue(splash.get().findViewById(R.id.ll_splash).getAnimation() instanceof AlphaAnimation);
        splash.start().postCreate(null).resume().visible();
        // The frames must already have run by now, so driving the lifecycle to visible also
        // carried the splash through its fade and routing.
        assertTrue("routed only after the one-second fade", frames[1] - frames[0] >= 1000);
        assertTrue(splash.get().isFinishing());
        // getNextStartedActivity consumes the recorded intent rather than only peeking at it.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void opensLoginWithoutToken() {
        assertEquals(LoginActivity.class.getName(), launch());
    }

    @Test
    public void opensMainWithStoredToken() {
        UserInfoBean user = new UserInfoBean();
        user.setToken("token-1");
        // Saved before launch so the splash finds a stored token when it chooses where to go.
        UserInfoUtil.saveUserData(user);
        assertEquals(MainActivity.class.getName(), launch());
    }
}
