package com.dravovel.xlyt.components.webinfo;

/**
 * The item chosen in a menu of WebPopupWinManager: the web page menu (refresh, home, share) or
 * the balance menu (records, pay password, account).
 */
public enum ClickType {
    REFRESH, HOME, SHARE, BALANCE_RECOD, BALANCE_PWD, BALANCE_ACCOUNT
}
