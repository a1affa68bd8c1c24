/*
 * Plain data holder for one work item: ids, a name, descriptions, time strings, several int status
 * codes, and a score and page count kept as text. Setters store values unchecked. Getters return
 * them unchanged, except that className, revisedDescribe, templateTypeName and examDescribe yield
 * "" for null. Int fields read 0 until set. No setter raises a BaseObservable change notification.
 */
package com.synetor.patriarch31.entity;

import android.databinding.BaseObservable;

public class WorkEntity extends BaseObservable {

    private String className;
    private int id;
    private String name;
    private String describe;
    private String formType;
    /**
     * assignTime and finishTime are Strings, and nothing here parses or orders them, so any time
     * comparison needs parsing first.
     */
    private String assignTime;
    private String finishTime;
    /**
     * status, revisedStatus and examStatus are plain ints with no range check. 0 is both the
     * default and a storable value, so an unset field cannot be told apart from a real 0.
     */
    private int status;
    private int templateTypeId;
    private int templateHomeworkInfoId;
    private int revisedStatus;
    private String revisedDescribe;
    /**
     * pageCount and score are Strings, not numbers, and their getters pass null through. Parse
     * them before any arithmetic.
     */
    private String pageCount;
    private String workType;
    private String score;
    private String templateTypeName;
    private int examStatus;
    private String examDescribe;

    /**
     * A null class name becomes "", so display code can concatenate it without a null check.
     */
    public String getClassName() {
        return className == null ? "" : className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getFormType() {
        return formType;
    }

    public void setFormType(String formType) {
        this.formType = formType;
    }

    public String getAssignTime() {
        return assignTime;
    }

    public void setAssignTime(String assignTime) {
        this.assignTime = assignTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTemplateTypeId() {
        return templateTypeId;
    }

    public void setTemplateTypeId(int templateTypeId) {
        this.templateTypeId = templateTypeId;
    }

    public int getTemplateHomeworkInfoId() {
        return templateHomeworkInfoId;
    }

    public void setTemplateHomeworkInfoId(int templateHomeworkInfoId) {
        this.templateHomeworkInfoId = templateHomeworkInfoId;
    }

    public int getRevisedStatus() {
        return revisedStatus;
    }

    public void setRevisedStatus(int revisedStatus) {
        this.revisedStatus = revisedStatus;
    }

    /**
     * Like examDescribe below, a null description reads as "", while describe above can return
     * null.
     */
    public String getRevisedDescribe() {
        return revisedDescribe == null ? "" : revisedDescribe;
    }

    public void setRevisedDescribe(String revisedDescribe) {
        this.revisedDescribe = revisedDescribe;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getPageCount() {
        return pageCount;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public String getTemplateTypeName() {
        return templateTypeName == null ? "" : templateTypeName;
    }

    public void setTemplateTypeName(String templateTypeName) {
        this.templateTypeName = templateTypeName;
    }

    public int getExamStatus() {
        return examStatus;
    }

    public void setExamStatus(int examStatus) {
        this.examStatus = examStatus;
    }

    public String getExamDescribe() {
        return examDescribe == null ? "" : examDescribe;
    }

    public void setExamDescribe(String examDescribe) {
        this.examDescribe = examDescribe;
    }
}
