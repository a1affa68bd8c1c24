/*
 * Loads the account info for display and runs the avatar change. The change is a chain of
 * callbacks: the click command flips selectPicture, and the activity opens the picker and passes
 * its result back to onActivityResult. The chosen file is then uploaded, the first uploaded path
 * is sent as a profile update, and success triggers a reload and an app-wide event. One object
 * listens for the upload, the info request and the update, so each stage's result arrives at one
 * of its callback methods.
 */
package com.synetor.patriarch31.ui.mineInfo;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.synetor.mylibrary.entity.UploadImgEntity;
import com.synetor.mylibrary.model.UploadModel;
import com.synetor.mylibrary.model.impl.UploadModelImpl;
import com.synetor.mylibrary.model.listener.UploadImgListener;
import com.synetor.patriarch31.entity.MineInfoEntity;
import com.synetor.patriarch31.event.UpdateInfoEvent;
import com.synetor.patriarch31.model.MineModel;
import com.synetor.patriarch31.model.impl.MineModelImpl;
import com.synetor.patriarch31.model.listener.MineInfoListener;
import com.synetor.patriarch31.model.listener.MineUpdateInfoListener;
import com.synetor.patriarch31.ui.base.viewmodel.ToolbarViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MineInfoVM extends ToolbarViewModel implements UploadImgListener, MineUpdateInfoListener, MineInfoListener {

    /**
     * Holds the student part of the loaded info, and stays unset until a response carries a
     * student.
     */
    public ObservableField<MineInfoEntity.StudentEntity> mData = new ObservableField<>();
    public UIChangeObservable uc = new UIChangeObservable();
    public BindingCommand uploadPhotoOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flipped rather than set to true so the ObservableBoolean notifies on every click.
            uc.selectPicture.set(!uc.selectPicture.get());
        }
    });

    private UploadModel mUploadModel = new UploadModelImpl(this);
    private MineModel mMineModel = new MineModelImpl(this);

    public MineInfoVM(@NonNull Application application) {
        super(application);
    }

    public void initToolbar() {
        setTitleText("账号信息");
    }

    public void requestMineInfo() {
        mMineModel.mineInfo(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // The picker runs in single mode, but the result is handled as a list and a path is
            // collected for every entry.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                List<String> filePaths = new ArrayList<>();
                for (LocalMedia localMedia : selectList) {
                    // The compressed path is preferred, then the cropped path; otherwise the
                    // original path is sent.
                    if (localMedia.isCompressed()) {
                        filePaths.add(localMedia.getCompressPath());
                    } else if (localMedia.isCut()) {
                        filePaths.add(localMedia.getCutPath());
                    } else {
                        filePaths.add(localMedia.getPath());
                    }
                }
                mUploadModel.uploadImg(filePaths, this);
            } else {
                // Reached when an OK picker result carries no selected media.
                ToastUtils.showShort("选取图片失败");
            }
        }
    }

    @Override
    public void mineInfoSuccess(MineInfoEntity entity) {
        // A response with no entity or no student counts as empty, not as an error.
        if (entity != null && entity.getStudent() != null) {
            mData.set(entity.getStudent());
            showContentView();
        } else {
            showEmptyView();
        }
    }

    @Override
    public void mineInfoFail(int statusCode) {
        showErrorView();
    }

    @Override
    public void uploadImgSuccess(List<UploadImgEntity> list) {
        // Only the first uploaded image is used, and a null or empty list ends the flow without
        // any message.
        if (list != null && list.size() > 0) {
            UploadImgEntity uploadImgEntity = list.get(0);
            mMineModel.updateInfo("", "", uploadImgEntity.getRelativePath(), this);
        }
    }

    @Override
    public void uploadImgFail(int statusCode) {

    }

    @Override
    public void mineUpdateInfoSuccess() {
        ToastUtils.showShort("头像修改成功");
        // Reloads so the new avatar shows on this screen, then posts UpdateInfoEvent on RxBus for
        // any other subscriber.
        requestMineInfo();
        RxBus.getDefault().post(new UpdateInfoEvent());
    }

    /**
     * Only a change of selectPicture signals the activity, never its value.
     */
    public class UIChangeObservable {
        public ObservableBoolean selectPicture = new ObservableBoolean(false);
    }
}
