// Stand-in for html-text's click listener (me.wcy.htmltext, not served): told of taps on an image
// (with all the image URLs and its index) or on a link of the HTML text.
package me.wcy.htmltext;

import android.content.Context;

import java.util.List;

public interface OnTagClickListener {
    void onImageClick(Context context, List<String> imageUrlList, int position);

    void onLinkClick(Context context, String url);
}
