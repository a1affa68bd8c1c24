/*
 * Child row of the knowledge-point picker that keeps its parent row's check consistent with its
 * siblings. A click toggles this child, then scans the shared list in the owning view model. It
 * finds the parent whose id equals this child's parent id and counts the selected children that
 * share that parent id. The parent becomes selected only when that count equals the size of its
 * child list.
 */
package com.synetor.patriarch31.ui.knowledgePoint;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.patriarch31.entity.KnowledgePointEntity;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemKnowledgePointChildVM  extends MultiItemViewModel<KnowledgePointVM> {
    public ObservableField<KnowledgePointEntity.ChildNodeJsonEntity> entity=new ObservableField<>();
    public ObservableBoolean selected=new ObservableBoolean(false);


    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            selected.set(!selected.get());
            ItemKnowledgePointParentVM currentParentVM = null;
            int childSize=0;

            // The count includes this child, whose state was already toggled above. Example: a
            // parent has 3 children and 2 are already selected; selecting the third gives 3 == 3
            // and checks the parent, while unselecting any one gives 2 and clears it.
            for (MultiItemViewModel itemVM : viewModel.observableList) {
                String itemType = (String) itemVM.getItemType();
                if (itemType.equals(viewModel.MultiRecycleType_parent)) {
                    ItemKnowledgePointParentVM parentVM = (ItemKnowledgePointParentVM) itemVM;
                    if (parentVM.entity.get().getKnowledgePointID().equals(entity.get().getParentID())){
                        currentParentVM=parentVM;
                    }
                } else if (itemType.equals(viewModel.MultiRecycleType_child)) {
                    ItemKnowledgePointChildVM childVM = (ItemKnowledgePointChildVM) itemVM;
                    if (childVM.entity.get().getParentID().equals(entity.get().getParentID())){
                        if (childVM.selected.get()) {
                            childSize++;
                        }
                    }
                }
            }
            if (currentParentVM != null) {
                if (currentParentVM.entity.get().getChildNodeJson().size() == childSize){
                    currentParentVM.selected.set(true);
                }else{
                    currentParentVM.selected.set(false);
                }
                // Setting the parent back at its own index makes the observable list report a
                // change there, so the adapter rebinds the parent row.
                viewModel.observableList.set(viewModel.observableList.indexOf(currentParentVM),currentParentVM);
            }
        }
    });
    public ItemKnowledgePointChildVM(@NonNull KnowledgePointVM viewModel, KnowledgePointEntity.ChildNodeJsonEntity entity, boolean isSelected) {
        super(viewModel);
        this.entity.set(entity);
        selected.set(isSelected);

    }
}
