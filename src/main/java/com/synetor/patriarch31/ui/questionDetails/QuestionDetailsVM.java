/*
 * Loads one question through QuestionModel and turns it into a flat list of row view models for a
 * multi-type RecyclerView. The activity calls initToolbar to store the id, then
 * requestRelearnLessonInfo, which pull-to-refresh and retry also call. The model answers through
 * questionInfoSuccess or questionInfoFail. On success the list is rebuilt and each row is tagged
 * with a type string that itemBinding maps to a layout. Both outcomes flip uc.finishRefreshing so
 * the activity stops the refresh animation.
 */
package com.synetor.patriarch31.ui.questionDetails;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.entity.QuestionEntity;
import com.synetor.patriarch31.model.NoticesModel;
import com.synetor.patriarch31.model.QuestionModel;
import com.synetor.patriarch31.model.impl.NoticesModelImpl;
import com.synetor.patriarch31.model.impl.QuestionModelImpl;
import com.synetor.patriarch31.model.listener.QuestionInfoListener;
import com.synetor.patriarch31.ui.base.viewmodel.ItemSeparationLineVM;
import com.synetor.patriarch31.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class QuestionDetailsVM extends ToolbarViewModel implements QuestionInfoListener {

    private QuestionModel mQuestionModel = new QuestionModelImpl(this);
    private NoticesModel mNoticesModel = new NoticesModelImpl(this);
    /**
     * These type strings matter only in that multiItemType calls and onItemBind must use the same
     * values.
     */
    private static final String item_question = "itemQuestion";
    private static final String item_answer_teacher = "itemAnswerTeacher";
    private static final String item_answer_video = "itemAnswerVideo";
    private static final String item_answer_img = "itemAnswerImg";
    private static final String item_answer_resource = "itemAnswerResource";
    private static final String item_separation_line = "itemTeparationLine";
    private int questionId ;


    public UIChangeObservable uc = new UIChangeObservable();
    public class UIChangeObservable {
        /**
         * The value means nothing by itself; only its changes matter (see questionInfoSuccess).
         */
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
    }

    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();

    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {

            // Each row's type string chooses its layout, and every layout is bound to the same
            // variable id, 2.
            String itemType = (String) item.getItemType();
            if (item_question.equals(itemType)) {
                itemBinding.set(2, R.layout.item_qd_question);
            } else if (item_answer_teacher.equals(itemType)) {
                itemBinding.set(2, R.layout.item_qd_answer_teacher);
            } else if(item_answer_video.equals(itemType)){
                itemBinding.set(2, R.layout.item_qd_answer_video);
            }else if(item_answer_img.equals(itemType)){
                itemBinding.set(2, R.layout.item_qd_answer_img);
            }else if(item_answer_resource.equals(itemType)){
                itemBinding.set(2, R.layout.item_qd_answer_resource);
            }else if (item_separation_line.equals(itemType)){
                itemBinding.set(2, R.layout.item_separation_line);
            }

        }
    });

    public final BindingRecyclerViewAdapter<MultiItemViewModel> adapter = new BindingRecyclerViewAdapter<MultiItemViewModel>();

    public QuestionDetailsVM(@NonNull Application application) {
        super(application);
    }
    public void noticesRead(String messageId){
        // A null or empty messageId, as with a plain intent launch, skips the read report.
        if(!TextUtils.isEmpty(messageId)){
            mNoticesModel.noticesRead(messageId);
        }
    }
    public void initToolbar(int questionId) {
        setTitleText("问题详情");
        this.questionId = questionId;
    }

    public void requestRelearnLessonInfo() {
        // This uses the id stored by initToolbar; before that call the id is still 0.
        mQuestionModel.questionInfo(questionId, this);
    }

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            requestRelearnLessonInfo();
        }
    });


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void questionInfoSuccess(QuestionEntity entity) {
        if (entity != null) {

            // Clearing first makes a refresh replace the rows instead of appending duplicates.
            observableList.clear();

            // One separation-line instance is added several times: after the question and after
            // each answer.
            ItemSeparationLineVM itemSepaLineViewModel = new ItemSeparationLineVM(this);
            itemSepaLineViewModel.multiItemType(item_separation_line);
            ItemQDQuestionVM question = new ItemQDQuestionVM(this,entity);
            question.multiItemType(item_question);
            observableList.add(question);
            observableList.add(itemSepaLineViewModel);


            // Each answer gives its text row, one video row per attachment, one image row for all
            // its pictures, one row per resource, then the line. For example, an answer with 2
            // attachments, 3 pictures and 1 resource adds 6 rows, so with the question and its
            // line the list holds 8.
            for ( QuestionEntity.AnswersEntity item : entity.getAnswers()) {

                ItemQDAnswerTeacherVM answerTeacherViewModel = new ItemQDAnswerTeacherVM(this,item);
                answerTeacherViewModel.multiItemType(item_answer_teacher);
                observableList.add(answerTeacherViewModel);

                for(QuestionEntity.AttachmentsEntity itemVideo:item.getAttachments()){
                    ItemQDAnswerVideoVM answerVideoViewModel = new ItemQDAnswerVideoVM(this,itemVideo);
                    answerVideoViewModel.multiItemType(item_answer_video);
                    observableList.add(answerVideoViewModel);
                }

                // When pictures is null or empty, no image row is added for this answer.
                if(item.getPictures() != null &&item.getPictures().size()>0){
                    ItemQDAnswerImgVM answerImgViewModel = new ItemQDAnswerImgVM(this,item.getPictures());
                    answerImgViewModel.multiItemType(item_answer_img);
                    observableList.add(answerImgViewModel);
                }

                for(QuestionEntity.AttachmentsEntity itemResource:item.getResources()){
                    ItemQDAnswerResourceVM answerVideoViewModel = new ItemQDAnswerResourceVM(this,itemResource);
                    answerVideoViewModel.multiItemType(item_answer_resource);
                    observableList.add(answerVideoViewModel);
                }
                observableList.add(itemSepaLineViewModel);
            }

            showContentView();
        } else {
            // A null entity shows the empty view and leaves any earlier rows in the list.
            showEmptyView();
        }
        // ObservableBoolean notifies only when its value changes, so inverting it makes the
        // activity's callback fire on every response.
        uc.finishRefreshing.set(!uc.finishRefreshing.get());//关闭刷新动画
    }

    @Override
    public void questionInfoFail(int code) {
        // Failure also flips the flag so the spinner stops; the error view's retry then calls
        // requestRelearnLessonInfo again through the activity.
        uc.finishRefreshing.set(!uc.finishRefreshing.get());//关闭刷新动画
        showErrorView();
    }
}
