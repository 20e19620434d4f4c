/*
 * Declares an empty public class with no fields or methods.
 */
package com.dravovel.xlyt.module.mine.setting;

public class BindEvent {
}
