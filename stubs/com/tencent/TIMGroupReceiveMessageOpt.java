// Stand-in for the Tencent IM SDK's TIMGroupReceiveMessageOpt (in-process IM replacement).
package com.tencent;

public enum TIMGroupReceiveMessageOpt {
    ReceiveAndNotify
}
