// Stand-in for MPAndroidChart's ComponentBase (com.github.mikephil.charting, not served): a part of
// a chart (axis, legend, description) that can be switched off and has a text colour and size.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    protected boolean enabled = true;
    protected int textColor = Color.BLACK;
    protected float textSize = 10f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextSize(float textSize) {
        // Unclamped here; the library clamps it to 6–24.
        this.textSize = textSize;
    }

    public float getTextSize() {
        return textSize;
    }
}
