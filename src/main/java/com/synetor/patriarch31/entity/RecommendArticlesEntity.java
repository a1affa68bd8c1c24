/*
 * Groups the three home page lists in one object. Each list getter returns its list as stored, so
 * any list can be null when that part is absent. LessonsEntity and ArticlesEntity are element
 * types whose string getters turn null into "" and whose long times default to 0.
 */
package com.synetor.patriarch31.entity;

import android.databinding.BaseObservable;

import java.util.List;

/**
 * The home page lists: recent lessons, relearn/tutor notices and articles.
 */
public class RecommendArticlesEntity extends BaseObservable {

    private List<LessonsEntity> lessons;     //近期课程
    /**
     * Named tutor, but holds relearn notification items.
     */
    private List<RelearnNotificationsEntity> tutor; //补课辅导
    private List<ArticlesEntity> articles;   //推荐文章

    /**
     * Check each list for null before iterating.
     */
    public List<LessonsEntity> getLessons() {
        return lessons;
    }

    public List<RelearnNotificationsEntity> getTutor() {
        return tutor;
    }

    public List<ArticlesEntity> getArticles() {
        return articles;
    }

    /**
     * One recent lesson. Times are timestamps.
     */
    public static class LessonsEntity extends BaseObservable {

        private String className;                //班级名称
        private String courseName;               //课程名称
        private String lessonName;               //课时名称
        private String cover;                    //封面
        /**
         * Start and end are stored separately; nothing here checks that end comes after start.
         */
        private long startTime;                  //开始时间
        private long endTime;                    //结束时间

        public String getClassName() {
            return className == null ? "" : className;
        }

        public String getCourseName() {
            return courseName == null ? "" : courseName;
        }

        public String getLessonName() {
            return lessonName == null ? "" : lessonName;
        }

        public String getCover() {
            return cover == null ? "" : cover;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }
    }

    /**
     * One recommended article, opened by its url.
     */
    public static class ArticlesEntity extends BaseObservable {

        private String title;                    //标题
        private String cover;                    //封面
        /**
         * An empty string from getUrl means there is no link to open.
         */
        private String url;                      //文章地址

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getCover() {
            return cover == null ? "" : cover;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }
    }
}
