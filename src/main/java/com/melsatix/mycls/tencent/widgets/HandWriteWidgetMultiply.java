/*
 * Whiteboard panel combining a MyWhiteboardView with a toolbar for pen, eraser, picture import,
 * speaking request and exit, plus a collapsible popup row. The tool buttons react only while
 * isClassing is true and isTryStu is false, and pen, eraser and import also need the listener's
 * onSpeakStatus to return true. Pen and eraser change the paint type on the shared
 * WhiteboardManager, keeping the last drawing type in lastPaintType so that leaving the eraser
 * restores it. A listener must be set before exit, speak or tool clicks reach it, and initCurData
 * should run before setCanDraw(true) so that the trial flag shapes the toolbar colours.
 */
package com.melsatix.mycls.tencent.widgets;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.IntDef;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.boardsdk.board.WhiteboardManager;
import com.tencent.boardsdk.config.PaintType;
import com.melsatix.mycls.R;
import com.melsatix.mycls.tencent.views.MyWhiteboardView;
import com.melsatix.mycls.utils.NatureDialogUtils;
import com.melsatix.mycls.utils.StringUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class HandWriteWidgetMultiply extends LinearLayout implements View.OnClickListener {
    /**
     * Lint-only constraint limiting setRelTitleVisibility to the three View visibility constants;
     * source retention adds nothing at runtime.
     */
    @IntDef({View.VISIBLE, View.INVISIBLE, View.GONE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Visibility {
    }

    /**
     * Drawing type restored when leaving the eraser or pressing the pen; starts as PATH and is
     * refreshed before entering the eraser and whenever the pen dialog closes.
     */
    PaintType lastPaintType = PaintType.PATH;
    boolean isShowNetStatusDialog = false;
    private HandWriteWidgetMultIntef listener;
    private MyWhiteboardView whiteboardView;
    private RelativeLayout mInfoRel;
    private TextView mNoticeTipsTxt;
    private RelativeLayout mulRelTitle;
    private TextView mHint;
    private RelativeLayout mReLPop;
    private ImageView mPenSettingImg;
    private ImageView mMoudeSettingImg;
    private ImageView mHandWritLeadImg;
    private TextView mRequestSpeak;
    private ImageView mRequestSpeakImg;
    private TextView mTitle;
    private TextView mPenSetting;
    private TextView mRubber;
    private TextView mHandWriteLead;
    private TextView mNetStatus;
    private LinearLayout mRequestSpeakLine;
    /**
     * Built once in the constructor by initDialog and reused for every pen click.
     */
    private WhiteboardDrawToolBarDialog drawParamsDialog;
    /**
     * Eraser toggle: flipped by rubber clicks, cleared by pen clicks, and read by setCanDraw to
     * choose the eraser icon.
     */
    private boolean isErase;
    private AppCompatTextView txtNetStatus;
    /**
     * Set only by initCurData; when true the tools stay grey and every tool click is ignored.
     */
    private boolean isTryStu;
    /**
     * Enable flag, written only by setCanDraw and read by getCanDraw and by each tool click.
     */
    private boolean isClassing = false;

    public HandWriteWidgetMultiply(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.handwrite_multiply_layout_s, this, true);
        whiteboardView = (MyWhiteboardView) findViewById(R.id.whiteboardview);
        whiteboardView.setWhiteboardEnable(false);
        // Overrides the false value the MyWhiteboardView constructors set.
        whiteboardView.setZOrderMediaOverlay(true);
        whiteboardView.setAspectRatio(0.5f);
        // Must run before any pen click, because showDrawParamsDialog assumes the dialog exists.
        initDialog();


        findViewById(R.id.mul_tablet_wangluo_line).setOnClickListener(this);
        findViewById(R.id.mul_tablet_pen_line).setOnClickListener(this);
        findViewById(R.id.mul_tablet_rubber_line).setOnClickListener(this);
        findViewById(R.id.mul_tablet_lead_line).setOnClickListener(this);

        mPenSetting = (TextView) findViewById(R.id.mul_tablet_pen);
        mRubber = (TextView) findViewById(R.id.mul_tablet_rubber);
        mHandWriteLead = (TextView) findViewById(R.id.mul_tablet_lead);
        mPenSettingImg = (ImageView) findViewById(R.id.mul_tablet_pen_img);
        mMoudeSettingImg = (ImageView) findViewById(R.id.mul_tablet_rubber_img);
        mHandWritLeadImg = (ImageView) findViewById(R.id.mul_tablet_lead_img);
        mRequestSpeakLine = (LinearLayout) findViewById(R.id.mul_tablet_request_speak_line);
        mRequestSpeakLine.setOnClickListener(this);

        mRequestSpeakImg = (ImageView) findViewById(R.id.mul_tablet_request_speak_img);
        mRequestSpeak = (TextView) findViewById(R.id.mul_tablet_request_speak);
        mRequestSpeakLine.setVisibility(View.VISIBLE);

        mTitle = (TextView) findViewById(R.id.mul_title);
        mNetStatus = (TextView) findViewById(R.id.mul_txt_netStatus);
        mNetStatus.setVisibility(View.GONE);

        findViewById(R.id.mul_exsit_class).setOnClickListener(this);

        mInfoRel = (RelativeLayout) findViewById(R.id.mul_information_rel);
        mNoticeTipsTxt = (TextView) findViewById(R.id.mul_information);

        findViewById(R.id.mul_del).setOnClickListener(this);

        // Placed after the toolbar text and image views are looked up, because setCanDraw
        // recolours them and would fail on unassigned fields.
        setCanDraw(false);
        mulRelTitle = (RelativeLayout) findViewById(R.id.mul_rel_title);
        mHint = (TextView) findViewById(R.id.mul_tablet_hint);
        mHint.setOnClickListener(this);
        mReLPop = (RelativeLayout) findViewById(R.id.mul_line_pop);
        // Needs mHint and mReLPop assigned just above; starts with the popup row hidden and the
        // hint showing its expand label and arrow.
        showRelPopStatus(true);

    }

    public void setHandMultListener(HandWriteWidgetMultIntef tIntef) {
        listener = tIntef;
    }

    public void setWhiteboardEnable(boolean whiteboardEnable) {
        whiteboardView.setWhiteboardEnable(whiteboardEnable);
    }

    public boolean getCanDraw() {
        return isClassing;
    }

    /**
     * Gives three looks: not in class, with all tools grey and the title grey; trial user in
     * class, with the same grey tools but a white title; normal user in class, with primary-colour
     * labels, selector icons and an eraser icon that matches isErase. isTryStu is read only here,
     * so changing it later takes effect on the next call.
     */
    public void setCanDraw(boolean isClassing) {
        if (!isClassing) {
            this.isClassing = false;
            mRequestSpeak.setTextColor(Color.GRAY);
            mPenSetting.setTextColor(Color.GRAY);
            mRubber.setTextColor(Color.GRAY);
            mHandWriteLead.setTextColor(Color.GRAY);
            mTitle.setTextColor(Color.GRAY);
            mRequestSpeakImg.setImageResource(R.drawable.icon_tablet_request_speakno);
            mPenSettingImg.setImageResource(R.drawable.huabino);
            mMoudeSettingImg.setImageResource(R.drawable.xiangpicano);
            mHandWritLeadImg.setImageResource(R.drawable.daoruno);
        } else {
            this.isClassing = true;
            if (isTryStu) {
                mRequestSpeak.setTextColor(Color.GRAY);
                mPenSetting.setTextColor(Color.GRAY);
                mRubber.setTextColor(Color.GRAY);
                mHandWriteLead.setTextColor(Color.GRAY);
                mTitle.setTextColor(Color.WHITE);
                mRequestSpeakImg.setImageResource(R.drawable.icon_tablet_request_speakno);
                mPenSettingImg.setImageResource(R.drawable.huabino);
                mMoudeSettingImg.setImageResource(R.drawable.xiangpicano);
                mHandWritLeadImg.setImageResource(R.drawable.daoruno);
            } else {
                mRequestSpeak.setTextColor(getResources().getColor(R.color.colorPrimary));
                mPenSetting.setTextColor(getResources().getColor(R.color.colorPrimary));
                mRubber.setTextColor(getResources().getColor(R.color.colorPrimary));
                mHandWriteLead.setTextColor(getResources().getColor(R.color.colorPrimary));
                mTitle.setTextColor(Color.WHITE);
                mRequestSpeakImg.setImageResource(R.drawable.selector_tablet_request_speak);
                mPenSettingImg.setImageResource(R.drawable.selector_tablet_pen1);
                // Keeps the highlighted eraser icon when drawing is re-enabled while the eraser is
                // still on.
                if (isErase)
                    mMoudeSettingImg.setImageResource(R.drawable.xiangpica_hover);
                else
                    mMoudeSettingImg.setImageResource(R.drawable.xiangpica);
                mHandWritLeadImg.setImageResource(R.drawable.selector_tablet_pic1);
            }
        }
    }

    public void setWhiteboardView(boolean showVisivildity) {
        if (showVisivildity) {
            whiteboardView.setVisibility(VISIBLE);
        } else {
            whiteboardView.setVisibility(GONE);
        }
    }

    /**
     * The popup row always ends with the same visibility as the title bar: showRelPopStatus only
     * sets the hint's label and arrow, and the next step overwrites the row. Example: INVISIBLE
     * makes showRelPopStatus set the row GONE, then the row becomes INVISIBLE.
     */
    public void setRelTitleVisibility(@Visibility int visibility) {
        mulRelTitle.setVisibility(visibility);
        if (visibility == View.VISIBLE)
            showRelPopStatus(false);
        else
            showRelPopStatus(true);

        mReLPop.setVisibility(visibility);
    }

    public boolean getRelTitleVisibility() {
        if (mulRelTitle.getVisibility() == VISIBLE)
            return true;
        else
            return false;

    }

    /**
     * setCompoundDrawables draws nothing without bounds, so the drawable is sized to its minimum
     * width and height first, then placed right of the hint text with 5 px padding.
     */
    private void switchImg(int src) {
        Drawable drawable = getResources().getDrawable(src);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mHint.setCompoundDrawables(null, null, drawable, null);
        mHint.setCompoundDrawablePadding(5);
    }

    /**
     * true sets the speaking label, the begin-speak icon and a long toast saying the teacher
     * allowed speech; false sets the request label and icon and a toast saying it was closed. It
     * ignores isClassing and isTryStu, and a later setCanDraw(true) for a normal user resets only
     * the icon, not the label.
     */
    public void changeSpreakStatus(boolean status) {
        String str;
        int curImgId;
        String isUse;
        if (status) {
            str = "老师已同意了你的发言!";
            isUse = "发言中";
            curImgId = R.drawable.selector_tablet_begin_speak;
        } else {
            curImgId = R.drawable.selector_tablet_request_speak;
            str = "老师已关闭了你的发言!";
            isUse = "申请发言";
        }
        mRequestSpeak.setText(isUse);
        mRequestSpeakImg.setImageResource(curImgId);
        ToastUtils.showLong(str);

    }

    /**
     * Lets callers fill in the notice text; the panel itself is returned by getDelRel and hidden
     * again by the mul_del click.
     */
    public TextView getNoticeTipsTxt() {
        return mNoticeTipsTxt;
    }

    public RelativeLayout getDelRel() {
        return mInfoRel;
    }

    /**
     * Stores the trial flag without repainting the toolbar, then shows the title passed through
     * StringUtil.getPointStr with a limit of 20.
     */
    public void initCurData(boolean isTryStu, String mClassTitle) {
        this.isTryStu = isTryStu;
        System.out.println(">>>isTryStu isTryStu:" + isTryStu);
        if (mTitle != null) {
            mTitle.setText(StringUtil.getPointStr(mClassTitle, 20));
        }
    }

    /**
     * Reveals the status text, which the constructor set to GONE; nothing in this class hides it
     * again.
     */
    public void setNetStatus(String show) {
        if (mNetStatus != null) {
            mNetStatus.setVisibility(VISIBLE);
            mNetStatus.setText(show);
        }
    }

    /**
     * Asks the listener, so it needs one set; pen, eraser and import act only when this returns
     * true.
     */
    private boolean getUseStatus() {
        return listener.onSpeakStatus(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mul_tablet_hint:
                // Toggles the popup row: if it is visible, it is collapsed, otherwise it is
                // expanded, and the hint's label and arrow are updated to match.
                if (mReLPop.getVisibility() == VISIBLE)
                    showRelPopStatus(true);
                else
                    showRelPopStatus(false);
                break;
            case R.id.mul_del:
                mInfoRel.setVisibility(GONE);
                break;
            case R.id.mul_exsit_class:
                listener.onExistClick();
                break;
            case R.id.mul_tablet_request_speak_line:
                // Returning and breaking behave the same here, since nothing follows the switch;
                // disabled or trial states skip the listener entirely.
                if (!isClassing)
                    return;
                if (isTryStu)
                    return;
                listener.onSpeakClick();
                break;
            case R.id.mul_tablet_wangluo_line:
                break;
            case R.id.mul_tablet_rubber_line:
                if (!isClassing)
                    return;
                if (isTryStu)
                    return;
                if (getUseStatus()) {
                    // The flag is flipped first because setIsErase reads isErase, not its
                    // argument. Example: drawing RECT, one tap saves RECT and switches to
                    // LINE_ERASER; a second tap switches back to RECT, since render is true.
                    isErase = !isErase;
                    setIsErase(true);
                }
                break;
            case R.id.mul_tablet_pen_line:
                if (!isClassing)
                    return;
                if (isTryStu)
                    return;
                if (getUseStatus()) {
                    // Leaves the paint type alone (render false) because onPenClick sets
                    // lastPaintType right after.
                    isErase = false;
                    setIsErase(false);
                    onPenClick();
                }
                break;
            case R.id.mul_tablet_lead_line:
                if (!isClassing)
                    return;
                if (isTryStu)
                    return;
                if (getUseStatus()) {
                    // The dialog's confirm result is handled only when Kind is 0: a which of 0 or
                    // 1 is forwarded as onPicClick(0) or onPicClick(1), and any other value just
                    // dismisses.
                    String[] ints = {"拍    照", "相    册"};
                    NatureDialogUtils.showSingleChoiceDialog(getContext(), "请选择导入方式",
                            ints, "确认", "取消", 0, new NatureDialogUtils.OnDialogClickListener() {
                        @Override
                        public void onDialogResult(int Kind, DialogInterface dialog, int which) {
                            if (Kind == 0) {
                                switch (which) {
                                    case 0:
                                        dialog.dismiss();
                                        listener.onPicClick(0);
                                        break;
                                    case 1:
                                        dialog.dismiss();
                                        listener.onPicClick(1);
                                        break;
                                    default:
                                        dialog.dismiss();
                                        break;
                                }
                            }
                        }
                    });
                }
                break;
        }
    }

    /**
     * Picks icon and mode from isErase; the render argument matters only when the eraser is off,
     * deciding whether lastPaintType is applied again.
     */
    private void setIsErase(boolean render) {
        if (isErase) {
            mMoudeSettingImg.setImageResource(R.drawable.xiangpica_hover);
            // Must run before the eraser type is set, so that the drawing type in use is captured
            // before it is overwritten.
            onPointSelectClick();
            WhiteboardManager.getInstance().setPaintType(PaintType.LINE_ERASER);
        } else {
            mMoudeSettingImg.setImageResource(R.drawable.xiangpica);
            if (render)
                WhiteboardManager.getInstance().setPaintType(lastPaintType);
        }
    }

    /**
     * Saves the current type only if it is LINE, PATH, RECT or CIRCLE, so entering the eraser
     * twice never stores LINE_ERASER as the type to restore.
     */
    private void onPointSelectClick() {
        switch (WhiteboardManager.getInstance().getConfig().getPaintType()) {
            case LINE:
            case PATH:
            case RECT:
            case CIRCLE:
                lastPaintType = WhiteboardManager.getInstance().getConfig().getPaintType();
                break;
        }
    }

    private void onPenClick() {
        // Switches back to the remembered drawing type before opening the dialog, so leaving the
        // eraser through the pen restores drawing.
        WhiteboardManager.getInstance().setPaintType(lastPaintType);
        showDrawParamsDialog();
    }

    /**
     * The guard avoids calling show again on a dialog that is already open.
     */
    private void showDrawParamsDialog() {
        if (drawParamsDialog.isShowing()) {
            return;
        }
        drawParamsDialog.show();
    }

    private void initDialog() {
        drawParamsDialog = new WhiteboardDrawToolBarDialog(getContext(), R.style.invitedialog);
        Window window = drawParamsDialog.getWindow();
        Display display = drawParamsDialog.getWindow().getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams lp = window.getAttributes();

        // The dialog takes 80% of the display width; for example, 1080 px gives 864.
        lp.width = (int) (display.getWidth() * 0.8f);

        drawParamsDialog.getWindow().setAttributes(lp);
        drawParamsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Stores whatever type the dialog left active, without the drawing-type filter
                // used by onPointSelectClick.
                lastPaintType = WhiteboardManager.getInstance().getConfig().getPaintType();
            }
        });

    }

    /**
     * true collapses the row (GONE) and shows the expand label and arrow; false shows the row with
     * the collapse label and arrow.
     */
    private void showRelPopStatus(boolean isShow) {
        if (isShow) {
            mReLPop.setVisibility(GONE);
            mHint.setText("显示");
            switchImg(R.drawable.exp_expand_large_holo_light);
        } else {
            mReLPop.setVisibility(VISIBLE);
            mHint.setText("隐藏");
            switchImg(R.drawable.exp_collapse_large_holo_light);
        }
    }

    public interface ImagePickerListener {
        void onImagePickerClick(int index);
    }

}
