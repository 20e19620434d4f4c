/*
 * Wraps a UserLevelInfo in the field object, matching the sample response below where the level
 * data sits under the object key; object stays null until set.
 */
package com.dravovel.xlyt.Api.User;

import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.UserLevelInfo;

public class UserLevelInfoBean extends AppBaseBean {


    /**
     * isError : false
     * errorMsg : 用户经验值信息返回成功!
     * object : {"userCurGrade":2,"userExperienceLower":2000,"userExperienceValue":0,"userGradeUpCoefficient":6,"userLevel":2,"userMaxGrade":35}
     */

    private UserLevelInfo object;

    public UserLevelInfo getObject() {
        return object;
    }

    public void setObject(UserLevelInfo object) {
        this.object = object;
    }
}
