/*
 * Shows a centered, full-width dialog that lists students and reports which one the user taps,
 * plus two bottom buttons whose actions the host supplies. The host creates it, calls setData and
 * the listener setters, then shows it; onCreate inflates the layout and runs initView, initData
 * and initEvent in that order. The student list reaches the adapter only inside onCreate, so a
 * later setData does not change the rows already shown. Listeners are read at click time, so they
 * can be replaced at any point, and a null listener makes that click do nothing. The dialog never
 * dismisses itself, so the callbacks must close it.
 */
package com.synetor.patriarch31.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.entity.StudentEntity;

import java.util.List;

/**
 * 切换学生弹框
 */
public class SwitchStudentDialog extends Dialog {

    /**
     * Kept for the layout manager, for Glide loads and for colour lookups in the row adapter.
     */
    private Context mContext;
    private RecyclerView recyclerView;
    private TextView tv_btn_left, tv_btn_right;
    private Adapter mAdapter;

    /**
     * Only read in initData, so it must be set before the dialog is first created.
     */
    private List<StudentEntity> studentEntities;

    private onItemOnclickListener itemOnclickListener;
    /**
     * Fired by the left button, despite the field name.
     */
    private onLeftOnclickListener cancelOnclickListener;
    /**
     * Fired by the right button, despite the field name.
     */
    private onRightOnclickListener addOnclickListener;

    public SwitchStudentDialog(Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
    }

    public void setItemOnclickListener(onItemOnclickListener itemOnclickListener) {
        this.itemOnclickListener = itemOnclickListener;
    }

    public void setLeftOnclickListener(onLeftOnclickListener cancelOnclickListener) {
        this.cancelOnclickListener = cancelOnclickListener;
    }

    public void setRightOnclickListener(onRightOnclickListener addOnclickListener) {
        this.addOnclickListener = addOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_switch_student);
        // Taps outside the window do not close the dialog, so the list and buttons are the
        // intended way out.
        setCanceledOnTouchOutside(false);

        //设置窗口大小及显示位置
        Window window = getWindow();
        window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();

        // Full screen width with height fitted to the content; the window's own gravity keeps it
        // centered.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(params);

        // initView must come first, because initData and initEvent use the adapter and buttons it
        // creates.
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new Adapter();
        // Attaches the adapter to the RecyclerView through the adapter library, so the adapter
        // owns the list's rendering.
        mAdapter.bindToRecyclerView(recyclerView);

        tv_btn_left = findViewById(R.id.tv_btn_left);
        tv_btn_right = findViewById(R.id.tv_btn_right);
    }

    private void initData() {
        // A null or empty list leaves the adapter with no rows, not with a placeholder.
        if (studentEntities != null && studentEntities.size() > 0) {
            mAdapter.setNewData(studentEntities);
        }
    }

    private void initEvent() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (itemOnclickListener != null) {
                    // The position is resolved through the adapter's current data, and the cast is
                    // needed because the callback hands over a raw adapter.
                    itemOnclickListener.onItemOnclick((StudentEntity) adapter.getItem(position));
                }
            }
        });

        tv_btn_left.setOnClickListener(new View.OnClickListener() {             //左边按钮
            @Override
            public void onClick(View view) {
                if (cancelOnclickListener != null) {
                    cancelOnclickListener.onLeftOnclick();
                }
            }
        });
        tv_btn_right.setOnClickListener(new View.OnClickListener() {            //右边按钮
            @Override
            public void onClick(View view) {
                if (addOnclickListener != null) {
                    addOnclickListener.onRightOnclick();
                }
            }
        });

    }

    /**
     * Stores the reference only; rows are built from it when onCreate runs.
     */
    public void setData(List<StudentEntity> studentEntities) {
        this.studentEntities = studentEntities;
    }

    /**
     * Binds one row per student, showing an avatar and a name and marking the student who is
     * currently logged in.
     */
    private class Adapter extends BaseQuickAdapter<StudentEntity, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_switch_student);
        }

        @Override
        protected void convert(BaseViewHolder helper, StudentEntity item) {
            ImageView img = helper.getView(R.id.img);               //头像
            TextView name = helper.getView(R.id.name);              //姓名

            // Glide only runs for a non-empty avatar URL, showing the launcher icon as a
            // placeholder while the image loads.
            if (!TextUtils.isEmpty(item.getHead256())) {
                Glide.with(mContext).load(item.getHead256()).apply(new RequestOptions().placeholder(R.mipmap.ic_launcher)).into(img);
            }

            if (!TextUtils.isEmpty(item.getName())) {
                name.setText(item.getName());
            }

            // Only a value of 1 marks the current student: a name A is shown as "A(当前登录)" in the
            // primary colour, and every other value gets the secondary colour.
            if (item.getIsCurrent() == 1) {
                name.setText(String.format("%s(当前登录)", item.getName()));
                name.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            } else {
                name.setTextColor(mContext.getResources().getColor(R.color.font_secondary));
            }

        }
    }

    /**
     * Receives the tapped row's student entity.
     */
    public interface onItemOnclickListener {
        void onItemOnclick(StudentEntity studentEntity);
    }

    public interface onLeftOnclickListener {
        void onLeftOnclick();

    }

    public interface onRightOnclickListener {
        void onRightOnclick();
    }
}
