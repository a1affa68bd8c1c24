/*
 * The success callback delivers a single RecommendArticlesEntity rather than a list, and the
 * failure callback delivers an int code.
 */
package com.synetor.patriarch31.model.listener;

import com.synetor.patriarch31.entity.RecommendArticlesEntity;

public interface NewsRecommendArticlesListener {
    void newsRecommendArticlesSuccess(RecommendArticlesEntity entity);
    void newsRecommendArticlesFail(int code);
}
