package com.galrovex.uniplugin_bugly;

public final class R {
    private R() {

    }
}
