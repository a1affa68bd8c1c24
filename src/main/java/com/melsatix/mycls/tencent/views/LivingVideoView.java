/*
 * Video container that arranges up to ten sub-views of the SDK root view. Registering itself as
 * the sub-view listener means the SDK's creation callback lays out the default picture-in-picture
 * arrangement: one full-size main video with square thumbnails along the bottom edge. Callers can
 * switch to two stacked halves or a two-by-two grid. Each layout writes positions and render modes
 * onto the views returned by getViewByIndex and then calls autoLayout on each, so sizes come from
 * the current getWidth and getHeight.
 */
package com.melsatix.mycls.tencent.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;

import com.tencent.ilivesdk.view.AVRootView;
import com.tencent.ilivesdk.view.AVVideoView;
import com.tencent.ilivesdk.view.BaseVideoView;

public class LivingVideoView extends AVRootView implements AVRootView.onSubViewCreatedListener {

    private static final String TAG = "LivingVideoView";

    /**
     * Side of each bottom thumbnail square; trViewMain recomputes it as a quarter of the current
     * width on every call.
     */
    private int subWidth = 0;
    private boolean isBLACKTOFILL = true;

    public LivingVideoView(Context context) {
        super(context);
        initRootView();
    }

    public LivingVideoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initRootView();
    }

    /**
     * Shared by both constructors so XML-inflated and code-built views get the same margins,
     * padding, white video background and listener.
     */
    private void initRootView() {
        setGravity(Gravity.LEFT);
        setSubMarginX(0);
        setSubMarginY(0);
        setSubPadding(1);
        setRoleDt(90);
        getVideoGroup().setBackgroundColor(Color.WHITE);
        // Calls the parent's setter directly, making this object the receiver of onSubViewCreated,
        // which then runs trViewMain.
        super.setSubCreatedListener(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps the width spec as passed and rebuilds only the height spec, reusing its size with
        // a fixed mode value; the local width is not used.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, 1073741824));
    }

    @Override
    public void onSubViewCreated() {
        Log.i(TAG, "onSubViewCreated");
        trViewMain();
    }

    public void setRenderMode(BaseVideoView.BaseRenderMode renderMode) {
    }

    public void reMeasureDefault() {
    }

    public void reMeasureFullScreen() {
    }

    /**
     * Index 0 covers the whole view; each later index i is a subWidth square placed at left
     * subWidth*(i-1) on the bottom edge. Example with 800x600: subWidth 200, view 1 at (0,400),
     * view 2 at (200,400), view 4 at (600,400), so four thumbnails fill the width.
     */
    public void trViewMain() {
        subWidth = this.getWidth() / 4;
        for (int i = 0; i < 10; i++) {
            AVVideoView avView = this.getViewByIndex(i);
            avView.setRotate(true);
            avView.setDiffDirectionRenderMode(BaseVideoView.BaseRenderMode.BLACK_TO_FILL);
            avView.setSameDirectionRenderMode(BaseVideoView.BaseRenderMode.BLACK_TO_FILL);
            if (i == 0) {
                avView.setPosLeft(0);
                avView.setPosTop(0);
                avView.setPosWidth(this.getWidth());
                avView.setPosHeight(this.getHeight());
            } else {
                avView.setPosLeft(subWidth * ((i - 1)));
                avView.setPosTop(getHeight() - subWidth);
                avView.setPosWidth(subWidth);
                avView.setPosHeight(subWidth);
            }
            // autoLayout runs after all position and size fields are set, so the view applies them
            // together.
            avView.autoLayout();
        }
    }

    /**
     * Splits the view into two full-width halves with scale-to-fit rendering: index 0 on top and
     * index 1 below. Example with height 600: view 0 spans 0 to 300 and view 1 starts at top 300
     * with height 300.
     */
    public void trViewDouble() {

        this.getViewByIndex(0).setRotate(true);
        this.getViewByIndex(0).setDiffDirectionRenderMode(BaseVideoView.BaseRenderMode.SCALE_TO_FIT);
        this.getViewByIndex(0).setSameDirectionRenderMode(BaseVideoView.BaseRenderMode.SCALE_TO_FIT);
        this.getViewByIndex(0).setPosLeft(0);
        this.getViewByIndex(0).setPosTop(0);
        this.getViewByIndex(0).setPosWidth(this.getWidth());
        this.getViewByIndex(0).setPosHeight(this.getHeight() / 2);
        this.getViewByIndex(0).autoLayout();


        this.getViewByIndex(1).setRotate(true);
        this.getViewByIndex(1).setDiffDirectionRenderMode(BaseVideoView.BaseRenderMode.SCALE_TO_FIT);
        this.getViewByIndex(1).setSameDirectionRenderMode(BaseVideoView.BaseRenderMode.SCALE_TO_FIT);
        this.getViewByIndex(1).setPosLeft(0);
        this.getViewByIndex(1).setPosTop(this.getHeight() / 2);
        this.getViewByIndex(1).setPosWidth(this.getWidth());
        this.getViewByIndex(1).setPosHeight(this.getHeight() / 2);
        this.getViewByIndex(1).autoLayout();
    }

    /**
     * Two-by-two grid: first each corner view gets its origin and render modes, then the loop
     * gives all four the same half-width, half-height size and lays them out. Example with
     * 800x600: cells are 400x300 and view 3 sits at (400,300).
     */
    public void trViewQuarter() {
        int width = getWidth() / 2;
        int height = getHeight() / 2;
        this.getViewByIndex(0).setPosLeft(0);
        this.getViewByIndex(0).setPosTop(0);
        this.getViewByIndex(0).setDiffDirectionRenderMode(BaseVideoView.BaseRenderMode.SCALE_TO_FIT);
        this.getViewByIndex(0).setSameDirectionRenderMode(BaseVideoView.BaseRenderMode.SCALE_TO_FIT);
        this.getViewByIndex(1).setPosLeft(width);
        this.getViewByIndex(1).setPosTop(0);
        this.getViewByIndex(1).setDiffDirectionRenderMode(BaseVideoView.BaseRenderMode.SCALE_TO_FIT);
        this.getViewByIndex(1).setSameDirectionRenderMode(BaseVideoView.BaseRenderMode.SCALE_TO_FIT);
        this.getViewByIndex(2).setPosLeft(0);
        this.getViewByIndex(2).setPosTop(height);
        this.getViewByIndex(2).setDiffDirectionRenderMode(BaseVideoView.BaseRenderMode.SCALE_TO_FIT);
        this.getViewByIndex(2).setSameDirectionRenderMode(BaseVideoView.BaseRenderMode.SCALE_TO_FIT);
        this.getViewByIndex(3).setPosLeft(width);
        this.getViewByIndex(3).setPosTop(height);
        this.getViewByIndex(3).setDiffDirectionRenderMode(BaseVideoView.BaseRenderMode.SCALE_TO_FIT);
        this.getViewByIndex(3).setSameDirectionRenderMode(BaseVideoView.BaseRenderMode.SCALE_TO_FIT);
        for (int i = 0; i < 4; i++) {
            this.getViewByIndex(i).setPosWidth(width);
            this.getViewByIndex(i).setPosHeight(height);
            this.getViewByIndex(i).autoLayout();
        }
    }
}
