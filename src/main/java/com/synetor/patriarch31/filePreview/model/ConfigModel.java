/*
 * Bundles the preview options passed in from script into one Serializable object: which file to
 * open, its title, an optional watermark, and two switches for deleting the file and locking the
 * screen. The watermark type is Serializable too, which Java serialization of a non-null waterMark
 * field requires; both switches are false unless set.
 */
package com.synetor.patriarch31.filePreview.model;

import java.io.Serializable;

/**
 * 预览配置：JS 传入的 options
 */
public class ConfigModel implements Serializable {
    private String filePath;
    private String title;
    private WaterMarkModel waterMark;
    private boolean deleteFile;
    private boolean lockScreen;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public WaterMarkModel getWaterMark() {
        return waterMark;
    }

    public void setWaterMark(WaterMarkModel waterMark) {
        this.waterMark = waterMark;
    }

    public boolean isDeleteFile() {
        return deleteFile;
    }

    public void setDeleteFile(boolean deleteFile) {
        this.deleteFile = deleteFile;
    }

    public boolean isLockScreen() {
        return lockScreen;
    }

    public void setLockScreen(boolean lockScreen) {
        this.lockScreen = lockScreen;
    }
}
