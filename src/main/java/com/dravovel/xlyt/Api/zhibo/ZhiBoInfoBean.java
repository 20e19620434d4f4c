/*
 * Declares nothing of its own; all its state comes from AppBaseBean.
 */
package com.dravovel.xlyt.Api.zhibo;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class ZhiBoInfoBean extends AppBaseBean implements Serializable {

}
