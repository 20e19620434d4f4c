/*
 * Holds no fields, so only its type can tell a receiver anything.
 */
package com.dravovel.xlyt.events;

public class ShoppingCartEvent  {
}
