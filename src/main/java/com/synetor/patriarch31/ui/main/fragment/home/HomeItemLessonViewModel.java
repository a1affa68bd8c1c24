/*
 * Row model for one upcoming lesson in the home list. It holds the lesson entity, a placeholder
 * image, and a time label built from the lesson's start and end timestamps.
 */
package com.synetor.patriarch31.ui.main.fragment.home;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.mylibrary.utils.DateUtils;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.entity.RecommendArticlesEntity;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class HomeItemLessonViewModel extends MultiItemViewModel<HomeViewModel> {

    public ObservableField<RecommendArticlesEntity.LessonsEntity> entity = new ObservableField<>();

    //item点击事件
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public Drawable drawableImg;

    public HomeItemLessonViewModel(@NonNull HomeViewModel viewModel, RecommendArticlesEntity.LessonsEntity entity) {
        super(viewModel);
        this.entity.set(entity);
        drawableImg = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.ic_placeholder);
    }

    //时间
    public String getLessonTime() {
        // Joins four parts as "a b c-d": timeStampToMD and getWeek of the start time, then
        // timeStampToHM of start and of end. Only the start timestamp feeds the first two parts,
        // so a lesson ending on another day still shows a single date.
        return String.format("%s %s %s-%s", DateUtils.timeStampToMD(entity.get().getStartTime())
                , DateUtils.getWeek(entity.get().getStartTime())
                , DateUtils.timeStampToHM(entity.get().getStartTime())
                , DateUtils.timeStampToHM(entity.get().getEndTime()));
    }
}
