// Plain stand-in for the Pgyer update SDK (com.pgyersdk, a distribution service, not rebuilt): the
// builder takes the update options and register() checks for an update, which finds none.
package com.pgyersdk.update;

import android.util.Log;

public class PgyUpdateManager {

    public static class Builder {
        private boolean forced;
        private boolean userCanRetry;
        private boolean deleteHistroyApk;

        public Builder setForced(boolean forced) {
            this.forced = forced;
            return this;
        }

        public Builder setUserCanRetry(boolean userCanRetry) {
            this.userCanRetry = userCanRetry;
            return this;
        }

        public Builder setDeleteHistroyApk(boolean deleteHistroyApk) {
            this.deleteHistroyApk = deleteHistroyApk;
            return this;
        }

        public void register() {
            Log.i("PgyUpdateManager", "no update (forced=" + forced + ", retry=" + userCanRetry
                    + ", deleteApk=" + deleteHistroyApk + ")");
        }
    }
}
