/*
 * Declares four guard calls that each take an Android Context and return void, so every result
 * comes back only through the AppCallBack passed in.
 */
package com.dravovel.xlyt.Api.guard;

import android.content.Context;

import com.dravovel.xlyt.model.AppCallBack;

/**
 * The calls that GuardApi implements.
 */
public interface GuardDao {

    void getGuardPrivilege(Context context, AppCallBack back);

    void getGuardAnchorList(Context context, String appUserId, AppCallBack back);

    void getGuardPackageList(Context context, String appUserId, AppCallBack back);

    void buyAnchorGuard(Context context, String anchorId, String appUserId, String correlateId, String objectType, String priceId, AppCallBack back);
}
