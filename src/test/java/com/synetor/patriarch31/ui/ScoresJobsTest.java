/*
 * Follows ranking notices and the transcript screen as a user would, through AppScreens helpers.
 * openNotice waits for the activity that a clicked notice starts, checks that its class-less
 * intent resolves to the expected activity, and starts that activity with the same intent. line
 * takes a chart's first data set and sum adds up its Y values, so the tests can check chart
 * contents by entry count, a single point or a total. The tests also follow the
 * contact-the-teacher dialog to a dial intent and a chat screen, and check how the transcript
 * handles the back key.
 */
package com.synetor.patriarch31.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.melsatix.rongcloud.homeschool.HSChatActivity;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.main.MainActivity;
import com.synetor.patriarch31.ui.notices.NoticesActivity;
import com.synetor.patriarch31.ui.rankingAbnormal.RankingAbnormalActivity;
import com.synetor.patriarch31.ui.rankingAbnormal.recentExamList.RecentExamListActivity;
import com.synetor.patriarch31.ui.rankingLow.RankingLowActivity;
import com.synetor.patriarch31.ui.transcipt.TransciptActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ranking notices and contacting the teacher, the transcript. */
@RunWith(RobolectricTestRunner.class)
public class ScoresJobsTest extends AppScreens {

    /** Opens the screen a notice started by its address (an intent with no class in it). */
    private <T extends android.app.Activity> T openNotice(Class<T> expected) {
        // The notice starts its screen in the background, so the test polls until an intent has
        // been recorded.
        waitFor("notice opened", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Resolving through the package manager checks that the manifest routes this address to
        // the expected class.
        assertEquals(expected.getName(), app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        // The screen is started with the notice's own intent so it reads the data that intent
        // carries.
        return start(expected, intent);
    }

    private static LineDataSet line(LineChart chart) {
        // Only the first data set is used; the casts assume a LineChart whose first set is a
        // LineDataSet.
        return (LineDataSet) chart.getData().getDataSets().get(0);
    }

    /**
     * Totals the Y values of every entry, e.g. a class chart of 12, 8 and 27 gives 47.
     */
    private static float sum(LineDataSet set) {
        float sum = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            sum += set.getEntryForIndex(i).getY();
        }
        return sum;
    }

    @Test
    public void rankingNoticesShowChartExamsAndContactTheTeacher() {
        MainActivity main = login();
        click(main, "我的");
        click(main, "通知");
        NoticesActivity notices = open(NoticesActivity.class);
        click(notices, "成绩排名下降提醒");
        RankingAbnormalActivity abnormal = openNotice(RankingAbnormalActivity.class);
        shown(abnormal, "最近3次考试");
        shown(abnormal, "19");
        shown(abnormal, "↓");
        LineChart chart = abnormal.findViewById(R.id.ranking_class);
        assertEquals(3, line(chart).getEntryCount());
        // Index 2 is the third of the three points, with a value of 27.
        assertEquals(27f, line(chart).getEntryForIndex(2).getY(), 0f);
        click(abnormal, "近期考试");
        RecentExamListActivity exams = open(RecentExamListActivity.class);
        shown(exams, "第一单元测试");
        click(abnormal, "联系老师");
        // The dialog's call option must lead to ACTION_DIAL with the teacher's number.
        click(dialog("拨打电话"), "拨打电话");
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900139001", dial.getDataString());

        // The notice list is still open underneath, so the second notice is clicked from there.
        click(notices, "考试成绩靠后提醒");
        RankingLowActivity low = openNotice(RankingLowActivity.class);
        shown(low, "班级倒数第4名");
        shown(low, "61");
        click(low, "联系老师");
        click(dialog("发送消息"), "发送消息");
        HSChatActivity chat = open(HSChatActivity.class);
        // The chat screen is given the teacher's id in the "rongId" extra.
        assertEquals("teacher_3001", chat.getIntent().getStringExtra("rongId"));
    }

    @Test
    public void transcriptScoresAndStatistics() {
        MainActivity main = login();
        click(main, "我的");
        click(main, "成绩单");
        TransciptActivity transcript = open(TransciptActivity.class);
        shown(transcript, "初二数学提高班");
        shown(transcript, "第二单元测试");
        shown(transcript, "班级排名:27, 最高分97");
        click(transcript, "统计");
        // the statistics page and its charts are made after the click
        waitFor("class ranking chart", () -> transcript.findViewById(R.id.chart_class) != null
                && ((LineChart) transcript.findViewById(R.id.chart_class)).getData() != null);
        LineChart chart = transcript.findViewById(R.id.chart_class);
        // 12 + 8 + 27 = 47 for the class ranking chart.
        assertEquals(12 + 8 + 27, sum(line(chart)), 0f);
        // 45 + 31 + 88 = 164 for the chart_all series.
        assertEquals(45 + 31 + 88, sum(line(transcript.findViewById(R.id.chart_all))), 0f);
        // At this point the next-page control is disabled.
        assertFalse(view(root(transcript), "下一页").isEnabled());

        // back closes the class picker first; other keys are left to the system
        click(transcript, "初二数学提高班");
        // With the class picker open, back closes the picker and the activity keeps running.
        transcript.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(transcript.isFinishing());
        // Any key other than back is not consumed, so onKeyDown returns false.
        assertFalse(transcript.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    }
}
