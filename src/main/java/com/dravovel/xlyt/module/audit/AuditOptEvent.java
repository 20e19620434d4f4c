/*
 * Has no fields or methods, so an instance carries nothing but its class.
 */
package com.dravovel.xlyt.module.audit;

public class AuditOptEvent {
}
