// Stand-in for the Tencent IM SDK's TIMGroupMemberInfo (in-process IM replacement).
package com.tencent;

public class TIMGroupMemberInfo {
    private final String user;

    public TIMGroupMemberInfo(String user) {
        this.user = user;
    }

    public String getUser() {
        return user;
    }
}
