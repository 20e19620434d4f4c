/*
 * Renders a live chat room's message list, choosing one of five row layouts for each NetEase
 * chat-room message. getItemViewType sorts each message into a notice row, a custom row (gift,
 * welfare, red packet or guard card) or a user row, and the style of a user row follows roomType.
 * getView inflates or recycles the matching holder and passes the binding to the handle* methods.
 * User rows read the sender's profile from the message's remote extension through a Gson round
 * trip, then bind text, audio or image content; custom rows parse a CustomBaseMode and its nested
 * JSON content the same way. The only state shared across rows is animPlayVoice, the running voice
 * animation, which each new voice click stops before it starts its own.
 */
package com.dravovel.xlyt.module.live.chatroom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.Api.nim.mode.NimAccount;
import com.dravovel.xlyt.Api.topic.bean.RedPaperBean;
import com.dravovel.xlyt.Api.topic.bean.WelfareInfoBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.preview.ComputeBoundsUtil;
import com.dravovel.xlyt.components.preview.PreviewImageUtil;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.ImgListBean;
import com.dravovel.xlyt.module.nim.custom.CustomBaseMode;
import com.dravovel.xlyt.module.nim.custom.CustomMsgType;
import com.dravovel.xlyt.module.nim.custom.GuardCardInfo;
import com.dravovel.xlyt.module.nim.custom.MsgGiftInfo;
import com.dravovel.xlyt.module.nim.helper.ChatRoomNotificationHelper;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.qa.event.VoiceEvent;
import com.dravovel.xlyt.module.video.VideoEvent;
import com.dravovel.xlyt.util.ImageUtil;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.view.RichText;
import com.dravovel.xlyt.view.dialog.CommentMenuDialog;
import com.dravovel.xlyt.view.dialog.SystemDialog;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * As a BaseAdapter, the host list calls getItemViewType before each getView and only hands back
 * recycled views of the same type, so each layout choice must follow from the position and
 * roomType alone.
 */
public class LiveChatRoomMsgAdapter extends BaseAdapter {
    /**
     * Used to inflate layouts, read colors and drawables, load images, and open the dialogs and
     * the player reached from rows.
     */
    private Context context;
    /**
     * Holds the caller's list object itself, not a copy, so getCount, getItem and getView always
     * read its current contents and positions index straight into it.
     */
    private LinkedList<ChatRoomMessage> msgList; // 文本聊天消息列表

    /**
     * Read only by isUGCRoomUI and isVerticalRoomUI: 21 or 11 selects the UGC styling, 3 selects
     * the vertical styling, and any other value, including this default of 0, keeps the live
     * styling.
     */
    private int roomType = 0; //默认直播间

    //五种ViewType, 0:提示类型消息；1:普通用户消息；2:礼物/福利/红包/守护消息；3:UGC用户消息；4:竖屏用户消息
    private static final int ITEM_TYPE_NOTICE_MSG = 0;
    private static final int ITEM_TYPE_USER_MSG_LIVE = 1; //直播间用户聊天消息
    private static final int ITEM_TYPE_CUSTOM_MSG = 2;
    private static final int ITEM_TYPE_USER_MSG_UGC = 3;  //UGC直播间用户聊天消息
    private static final int ITEM_TYPE_USER_MSG_VER = 4;  //竖屏聊天室消息
    /**
     * Must stay one above the largest ITEM_TYPE value, because BaseAdapter requires
     * getItemViewType to return values from 0 to this count minus one; a new row type means
     * raising it.
     */
    private static final int VIEW_TYPE_COUNT = 5;

    /**
     * The voice animation started most recently, kept so that the next voice click or an outside
     * call to stopPlayVoiceAnim can stop it and rewind it; null until the first voice is played.
     */
    private AnimationDrawable animPlayVoice; // 播放语音的动画效果

    /**
     * roomType is fixed here for the adapter's lifetime, so every row this adapter recycles was
     * built for the same room style and style-only settings never need undoing.
     */
    public LiveChatRoomMsgAdapter(Context context, LinkedList<ChatRoomMessage> msgList, int roomType) {
        this.context = context;
        this.msgList = msgList;
        this.roomType = roomType;
    }

    @Override
    public int getCount() {
        return msgList.size();
    }

    @Override
    public Object getItem(int position) {
        return msgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they move when messages are inserted or removed ahead of a
        // row; BaseAdapter's default hasStableIds of false is consistent with that.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the message kind first and from the room style second, so the same
        // text message maps to different layouts in different rooms.
        ChatRoomMessage message = msgList.get(position);
        MsgTypeEnum type = message.getMsgType();
        switch (type) {
            // Notification and tip messages share the notice layout, and getView treats both as
            // carrying a chat-room notification attachment.
            case notification:
            case tip:
                return ITEM_TYPE_NOTICE_MSG;
            case custom:
                return ITEM_TYPE_CUSTOM_MSG;
            // Text, audio, image and any other kind reach this branch; for example roomType 21
            // gives ITEM_TYPE_USER_MSG_UGC, roomType 3 gives ITEM_TYPE_USER_MSG_VER and roomType 0
            // gives ITEM_TYPE_USER_MSG_LIVE.
            default:
                if (isUGCRoomUI()){
                    return ITEM_TYPE_USER_MSG_UGC;
                }else if (isVerticalRoomUI()){
                    return ITEM_TYPE_USER_MSG_VER;
                }
                return ITEM_TYPE_USER_MSG_LIVE;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each case below casts convertView.getTag() to its own holder class, which is only valid
        // because the list passes back views created for this same type.
        int itemType = getItemViewType(position);
        CustomMsgViewHolder customMsgViewHolder;
        NoticeMsgViewHolder noticeMsgViewHolder;
        UserMsgViewHolder userMsgViewHolder;
        UgcUserMsgViewHolder ugcUserMsgViewHolder;
        VerUserMsgViewHolder verUserMsgViewHolder;
        ChatRoomMessage message = msgList.get(position);
        switch (itemType) {
            case ITEM_TYPE_NOTICE_MSG:
                if (convertView == null) {
                    convertView = View.inflate(context, R.layout.chat_room_notice_msg_item, null);
                    noticeMsgViewHolder = new NoticeMsgViewHolder(convertView);
                    convertView.setTag(noticeMsgViewHolder);
                } else {
                    noticeMsgViewHolder = (NoticeMsgViewHolder) convertView.getTag();
                }
                // ChatRoomNotificationHelper turns the notification attachment into markup, and
                // setRichText renders that markup into the row.
                ChatRoomNotificationAttachment attachment = (ChatRoomNotificationAttachment) message.getAttachment();
                String noticeText = ChatRoomNotificationHelper.getNotificationText(context, attachment);
                noticeMsgViewHolder.tvContext.setRichText(noticeText);
                if (isUGCRoomUI()){
                    // No else branch is needed to remove the shadow, since roomType never changes
                    // and a recycled notice view always comes from the same room style.
                    noticeMsgViewHolder.tvContext.setShadowLayer(8,5,0,context.getResources().getColor(R.color.transparent_50));
                }

                // The extension map is serialized to JSON and parsed back as NimAccount, which
                // maps its loosely typed keys onto NimAccount's fields; when the map is null, none
                // of the badge views below are touched.
                Map<String, Object> map = attachment.getExtension();
                if (map != null) {
                    Gson gson = new Gson();
                    String mapString = gson.toJson(map);
                    NimAccount nimAccountModel1 = gson.fromJson(mapString, NimAccount.class);

                    if (nimAccountModel1 != null) {
                        // Each badge has a global switch in Constants; with a switch off, that
                        // badge is hidden whatever the sender's data says.
                        if (Constants.switchGuardOpen) {
                            // isGuard is compared as the string "1", so any other value, null
                            // included, hides the icon; the picture is the shared
                            // Constants.guardIcon, not one per user.
                            if ("1".equals(nimAccountModel1.getIsGuard())) {
                                noticeMsgViewHolder.imgGuard.setVisibility(View.VISIBLE);
                                YPic.with(context)
                                        .into(noticeMsgViewHolder.imgGuard)
                                        .placeHolder(R.drawable.icon_guard_head_bg)
                                        .resize(20, 20)
                                        .load(Constants.guardIcon);
                            } else {
                                noticeMsgViewHolder.imgGuard.setVisibility(View.GONE);
                            }
                        } else {
                            noticeMsgViewHolder.imgGuard.setVisibility(View.GONE);
                        }

                        if (Constants.switchLevelOpen) {
                            // The level badge is shown only when a logo URL is present, loaded as
                            // a 15x15 square.
                            if (!TextUtils.isEmpty(nimAccountModel1.getLevelLogo())) {
                                noticeMsgViewHolder.imgLevelLogo.setVisibility(View.VISIBLE);
                                YPic.with(context)
                                        .into(noticeMsgViewHolder.imgLevelLogo)
                                        .shape(YPic.Shape.SQUARE)
                                        .resize(15, 15)
                                        .load(nimAccountModel1.getLevelLogo());
                            } else {
                                noticeMsgViewHolder.imgLevelLogo.setVisibility(View.GONE);
                            }
                        }else {
                            noticeMsgViewHolder.imgLevelLogo.setVisibility(View.GONE);
                        }

                        if (Constants.switchFansOpen) {
                            // The fan-intimacy block is shown only when an icon URL exists, and
                            // its name and level text come from the same parsed account.
                            if (!TextUtils.isEmpty(nimAccountModel1.getIntimacyIcon())) {
                                noticeMsgViewHolder.rlIntimacy.setVisibility(View.VISIBLE);
                                noticeMsgViewHolder.tvIntimacyName.setText(nimAccountModel1.getIntimacyName());
                                noticeMsgViewHolder.tvIntimacyLevel.setText(nimAccountModel1.getIntimacyLevel());
                                if (!TextUtils.isEmpty(nimAccountModel1.getIntimacyIcon())) {
                                    YPic.with(context)
                                            .into(noticeMsgViewHolder.imgIntimacyIcon)
                                            .shape(YPic.Shape.SQUARE)
                                            .resize(50, 15)
                                            .placeHolder(R.drawable.icon_badge_pic)
                                            .load(nimAccountModel1.getIntimacyIcon());
                                }
                            } else {
                                noticeMsgViewHolder.rlIntimacy.setVisibility(View.GONE);
                            }
                        }else {
                            noticeMsgViewHolder.rlIntimacy.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case ITEM_TYPE_CUSTOM_MSG:
                if (convertView == null) {
                    convertView = View.inflate(context, R.layout.chat_room_custom_msg_item, null);
                    customMsgViewHolder = new CustomMsgViewHolder(convertView);
                    convertView.setTag(customMsgViewHolder);
                } else {
                    customMsgViewHolder = (CustomMsgViewHolder) convertView.getTag();
                }

                try {
                    // The same JSON round trip as for notices, applied to the remote extension;
                    // any exception thrown while parsing or binding is caught and printed, so one
                    // malformed custom message cannot stop the list from drawing.
                    String extenString = new Gson().toJson(message.getRemoteExtension());
                    CustomBaseMode baseMode = new Gson().fromJson(extenString, CustomBaseMode.class);
                    // Two shapes are accepted: data messages whose dataType is 251, 301 or 360,
                    // and action messages whose actionType, as a string, equals the reward enum
                    // name. Content "-1" is excluded in both, and any other shape leaves the
                    // holder untouched.
                    if (CustomMsgType.MsgType.data.toString().equals(baseMode.getMsgType())
                            && !baseMode.getContent().equals("-1")) {
                        // 251:福利 301:红包 360:守护
                        if (baseMode.getDataType() == AppType.TYPE_WELFARE_IM ||
                                baseMode.getDataType() == AppType.TYPE_RED_PAPER_IM) {
                            handleCustomMessage(customMsgViewHolder, baseMode);
                        }else if (baseMode.getDataType() == AppType.TYPE_GUARD_IM) {
                            handleGuardMessage(customMsgViewHolder,baseMode);
                        }
                    } else if (CustomMsgType.MsgType.action.toString().equals(baseMode.getMsgType())
                            && !baseMode.getContent().equals("-1")
                            && String.valueOf(baseMode.getActionType()).equals(CustomMsgType.ActionType.reward.toString())) {
                        handleCustomMessage(customMsgViewHolder, baseMode);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    customMsgViewHolder.layoutCustom.setVisibility(View.GONE);
                    customMsgViewHolder.layoutGuard.setVisibility(View.GONE);
                }
                break;
            case ITEM_TYPE_USER_MSG_UGC: //UGC直播间样式
                if (convertView == null) {
                    convertView = View.inflate(context, R.layout.chat_room_user_msg_ugc_item, null);
                    ugcUserMsgViewHolder = new UgcUserMsgViewHolder(convertView);
                    convertView.setTag(ugcUserMsgViewHolder);
                } else {
                    ugcUserMsgViewHolder = (UgcUserMsgViewHolder) convertView.getTag();
                }

                // All three content views are hidden first because a recycled row may have shown a
                // different kind; handleUserMsg then makes visible only the one that matches this
                // message.
                ugcUserMsgViewHolder.textMsg.setVisibility(View.GONE);
                ugcUserMsgViewHolder.voiceLayout.setVisibility(View.GONE);
                ugcUserMsgViewHolder.imgMsg.setVisibility(View.GONE);
                // The UGC row passes llUserInfo, whose width becomes the first-line indent of
                // text, and null for the root view, which handleUserMsg only touches in vertical
                // rooms.
                handleUserMsg(message,
                        ugcUserMsgViewHolder.tvUserName,
                        ugcUserMsgViewHolder.imgUserIcon,
                        ugcUserMsgViewHolder.imgLevelLogo,
                        ugcUserMsgViewHolder.textMsg,
                        ugcUserMsgViewHolder.voiceLayout,
                        ugcUserMsgViewHolder.voiceTxt,
                        ugcUserMsgViewHolder.voiceImg,
                        ugcUserMsgViewHolder.imgMsg,
                        ugcUserMsgViewHolder.imgGuard,
                        ugcUserMsgViewHolder.rlIntimacy,
                        ugcUserMsgViewHolder.tvIntimacyName,
                        ugcUserMsgViewHolder.tvIntimacyLevel,
                        ugcUserMsgViewHolder.imgIntimacyIcon,
                        ugcUserMsgViewHolder.llUserInfo,
                        null);
                break;
            case ITEM_TYPE_USER_MSG_VER: //竖屏聊天室样式，每次重新创建
                // convertView is never reused for this type, so each bind inflates a new layout
                // and a new holder; the hide calls below act on fresh views.
                convertView = View.inflate(context, R.layout.chat_room_user_msg_ver_item, null);
                verUserMsgViewHolder = new VerUserMsgViewHolder(convertView);
                convertView.setTag(verUserMsgViewHolder);
                verUserMsgViewHolder.textMsg.setVisibility(View.GONE);
                verUserMsgViewHolder.voiceLayout.setVisibility(View.GONE);
                verUserMsgViewHolder.imgMsg.setVisibility(View.GONE);
                // The vertical row is the only one that passes itemRootView, because in vertical
                // rooms the bubble background goes on the whole row rather than on the content
                // views.
                handleUserMsg(message,
                        verUserMsgViewHolder.tvUserName,
                        verUserMsgViewHolder.imgUserIcon,
                        verUserMsgViewHolder.imgLevelLogo,
                        verUserMsgViewHolder.textMsg,
                        verUserMsgViewHolder.voiceLayout,
                        verUserMsgViewHolder.voiceTxt,
                        verUserMsgViewHolder.voiceImg,
                        verUserMsgViewHolder.imgMsg,
                        verUserMsgViewHolder.imgGuard,
                        verUserMsgViewHolder.rlIntimacy,
                        verUserMsgViewHolder.tvIntimacyName,
                        verUserMsgViewHolder.tvIntimacyLevel,
                        verUserMsgViewHolder.imgIntimacyIcon,
                        verUserMsgViewHolder.llUserInfo,
                        verUserMsgViewHolder.itemRootView);
                break;
            case ITEM_TYPE_USER_MSG_LIVE: //普通用户消息
                if (convertView == null) {
                    convertView = View.inflate(context, R.layout.chat_room_user_msg_live_item, null);
                    userMsgViewHolder = new UserMsgViewHolder(convertView);
                    convertView.setTag(userMsgViewHolder);
                } else {
                    userMsgViewHolder = (UserMsgViewHolder) convertView.getTag();
                }
                userMsgViewHolder.textMsg.setVisibility(View.GONE);
                userMsgViewHolder.voiceLayout.setVisibility(View.GONE);
                userMsgViewHolder.imgMsg.setVisibility(View.GONE);
                // The live holder has neither llUserInfo nor a root view, so both arguments are
                // null; this is only reachable when isUGCRoomUI and isVerticalRoomUI are both
                // false, and those are exactly the conditions under which the two views are used.
                handleUserMsg(message,
                        userMsgViewHolder.tvUserName,
                        userMsgViewHolder.imgUserIcon,
                        userMsgViewHolder.imgLevelLogo,
                        userMsgViewHolder.textMsg,
                        userMsgViewHolder.voiceLayout,
                        userMsgViewHolder.voiceTxt,
                        userMsgViewHolder.voiceImg,
                        userMsgViewHolder.imgMsg,
                        userMsgViewHolder.imgGuard,
                        userMsgViewHolder.rlIntimacy,
                        userMsgViewHolder.tvIntimacyName,
                        userMsgViewHolder.tvIntimacyLevel,
                        userMsgViewHolder.imgIntimacyIcon,
                        null,
                        null);
                break;
        }
        return convertView;
    }

    private boolean isUGCRoomUI(){
        // True for roomType 21 or 11; notice, custom and user binding all check this to add text
        // shadows and skip bubble backgrounds.
        return roomType == 21 || roomType == 11;
    }

    private boolean isVerticalRoomUI(){
        // True only for roomType 3, which selects the vertical row layout and the vertical bubble
        // background.
        return roomType == 3;
    }

    //处理普通用户消息
    private void handleUserMsg(ChatRoomMessage message,
                               RichText tvUserName,
                               ImageView imgUserIcon,
                               ImageView imgLevelLogo,
                               TextView textMsg,
                               RelativeLayout voiceLayout,
                               TextView voiceTxt,
                               ImageView voiceImg,
                               ImageView imgMsg,
                               ImageView imgGuard,
                               RelativeLayout rlIntimacy,
                               TextView tvIntimacyName,
                               TextView tvIntimacyLevel,
                               ImageView imgIntimacyIcon,
                               LinearLayout llUserInfo,
                               RelativeLayout itemRootView) {
        // Gson turns a null extension into the JSON text "null", which parses back to a null
        // model; in that case the profile views are cleared instead, but the message content
        // below is still bound.
        String extenString = new Gson().toJson(message.getRemoteExtension());
        NimAccount nimAccountModel = new Gson().fromJson(extenString, NimAccount.class);

        if (nimAccountModel != null) {
            // String.valueOf turns a missing nickname into the text "null", and htmlEncode escapes
            // characters such as < and & so the name cannot add tags to the font markup. Anchors,
            // with isAnchor "1", get the anchor tag color and everyone else gets yellow, both
            // followed by a colon.
            String nickName = TextUtils.htmlEncode(String.valueOf(nimAccountModel.getNickName()));
            tvUserName.setRichText("1".equals(nimAccountModel.getIsAnchor()) ?
                    "<font color='" + context.getResources().getColor(R.color.font_anchor_tag) + "'>" + nickName + ":</font>"
                    : "<font color='" + context.getResources().getColor(R.color.font_yellow) + "'>" + nickName + ":</font>");

            if (Constants.switchGuardOpen) {
                if ("1".equals(nimAccountModel.getIsGuard())) {
                    imgGuard.setVisibility(View.VISIBLE);
                    YPic.with(context)
                            .into(imgGuard)
                            .placeHolder(R.drawable.icon_guard_head_bg)
                            .resize(20, 20)
                            .load(Constants.guardIcon);

                    // A guard without a usable color value, meaning empty or not starting with
                    // '#', gets white text.
                    if (StringUtils.isEmpty(nimAccountModel.getGuardColor()) || !nimAccountModel.getGuardColor().startsWith("#")) {
                        textMsg.setTextColor(context.getResources().getColor(R.color.white));
                    } else {
                        // In UGC rooms the guard color only acts as a gate: the 默认 bubble uses the
                        // first entry of Constants.BUBBLE_COLORS, and every other bubble uses the
                        // fixed pink #FD91B4.
                        if (isUGCRoomUI()){ //UGC直播间
                            if ("默认".equals(nimAccountModel.getGuardBubbleName())){
                                textMsg.setTextColor(Color.parseColor(Constants.BUBBLE_COLORS[0]));
                            }else {
                                textMsg.setTextColor(Color.parseColor("#FD91B4"));
                            }
                        }else {
                            // Only the leading '#' is checked before Color.parseColor, so the
                            // stored value must be a complete color such as #RRGGBB or #AARRGGBB;
                            // parseColor throws IllegalArgumentException on other forms.
                            textMsg.setTextColor(Color.parseColor(nimAccountModel.getGuardColor()));
                        }
                    }

                    // Guard bubbles come from UserInfo.getBubbleInfo, looked up by the sender's
                    // bubble name; UGC rooms apply no bubble background at all.
                    if (!isUGCRoomUI()){
                        if (isVerticalRoomUI()){
                            // Before the lookup, the bubble info returned for 默认 is given the
                            // vertical background, so in a vertical room a guard using the 默认
                            // bubble gets the same row background as a non-guard.
                            UserInfo.getBubbleInfo("默认").setBubblePic(R.drawable.bg_chat_msg_vertical);
                            itemRootView.setBackgroundResource(UserInfo.getBubbleInfo(nimAccountModel.getGuardBubbleName()).getBubblePic());
                        }else {
                            // In live rooms the bubble goes on all three content views, so
                            // whichever one handleUserMsg makes visible carries it.
                            textMsg.setBackgroundResource(UserInfo.getBubbleInfo(nimAccountModel.getGuardBubbleName()).getBubblePic());
                            voiceLayout.setBackgroundResource(UserInfo.getBubbleInfo(nimAccountModel.getGuardBubbleName()).getBubblePic());
                            imgMsg.setBackgroundResource(UserInfo.getBubbleInfo(nimAccountModel.getGuardBubbleName()).getBubblePic());
                        }
                    }
                } else {
                    // Non-guards get the plain look set explicitly because the row may have been
                    // recycled from a guard's message: white text in UGC rooms, the vertical
                    // background in vertical rooms, and the left bubble with white text in live
                    // rooms.
                    imgGuard.setVisibility(View.GONE);
                    if (isUGCRoomUI()){ //UGC直播间
                        textMsg.setTextColor(context.getResources().getColor(R.color.white));
                    }else if (isVerticalRoomUI()){
                        itemRootView.setBackgroundResource(R.drawable.bg_chat_msg_vertical);
                    }else {
                        textMsg.setBackgroundResource(R.drawable.icon_msg_left_bg);
                        voiceLayout.setBackgroundResource(R.drawable.icon_msg_left_bg);
                        imgMsg.setBackgroundResource(R.drawable.icon_msg_left_bg);
                        textMsg.setTextColor(context.getResources().getColor(R.color.white));
                    }
                }
            } else {
                imgGuard.setVisibility(View.GONE);
            }

            if (Constants.switchFansOpen) {
                if (!TextUtils.isEmpty(nimAccountModel.getIntimacyIcon())) {
                    rlIntimacy.setVisibility(View.VISIBLE);
                    tvIntimacyName.setText(nimAccountModel.getIntimacyName());
                    tvIntimacyLevel.setText(nimAccountModel.getIntimacyLevel());
                    if (!TextUtils.isEmpty(nimAccountModel.getIntimacyIcon())) {
                        YPic.with(context)
                                .into(imgIntimacyIcon)
                                .shape(YPic.Shape.SQUARE)
                                .resize(50, 15)
                                .placeHolder(R.drawable.icon_badge_pic)
                                .load(nimAccountModel.getIntimacyIcon());
                    }
                } else {
                    rlIntimacy.setVisibility(View.GONE);
                }
            }else {
                rlIntimacy.setVisibility(View.GONE);
            }


            // The avatar is always loaded as a 30x30 circle, with the default head image as its
            // placeholder.
            YPic.with(context)
                    .into(imgUserIcon)
                    .resize(30, 30)
                    .shape(YPic.Shape.CIRCLE)
                    .placeHolder(R.drawable.icon_default_head_circle)
                    .load(nimAccountModel.getIcon());

            if (Constants.switchLevelOpen){
                if (!TextUtils.isEmpty(nimAccountModel.getLevelLogo())) {
                    imgLevelLogo.setVisibility(View.VISIBLE);
                    YPic.with(context)
                            .into(imgLevelLogo)
                            .shape(YPic.Shape.SQUARE)
                            .resize(15, 15)
                            .load(nimAccountModel.getLevelLogo());
                } else {
                    imgLevelLogo.setVisibility(View.GONE);
                }
            }else {
                imgLevelLogo.setVisibility(View.GONE);
            }
        } else {
            tvUserName.setRichText("");
            imgUserIcon.setImageResource(R.drawable.icon_default_head_circle);
            imgGuard.setVisibility(View.GONE);
            rlIntimacy.setVisibility(View.GONE);
            imgLevelLogo.setVisibility(View.GONE);
        }

        // Content is bound whether or not the profile parsed; only text, audio and image have
        // handlers, so any other kind leaves all three content views hidden.
        MsgTypeEnum type = message.getMsgType();
        if (type == MsgTypeEnum.text) {
            handleTextMessage(textMsg, message,llUserInfo);
        } else if (type == MsgTypeEnum.audio) {
            handleAudioMessage(voiceLayout, voiceTxt, voiceImg, message);
        } else if (type == MsgTypeEnum.image) {
            handleImageMessage(imgMsg, message);
        }
    }

    //操作自定义消息
    private void handleCustomMessage(CustomMsgViewHolder customMsgViewHolder, CustomBaseMode baseMode) {
        // Every field this method may change is reset first: the holder is recycled between gift,
        // welfare and red-packet rows, and after a guard card, so an old right icon or level badge
        // must not remain.
        customMsgViewHolder.layoutCustom.setVisibility(View.VISIBLE);
        customMsgViewHolder.layoutGuard.setVisibility(View.GONE);
        customMsgViewHolder.tvCustomMsg.setCompoundDrawables(null,null,null,null);
        customMsgViewHolder.imgLevel.setVisibility(View.GONE);

        // A text shadow is added only in UGC rooms; roomType is fixed per adapter, so the shadow
        // never needs removing.
        if (isUGCRoomUI()){
            customMsgViewHolder.tvCustomMsg.setShadowLayer(8,5,0,context.getResources().getColor(R.color.transparent_50));
        }

        if (baseMode != null) {
            String extenTypeInfo = baseMode.getMsgType();
            if (CustomMsgType.MsgType.action.toString().equals(extenTypeInfo)) { // 场景一：直播间礼物打赏
                if (String.valueOf(baseMode.getActionType()).equals(CustomMsgType.ActionType.reward.toString())) {
                    // The gift details are a second JSON string nested inside the extension's
                    // content, parsed here into MsgGiftInfo.
                    MsgGiftInfo giftInfo = new Gson().fromJson(baseMode.getContent(), MsgGiftInfo.class);

                    String userName = giftInfo.getUserName();
                    // Names longer than five characters are shortened for the single-line layout;
                    // for example "abcdefgh" becomes "abcde...", while "abcde" is left as it is.
                    if (userName != null && userName.length() > 5) {
                        userName = userName.substring(0, 5) + "...";
                    }

                    String anchorName = giftInfo.getAnchorpersonName();
                    if (anchorName != null && anchorName.length() > 5) {
                        anchorName = anchorName.substring(0, 5) + "...";
                    }

                    // Encoding happens after shortening, so an escape such as &amp; is never cut
                    // in half; a null name becomes the text "null".
                    userName = TextUtils.htmlEncode(String.valueOf(userName));
                    anchorName = TextUtils.htmlEncode(String.valueOf(anchorName));
                    String presentIcon = TextUtils.htmlEncode(String.valueOf(giftInfo.getPresentIcon()));

                    // The giver's name gets the anchor tag color when isPresenter is "1" and
                    // yellow otherwise; the receiving anchor's name always uses the anchor tag
                    // color.
                    String presenterInfo = giftInfo.getIsPresenter().equals("1")
                            ? "<font color='" + context.getResources().getColor(R.color.font_anchor_tag) + "'>" + userName + "</font>"
                            : "<font color='" + context.getResources().getColor(R.color.font_yellow) + "'>" + userName + "</font>";

                    String content;
                    // With a level icon, the icon is shown in the separate imgLevel view, and the
                    // text starts with a non-breaking space to keep a gap after it. The text reads
                    // like "giver 送给 anchor 3个" followed by the gift icon as an inline image.
                    if (!TextUtils.isEmpty(giftInfo.getUserLevelIcon())) {
                        customMsgViewHolder.imgLevel.setVisibility(View.VISIBLE);
                        YPic.with(context)
                                .into(customMsgViewHolder.imgLevel)
                                .shape(YPic.Shape.SQUARE)
                                .resize(15, 15)
                                .load(giftInfo.getUserLevelIcon());

                        content = "&nbsp;"
                                + presenterInfo
                                + " 送给 "
                                + "<font color='" + context.getResources().getColor(R.color.font_anchor_tag) + "'>" + anchorName + "</font>" + " "
                                + giftInfo.getPresentNum() + "个"
                                + " <img src=\"" + presentIcon
                                + "\">";
                    } else {
                        customMsgViewHolder.imgLevel.setVisibility(View.GONE);
                        content = presenterInfo
                                + " 送给 "
                                + "<font color='" + context.getResources().getColor(R.color.font_anchor_tag) + "'>" + anchorName + "</font>" + " "
                                + giftInfo.getPresentNum() + "个"
                                + " <img src=\"" + presentIcon
                                + "\">";
                    }

                    // Only vertical rooms give the gift line a background; 0 removes any
                    // background from the layout.
                    if (isVerticalRoomUI()){
                        customMsgViewHolder.layoutCustom.setBackgroundResource(R.drawable.bg_chat_msg_vertical);
                    }else {
                        customMsgViewHolder.layoutCustom.setBackgroundResource(0);
                    }

                    customMsgViewHolder.tvCustomMsg.setRichText(content,
                            Util.dip2px(context, 15),
                            Util.dip2px(context, 15));
                }
            } else if (CustomMsgType.MsgType.data.toString().equals(extenTypeInfo)) {

                // The welfare bean is parsed from the same nested content; unlike gifts, its level
                // icon is placed inline as an <img> at the start of the markup, so imgLevel stays
                // hidden after the reset above.
                if (AppType.TYPE_WELFARE_IM == baseMode.getDataType()){ // 场景二：福利消息
                    WelfareInfoBean welfareInfoBean = new Gson().fromJson(baseMode.getContent(),WelfareInfoBean.class);

                    String content;
                    String welfareAnchorName = TextUtils.htmlEncode(String.valueOf(welfareInfoBean.getAnchorpersonName()));
                    if (!TextUtils.isEmpty(welfareInfoBean.getUserLevelIcon())){
                        content = "<img src='" + TextUtils.htmlEncode(String.valueOf(welfareInfoBean.getUserLevelIcon())) + "'/>"
                                + "<font color='" + context.getResources().getColor(R.color.font_anchor_tag) + "'>"
                                + "&nbsp;" + welfareAnchorName + "</font>" + "  发福利啦 ";
                    }else {
                        content = "<font color='" + context.getResources().getColor(R.color.font_anchor_tag) + "'>"
                                + welfareAnchorName + "</font>" + "  发福利啦 ";
                    }

                    customMsgViewHolder.tvCustomMsg.setRichText(content,
                            Util.dip2px(context, 15),
                            Util.dip2px(context, 15));
                    // setCompoundDrawables draws using the drawable's own bounds, so they are set
                    // first: 16 times Screen.density, for example 48 by 48 pixels at a density of
                    // 3.0.
                    Drawable drawableRight = context.getResources().getDrawable(R.drawable.icon_welfare_xl);
                    drawableRight.setBounds(0, 0, (int) (16 * Screen.density), (int) (16 * Screen.density));
                    customMsgViewHolder.tvCustomMsg.setCompoundDrawables(null,null,drawableRight,null);
                }else if (AppType.TYPE_RED_PAPER_IM == baseMode.getDataType()){ // 场景三：红包消息
                    // The red-packet row is built like the welfare row but with its own icon, and
                    // it uses the one-argument setRichText overload instead of passing the 15dp
                    // pair.
                    RedPaperBean redPaperBean = new Gson().fromJson(baseMode.getContent(),RedPaperBean.class);
                    String content;
                    String redPaperAnchorName = TextUtils.htmlEncode(String.valueOf(redPaperBean.getAnchorpersonName()));
                    if (!TextUtils.isEmpty(redPaperBean.getUserLevelIcon())){
                        content = "<img src='" + TextUtils.htmlEncode(String.valueOf(redPaperBean.getUserLevelIcon())) + "'/>"
                                + "<font color='" + context.getResources().getColor(R.color.font_anchor_tag) + "'>"
                                + "&nbsp;" + redPaperAnchorName + "</font>" + "  发红包啦 ";
                    }else {
                        content = "<font color='" + context.getResources().getColor(R.color.font_anchor_tag) + "'>"
                                + redPaperAnchorName + "</font>" + "  发红包啦 ";
                    }
                    customMsgViewHolder.tvCustomMsg.setRichText(content);
                    Drawable drawableRight = context.getResources().getDrawable(R.drawable.icon_red_papger_xl);
                    drawableRight.setBounds(0, 0, (int) (16 * Screen.density), (int) (16 * Screen.density));
                    customMsgViewHolder.tvCustomMsg.setCompoundDrawables(null, null, drawableRight, null);
                }
            }
        }
    }

    //创建自定义消息ViewHolder
    private static class CustomMsgViewHolder {
        /**
         * layoutCustom, with imgLevel and tvCustomMsg, is the one-line layout for gifts, welfare
         * and red packets; handleCustomMessage shows it and handleGuardMessage hides it.
         */
        private LinearLayout layoutCustom;
        private ImageView imgLevel;
        private RichText tvCustomMsg;

        /**
         * These views make up the guard card, which is shown only by handleGuardMessage and hidden
         * again whenever handleCustomMessage binds the same holder.
         */
        private LinearLayout layoutGuard;
        private RelativeLayout rlGuardCard;
        private ImageView imgAnchorHead;
        private ImageView imgAnchorLevel;
        private TextView tvAnchorName;
        private ImageView imgUserHead;

        private TextView tvUserName;
        private TextView tvGuardMsg;
        private RichText tvGuardDay;

        /**
         * Each child is looked up once per inflation, so later binds of a recycled row skip
         * findViewById.
         */
        public CustomMsgViewHolder(View itemView) {
            layoutCustom = (LinearLayout) itemView.findViewById(R.id.layout_custom);
            imgLevel = (ImageView) itemView.findViewById(R.id.img_level);
            tvCustomMsg = (RichText) itemView.findViewById(R.id.tv_custom_msg);

            layoutGuard = (LinearLayout) itemView.findViewById(R.id.layout_guard);
            rlGuardCard = (RelativeLayout) itemView.findViewById(R.id.rl_guard_card);
            imgAnchorHead = (ImageView) itemView.findViewById(R.id.img_anchor_head);
            imgAnchorLevel = (ImageView) itemView.findViewById(R.id.img_anchor_level);
            tvAnchorName = (TextView) itemView.findViewById(R.id.tv_anchor_name);
            imgUserHead = (ImageView) itemView.findViewById(R.id.img_user_head);

            tvUserName = (TextView) itemView.findViewById(R.id.tv_user_name);
            tvGuardMsg = (TextView) itemView.findViewById(R.id.tv_guard_msg);
            tvGuardDay = (RichText) itemView.findViewById(R.id.tv_guard_day);
        }
    }

    //创建提示类型消息ViewHolder
    private static class NoticeMsgViewHolder {
        /**
         * Bound to R.id.tv_content; the other fields are the same guard, level and intimacy badges
         * that user rows use.
         */
        private RichText tvContext;
        private ImageView imgLevelLogo;
        private ImageView imgGuard;
        private RelativeLayout rlIntimacy;
        private ImageView imgIntimacyIcon;
        private TextView tvIntimacyName;
        private TextView tvIntimacyLevel;

        public NoticeMsgViewHolder(View itemView) {
            tvContext = (RichText) itemView.findViewById(R.id.tv_content);
            imgLevelLogo = (ImageView) itemView.findViewById(R.id.img_level_logo);
            imgGuard = (ImageView) itemView.findViewById(R.id.img_guard);
            rlIntimacy = (RelativeLayout) itemView.findViewById(R.id.rl_intimacy);
            imgIntimacyIcon = (ImageView) itemView.findViewById(R.id.img_intimacy_icon);
            tvIntimacyName = (TextView) itemView.findViewById(R.id.tv_intimacy_name);
            tvIntimacyLevel = (TextView) itemView.findViewById(R.id.tv_intimacy_level);
        }
    }

    //创建普通用户消息ViewHolder
    private static class UserMsgViewHolder {
        /**
         * The live-row holder has no llUserInfo or root view, which is why getView passes null for
         * both when binding it.
         */
        private RichText tvUserName;
        private TextView textMsg;
        private RelativeLayout voiceLayout;
        private TextView voiceTxt;
        private ImageView voiceImg;
        private ImageView imgMsg;
        private ImageView imgLevelLogo;
        private ImageView imgGuard;
        private ImageView imgUserIcon;
        private RelativeLayout rlIntimacy;
        private ImageView imgIntimacyIcon;
        private TextView tvIntimacyName;
        private TextView tvIntimacyLevel;

        public UserMsgViewHolder(View convertView) {
            tvUserName = (RichText) convertView.findViewById(R.id.tv_user_name);
            textMsg = (TextView) convertView.findViewById(R.id.text_msg);
            voiceLayout = (RelativeLayout) convertView.findViewById(R.id.voice_layout);
            voiceTxt = (TextView) convertView.findViewById(R.id.voice_txt);
            voiceImg = (ImageView) convertView.findViewById(R.id.voice_img);
            imgMsg = (ImageView) convertView.findViewById(R.id.img_msg);
            imgLevelLogo = (ImageView) convertView.findViewById(R.id.img_level_logo);
            imgGuard = (ImageView) convertView.findViewById(R.id.img_guard);
            imgUserIcon = (ImageView) convertView.findViewById(R.id.img_user_icon);
            rlIntimacy = (RelativeLayout) convertView.findViewById(R.id.rl_intimacy);
            imgIntimacyIcon = (ImageView) convertView.findViewById(R.id.img_intimacy_icon);
            tvIntimacyName = (TextView) convertView.findViewById(R.id.tv_intimacy_name);
            tvIntimacyLevel = (TextView) convertView.findViewById(R.id.tv_intimacy_level);
        }
    }

    /**
     * Same views as the live holder plus llUserInfo, whose measured width handleTextMessage uses
     * to indent the first line of text.
     */
    private static class UgcUserMsgViewHolder {
        private LinearLayout llUserInfo;
        private RichText tvUserName;
        private TextView textMsg;
        private RelativeLayout voiceLayout;
        private TextView voiceTxt;
        private ImageView voiceImg;
        private ImageView imgMsg;
        private ImageView imgLevelLogo;
        private ImageView imgGuard;
        private ImageView imgUserIcon;
        private RelativeLayout rlIntimacy;
        private ImageView imgIntimacyIcon;
        private TextView tvIntimacyName;
        private TextView tvIntimacyLevel;

        public UgcUserMsgViewHolder(View convertView) {
            llUserInfo = (LinearLayout) convertView.findViewById(R.id.ll_user_info);
            tvUserName = (RichText) convertView.findViewById(R.id.tv_user_name);
            textMsg = (TextView) convertView.findViewById(R.id.text_msg);
            voiceLayout = (RelativeLayout) convertView.findViewById(R.id.voice_layout);
            voiceTxt = (TextView) convertView.findViewById(R.id.voice_txt);
            voiceImg = (ImageView) convertView.findViewById(R.id.voice_img);
            imgMsg = (ImageView) convertView.findViewById(R.id.img_msg);
            imgLevelLogo = (ImageView) convertView.findViewById(R.id.img_level_logo);
            imgGuard = (ImageView) convertView.findViewById(R.id.img_guard);
            imgUserIcon = (ImageView) convertView.findViewById(R.id.img_user_icon);
            rlIntimacy = (RelativeLayout) convertView.findViewById(R.id.rl_intimacy);
            imgIntimacyIcon = (ImageView) convertView.findViewById(R.id.img_intimacy_icon);
            tvIntimacyName = (TextView) convertView.findViewById(R.id.tv_intimacy_name);
            tvIntimacyLevel = (TextView) convertView.findViewById(R.id.tv_intimacy_level);
        }
    }

    /**
     * Adds itemRootView to the UGC set of views; handleUserMsg puts the bubble background on it in
     * vertical rooms.
     */
    private static class VerUserMsgViewHolder {
        private RelativeLayout itemRootView;
        private LinearLayout llUserInfo;
        private RichText tvUserName;
        private TextView textMsg;
        private RelativeLayout voiceLayout;
        private TextView voiceTxt;
        private ImageView voiceImg;
        private ImageView imgMsg;
        private ImageView imgLevelLogo;
        private ImageView imgGuard;
        private ImageView imgUserIcon;
        private RelativeLayout rlIntimacy;
        private ImageView imgIntimacyIcon;
        private TextView tvIntimacyName;
        private TextView tvIntimacyLevel;

        public VerUserMsgViewHolder(View convertView) {
            itemRootView = (RelativeLayout) convertView.findViewById(R.id.item_root_view);
            llUserInfo = (LinearLayout) convertView.findViewById(R.id.ll_user_info);
            tvUserName = (RichText) convertView.findViewById(R.id.tv_user_name);
            textMsg = (TextView) convertView.findViewById(R.id.text_msg);
            voiceLayout = (RelativeLayout) convertView.findViewById(R.id.voice_layout);
            voiceTxt = (TextView) convertView.findViewById(R.id.voice_txt);
            voiceImg = (ImageView) convertView.findViewById(R.id.voice_img);
            imgMsg = (ImageView) convertView.findViewById(R.id.img_msg);
            imgLevelLogo = (ImageView) convertView.findViewById(R.id.img_level_logo);
            imgGuard = (ImageView) convertView.findViewById(R.id.img_guard);
            imgUserIcon = (ImageView) convertView.findViewById(R.id.img_user_icon);
            rlIntimacy = (RelativeLayout) convertView.findViewById(R.id.rl_intimacy);
            imgIntimacyIcon = (ImageView) convertView.findViewById(R.id.img_intimacy_icon);
            tvIntimacyName = (TextView) convertView.findViewById(R.id.tv_intimacy_name);
            tvIntimacyLevel = (TextView) convertView.findViewById(R.id.tv_intimacy_level);
        }
    }

    /**
     * Opens the long-press menu for a text message: copy puts the given text on the clipboard
     * through CommentMenuDialog.copy, and report opens the report dialog without the text.
     */
    private void openMenuDialog(final String content) {
        // 弹出复制举报的对话框
        new CommentMenuDialog(context, true, false, new CommentMenuDialog.OptionSelectListener() {
            @Override
            public void onCopy() {
                // 进行复制操作
                CommentMenuDialog.copy(context, content);
            }

            @Override
            public void onDelete() {
            }

            @Override
            public void onReport() {
                SystemDialog.showReportDialog(context);
            }
        }).open();
    }

    /**
     * Indents the first line and the following lines separately: with marginFirstLine 120 and
     * marginNextLines 16, the first line starts 120 px in, after the name block, and wrapped lines
     * start 16 px in.
     */
    private SpannableString createIndentedText(String text, int marginFirstLine, int marginNextLines) {
        SpannableString ss = new SpannableString(text);
        LeadingMarginSpan.Standard leadingMarginSpan = new LeadingMarginSpan.Standard(marginFirstLine, marginNextLines);
        // The span covers the whole text with no flags, and LeadingMarginSpan acts per paragraph,
        // so every paragraph of the message gets the same indents.
        ss.setSpan(leadingMarginSpan, 0, text.length(), 0);
        return ss;
    }

    //处理文本消息
    private void handleTextMessage(final TextView textMsg, final ChatRoomMessage message, LinearLayout llUserInfo) {
        // Made visible here because getView hid all content views before binding.
        textMsg.setVisibility(View.VISIBLE);

        if (isUGCRoomUI() || isVerticalRoomUI()){
            // measure(0, 0) measures with UNSPECIFIED specs, which gives the name block's natural
            // width even before the row has been laid out.
            llUserInfo.measure(0,0);
            int margin = llUserInfo.getMeasuredWidth();
            // The first line starts after the name block and wrapped lines start 8dp in, so the
            // text appears to flow on from the name.
            int nextMargin = Util.dip2px(context,8);
            SpannableString noticeText = createIndentedText(message.getContent(),margin, nextMargin);
            textMsg.setText(noticeText);
        }else {
            // Live rooms show the name separately, so the text is set as it is, without
            // indentation.
            textMsg.setText(message.getContent());
        }

        textMsg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The text is read from the view when it is pressed, not from the message captured
                // at bind time, so the copy matches what is shown.
                String content = ((TextView) view).getText().toString();
                openMenuDialog(content);
                // Returning false leaves the long press unconsumed, so the view's normal
                // long-press handling still runs after the menu opens.
                return false;
            }
        });


    }

    //处理图片消息
    private void handleImageMessage(final ImageView imgMsg, ChatRoomMessage message) {
        imgMsg.setVisibility(View.VISIBLE);

        // The preview always gets a one-item list holding just this image.
        final List<ImgListBean> imgList = new ArrayList<>();
        String imgUrl = ((ImageAttachment)message.getAttachment()).getUrl();

        ImageUtil.setImageView(imgUrl,imgMsg);
        imgList.add(new ImgListBean(imgUrl,"0"));

        imgMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always 0, because the list has only one image; the thumbnail's bounds are
                // computed before the preview starts.
                int currentPosition = 0;
                ComputeBoundsUtil.computeSingleBoundsBackward(imgMsg, imgList, currentPosition);
                PreviewImageUtil.startActivity(context, imgList, currentPosition);
            }
        });
    }

    //处理语音消息
    private void handleAudioMessage(RelativeLayout voiceLayout, TextView voiceTxt, final ImageView voiceImg, ChatRoomMessage message) {
        // Made visible here because getView hid all content views before binding.
        voiceLayout.setVisibility(View.VISIBLE);

        // 获取语音时长
        double second = ((AudioAttachment)message.getAttachment()).getDuration() / 1000.0;
        // Durations under one second show as 1 and others are rounded: 400 ms gives 0.4, raised to
        // 1.0, shown as 1"; 2600 ms gives 2.6, rounded to 3, shown as 3".
        second = second < 1.0 ? 1.0 : second;
        int duration = (int) Math.round(second);
        final String time = duration + "\"";

        final String audioUrl = ((AudioAttachment)message.getAttachment()).getUrl();
        voiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click first posts a VoiceEvent carrying this message's URL with type 1, then
                // pauses MyPlayer if the player service reports state 1, then posts a VideoEvent
                // with code 302; only after that does it switch the animation.
                VoiceEvent event = new VoiceEvent();
                event.setUrl(audioUrl);
                event.setType(1);
                EventBus.getDefault().post(event);
                if (XlPlayerService.instance != null &&
                        XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON) {
                    MyPlayer.getInstance(context).mPause();
                }
                VideoEvent videoPlayEvent = new VideoEvent();
                videoPlayEvent.setEvent(302);
                EventBus.getDefault().post(videoPlayEvent);

                // The previous animation is stopped before the field is replaced, so at most one
                // voice icon animates; voiceImg's drawable must be an AnimationDrawable for this
                // cast to work.
                stopPlayVoiceAnim();
                animPlayVoice = (AnimationDrawable) voiceImg.getDrawable();
                animPlayVoice.start();
            }
        });
        voiceTxt.setText(time);
    }

    // 停止播放动画
    public void stopPlayVoiceAnim(){
        // Also public, so code outside this adapter can stop playback feedback; selectDrawable(0)
        // puts the icon back on its first frame instead of leaving it mid-animation.
        if(animPlayVoice != null){
            animPlayVoice.stop();
            animPlayVoice.selectDrawable(0);
        }
    }

    //处理守护卡片消息
    private void handleGuardMessage(CustomMsgViewHolder customMsgViewHolder, CustomBaseMode baseMode) {
        // The guard card replaces the one-line custom layout in the same recycled holder, so the
        // two visibilities are always flipped together.
        customMsgViewHolder.layoutCustom.setVisibility(View.GONE);
        customMsgViewHolder.layoutGuard.setVisibility(View.VISIBLE);

        // getView already calls this only for dataType 360, so this check always passes there.
        if (AppType.TYPE_GUARD_IM == baseMode.getDataType()){
            // The card details come from the nested JSON content, parsed as GuardCardInfo.
            GuardCardInfo guardCardInfo = new Gson().fromJson(baseMode.getContent(),GuardCardInfo.class);

            customMsgViewHolder.tvUserName.setTextColor(context.getResources().getColor(R.color.font_guard_name_xl));
            customMsgViewHolder.rlGuardCard.setBackgroundResource(R.drawable.bg_guard_msg_xl);
            customMsgViewHolder.tvGuardMsg.setText("成为 "+guardCardInfo.getAnchorName()+"主播的守护小天使~");

            // Only the number of days is colored, with the anchor name and day count taken
            // straight from the card data.
            String guardDay = "守护期限为 "
                    + "<font color='" + context.getResources().getColor(R.color.font_red_dark) + "'>"
                    + guardCardInfo.getGuardDay() + "</font>天哦~";
            customMsgViewHolder.tvGuardDay.setRichText(guardDay);

            customMsgViewHolder.tvAnchorName.setText(guardCardInfo.getAnchorName());

            // UGC rooms hide the anchor's avatar and add a shadow to the anchor name; other rooms
            // load the avatar as a 30x30 circle.
            if (isUGCRoomUI()){
                customMsgViewHolder.tvAnchorName.setShadowLayer(8,5,0,context.getResources().getColor(R.color.transparent_50));
                customMsgViewHolder.imgAnchorHead.setVisibility(View.GONE);
            }else {
                customMsgViewHolder.imgAnchorHead.setVisibility(View.VISIBLE);
                YPic.with(context)
                        .into(customMsgViewHolder.imgAnchorHead)
                        .shape(YPic.Shape.CIRCLE)
                        .resize(30, 30)
                        .placeHolder(R.drawable.icon_default_head_circle)
                        .load(guardCardInfo.getAnchorIcon());
            }

            customMsgViewHolder.tvUserName.setText(guardCardInfo.getUserName());

            // The user's avatar is always loaded, as a 40x40 circle with the default head image as
            // its placeholder.
            YPic.with(context)
                    .into(customMsgViewHolder.imgUserHead)
                    .shape(YPic.Shape.CIRCLE)
                    .resize(40, 40)
                    .placeHolder(R.drawable.icon_default_head_circle)
                    .load(guardCardInfo.getUserIcon());

            // The anchor level badge follows the same global level switch as user rows and is
            // shown only when a logo URL exists.
            if (Constants.switchLevelOpen) {
                if (!TextUtils.isEmpty(guardCardInfo.getLevelLogo())) {
                    customMsgViewHolder.imgAnchorLevel.setVisibility(View.VISIBLE);
                    YPic.with(context)
                            .into(customMsgViewHolder.imgAnchorLevel)
                            .resize(15, 15)
                            .load(guardCardInfo.getLevelLogo());
                } else {
                    customMsgViewHolder.imgAnchorLevel.setVisibility(View.GONE);
                }
            } else {
                customMsgViewHolder.imgAnchorLevel.setVisibility(View.GONE);
            }
        }
    }
}
