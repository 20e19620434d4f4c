/*
 * Declares no members of its own, so instances carry only AppBaseBean's state.
 */
package com.dravovel.xlyt.Api.recommend;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class ZhuanjiBean extends AppBaseBean implements Serializable {

}
