/*
 * Draws a vertical list of adapter strings with the selected one in the middle row, and lets the
 * user drag to change it. Each touch move adds to offset; whenever offset passes half a row, the
 * selection steps by one and offset steps back by a row. On release offset returns to 0, and the
 * listener is called only if the selection changed. setAdapter resets to item 0 and calls the
 * listener at once, so the listener must be set first to receive that call.
 */
package com.synetor.mylibrary.view.scrollpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 滚动选择器：上下拖动选中中间一行，松手时回调 onItemSelected。设置 adapter 时选中第 0 项并回调
 */
public class ScrollPickerView extends View {
    private static final int VISIBLE_ITEMS = 5;

    public interface OnItemSelectedListener {
        void onItemSelected(View view, int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemHeight;
    private final float textSize;
    private PickAdapter adapter;
    private OnItemSelectedListener listener;
    /**
     * Index of the middle row. It can be past the end if the adapter's count shrinks, so onDraw
     * and ACTION_DOWN clamp it to count - 1.
     */
    private int selected;
    private int selectedOnDown;
    /**
     * Drag distance in pixels not yet turned into a selection change; a positive value means the
     * list moved down.
     */
    private float offset;
    private float lastY;

    public ScrollPickerView(Context context) {
        this(context, null);
    }

    public ScrollPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = (int) (40 * density);
        textSize = 16 * density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(PickAdapter adapter) {
        this.adapter = adapter;
        selected = 0;
        offset = 0;
        invalidate();
        if (adapter != null && adapter.getCount() > 0) {
            notifySelected();
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private void notifySelected() {
        if (listener != null) {
            listener.onItemSelected(this, selected);
        }
    }

    private int count() {
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five rows tall unless the parent limits it; at density 2 that is 400 px.
        int height = resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = count();
        if (count == 0) {
            return;
        }
        // the list may have been swapped for a shorter one
        int current = Math.min(selected, count - 1);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        int half = VISIBLE_ITEMS / 2;
        // Goes one row past each visible edge, so rows sliding in during a drag are drawn too.
        for (int i = -half - 1; i <= half + 1; i++) {
            int position = current + i;
            if (position < 0 || position >= count) {
                continue;
            }
            String text = adapter.getItem(position);
            if (text == null) {
                continue;
            }
            float y = centerY + i * itemHeight + offset;
            // Distance from the center as a share of three rows, capped at 1. With itemHeight 80
            // and offset 0, the next row is 80/240 = 1/3 away, so its text is drawn at about 92%
            // size.
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * (half + 1)));
            paint.setTextSize(textSize * (1f - 0.25f * distance));
            paint.setColor(i == 0 ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            // Moves the baseline by half of ascent plus descent so the text is centered on y.
            canvas.drawText(text, centerX, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
        paint.setColor(Color.parseColor("#DDDDDD"));
        // These two lines mark the top and bottom edges of the middle row.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = count();
        if (count == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Clamps a stale selection before recording where the gesture started.
                selected = Math.min(selected, count - 1);
                selectedOnDown = selected;
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // With itemHeight 80, a 130 px drag down gives 130 > 40: selected drops by one and
                // offset becomes 50, then again to -30. At item 0 the loop stops and offset keeps
                // growing.
                while (offset > itemHeight / 2f && selected > 0) {
                    selected--;
                    offset -= itemHeight;
                }
                while (offset < -itemHeight / 2f && selected < count - 1) {
                    selected++;
                    offset += itemHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps straight to the selected row, with no animation.
                offset = 0;
                invalidate();
                if (selected != selectedOnDown) {
                    notifySelected();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
