// Stand-in for MPAndroidChart's Utils (com.github.mikephil.charting, not served): formats a number
// with the given count of decimals, optionally with thousands separators.
package com.github.mikephil.charting.utils;

import java.util.Locale;

public abstract class Utils {

    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        return String.format(Locale.getDefault(), separateThousands ? "%,." + digitCount + "f" : "%." + digitCount + "f", number);
    }
}
