// Stand-in for AndroidX Media3 (androidx.media3, not served): a plain player that renders nothing;
// its listeners see the states that the calls cause, timed by the main looper's clock.
package androidx.media3.common;

import android.net.Uri;

public final class MediaItem {
    private final Uri uri;

    private MediaItem(Uri uri) {
        this.uri = uri;
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem(uri);
    }

    /**
     * Media3's MediaItem has no getUri; its uri sits in localConfiguration.
     */
    public Uri getUri() {
        return uri;
    }
}
