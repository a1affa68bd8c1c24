/*
 * workFiltrateSuccess delivers one WorkFiltrateEntity, and workFiltrateFail delivers an int code.
 */
package com.synetor.patriarch31.model.listener;

import com.synetor.patriarch31.entity.WorkFiltrateEntity;

public interface WorkFiltrateListener {
    void workFiltrateSuccess(WorkFiltrateEntity workFiltrateEntity);
    void workFiltrateFail(int code);
}
