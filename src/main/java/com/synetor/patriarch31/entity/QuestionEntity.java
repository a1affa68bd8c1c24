package com.synetor.patriarch31.entity;

import android.databinding.BaseObservable;

import java.util.List;

/**
 * A question the parent asked, with the teachers' answers. images holds picture URLs joined by commas.
 */
public class QuestionEntity extends BaseObservable {

    private int id;                          //提问ID
    private String title;                    //标题
    private String content;                  //内容
    private String images;                   //图片
    private String createDate;               //提问时间
    private String answerStatusName;         //回答状态
    private List<AnswersEntity> answers;     //回答

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImages() {
        return images == null ? "" : images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getAnswerStatusName() {
        return answerStatusName == null ? "" : answerStatusName;
    }

    public void setAnswerStatusName(String answerStatusName) {
        this.answerStatusName = answerStatusName;
    }

    public List<AnswersEntity> getAnswers() {
        return answers;
    }

    public void setAnswers(List<AnswersEntity> answers) {
        this.answers = answers;
    }

    /**
     * One teacher answer: text, pictures, videos (attachments) and resources.
     */
    public static class AnswersEntity extends BaseObservable {

        private String content;                  //回答内容
        private String teacherName;              //老师
        private String teacherAvatar;            //老师头像
        private String createDate;               //回答时间
        private List<AttachmentsEntity> attachments; //视频
        private List<AttachmentsEntity> pictures; //图片
        private List<AttachmentsEntity> resources; //资源

        public String getContent() {
            return content == null ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTeacherName() {
            return teacherName == null ? "" : teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getTeacherAvatar() {
            return teacherAvatar == null ? "" : teacherAvatar;
        }

        public void setTeacherAvatar(String teacherAvatar) {
            this.teacherAvatar = teacherAvatar;
        }

        public String getCreateDate() {
            return createDate == null ? "" : createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public List<AttachmentsEntity> getAttachments() {
            return attachments;
        }

        public void setAttachments(List<AttachmentsEntity> attachments) {
            this.attachments = attachments;
        }

        public List<AttachmentsEntity> getPictures() {
            return pictures;
        }

        public void setPictures(List<AttachmentsEntity> pictures) {
            this.pictures = pictures;
        }

        public List<AttachmentsEntity> getResources() {
            return resources;
        }

        public void setResources(List<AttachmentsEntity> resources) {
            this.resources = resources;
        }
    }

    /**
     * One file of an answer.
     */
    public static class AttachmentsEntity extends BaseObservable {

        private String fileName;                 //文件名
        private String filePath;                 //文件地址
        private String cover;                    //封面
        private String duration;                 //时长

        public String getFileName() {
            return fileName == null ? "" : fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFilePath() {
            return filePath == null ? "" : filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getCover() {
            return cover == null ? "" : cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getDuration() {
            return duration == null ? "" : duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }
    }
}
