/*
 * Adds nothing to AppBaseBean; every value it holds is inherited.
 */
package com.dravovel.xlyt.Api.topic.bean;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class SendVoteBean extends AppBaseBean implements Serializable {

}
