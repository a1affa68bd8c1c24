/*
 * Holds one exam result: the exam's id, title, total score and date, the student's score, the
 * highest class and grade scores, and the student's class and grade rankings. Every string getter
 * returns an empty string for null, so display code can use the values directly. Scores are
 * strings, so sorting or comparing them numerically requires parsing, and an empty string will not
 * parse. The two rankings are ints that read as 0 until they are set.
 */
package com.synetor.patriarch31.entity;

import android.databinding.BaseObservable;

public class ScoresEntity extends BaseObservable {

    private String id;                      //考试ID
    private String title;                   //考试标题
    /**
     * Scores are strings, so a total of "100" and a score of "95.5" keep whatever formatting they
     * were set with.
     */
    private String totalScore;              //考试总分
    private String date;                    //考试日期
    private String myScore;                 //我的成绩
    private String maxScoreInClass;         //班级最高分
    private String maxScoreInAll;           //年级最高分
    /**
     * A ranking of 0 can mean either "not set" or a real value of 0; no field here tells the two
     * cases apart.
     */
    private int rankingInClass;             //班级排名
    private int rankingInAll;               //年级排名

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotalScore() {
        return totalScore == null ? "" : totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public String getDate() {
        return date == null ? "" : date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMyScore() {
        return myScore == null ? "" : myScore;
    }

    public void setMyScore(String myScore) {
        this.myScore = myScore;
    }

    public String getMaxScoreInClass() {
        return maxScoreInClass == null ? "" : maxScoreInClass;
    }

    public void setMaxScoreInClass(String maxScoreInClass) {
        this.maxScoreInClass = maxScoreInClass;
    }

    public String getMaxScoreInAll() {
        return maxScoreInAll == null ? "" : maxScoreInAll;
    }

    public void setMaxScoreInAll(String maxScoreInAll) {
        this.maxScoreInAll = maxScoreInAll;
    }

    public int getRankingInClass() {
        return rankingInClass;
    }

    public void setRankingInClass(int rankingInClass) {
        this.rankingInClass = rankingInClass;
    }

    public int getRankingInAll() {
        return rankingInAll;
    }

    public void setRankingInAll(int rankingInAll) {
        this.rankingInAll = rankingInAll;
    }
}
