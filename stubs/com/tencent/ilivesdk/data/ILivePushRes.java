// Stand-in for the iLive SDK's ILivePushRes (live audio/video host, plain stand-in).
package com.tencent.ilivesdk.data;

public class ILivePushRes {
}
