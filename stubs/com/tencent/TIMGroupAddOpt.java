// Stand-in for the Tencent IM SDK's TIMGroupAddOpt (in-process IM replacement).
package com.tencent;

public enum TIMGroupAddOpt {
    TIM_GROUP_ADD_ANY
}
