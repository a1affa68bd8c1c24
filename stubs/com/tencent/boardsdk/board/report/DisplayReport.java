// Stand-in for the whiteboard SDK's DisplayReport (report service, plain stand-in).
package com.tencent.boardsdk.board.report;

public class DisplayReport extends ReportItem {
}
