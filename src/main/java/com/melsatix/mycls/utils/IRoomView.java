/*
 * Callbacks a classroom screen implements to learn of room join and quit results, errors and
 * disconnects, departing members, and requests to re-join, re-login, close or finish.
 */
package com.melsatix.mycls.utils;

import java.util.List;

/**
 * 课堂界面回调，由RoomHelper通知
 */
public interface IRoomView {

    void onJoinRoomSucc();

    void onJoinRoomFail(String module, int code, String errMsg);

    void onQuitRoomSucc();

    void onQuitRoomFail(String module, int code, String errMsg);

    void onException(int errType, int errCode, String errMsg);

    void onRoomDisconnect(int code, String errMsg);

    void onVedioRequestErr(int requestType, String requestId);

    void onMemberQuit(List<String> quitList);

    void onCallExitDialog();

    void onClassroomDestroy();

    void onReJoinMeet();

    void onReLoginIM();

    void onFinishAct();
}
