/*
 * Shows the user's account info and opens the image picker for an avatar change, since the picker
 * needs an Activity. The view model loads the info at start and on retry, with the view helper's
 * status views bound to the content layout. When the view model flips its selectPicture flag, this
 * screen opens the picture selector. The chosen image comes back through onActivityResult and is
 * handed to the view model, which uploads it.
 */
package com.synetor.patriarch31.ui.mineInfo;

import android.app.Activity;
import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ActivityMineInfoBinding;

public class MineInfoActivity extends BaseActivity<ActivityMineInfoBinding, MineInfoVM> {

    @Override
    public void initData() {
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar();
        getViewHelper().bindView(binding.llContent);
        viewModel.requestMineInfo();
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.selectPicture.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Set up to pick one image from the gallery or camera, crop it square under a
                // circular dimmed layer and compress it. The result returns under
                // PictureConfig.CHOOSE_REQUEST, which MineInfoVM.onActivityResult checks for.
                PictureSelector.create((Activity) mContext)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_style)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .enableCrop(true)
                        .withAspectRatio(1, 1)
                        .showCropFrame(false)
                        .showCropGrid(false)
                        .compress(true)
                        .synOrAsy(true)
                        .glideOverride(160, 160)
                        .circleDimmedLayer(true)
                        .freeStyleCropEnabled(true)
                        .isGif(false)
                        .openClickSound(false)
                        .minimumCompressSize(100)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
    }

    @Override
    public void onRetry() {
        super.onRetry();
        viewModel.requestMineInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, and the view model ignores all but an OK result for the
        // picture request.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mine_info;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
