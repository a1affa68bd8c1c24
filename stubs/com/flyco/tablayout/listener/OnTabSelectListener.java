// Stand-in for FlycoTabLayout's select listener (com.flyco.tablayout, not served): told when a tab
// is tapped, as a new selection or as a tap on the tab already selected.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
