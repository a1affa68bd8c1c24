// Stand-in for MPAndroidChart's MPPointF (com.github.mikephil.charting, not served): a point, used
// as a marker's offset from the highlighted value.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
