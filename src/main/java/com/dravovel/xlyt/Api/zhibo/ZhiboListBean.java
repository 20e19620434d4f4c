/*
 * Has no fields or methods of its own; it is an AppBaseBean that is Serializable.
 */
package com.dravovel.xlyt.Api.zhibo;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class ZhiboListBean extends AppBaseBean implements Serializable {

}
