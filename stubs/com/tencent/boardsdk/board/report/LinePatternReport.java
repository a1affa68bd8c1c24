// Stand-in for the whiteboard SDK's LinePatternReport (report service, plain stand-in).
package com.tencent.boardsdk.board.report;

public class LinePatternReport extends ReportItem {
}
