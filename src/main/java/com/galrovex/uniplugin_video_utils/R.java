package com.galrovex.uniplugin_video_utils;

public final class R {
    private R() { }
}
