/*
 * Builds the detail list for one question. requestData asks WorkModel for the question by id, and
 * the success callback turns the returned entity into an ordered list of item view models held in
 * observableList: question, correct answer, the child's answer, the revised answer, wrong reason,
 * knowledge points and an action menu. itemBinding picks a row layout from each item's type
 * string, and the adapter also fills the image flow layouts of the two answer rows, sizing each
 * picture to the screen. Tapping a picture rebuilds the shared images list and fires
 * imagePreviewEvent with the index the activity should open.
 */
package com.synetor.patriarch31.ui.worDetails;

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
import com.synetor.patriarch31.entity.MyAnswerEntity;
import com.synetor.patriarch31.entity.ProblemTypeEntity;
import com.synetor.patriarch31.entity.WorDetailsEntity;
import com.synetor.patriarch31.model.WorkModel;
import com.synetor.patriarch31.model.impl.WorkModelImpl;
import com.synetor.patriarch31.model.listener.WorDetailsListener;
import com.synetor.patriarch31.ui.base.viewmodel.ToolbarViewModel;
import com.synetor.patriarch31.ui.workCorrectedDetail.WorkCorrectedItemImgVM;
import com.synetor.patriarch31.ui.workCorrectedDetail.WorkCorrectedItemMenuVM;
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

public class WorDetailsVM extends ToolbarViewModel implements WorDetailsListener {
    private WorkModel mWorkModel;

    /**
     * Set through setParam before requestData; the request is sent only when this is non-empty.
     */
    private String templateStemQuestionId; //题目id

    //item类型
    private final static String item_img = "itemImg";
    /**
     * Type keys: each item is tagged with one of these through multiItemType, and both itemBinding
     * and the adapter compare against them to choose the layout and any extra binding.
     */
    private final static String item_question_rich = "itemQuestionRich";
    private final static String item_answer_right_rich = "itemAnswerRightRich";
    private final static String item_my_answer = "itemMyAnswer";
    private final static String item_revised_answer = "itemRevisedAnswer";
    private final static String item_wrong_reason = "itemWrongReason";
    private final static String item_knowledge_point = "itemKnowledgePoint";
    private final static String item_menu = "itemMenu";
    private final static String item_question_img = "itemQuestionImg";

    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Image paths for the preview screen. They are shared by every flow layout and rebuilt on each
     * tap from the tapped layout's entries only.
     */
    public List<String> images = new ArrayList<>();
    public ObservableField<List<ProblemTypeEntity>> problemTypes = new ObservableField<>();

    /**
     * Rows of the detail screen in display order; worDetailsSuccess only appends to it.
     */
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    //给RecyclerView添加ObservableList
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // The cast relies on the type having been set as a String through multiItemType, as
            // worDetailsSuccess does for each item it adds.
            String itemTypeString = (String) item.getItemType();
            if (item_img.equals(itemTypeString)) {
                itemBinding.set(2, R.layout.item_work_corrected_img);
            } else if (item_question_rich.equals(itemTypeString)) {
                itemBinding.set(2, R.layout.item_work_corrected_question_rich);
            } else if (item_answer_right_rich.equals(itemTypeString)) {
                itemBinding.set(2, R.layout.item_work_corrected_answer_right_rich);
            } else if (item_my_answer.equals(itemTypeString)) {
                itemBinding.set(2, R.layout.item_work_corrected_my_answer);
            } else if (item_revised_answer.equals(itemTypeString)) {
                itemBinding.set(2, R.layout.item_work_corrected_revised_answer);
            } else if (item_wrong_reason.equals(itemTypeString)) {
                itemBinding.set(2, R.layout.item_wor_wrong_reason);
            } else if (item_knowledge_point.equals(itemTypeString)) {
                itemBinding.set(2, R.layout.item_wor_knowledge_point);
            } else if (item_menu.equals(itemTypeString)) {
                itemBinding.set(2, R.layout.item_work_corrected_menu);
            }
        }
    });

    /**
     * 重写 {@link BindingRecyclerViewAdapter#onBindBinding}，为答案条目设置图片
     */
    public final BindingRecyclerViewAdapter<MultiItemViewModel> adapter = new BindingRecyclerViewAdapter<MultiItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, @LayoutRes int layoutRes, int position, MultiItemViewModel item) {
            // super binds the item to its layout first. The two answer rows then get their image
            // flow layout filled by hand, each with a 1.3 enlargement that setFlowLayout drops
            // when the result would be wider than the available width.
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            String itemTypeString = (String) item.getItemType();
            if (item_my_answer.equals(itemTypeString)) {
                ItemWorkCorrectedMyAnswerBinding myAnswerBinding = (ItemWorkCorrectedMyAnswerBinding) binding;
                WorkCorrectedItemMyAnswerVM myAnswerVM = (WorkCorrectedItemMyAnswerVM) item;
                setFlowLayout(myAnswerBinding.answerImg, myAnswerVM.myAnswerBeanList.get(), myAnswerVM.paperWidth, 1.3);
            } else if (item_revised_answer.equals(itemTypeString)) {
                ItemWorkCorrectedRevisedAnswerBinding revisedAnswerBinding = (ItemWorkCorrectedRevisedAnswerBinding) binding;
                WorkCorrectedItemRevisedAnswerVM revisedAnswerVM = (WorkCorrectedItemRevisedAnswerVM) item;
                setFlowLayout(revisedAnswerBinding.answerImg, revisedAnswerVM.myAnswerBeanList.get(), revisedAnswerVM.paperWidth, 1.3);
            }
        }
    };

    public WorDetailsVM(@NonNull Application application) {
        super(application);
        mWorkModel = new WorkModelImpl(this);
    }

    public void setParam(String templateStemQuestionId) {
        this.templateStemQuestionId = templateStemQuestionId;
    }

    public void initToolbar() {
        //初始化标题
        setTitleText("错题率前三试题");
    }

    public void requestData() {
        // A missing id skips the network call and shows a toast and the error view instead.
        if (!TextUtils.isEmpty(templateStemQuestionId)) {
            mWorkModel.getWorDetails(templateStemQuestionId, this);
        } else {
            ToastUtils.showShort("参数异常");
            showErrorView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void worDetailsSuccess(WorDetailsEntity entity) {
        // Only an entity whose isSysQuestion is "1" is shown; a null entity or any other flag
        // shows the empty view and adds no rows.
        if (entity == null || !entity.getIsSysQuestion().equals("1")) {
            showEmptyView();
            return;
        }
        //题目
        if (entity.getIsQuestionText().endsWith("1") && !TextUtils.isEmpty(entity.getQuestionContent())) {
            WorkCorrectedItemQuestionRichVM questionRichVM = new WorkCorrectedItemQuestionRichVM(this, entity.getQuestionSerial(), entity.getQuestionContent());
            questionRichVM.multiItemType(item_question_rich);
            observableList.add(questionRichVM);
        } else {
            WorkCorrectedItemImgVM workCorrectedItemImgVM = new WorkCorrectedItemImgVM(this, entity.getQuestionContent());
            workCorrectedItemImgVM.multiItemType(item_img);
            observableList.add(workCorrectedItemImgVM);
        }
        //正确答案
        if (entity.getRightAnswer() != null && entity.getRightAnswer().size() > 0) {
            WorkCorrectedItemRightAnswerRichVM rightAnswerRichVM = new WorkCorrectedItemRightAnswerRichVM(this, entity.getRightAnswer());
            rightAnswerRichVM.multiItemType(item_answer_right_rich);
            observableList.add(rightAnswerRichVM);
        }

        //我的答案
        if (entity.getMyAnswer() != null && entity.getMyAnswer().size() > 0) {
            // The paper width from the entity is kept on the row, and setFlowLayout later uses it
            // to scale every answer image.
            WorkCorrectedItemMyAnswerVM myAnswerVM = new WorkCorrectedItemMyAnswerVM(this, entity.getMyAnswer(), entity.getWidth());
            myAnswerVM.multiItemType(item_my_answer);
            observableList.add(myAnswerVM);
        }

        //孩子自主订正的答案
        if (entity.getMyRevisedAnswer() != null && entity.getMyRevisedAnswer().size() > 0) {
            WorkCorrectedItemRevisedAnswerVM revisedAnswerVM = new WorkCorrectedItemRevisedAnswerVM(this, entity.getMyRevisedAnswer(), entity.getWidth());
            revisedAnswerVM.multiItemType(item_revised_answer);
            observableList.add(revisedAnswerVM);
        }

        //错误原因
        if (!StringUtils.isEmpty(entity.getWrongReason())) {
            ItemWorWrongReasonVM wrongReasonVM = new ItemWorWrongReasonVM(this, entity.getWrongReason());
            wrongReasonVM.multiItemType(item_wrong_reason);
            observableList.add(wrongReasonVM);
        }

        //知识点
        if (!TextUtils.isEmpty(entity.getKnowledgePoints())) {
            ItemWorKnowledgePointVM knowledgePointVM = new ItemWorKnowledgePointVM(this, entity.getKnowledgePoints());
            knowledgePointVM.multiItemType(item_knowledge_point);
            observableList.add(knowledgePointVM);
        }

        //一键订正，已解决等操作
        WorkCorrectedItemMenuVM menuVM = new WorkCorrectedItemMenuVM(this, entity.getAnswerId(), entity.getIsDisplaySimilar());
        menuVM.multiItemType(item_menu);
        observableList.add(menuVM);
        showContentView();
    }

    /**
     * 动态设置TagFlowLayout
     *
     * @param flowLayout 控件
     * @param itemBeans  图片集合
     */
    private void setFlowLayout(TagFlowLayout flowLayout, final List<MyAnswerEntity> itemBeans, final int paperWidth, final double scale) {
        // getView runs once per tag and inflates an image row for it; entries without a check
        // image path return that row unsized and with no image loaded.
        flowLayout.setAdapter(new TagAdapter(itemBeans) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                MyAnswerEntity itemBean = itemBeans.get(position);
                View view = View.inflate(Utils.getContext(), R.layout.item_work_corrected_my_answer_img, null);
                if (!TextUtils.isEmpty(itemBean.getCheckImagePath())) {
                    ImageView ivImg = (ImageView) view.findViewById(R.id.iv_img);
                    ViewGroup.LayoutParams lp = ivImg.getLayoutParams();
                    // The available width is the screen width less 45dp.
                    int maxWidth = DensityUtil.getScreenWidth() - DensityUtil.dp2px(45);
                    int width = itemBean.getWidth();
                    int height = itemBean.getHeight();
                    // Maps the image width from paper units to the available width, then keeps its
                    // aspect ratio. With maxWidth 900, paperWidth 1800 and a 600x300 image this
                    // gives 300x150. paperWidth and width must be non-zero, because integer
                    // division by zero throws.
                    lp.width = width * maxWidth / paperWidth;
                    lp.height = lp.width * height / width;
                    // The enlargement applies only if the result still fits, so 300x150 becomes
                    // 390x195. Otherwise the width is clamped to maxWidth and the height is
                    // recomputed from the original ratio: a 1500x300 image maps to 750 wide, would
                    // be 975 after scaling, and so becomes 900x180.
                    if (lp.width * scale <= maxWidth) {
                        lp.width = (int) (lp.width * scale);
                        lp.height = (int) (lp.height * scale);
                    } else {
                        lp.width = maxWidth;
                        lp.height = height * lp.width / width;
                    }
                    ivImg.setLayoutParams(lp);
                    Glide.with(Utils.getContext()).load(itemBean.getCheckImagePath()).into(ivImg);
                }
                return view;
            }
        });
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // images is cleared and refilled from this layout's entries only, skipping those
                // with an empty path.
                images.clear();
                int index = 0;
                for (int i = 0; i < itemBeans.size(); i++) {
                    String path = itemBeans.get(i).getCheckImagePath();
                    if (!TextUtils.isEmpty(path)) {
                        // index counts the usable images before the tapped one, which turns the
                        // tag position into a position in images. For paths [a, empty, c], tapping
                        // c at position 2 gives images [a, c] and index 1.
                        if (i < position) {
                            index++;
                        }
                        images.add(path);
                    }
                }
                // SingleLiveEvent hands the index to the activity, which opens the preview at that
                // entry; returning true marks the tap as handled.
                uc.imagePreviewEvent.setValue(index);
                return true;
            }
        });
    }

    @Override
    public void worDetailsFail() {
        // A failed request only switches to the error view; the activity's onRetry then calls
        // requestData again.
        showErrorView();
    }

    public class UIChangeObservable {
        public SingleLiveEvent<Integer> imagePreviewEvent = new SingleLiveEvent<>();
    }
}
