/*
 * Grid item for one selected media file, built from a LocalMedia. The constructor works out which
 * file path to show, whether the cell shows an icon instead of a picture, which icon that is, and
 * the formatted duration. These observable fields feed the item layout. The preview and delete
 * commands hand the item itself back to SelectedPictureVM, which finds it by its position in the
 * list.
 */
package com.synetor.patriarch31.ui.base.pictureSelector;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.patriarch31.R;

import java.io.File;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * item img
 */
public class SelectedPictureItemImgVM extends MultiItemViewModel{
    private SelectedPictureVM mVm;

    public Drawable drawableImg;
    public ObservableField<LocalMedia> localMedia = new ObservableField<>();
    public ObservableField<String> path = new ObservableField<>("");
    public ObservableBoolean noImg = new ObservableBoolean(false);
    public ObservableField<String> duration = new ObservableField<>("00:00");

    public SelectedPictureItemImgVM(@NonNull SelectedPictureVM viewModel,LocalMedia media) {
        super(viewModel);
        mVm=viewModel;
        localMedia.set(media);

        drawableImg = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.video_icon);

        int mimeType = media.getMimeType();
        // A file that was cut but not compressed shows its cut path. Any compressed file shows the
        // compressed path, which wins even when the file was also cut. Anything else shows the
        // original path.
        if(media.isCut() && !media.isCompressed()){
            //裁剪过
            path.set(media.getCutPath());
        }else if(media.isCompressed() || (media.isCut() && media.isCompressed())){
            //压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
             path.set(media.getCompressPath());
        }else {
            //原图
             path.set(media.getPath());
        }
        if(media.isCompressed()){
            // Logs the compressed size in kilobytes using integer division, so a 150,000-byte file
            // logs 146k.
            Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
            Log.i("压缩地址::", media.getCompressPath());
        }

        Log.i("原图地址::", media.getPath());
        int pictureType = PictureMimeType.isPictureType(media.getPictureType());
        if (media.isCut()) {
            Log.i("裁剪地址::", media.getCutPath());
        }
        boolean isVideo = pictureType == PictureConfig.TYPE_VIDEO;

        // Videos and audio set noImg. Audio also gets the audio icon and every other type gets the
        // video icon, which replaces the drawable set at the start of the constructor.
        noImg.set(isVideo);
        if (mimeType == PictureMimeType.ofAudio()) {

            noImg.set(true);
            drawableImg = ContextCompat.getDrawable(mVm.mApplication.getApplicationContext(), R.drawable.picture_audio);
        } else {
            drawableImg = ContextCompat.getDrawable(mVm.mApplication.getApplicationContext(), R.drawable.video_icon);
        }

        duration.set(DateUtils.timeParse(media.getDuration()));

    }

    //点击预览图片
    public BindingCommand previewClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mVm.previewPic(SelectedPictureItemImgVM.this);
        }
    });

    //点击删除
    public BindingCommand deleteClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mVm.deletePic(SelectedPictureItemImgVM.this);
        }
    });
}
