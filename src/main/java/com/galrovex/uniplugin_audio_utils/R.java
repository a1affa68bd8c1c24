package com.galrovex.uniplugin_audio_utils;

public final class R {
	private R() {
	}
}
