/*
 * Collects one new wrong-answer question and submits it in two network steps. Problem types are
 * fetched first. On success they are stored in mVals and showProblemType is flipped, so the
 * activity builds a single-choice tag layout whose selection is copied into mValsSelected. The
 * knowledge point id and name come back through onActivityResult. Submitting checks that a type
 * and at least one picture are chosen, then uploads the pictures. On upload success the problem is
 * added with the joined paths, type id, note and knowledge point, and on add success a
 * RefreshWrongEvent is posted and the screen closes.
 */
package com.synetor.patriarch31.ui.wrongAdd;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;
import com.synetor.mylibrary.entity.UploadImgEntity;
import com.synetor.mylibrary.model.UploadModel;
import com.synetor.mylibrary.model.impl.UploadModelImpl;
import com.synetor.mylibrary.model.listener.UploadImgListener;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.entity.ProblemTypeEntity;
import com.synetor.patriarch31.event.RefreshWrongEvent;
import com.synetor.patriarch31.model.ProblemModel;
import com.synetor.patriarch31.model.impl.ProblemModelImpl;
import com.synetor.patriarch31.model.listener.ProblemAddListener;
import com.synetor.patriarch31.model.listener.ProblemTypeListener;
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
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class WrongVM extends SelectedPictureVM implements UploadImgListener, ProblemTypeListener, ProblemAddListener {
    private ProblemModel mProblemModel = new ProblemModelImpl(this);
    private UploadModel mUploadModel = new UploadModelImpl(this);
    private List<ProblemTypeEntity> mVals;
    private List<ProblemTypeEntity> mValsSelected;
    /**
     * Request code that WrongAddActivity uses to start the knowledge point picker, checked again
     * in onActivityResult.
     */
    public static final int RequestCode_selectKnowledgePoint = 6666;

    public WrongVM(@NonNull Application application) {
        super(application);
    }

    public void initToolbar() {
        setTitleText("添加错题");
    }

    /**
     * Passed to setMaxSelectCount, so at most this many tags can be selected at once.
     */
    private int maxSelected = 1;
    private Set<Integer> selectedList;

    public void getProblemType() {
        mProblemModel.getProblemType(WrongVM.this);
    }

    public void initFlowLayout(TagFlowLayout flowlayout) {
        // mVals must already hold the fetched types. The activity calls this after
        // problemTypeSuccess has stored a non-empty list and flipped showProblemType.
        flowlayout.setAdapter(new TagAdapter<ProblemTypeEntity>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, ProblemTypeEntity entity) {
                TextView tv = (TextView) View.inflate(Utils.getContext(), R.layout.flowlayout_textview, null);
                tv.setText(mVals.get(position).getQuestionExtendTypeName());
                return tv;
            }
        });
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
                // The selection is rebuilt from scratch on every change, so clearing every tag
                // leaves an empty list, which submitClick rejects.
                selectedList = flowlayout.getSelectedList();
                mValsSelected = new ArrayList<>();
                Iterator it = selectedList.iterator();
                while (it.hasNext()) {
                    mValsSelected.add(mVals.get((int) it.next()));
                }
            }
        });
    }

    public ObservableField<String> studentNote = new ObservableField<>("");

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void problemTypeSuccess(List<ProblemTypeEntity> mData) {
        if (mData != null && mData.size() > 0) {
            showContentView();
            mVals = mData;
            // Negating the flag always changes it, so the activity's callback runs on every
            // successful load, including one after a retry.
            uc.showProblemType.set(!uc.showProblemType.get());
        } else {
            showEmptyView();
        }
    }

    @Override
    public void problemTypeFail(int errorCode) {
        showErrorView();
    }

    @Override
    public void uploadImgSuccess(List<UploadImgEntity> entities) {
        ToastUtils.showShort("图片上传成功");
        if (entities != null && entities.size() > 0) {
            // Relative paths are joined with commas and no trailing separator: uploads returning
            // a.jpg and b.jpg give a.jpg,b.jpg.
            String paths = "";
            for (UploadImgEntity entity : entities) {
                if (!paths.equals("")) {
                    paths += ",";
                }
                paths += entity.getRelativePath();
            }
            String content = "";
            if (!TextUtils.isEmpty(studentNote.get())) {
                content = studentNote.get();
            }
            String questionType = "";
            // The loop keeps the id of the last selected type. With maxSelected at 1, the list
            // normally has a single entry.
            for (ProblemTypeEntity entity : mValsSelected) {
                questionType = String.valueOf(entity.getQuestionExtendTypeId());
            }
            mProblemModel.addProblem(paths, questionType, content, knowledgePointId.get(), WrongVM.this);
        } else {
            // A null or empty upload result stops here, so no problem is added.
            ToastUtils.showShort("数据异常，请联系客服");
        }
    }

    @Override
    public void uploadImgFail(int errorCode) {
        ToastUtils.showShort("上传图片失败，请查看网络");
    }

    @Override
    public void problemAddSuccess() {
        ToastUtils.showShort("添加成功");
        // The event goes to any RxBus subscriber for RefreshWrongEvent before this screen
        // finishes.
        RxBus.getDefault().post(new RefreshWrongEvent());
        finish();
    }

    public class UIChangeObservable {
        //题型加载完成
        public ObservableBoolean showProblemType = new ObservableBoolean(false);
        /**
         * 选择知识点
         */
        public SingleLiveEvent selectKnowledgePoint = new SingleLiveEvent<>();
    }

    public UIChangeObservable uc = new UIChangeObservable();

    public ObservableField<String> knowledgePointId = new ObservableField<>("");
    public ObservableField<String> knowledgePointName = new ObservableField<>("");

    /**
     * 选择知识点
     */
    public BindingCommand selectKnowledgePoint = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.selectKnowledgePoint.call();
        }
    });

    /**
     * 提交
     */
    public BindingCommand submitClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The checks run in order: first a problem type, then at least one picture in the
            // inherited selectList. Either failure shows a toast and uploads nothing.
            if (mValsSelected == null || mValsSelected.size() == 0) {
                ToastUtils.showShort("请选择题型");
                return;
            }
            if (selectList == null || selectList.size() == 0) {
                ToastUtils.showShort("请至少上传一张图片");
                return;
            }
            List<String> mValsNew = new ArrayList<>();
            // Only the local file paths go to the upload model. The problem itself is added later,
            // from uploadImgSuccess.
            for (LocalMedia entity : selectList) {
                mValsNew.add(entity.getPath());
            }
            mUploadModel.uploadImg(mValsNew, WrongVM.this);
        }
    });

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code leaves the current knowledge point
        // unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == RequestCode_selectKnowledgePoint) {
            knowledgePointId.set(data.getExtras().getString("selectedId"));
            knowledgePointName.set(data.getExtras().getString("selectedName"));
        }
    }
}
