/*
 * Header row view model that only holds the lesson info entity in an observable field for the
 * header layout to bind to. RelearnOnlineVM adds one as the first row on each successful load.
 */
package com.synetor.patriarch31.ui.relearnOnline;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.patriarch31.entity.RelearnLessonInfoEntity;

public class RelearnOnlineHeaderVM extends MultiItemViewModel {
    public ObservableField<RelearnLessonInfoEntity> relearnLessonInfoEntity = new ObservableField<>();

    public RelearnOnlineHeaderVM(@NonNull RelearnOnlineVM viewModel, RelearnLessonInfoEntity relearnLessonInfoEntity) {
        super(viewModel);
        this.relearnLessonInfoEntity.set(relearnLessonInfoEntity);
    }


}
