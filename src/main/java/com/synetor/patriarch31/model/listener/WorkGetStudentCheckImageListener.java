/*
 * Single success callback delivering a String imageUrl; no failure method is declared.
 */
package com.synetor.patriarch31.model.listener;

public interface WorkGetStudentCheckImageListener {

    void workGetStudentCheckImageSuccess(String imageUrl);
}
