/*
 * Shows one ImageView per image URL in a grid of three columns of equal square cells, or one
 * larger square when there is only one image. setUrlList replaces the children and starts a Glide
 * load for each. onMeasure and onLayout both size cells with cellSize from the same width, so
 * measured and placed sizes agree.
 */
package com.synetor.mylibrary.view.nineGridLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 九宫格图片：3 列排开，只有一张图时显示大图；isShowAll 为 false 时最多显示 9 张
 */
public class NineGridTestLayout extends ViewGroup {
    private static final int MAX_COUNT = 9;
    private static final int COLUMNS = 3;

    private final int spacing;
    private boolean isShowAll = true;

    public NineGridTestLayout(Context context) {
        this(context, null);
    }

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Three dp in pixels: at density 2 the gap is 6 px.
        spacing = (int) (3 * getResources().getDisplayMetrics().density);
    }

    public void setIsShowAll(boolean isShowAll) {
        this.isShowAll = isShowAll;
    }

    public void setUrlList(List<String> urlList) {
        setVisibility(VISIBLE);
        removeAllViews();
        // With isShowAll false, 12 URLs give 9 cells. A null list throws here.
        int count = isShowAll ? urlList.size() : Math.min(urlList.size(), MAX_COUNT);
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(imageView);
            Glide.with(getContext()).load(urlList.get(i)).into(imageView);
        }
    }

    /**
     * A single child gets two thirds of the inner width, so 300 px gives 200. Otherwise three
     * cells share what is left after two gaps: (300 - 2*6) / 3 = 96.
     */
    private int cellSize(int width) {
        int count = getChildCount();
        int inner = width - getPaddingLeft() - getPaddingRight();
        if (count == 1) {
            return inner * 2 / 3;
        }
        return (inner - spacing * (COLUMNS - 1)) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int cell = cellSize(width);
        // Rounds rows up: 4 children give (4-1)/3+1 = 2.
        int rows = count == 0 ? 0 : (count - 1) / COLUMNS + 1;
        // Clamped at 0 so that padding wider than the view can't give a negative size.
        int cellSpec = MeasureSpec.makeMeasureSpec(Math.max(cell, 0), MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        // Two rows of 96 with one 6 px gap make 198, plus the top and bottom padding.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * spacing;
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Child 4 goes to column 1, row 1, one cell plus one gap in from each padded edge.
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + spacing);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + spacing);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
