/*
 * Shows a ranking-anomaly notice as a line chart with a contact-teacher dialog. msgId and
 * messageId are read from the launching Uri and passed to the view model, then the chart is
 * configured and data is requested. The view model's rankingEvent delivers list entries that
 * become points: x is the list index and y is the parsed class order. The x formatter maps each
 * index back to that entry's template title. contactTeacher delivers teacher info, which opens a
 * dialog that either opens the dialer or jumps to a chat. In initData, initChart runs before
 * requestData, and setClassDatas depends on the classXFormatter that initChart creates.
 */
package com.synetor.patriarch31.ui.rankingAbnormal;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.EntryXComparator;
import com.synetor.mylibrary.base.BaseActivity;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.ActivityRankingAbnormalBinding;
import com.synetor.patriarch31.entity.ExternalChengJiErrorInfoEntity;
import com.synetor.patriarch31.view.RankingAbnormalMarkerView;
import com.melsatix.rongcloud.dialog.ContactTeacherDialog;
import com.melsatix.rongcloud.entity.TeacherInfoEntity;
import com.melsatix.rongcloud.utils.JumpIMUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * 功能描述：排名异常信息通知 Activity
 */
public class RankingAbnormalActivity extends BaseActivity<ActivityRankingAbnormalBinding, RankingAbnormalVM> {
    /**
     * Kept as a field so a dialog that is still showing can be dismissed before a new one replaces
     * it.
     */
    private ContactTeacherDialog dialog;//联系老师弹出框
    private XAxis xAxis;
    /**
     * Shared with setClassDatas, which gives it the current list so axis labels line up with point
     * indices.
     */
    private MyXFormatter classXFormatter;
    /**
     * Selects the data to load; it stays null when the Intent has no Uri or no such parameter.
     */
    private String msgId;
    private String messageId;//通知已读参数

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ranking_abnormal;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initParam() {
        // getData returns null when the activity was started without a Uri, so both ids then stay
        // null.
        Uri uri = getIntent().getData();
        if (null != uri) {
            msgId = uri.getQueryParameter("msgId");
            messageId = uri.getQueryParameter("messageId");
        }
    }

    @Override
    public void initData() {
        setSupportActionBar(binding.include.toolbar);
        // Must come before requestData, because requestData reads msgId and shows an error when it
        // is empty.
        viewModel.setMsgId(msgId, messageId);//记得在viewmodel里面拿到传递过来的msgId
        viewModel.initToolbar();
        getViewHelper().bindView(binding.svContent);
        // The loading state covers the content scroll view before the request is sent.
        getViewHelper().showLoadingView();
        initChart();
        viewModel.requestData();
    }

    private void initChart() {
        binding.rankingClass.getDescription().setEnabled(false);
        binding.rankingClass.setTouchEnabled(true);
        binding.rankingClass.setDragDecelerationFrictionCoef(0.9f);
        binding.rankingClass.setDragEnabled(true);
        // Scaling is off on both axes, but dragging stays on so the user can scroll along the
        // points.
        binding.rankingClass.setScaleXEnabled(false);
        binding.rankingClass.setScaleYEnabled(false);
        binding.rankingClass.setDrawGridBackground(false);
        binding.rankingClass.setHighlightPerDragEnabled(true);
        binding.rankingClass.setBackgroundColor(Color.WHITE);
        xAxis = binding.rankingClass.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(10f);
        xAxis.setTextColor(Color.rgb(255, 192, 56));
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        // A granularity of 1 keeps x labels on whole indices, which are the only values the
        // formatter maps to titles.
        xAxis.setGranularity(1f);
        classXFormatter = new MyXFormatter();
        xAxis.setValueFormatter(classXFormatter);
        YAxis class_left = binding.rankingClass.getAxisLeft();
        class_left.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // The inverted axis starting at 0 draws smaller values higher, so an order of 1 sits above
        // an order of 5.
        class_left.setInverted(true);
        class_left.setAxisMinimum(0f);
        class_left.setDrawGridLines(true);
        class_left.setGranularityEnabled(false);
        class_left.setTextColor(android.graphics.Color.rgb(255, 192, 56));
        binding.rankingClass.getAxisRight().setEnabled(false);
        binding.rankingClass.getLegend().setEnabled(false);// hide legend

    }

    @Override
    public void initViewObservable() {
        viewModel.uc.rankingEvent.observe(this, new Observer<List<ExternalChengJiErrorInfoEntity.ListEntity>>() {
            @Override
            public void onChanged(@Nullable List<ExternalChengJiErrorInfoEntity.ListEntity> listEntities) {
                // A null or empty list is ignored, so the chart keeps whatever it showed before.
                if (listEntities != null && listEntities.size() > 0) {
                    setClassDatas(listEntities);
                }
            }
        });

        viewModel.uc.contactTeacher.observe(this, new Observer<TeacherInfoEntity>() {
            @Override
            public void onChanged(@Nullable TeacherInfoEntity teacherInfoEntity) {
                // Dismissing first keeps two dialogs from stacking when contactTeacher fires again
                // while one is still visible.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();//关闭仍在显示的弹框
                }
                dialog = new ContactTeacherDialog(mContext);
                dialog.setCallPhoneOnclickListener(new ContactTeacherDialog.onCallPhoneOnclickListener() {//拨打电话
                    @Override
                    public void onCallPhoneClick() {
                        dialog.dismiss();
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        // ACTION_DIAL opens the dialer with the number filled in. It does not
                        // place the call.
                        intent.setData(Uri.parse("tel:" + teacherInfoEntity.getPhone()));
                        // startActivity is called on the context from Utils.getContext() rather
                        // than on this activity, and that needs FLAG_ACTIVITY_NEW_TASK when the
                        // context is not an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Utils.getContext().startActivity(intent);
                    }
                });
                dialog.setSendMsgOnclickListener(new ContactTeacherDialog.onSendMsgOnclickListener() {//发送信息
                    @Override
                    public void onSendMsgOnclick() {
                        dialog.dismiss();
                        JumpIMUtils.toHSChat(teacherInfoEntity.getName(), teacherInfoEntity.getImid());
                    }
                });
                dialog.show();
            }
        });

    }

    /**
     * Turns x-axis indices into titles taken from the list given by setData. setData must be
     * called before the chart draws labels.
     */
    public class MyXFormatter extends ValueFormatter {
        private static final String TAG = "MyXFormatter";
        private List<ExternalChengJiErrorInfoEntity.ListEntity> list;

        public void setData(List<ExternalChengJiErrorInfoEntity.ListEntity> entities) {
            list = entities;
        }

        @Override
        public String getFormattedValue(float value) {
            Log.d(TAG, "----->getFormattedValue: " + value);
            // For a list of 3 entries, value 2.0 returns entry 2's title, while 3.0 or -1.0
            // returns an empty label.
            if (value >= 0 && value < list.size()) {
                // The cast truncates, so 1.7 would map to entry 1. Granularity 1 keeps the values
                // whole.
                return list.get((int) value).getTemplateTitle();
            } else {
                return "";
            }
        }
    }

    /**
     * Rebuilds the chart from a freshly delivered list. The marker view and the formatter receive
     * the same list, so index i refers to the same entry everywhere.
     */
    private void setClassDatas(List<ExternalChengJiErrorInfoEntity.ListEntity> listClass) {
        // 自定义文本内容
        RankingAbnormalMarkerView markerView = new RankingAbnormalMarkerView(this, listClass);
        // 关键代码识别 markerView 和 chart
        markerView.setChartView(binding.rankingClass);
        binding.rankingClass.setMarker(markerView);
        classXFormatter.setData(listClass);
        ArrayList<Entry> values = new ArrayList<>();

        for (int i = 0; i < listClass.size(); i++) {
            // The order arrives as a string. A non-numeric value makes parseFloat throw
            // NumberFormatException.
            float class_rate = Float.parseFloat(listClass.get(i).getRightRateClassOrder());
            // x is the position in the list, so 3 entries give points (0,r0), (1,r1) and (2,r2).
            values.add(new Entry(i, class_rate));
        }
        // The entries are already ascending by construction, and the sort keeps them in the x
        // order the chart library expects.
        Collections.sort(values, new EntryXComparator());
        //设置图表数据
        LineDataSet set1;
        set1 = new LineDataSet(values, "class");
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setValueTextColor(ColorTemplate.getHoloBlue());
        set1.setDrawCircles(true);
        // Point values are not drawn on the line. Details appear through the marker view when a
        // point is highlighted.
        set1.setDrawValues(false);
        set1.setHighLightColor(Color.rgb(244, 117, 117));
        set1.setHighlightEnabled(true); // allow highlighting for DataSet
        set1.setColor(Color.BLUE);
        set1.setCircleColor(Color.BLUE);
        set1.setLineWidth(1f);
        set1.setCircleRadius(4f);
        set1.setDrawCircleHole(false);
        set1.setValueTextSize(9f);
        set1.setDrawFilled(false);
        set1.setFillAlpha(65);
        set1.setFillColor(ColorTemplate.getHoloBlue());
        set1.setFormLineWidth(1f);
        set1.setFormSize(15.f);
        dataSets.add(set1);
        // create a data object with the datasets
        LineData data = new LineData(dataSets);
        binding.rankingClass.setData(data);
        // Recomputes the axis ranges for the new data before invalidate redraws the chart.
        binding.rankingClass.notifyDataSetChanged();
        binding.rankingClass.invalidate();
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // A retry sends the same request again, using the msgId stored in the view model.
        viewModel.requestData();
    }
}
