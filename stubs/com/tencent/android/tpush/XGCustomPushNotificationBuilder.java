// Stand-in for XG push's XGCustomPushNotificationBuilder (push service, plain stand-in): the
// notification layout and sound a push would be shown with; nothing is pushed, so they are not
// kept.
package com.tencent.android.tpush;

import android.net.Uri;

public class XGCustomPushNotificationBuilder {

    public void setSound(Uri sound) {
    }

    public void setLayoutId(int layoutId) {
    }

    public void setLayoutTextId(int textId) {
    }

    public void setLayoutTitleId(int titleId) {
    }

    public void setLayoutIconId(int iconId) {
    }

    public void setLayoutIconDrawableId(int iconDrawableId) {
    }

    public void setLayoutTimeId(int timeId) {
    }
}
