// Stand-in for the TIC SDK's IMSDKHelper (classroom host, plain stand-in): classroom IM groups
// through the in-process Tencent IM stand-in.
package com.tencent.ticsdk.core;

import com.tencent.TIMCallBack;
import com.tencent.TIMGroupManager;
import com.tencent.TIMValueCallBack;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.ILiveFunc;

public class IMSDKHelper {
    private static final IMSDKHelper instance = new IMSDKHelper();

    public static IMSDKHelper getInstance() {
        return instance;
    }

    public void createGroup(String type, String groupId, final ILiveCallBack callBack) {
        TIMGroupManager.CreateGroupParam param = TIMGroupManager.getInstance().new CreateGroupParam();
        param.setGroupType(type);
        param.setGroupId(groupId);
        param.setGroupName(groupId);
        TIMGroupManager.getInstance().createGroup(param, new TIMValueCallBack<String>() {
            @Override
            public void onError(int code, String desc) {
                ILiveFunc.notifyError(callBack, "IMSDK", code, desc);
            }

            @Override
            public void onSuccess(String id) {
                ILiveFunc.notifySuccess(callBack, id);
            }
        });
    }

    public void deleteGroup(String groupId, final ILiveCallBack callBack) {
        TIMGroupManager.getInstance().deleteGroup(groupId, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                ILiveFunc.notifyError(callBack, "IMSDK", code, desc);
            }

            @Override
            public void onSuccess() {
                ILiveFunc.notifySuccess(callBack, 0);
            }
        });
    }
}
