/*
 * wrongRateHighSuccess delivers one WrongRateHighEntity, while wrongRateHighFail takes no
 * arguments and carries no code.
 */
package com.synetor.patriarch31.model.listener;

import com.synetor.patriarch31.entity.WrongRateHighEntity;

public interface WrongRateHighListener {
    void wrongRateHighSuccess(WrongRateHighEntity wrongRateHighEntity);
    void wrongRateHighFail();
}
