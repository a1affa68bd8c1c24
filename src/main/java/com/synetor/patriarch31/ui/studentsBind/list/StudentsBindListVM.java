/*
 * Holds the student rows and the bind logic for the list screen. queryStudent asks the mine model,
 * and its success callback fills observableList with one item view model per student. bindStudent
 * sends a bind request. On success it posts a student-switch event on RxBus, refreshes that row
 * and publishes the student's name for the activity's dialog. getBindState counts bound rows and
 * also shows or hides the toolbar's start button.
 */
package com.synetor.patriarch31.ui.studentsBind.list;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.view.View;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.entity.StudentEntity;
import com.synetor.patriarch31.event.SwitchStudentEvent;
import com.synetor.patriarch31.model.MineModel;
import com.synetor.patriarch31.model.impl.MineModelImpl;
import com.synetor.patriarch31.model.listener.BindStudentListener;
import com.synetor.patriarch31.model.listener.QueryStudentListener;
import com.synetor.patriarch31.ui.base.viewmodel.ToolbarViewModel;
import com.synetor.patriarch31.utils.JumpUtils;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class StudentsBindListVM extends ToolbarViewModel implements QueryStudentListener {
    private MineModel mMineModel = new MineModelImpl(this);
    public ObservableList<StudentsBindListItemVM> observableList = new ObservableArrayList<>();
    public ItemBinding<StudentsBindListItemVM> itemBinding = ItemBinding.of(2, R.layout.item_students_bind_list);
    public BindingRecyclerViewAdapter<StudentsBindListItemVM> adapter = new BindingRecyclerViewAdapter<>();
    public UIChangeObservable uc = new UIChangeObservable();
    //来识别是首次绑定
    private int from;

    public class UIChangeObservable {
        public ObservableField<String> showBindSucDialog = new ObservableField<>();
    }

    public StudentsBindListVM(@NonNull Application application) {
        super(application);
    }

    @Override
    public void queryStudentSuccess(List<StudentEntity> data) {
        // Rows are appended to the existing list, not put in place of it.
        for (StudentEntity entity : data) {
            StudentsBindListItemVM itemVM = new StudentsBindListItemVM(this, entity);
            observableList.add(itemVM);
        }
        // Called for its toolbar side effect; the returned state is not used here.
        getBindState();
    }

    @Override
    public void queryStudentFail(int state) {

    }

    public void initToolbar(int from) {
        this.from = from;
        setTitleText("绑定学生");

    }

    @Override
    public BindingCommand rightTextOnClick() {
        return new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // getBindState shows this button only in mode 1 once at least one student is
                // bound; it leads to the main screen.
                JumpUtils.toMain();
            }
        });
    }

    public void queryStudent(String phone) {
        mMineModel.queryStudent(phone, this);
    }

    public void bindStudent(StudentsBindListItemVM itemVM) {
        mMineModel.bindStudent(itemVM.entity.get().getId(), new BindStudentListener() {
            @Override
            public void bindStudentSuccess() {
                RxBus.getDefault().post(new SwitchStudentEvent());
                // Setting the same item back at its index makes the list report a change for that
                // row. The adapter then rebinds it, so bindBtnStr shows the bound label.
                int i = observableList.indexOf(itemVM);
                // The flag must be set before the name is published, because the dialog callback
                // counts bound rows at that moment.
                itemVM.entity.get().setIsBind(1);
                observableList.set(i, itemVM);
                uc.showBindSucDialog.set(itemVM.entity.get().getName());
            }
        });
    }

    public static class BindState {
        public static String none = "none", leastOne = "leastOne", all = "all";
    }

    public String getBindState() {
        String state = BindState.none;
        int bindNum = 0;
        for (StudentsBindListItemVM itemVM : observableList) {
            if (itemVM.entity.get().getIsBind() == 1) {
                bindNum++;
            }
        }
        // Example: four rows with one bound gives leastOne, four bound gives all, and none bound
        // stays none. An empty list has 0 bound, which equals its size, so it yields all.
        if (bindNum > 0) {
            state = BindState.leastOne;
        }
        if (bindNum == observableList.size()) {
            state = BindState.all;
        }
        // Only mode 1 with a state other than none shows the start button; every other case hides
        // it.
        if (!state.equals(BindState.none) && from == 1) {
            setRightText("开始使用");
            setRightTextVisible(View.VISIBLE);
        } else {
            setRightTextVisible(View.GONE);

        }
        return state;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
