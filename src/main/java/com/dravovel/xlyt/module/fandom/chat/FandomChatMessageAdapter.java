/*
 * Binds a fandom group chat's IM messages to list rows, using one row layout for user text, audio
 * and image messages and another for custom messages such as group notices and mute, join, quit or
 * kick-out notes. getView picks the layout by message type, reuses recycled rows through view
 * holders, and fills in the sender's role label, nickname and avatar from the message extension
 * and the Team passed to setTeamData. Whether a row shows its time comes from a set of message
 * UUIDs that updateShowTimeItem fills, and deleteItem repairs that set after a removal. One shared
 * AnimationDrawable field tracks the voice bubble currently animating, so only one animates at a
 * time.
 */
package com.dravovel.xlyt.module.fandom.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.fandom.TeamMsgExtension;
import com.dravovel.xlyt.Api.fandom.TeamNoticeExtension;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.preview.ComputeBoundsUtil;
import com.dravovel.xlyt.components.preview.PreviewImageUtil;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.model.ImgListBean;
import com.dravovel.xlyt.module.fandom.notice.NoticeDetailActivity;
import com.dravovel.xlyt.module.nim.cache.DemoCache;
import com.dravovel.xlyt.module.nim.custom.MsgOptionInfo;
import com.dravovel.xlyt.module.nim.helper.IMHelper;
import com.dravovel.xlyt.module.nim.helper.RoleType;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.qa.event.VoiceEvent;
import com.dravovel.xlyt.util.ImageUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.view.RichText;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class FandomChatMessageAdapter extends BaseAdapter {
    /**
     * ListView requires every value from getItemViewType to lie in the range 0 to this count minus
     * 1; the two row types below are 0 and 1.
     */
    private final static int VIEW_TYPE_COUNT = 2;
    private final static int ITEM_TYPE_USER_MSG = 0; // 消息
    private final static int ITEM_TYPE_CUSTOM_MSG = 1; // 公告、禁言

    private Context context;
    /**
     * Passed to IMHelper.getTeamRole to choose each sender's role label; it stays null until
     * setTeamData is called.
     */
    private Team team;
    // 语音播放动画
    private AnimationDrawable animPlayVoice;

    /**
     * Gap in milliseconds, 5 * 60 * 1000 = 300000 (five minutes), that a message must reach after
     * the last timed message before it shows its own time.
     */
    private final int displayMsgTimeWithInterval = 5 * 60 * 1000;
    /**
     * The adapter's own list; getMsgList hands out this live instance, so outside changes reach
     * the rows directly.
     */
    private LinkedList<IMMessage> msgList = new LinkedList<>();
    /**
     * Latest message whose time is shown, used as the reference point when updateShowTimeItem
     * continues without fromStart.
     */
    private IMMessage lastShowTimeItem;
    /**
     * A row shows its time only if its message UUID is in this set; setShowTime is the only method
     * that adds or removes entries.
     */
    private Set<String> timedItems = new HashSet<>(); // 显示时间的消息uuid集合

    /**
     * Copies the caller's messages into the adapter's own LinkedList, so later changes to the
     * passed list do not reach the adapter.
     */
    public FandomChatMessageAdapter(Context context, LinkedList<IMMessage> msgList) {
        this.context = context;
        this.msgList.addAll(msgList);
    }

    @Override
    public int getCount() {
        return msgList.size();
    }

    @Override
    public IMMessage getItem(int position) {
        // LinkedList.get walks the list, so each lookup costs time in proportion to the position.
        return msgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids are not stable when messages are inserted or removed.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        IMMessage msg = msgList.get(position);
        MsgTypeEnum msgType = msg.getMsgType();

        // Only these three types use the user message layout; notification and custom messages use
        // the custom layout.
        if (msgType == MsgTypeEnum.text || msgType == MsgTypeEnum.audio
                || msgType == MsgTypeEnum.image) {

            return ITEM_TYPE_USER_MSG;
        } else {
            // 自定义消息
            return ITEM_TYPE_CUSTOM_MSG;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The view type is worked out before the recycled view is used, so a convertView handed
        // back for this position always holds the matching holder class in its tag.
        int itemViewType = getItemViewType(position);
        final UserMsgViewHolder userMsgHolder;
        final CustomMsgViewHolder customMsgHolder;
        final IMMessage msg = msgList.get(position);

        switch (itemViewType) {
            case ITEM_TYPE_USER_MSG: // 文本、语音、图片消息
                // A null convertView means no recycled row is available, so the layout is inflated
                // once and its child views are looked up a single time in the holder.
                if (convertView == null) {
                    convertView = View.inflate(context, R.layout.fandom_user_msg_item, null);
                    userMsgHolder = new UserMsgViewHolder(convertView);
                    convertView.setTag(userMsgHolder);
                } else {
                    userMsgHolder = (UserMsgViewHolder) convertView.getTag();
                }

                // A recycled row may still show the content view of a different message type, so
                // all three are hidden before exactly one is shown below.
                userMsgHolder.textMsg.setVisibility(View.GONE);
                userMsgHolder.voiceLayout.setVisibility(View.GONE);
                userMsgHolder.imgMsg.setVisibility(View.GONE);


                try {
                    // For messages from today, the first 11 characters of the formatted string are
                    // dropped; older messages show the full string. A formatting failure is only
                    // logged and the row is still bound.
                    if (TimerUtils.isToday(TimerUtils.msToData(msg.getTime()))) {
                        userMsgHolder.tvTime.setText(TimerUtils.msToData(msg.getTime()).substring(11));
                    } else {
                        userMsgHolder.tvTime.setText(TimerUtils.msToData(msg.getTime()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // 消息
                MsgTypeEnum messageType = msg.getMsgType();
                if (messageType == MsgTypeEnum.text) {
                    handleTextMessage(userMsgHolder.textMsg, msg);
                } else if (messageType == MsgTypeEnum.audio) {
                    handleAudioMessage(userMsgHolder.voiceLayout, userMsgHolder.voiceMsg,
                            userMsgHolder.voiceImg, msg);
                } else if (messageType == MsgTypeEnum.image) {
                    handleImageMessage(userMsgHolder.imgMsg, msg);
                }
                // Visibility comes from timedItems, not from the text just set, so a row shows its
                // time only after updateShowTimeItem or relocation has flagged its UUID.
                setTimeVisibility(msg, userMsgHolder.tvTime);

                // Messages from the logged-in account are mirrored by switching the info and
                // bubble containers to right-to-left, and the bubble backgrounds change to the
                // right-hand variants.
                if (msg.getFromAccount().equals(DemoCache.getAccount())) {
                    userMsgHolder.layoutUserInfo.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                    userMsgHolder.layoutMsg.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                    userMsgHolder.textMsg.setBackgroundResource(R.drawable.bg_chat_white_right);
                    userMsgHolder.voiceLayout.setBackgroundResource(R.drawable.bg_chat_white_right);
                    userMsgHolder.imgMsg.setBackgroundResource(R.drawable.bg_chat_white_right);
                } else {
                    userMsgHolder.layoutUserInfo.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                    userMsgHolder.layoutMsg.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                    userMsgHolder.textMsg.setBackgroundResource(R.drawable.bg_chat_white_left);
                    userMsgHolder.voiceLayout.setBackgroundResource(R.drawable.bg_chat_white_left);
                    userMsgHolder.imgMsg.setBackgroundResource(R.drawable.bg_chat_white_left);
                }
                // The nickname container is always left-to-right, so name and role label keep
                // their order in mirrored rows.
                userMsgHolder.layoutNick.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);


                try {
                    // Sender info is read from the message's team extension; if it is absent, the
                    // role, name and avatar views are not set on this bind.
                    TeamMsgExtension extension = IMHelper.getTeamMsgExtension(msg);
                    if (extension != null) {
                        // 处理数据
                        handleUserInfo(IMHelper.getTeamRole(team, msg.getFromAccount()), extension.getNickName(),
                                extension.getIcon(), userMsgHolder.tvRole, userMsgHolder.tvUserName, userMsgHolder.imgUserIcon);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case ITEM_TYPE_CUSTOM_MSG:
                // Same inflate or reuse pattern as above, for the custom message layout.
                if (convertView == null) {
                    convertView = View.inflate(context, R.layout.fandom_custom_msg_item, null);
                    customMsgHolder = new CustomMsgViewHolder(convertView);
                    convertView.setTag(customMsgHolder);
                } else {
                    customMsgHolder = (CustomMsgViewHolder) convertView.getTag();
                }

                // Custom rows use the same timedItems rule and the same own-message mirroring as
                // user rows.
                setTimeVisibility(msg, customMsgHolder.tvTime);
                if (msg.getFromAccount().equals(DemoCache.getAccount())) {
                    customMsgHolder.layoutUserInfo.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                    customMsgHolder.layoutMsg.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                } else {
                    customMsgHolder.layoutUserInfo.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                    customMsgHolder.layoutMsg.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                }
                customMsgHolder.layoutNick.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

                try {
                    customMsgHolder.tvTitle.setBackgroundResource(R.drawable.bg_fandom_notice);
                    customMsgHolder.layoutMsg.setBackgroundResource(R.drawable.shape_corner_round_fandom_notice_white);
                    customMsgHolder.tvContent.setTextColor(context.getResources().getColor(R.color.font_gray_dark));
                    if (TimerUtils.isToday(TimerUtils.msToData(msg.getTime()))) {
                        customMsgHolder.tvTime.setText(TimerUtils.msToData(msg.getTime()).substring(11));
                    } else {
                        customMsgHolder.tvTime.setText(TimerUtils.msToData(msg.getTime()));
                    }

                    // A recycled row may have been a notice with a click handler, so the notice
                    // block, the custom text and the click listener are all reset before the
                    // branches below set them again.
                    customMsgHolder.layoutNotice.setVisibility(View.GONE);
                    customMsgHolder.tvCustomMsg.setVisibility(View.GONE);
                    customMsgHolder.tvCustomMsg.setText("");
                    convertView.setOnClickListener(null);
                    convertView.setClickable(false);
                    // A remote extension containing the key noticeId is treated as a group notice;
                    // any other extension is parsed as an option message. With no remote extension
                    // the row keeps only the cleared state.
                    if (msg.getRemoteExtension() != null) {
                        if (msg.getRemoteExtension().containsKey("noticeId")) {
                            // 消息类型为群公告
                            TeamNoticeExtension extension = IMHelper.getTeamNoticeMsgExtension(msg);
                            if (extension != null) {
                                customMsgHolder.layoutNotice.setVisibility(View.VISIBLE);
                                customMsgHolder.tvCustomMsg.setVisibility(View.GONE);
                                customMsgHolder.tvTitle.setText("公告：" + extension.getNoticeTitle());
                                customMsgHolder.tvContent.setText(extension.getNoticeContent());

                                // 处理数据
                                handleUserInfo(IMHelper.getTeamRole(team, msg.getFromAccount()), extension.getNickName(),
                                        extension.getIcon(), customMsgHolder.tvRole, customMsgHolder.tvUserName, customMsgHolder.imgUserIcon);

                                // The listener captures this row's message and extension, so
                                // tapping opens the notice detail screen with this team's session
                                // id and this notice's id.
                                convertView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // 群公告详情
                                        Intent intent = new Intent(context, NoticeDetailActivity.class);
                                        intent.putExtra("teamId", msg.getSessionId());
                                        intent.putExtra("noticeId", extension.getNoticeId());
                                        context.startActivity(intent);
                                    }
                                });
                            }
                        } else {
                            // 消息类型为禁言、加入、退出、踢出
                            customMsgHolder.layoutNotice.setVisibility(View.GONE);
                            customMsgHolder.tvCustomMsg.setVisibility(View.VISIBLE);
                            // The remote extension map is turned into JSON and parsed again, so
                            // Gson can map its keys onto MsgOptionInfo's fields. A type that
                            // matches none of the four options leaves tvCustomMsg empty.
                            Gson gson = new Gson();
                            String jsonStr = gson.toJson(msg.getRemoteExtension());

                            MsgOptionInfo info = gson.fromJson(jsonStr, MsgOptionInfo.class);

                            String nickName;
                            // When the affected account is the logged-in user, a fixed
                            // second-person word replaces the nickname.
                            if(DemoCache.getAccount().equals(info.getUserAccid())) {
                                nickName = "你";
                            }else {
                                nickName = info.getNickName();
                            }

                            // The type string is compared with each OptionType's toString value;
                            // for a mute, the day value from the extension is appended after the
                            // text.
                            if (info.getType().equals(MsgOptionInfo.OptionType.MUTE.toString())) {
                                customMsgHolder.tvCustomMsg.setText(nickName + "被禁言" + info.getDay());
                            } else if (info.getType().equals(MsgOptionInfo.OptionType.JOIN.toString())) {
                                customMsgHolder.tvCustomMsg.setText(nickName + "加入粉丝圈");
                            }else if (info.getType().equals(MsgOptionInfo.OptionType.QUIT.toString())) {
                                customMsgHolder.tvCustomMsg.setText(nickName + "退出粉丝圈");
                            }else if (info.getType().equals(MsgOptionInfo.OptionType.KICK_OUT.toString())) {
                                customMsgHolder.tvCustomMsg.setText(nickName + "被踢出粉丝圈");
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
        return convertView;
    }

    private void handleUserInfo(RoleType role, String userName, String userIcon,
                                TextView tvRole, RichText tvUserName, ImageView imgUserIcon) {
        // The nickname is HTML-encoded before it is wrapped in a font tag, so characters such as
        // angle brackets in a name are shown as text and not read as markup by RichText.
        String encodedName = userName == null ? null : TextUtils.htmlEncode(userName);
        // The colour is the int that Resources.getColor returns, written into the font tag; owners
        // get the anchor tag colour and everyone else dark gray.
        tvUserName.setRichText(role==RoleType.Owner?"<font color='" + context.getResources().getColor(R.color.font_anchor_tag) + "'>" +
                encodedName + "</font>" :"<font color='" + context.getResources().getColor(R.color.font_gray_dark) + "'>" +
                encodedName + "</font>");
        // Owner, Leader and Manager each get their own label and background. Any other role,
        // including null, hides the label and clears its text so a recycled row does not keep an
        // old label.
        if (role==RoleType.Owner) {
            tvRole.setVisibility(View.VISIBLE);
            tvRole.setText("主播");
            tvRole.setBackgroundResource(R.drawable.shape_corner_round_fandom_anchor);
        } else if (role==RoleType.Leader) {
            tvRole.setVisibility(View.VISIBLE);
            tvRole.setText("圈主");
            tvRole.setBackgroundResource(R.drawable.shape_corner_round_fandom_leader);
        } else if(role==RoleType.Manager) {
            tvRole.setVisibility(View.VISIBLE);
            tvRole.setText("管理员");
            tvRole.setBackgroundResource(R.drawable.shape_corner_round_fandom_manager);
        }else {
            tvRole.setVisibility(View.GONE);
            tvRole.setText("");
        }

        // The avatar is loaded at 30 by 30, cropped to a circle, with the default round head image
        // as the placeholder.
        YPic.with(context).into(imgUserIcon).resize(30, 30).shape(YPic.Shape.CIRCLE)
                .placeHolder(R.drawable.icon_default_head_circle).load(userIcon);
    }

    private void handleTextMessage(TextView chatContent, IMMessage msg) {
        chatContent.setVisibility(View.VISIBLE);
        chatContent.setText(msg.getContent());
    }

    /**
     * 图片内容的展示, 点击进入大图预览
     *
     * @param imageMsg
     */
    private void handleImageMessage(ImageView imageMsg, IMMessage msg) {
        imageMsg.setVisibility(View.VISIBLE);
        // The cast assumes getView only calls this for MsgTypeEnum.image messages, whose
        // attachment is an ImageAttachment.
        ImageAttachment attachment = (ImageAttachment) msg.getAttachment();
        String imgUrl = attachment.getUrl();
        final List<ImgListBean> imgList = new ArrayList<>();

        ImageUtil.setImageView(imgUrl, imageMsg);
        // The preview takes a list, so the single image is wrapped as a one-element list and
        // opened at index 0.
        ImgListBean imgListBean = new ImgListBean(imgUrl, "0");
        imgList.add(imgListBean);
        imageMsg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Bounds are worked out from the thumbnail before the preview starts, and index 0
                // matches the only entry in imgList.
                ComputeBoundsUtil.computeSingleBoundsBackward(imageMsg, imgList, 0);
                PreviewImageUtil.startActivity(context, imgList, 0);
            }
        });
    }

    private void handleAudioMessage(RelativeLayout voiceLayout, TextView voiceMsg, final ImageView voiceImg, IMMessage msg) {
        voiceLayout.setVisibility(View.VISIBLE);
        // The duration is in milliseconds and is shown in whole seconds, with at least 1. For
        // example, 400 ms becomes 0.4, is raised to 1 and shows 1"; 2600 ms becomes 2.6 and rounds
        // to 3, showing 3".
        double second = ((AudioAttachment) msg.getAttachment()).getDuration() / 1000.0;
        if (second < 1) {
            second = 1;
        }
        second = Math.round(second);
        // Math.round returns a long, which is stored back in the double; the int cast then drops
        // the zero fraction for display.
        final String time = ((int) second) + "\"";
        final String audioUrl = ((AudioAttachment) msg.getAttachment()).getUrl();
        // The click handler posts the audio URL on the default EventBus instead of playing it
        // here, so actual playback is handled by whichever subscriber receives VoiceEvent.
        voiceLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VoiceEvent voiceEvent = new VoiceEvent();
                voiceEvent.setUrl(audioUrl);
                EventBus.getDefault().post(voiceEvent);

                // If the player service exists and reports the playing state, the shared player is
                // paused first so the voice message and the player do not sound together.
                if (XlPlayerService.instance != null && XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON) {
                    MyPlayer.getInstance(context).mPause();
                }
                // Stopping the previous animation first means that tapping a second bubble resets
                // the first one to its starting frame.
                stopPlayVoiceAnim();
                // 开始播放音频动画
                animPlayVoice = (AnimationDrawable) voiceImg.getDrawable();
                animPlayVoice.start();
            }
        });
        voiceMsg.setText(time);
    }

    /**
     * Public so that callers can reset the bubble when playback ends; it stops the animation and
     * shows frame 0. It does nothing if no bubble has been tapped yet.
     */
    public void stopPlayVoiceAnim() {
        // 停止动画
        if (animPlayVoice != null) {
            animPlayVoice.stop();
            animPlayVoice.selectDrawable(0);
        }
    }

    /**
     * Only stores the reference and does not refresh rows; role labels reflect the new team the
     * next time rows are bound.
     */
    public void setTeamData(Team team) {
        this.team = team;
    }

    // ******************************消息的时间显示处理*****************************

    private void setTimeVisibility(IMMessage item, TextView tvTime) {
        // Uses GONE rather than INVISIBLE, so rows without a time take up no space for it.
        if (needShowTime(item)) {
            tvTime.setVisibility(View.VISIBLE);
        } else {
            tvTime.setVisibility(View.GONE);
        }
    }

    /**
     * 是否显示时间文本
     */
    public boolean needShowTime(IMMessage messageItem) {
        // Lookup is by UUID, so a different IMMessage object with the same UUID counts as the same
        // message.
        return timedItems.contains(messageItem.getUuid());
    }

    /**
     * 在msgList更新后，如果有新的消息，需要更新界面中是否需要显示时间。
     *
     * @param items     新加的消息
     * @param fromStart 是否从头开始计算，不参照上一次显示时间的消息
     * @param update    是否更新最后显示时间的消息
     */
    public void updateShowTimeItem(List<IMMessage> items, boolean fromStart, boolean update) {
        // With fromStart the local tracker starts at null, so the first message in items that is
        // not always hidden shows its time; otherwise it continues from the stored field.
        IMMessage lastShowTimeItem = fromStart ? null : this.lastShowTimeItem;
        // Items must be in time order, because each message is measured against the latest timed
        // message before it in this loop.
        for (IMMessage message : items) {
            if (setShowTimeFlag(message, lastShowTimeItem)) {
                lastShowTimeItem = message;
            }
        }

        // Without update, the stored reference is left as it was. This lets a batch be flagged
        // without moving the reference point, though a zero interval in setShowTimeFlag still
        // writes the field directly.
        if (update) {
            this.lastShowTimeItem = lastShowTimeItem;
        }
    }

    /**
     * 是否显示时间item
     */
    private boolean setShowTimeFlag(IMMessage message, IMMessage lastShowTimeItem) {
        // Returns true only when the message shows its time and should become the new reference;
        // always-hidden messages and messages within the gap return false.
        if (hideTimeAlways(message)) {
            // 聊天室消息和通知消息不显示时间
            setShowTime(message, false);
        } else {
            if (lastShowTimeItem == null) {
                setShowTime(message, true);
            } else {
                long lastTime = lastShowTimeItem.getTime();
                long curTime = message.getTime();

                // Example: with the last timed message at 1000000 and this one at 1120000, the
                // interval is 120000, below 300000, so the time is hidden. At 1300000 the interval
                // is exactly 300000, so the time is shown. An older message gives a negative
                // interval and is hidden.
                long interval = curTime - lastTime;
                // An equal timestamp shows its time and also replaces the stored field, whatever
                // the caller's update flag is.
                if (interval == 0) {
                    setShowTime(message, true);
                    this.lastShowTimeItem = message;
                } else if (interval < displayMsgTimeWithInterval) {
                    setShowTime(message, false);
                    return false;
                } else {
                    setShowTime(message, true);
                }
            }

            // Reached for the first message with no reference, for equal timestamps and for gaps
            // of at least 300000 ms.
            return true;
        }

        return false;
    }

    private boolean hideTimeAlways(IMMessage message) {
        // Chat room messages and notification messages never show a time, whatever their spacing.
        if (message.getSessionType() ==  SessionTypeEnum.ChatRoom) {
            return true;
        }
        switch (message.getMsgType()) {
            case notification:
                return true;
        }
        return false;
    }

    private void setShowTime(IMMessage message, boolean time) {
        if (time) {
            // Adding or removing a UUID that is already present or already absent changes nothing,
            // so flags can be set again safely.
            timedItems.add(message.getUuid());
        } else {
            timedItems.remove(message.getUuid());
        }
    }

    public void deleteItem(IMMessage messageItem, boolean isRelocateTime) {
        if (messageItem == null) {
            return;
        }

        // Finds the message with isTheSame; if there is no match, index ends at msgList.size() and
        // the check below skips the whole deletion.
        int index = 0;
        for (IMMessage item : msgList) {
            if (item.isTheSame(messageItem)) {
                break;
            }
            index++;
        }

        // The local list entry is removed before relocation, so the index now points at the
        // message that followed the deleted one, which relocateShowTimeItemAfterDelete relies on.
        if (index < msgList.size()) {
            msgList.remove(index);
            // Also deletes the message from the IM SDK's local chat history, not just from this
            // list.
            NIMClient.getService(MsgService.class).deleteChattingHistory(messageItem);
            if (isRelocateTime) {
                // 删除后重新设置相邻消息的时间显示
                relocateShowTimeItemAfterDelete(messageItem, index);
            }

            // Rows are refreshed only when something was removed.
            notifyDataSetChanged();
        }
    }

    /**
     * 删除消息后重新设置时间显示
     *
     * @param delItem  删除的消息item
     * @param position 删除的消息所处的position
     */
    private void relocateShowTimeItemAfterDelete(IMMessage delItem, int position) {
        // Nothing changes unless the deleted message was showing a time, since only then does a
        // neighbour need to take over the time display.
        if (needShowTime(delItem)) {
            setShowTime(delItem, false);

            // If the list became empty there is no neighbour, so the reference point is cleared.
            if (msgList.size() > 0) {
                IMMessage item;
                // Runs after removal. Example: deleting B at index 1 from A, B, C leaves A, C, and
                // index 1 is C, the follower. Deleting C at index 2 leaves size 2 equal to the
                // position, so the preceding B at index 1 is chosen.
                if (position == msgList.size()) { // 删除的是最后一条消息, 前一条消息的时间要显示
                    item = getItem(position - 1);
                } else { // 删除的是其他消息，后一条消息的时间要显示
                    item = getItem(position);
                }

                // 特殊情况处理
                if (hideTimeAlways(item)) {
                    // A neighbour that is always hidden cannot take over the time. If the
                    // reference was the deleted message, the list is scanned from the end for the
                    // latest message that still shows a time, and the reference stays null if
                    // there is none.
                    setShowTime(item, false);

                    if (lastShowTimeItem != null && lastShowTimeItem != null
                            && lastShowTimeItem.isTheSame(delItem)) {
                        // 找到前面一条需要显示时间的消息
                        lastShowTimeItem = null;
                        for (int i = msgList.size() - 1; i >= 0; i--) {
                            IMMessage next = getItem(i);
                            if (needShowTime(next)) { // 找到更新的一个显示的item
                                lastShowTimeItem = next;
                                break;
                            }
                        }
                    }
                } else {
                    // The neighbour shows its time in place of the deleted one, and becomes the
                    // reference when there was none or when the reference was the deleted message.
                    setShowTime(item, true);
                    // 更新lastShowTimeItem
                    if (lastShowTimeItem == null
                            || lastShowTimeItem != null && lastShowTimeItem.isTheSame(delItem)) {
                        lastShowTimeItem = item;
                    }
                }
            } else {
                lastShowTimeItem = null;
            }
        }
    }

    public void remove(int position) {
        // Removes from the list only: it does not delete history, update time flags or notify the
        // adapter, so the caller must call notifyDataSetChanged.
        msgList.remove(position);
    }

    public LinkedList<IMMessage> getMsgList() {
        // Returns the live list, so callers that add messages must then run updateShowTimeItem and
        // notifyDataSetChanged themselves.
        return msgList;
    }

    /**
     * Caches the child views of a user message row so a recycled row is bound without further
     * findViewById calls.
     */
    private static class UserMsgViewHolder {
        private LinearLayout layoutUserInfo;
        private LinearLayout layoutNick;
        private LinearLayout layoutMsg;
        private ImageView imgUserIcon;
        private ImageView imgGuard;
        private TextView tvRole;
        private RichText tvUserName;

        private TextView textMsg;
        private ImageView voiceImg;
        private TextView voiceMsg;
        private ImageView imgMsg;
        private RelativeLayout voiceLayout;
        private TextView tvTime;

        public UserMsgViewHolder(View view) {
            layoutUserInfo = (LinearLayout) view.findViewById(R.id.layout_user_info);
            layoutNick = (LinearLayout) view.findViewById(R.id.layout_nick);
            layoutMsg = (LinearLayout) view.findViewById(R.id.layout_msg);
            tvUserName = (RichText) view.findViewById(R.id.tv_user_name);
            textMsg = (TextView) view.findViewById(R.id.text_msg);
            voiceLayout = (RelativeLayout) view.findViewById(R.id.voice_layout);
            voiceImg = (ImageView) view.findViewById(R.id.voice_img);
            voiceMsg = (TextView) view.findViewById(R.id.voice_msg);
            imgMsg = (ImageView) view.findViewById(R.id.img_msg);
            imgUserIcon = (ImageView) view.findViewById(R.id.img_user_icon);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            imgGuard = (ImageView) view.findViewById(R.id.img_guard);
            tvRole = (TextView) view.findViewById(R.id.tv_role);
        }
    }

    /**
     * Caches the child views of a custom message row, including the notice block and the single
     * line used for option messages.
     */
    private static class CustomMsgViewHolder {
        private LinearLayout layoutUserInfo;
        private LinearLayout layoutNick;
        private LinearLayout layoutMsg;
        private ImageView imgUserIcon;
        private ImageView imgGuard;
        private TextView tvRole;
        private RichText tvUserName;

        private LinearLayout layoutNotice;
        private TextView tvTitle;
        private TextView tvContent;

        private TextView tvCustomMsg;

        private TextView tvTime;

        public CustomMsgViewHolder(View view) {
            layoutUserInfo = (LinearLayout) view.findViewById(R.id.layout_user_info);
            layoutNick = (LinearLayout) view.findViewById(R.id.layout_nick);
            layoutMsg = (LinearLayout) view.findViewById(R.id.layout_msg);
            imgUserIcon = (ImageView) view.findViewById(R.id.img_user_icon);
            tvUserName = (RichText) view.findViewById(R.id.tv_user_name);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            imgGuard = (ImageView) view.findViewById(R.id.img_guard);
            tvRole = (TextView) view.findViewById(R.id.tv_role);
            layoutNotice = (LinearLayout) view.findViewById(R.id.layout_notice);
            tvCustomMsg = (TextView) view.findViewById(R.id.tv_custom_msg);
        }
    }
}
