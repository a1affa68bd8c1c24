/*
 * Loads the graded detail of one homework or paper and flattens it into a mixed RecyclerView list,
 * with one group of rows per question. itemBinding maps those rows to layouts, and the adapter
 * finishes the answer rows by filling their image flow layouts. The activity calls setParam, then
 * requestWorkCorrectedDetail; the model answers through workCorrectedDetailSuccess or
 * workCorrectedDetailFail, which also switch the base content, empty and error views. Toolbar
 * right-text clicks fetch check images, and both those results and answer-image taps rebuild the
 * shared images list before firing the uc events that the activity turns into previews.
 */
package com.synetor.patriarch31.ui.workCorrectedDetail;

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
import com.synetor.patriarch31.entity.ImagePreviewEntity;
import com.synetor.patriarch31.entity.MyAnswerEntity;
import com.synetor.patriarch31.entity.WorksAnsweredPaperEntity;
import com.synetor.patriarch31.model.NoticesModel;
import com.synetor.patriarch31.model.WorkModel;
import com.synetor.patriarch31.model.impl.NoticesModelImpl;
import com.synetor.patriarch31.model.impl.WorkModelImpl;
import com.synetor.patriarch31.model.listener.WorkCorrectedDetailListener;
import com.synetor.patriarch31.model.listener.WorkGetStudentCheckImageListener;
import com.synetor.patriarch31.model.listener.WorkGetStudentCheckImageWorkListener;
import com.synetor.patriarch31.ui.base.viewmodel.ItemSeparationLineVM;
import com.synetor.patriarch31.ui.base.viewmodel.ToolbarViewModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.Utils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class WorkCorrectedDetailVM extends ToolbarViewModel implements WorkCorrectedDetailListener, WorkGetStudentCheckImageListener, WorkGetStudentCheckImageWorkListener {

    /**
     * Type tags set through multiItemType on each row and matched in itemBinding and the adapter
     * to choose a layout and any extra binding.
     */
    private static final String item_rich = "itemRich";
    private static final String item_img = "itemImg";
    private static final String item_question_rich = "itemQuestionRich";
    private static final String item_question_img = "itemQuestionImg";
    private static final String item_answer_right_rich = "itemAnswerRightRich";
    private static final String item_answer_right_img = "itemAnswerRightImg";
    private static final String item_my_answer = "itemMyAnswer";
    private static final String item_revised_answer = "itemRevisedAnswer";
    private static final String item_menu = "itemMenu";
    private static final String item_separation_line = "itemSeparationLine";
    private int workId;
    private int templateHomeworkInfoId;
    /**
     * Used only to mark the launching notice as read.
     */
    private NoticesModel mNoticesModel = new NoticesModelImpl(this);

    /**
     * Set by workCorrectedDetailSuccess from the template type; it stays false until that
     * succeeds, and rightTextOnClick uses it to choose which check-image request to send.
     */
    public boolean isHomeWork = false;

    /**
     * The score row stays hidden until a non-homework result arrives.
     */
    public ObservableField<Integer> scoreVisibility = new ObservableField<>(View.GONE);
    public ObservableField<String> workName = new ObservableField<>("");
    public ObservableField<String> score = new ObservableField<>("");
    /**
     * Shared by every preview: workGetStudentCheckImageWorkSuccess and answer-tag clicks each
     * clear and refill it before firing imagePreviewEvent. The activity reads it when the event
     * arrives, so the index sent refers to the list as just rebuilt.
     */
    public List<String> images = new ArrayList<>();

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        /**
         * 通知view图片查看
         */
        public SingleLiveEvent<Integer> imagePreviewEvent = new SingleLiveEvent<>();

        /**
         * 通知view展示作业试卷
         */
        public SingleLiveEvent<String> lookPaperEvent = new SingleLiveEvent<>();
    }

    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Chooses the row layout from the item's string type tag, binding the item under variable id
     * 2; a type not listed here sets no layout.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            String strType = (String) item.getItemType();
            if (item_rich.equals(strType)) {
                itemBinding.set(2, R.layout.item_work_corrected_rich);
            } else if (item_img.equals(strType)) {
                itemBinding.set(2, R.layout.item_work_corrected_img);
            } else if (item_question_rich.equals(strType)) {
                itemBinding.set(2, R.layout.item_work_corrected_question_rich);
            } else if (item_answer_right_rich.equals(strType)) {
                itemBinding.set(2, R.layout.item_work_corrected_answer_right_rich);
            } else if (item_my_answer.equals(strType)) {
                itemBinding.set(2, R.layout.item_work_corrected_my_answer);
            } else if (item_revised_answer.equals(strType)) {
                itemBinding.set(2, R.layout.item_work_corrected_revised_answer);
            } else if (item_menu.equals(strType)) {
                itemBinding.set(2, R.layout.item_work_corrected_menu);
            } else if (item_separation_line.equals(strType)) {
                itemBinding.set(2, R.layout.item_separation_line);
            }
        }
    });

    /**
     * After the standard binding, my-answer and revised-answer rows still need their TagFlowLayout
     * adapter set by hand. Their answer list and paper width go to setFlowLayout with an
     * enlargement factor of 1.3.
     */
    public final BindingRecyclerViewAdapter<MultiItemViewModel> adapter = new BindingRecyclerViewAdapter<MultiItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, @LayoutRes int layoutRes, int position, MultiItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            String strType = (String) item.getItemType();
            if (item_my_answer.equals(strType)) {
                ItemWorkCorrectedMyAnswerBinding imageBinding = (ItemWorkCorrectedMyAnswerBinding) binding;
                WorkCorrectedItemMyAnswerVM vm = (WorkCorrectedItemMyAnswerVM) item;

                setFlowLayout(imageBinding.answerImg, vm.myAnswerBeanList.get(), vm.paperWidth, 1.3);

            } else if (item_revised_answer.equals(strType)) {
                ItemWorkCorrectedRevisedAnswerBinding imageBinding = (ItemWorkCorrectedRevisedAnswerBinding) binding;
                WorkCorrectedItemRevisedAnswerVM vm = (WorkCorrectedItemRevisedAnswerVM) item;

                setFlowLayout(imageBinding.answerImg, vm.myAnswerBeanList.get(), vm.paperWidth, 1.3);
            }
        }
    };


    public WorkModel mWorkModel = new WorkModelImpl(this);

    public WorkCorrectedDetailVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Must be called before requestWorkCorrectedDetail and before any toolbar click, since both
     * read these ids.
     */
    public void setParam(int workId, int templateHomeworkInfoId) {
        this.workId = workId;
        this.templateHomeworkInfoId = templateHomeworkInfoId;
    }

    public void initToolbar() {
        setTitleText("作业试题");
    }

    /**
     * Homework requests a list of check images, handled by workGetStudentCheckImageWorkSuccess;
     * otherwise a single image path is requested, handled by workGetStudentCheckImageSuccess.
     */
    @Override
    public BindingCommand rightTextOnClick() {
        return new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                if (isHomeWork) {
                    mWorkModel.getStudentCheckImageWork(workId, 0, WorkCorrectedDetailVM.this);
                } else {
                    mWorkModel.getStudentCheckImage(workId, 0, WorkCorrectedDetailVM.this);
                }
            }
        });
    }

    /**
     * The second right text is shown only for non-homework results. It sends the same single-image
     * request as the paper button, but with 1 instead of 0 as the second argument, so its result
     * also arrives through workGetStudentCheckImageSuccess.
     */
    @Override
    public BindingCommand rightTextOnClick1() {
        return new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                mWorkModel.getStudentCheckImage(workId, 1, WorkCorrectedDetailVM.this);
            }
        });
    }

    /**
     * 将通知已读
     *
     * @param messageId 通知id
     */
    public void noticesRead(String messageId) {
        // A null or empty id, as when the screen is opened from intent extras, sends no request.
        if (!TextUtils.isEmpty(messageId))
            mNoticesModel.noticesRead(messageId);
    }

    /**
     * 请求作业批改详情
     */
    public void requestWorkCorrectedDetail() {
        // Uses templateHomeworkInfoId, not workId. The result returns through
        // workCorrectedDetailSuccess or workCorrectedDetailFail, and the activity's onRetry calls
        // this again.
        mWorkModel.getWorkCorrectedDetail(templateHomeworkInfoId, WorkCorrectedDetailVM.this);
    }

    /**
     * 作业批改详情成功
     */
    @Override
    public void workCorrectedDetailSuccess(WorksAnsweredPaperEntity worksAnsweredPaperEntity) {
        // A null body shows the empty view instead of a list.
        if (worksAnsweredPaperEntity != null) {
            workName.set(worksAnsweredPaperEntity.getWorkName());
            // Template type id 5 is the isHomeWork case: one right text and no score. Any other id
            // shows both right texts and the score string.
            if (worksAnsweredPaperEntity.getTemplateTypeId() == 5) {
                isHomeWork = true;
                setRightText("作业");
                setRightTextVisible(View.VISIBLE);
                scoreVisibility.set(View.GONE);
            } else {
                isHomeWork = false;
                setRightText("试卷");
                setRightText1("订正");
                setRightTextVisible(View.VISIBLE);
                setRightTextVisible1(View.VISIBLE);
                score.set(worksAnsweredPaperEntity.getScore());
                scoreVisibility.set(View.VISIBLE);
            }
            // Each question appends its stem, right answer, my answer, revised answer, menu and a
            // separator line to observableList, in that order. A row whose data is null or empty
            // is skipped, except the separator, which is always added.
            for (WorksAnsweredPaperEntity.QuestionsBean questionsBean : worksAnsweredPaperEntity.getPaperQuestion()) {

                // Rich text needs isText 1 and non-empty content. Otherwise, including isText 1
                // with empty content, the image path is tried, and a question with neither gets no
                // stem row. The image row uses the generic item_img type.
                if (questionsBean.getIsText() == 1 && !TextUtils.isEmpty(questionsBean.getQuestionContent())) {
                    //富文本
                    WorkCorrectedItemQuestionRichVM questionRichVM = new WorkCorrectedItemQuestionRichVM(this, questionsBean.getQuestionSerial(), questionsBean.getQuestionContent());
                    questionRichVM.multiItemType(item_question_rich);
                    observableList.add(questionRichVM);
                } else {
                    //图片
                    if (!TextUtils.isEmpty(questionsBean.getQuestionContentImage())) {
                        WorkCorrectedItemImgVM questionImgVM = new WorkCorrectedItemImgVM(this, questionsBean.getQuestionContentImage());
                        questionImgVM.multiItemType(item_img);
                        observableList.add(questionImgVM);
                    }
                }

                //正确答案
                if (questionsBean.getRightAnswer() != null && questionsBean.getRightAnswer().size() > 0) {
                    WorkCorrectedItemRightAnswerRichVM rightAnswerRichVM = new WorkCorrectedItemRightAnswerRichVM(this, questionsBean.getRightAnswer());
                    rightAnswerRichVM.multiItemType(item_answer_right_rich);
                    observableList.add(rightAnswerRichVM);
                }

                //我的答案
                if (questionsBean.getMyAnswer() != null && questionsBean.getMyAnswer().size() > 0) {
                    // Both answer rows carry the paper's width so setFlowLayout can scale each
                    // answer image relative to the whole paper.
                    WorkCorrectedItemMyAnswerVM myAnswerVM = new WorkCorrectedItemMyAnswerVM(this, questionsBean.getMyAnswer(), worksAnsweredPaperEntity.getWidth());
                    myAnswerVM.multiItemType(item_my_answer);
                    observableList.add(myAnswerVM);
                }

                //修改后答案
                if (questionsBean.getMyRevisedAnswer() != null && questionsBean.getMyRevisedAnswer().size() > 0) {
                    WorkCorrectedItemRevisedAnswerVM revisedAnswerVM = new WorkCorrectedItemRevisedAnswerVM(this, questionsBean.getMyRevisedAnswer(), worksAnsweredPaperEntity.getWidth());
                    revisedAnswerVM.multiItemType(item_revised_answer);
                    observableList.add(revisedAnswerVM);
                }

                //菜单
                if (!TextUtils.isEmpty(questionsBean.getQuestionType()) && !questionsBean.getQuestionType().equals("卷面分")) {
                    WorkCorrectedItemMenuVM menuVM = new WorkCorrectedItemMenuVM(this, questionsBean.getAnswerId(), questionsBean.getIsDisplaySimilar());
                    menuVM.multiItemType(item_menu);
                    observableList.add(menuVM);
                }

                //分割线
                ItemSeparationLineVM separationLineVM = new ItemSeparationLineVM(this);
                separationLineVM.multiItemType(item_separation_line);
                observableList.add(separationLineVM);
            }

            // Shown even when the paper has no questions, which leaves the list empty.
            showContentView();
        } else {
            showEmptyView();
        }
    }

    /**
     * 作业批改详情失败
     */
    @Override
    public void workCorrectedDetailFail(int code) {
        // Any failure code shows the error view; its retry reaches requestWorkCorrectedDetail
        // again through the activity.
        showErrorView();
    }

    @Override
    public void workGetStudentCheckImageSuccess(String imagePath) {
        // A null or empty path fires nothing, so the tap has no visible effect.
        if (!TextUtils.isEmpty(imagePath)) {
            uc.lookPaperEvent.setValue(imagePath);
        }
    }

    @Override
    public void workGetStudentCheckImageWorkSuccess(List<ImagePreviewEntity> imagePreviewEntity) {
        // Replaces images with each entry's path in response order and starts the preview at the
        // first image.
        if (imagePreviewEntity != null && imagePreviewEntity.size() > 0) {
            images.clear();
            for (ImagePreviewEntity entity : imagePreviewEntity) {
                images.add(entity.getImagePath());
            }
            uc.imagePreviewEvent.setValue(0);
        }
    }

    /**
     * Fills a TagFlowLayout with one view per answer entry and sets tap handling over the same
     * list. Entries without a check image path still get an inflated view, left unsized and
     * without an image, and they still count as tag positions.
     */
    private void setFlowLayout(TagFlowLayout flowLayout, final List<MyAnswerEntity> answerList, final int paperWidth, final double multiple) {
        flowLayout.setAdapter(new TagAdapter(answerList) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                final MyAnswerEntity myAnswerEntity = answerList.get(position);
                View view = View.inflate(Utils.getContext(), R.layout.item_work_corrected_my_answer_img, null);
                if (!TextUtils.isEmpty(myAnswerEntity.getCheckImagePath())) {
                    //提取view
                    ImageView mpcMyCheckIv = view.findViewById(R.id.iv_img);
                    //参数
                    ViewGroup.LayoutParams layoutParams = mpcMyCheckIv.getLayoutParams();
                    // Images may span the screen width minus a 45 dp margin.
                    int defaultLeftRight = DensityUtil.dp2px(45);
                    int maxWidth = DensityUtil.getScreenWidth() - defaultLeftRight;

                    int ansWidth = myAnswerEntity.getWidth();
                    int ansHeight = myAnswerEntity.getHeight();
                    // The image first takes its share of maxWidth in proportion to its width on
                    // the paper, keeping its aspect ratio. It is then enlarged by multiple if that
                    // still fits, otherwise clamped to maxWidth. With maxWidth 945 and paperWidth
                    // 1890, a 600x300 answer gives 300x150; 300*1.3=390 fits, so it becomes
                    // 390x195. A 1600x300 answer gives 800, and 1040 is too wide, so it becomes
                    // 945x177. paperWidth and the answer width must be nonzero, or the integer
                    // division throws ArithmeticException.
                    layoutParams.width = ansWidth * maxWidth / paperWidth;
                    layoutParams.height = layoutParams.width * ansHeight / ansWidth;
                    if (layoutParams.width * multiple <= maxWidth) {
                        layoutParams.width = (int) (layoutParams.width * multiple);
                        layoutParams.height = (int) (layoutParams.height * multiple);
                    } else {
                        layoutParams.width = maxWidth;
                        layoutParams.height = layoutParams.width * ansHeight / ansWidth;
                    }
                    mpcMyCheckIv.setLayoutParams(layoutParams);
                    //加载图片
                    Glide.with(Utils.getContext()).load(myAnswerEntity.getCheckImagePath()).into(mpcMyCheckIv);
                }
                return view;
            }
        });
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // images holds only entries with an image path, while position counts every tag,
                // so the tag position is mapped to its index within images.
                images.clear();
                // For tags A, B (no path) and C, a tap on C at position 2 finds only A before it
                // with a path. index is therefore 1 and images is [A, C], which points at C.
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
                uc.imagePreviewEvent.setValue(index);
                return true;
            }
        });
    }

    /**
     * Adds nothing beyond the base class cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
