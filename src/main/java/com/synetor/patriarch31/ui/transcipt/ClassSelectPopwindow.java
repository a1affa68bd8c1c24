/*
 * Shows a full-width drop-down popup listing classes by name. The constructor inflates the layout
 * and wires the views, setContent gives the adapter the list and the click listener, and showPop
 * anchors the popup below a view. A touch outside the popup, or on the dissmiss view, closes it.
 */
package com.synetor.patriarch31.ui.transcipt;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.entity.CurrentClassesEntity;

import java.util.List;

public class ClassSelectPopwindow extends PopupWindow {
    /**
     * Inflated root, kept so initView can look up child views before the constructor sets it as
     * the content view.
     */
    private View view;
    private Context mContext;
    private LinearLayout dissmiss;
    private RecyclerView recyclerView;
    private ClassListAdapter mAdapter;
    public ClassSelectPopwindow(Context context) {
        //初始化view
        view = LayoutInflater.from(context).inflate(R.layout.popwindow_class_select, null);
        this.mContext = context;
        // Must run after view is inflated, since it reads child views from it.
        initView();
        //设置view
        this.setContentView(view);
        //既是width也是Height也可以设置
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置popupwindow点外消失
        this.setOutsideTouchable(true);
    }

    private void initView() {
        dissmiss=(LinearLayout)view.findViewById(R.id.dissmiss);
        dissmiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClassSelectPopwindow.this.dismiss();
            }
        });
        recyclerView=(RecyclerView)view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no data, so rows appear only after setContent.
        mAdapter=new ClassListAdapter();
        mAdapter.bindToRecyclerView(recyclerView);
    }

    public void showPop(View view) {
        showAsDropDown(view);
    }


    public void setContent(List<CurrentClassesEntity> datas, BaseQuickAdapter.OnItemClickListener listener){
        // Replaces any earlier list and listener, so a second call to setContent swaps the rows
        // shown.
        mAdapter.setNewData(datas);
        mAdapter.setOnItemClickListener(listener);
    }

    @Override
    public void showAsDropDown(View view) {
        //适配 android 7.0
        if (Build.VERSION.SDK_INT == 24) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            int h = view.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(view);
    }

    public class ClassListAdapter extends BaseQuickAdapter<CurrentClassesEntity, BaseViewHolder> {
        public ClassListAdapter() {
            super(R.layout.item_pop_class_select);
        }

        @Override
        protected void convert(BaseViewHolder helper, CurrentClassesEntity item) {
            // Each row shows only the class name.
            helper.setText(R.id.name,item.getName());
        }
    }
}
