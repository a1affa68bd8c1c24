/*
 * Binding adapter that sets an ImageView's picture from the drawable resource id bound to
 * imageRes.
 */
package com.synetor.mylibrary.binding.viewadapter.image;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

public final class ViewAdapter {

    @BindingAdapter(value = {"imageRes"}, requireAll = false)
    public static void setImageUri(ImageView imageView, int imageRes) {
        imageView.setImageResource(imageRes);
    }
}
