/*
 * questionInfoSuccess delivers one QuestionEntity, and questionInfoFail delivers an int code.
 */
package com.synetor.patriarch31.model.listener;

import com.synetor.patriarch31.entity.QuestionEntity;

public interface QuestionInfoListener {
    void questionInfoSuccess(QuestionEntity questionEntity);
    void questionInfoFail(int code);
}
