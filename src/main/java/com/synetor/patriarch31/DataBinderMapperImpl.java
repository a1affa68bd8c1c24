/*
 * Lets the data binding library create this module's binding object for an inflated view: a layout
 * resource id goes in, and an instance of the binding class for that layout comes out.
 * getDataBinder first converts the resource id to a compact internal number between 1 and 124
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then sends that number, by groups of fifty, to one of
 * three switch methods, each of which checks the view's tag before constructing the binding.
 * getLayoutId does the reverse, from a tag string to a layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads variable names from InnerBrLookup. Every table is static, filled once
 * by a static initializer and only read afterwards, and collectDependencies lists five further
 * mappers from other packages.
 */
package com.synetor.patriarch31;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.synetor.patriarch31.databinding.ActivityAccountSecurityBindingImpl;
import com.synetor.patriarch31.databinding.ActivityChangePhoneBindingImpl;
import com.synetor.patriarch31.databinding.ActivityClsTutorBindingImpl;
import com.synetor.patriarch31.databinding.ActivityFeedbackCorrectWrongBindingImpl;
import com.synetor.patriarch31.databinding.ActivityFeedbackDetailsBindingImpl;
import com.synetor.patriarch31.databinding.ActivityFeedbackListBindingImpl;
import com.synetor.patriarch31.databinding.ActivityForgetPwdBindingImpl;
import com.synetor.patriarch31.databinding.ActivityKnowledgePointBindingImpl;
import com.synetor.patriarch31.databinding.ActivityLoginBindingImpl;
import com.synetor.patriarch31.databinding.ActivityMainBindingImpl;
import com.synetor.patriarch31.databinding.ActivityMineClassBindingImpl;
import com.synetor.patriarch31.databinding.ActivityMineInfoBindingImpl;
import com.synetor.patriarch31.databinding.ActivityMineLessonBindingImpl;
import com.synetor.patriarch31.databinding.ActivityMineLessonHistoryBindingImpl;
import com.synetor.patriarch31.databinding.ActivityNoticesBindingImpl;
import com.synetor.patriarch31.databinding.ActivityPlayVideoBindingImpl;
import com.synetor.patriarch31.databinding.ActivityQuestionAddBindingImpl;
import com.synetor.patriarch31.databinding.ActivityQuestionDetailsBindingImpl;
import com.synetor.patriarch31.databinding.ActivityQuestionListBindingImpl;
import com.synetor.patriarch31.databinding.ActivityQuestionSearchHistoryBindingImpl;
import com.synetor.patriarch31.databinding.ActivityQuestionSearchListBindingImpl;
import com.synetor.patriarch31.databinding.ActivityRankingAbnormalBindingImpl;
import com.synetor.patriarch31.databinding.ActivityRankingLowBindingImpl;
import com.synetor.patriarch31.databinding.ActivityRecentExamListBindingImpl;
import com.synetor.patriarch31.databinding.ActivityRegisterBindingImpl;
import com.synetor.patriarch31.databinding.ActivityRelearnAndTutorBindingImpl;
import com.synetor.patriarch31.databinding.ActivityRelearnApplyBindingImpl;
import com.synetor.patriarch31.databinding.ActivityRelearnOnlineBindingImpl;
import com.synetor.patriarch31.databinding.ActivitySettingBindingImpl;
import com.synetor.patriarch31.databinding.ActivitySplashBindingImpl;
import com.synetor.patriarch31.databinding.ActivityStudentBindBindingImpl;
import com.synetor.patriarch31.databinding.ActivityStudentBindListBindingImpl;
import com.synetor.patriarch31.databinding.ActivitySubmitHomeworkBindingImpl;
import com.synetor.patriarch31.databinding.ActivityTransciptBindingImpl;
import com.synetor.patriarch31.databinding.ActivityTutorDetailsBindingImpl;
import com.synetor.patriarch31.databinding.ActivityWebviewBindingImpl;
import com.synetor.patriarch31.databinding.ActivityWorDetailsBindingImpl;
import com.synetor.patriarch31.databinding.ActivityWorkCorrectedDetailBindingImpl;
import com.synetor.patriarch31.databinding.ActivityWorkFiltrateBindingImpl;
import com.synetor.patriarch31.databinding.ActivityWorkHandBindingImpl;
import com.synetor.patriarch31.databinding.ActivityWorkWaitHandBindingImpl;
import com.synetor.patriarch31.databinding.ActivityWrongAddBindingImpl;
import com.synetor.patriarch31.databinding.ActivityWrongFiltrateBindingImpl;
import com.synetor.patriarch31.databinding.ActivityWrongRateBindingImpl;
import com.synetor.patriarch31.databinding.ActivityWrongReasonBindingImpl;
import com.synetor.patriarch31.databinding.FragmentChangePhoneBindingImpl;
import com.synetor.patriarch31.databinding.FragmentChangePwdBindingImpl;
import com.synetor.patriarch31.databinding.FragmentMainHomeBindingImpl;
import com.synetor.patriarch31.databinding.FragmentMainHomeHeaderBindingImpl;
import com.synetor.patriarch31.databinding.FragmentMainHomeworkBindingImpl;
import com.synetor.patriarch31.databinding.FragmentMainMineBindingImpl;
import com.synetor.patriarch31.databinding.FragmentMainWrongBindingImpl;
import com.synetor.patriarch31.databinding.FragmentMainWrongPersonBindingImpl;
import com.synetor.patriarch31.databinding.FragmentMainWrongSystemBindingImpl;
import com.synetor.patriarch31.databinding.FragmentRelearnBindingImpl;
import com.synetor.patriarch31.databinding.FragmentScoresBindingImpl;
import com.synetor.patriarch31.databinding.FragmentStatisticsBindingImpl;
import com.synetor.patriarch31.databinding.FragmentTutorBindingImpl;
import com.synetor.patriarch31.databinding.FragmentVerifyPhoneBindingImpl;
import com.synetor.patriarch31.databinding.FragmentVerifyPhoneCgphoneBindingImpl;
import com.synetor.patriarch31.databinding.ItemFeedbackListBindingImpl;
import com.synetor.patriarch31.databinding.ItemKnowledgePointChildBindingImpl;
import com.synetor.patriarch31.databinding.ItemKnowledgePointParentBindingImpl;
import com.synetor.patriarch31.databinding.ItemMainHomeArticleBindingImpl;
import com.synetor.patriarch31.databinding.ItemMainHomeEmptyBindingImpl;
import com.synetor.patriarch31.databinding.ItemMainHomeHeadBindingImpl;
import com.synetor.patriarch31.databinding.ItemMainHomeLessonBindingImpl;
import com.synetor.patriarch31.databinding.ItemMainHomeTutorBindingImpl;
import com.synetor.patriarch31.databinding.ItemMainHomeworkBindingImpl;
import com.synetor.patriarch31.databinding.ItemMineClassBindingImpl;
import com.synetor.patriarch31.databinding.ItemMineLessonBindingImpl;
import com.synetor.patriarch31.databinding.ItemNoticesBindingImpl;
import com.synetor.patriarch31.databinding.ItemQdAnswerImgBindingImpl;
import com.synetor.patriarch31.databinding.ItemQdAnswerResourceBindingImpl;
import com.synetor.patriarch31.databinding.ItemQdAnswerTeacherBindingImpl;
import com.synetor.patriarch31.databinding.ItemQdAnswerVideoBindingImpl;
import com.synetor.patriarch31.databinding.ItemQdQuestionBindingImpl;
import com.synetor.patriarch31.databinding.ItemQuestionListBindingImpl;
import com.synetor.patriarch31.databinding.ItemQuestionSearchHistoryBindingImpl;
import com.synetor.patriarch31.databinding.ItemRecentExamListBindingImpl;
import com.synetor.patriarch31.databinding.ItemRelearnApplyBindingImpl;
import com.synetor.patriarch31.databinding.ItemRelearnInformBindingImpl;
import com.synetor.patriarch31.databinding.ItemRelearnOnlineFooterBindingImpl;
import com.synetor.patriarch31.databinding.ItemRelearnOnlineHeaderBindingImpl;
import com.synetor.patriarch31.databinding.ItemRelearnOnlineItemBindingImpl;
import com.synetor.patriarch31.databinding.ItemScoresBindingImpl;
import com.synetor.patriarch31.databinding.ItemSeparationLineBindingImpl;
import com.synetor.patriarch31.databinding.ItemStudentsBindListBindingImpl;
import com.synetor.patriarch31.databinding.ItemTutorBindingImpl;
import com.synetor.patriarch31.databinding.ItemTutorDetailClassesAreBeingBindingImpl;
import com.synetor.patriarch31.databinding.ItemTutorDetailRecycleTimeBindingImpl;
import com.synetor.patriarch31.databinding.ItemTutorDetailResourceBindingImpl;
import com.synetor.patriarch31.databinding.ItemTutorDetailTitleBindingImpl;
import com.synetor.patriarch31.databinding.ItemTutorDetailVideoBindingImpl;
import com.synetor.patriarch31.databinding.ItemTutorGroupBindingImpl;
import com.synetor.patriarch31.databinding.ItemTutorInteractiveClassroomBindingImpl;
import com.synetor.patriarch31.databinding.ItemTutorSingleBindingImpl;
import com.synetor.patriarch31.databinding.ItemWorKnowledgePointBindingImpl;
import com.synetor.patriarch31.databinding.ItemWorWrongReasonBindingImpl;
import com.synetor.patriarch31.databinding.ItemWorkCorrectedAnswerRightRichBindingImpl;
import com.synetor.patriarch31.databinding.ItemWorkCorrectedImgBindingImpl;
import com.synetor.patriarch31.databinding.ItemWorkCorrectedMenuBindingImpl;
import com.synetor.patriarch31.databinding.ItemWorkCorrectedMyAnswerBindingImpl;
import com.synetor.patriarch31.databinding.ItemWorkCorrectedQuestionRichBindingImpl;
import com.synetor.patriarch31.databinding.ItemWorkCorrectedRevisedAnswerBindingImpl;
import com.synetor.patriarch31.databinding.ItemWorkCorrectedRichBindingImpl;
import com.synetor.patriarch31.databinding.ItemWorkFiltrateBindingImpl;
import com.synetor.patriarch31.databinding.ItemWorkHandAddBindingImpl;
import com.synetor.patriarch31.databinding.ItemWorkHandAlreadyUploadBindingImpl;
import com.synetor.patriarch31.databinding.ItemWorkWaitHandBindingImpl;
import com.synetor.patriarch31.databinding.ItemWrongButtonMenuBindingImpl;
import com.synetor.patriarch31.databinding.ItemWrongFiltrateBindingImpl;
import com.synetor.patriarch31.databinding.ItemWrongKnowledgePointBindingImpl;
import com.synetor.patriarch31.databinding.ItemWrongMyAddWrongBindingImpl;
import com.synetor.patriarch31.databinding.ItemWrongPersonButtonMenuBindingImpl;
import com.synetor.patriarch31.databinding.ItemWrongRateBindingImpl;
import com.synetor.patriarch31.databinding.ItemWrongReasonBindingImpl;
import com.synetor.patriarch31.databinding.ItemWrongReasonbuttonMenuBindingImpl;
import com.synetor.patriarch31.databinding.ItemWrongWrongReasonBindingImpl;
import com.synetor.patriarch31.databinding.LayoutSelectedPictureBindingImpl;
import com.synetor.patriarch31.databinding.LayoutSelectedPictureItemAddBindingImpl;
import com.synetor.patriarch31.databinding.LayoutSelectedPictureItemImgBindingImpl;
import com.synetor.patriarch31.databinding.LayoutToolbarBindingImpl;
import com.synetor.patriarch31.databinding.LayoutToolbarWhiteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances carry no fields of their own, so any number of instances answer every call identically
 * from the shared static tables. The internal numbers follow the sort order of the layout file
 * names, not the order of the constant declarations. That is why values 98 and 99 are declared
 * among the 100s: their constant names sort after LAYOUT_ITEMWORKHANDALREADYUPLOAD, while their
 * file names, item_wor_knowledge_point and item_wor_wrong_reason, sort before every item_work_
 * file because '_' comes before 'k'.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 rather than 0 because SparseIntArray.get answers 0 for a key it
   * does not hold. getDataBinder reads 0 as "layout not in this table" and returns null, so 0 must
   * never be assigned to a real layout. A new constant must also stay unique, since two layouts
   * with one number would both reach whichever case appears first in the switch.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 1;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 2;

  private static final int LAYOUT_ACTIVITYCLSTUTOR = 3;

  private static final int LAYOUT_ACTIVITYFEEDBACKCORRECTWRONG = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACKDETAILS = 5;

  private static final int LAYOUT_ACTIVITYFEEDBACKLIST = 6;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 7;

  private static final int LAYOUT_ACTIVITYKNOWLEDGEPOINT = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMINECLASS = 11;

  private static final int LAYOUT_ACTIVITYMINEINFO = 12;

  private static final int LAYOUT_ACTIVITYMINELESSON = 13;

  private static final int LAYOUT_ACTIVITYMINELESSONHISTORY = 14;

  private static final int LAYOUT_ACTIVITYNOTICES = 15;

  private static final int LAYOUT_ACTIVITYPLAYVIDEO = 16;

  private static final int LAYOUT_ACTIVITYQUESTIONADD = 17;

  private static final int LAYOUT_ACTIVITYQUESTIONDETAILS = 18;

  private static final int LAYOUT_ACTIVITYQUESTIONLIST = 19;

  private static final int LAYOUT_ACTIVITYQUESTIONSEARCHHISTORY = 20;

  private static final int LAYOUT_ACTIVITYQUESTIONSEARCHLIST = 21;

  private static final int LAYOUT_ACTIVITYRANKINGABNORMAL = 22;

  private static final int LAYOUT_ACTIVITYRANKINGLOW = 23;

  private static final int LAYOUT_ACTIVITYRECENTEXAMLIST = 24;

  private static final int LAYOUT_ACTIVITYREGISTER = 25;

  private static final int LAYOUT_ACTIVITYRELEARNANDTUTOR = 26;

  private static final int LAYOUT_ACTIVITYRELEARNAPPLY = 27;

  private static final int LAYOUT_ACTIVITYRELEARNONLINE = 28;

  private static final int LAYOUT_ACTIVITYSETTING = 29;

  private static final int LAYOUT_ACTIVITYSPLASH = 30;

  private static final int LAYOUT_ACTIVITYSTUDENTBIND = 31;

  private static final int LAYOUT_ACTIVITYSTUDENTBINDLIST = 32;

  private static final int LAYOUT_ACTIVITYSUBMITHOMEWORK = 33;

  private static final int LAYOUT_ACTIVITYTRANSCIPT = 34;

  private static final int LAYOUT_ACTIVITYTUTORDETAILS = 35;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 36;

  private static final int LAYOUT_ACTIVITYWORDETAILS = 37;

  private static final int LAYOUT_ACTIVITYWORKCORRECTEDDETAIL = 38;

  private static final int LAYOUT_ACTIVITYWORKFILTRATE = 39;

  private static final int LAYOUT_ACTIVITYWORKHAND = 40;

  private static final int LAYOUT_ACTIVITYWORKWAITHAND = 41;

  private static final int LAYOUT_ACTIVITYWRONGADD = 42;

  private static final int LAYOUT_ACTIVITYWRONGFILTRATE = 43;

  private static final int LAYOUT_ACTIVITYWRONGRATE = 44;

  private static final int LAYOUT_ACTIVITYWRONGREASON = 45;

  /**
   * Fragment layouts continue the same sequence at 46, straight after the 45 activity layouts. The
   * numbering makes no distinction between activities, fragments and list items, and this matters
   * for dispatch: 46 to 50 share internalGetViewDataBinding0 with the activities, while 51 and
   * later fragments fall into the second group.
   */
  private static final int LAYOUT_FRAGMENTCHANGEPHONE = 46;

  private static final int LAYOUT_FRAGMENTCHANGEPWD = 47;

  private static final int LAYOUT_FRAGMENTMAINHOME = 48;

  private static final int LAYOUT_FRAGMENTMAINHOMEHEADER = 49;

  /**
   * 50 is the last number handled by internalGetViewDataBinding0, because (50 - 1) / 50 = 0. The
   * very next value, 51, gives (51 - 1) / 50 = 1 and moves to internalGetViewDataBinding1, so this
   * constant marks the boundary between the first two switch methods.
   */
  private static final int LAYOUT_FRAGMENTMAINHOMEWORK = 50;

  private static final int LAYOUT_FRAGMENTMAINMINE = 51;

  private static final int LAYOUT_FRAGMENTMAINWRONG = 52;

  private static final int LAYOUT_FRAGMENTMAINWRONGPERSON = 53;

  private static final int LAYOUT_FRAGMENTMAINWRONGSYSTEM = 54;

  private static final int LAYOUT_FRAGMENTRELEARN = 55;

  private static final int LAYOUT_FRAGMENTSCORES = 56;

  private static final int LAYOUT_FRAGMENTSTATISTICS = 57;

  private static final int LAYOUT_FRAGMENTTUTOR = 58;

  private static final int LAYOUT_FRAGMENTVERIFYPHONE = 59;

  private static final int LAYOUT_FRAGMENTVERIFYPHONECGPHONE = 60;

  /**
   * Item layouts take the numbers 61 to 119 in file-name order. They are spread over all three
   * switch methods: 61 to 100 are handled by internalGetViewDataBinding1, and 101 to 119 by
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMFEEDBACKLIST = 61;

  private static final int LAYOUT_ITEMKNOWLEDGEPOINTCHILD = 62;

  private static final int LAYOUT_ITEMKNOWLEDGEPOINTPARENT = 63;

  private static final int LAYOUT_ITEMMAINHOMEARTICLE = 64;

  private static final int LAYOUT_ITEMMAINHOMEEMPTY = 65;

  private static final int LAYOUT_ITEMMAINHOMEHEAD = 66;

  private static final int LAYOUT_ITEMMAINHOMELESSON = 67;

  private static final int LAYOUT_ITEMMAINHOMETUTOR = 68;

  private static final int LAYOUT_ITEMMAINHOMEWORK = 69;

  private static final int LAYOUT_ITEMMINECLASS = 70;

  private static final int LAYOUT_ITEMMINELESSON = 71;

  private static final int LAYOUT_ITEMNOTICES = 72;

  private static final int LAYOUT_ITEMQDANSWERIMG = 73;

  private static final int LAYOUT_ITEMQDANSWERRESOURCE = 74;

  private static final int LAYOUT_ITEMQDANSWERTEACHER = 75;

  private static final int LAYOUT_ITEMQDANSWERVIDEO = 76;

  private static final int LAYOUT_ITEMQDQUESTION = 77;

  private static final int LAYOUT_ITEMQUESTIONLIST = 78;

  private static final int LAYOUT_ITEMQUESTIONSEARCHHISTORY = 79;

  private static final int LAYOUT_ITEMRECENTEXAMLIST = 80;

  private static final int LAYOUT_ITEMRELEARNAPPLY = 81;

  private static final int LAYOUT_ITEMRELEARNINFORM = 82;

  private static final int LAYOUT_ITEMRELEARNONLINEFOOTER = 83;

  private static final int LAYOUT_ITEMRELEARNONLINEHEADER = 84;

  private static final int LAYOUT_ITEMRELEARNONLINEITEM = 85;

  private static final int LAYOUT_ITEMSCORES = 86;

  private static final int LAYOUT_ITEMSEPARATIONLINE = 87;

  private static final int LAYOUT_ITEMSTUDENTSBINDLIST = 88;

  private static final int LAYOUT_ITEMTUTOR = 89;

  private static final int LAYOUT_ITEMTUTORDETAILCLASSESAREBEING = 90;

  private static final int LAYOUT_ITEMTUTORDETAILRECYCLETIME = 91;

  private static final int LAYOUT_ITEMTUTORDETAILRESOURCE = 92;

  private static final int LAYOUT_ITEMTUTORDETAILTITLE = 93;

  private static final int LAYOUT_ITEMTUTORDETAILVIDEO = 94;

  private static final int LAYOUT_ITEMTUTORGROUP = 95;

  private static final int LAYOUT_ITEMTUTORINTERACTIVECLASSROOM = 96;

  /**
   * The declarations jump from 97 straight to 100 here. The missing 98 and 99 belong to the two
   * item_wor_ layouts and are declared further down, where their constant names fall in
   * alphabetical order; the values themselves still follow file-name order.
   */
  private static final int LAYOUT_ITEMTUTORSINGLE = 97;

  /**
   * 100 is the last number of the second group, since (100 - 1) / 50 = 1. Its case therefore lives
   * in internalGetViewDataBinding1, even though the other item_work_corrected_ layouts, numbered
   * 101 and up, are built by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMWORKCORRECTEDANSWERRIGHTRICH = 100;

  private static final int LAYOUT_ITEMWORKCORRECTEDIMG = 101;

  private static final int LAYOUT_ITEMWORKCORRECTEDMENU = 102;

  private static final int LAYOUT_ITEMWORKCORRECTEDMYANSWER = 103;

  private static final int LAYOUT_ITEMWORKCORRECTEDQUESTIONRICH = 104;

  private static final int LAYOUT_ITEMWORKCORRECTEDREVISEDANSWER = 105;

  private static final int LAYOUT_ITEMWORKCORRECTEDRICH = 106;

  private static final int LAYOUT_ITEMWORKFILTRATE = 107;

  private static final int LAYOUT_ITEMWORKHANDADD = 108;

  private static final int LAYOUT_ITEMWORKHANDALREADYUPLOAD = 109;

  /**
   * Although it is declared among the 100s, this value is 98, so (98 - 1) / 50 = 1 places its case
   * in internalGetViewDataBinding1, beside 99 and 100. The static block pairs it with
   * R.layout.item_wor_knowledge_point, and the matching case compares the tag of that same file.
   */
  private static final int LAYOUT_ITEMWORKNOWLEDGEPOINT = 98;

  private static final int LAYOUT_ITEMWORKWAITHAND = 110;

  /**
   * 99 is paired in INTERNAL_LAYOUT_ID_LOOKUP with R.layout.item_wor_wrong_reason. Because (99 -
   * 1) / 50 = 1, it belongs with the second switch method, like 98 above.
   */
  private static final int LAYOUT_ITEMWORWRONGREASON = 99;

  private static final int LAYOUT_ITEMWRONGBUTTONMENU = 111;

  private static final int LAYOUT_ITEMWRONGFILTRATE = 112;

  private static final int LAYOUT_ITEMWRONGKNOWLEDGEPOINT = 113;

  private static final int LAYOUT_ITEMWRONGMYADDWRONG = 114;

  private static final int LAYOUT_ITEMWRONGPERSONBUTTONMENU = 115;

  private static final int LAYOUT_ITEMWRONGRATE = 116;

  private static final int LAYOUT_ITEMWRONGREASON = 117;

  private static final int LAYOUT_ITEMWRONGREASONBUTTONMENU = 118;

  private static final int LAYOUT_ITEMWRONGWRONGREASON = 119;

  /**
   * The layout_ files take the last five numbers, 120 to 124. All five fall into the third group,
   * because (120 - 1) / 50 = 2.
   */
  private static final int LAYOUT_LAYOUTSELECTEDPICTURE = 120;

  private static final int LAYOUT_LAYOUTSELECTEDPICTUREITEMADD = 121;

  private static final int LAYOUT_LAYOUTSELECTEDPICTUREITEMIMG = 122;

  private static final int LAYOUT_LAYOUTTOOLBAR = 123;

  /**
   * 124 is the highest internal number and equals the entry count of both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup. (124 - 1) / 50 = 2 keeps it in the third
   * switch method. A number of 151 or above would give group 3, which getDataBinder has no case
   * for, so such a layout would quietly come back as null.
   */
  private static final int LAYOUT_LAYOUTTOOLBARWHITE = 124;

  /**
   * Maps each R.layout resource id of this module to its internal number. Resource ids are large
   * integers that cannot serve as array indexes, so a SparseIntArray keyed by them is used
   * instead; it keeps its keys sorted and finds them by binary search. The 124 passed in is only
   * the initial capacity, and all 124 entries fit without growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(124);

  static {
    // Runs once, when the outer class is initialised, so the table is complete before any
    // getDataBinder call can read it. Each put pairs one resource id with one constant. A repeated
    // key would overwrite the earlier pair, but distinct layout files receive distinct R.layout
    // ids, so every put adds a new entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_security, LAYOUT_ACTIVITYACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cls_tutor, LAYOUT_ACTIVITYCLSTUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_correct_wrong, LAYOUT_ACTIVITYFEEDBACKCORRECTWRONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_details, LAYOUT_ACTIVITYFEEDBACKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_list, LAYOUT_ACTIVITYFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_knowledge_point, LAYOUT_ACTIVITYKNOWLEDGEPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_class, LAYOUT_ACTIVITYMINECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_info, LAYOUT_ACTIVITYMINEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_lesson, LAYOUT_ACTIVITYMINELESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_lesson_history, LAYOUT_ACTIVITYMINELESSONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notices, LAYOUT_ACTIVITYNOTICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_video, LAYOUT_ACTIVITYPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_add, LAYOUT_ACTIVITYQUESTIONADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_details, LAYOUT_ACTIVITYQUESTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_list, LAYOUT_ACTIVITYQUESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_search_history, LAYOUT_ACTIVITYQUESTIONSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_search_list, LAYOUT_ACTIVITYQUESTIONSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ranking_abnormal, LAYOUT_ACTIVITYRANKINGABNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ranking_low, LAYOUT_ACTIVITYRANKINGLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recent_exam_list, LAYOUT_ACTIVITYRECENTEXAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_relearn_and_tutor, LAYOUT_ACTIVITYRELEARNANDTUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_relearn_apply, LAYOUT_ACTIVITYRELEARNAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_relearn_online, LAYOUT_ACTIVITYRELEARNONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_bind, LAYOUT_ACTIVITYSTUDENTBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_bind_list, LAYOUT_ACTIVITYSTUDENTBINDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_homework, LAYOUT_ACTIVITYSUBMITHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transcipt, LAYOUT_ACTIVITYTRANSCIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutor_details, LAYOUT_ACTIVITYTUTORDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wor_details, LAYOUT_ACTIVITYWORDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_corrected_detail, LAYOUT_ACTIVITYWORKCORRECTEDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_filtrate, LAYOUT_ACTIVITYWORKFILTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_hand, LAYOUT_ACTIVITYWORKHAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_wait_hand, LAYOUT_ACTIVITYWORKWAITHAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wrong_add, LAYOUT_ACTIVITYWRONGADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wrong_filtrate, LAYOUT_ACTIVITYWRONGFILTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wrong_rate, LAYOUT_ACTIVITYWRONGRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wrong_reason, LAYOUT_ACTIVITYWRONGREASON);
    // From here the puts cover the fragment layouts, numbers 46 to 60. The order of puts has no
    // effect on lookups, because SparseIntArray sorts keys by resource id as they are inserted.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_phone, LAYOUT_FRAGMENTCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_pwd, LAYOUT_FRAGMENTCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_home, LAYOUT_FRAGMENTMAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_home_header, LAYOUT_FRAGMENTMAINHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_homework, LAYOUT_FRAGMENTMAINHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_mine, LAYOUT_FRAGMENTMAINMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_wrong, LAYOUT_FRAGMENTMAINWRONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_wrong_person, LAYOUT_FRAGMENTMAINWRONGPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_wrong_system, LAYOUT_FRAGMENTMAINWRONGSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_relearn, LAYOUT_FRAGMENTRELEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scores, LAYOUT_FRAGMENTSCORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistics, LAYOUT_FRAGMENTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutor, LAYOUT_FRAGMENTTUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_phone, LAYOUT_FRAGMENTVERIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_phone_cgphone, LAYOUT_FRAGMENTVERIFYPHONECGPHONE);
    // Item layouts begin here with 61. From this point on, each following put continues the
    // file-name order used for the numbers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_list, LAYOUT_ITEMFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_knowledge_point_child, LAYOUT_ITEMKNOWLEDGEPOINTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_knowledge_point_parent, LAYOUT_ITEMKNOWLEDGEPOINTPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_home_article, LAYOUT_ITEMMAINHOMEARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_home_empty, LAYOUT_ITEMMAINHOMEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_home_head, LAYOUT_ITEMMAINHOMEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_home_lesson, LAYOUT_ITEMMAINHOMELESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_home_tutor, LAYOUT_ITEMMAINHOMETUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_homework, LAYOUT_ITEMMAINHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_class, LAYOUT_ITEMMINECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_lesson, LAYOUT_ITEMMINELESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notices, LAYOUT_ITEMNOTICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qd_answer_img, LAYOUT_ITEMQDANSWERIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qd_answer_resource, LAYOUT_ITEMQDANSWERRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qd_answer_teacher, LAYOUT_ITEMQDANSWERTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qd_answer_video, LAYOUT_ITEMQDANSWERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qd_question, LAYOUT_ITEMQDQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_list, LAYOUT_ITEMQUESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_search_history, LAYOUT_ITEMQUESTIONSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_exam_list, LAYOUT_ITEMRECENTEXAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_relearn_apply, LAYOUT_ITEMRELEARNAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_relearn_inform, LAYOUT_ITEMRELEARNINFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_relearn_online_footer, LAYOUT_ITEMRELEARNONLINEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_relearn_online_header, LAYOUT_ITEMRELEARNONLINEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_relearn_online_item, LAYOUT_ITEMRELEARNONLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scores, LAYOUT_ITEMSCORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_separation_line, LAYOUT_ITEMSEPARATIONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_students_bind_list, LAYOUT_ITEMSTUDENTSBINDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutor, LAYOUT_ITEMTUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutor_detail_classes_are_being, LAYOUT_ITEMTUTORDETAILCLASSESAREBEING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutor_detail_recycle_time, LAYOUT_ITEMTUTORDETAILRECYCLETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutor_detail_resource, LAYOUT_ITEMTUTORDETAILRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutor_detail_title, LAYOUT_ITEMTUTORDETAILTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutor_detail_video, LAYOUT_ITEMTUTORDETAILVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutor_group, LAYOUT_ITEMTUTORGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutor_interactive_classroom, LAYOUT_ITEMTUTORINTERACTIVECLASSROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutor_single, LAYOUT_ITEMTUTORSINGLE);
    // item_wor_knowledge_point is put here, between item_tutor_single (97) and the item_work_
    // layouts, which matches its value 98. Lookups work the same wherever the put appears; only
    // the pairing of id and constant matters.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wor_knowledge_point, LAYOUT_ITEMWORKNOWLEDGEPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wor_wrong_reason, LAYOUT_ITEMWORWRONGREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_corrected_answer_right_rich, LAYOUT_ITEMWORKCORRECTEDANSWERRIGHTRICH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_corrected_img, LAYOUT_ITEMWORKCORRECTEDIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_corrected_menu, LAYOUT_ITEMWORKCORRECTEDMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_corrected_my_answer, LAYOUT_ITEMWORKCORRECTEDMYANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_corrected_question_rich, LAYOUT_ITEMWORKCORRECTEDQUESTIONRICH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_corrected_revised_answer, LAYOUT_ITEMWORKCORRECTEDREVISEDANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_corrected_rich, LAYOUT_ITEMWORKCORRECTEDRICH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_filtrate, LAYOUT_ITEMWORKFILTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_hand_add, LAYOUT_ITEMWORKHANDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_hand_already_upload, LAYOUT_ITEMWORKHANDALREADYUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_wait_hand, LAYOUT_ITEMWORKWAITHAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wrong_button_menu, LAYOUT_ITEMWRONGBUTTONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wrong_filtrate, LAYOUT_ITEMWRONGFILTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wrong_knowledge_point, LAYOUT_ITEMWRONGKNOWLEDGEPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wrong_my_add_wrong, LAYOUT_ITEMWRONGMYADDWRONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wrong_person_button_menu, LAYOUT_ITEMWRONGPERSONBUTTONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wrong_rate, LAYOUT_ITEMWRONGRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wrong_reason, LAYOUT_ITEMWRONGREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wrong_reasonbutton_menu, LAYOUT_ITEMWRONGREASONBUTTONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wrong_wrong_reason, LAYOUT_ITEMWRONGWRONGREASON);
    // The last five puts bring the table to 124 entries, the same count as the tag map in
    // InnerLayoutIdLookup, one per internal number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_selected_picture, LAYOUT_LAYOUTSELECTEDPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_selected_picture_item_add, LAYOUT_LAYOUTSELECTEDPICTUREITEMADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_selected_picture_item_img, LAYOUT_LAYOUTSELECTEDPICTUREITEMIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_white, LAYOUT_LAYOUTTOOLBARWHITE);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case accepts the view only if its tag
   * equals the layout's own tag string, "layout/" followed by the file name and "_0". The literal
   * is on the left of equals, so the comparison works for a tag of any type without calling a
   * method on the tag. A matching tag yields a new binding made from the component and the view.
   * Any other tag throws IllegalArgumentException naming the layout and the tag received, so a
   * view inflated from one layout cannot be bound with another layout's class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only getDataBinder calls this method, and only with numbers whose group (internalId - 1) /
    // 50 is 0. So every number that can reach this switch has a case below.
    switch(internalId) {
      // Trace: a view inflated from activity_account_security carries the tag
      // "layout/activity_account_security_0". Its resource id maps to 1, and (1 - 1) / 50 = 0
      // routes it here. The string matches, so an ActivityAccountSecurityBindingImpl built from
      // the given component and view is returned.
      case  LAYOUT_ACTIVITYACCOUNTSECURITY: {
        if ("layout/activity_account_security_0".equals(tag)) {
          return new ActivityAccountSecurityBindingImpl(component, view);
        }
        // Reached when the tag is present but different, for instance "layout/activity_login_0" on
        // a view passed with the activity_account_security id. The message includes the received
        // tag, which identifies the layout the view really came from. A null tag never gets this
        // far, because getDataBinder throws before dispatching.
        throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPHONE: {
        if ("layout/activity_change_phone_0".equals(tag)) {
          return new ActivityChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLSTUTOR: {
        if ("layout/activity_cls_tutor_0".equals(tag)) {
          return new ActivityClsTutorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cls_tutor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKCORRECTWRONG: {
        if ("layout/activity_feedback_correct_wrong_0".equals(tag)) {
          return new ActivityFeedbackCorrectWrongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_correct_wrong is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKDETAILS: {
        if ("layout/activity_feedback_details_0".equals(tag)) {
          return new ActivityFeedbackDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKLIST: {
        if ("layout/activity_feedback_list_0".equals(tag)) {
          return new ActivityFeedbackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPWD: {
        if ("layout/activity_forget_pwd_0".equals(tag)) {
          return new ActivityForgetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKNOWLEDGEPOINT: {
        if ("layout/activity_knowledge_point_0".equals(tag)) {
          return new ActivityKnowledgePointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_knowledge_point is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Each case is a braced block that either returns or throws, so control never falls through
      // into the next case even though no break is written. A new case must keep this shape, or a
      // mismatched tag could run into the next layout's check.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINECLASS: {
        if ("layout/activity_mine_class_0".equals(tag)) {
          return new ActivityMineClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEINFO: {
        if ("layout/activity_mine_info_0".equals(tag)) {
          return new ActivityMineInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINELESSON: {
        if ("layout/activity_mine_lesson_0".equals(tag)) {
          return new ActivityMineLessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_lesson is invalid. Received: " + tag);
      }
      // activity_mine_lesson_history (14) and activity_mine_lesson (13) share a prefix, but equals
      // compares whole strings. "layout/activity_mine_lesson_0" therefore fails here, and a
      // history view passed with the lesson id fails in case 13.
      case  LAYOUT_ACTIVITYMINELESSONHISTORY: {
        if ("layout/activity_mine_lesson_history_0".equals(tag)) {
          return new ActivityMineLessonHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_lesson_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICES: {
        if ("layout/activity_notices_0".equals(tag)) {
          return new ActivityNoticesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notices is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYVIDEO: {
        if ("layout/activity_play_video_0".equals(tag)) {
          return new ActivityPlayVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONADD: {
        if ("layout/activity_question_add_0".equals(tag)) {
          return new ActivityQuestionAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONDETAILS: {
        if ("layout/activity_question_details_0".equals(tag)) {
          return new ActivityQuestionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONLIST: {
        if ("layout/activity_question_list_0".equals(tag)) {
          return new ActivityQuestionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONSEARCHHISTORY: {
        if ("layout/activity_question_search_history_0".equals(tag)) {
          return new ActivityQuestionSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONSEARCHLIST: {
        if ("layout/activity_question_search_list_0".equals(tag)) {
          return new ActivityQuestionSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_search_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRANKINGABNORMAL: {
        if ("layout/activity_ranking_abnormal_0".equals(tag)) {
          return new ActivityRankingAbnormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ranking_abnormal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRANKINGLOW: {
        if ("layout/activity_ranking_low_0".equals(tag)) {
          return new ActivityRankingLowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ranking_low is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECENTEXAMLIST: {
        if ("layout/activity_recent_exam_list_0".equals(tag)) {
          return new ActivityRecentExamListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recent_exam_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELEARNANDTUTOR: {
        if ("layout/activity_relearn_and_tutor_0".equals(tag)) {
          return new ActivityRelearnAndTutorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relearn_and_tutor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELEARNAPPLY: {
        if ("layout/activity_relearn_apply_0".equals(tag)) {
          return new ActivityRelearnApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relearn_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELEARNONLINE: {
        if ("layout/activity_relearn_online_0".equals(tag)) {
          return new ActivityRelearnOnlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relearn_online is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDENTBIND: {
        if ("layout/activity_student_bind_0".equals(tag)) {
          return new ActivityStudentBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDENTBINDLIST: {
        if ("layout/activity_student_bind_list_0".equals(tag)) {
          return new ActivityStudentBindListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_bind_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBMITHOMEWORK: {
        if ("layout/activity_submit_homework_0".equals(tag)) {
          return new ActivitySubmitHomeworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_homework is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSCIPT: {
        if ("layout/activity_transcipt_0".equals(tag)) {
          return new ActivityTransciptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transcipt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTUTORDETAILS: {
        if ("layout/activity_tutor_details_0".equals(tag)) {
          return new ActivityTutorDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutor_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORDETAILS: {
        if ("layout/activity_wor_details_0".equals(tag)) {
          return new ActivityWorDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wor_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKCORRECTEDDETAIL: {
        if ("layout/activity_work_corrected_detail_0".equals(tag)) {
          return new ActivityWorkCorrectedDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_corrected_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKFILTRATE: {
        if ("layout/activity_work_filtrate_0".equals(tag)) {
          return new ActivityWorkFiltrateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_filtrate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKHAND: {
        if ("layout/activity_work_hand_0".equals(tag)) {
          return new ActivityWorkHandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_hand is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKWAITHAND: {
        if ("layout/activity_work_wait_hand_0".equals(tag)) {
          return new ActivityWorkWaitHandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_wait_hand is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWRONGADD: {
        if ("layout/activity_wrong_add_0".equals(tag)) {
          return new ActivityWrongAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wrong_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWRONGFILTRATE: {
        if ("layout/activity_wrong_filtrate_0".equals(tag)) {
          return new ActivityWrongFiltrateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wrong_filtrate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWRONGRATE: {
        if ("layout/activity_wrong_rate_0".equals(tag)) {
          return new ActivityWrongRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wrong_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWRONGREASON: {
        if ("layout/activity_wrong_reason_0".equals(tag)) {
          return new ActivityWrongReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wrong_reason is invalid. Received: " + tag);
      }
      // 46, the first fragment layout, is still inside the first group, because (46 - 1) / 50 = 0.
      // Fragment layouts up to 50 are handled in this method alongside the activities.
      case  LAYOUT_FRAGMENTCHANGEPHONE: {
        if ("layout/fragment_change_phone_0".equals(tag)) {
          return new FragmentChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPWD: {
        if ("layout/fragment_change_pwd_0".equals(tag)) {
          return new FragmentChangePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINHOME: {
        if ("layout/fragment_main_home_0".equals(tag)) {
          return new FragmentMainHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINHOMEHEADER: {
        if ("layout/fragment_main_home_header_0".equals(tag)) {
          return new FragmentMainHomeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_home_header is invalid. Received: " + tag);
      }
      // 50, the last case of this method. The following fragment layout, fragment_main_mine, is 51
      // and is built by internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTMAINHOMEWORK: {
        if ("layout/fragment_main_homework_0".equals(tag)) {
          return new FragmentMainHomeworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_homework is invalid. Received: " + tag);
      }
    }
    // Reachable only for a number without a case. getDataBinder's grouping gives this method the
    // numbers 1 to 50, and every one of them has a case above, so in practice each call returns
    // from a case or throws. If this null were reached, it would pass unchanged to getDataBinder's
    // caller.
    return null;
  }

  /**
   * Same pattern as internalGetViewDataBinding0, applied to internal numbers 51 to 100, which
   * getDataBinder selects when (internalId - 1) / 50 equals 1. This range starts in the middle of
   * the fragment layouts and ends inside the item_work_ layouts:
   * item_work_corrected_answer_right_rich (100) is handled here, while item_work_corrected_img
   * (101) is in the next method.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Trace: fragment_main_mine maps to 51, and (51 - 1) / 50 = 1 routes it here. The tag must
      // read "layout/fragment_main_mine_0". A view tagged "layout/fragment_main_wrong_0" passed
      // with this id fails the check and throws, even though both layouts are handled by this same
      // method.
      case  LAYOUT_FRAGMENTMAINMINE: {
        if ("layout/fragment_main_mine_0".equals(tag)) {
          return new FragmentMainMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINWRONG: {
        if ("layout/fragment_main_wrong_0".equals(tag)) {
          return new FragmentMainWrongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_wrong is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINWRONGPERSON: {
        if ("layout/fragment_main_wrong_person_0".equals(tag)) {
          return new FragmentMainWrongPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_wrong_person is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINWRONGSYSTEM: {
        if ("layout/fragment_main_wrong_system_0".equals(tag)) {
          return new FragmentMainWrongSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_wrong_system is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRELEARN: {
        if ("layout/fragment_relearn_0".equals(tag)) {
          return new FragmentRelearnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_relearn is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCORES: {
        if ("layout/fragment_scores_0".equals(tag)) {
          return new FragmentScoresBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scores is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATISTICS: {
        if ("layout/fragment_statistics_0".equals(tag)) {
          return new FragmentStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTUTOR: {
        if ("layout/fragment_tutor_0".equals(tag)) {
          return new FragmentTutorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYPHONE: {
        if ("layout/fragment_verify_phone_0".equals(tag)) {
          return new FragmentVerifyPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYPHONECGPHONE: {
        if ("layout/fragment_verify_phone_cgphone_0".equals(tag)) {
          return new FragmentVerifyPhoneCgphoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_phone_cgphone is invalid. Received: " + tag);
      }
      // The first item layout, 61. Item rows are checked exactly like activity roots: a tag is
      // required, and it must match this layout's string.
      case  LAYOUT_ITEMFEEDBACKLIST: {
        if ("layout/item_feedback_list_0".equals(tag)) {
          return new ItemFeedbackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKNOWLEDGEPOINTCHILD: {
        if ("layout/item_knowledge_point_child_0".equals(tag)) {
          return new ItemKnowledgePointChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_knowledge_point_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKNOWLEDGEPOINTPARENT: {
        if ("layout/item_knowledge_point_parent_0".equals(tag)) {
          return new ItemKnowledgePointParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_knowledge_point_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINHOMEARTICLE: {
        if ("layout/item_main_home_article_0".equals(tag)) {
          return new ItemMainHomeArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_home_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINHOMEEMPTY: {
        if ("layout/item_main_home_empty_0".equals(tag)) {
          return new ItemMainHomeEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_home_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINHOMEHEAD: {
        if ("layout/item_main_home_head_0".equals(tag)) {
          return new ItemMainHomeHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_home_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINHOMELESSON: {
        if ("layout/item_main_home_lesson_0".equals(tag)) {
          return new ItemMainHomeLessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_home_lesson is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINHOMETUTOR: {
        if ("layout/item_main_home_tutor_0".equals(tag)) {
          return new ItemMainHomeTutorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_home_tutor is invalid. Received: " + tag);
      }
      // item_main_homework (69) and item_main_home_tutor (68) are separate layouts with separate
      // tags. Their strings diverge right after "item_main_home", so a tag from one never
      // satisfies the other's equals test.
      case  LAYOUT_ITEMMAINHOMEWORK: {
        if ("layout/item_main_homework_0".equals(tag)) {
          return new ItemMainHomeworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_homework is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINECLASS: {
        if ("layout/item_mine_class_0".equals(tag)) {
          return new ItemMineClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINELESSON: {
        if ("layout/item_mine_lesson_0".equals(tag)) {
          return new ItemMineLessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_lesson is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICES: {
        if ("layout/item_notices_0".equals(tag)) {
          return new ItemNoticesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notices is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQDANSWERIMG: {
        if ("layout/item_qd_answer_img_0".equals(tag)) {
          return new ItemQdAnswerImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qd_answer_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQDANSWERRESOURCE: {
        if ("layout/item_qd_answer_resource_0".equals(tag)) {
          return new ItemQdAnswerResourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qd_answer_resource is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQDANSWERTEACHER: {
        if ("layout/item_qd_answer_teacher_0".equals(tag)) {
          return new ItemQdAnswerTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qd_answer_teacher is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQDANSWERVIDEO: {
        if ("layout/item_qd_answer_video_0".equals(tag)) {
          return new ItemQdAnswerVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qd_answer_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQDQUESTION: {
        if ("layout/item_qd_question_0".equals(tag)) {
          return new ItemQdQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qd_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONLIST: {
        if ("layout/item_question_list_0".equals(tag)) {
          return new ItemQuestionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONSEARCHHISTORY: {
        if ("layout/item_question_search_history_0".equals(tag)) {
          return new ItemQuestionSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECENTEXAMLIST: {
        if ("layout/item_recent_exam_list_0".equals(tag)) {
          return new ItemRecentExamListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_exam_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELEARNAPPLY: {
        if ("layout/item_relearn_apply_0".equals(tag)) {
          return new ItemRelearnApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_relearn_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELEARNINFORM: {
        if ("layout/item_relearn_inform_0".equals(tag)) {
          return new ItemRelearnInformBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_relearn_inform is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELEARNONLINEFOOTER: {
        if ("layout/item_relearn_online_footer_0".equals(tag)) {
          return new ItemRelearnOnlineFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_relearn_online_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELEARNONLINEHEADER: {
        if ("layout/item_relearn_online_header_0".equals(tag)) {
          return new ItemRelearnOnlineHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_relearn_online_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELEARNONLINEITEM: {
        if ("layout/item_relearn_online_item_0".equals(tag)) {
          return new ItemRelearnOnlineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_relearn_online_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCORES: {
        if ("layout/item_scores_0".equals(tag)) {
          return new ItemScoresBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scores is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEPARATIONLINE: {
        if ("layout/item_separation_line_0".equals(tag)) {
          return new ItemSeparationLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_separation_line is invalid. Received: " + tag);
      }
      // item_students_bind_list (88) and activity_student_bind_list (32) carry different prefixes
      // in their tags. Each is checked only in its own case, and the two cases sit in different
      // methods because (32 - 1) / 50 = 0 and (88 - 1) / 50 = 1.
      case  LAYOUT_ITEMSTUDENTSBINDLIST: {
        if ("layout/item_students_bind_list_0".equals(tag)) {
          return new ItemStudentsBindListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_students_bind_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTUTOR: {
        if ("layout/item_tutor_0".equals(tag)) {
          return new ItemTutorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tutor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTUTORDETAILCLASSESAREBEING: {
        if ("layout/item_tutor_detail_classes_are_being_0".equals(tag)) {
          return new ItemTutorDetailClassesAreBeingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tutor_detail_classes_are_being is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTUTORDETAILRECYCLETIME: {
        if ("layout/item_tutor_detail_recycle_time_0".equals(tag)) {
          return new ItemTutorDetailRecycleTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tutor_detail_recycle_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTUTORDETAILRESOURCE: {
        if ("layout/item_tutor_detail_resource_0".equals(tag)) {
          return new ItemTutorDetailResourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tutor_detail_resource is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTUTORDETAILTITLE: {
        if ("layout/item_tutor_detail_title_0".equals(tag)) {
          return new ItemTutorDetailTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tutor_detail_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTUTORDETAILVIDEO: {
        if ("layout/item_tutor_detail_video_0".equals(tag)) {
          return new ItemTutorDetailVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tutor_detail_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTUTORGROUP: {
        if ("layout/item_tutor_group_0".equals(tag)) {
          return new ItemTutorGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tutor_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTUTORINTERACTIVECLASSROOM: {
        if ("layout/item_tutor_interactive_classroom_0".equals(tag)) {
          return new ItemTutorInteractiveClassroomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tutor_interactive_classroom is invalid. Received: " + tag);
      }
      // 97, the last number before the two out-of-order item_wor_ cases. The switch matches on
      // values, so these cases can be listed in any order.
      case  LAYOUT_ITEMTUTORSINGLE: {
        if ("layout/item_tutor_single_0".equals(tag)) {
          return new ItemTutorSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tutor_single is invalid. Received: " + tag);
      }
      // 98, listed out of numeric order; it lands here because (98 - 1) / 50 = 1. The tag it
      // compares is that of item_wor_knowledge_point, the layout this constant is paired with in
      // INTERNAL_LAYOUT_ID_LOOKUP. The binding class constructed is
      // ItemWorKnowledgePointBindingImpl.
      case  LAYOUT_ITEMWORKNOWLEDGEPOINT: {
        if ("layout/item_wor_knowledge_point_0".equals(tag)) {
          return new ItemWorKnowledgePointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wor_knowledge_point is invalid. Received: " + tag);
      }
      // 99, paired with item_wor_wrong_reason; (99 - 1) / 50 = 1 places it in this method, next to
      // 98.
      case  LAYOUT_ITEMWORWRONGREASON: {
        if ("layout/item_wor_wrong_reason_0".equals(tag)) {
          return new ItemWorWrongReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wor_wrong_reason is invalid. Received: " + tag);
      }
      // 100 closes this method's range, because (100 - 1) / 50 = 1. The neighbouring
      // item_work_corrected_img is 101, gives 2, and is handled by internalGetViewDataBinding2.
      case  LAYOUT_ITEMWORKCORRECTEDANSWERRIGHTRICH: {
        if ("layout/item_work_corrected_answer_right_rich_0".equals(tag)) {
          return new ItemWorkCorrectedAnswerRightRichBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_corrected_answer_right_rich is invalid. Received: " + tag);
      }
    }
    // As in the first method, unreachable for numbers 51 to 100 because each of them has a case
    // above. If reached, the null is returned unchanged through getDataBinder.
    return null;
  }

  /**
   * Handles internal numbers 101 to 124, the group where (internalId - 1) / 50 equals 2. The range
   * covers the remaining item_work_ and item_wrong_ layouts and all five layout_ files, with the
   * same rule throughout: the exact tag builds a new binding, and any other non-null tag throws
   * IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Trace: item_work_corrected_img maps to 101, and (101 - 1) / 50 = 2 sends it here. The view
      // must be tagged "layout/item_work_corrected_img_0" to yield an
      // ItemWorkCorrectedImgBindingImpl.
      case  LAYOUT_ITEMWORKCORRECTEDIMG: {
        if ("layout/item_work_corrected_img_0".equals(tag)) {
          return new ItemWorkCorrectedImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_corrected_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKCORRECTEDMENU: {
        if ("layout/item_work_corrected_menu_0".equals(tag)) {
          return new ItemWorkCorrectedMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_corrected_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKCORRECTEDMYANSWER: {
        if ("layout/item_work_corrected_my_answer_0".equals(tag)) {
          return new ItemWorkCorrectedMyAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_corrected_my_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKCORRECTEDQUESTIONRICH: {
        if ("layout/item_work_corrected_question_rich_0".equals(tag)) {
          return new ItemWorkCorrectedQuestionRichBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_corrected_question_rich is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKCORRECTEDREVISEDANSWER: {
        if ("layout/item_work_corrected_revised_answer_0".equals(tag)) {
          return new ItemWorkCorrectedRevisedAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_corrected_revised_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKCORRECTEDRICH: {
        if ("layout/item_work_corrected_rich_0".equals(tag)) {
          return new ItemWorkCorrectedRichBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_corrected_rich is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKFILTRATE: {
        if ("layout/item_work_filtrate_0".equals(tag)) {
          return new ItemWorkFiltrateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_filtrate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKHANDADD: {
        if ("layout/item_work_hand_add_0".equals(tag)) {
          return new ItemWorkHandAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_hand_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKHANDALREADYUPLOAD: {
        if ("layout/item_work_hand_already_upload_0".equals(tag)) {
          return new ItemWorkHandAlreadyUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_hand_already_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKWAITHAND: {
        if ("layout/item_work_wait_hand_0".equals(tag)) {
          return new ItemWorkWaitHandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_wait_hand is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWRONGBUTTONMENU: {
        if ("layout/item_wrong_button_menu_0".equals(tag)) {
          return new ItemWrongButtonMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wrong_button_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWRONGFILTRATE: {
        if ("layout/item_wrong_filtrate_0".equals(tag)) {
          return new ItemWrongFiltrateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wrong_filtrate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWRONGKNOWLEDGEPOINT: {
        if ("layout/item_wrong_knowledge_point_0".equals(tag)) {
          return new ItemWrongKnowledgePointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wrong_knowledge_point is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWRONGMYADDWRONG: {
        if ("layout/item_wrong_my_add_wrong_0".equals(tag)) {
          return new ItemWrongMyAddWrongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wrong_my_add_wrong is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWRONGPERSONBUTTONMENU: {
        if ("layout/item_wrong_person_button_menu_0".equals(tag)) {
          return new ItemWrongPersonButtonMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wrong_person_button_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWRONGRATE: {
        if ("layout/item_wrong_rate_0".equals(tag)) {
          return new ItemWrongRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wrong_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWRONGREASON: {
        if ("layout/item_wrong_reason_0".equals(tag)) {
          return new ItemWrongReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wrong_reason is invalid. Received: " + tag);
      }
      // The tag must match this file name exactly, character for character.
      // "layout/item_wrong_reason_0" of number 117 shares a prefix with it but fails equals here,
      // as does "layout/item_wrong_wrong_reason_0" of number 119.
      case  LAYOUT_ITEMWRONGREASONBUTTONMENU: {
        if ("layout/item_wrong_reasonbutton_menu_0".equals(tag)) {
          return new ItemWrongReasonbuttonMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wrong_reasonbutton_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWRONGWRONGREASON: {
        if ("layout/item_wrong_wrong_reason_0".equals(tag)) {
          return new ItemWrongWrongReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wrong_wrong_reason is invalid. Received: " + tag);
      }
      // 120, the first layout_ file. It follows the same rule as the item layouts.
      case  LAYOUT_LAYOUTSELECTEDPICTURE: {
        if ("layout/layout_selected_picture_0".equals(tag)) {
          return new LayoutSelectedPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_selected_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSELECTEDPICTUREITEMADD: {
        if ("layout/layout_selected_picture_item_add_0".equals(tag)) {
          return new LayoutSelectedPictureItemAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_selected_picture_item_add is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSELECTEDPICTUREITEMIMG: {
        if ("layout/layout_selected_picture_item_img_0".equals(tag)) {
          return new LayoutSelectedPictureItemImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_selected_picture_item_img is invalid. Received: " + tag);
      }
      // layout_toolbar (123) and layout_toolbar_white (124) differ only in their suffix. A view
      // tagged for one and passed with the other's id throws IllegalArgumentException rather than
      // being bound with the wrong class.
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      // 124, the highest number, is handled here because (124 - 1) / 50 = 2.
      case  LAYOUT_LAYOUTTOOLBARWHITE: {
        if ("layout/layout_toolbar_white_0".equals(tag)) {
          return new LayoutToolbarWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_white is invalid. Received: " + tag);
      }
    }
    // Unreachable for numbers 101 to 124, since each has a case above. Returns null only for a
    // number that would otherwise fall into group 2 without a case.
    return null;
  }

  /**
   * Entry point for a layout inflated into a single root view. The resource id becomes an internal
   * number, the view must carry a tag, and the group of the number picks one of the three switch
   * methods, whose result is returned as is. An id this table does not know returns null without
   * reading the tag. A known id whose view carries a non-matching tag throws from the chosen
   * switch method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids not put in the static block, such as those of other modules, come back as 0
    // here, which the next test treats as unknown.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // The tag is read only for known layouts. Each case needs it to confirm that the view really
      // was inflated from the layout the id names.
      Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported as a plain RuntimeException here, whereas a wrong tag raises
        // IllegalArgumentException in the switch methods. Callers therefore see different
        // exception types for these two failures.
        throw new RuntimeException("view must have a tag");
      }
      // Splits the numbers 1 to 124 into groups of fifty: 1 to 50 give 0, 51 to 100 give 1, and
      // 101 to 124 give 2. Subtracting 1 first keeps each multiple of 50 in the lower group; for
      // example, 50 gives 49 / 50 = 0 rather than 1, and 100 gives 99 / 50 = 1. Each group value
      // names the method holding the cases for that range.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Reached when the layout id is unknown. With numbers capped at 124, every known id matches
    // one of the three group cases above.
    return null;
  }

  /**
   * Variant for a layout whose root is given as several views. A null or empty array returns null
   * at once, before any lookup, so views[0] below always has an element to read. For a layout in
   * this table, the first view must carry a tag. The group switch lists no case, so every call
   * that passes the tag check reaches the final return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read by this
      // method.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch((internalId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string such as "layout/activity_login_0" into
   * R.layout.activity_login with one hash lookup. A null tag and any unknown string both give 0,
   * the same value INTERNAL_LAYOUT_ID_LOOKUP uses for "not present", so a 0 from here never names
   * a real layout. The first non-null call initialises InnerLayoutIdLookup and fills its map.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before touching InnerLayoutIdLookup means a null tag neither reaches the map nor
    // causes its table to be built.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map returns null for an absent key, so the check must come before the value is used as
    // an int. Unboxing a null Integer would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a numeric id: 0 gives "_all", 1 gives "toolbarViewModel", 2 gives
   * "viewModel" and 3 gives "selectedPictureVM". Any other id, whether negative or 4 and above,
   * makes SparseArray.get return null, and that null is passed straight back, so callers must
   * handle it. The first call initialises InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of new mapper instances on every call, so callers may change the returned
   * list without affecting later calls. The capacity of 5 matches the five adds, so the list never
   * grows, and it keeps the mappers in the order they are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Each entry is a class of the same simple name in another package. The fully qualified names
    // are written out because they would otherwise clash with this class's own name.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.synetor.mylibrary.DataBinderMapperImpl());
    result.add(new com.melsatix.mycls.DataBinderMapperImpl());
    result.add(new com.melsatix.rongcloud.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its static table is filled when the class is first initialised, which happens at
   * the first convertBrIdToString call rather than when the outer class loads. Class
   * initialisation runs once and is thread-safe by the language rules, so the table needs no
   * further locking.
   */
  private static class InnerBrLookup {
    /**
     * 5 is only an initial capacity; four entries are put, so the array never has to grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Ids 0 to 3 are the only keys; they are the exact strings convertBrIdToString returns, and
      // any id outside this range reads back as null.
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "selectedPictureVM");
    }
  }

  /**
   * Holder for the tag-to-layout map that only getLayoutId uses; it is initialised on first use.
   * Its 124 keys are the same tag strings the switch methods compare against, and its values are
   * the R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP takes as keys. A tag therefore round-trips:
   * getLayoutId gives the id, and getDataBinder with that id accepts a view carrying the same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 124 is an initial capacity. HashMap rounds it up to 128 and, with its default 0.75 load
     * factor, sets a resize threshold of 96, so adding all 124 entries enlarges the table once, to
     * 256. Lookup results are the same either way.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(124);

    static {
      // Each key is "layout/" plus the file name plus "_0", identical to the literal tested in
      // that layout's case. Changing one without the other makes getLayoutId and getDataBinder
      // disagree about the same layout. R is written with its full package name here, but it is
      // the same class as the unqualified R in the outer static block.
      sKeys.put("layout/activity_account_security_0", com.synetor.patriarch31.R.layout.activity_account_security);
      sKeys.put("layout/activity_change_phone_0", com.synetor.patriarch31.R.layout.activity_change_phone);
      sKeys.put("layout/activity_cls_tutor_0", com.synetor.patriarch31.R.layout.activity_cls_tutor);
      sKeys.put("layout/activity_feedback_correct_wrong_0", com.synetor.patriarch31.R.layout.activity_feedback_correct_wrong);
      sKeys.put("layout/activity_feedback_details_0", com.synetor.patriarch31.R.layout.activity_feedback_details);
      sKeys.put("layout/activity_feedback_list_0", com.synetor.patriarch31.R.layout.activity_feedback_list);
      sKeys.put("layout/activity_forget_pwd_0", com.synetor.patriarch31.R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_knowledge_point_0", com.synetor.patriarch31.R.layout.activity_knowledge_point);
      sKeys.put("layout/activity_login_0", com.synetor.patriarch31.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.synetor.patriarch31.R.layout.activity_main);
      sKeys.put("layout/activity_mine_class_0", com.synetor.patriarch31.R.layout.activity_mine_class);
      sKeys.put("layout/activity_mine_info_0", com.synetor.patriarch31.R.layout.activity_mine_info);
      sKeys.put("layout/activity_mine_lesson_0", com.synetor.patriarch31.R.layout.activity_mine_lesson);
      sKeys.put("layout/activity_mine_lesson_history_0", com.synetor.patriarch31.R.layout.activity_mine_lesson_history);
      sKeys.put("layout/activity_notices_0", com.synetor.patriarch31.R.layout.activity_notices);
      sKeys.put("layout/activity_play_video_0", com.synetor.patriarch31.R.layout.activity_play_video);
      sKeys.put("layout/activity_question_add_0", com.synetor.patriarch31.R.layout.activity_question_add);
      sKeys.put("layout/activity_question_details_0", com.synetor.patriarch31.R.layout.activity_question_details);
      sKeys.put("layout/activity_question_list_0", com.synetor.patriarch31.R.layout.activity_question_list);
      sKeys.put("layout/activity_question_search_history_0", com.synetor.patriarch31.R.layout.activity_question_search_history);
      sKeys.put("layout/activity_question_search_list_0", com.synetor.patriarch31.R.layout.activity_question_search_list);
      sKeys.put("layout/activity_ranking_abnormal_0", com.synetor.patriarch31.R.layout.activity_ranking_abnormal);
      sKeys.put("layout/activity_ranking_low_0", com.synetor.patriarch31.R.layout.activity_ranking_low);
      sKeys.put("layout/activity_recent_exam_list_0", com.synetor.patriarch31.R.layout.activity_recent_exam_list);
      sKeys.put("layout/activity_register_0", com.synetor.patriarch31.R.layout.activity_register);
      sKeys.put("layout/activity_relearn_and_tutor_0", com.synetor.patriarch31.R.layout.activity_relearn_and_tutor);
      sKeys.put("layout/activity_relearn_apply_0", com.synetor.patriarch31.R.layout.activity_relearn_apply);
      sKeys.put("layout/activity_relearn_online_0", com.synetor.patriarch31.R.layout.activity_relearn_online);
      sKeys.put("layout/activity_setting_0", com.synetor.patriarch31.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.synetor.patriarch31.R.layout.activity_splash);
      sKeys.put("layout/activity_student_bind_0", com.synetor.patriarch31.R.layout.activity_student_bind);
      sKeys.put("layout/activity_student_bind_list_0", com.synetor.patriarch31.R.layout.activity_student_bind_list);
      sKeys.put("layout/activity_submit_homework_0", com.synetor.patriarch31.R.layout.activity_submit_homework);
      sKeys.put("layout/activity_transcipt_0", com.synetor.patriarch31.R.layout.activity_transcipt);
      sKeys.put("layout/activity_tutor_details_0", com.synetor.patriarch31.R.layout.activity_tutor_details);
      sKeys.put("layout/activity_webview_0", com.synetor.patriarch31.R.layout.activity_webview);
      sKeys.put("layout/activity_wor_details_0", com.synetor.patriarch31.R.layout.activity_wor_details);
      sKeys.put("layout/activity_work_corrected_detail_0", com.synetor.patriarch31.R.layout.activity_work_corrected_detail);
      sKeys.put("layout/activity_work_filtrate_0", com.synetor.patriarch31.R.layout.activity_work_filtrate);
      sKeys.put("layout/activity_work_hand_0", com.synetor.patriarch31.R.layout.activity_work_hand);
      sKeys.put("layout/activity_work_wait_hand_0", com.synetor.patriarch31.R.layout.activity_work_wait_hand);
      sKeys.put("layout/activity_wrong_add_0", com.synetor.patriarch31.R.layout.activity_wrong_add);
      sKeys.put("layout/activity_wrong_filtrate_0", com.synetor.patriarch31.R.layout.activity_wrong_filtrate);
      sKeys.put("layout/activity_wrong_rate_0", com.synetor.patriarch31.R.layout.activity_wrong_rate);
      sKeys.put("layout/activity_wrong_reason_0", com.synetor.patriarch31.R.layout.activity_wrong_reason);
      sKeys.put("layout/fragment_change_phone_0", com.synetor.patriarch31.R.layout.fragment_change_phone);
      sKeys.put("layout/fragment_change_pwd_0", com.synetor.patriarch31.R.layout.fragment_change_pwd);
      sKeys.put("layout/fragment_main_home_0", com.synetor.patriarch31.R.layout.fragment_main_home);
      sKeys.put("layout/fragment_main_home_header_0", com.synetor.patriarch31.R.layout.fragment_main_home_header);
      sKeys.put("layout/fragment_main_homework_0", com.synetor.patriarch31.R.layout.fragment_main_homework);
      sKeys.put("layout/fragment_main_mine_0", com.synetor.patriarch31.R.layout.fragment_main_mine);
      sKeys.put("layout/fragment_main_wrong_0", com.synetor.patriarch31.R.layout.fragment_main_wrong);
      sKeys.put("layout/fragment_main_wrong_person_0", com.synetor.patriarch31.R.layout.fragment_main_wrong_person);
      sKeys.put("layout/fragment_main_wrong_system_0", com.synetor.patriarch31.R.layout.fragment_main_wrong_system);
      sKeys.put("layout/fragment_relearn_0", com.synetor.patriarch31.R.layout.fragment_relearn);
      sKeys.put("layout/fragment_scores_0", com.synetor.patriarch31.R.layout.fragment_scores);
      sKeys.put("layout/fragment_statistics_0", com.synetor.patriarch31.R.layout.fragment_statistics);
      sKeys.put("layout/fragment_tutor_0", com.synetor.patriarch31.R.layout.fragment_tutor);
      sKeys.put("layout/fragment_verify_phone_0", com.synetor.patriarch31.R.layout.fragment_verify_phone);
      sKeys.put("layout/fragment_verify_phone_cgphone_0", com.synetor.patriarch31.R.layout.fragment_verify_phone_cgphone);
      sKeys.put("layout/item_feedback_list_0", com.synetor.patriarch31.R.layout.item_feedback_list);
      sKeys.put("layout/item_knowledge_point_child_0", com.synetor.patriarch31.R.layout.item_knowledge_point_child);
      sKeys.put("layout/item_knowledge_point_parent_0", com.synetor.patriarch31.R.layout.item_knowledge_point_parent);
      sKeys.put("layout/item_main_home_article_0", com.synetor.patriarch31.R.layout.item_main_home_article);
      sKeys.put("layout/item_main_home_empty_0", com.synetor.patriarch31.R.layout.item_main_home_empty);
      sKeys.put("layout/item_main_home_head_0", com.synetor.patriarch31.R.layout.item_main_home_head);
      sKeys.put("layout/item_main_home_lesson_0", com.synetor.patriarch31.R.layout.item_main_home_lesson);
      sKeys.put("layout/item_main_home_tutor_0", com.synetor.patriarch31.R.layout.item_main_home_tutor);
      sKeys.put("layout/item_main_homework_0", com.synetor.patriarch31.R.layout.item_main_homework);
      sKeys.put("layout/item_mine_class_0", com.synetor.patriarch31.R.layout.item_mine_class);
      sKeys.put("layout/item_mine_lesson_0", com.synetor.patriarch31.R.layout.item_mine_lesson);
      sKeys.put("layout/item_notices_0", com.synetor.patriarch31.R.layout.item_notices);
      sKeys.put("layout/item_qd_answer_img_0", com.synetor.patriarch31.R.layout.item_qd_answer_img);
      sKeys.put("layout/item_qd_answer_resource_0", com.synetor.patriarch31.R.layout.item_qd_answer_resource);
      sKeys.put("layout/item_qd_answer_teacher_0", com.synetor.patriarch31.R.layout.item_qd_answer_teacher);
      sKeys.put("layout/item_qd_answer_video_0", com.synetor.patriarch31.R.layout.item_qd_answer_video);
      sKeys.put("layout/item_qd_question_0", com.synetor.patriarch31.R.layout.item_qd_question);
      sKeys.put("layout/item_question_list_0", com.synetor.patriarch31.R.layout.item_question_list);
      sKeys.put("layout/item_question_search_history_0", com.synetor.patriarch31.R.layout.item_question_search_history);
      sKeys.put("layout/item_recent_exam_list_0", com.synetor.patriarch31.R.layout.item_recent_exam_list);
      sKeys.put("layout/item_relearn_apply_0", com.synetor.patriarch31.R.layout.item_relearn_apply);
      sKeys.put("layout/item_relearn_inform_0", com.synetor.patriarch31.R.layout.item_relearn_inform);
      sKeys.put("layout/item_relearn_online_footer_0", com.synetor.patriarch31.R.layout.item_relearn_online_footer);
      sKeys.put("layout/item_relearn_online_header_0", com.synetor.patriarch31.R.layout.item_relearn_online_header);
      sKeys.put("layout/item_relearn_online_item_0", com.synetor.patriarch31.R.layout.item_relearn_online_item);
      sKeys.put("layout/item_scores_0", com.synetor.patriarch31.R.layout.item_scores);
      sKeys.put("layout/item_separation_line_0", com.synetor.patriarch31.R.layout.item_separation_line);
      sKeys.put("layout/item_students_bind_list_0", com.synetor.patriarch31.R.layout.item_students_bind_list);
      sKeys.put("layout/item_tutor_0", com.synetor.patriarch31.R.layout.item_tutor);
      sKeys.put("layout/item_tutor_detail_classes_are_being_0", com.synetor.patriarch31.R.layout.item_tutor_detail_classes_are_being);
      sKeys.put("layout/item_tutor_detail_recycle_time_0", com.synetor.patriarch31.R.layout.item_tutor_detail_recycle_time);
      sKeys.put("layout/item_tutor_detail_resource_0", com.synetor.patriarch31.R.layout.item_tutor_detail_resource);
      sKeys.put("layout/item_tutor_detail_title_0", com.synetor.patriarch31.R.layout.item_tutor_detail_title);
      sKeys.put("layout/item_tutor_detail_video_0", com.synetor.patriarch31.R.layout.item_tutor_detail_video);
      sKeys.put("layout/item_tutor_group_0", com.synetor.patriarch31.R.layout.item_tutor_group);
      sKeys.put("layout/item_tutor_interactive_classroom_0", com.synetor.patriarch31.R.layout.item_tutor_interactive_classroom);
      sKeys.put("layout/item_tutor_single_0", com.synetor.patriarch31.R.layout.item_tutor_single);
      // The item_wor_ keys sit between item_tutor_single and the item_work_ keys, in file-name
      // order. HashMap ignores insertion order, so their position only helps a reader match this
      // list against the constants.
      sKeys.put("layout/item_wor_knowledge_point_0", com.synetor.patriarch31.R.layout.item_wor_knowledge_point);
      sKeys.put("layout/item_wor_wrong_reason_0", com.synetor.patriarch31.R.layout.item_wor_wrong_reason);
      sKeys.put("layout/item_work_corrected_answer_right_rich_0", com.synetor.patriarch31.R.layout.item_work_corrected_answer_right_rich);
      sKeys.put("layout/item_work_corrected_img_0", com.synetor.patriarch31.R.layout.item_work_corrected_img);
      sKeys.put("layout/item_work_corrected_menu_0", com.synetor.patriarch31.R.layout.item_work_corrected_menu);
      sKeys.put("layout/item_work_corrected_my_answer_0", com.synetor.patriarch31.R.layout.item_work_corrected_my_answer);
      sKeys.put("layout/item_work_corrected_question_rich_0", com.synetor.patriarch31.R.layout.item_work_corrected_question_rich);
      sKeys.put("layout/item_work_corrected_revised_answer_0", com.synetor.patriarch31.R.layout.item_work_corrected_revised_answer);
      sKeys.put("layout/item_work_corrected_rich_0", com.synetor.patriarch31.R.layout.item_work_corrected_rich);
      sKeys.put("layout/item_work_filtrate_0", com.synetor.patriarch31.R.layout.item_work_filtrate);
      sKeys.put("layout/item_work_hand_add_0", com.synetor.patriarch31.R.layout.item_work_hand_add);
      sKeys.put("layout/item_work_hand_already_upload_0", com.synetor.patriarch31.R.layout.item_work_hand_already_upload);
      sKeys.put("layout/item_work_wait_hand_0", com.synetor.patriarch31.R.layout.item_work_wait_hand);
      sKeys.put("layout/item_wrong_button_menu_0", com.synetor.patriarch31.R.layout.item_wrong_button_menu);
      sKeys.put("layout/item_wrong_filtrate_0", com.synetor.patriarch31.R.layout.item_wrong_filtrate);
      sKeys.put("layout/item_wrong_knowledge_point_0", com.synetor.patriarch31.R.layout.item_wrong_knowledge_point);
      sKeys.put("layout/item_wrong_my_add_wrong_0", com.synetor.patriarch31.R.layout.item_wrong_my_add_wrong);
      sKeys.put("layout/item_wrong_person_button_menu_0", com.synetor.patriarch31.R.layout.item_wrong_person_button_menu);
      sKeys.put("layout/item_wrong_rate_0", com.synetor.patriarch31.R.layout.item_wrong_rate);
      sKeys.put("layout/item_wrong_reason_0", com.synetor.patriarch31.R.layout.item_wrong_reason);
      sKeys.put("layout/item_wrong_reasonbutton_menu_0", com.synetor.patriarch31.R.layout.item_wrong_reasonbutton_menu);
      sKeys.put("layout/item_wrong_wrong_reason_0", com.synetor.patriarch31.R.layout.item_wrong_wrong_reason);
      sKeys.put("layout/layout_selected_picture_0", com.synetor.patriarch31.R.layout.layout_selected_picture);
      sKeys.put("layout/layout_selected_picture_item_add_0", com.synetor.patriarch31.R.layout.layout_selected_picture_item_add);
      sKeys.put("layout/layout_selected_picture_item_img_0", com.synetor.patriarch31.R.layout.layout_selected_picture_item_img);
      sKeys.put("layout/layout_toolbar_0", com.synetor.patriarch31.R.layout.layout_toolbar);
      // The last of the 124 keys, one tag for each internal number. A layout added to
      // INTERNAL_LAYOUT_ID_LOOKUP also needs an entry here, or getLayoutId returns 0 for its tag.
      sKeys.put("layout/layout_toolbar_white_0", com.synetor.patriarch31.R.layout.layout_toolbar_white);
    }
  }
}
