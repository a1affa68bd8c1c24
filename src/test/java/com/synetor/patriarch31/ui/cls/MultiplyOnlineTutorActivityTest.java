/*
 * Drives the live-class screen end to end under Robolectric and checks both what it shows and
 * which commands it sends. The first test logs in, starts the IM service by hand and walks from
 * the main screen into the classroom. It then feeds teacher messages through imSend and reads this
 * student's outgoing group messages back through imBodies, checking their Type codes in order. The
 * second test opens the screen for a lesson that is already over and checks that confirming the
 * dialog only closes it. Both rely on ClsConstants.AccountID to tell this student's messages and
 * commands apart from other accounts'.
 */
package com.synetor.patriarch31.ui.cls;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.melsatix.mycls.bean.GoToClassModel;
import com.melsatix.mycls.bean.TencentIMService;
import com.melsatix.mycls.msg.MessageDto;
import com.melsatix.mycls.tencent.widgets.HandWriteWidgetMultiply;
import com.melsatix.mycls.utils.ClsConstants;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.AppScreens;
import com.synetor.patriarch31.ui.main.MainActivity;
import com.synetor.patriarch31.ui.relearnAndTutor.RelearnAndTutorActivity;
import com.synetor.patriarch31.utils.JumpClsUtils;
import com.tencent.TIMConversationType;
import com.tencent.boardsdk.board.WhiteboardManager;
import com.tencent.ilivesdk.ILiveSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;


import static com.melsatix.ImTestSupport.imBodies;
import static com.melsatix.ImTestSupport.imSend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Enter a live class, join the room, follow the teacher's commands, ask to speak, leave. */
@RunWith(RobolectricTestRunner.class)
public class MultiplyOnlineTutorActivityTest extends AppScreens {

    @Test
    public void joinsFollowsTheTeacherAndLeaves() throws Exception {
        // Granted up front because the classroom turns on the microphone, and the picture created
        // further down is written to external storage.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // after login the main screen starts the classroom IM service (Tencent/GetImInfo)
        MainActivity main = login();
        // peekNextStartedService only looks at the recorded service intent without consuming it,
        // so the next line can still take it.
        waitFor("IM service", () -> shadowOf(app).peekNextStartedService() != null);
        // Robolectric records startService calls but does not run the service, so it is built from
        // that same intent and driven through create and one start command (flags 0, start id 1)
        // by hand.
        Robolectric.buildService(TencentIMService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // a tutoring row in class status opens the classroom
        click(main, "我的");
        click(main, "补课");
        RelearnAndTutorActivity tutor = open(RelearnAndTutorActivity.class);
        click(tutor, "辅导");
        click(tutor, "期中复习互动课堂");
        MultiplyOnlineTutorActivity activity = open(MultiplyOnlineTutorActivity.class);
        HandWriteWidgetMultiply board = activity.findViewById(R.id.mul_hvDraw);
        // The board becoming drawable is the sign of having joined; the status text and the join
        // commands are checked only after it.
        waitFor("in class", board::getCanDraw);
        assertEquals("上课中...", ((TextView) activity.findViewById(R.id.mul_les_status)).getText().toString());
        // Exactly two messages have gone out from this student so far, Type 415 then 442; order
        // matters, since List equality compares position by position.
        assertEquals(types(415, 442), sentTypes());

        activity.findViewById(R.id.mul_tablet_request_speak_line).performClick();
        // a command for another student is not for this one
        imSend("teacher_3001", TIMConversationType.Group, "81301", "{\"Type\":450,\"Body\":\"1\",\"TxAccount\":\"parent_1002\"}");
        // Runs the tasks queued on the main looper so the message's effect shows before the
        // assert; the same idle follows each imSend below.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ILiveSDK.getInstance().getAudioEngine().isMicOn());
        imSend("teacher_3001", TIMConversationType.Group, "81301", "{\"Type\":450,\"Body\":\"1\",\"TxAccount\":\"" + ClsConstants.AccountID + "\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ILiveSDK.getInstance().getAudioEngine().isMicOn());
        // Between the speak click and the granted 450 the student sent 440 and then 441, both
        // after the join pair.
        assertEquals(types(415, 442, 440, 441), sentTypes());

        // screen share, then back to the whiteboard
        imSend("teacher_3001", TIMConversationType.Group, "81301", "{\"Type\":426,\"Body\":\"\"}");
        // Type 426 shows the video root view in place of the whiteboard; 425 below brings the
        // whiteboard back.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.av_root_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.whiteboardview).getVisibility());
        imSend("teacher_3001", TIMConversationType.Group, "81301", "{\"Type\":425,\"Body\":\"\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.whiteboardview).getVisibility());

        // a picture from the album, cropped, becomes the whiteboard background
        activity.findViewById(R.id.mul_tablet_lead_line).performClick();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the second entry of the choice list (index 1); the next intent shows it leads to
        // an album pick.
        shadowOf(choice.getListView()).performItemClick(1);
        choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric only records activities started for a result; the test answers each one
        // itself through receiveResult.
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        File picture = File.createTempFile("board", ".jpg", Environment.getExternalStorageDirectory());
        // The picked file's Uri comes back as the album result, and the screen answers it by
        // starting a crop.
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, null);
        // The expected path is the one the screen itself put into the crop intent as EXTRA_OUTPUT;
        // the crop result carries no data at all.
        assertEquals(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath(), WhiteboardManager.getInstance().getBackground());

        // back key, confirm: leave message, QuitClass on the backend, the screen closes
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("left", activity::isFinishing);
        // 420 is the only message added by leaving, so nothing else was sent during the
        // screen-share and picture steps.
        assertEquals(types(415, 442, 440, 441, 420), sentTypes());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertFalse(ClsConstants.ISClassing);
    }

    @Test
    public void endedLessonOnlyOffersToLeave() {
        // No login screen or IM service step runs here; JumpClsUtils opens the classroom straight
        // from a hand-built lesson model.
        signIn();
        GoToClassModel model = new GoToClassModel();
        model.setTutorInfoId(1302);
        model.setClassID("group_1302");
        model.setClassLessonID("1402");
        model.setLessonTitle("一次函数专题辅导-第1次 图像与性质");
        JumpClsUtils.toClass(model);
        MultiplyOnlineTutorActivity activity = open(MultiplyOnlineTutorActivity.class);
        // The lesson is already over, so the dialog says so and asks the student to leave.
        dialog("该课程已下课,请退出");
        AlertDialog ended = (AlertDialog) ShadowDialog.getLatestDialog();
        ended.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // Confirming closes the screen without drawing ever being enabled, the opposite of the
        // in-class state the first test waits for.
        assertFalse(((HandWriteWidgetMultiply) activity.findViewById(R.id.mul_hvDraw)).getCanDraw());
    }

    /**
     * Boxes the given codes into an ArrayList so assertEquals can compare it with sentTypes by
     * List equality; types(415, 442) gives [415, 442].
     */
    private static List<Integer> types(Integer... types) {
        List<Integer> list = new ArrayList<>();
        for (Integer type : types) {
            list.add(type);
        }
        return list;
    }

    /** The commands this student sent to the class group. */
    private static List<Integer> sentTypes() {
        // Keeps, in the order imBodies returns them, only messages whose sender is
        // ClsConstants.AccountID; messages from any other sender in the group are dropped.
        List<Integer> types = new ArrayList<>();
        for (String body : imBodies(TIMConversationType.Group, "81301")) {
            // Each body is JSON that Gson maps onto MessageDto; only its sender and Type are read.
            MessageDto dto = new Gson().fromJson(body, MessageDto.class);
            if (ClsConstants.AccountID.equals(dto.getFrom())) {
                types.add(dto.getType());
            }
        }
        return types;
    }
}
