/*
 * Walks through the "我的" area the way a user does: log in, click entries by their text, open the
 * activity that starts, and check the texts it shows, using helpers from AppScreens. It covers the
 * account info screen with an avatar upload fed through a picker result, classes, the timetable
 * and its history, a notice opened by URI that must lower the unread count by one, and the web
 * view's token bridge, title stack and back handling.
 */
package com.synetor.patriarch31.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;

import com.luck.picture.lib.entity.LocalMedia;
import com.synetor.mylibrary.http.RetrofitClient;
import com.synetor.mylibrary.utils.UserInfoUtil;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.service.ApiNoticesService;
import com.synetor.patriarch31.ui.main.MainActivity;
import com.synetor.patriarch31.ui.mineClass.MineClassActivity;
import com.synetor.patriarch31.ui.mineInfo.MineInfoActivity;
import com.synetor.patriarch31.ui.mineLesson.MineLessonActivity;
import com.synetor.patriarch31.ui.mineLesson.history.MineLessonHistoryActivity;
import com.synetor.patriarch31.ui.notices.NoticesActivity;
import com.synetor.patriarch31.ui.web.WebViewActivity;
import com.synetor.patriarch31.ui.workCorrectedDetail.WorkCorrectedDetailActivity;
import com.synetor.patriarch31.utils.AndroidJs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** Mine info and avatar, classes and lessons, notices, web view. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensJobsTest extends AppScreens {

    @Test
    public void mineInfoShowsStudentAndUploadsAvatar() throws Exception {
        MainActivity main = login();
        click(main, "我的");
        click(main, "账号信息");
        MineInfoActivity info = open(MineInfoActivity.class);
        shown(info, "张小明");
        shown(info, "城东校区");
        shown(info, "20230101");

        click(info, "头像");
        // The avatar entry starts a picker for a result; the test answers it with a chosen image
        // under the "extra_result_media" extra.
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        File picture = new File(app.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // An 8x8 PNG is written so the upload has a real image file to send.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia(picture.getPath(), 0, 1, "image/png", 8, 8);
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("extra_result_media", chosen));
        // Success is observed only through the toast.
        waitForToast("头像修改成功");
    }

    @Test
    public void classesLessonsAndHistory() {
        MainActivity main = login();
        click(main, "我的");
        click(main, "我的班级");
        MineClassActivity classes = open(MineClassActivity.class);
        shown(classes, "初二数学提高班");
        shown(classes, "班主任：李老师");
        click(main, "课程表");
        MineLessonActivity lessons = open(MineLessonActivity.class);
        shown(lessons, "课程表");
        click(lessons, "历史");
        MineLessonHistoryActivity history = open(MineLessonHistoryActivity.class);
        shown(history, "第5讲 一次函数的图像");
    }

    @Test
    public void noticeOpensItsScreenByUriWhichMarksItRead() {
        MainActivity main = login();
        ApiNoticesService notices = RetrofitClient.getInstance().create(ApiNoticesService.class);
        // The count is read before the notice is opened so it can be compared with unread - 1
        // afterwards.
        int unread = notices.MineUnReadMessageCount().blockingFirst().getData().getCount();
        click(main, "我的");
        click(main, "通知");
        NoticesActivity list = open(NoticesActivity.class);
        click(list, "作业批改完成");
        WorkCorrectedDetailActivity screen = open(WorkCorrectedDetailActivity.class);
        shown(screen, "第5讲课后作业");
        Uri uri = screen.getIntent().getData();
        // The detail screen was started by a URI, not by class, and the message id travels as its
        // query parameter.
        assertEquals("sjscheme", uri.getScheme());
        assertEquals("906", uri.getQueryParameter("messageId"));
        // Marking the notice read happens in the background, so the test polls until the count has
        // dropped by exactly one.
        waitFor("notice read", () -> notices.MineUnReadMessageCount().blockingFirst().getData().getCount() == unread - 1);
    }

    @Test
    public void webViewKeepsTitleStackAndBridge() throws Exception {
        MainActivity main = login();
        click(main, "如何帮助孩子养成整理错题的习惯");
        WebViewActivity web = open(WebViewActivity.class);
        WebView webView = web.findViewById(R.id.web_view);
        // The page reaches the bridge under the name "App", and the bridge hands back the stored
        // token.
        AndroidJs bridge = (AndroidJs) shadowOf(webView).getJavascriptInterface("App");
        assertEquals(UserInfoUtil.getToken(), bridge.getToken());
        // the page hands out the token, so only this app may open it with an address
        assertFalse(web.getPackageManager().getActivityInfo(web.getComponentName(), 0).exported);

        // Two titles are pushed; the first back press restores "文章" and the second finishes the
        // activity.
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "文章");
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "下一页");
        waitFor("title", () -> view(root(web), "下一页") != null);
        click(web, "返回");
        shown(web, "文章");
        click(web, "返回");
        assertTrue(web.isFinishing());
    }
}
