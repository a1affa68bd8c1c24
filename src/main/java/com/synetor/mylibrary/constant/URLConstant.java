/*
 * Endpoint paths for the parent client API, and the URL bases they are appended to. Three bases
 * are built from getBaseUrl by adding a host prefix, and two of them also add a service path.
 * Every other field is a path with no leading slash. Paths of the form Section/Action sit under
 * the sections named in the comments. Toward the end come bare action names with no section.
 */
package com.synetor.mylibrary.constant;

public class URLConstant extends URLConstantBase {
    /**
     * 共用
     */
    public static final String URL_BASE = "http://api." + getBaseUrl() + "ParentClientService.svc/";
    /**
     * Built the same way, but with the apipad host prefix and a different service path.
     */
    public static final String URL_IM_BASE = "http://apipad." + getBaseUrl() + "rong/RongService.svc/";
    /**
     * The image base has no service path, so it ends with the slash from getBaseUrl and image
     * paths are appended directly.
     */
    public static final String URL_BASE_IMG = "http://image." + getBaseUrl();
    /**
     * For example, URL_BASE + URL_LOGIN gives the service root followed by "Users/Login". This
     * works because URL_BASE ends in "/" and none of these paths starts with one.
     */
    public static final String URL_SENDSMSCODE = "Common/SendSmsCode";
    public static final String URL_VERIFYSMSCODE = "Common/VerifySmsCode";
    public static final String URL_LOGIN = "Users/Login";
    public static final String URL_LoginByVerifyCode = "Users/LoginByVerifyCode";
    public static final String URL_LOGOUT = "Users/Logout";
    public static final String URL_REGISTER = "Users/Register";
    public static final String URL_RESETPASSWORD = "Users/ResetPassword";

    /**
     * 我的
     */
    public static final String URL_MINE_INFO = "Mine/Info";
    public static final String URL_MINE_UPDATEINFO = "Mine/UpdateInfo";
    public static final String URL_MINE_BINDSTUDENT = "Mine/BindStudent";
    public static final String URL_MINE_SWITCHSTUDENT = "Mine/SwitchStudent";
    public static final String URL_MINE_CHANGEMOBILE = "Mine/ChangeMobile";
    public static final String URL_MINE_STUDENTS = "Mine/Students";
    public static final String URL_MINE_QUERYSTUDENT = "Mine/QueryStudent";
    public static final String URL_MINE_CLASSES = "Mine/Classes";
    public static final String URL_MINE_CURRENTCLASSES = "Mine/CurrentClasses";
    public static final String URL_MINE_LESSONS = "Mine/Lessons";
    public static final String URL_MINE_PAPERSTATISTICS = "Mine/PaperStatistics";


    /**
     * 作业答案
     */
    /**
     * 已批阅试卷内容
     */
    public static final String URL_WORKS_ANSWEREDPAPER = "Works/GetStudentPaperAnswer";
    public static final String URL_WORKS_GETSTUDENTCHECKIMAGE = "Works/GetStudentCheckImage";
    /**
     * The _new variant targets a separate action, GetStudentCheckImageNew, and the older one is
     * still defined alongside it.
     */
    public static final String URL_WORKS_GETSTUDENTCHECKIMAGE_new = "Works/GetStudentCheckImageNew";
    /**
     * 更改已阅状态
     */
    public static final String URL_WORKS_ANSWEREDINFO = "Works/AnsweredInfo";
    /**
     * 作业列表
     */
    public static final String URL_WORKS_LIST = " Works/GetStudentPaperList";
    /**
     * 筛选条件
     */
    public static final String URL_WORKS_FILTRATE = " Works/GetPaperQueryCondition";
    /**
     * 作业提交
     */
    public static final String URL_WORKS_SUBMIT = "Works/Submit";


    /**
     * 辅导
     */
    /**
     * 获取辅导课程列表信息
     */
    public static final String URL_TUTOR_INFO = "Tutor/Info";
    /**
     * 加入班级
     */
    public static final String URL_JOINCLASS = "Tutor/JoinClass";
    /**
     * 退出班级
     */
    public static final String URL_QUITCLASS = "Tutor/QuitClass";
    /**
     * 获取课程开始上课状态
     */
    public static final String URL_TUTOR_GETLESSONSTATUS = "Tutor/GetLessonStatus";
    /**
     * 记录学生听课开始时间
     */
    public static final String URL_TUTOR_RECORD_ATTEND = "Tutor/RecordAttend";
    /**
     * 记录学生视频播放时间
     */
    public static final String URL_TUTOR_RECORD_VIDEO = "Tutor/RecordVideoView";
    /**
     * 获取课程的通知
     */
    public static final String URL_TUTOR_NOTIFICATIONS = "Tutor/Notifications";


    /**
     * 重学
     */
    /**
     * 错题辅导课程提现信息
     */
    public static final String URL_RELEARN_LESSONINFO = "Relearn/LessonInfo";
    /**
     * 辅导课程信息
     */
    public static final String URL_RELEARN_LESSONTIME = "Relearn/LessonTime";
    /**
     * 报名课程
     */
    public static final String URL_RELEARN_APPLY = "Relearn/Apply";
    /**
     * 重学记录
     */
    public static final String URL_RELEARN_RECORD = "Relearn/Record";
    /**
     * 重学通知
     */
    public static final String URL_RELEARN_NOTIFICATIONS = "Relearn/Notifications";
    /**
     * 辅导课程信息
     */
    public static final String URL_RELEARN_LESSONS = "Relearn/Lessons";

    /**
     * 将家长账号拉入群组
     */
    public static final String URL_PULL_PARENTACCOUNT_TOGROUP = "Tencent/pullParentAccountToGroup";


    /**
     * 试题管理 -- 添加试题 -- 接口地址
     * 试题管理 -- 试题详情 -- 接口地址
     * 试题管理 -- 获取知识点类型列表
     */
    public static final String URL_PROBLEMS_AddOutsideQuestion = "Problems/AddOutsideQuestion";
    /**
     * There are IsMaster variants for outside and inside questions, matching the outside and
     * inside list paths below.
     */
    public static final String URL_PROBLEMS_OutsideQuestionIsMaster = "Problems/OutsideQuestionIsMaster";
    public static final String URL_PROBLEMS_InsideQuestionIsMaster = "Problems/InsideQuestionIsMaster";

    /**
     * 试题管理 -- 错题整卷
     */
    public static final String URL_PROBLEMS_TOPWRONGWORK = "Problems/TopWrongWork";

    /**
     * 试题管理 -- 获取拓展知识类型列表
     */
    public static final String URL_GetQuestionExtendTypeList = "Problems/GetQuestionExtendTypeList";

    /**
     * 试题管理 -- 试题详情 -- 获取拓展知识列表
     */
    public static final String URL_GetOutsideQuestionList = "Problems/GetOutsideQuestionList";

    /**
     * 试题管理 -- 试题详情 -- 内部试题 —- 获取拓展知识列表
     */
    public static final String URL_GetInsideQuestionList = "Problems/GetInsideQuestionList";

    /**
     * 试题管理 -- 添加试题 -- 知识标签（知识点）列表
     */
    public static final String URL_PROBLEMS_GetKnowledgePointList = "Problems/GetKnowledgePointList";

    /**
     * 试题管理 -- 添加试题 -- 推荐知识点
     */
    public static final String URL_PROBLEMS_GetRecommendKnowledgePoint = "Problems/GetRecommendKnowledgePoint";

    /**
     * 试题管理 -- 添加试题 -- 获取推荐原因
     */
    public static final String URL_PROBLEMS_GetRecommendReason = "Problems/GetRecommendReason";

    /**
     * 试题管理 -- 添加试题 -- /试题管理 — 获取错因列表
     */
    public static final String URL_PROBLEMS_GetWrongReasonList = "Problems/GetWrongReasonList";

    /**
     * 问题反馈 -- 获取问题反馈列表
     */
    public static final String URL_Feedback_GetFeedbackList = "Feedback/GetFeedbackList";

    /**
     * 问题反馈 -- 获取问题反馈类型列表：查询时获取问题类型列表
     */
    public static final String URL_Feedback_GetFeedbackTypeList = "Feedback/GetFeedbackTypeList";

    /**
     * 问题反馈 -- 新增问题反馈
     */
    public static final String URL_Feedback_AddFeedback = "Feedback/AddFeedback";

    /**
     * 问题反馈 -- 获取问题反馈详情
     */
    public static final String URL_Feedback_GetFeedbackDetail = "Feedback/GetFeedbackDetail";

    /**
     * 问题反馈 -- 获取子级反馈问题列表
     */
    public static final String URL_Feedback_GetChildQuestionDetail = "Feedback/GetChildQuestionDetail";

    /**
     * 轮播图
     */
    public static final String URL_BANNERS = "News/Banners";

    /**
     * 推荐文章
     */
    public static final String URL_RECOMMENDARTICLES = "News/RecommendArticles";


    /**
     * 提问
     */
    public static final String URL_QUESTION_LIST = "Question/List";
    /**
     * Listing, detail and adding share the Question section.
     */
    public static final String URL_QUESTION_INFO = "Question/Info";
    public static final String URL_QUESTION_ADD = "Question/Add";

    /**
     * 腾讯IM信息
     */
    public static final String URL_GETIMINFO = "Tencent/GetImInfo";

    /**
     * 融云令牌
     */
    public static final String URL_GetRongCloudToken = "GetToken";

    /**
     * 获取家长和老师的融云用户名和头像
     */
    public static final String URL_GetRongAccountInfo = "GetRongAccountInfo";

    /**
     * 家校本
     */


    /**
     * 同家长联系 => 家长账号通讯录列表（复核时使用）
     */
    public static final String URL_Homeschool_GetParentMailList = "GetParentMailList";

    /**
     * 同老师联系 => 通过老师手机号，获取老师信息和该家长对该老师的联系状态信息
     */
    public static final String URL_Homeschool_GetTeacherInfoByPhone = "GetTeacherInfoByPhone";

    /**
     * 同老师联系 => 通过老师IM 获取老师信息
     */
    public static final String URL_Homeschool_GetTeacherInfoByImid = "GetTeacherInfoByImid";

    /**
     * 本接口用于把家长添加到群concatImid
     */
    public static final String URL_AddUserToRongGroup = "AddUserToRongGroup";

    /**
     * 更新加入的在群聊家校本中的状态:1=拨打电话，2拨打IM，3群聊，4未响应
     */
    public static final String URL_UpdateJoinStatus = "UpdateJoinStatus";

    /**
     * 修改专辑掌握状态
     */
    public static final String URL_TUTOR_UpdateTutorMasterStatus = "UpdateTutorMasterStatus";

    /**
     * 辅导内容详情
     */
    public static final String URL_TUTOR_CONTENTDETAIL = "GetTutorDetailInfo";

}
