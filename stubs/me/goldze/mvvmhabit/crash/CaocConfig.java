// Plain stand-in for MVVMHabit's crash-screen configuration (me.goldze.mvvmhabit.crash). No crash
// screen is shown here (the host reports crashes itself), so the builder takes the app's
// settings and nothing reads them.
package me.goldze.mvvmhabit.crash;

import android.app.Activity;

public class CaocConfig {

    public static class Builder {

        public static Builder create() {
            return new Builder();
        }

        public Builder backgroundMode(int backgroundMode) {
            return this;
        }

        public Builder enabled(boolean enabled) {
            return this;
        }

        public Builder showErrorDetails(boolean showErrorDetails) {
            return this;
        }

        public Builder showRestartButton(boolean showRestartButton) {
            return this;
        }

        public Builder trackActivities(boolean trackActivities) {
            return this;
        }

        public Builder minTimeBetweenCrashesMs(int minTimeBetweenCrashesMs) {
            return this;
        }

        public Builder errorDrawable(Integer errorDrawable) {
            return this;
        }

        public Builder restartActivity(Class<? extends Activity> restartActivityClass) {
            return this;
        }

        /**
         * In CustomActivityOnCrash, apply() makes these settings the active crash configuration;
         * this stub keeps nothing.
         */
        public void apply() {
        }
    }
}
