/*
 * Lets the user pick one class from a list in a scroll picker shown as a bottom sheet with a left
 * and a right button. The inner adapter feeds class names to the picker from the list given to the
 * constructor. The picker reports each selection to onItemSelected, which stores that class. The
 * buttons only forward taps to the caller's listeners. The caller reads the choice through
 * getSelectedClass, which stays null until the picker has reported a selection.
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
import com.synetor.patriarch31.entity.CurrentClassesEntity;

import java.util.List;

/**
 * <b>package:</b> com.synetor.patriarch31.dialog <br>
 * <b>describe:</b>添加补课申请(选择补课班级)  <br>
 */
public class RelearnClassDialog extends Dialog implements ScrollPickerView.OnItemSelectedListener {

    /**
     * This is the same list object the caller passed in. The adapter and onItemSelected both index
     * into it, so later changes to that list are seen by both.
     */
    private List<CurrentClassesEntity> mDatas;
    private Context mContext;
    private ClassPickerAdapter mAdapter;
    private TextView tv_title;
    private ScrollPickerView picker_class;
    private TextView tv_btn_left;
    private TextView tv_btn_right;

    private onLeftOnclickListener cancelOnclickListener;
    private onRightOnclickListener addOnclickListener;
    private CurrentClassesEntity mSelectedClass;


    public void setLeftOnclickListener(onLeftOnclickListener cancelOnclickListener) {
        this.cancelOnclickListener = cancelOnclickListener;
    }

    public void setRightOnclickListener(RelearnClassDialog.onRightOnclickListener addOnclickListener) {
        this.addOnclickListener = addOnclickListener;
    }

    public RelearnClassDialog(Context context, List<CurrentClassesEntity> datas) {
        super(context, R.style.MyDialog);
        mContext = context;
        mDatas = datas;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_relearn_class);
        // Touches outside the window do not close it, so leaving is up to the button listeners or
        // the back key.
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
     * Must run before initData, which sets the title and adapter on the views found here.
     */
    private void initView() {
        picker_class = findViewById(R.id.picker_class);
        tv_btn_left = findViewById(R.id.tv_btn_left);
        tv_btn_right = findViewById(R.id.tv_btn_right);
        tv_title = findViewById(R.id.tv_title);
    }

    private void initData() {
        tv_title.setText("选择班级");
        // The dialog listens to its own picker, so each selection lands in onItemSelected below.
        picker_class.setOnItemSelectedListener(this);
        mAdapter = new ClassPickerAdapter();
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
        // The position is used as an index into mDatas without a bounds check, so it must lie
        // within the list.
        mSelectedClass = mDatas.get(position);
    }

    /**
     * Every method reads the outer mDatas on each call, so counts and labels always reflect the
     * dialog's current list.
     */
    public class ClassPickerAdapter implements PickAdapter {

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public String getItem(int pos) {
            // Positions outside the list give null instead of throwing.
            if (pos >= 0 && pos < getCount()) {
                return mDatas.get(pos).getName();
            }
            return null;
        }

        /**
         * Returns the id of the class at pos, or 0 for an out-of-range pos. For example, with
         * three classes, pos 3 gives 0.
         */
        public int getClassId(int pos) {
            if (pos >= 0 && pos < getCount()) {
                return mDatas.get(pos).getId();
            }
            return 0;
        }

        /**
         * Treats the text as a position number, not a class name. "2" becomes indexOf(2), while
         * "abc" fails to parse and gives -1.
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
            // The upper bound includes the size itself. With three classes, 3 is returned
            // unchanged and 4 gives -1.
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
     * Returns whatever onItemSelected last stored, or null if it has not run yet.
     */
    public CurrentClassesEntity getSelectedClass() {
        return mSelectedClass;
    }
}
