/*
 * Lets the user pick one lesson from a list in a bottom-sheet scroll picker. It reuses the same
 * layout as the class picker, with a different title. The inner adapter supplies lesson names from
 * the constructor's list. onItemSelected records the entity at the reported position. The left and
 * right buttons just forward taps to whichever listeners the caller set. After the picker has
 * reported a selection, getSelectedLesson returns that lesson; before then it returns null.
 */
package com.synetor.patriarch31.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.synetor.mylibrary.view.scrollpicker.PickAdapter;
import com.synetor.mylibrary.view.scrollpicker.ScrollPickerView;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.entity.RelearnLessonsEntity;

import java.util.List;

/**
 * <b>package:</b> com.synetor.patriarch31.dialog <br>
 * <b>describe:</b>添加补课申请(选择补课课时)  <br>
 */
public class RelearnLessonDialog extends Dialog implements ScrollPickerView.OnItemSelectedListener {

    /**
     * Stored by reference, not copied. The adapter and onItemSelected index into this same list.
     */
    private List<RelearnLessonsEntity> mDatas;
    private Context mContext;
    private LessonPickerAdapter mAdapter;
    private TextView tv_title;
    private ScrollPickerView picker_class;
    private TextView tv_btn_left;
    private TextView tv_btn_right;

    private onLeftOnclickListener cancelOnclickListener;
    private onRightOnclickListener addOnclickListener;
    private RelearnLessonsEntity mSelectedLesson;


    public void setLeftOnclickListener(onLeftOnclickListener cancelOnclickListener) {
        this.cancelOnclickListener = cancelOnclickListener;
    }

    public void setRightOnclickListener(RelearnLessonDialog.onRightOnclickListener addOnclickListener) {
        this.addOnclickListener = addOnclickListener;
    }

    public RelearnLessonDialog(Context context, List<RelearnLessonsEntity> datas) {
        super(context, R.style.MyDialog);
        mContext = context;
        mDatas = datas;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The class-picker layout is inflated here, so the view ids below are those of that
        // layout.
        setContentView(R.layout.dialog_relearn_class);
        // Outside touches are ignored for closing, so the dialog stays until a button listener or
        // the back key ends it.
        setCanceledOnTouchOutside(false);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.share_animation);  //添加动画
        initView();
        initData();
        initEvent();
    }

    /**
     * Has to precede initData, which writes to tv_title and picker_class.
     */
    private void initView() {
        picker_class = findViewById(R.id.picker_class);
        tv_btn_left = findViewById(R.id.tv_btn_left);
        tv_btn_right = findViewById(R.id.tv_btn_right);
        tv_title = findViewById(R.id.tv_title);
    }

    private void initData() {
        tv_title.setText("选择课时");
        // Registering this dialog as the picker's listener routes every selection into
        // onItemSelected.
        picker_class.setOnItemSelectedListener(this);
        mAdapter = new LessonPickerAdapter();
        picker_class.setAdapter(mAdapter);
    }

    private void initEvent() {
        tv_btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelOnclickListener != null) {
                    cancelOnclickListener.onLeftOnclick();
                }
            }
        });

        tv_btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addOnclickListener != null) {
                    addOnclickListener.onRightOnclick();
                }
            }
        });
    }

    @Override
    public void onItemSelected(View view, int position) {
        // No range check here. The position must be a valid index into mDatas, or get throws.
        mSelectedLesson = mDatas.get(position);
    }

    /**
     * Every call goes back to the outer mDatas, so the picker always sees the dialog's current
     * lesson list.
     */
    public class LessonPickerAdapter implements PickAdapter {

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public String getItem(int pos) {
            // Returns null rather than throwing when pos falls outside the list.
            if (pos >= 0 && pos < getCount()) {
                return mDatas.get(pos).getName();
            }
            return null;
        }

        /**
         * Gives the lesson id at pos, or 0 when pos is out of range. For example, with two
         * lessons, pos 2 yields 0.
         */
        public int getClassId(int pos) {
            if (pos >= 0 && pos < getCount()) {
                return mDatas.get(pos).getId();
            }
            return 0;
        }

        /**
         * Parses the text as a position, not as a lesson name. "1" leads to indexOf(1), and
         * non-numeric text returns -1.
         */
        public int indexOf(String item) {
            int pos;
            try {
                pos = Integer.parseInt(item);
            } catch (NumberFormatException e) {
                return -1;
            }
            return indexOf(pos);
        }

        public int indexOf(int position) {
            // Accepts positions from 0 up to and including the size. With two lessons, 2 comes
            // back as 2 and 3 gives -1.
            if (position >= 0 && position <= mDatas.size()) {
                return position;
            }
            return -1;
        }
    }

    public interface onLeftOnclickListener {
        public void onLeftOnclick();
    }

    public interface onRightOnclickListener {
        public void onRightOnclick();
    }

    /**
     * Null until onItemSelected has stored a lesson, otherwise the last one stored.
     */
    public RelearnLessonsEntity getSelectedLesson() {
        return mSelectedLesson;
    }
}
