/*
 * Holds the recent-exam screen state. setRecentExamList turns each entry into an
 * ItemRecentExamListVM and appends it to an observable list, which the RecyclerView renders
 * through itemBinding and adapter. It then switches the page helper to the content or empty view.
 */
package com.synetor.patriarch31.ui.rankingAbnormal.recentExamList;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.entity.ExternalChengJiErrorInfoEntity;
import com.synetor.patriarch31.ui.base.viewmodel.ToolbarViewModel;

import java.util.Collections;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 最近考试列表
 */
public class RecentExamListVM extends ToolbarViewModel {

    public ObservableList<ItemRecentExamListVM> observableList = new ObservableArrayList<>();
    /**
     * Each item layout receives its ItemRecentExamListVM through binding variable id 2, the same
     * id the activity returns from initVariableId.
     */
    public ItemBinding<ItemRecentExamListVM> itemBinding = ItemBinding.of(2, R.layout.item_recent_exam_list);

    public BindingRecyclerViewAdapter<ItemRecentExamListVM> adapter = new BindingRecyclerViewAdapter<>();

    public RecentExamListVM(@NonNull Application application) {
        super(application);
    }

    public void initToolbar() {
        setTitleText("考试列表");

    }


    public void setRecentExamList(List<ExternalChengJiErrorInfoEntity.ListEntity> listEntities) {
        // Null and empty input both lead to the empty view, and nothing is added to
        // observableList.
        if (listEntities != null && listEntities.size() > 0) {
            // Reverses the caller's list in place, so entries are shown last-first: for [A, B, C]
            // the screen lists C, B, A. The activity passes its own field, so that list is
            // reversed as well.
            Collections.reverse(listEntities);
            for(ExternalChengJiErrorInfoEntity.ListEntity entity:listEntities){
                ItemRecentExamListVM itemRecentExamListVM = new ItemRecentExamListVM(this,entity);
                observableList.add(itemRecentExamListVM);
            }
            showContentView();
        }else {
            showEmptyView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
