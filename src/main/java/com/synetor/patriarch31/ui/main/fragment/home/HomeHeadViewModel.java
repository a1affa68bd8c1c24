/*
 * Row model for the banner carousel at the top of the home list. It turns banner entities into
 * parallel image and title lists once, hands them to the banner widget when the adapter binds the
 * row, and opens a banner's URL on tap.
 */
package com.synetor.patriarch31.ui.main.fragment.home;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.synetor.mylibrary.base.MultiItemViewModel;
import com.synetor.patriarch31.databinding.FragmentMainHomeHeaderBinding;
import com.synetor.patriarch31.entity.BannersEntity;
import com.synetor.patriarch31.utils.GlideImageLoader;
import com.synetor.patriarch31.utils.JumpUtils;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class HomeHeadViewModel extends MultiItemViewModel {

    private List<BannersEntity> banners;
    private List<String> images;
    private List<String> titles;

    public HomeHeadViewModel(@NonNull HomeViewModel viewModel, List<BannersEntity> banners) {
        super(viewModel);

        this.banners = banners;

        images = new ArrayList<>();
        titles = new ArrayList<>();
        // images and titles are filled in banner order, so a click position indexes the same entry
        // in banners; banners must not be null.
        for (BannersEntity entity : banners) {
            images.add(entity.getPhoto());

            // Empty or null titles become "" so titles stays as long as images.
            titles.add(TextUtils.isEmpty(entity.getTitle()) ? "" : entity.getTitle());
        }
    }

    public void initBanner(FragmentMainHomeHeaderBinding binding) {
        binding.banner.setImages(images)
                .setBannerTitles(titles)
                .setImageLoader(new GlideImageLoader())
                .start();
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                JumpUtils.toWebView(banners.get(position).getUrl());
            }
        });
    }
}
