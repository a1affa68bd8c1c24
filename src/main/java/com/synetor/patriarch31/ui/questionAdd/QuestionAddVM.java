/*
 * Backs the ask-a-question form. It loads the user's current classes into a single-choice tag
 * layout, checks the form on submit, uploads any chosen pictures first and then posts the question
 * with the joined relative image paths. Control runs from submitClick through uploadImg,
 * uploadImgSuccess and addQuestion to questionAddSuccess, or straight from submitClick to
 * addQuestion when no pictures are chosen. mVals and mValsSelected are shared between the tag
 * layout callbacks and addQuestion; on success a RefreshQuestionEvent is posted on RxBus and the
 * screen finishes.
 */
package com.synetor.patriarch31.ui.questionAdd;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;
import com.synetor.mylibrary.entity.UploadImgEntity;
import com.synetor.mylibrary.model.UploadModel;
import com.synetor.mylibrary.model.impl.UploadModelImpl;
import com.synetor.mylibrary.model.listener.UploadImgListener;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.entity.CurrentClassesEntity;
import com.synetor.patriarch31.event.RefreshQuestionEvent;
import com.synetor.patriarch31.model.MineModel;
import com.synetor.patriarch31.model.QuestionModel;
import com.synetor.patriarch31.model.impl.MineModelImpl;
import com.synetor.patriarch31.model.impl.QuestionModelImpl;
import com.synetor.patriarch31.model.listener.MineCurrentClassesListener;
import com.synetor.patriarch31.model.listener.QuestionAddListener;
import com.synetor.patriarch31.ui.base.pictureSelector.SelectedPictureVM;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class QuestionAddVM extends SelectedPictureVM implements UploadImgListener, MineCurrentClassesListener
        , QuestionAddListener {
    private MineModel mMineModel = new MineModelImpl(this);
    private UploadModel mUploadModel = new UploadModelImpl(this);
    private QuestionModel mQuestionModel = new QuestionModelImpl(this);
    /**
     * Class list from the last successful load; it is also the tag adapter's data, indexed by tag
     * position.
     */
    private List<CurrentClassesEntity> mVals;
    /**
     * Classes picked in the layout; it stays null until a tag is chosen or the list has exactly
     * one class.
     */
    private List<CurrentClassesEntity> mValsSelected;
    /**
     * Passed to setMaxSelectCount, so at most one class tag can be selected at a time.
     */
    private int maxSelected = 1;
    private Set<Integer> selectedList;
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");

    //界面UI观察者
    public UIChangeObservable uc = new UIChangeObservable();

    //提交点击事件
    public BindingCommand submitClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The checks run in order (class, then title, then content or picture), and the first
            // one that fails shows a toast and stops the submit.
            if (mValsSelected == null || mValsSelected.size() == 0) {
                ToastUtils.showShort("请选择班级");
                return;
            }
            if (StringUtils.isEmpty(title.get())) {
                ToastUtils.showShort("请输入标题");
                return;
            }
            // Content may be empty when at least one picture is in selectList, and pictures may be
            // absent when there is content.
            if (StringUtils.isEmpty(content.get()) && (selectList == null || selectList.size() == 0)) {
                ToastUtils.showShort("描述内容或图片至少填写一项");
                return;
            }
            if (selectList != null && selectList.size() > 0) {
                List<String> paths = new ArrayList<String>();
                for (LocalMedia media : selectList) {
                    paths.add(media.getPath());
                }
                // Submission continues in uploadImgSuccess; if the upload fails, only a toast is
                // shown and no question is posted.
                mUploadModel.uploadImg(paths, QuestionAddVM.this);
            } else {
                // An empty path string tells addQuestion that there are no images.
                addQuestion("");
            }
        }
    });

    public QuestionAddVM(@NonNull Application application) {
        super(application);
    }


    //初始化标题栏
    public void initToolbar() {
        //设置标题
        setTitleText("提问题");
    }

    /**
     * 获取班级
     */
    public void getMineCurrentClasse() {
        mMineModel.mineCurrentClasses(this);
    }

    public void initFlowLayout(final TagFlowLayout flowlayout) {
        TagAdapter adapter = new TagAdapter(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                TextView tv = (TextView) View.inflate(Utils.getContext(), R.layout.flowlayout_textview,
                        null);
                tv.setText(mVals.get(position).getName());
                return tv;
            }
        };
        // With exactly one class, it is preselected and recorded here, because otherwise
        // mValsSelected would stay null until the user tapped a tag.
        if (mVals != null && mVals.size() == 1) {
            adapter.setSelectedList(0);
            mValsSelected = new ArrayList<CurrentClassesEntity>();
            mValsSelected.add(mVals.get(0));
        }
        flowlayout.setAdapter(adapter);
        flowlayout.setMaxSelectCount(maxSelected);
        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // The whole selection is read again and mValsSelected rebuilt on each change;
                // tapping position 2 gives a list holding only mVals.get(2), and deselecting
                // everything gives an empty list, which submit rejects.
                selectedList = flowlayout.getSelectedList();
                mValsSelected = new ArrayList<CurrentClassesEntity>();
                Iterator<Integer> i = selectedList.iterator();
                while (i.hasNext()) {
                    mValsSelected.add(mVals.get(i.next()));
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void mineCurrentClassesSuccess(List<CurrentClassesEntity> list) {
        if (list != null && list.size() > 0) {
            showContentView();
            mVals = list;
            // Flipped rather than set to true so that each successful load notifies the activity,
            // which then builds the tag layout from mVals.
            uc.showProblemType.set(!uc.showProblemType.get());
        } else {
            //空空如也布局
            showEmptyView();
        }
    }

    @Override
    public void mineCurrentClassesFail(int code) {
        //页面出错布局
        showErrorView();
    }

    @Override
    public void uploadImgSuccess(List<UploadImgEntity> list) {
        ToastUtils.showShort("图片上传成功");
        if (list != null && list.size() > 0) {
            // Relative paths are joined with commas and no trailing comma; for example, items with
            // paths a and b give "a,b".
            String imagePaths = "";
            for (UploadImgEntity item : list) {
                if (!imagePaths.equals(""))
                    imagePaths += ",";
                imagePaths += item.getRelativePath();
            }
            addQuestion(imagePaths);
        } else {
            ToastUtils.showShort("上传图片异常，请联系客服");
        }
    }

    public void addQuestion(String imagePaths) {
        int classId = 0;
        // The loop keeps the last selected class's id; with one selection allowed there is at most
        // one, and submit has already rejected an empty selection.
        for (CurrentClassesEntity item : mValsSelected) {
            classId = item.getId();
        }
        mQuestionModel.questionAdd(classId, title.get(), content.get(), imagePaths, this);
    }

    @Override
    public void uploadImgFail(int code) {
        // The upload is not retried; submitting again uploads every picture again.
        ToastUtils.showShort("上传图片失败，请查看网络");
    }

    @Override
    public void questionAddSuccess(String msg) {
        ToastUtils.showShort(msg);
        // Posted for any RefreshQuestionEvent subscriber before this screen finishes.
        RxBus.getDefault().post(new RefreshQuestionEvent());
        finish();
    }

    //封装一个界面发生改变的观察者
    public class UIChangeObservable {
        //班级数据已加载，显示班级选择
        public ObservableBoolean showProblemType = new ObservableBoolean(false);
    }
}
