// Stand-in for MVVMHabit (me.goldze.mvvmhabit.utils): unit conversion.
package me.goldze.mvvmhabit.utils;

public final class ConvertUtils {

    private ConvertUtils() {
    }

    /** Density-independent pixels to the nearest whole screen pixel. */
    public static int dp2px(float dpValue) {
        return Math.round(dpValue * Utils.getContext().getResources().getDisplayMetrics().density);
    }
}
