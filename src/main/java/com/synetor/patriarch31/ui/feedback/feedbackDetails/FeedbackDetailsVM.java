/*
 * Backs a feedback detail screen by loading one feedback record and turning it into a typed list
 * of row view models for a RecyclerView. setParam stores the id and requestData fetches the
 * record, appending a feedback row and, for system questions, question, answer, wrong-reason and
 * knowledge-point rows. itemBinding picks each row's layout from its item type key. After binding,
 * adapter lays out answer images in a TagFlowLayout. Tapping an image fills images and fires
 * uc.imagePreviewEvent with the start index.
 */
package com.synetor.patriarch31.ui.feedback.feedbackDetails;

import android.app.Application;
import android.databinding.ObservableArrayList;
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
import com.synetor.patriarch31.entity.FeedbackDetailsEntity;
import com.synetor.patriarch31.entity.MyAnswerEntity;
import com.synetor.patriarch31.entity.ProblemTypeEntity;
import com.synetor.patriarch31.model.FeedbackModel;
import com.synetor.patriarch31.model.impl.FeedbackModelImpl;
import com.synetor.patriarch31.model.listener.simple.SimpleListener;
import com.synetor.patriarch31.ui.base.viewmodel.ToolbarViewModel;
import com.synetor.patriarch31.ui.feedback.feedbackList.ItemFeedbackListVM;
import com.synetor.patriarch31.ui.worDetails.ItemWorKnowledgePointVM;
import com.synetor.patriarch31.ui.worDetails.ItemWorWrongReasonVM;
import com.synetor.patriarch31.ui.workCorrectedDetail.WorkCorrectedItemImgVM;
import com.synetor.patriarch31.ui.workCorrectedDetail.WorkCorrectedItemMyAnswerVM;
import com.synetor.patriarch31.ui.workCorrectedDetail.WorkCorrectedItemQuestionRichVM;
import com.synetor.patriarch31.ui.workCorrectedDetail.WorkCorrectedItemRevisedAnswerVM;
import com.synetor.patriarch31.ui.workCorrectedDetail.WorkCorrectedItemRightAnswerRichVM;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * The string keys below are stored on each row through multiItemType and matched with equals in
 * itemBinding and adapter, so a key and its branch must stay identical.
 */
public class FeedbackDetailsVM extends ToolbarViewModel {

    /*反馈*/
    private static final String item_feedback = "itemFeedback";

    /*图片*/
    private static final String item_img = "itemImg";
    /*富文本题目*/
    private static final String item_question_rich = "itemQuestionRich";
    /*正确答案*/
    private static final String item_answer_right_rich = "itemAnswerRightRich";
    /*我的答案*/
    private static final String item_my_answer = "itemMyAnswer";
    /*修改答案*/
    private static final String item_revised_answer = "itemRevisedAnswer";
    /*错因*/
    private static final String item_wrong_reason = "itemWrongReason";
    /*知识点*/
    private static final String item_knowledge_point = "itemKnowledgePoint";

    private static final String item_menu = "itemMenu";


    /*题目图片*/
    private static final String item_question_img = "itemQuestionImg";

    /**
     * Defaults to 0, which passes the non-negative check in requestData, so setParam must run
     * first or id 0 is requested.
     */
    private int feedbackId;
    /**
     * Built with this view model as its argument; results come back only through the
     * SimpleListener passed in requestData.
     */
    private FeedbackModel mFeedbackModel = new FeedbackModelImpl(this);

    /**
     * One-shot events that the view observes; SingleLiveEvent delivers each value once instead of
     * replaying it on resubscribe.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Shared by both answer image grids and rebuilt on every tag tap, so it only holds the list
     * for the latest tap.
     */
    public List<String> images = new ArrayList<>();

    /*显示题目类型*/
    public ObservableField<List<ProblemTypeEntity>> problemTypes = new ObservableField<>();

    public class UIChangeObservable {
        /*图片预览事件*/
        public SingleLiveEvent<Integer> imagePreviewEvent = new SingleLiveEvent<>();
    }

    /**
     * Rows appear in the order requestData appends them, which is the on-screen order.
     */
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding binding, int position, MultiItemViewModel itemViewModel) {
            //通过 item 的类型, 动态设置 Item 加载的布局
            String itemType = (String) itemViewModel.getItemType();
            // Every layout is bound under the same variable id 2, so each row layout must declare
            // its row view model as that variable. A type with no matching branch gets no layout
            // set here.
            if (item_feedback.equals(itemType)){
                binding.set(2, R.layout.item_feedback_list);
            }else if (item_img.equals(itemType)){
                binding.set(2, R.layout.item_work_corrected_img);
            }else if (item_question_rich.equals(itemType)){
                binding.set(2, R.layout.item_work_corrected_question_rich);
            }else if (item_answer_right_rich.equals(itemType)){
                binding.set(2, R.layout.item_work_corrected_answer_right_rich);
            }else if (item_my_answer.equals(itemType)){
                binding.set(2, R.layout.item_work_corrected_my_answer);
            }else if (item_revised_answer.equals(itemType)){
                binding.set(2, R.layout.item_work_corrected_revised_answer);
            }else if (item_wrong_reason.equals(itemType)){
                binding.set(2, R.layout.item_wor_wrong_reason);
            }else if (item_knowledge_point.equals(itemType)){
                binding.set(2, R.layout.item_wor_knowledge_point);
            }else if (item_menu.equals(itemType)){
                binding.set(2, R.layout.item_work_corrected_menu);
            }
        }
    });

    public final BindingRecyclerViewAdapter<MultiItemViewModel> adapter = new BindingRecyclerViewAdapter<MultiItemViewModel>() {
        @Override
        public void onBindBinding(final ViewDataBinding binding, int variableId, @LayoutRes int layoutRes, int position, final MultiItemViewModel item) {
            // The base binding runs first so the row's variables are set before the flow layout
            // adapter is attached below.
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            String itemType = (String) item.getItemType();
            if (item_my_answer.equals(itemType)) {
                ItemWorkCorrectedMyAnswerBinding itemWorkCorrectedMyAnswerBinding = (ItemWorkCorrectedMyAnswerBinding) binding;
                WorkCorrectedItemMyAnswerVM workCorrectedItemMyAnswerVM = (WorkCorrectedItemMyAnswerVM) item;
                // Answer images are scaled by 1.3 unless that would exceed the usable width. See
                // setFlowLayout.
                setFlowLayout(itemWorkCorrectedMyAnswerBinding.answerImg, workCorrectedItemMyAnswerVM.myAnswerBeanList.get(), workCorrectedItemMyAnswerVM.paperWidth, 1.3);
            } else if (item_revised_answer.equals(itemType)) {
                ItemWorkCorrectedRevisedAnswerBinding itemWorkCorrectedRevisedAnswerBinding = (ItemWorkCorrectedRevisedAnswerBinding) binding;
                WorkCorrectedItemRevisedAnswerVM workCorrectedItemRevisedAnswerVM = (WorkCorrectedItemRevisedAnswerVM) item;
                // The revised-answer row reuses the same image layout logic and scale as the
                // my-answer row.
                setFlowLayout(itemWorkCorrectedRevisedAnswerBinding.answerImg, workCorrectedItemRevisedAnswerVM.myAnswerBeanList.get(), workCorrectedItemRevisedAnswerVM.paperWidth, 1.3);
            }
        }
    };

    public FeedbackDetailsVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Only stores the id and starts no request; call requestData afterwards.
     */
    public void setParam(int feedbackId) {
        this.feedbackId = feedbackId;
    }

    public void initToolbar() {
        setTitleText("反馈详情");
    }

    /**
     * Builds the row list asynchronously: the list fills and the content view shows only when the
     * model calls success; fail shows the error view.
     */
    public void requestData() {
        // Ids below zero never reach the model; they get a toast and the error view instead.
        if (feedbackId >= 0) {
            mFeedbackModel.getFeedbackDetails(feedbackId, new SimpleListener<FeedbackDetailsEntity>() {
                @Override
                public void success(FeedbackDetailsEntity data) {
                    // A null payload means nothing to show, so the empty view replaces content and
                    // no rows are added.
                    if (data == null) {
                        showEmptyView();
                    } else {
                        if (data.getFeedbackDto() != null){
                            ItemFeedbackListVM itemFeedbackListVM = new ItemFeedbackListVM(FeedbackDetailsVM.this, data.getFeedbackDto(), false);
                            itemFeedbackListVM.multiItemType(item_feedback);
                            observableList.add(itemFeedbackListVM);
                        }
                        // Question rows are added only when a question is present and its system
                        // flag equals "1"; otherwise only the feedback row, if any, is shown.
                        if (data.getQuestionDto() != null) {
                            if (data.getQuestionDto().getIsSysQuestion().equals("1")){
                                // Rich text is used when the text flag ends with "1" and there is
                                // content. In every other case the question content goes to an
                                // image row instead, even when it is empty.
                                if (data.getQuestionDto().getIsQuestionText().endsWith("1") && !TextUtils.isEmpty(data.getQuestionDto().getQuestionContent())) {
                                    WorkCorrectedItemQuestionRichVM itemQuestionRichVM = new WorkCorrectedItemQuestionRichVM(FeedbackDetailsVM.this, data.getQuestionDto().getQuestionSerial(), data.getQuestionDto().getQuestionContent());
                                    itemQuestionRichVM.multiItemType(item_question_rich);
                                    observableList.add(itemQuestionRichVM);
                                } else {
                                    WorkCorrectedItemImgVM workCorrectedItemImgVM = new WorkCorrectedItemImgVM(FeedbackDetailsVM.this, data.getQuestionDto().getQuestionContent());
                                    workCorrectedItemImgVM.multiItemType(item_img);
                                    observableList.add(workCorrectedItemImgVM);
                                }
                                // Answer and reason rows are each optional and are skipped when
                                // their list is null or empty or their string is empty, keeping
                                // the fixed order: right answer, my answer, revised answer, wrong
                                // reason, knowledge points.
                                if (data.getQuestionDto().getRightAnswer() != null && data.getQuestionDto().getRightAnswer().size() > 0) {
                                    WorkCorrectedItemRightAnswerRichVM workCorrectedItemRightAnswerRichVM = new WorkCorrectedItemRightAnswerRichVM(FeedbackDetailsVM.this, data.getQuestionDto().getRightAnswer());
                                    workCorrectedItemRightAnswerRichVM.multiItemType(item_answer_right_rich);
                                    observableList.add(workCorrectedItemRightAnswerRichVM);
                                }
                                if (data.getQuestionDto().getMyAnswer() != null && data.getQuestionDto().getMyAnswer().size() > 0) {
                                    // The question width goes along as paperWidth, the reference
                                    // width that setFlowLayout scales each answer image against.
                                    WorkCorrectedItemMyAnswerVM workCorrectedItemMyAnswerVM = new WorkCorrectedItemMyAnswerVM(FeedbackDetailsVM.this, data.getQuestionDto().getMyAnswer(), data.getQuestionDto().getWidth());
                                    workCorrectedItemMyAnswerVM.multiItemType(item_my_answer);
                                    observableList.add(workCorrectedItemMyAnswerVM);
                                }
                                if (data.getQuestionDto().getMyRevisedAnswer() != null && data.getQuestionDto().getMyRevisedAnswer().size() > 0) {
                                    WorkCorrectedItemRevisedAnswerVM workCorrectedItemRevisedAnswerVM = new WorkCorrectedItemRevisedAnswerVM(FeedbackDetailsVM.this, data.getQuestionDto().getMyRevisedAnswer(), data.getQuestionDto().getWidth());
                                    workCorrectedItemRevisedAnswerVM.multiItemType(item_revised_answer);
                                    observableList.add(workCorrectedItemRevisedAnswerVM);
                                }
                                if (!StringUtils.isEmpty(data.getQuestionDto().getWrongReason())){
                                    ItemWorWrongReasonVM itemWorWrongReasonVM = new ItemWorWrongReasonVM(FeedbackDetailsVM.this, data.getQuestionDto().getWrongReason());
                                    itemWorWrongReasonVM.multiItemType(item_wrong_reason);
                                    observableList.add(itemWorWrongReasonVM);
                                }
                                if (!TextUtils.isEmpty(data.getQuestionDto().getKnowledgePoints())){
                                    ItemWorKnowledgePointVM itemWorKnowledgePointVM = new ItemWorKnowledgePointVM(FeedbackDetailsVM.this, data.getQuestionDto().getKnowledgePoints());
                                    itemWorKnowledgePointVM.multiItemType(item_knowledge_point);
                                    observableList.add(itemWorKnowledgePointVM);
                                }
                            }
                        }
                        // Content is shown even if no row was added, for example when the payload
                        // has neither a feedback nor a question part.
                        showContentView();
                    }
                }

                @Override
                public void fail(int code) {
                    // The failure code is not inspected; every failure shows the same error view.
                    showErrorView();
                }
            });
        } else {
            ToastUtils.showShort("参数异常");
            showErrorView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 设置TagLayout
     *
     * @param flowLayout
     * @param answerList
     */
    private void setFlowLayout(TagFlowLayout flowLayout, final List<MyAnswerEntity> answerList, final int paperWidth, final double ratio) {
        // One tag view is inflated per answer entry. Entries without a check image path still get
        // a view, but with default size and no image loaded.
        flowLayout.setAdapter(new TagAdapter(answerList) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                MyAnswerEntity myAnswerEntity = answerList.get(position);
                View convertView = View.inflate(Utils.getContext(), R.layout.item_work_corrected_my_answer_img, null);
                if (!TextUtils.isEmpty(myAnswerEntity.getCheckImagePath())) {
                    ImageView imageView = convertView.findViewById(R.id.iv_img);
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    // Usable width is the screen width minus 45dp, the cap for any single image.
                    int fullWidth = DensityUtil.getScreenWidth() - DensityUtil.dp2px(45);
                    int imgWidth = myAnswerEntity.getWidth();
                    int imgHeigth = myAnswerEntity.getHeight();
                    // Integer math. With fullWidth 1000 and paperWidth 2000, an image of 600x300
                    // gets width 1000*600/2000 = 300 and height 300*300/600 = 150. paperWidth and
                    // the image width must be non-zero or the division throws.
                    layoutParams.width = fullWidth * imgWidth / paperWidth;
                    layoutParams.height = layoutParams.width * imgHeigth / imgWidth;
                    // In the same example, 300*1.3 = 390 fits in 1000, so the size becomes
                    // 390x195, with both values truncated to int.
                    if (layoutParams.width * ratio <= fullWidth) {
                        layoutParams.width = (int) (layoutParams.width * ratio);
                        layoutParams.height = (int) (layoutParams.height * ratio);
                    } else {
                        layoutParams.width = fullWidth;
                        // When scaling would overflow, the width is pinned to fullWidth and the
                        // height is recomputed from the original aspect. For example, 1800x300 on
                        // paper 2000 gives width 900; 900*1.3 = 1170 exceeds 1000, so the size
                        // becomes 1000x166.
                        layoutParams.height = imgHeigth * layoutParams.width / imgWidth;
                    }
                    imageView.setLayoutParams(layoutParams);
                    // Glide loads the image asynchronously into the already-sized view, so the
                    // layout is fixed before the bitmap arrives.
                    Glide.with(Utils.getContext()).load(myAnswerEntity.getCheckImagePath()).into(imageView);
                }
                return convertView;
            }
        });

        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The list is rebuilt from only the entries that have an image path, so its
                // indexes can differ from tag positions.
                images.clear();
                int index = 0;
                for (int i = 0; i < answerList.size(); i++){
                    MyAnswerEntity myAnswerEntity = answerList.get(i);
                    if (!TextUtils.isEmpty(myAnswerEntity.getCheckImagePath())){
                        // index counts the image entries before the tapped position. With paths
                        // [a, empty, b, c], tapping position 2 gives images [a, b, c] and index 1,
                        // which points at b.
                        if (i < position) {
                            index++;
                        }
                        images.add(myAnswerEntity.getCheckImagePath());
                    }
                }
                // The tapped tag position, mapped to its place in images, is sent as the preview
                // start index. The view layer reads images for the URLs.
                uc.imagePreviewEvent.setValue(index);
                // Returning true marks the tap as handled by this listener.
                return true;
            }
        });
    }
}
