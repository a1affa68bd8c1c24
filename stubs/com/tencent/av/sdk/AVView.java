// Stand-in for the Tencent AV SDK's AVView (live video host, plain stand-in): a requested view.
package com.tencent.av.sdk;

public class AVView {
    public int videoSrcType;
}
