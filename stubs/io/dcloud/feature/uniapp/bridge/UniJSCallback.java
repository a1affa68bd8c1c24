// Stand-in for the uni-app host's JS callback (uni-app offline SDK, not served): invoke hands the
// JS side one reply and ends the callback; invokeAndKeepAlive hands one and keeps it for more.
package io.dcloud.feature.uniapp.bridge;

public interface UniJSCallback {
    void invoke(Object data);

    void invokeAndKeepAlive(Object data);
}
