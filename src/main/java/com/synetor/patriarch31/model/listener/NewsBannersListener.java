/*
 * newsBannersSuccess receives a List of BannersEntity, and newsBannersFail receives an int code.
 */
package com.synetor.patriarch31.model.listener;

import com.synetor.patriarch31.entity.BannersEntity;

import java.util.List;

public interface NewsBannersListener {
    void newsBannersSuccess(List<BannersEntity> bannersEntities);
    void newsBannersFail(int code);
}
