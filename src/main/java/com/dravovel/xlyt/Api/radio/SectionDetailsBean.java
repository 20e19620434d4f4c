/*
 * An empty Serializable type with no fields or methods, so its instances carry no data.
 */
package com.dravovel.xlyt.Api.radio;

import java.io.Serializable;

public class SectionDetailsBean implements Serializable {

}
