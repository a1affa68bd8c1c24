/*
 * minePaperStatisticsSuccess receives a List of ScoresEntity rather than a single result, and the
 * failure callback passes an int code.
 */
package com.synetor.patriarch31.model.listener;

import com.synetor.patriarch31.entity.ScoresEntity;

import java.util.List;

public interface MinePaperStatisticsListener {

    void minePaperStatisticsSuccess(List<ScoresEntity> scoresEntities);

    void minePaperStatisticsFail(int code);
}
