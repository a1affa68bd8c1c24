/*
 * Supplies the host parts that the URL constant classes build on. getBaseUrl returns a host ending
 * in "/", and subclasses put a host prefix in front of it and a path after it. getBaseRichUrl
 * returns the rich text host with no trailing slash.
 */
package com.synetor.mylibrary.constant;

public class URLConstantBase {
    /**
     * These two fields are not final and can be reassigned. Constants built from getBaseRichUrl at
     * class initialization would not pick up such a change.
     */
    public static String BASE_RICH_TEST = "http://webeditor.app-test.example";
    public static String BASE_RICH_OFFICIAL = "http://webeditor.app-main.example";

    private static final String BASE_OFFICIAL = "app-main.example/";

    private static final String BASE_TEST = "app-test.example/";

    private static final boolean isOfficial = true;

    public static final String getBaseUrl() {
        if (isOfficial == true) {
            return BASE_OFFICIAL;
        } else {
            return BASE_OFFICIAL;
        }
    }

    public static final String getBaseRichUrl() {
        if (isOfficial == true) {
            return BASE_RICH_OFFICIAL;
        } else {
            return BASE_RICH_OFFICIAL;
        }
    }

}
