// Stand-in for MPAndroidChart's CandleEntry (com.github.mikephil.charting, not served): an entry
// with a high value (the y it is drawn at).
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {

    public CandleEntry(float x, float high) {
        super(x, high);
    }

    public float getHigh() {
        return getY();
    }
}
