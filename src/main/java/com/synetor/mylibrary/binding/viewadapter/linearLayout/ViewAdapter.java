/*
 * Binding adapter that expands or collapses a LinearLayout from the boolean bound to
 * itemExpansion.
 */
package com.synetor.mylibrary.binding.viewadapter.linearLayout;

import android.databinding.BindingAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class ViewAdapter {
    @BindingAdapter(value = {"itemExpansion"}, requireAll = false)
    public static void itemExpansion(LinearLayout layout, boolean isClick) {
        // getLayoutParams is used without a null check, so the view must already have layout
        // params. Writing them back through setLayoutParams applies the new size.
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        if (isClick) {
            layout.setVisibility(View.VISIBLE);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width =ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            layout.setVisibility(View.GONE);
            // When collapsed, the view gets zero width and height as well as GONE.
            layoutParams.height = 0;
            layoutParams.width = 0;
        }
        layout.setLayoutParams(layoutParams);

    }
}
