/*
 * Holds a single teaching-type string.
 */
package com.melsatix.mycls.bean;

public class TeachingLessonInfoDtoBean {

	private String TeachingType;

	public String getTeachingType() {
		return TeachingType;
	}

	public void setTeachingType(String teachingType) {
		TeachingType = teachingType;
	}

}
