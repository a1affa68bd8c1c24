/*
 * rankingLowSuccess delivers one RankingLowEntity, and rankingLowFail delivers an int code.
 */
package com.synetor.patriarch31.model.listener;

import com.synetor.patriarch31.entity.RankingLowEntity;

public interface RankingLowListener {
    void rankingLowSuccess(RankingLowEntity rankingLowEntity);
    void rankingLowFail(int code);
}
