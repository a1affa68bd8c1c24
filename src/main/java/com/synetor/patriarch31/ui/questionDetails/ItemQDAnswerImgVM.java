/*
 * Builds the image row for one answer by reducing its picture attachments to their file paths,
 * which the bound layout reads from the observable field.
 */
package com.synetor.patriarch31.ui.questionDetails;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.patriarch31.entity.QuestionEntity;

import java.util.ArrayList;
import java.util.List;

public class ItemQDAnswerImgVM extends MultiItemViewModel {

    public ObservableField<List<String>> images = new ObservableField<>();

    public ItemQDAnswerImgVM(@NonNull QuestionDetailsVM viewModel, List<QuestionEntity.AttachmentsEntity> entity) {
        super(viewModel);
        // Paths keep the attachment order, and all pictures of one answer end up in this single
        // row.
        List<String> paths = new ArrayList<>();
        for (QuestionEntity.AttachmentsEntity item : entity) {
            paths.add(item.getFilePath());
        }
        images.set(paths);
    }
}
