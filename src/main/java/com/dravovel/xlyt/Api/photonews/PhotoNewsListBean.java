/*
 * Declares no fields of its own; everything it carries comes from AppBaseBean.
 */
package com.dravovel.xlyt.Api.photonews;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class PhotoNewsListBean extends AppBaseBean implements Serializable {

}
