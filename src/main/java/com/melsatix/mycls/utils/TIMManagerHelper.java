/*
 * Static wrappers around the messaging SDK's TIMManager and TIMGroupManager singletons for sending
 * custom messages and managing groups. Each send builds a TIMMessage holding one TIMCustomElem
 * whose payload is the string's bytes, then sends it to a one-to-one or group conversation chosen
 * by id; the overloads without a callback only log or toast the outcome. Group creation goes
 * through receiveAllAfterCreate, which requests the receive-and-notify option for the new group
 * and then reports success; the remaining methods pass their arguments to the group manager
 * unchanged.
 */
package com.melsatix.mycls.utils;

import android.support.annotation.NonNull;
import android.util.Log;

import com.tencent.TIMCallBack;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMCustomElem;
import com.tencent.TIMGroupAddOpt;
import com.tencent.TIMGroupBaseInfo;
import com.tencent.TIMGroupManager;
import com.tencent.TIMGroupMemberInfo;
import com.tencent.TIMGroupMemberResult;
import com.tencent.TIMGroupMemberRoleType;
import com.tencent.TIMGroupReceiveMessageOpt;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class TIMManagerHelper {
    private TIMConversation myConversation = null;

    public static void sendCommonMsg(String id, String customMsg) {
        // Fire-and-forget one-to-one send: the caller gets no result, and failures only reach the
        // log.
        TIMMessage msg = new TIMMessage();
        //添加自定义内容
        TIMCustomElem elem = new TIMCustomElem();
        //设置自定义扩展数据
        elem.setData(customMsg.getBytes());
//添加到消息中
        if (msg.addElement(elem) != 0) {
            // A non-zero return from addElement stops the send before any conversation is fetched.
            Log.d("TAG", "addElement failed");
            return;
        }
        // 通过会话发送消息
        TIMManager.getInstance().getConversation(
                TIMConversationType.C2C,    //会话类型：单聊
                id)                      //会话对方用户帐号
                .sendMessage(msg, new TIMValueCallBack<TIMMessage>() {//发送消息回调
                    @Override
                    public void onError(int code, String desc) {//发送消息失败
                        //错误码code和错误描述desc，可用于定位请求失败原因
                        Log.d("TAG", "send message failed. code: " + code + " errmsg: " + desc);
                    }

                    @Override
                    public void onSuccess(TIMMessage msg) {//发送消息成功
                        Log.d("TAG", "SendMsg ok");
                    }
        });
    }

    public static void sendCommonMsg(String id, String customMsg, TIMValueCallBack<TIMMessage> timValueCallBack) {
        // When addElement fails this returns without calling timValueCallBack, so a caller must
        // not rely on that callback always firing.
        TIMMessage msg = new TIMMessage();
        //添加自定义内容
        TIMCustomElem elem = new TIMCustomElem();
        //设置自定义扩展数据
        elem.setData(customMsg.getBytes());
//添加到消息中
        if (msg.addElement(elem) != 0) {
            Log.d("TAG", "addElement failed");
            return;
        }
        // 通过会话发送消息
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, id).sendMessage(msg, timValueCallBack);


    }

    /**
     * 发送Group消息
     */
    public static void sendGroupMsg(String id, String customMsg) {
// 创建会话

        TIMConversation myConversation = TIMManager.getInstance().getConversation(
                TIMConversationType.Group,//会话类型为群组
                id);//群组Id
        // Same message building as sendCommonMsg, but sent through the group conversation for id,
        // and both outcomes are shown as toasts as well as logged.
        TIMMessage msg = new TIMMessage();
        //添加自定义内容
        TIMCustomElem elem = new TIMCustomElem();
        //设置自定义扩展数据
        elem.setData(customMsg.getBytes());
//添加到消息中
        if (msg.addElement(elem) != 0) {
            Log.d("TAG", "addElement failed");
            return;
        }
        myConversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                ToastUtils.showLong("发送失败");
                Log.d("TAG", "send message failed. code: " + i + " errmsg: " + s);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                ToastUtils.showLong("发送成功");
                Log.e("TAG", "SendMsg ok");
            }
        });
    }

    /**
     * 发送Group消息
     */
    public static void sendGroupMsg(String id, String customMsg, TIMValueCallBack<TIMMessage> timValueCallBack) {
// 创建会话

        TIMConversation myConversation = TIMManager.getInstance().getConversation(
                TIMConversationType.Group,//会话类型为群组
                id);//群组Id
        // As in the one-to-one overload, an addElement failure returns without invoking
        // timValueCallBack.
        TIMMessage msg = new TIMMessage();
        //添加自定义内容
        TIMCustomElem elem = new TIMCustomElem();
        //设置自定义扩展数据
        elem.setData(customMsg.getBytes());
//添加到消息中
        if (msg.addElement(elem) != 0) {
            Log.d("TAG", "addElement failed");
            return;
        }
        myConversation.sendMessage(msg, timValueCallBack);
    }

    //创建公开群
    public static void createPublicGroup(String groupId, String groupName, TIMValueCallBack<String> timCallBack) {
        // Introduction and notice are fixed texts and the group name is prefixed, so groupName
        // "101" becomes "GroupName101"; TIM_GROUP_ADD_ANY lets users join without approval.
        TIMGroupManager.CreateGroupParam param = TIMGroupManager.getInstance().new CreateGroupParam();
        param.setIntroduction("示例公司群组的简介");
        param.setNotification("示例公司群公告");
        param.setGroupId(groupId);
        param.setGroupType("Public");
        param.setGroupName("GroupName" + groupName);
        param.setAddOption(TIMGroupAddOpt.TIM_GROUP_ADD_ANY);
        //创建高级群
        TIMGroupManager.getInstance().createGroup(param, receiveAllAfterCreate(timCallBack));//timCallBack参数创建成功后回调返回群组的id
    }

    //创建聊天室
    public static void createAVChatRoomGroup(String groupId, String groupName, TIMValueCallBack<String> timCallBack) {
        // Same settings as createPublicGroup except the group type "AVChatRoom".
        TIMGroupManager.CreateGroupParam param = TIMGroupManager.getInstance().new CreateGroupParam();
        param.setIntroduction("示例公司群组的简介");
        param.setNotification("示例公司群公告");
        param.setGroupId(groupId);
        param.setGroupType("AVChatRoom");
        param.setGroupName("GroupName" + groupName);
        param.setAddOption(TIMGroupAddOpt.TIM_GROUP_ADD_ANY);
//创建高级群
        TIMGroupManager.getInstance().createGroup(param, receiveAllAfterCreate(timCallBack));//timCallBack参数创建成功后回调返回群组的id
    }

    /**
     * Wraps the caller's callback so a successful creation also requests ReceiveAndNotify for the
     * new group; a null callback is allowed and simply skipped.
     */
    private static TIMValueCallBack<String> receiveAllAfterCreate(final TIMValueCallBack<String> timCallBack) {
        return new TIMValueCallBack<String>() {
            @Override
            public void onError(int code, String desc) {
                if (timCallBack != null) {
                    timCallBack.onError(code, desc);
                }
            }

            @Override
            public void onSuccess(String createdGroupId) {
                //设置全员接收信息模式
                TIMGroupManager.getInstance().modifyReceiveMessageOpt(createdGroupId, TIMGroupReceiveMessageOpt.ReceiveAndNotify, new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        ToastUtils.showLong(code + desc);
                    }

                    @Override
                    public void onSuccess() {
                        ToastUtils.showLong("success");
                    }

                });
                // The caller is told of success right after the option request is sent, without
                // waiting for it; that request's own result is only shown as a toast.
                if (timCallBack != null) {
                    timCallBack.onSuccess(createdGroupId);
                }
            }
        };
    }


    //加入群组
    public static void joinGroup(String groupId, String reason, TIMCallBack timCallBack) {

        // The group id is appended to the reason text, so reason "apply" and group "g1" send
        // "applyg1".
        TIMGroupManager.getInstance().applyJoinGroup(groupId, reason + groupId, timCallBack);
    }

    //退出群组
    public static void quitGroup(String groupId, TIMCallBack timCallBack) {
        TIMGroupManager.getInstance().quitGroup(groupId, timCallBack);
    }

    /**
     * 删除群聊
     */
    public static void deleteGroup(@NonNull String groupId, @NonNull TIMCallBack timCallBack) {
        TIMGroupManager.getInstance().deleteGroup(groupId, timCallBack);
    }

    //修改群名称
    public static void modifyGroupName(String groupId, String groupName, TIMCallBack timCallBack) {
        TIMGroupManager.getInstance().modifyGroupName(groupId, groupName, timCallBack);
    }

    //修改入群申请选项
    public static void modifyGroupAddOpt(String groupId, TIMGroupAddOpt groupAddOpt, TIMCallBack timCallBack) {
        TIMGroupManager.getInstance().modifyGroupAddOpt(groupId, groupAddOpt, timCallBack);
    }

    //修改群成员的角色
    public static void modifyGroupMemberInfoSetRole(String groupId, String user, TIMGroupMemberRoleType role, TIMCallBack callBack) {
        TIMGroupManager.getInstance().modifyGroupMemberInfoSetRole(groupId, user, role, callBack);
    }

    //邀请群成员
    public static void inviteGroupMember(String groupId, List<String> members, TIMValueCallBack<List<TIMGroupMemberResult>> timValueCallBack) {
        TIMGroupManager.getInstance().inviteGroupMember(groupId, members, timValueCallBack);
    }

    //删除群聊里面的人
    public static void deleteGroupMember(String groupId, ArrayList<String> userList, TIMValueCallBack<List<TIMGroupMemberResult>> callback) {
        TIMGroupManager.getInstance().deleteGroupMember(groupId, userList, callback);
    }

    /**
     * 删除群聊里面的人，并附带原因
     *
     * @param groupId  群组Id
     * @param why      删除原因
     * @param userList 要删除的成员
     * @param callback 回调
     */
    public static void deleteGroupMemberWithReason(String groupId, String why, ArrayList<String> userList, TIMValueCallBack<List<TIMGroupMemberResult>> callback) {
        TIMGroupManager.getInstance().deleteGroupMemberWithReason(groupId, why, userList, callback);
    }

    //获取群组成员列表
    public static void getGroupMembers(String groupId, TIMValueCallBack<List<TIMGroupMemberInfo>> timValueCallBack) {
        TIMGroupManager.getInstance().getGroupMembers(groupId, timValueCallBack);
    }

    //获取用户加入的群组列表
    public static void getGroupList(@NonNull TIMValueCallBack<List<TIMGroupBaseInfo>> listTIMValueCallBack) {
        TIMGroupManager.getInstance().getGroupList(listTIMValueCallBack);
    }

    /**
     * 禁言指定用户
     *
     * @param groupId groupId
     * @param userId  userId
     * @param time    禁言时长
     * @param callBack 回调
     */
    public static void setSilenceAll(String groupId, String userId, long time, TIMCallBack callBack) {
        // Calls modifyGroupMemberInfoSetSilence for the single userId, passing time to the SDK
        // unchanged.
        TIMGroupManager.getInstance().modifyGroupMemberInfoSetSilence(groupId,userId,time,callBack);
    }
}
