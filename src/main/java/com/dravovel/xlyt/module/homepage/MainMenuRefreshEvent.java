package com.dravovel.xlyt.module.homepage;

/**
 * Declares a class with no fields and an empty constructor, so instances carry no data.
 */
public class MainMenuRefreshEvent {
    public MainMenuRefreshEvent() {

    }
}
