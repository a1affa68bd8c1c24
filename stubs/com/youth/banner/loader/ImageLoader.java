// Stand-in for Banner's image loader (com.youth.banner, not served): the app's subclass puts one
// banner image into a page's ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
