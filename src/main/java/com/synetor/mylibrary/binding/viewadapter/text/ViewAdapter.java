/*
 * Binding adapters for TextView background, text color and HTML content. The html adapter first
 * sets the plain Html.fromHtml result. It then hands the same markup to HtmlText, whose image
 * loader resolves relative image paths against RichTextConstant's base. The images are fetched as
 * bitmaps with Glide, and the result goes back through the library callback.
 */
package com.synetor.mylibrary.binding.viewadapter.text;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.synetor.mylibrary.constant.RichTextConstant;

import java.util.List;

import me.goldze.mvvmhabit.utils.RegexUtils;
import me.wcy.htmltext.HtmlImageLoader;
import me.wcy.htmltext.HtmlText;
import me.wcy.htmltext.OnTagClickListener;

public final class ViewAdapter {

    @BindingAdapter("background")
    public static void setBackgroundResource(TextView textView, int resourceId) {
        textView.setBackgroundResource(resourceId);
    }

    @BindingAdapter("textColor")
    public static void setTextColor(TextView textView, int colorId) {
        // colorId is a color resource id, not a color value, and it is resolved through the
        // context's resources before being applied.
        textView.setTextColor(textView.getContext().getResources().getColor(colorId));
    }

    @BindingAdapter(value = {"html"}, requireAll = false)
    public static void setHtml(TextView textView, String html) {
        //html变化时会自动调用
        if (html == null) {
            textView.setText(null);
            return;
        }
        // This gives the view text at once. HtmlText.into below then renders the same markup again
        // with its image loader.
        textView.setText(Html.fromHtml(html));
        HtmlText.from(html).setImageLoader(new HtmlImageLoader() {
            @Override
            public void loadImage(final String url, final Callback callback) {
                String baseUrl = url;
                // relative image paths are resolved against the rich text host
                if (!RegexUtils.isURL(baseUrl)) {
                    // String.format only concatenates the base and the path and adds no separator.
                    // For example, "img/a.png" is appended directly after the rich text host.
                    baseUrl = String.format("%s%s", RichTextConstant.getBaseRichUrl(), baseUrl);
                }
                // Results go only to the library callback: the decoded bitmap on success, or
                // onLoadFailed otherwise.
                Glide.with(textView.getContext())
                        .asBitmap()
                        .load(baseUrl)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                callback.onLoadComplete(resource);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                callback.onLoadFailed();
                            }
                        });
            }

            @Override
            public int getMaxWidth() {
                // control the image max-width
                return textView.getContext().getResources().getDisplayMetrics().widthPixels - textView.getPaddingLeft() - textView.getPaddingRight();
            }

            @Override
            public boolean fitWidth() {
                // the image can fit width when it's width is smaller than control's
                return true;
            }

            @Nullable
            @Override
            public Drawable getDefaultDrawable() {
                // show this drawable when loading the image
                return null;
            }

            @Nullable
            @Override
            public Drawable getErrorDrawable() {
                // show this drawable when loading image failed
                return null;
            }
        }).setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onImageClick(Context context, List<String> imageUrlList, int position) {
            }

            @Override
            public void onLinkClick(Context context, String url) {
            }
        }).into(textView);
    }
}
