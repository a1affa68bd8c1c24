/*
 * Centered loading dialog built from the loading_popup layout, showing a title and three images
 * that pulse in a staggered loop. initPopupContent creates the main-thread handler, sets the
 * starting alphas and starts the loop. The handler must exist before startLoadingAnimation,
 * resetImageAlpha or restartLoadingAnimation run. The isAnimating flag is the shared state: start
 * refuses to run twice, the animator set's end listener reschedules only while the flag is true,
 * and detaching from the window stops the loop.
 */
package com.synetor.patriarch31.ui.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.synetor.patriarch31.R;

public class SyLoadingPopup extends CenterPopupView {
    private ImageView imageView1, imageView2, imageView3;
    private TextView tvTitle;
    /**
     * Holds the current set of three alpha animators; it is replaced on each start and set to null
     * once cancelled.
     */
    private AnimatorSet animatorSet;
    private boolean isAnimating = false; // 添加动画状态标志
    private Handler mainHandler; // 主线程Handler
    /**
     * The title passed at construction; a blank one becomes the default text in initPopupContent,
     * and later changes go straight to tvTitle through updateTitle.
     */
    private String title;
    
    // 动画常量
    private static final long ANIMATION_DURATION = 1200; // 总动画时长（1.2秒）
    private static final long DELAY_IMAGE1 = 0; // 图片1启动延迟
    private static final long DELAY_IMAGE2 = 450; // 图片2启动延迟
    private static final long DELAY_IMAGE3 = 900; // 图片3启动延迟

    // 关键帧时间点常量
    private static final float KEYFRAME_1_START = 0.0f;
    private static final float KEYFRAME_1_DURATION = 0.33f;
    private static final float KEYFRAME_2_START = 0.33f;
    private static final float KEYFRAME_2_DURATION = 0.33f;
    private static final float KEYFRAME_3_START = 0.66f;
    private static final float KEYFRAME_3_DURATION  = 0.34f;
    
    // Alpha值常量
    private static final float ALPHA_MIN = 0.3f;
    private static final float ALPHA_MID = 0.6f;
    private static final float ALPHA_MAX = 1.0f;

    public SyLoadingPopup(@NonNull Context context) {
        super(context);
    }

    public SyLoadingPopup(@NonNull Context context, String title) {
        super(context);
        this.title = title;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.loading_popup;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // 初始化主线程Handler
        mainHandler = new Handler(Looper.getMainLooper());
        initImageViews();
        tvTitle = findViewById(R.id.tv_title);
        if (TextUtils.isEmpty(title)) {
            title = "加载中...";
        }
        tvTitle.setText(title);
    }

    private void initImageViews() {
        imageView1 = findViewById(R.id.iv_1);
        imageView2 = findViewById(R.id.iv_2);
        imageView3 = findViewById(R.id.iv_3);
        // The starting alphas 0.3, 0.6 and 1.0 show a gradient before the first animation frame,
        // and the null checks let the popup load even when an image view is absent.
        if (imageView1 != null) {
            imageView1.setAlpha(ALPHA_MIN); // 初始透明度：0.3
        }
        if (imageView2 != null) {
            imageView2.setAlpha(ALPHA_MID); // 初始透明度：0.6
        }
        if (imageView3 != null) {
            imageView3.setAlpha(ALPHA_MAX); // 初始透明度：1.0
        }

        startLoadingAnimation(); // 启动动画
    }

    public void startLoadingAnimation() {
        if (isAnimating) {
            return; // 防止重复启动
        }
        // The flag is set before posting, so a second call made before the posted task runs also
        // returns early.
        isAnimating = true;

        // 在主线程中启动动画
        mainHandler.post(() -> {
            // 停止现有的动画
            stopLoadingAnimationOnly();

            // 创建动画集合
            animatorSet = new AnimatorSet();
            // 创建3个错开的渐变动画
            ObjectAnimator animator1 = createKeyframeAnimation(imageView1, DELAY_IMAGE1);
            ObjectAnimator animator2 = createKeyframeAnimation(imageView2, DELAY_IMAGE2);
            ObjectAnimator animator3 = createKeyframeAnimation(imageView3, DELAY_IMAGE3);
            // All three animators start together, and their delays of 0, 450 and 900 ms stagger
            // them. At 500 ms, image 1 is at fraction 500/1200 ≈ 0.42 and alpha 0.6, while image
            // 2, 50 ms in, is at 1.0.
            animatorSet.playTogether(animator1, animator2, animator3);

            // 添加动画监听器，当一个周期结束时重新开始
            animatorSet.addListener(new AnimatorListenerAdapter() {
                // The child animators repeat forever, so the set ends only when cancelled, and
                // cancelling calls this listener.
                @Override
                public void onAnimationEnd(Animator animation) {
                    // 只有在动画仍然处于激活状态时才重新开始
                    if (isAnimating) {
                        // 使用mainHandler.postDelayed确保在主线程中延迟重新开始动画
                        mainHandler.postDelayed(() -> {
                            if (isAnimating) {
                                startLoadingAnimation(); // 重新开始动画
                            }
                        }, 100); // 添加100ms延迟，避免连续启动
                    }
                }
            });
            // 开始播放动画
            animatorSet.start();
        });
    }

    /**
     * Builds the same infinitely repeating animator over 1.0, 1.0, 0.6 and 0.3 as
     * createKeyframeAnimation, but without the stepped update listener and with its play time
     * reset to zero.
     */
    private ObjectAnimator createImageAnimation(ImageView imageView, long delay) {
        // 确保ImageView不为空
        if (imageView == null) {
            // A null view gets a placeholder animator on a detached View, so the set still
            // receives three animators.
            return ObjectAnimator.ofFloat(new View(getContext()), "alpha", ALPHA_MAX);
        }
        // 创建alpha动画，从1.0渐变到0.3
        ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, "alpha", ALPHA_MAX, ALPHA_MAX, ALPHA_MID, ALPHA_MIN);
        animator.setDuration(ANIMATION_DURATION); // 设置动画时长
        animator.setStartDelay(delay); // 设置启动延迟
        animator.setRepeatCount(ValueAnimator.INFINITE); // 设置无限重复
        animator.setRepeatMode(ValueAnimator.RESTART); // 设置重复模式为重新开始
        // 直接设置动画的当前播放时间为0，确保每个周期都从0%开始
        animator.setCurrentPlayTime(0);

        return animator;
    }

    private ObjectAnimator createKeyframeAnimation(ImageView imageView, long delay) {
        // 确保ImageView不为空
        if (imageView == null) {
            return ObjectAnimator.ofFloat(new View(getContext()), "alpha", ALPHA_MAX);
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, "alpha", ALPHA_MAX, ALPHA_MAX, ALPHA_MID, ALPHA_MIN);
        animator.setDuration(ANIMATION_DURATION); // 设置动画时长
        // The start delay applies only before the first cycle, and repeats restart at once, so the
        // offsets between images stay fixed at 450 ms.
        animator.setStartDelay(delay); // 设置启动延迟
        animator.setRepeatCount(ValueAnimator.INFINITE); // 设置无限重复
        // 设置重复模式为重新开始
        animator.setRepeatMode(ValueAnimator.RESTART);
        // 添加监听器控制各个关键帧的透明度变化
        animator.addUpdateListener(animation -> {
            float fraction = animation.getAnimatedFraction(); // 获取当前动画进度(0.0-1.0)
            // 根据动画进度设置alpha值
            float alpha;
            // Example: 600 ms into the 1200 ms cycle gives fraction 0.5, which falls in the middle
            // band, so alpha is 0.6. The <= tests put exactly 0.33 in the full-alpha band.
            if (fraction <= KEYFRAME_2_START) {
                // 第一个关键帧(0%-33%)：透明度保持为1.0
                alpha = ALPHA_MAX;
            } else if (fraction <= KEYFRAME_3_START) {
                // 第二个关键帧(33%-66%)：透明度保持为0.6
                alpha = ALPHA_MID;
            } else {
                // 第三个关键帧(66%-100%)：透明度保持为0.3
                alpha = ALPHA_MIN;
            }
            imageView.setAlpha(alpha);
        });
        return animator;
    }

    public void updateTitle(String title) {
        // An empty title is ignored, and so is any call before initPopupContent has found tvTitle;
        // the title field itself is left unchanged.
        if (!TextUtils.isEmpty(title) && tvTitle != null) {
            tvTitle.setText(title);
        }
    }
    
    /**
     * 停止加载动画
     */
    public void stopLoadingAnimation() {
        // Cleared before cancelling, because cancel runs the set's end listener, which queues a
        // restart only while this flag is true.
        isAnimating = false; // 重置动画状态
        stopLoadingAnimationOnly();
        // Every image returns to full alpha, posted on the main handler like the animation start.
        resetImageAlpha();
    }

    private void stopLoadingAnimationOnly() {
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
    }

    private void resetImageAlpha() {
        mainHandler.post(() -> {
            if (imageView1 != null) {
                imageView1.setAlpha(ALPHA_MAX);
            }
            if (imageView2 != null) {
                imageView2.setAlpha(ALPHA_MAX);
            }
            if (imageView3 != null) {
                imageView3.setAlpha(ALPHA_MAX);
            }
        });
    }
    
    /**
     * 重新开始加载动画（供外部调用）
     */
    public void restartLoadingAnimation() {
        // Does nothing when no animation is active, so a stopped popup is not revived, for example
        // by onApplicationResume.
        if (isAnimating) {
            stopLoadingAnimationOnly();
            // isAnimating is cleared just before startLoadingAnimation so its guard lets a new set
            // start.
            mainHandler.postDelayed(() -> {
                if (isAnimating) {
                    isAnimating = false;
                    startLoadingAnimation();
                }
            }, 100);
        }
    }
    
    /**
     * 检查动画是否正在运行
     */
    public boolean isAnimating() {
        return isAnimating;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopLoadingAnimation();
        // 清理Handler
        if (mainHandler != null) {
            // Drops any delayed start still queued on this handler, so no animation is started
            // after detach.
            mainHandler.removeCallbacksAndMessages(null);
        }
    }

    public void onApplicationPause() {
        // 应用切换到后台时无需额外处理
    }

    public void onApplicationResume() {
        // 应用从后台返回时，重新启动动画（如果动画状态为激活）
        if (isAnimating) {
            // The restart goes through restartLoadingAnimation, which cancels the current set and
            // builds a new one after a 100 ms delay.
            restartLoadingAnimation();
        }
    }
}
