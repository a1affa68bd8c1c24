/*
 * questionListSuccess receives a List of QuestionEntity, the type QuestionInfoListener delivers
 * singly, and the failure callback passes an int code.
 */
package com.synetor.patriarch31.model.listener;

import com.synetor.patriarch31.entity.QuestionEntity;

import java.util.List;

public interface QuestionListListener {
    void questionListSuccess(List<QuestionEntity> questionEntities);
    void questionListFail(int code);
}
