/*
 * View model behind the homework submission screen. requestData loads the template detail, fills
 * the class and attend-date labels and rebuilds observableList with one img row per already
 * uploaded page; the number of template files becomes the target page count. updateProgress keeps
 * the progress text, the submit button and the trailing add tile in step with that count and
 * broadcasts a state on RxBus. A picked photo arrives through onActivityResult, is uploaded, then
 * sent for page recognition, and the recognised page replaces a matching row or is inserted in
 * page order. Deleting and submitting also go through WorkHandModel.
 */
package com.synetor.patriarch31.ui.workHand;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.mylibrary.entity.UploadImgEntity;
import com.synetor.mylibrary.entity.WorkHandDetailEntity;
import com.synetor.mylibrary.model.UploadModel;
import com.synetor.mylibrary.model.impl.UploadModelImpl;
import com.synetor.mylibrary.model.listener.UploadImgListener;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.event.WorkHandEvent;
import com.synetor.patriarch31.model.WorkHandModel;
import com.synetor.patriarch31.model.impl.WorkHandModelImpl;
import com.synetor.patriarch31.model.listener.simple.SimpleListener;
import com.synetor.patriarch31.ui.base.viewmodel.ToolbarViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class WorkHandVM extends ToolbarViewModel implements UploadImgListener {

    /**
     * Stays empty until setParam is called; requestData refuses to run with an empty value.
     */
    private String templateId = "";

    //相机事件
    public SingleLiveEvent<Object> scanLiveData = new SingleLiveEvent<>();//调用扫描
    /**
     * Carries the tapped row's index in observableList; the activity turns it into the viewer's
     * start position.
     */
    public SingleLiveEvent<Integer> imagePreviewLiveData = new SingleLiveEvent<>();//查看大图

    //界面显示绑定
    public ObservableField<String> className = new ObservableField<>("");
    public ObservableField<String> attendDate = new ObservableField<>("");
    /**
     * Starts hidden and is shown only when the detail carries a non-empty attend date.
     */
    public ObservableInt attendDateVisibility = new ObservableInt(View.GONE);
    public ObservableField<String> uploadProgress = new ObservableField<>("");
    /**
     * True only while currentNum equals maxNum, as set by updateProgress.
     */
    public ObservableBoolean submitEnabled = new ObservableBoolean(false);


    private WorkHandModel mWorkHandModel;
    private UploadModel mUploadModel;
    /**
     * Target page count, taken from the size of the template file list; currentNum is the uploaded
     * count last passed to updateProgress.
     */
    private int maxNum = 0;
    private int currentNum = 0;


    //RecylcleView list数据===========================================
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Both row types bind their view model to variable id 2 and differ only in layout; a row with
     * any other type gets no layout set.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            String itemType = (String) item.getItemType();
            if (MultiRecycleType_img.equals(itemType)) {
                itemBinding.set(2, R.layout.item_work_hand_already_upload);
            } else if (MultiRecycleType_add.equals(itemType)) {
                itemBinding.set(2, R.layout.item_work_hand_add);
            }
        }
    });
    public final static String MultiRecycleType_img = "img";
    public final static String MultiRecycleType_add = "add";
    public static int IMAGE_SCANNER_CODE = 1001;
    public final WorkHandImgAdapter adapter = new WorkHandImgAdapter();
    //======================================================

    public WorkHandVM(@NonNull Application application) {
        super(application);
        mWorkHandModel = new WorkHandModelImpl(this);
        mUploadModel = new UploadModelImpl(this);
    }

    public void setParam(String templateId) {
        this.templateId = templateId;
    }

    public void initToolbar() {
        setTitleText("提交作业");
    }

    /**
     * An empty templateId shows the error view and sends no request.
     */
    public void requestData() {
        if (TextUtils.isEmpty(templateId)) {
            showErrorView();
            ToastUtils.showShort("缺少关键参数templateId，请联系反馈");
            return;
        }
        // The callback drives the screen state: a null entity shows the empty view, a failure the
        // error view, and otherwise the content view once the lists are filled.
        mWorkHandModel.workWaitHandDetail(templateId, new SimpleListener<WorkHandDetailEntity>() {
            @Override
            public void success(WorkHandDetailEntity entity) {
                if (entity == null) {
                    showEmptyView();
                } else {
                    className.set("所在班级：" + String.format("%s", entity.getClassName()));
                    if (TextUtils.isEmpty(entity.getAttendDate())) {
                        attendDateVisibility.set(View.GONE);
                    } else {
                        attendDate.set("上课时间：" + String.format("%s", entity.getAttendDate()));
                        attendDateVisibility.set(View.VISIBLE);
                    }

                    // Clearing first makes a retry rebuild the list instead of appending duplicate
                    // rows; the add tile goes too, and updateProgress re-adds it when pages are
                    // still missing.
                    observableList.clear();
                    for (WorkHandDetailEntity.ListPaperFileEntity item : entity.getListPaperFile()) {
                        ItemWorkHandAlreadyUploadVM viewModel = new ItemWorkHandAlreadyUploadVM(
                                WorkHandVM.this, item);
                        viewModel.multiItemType(MultiRecycleType_img);
                        observableList.add(viewModel);
                    }

                    // maxNum must be set before updateProgress, which compares the uploaded count
                    // against it. Example: 3 template files and 1 paper file give one of three
                    // uploaded, the add tile appended and submit disabled.
                    maxNum = entity.getListTemplateFile().size();
                    updateProgress(entity.getListPaperFile().size());


                    showContentView();
                }
            }

            @Override
            public void fail(int errorCode) {
                showErrorView();
            }
        });
    }


    //绑定点击
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public ObservableBoolean scan = new ObservableBoolean(true);
    }

    public BindingCommand submitClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // On success it broadcasts state "3" for this template and closes the screen; a
            // failure leaves the screen unchanged with no message.
            mWorkHandModel.submitWork(templateId, new SimpleListener() {
                @Override
                public void success(Object data) {
                    ToastUtils.showShort("提交成功");
                    RxBus.getDefault().post(new WorkHandEvent(templateId, "3"));
                    finish();
                }

                @Override
                public void fail(int errorCode) {

                }
            });
        }
    });

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    private void updateProgress(int currentNum) {
        // The parameter shadows the field and is stored first, so the progress text and the
        // comparison below use the new count.
        this.currentNum = currentNum;
        String state = "";
        uploadProgress.set(String.format("上传进度：已上传%s页，共需上传%s页", this.currentNum, this.maxNum));

        //已经存在"+"按钮
        Boolean hasAdd = false;
        // Scans for an existing add tile so it is never added twice.
        for (MultiItemViewModel item : observableList) {
            if (MultiRecycleType_add.equals((String) item.getItemType())) {
                hasAdd = true;
            }
        }
        // All pages present: the last row, where the tile is appended, is removed, submit is
        // enabled and state "2" is broadcast. Otherwise the tile is appended if absent, submit is
        // disabled, and the state is "0" for no pages or "1" for some.
        if (this.currentNum == maxNum) {
            if (hasAdd) {
                observableList.remove(observableList.size() - 1);
            }
            state = "2";
            submitEnabled.set(true);
        } else {
            if (!hasAdd) {
                ItemWorkHandAddVM viewModel = new ItemWorkHandAddVM(WorkHandVM.this);
                viewModel.multiItemType(MultiRecycleType_add);
                observableList.add(viewModel);
            }
            if (currentNum == 0) {
                state = "0";
            } else {
                state = "1";
            }
            submitEnabled.set(false);
        }

        // Posted on every call, including the one from the initial load, so listeners see the
        // state as soon as the detail arrives.
        RxBus.getDefault().post(new WorkHandEvent(templateId, state));
    }

    @Override
    public void uploadImgSuccess(List<UploadImgEntity> uploadImgEntities) {
        // Only the first uploaded entity is used: its remote path becomes the row's image, while
        // its relative path is what gets sent for page recognition.
        String imageUrl = uploadImgEntities.get(0).getRemotePath();
        mWorkHandModel.distinguishPaper(templateId, uploadImgEntities.get(0).getRelativePath(), new SimpleListener<Integer>() {
            @Override
            public void success(Integer pageNumber) {
                //添加到集合
                WorkHandDetailEntity.ListPaperFileEntity entity = new WorkHandDetailEntity.ListPaperFileEntity();
                entity.setImagePath(imageUrl);
                entity.setPage(String.valueOf(pageNumber));
                ItemWorkHandAlreadyUploadVM viewModel = new ItemWorkHandAlreadyUploadVM(
                        WorkHandVM.this, entity);
                viewModel.multiItemType(MultiRecycleType_img);


                // First pass: position stays -1 unless an img row's page matches the recognised
                // page number; with several matches the last one wins.
                int position = -1;
                for (MultiItemViewModel item : observableList) {
                    String type = (String) item.getItemType();
                    if (MultiRecycleType_img.equals(type)) {
                        ItemWorkHandAlreadyUploadVM model = (ItemWorkHandAlreadyUploadVM) item;
                        if (pageNumber == Integer.valueOf(model.entity.get().getPage())) {
                            position = observableList.indexOf(model);
                        }

                    }
                }

                // same page already uploaded: replace it
                if (position >= 0) {
                    // Replacing keeps the page count unchanged, so updateProgress is not called on
                    // this path.
                    observableList.set(position, viewModel);
                    return;
                }

                // otherwise insert after the last page with a smaller number
                for (int i = 0; i < observableList.size() - 1; i++) {
                    // Second pass keeps the last img row whose page is below the new one; the new
                    // row goes just after it, or at index 0 when none is smaller. Example: rows
                    // pages 1, 3 and the add tile, recognised page 2: position becomes 0, so the
                    // row is inserted at 1, giving 1, 2, 3, add.
                    MultiItemViewModel item = observableList.get(i);
                    String type = (String) item.getItemType();
                    if (MultiRecycleType_img.equals(type)) {
                        ItemWorkHandAlreadyUploadVM model = (ItemWorkHandAlreadyUploadVM) item;
                        if (pageNumber > Integer.valueOf(model.entity.get().getPage())) {
                            position = observableList.indexOf(model);
                        }
                    }
                }

                observableList.add(position + 1, viewModel);
                // Only a new page raises the count; updateProgress may then remove the add tile
                // when the target is reached.
                updateProgress(currentNum + 1);

            }

            @Override
            public void fail(int errorCode) {
                // On recognition failure the list and the count stay unchanged.
                ToastUtils.showShort("识别失败");
            }
        });

    }


    @Override
    public void uploadImgFail(int errorCode) {
        ToastUtils.showShort("上传失败");
    }


    public void deletePic(ItemWorkHandAlreadyUploadVM viewModel) {
        // The index is read before the request and used later when the success callback removes
        // the row.
        int position = observableList.indexOf(viewModel);
        mWorkHandModel.deletePaperFile(templateId, viewModel.entity.get().getPage(), new SimpleListener() {
            @Override
            public void success(Object data) {
                //从集合删除 ，更新页数，更新进度
                observableList.remove(position);
                // The count drops by one, so updateProgress re-adds the add tile if the target had
                // been reached, disables submit and broadcasts the new state.
                updateProgress(currentNum - 1);
            }

            @Override
            public void fail(int errorCode) {

            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with the gallery request code 188 is handled; just the first picked path
        // is uploaded, and this view model receives the result through uploadImgSuccess or
        // uploadImgFail.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {//相册
                List<LocalMedia> pictureSelectList = PictureSelector.obtainMultipleResult(data);
                if (pictureSelectList != null && pictureSelectList.size() > 0) {
                    List<String> stringList = new ArrayList<>();
                    stringList.add(pictureSelectList.get(0).getPath());
                    mUploadModel.uploadImg(stringList, this);
                }
            }
        }
    }


}
