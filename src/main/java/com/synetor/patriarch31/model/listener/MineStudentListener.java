/*
 * mineStudentSuccess receives a List of StudentEntity, and mineStudentFail receives an int code.
 */
package com.synetor.patriarch31.model.listener;

import com.synetor.patriarch31.entity.StudentEntity;

import java.util.List;

public interface MineStudentListener {

    void mineStudentSuccess(List<StudentEntity> entities);

    void mineStudentFail(int code);
}
