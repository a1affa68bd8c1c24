/*
 * Single no-argument callback, tutorRecordAttendSuccess, with no failure method declared.
 */
package com.synetor.patriarch31.model.listener;

public interface TutorRecordAttendListener {
    void tutorRecordAttendSuccess();
}
