// Stand-in for the whiteboard SDK's CirclePatternReport (report service, plain stand-in).
package com.tencent.boardsdk.board.report;

public class CirclePatternReport extends ReportItem {
}
