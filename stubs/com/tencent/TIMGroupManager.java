// Stand-in for the Tencent IM SDK's TIMGroupManager (in-process IM replacement): groups and
// their members, kept in memory by the in-process relay.
package com.tencent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TIMGroupManager {
    private static final TIMGroupManager instance = new TIMGroupManager();
    private final Map<String, Set<String>> members = new LinkedHashMap<>();

    public static TIMGroupManager getInstance() {
        return instance;
    }

    /**
     * The group name, type, introduction, notification and join option setters keep nothing in
     * this stub, unlike the Tencent IM SDK, which creates the group with them; only the group id
     * is used.
     */
    public class CreateGroupParam {
        private String groupId;

        public void setIntroduction(String introduction) {
        }

        public void setNotification(String notification) {
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setGroupType(String groupType) {
        }

        public void setGroupName(String groupName) {
        }

        public void setAddOption(TIMGroupAddOpt addOpt) {
        }
    }

    public void createGroup(CreateGroupParam param, TIMValueCallBack<String> callBack) {
        if (members.containsKey(param.groupId)) {
            callBack.onError(10025, "group id has been used");
            return;
        }
        Set<String> set = new LinkedHashSet<>();
        set.add(TIMManager.getInstance().getLoginUser());
        members.put(param.groupId, set);
        callBack.onSuccess(param.groupId);
    }

    private boolean missing(String groupId, TIMCallBack callBack) {
        if (!members.containsKey(groupId)) {
            callBack.onError(10010, "group not found");
            return true;
        }
        return false;
    }

    public void modifyReceiveMessageOpt(String groupId, TIMGroupReceiveMessageOpt opt, TIMCallBack callBack) {
        if (!missing(groupId, callBack)) callBack.onSuccess();
    }

    public void applyJoinGroup(String groupId, String reason, TIMCallBack callBack) {
        if (!missing(groupId, callBack)) {
            members.get(groupId).add(TIMManager.getInstance().getLoginUser());
            callBack.onSuccess();
        }
    }

    public void quitGroup(String groupId, TIMCallBack callBack) {
        if (!missing(groupId, callBack)) {
            members.get(groupId).remove(TIMManager.getInstance().getLoginUser());
            callBack.onSuccess();
        }
    }

    public void deleteGroup(String groupId, TIMCallBack callBack) {
        if (!missing(groupId, callBack)) {
            members.remove(groupId);
            callBack.onSuccess();
        }
    }

    /**
     * In this stub, renaming a group or setting its join option, a member's role or a member's
     * silence only checks that the group exists and changes nothing, unlike the SDK.
     */
    public void modifyGroupName(String groupId, String groupName, TIMCallBack callBack) {
        if (!missing(groupId, callBack)) callBack.onSuccess();
    }

    public void modifyGroupAddOpt(String groupId, TIMGroupAddOpt addOpt, TIMCallBack callBack) {
        if (!missing(groupId, callBack)) callBack.onSuccess();
    }

    public void modifyGroupMemberInfoSetRole(String groupId, String user, TIMGroupMemberRoleType role, TIMCallBack callBack) {
        if (!missing(groupId, callBack)) callBack.onSuccess();
    }

    public void modifyGroupMemberInfoSetSilence(String groupId, String user, long time, TIMCallBack callBack) {
        if (!missing(groupId, callBack)) callBack.onSuccess();
    }

    public void inviteGroupMember(String groupId, List<String> users, TIMValueCallBack<List<TIMGroupMemberResult>> callBack) {
        change(groupId, users, true, callBack);
    }

    public void deleteGroupMember(String groupId, ArrayList<String> users, TIMValueCallBack<List<TIMGroupMemberResult>> callBack) {
        change(groupId, users, false, callBack);
    }

    public void deleteGroupMemberWithReason(String groupId, String reason, ArrayList<String> users, TIMValueCallBack<List<TIMGroupMemberResult>> callBack) {
        change(groupId, users, false, callBack);
    }

    private void change(String groupId, List<String> users, boolean add, TIMValueCallBack<List<TIMGroupMemberResult>> callBack) {
        Set<String> set = members.get(groupId);
        if (set == null) {
            callBack.onError(10010, "group not found");
            return;
        }
        List<TIMGroupMemberResult> results = new ArrayList<>();
        for (String user : users) {
            if (add) set.add(user); else set.remove(user);
            results.add(new TIMGroupMemberResult());
        }
        callBack.onSuccess(results);
    }

    public void getGroupMembers(String groupId, TIMValueCallBack<List<TIMGroupMemberInfo>> callBack) {
        Set<String> set = members.get(groupId);
        if (set == null) {
            callBack.onError(10010, "group not found");
            return;
        }
        // Each member gives an empty TIMGroupMemberInfo here, unlike the SDK, whose member info
        // names the user.
        List<TIMGroupMemberInfo> list = new ArrayList<>();
        for (int i = 0; i < set.size(); i++) {
            list.add(new TIMGroupMemberInfo());
        }
        callBack.onSuccess(list);
    }

    public void getGroupList(TIMValueCallBack<List<TIMGroupBaseInfo>> callBack) {
        List<TIMGroupBaseInfo> list = new ArrayList<>();
        for (Set<String> set : members.values()) {
            if (set.contains(TIMManager.getInstance().getLoginUser())) {
                list.add(new TIMGroupBaseInfo());
            }
        }
        callBack.onSuccess(list);
    }
}
