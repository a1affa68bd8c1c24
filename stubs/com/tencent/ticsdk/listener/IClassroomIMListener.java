// Stand-in for the TIC SDK's classroom IM listener (classroom host, plain stand-in).
package com.tencent.ticsdk.listener;

import com.tencent.TIMMessage;

public interface IClassroomIMListener {
    void onRecvMessage(TIMMessage message);

    void onRecvTextMsg(int type, String fromId, String text);

    void onRecvCustomMsg(int type, String fromId, byte[] data);
}
