package com.dravovel.xlyt.Api.User;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class ForbidBean extends AppBaseBean implements Serializable {

}
