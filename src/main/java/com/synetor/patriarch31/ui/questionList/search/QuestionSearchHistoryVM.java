/*
 * Holds the search screen's state: the keyword being typed, the clear button's visibility and the
 * list of history tags. The history is stored in SharedPreferences through SPUtils as a Gson JSON
 * array of KeywordBean, newest first, with at most ten entries. readHistory and writeHistory are
 * the only ways into that store, and initHistory rebuilds the tag list from it. A search saves the
 * keyword and opens the results screen, and clearing the history saves an empty value and reloads.
 */
package com.synetor.patriarch31.ui.questionList.search;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.synetor.mylibrary.base.BaseViewModel;
import com.synetor.mylibrary.flowLayout.FlowLayoutManager;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.bean.KeywordBean;
import com.synetor.patriarch31.utils.JumpQuestionUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class QuestionSearchHistoryVM extends BaseViewModel {
    //搜索关键字
    public ObservableField<String> keywordOb = new ObservableField<>("");
    /**
     * Starts as GONE and is switched by the activity's text watcher whenever the text changes.
     */
    public ObservableInt clearBtnVisibility = new ObservableInt(View.GONE);

    public FlowLayoutManager flowLayoutManager = new FlowLayoutManager();

    //搜索历史
    public ObservableList<ItemQuestionSearchHistoryVM> searchObservableList = new ObservableArrayList<>();
    public ItemBinding<ItemQuestionSearchHistoryVM> searchItemBinding = ItemBinding.of(2, R.layout.item_question_search_history);
    public BindingRecyclerViewAdapter<ItemQuestionSearchHistoryVM> searchAdapter = new BindingRecyclerViewAdapter<>();

    public QuestionSearchHistoryVM(@NonNull Application application) {
        super(application);
    }

    //返回
    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    //搜索
    public BindingCommand searchOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // An empty keyword only shows a toast; nothing is saved and no screen is opened.
            if (TextUtils.isEmpty(keywordOb.get())) {
                ToastUtils.showShort("请输入要查询的关键字");
                return;
            }
            // History is saved before the results screen opens, so the keyword is already stored
            // the next time history is loaded.
            writeHistory(keywordOb.get());
            JumpQuestionUtils.toQuestionSearchList(keywordOb.get());
            // Asks AppManager to finish QuestionSearchListActivity before this screen closes.
            AppManager.getAppManager().finishActivity(QuestionSearchListActivity.class);
            finish();
        }
    });
    //清空输入框
    public BindingCommand clearKeywordOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            keywordOb.set("");
        }
    });
    //清空历史记录
    public BindingCommand clearSearchHistoryOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Storing an empty string makes readHistory return an empty list, so the initHistory
            // call that follows empties the tags.
            SPUtils.getInstance("patriarch31").put("question_search_history", "");
            initHistory();
        }
    });

    /**
     * 加载历史数据
     */
    public void initHistory() {
        // The list is cleared first so that reloading after a clear or a new search does not
        // duplicate tags.
        searchObservableList.clear();
        List<KeywordBean> historyList = readHistory();
        if (historyList.size() > 0) {
            for (KeywordBean history : historyList) {
                ItemQuestionSearchHistoryVM vm = new ItemQuestionSearchHistoryVM(QuestionSearchHistoryVM.this, history.getKeyword());
                searchObservableList.add(vm);
            }
        }
    }

    private List<KeywordBean> readHistory() {
        List<KeywordBean> keywordBeanList;
        String result = SPUtils.getInstance("patriarch31").getString("question_search_history");
        // A missing or empty stored value produces a new empty list instead of being passed to
        // Gson.
        if (!TextUtils.isEmpty(result)) {
            Gson gson = new Gson();
            keywordBeanList = gson.fromJson(result, new TypeToken<List<KeywordBean>>() {
            }.getType());
        } else {
            keywordBeanList = new ArrayList<>();
        }
        return keywordBeanList;
    }

    private void writeHistory(String keyword) {
        //移除已有的相同关键字后写到最前面，并限制长度
        if (!TextUtils.isEmpty(keyword)) {
            List<KeywordBean> keywordBeanList = readHistory();
            for (int index = 0; index < keywordBeanList.size(); index++) {
                // Stops after the first match; each write here removes a match before inserting.
                // For example, [java, kotlin, sql] followed by a search for kotlin becomes
                // [kotlin, java, sql].
                if (keywordBeanList.get(index).getKeyword().equals(keyword)) {
                    keywordBeanList.remove(index);
                    break;
                }
            }
            keywordBeanList.add(0, new KeywordBean(keyword));
            // With 11 entries after the insert, subList keeps the first 10, which drops the oldest
            // keyword.
            if (keywordBeanList.size() > 10) {
                keywordBeanList = keywordBeanList.subList(0, 10);
            }
            Gson gson = new Gson();
            String json = gson.toJson(keywordBeanList);
            SPUtils.getInstance("patriarch31").put("question_search_history", json);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
