// Stand-in for MPAndroidChart's ILineDataSet (com.github.mikephil.charting, not served): what a
// LineChart reads of a line data set to draw it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {
    int getEntryCount();

    Entry getEntryForIndex(int index);

    int getColor();

    int getCircleColor();

    float getLineWidth();

    float getCircleRadius();

    boolean isDrawCirclesEnabled();

    boolean isHighlightEnabled();

    int getHighLightColor();
}
