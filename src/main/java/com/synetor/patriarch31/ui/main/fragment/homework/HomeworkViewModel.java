/*
 * Loads a paged homework list for the current filter and turns each WorkEntity into a
 * HomeworkItemViewModel in observableList, which the bound RecyclerView shows through itemBinding
 * and adapter. Requests go to WorkModelImpl with this object as the WorkListListener, and mPage
 * tells the callbacks whether they are answering a refresh or a load-more. The fragment's UI
 * signals live in uc: toggled booleans for a finished refresh or load-more, the bound flag, and a
 * single-fire filter event. A student-switch event on the RxBus reloads the first page.
 */
package com.synetor.patriarch31.ui.main.fragment.homework;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.view.View;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.entity.WorkEntity;
import com.synetor.patriarch31.entity.WorkTypeEntity;
import com.synetor.patriarch31.event.SwitchStudentEvent;
import com.synetor.patriarch31.model.WorkModel;
import com.synetor.patriarch31.model.impl.WorkModelImpl;
import com.synetor.patriarch31.model.listener.WorkListListener;
import com.synetor.patriarch31.ui.base.viewmodel.ToolbarViewModel;
import com.synetor.patriarch31.utils.JumpWorkHandUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HomeworkViewModel extends ToolbarViewModel implements WorkListListener{

    /**
     * Page 1 marks a refresh; the success and failure callbacks branch on this value, so it must
     * still hold the requested page when they run.
     */
    private int mPage = 1;
    /**
     * Query fields sent with every request. An empty keyword and ids of -1 are the initial values,
     * and the fragment overwrites them from the filter screen's result.
     */
    public ObservableField<String> keyword = new ObservableField<>("");
    public ObservableField<String> selectedTypeId = new ObservableField<>("-1");
    public ObservableField<String> selectedClassId = new ObservableField<>("-1");

    public UIChangeObservable uc = new UIChangeObservable();

    public ObservableField<List<WorkTypeEntity>> workTypes = new ObservableField<>();

    public ObservableList<HomeworkItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Binds each row view model to the homework item layout under variable id 2, the same id the
     * fragment returns from initVariableId.
     */
    public ItemBinding<HomeworkItemViewModel> itemBinding = ItemBinding.of(2, R.layout.item_main_homework);

    public final HomeworkAdapter adapter = new HomeworkAdapter();

    private WorkModel mWorkModel;

    private Disposable mSubscription;

    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            requestFirstData();
        }
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            requestNextData();
        }
    });

    public HomeworkViewModel(@NonNull Application application) {
        super(application);
        mWorkModel = new WorkModelImpl(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void initToolbar() {
        setTitleText("作业");
        setLeftIconVisible(View.GONE);
        setRightIconVisible1(View.VISIBLE);
        setRightIconVisible2(View.VISIBLE);

    }

    @Override
    public BindingCommand rightIconOnClick1() {
        return new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                JumpWorkHandUtils.toWorkWaitHand();
            }
        });
    }

    @Override
    public BindingCommand rightIconOnClick2() {
        // Fires the single-use filtrate event, which the fragment observes to open the filter
        // screen for a result.
        return new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                uc.filtrate.call();
            }
        });
    }

    public void requestFirstData() {
        // Resetting the page first makes the success callback clear the old rows and end the
        // refresh animation rather than the load-more one.
        mPage = 1;
        mWorkModel.getWorksList(mPage, selectedClassId.get(), selectedTypeId.get(), keyword.get(), this);
    }

    public void requestNextData() {
        // The page is raised before the request and rolled back on failure, so a failed
        // load-more asks for the same page again.
        mPage++;
        mWorkModel.getWorksList(mPage, selectedClassId.get(), selectedTypeId.get(), keyword.get(), this);
    }

    @Override
    public void workListSuccess(List<WorkEntity> entityList) {
        // A first-page result replaces the list and later pages append to it; for example, page 2
        // with 10 entities adds 10 rows after the existing ones.
        if (mPage == 1) {
            observableList.clear();
        }
        if (entityList != null && entityList.size() > 0) {
            showContentView();
            for (WorkEntity entity : entityList) {
                HomeworkItemViewModel itemViewModel = new HomeworkItemViewModel(this, entity);
                observableList.add(itemViewModel);
            }
        }else {
            // An empty later page leaves the current rows and the content view as they are; only
            // an empty first page shows the empty view.
            if (mPage == 1){
                showEmptyView();
            }
        }
        if (mPage == 1) {
            // Toggling guarantees a change notification each time, since an ObservableBoolean
            // ignores a set to its current value.
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
    }

    @Override
    public void workListFail(int errorCode) {
        if (mPage == 1) {
            // 1110: no student bound to this account
            if (errorCode == 1110){
                uc.isBound.set(false);
            }else {
                uc.isBound.set(true);
            }
            // Runs after isBound is set, and that change callback runs synchronously on set, so
            // the fragment has already picked the matching error layout.
            showErrorView();
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            // Example: a failed request for page 3 sets mPage back to 2.
            mPage--;
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
    }

    /**
     * 封装一个界面发生改变的观察者
     */
    public class UIChangeObservable {

        /**
         * A SingleLiveEvent delivers each call to its observer once, so the filter screen is
         * opened once per tap.
         */
        public SingleLiveEvent filtrate = new SingleLiveEvent();

        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false);

        /**
         * Starts true and is set to false only when a first-page request fails with code 1110.
         */
        public ObservableBoolean isBound = new ObservableBoolean(true);

    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Switching student reloads from page one with the current filter fields.
        mSubscription = RxBus.getDefault().toObservable(SwitchStudentEvent.class)
                .subscribe(new Consumer<SwitchStudentEvent>() {
                    @Override
                    public void accept(SwitchStudentEvent switchStudentEvent) throws Exception {
                        requestFirstData();
                    }
                });

        // Registered with RxSubscriptions so that removeRxBus can drop this same subscription.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

}
