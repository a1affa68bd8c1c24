// Stand-in for the TIC SDK's IClassEventListener (classroom host, plain stand-in).
package com.tencent.ticsdk.listener;

import com.tencent.ilivesdk.ILiveCallBack;

import java.util.List;

public interface IClassEventListener {
    void onLiveVideoDisconnect(int errCode, String errMsg);

    void onClassroomDestroy();

    void onMemberJoin(List<String> identifierList);

    void onMemberQuit(List<String> identifierList);

    void onRecordTimestampRequest(ILiveCallBack<Long> timeCallback);
}
