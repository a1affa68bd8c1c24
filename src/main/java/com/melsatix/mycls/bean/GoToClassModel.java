/*
 * Serializable carrier of the class, lesson, IM account, tutor and student values that the code
 * moves around as one object.
 */
package com.melsatix.mycls.bean;

import java.io.Serializable;

public class GoToClassModel implements Serializable {
	
	/**
	 * A fixed serialVersionUID keeps stored or passed instances readable as long as the field
	 * names and types stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	private String ClassID;
	private String ClassLessonID;
	private String LessonTitle;
	private String TxAccount;
	/**
	 * An unset tutorInfoId reads as 0, while an unset String field reads as null.
	 */
	private int tutorInfoId;
	private String studentName;
	
	
	public String getStudentName() {
		return studentName;
	}
	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}
	public int getTutorInfoId() {
		return tutorInfoId;
	}
	public void setTutorInfoId(int tutorInfoId) {
		this.tutorInfoId = tutorInfoId;
	}
	public String getTxAccount() {
		return TxAccount;
	}
	public void setTxAccount(String txAccount) {
		TxAccount = txAccount;
	}
	public String getClassID() {
		return ClassID;
	}
	public void setClassID(String classID) {
		ClassID = classID;
	}
	public String getClassLessonID() {
		return ClassLessonID;
	}
	public void setClassLessonID(String classLessonID) {
		ClassLessonID = classLessonID;
	}
	public String getLessonTitle() {
		return LessonTitle;
	}
	public void setLessonTitle(String lessonTitle) {
		LessonTitle = lessonTitle;
	}
	
}
