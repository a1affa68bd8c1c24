/*
 * Declares the two news feeds, banners and recommended articles, each taking no arguments and
 * answering through its own listener.
 */
package com.synetor.patriarch31.model;

import com.synetor.patriarch31.model.listener.NewsBannersListener;
import com.synetor.patriarch31.model.listener.NewsRecommendArticlesListener;

public interface NewsModel {
    void Banners(NewsBannersListener listener);
    void RecommendArticles(NewsRecommendArticlesListener listener);
}
