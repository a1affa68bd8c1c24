/*
 * Lists the three ways a picture can be added, which SelectedPictureVM.addPic switches on;
 * AddPicType restricts int parameters to these values for lint only, since source retention keeps
 * it out of compiled classes.
 */
package com.synetor.patriarch31.ui.base.pictureSelector;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 定义图片选择来源
 */
public class SelectPictureDef {
    //从相册和相机获取
    public static final int ADD_PIC_GALLERY_CAMERA = 0;
    //从相机获取
    public static final int ADD_PIC_CAMERA = 1;
    //从相机获取指定范围的图片
    public static final int ADD_PIC_CAMERA_HOMEWORK = 2;

    @IntDef({ADD_PIC_GALLERY_CAMERA, ADD_PIC_CAMERA, ADD_PIC_CAMERA_HOMEWORK})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AddPicType{}
}
