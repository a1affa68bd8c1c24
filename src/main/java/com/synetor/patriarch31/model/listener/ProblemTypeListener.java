/*
 * problemTypeSuccess receives a List of ProblemTypeEntity, and problemTypeFail receives an int
 * code.
 */
package com.synetor.patriarch31.model.listener;

import com.synetor.patriarch31.entity.ProblemTypeEntity;

import java.util.List;

public interface ProblemTypeListener {
    void problemTypeSuccess(List<ProblemTypeEntity> problemTypeEntities);
    void problemTypeFail(int code);
}
