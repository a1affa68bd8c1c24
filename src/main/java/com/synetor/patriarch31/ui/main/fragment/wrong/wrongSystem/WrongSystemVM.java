/*
 * Backs a paged wrong-question list for the system wrong-question view by turning each returned
 * question into several list rows and binding them to a RecyclerView. requestFirstData,
 * requestNextData and filtrate all call getWrongSystemList with the current page and filter
 * fields, passing this view model as the listener whose problemsListSuccess and problemsListFail
 * handle the result. On success, processData expands each system question into a fixed order of
 * rows, and itemBinding and adapter pick each row's layout by the string item type set on it. The
 * page counter and filter fields are shared state, so a load-more uses whatever filters the last
 * filtrate or refresh left in place. RxBus events and the mastered action feed back into the same
 * list.
 */
package com.synetor.patriarch31.ui.main.fragment.wrong.wrongSystem;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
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
import com.synetor.patriarch31.ui.workCorrectedDetail.WorkCorrectedItemImgVM;
import com.synetor.patriarch31.ui.workCorrectedDetail.WorkCorrectedItemMyAnswerVM;
import com.synetor.patriarch31.ui.workCorrectedDetail.WorkCorrectedItemQuestionRichVM;
import com.synetor.patriarch31.ui.workCorrectedDetail.WorkCorrectedItemRevisedAnswerVM;
import com.synetor.patriarch31.ui.workCorrectedDetail.WorkCorrectedItemRightAnswerRichVM;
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
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.Utils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class WrongSystemVM extends ToolbarViewModel implements ProblemsListListener {
    /**
     * One-based page counter; requestFirstData resets it to 1, and both success and failure
     * callbacks read it to tell a refresh (page 1) from a load-more.
     */
    private int mPage = 1;
    /**
     * The filter fields hold the values the next request sends; "-1" and "" are the defaults
     * filtrate falls back to when it is given an empty value.
     */
    private String questionExtendTypeIds = "-1";
    private String isMastered = "-1";
    private String knowledgePointIds = "";
    private String wrongReasonIds = "";

    /**
     * Row type tags: processData stamps one on every row, and both itemBinding and adapter compare
     * against them, so a tag must match in all three places or its row gets no layout.
     */
    private static final String item_img = "itemImg";
    private static final String item_question_rich = "itemQuestionRich";
    private static final String item_answer_right_rich = "itemAnswerRightRich";
    private static final String item_my_answer = "itemMyAnswer";
    private static final String item_revised_answer = "itemRevisedAnswer";
    private static final String item_wrong_reason = "itemWrongReason";
    private static final String item_my_add_wrong = "itemMyAddWrong";
    private static final String item_knowledge_point = "itemKnowledgePoint";
    private static final String item_button_menu = "itemButtonMenu";
    private static final String item_separation_line = "itemSeparationLine";

    private ProblemModel mProblemModel;
    //订阅RxBus
    private Disposable switchStudentSubscription;
    private Disposable refreshWrongSubscription;

    public SingleLiveEvent<ItemWrongReasonButtonMenuVM> masterItemLiveData = new SingleLiveEvent<>();


    public WrongSystemVM(@NonNull Application application) {
        super(application);
        // The model receives this view model at construction; list results come back through the
        // ProblemsListListener methods below.
        mProblemModel = new ProblemModelImpl(this);
    }

    /**
     * Holds the observable view state the page watches: the image preview trigger, the
     * bound-student flag, the filter dialog flag and the two refresh-finished toggles.
     */
    public class UIChangeObservable {
        //图片查看控件的监听
        public SingleLiveEvent<Integer> imagePreviewEvent = new SingleLiveEvent<>();

        /**
         * Starts true and is only changed by a failed first-page load, where error code 1110
         * clears it and any other code sets it again.
         */
        public ObservableBoolean isBound = new ObservableBoolean(true); // 判断是否绑定学生
        public ObservableBoolean filtrateDialog = new ObservableBoolean(false); // 过滤的弹窗

        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false);
    }

    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();

    /**
     * Chooses the row layout from the item's type tag, binding every row to the same variable id
     * 2; a tag that matches no branch leaves the binding unset.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            String itemType = (String) item.getItemType();
            if (item_img.equals(itemType)) {
                itemBinding.set(2, R.layout.item_work_corrected_img);
            } else if (item_question_rich.equals(itemType)) {
                itemBinding.set(2, R.layout.item_work_corrected_question_rich);
            } else if (item_answer_right_rich.equals(itemType)) {
                itemBinding.set(2, R.layout.item_work_corrected_answer_right_rich);
            } else if (item_my_answer.equals(itemType)) {
                itemBinding.set(2, R.layout.item_work_corrected_my_answer);
            } else if (item_revised_answer.equals(itemType)) {
                itemBinding.set(2, R.layout.item_work_corrected_revised_answer);
            } else if (item_wrong_reason.equals(itemType)) {
                itemBinding.set(2, R.layout.item_wrong_wrong_reason);
            } else if (item_my_add_wrong.equals(itemType)) {
                itemBinding.set(2, R.layout.item_wrong_my_add_wrong);
            } else if (item_knowledge_point.equals(itemType)) {
                itemBinding.set(2, R.layout.item_wrong_knowledge_point);
            } else if (item_button_menu.equals(itemType)) {
                itemBinding.set(2, R.layout.item_wrong_reasonbutton_menu);
            } else if (item_separation_line.equals(itemType)) {
                itemBinding.set(2, R.layout.item_separation_line);
            }
        }
    });

    public final BindingRecyclerViewAdapter<MultiItemViewModel> adapter = new BindingRecyclerViewAdapter<MultiItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, @LayoutRes int layoutRes, int position, MultiItemViewModel item) {
            // The default binding runs first, and then the answer rows also get their image tags
            // built, since those images are laid out by setFlowLayout and not by data binding.
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            String itemType = (String) item.getItemType();
            // The casts rely on processData pairing item_my_answer with
            // WorkCorrectedItemMyAnswerVM and item_revised_answer with
            // WorkCorrectedItemRevisedAnswerVM; both rows use the same 1.3 scale factor.
            if (item_my_answer.equals(itemType)) {
                ItemWorkCorrectedMyAnswerBinding binding1 = (ItemWorkCorrectedMyAnswerBinding) binding;
                WorkCorrectedItemMyAnswerVM itemViewModel = (WorkCorrectedItemMyAnswerVM) item;
                setFlowLayout(binding1.answerImg, itemViewModel.myAnswerBeanList.get(), itemViewModel.paperWidth, 1.3);
            } else if (item_revised_answer.equals(itemType)) {
                ItemWorkCorrectedRevisedAnswerBinding binding1 = (ItemWorkCorrectedRevisedAnswerBinding) binding;
                WorkCorrectedItemRevisedAnswerVM itemViewModel = (WorkCorrectedItemRevisedAnswerVM) item;
                setFlowLayout(binding1.answerImg, itemViewModel.myAnswerBeanList.get(), itemViewModel.paperWidth, 1.3);
            }
        }
    };

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            requestFirstData();
        }
    });
    //上拉加载
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            requestNextData();
        }
    });

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Each argument that is null or empty resets its filter to the default ("-1" for mastered
     * state and question types, "" for wrong reasons and knowledge points), so the dialog can
     * clear a filter by passing nothing; the list is then reloaded from page 1.
     */
    public void filtrate(String isMastered, String wrongTags, String knowledgePointTags, String questionTypes) {
        if (TextUtils.isEmpty(isMastered)) {
            this.isMastered = "-1";
        } else {
            this.isMastered = isMastered;
        }
        if (TextUtils.isEmpty(wrongTags)) {
            this.wrongReasonIds = "";
        } else {
            this.wrongReasonIds = wrongTags;
        }
        if (TextUtils.isEmpty(knowledgePointTags)) {
            this.knowledgePointIds = "";
        } else {
            this.knowledgePointIds = knowledgePointTags;
        }
        if (TextUtils.isEmpty(questionTypes)) {
            this.questionExtendTypeIds = "-1";
        } else {
            this.questionExtendTypeIds = questionTypes;
        }
        requestFirstData();
    }

    public void requestFirstData() {
        mPage = 1;
        // Sends the current filters with page 1; the success callback clears the old rows because
        // mPage is 1.
        mProblemModel.getWrongSystemList(mPage, questionExtendTypeIds, knowledgePointIds, wrongReasonIds, isMastered, this);
    }

    public void requestNextData() {
        // The page is advanced before the request and is rolled back on failure, so a failed
        // load-more asks for the same page again next time.
        mPage++;
        mProblemModel.getWrongSystemList(mPage, questionExtendTypeIds, knowledgePointIds, wrongReasonIds, isMastered, this);
    }

    /**
     * 我的错题系统试题列表响应
     */
    @Override
    public void problemsListSuccess(List<ProblemsEntity> list) {
        if (mPage == 1) {
            observableList.clear();
        }
        if (list != null && list.size() > 0) {
            showContentView();
            processData(list);
        } else {
            if (mPage == 1) {
                showEmptyView();
            }
        }
        if (mPage == 1) {
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
    }

    @Override
    public void problemsListFail(int code) {
        if (mPage == 1) {
            if (code == 1110) {
                uc.isBound.set(false);// 绑定错误
            } else {
                uc.isBound.set(true);// 其他错误
            }
            showErrorView();
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            mPage--;
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
    }

    /**
     * 处理数据
     */
    private void processData(List<ProblemsEntity> list) {
        // Only questions whose isSysQuestion is "1" produce rows; any other question is skipped.
        // Each kept question yields, in order: the question (rich text or image), right answer, my
        // answer, revised answer, wrong reason and knowledge points, each only when present, then
        // always a button menu and a separator. For example, a text question with only a wrong
        // reason gives four rows: rich question, wrong reason, menu, separator.
        for (ProblemsEntity item : list) {
            if (item.getIsSysQuestion().equals("1")) {
                // Shown as rich text only when isQuestionText ends with "1" and the content is
                // non-empty; otherwise the same content goes to the image row.
                if (item.getIsQuestionText().endsWith("1") && !TextUtils.isEmpty(item.getQuestionContent())) {
                    //如果是1，按富文本显示
                    WorkCorrectedItemQuestionRichVM itemViewModel = new WorkCorrectedItemQuestionRichVM(this, item.getQuestionSerial(), item.getQuestionContent());
                    itemViewModel.multiItemType(item_question_rich);
                    observableList.add(itemViewModel);

                } else {
                    //否则按图片显示
                    WorkCorrectedItemImgVM itemViewModel = new WorkCorrectedItemImgVM(this, item.getQuestionContent());
                    itemViewModel.multiItemType(item_img);
                    observableList.add(itemViewModel);
                }
                //判断是否有答案显示答案view
                if (item.getRightAnswer() != null && item.getRightAnswer().size() > 0) {
                    WorkCorrectedItemRightAnswerRichVM itemViewModel = new WorkCorrectedItemRightAnswerRichVM(this, item.getRightAnswer());
                    itemViewModel.multiItemType(item_answer_right_rich);
                    observableList.add(itemViewModel);
                }

                if (item.getMyAnswer() != null && item.getMyAnswer().size() > 0) {
                    WorkCorrectedItemMyAnswerVM itemViewModel = new WorkCorrectedItemMyAnswerVM(this, item.getMyAnswer(), item.getWidth());
                    itemViewModel.multiItemType(item_my_answer);
                    observableList.add(itemViewModel);
                }

                if (item.getMyRevisedAnswer() != null && item.getMyRevisedAnswer().size() > 0) {
                    WorkCorrectedItemRevisedAnswerVM itemViewModel = new WorkCorrectedItemRevisedAnswerVM(this, item.getMyRevisedAnswer(), item.getWidth());
                    itemViewModel.multiItemType(item_revised_answer);
                    observableList.add(itemViewModel);
                }
                if (!StringUtils.isEmpty(item.getWrongReason())) {
                    ItemWrongReasonVM itemViewModel = new ItemWrongReasonVM(this, item.getWrongReason());
                    itemViewModel.multiItemType(item_wrong_reason);
                    observableList.add(itemViewModel);
                }
                if (!TextUtils.isEmpty(item.getKnowledgePoints())) {
                    ItemWrongKnowledgePointVM itemViewModel = new ItemWrongKnowledgePointVM(this, item.getKnowledgePoints());
                    itemViewModel.multiItemType(item_knowledge_point);
                    observableList.add(itemViewModel);
                }
                // The menu row keeps the whole ProblemsEntity, which masterItem later reads for
                // the question id and updates.
                ItemWrongReasonButtonMenuVM itemViewModel = new ItemWrongReasonButtonMenuVM(this, item);
                itemViewModel.multiItemType(item_button_menu);
                observableList.add(itemViewModel);

                ItemSeparationLineVM itemSeparationLineVM = new ItemSeparationLineVM(this);
                itemSeparationLineVM.multiItemType(item_separation_line);
                observableList.add(itemSeparationLineVM);
            }
        }
    }

    /**
     * Marks the question as mastered on the server. Only a success callback is given, so on
     * failure nothing in the list changes.
     */
    public void masterItem(final ItemWrongReasonButtonMenuVM item) {
        mProblemModel.setSystemMaster(item.questionBean.get().getId(), new ProblemMasterListener() {
            @Override
            public void problemMasterSuccess() {
                // The index is looked up when the callback arrives, not when the call starts; if a
                // refresh removed the row meanwhile, indexOf returns -1 and only the entity is
                // updated.
                int index = observableList.indexOf(item);
                item.questionBean.get().setIsMastered(1);
                if (index >= 0) {
                    // Setting the same item back at its index makes the observable list report a
                    // change, so the row rebinds and shows the new mastered state.
                    observableList.set(index, item);
                }
            }
        });
    }

    @Override
    public void registerRxBus() {
        // Both subscriptions reload from page 1 with the current filters, one when the student is
        // switched and one when a RefreshWrongEvent is posted.
        super.registerRxBus();
        //注册RxBus
        switchStudentSubscription = RxBus.getDefault().toObservable(SwitchStudentEvent.class)
                .subscribe(new Consumer<SwitchStudentEvent>() {
                    @Override
                    public void accept(SwitchStudentEvent switchStudentEvent) throws Exception {
                        requestFirstData();
                    }
                });
        RxSubscriptions.add(switchStudentSubscription);
        refreshWrongSubscription = RxBus.getDefault().toObservable(RefreshWrongEvent.class)
                .subscribe(new Consumer<RefreshWrongEvent>() {
                    @Override
                    public void accept(RefreshWrongEvent refreshWrongEvent) throws Exception {
                        requestFirstData();
                    }
                });
        RxSubscriptions.add(refreshWrongSubscription);
    }

    @Override
    public void removeRxBus() {
        // Removes exactly the two subscriptions added in registerRxBus, so the two methods are
        // expected to be called as a pair.
        super.removeRxBus();
        //将订阅移除RxBus
        RxSubscriptions.remove(switchStudentSubscription);
        RxSubscriptions.remove(refreshWrongSubscription);
    }

    /**
     * 动态设置图片大小
     * 显示宽度 = 图片宽度 * 可用屏幕宽度 / paperWidth，再按recordedNum放大，不超过可用屏幕宽度
     */
    private void setFlowLayout(TagFlowLayout tagFlowLayout, final List<MyAnswerEntity> answerList, final int paperWidth, final double recordedNum) {
        // Builds one image tag per answer. Available width is the screen width minus 45dp.
        // Example: available 960, paperWidth 1200, image 600x400 gives 960*600/1200 = 480 wide and
        // 480*400/600 = 320 high; 480*1.3 = 624 fits, so the tag is 624x416. With a 1000-wide
        // image, 960*1000/1200 = 800 and 800*1.3 = 1040 exceeds 960, so the tag is 960 wide and
        // 960*400/1000 = 384 high. Integer division truncates before the scale.
        tagFlowLayout.setAdapter(new TagAdapter<MyAnswerEntity>(answerList) {
            @Override
            public View getView(FlowLayout parent, int position, MyAnswerEntity item) {
                MyAnswerEntity answer = answerList.get(position);
                View view = View.inflate(Utils.getContext(), R.layout.item_work_corrected_my_answer_img, null);
                // An answer with no check image path still gets an inflated tag, but its size is
                // left at the layout default and no image is loaded.
                if (!TextUtils.isEmpty(answerList.get(position).getCheckImagePath())) {
                    ImageView ivImg = (ImageView) view.findViewById(R.id.iv_img);
                    ViewGroup.LayoutParams params = ivImg.getLayoutParams();
                    int screenWidth = DensityUtil.getScreenWidth() - DensityUtil.dp2px(45.0F);
                    int width = answer.getWidth();
                    int height = answer.getHeight();
                    params.width = screenWidth * width / paperWidth;
                    params.height = params.width * height / width;
                    if (params.width * recordedNum <= screenWidth) {
                        params.width = (int) (params.width * recordedNum);
                        params.height = (int) (params.height * recordedNum);
                    } else {
                        params.width = screenWidth;
                        params.height = params.width * height / width;
                    }
                    ivImg.setLayoutParams(params);
                    Glide.with(Utils.getContext())
                            .load(answerList.get(position).getCheckImagePath())
                            .into(ivImg);
                }
                return view;
            }
        });

        // Rebuilds the shared images list from every answer that has a path and counts how many of
        // those come before the tapped tag. Example: paths [a, empty, b, c] and a tap at position
        // 3 give images [a, b, c] and index 2.
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                images.clear();
                int index = 0;
                for (int i = 0; i < answerList.size(); i++) {
                    String path = answerList.get(i).getCheckImagePath();
                    if (!TextUtils.isEmpty(path)) {
                        if (i < position) {
                            index++;
                        }
                        images.add(path);
                    }
                }
                // position counts every tag, including ones without a checked image, while images
                // skips those, so the tag position is mapped to its index within images.
                uc.imagePreviewEvent.setValue(index);
                // Returning true reports the tap as handled.
                return true;
            }
        });
    }

    /**
     * Filled by the tag click handler just before imagePreviewEvent fires, so observers of that
     * event read the paths here; every answer row shares this one list, and each tap replaces its
     * contents.
     */
    public List<String> images = new ArrayList<>();
}
