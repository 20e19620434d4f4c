/*
 * Response type with no fields of its own beyond AppBaseBean's, marked Serializable.
 */
package com.dravovel.xlyt.Api.init;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class PolicyBean extends AppBaseBean implements Serializable {

}
