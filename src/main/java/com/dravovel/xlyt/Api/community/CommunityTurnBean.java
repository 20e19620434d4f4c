/*
 * Subclass of AppBaseBean that adds no fields or methods of its own, only the Serializable marker.
 */
package com.dravovel.xlyt.Api.community;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class CommunityTurnBean extends AppBaseBean implements Serializable {

}
