// Stand-in for AndroidX Media3 (androidx.media3, not served): a plain player that renders nothing;
// its listeners see the states that the calls cause, timed by the main looper's clock.
package androidx.media3.common;

public final class C {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    public static final int AUDIO_CONTENT_TYPE_MUSIC = 2;
    public static final int USAGE_MEDIA = 1;

    private C() {
    }
}
