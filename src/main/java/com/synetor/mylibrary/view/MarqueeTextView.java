/*
 * Sets single line, marquee ellipsizing and endless repeats in the constructor, and always reports
 * itself focused so the scrolling never stops.
 */
package com.synetor.mylibrary.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * 跑马灯 TextView：单行，不用获得焦点也一直滚动
 */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    /**
     * TextView runs its marquee only while the view counts as focused or selected; always
     * reporting focus keeps it running.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
