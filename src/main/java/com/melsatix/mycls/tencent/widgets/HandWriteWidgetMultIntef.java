/*
 * Callbacks the handwriting widget raises for picture import, exit and speaking.
 */
package com.melsatix.mycls.tencent.widgets;

public interface HandWriteWidgetMultIntef {
    void onPicClick(int type);
    void onExistClick();
    void onSpeakClick();
    boolean onSpeakStatus(boolean isTip);
}
