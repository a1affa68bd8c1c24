// Stand-in for the whiteboard SDK's TextReport (report service, plain stand-in).
package com.tencent.boardsdk.board.report;

public class TextReport extends ReportItem {
}
