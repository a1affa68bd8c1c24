/*
 * Row model for one recommended article in the home list. It holds the article entity for binding,
 * a placeholder image, and a click command that opens the article's URL in a web view.
 */
package com.synetor.patriarch31.ui.main.fragment.home;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.entity.RecommendArticlesEntity;
import com.synetor.patriarch31.utils.JumpUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class HomeItemArticleViewModel extends MultiItemViewModel<HomeViewModel> {

    public ObservableField<RecommendArticlesEntity.ArticlesEntity> entity = new ObservableField<>();

    //item点击事件
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The URL is read from entity at click time, so setting a new entity later changes
            // where the tap leads.
            JumpUtils.toWebView(entity.get().getUrl());
        }
    });

    public Drawable drawableImg;

    public HomeItemArticleViewModel(@NonNull HomeViewModel viewModel, RecommendArticlesEntity.ArticlesEntity entity) {
        super(viewModel);
        this.entity.set(entity);
        // The placeholder is loaded once, from the application context rather than an activity.
        drawableImg = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.ic_placeholder);
    }
}
