// Stand-in for the Tencent IM SDK's TIMGroupBaseInfo (in-process IM replacement): one group of
// the logged-in user; the callers read nothing from it.
package com.tencent;

public class TIMGroupBaseInfo {
}
