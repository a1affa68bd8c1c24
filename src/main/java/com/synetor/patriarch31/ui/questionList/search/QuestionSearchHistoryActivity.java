/*
 * Shows the question search screen: a keyword box plus a flow of past keywords held by
 * QuestionSearchHistoryVM. initData spaces out the history tags, loads them, and adds a watcher
 * that shows the clear button only while the keyword has non-blank text. Two input filters are
 * appended to the edit box so that spaces and punctuation cannot be entered. Searching and saving
 * history are handled by the view model.
 */
package com.synetor.patriarch31.ui.questionList.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.mylibrary.flowLayout.SpaceItemDecoration;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ActivityQuestionSearchHistoryBinding;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

public class QuestionSearchHistoryActivity extends BaseActivity<ActivityQuestionSearchHistoryBinding, QuestionSearchHistoryVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_question_search_history;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        // Adds a gap of 5 dp, converted to pixels, between history tags.
        binding.rvSearchHistory.addItemDecoration(new SpaceItemDecoration(ConvertUtils.dp2px(5)));
        // Loads the saved keywords into the list before the user types anything.
        viewModel.initHistory();



        binding.etKeywords.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reads the view model's keywordOb rather than the editable; an empty or
                // whitespace-only keyword hides the clear button.
                if (StringUtils.isTrimEmpty(viewModel.keywordOb.get())) {
                    viewModel.clearBtnVisibility.set(View.GONE);
                } else {
                    viewModel.clearBtnVisibility.set(View.VISIBLE);
                }
                // 输入文本的时候光标永远处于最后的位置
                binding.etKeywords.setSelection(editable.length());
            }
        });

        ///禁止输入空格
        setEditTextInhibitInputSpace(binding.etKeywords);
        ///禁止输入特殊字符
        setEditTextInhibitInputSpeChat(binding.etKeywords);
    }

    @Override
    public void initViewObservable() {

    }

    /**
     * 禁止输入空格
     */
    public static void setEditTextInhibitInputSpace(EditText editText) {
        // By the InputFilter contract, returning an empty string discards the inserted text and
        // returning null accepts it unchanged.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Only an insertion made of exactly one space is refused.
                if (source.equals(" "))
                    return "";
                return null;
            }
        };

        // 追加到已有过滤器之后，避免覆盖
        InputFilter[] oldFilters = editText.getFilters();
        // copyOf returns an array one slot longer whose last slot is null, and the next line fills
        // it, so existing filters keep their order and run first.
        InputFilter[] newFilters = Arrays.copyOf(oldFilters, oldFilters.length + 1);
        newFilters[oldFilters.length] = filter;
        editText.setFilters(newFilters);
    }

    /***
     * 禁止输入特殊字符
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Pattern pattern = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]");
                Matcher matcher = pattern.matcher(source.toString());
                // The whole inserted chunk is dropped if it contains any listed character; for
                // example, pasting "abc?" inserts nothing.
                if (matcher.find()) return "";
                return null;
            }
        };
        // 追加到已有过滤器之后，避免覆盖
        InputFilter[] oldFilters = editText.getFilters();
        InputFilter[] newFilters = Arrays.copyOf(oldFilters, oldFilters.length + 1);
        newFilters[oldFilters.length] = filter;
        editText.setFilters(newFilters);
    }

}
