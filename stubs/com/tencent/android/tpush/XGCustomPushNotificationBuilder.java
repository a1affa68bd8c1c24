// Stand-in for XG push's XGCustomPushNotificationBuilder (push service, plain stand-in): the
// notification layout and sound a push would be shown with.
package com.tencent.android.tpush;

import android.net.Uri;

public class XGCustomPushNotificationBuilder {
    private Uri sound;
    private int layoutId, textId, titleId, iconId, iconDrawableId, timeId;

    public void setSound(Uri sound) {
        this.sound = sound;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public void setLayoutTextId(int textId) {
        this.textId = textId;
    }

    public void setLayoutTitleId(int titleId) {
        this.titleId = titleId;
    }

    public void setLayoutIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setLayoutIconDrawableId(int iconDrawableId) {
        this.iconDrawableId = iconDrawableId;
    }

    public void setLayoutTimeId(int timeId) {
        this.timeId = timeId;
    }
}
