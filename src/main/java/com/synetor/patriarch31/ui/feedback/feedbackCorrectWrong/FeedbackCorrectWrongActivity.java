/*
 * Shows a screen where the user flags wrongly marked questions: it reads an answer id from the
 * launching intent, shows a loading view and asks the view model for that answer's question
 * details. Two observers turn the view model's lists into tappable tag groups, one of question
 * serial numbers and one of feedback type names. Each tap rebuilds the selected entities from the
 * group's current selection and hands them back to the view model, which uses them when the user
 * submits. Retry repeats the first request.
 */
package com.synetor.patriarch31.ui.feedback.feedbackCorrectWrong;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ActivityFeedbackCorrectWrongBinding;
import com.synetor.patriarch31.entity.FeedbackTypeEntity;
import com.synetor.patriarch31.entity.QuestionDetailByAnswerIDEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import me.goldze.mvvmhabit.utils.Utils;

public class FeedbackCorrectWrongActivity extends BaseActivity<ActivityFeedbackCorrectWrongBinding,FeedbackCorrectWrongVM> {
    /**
     * Read once in initParam and reused by onRetry, so a retry fetches data for the same answer.
     */
    private String answerId;
    @Override
    public void initParam() {
        answerId = getIntent().getStringExtra("answerId");
    }

    @Override
    public void initData() {
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar();
        // Loading, empty and error states are drawn over llContent; the loading view stays until
        // the view model calls showContentView after both lists have arrived.
        getViewHelper().bindView(binding.llContent);
        getViewHelper().showLoadingView();
        viewModel.getChildQuestionDetail(answerId);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback_correct_wrong;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initViewObservable() {
        // The view model posts this list only when it is non-null and non-empty, so the size()
        // call below always sees at least one entry.
        viewModel.uc.answerIDList.observe(this, new Observer<List<QuestionDetailByAnswerIDEntity>>() {
            @Override
            public void onChanged(@Nullable final List<QuestionDetailByAnswerIDEntity> answerIDEntityList) {
                TagAdapter<QuestionDetailByAnswerIDEntity> tagAdapter = new TagAdapter<QuestionDetailByAnswerIDEntity>(answerIDEntityList) {
                    @Override
                    public View getView(FlowLayout parent, int position, QuestionDetailByAnswerIDEntity questionDetailByAnswerIDEntity) {
                        TextView tv = (TextView) View.inflate(Utils.getContext(), R.layout.flowlayout_textview, null);
                        tv.setText(answerIDEntityList.get(position).getQuestionSerial());
                        return tv;
                    }
                };
                binding.questionNumber.setAdapter(tagAdapter);
                // Any number of question tags may be selected, up to all of them; with 5
                // questions, all 5 can be chosen at once.
                binding.questionNumber.setMaxSelectCount(answerIDEntityList.size());
                binding.questionNumber.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {
                        // The whole current selection is read again on every change and passed as
                        // a new list, which replaces the view model's previous selection rather
                        // than adding to it; clearing the last tag passes an empty list, which
                        // submit then rejects.
                        Set<Integer> selectedIndex = binding.questionNumber.getSelectedList();
                        List<QuestionDetailByAnswerIDEntity> list = new ArrayList<>();
                        for (Iterator<Integer> iterator = selectedIndex.iterator(); iterator.hasNext(); ) {
                            list.add(answerIDEntityList.get((iterator.next())));
                        }
                        viewModel.setCurrentAnswerID(list);
                    }
                });

            }
        });

        // This event is posted only from the question-detail success path, so the type tags are
        // built after the question tags.
        viewModel.uc.feedbackTypeList.observe(this, new Observer<List<FeedbackTypeEntity>>() {
            @Override
            public void onChanged(@Nullable final List<FeedbackTypeEntity> feedbackTypeEntities) {
                TagAdapter<FeedbackTypeEntity> tagAdapter = new TagAdapter<FeedbackTypeEntity>(feedbackTypeEntities) {
                    @Override
                    public View getView(FlowLayout parent, int position, FeedbackTypeEntity questionDetailByAnswerIDEntity) {
                        TextView tv = (TextView) View.inflate(Utils.getContext(), R.layout.flowlayout_textview, null);
                        tv.setText(feedbackTypeEntities.get(position).getFeedbackTypeName());
                        return tv;
                    }
                };
                binding.feedbackType.setAdapter(tagAdapter);
                // Only one feedback type can be chosen, so the list passed below holds zero or one
                // entry.
                binding.feedbackType.setMaxSelectCount(1);
                binding.feedbackType.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {
                        Set<Integer> selectedIndex = binding.feedbackType.getSelectedList();
                        List<FeedbackTypeEntity> list = new ArrayList<>();
                        for (Iterator<Integer> iterator = selectedIndex.iterator(); iterator.hasNext(); ) {
                            list.add(feedbackTypeEntities.get((iterator.next())));
                        }
                        viewModel.setCurrentFeedbackType(list);
                    }
                });
            }
        });
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Restarts the whole chain: question details first, then feedback types.
        viewModel.getChildQuestionDetail(answerId);
    }
}
