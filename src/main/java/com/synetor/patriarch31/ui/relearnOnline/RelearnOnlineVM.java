/*
 * View model behind the relearn-online screen. It stores the lesson id given by the activity, asks
 * RelearnModel for the lesson info, and rebuilds a mixed list of header, video and footer rows
 * from the answer. Each row view model is tagged with a string type, which onItemBind maps to one
 * of three layouts. Results come back through the RelearnLessonInfoListener callbacks, which
 * switch between the content, empty and error views and flip uc.finishRefreshing so the activity
 * can end pull-to-refresh.
 */
package com.synetor.patriarch31.ui.relearnOnline;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.mylibrary.utils.DateUtils;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.entity.RelearnLessonInfoEntity;
import com.synetor.patriarch31.entity.ResourceEntity;
import com.synetor.patriarch31.model.RelearnModel;
import com.synetor.patriarch31.model.impl.RelearnModelImpl;
import com.synetor.patriarch31.model.listener.RelearnLessonInfoListener;
import com.synetor.patriarch31.ui.base.viewmodel.ToolbarViewModel;

import java.util.Date;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class RelearnOnlineVM extends ToolbarViewModel implements RelearnLessonInfoListener {
    private static final String item_header = "itemHeader";
    private static final String item_video = "itemVideo";
    private static final String item_footer = "itemFooter";
    private int id;
    /**
     * 封装的一个UI控件监听的类
     */
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * 注册多种布局
     */
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * The tags compared here must match the strings passed to multiItemType when rows are built; a
     * row with any other tag gets no layout set. Variable id 2 is the same value the activity
     * returns from initVariableId.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            String type = (String) item.getItemType();
            if (item_header.equals(type)) {
                itemBinding.set(2, R.layout.item_relearn_online_header);
            } else if (item_video.equals(type)) {
                itemBinding.set(2, R.layout.item_relearn_online_item);
            } else if (item_footer.equals(type)) {
                itemBinding.set(2, R.layout.item_relearn_online_footer);
            }
        }
    });

    /**
     * This is an anonymous subclass with no overrides, so it behaves as the library's
     * BindingRecyclerViewAdapter.
     */
    public final BindingRecyclerViewAdapter<MultiItemViewModel> adapter = new BindingRecyclerViewAdapter<MultiItemViewModel>() {

    };

    /**
     * 刷新数据的监听
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Pull-to-refresh reloads using the id already stored by initToolbar.
            requestRelearnLessonInfo();
        }
    });

    public RelearnOnlineVM(@NonNull Application application) {
        super(application);
    }

    public void initToolbar(String title, int id) {
        //初始化标题
        setTitleText(title);
        // requestRelearnLessonInfo sends whatever id is stored here, which is 0 if this method was
        // never called.
        this.id = id;
    }

    private RelearnModel mRelearnModel;

    {
        // The instance initializer runs before the constructor body, so the model exists as soon
        // as the view model is built. The model gets this view model as its argument.
        mRelearnModel = new RelearnModelImpl(this);
    }

    public void requestRelearnLessonInfo() {
        // This view model is its own listener, so the answer arrives in relearnLessonInfoSuccess
        // or relearnLessonInfoFail.
        mRelearnModel.relearnLessonInfo(id, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void relearnRecord(int tutorId, int resourceId) {
        mRelearnModel.relearnRecord(tutorId, resourceId);
    }

    @Override
    public void relearnLessonInfoSuccess(RelearnLessonInfoEntity entity) {
        if (entity != null) {
            // Clearing first makes a refresh replace the rows instead of appending to them.
            observableList.clear();

            RelearnOnlineHeaderVM relearnOnlineHeaderVM = new RelearnOnlineHeaderVM(this, entity);
            relearnOnlineHeaderVM.multiItemType(item_header);
            observableList.add(relearnOnlineHeaderVM);

            Boolean isStaleDated = false;//是否过期
            long lGetCurrentData = new Date().getTime();
            // The lesson counts as expired when its online end date, converted to milliseconds, is
            // earlier than now. For example, an end time 1000 ms before now marks every video row
            // expired, since all rows share this one flag.
            if (DateUtils.completMilliseconds(entity.getOnLineEndDate()) < lGetCurrentData) {
                isStaleDated = true;
            }

            // A null or empty resource list yields no video rows; the header still shows.
            if (entity.getResource() != null && entity.getResource().size() > 0) {
                for (ResourceEntity resourceEntity : entity.getResource()) {
                    RelearnOnlineItemVM onlineItemVM = new RelearnOnlineItemVM(this, resourceEntity, entity.getId(), isStaleDated);
                    onlineItemVM.multiItemType(item_video);
                    observableList.add(onlineItemVM);
                }
            }

            // The footer row is added only when the lesson has homework.
            if (entity.getWork() != null) {
                RelearnOnlineFooterVM footerVM = new RelearnOnlineFooterVM(this, entity.getWork());
                footerVM.multiItemType(item_footer);
                observableList.add(footerVM);
            }

            showContentView();
        } else {
            // A null entity shows the empty view instead of rows and leaves the old rows in the
            // list.
            showEmptyView();
        }
        // ObservableBoolean only notifies when its value changes. Toggling, rather than setting
        // true, makes every completion a change, so the activity's callback fires each time.
        uc.finishRefreshing.set(!uc.finishRefreshing.get());
    }

    public class UIChangeObservable {
        //下拉刷新完成
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
    }

    @Override
    public void relearnLessonInfoFail(int errorCode) {
        // The flag is toggled before the error view shows, so a failed refresh also ends the
        // refresh animation.
        uc.finishRefreshing.set(!uc.finishRefreshing.get());
        showErrorView();
    }
}
