/*
 * Read-only holder for one uploaded image; with no setters, both paths come from Gson filling the
 * fields from the upload response.
 */
package com.synetor.mylibrary.entity;

/**
 * 图片上传结果：relativePath 提交给接口，remotePath 用于显示
 */
public class UploadImgEntity {
    private String relativePath;                //相对路径
    private String remotePath;                  //完整地址

    public String getRelativePath() {
        return relativePath;
    }

    public String getRemotePath() {
        return remotePath;
    }
}
