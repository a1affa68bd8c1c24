// Stand-in for FlycoTabLayout's tab entity (com.flyco.tablayout, not served): the title and the
// selected / unselected icons of one tab.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
