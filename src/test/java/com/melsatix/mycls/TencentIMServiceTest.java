package com.melsatix.mycls;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.melsatix.mycls.bean.TencentIMService;
import com.melsatix.mycls.utils.ClsConstants;
import com.synetor.patriarch31.ui.AppScreens;
import com.synetor.patriarch31.ui.main.MainActivity;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.ticsdk.TICManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.melsatix.ImTestSupport.imSend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The classroom IM service logs in, turns IM messages into broadcasts, is kicked off, logs out. */
@RunWith(RobolectricTestRunner.class)
public class TencentIMServiceTest extends AppScreens {

    @Test
    public void loginBroadcastsForcedOfflineAndLogout() {
        // after login the main screen asks for the IM account and starts the service
        MainActivity main = login();
        // The service start is recorded only after the main screen has fetched the IM account, so
        // wait for it.
        waitFor("IM service", () -> shadowOf(app).peekNextStartedService() != null);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(TencentIMService.class.getName(), start.getComponent().getClassName());
        // Robolectric records started services without running them. Here the service is built
        // from the recorded intent and given one start command (startId 1).
        TencentIMService service = Robolectric.buildService(TencentIMService.class, start).create().startCommand(0, 1).get();
        // Runs the login callbacks posted to the main looper before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ClsConstants.loginSuccess);
        assertEquals("parent_1001", TIMManager.getInstance().getLoginUser());
        assertEquals(7, last(app, "com.yuntongxun.Intent_Action_SDK_CONNECT").getIntExtra("RESULT_KEY", -1));
        assertEquals(1, last(app, "MESSAGEONLINESTATUS").getIntExtra("SelfStatus", 0));

        // the teacher turns the student's camera on (C2C), then talks to the class group
        imSend("teacher_3001", TIMConversationType.C2C, "parent_1001", "{\"Type\":490,\"Body\":\"1401\",\"From\":\"teacher_3001\"}");
        // For type 490, the Body "1401" arrives as the ClassLessonID extra.
        Intent camera = last(app, "MESSAGEBROADCAST");
        assertEquals(490, camera.getIntExtra("Type", 0));
        assertEquals("1401", camera.getStringExtra("ClassLessonID"));
        String gag = "{\"Type\":450,\"Body\":\"0\",\"From\":\"teacher_3001\"}";
        imSend("teacher_3001", TIMConversationType.Group, "81301", gag);
        // Group commands are relayed whole, with the group id as ClassId and the raw JSON as Data.
        Intent group = last(app, "MessageGroup");
        assertEquals("81301", group.getStringExtra("ClassId"));
        assertEquals(gag, group.getStringExtra("Data"));
        // commands the account sent itself (from another device) are not relayed
        int relayed = shadowOf(app).getBroadcastIntents().size();
        // From equals the logged-in user, which marks the command as the account's own whatever
        // the IM sender is.
        imSend("teacher_3001", TIMConversationType.C2C, "parent_1001", "{\"Type\":491,\"Body\":\"1401\",\"From\":\"parent_1001\"}");
        assertEquals(relayed, shadowOf(app).getBroadcastIntents().size());

        // signed in elsewhere: logged out, back to the login screen
        TIMManager.getInstance().forceOffline();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ClsConstants.loginSuccess);
        assertEquals("com.synetor.patriarch31.ui.login.LoginActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // the main screen closes (its onDestroy): the service logs out and stops
        TICManager.getInstance().login("parent_1001", ClsConstants.UserSig, null);
        ClsConstants.getClsConstants().unLoginTICSDK(main);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(TIMManager.getInstance().getLoginUser());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    private static Intent last(Application app, String action) {
        List<Intent> intents = shadowOf(app).getBroadcastIntents();
        // Searched from the newest, so the latest of several broadcasts with the same action wins.
        // Finding none fails the test.
        for (int i = intents.size() - 1; i >= 0; i--) {
            if (action.equals(intents.get(i).getAction())) {
                return intents.get(i);
            }
        }
        throw new AssertionError("no broadcast " + action);
    }
}
