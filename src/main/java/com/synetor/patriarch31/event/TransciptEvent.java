/*
 * Carries one class id, fixed at construction; getClassId returns "" when null was passed.
 */
package com.synetor.patriarch31.event;

public class TransciptEvent {

    private String classId;

    public TransciptEvent(String classId) {
        this.classId = classId;
    }

    public String getClassId() {
        return classId == null ? "" : classId;
    }
}
