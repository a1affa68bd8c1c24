// Stand-in for the whiteboard SDK's WhiteboardManager (whiteboard service and canvas, plain
// stand-in). It keeps the board config, the current board and the board events received from the
// classroom group; getBoardData answers with those events (the board history kept by the
// whiteboard server is not rebuilt), so a classroom join completes. A background picture is taken
// from its local file; it is not uploaded to COS, so the COS config is not kept.
package com.tencent.boardsdk.board;

import android.content.Context;

import com.tencent.boardsdk.config.PaintType;
import com.tencent.boardsdk.config.WhiteboardConfig;
import com.tencent.boardsdk.cos.CosConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WhiteboardManager {
    private static final WhiteboardManager instance = new WhiteboardManager();
    private WhiteboardConfig config = new WhiteboardConfig();
    private WhiteboardEventListener eventListener;
    private String currentBoardId = "#DEFAULT";
    private String background;
    private final List<WhiteboardEvent> events = new ArrayList<>();

    public static WhiteboardManager getInstance() {
        return instance;
    }

    public void init(Context context, WhiteboardConfig config) {
        this.config = config;
    }

    public WhiteboardConfig getConfig() {
        return config;
    }

    public void setPaintType(PaintType paintType) {
        config.setPaintType(paintType);
    }

    public void setEventListener(WhiteboardEventListener listener) {
        eventListener = listener;
    }

    public void setCosConfig(CosConfig cosConfig) {
    }

    public void release() {
        events.clear();
        background = null;
        currentBoardId = "#DEFAULT";
    }

    public long getTimestamp() {
        return eventListener != null ? eventListener.getTimestamp() : System.currentTimeMillis();
    }

    public String getCurrentWhiteboardId() {
        return currentBoardId;
    }

    public String getBackground() {
        return background;
    }

    public void getBoardData(IWbCallBack callBack) {
        callBack.onSuccess(new ArrayList<>(events));
    }

    public void onReceive(String boardId, List<WhiteboardEvent> list) {
        currentBoardId = boardId;
        events.addAll(list);
    }

    public void clearAllWithRoomId(int roomId, String userId, String userSig, IWbCallBack callBack) {
        events.clear();
        callBack.onSuccess(roomId);
    }

    public void setBoardBackGround(String path, boolean global, IWbCallBack<String> callBack) {
        if (path == null || !new File(path).isFile()) {
            callBack.onError("BoardSDK", -1, "file not found: " + path);
            return;
        }
        background = path;
        callBack.onSuccess(path);
    }
}
