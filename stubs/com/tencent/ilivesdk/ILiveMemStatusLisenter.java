// Stand-in for the iLive SDK's ILiveMemStatusLisenter (live audio/video host, plain stand-in):
// endpoint events of a room's members (camera, screen or media video on and off).
package com.tencent.ilivesdk;

public interface ILiveMemStatusLisenter {
    boolean onEndpointsUpdateInfo(int eventId, String[] updateList);
}
