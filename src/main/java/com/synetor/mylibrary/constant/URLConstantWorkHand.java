/*
 * Base URL and action names for a second service on the apipad host, with its own service path.
 */
package com.synetor.mylibrary.constant;

public class URLConstantWorkHand extends URLConstantBase {
    /**
     * 作业绳需要用的新接口
     */
    public static final String URL_BASE = "http://apipad." + getBaseUrl() + "Parent/WorkService.svc/";

    /**
     * 获取模版列表
     */
    public static final String URL_GetTemplateList = "GetTemplateList";
    /**
     * 获取模版
     */
    public static final String URL_GetTemplateDetail = "GetTemplateDetail";

    /**
     * 删除图片
     */
    public static final String URL_DeletePaperFile = "DeletePaperFile";
    /**
     * 识别试卷
     */
    public static final String URL_DistinguishPaper = "DistinguishPaper";
    /**
     * 提交作业
     */
    public static final String URL_SubmitWork = "SubmitWorkNew";

}
