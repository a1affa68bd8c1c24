// Stand-in for XPopup (com.lxj:xpopup, not served): a popup shows its custom view over the current
// Activity with the options the builder set, and goes away on dismiss().
package com.lxj.xpopup.core;

/** The options a builder gives one popup. */
public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public int maxWidth;
}
