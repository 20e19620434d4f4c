/*
 * Response type that adds nothing to AppBaseBean, so only its inherited fields carry data.
 */
package com.dravovel.xlyt.Api.mall;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class ShoppingCartEditBean extends AppBaseBean implements Serializable {

}
