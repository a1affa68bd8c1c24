// Stand-in for the Tencent IM SDK's TIMElemType (in-process IM replacement).
package com.tencent;

public enum TIMElemType {
    Text, Custom, File, GroupTips, GroupSystem
}
