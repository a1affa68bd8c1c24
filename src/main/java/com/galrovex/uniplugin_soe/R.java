package com.galrovex.uniplugin_soe;

public final class R {
    private R() {
    }
}
