/*
 * Models one question with nested answers. QuestionEntity holds the asker's text and a
 * comma-joined image string, each AnswersEntity holds one teacher's reply, and AttachmentsEntity
 * describes each file across three separate lists. String getters turn null into "", but list
 * getters return the lists as stored, so they can be null.
 */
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
    /**
     * Split on commas to get the URLs. "".split(",") yields one empty element, so check an absent
     * value with isEmpty before splitting.
     */
    private String images;                   //图片
    private String createDate;               //提问时间
    /**
     * Display text of the answer state, not a code to compare.
     */
    private String answerStatusName;         //回答状态
    private List<AnswersEntity> answers;     //回答

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getImages() {
        return images == null ? "" : images;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public String getAnswerStatusName() {
        return answerStatusName == null ? "" : answerStatusName;
    }

    /**
     * May be null when there are no answers; check before iterating.
     */
    public List<AnswersEntity> getAnswers() {
        return answers;
    }

    /**
     * One teacher answer: text, pictures, videos (attachments) and resources.
     */
    public static class AnswersEntity extends BaseObservable {

        private String content;                  //回答内容
        private String teacherName;              //老师
        private String teacherAvatar;            //老师头像
        private String createDate;               //回答时间
        /**
         * All three lists share AttachmentsEntity, so only the field tells videos, pictures and
         * resources apart. Any of the three may be null.
         */
        private List<AttachmentsEntity> attachments; //视频
        private List<AttachmentsEntity> pictures; //图片
        private List<AttachmentsEntity> resources; //资源

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getTeacherName() {
            return teacherName == null ? "" : teacherName;
        }

        public String getTeacherAvatar() {
            return teacherAvatar == null ? "" : teacherAvatar;
        }

        public String getCreateDate() {
            return createDate == null ? "" : createDate;
        }

        public List<AttachmentsEntity> getAttachments() {
            return attachments;
        }

        public List<AttachmentsEntity> getPictures() {
            return pictures;
        }

        public List<AttachmentsEntity> getResources() {
            return resources;
        }
    }

    /**
     * One file of an answer.
     */
    public static class AttachmentsEntity extends BaseObservable {

        private String filePath;                 //文件地址
        private String cover;                    //封面
        /**
         * Length kept as text, so no arithmetic is done on it here.
         */
        private String duration;                 //时长

        public String getFilePath() {
            return filePath == null ? "" : filePath;
        }

        public String getCover() {
            return cover == null ? "" : cover;
        }

        public String getDuration() {
            return duration == null ? "" : duration;
        }
    }
}
