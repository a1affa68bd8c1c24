/*
 * Binding adapters that show a NineGridTestLayout with a list of URLs, or hide it when there are
 * none. One adapter takes a comma-separated string and the other a ready list.
 */
package com.synetor.mylibrary.binding.viewadapter.NineGridTestLayout;

import android.databinding.BindingAdapter;
import android.view.View;

import com.synetor.mylibrary.view.nineGridLayout.NineGridTestLayout;

import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

public final class ViewAdapter {

    @BindingAdapter(value = {"urlStr", "isShowAll"}, requireAll = false)
    public static void setNineGridLayout(NineGridTestLayout nineGridTestLayout, String urlStr, Boolean isShowAll) {
        if(!StringUtils.isEmpty(urlStr)){
            // For example, "a.png,b.png" splits into a two-item list. Arrays.asList returns a
            // fixed-size list backed by the split array.
            List<String> list = Arrays.asList(urlStr.split(","));
            nineGridTestLayout.setVisibility(View.VISIBLE);
            // With requireAll false, an unbound isShowAll arrives as null, and it defaults to true
            // here and in the list adapter.
            nineGridTestLayout.setIsShowAll(isShowAll==null?true :isShowAll);
            nineGridTestLayout.setUrlList(list);
        }else {
            nineGridTestLayout.setVisibility(View.GONE);
        }
    }

    @BindingAdapter(value = {"urlList", "isShowAll"}, requireAll = false)
    public static void setNineGridLayout(NineGridTestLayout nineGridTestLayout, List<String> urlList,Boolean isShowAll) {
        // An empty list hides the view, the same as null.
        if(urlList!=null && urlList.size()>0){
            nineGridTestLayout.setVisibility(View.VISIBLE);
            nineGridTestLayout.setIsShowAll(isShowAll==null?true :isShowAll);
            nineGridTestLayout.setUrlList(urlList);
        }else {
            nineGridTestLayout.setVisibility(View.GONE);
        }

    }
}
