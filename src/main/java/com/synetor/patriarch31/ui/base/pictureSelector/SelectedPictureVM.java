/*
 * Holds the state of a picture-picking grid. selectList holds the chosen LocalMedia, and
 * observableList holds one image item per entry in the same order, followed by a single add item
 * while fewer than maxSelectNum are chosen. initPictureSelector must run first, because it sets
 * the activity that addPic and previewPic open pickers on. Grid items call addPic, previewPic and
 * deletePic, and the host passes picker results to onActivityResult, which appends or rebuilds the
 * items. itemBinding picks each item's layout from its type string, and adapter sizes the cells.
 */
package com.synetor.patriarch31.ui.base.pictureSelector;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.ui.base.viewmodel.ToolbarViewModel;
import com.synetor.patriarch31.ui.cameraByHomework.utils.CameraUtil;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 选择图片
 */
public class SelectedPictureVM extends ToolbarViewModel {
    /**
     * Kept so grid items can reach the application context for their icons.
     */
    public Application mApplication;

    private final int PERMISSION_CODE_FIRST = 0x13;
    /**
     * Index i here matches the image item at index i of observableList; previewPic and deletePic
     * rely on that alignment.
     */
    public List<LocalMedia> selectList = new ArrayList<>();//原图
    private Activity activity;
    /**
     * Default cap, replaced by initPictureSelector; it decides whether the add item is shown.
     */
    private int maxSelectNum = 9;
    private int addPicType = 0;

    //实现MultiItemViewModel中的MultiItemType
    public static final String MultiRecycleType_img = "img";
    public static final String MultiRecycleType_add = "add";
    public static final int lineNum = 3;

    //用来存储要显示的条目
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();

    //多类型布局的关键在这里，重写onItemBind方法，复杂的地方在于要判断加载哪个布局
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // Both types bind the same variable id; only the layout differs.
            String multiType = (String)item.getItemType();
            if(SelectedPictureVM.MultiRecycleType_img.equals(multiType)){
                itemBinding.set(2, R.layout.layout_selected_picture_item_img);
            }else if(SelectedPictureVM.MultiRecycleType_add.equals(multiType)){
                itemBinding.set(2, R.layout.layout_selected_picture_item_add);
            }
        }
    });

    public final SelectedPictureAdapter adapter = new SelectedPictureAdapter();

    public SelectedPictureVM(@NonNull Application application) {
        super(application);
        mApplication = application;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //初始只有一个添加条目
        MultiItemViewModel temp2 = new SelectedPictureItemAddVM(this);
        // Each item must be tagged with its type before it is added, because itemBinding and the
        // adapter choose the layout and the sizing from that type.
        temp2.multiItemType(MultiRecycleType_add);
        observableList.add(temp2);

    }

    //    选择获取图片所需参数
    public void initPictureSelector(Activity context, int maxSelectNum, int addPicType) {
        activity = context;
        this.maxSelectNum = maxSelectNum;
        this.addPicType = addPicType;
    }

    //    添加图片
    public void addPic() {
        // Both library modes pass selectList in as already selected, and onActivityResult replaces
        // selectList with the picker's result instead of appending to it.
        switch (addPicType) {
            case SelectPictureDef.ADD_PIC_GALLERY_CAMERA:
                // 进入相册
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .theme(R.style.picture_style)
                        .maxSelectNum(maxSelectNum)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .compress(true)// 是否压缩
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .isGif(false)// 是否显示gif图片
                        .openClickSound(false)// 是否开启点击声音
                        .selectionMedia(selectList)// 是否传入已选图片
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(188);//结果回调onActivityResult code
                break;
            case SelectPictureDef.ADD_PIC_CAMERA:
                // 单独拍照
                PictureSelector.create(activity)
                        .openCamera(PictureMimeType.ofImage())// 单独拍照，也可录像或也可音频 看你传入的类型是图片or视频
                        .theme(R.style.picture_style)// 主题样式
                        .maxSelectNum(maxSelectNum)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .previewVideo(true)// 是否可预览视频
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .enableCrop(false)// 是否裁剪
                        .compress(true)// 是否压缩
                        .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .selectionMedia(selectList)// 是否传入已选图片
                        .previewEggs(false)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                break;
            case SelectPictureDef.ADD_PIC_CAMERA_HOMEWORK:
                //自定义拍照
                CameraUtil.getInstance().camera(activity);
                break;
        }
    }

    //    预览图片
    public void previewPic(SelectedPictureItemImgVM itemVM) {
        // The grid index doubles as the index into selectList, which holds because image items
        // come before the add item; a video or audio item opens only its own path.
        int position = observableList.indexOf(itemVM);
        LocalMedia media = itemVM.localMedia.get();
        switch (PictureMimeType.pictureToVideo(media.getPictureType())) {
            case PictureConfig.TYPE_IMAGE:
                // 预览图片
                PictureSelector.create(activity).themeStyle(R.style.picture_style).openExternalPreview(position, selectList);
                break;
            case PictureConfig.TYPE_VIDEO:
                // 预览视频
                PictureSelector.create(activity).externalPictureVideo(media.getPath());
                break;
            case PictureConfig.TYPE_AUDIO:
                // 预览音频
                PictureSelector.create(activity).externalPictureAudio(media.getPath());
                break;
        }
    }

    //    删除图片
    public void deletePic(SelectedPictureItemImgVM itemVM) {
        int position = observableList.indexOf(itemVM);
        // Appending the add item at the end leaves position unchanged. With a cap of 9 and 9
        // images, deleting index 3 appends the add item at index 9, then removes index 3 from both
        // lists, leaving 8 images and the add item.
        if (selectList.size() == maxSelectNum) {//已选满时没有添加条目，删除前先补回一个
            MultiItemViewModel temp2 = new SelectedPictureItemAddVM(this);
            temp2.multiItemType(MultiRecycleType_add);
            observableList.add(temp2);
        }
        // Both lists drop the same index so they stay aligned.
        selectList.remove(position);
        observableList.remove(position);
    }

    //返回参数
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as a cancelled picker, changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0://自定义拍照结果回调
                    // Builds an image LocalMedia from the path and pixel size found in the intent,
                    // with 0 for a missing width or height.
                    String path = data.getStringExtra("IMG_PATH");
                    int w = data.getIntExtra("PIC_WIDTH",0);
                    int h = data.getIntExtra("PIC_HEIGHT",0);

                    LocalMedia localMedia = new LocalMedia(path,0,1, "image/jpeg",w,h);
                    SelectedPictureItemImgVM temp = new SelectedPictureItemImgVM(this,localMedia);
                    temp.multiItemType(MultiRecycleType_img);
                    selectList.add(localMedia);
                    // With the add item last, a size equal to the cap means this photo fills the
                    // last free slot, so it replaces the add item; otherwise it goes in just
                    // before it. With a cap of 3, [img, img, add] becomes [img, img, new], while
                    // [img, add] becomes [img, new, add].
                    if(observableList.size() == maxSelectNum){
                        observableList.set(observableList.size()-1,temp);
                    }else {
                        observableList.add(observableList.size()-1,temp);
                    }

                    break;
                case PictureConfig.CHOOSE_REQUEST://选择结果回调
                    // The picker's result replaces selectList outright; a null or empty result
                    // leaves the grid items as they were.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        observableList.clear();
                        for (LocalMedia l : selectList) {
                            SelectedPictureItemImgVM item = new SelectedPictureItemImgVM(this,l);
                            item.multiItemType(MultiRecycleType_img);
                            observableList.add(item);
                        }

                        // The add item comes back only while there is room; a result of exactly
                        // maxSelectNum leaves the grid without it until deletePic restores it.
                        if (selectList.size() < maxSelectNum) {
                            MultiItemViewModel temp2 = new SelectedPictureItemAddVM(this);
                            temp2.multiItemType(MultiRecycleType_add);
                            observableList.add(temp2);
                        }
                    }
                    break;
            }
        }
    }


}
