// Stand-in for the Tencent IM SDK's TIMGroupMemberResult (in-process IM replacement): the result
// of adding or removing one member (1 = done, 0 = nothing to do).
package com.tencent;

public class TIMGroupMemberResult {
    private final String user;
    private final long result;

    public TIMGroupMemberResult(String user, long result) {
        this.user = user;
        this.result = result;
    }

    public String getUser() {
        return user;
    }

    public long getResult() {
        return result;
    }
}
