/*
 * Holds one bottom navigation tab's title and its selected and unselected icon values, which the
 * tab layout library reads through the three CustomTabEntity getters.
 */
package com.synetor.patriarch31.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 描述：首页底部导航的标签：标题和选中、未选中的图标
 */
public class HomeTabBean implements CustomTabEntity {
    public String title;
    /**
     * Returned unchanged by getTabSelectedIcon, as unSelectedIcon is by getTabUnselectedIcon.
     */
    public int selectedIcon;
    public int unSelectedIcon;

    public HomeTabBean(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
