/*
 * Builds and tracks the four filter chip lists of the wrong-question filter screen: mastery
 * status, wrong reasons, knowledge points and question types. For each it keeps a comma-separated
 * id string, and for the last three also a name string and a list of chosen beans. initStatus
 * fills the status chips locally, then chains three model requests in sequence, reasons then
 * knowledge points then types. Each success starts the next request and the last one shows the
 * content; any failure shows the error view and ends the chain. Chip clicks arrive through
 * checkedChange and picker results through onActivityResult, while reset clears all selection and
 * confirm fires finishByResult so the activity returns the id strings.
 */
package com.synetor.patriarch31.ui.wrongFiltrate;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.bean.FiltrateBean;
import com.synetor.patriarch31.bean.StatusBean;
import com.synetor.patriarch31.entity.KnowledgePointEntity;
import com.synetor.patriarch31.entity.ProblemTypeEntity;
import com.synetor.patriarch31.entity.WrongReasonEntity;
import com.synetor.patriarch31.model.ProblemModel;
import com.synetor.patriarch31.model.impl.ProblemModelImpl;
import com.synetor.patriarch31.model.listener.ProblemTypeListener;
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

public class WrongFiltrateVM extends ToolbarViewModel {

    /**
     * Built with this view model passed in, so the model's requests are tied to it.
     */
    private ProblemModel mProblemModel;
    /**
     * These four hold the raw values from the last load; the chip lists below are rebuilt from
     * them.
     */
    private List<StatusBean> statusVals = new ArrayList<>();
    private List<WrongReasonEntity> wrongReasonVals = new ArrayList<>();
    private List<KnowledgePointEntity> knowledgePointVals = new ArrayList<>();
    private List<ProblemTypeEntity> problemTypeVals = new ArrayList<>();

    /**
     * These lists are bound to the screen and refilled on each load; each ends with an extra "更多"
     * chip, except statusList and typeList.
     */
    public ObservableList<ItemWrongFiltrateVM> statusList = new ObservableArrayList<>();
    public ObservableList<ItemWrongFiltrateVM> tagList = new ObservableArrayList<>();
    public ObservableList<ItemWrongFiltrateVM> knowledgeList = new ObservableArrayList<>();
    public ObservableList<ItemWrongFiltrateVM> typeList = new ObservableArrayList<>();
    public BindingRecyclerViewAdapter<ItemWrongFiltrateVM> statusAdapter = new BindingRecyclerViewAdapter<>();
    public BindingRecyclerViewAdapter<ItemWrongFiltrateVM> tagAdapter = new BindingRecyclerViewAdapter<>();
    public BindingRecyclerViewAdapter<ItemWrongFiltrateVM> knowledgeAdapter = new BindingRecyclerViewAdapter<>();
    public BindingRecyclerViewAdapter<ItemWrongFiltrateVM> typeAdapter = new BindingRecyclerViewAdapter<>();
    /**
     * One item layout is shared by all four lists, so every chip binds the same
     * ItemWrongFiltrateVM fields.
     */
    public ItemBinding<ItemWrongFiltrateVM> itemBinding = ItemBinding.of(2, R.layout.item_wrong_filtrate);

    /**
     * Built from checked status chips in list order, for example "1,0" when both are checked.
     */
    public ObservableField<String> selectedStatusId = new ObservableField<>("");
    public ObservableField<String> selectedReasonId = new ObservableField<>("");
    /**
     * Kept parallel to selectedReasonId: the same entries in the same order, joined with commas.
     */
    public ObservableField<String> selectedReasonName = new ObservableField<>("");
    /**
     * Order of insertion drives the order of ids in selectedReasonId; onActivityResult replaces
     * this list with the picker's list, or with an empty list when the picker returns none.
     */
    public List<FiltrateBean> selectedReasonList = new ArrayList<>();                    //错因集合
    public ObservableField<String> selectedKnowledgePointId = new ObservableField<>("");
    public ObservableField<String> selectedKnowledgePointName = new ObservableField<>("");
    /**
     * Collected in click order, or replaced wholesale by the picker's list; the id string is
     * rebuilt from it with the same top-level-parent rule as the reasons.
     */
    public List<FiltrateBean> selectedKnowledgePointList = new ArrayList<>();            //知识点集合
    public ObservableField<String> selectedQuestionTypeId = new ObservableField<>("");
    public ObservableField<String> selectedQuestionTypeName = new ObservableField<>("");
    /**
     * Rebuilt from typeList's checked chips on every type click, so its order follows the list
     * rather than the clicks.
     */
    public List<FiltrateBean> selectedQuestionTypeList = new ArrayList<>();              //题型集合


    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Each SingleLiveEvent hands one call to the activity's observer, which opens a picker or
     * finishes with a result.
     */
    public class UIChangeObservable {
        public SingleLiveEvent selectKnowledgePoint = new SingleLiveEvent();    //选择知识点
        public SingleLiveEvent selectWrongReason = new SingleLiveEvent();       //选择错因
        public SingleLiveEvent finishByResult = new SingleLiveEvent();          //界面完成，用于给上级返回结果
    }

    public WrongFiltrateVM(@NonNull Application application) {
        super(application);
        mProblemModel = new ProblemModelImpl(this);
    }

    public void initToolbar() {
        setTitleText("筛选");
    }

    /**
     * 初始化传递过来的已选择的id
     *
     * @param selectedStatusId
     * @param selectedReasonId
     * @param selectedKnowledgePointId
     * @param selectedQuestionTypeId
     */
    public void setSelectedIdOld(String selectedStatusId, String selectedReasonId, String selectedKnowledgePointId,
                                 String selectedQuestionTypeId) {
        // Any of these may be null when the Intent lacked the key; every reader goes through
        // TextUtils.isEmpty first.
        this.selectedStatusId.set(selectedStatusId);
        this.selectedReasonId.set(selectedReasonId);
        this.selectedKnowledgePointId.set(selectedKnowledgePointId);
        this.selectedQuestionTypeId.set(selectedQuestionTypeId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 重置按钮的点击事件
     */
    public BindingCommand resetClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Clears ids, chip checks and the kept reason and knowledge-point lists, so the next
            // chip click does not bring the old choices back.
            selectedStatusId.set("");
            selectedReasonId.set("");
            selectedReasonName.set("");
            selectedReasonList = new ArrayList<>();
            selectedKnowledgePointId.set("");
            selectedKnowledgePointName.set("");
            selectedKnowledgePointList = new ArrayList<>();
            selectedQuestionTypeId.set("");
            selectedQuestionTypeName.set("");

            //重置列表状态
            for (ItemWrongFiltrateVM statusVM : statusList) {
                statusVM.checked.set(false);
            }

            for (ItemWrongFiltrateVM tagVM : tagList) {
                tagVM.checked.set(false);
            }

            for (ItemWrongFiltrateVM knowledgeVM : knowledgeList) {
                knowledgeVM.checked.set(false);
            }

            for (ItemWrongFiltrateVM typeVM : typeList) {
                typeVM.checked.set(false);
            }
        }
    });

    /**
     * 确定按钮的点击事件
     */
    public BindingCommand confirmClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The activity's observer reads the four id strings as they stand now and finishes
            // with RESULT_OK.
            uc.finishByResult.call();
        }
    });

    /**
     * 初始化掌握状态
     */
    public void initStatus() {
        // Turns the comma-separated ids into a list used only for contains checks; for example
        // "1,0" becomes ["1","0"], and both status chips start checked. Matching is on exact text,
        // so ids must not carry spaces.
        List<String> selectedIds = new ArrayList<>();
        if (!TextUtils.isEmpty(selectedStatusId.get())) {
            String[] ids = selectedStatusId.get().split(",");
            selectedIds = Arrays.asList(ids);
        }

        // The two mastery states have fixed ids and are built here rather than fetched.
        statusVals = new ArrayList<>();
        statusVals.add(new StatusBean("1", "已掌握"));
        statusVals.add(new StatusBean("0", "未掌握"));

        // Clearing first keeps a retry from stacking a second copy of the chips.
        statusList.clear();
        ItemWrongFiltrateVM filtrateVM;
        FiltrateBean filtrateBean;
        Boolean selected;
        for (StatusBean statusBean : statusVals) {
            selected = false;
            if (selectedIds.size() > 0 && selectedIds.contains(statusBean.getId())) {
                selected = true;
            }

            // Both ids parse to values of zero or more, so status chips always toggle on click; -1
            // as the parent marks them as having no hierarchy.
            filtrateBean = new FiltrateBean(Integer.valueOf(statusBean.getId()), statusBean.getName(), -1);
            filtrateVM = new ItemWrongFiltrateVM(this, filtrateBean, ItemWrongFiltrateVM.filtrateType_status, selected);
            statusList.add(filtrateVM);
        }

        // Starts the fetch chain; the reason, knowledge-point and type lists fill one after
        // another, not in parallel.
        getRecommendReason();
    }

    /**
     * 获取推荐错因
     */
    private void getRecommendReason() {
        mProblemModel.getRecommendReason(new SimpleListener<List<WrongReasonEntity>>() {
            @Override
            public void success(List<WrongReasonEntity> entity) {
                // The previous reason ids are read again here, at response time, so they reflect
                // whatever the activity passed in before initStatus ran.
                List<String> selectedIds = new ArrayList<>();
                if (!TextUtils.isEmpty(selectedReasonId.get())) {
                    String[] ids = selectedReasonId.get().split(",");
                    selectedIds = Arrays.asList(ids);
                }

                wrongReasonVals = entity;

                // The list is cleared only once the response arrives, so after a failure it keeps
                // its previous contents.
                tagList.clear();
                ItemWrongFiltrateVM filtrateVM;
                FiltrateBean filtrateBean;
                Boolean selected;
                //循环创建错因
                for (WrongReasonEntity reasonEntity : wrongReasonVals) {
                    selected = false;
                    if (selectedIds.size() > 0 && selectedIds.contains(String.valueOf(reasonEntity.getWrongReasonID()))) {
                        selected = true;
                    }

                    // The parent id is kept in the bean because checkedChange uses it to fold
                    // children under a selected top-level reason.
                    filtrateBean = new FiltrateBean(Integer.valueOf(reasonEntity.getWrongReasonID()), reasonEntity.getName(),
                            Integer.valueOf(reasonEntity.getParentID()));
                    filtrateVM = new ItemWrongFiltrateVM(WrongFiltrateVM.this, filtrateBean, ItemWrongFiltrateVM.filtrateType_tag, selected);
                    tagList.add(filtrateVM);
                }

                //最后添加更多
                filtrateBean = new FiltrateBean(-1, "更多", -1);
                // The "更多" chip is never pre-checked; its id of -1 makes a click open the
                // wrong-reason picker instead of toggling.
                filtrateVM = new ItemWrongFiltrateVM(WrongFiltrateVM.this, filtrateBean, ItemWrongFiltrateVM.filtrateType_tag, false);
                tagList.add(filtrateVM);

                // The next request is only started after reasons succeed, so a reason failure
                // leaves knowledge points and types unloaded.
                getRecommendKnowledgePoints();
            }

            @Override
            public void fail(int errorCode) {
                // The chain stops here; the activity's onRetry starts again from initStatus.
                showErrorView();
            }
        });
    }

    /**
     * 获取推荐知识点
     */
    private void getRecommendKnowledgePoints() {
        mProblemModel.recommendKnowledgePoints(new SimpleListener<List<KnowledgePointEntity>>() {
            @Override
            public void success(List<KnowledgePointEntity> entity) {
                // The same id parsing as for reasons, applied to the knowledge-point id string.
                List<String> selectedIds = new ArrayList<>();
                if (!TextUtils.isEmpty(selectedKnowledgePointId.get())) {
                    String[] ids = selectedKnowledgePointId.get().split(",");
                    selectedIds = Arrays.asList(ids);
                }

                knowledgePointVals = entity;

                knowledgeList.clear();
                ItemWrongFiltrateVM filtrateVM;
                FiltrateBean filtrateBean;
                Boolean selected;
                //循环创建知识点
                for (KnowledgePointEntity pointEntity : knowledgePointVals) {
                    selected = false;
                    if (selectedIds.size() > 0 && selectedIds.contains(String.valueOf(pointEntity.getKnowledgePointID()))) {
                        selected = true;
                    }

                    // The parent id is stored for the folding rule in checkedChange, just as for
                    // reasons.
                    filtrateBean = new FiltrateBean(Integer.valueOf(pointEntity.getKnowledgePointID()), pointEntity.getName(),
                            Integer.valueOf(pointEntity.getParentID()));
                    filtrateVM = new ItemWrongFiltrateVM(WrongFiltrateVM.this, filtrateBean, ItemWrongFiltrateVM.filtrateType_knowledge,
                            selected);
                    knowledgeList.add(filtrateVM);
                }

                //最后添加更多
                filtrateBean = new FiltrateBean(-1, "更多", -1);
                filtrateVM = new ItemWrongFiltrateVM(WrongFiltrateVM.this, filtrateBean, ItemWrongFiltrateVM.filtrateType_knowledge,
                        false);
                // Its id of -1 and knowledge type make a click fire selectKnowledgePoint rather
                // than toggle.
                knowledgeList.add(filtrateVM);

                // The last request in the chain; only its success reveals the content.
                getProblemType();
            }

            @Override
            public void fail(int errorCode) {
                // The same ending as a reason failure: error view, and no type request.
                showErrorView();
            }
        });
    }

    /**
     * 获取所有题型
     */
    private void getProblemType() {
        // Type chips get a parent id of -1 and no "更多" entry, so every type chip with an id of
        // zero or more simply toggles.
        mProblemModel.getProblemType(new ProblemTypeListener() {
            @Override
            public void problemTypeSuccess(List<ProblemTypeEntity> entity) {
                List<String> selectedIds = new ArrayList<>();
                if (!TextUtils.isEmpty(selectedQuestionTypeId.get())) {
                    String[] ids = selectedQuestionTypeId.get().split(",");
                    selectedIds = Arrays.asList(ids);
                }

                problemTypeVals = entity;

                typeList.clear();
                ItemWrongFiltrateVM filtrateVM;
                FiltrateBean filtrateBean;
                Boolean selected;
                //循环创建题型
                for (ProblemTypeEntity typeEntity : problemTypeVals) {
                    selected = false;
                    // A type is pre-checked when its id, written as a string, appears among the
                    // passed-in ids.
                    if (selectedIds.size() > 0 && selectedIds.contains(String.valueOf(typeEntity.getQuestionExtendTypeId()))) {
                        selected = true;
                    }

                    filtrateBean = new FiltrateBean(typeEntity.getQuestionExtendTypeId(), typeEntity.getQuestionExtendTypeName(),
                            -1);
                    filtrateVM = new ItemWrongFiltrateVM(WrongFiltrateVM.this, filtrateBean, ItemWrongFiltrateVM.filtrateType_type, selected);
                    typeList.add(filtrateVM);
                }

                // Reached only after all three requests succeed, which replaces the loading view
                // shown by the activity.
                showContentView();
            }

            @Override
            public void problemTypeFail(int errorCode) {
                // A type failure also shows the error view, even though status, reasons and
                // knowledge points are already filled.
                showErrorView();
            }
        });
    }

    /**
     * 选择状态发生改变的点击事件
     */
    public void checkedChange(ItemWrongFiltrateVM itemWrongFiltrateVM) {
        // Called after the chip's checked flag has already been flipped, so each branch reads the
        // new state.
        if (itemWrongFiltrateVM.filtrateType.get() == ItemWrongFiltrateVM.filtrateType_status) {
            //掌握状态
            selectedStatusId.set("");
            // The status ids are rebuilt from scratch from the list each time rather than patched,
            // so the order always follows statusList.
            for (ItemWrongFiltrateVM filtrateVM : statusList) {
                // The id test leaves out any negative-id entry even if it was checked.
                if (filtrateVM.checked.get() && filtrateVM.filtrateBean.get().getId() >= 0) {
                    if (TextUtils.isEmpty(selectedStatusId.get())) {
                        selectedStatusId.set(String.valueOf(filtrateVM.filtrateBean.get().getId()));
                    } else {
                        selectedStatusId.set(selectedStatusId.get() + "," + filtrateVM.filtrateBean.get().getId());
                    }
                }
            }
        } else if (itemWrongFiltrateVM.filtrateType.get() == ItemWrongFiltrateVM.filtrateType_tag) {
            //标签（错因）
            if (itemWrongFiltrateVM.checked.get()) {
                //勾选错因，添加到集合中
                selectedReasonList.add(itemWrongFiltrateVM.filtrateBean.get());
            } else {
                //取消勾选错因，从集合中移除
                selectedReasonList.remove(itemWrongFiltrateVM.filtrateBean.get());
            }

            // Reason ids and names are rebuilt from selectedReasonList, whose order is the order
            // of clicks and picker results, not the chip order.
            selectedReasonId.set("");
            selectedReasonName.set("");

            // Holds the id of the most recent top-level entry seen in this pass; a child is folded
            // only if its parent matches that one.
            String lastParentId = "";
            String id, name;
            for (FiltrateBean filtrateBean : selectedReasonList) {
                id = "";
                name = "";

                // Example: [5 (parent 0), 7 (parent 5), 9 (parent 3)] gives "5,9", since 7 is
                // covered by 5. But [5 (parent 0), 6 (parent 0), 7 (parent 5)] gives "5,6,7",
                // because lastParentId is "6" when 7 is reached.
                if (filtrateBean.getParentID() == 0) {
                    //上级id为0，是顶层的id
                    lastParentId = String.valueOf(filtrateBean.getId());
                    id = String.valueOf(filtrateBean.getId());
                    name = filtrateBean.getName();
                } else {
                    // A child of the last top-level entry is skipped; its parent's id covers it.
                    if (!lastParentId.equals(String.valueOf(filtrateBean.getParentID()))) {
                        //上级和顶层的id不相等，直接拼接下级id
                        id = String.valueOf(filtrateBean.getId());
                        name = filtrateBean.getName();
                    }
                }

                // An empty id marks a folded child, which adds neither id nor name.
                if (!TextUtils.isEmpty(id)) {
                    if (TextUtils.isEmpty(selectedReasonId.get())) {
                        selectedReasonId.set(id);
                        selectedReasonName.set(name);
                    } else {
                        selectedReasonId.set(selectedReasonId.get() + "," + id);
                        selectedReasonName.set(selectedReasonName.get() + "," + name);
                    }
                }
            }
        } else if (itemWrongFiltrateVM.filtrateType.get() == ItemWrongFiltrateVM.filtrateType_knowledge) {
            //知识点
            if (!itemWrongFiltrateVM.checked.get()) {
                //如果取消勾选，则从知识点集合中移除该id相同的
                int removeId = itemWrongFiltrateVM.filtrateBean.get().getId();
                // Matching by id rather than by object equality, because after a picker result the
                // list holds the picker's beans rather than the chip's own.
                for (FiltrateBean filtrateBean : selectedKnowledgePointList) {
                    if (filtrateBean.getId() == removeId) {
                        // Removing while iterating with a for-each is only acceptable because the
                        // loop breaks at once; going on would throw
                        // ConcurrentModificationException. Only the first bean with that id is
                        // removed.
                        selectedKnowledgePointList.remove(filtrateBean);
                        break;
                    }
                }
            } else {
                //添加到知识点集合中
                selectedKnowledgePointList.add(itemWrongFiltrateVM.filtrateBean.get());
            }

            // The knowledge ids and names are rebuilt with the same parent-folding pass as the
            // reasons.
            selectedKnowledgePointId.set("");
            selectedKnowledgePointName.set("");
            String lastParentId = "";
            String id, name;
            for (FiltrateBean filtrateBean : selectedKnowledgePointList) {
                id = "";
                name = "";

                if (filtrateBean.getParentID() == 0) {
                    //上级id为0，是顶层的id
                    lastParentId = String.valueOf(filtrateBean.getId());
                    id = String.valueOf(filtrateBean.getId());
                    name = filtrateBean.getName();
                } else {
                    // A child is added on its own only when its parent is not the last top-level
                    // entry seen, for example 12 (parent 4) after top-level 5.
                    if (!lastParentId.equals(String.valueOf(filtrateBean.getParentID()))) {
                        //上级和顶层的id不相等，直接拼接下级id
                        id = String.valueOf(filtrateBean.getId());
                        name = filtrateBean.getName();
                    }
                }

                // Folded children leave id empty and are skipped, so names stay aligned with ids.
                if (!TextUtils.isEmpty(id)) {
                    if (TextUtils.isEmpty(selectedKnowledgePointId.get())) {
                        selectedKnowledgePointId.set(id);
                        selectedKnowledgePointName.set(name);
                    } else {
                        selectedKnowledgePointId.set(selectedKnowledgePointId.get() + "," + id);
                        selectedKnowledgePointName.set(selectedKnowledgePointName.get() + "," + name);
                    }
                }
            }
        } else if (itemWrongFiltrateVM.filtrateType.get() == ItemWrongFiltrateVM.filtrateType_type) {
            //题型
            selectedQuestionTypeList.clear();
            // Unlike reasons and knowledge points, types are re-collected from the chips
            // themselves, so no add or remove tracking is needed.
            for (ItemWrongFiltrateVM filtrateVM : typeList) {
                if (filtrateVM.checked.get()) {
                    //如果选中了，添加到已选择题型集合中
                    selectedQuestionTypeList.add(filtrateVM.filtrateBean.get());
                }
            }

            // Example: checked chips with ids 3 and 8 give "3,8", with their names joined in the
            // same order.
            selectedQuestionTypeId.set("");
            selectedQuestionTypeName.set("");
            for (FiltrateBean filtrateBean : selectedQuestionTypeList) {
                // Entries with a negative id are skipped.
                if (filtrateBean.getId() >= 0) {
                    if (TextUtils.isEmpty(selectedQuestionTypeName.get())) {
                        selectedQuestionTypeId.set(String.valueOf(filtrateBean.getId()));
                        selectedQuestionTypeName.set(filtrateBean.getName());
                    } else {
                        selectedQuestionTypeId.set(selectedQuestionTypeId.get() + "," + filtrateBean.getId());
                        selectedQuestionTypeName.set(selectedQuestionTypeName.get() + "," + filtrateBean.getName());
                    }
                }
            }
        }
    }

    /**
     * 到其它界面返回数据
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker leaves the current chips and ids untouched.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RequestCode_selectKnowledgePoint) {
                //选择知识点
                for (ItemWrongFiltrateVM wrongFiltrateVM : knowledgeList) {
                    // Every chip is unchecked first, so chips the user dropped in the picker end
                    // up unchecked.
                    wrongFiltrateVM.checked.set(false);
                }

                // The picker's list replaces the local one, so later chip clicks add to and remove
                // from the picker's choice.
                selectedKnowledgePointList = (List<FiltrateBean>) data.getExtras().getSerializable("selectedList");
                if (selectedKnowledgePointList == null) {
                    selectedKnowledgePointList = new ArrayList<>();
                }
                // The id and name strings are taken as the picker sent them, not recomputed with
                // the folding rule here.
                selectedKnowledgePointId.set(data.getExtras().getString("selectedId"));
                selectedKnowledgePointName.set(data.getExtras().getString("selectedName"));

                // Re-checks every recommended chip whose id is in the picker's list; chosen items
                // that have no chip stay only in the list and id string.
                if (selectedKnowledgePointList != null) {
                    for (FiltrateBean filtrateBean : selectedKnowledgePointList) {
                        for (ItemWrongFiltrateVM wrongFiltrateVM : knowledgeList) {
                            if (filtrateBean.getId() == wrongFiltrateVM.filtrateBean.get().getId()) {
                                wrongFiltrateVM.checked.set(true);
                            }
                        }
                    }
                }
            } else if (requestCode == RequestCode_selectWrongReason) {
                //选择错因
                for (ItemWrongFiltrateVM wrongFiltrateVM : tagList) {
                    // The same unchecking pass as for knowledge points, so that reason chips
                    // mirror the picker's choice exactly.
                    wrongFiltrateVM.checked.set(false);
                }

                // Replaces the list in the order the picker supplied; the next chip click rebuilds
                // selectedReasonId from this list and its order.
                selectedReasonList = (List<FiltrateBean>) data.getExtras().getSerializable("selectedList");
                if (selectedReasonList == null) {
                    selectedReasonList = new ArrayList<>();
                }
                // The picker's strings are kept as they are until the next reason chip click
                // rebuilds them from the list.
                selectedReasonId.set(data.getExtras().getString("selectedId"));
                selectedReasonName.set(data.getExtras().getString("selectedName"));

                if (selectedReasonList != null) {
                    // Checks each reason chip whose id appears in the returned list; comparison is
                    // on ids only.
                    for (FiltrateBean filtrateBean : selectedReasonList) {
                        for (ItemWrongFiltrateVM wrongFiltrateVM : tagList) {
                            if (filtrateBean.getId() == wrongFiltrateVM.filtrateBean.get().getId()) {
                                wrongFiltrateVM.checked.set(true);
                            }
                        }
                    }
                }
            }
        }
    }

    //选择知识点的requestCode
    public static final int RequestCode_selectKnowledgePoint = 6666;
    //选择错因的requestCode
    public static final int RequestCode_selectWrongReason = 8888;
}
