package com.dravovel.xlyt.module.mine.skins.event;

/**
 * Posted once a skin has been applied, so the open pages redraw their skinned colors.
 */
public class SkinSuccessEvent {
}
