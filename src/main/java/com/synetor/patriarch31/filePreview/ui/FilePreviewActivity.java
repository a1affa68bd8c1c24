/*
 * Shows one file full screen. start packs a ConfigModel into the Intent. onCreate inflates the
 * layout, then reads the config to render the file into the container, set the title, add an
 * optional watermark and optionally block screenshots. The screenshot and delete flags are kept in
 * fields so onDestroy can undo the block and remove the file. Both a toolbar tap and onDestroy
 * tell the singleton to finish the active reader.
 */
package com.synetor.patriarch31.filePreview.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.filePreview.model.ConfigModel;
import com.synetor.patriarch31.filePreview.model.WaterMarkModel;
import com.synetor.patriarch31.filePreview.utils.DexClassLoadUtils;
import com.synetor.patriarch31.filePreview.utils.FileUtils;
import com.synetor.patriarch31.filePreview.utils.Utils;
import com.synetor.patriarch31.filePreview.views.WaterMarkView;

import java.io.File;

/**
 * 预览 文件
 */
public class FilePreviewActivity extends Activity {

    private FrameLayout flContainer;
    private boolean isLockScreen = false;//是否禁止截屏
    private boolean isDeleteFile = false;
    private String filePath = null;

    public static void start(Context context, ConfigModel configModel){
        Intent intent = new Intent(context,FilePreviewActivity.class);
        // ConfigModel travels as a Serializable extra under the key "config", and initArgs reads
        // it back with the same key.
        intent.putExtra("config",configModel);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_preview);

        // initView must run before initArgs, because initArgs renders into flContainer.
        initView();
        initArgs();
    }

    private void initView(){
        flContainer = findViewById(R.id.fl_container);
        View toolbar = findViewById(R.id.toolbar);

        //title bar
        toolbar.setOnClickListener((v)->{
            // A tap anywhere on the toolbar closes the preview, and onDestroy then calls toFinish
            // a second time.
            DexClassLoadUtils.getInstance().toFinish();
            finish();
        });

    }

    private void initArgs(){


        ConfigModel configModel = (ConfigModel) this.getIntent().getSerializableExtra("config");

        // Kept in a field because onDestroy needs the path to delete the file.
        filePath = configModel.getFilePath();

        DexClassLoadUtils.getInstance().openFile(this,filePath,flContainer);

        String tile = configModel.getTitle();
        // A null or empty title falls back to the default title text.
        if (TextUtils.isEmpty(tile)){
            tile = "文件预览";
        }
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(tile);

        //水印
        WaterMarkModel waterMarkModel = configModel.getWaterMark();
        if (waterMarkModel != null){
            initWatermarkView(waterMarkModel);
        }

        isDeleteFile = configModel.isDeleteFile();

        //判断是否需要禁止截屏
        isLockScreen = configModel.isLockScreen();
        if (isLockScreen){
            Utils.disableScreenshot(this);
        }

    }


    private void initWatermarkView(WaterMarkModel waterMarkModel){
        //初始化水印
        //如果水印内容为空，不添加水印
        String text = waterMarkModel.getText();
        if (!TextUtils.isEmpty(text)) {
            RelativeLayout rl_watermark = findViewById(R.id.rl_watermark);
            float degrees = waterMarkModel.getDegrees();
            int textAlpha = waterMarkModel.getTextAlpha();
            String textColor = waterMarkModel.getTextColor();
            float textSize = waterMarkModel.getTextSize();
            // 创建你的自定义视图布局参数
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
            );

            // The view takes the model's angle, alpha, colour and size, and it is added so that it
            // fills the watermark container.
            WaterMarkView waterMarkView = new WaterMarkView.Builder(this)
                    .setText(text)
                    .setDegrees(degrees)
                    .setTextAlpha(textAlpha)
                    .setTextColor(textColor)
                    .setTextSize(textSize)
                    .build();


            rl_watermark.addView(waterMarkView, layoutParams);

        }
    }



    /**
     * 结束预览，恢复截屏并按需删除文件
     */
    @Override
    protected void onDestroy() {
        // The reader is told to finish before the file it shows is deleted below.
        DexClassLoadUtils.getInstance().toFinish();
        // Screenshot blocking is only undone when initArgs turned it on.
        if (isLockScreen){
            Utils.enableScreenshot(this);
        }

        if (isDeleteFile){
            //删除文件
            if (filePath != null){
                File file = new File(filePath);
                FileUtils.deleteFile(file);
            }
        }
        super.onDestroy();
    }


}
