// Plain stand-in for the Tencent SuperPlayer demo module's play model (com.tencent.liteav, a video
// player, not rebuilt): the title and URL of the video to play.
package com.tencent.liteav.demo.play;

import java.util.ArrayList;

public class SuperPlayerModel {
    public String title;
    public String url;
    public String qualityName;
    public ArrayList<Object> multiURLs;
}
