/*
 * Serializable holder that pairs a lesson selection and a teacher account with one image encoded
 * as a Base64 string.
 */
package com.melsatix.mycls.bean;

import java.io.Serializable;

public class ClassLessonCameraBase64Dto implements Serializable{

	public ClassLessonCameraBase64Dto() {

	}

	/**
	 * All three values are stored as given. Nothing checks for null, and nothing checks that the
	 * Base64 text decodes.
	 */
	public ClassLessonCameraBase64Dto(String classLessonID, String accountID, String dataBase64) {
		ClassLessonID = classLessonID;
		AccountID = accountID;
		DataBase64 = dataBase64;
	}

	private String ClassLessonID;// 选课Id
	private String AccountID;// 拍照老师AccountID
	private String DataBase64;// 图片base64

	public String getClassLessonID() {
		return ClassLessonID;
	}

	public void setClassLessonID(String classLessonID) {
		ClassLessonID = classLessonID;
	}

	public String getAccountID() {
		return AccountID;
	}

	public void setAccountID(String accountID) {
		AccountID = accountID;
	}

	public String getDataBase64() {
		return DataBase64;
	}

	public void setDataBase64(String dataBase64) {
		DataBase64 = dataBase64;
	}

	@Override
	public String toString() {
		// The whole Base64 payload goes into the output, so the string grows with the size of the
		// image.
		return "ClassLessonCameraBase64Dto [ClassLessonID=" + ClassLessonID + ", AccountID=" + AccountID
				+ ", DataBase64=" + DataBase64 + "]";
	}

}
