/*
 * Exercises the parent's account screens under Robolectric. It covers switching between bound
 * students from settings and binding a further student with a phone number and SMS code. It also
 * checks the settings rows up to logout, the home tab's sections, banner and article link, and the
 * mine tab's rows. Each test starts from login() and drives screens by their visible text.
 * Switching and binding are verified by the student name the same main screen shows on its mine
 * tab.
 */
package com.synetor.patriarch31.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.synetor.mylibrary.utils.UserInfoUtil;
import com.synetor.patriarch31.ui.accountSecurity.AccountSecurityActivity;
import com.synetor.patriarch31.ui.login.LoginActivity;
import com.synetor.patriarch31.ui.main.MainActivity;
import com.synetor.patriarch31.ui.mineClass.MineClassActivity;
import com.synetor.patriarch31.ui.mineLesson.MineLessonActivity;
import com.synetor.patriarch31.ui.notices.NoticesActivity;
import com.synetor.patriarch31.ui.setting.SettingActivity;
import com.synetor.patriarch31.ui.studentsBind.StudentsBindActivity;
import com.synetor.patriarch31.ui.studentsBind.list.StudentsBindListActivity;
import com.synetor.patriarch31.ui.web.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Bind and switch students, settings, home tab, mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest extends AppScreens {

    @Test
    public void switchStudentThenBindAnother() {
        MainActivity main = login();
        click(main, "我的");
        shown(main, "张小明");
        click(main, "设置");
        SettingActivity setting = open(SettingActivity.class);
        click(setting, "切换学生");
        // The picker dialog is found by a name it lists, and tapping that name switches the
        // student.
        click(dialog("张小红"), "张小红");
        waitForToast("学生切换成功");
        // The main screen that stays open must update to the new student in place.
        shown(main, "张小红");

        click(setting, "切换学生");
        // The dialog now marks the switched student as current, and binding starts from its
        // button.
        click(dialog("张小红(当前登录)"), "绑定学生");
        StudentsBindActivity bind = open(StudentsBindActivity.class);
        type(bind, "请输入手机号", PHONE);
        type(bind, "请输入短信验证码", smsCode(bind, PHONE, "103"));
        click(bind, "下一步");
        StudentsBindListActivity list = open(StudentsBindListActivity.class);
        shown(list, "张小华");
        click(list, "绑定");
        click(dialog("当前已切换到学生：张小华"), "确定");
        // Confirming the bind brings up a main screen, so main is replaced before the name is
        // checked.
        main = open(MainActivity.class);
        // The bind button leaves the list once the student is bound.
        assertTrue(view(root(list), "绑定") == null);
        click(main, "我的");
        shown(main, "张小华");
    }

    @Test
    public void settingsRowsAndLogout() {
        MainActivity main = login();
        click(main, "我的");
        click(main, "设置");
        SettingActivity setting = open(SettingActivity.class);
        shown(setting, "V1.1.10");
        click(setting, "意见反馈");
        // Feedback shows only a toast here, which is read at once instead of waited for.
        assertEquals("敬请期待", toast());
        click(setting, "账号与安全");
        open(AccountSecurityActivity.class);
        click(setting, "退出登录");
        click(dialog("确定要退出登录吗？"), "退出登录");
        open(LoginActivity.class);
        // Folding null to "" makes a cleared token and an empty token both count as logged out.
        assertEquals("", UserInfoUtil.getToken() == null ? "" : UserInfoUtil.getToken());
    }

    @Test
    public void homeShowsSectionsAndOpensRows() {
        MainActivity main = login();
        shown(main, "最近课程");
        shown(main, "补课通知");
        shown(main, "第6讲补课通知");
        // The banner's first child holds the pages, which fill in later, hence the wait for a
        // loaded drawable.
        ViewGroup pages = (ViewGroup) ((ViewGroup) main.findViewById(com.synetor.patriarch31.R.id.banner)).getChildAt(0);
        waitFor("banner picture", () -> pages.getChildCount() > 0 && ((ImageView) pages.getChildAt(0)).getDrawable() != null);
        click(main, "如何帮助孩子养成整理错题的习惯");
        WebViewActivity web = open(WebViewActivity.class);
        WebView webView = web.findViewById(com.synetor.patriarch31.R.id.web_view);
        // The article row loads the test server's base URL plus the article's path.
        assertEquals(server.url() + "/articles/1", shadowOf(webView).getLastLoadedUrl());

        click(main, "全部");
        open(MineLessonActivity.class);
    }

    @Test
    public void mineTabShowsStudentAndOpensItsRows() {
        MainActivity main = login();
        click(main, "我的");
        shown(main, "张小明");
        shown(main, "城东校区");
        shown(main, "新通知");
        // The bind entry stays hidden for an account that already has a student.
        assertTrue(view(root(main), "绑定学生") == null);
        click(main, "我的班级");
        open(MineClassActivity.class);
        click(main, "通知");
        open(NoticesActivity.class);
        click(main, "设置");
        SettingActivity setting = open(SettingActivity.class);
        // Settings is told the account is bound, and the default false makes a missing extra fail.
        assertTrue(setting.getIntent().getBooleanExtra("isBound", false));
        // Opening the mine tab's rows leaves the main screen running underneath.
        assertFalse(main.isFinishing());
    }
}
