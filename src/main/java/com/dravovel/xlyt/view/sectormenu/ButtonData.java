/*
 * One button of the main screen's sector menu. The menu adapter only keeps a list of them and
 * reads nothing from it yet.
 */
package com.dravovel.xlyt.view.sectormenu;

public class ButtonData {
}
