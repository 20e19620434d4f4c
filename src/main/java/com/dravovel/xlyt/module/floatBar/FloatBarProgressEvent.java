/*
 * An empty class with no fields or methods, so an instance carries only its type.
 */
package com.dravovel.xlyt.module.floatBar;

public class FloatBarProgressEvent{
}
