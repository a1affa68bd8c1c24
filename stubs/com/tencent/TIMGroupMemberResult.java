// Stand-in for the Tencent IM SDK's TIMGroupMemberResult (in-process IM replacement): the result
// of adding or removing one member; the callers read nothing from it.
package com.tencent;

public class TIMGroupMemberResult {
}
