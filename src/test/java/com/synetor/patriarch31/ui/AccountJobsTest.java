package com.synetor.patriarch31.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import com.synetor.mylibrary.utils.UserInfoUtil;
import com.synetor.patriarch31.ui.accountSecurity.AccountSecurityActivity;
import com.synetor.patriarch31.ui.changePhone.ChangePhoneActivity;
import com.synetor.patriarch31.ui.login.LoginActivity;
import com.synetor.patriarch31.ui.main.MainActivity;
import com.synetor.patriarch31.ui.register.RegisterActivity;
import com.synetor.patriarch31.ui.resetPwd.ResetPwdActivity;
import com.synetor.patriarch31.ui.setting.SettingActivity;
import com.synetor.patriarch31.ui.studentsBind.StudentsBindActivity;
import com.synetor.patriarch31.ui.studentsBind.list.StudentsBindListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/** Login by password and by SMS, register, forgot, change password and change phone. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends AppScreens {

    @Test
    public void passwordLoginChecksThenOpensMain() {
        // A null Intent opens the screen as the launcher does, with no extras.
        LoginActivity login = start(LoginActivity.class, null);
        // Each bad input is refused with its own toast: an empty phone, a seven-digit one, then a
        // six-digit password with no letter. toast() reads only the latest toast, so each assert
        // checks the tap just before it.
        type(login, "请输入手机号", "");
        click(login, "登录");
        assertEquals("请输入手机号！", toast());
        type(login, "请输入手机号", "1380013");
        click(login, "登录");
        assertEquals("请填写正确的手机号！", toast());
        type(login, "请输入手机号", PHONE);
        type(login, "请输入密码", "123456");
        click(login, "登录");
        assertEquals("请输入字母、数字混合的6-20位密码", toast());
        // PASSWORD is "abc123", which mixes letters and digits, so this tap passes the local
        // checks.
        type(login, "请输入密码", PASSWORD);
        click(login, "登录");
        // The reply comes back on a network thread, so this waits rather than asserting at once.
        waitForToast("登录成功");
        open(MainActivity.class);
        assertEquals(PHONE, UserInfoUtil.getUserPhone());
        assertFalse(TextUtils.isEmpty(UserInfoUtil.getToken()));
    }

    @Test
    public void smsLoginCountsDownThenOpensMain() {
        LoginActivity login = start(LoginActivity.class, null);
        click(login, "短信验证登录");
        // views() skips hidden views, so null here means the link is hidden or gone in this mode.
        assertNull(view(root(login), "忘记密码？"));
        type(login, "请输入手机号", PHONE);
        // The phone must be typed before asking, since the backend keeps codes per phone and type.
        String code = smsCode(login, PHONE, "107");
        // This tap comes before the code is typed, so it hits the missing-code check.
        click(login, "登录");
        assertEquals("请输入短信验证码！", toast());
        type(login, "请输入短信验证码", code);
        click(login, "登录");
        open(MainActivity.class);
    }

    @Test
    public void registerNeedsAgreementThenBindsStudents() {
        LoginActivity login = start(LoginActivity.class, null);
        click(login, "注册账号");
        RegisterActivity register = open(RegisterActivity.class);
        type(register, "请输入手机号", "13900000001");
        type(register, "请输入短信验证码", smsCode(register, "13900000001", "101"));
        type(register, "请设置6-20位字母、数字混合的密码", "abc123");
        // This differs from the first password by one character, so the first submit after
        // agreeing is refused.
        type(register, "请再次输入密码", "abc124");
        // Checked through target(), not click(), because click() would fail on a disabled button.
        assertFalse(target(root(register), "注册").isEnabled());
        click(register, "同意用户协议");
        click(register, "注册");
        assertEquals("两次密码不一致", toast());
        type(register, "请再次输入密码", "abc123");
        click(register, "注册");
        waitForToast("注册成功");
        StudentsBindActivity bind = open(StudentsBindActivity.class);
        shown(bind, "跳过");
        type(bind, "请输入手机号", PHONE);
        type(bind, "请输入短信验证码", smsCode(bind, PHONE, "103"));
        click(bind, "下一步");
        StudentsBindListActivity list = open(StudentsBindListActivity.class);
        click(list, "绑定");
        click(dialog("当前已切换到学生：张小明"), "开始使用");
        open(MainActivity.class);
        // the chat connects as the new account, with no error toast
        String imid = UserInfoUtil.getImId();
        // The display name is read again on every round until the chat reports the new account's
        // phone.
        waitFor("chat connected", () -> imid != null && "13900000001".equals(
                RongIM.getInstance().getUserDisplayName(Conversation.ConversationType.PRIVATE, imid, imid)));
        // Only the latest toast is compared, so an earlier toast would not fail this.
        assertNotEquals("账号不存在", toast());
    }

    @Test
    public void forgotPasswordVerifiesPhoneThenSetsNewOne() {
        LoginActivity login = start(LoginActivity.class, null);
        click(login, "忘记密码？");
        ResetPwdActivity reset = open(ResetPwdActivity.class);
        shown(reset, "忘记密码");
        type(reset, "请输入手机号", PHONE);
        type(reset, "请输入短信验证码", smsCode(reset, PHONE, "104"));
        click(reset, "下一步");
        waitForToast("验证通过");
        type(reset, "请设置6-20位字母、数字混合的密码", "xyz789");
        type(reset, "请再次输入密码", "xyz789");
        click(reset, "提交");
        waitForToast("密码设置成功");
        // The screen closes itself after success, and no Intent is started back to login.
        assertTrue(reset.isFinishing());

        // A fresh login screen is started by hand, because the app started none, and the new
        // password is tried.
        login = start(LoginActivity.class, null);
        type(login, "请输入手机号", PHONE);
        type(login, "请输入密码", "xyz789");
        click(login, "登录");
        open(MainActivity.class);
    }

    /**
     * Logs in first, then walks the menus, opening each screen from the Intent the app started.
     */
    private AccountSecurityActivity accountSecurity() {
        MainActivity main = login();
        click(main, "我的");
        click(main, "设置");
        SettingActivity setting = open(SettingActivity.class);
        click(setting, "账号与安全");
        return open(AccountSecurityActivity.class);
    }

    @Test
    public void changePasswordVerifiesStoredPhoneThenLogsOut() {
        click(accountSecurity(), "修改密码");
        ResetPwdActivity reset = open(ResetPwdActivity.class);
        shown(reset, "修改密码");
        // 13800138000 shown masked keeps its first three and last four digits, giving 138****8000.
        // No phone is typed here, but the code is still fetched for PHONE.
        shown(reset, "138****8000");
        type(reset, "请输入短信验证码", smsCode(reset, PHONE, "102"));
        click(reset, "下一步");
        type(reset, "请设置6-20位字母、数字混合的密码", "new123");
        type(reset, "请再次输入密码", "new123");
        click(reset, "提交");
        waitForToast("密码修改成功，请重新登录");
        // After the change the app sends the user back to the login screen.
        open(LoginActivity.class);
    }

    @Test
    public void changePhoneVerifiesOldThenNewPhone() {
        click(accountSecurity(), "更换手机号");
        ChangePhoneActivity change = open(ChangePhoneActivity.class);
        shown(change, "138****8000");
        type(change, "请输入短信验证码", smsCode(change, PHONE, "105"));
        click(change, "下一步");
        waitForToast("验证通过");
        type(change, "请输入新手机号", "13900000002");
        type(change, "请输入短信验证码", smsCode(change, "13900000002", "106"));
        click(change, "提交");
        LoginActivity login = open(LoginActivity.class);

        type(login, "请输入手机号", "13900000002");
        // The password is unchanged, so the old one must work with the new number.
        type(login, "请输入密码", PASSWORD);
        click(login, "登录");
        open(MainActivity.class);
    }
}
