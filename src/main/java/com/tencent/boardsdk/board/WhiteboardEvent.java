/*
 * Groups the ordered actions that one operator performed on one board and converts them to JSON,
 * from JSON and into report items. On the sending side, addAction fills the list and buildJsonData
 * writes boardId, operator and each action's toJson output into an "actions" array. On the
 * receiving side, initFromJsonData reads the same keys, and parseAction maps each numeric "action"
 * code to an action class. buildReportData walks the actions in order, turning them into
 * ReportItem records and dispatching analytics events. The unfinished stroke is held in a static
 * field shared by every instance, so a stroke started in one event can be continued and finished
 * by later events.
 */
package com.tencent.boardsdk.board;

import android.util.Log;

import com.tencent.boardsdk.board.action.ActionType;
import com.tencent.boardsdk.board.action.BgColorAction;
import com.tencent.boardsdk.board.action.BoardAction;
import com.tencent.boardsdk.board.action.CancelBgAction;
import com.tencent.boardsdk.board.action.CircleAction;
import com.tencent.boardsdk.board.action.ClearAction;
import com.tencent.boardsdk.board.action.ClearAllAction;
import com.tencent.boardsdk.board.action.ClearDrawAction;
import com.tencent.boardsdk.board.action.ClearGroupDrawAction;
import com.tencent.boardsdk.board.action.DisplayAction;
import com.tencent.boardsdk.board.action.DragAction;
import com.tencent.boardsdk.board.action.EndAction;
import com.tencent.boardsdk.board.action.ImageAction;
import com.tencent.boardsdk.board.action.LineAction;
import com.tencent.boardsdk.board.action.MoveAction;
import com.tencent.boardsdk.board.action.PageCtrlAction;
import com.tencent.boardsdk.board.action.RectangleAction;
import com.tencent.boardsdk.board.action.ReleaseAction;
import com.tencent.boardsdk.board.action.SetBgAction;
import com.tencent.boardsdk.board.action.ShapeMoveAction;
import com.tencent.boardsdk.board.action.StartAction;
import com.tencent.boardsdk.board.action.TextAction;
import com.tencent.boardsdk.board.action.UpdateBgAction;
import com.tencent.boardsdk.board.report.BoardBgReport;
import com.tencent.boardsdk.board.report.CirclePatternReport;
import com.tencent.boardsdk.board.report.ClearDrawsReport;
import com.tencent.boardsdk.board.report.DisplayReport;
import com.tencent.boardsdk.board.report.DragReport;
import com.tencent.boardsdk.board.report.GlobalBgReport;
import com.tencent.boardsdk.board.report.ImageReport;
import com.tencent.boardsdk.board.report.LinePatternReport;
import com.tencent.boardsdk.board.report.PageSwitchReport;
import com.tencent.boardsdk.board.report.PointData;
import com.tencent.boardsdk.board.report.RectanglePatternReport;
import com.tencent.boardsdk.board.report.ReportItem;
import com.tencent.boardsdk.board.report.ShapeReportFactory;
import com.tencent.boardsdk.board.report.StrokeReport;
import com.tencent.boardsdk.board.report.TextReport;
import com.tencent.boardsdk.board.report.event.ReportDispatcher;
import com.tencent.boardsdk.board.report.event.ReportEvent;
import com.tencent.boardsdk.board.shape.Stroke;
import com.tencent.boardsdk.log.Logger;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WhiteboardEvent {
    private static final String TAG = "WhiteboardEvent";
    /**
     * Set to "#DEFAULT" by the one-argument constructor.
     */
    private String boardId;
    private String operator;
    /**
     * A LinkedList keeps insertion order, and both serialization and reporting follow that order.
     */
    private List<BoardAction> actions;

    public WhiteboardEvent(String operator) {
        this.operator = operator;
        this.boardId = "#DEFAULT";
        actions = new LinkedList<>();
    }

    public WhiteboardEvent(String operator, String boardId) {
        this.operator = operator;
        this.boardId = boardId;
        actions = new LinkedList<>();
    }

    /**
     * There is no null check, so a null action makes buildJsonData and buildReportData throw when
     * they call into it.
     */
    public void addAction(BoardAction action) {
        actions.add(action);
    }

    /**
     * Produces {"boardId", "operator", "actions": [...]}, which is the same shape that
     * initFromJsonData reads back.
     */
    public JSONObject buildJsonData() throws JSONException {
        JSONObject data = new JSONObject();
        data.put("boardId", boardId);
        data.put("operator", operator);
        JSONArray actionArray = new JSONArray();
        for (BoardAction action : actions) {
            JSONObject obj = action.toJson();
            actionArray.put(obj);
        }
        data.put("actions", actionArray);

        return data;
    }

    /**
     * 根据json中的action字段构造对应的动作对象
     * @param action 单个动作的json数据
     * @return 构造出的动作，未知类型返回null
     */
    private BoardAction parseAction(JSONObject action) throws JSONException {
        // getInt throws JSONException when "action" is missing or not numeric, which aborts
        // parsing of the whole event.
        int action_type = action.getInt("action");
        BoardAction ret = null;
        // A code with no case here, such as 4 or 5, leaves ret null, and initFromJsonData then
        // skips that entry.
        switch (action_type) {
            case 1:
                ret = new StartAction();
                break;
            case 2:
                ret = new EndAction();
                break;
            case 3:
                ret = new ReleaseAction();
                break;
            case 6:
                ret = new LineAction();
                break;
            case 7:
                ret = new RectangleAction();
                break;
            case 8:
                ret = new CircleAction();
                break;
            case 9:
                ret = new ShapeMoveAction();
                break;
            case 10:
                ret = new ImageAction();
                break;
            case 11:
                ret = new SetBgAction();
                break;
            case 12:
                ret = new ClearAction();
                break;
            case 13:
                ret = new TextAction();
                break;
            case 101:
                ret = new DisplayAction();
                break;
            case 102:
                ret = new ClearDrawAction();
                break;
            case 103:
                ret = new ClearGroupDrawAction();
                break;
            case 201:
                ret = new UpdateBgAction();
                break;
            case 202:
                ret = new CancelBgAction();
                break;
            case 203:
                ret = new BgColorAction();
                break;
            case 301:
                ret = new DragAction();
                break;
            case 401:
                ret = new PageCtrlAction();
                break;
            case 501:
                ret = new ClearAllAction();
                break;
        }
        if (ret != null) {
            // fromJson runs only after the concrete class is chosen, so each action reads its own
            // fields.
            ret.fromJson(action);
        }
        return ret;
    }

    /**
     * Only one unfinished stroke is tracked across all events, so a second START before an END
     * replaces the earlier stroke, which is then never reported.
     */
    private static StrokeReport currentStrokeReport;

    static {
        currentStrokeReport = null;
    }

    /**
     * Uses the manager's clock rather than the action's own timestamp; page-switch and background
     * reports take this value.
     */
    private long currentTimestamp() {
        return WhiteboardManager.getInstance().getTimestamp();
    }

    private static int nextSequence = 0;

    /**
     * Each moved shape becomes its own report with the operator taken from the shape. Shapes that
     * the factory cannot map, for which it returns null, are skipped.
     */
    private void addShapeMoveReports(List<ReportItem> reportList, String boardId, ShapeMoveAction action) {
        for (Stroke shape : action.getShapes()) {
            ReportItem report = ShapeReportFactory.create(shape);
            if (null == report) {
                continue;
            }
            report.setShape(shape).setBoardId(boardId);
            report.setBoardId(boardId);
            report.setOperator(shape.getOperator());
            reportList.add(report);
        }
    }

    private List<ReportItem> buildReportItems() {
        List<ReportItem> dataList = new LinkedList<>();

        for (BoardAction action : actions) {
            // MOVE actions are not logged because one stroke produces many of them.
            if (action.getType() != ActionType.MOVE) {
                Logger.i(TAG, "handleReportDataBuild->action: " + action.toString());
            }
            // Board and user ids are read from the manager for each action, so reports carry the
            // board shown at report time rather than this event's boardId field.
            String currentBoardId = WhiteboardManager.getInstance().getCurrentWhiteboardId();
            String currentUserId = WhiteboardManager.getInstance().getConfig().getUserId();
            long timeStamp = action.getTimestamp();
            switch (action.getType()) {
                case START:
                    StartAction startAction = (StartAction)action;
                    // Opens a new stroke with the next sequence number and the start's style, and
                    // records the start coordinates as its first point.
                    currentStrokeReport = new StrokeReport(ReportItem.nextSeq(), startAction.getTime(),
                                currentBoardId, operator,
                                startAction.getTime(), startAction.getColor(), startAction.getThickness(),
                                startAction.getStyle(), false);
                    currentStrokeReport.addPoint(new PointData(startAction.getTimestamp(), startAction.getX(), startAction.getY()));
                    break;
                case MOVE:
                    MoveAction moveAction = (MoveAction)action;
                    // A MOVE with no open stroke is logged and dropped.
                    if (null != currentStrokeReport) {
                        currentStrokeReport.addPoint(new PointData(moveAction.getTimestamp() ,moveAction.getX(), moveAction.getY()));
                        // The end time is refreshed on every point, so it always matches the
                        // latest point seen.
                        currentStrokeReport.setEndTime(moveAction.getTime());
                    } else {
                        Log.w(TAG, "handleReportDataBuild->ignore unexpect MOVE action");
                    }
                    break;
                case END:
                    // END is read through the MoveAction cast. Only here does a stroke reach the
                    // output: the final point is added, the stroke is appended, and the shared
                    // slot is cleared. For example, START and MOVE in one event and MOVE and END
                    // in the next give a single four-point StrokeReport in the second event's
                    // list.
                    moveAction = (MoveAction)action;
                    if (null != currentStrokeReport) {
                        currentStrokeReport.addPoint(new PointData(moveAction.getTimestamp() ,moveAction.getX(), moveAction.getY()));
                        currentStrokeReport.setEndTime(moveAction.getTime());
                        dataList.add(currentStrokeReport);
                        currentStrokeReport = null;
                        ReportDispatcher.getInstance().report(new ReportEvent<>("add_line", 0).setTarget(currentBoardId).setUserId(currentUserId).setTimestamp(timeStamp));
                    } else {
                        Log.w(TAG, "handleReportDataBuild->ignore unexpect END action");
                    }
                    break;
                case DRAG:
                    DragAction dragAction = (DragAction)action;
                    // Position and scale are truncated to int, so a scale of 1.8 is reported as 1.
                    DragReport dragReport = new DragReport(ReportItem.nextSeq(), dragAction.getTime(),
                    currentBoardId, (int)(dragAction.getX()), (int)(dragAction.getY()), (int)(dragAction.getScale()));
                    dataList.add(dragReport);
                    break;
                case DISPLAY:
                    dataList.add(new DisplayReport().setAction(action).setBoardId(currentBoardId));
                    ReportDispatcher.getInstance().report(new ReportEvent<>("display_line", 0).setTarget(currentBoardId).setUserId(currentUserId).setTimestamp(timeStamp));
                    break;
                case CLEAR:
                    ReportItem clearReport = new ReportItem("clean", ReportItem.nextSeq(), action.getActionTime(), currentBoardId);
                    dataList.add(clearReport);
                    ReportDispatcher.getInstance().report(new ReportEvent<>("clean", 0).setTarget(currentBoardId).setUserId(currentUserId).setTimestamp(timeStamp));
                    break;
                case CLEAR_DRAW:
                // Both clear-draw types produce the same ClearDrawsReport and "clean_draws" event.
                case CLEAR_GROUP_DRAW:
                    ClearDrawsReport report = new ClearDrawsReport(ReportItem.nextSeq(), action.getActionTime(), currentBoardId);
                    report.setAction(action);
                    dataList.add(report);
                    ReportDispatcher.getInstance().report(new ReportEvent<>("clean_draws", 0).setTarget(currentBoardId).setUserId(currentUserId).setTimestamp(timeStamp));
                    break;
                case LINE:
                    LinePatternReport linePatternReport = new LinePatternReport();
                    linePatternReport.setAction(action);
                    linePatternReport.setBoardId(currentBoardId);
                    linePatternReport.setOperator(operator);
                    dataList.add(linePatternReport);
                    ReportDispatcher.getInstance().report(new ReportEvent<>("add_pattern_line", 0).setTarget(currentBoardId).setUserId(currentUserId).setTimestamp(timeStamp));
                    break;
                case RECTANGLE:
                    RectanglePatternReport rectanglePatternReport = new RectanglePatternReport();
                    rectanglePatternReport.setAction(action);
                    rectanglePatternReport.setBoardId(currentBoardId);
                    rectanglePatternReport.setOperator(operator);
                    dataList.add(rectanglePatternReport);
                    ReportDispatcher.getInstance().report(new ReportEvent<>("add_pattern_rectangle", 0).setTarget(currentBoardId).setUserId(currentUserId).setTimestamp(timeStamp));
                    break;
                case CIRCLE:
                    CirclePatternReport circlePatternReport = new CirclePatternReport();
                    circlePatternReport.setAction(action);
                    circlePatternReport.setBoardId(currentBoardId);
                    circlePatternReport.setOperator(operator);
                    dataList.add(circlePatternReport);
                    ReportDispatcher.getInstance().report(new ReportEvent<>("add_pattern_circle", 0).setTarget(currentBoardId).setUserId(currentUserId).setTimestamp(timeStamp));
                    break;
                case UPDATE_BG:
                // Updating and cancelling a background share ImageReport; the analytics event
                // carries the report's url instead of a user id and timestamp.
                case CANCEL_BG:
                    ImageReport imageReport = new ImageReport();
                    imageReport.setAction(action);
                    imageReport.setBoardId(currentBoardId);
                    dataList.add(imageReport);
                    ReportDispatcher.getInstance().report(new ReportEvent<>("image", 0).setTarget(currentBoardId).setUrl(imageReport.getUrl()));
                    break;
                case PAGE_CTRL:
                    PageCtrlAction pageCtrlAction = (PageCtrlAction) action;
                    // The report takes both the action's timestamp and the manager's current time;
                    // the target board of the switch appears only in the analytics event.
                    PageSwitchReport switchReport = new PageSwitchReport("switchBoard", timeStamp, currentTimestamp(), currentBoardId);
                    dataList.add(switchReport);
                    ReportDispatcher.getInstance().report(new ReportEvent<>("switch_board", 0).setTarget(currentBoardId).setNextBoardId(pageCtrlAction.getNextBoardId()).setUserId(currentUserId).setTimestamp(timeStamp));
                    // A second "deleteBoards" report is added only when the list is non-empty; for
                    // example, two deleted ids give one switch report plus one delete report
                    // holding both ids.
                    if (pageCtrlAction.getDeletedBoardIds().size() > 0) {
                        PageSwitchReport deleteReport = new PageSwitchReport("deleteBoards", timeStamp, currentTimestamp(), currentBoardId);
                        deleteReport.getBoardIds().addAll(pageCtrlAction.getDeletedBoardIds());
                        dataList.add(deleteReport);
                    }
                    break;
                case SHAPE_MOVE:
                    addShapeMoveReports(dataList, currentBoardId, (ShapeMoveAction) action);
                    break;
                case BG_COLOR:
                    ReportItem reportItem;
                    BgColorAction colorAction = (BgColorAction) action;
                    // A global colour makes a GlobalBgReport with no board id; otherwise the board
                    // id comes from the action, not from the current board.
                    if (colorAction.isGlobal()) {
                        reportItem = new GlobalBgReport(ReportItem.nextSeq(), currentTimestamp(), colorAction.getColor());
                        ReportDispatcher.getInstance().report(new ReportEvent<>("set_global_bg", 0).setTarget(currentBoardId).setMessage(String.valueOf(colorAction.getColor())).setTarget(colorAction.getColor()));
                    } else {
                        reportItem = new BoardBgReport(ReportItem.nextSeq(), currentTimestamp(), colorAction.getBoardId(), colorAction.getColor());
                        ReportDispatcher.getInstance().report(new ReportEvent<>("set_board_bg", 0).setTarget(currentBoardId).setTarget(colorAction.getColor()));
                    }
                    dataList.add(reportItem);
                    break;
                case TEXT:
                    TextReport textReport = new TextReport();
                    textReport.setAction(action);
                    textReport.setBoardId(currentBoardId);
                    // The operator comes from the action, which initFromJsonData stamped with the
                    // event's operator; line and shape reports instead use the operator field
                    // directly.
                    textReport.setOperator(action.getOperator());
                    dataList.add(textReport);

                    ReportDispatcher.getInstance().report(new ReportEvent<>("add_text", 0).setTarget(currentBoardId).setTarget(((TextAction)action).getText()));
                    break;
                default:
                    // Any type not handled above is logged and adds nothing to the list.
                    Log.w(TAG, "buildReportData:: not support action type: " + action.getType());
                    break;
            }
        }

        return dataList;
    }

    public void initFromJsonData(JSONObject data) throws JSONException {
        // Returns early only when both keys are absent; if just one is present, getString for the
        // other throws JSONException.
        if (!data.has("operator") && !data.has("boardId")) {
            return;
        }
        this.operator = data.getString("operator");
        this.boardId = data.getString("boardId");
        // Parsed actions are appended to the existing list, so a second call adds to the earlier
        // actions instead of replacing them.
        JSONArray array = data.getJSONArray("actions");
        if (null == array) {
            Log.e(TAG, "no action array");
            return;
        }
        for (int i = 0; i < array.length(); i++) {
            BoardAction action = parseAction(array.getJSONObject(i));
            if (null != action) {
                // Every parsed action is stamped with the event's operator and board id,
                // overriding anything that fromJson read.
                action.setOperator(this.operator);
                action.setBoardId(boardId);
                Log.i(TAG, "initFromJsonData: " + action.toString());
                this.actions.add(action);
            }
        }
    }

    /**
     * Each call walks all actions again, dispatches their analytics events again and updates the
     * shared stroke state, so calling it twice on the same event repeats the reports.
     */
    public List<ReportItem> buildReportData() {
        return buildReportItems();
    }
    
    /**
     * Returns the live list, so changes to it affect later serialization and reporting.
     */
    public List<BoardAction> getActions() {
        return actions;
    }

    public String getBoardId() {
        return boardId;
    }

    public String getOperator() {
        return operator;
    }

    public void setBoardId(String boardId) {
        this.boardId = boardId;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }
}
