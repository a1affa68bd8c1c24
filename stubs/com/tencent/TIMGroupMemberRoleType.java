// Stand-in for the Tencent IM SDK's TIMGroupMemberRoleType (in-process IM replacement): the
// callers only pass a role on, so it names none.
package com.tencent;

public enum TIMGroupMemberRoleType {
}
