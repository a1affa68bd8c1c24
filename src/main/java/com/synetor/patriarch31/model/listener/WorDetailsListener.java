/*
 * worDetailsSuccess delivers one WorDetailsEntity, while worDetailsFail takes no arguments, so no
 * code reaches implementers.
 */
package com.synetor.patriarch31.model.listener;

import com.synetor.patriarch31.entity.WorDetailsEntity;

public interface WorDetailsListener {
    void worDetailsSuccess(WorDetailsEntity WorDetailsEntity);

    void worDetailsFail();
}
