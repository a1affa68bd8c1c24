/*
 * Backs the wrong-marking complaint screen: it loads an answer's question details, then the
 * feedback types, and posts each list to the activity through one-shot events. Loading is chained,
 * so content is shown only when both calls return items; an empty result shows the empty view and
 * a failure the error view. The activity pushes the user's tag selections back through the two
 * setters, and submitClick checks them, joins their ids into comma-separated strings and sends
 * them with the remark text.
 */
package com.synetor.patriarch31.ui.feedback.feedbackCorrectWrong;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.synetor.patriarch31.entity.FeedbackTypeEntity;
import com.synetor.patriarch31.entity.QuestionDetailByAnswerIDEntity;
import com.synetor.patriarch31.model.FeedbackModel;
import com.synetor.patriarch31.model.impl.FeedbackModelImpl;
import com.synetor.patriarch31.model.listener.simple.SimpleListener;
import com.synetor.patriarch31.ui.base.viewmodel.ToolbarViewModel;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class FeedbackCorrectWrongVM extends ToolbarViewModel {
    /**
     * Built with this view model as an argument, so the model's listeners can be created and run
     * from here.
     */
    private FeedbackModel mFeedbackModel = new FeedbackModelImpl(this);
    public ObservableField<String> remark = new ObservableField<>("");
    /**
     * Both selections stay null until the user first taps a tag; submitClick treats null and empty
     * alike.
     */
    private List<QuestionDetailByAnswerIDEntity> mAnswerIDSelected;
    private List<FeedbackTypeEntity> mFeedbackTypeSelected;

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable{
        public SingleLiveEvent<List<QuestionDetailByAnswerIDEntity>> answerIDList = new SingleLiveEvent<>();
        public SingleLiveEvent<List<FeedbackTypeEntity>> feedbackTypeList = new SingleLiveEvent<>();
    }

    public FeedbackCorrectWrongVM(@NonNull Application application) {
        super(application);
    }

    public void initToolbar() {
        setTitleText("批错投诉");

    }

    /**
     * On success with items the list is posted and getFeedbackType runs next, while the loading
     * view stays up. A null or empty result ends the chain with the empty view, and a failure ends
     * it with the error view.
     */
    public void getChildQuestionDetail(String answerId) {
        mFeedbackModel.getChildQuestionDetail(answerId, new SimpleListener<List<QuestionDetailByAnswerIDEntity>>() {
            @Override
            public void success(List<QuestionDetailByAnswerIDEntity> entityList) {
                if (entityList != null && entityList.size() > 0) {
                    uc.answerIDList.setValue(entityList);
                    getFeedbackType();
                } else {
                    showEmptyView();
                }

            }

            @Override
            public void fail(int errorCode) {
                showErrorView();
            }
        });
    }

    public void getFeedbackType(){
        mFeedbackModel.getFeedbackTypeList(new SimpleListener<List<FeedbackTypeEntity>>() {
            @Override
            public void success(List<FeedbackTypeEntity> feedbackTypeEntities) {
                if (feedbackTypeEntities != null&&feedbackTypeEntities.size()>0){
                    uc.feedbackTypeList.setValue(feedbackTypeEntities);
                    // Content becomes visible only here, after both lists have loaded.
                    showContentView();
                }else {
                    showEmptyView();
                }
            }

            @Override
            public void fail(int errorCode) {
                showErrorView();
            }
        });
    }

    public void setCurrentAnswerID(List<QuestionDetailByAnswerIDEntity> list) {
        mAnswerIDSelected = list;

    }

    public void setCurrentFeedbackType(List<FeedbackTypeEntity> list) {
        mFeedbackTypeSelected = list;
    }

    /**
     * 提交事件
     */
    public BindingCommand submitClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Checks run in order, questions before feedback type, so only the first missing
            // choice produces a toast and the request is not sent.
            if (mAnswerIDSelected == null || mAnswerIDSelected.size() == 0) {
                ToastUtils.showShort("请选择至少选择一个需反馈的题号");
                return;
            }

            if (mFeedbackTypeSelected == null || mFeedbackTypeSelected.size() == 0) {
                ToastUtils.showShort("请选择反馈类型");
                return;
            }
            StringBuilder answerId = new StringBuilder();
            StringBuilder feedbackType = new StringBuilder();
            // The separator is added before every id except the first, because the builder is
            // still empty on the first pass; ids 11 and 12 give "11,12".
            for (QuestionDetailByAnswerIDEntity id : mAnswerIDSelected) {
                if (!TextUtils.isEmpty(answerId)) {
                    answerId.append(",");
                }
                answerId.append(id.getAnswerId());
            }
            // Joined the same way, but the activity allows only one type, so normally no comma is
            // added.
            for (FeedbackTypeEntity feedback : mFeedbackTypeSelected) {
                if (!TextUtils.isEmpty(feedbackType)) {
                    feedbackType.append(",");
                }
                feedbackType.append(feedback.getFeedbackTypeId());
            }
            // Sends the joined answer ids, type ids and the remark text bound from the layout; on
            // success a toast is shown and finish() closes the screen.
            mFeedbackModel.feedbackCorrectWrong(answerId.toString(), feedbackType.toString(), remark.get(), new SimpleListener() {
                @Override
                public void success(Object data) {
                    ToastUtils.showShort("批错投诉成功");
                    finish();
                }

                @Override
                public void fail(int errorCode) {

                }
            });
        }
    });

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
