/*
 * Draws two line charts of ranking over tests, one for rank in the class and one for rank in the
 * whole school, from the list that StatisticsVM posts. initData shows the loading view, asks for
 * page 1 and gives both charts the same styling. Each posted list rebuilds both data sets, or
 * clears the charts when the list is null or empty. Each point's x value is its index in the list.
 * A MyXFormatter holding the same list turns that index back into the entry's date for the axis
 * label, and marker views built from the list are attached for touched points.
 */
package com.synetor.patriarch31.ui.transcipt.fragment;

import android.arch.lifecycle.Observer;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.EntryXComparator;
import com.synetor.mylibrary.base.BaseFragment;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.databinding.FragmentStatisticsBinding;
import com.synetor.patriarch31.entity.ScoresEntity;
import com.synetor.patriarch31.view.StatisticsAllMarkerView;
import com.synetor.patriarch31.view.StatisticsClassMarkerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StatisticsFragment extends BaseFragment<FragmentStatisticsBinding, StatisticsVM> {

    /**
     * Each chart has its own formatter, so setData can hand each one the list whose indexes that
     * chart's x values refer to.
     */
    private MyXFormatter allXFormatter;
    private MyXFormatter classXFormatter;
    private XAxis xAxis;

    @Override
    public void initData() {
        //绑定loading目标View
        getViewHelper().bindView(binding.llContent);
        getViewHelper().showLoadingView();
        //请求接口
        viewModel.requestFirstData();

        initChartClass();
        initChartAll();
    }

    /**
     * Scaling is off on both axes and the x granularity is 1, so labels fall only on whole
     * indexes, one per list entry. The left axis is inverted with a floor of 0, which draws rank 1
     * near the top and larger rank numbers lower down.
     */
    private void initChartClass() {
        binding.chartClass.getDescription().setEnabled(false);
        binding.chartClass.setTouchEnabled(true);
        binding.chartClass.setDragDecelerationFrictionCoef(0.9f);

        // enable dragging, disable scaling
        binding.chartClass.setDragEnabled(true);
        binding.chartClass.setScaleXEnabled(false);
        binding.chartClass.setScaleYEnabled(false);

        binding.chartClass.setDrawGridBackground(false);
        binding.chartClass.setHighlightPerDragEnabled(true);

        binding.chartClass.setBackgroundColor(Color.WHITE);

        xAxis = binding.chartClass.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(10f);
        xAxis.setTextColor(Color.rgb(255, 192, 56));
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        classXFormatter = new MyXFormatter();
        xAxis.setValueFormatter(classXFormatter);

        YAxis leftAxis = binding.chartClass.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setInverted(true);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularityEnabled(false);
        leftAxis.setTextColor(Color.rgb(255, 192, 56));

        YAxis rightAxis = binding.chartClass.getAxisRight();
        rightAxis.setEnabled(false);

        Legend legend = binding.chartClass.getLegend();
        legend.setEnabled(false);
    }

    /**
     * Same setup as initChartClass, applied to the whole-school chart and its own formatter.
     */
    private void initChartAll() {
        binding.chartAll.getDescription().setEnabled(false);
        binding.chartAll.setTouchEnabled(true);
        binding.chartAll.setDragDecelerationFrictionCoef(0.9f);

        // enable dragging, disable scaling
        binding.chartAll.setDragEnabled(true);
        binding.chartAll.setScaleXEnabled(false);
        binding.chartAll.setScaleYEnabled(false);

        binding.chartAll.setDrawGridBackground(false);
        binding.chartAll.setHighlightPerDragEnabled(true);

        binding.chartAll.setBackgroundColor(Color.WHITE);

        xAxis = binding.chartAll.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(10f);
        xAxis.setTextColor(Color.rgb(255, 192, 56));
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        allXFormatter = new MyXFormatter();
        xAxis.setValueFormatter(allXFormatter);

        YAxis leftAxis = binding.chartAll.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setInverted(true);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularityEnabled(false);
        leftAxis.setTextColor(Color.rgb(255, 192, 56));

        YAxis rightAxis = binding.chartAll.getAxisRight();
        rightAxis.setEnabled(false);

        Legend legend = binding.chartAll.getLegend();
        legend.setEnabled(false);
    }

    /**
     * Runs only after initChartClass, because classXFormatter is created there. Entry i gets x = i
     * and y = the class ranking of list.get(i). For example, three tests with class ranks 5, 2 and
     * 7 give the points (0,5), (1,2) and (2,7).
     */
    private void setClassDatas(List<ScoresEntity> list) {
        StatisticsClassMarkerView markerView = new StatisticsClassMarkerView(getContext(), list);
        markerView.setChartView(binding.chartClass);  // For bounds control
        binding.chartClass.setMarker(markerView); // Set the marker to the chart

        classXFormatter.setData(list);


        ArrayList<Entry> yVals1 = new ArrayList<>();
        for (int i=0; i < list.size(); i++) {
            float point = list.get(i).getRankingInClass();
            yVals1.add(new Entry(i, point));

        }

        // The x values are already ascending indexes, so the sort keeps this order. The chart
        // needs its entries ordered by x.
        Collections.sort(yVals1, new EntryXComparator());


        LineDataSet set1 = new LineDataSet(yVals1, "class");

        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setValueTextColor(ColorTemplate.getHoloBlue());

        set1.setDrawCircles(true);
        // Point labels are off; the marker set above is what gets attached for a touched point.
        set1.setDrawValues(false);
        set1.setHighLightColor(Color.rgb(244, 117, 117));
        set1.setHighlightEnabled(true);

        set1.setColor(Color.BLUE);
        set1.setCircleColor(Color.BLUE);
        set1.setLineWidth(1f);
        set1.setCircleRadius(4f);
        set1.setDrawCircleHole(false);
        set1.setValueTextSize(9f);
        // Fill is off, so the fill alpha and colour below take effect only if setDrawFilled is
        // turned on.
        set1.setDrawFilled(false);
        set1.setFillAlpha(65);
        set1.setFillColor(ColorTemplate.getHoloBlue());
        set1.setFormLineWidth(1f);
        set1.setFormSize(15.f);

        dataSets.add(set1); // add the data sets

        // create a data object with the data sets
        LineData data = new LineData(dataSets);
        // notifyDataSetChanged recomputes the chart's bounds for the new entries, and invalidate
        // redraws the chart with them.
        binding.chartClass.setData(data);
        binding.chartClass.notifyDataSetChanged();
        binding.chartClass.invalidate();
    }

    /**
     * Mirror of setClassDatas for the school-wide ranking. It reads getRankingInAll and uses
     * allXFormatter and chartAll.
     */
    private void setAllDatas(List<ScoresEntity> list) {
        StatisticsAllMarkerView markerView = new StatisticsAllMarkerView(getContext(), list);
        markerView.setChartView(binding.chartAll);  // For bounds control
        binding.chartAll.setMarker(markerView); // Set the marker to the chart

        allXFormatter.setData(list);

        ArrayList<Entry> yVals1 = new ArrayList<>();
        for (int i=0; i < list.size(); i++) {
            float point = list.get(i).getRankingInAll();
            yVals1.add(new Entry(i, point));
        }

        Collections.sort(yVals1, new EntryXComparator());


        LineDataSet set1 = new LineDataSet(yVals1, "all");

        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setValueTextColor(ColorTemplate.getHoloBlue());

        set1.setDrawCircles(true);
        set1.setDrawValues(false);
        set1.setHighLightColor(Color.rgb(244, 117, 117));
        set1.setHighlightEnabled(true);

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

        dataSets.add(set1); // add the data sets

        // create a data object with the data sets
        LineData data = new LineData(dataSets);
        binding.chartAll.setData(data);
        binding.chartAll.notifyDataSetChanged();
        binding.chartAll.invalidate();
    }


    @Override
    public void initViewObservable() {
        // rankingEvent is a SingleLiveEvent observed with this fragment as lifecycle owner, so
        // each posted list is handled once while the fragment is active.
        viewModel.uc.rankingEvent.observe(this, new Observer<List<ScoresEntity>>() {
            @Override
            public void onChanged(@Nullable List<ScoresEntity> list) {
                if (list != null && list.size() > 0) {
                    setClassDatas(list);
                    setAllDatas(list);
                } else {
                    // Removes the data from both charts so the old points do not stay on screen.
                    binding.chartClass.clearValues();
                    binding.chartAll.clearValues();
                }
            }
        });
    }

    @Override
    public void onRetry() {
        super.onRetry();
        //请求网络
        viewModel.requestFirstData();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_statistics;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    /**
     * Maps an axis value to the date of the list entry at that index. Values outside 0 to size-1
     * get an empty label; with 4 entries, x = 4.0 or -1.0 gives "". Fractional values are
     * truncated, so 2.6 reads entry 2.
     */
    public class MyXFormatter extends ValueFormatter {
        private final static String TAG = "MyXFormatter";

        private List<ScoresEntity> list;

        public void setData(List<ScoresEntity> list) {
            this.list = list;
        }

        @Override
        public String getFormattedValue(float value) {
            Log.d(TAG, "----->getFormattedValue: " + value);
            if (value >= 0 && value < list.size()) {
                return list.get((int)value).getDate();
            }
            return "";
        }
    }
}
