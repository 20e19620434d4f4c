package com.dravovel.xlyt.Api.User.account;

import java.io.Serializable;

public class RewardRecordBean implements Serializable {

}
