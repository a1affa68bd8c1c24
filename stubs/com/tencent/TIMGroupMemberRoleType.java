// Stand-in for the Tencent IM SDK's TIMGroupMemberRoleType (in-process IM replacement).
package com.tencent;

public enum TIMGroupMemberRoleType {
    Owner, Admin, Normal
}
