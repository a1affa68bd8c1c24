/*
 * Backs the wrong-reason tag picker. getWrongReasonList fetches a tree of reasons through
 * ProblemModel and flattens up to four levels into observableList, each parent directly followed
 * by its descendants. Items are marked checked from the comma-separated ids given to
 * setSelectedIdOld. Item view models call back into expansionOrShrink and checkedChange, which
 * scan the whole flat list and match items by id and parent id. Tapping the toolbar's right text
 * turns the checked items into comma-joined ids and names plus FiltrateBean entries, then fires
 * finishByResult. setSelectedIdOld must run before the fetch succeeds for earlier choices to show
 * as checked.
 */
package com.synetor.patriarch31.ui.wrongReason;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.bean.FiltrateBean;
import com.synetor.patriarch31.entity.WrongReasonEntity;
import com.synetor.patriarch31.model.ProblemModel;
import com.synetor.patriarch31.model.impl.ProblemModelImpl;
import com.synetor.patriarch31.model.listener.simple.SimpleListener;
import com.synetor.patriarch31.ui.base.viewmodel.ToolbarViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Holds the flat tag list and the selection results. rightTextOnClick depends on the list order,
 * where each parent comes before its descendants.
 */
public class WrongReasonVM extends ToolbarViewModel {
    private ProblemModel mProblemModel;

    /**
     * Read only in the fetch success callback; an empty value leaves every item unchecked.
     */
    private String selectedIdOld = ""; // 传入的已选择标签id，多个id合在一起，逗号分割

    public ObservableField<String> selectedId = new ObservableField<>(""); // 已选择标签的id，多个id合在一起，逗号分割
    public ObservableField<String> selectedName = new ObservableField<>(""); // 已选择标签的名称，多个名称合在一起，逗号分割

    /**
     * Filled by rightTextOnClick with one bean per recorded item, in list order.
     */
    public List<FiltrateBean> filtrateBeanList = new ArrayList<>(); // 已选择的错误原因

    // 列表数据对象集合
    public ObservableList<ItemWrongReasonVM> observableList = new ObservableArrayList<>();
    // 列表项绑定
    public ItemBinding<ItemWrongReasonVM> itemBinding = ItemBinding.of(2, R.layout.item_wrong_reason);
    // 模版Adapter
    public BindingRecyclerViewAdapter<ItemWrongReasonVM> adapter = new BindingRecyclerViewAdapter<>();

    // 通知Activity/Fragment更新消息
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Events the view observes; finishByResult fires once the selection strings are built.
     */
    public class UIChangeObservable {
        //通知Activity关闭
        public SingleLiveEvent finishByResult = new SingleLiveEvent();
    }

    public WrongReasonVM(@NonNull Application application) {
        super(application);

        mProblemModel = new ProblemModelImpl(this);
    }

    public void initToolbar() {
        setTitleText("标签");
    }

    @Override
    public BindingCommand rightTextOnClick() {
        // Builds the result from the current checked flags. Each checked top-level item is
        // recorded, and a checked direct child is recorded only when its parent was not, so a
        // fully checked branch appears as its parent alone.
        return new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Cleared first so each tap rebuilds the strings from scratch instead of appending
                // to an earlier result.
                selectedId.set("");
                selectedName.set("");

                // Id of the most recently recorded top-level item. Because children follow their
                // parent in observableList, comparing a child's parent id against it shows whether
                // that parent was taken.
                String parentIdNew = "";
                String itemId = "";
                String itemName = "";
                for (ItemWrongReasonVM itemWrongReasonVM : observableList) {
                    // Reset per item so an unrecorded item adds nothing to the joined strings.
                    itemId = "";
                    itemName = "";

                    // A parent id of 0 marks a top-level reason.
                    if (itemWrongReasonVM.entity.get().getParentID() == 0) {
                        if (itemWrongReasonVM.checked.get()) {
                            filtrateBeanList.add(new FiltrateBean(Integer.valueOf(itemWrongReasonVM.entity.get().getId()), itemWrongReasonVM.entity.get().getName(), itemWrongReasonVM.entity.get().getParentID()));

                            parentIdNew = String.valueOf(itemWrongReasonVM.entity.get().getId());
                            itemId = String.valueOf(itemWrongReasonVM.entity.get().getId());
                            itemName = itemWrongReasonVM.entity.get().getName();
                        }
                    } else {
                        // 父级已选中时不再单独记录子级
                        if (!parentIdNew.equals(String.valueOf(itemWrongReasonVM.entity.get().getParentID()))) {
                            // Only an item whose parent id equals a recorded top-level id is
                            // skipped; deeper items point at a level-two id, so they are recorded
                            // whenever checked. Example: top-level 3 checked with child 8 checked
                            // gives just 3, while an unchecked top-level 5 with checked child 9
                            // gives 9.
                            if (itemWrongReasonVM.checked.get()) {
                                filtrateBeanList.add(new FiltrateBean(Integer.valueOf(itemWrongReasonVM.entity.get().getId()), itemWrongReasonVM.entity.get().getName(), itemWrongReasonVM.entity.get().getParentID()));

                                itemId = String.valueOf(itemWrongReasonVM.entity.get().getId());
                                itemName = itemWrongReasonVM.entity.get().getName();
                            }
                        }
                    }

                    // Joins with commas and no leading separator: recording 3 then 9 yields
                    // selectedId "3,9", with the names in the same order.
                    if (!TextUtils.isEmpty(itemId)) {
                        if (TextUtils.isEmpty(selectedId.get())) {
                            selectedId.set(itemId);
                            selectedName.set(itemName);
                        } else {
                            selectedId.set(selectedId.get() + "," + itemId);
                            selectedName.set(selectedName.get() + "," + itemName);
                        }
                    }
                }

                uc.finishByResult.call();
            }
        });
    }

    /**
     * Takes the comma-separated ids of an earlier selection; call it before getWrongReasonList so
     * the success callback can restore them.
     */
    public void setSelectedIdOld(String selectedIdOld) {
        this.selectedIdOld = selectedIdOld;
    }

    /**
     * Results arrive in the listener: success replaces observableList, and fail shows the error
     * view and ignores the status code.
     */
    public void getWrongReasonList() {
        mProblemModel.getWrongReasonList(new SimpleListener<List<WrongReasonEntity>>() {
            @Override
            public void success(List<WrongReasonEntity> list) {
                // Stays an empty list when no ids were passed, so no item is checked; otherwise
                // "3,7" splits into ["3", "7"].
                List<String> selectedListOld = new ArrayList<>();
                if (!TextUtils.isEmpty(selectedIdOld))
                    selectedListOld = Arrays.asList(selectedIdOld.split(","));

                // A null or empty result shows the empty view and leaves observableList as it was.
                if (list == null || list.size() == 0) {
                    showEmptyView();
                } else {
                    // Cleared before refilling so a repeated fetch does not duplicate rows.
                    observableList.clear();
                    for (WrongReasonEntity wrongReasonEntity : list) {
                        Boolean checked = false;
                        // Ids are compared as strings because the stored selection is text, so 7
                        // matches "7".
                        if (selectedListOld.size() > 0 && selectedListOld.contains(String.valueOf(wrongReasonEntity.getWrongReasonID())))
                            checked = true;
                        FiltrateBean filtrateBean = new FiltrateBean(wrongReasonEntity.getWrongReasonID(), wrongReasonEntity.getName(), wrongReasonEntity.getParentID());
                        // hasNext is true when the reason has at least one child node; only
                        // top-level rows get true as the fourth constructor argument.
                        boolean hasNext = wrongReasonEntity.getChildNodeJson() != null && wrongReasonEntity.getChildNodeJson().size() > 0;
                        ItemWrongReasonVM levelOne = new ItemWrongReasonVM(WrongReasonVM.this, filtrateBean, hasNext, true, checked);
                        observableList.add(levelOne);

                        if (wrongReasonEntity.getChildNodeJson() != null) {
                            for (WrongReasonEntity.ChildNodeJsonEntity childNodeJsonEntity : wrongReasonEntity.getChildNodeJson()) {
                                checked = false;
                                if (selectedListOld.size() > 0 && selectedListOld.contains(String.valueOf(childNodeJsonEntity.getWrongReasonID())))
                                    checked = true;
                                // A child is also checked when its parent id is in the old
                                // selection. Passing "3" checks every direct child of 3, but a
                                // grandchild only if its own parent id is listed.
                                if (selectedListOld.size() > 0 && selectedListOld.contains(String.valueOf(childNodeJsonEntity.getParentID())))
                                    checked = true;
                                FiltrateBean levelTwoFiltrateBean = new FiltrateBean(childNodeJsonEntity.getWrongReasonID(), childNodeJsonEntity.getName(), childNodeJsonEntity.getParentID());
                                boolean hasChildNode = childNodeJsonEntity.getChildNodeJson() != null && childNodeJsonEntity.getChildNodeJson().size() > 0;
                                ItemWrongReasonVM levelTwo = new ItemWrongReasonVM(WrongReasonVM.this, levelTwoFiltrateBean, hasChildNode, false, checked);
                                observableList.add(levelTwo);

                                // Levels three and four repeat the same steps; nodes below level
                                // four are not added.
                                if (childNodeJsonEntity.getChildNodeJson() != null) {
                                    for (WrongReasonEntity.ChildNodeJsonEntity levelThreeNodeJsonEntity : childNodeJsonEntity.getChildNodeJson()) {
                                        checked = false;
                                        if (selectedListOld.size() > 0 && selectedListOld.contains(String.valueOf(levelThreeNodeJsonEntity.getWrongReasonID())))
                                            checked = true;
                                        if (selectedListOld.size() > 0 && selectedListOld.contains(String.valueOf(levelThreeNodeJsonEntity.getParentID())))
                                            checked = true;
                                        FiltrateBean levelThreeFiltrateBean = new FiltrateBean(levelThreeNodeJsonEntity.getWrongReasonID(), levelThreeNodeJsonEntity.getName(), levelThreeNodeJsonEntity.getParentID());
                                        boolean hasChildNodeThree = levelThreeNodeJsonEntity.getChildNodeJson() != null && levelThreeNodeJsonEntity.getChildNodeJson().size() > 0;
                                        ItemWrongReasonVM levelThree = new ItemWrongReasonVM(WrongReasonVM.this, levelThreeFiltrateBean, hasChildNodeThree, false, checked);
                                        observableList.add(levelThree);

                                        if (levelThreeNodeJsonEntity.getChildNodeJson() != null) {
                                            for (WrongReasonEntity.ChildNodeJsonEntity levelFourNodeJsonEntity : levelThreeNodeJsonEntity.getChildNodeJson()) {
                                                checked = false;
                                                if (selectedListOld.size() > 0 && selectedListOld.contains(String.valueOf(levelFourNodeJsonEntity.getWrongReasonID())))
                                                    checked = true;
                                                if (selectedListOld.size() > 0 && selectedListOld.contains(String.valueOf(levelFourNodeJsonEntity.getParentID())))
                                                    checked = true;
                                                FiltrateBean levelThreeFiltrateBeanFour = new FiltrateBean(levelFourNodeJsonEntity.getWrongReasonID(), levelFourNodeJsonEntity.getName(), levelFourNodeJsonEntity.getParentID());
                                                boolean hasChildNodeFour = levelFourNodeJsonEntity.getChildNodeJson() != null && levelFourNodeJsonEntity.getChildNodeJson().size() > 0;
                                                ItemWrongReasonVM levelFour = new ItemWrongReasonVM(WrongReasonVM.this, levelThreeFiltrateBeanFour, hasChildNodeFour, false, checked);
                                                observableList.add(levelFour);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Shown only after the whole tree has been added.
                    showContentView();
                }
            }

            @Override
            public void fail(int status) {
                showErrorView();
            }
        });
    }

    // 展开收缩数据的时候，修改子级的显示状态
    public void expansionOrShrink(ItemWrongReasonVM itemWrongReasonVM, boolean expansion) {
        // Changes visibility only for direct children, found by scanning the whole list for a
        // parent id equal to the tapped item's id; deeper descendants keep their own itemShow
        // values.
        for (ItemWrongReasonVM itemWrongReasonVM_2 : observableList) {
            if (itemWrongReasonVM.entity.get().getId() == itemWrongReasonVM_2.entity.get().getParentID()) {
                if (expansion)
                    itemWrongReasonVM_2.itemShow.set(true);
                else
                    itemWrongReasonVM_2.itemShow.set(false);
            }
        }
    }

    // 选择标签
    public void checkedChange(ItemWrongReasonVM itemWrongReasonVMClick, boolean checked) {
        // Cascades a check change one level each way. Direct children get setChecked with the new
        // value, and the direct parent is checked or unchecked depending on its children.
        for (ItemWrongReasonVM itemWrongReasonVM : observableList) {
            // 修改子级的选中状态
            if (itemWrongReasonVM.entity.get().getParentID() == itemWrongReasonVMClick.entity.get().getId())
                itemWrongReasonVM.setChecked(checked);

            // 判断父级是否需要修改
            if (itemWrongReasonVM.entity.get().getId() == itemWrongReasonVMClick.entity.get().getParentID()) {
                // Counts the siblings of the clicked item, itself included, and how many of them
                // are checked; the clicked item is counted by its current checked value.
                int levelCount = 0; // 当前级别数量
                int levelCountChecked = 0; // 该级别选择数量

                if (checked) {
                    for (ItemWrongReasonVM itemWrongReasonVM1 : observableList) {
                        if (itemWrongReasonVM1.entity.get().getParentID() == itemWrongReasonVMClick.entity.get().getParentID()) {
                            levelCount++;
                            if (itemWrongReasonVM1.checked.get())
                                levelCountChecked++;
                        }
                    }

                    // The parent becomes checked only when every sibling is checked. Example:
                    // parent 5 has children 8 and 9, and 8 is already checked; checking 9 gives 2
                    // of 2, so 5 is checked.
                    if (levelCount == levelCountChecked) {
                        itemWrongReasonVM.setChecked(true);
                    }
                } else {
                    // Unchecking any child always unchecks its parent.
                    itemWrongReasonVM.setChecked(false);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
