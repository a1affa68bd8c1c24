/*
 * Adds no behavior to the library's TagFlowLayout; its two constructors only pass context and
 * attributes on, so XML can name this package.
 */
package com.synetor.mylibrary.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 答案图片的标签布局：即 zhy 的 TagFlowLayout（setAdapter(TagAdapter)、setOnTagClickListener）
 */
public class TagFlowLayout extends com.zhy.view.flowlayout.TagFlowLayout {

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
