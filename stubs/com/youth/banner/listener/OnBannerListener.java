// Stand-in for Banner's click listener (com.youth.banner, not served): told the position of the page
// that was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
