/*
 * queryStudentSuccess receives a List of StudentEntity, and queryStudentFail receives an int code.
 */
package com.synetor.patriarch31.model.listener;

import com.synetor.patriarch31.entity.StudentEntity;

import java.util.List;

public interface QueryStudentListener {

    void queryStudentSuccess(List<StudentEntity> studentEntities);

    void queryStudentFail(int code);
}
