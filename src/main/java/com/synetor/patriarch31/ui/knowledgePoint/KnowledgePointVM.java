/*
 * Loads the knowledge-point tree and turns it into a flat two-level list of parent and child rows
 * for the picker screen. It then turns the user's checks back into ids, names and filter beans.
 * getKnowledgePoints asks ProblemModel for the tree, and the success callback marks rows selected
 * from the previous id string. The list binding picks a layout from each row's type string. The
 * confirm command walks the same list in order, builds the result, then fires uc.finishByResult
 * for the activity.
 */
package com.synetor.patriarch31.ui.knowledgePoint;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.bean.FiltrateBean;
import com.synetor.patriarch31.entity.KnowledgePointEntity;
import com.synetor.patriarch31.model.ProblemModel;
import com.synetor.patriarch31.model.impl.ProblemModelImpl;
import com.synetor.patriarch31.model.listener.KnowledgePointsListener;
import com.synetor.patriarch31.ui.base.viewmodel.ToolbarViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class KnowledgePointVM extends ToolbarViewModel implements KnowledgePointsListener {
    /**
     * These are the row type keys set on every row through multiItemType; the row classes and the
     * layout selector branch on them.
     */
    public static final String   MultiRecycleType_parent="parent";
    public static final String   MultiRecycleType_child="child";
    private ProblemModel mProblemModel;

    // 原选择的知识点字符串
    private String selectedIdOld="";
    // 已选择的知识点id
    public ObservableField<String> selectedId =new ObservableField<>("");
    // 已选择的知识点name
    public ObservableField<String> selectedName =new ObservableField<>("");

    //当前筛选的知识点
    public List<FiltrateBean> filtrateBeanList = new ArrayList<>();

    public KnowledgePointVM(@NonNull Application application) {
        super(application);
        mProblemModel=new ProblemModelImpl(this);
    }

    public void initToolbar(){
        setTitleText("选择知识点");
    }

    @Override
    public BindingCommand rightTextOnClick() {
        return new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // The id and name strings are rebuilt on each confirm.
                selectedId.set("");
                selectedName.set("");
                // Holds the id of the last selected parent. Children that follow it with that
                // parent id are skipped, because the parent already stands for them.
                String currentParentId="";
                for (MultiItemViewModel itemVM : observableList) {
                    String currentId="";
                    String currentName="";
                    String itemType = (String) itemVM.getItemType();
                    if (itemType.equals(MultiRecycleType_parent)) {

                        ItemKnowledgePointParentVM parentVM = (ItemKnowledgePointParentVM) itemVM;
                        KnowledgePointEntity parentEntity=parentVM.entity.get();
                        if (parentVM.selected.get()){
                            // Integer.valueOf needs numeric id strings; a non-numeric id throws
                            // NumberFormatException before the result event is fired.
                            filtrateBeanList.add(new FiltrateBean(Integer.valueOf(parentEntity.getKnowledgePointID()),parentEntity.getName(),Integer.valueOf(parentEntity.getParentID())));
                            currentParentId=parentEntity.getKnowledgePointID();
                            currentId=parentEntity.getKnowledgePointID();
                            currentName=parentEntity.getName();
                        }
                    } else if (itemType.equals(MultiRecycleType_child)) {
                        ItemKnowledgePointChildVM childVM = (ItemKnowledgePointChildVM) itemVM;
                        KnowledgePointEntity.ChildNodeJsonEntity childEntity=childVM.entity.get();
                        //过滤选中的二级知识点的直接父知识点
                        if (!currentParentId.equals(childEntity.getParentID())){
                            // Only a child of an unselected parent gets here. Example: parent 10
                            // is selected with children 11 and 12, and parent 20 is unselected
                            // with child 21 selected; the result is selectedId "10,21" with a
                            // matching name string.
                            if (childVM.selected.get()) {
                                filtrateBeanList.add(new FiltrateBean(Integer.valueOf(childEntity.getKnowledgePointID()), childEntity.getName(),Integer.valueOf(childEntity.getParentID())));
                                currentId=childEntity.getKnowledgePointID();
                                currentName=childEntity.getName();
                            }
                        }
                    }
                    // Only rows that produced an id are appended, comma-joined after the first.
                    // This gives the same format that mineKnowledgePointsSuccess parses.
                    if(!TextUtils.isEmpty(currentId)) {
                        if (TextUtils.isEmpty(selectedId.get())) {
                            selectedId.set(currentId);
                            selectedName.set(currentName);
                        } else {
                            selectedId.set(selectedId.get() + "," + currentId);
                            selectedName.set(selectedName.get() + "," + currentName);
                        }
                    }
                }
                // Fires the activity's observer, which reads selectedId, selectedName and
                // filtrateBeanList, so it must come after the scan.
                uc.finishByResult.call();
            }
        });
    }

    public void setSelectedIdOld(String selectedIdOld){
        this.selectedIdOld =selectedIdOld;
    }

    public void getKnowledgePoints(){
        mProblemModel.knowledgePoints(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public class UIChangeObservable {
        public SingleLiveEvent finishByResult = new SingleLiveEvent<>();

    }

    public UIChangeObservable uc = new UIChangeObservable();


    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Chooses a layout for each row from its type string and binds the row under the same variable
     * id for both layouts.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {

            String itemType = (String) item.getItemType();
            if(MultiRecycleType_parent.equals(itemType)){
                itemBinding.set(2, R.layout.item_knowledge_point_parent);
            }else if(MultiRecycleType_child.equals(itemType)){
                itemBinding.set(2, R.layout.item_knowledge_point_child);
            }
        }
    });
    public BindingRecyclerViewAdapter<MultiItemViewModel> adapter = new BindingRecyclerViewAdapter<>();


    @Override
    public void mineKnowledgePointsSuccess(List<KnowledgePointEntity> entities) {
        // Rows start selected from selectedIdOld, the comma-separated string passed in by the
        // activity; if it is empty, no ids are parsed and nothing starts selected.
        List<String> selectedIds=new ArrayList<>();
        //解析intent中的选择知识点
        if(!TextUtils.isEmpty(selectedIdOld)) {
            selectedIds= Arrays.asList(selectedIdOld.split(","));
        }
        // A null or empty tree shows the empty view and adds no rows.
        if(entities!=null&&entities.size()>0) {
            showContentView();
            for (KnowledgePointEntity entity: entities) {
                boolean isParentSelected=false;
                if(selectedIds.size()>0&&selectedIds.contains(entity.getKnowledgePointID())){
                    isParentSelected=true;
                }


                ItemKnowledgePointParentVM itemKnowledgePointParentVM = new ItemKnowledgePointParentVM(KnowledgePointVM.this, entity,isParentSelected);
                // Each parent is added before its children, so the flat list keeps the
                // parent-then-children order that the confirm scan and the click handlers rely on.
                itemKnowledgePointParentVM.multiItemType(MultiRecycleType_parent);
                observableList.add(itemKnowledgePointParentVM);
                if (entity.getChildNodeJson() != null) {
                    for (KnowledgePointEntity.ChildNodeJsonEntity childEntity : entity.getChildNodeJson()) {
                        boolean isChildSelected=false;
                        if(selectedIds.size()>0&&selectedIds.contains(childEntity.getKnowledgePointID())){
                            isChildSelected=true;
                        }
                        // A child starts selected when its own id or its parent's id was in the
                        // previous string. A parent chosen earlier therefore comes back with all
                        // its children checked, which mirrors how a selected parent stands for its
                        // children on confirm. Example: "10,21" checks parent 10, both of its
                        // children, and child 21.
                        if(selectedIds.size()>0&&selectedIds.contains(childEntity.getParentID())){
                            isChildSelected=true;
                        }
                        ItemKnowledgePointChildVM itemKnowledgePointChildVM =new ItemKnowledgePointChildVM(KnowledgePointVM.this,childEntity,isChildSelected);
                        itemKnowledgePointChildVM.multiItemType(MultiRecycleType_child);
                        observableList.add(itemKnowledgePointChildVM);
                    }
                }

            }

        }else{
            showEmptyView();
        }
    }

    @Override
    public void mineKnowledgePointsFail(int errorCode) {
        // Any load failure shows the error view; the activity's retry calls getKnowledgePoints
        // again.
        showErrorView();
    }
}
