/*
 * Shows a full-width drop-down popup with a single-choice list of work type tags and records which
 * type the user picks. The constructor inflates the layout and wires the close area. setContent
 * then fills the tag layout and installs the select listener, so it must run before any selection
 * is read. Each selection change rebuilds filtrateValsSelected, which getWorkTypeSelected returns
 * to the caller.
 */
package com.synetor.patriarch31.ui.main.fragment.homework;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.synetor.patriarch31.R;
import com.synetor.patriarch31.entity.WorkTypeEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@Deprecated
public class FiltratePopwindow extends PopupWindow {

    private Context mContext;
    private View view;
    private TagFlowLayout flowlayout_type;
    private LinearLayout dissmiss;

    /**
     * Positions reported by the tag layout are used directly as indexes into this list, both for
     * tag labels and when building the selection.
     */
    private List<WorkTypeEntity> filtrateVals;
    /**
     * Stays null until the select listener has fired at least once, and is replaced by a new list
     * on every selection change.
     */
    private List<WorkTypeEntity> filtrateValsSelected;

    public FiltratePopwindow(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.popwindow_filtrate_work_type, null);
        mContext = context;
        initView();
        setContentView(view);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Lets a touch outside the popup close it, in addition to the close area wired in
        // initView.
        setOutsideTouchable(true);
    }

    private void initView() {
        flowlayout_type = view.findViewById(R.id.flowlayout_type);
        dissmiss = view.findViewById(R.id.dissmiss);
        dissmiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void showPop(View parent) {
        showAsDropDown(parent);
    }

    public void setContent(List<WorkTypeEntity> filtrateVals, TagFlowLayout.OnTagClickListener listener) {
        this.filtrateVals = filtrateVals;
        // Each tag view is inflated fresh from the tag text layout and labelled with the type's
        // template type name, looked up by position in filtrateVals.
        TagAdapter tagAdapter = new TagAdapter<WorkTypeEntity>(this.filtrateVals) {
            @Override
            public View getView(FlowLayout parent, int position, WorkTypeEntity entity) {
                TextView textView = (TextView) View.inflate(mContext, R.layout.flowlayout_textview, null);
                textView.setText(FiltratePopwindow.this.filtrateVals.get(position).getTemplateTypeName());
                return textView;
            }
        };
        // Position 0 starts selected, and with a maximum of one selection the tags behave as a
        // single choice.
        tagAdapter.setSelectedList(0);
        flowlayout_type.setAdapter(tagAdapter);
        flowlayout_type.setMaxSelectCount(1);
        flowlayout_type.setOnTagClickListener(listener);
        flowlayout_type.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Reads the layout's current selected set instead of the callback argument and
                // maps each position back to its entity, so with one allowed selection the result
                // holds zero or one type.
                Set<Integer> set = flowlayout_type.getSelectedList();
                filtrateValsSelected = new ArrayList<>();
                for (Integer integer : set) {
                    filtrateValsSelected.add(FiltratePopwindow.this.filtrateVals.get(integer));
                }
            }
        });
    }

    public List<WorkTypeEntity> getWorkTypeSelected(){
        return filtrateValsSelected;
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 the drop-down would otherwise cover the whole screen, so limit it to the space below the anchor
        if (Build.VERSION.SDK_INT == 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Example: on a display 1920 pixels high with the anchor's visible bottom at 300, the
            // popup height becomes 1620.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }

        super.showAsDropDown(anchor);
    }
}
