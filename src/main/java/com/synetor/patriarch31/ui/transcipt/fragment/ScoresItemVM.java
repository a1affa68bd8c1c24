/*
 * Wraps one ScoresEntity as a list row and builds its two ranking lines: rank and top score within
 * the class, and rank and top score across the whole school.
 */
package com.synetor.patriarch31.ui.transcipt.fragment;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.ItemViewModel;
import com.synetor.patriarch31.entity.ScoresEntity;

public class ScoresItemVM extends ItemViewModel<ScoresVM> {
    public ObservableField<ScoresEntity> entity = new ObservableField<>();

    public ScoresItemVM(@NonNull ScoresVM viewModel, ScoresEntity scoresEntity) {
        super(viewModel);
        entity.set(scoresEntity);
    }

    public String inClass() {
        // Each %s uses the getter's string form, so a null value prints as "null".
        return String.format("班级排名:%s, 最高分%s", entity.get().getRankingInClass(), entity.get().getMaxScoreInClass());
    }

    public String inAll() {
        return String.format("全校排名:%s, 最高分%s", entity.get().getRankingInAll(), entity.get().getMaxScoreInAll());
    }
}
