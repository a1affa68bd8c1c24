/*
 * Backs one homework row. It wraps a WorkEntity, decides which parts of the row are shown,
 * supplies the status, correction and score texts, and handles taps. Visibility is fixed once in
 * the constructor from the entity, while the text getters read the entity on each call.
 */
package com.synetor.patriarch31.ui.main.fragment.homework;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.synetor.mylibrary.base.ItemViewModel;
import com.synetor.patriarch31.entity.WorkEntity;
import com.synetor.patriarch31.utils.JumpUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class HomeworkItemViewModel extends ItemViewModel<HomeworkViewModel>{

    public ObservableField<WorkEntity> entity = new ObservableField<>();
    public ObservableField<Integer> classVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> scoreVisibility = new ObservableField<>(View.INVISIBLE);

    /**
     * Only an entity with exam status 1 opens the corrected-work detail, keyed by its id and its
     * template homework info id; any other status shows a short toast built from the exam
     * description.
     */
    public BindingCommand itemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (entity.get().getExamStatus() == 1){
                JumpUtils.toWorkCorrectedDetail(entity.get().getId(), entity.get().getTemplateHomeworkInfoId());
            }else {
                ToastUtils.showShort("该次考试" + entity.get().getExamDescribe());
            }
        }
    });

    public HomeworkItemViewModel(@NonNull HomeworkViewModel viewModel, WorkEntity entity) {
        super(viewModel);
        this.entity.set(entity);
        // Template type 5 hides the score with INVISIBLE, which keeps its space in the row; every
        // other type shows the score.
        if (entity.getTemplateTypeId() == 5){
            scoreVisibility.set(View.INVISIBLE);
        }else {
            scoreVisibility.set(View.VISIBLE);
        }

        // TextUtils.isEmpty treats a null name and an empty name alike, and either one removes the
        // class label and its space with GONE.
        if (TextUtils.isEmpty(entity.getClassName())){
            classVisibility.set(View.GONE);
        }else {
            classVisibility.set(View.VISIBLE);
        }
    }

    public String getStatus(){
        String status;
        // Status codes 0 to 3 map to fixed labels and any other value maps to an unknown label;
        // for example, status 2 yields the not-uploaded label after the shared progress prefix.
        switch (entity.get().getStatus()) {
            case 0:
                status = "已提交";
                break;
            case 1:
                status = "部分上传";
                break;
            case 2:
                status = "未上传";
                break;
            case 3:
                status = "已批改";
                break;
            default:
                status = "未知";
                break;
        }

        return String.format("订正进度：%s", status);
    }

    public String getRevised(){
        // Type 5 needs no correction and gets a fixed text; otherwise the revised description is
        // shown with the prefix, or an empty string is returned when there is none.
        if (entity.get().getTemplateTypeId() == 5){
            return "订正进度：无需订正";
        }else {
            if (!TextUtils.isEmpty(entity.get().getRevisedDescribe())){
                return String.format("订正进度：%s", entity.get().getRevisedDescribe());
            }else {
                return "";
            }
        }
    }

    public String getScore(){
        // The score is formatted with %s, so a null score is rendered as the text null.
        return String.format("评分：%s",entity.get().getScore());
    }
}
