// Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting, not served): a y axis, which
// side of the chart data depends on, where its labels go and whether it runs top-down (inverted).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    /**
     * The library also has RIGHT.
     */
    public enum AxisDependency {
        LEFT
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    private boolean inverted;
    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }

    public boolean isInverted() {
        return inverted;
    }

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }
}
