/*
 * Chart marker for the whole-school score chart. On each highlight, refreshContent uses the
 * entry's x value as an index into the ScoresEntity list to show that record's title, school rank
 * and score, and getOffset centres the popup above the point.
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
import com.synetor.patriarch31.entity.ScoresEntity;

import java.util.List;

@SuppressLint("ViewConstructor")
public class StatisticsAllMarkerView extends MarkerView {
    private final TextView tvContent;
    private List<ScoresEntity> scoresEntities;

    public StatisticsAllMarkerView(Context context, List<ScoresEntity> scoresEntities) {
        super(context, R.layout.custom_marker_view);
        this.scoresEntities = scoresEntities;
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) e;
            // A CandleEntry is not looked up in the list; only its high value is shown, with no
            // decimals and with thousands separators, so 12345 appears as 12,345.
            tvContent.setText(Utils.formatNumber(ce.getHigh(), 0, true));
        } else {
            // x is truncated to an int index, so 1.0 shows the second record.
            ScoresEntity scoresEntity = scoresEntities.get((int) e.getX());
            tvContent.setText(String.format("%s 全校排名:%s 分数:%s", scoresEntity.getTitle(), scoresEntity.getRankingInAll(), scoresEntity.getMyScore()));
        }
        // Called after setText so that the base class measures and lays out the view with the new
        // text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
