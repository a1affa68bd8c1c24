// Stand-in for the Tencent IM SDK's TIMGroupTipsType (in-process IM replacement).
package com.tencent;

public enum TIMGroupTipsType {
    Join, Quit, Kick
}
