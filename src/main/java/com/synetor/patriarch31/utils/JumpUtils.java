/*
 * Builds explicit Intents for the app's screens and launches them. Most methods launch from the
 * shared context in mContext, so each sets FLAG_ACTIVITY_NEW_TASK before startActivity. The
 * ForResult methods launch from the caller's Activity or BaseFragment with startActivityForResult
 * instead, so the started screen can hand a value back under the caller's requestCode. Arguments
 * travel as Intent extras under fixed string keys, and each key must match the name the target
 * screen reads.
 */
package com.synetor.patriarch31.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.synetor.mylibrary.base.BaseFragment;
import com.synetor.patriarch31.ui.accountSecurity.AccountSecurityActivity;
import com.synetor.patriarch31.ui.changePhone.ChangePhoneActivity;
import com.synetor.patriarch31.ui.knowledgePoint.KnowledgePointActivity;
import com.synetor.patriarch31.ui.login.LoginActivity;
import com.synetor.patriarch31.ui.main.MainActivity;
import com.synetor.patriarch31.ui.mineClass.MineClassActivity;
import com.synetor.patriarch31.ui.mineInfo.MineInfoActivity;
import com.synetor.patriarch31.ui.mineLesson.MineLessonActivity;
import com.synetor.patriarch31.ui.mineLesson.history.MineLessonHistoryActivity;
import com.synetor.patriarch31.ui.notices.NoticesActivity;
import com.synetor.patriarch31.ui.register.RegisterActivity;
import com.synetor.patriarch31.ui.relearnAndTutor.RelearnAndTutorActivity;
import com.synetor.patriarch31.ui.relearnApply.RelearnApplyActivity;
import com.synetor.patriarch31.ui.relearnOnline.RelearnOnlineActivity;
import com.synetor.patriarch31.ui.resetPwd.ResetPwdActivity;
import com.synetor.patriarch31.ui.setting.SettingActivity;
import com.synetor.patriarch31.ui.studentsBind.StudentsBindActivity;
import com.synetor.patriarch31.ui.studentsBind.list.StudentsBindListActivity;
import com.synetor.patriarch31.ui.submitHomework.SubmitHomeworkActivity;
import com.synetor.patriarch31.ui.transcipt.TransciptActivity;
import com.synetor.patriarch31.ui.tutorDetails.TutorDetailsActivity;
import com.synetor.patriarch31.ui.web.WebViewActivity;
import com.synetor.patriarch31.ui.worDetails.WorDetailsActivity;
import com.synetor.patriarch31.ui.workCorrectedDetail.WorkCorrectedDetailActivity;
import com.synetor.patriarch31.ui.workFiltrate.WorkFiltrateActivity;
import com.synetor.patriarch31.ui.wrongAdd.WrongAddActivity;
import com.synetor.patriarch31.ui.wrongFiltrate.WrongFiltrateActivity;
import com.synetor.patriarch31.ui.wrongReason.WrongReasonActivity;
import com.melsatix.rongcloud.homeschool.addressbook.AddressBookActivity;

import me.goldze.mvvmhabit.utils.Utils;

public class JumpUtils {

    /**
     * Read once, when the class is initialized, and shared by every method below that takes no
     * caller Activity or fragment; whatever Utils returns at that moment is used for all later
     * navigations, so Utils must already hold a context before this class is first touched.
     */
    public static Context mContext = Utils.getContext();

    /*跳转到测试*/
    public static void toTest() {
        // Launches the address book screen from the shared context with no extras.
        Intent intent = new Intent(mContext, AddressBookActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called on a context that
        // is not an Activity, and rejects the call without it; setFlags also replaces any flags
        // set earlier on this intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /*跳转到WebView*/
    public static void toWebView(String webUrl) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        // The address goes under the key "webUrl"; nothing here checks it, and a null is put in
        // unchanged.
        intent.putExtra("webUrl", webUrl);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /*跳转到主页*/
    public static void toMain() {
        Intent intent = new Intent(mContext, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /*跳转到登录*/
    public static void toLogin() {
        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /*跳转到注册*/
    public static void toRegister() {
        Intent intent = new Intent(mContext, RegisterActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /*跳转到账号安全*/
    public static void toAccountSecurity() {
        Intent intent = new Intent(mContext, AccountSecurityActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /*跳转到重置密码*/
    public static void toResetPwd(int resetType) {
        Intent intent = new Intent(mContext, ResetPwdActivity.class);
        // The int is put under "resetType" exactly as the caller passes it, so each caller picks
        // the value the reset screen is to receive.
        intent.putExtra("resetType",resetType);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /*跳转到更换手机号*/
    public static void toChangePhone() {
        Intent intent = new Intent(mContext, ChangePhoneActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /*跳转到提交作业*/
    public static void toSubmitHomework() {
        Intent intent = new Intent(mContext, SubmitHomeworkActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /*作业测评 -- 跳转到作业筛选*/
    public static void toWorkFiltrateForResult(BaseFragment baseFragment, String keyword,String selectedTypeId,String selectedClassId, int requestCode) {
        // The intent is built against the fragment's host activity, but the launch goes through
        // the fragment with no NEW_TASK flag, because combining that flag with
        // startActivityForResult makes Android cancel the result at once.
        Intent intent = new Intent(baseFragment.getActivity(), WorkFiltrateActivity.class);
        // The caller's current keyword and selected type and class ids are forwarded under these
        // three keys; null strings are sent as null.
        intent.putExtra("keyword",keyword);
        intent.putExtra("selectedTypeId",selectedTypeId);
        intent.putExtra("selectedClassId",selectedClassId);
        baseFragment.startActivityForResult(intent,requestCode);
    }

    /*作业测评 -- 跳转到作业批改详情*/
    public static void toWorkCorrectedDetail(int workId,int templateHomeworkInfoId) {
        Intent intent = new Intent(mContext, WorkCorrectedDetailActivity.class);
        // Both ids travel as ints, each under its own key, and the detail screen needs both to
        // find the work item.
        intent.putExtra("workId",workId);
        intent.putExtra("templateHomeworkInfoId",templateHomeworkInfoId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /*错题集合 -- 跳转到添加*/
    public static void toWrongAdd() {
        Intent intent = new Intent(mContext, WrongAddActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /*错题集合 -- 跳转到错题详情*/
    public static void toWorDetails(String templateStemQuestionId) {
        Intent intent = new Intent(mContext, WorDetailsActivity.class);
        // The question id travels as a String, unlike the int ids that toWorkCorrectedDetail
        // sends.
        intent.putExtra("templateStemQuestionId",templateStemQuestionId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /*跳转到设置*/
    public static void toSetting(boolean isBound) {
        Intent intent = new Intent(mContext, SettingActivity.class);
        // The flag is sent as a boolean extra under "isBound".
        intent.putExtra("isBound",isBound);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /*跳转到通知*/
    public static void toNotices() {
        Intent intent = new Intent(mContext, NoticesActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /*跳转到绑定学生*/
    public static void toStudentsBind(int from) {
        Intent intent = new Intent(mContext, StudentsBindActivity.class);
        // The int "from" is passed through unchanged; toStudentsBindList sends it under the same
        // key, so both screens receive the same tag.
        intent.putExtra("from",from);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /*跳转到绑定学生列表*/
    public static void toStudentsBindList(int from,String phone) {
        Intent intent = new Intent(mContext, StudentsBindListActivity.class);
        intent.putExtra("from",from);
        // The phone number goes with "from" as a String; a null phone is put in unchanged.
        intent.putExtra("phone",phone);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /*跳转到我的-个人信息*/
    public static void toMineInfo() {
        Intent intent = new Intent(mContext, MineInfoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /*跳转到我的-我的班级*/
    public static void toMineClass() {
        Intent intent = new Intent(mContext, MineClassActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /*跳转到我的-我的课程*/
    public static void toMineLesson() {
        Intent intent = new Intent(mContext, MineLessonActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /*跳转到我的-历史课程*/
    public static void toMineLessonHistory() {
        Intent intent = new Intent(mContext, MineLessonHistoryActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /*跳转到复课与家教*/
    public static void toRelearnAndTutor() {
        Intent intent = new Intent(mContext, RelearnAndTutorActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /*跳转到复课申请*/
    public static void toRelearnApply() {
        Intent intent = new Intent(mContext, RelearnApplyActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /*跳转到线上复课*/
    public static void toRelearnOnline(String title, int id) {
        Intent intent = new Intent(mContext, RelearnOnlineActivity.class);
        // toRelearnOnline and toTutorDetails send the same "title" and "id" keys, each to a
        // different screen.
        intent.putExtra("title",title);
        intent.putExtra("id",id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /*跳转到家教详情*/
    public static void toTutorDetails(String title, int id) {
        Intent intent = new Intent(mContext, TutorDetailsActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("id",id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /*跳转到学习成绩单*/
    public static void toTranscipt() {
        Intent intent = new Intent(mContext, TransciptActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /*跳转到知识点有返回值*/
    public static void toKnowledgePointForResult(Activity aty, String selectedId, int requestCode) {
        // In this overload the activity both builds and launches the intent, so its own
        // onActivityResult receives the reply tagged with requestCode.
        Intent intent = new Intent(aty, KnowledgePointActivity.class);
        intent.putExtra("selectedId", selectedId);
        aty.startActivityForResult(intent, requestCode);
    }
    /**
     * Fragment overload of the same launch, sending the same "selectedId" key with the host
     * activity as the intent's context.
     */
    public static void toKnowledgePointForResult(BaseFragment baseFragment, String selectedId, int requestCode) {
        Intent intent = new Intent(baseFragment.getActivity(), KnowledgePointActivity.class);
        intent.putExtra("selectedId",selectedId);
        baseFragment.startActivityForResult(intent,requestCode);
    }

    /*跳转到错题筛选有返回值*/
    public static void toWrongFiltrateForResult(BaseFragment baseFragment, String selectedStatusId, String selectedReasonId, String selectedKnowledgePointId, String selectedQuestionTypeId, int requestCode) {
        // All four current filter selections are forwarded so the filter screen receives the full
        // state at once; each may be null.
        Intent intent = new Intent(baseFragment.getActivity(), WrongFiltrateActivity.class);
        intent.putExtra("selectedStatusId",selectedStatusId);
        intent.putExtra("selectedReasonId",selectedReasonId);
        intent.putExtra("selectedKnowledgePointId",selectedKnowledgePointId);
        intent.putExtra("selectedQuestionTypeId", selectedQuestionTypeId);
        baseFragment.startActivityForResult(intent,requestCode);
    }

    /*跳转到错误原因有返回值*/
    public static void toWrongReasonForResult(Activity aty, String selectedId, int requestCode) {
        // Same pattern as the Activity overload of toKnowledgePointForResult, sending "selectedId"
        // to the wrong-reason screen instead.
        Intent intent = new Intent(aty, WrongReasonActivity.class);
        intent.putExtra("selectedId", selectedId);
        aty.startActivityForResult(intent, requestCode);
    }

}
