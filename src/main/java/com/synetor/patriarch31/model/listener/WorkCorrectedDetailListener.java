/*
 * workCorrectedDetailSuccess delivers one WorksAnsweredPaperEntity, and workCorrectedDetailFail
 * delivers an int code.
 */
package com.synetor.patriarch31.model.listener;

import com.synetor.patriarch31.entity.WorksAnsweredPaperEntity;

public interface WorkCorrectedDetailListener {
    void workCorrectedDetailSuccess(WorksAnsweredPaperEntity worksAnsweredPaperEntity);
    void workCorrectedDetailFail(int code);
}
