/*
 * Adapts the banner library's ImageLoader to Glide: whatever object the banner passes is handed to
 * Glide's load and shown in the given ImageView.
 */
package com.synetor.patriarch31.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object object, ImageView imageView) {
        Glide.with(context).load(object).into(imageView);
    }
}
