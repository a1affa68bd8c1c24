/*
 * Chart marker that pops up over a highlighted point with the details of one ranking record. The
 * chart calls refreshContent with the highlighted entry, which finds the matching row in the list
 * passed to the constructor and writes its text into tvContent; getOffset then places the popup
 * above the point.
 */
package com.synetor.patriarch31.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.entity.ExternalChengJiErrorInfoEntity;

import java.util.List;

@SuppressLint("ViewConstructor")
public class RankingAbnormalMarkerView extends MarkerView {
    private final TextView tvContent;
    private List<ExternalChengJiErrorInfoEntity.ListEntity> scoresEntities;

    public RankingAbnormalMarkerView(Context context, List<ExternalChengJiErrorInfoEntity.ListEntity> scoresEntities) {
        super(context, R.layout.custom_marker_view);
        this.scoresEntities = scoresEntities;
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) e;
            tvContent.setText(Utils.formatNumber(ce.getHigh(), 0, true));
        } else {
            // The x value, truncated to int, is the list index, so points must be plotted at x =
            // 0, 1, 2 … in list order; x = 2.0 shows the third record, and an x past the end
            // throws IndexOutOfBoundsException.
            ExternalChengJiErrorInfoEntity.ListEntity scoresEntity = scoresEntities.get((int) e.getX());
            tvContent.setText(String.format("%s 班级排名:%s 分数:%s",
                    scoresEntity.getTemplateTitle(),
                    scoresEntity.getRightRateClassOrder(),
                    scoresEntity.getStudentScore()));
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Half the width to the left and the full height up centres the popup just above the
        // point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
