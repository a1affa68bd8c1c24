/*
 * Top-level row of the knowledge-point picker. A click toggles its own selection, then copies the
 * new state to every child row in the shared list whose parent id equals this entity's id.
 * Selecting a parent therefore selects all its children, and unselecting it clears them.
 */
package com.synetor.patriarch31.ui.knowledgePoint;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.patriarch31.entity.KnowledgePointEntity;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemKnowledgePointParentVM extends MultiItemViewModel<KnowledgePointVM> {
    public ObservableField<KnowledgePointEntity> entity=new ObservableField<>();
    public ObservableBoolean selected=new ObservableBoolean(false);

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            selected.set(!selected.get());

            KnowledgePointEntity parentEntity=entity.get();

            // A parent whose child list is null or empty only toggles itself.
            if (parentEntity.getChildNodeJson()!=null&&parentEntity.getChildNodeJson().size()>0) {
                for (MultiItemViewModel itemVM : viewModel.observableList) {
                    String itemType = (String) itemVM.getItemType();
                    if (itemType.equals(viewModel.MultiRecycleType_child)) {
                        ItemKnowledgePointChildVM childVM = (ItemKnowledgePointChildVM) itemVM;
                        if (childVM.entity.get().getParentID().equals(parentEntity.getKnowledgePointID())) {
                            //找到一级标题下面的子项
                            childVM.selected.set(selected.get());
                            // Each updated child is set back at its own index so the list reports
                            // a change and the adapter rebinds that row. The list's size does not
                            // change during the loop.
                            viewModel.observableList.set(viewModel.observableList.indexOf(itemVM),childVM);

                        }
                    }
                }
            }



        }
    });
    public ItemKnowledgePointParentVM(@NonNull KnowledgePointVM viewModel, KnowledgePointEntity item, boolean isSelected) {
        super(viewModel);
        entity.set(item);
        selected.set(isSelected);

    }
}
