/*
 * Holds the details of joining a class voice session: a title, class and lesson IDs, a
 * VoiptoConfid string, and a class type kept twice, once as an int and once as the string
 * toclasstype. The getters and setters read and write each field with no checks, so null or any
 * other value is stored as given. toString prints five fields and leaves out toclasstype.
 */
package com.melsatix.mycls.msg;

public class ClassJoinVoice {
	
	private String  Title;
	private String  ClassID;
	private String  ClassLessonID;
	private String  VoiptoConfid;
	/**
	 * ClassType starts at 0 until setClassType is called, while every String field starts as null.
	 */
	private int  ClassType=0;
	private String toclasstype;
	
	
	
	public String getToclasstype() {
		return toclasstype;
	}

	public void setToclasstype(String toclasstype) {
		this.toclasstype = toclasstype;
	}

	public int getClassType() {
		return ClassType;
	}

	public void setClassType(int classType) {
		ClassType = classType;
	}

	public String getVoiptoConfid() {
		return VoiptoConfid;
	}

	public void setVoiptoConfid(String voiptoConfid) {
		VoiptoConfid = voiptoConfid;
	}

	public String getClassID() {
		return ClassID;
	}

	public void setClassID(String classID) {
		ClassID = classID;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public String getClassLessonID() {
		return ClassLessonID;
	}

	public void setClassLessonID(String classLessonID) {
		ClassLessonID = classLessonID;
	}

	@Override
	public String toString() {
		return "ClassJoinVoice [Title=" + Title + ", ClassID=" + ClassID
				+ ", ClassType=" + ClassType + ", ClassLessonID="
				+ ClassLessonID + ", VoiptoConfid=" + VoiptoConfid + "]";
	}

	
}
