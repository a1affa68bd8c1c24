// Stand-in for the whiteboard SDK's RectanglePatternReport (report service, plain stand-in).
package com.tencent.boardsdk.board.report;

public class RectanglePatternReport extends ReportItem {
}
