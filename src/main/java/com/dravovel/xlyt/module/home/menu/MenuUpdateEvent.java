package com.dravovel.xlyt.module.home.menu;

/**
 * Posted when the user has changed the items or the order of the home menu; receiving it is the
 * whole signal.
 */
public class MenuUpdateEvent {
}
