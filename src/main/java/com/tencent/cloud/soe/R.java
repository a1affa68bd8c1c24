package com.tencent.cloud.soe;

/**
 * Resource identifier definitions.
 * {@hide}
 */
public final class R {
    private R() {}

    /**
     * String resource identifiers.
     * {@hide}
     */
    public static final class string {
        private string() {}
        public static int app_name = 2131886223;
    }
}
