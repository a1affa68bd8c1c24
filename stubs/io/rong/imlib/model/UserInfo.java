// Stand-in for RongCloud IMLib's UserInfo (in-process IM replacement): id and display name of
// a user, as kept in the kit's user cache (the portrait is not kept).
package io.rong.imlib.model;

import android.net.Uri;

public class UserInfo {
    private final String userId;
    private final String name;

    public UserInfo(String userId, String name, Uri portraitUri) {
        this.userId = userId;
        this.name = name;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }
}
