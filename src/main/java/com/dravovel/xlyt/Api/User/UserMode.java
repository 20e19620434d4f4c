package com.dravovel.xlyt.Api.User;

import java.io.Serializable;

public class UserMode implements Serializable {

}
