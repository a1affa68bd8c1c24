/*
 * Covers the relearn and tutoring screen reached from the mine tab. The relearn list opens an
 * online lesson and its video, and an application is built through class, lesson and time pickers.
 * On the tutor tab a group row opens its chat, while a class in progress opens the details screen
 * and then the live class with the tutor's ids. openRelearnAndTutor logs in and navigates there,
 * so each test starts from the same screen.
 */
package com.synetor.patriarch31.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melsatix.mycls.bean.GoToClassModel;
import com.melsatix.rongcloud.base.ConversationActivity;
import com.synetor.patriarch31.ui.cls.MultiplyOnlineTutorActivity;
import com.synetor.patriarch31.ui.main.MainActivity;
import com.synetor.patriarch31.ui.relearnAndTutor.RelearnAndTutorActivity;
import com.synetor.patriarch31.ui.relearnApply.RelearnApplyActivity;
import com.synetor.patriarch31.ui.relearnOnline.RelearnOnlineActivity;
import com.synetor.patriarch31.ui.resource.PlayVideoActivity;
import com.synetor.patriarch31.ui.tutorDetails.TutorDetailsActivity;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Relearn and tutoring, playing a video resource. */
@RunWith(RobolectricTestRunner.class)
public class RelearnTutorJobsTest extends AppScreens {

    /**
     * Logs in and reaches the relearn and tutoring screen through the mine tab's entry.
     */
    private RelearnAndTutorActivity openRelearnAndTutor() {
        MainActivity main = login();
        click(main, "我的");
        click(main, "补课");
        return open(RelearnAndTutorActivity.class);
    }

    @Test
    public void relearnListOnlineLessonAndVideo() {
        RelearnAndTutorActivity screen = openRelearnAndTutor();
        shown(screen, "补课申请：Unit 6 阅读");
        click(screen, "第6讲补课通知");
        RelearnOnlineActivity online = open(RelearnOnlineActivity.class);
        shown(online, "第6讲补课通知");
        shown(online, "第6讲 一次函数的应用");
        click(online, "播放");
        PlayVideoActivity video = open(PlayVideoActivity.class);
        assertEquals("第6讲 一次函数的应用", video.getIntent().getStringExtra("title"));
        // The video URL is server.url() plus the lesson file path, so it follows whichever port
        // the test server got.
        assertEquals(server.url() + "/files/lesson_402.mp4", video.getIntent().getStringExtra("videoUrl"));
    }

    @Test
    public void applyWithClassLessonAndTimePickers() {
        RelearnAndTutorActivity screen = openRelearnAndTutor();
        click(screen, "补课申请");
        RelearnApplyActivity apply = open(RelearnApplyActivity.class);
        click(apply, "请选择班级");
        // Each picker dialog is confirmed with its default choice, and the assertions below expect
        // exactly those defaults.
        click(dialog("确定"), "确定");
        click(apply, "请选择课时");
        click(dialog("确定"), "确定");
        click(apply, "到校补课");
        click(apply, "请选择时间");
        click(dialog("确定"), "确定");
        // online hides the time row again, offline shows it with the time kept
        click(apply, "在线补课");
        waitFor("time row hidden", () -> view(root(apply), "时间") == null);
        click(apply, "到校补课");
        // Back on offline, the time picked earlier must still be set for the submit to succeed.
        click(apply, "提交");
        waitForToast("补课申请提交成功");
        shown(screen, "补课申请：第5讲 一次函数的图像");
        // LocalDate prints as ISO year-month-day, so the row reads tomorrow's date followed by the
        // default slot.
        shown(screen, LocalDate.now().plusDays(1) + " 14:00-15:30");
    }

    @Test
    public void tutorTabJoinsGroupAndClassFromDetailsCarriesTheTutorId() {
        RelearnAndTutorActivity screen = openRelearnAndTutor();
        click(screen, "辅导");
        click(screen, "一次函数专题辅导");
        ConversationActivity group = open(ConversationActivity.class);
        assertEquals("group_1302", group.getIntent().getStringExtra("rongGroupId"));
        click(screen, "期中复习互动课堂");
        // in class: the class is started after the details
        waitFor("class started", () -> shadowOf(app).peekNextStartedActivity() != null);
        // The class intent started along with the details is taken off the queue, so the next
        // intent read below comes from the details screen's entry.
        shadowOf(app).getNextStartedActivity();
        TutorDetailsActivity details = open(TutorDetailsActivity.class);
        click(details, "第1次 期中复习正在上课，立即进入");
        Intent toClass = shadowOf(app).getNextStartedActivity();
        assertEquals(MultiplyOnlineTutorActivity.class.getName(), toClass.getComponent().getClassName());
        // The model travels as a Serializable extra, with the tutor id as an int and the lesson id
        // as a string.
        GoToClassModel model = (GoToClassModel) toClass.getSerializableExtra("GoToClassModel");
        assertEquals(1301, model.getTutorInfoId());
        assertEquals("1401", model.getClassLessonID());
    }
}
