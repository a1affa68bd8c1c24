/*
 * Backs a paged, pull-to-refresh list of questions the user added to their own wrong-question
 * book. Pages are requested through the problem model with this view model as listener, and the
 * success and failure callbacks read the shared page counter to tell a refresh from a load-more.
 * Each qualifying question becomes a run of row view models in observableList, whose layouts
 * itemBinding picks by type string. Event-bus messages for a student switch or a wrong-list
 * refresh reload from page 1, and masterItem marks one question mastered in place. The adapter and
 * setFlowLayout size and load answer images for answer rows and publish preview requests through
 * uc.
 */
package com.synetor.patriarch31.ui.main.fragment.wrong.wrongPerson;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.mylibrary.utils.DensityUtil;
import com.synetor.mylibrary.view.TagFlowLayout;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ItemWorkCorrectedMyAnswerBinding;
import com.synetor.patriarch31.databinding.ItemWorkCorrectedRevisedAnswerBinding;
import com.synetor.patriarch31.entity.MyAnswerEntity;
import com.synetor.patriarch31.entity.ProblemTypeEntity;
import com.synetor.patriarch31.entity.ProblemsEntity;
import com.synetor.patriarch31.event.RefreshWrongEvent;
import com.synetor.patriarch31.event.SwitchStudentEvent;
import com.synetor.patriarch31.model.ProblemModel;
import com.synetor.patriarch31.model.impl.ProblemModelImpl;
import com.synetor.patriarch31.model.listener.ProblemMasterListener;
import com.synetor.patriarch31.model.listener.ProblemsListListener;
import com.synetor.patriarch31.ui.base.viewmodel.ItemSeparationLineVM;
import com.synetor.patriarch31.ui.base.viewmodel.ToolbarViewModel;
import com.synetor.patriarch31.ui.main.fragment.wrong.ItemWrongKnowledgePointVM;
import com.synetor.patriarch31.ui.workCorrectedDetail.WorkCorrectedItemMyAnswerVM;
import com.synetor.patriarch31.ui.workCorrectedDetail.WorkCorrectedItemRevisedAnswerVM;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.Utils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class WrongPersonVM extends ToolbarViewModel implements ProblemsListListener {

    /**
     * Row type keys passed to multiItemType and compared in itemBinding and the adapter; a row's
     * layout is chosen only by matching one of these strings.
     */
    private static final String item_my_add_wrong = "itemMyAddWrong";
    private static final String item_knowledge_point = "itemKnowledgePoint";
    private static final String item_button_menu = "itemButtonMenu";
    private static final String item_separation_line = "itemSeparationLine";
    private static final String item_my_answer = "itemMyAnswer";
    private static final String item_revised_answer = "itemRevisedAnswer";
    /**
     * Shared by the request methods and the callbacks: the callbacks test it against 1 to decide
     * between clearing the list and appending, so it must be set before a request is sent.
     */
    private int mPage = 1;

    /**
     * These three filter values go unchanged into every list request; no method in this class
     * reassigns them.
     */
    private String questionExtendTypeIds = "-1";
    private String isMastered = "-1";
    private String knowledgePointIds = "";

    private Disposable refreshWrongSubscription;
    private Disposable switchStudentSubscription;

    /**
     * Carries a button-menu row whose question should be marked mastered.
     */
    public SingleLiveEvent<ItemWrongPersonButtonMenuVM> masterItemLiveData = new SingleLiveEvent<>();

    public ObservableField<List<ProblemTypeEntity>> problemTypes = new ObservableField<>();

    private ProblemModel mProblemModel;

    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();

    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {

            // Item types are set as strings through multiItemType, so the cast holds for rows
            // built by processData.
            String itemType = (String) item.getItemType();
            if (item_my_add_wrong.equals(itemType)) {
                // Variable id 2 is bound to the row view model in each layout; a row whose type
                // matches none of these branches gets no layout set here.
                itemBinding.set(2, R.layout.item_wrong_my_add_wrong);
            } else if (item_knowledge_point.equals(itemType)) {
                itemBinding.set(2, R.layout.item_wrong_knowledge_point);
            } else if (item_button_menu.equals(itemType)) {
                itemBinding.set(2, R.layout.item_wrong_person_button_menu);
            } else if (item_separation_line.equals(itemType)) {
                itemBinding.set(2, R.layout.item_separation_line);
            }
        }
    });

    public final BindingRecyclerViewAdapter<MultiItemViewModel> adapter = new BindingRecyclerViewAdapter<MultiItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, @LayoutRes int layoutRes, int position, MultiItemViewModel item) {
            // The default binding runs first so the row's variable is set before its flow layout
            // is filled.
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            String itemType = (String) item.getItemType();
            if (item_my_answer.equals(itemType)) {
                ItemWorkCorrectedMyAnswerBinding itemBinding = (ItemWorkCorrectedMyAnswerBinding) binding;
                WorkCorrectedItemMyAnswerVM itemViewModel = (WorkCorrectedItemMyAnswerVM) item;
                // The 1.3 factor lets an answer image be drawn 30% larger when that still fits the
                // display width; see setFlowLayout.
                setFlowLayout(itemBinding.answerImg, itemViewModel.myAnswerBeanList.get(), itemViewModel.paperWidth, 1.3);
            } else if (item_revised_answer.equals(itemType)) {
                ItemWorkCorrectedRevisedAnswerBinding itemBinding = (ItemWorkCorrectedRevisedAnswerBinding) binding;
                WorkCorrectedItemRevisedAnswerVM itemViewModel = (WorkCorrectedItemRevisedAnswerVM) item;
                setFlowLayout(itemBinding.answerImg, itemViewModel.myAnswerBeanList.get(), itemViewModel.paperWidth, 1.3);
            }
        }
    };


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
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public SingleLiveEvent<Integer> imagePreviewEvent = new SingleLiveEvent<>();
        /**
         * Set to false only when the first page fails with code 1110; any other first-page failure
         * sets it back to true.
         */
        public ObservableBoolean isBound = new ObservableBoolean(true);
        /**
         * Completion flags are flipped, not set to true, so each completion changes the value and
         * the view is notified every time.
         */
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);//刷新完成
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false);//加载更多完成
    }


    /**
     * Rebuilt on each image tap with the non-empty check paths of that row's answers; the preview
     * event carries an index into this list.
     */
    public List<String> images = new ArrayList<>();


    public WrongPersonVM(@NonNull Application application) {
        super(application);
        mProblemModel = new ProblemModelImpl(this);
    }

    /**
     * Resetting to page 1 makes the success callback clear the list, so a refresh replaces the
     * rows instead of appending to them.
     */
    public void requestFirstData() {
        mPage = 1;
        mProblemModel.getWrongPersonList(mPage, questionExtendTypeIds, knowledgePointIds, isMastered, this);
    }

    public void requestNextData() {
        // The page number is advanced before the request and is rolled back on failure, so a
        // failed load-more retries that page on the next attempt.
        mPage++;
        mProblemModel.getWrongPersonList(mPage, questionExtendTypeIds, knowledgePointIds, isMastered, this);
    }

    @Override
    public void problemsListSuccess(List<ProblemsEntity> data) {

        // An empty first page clears the rows and shows the empty view; an empty later page leaves
        // the rows as they are.
        if (mPage == 1) {
            observableList.clear();
        }
        if (data != null && data.size() > 0) {
            showContentView();
            processData(data);
        } else {
            if (mPage == 1) {
                showEmptyView();
            }
        }

        // The page number at callback time chooses whether the refresh or the load-more indicator
        // is stopped.
        if (mPage == 1) {
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }


    }

    @Override
    public void problemsListFail(int code) {
        // A failed first page shows the error view with the old rows still in the list; a failed
        // later page only undoes the page increment.
        if (mPage == 1) {
            if (code == 1110) {


                uc.isBound.set(false);
            } else {
                uc.isBound.set(true);
            }

            showErrorView();
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            mPage--;
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
    }


    /**
     * Only entries whose isSysQuestion is "0" produce rows, each as question, optional knowledge
     * points, button menu, then separation line. For example two such entries, one with knowledge
     * points, add 4 + 3 = 7 rows.
     */
    private void processData(List<ProblemsEntity> data) {
        for (final ProblemsEntity bean : data) {
            if (bean.getIsSysQuestion().equals("0")) {
                final ItemWrongPersonVM itemVM = new ItemWrongPersonVM(this, bean);
                itemVM.multiItemType(item_my_add_wrong);
                observableList.add(itemVM);

                if (!TextUtils.isEmpty(bean.getKnowledgePoints())) {
                    ItemWrongKnowledgePointVM itemKnowledgePointVM = new ItemWrongKnowledgePointVM(this, bean.getKnowledgePoints());
                    itemKnowledgePointVM.multiItemType(item_knowledge_point);
                    observableList.add(itemKnowledgePointVM);
                }
                ItemWrongPersonButtonMenuVM itemButtonMenuVM = new ItemWrongPersonButtonMenuVM(this, bean);
                itemButtonMenuVM.multiItemType(item_button_menu);
                observableList.add(itemButtonMenuVM);
                ItemSeparationLineVM itemSeparationLineVM = new ItemSeparationLineVM(this);
                itemSeparationLineVM.multiItemType(item_separation_line);
                observableList.add(itemSeparationLineVM);
            }

        }

    }

    public void masterItem(final ItemWrongPersonButtonMenuVM itemVM) {
        mProblemModel.setPersonMaster(itemVM.questionBean.get().getId(), new ProblemMasterListener() {
            @Override
            public void problemMasterSuccess() {
                // The row's index is looked up when the request succeeds, not when it is sent; if
                // a refresh removed the row meanwhile, indexOf returns -1 and no row is updated.
                int index = observableList.indexOf(itemVM);
                // Replacing the row with the same object makes the observable list report a change
                // at that position, so the row rebinds and shows its mastered state.
                itemVM.questionBean.get().setIsMastered(1);
                if (index >= 0) {
                    observableList.set(index, itemVM);
                }
            }
        });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // A student switch or a refresh-wrong event both reload from page 1; the disposables are
        // kept so removeRxBus can unregister the same subscriptions.
        switchStudentSubscription = RxBus.getDefault().toObservable(SwitchStudentEvent.class)
                .subscribe(new Consumer<SwitchStudentEvent>() {
                    @Override
                    public void accept(@NonNull SwitchStudentEvent event) throws Exception {
                        requestFirstData();
                    }
                });
        RxSubscriptions.add(switchStudentSubscription);
        refreshWrongSubscription = RxBus.getDefault().toObservable(RefreshWrongEvent.class)
                .subscribe(new Consumer<RefreshWrongEvent>() {
                    @Override
                    public void accept(@NonNull RefreshWrongEvent event) throws Exception {
                        requestFirstData();
                    }
                });
        RxSubscriptions.add(refreshWrongSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(switchStudentSubscription);
        RxSubscriptions.remove(refreshWrongSubscription);
    }

    /**
     * Fills the tag layout with one view per answer and scales each image from the paper's
     * coordinates to the screen. Example: screen 1080 px and a 45 dp margin of 135 px give
     * showMaxWidth 945; paperWidth 2000 and an 800x400 image give 378x189, and 378 x 1.3 = 491.4
     * fits, so 491x245.
     */
    private void setFlowLayout(TagFlowLayout flowlayout, final List<MyAnswerEntity> data, final int paperWidth, final double showBigLimit) {
        flowlayout.setAdapter(new TagAdapter(data) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                MyAnswerEntity itemData = data.get(position);
                View view = View.inflate(Utils.getContext(), R.layout.item_work_corrected_my_answer_img, null);

                // Entries with an empty check path keep the inflated view unsized and load no
                // image.
                if (!TextUtils.isEmpty(itemData.getCheckImagePath())) {
                    ImageView ivMyAnswer = view.findViewById(R.id.iv_img);
                    ViewGroup.LayoutParams params = ivMyAnswer.getLayoutParams();


                    //最大显示宽度
                    int showMaxWidth = DensityUtil.getScreenWidth() - DensityUtil.dp2px(45);


                    //原图宽度
                    int paperImgWidth = itemData.getWidth();
                    //原图高度
                    int paperImgHeight = itemData.getHeight();
                    //按试卷宽度比例缩放到显示宽度
                    params.width = paperImgWidth * showMaxWidth / paperWidth;
                    // Integer arithmetic multiplies before dividing to keep precision; a
                    // paperWidth or image width of 0 makes these divisions throw
                    // ArithmeticException.
                    params.height = params.width * paperImgHeight / paperImgWidth;
                    // Enlargement applies only if the scaled width still fits. Example: a 1600x400
                    // image on the same 2000-wide paper scales to 756 px, 756 x 1.3 = 982.8
                    // exceeds 945, so it is clamped to 945 wide and 945 x 400 / 1600 = 236 high.
                    if (params.width * showBigLimit <= showMaxWidth) {
                        //符合放大条件
                        params.width = (int) (params.width * showBigLimit);
                        params.height = (int) (params.height * showBigLimit);
                    } else {
                        params.width = showMaxWidth;
                        params.height = params.width * paperImgHeight / paperImgWidth;
                    }

                    ivMyAnswer.setLayoutParams(params);
                    Glide.with(Utils.getContext())
                            .load(itemData.getCheckImagePath())
                            .into(ivMyAnswer);
                }


                return view;
            }
        });
        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                //预览图片
                images.clear();
                // Example: paths [a, empty, c] with the third tag tapped give images [a, c] and
                // index 1, since only a counts as a non-empty path before position 2.
                int index = 0;
                for (int i = 0; i < data.size(); i++) {
                    String path = data.get(i).getCheckImagePath();
                    if (!TextUtils.isEmpty(path)) {
                        if (i < position) {
                            index++;
                        }
                        images.add(path);
                    }
                }
                // The position sent is the tapped tag's index in data, mapped to its index within
                // images, which skips entries with an empty check path.
                uc.imagePreviewEvent.setValue(index);
                return true;
            }
        });
    }


}
