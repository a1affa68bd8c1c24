/*
 * Describes the watermark drawn over a preview: text, rotation, alpha, colour and size, each
 * behind a plain getter and setter.
 */
package com.synetor.patriarch31.filePreview.model;

import java.io.Serializable;

/**
 * 水印配置
 */
public class WaterMarkModel implements Serializable {
    private String text;
    private float degrees;
    /**
     * No range check here, so an out-of-range alpha passes through unchanged.
     */
    private int textAlpha;
    /**
     * Kept as unparsed text, so a bad colour only fails where it is turned into one.
     */
    private String textColor;
    private float textSize;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public float getDegrees() {
        return degrees;
    }

    public void setDegrees(float degrees) {
        this.degrees = degrees;
    }

    public int getTextAlpha() {
        return textAlpha;
    }

    public void setTextAlpha(int textAlpha) {
        this.textAlpha = textAlpha;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }
}
