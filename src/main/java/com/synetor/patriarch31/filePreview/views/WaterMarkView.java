/*
 * Custom view that draws the same rotated text watermark at seven fixed positions: the four
 * corners, the center, and the middle of the left and right edges. Settings come from a Builder,
 * either the one passed to build() or a default one when the view is inflated from XML. The
 * constructor copies color, size and alpha into the paint once, so later Builder changes affect
 * only the text and the angle, which onDraw reads on every draw. onDraw measures the text, sizes
 * its rotated bounding box, places the anchor points and draws the text at each.
 */
package com.synetor.patriarch31.filePreview.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.synetor.patriarch31.filePreview.utils.Utils;

/**
 * @Description: WaterMarkView
 * 采用建造者设计模式在view中进行自定义
 **/
public class WaterMarkView extends View {

    /**
     * 使用Builder进行自定义view
     */
    public static class Builder {
        private final Context mContext;
        /**
         * 文本尺寸
         */
        private float textSize = 40f;
        /**
         * 水印文本
         */
        private String text = "示例水印";
        /**
         * 水印文字透明度
         */
        private int textAlpha = 70;
        /**
         * 文本旋转角度
         */
        private float degrees = -30f;

        /**
         * 水印字体颜色
         */
        private String textColor;

        public float getTextSize() {
            return textSize;
        }

        public Builder setTextSize(float textSize) {
            // Sizes of zero or less are ignored and the current size is kept.
            if (textSize > 0)
                this.textSize = textSize;
            return this;
        }

        public float getDegrees() {
            return degrees;
        }

        public Builder setDegrees(float degrees) {
            // Only positive angles are stored; zero or a negative value keeps the current angle,
            // which starts at -30.
            if (degrees > 0)
                this.degrees = degrees;
            return this;
        }

        public String getTextColor() {
            return textColor;
        }

        public Builder setTextColor(String textColor) {
            // Null or empty input leaves the color unset, and initPaint then uses black.
            if (!TextUtils.isEmpty(textColor))
                this.textColor = textColor;
            return this;
        }

        public String getText() {
            return text;
        }

        public Builder setText(String text) {
            if (!TextUtils.isEmpty(text))
                this.text = text;
            return this;
        }

        public int getTextAlpha() {
            return textAlpha;
        }

        public Builder setTextAlpha(int textAlpha) {
            // The value goes to Paint.setAlpha, which works in 0–255; zero or less keeps the
            // default of 70.
            if (textAlpha > 0)
                this.textAlpha = textAlpha;
            return this;
        }

        public Builder(Context context) {
            mContext = context;
        }
        public WaterMarkView build() {
            return new WaterMarkView(this, mContext);
        }
    }
    private Builder mBuilder;
    private TextPaint mPaint;
    private Rect mRect;

    /**
     * Reused on every draw, so onDraw allocates no points; initPoints fills the array before first
     * use.
     */
    private final Point[] points = new Point[7];
    //进行初始化布置
    public WaterMarkView(Context context, AttributeSet attrs) {
        // Built this way the view uses the Builder defaults.
        super(context, attrs);
        mBuilder = new Builder(context);
        initPaint();
        initPoints();
    }
    public WaterMarkView(Builder builder, Context context) {
        super(context);
        mBuilder = builder;
        initPaint();
        initPoints();
    }
    //初始化用于绘制文本的7个点（起始点为文本左上角点，因为绘制是针对角度旋转后的盒子绘制的）
    private void initPoints() {
        for (int i = 0; i < points.length; i++) {
            points[i] = new Point(0, 0);
        }
    }

    /**
     * 画笔初始化，以及Rect初始化
     */
    private void initPaint() {
        mPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        String color = mBuilder.getTextColor();
        if (TextUtils.isEmpty(color))
            color = "#000000";
        // Utils.parseColor accepts "#..." or a decimal int; an invalid string throws here, during
        // construction.
        mPaint.setColor(Utils.parseColor(color));
        mPaint.setTextSize(mBuilder.getTextSize());
        mPaint.setAntiAlias(true);
        // Called after setColor, so it replaces the color's own alpha: "#FF0000" with alpha 70
        // draws a translucent red.
        mPaint.setAlpha(mBuilder.getTextAlpha());
        mRect = new Rect();
    }
    private StaticLayout getStaticLayoutHeight(String str, TextPaint paint, int textWidth) {
        // Lays the text out at the given width with normal alignment and no extra spacing; text
        // wider than that wraps onto more lines.
        return new StaticLayout(str, paint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1, 0f, false);
    }
    /**
     * 获取角度旋转后文字长宽度
     *
     * @param degree    角度
     * @param textWidth 初始宽度
     * @param height    初始高度
     * @return [0]宽   [1]高
     */
    private int[] getRotateWidthHeight(float degree, int textWidth, int height) {
        // Bounding box of a w×h rectangle rotated by degree: width = w|cos| + h|sin| and height =
        // w|sin| + h|cos|. For 200×40 at -30°, sin is 0.5 and cos is about 0.866, giving 193 wide
        // and 134 high after truncation.
        int[] result = new int[2];
        double radian = Math.toRadians(degree);
        double abs = Math.abs(Math.sin(radian));
        double abs1 = Math.abs(Math.cos(radian));
        result[0] = (int) (textWidth * abs1 + height * abs);
        result[1] = (int) (textWidth * abs + height * abs1);
        return result;
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 获取需要绘制的位置（随时动态获取，防止view视图旋转后的大小变化）。
        mPaint.getTextBounds(mBuilder.getText(), 0, mBuilder.getText().length(), mRect);

        final int measuredWidth = getWidth();
        final int measuredHeight = getHeight();
        //获取文本的大小
        StaticLayout layout = getStaticLayoutHeight(mBuilder.getText(), mPaint, measuredWidth);
        final int textWidth = mRect.width();
        final int textHeight = mRect.height();
        // 旋转后的外接尺寸
        final float degrees = mBuilder.getDegrees();
        int[] sideLength = getRotateWidthHeight(degrees, textWidth, textHeight);
        final int maxWidth = sideLength[0];
        final int maxHeight = sideLength[1];
        //左上角
        points[0].x = 20;
        points[0].y = maxHeight + 20;
        //右上角
        points[1].x = measuredWidth - maxWidth - 20;
        points[1].y = points[0].y;
        //右下角
        points[2].x = points[1].x;
        points[2].y = measuredHeight - maxHeight - 20;
        //左下角
        points[3].x = 20;
        points[3].y = points[2].y;
        //居中
        points[4].x = (measuredWidth - maxWidth) / 2;
        points[4].y = (measuredHeight - maxHeight) / 2;
        //居左
        points[5].x = points[0].x;
        points[5].y = points[4].y;
        //居右
        points[6].x = points[1].x;
        points[6].y = points[4].y;

        for (Point point : points) {
            // save and restore keep each translate and rotate from building on the previous
            // point's transform; the text's top-left sits at the point and the text turns around
            // it.
            canvas.save();
            canvas.translate(point.x, point.y);
            canvas.rotate(mBuilder.getDegrees());
            layout.draw(canvas);
            canvas.restore();
        }
    }
}
