// Stand-in for PictureSelector's PictureConfig (com.luck.picture.lib, not served): the selection
// modes, the request code the app's screens handle, and the media kinds.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    // Request code the gallery result comes back with (the app also passes 188 for it).
    public static final int CHOOSE_REQUEST = 188;

    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;
}
