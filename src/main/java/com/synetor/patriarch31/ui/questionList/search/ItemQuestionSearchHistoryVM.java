/*
 * Represents one saved search keyword as a tag in the history list; tapping it copies the keyword
 * into the parent view model's search field.
 */
package com.synetor.patriarch31.ui.questionList.search;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.ItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemQuestionSearchHistoryVM extends ItemViewModel<QuestionSearchHistoryVM> {

    public ObservableField<String> searchHistory = new ObservableField<>();

    public ItemQuestionSearchHistoryVM(@NonNull QuestionSearchHistoryVM viewModel,String str) {
        super(viewModel);
        searchHistory.set(str);
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only fills keywordOb; no search runs until the search command is triggered, and that
            // search moves this keyword back to the front of the history.
            viewModel.keywordOb.set(searchHistory.get());
        }
    });
}
