/*
 * Holds one pending homework template and serves both as a list row and as the detail of one
 * template; Gson fills the fields from the response. The class extends BaseObservable, but
 * setStatus and setStatusName send no change notification, so bound views show the new values only
 * when they are rebound.
 */
package com.synetor.mylibrary.entity;

import android.databinding.BaseObservable;

import java.util.List;

/**
 * 待交作业：列表的一项，也是详情（已上传的页 listPaperFile，要交的页 listTemplateFile）
 */
public class WorkHandDetailEntity extends BaseObservable {

    private String templateId;                       //作业模板ID
    private String className;                        //班级
    private String lesson;                           //课次
    /**
     * The status code is kept as text, so it is compared as a string, not as an int.
     */
    private String status;                           //状态码（WorkHandDef：0..3）
    private String statusName;                       //状态
    private String attendDate;                       //上课时间
    /**
     * Null when the response leaves the array out, since Gson keeps the field's default; the same
     * holds for listTemplateFile.
     */
    private List<ListPaperFileEntity> listPaperFile;     //已上传的页
    private List<ListPaperFileEntity> listTemplateFile;  //作业模板的页

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getClassName() {
        return className;
    }

    public String getLesson() {
        return lesson;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getAttendDate() {
        return attendDate;
    }

    public List<ListPaperFileEntity> getListPaperFile() {
        return listPaperFile;
    }

    public List<ListPaperFileEntity> getListTemplateFile() {
        return listTemplateFile;
    }

    /**
     * 一页作业图片
     */
    public static class ListPaperFileEntity {
        /**
         * The page number is held as text, the same form deletePaperFile sends in its page field.
         */
        private String page;             //页码
        private String imagePath;        //图片地址

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }
    }
}
