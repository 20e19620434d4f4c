/*
 * Asks the question screen to show its pay dialog; it carries no data.
 */
package com.dravovel.xlyt.module.qa.event;

public class QAShowPayDialogEvent {
}
