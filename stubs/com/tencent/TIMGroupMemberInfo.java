// Stand-in for the Tencent IM SDK's TIMGroupMemberInfo (in-process IM replacement): one member of
// a group; the callers read nothing from it.
package com.tencent;

public class TIMGroupMemberInfo {
}
