/*
 * Backs the tutoring-detail screen: it stores the tutoring id, asks TutorModel for the detail, and
 * through the TutorInfoListener callbacks turns the returned records into a flat list of typed row
 * view models for one RecyclerView. Each row carries a string type tag that itemBinding maps to a
 * layout and that the adapter uses to style resource rows. Success and failure both flip
 * uc.finishRefreshing so the activity can stop its spinner, and they switch the page to content,
 * empty or error views. Row models call back into this class to read the id and report video
 * views.
 */
package com.synetor.patriarch31.ui.tutorDetails;

import android.app.Application;
import android.content.res.ColorStateList;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.graphics.Paint;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;

import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ItemTutorDetailResourceBinding;
import com.synetor.patriarch31.entity.TutorInfoEntity;
import com.synetor.patriarch31.model.TutorModel;
import com.synetor.patriarch31.model.impl.TutorModelImpl;
import com.synetor.patriarch31.model.listener.TutorInfoListener;
import com.synetor.patriarch31.model.listener.TutorRecordAttendListener;
import com.synetor.patriarch31.ui.base.viewmodel.ItemSeparationLineVM;
import com.synetor.patriarch31.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.Utils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class TutorDetailsVM extends ToolbarViewModel implements TutorInfoListener {

    /**
     * Type tags set on each row with multiItemType. itemBinding and the adapter compare them with
     * equals, so a row's tag must match one of these strings exactly to get a layout.
     */
    private final static String item_classesAreBeing = "itemClassesAreBeing";
    private final static String item_title = "itemTitle";
    private final static String item_video = "itemVideo";
    private final static String item_resource = "itemResource";
    private final static String item_recycle_time = "itemRecycleTime";
    private final static String item_separation_line = "itemTeparationLine";

    /**
     * Holds flags the activity observes for UI events.
     */
    public UIChangeObservable uc = new UIChangeObservable();
    private TutorModel mTutorModel;
    /**
     * Tutoring id set by initToolbar; it is package-private so row models can read it when
     * launching a class, and stays 0 until initToolbar runs.
     */
    int id;

    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(@NonNull ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // The cast assumes every row's type was set to one of the String tags above.
            String type = (String) item.getItemType();

            if (item_classesAreBeing.equals(type)) {
                // The same binding variable id is used for every layout here, so each row layout
                // must declare its view model under that variable.
                itemBinding.set(2, R.layout.item_tutor_detail_classes_are_being);
            } else if (item_title.equals(type)) {
                itemBinding.set(2, R.layout.item_tutor_detail_title);
            } else if (item_video.equals(type)) {
                itemBinding.set(2, R.layout.item_tutor_detail_video);
            } else if (item_resource.equals(type)) {
                itemBinding.set(2, R.layout.item_tutor_detail_resource);
            } else if (item_recycle_time.equals(type)) {
                itemBinding.set(2, R.layout.item_tutor_detail_recycle_time);
            } else if (item_separation_line.equals(type)) {
                itemBinding.set(2, R.layout.item_separation_line);
            }

        }
    });

    //过期资源的标题加删除线
    public final BindingRecyclerViewAdapter<MultiItemViewModel> adapter = new BindingRecyclerViewAdapter<MultiItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, @LayoutRes int layoutRes, int position, MultiItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            // Stale rows get strike-through and grey text; other rows get the title's own flags
            // and colours back, since views are recycled.
            if (item_resource.equals(item.getItemType())) {
                ItemTutorDetailResourceBinding tutorDetailResourceBinding = (ItemTutorDetailResourceBinding) binding;
                TutorDetailsItemResourceVM tutorDetailsItemResourceVM = (TutorDetailsItemResourceVM) item;
                // The title's original colours are cached on the view itself, keyed by the
                // resource layout id, the first time that view is bound. Without this cache, a
                // view greyed for a stale row and then reused for a valid row would read back grey
                // as its default colour.
                ColorStateList defaultColors = (ColorStateList) tutorDetailResourceBinding.tvTitle.getTag(R.layout.item_tutor_detail_resource);
                if (defaultColors == null) {
                    defaultColors = tutorDetailResourceBinding.tvTitle.getTextColors();
                    tutorDetailResourceBinding.tvTitle.setTag(R.layout.item_tutor_detail_resource, defaultColors);
                }
                if (tutorDetailsItemResourceVM.isStaleDated.get()) {
                    // OR-ing adds strike-through and keeps the text's other paint flags; the AND
                    // with the complement below removes only strike-through.
                    tutorDetailResourceBinding.tvTitle.setPaintFlags(tutorDetailResourceBinding.tvTitle.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    //设置灰色字体
                    tutorDetailResourceBinding.tvTitle.setTextColor(Utils.getContext().getResources().getColor(R.color.font_secondary));
                } else {
                    tutorDetailResourceBinding.tvTitle.setPaintFlags(tutorDetailResourceBinding.tvTitle.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    tutorDetailResourceBinding.tvTitle.setTextColor(defaultColors);
                }
            }
        }
    };

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Reuses the stored id, so a refresh reloads the same tutoring detail.
            requestRelearnLessonInfo();
        }
    });

    public TutorDetailsVM(@NonNull Application application) {
        super(application);
        // The model gets this view model at construction; results of each call come back through
        // the listener passed to that call.
        mTutorModel = new TutorModelImpl(this);
    }

    public void initToolbar(String title, int id) {
        setTitleText(title);
        this.id = id;
    }

    public void requestRelearnLessonInfo() {
        // The result arrives in tutorInfoSuccess or tutorInfoFail.
        mTutorModel.tutorInfo(id, this);
    }

    public void tutorRecordVideo(int id) {
        mTutorModel.tutorRecordVideoView(id);
    }

    /**
     * The caller's listener is passed straight through, so its results do not pass through this
     * class.
     */
    public void tutorRecordAttend(int id, TutorRecordAttendListener listener) {
        mTutorModel.tutorRecordAttend(id, listener);
    }

    public class UIChangeObservable {
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void tutorInfoSuccess(TutorInfoEntity entity) {
        // A null entity, null records or an empty record list all lead to the empty view. In that
        // case the list is not cleared, and any earlier rows stay in observableList.
        if (entity != null && entity.getRecords() != null && entity.getRecords().size() > 0) {
            // Clearing first means a pull-to-refresh replaces the rows instead of appending a
            // second copy.
            observableList.clear();
            //给RecyclerView添加数据
            for (TutorInfoEntity.RecordsEntity data : entity.getRecords()) {
                //状态为3时，第一条记录显示为正在上课的入口
                if (entity.getStatus() == 3 && entity.getRecords().indexOf(data) == 0) {
                    // With status 3 and records [A, B], A becomes this single live-class row, and
                    // B becomes a title row, one row per video, and a separator. With any other
                    // status, both A and B get a title, videos and a separator.
                    TutorDetailsItemClassesAreBeingVM itemBig = new TutorDetailsItemClassesAreBeingVM(this, entity.getTeacherImId(), entity.getTencentRoom(), entity.getTitle(), entity.getStudentName(), data);
                    itemBig.multiItemType(item_classesAreBeing);
                    observableList.add(itemBig);
                } else {
                    TutorDetailsItemTitleVM itemBig = new TutorDetailsItemTitleVM(this, data.getTitle(), data.getBeginDate());
                    itemBig.multiItemType(item_title);
                    observableList.add(itemBig);

                    for (TutorInfoEntity.VideoEntity video : data.getVideos()) {
                        // Every video row is labelled with its record's title, which the player
                        // receives when the row is tapped.
                        TutorDetailsItemVideoVM itemSmall = new TutorDetailsItemVideoVM(this, video, data.getTitle());
                        itemSmall.multiItemType(item_video);
                        observableList.add(itemSmall);
                    }

                    //在每个标题的结尾添加分隔线
                    ItemSeparationLineVM lineVM = new ItemSeparationLineVM(this);
                    lineVM.multiItemType(item_separation_line);
                    observableList.add(lineVM);
                }
            }
            showContentView();
        } else {
            showEmptyView();
        }
        //结束刷新
        uc.finishRefreshing.set(!uc.finishRefreshing.get());
    }

    /**
     * The refresh flag is flipped rather than set because ObservableBoolean notifies only when its
     * value changes; the success path does the same, so every completed request reaches the
     * activity's callback.
     */
    @Override
    public void tutorInfoFail(int result) {
        //结束刷新
        uc.finishRefreshing.set(!uc.finishRefreshing.get());
        // The error view's retry returns to requestRelearnLessonInfo through the activity's
        // onRetry.
        showErrorView();
    }
}
