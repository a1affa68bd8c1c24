/*
 * Declares the Retrofit endpoints the app calls for login and registration, SMS codes, the tutor
 * home page, homework and its marked answers, classes and lessons, scores, the account's students,
 * make-up lesson requests, notifications, class check-in, instant-messaging info and the
 * wrong-question book. Each method describes one POST request. A Retrofit instance turns the
 * interface into a proxy and resolves each path against its base URL. That instance needs an
 * RxJava 2 call adapter to return Observable and a converter that parses each reply into
 * BaseResponse. Nothing is sent until the returned Observable is subscribed, and every new
 * subscription sends the request again.
 */
package com.synetor.patriarch31.service;

import com.synetor.patriarch31.entity.BannersEntity;
import com.synetor.patriarch31.entity.CurrentClassesEntity;
import com.synetor.patriarch31.entity.IMInfoEntity;
import com.synetor.patriarch31.entity.ImagePreviewEntity;
import com.synetor.patriarch31.entity.KnowledgePointEntity;
import com.synetor.patriarch31.entity.LoginEntity;
import com.synetor.patriarch31.entity.MineClassesEntity;
import com.synetor.patriarch31.entity.MineInfoEntity;
import com.synetor.patriarch31.entity.MineLessonsEntity;
import com.synetor.patriarch31.entity.ProblemTypeEntity;
import com.synetor.patriarch31.entity.ProblemsEntity;
import com.synetor.patriarch31.entity.RecommendArticlesEntity;
import com.synetor.patriarch31.entity.RelearnLessonInfoEntity;
import com.synetor.patriarch31.entity.RelearnLessonTimeEntity;
import com.synetor.patriarch31.entity.RelearnLessonsEntity;
import com.synetor.patriarch31.entity.RelearnNotificationsEntity;
import com.synetor.patriarch31.entity.ScoresEntity;
import com.synetor.patriarch31.entity.SmsCodeEntity;
import com.synetor.patriarch31.entity.StudentEntity;
import com.synetor.patriarch31.entity.TutorInfoEntity;
import com.synetor.patriarch31.entity.TutorNotificationsEntity;
import com.synetor.patriarch31.entity.WorDetailsEntity;
import com.synetor.patriarch31.entity.WorkEntity;
import com.synetor.patriarch31.entity.WorkFiltrateEntity;
import com.synetor.patriarch31.entity.WorksAnsweredInfoEntity;
import com.synetor.patriarch31.entity.WorksAnsweredPaperEntity;
import com.synetor.patriarch31.entity.WrongReasonEntity;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Methods marked FormUrlEncoded send their parameters as form fields named by each Field
 * annotation, not by the Java parameter name, so RelearnApply sends relearnTime under the name
 * remark. A null String argument leaves that field out of the form, while an int is always sent,
 * so page 1 goes as page=1. Methods with no parameters carry no form annotation, because Retrofit
 * rejects Field parameters outside a form-encoded method. The two RelearnLessonInfo overloads post
 * to different paths: one int goes to Relearn/LessonInfo and two ints go to Relearn/Record, so the
 * arguments pick the endpoint.
 */
public interface ApiService {

    /**
     * 登录
     *
     * @param mobile
     * @param code
     * @return
     */
    @FormUrlEncoded
    @POST("Users/LoginByVerifyCode")
    Observable<BaseResponse<LoginEntity>> loginByVerifyCode(@Field("mobile") String mobile,
                                                            @Field("code") String code);

    /**
     * 密码登录
     * @param mobile
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("Users/Login")
    Observable<BaseResponse<LoginEntity>> loginByPassword(@Field("mobile") String mobile, @Field("password") String password);

    /**
     * 注册
     * @param mobile
     * @param password
     * @param smsCode
     * @param smsCodeType
     * @return
     */
    @FormUrlEncoded
    @POST("Users/Register")
    Observable<BaseResponse<LoginEntity>> register(@Field("mobile") String mobile, @Field("password") String password,
                                                   @Field("smsCode") String smsCode, @Field("smsCodeType") String smsCodeType);

    /**
     * 验证验证码
     * @param mobile
     * @param smsCode
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("Common/VerifySmsCode")
    Observable<BaseResponse> verifySmsCode(@Field("mobile") String mobile, @Field("smsCode") String smsCode, @Field("type") String type);

    /**
     * 获取验证码
     * @param mobile
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("Common/SendSmsCode")
    Observable<BaseResponse<SmsCodeEntity>> sendSmsCode(@Field("mobile") String mobile,@Field("type") String type);


    /**
     * 找回密码
     * @param mobile
     * @param newPassword
     * @return
     */
    @FormUrlEncoded
    @POST("Users/ResetPassword")
    Observable<BaseResponse<Object>> ResetPassword(@Field("mobile") String mobile, @Field("newPassword") String newPassword);
    /**
     * 获取推荐文章（banner广告数据）
     * @return
     */
    @POST("News/RecommendArticles")
    Observable<BaseResponse<RecommendArticlesEntity>> RecommendArticles();

    /**
     * Posts to News/Banners with no form fields and reads the reply's data as a list of
     * BannersEntity. By contrast, RecommendArticles reads its data as a single object, so the two
     * replies must differ in shape for the converter to parse them.
     */
    @POST("News/Banners")
    Observable<BaseResponse<List<BannersEntity>>> Banners();

    /**
     * 首页loading加载数据（老师信息 作业列表）
     * @return
     */
    @FormUrlEncoded
    @POST("Tutor/Info")
    Observable<BaseResponse<TutorInfoEntity>> TutorInfo(@Field("id") int id);

    /**
     * 作业列表
     * @param page
     * @param pageSize
     * @param classId
     * @param templateTypeId
     * @param templateName
     * @return
     */
    @FormUrlEncoded
    @POST(" Works/GetStudentPaperList")
    Observable<BaseResponse<List<WorkEntity>>> WorksList(@Field("page") int page, @Field("pageSize") int pageSize,
                                                         @Field("classId") String classId,
                                                         @Field("templateTypeId") String templateTypeId,
                                                         @Field("templateName") String templateName);

    /**
     *获取作业筛选条件
     * @return
     */
    @POST(" Works/GetPaperQueryCondition")
    Observable<BaseResponse<WorkFiltrateEntity>> WorkFiltrate();

    /**
     * 保存图片上传路径
     * @param workId
     * @param images
     * @return
     */
    @FormUrlEncoded
    @POST("Works/Submit")
    Observable<BaseResponse<Object>> WorksSubmit(@Field("workId") int workId, @Field("images") String images);

    /**
     * 作业答案列表
     * @param workId
     * @return
     */
    @FormUrlEncoded
    @POST("Works/AnsweredInfo")
    Observable<BaseResponse<List<WorksAnsweredInfoEntity>>> WorksAnsweredInfo(@Field("workId") int workId);

    /**
     * 获取学生作业批改
     *
     * @param paperId
     * @return
     */
    @FormUrlEncoded
    @POST("Works/GetStudentPaperAnswer")
    Observable<BaseResponse<WorksAnsweredPaperEntity>> WorksAnsweredPaper(@Field("paperId") int paperId);

    /**
     * 获取学生当前正在上的课程
     * @return
     */
    @POST("Mine/CurrentClasses")
    Observable<BaseResponse<List<CurrentClassesEntity>>> MineCurrentClasses();

    /**
     * 获取我的班级列表
     * @param page
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("Mine/Classes")
    Observable<BaseResponse<List<MineClassesEntity>>> MineClasses(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 获取我的班级课程列表
     * @param page
     * @param pageSize
     * @param isHistory
     * @return
     */
    @FormUrlEncoded
    @POST("Mine/Lessons")
    Observable<BaseResponse<List<MineLessonsEntity>>> MineLessons(@Field("page") int page, @Field("pageSize") int pageSize,@Field("isHistory") int isHistory);

    /**
     * 获取成绩统计信息
     * @param page
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("Mine/PaperStatistics")
    Observable<BaseResponse<List<ScoresEntity>>> MinePaperStatistics(@Field("page") int page, @Field("pageSize") int pageSize, @Field("classId") String classID);

    /**
     * 获取我的的个人信息
     * @return
     */
    @POST("Mine/Info")
    Observable<BaseResponse<MineInfoEntity>> MineInfo();


    /**
     * 修改用户信息
     * @param name
     * @param sex
     * @param head256
     * @return
     */
    @FormUrlEncoded
    @POST("Mine/UpdateInfo")
    Observable<BaseResponse<Object>> MineUpdateInfo(@Field("name") String name,@Field("sex") String sex,@Field("head256") String head256);

    /**
     * 修改手机号码
     * @param newMobile
     * @return
     */
    @FormUrlEncoded
    @POST("Mine/ChangeMobile")
    Observable<BaseResponse<Object>> MineChangeMobile(@Field("newMobile") String newMobile);

    /**
     * 查看当前帐号的学生
     * @return
     */
    @POST("Mine/Students")
    Observable<BaseResponse<List<StudentEntity>>> MineStudents();

    /**
     * 切换学生
     * @param studentId
     * @return
     */
    @FormUrlEncoded
    @POST("Mine/SwitchStudent")
    Observable<BaseResponse<Object>> MineSwitchStudent(@Field("studentId") String studentId);

    /**
     * 查询学生信息
     * @param mobile
     * @return
     */
    @FormUrlEncoded
    @POST("Mine/QueryStudent")
    Observable<BaseResponse<List<StudentEntity>>> QueryStudent(@Field("mobile") String mobile);


    /**
     * 绑定学生信息
     * @param studentId
     * @return
     */
    @FormUrlEncoded
    @POST("Mine/BindStudent")
    Observable<BaseResponse<Object>> MineBindStudent(@Field("studentId") String studentId);

    /**
     * 注销
     * @return
     */
    @POST("Users/Logout")
    Observable<BaseResponse<Object>> logout();

    /**
     * 获取课程补录课程列表
     *
     * @param classId
     * @return
     */
    @FormUrlEncoded
    @POST("Relearn/Lessons")
    Observable<BaseResponse<List<RelearnLessonsEntity>>> RelearnLessons(@Field("classId") int classId);

    /**
     * 获取课程补录老师可补课时间
     *
     * @return
     */
    @POST("Relearn/LessonTime")
    Observable<BaseResponse<List<RelearnLessonTimeEntity>>> RelearnLessonTime();

    /**
     * 获取课程补录详情（包含老师可补课日期和对应日期的可补课时间段）
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("Relearn/LessonInfo")
    Observable<BaseResponse<RelearnLessonInfoEntity>> RelearnLessonInfo(@Field("id") int id);

    /**
     * 申请课程补课
     *
     * @param classId
     * @param lessonId
     * @param isOnline
     * @param periodId
     * @param relearnTime
     * @return
     */
    @FormUrlEncoded
    @POST("Relearn/Apply")
    Observable<BaseResponse<Object>> RelearnApply(@Field("classId") int classId, @Field("lessonId") int lessonId,
                                                  @Field("isOnline") int isOnline, @Field("periodId") int periodId, @Field("remark") String relearnTime);

    /**
     * 课程补录记录
     *
     * @param page
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("Relearn/Notifications")
    Observable<BaseResponse<List<RelearnNotificationsEntity>>> RelearnNotifications(@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 获取通知消息列表
     *
     * @param page
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("Tutor/Notifications")
    Observable<BaseResponse<List<TutorNotificationsEntity>>> TutorNotifications(@Field("page") int page, @Field("pageSize") int pageSize);


    /**
     * 设置已读
     * @param tutorId
     * @param sourceId
     * @return
     */
    @FormUrlEncoded
    @POST("Relearn/Record")
    Observable<BaseResponse<Object>> RelearnLessonInfo(@Field("tutorId") int tutorId, @Field("sourceId") int sourceId);

    /**
     * 设置课上课堂小结已读
     * @param recordId
     * @return
     */
    @FormUrlEncoded
    @POST("Tutor/RecordAttend")
    Observable<BaseResponse<TutorInfoEntity>> TutorRecordAttend(@Field("recordId") int recordId);

    /**
     * 设置课堂视频已读
     * @param videoId
     * @return
     */
    @FormUrlEncoded
    @POST("Tutor/RecordVideoView")
    Observable<BaseResponse<TutorInfoEntity>> TutorRecordVideoView(@Field("videoId") int videoId);

    /**
     * 课堂签到
     * @return
     */
    @FormUrlEncoded
    @POST("Tutor/JoinClass")
    Observable<BaseResponse<String>> joinclass(@Field("recordId")int recordId);

    /**
     * 获取上课状态
     * @return
     */
    @FormUrlEncoded
    @POST("Tutor/GetLessonStatus")
    Observable<BaseResponse<String>> checkClsLesStatus(@Field("recordId")String recordId);

    /**
     * 退出课程
     * @return
     */
    @FormUrlEncoded
    @POST("Tutor/QuitClass")
    Observable<BaseResponse<String>> quitclass(@Field("attendId")int attendId);


    /**
     * Posts to Tencent/GetImInfo with no form fields and emits the instant-messaging details as
     * one IMInfoEntity inside BaseResponse.
     */
    @POST("Tencent/GetImInfo")
    Observable<BaseResponse<IMInfoEntity>> getImInfo();

    /**
     * 拉家长账号进群聊接口
     * @param tutorInfoId
     * @param parentAccountId
     * @return
     */
    @POST("Tencent/pullParentAccountToGroup")
    @FormUrlEncoded
    Observable<BaseResponse<String>> pullParentAccountToGroup(@Field("tutorInfoId") String tutorInfoId, @Field("parentAccountId") String parentAccountId);


    /**错题集*/


    /**
     * 获取所有的类型列表
     * @return
     */
    @POST("Problems/GetQuestionExtendTypeList")
    Observable<BaseResponse<List<ProblemTypeEntity>>> ProblemsType();

    /**
     * 获取所有的知识点
     * @return
     */
    @POST("Problems/GetKnowledgePointList")
    Observable<BaseResponse<List<KnowledgePointEntity>>> knowledgePoints();

    /**
     * 获取推荐知识点列表
     * @return
     */
    @POST("Problems/GetRecommendKnowledgePoint")
    Observable<BaseResponse<List<KnowledgePointEntity>>> recommendKnowledgePoints();

    /**
     * 获取系统错因列表
     * @return
     */
    @POST("Problems/GetWrongReasonList")
    Observable<BaseResponse<List<WrongReasonEntity>>> getWrongReasonList();

    /**
     * 获取推荐错因列表
     * @return
     */
    @POST("Problems/GetRecommendReason")
    Observable<BaseResponse<List<WrongReasonEntity>>> getRecommendReason();

    /**
     * 查询系统 外部问题 列表
     * @param page
     * @param pageSize
     * @param questionExtendTypeIds
     * @param knowledgePointIds
     * @param isMastered
     * @return
     */
    @FormUrlEncoded
    @POST("Problems/GetOutsideQuestionList")
    Observable<BaseResponse<List<ProblemsEntity>>> WrongPersonList(@Field("page") int page,@Field("pageSize") int pageSize,
                                                                   @Field("questionExtendTypeIds") String questionExtendTypeIds,@Field("knowledgePointIds") String knowledgePointIds,
                                                                   @Field("isMastered") String isMastered);

    /**
     * 查询系统 内部问题 列表
     * @param page
     * @param pageSize
     * @param questionExtendTypeIds
     * @param knowledgePointIds
     * @param wrongReasonIds
     * @param isMastered
     * @return
     */
    @FormUrlEncoded
    @POST("Problems/GetInsideQuestionList")
    Observable<BaseResponse<List<ProblemsEntity>>> WrongSystemList(@Field("page") int page,@Field("pageSize") int pageSize,
                                                                   @Field("questionExtendTypeIds") String questionExtendTypeIds,@Field("knowledgePointIds") String knowledgePointIds,
                                                                   @Field("wrongReasonIds") String wrongReasonIds,@Field("isMastered") String isMastered);

    /**
     * 添加外部问题
     * @param questionContent
     * @param answerContent
     * @param analysisContent
     * @param questionExtendTypeID
     * @param studentNote
     * @param knowledgePointIds
     * @return
     */
    @FormUrlEncoded
    @POST("Problems/AddOutsideQuestion")
    Observable<BaseResponse<List<Object>>> ProblemsAdd(@Field("questionContent") String questionContent,
                                                       @Field("answerContent") String answerContent,
                                                       @Field("analysisContent") String analysisContent,
                                                       @Field("questionExtendTypeID") String questionExtendTypeID,
                                                       @Field("studentNote") String studentNote,
                                                       @Field("knowledgePointIds") String knowledgePointIds);

    /**
     * 标记外部问题是否掌握
     * @param id
     * @param isMaster
     * @return
     */
    @FormUrlEncoded
    @POST("Problems/OutsideQuestionIsMaster")
    Observable<BaseResponse<Object>> ProblemsPersonMaster(@Field("id") int id, @Field("isMaster") int isMaster);

    /**
     * 标记内部问题是否掌握
     * @param id
     * @param isMaster
     * @return
     */
    @FormUrlEncoded
    @POST("Problems/InsideQuestionIsMaster")
    Observable<BaseResponse<Object>> ProblemsSystemMaster(@Field("id") int id, @Field("isMaster") int isMaster);

    /**
     * 获取图片
     * @param paperId
     * @param isRevisedPaper
     * @return
     */
    @FormUrlEncoded
    @POST("Works/GetStudentCheckImage")
    Observable<BaseResponse<String>> getStudentCheckImage(@Field("paperId") int paperId, @Field("isRevisedPaper") int isRevisedPaper);


    /**
     * 获取图片
     * @param paperId
     * @param isRevisedPaper
     * @return
     */
    @FormUrlEncoded
    @POST("Works/GetStudentCheckImageNew")
    Observable<BaseResponse<List<ImagePreviewEntity>>> getStudentCheckImageWork(@Field("paperId") int paperId, @Field("isRevisedPaper") int isRevisedPaper,@Field("paperPage") int paperPage);

    /**
     * 获取错因集合
     * @param templateStemQuestionId
     * @return
     */
    @FormUrlEncoded
    @POST("Problems/TopWrongWork")
    Observable<BaseResponse<WorDetailsEntity>> getWorDetails(@Field("templateStemQuestionId") String templateStemQuestionId);





}
