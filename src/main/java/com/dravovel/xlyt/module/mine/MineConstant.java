/*
 * Helpers for the "mine" page. filterList removes grid items in place, based on feature switches
 * in Constants, login and role state, the build flavor and the community check. playSong opens a
 * play record in one of two ways: a TV demand screen for one column id, or a jump to the song by
 * record id.
 */
package com.dravovel.xlyt.module.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dravovel.xlyt.Api.record.RecordBean;
import com.dravovel.xlyt.constant.AppFlavor;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.module.listen.TVDemandActivity;
import com.dravovel.xlyt.module.mine.secondmine.NewMineGridBean;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.Util;

import java.util.List;

public class MineConstant {

    /**
     * Modifies the given list in place, and a null or empty list returns at once. Any type that
     * the condition below does not name is always kept.
     */
    public static void filterList(List<NewMineGridBean> list) {
        if (list == null || list.size() == 0) {
            return;
        }

        // Walks from the last index down, so a removal only shifts items that were already
        // checked. The i < 0 check ends the loop; for a size-3 list, i runs 2, 1, 0 and then -1
        // breaks.
        for (int i = list.size() - 1; i < list.size(); i--) {
            if (i < 0) {
                break;
            }
            int type = list.get(i).getType();

            // Each type is paired with the state that removes it. Examples: INVITE_CODE_INPUT
            // stays only when the user is logged in and getIsInvited() is nonzero. MINE_ZONE needs
            // role 1. SHOPPING_ADDRESS and ORDER_MINE stay if either mall switch is on. COURSE
            // stays only when AppFlavor.SZ equals "xl". MINE_AUDIT needs a nonzero audit switch
            // and audit-person flag, with no login check.
            if ((type == MineType.FANS_BANDAGE && !Constants.switchFansOpen)
                    || (type == MineType.FANS_GUARD && !Constants.switchGuardOpen)
                    || (type == MineType.FANS_CIRCLE && !Constants.switchFandom)
                    || (type == MineType.AUDIO_PRODUCE && !Constants.switchAudioCreate)
                    || (type == MineType.MINE_PRODUCT && !Constants.switchAudioCreate)
                    || (type == MineType.MINE_ZONE && !(UserInfo.isLogin() && UserInfo.getBase().getRole() == 1))
                    || (type == MineType.MINE_QA && !Constants.switchQAOpen)
                    || (type == MineType.INVITE_CODE_INPUT && !(UserInfo.isLogin() && UserInfo.getBase().getIsInvited() != 0))
                    || (type == MineType.DRIVE && !Constants.switchDrive)
                    || (type == MineType.ORDER_AUDIO && !Constants.switchMyPayAlbum)
                    || (type == MineType.MALL_SCORE && !Constants.switchIntegralMall)
                    || (type == MineType.SHOPPING_CART && !Constants.switchMall)
                    || (type == MineType.SHOPPING_ADDRESS && !(Constants.switchMall || Constants.switchIntegralMall))
                    || (type == MineType.ORDER_MINE && !(Constants.switchMall || Constants.switchIntegralMall))
                    || (type == MineType.LEVEL && !Constants.switchLevelOpen)
                    || (type == MineType.COURSE && !(AppFlavor.SZ.equals("xl")))
                    || (type == MineType.HELP && !Util.hasCommunity())
                    || (type == MineType.SKIN && !Constants.switchSkinCenter)
                    || (type == MineType.MINE_AUDIT && !(Constants.switchResourceAudit != 0 && UserInfo.getBase().getIsAuditPerson() != 0))
            ) {
                list.remove(i);
            }

        }

    }

    /***点我的播放跳转详情**/
    public static void playSong(Context context, RecordBean bean) {

        // bean and its column id must be non-null, since equals is called on getColumnId(). An
        // empty provider code falls back to "3010".
        String providerCode = bean.getProviderCode();
        if(TextUtils.isEmpty(providerCode)) {
            providerCode = "3010";
        }
        // columnId 为 -6 时跳转 TV 点播页
        if(bean.getColumnId().equals("-6")) {
            // The TV screen receives the column name as its title, the provider code as
            // "resourceId" and the record's play URL.
            Intent intent = new Intent(context, TVDemandActivity.class);
            intent.putExtra("title", bean.getColumnName());
            intent.putExtra("resourceId", providerCode);
            intent.putExtra("resourceUrl", bean.getPlayUrl());
            context.startActivity(intent);
        }else {
            // The shared flag is set before the jump, and JumpUtil receives only the record id.
            Constants.needLoadLastSongProgress = true;
            JumpUtil.jumpSong(context, bean.getRecordId());
        }
    }

}
