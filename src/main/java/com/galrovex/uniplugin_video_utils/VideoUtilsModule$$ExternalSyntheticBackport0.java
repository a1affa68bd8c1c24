/*
 * Declares an empty final class with no members or behaviour.
 */
package com.galrovex.uniplugin_video_utils;

public final /* synthetic */ class VideoUtilsModule$$ExternalSyntheticBackport0 {

}
