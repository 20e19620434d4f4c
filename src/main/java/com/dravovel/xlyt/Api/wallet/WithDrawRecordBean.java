/*
 * Adds no fields; an instance carries only what AppBaseBean holds.
 */
package com.dravovel.xlyt.Api.wallet;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class WithDrawRecordBean extends AppBaseBean implements Serializable {

}
