/*
 * Loads homework filter options and tracks which homework type and class are selected. The
 * activity first seeds keyword, selectedTypeId and selectedClassId with the caller's values, then
 * calls getWorkFiltrate. WorkModelImpl reports back through workFiltrateSuccess or
 * workFiltrateFail, and success builds one item per type and per class, checking the one whose id
 * matches the saved id. Item clicks come back through checkedChange, which leaves only the clicked
 * item checked in its list and keeps the selected id in step. resetClick and confirmClick act on
 * these same fields; confirm only fires finishByResult, and the activity reads the values.
 */
package com.synetor.patriarch31.ui.workFiltrate;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.bean.FiltrateBean;
import com.synetor.patriarch31.entity.WorkClassEntity;
import com.synetor.patriarch31.entity.WorkFiltrateEntity;
import com.synetor.patriarch31.entity.WorkTypeEntity;
import com.synetor.patriarch31.model.WorkModel;
import com.synetor.patriarch31.model.impl.WorkModelImpl;
import com.synetor.patriarch31.model.listener.WorkFiltrateListener;
import com.synetor.patriarch31.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class WorkFiltrateVM extends ToolbarViewModel implements WorkFiltrateListener {

    /**
     * Created in the constructor with this view model as its listener, so request results arrive
     * in workFiltrateSuccess or workFiltrateFail.
     */
    private WorkModel mWorkModel;

    /**
     * 作业类型列表
     */
    public ObservableList<ItemWorkFiltrateVM> typeList = new ObservableArrayList();
    /**
     * 作业班级列表
     */
    public ObservableList<ItemWorkFiltrateVM> classList = new ObservableArrayList();
    /**
     * 作业类型的数据更新&渲染
     */
    public BindingRecyclerViewAdapter<ItemWorkFiltrateVM> typeAdapter = new BindingRecyclerViewAdapter();
    /**
     * 作业班级的数据更新&渲染
     */
    public BindingRecyclerViewAdapter<ItemWorkFiltrateVM> classAdapter = new BindingRecyclerViewAdapter();
    /**
     * 公用的ItemBinding
     */
    public ItemBinding<ItemWorkFiltrateVM> itemBinding = ItemBinding.of(2, R.layout.item_work_filtrate);

    //搜索词
    public ObservableField<String> keyword = new ObservableField<>("");
    //选择的作业类型
    public ObservableField<String> selectedTypeId = new ObservableField<>("-1");
    //选择的班级
    public ObservableField<String> selectedClassId = new ObservableField<>("-1");

    //界面状态UI事件
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Holds one-shot events for the activity; finishByResult carries no data, and the activity
     * reads the current keyword and ids when it fires.
     */
    public class UIChangeObservable {
        public SingleLiveEvent finishByResult = new SingleLiveEvent();
    }

    public WorkFiltrateVM(@NonNull Application application) {
        super(application);
        mWorkModel = new WorkModelImpl(this);
    }

    public void initToolbar() {
        setTitleText("筛选");
    }

    /**
     * Called by the activity before loading. The ids are later compared as strings with the loaded
     * ids, so they must use the same decimal text, for example "3" to match an id of 3.
     */
    public void setSelectedIdOld(String keyword, String selectedTypeId, String selectedClassId) {
        this.keyword.set(keyword);
        this.selectedTypeId.set(selectedTypeId);
        this.selectedClassId.set(selectedClassId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取筛选的内容
     */
    public void getWorkFiltrate() {
        mWorkModel.getWorkFiltrate(WorkFiltrateVM.this);
    }

    /**
     * 获取筛选内容请求成功
     */
    @Override
    public void workFiltrateSuccess(WorkFiltrateEntity workFiltrateEntity) {
        // A null response shows the empty view and leaves both lists unchanged.
        if (workFiltrateEntity == null) {
            showEmptyView();
            return;
        }
        ItemWorkFiltrateVM itemWorkFiltrateVM;
        //类型
        for (WorkTypeEntity workTypeEntity : workFiltrateEntity.getTemplateTypeList()) {
            Boolean checked = false;
            // Ids become strings so they can be compared with the saved id; with selectedTypeId
            // "3" and types 1, 3 and 5, only the item for 3 starts checked.
            String id = String.valueOf(workTypeEntity.getTemplateTypeId());
            if (selectedTypeId.get().equals(id)) {
                checked = true;
            }
            // Each item gets its own FiltrateBean holding the id and display name that
            // checkedChange and the reset command read back.
            FiltrateBean filtrateBean = new FiltrateBean(Integer.valueOf(workTypeEntity.getTemplateTypeId()), workTypeEntity.getTemplateTypeName());
            itemWorkFiltrateVM = new ItemWorkFiltrateVM(WorkFiltrateVM.this, filtrateBean,
                    ItemWorkFiltrateVM.filtrateType_type, checked);
            typeList.add(itemWorkFiltrateVM);
        }
        // Checked items are counted after the list is built; with the default "-1" no id matches,
        // the count is 0, and the first type is chosen below.
        int typeCheckedCount = 0;
        for (ItemWorkFiltrateVM workFiltrateItemVM : typeList) {
            if (workFiltrateItemVM.checked.get()) {
                typeCheckedCount++;
            }
        }
        // When no saved id matched, the first type is shown checked and its id becomes
        // selectedTypeId, so that is what is returned on confirm.
        if (typeCheckedCount < 1 && typeList.size() > 0) {
            typeList.get(0).checked.set(true);
            selectedTypeId.set(String.valueOf(typeList.get(0).filtrateBean.get().getId()));
        }
        //班级
        for (WorkClassEntity workClassEntity : workFiltrateEntity.getClassInfoList()) {
            Boolean checked = false;
            // Classes follow the same matching as types, using the class id and class name.
            if (selectedClassId.get().equals(String.valueOf(workClassEntity.getId()))) {
                checked = true;
            }
            FiltrateBean filtrateBean = new FiltrateBean(Integer.valueOf(workClassEntity.getId()), workClassEntity.getClassName());
            itemWorkFiltrateVM = new ItemWorkFiltrateVM(WorkFiltrateVM.this, filtrateBean,
                    ItemWorkFiltrateVM.filtrateType_class, checked);
            classList.add(itemWorkFiltrateVM);
        }
        int classCheckedCount = 0;
        for (ItemWorkFiltrateVM workFiltrateItemVM : classList) {
            if (workFiltrateItemVM.checked.get()) {
                classCheckedCount++;
            }
        }
        // Same default as for types: the first class is shown checked, and its id becomes
        // selectedClassId.
        if (classCheckedCount < 1 && classList.size() > 0) {
            classList.get(0).checked.set(true);
            selectedClassId.set(String.valueOf(classList.get(0).filtrateBean.get().getId()));
        }
        // Content is shown only after both lists are built and both defaults are chosen.
        showContentView();
    }

    /**
     * 获取筛选内容请求失败
     */
    @Override
    public void workFiltrateFail(int errorCode) {
        // The error code is not used; any failure shows the error view, and the activity's onRetry
        // calls getWorkFiltrate again.
        showErrorView();
    }

    /**
     * 选择
     */
    public void checkedChange(ItemWorkFiltrateVM filtrateBean) {
        // filtrateType decides which list and which selected id change. The id is set first, every
        // item in that list is unchecked, then the clicked one is checked, so it ends as the only
        // checked item there.
        if (filtrateBean.filtrateType.get() == ItemWorkFiltrateVM.filtrateType_type) {
            selectedTypeId.set(String.valueOf(filtrateBean.filtrateBean.get().getId()));
            for (ItemWorkFiltrateVM itemWorkFiltrateVM : typeList) {
                if (itemWorkFiltrateVM.checked.get()) {
                    itemWorkFiltrateVM.checked.set(false);
                }
            }
            filtrateBean.checked.set(true);
        } else if (filtrateBean.filtrateType.get() == ItemWorkFiltrateVM.filtrateType_class) {
            selectedClassId.set(String.valueOf(filtrateBean.filtrateBean.get().getId()));
            for (ItemWorkFiltrateVM itemWorkFiltrateVM : classList) {
                if (itemWorkFiltrateVM.checked.get()) {
                    itemWorkFiltrateVM.checked.set(false);
                }
            }
            filtrateBean.checked.set(true);
        }
    }

    //重置
    public BindingCommand resetClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Reset clears the keyword and checks the first type and the first class, with their
            // ids as the selected ids; an empty list leaves its selected id as it was.
            keyword.set("");
            for (ItemWorkFiltrateVM itemWorkFiltrateVM : typeList) {
                itemWorkFiltrateVM.checked.set(false);
            }
            if (typeList.size() > 0) {
                typeList.get(0).checked.set(true);
                selectedTypeId.set(String.valueOf(typeList.get(0).filtrateBean.get().getId()));
            }
            for (ItemWorkFiltrateVM itemWorkFiltrateVM : classList) {
                itemWorkFiltrateVM.checked.set(false);
            }
            if (classList.size() > 0) {
                classList.get(0).checked.set(true);
                selectedClassId.set(String.valueOf(classList.get(0).filtrateBean.get().getId()));
            }
        }
    });

    //确定
    public BindingCommand confirmClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only fires the event; the activity's observer reads keyword, selectedTypeId and
            // selectedClassId, puts them in the result intent and finishes.
            uc.finishByResult.call();
        }
    });
}
