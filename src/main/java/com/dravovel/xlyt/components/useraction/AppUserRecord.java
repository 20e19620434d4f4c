/*
 * Sends user-behaviour records to CountBehaviorApi. Three enums map action, object and area kinds
 * to numeric codes, and each enum's toString returns its code as a decimal string, which is what
 * record sends. Every call to record first clears Constants.shareDes. On success, a SHARE with a
 * description other than "-1" stores that description, and both that case and a PLAY with a
 * non-empty refId copy the returned level info into UserInfo.
 */
package com.dravovel.xlyt.components.useraction;

import android.content.Context;
import android.text.TextUtils;

import com.dravovel.xlyt.Api.countBehavior.CountBehaviorApi;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;

/**
 * <desc>
 *     用户行为记录
 * </desc>
 */
public class AppUserRecord {


    /**
     * Area codes sit in the 300 range, apart from the 200-range action codes and the lower object
     * codes.
     */
    public enum AreaType {
        PLATE(301),
        VIDEO(302),
        FUNCTION_CIRCLE(303),
        BANNER(304);

        private int type;

        AreaType(int type) {
            this.type = type;
        }

        /**
         * Gives the code rather than the constant name, e.g. BANNER becomes "304".
         */
        @Override
        public String toString() {
            return String.valueOf(type);
        }
    }

    /**
     * The codes run 201 to 209 and then jump to 220 for PLAY_END, so a code cannot be derived from
     * the ordinal.
     */
    public enum ActionType {
        /**
         * 查看
         */
        LOOK(201),
        /**
         * 投票
         */
        VOTE(202),
        /**
         * 点赞
         */
        PRAISE(203),
        /**
         * 评论
         */
        COMMENT(204),
        /**
         * 播放
         */
        PLAY(205),
        /**
         * 分享
         */
        SHARE(206),
        /**
         * 人脸
         */
        FACE(207),
        /**
         * 关注
         */
        FOLLOW(208),
        /**
         * 打赏
         */
        REWARD(209),
        /**
         * 播放结束
         */
        PLAY_END(220)
        ;

        private int type;

        ActionType(int type) {
            this.type = type;
        }

        @Override
        public String toString() {
            // record sends this string, so SHARE goes out as "206".
            return String.valueOf(type);
        }
    }

    /**
     * The codes are neither contiguous nor in declaration order (REPLY 27 follows VIDEO_COLLECTION
     * 33), so they must be read from the constant, never from its position.
     */
    public enum ObjType {
        /**
         * 专辑
         */
        ALBUM(3),
        /**
         * 歌曲
         */
        SONG(4),
        /**
         * 活动
         */
        EVENT(5),
        /**
         * 图文
         */
        IMG_TEXT(6),
        /**
         * 直播专栏
         */
        LIVE_COLUMN(8),
        /**
         * 节目单
         */
        LIVE_PROGRAM(9),
        /**
         * 视频直播
         */
        VIDEO_LIVE(10),
        /**
         * 视频点播
         */
        VIDEO_MEDIA(11),
        /**
         * 主播
         */
        ANCHOR(12),
        /**
         * 互动
         */
        BROKE(16),
        /**
         * 广告
         */
        MARKET(18),
        /**
         * 外链
         */
        WEB(20),
        /**
         * 问答
         */
        QA(32),
        /*视频合辑*/
        VIDEO_COLLECTION(33),
        /**
         * 评论回复
         */
        REPLY(27),
        /**
         * 短音频
         */
        SHORTAUDIO(34),
        /**
         * 第三方视频回顾
         */
        LISTENTV(43),
        /**
         * 签到
         */
        QMD(48),
        /**
         * 微小店
         */
        MSHOP(60),
        /**
         * 投稿
         */
        UGC(61),
        /**
         * 专辑合辑
         */
        ALBUM_COLLECTION(62),
        /**
         * FM
         */
        NEW_FM(65),
        /**
         * 电子书
         */
        READER(66),
        /**
         * 猜测灯谜
         */
        GUESS_TAG(67),
        /**
         * 商城商品
         */
        GOODS(70),
        /**
         * 积分商城商品
         */
        SCORE_GOODS(71),
        /**
         * 车联网
         */
        DRIVE_MODE(74),
        /**
         * 广场详情
         */
        SQUARE_DETAIL(85),

        THEME(90),

        /**
         * 听新闻
         */
        LISTEN_NEWS(91),
        /**
         * 启动app
         */
        START_APP(101),
        /**
         * 申请连线直播
         */
        APPLY_LINK(102),
        /**
         * 申请tv直播
         */
        TV_PLAY(110)
        ;


        private int type;

        ObjType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /**
         * An enum constant is a single shared instance, so changing its code here changes what
         * every later record call sends for that constant.
         */
        public void setType(int type) {
            this.type = type;
        }

        @Override
        public String toString() {
            // Sent as the object type, e.g. ALBUM becomes "3".
            return String.valueOf(type);
        }
    }


    /**
     * 用户行为记录
     *
     * @param context
     * @param objId     内容id
     * @param actionType AppUserRecord.ActionType
     * @param objTitle  标题
     * @param objExtra  扩展字段
     * @param refId     引用内容id
     * @param objType   AppUserRecord.ObjType
     */
    public static void record(Context context, String objId, final AppUserRecord.ActionType actionType,
                              String objTitle, String objExtra, String refId, AppUserRecord.ObjType objType) {
        // Cleared on every call, whatever the action, so after any record only a successful SHARE
        // response can leave a value here.
        Constants.shareDes = "";
        // Both enums are turned into strings at once, so a null actionType or objType throws
        // NullPointerException before any request is made.
        CountBehaviorApi.getInstance().appUserRecord(actionType.toString(), objId, objTitle, objExtra, refId,
                objType.toString(), new AppCallBack<AppBaseBean>(context) {
                    @Override
                    public void onResultOk(AppBaseBean bean) {
                        super.onResultOk(bean);
                        // A description of "-1" is treated as none. Only a SHARE with a real
                        // description updates the stored description and the level info.
                        if (!"-1".equals(bean.getDes()) && actionType == ActionType.SHARE) {
                            Constants.shareDes = bean.getDes();
                            UserInfo.setLevelInfo(bean.getUserLevelInfo());
                        }
                        // A PLAY with a reference id refreshes the level info whatever the
                        // description says. A PLAY without one leaves it unchanged.
                        if (actionType == ActionType.PLAY && !TextUtils.isEmpty(refId)){

                            UserInfo.setLevelInfo(bean.getUserLevelInfo());
                        }
                    }
                });
    }

}
