// Stand-in for the whiteboard SDK's ShapeReportFactory (report service, plain stand-in): a report for a moved shape.
package com.tencent.boardsdk.board.report;

import com.tencent.boardsdk.board.shape.Stroke;

public class ShapeReportFactory {
    public static ReportItem create(Stroke shape) {
        return new ReportItem("shape", ReportItem.nextSeq(), System.currentTimeMillis(), null).setShape(shape);
    }
}
