/*
 * Declares the flower-sending call that FlowerApi implements: program, flower type and sending
 * user, plus a callback.
 */
package com.dravovel.xlyt.Api.flower;

import android.content.Context;

import com.dravovel.xlyt.model.AppCallBack;

public interface FlowerDao {
    /**
     * @param pId        节目ID
     * @param type       花的类型
     * @param userId     发起赠花的用户ID
     */
    void addAppraise(Context context,String pId, String targetType, String type, String userId, AppCallBack cb);
}
