/*
 * Binds chat-room messages from a shared LinkedList into rows for a live video screen. getView
 * picks one of two row layouts by message type. Custom messages have their remote extension
 * round-tripped through Gson and, when they describe a reward action, are drawn as a gift line by
 * handleCustomMessage. All other messages take sender details from the same extension, then show a
 * text, audio or image body. The single animPlayVoice field tracks the voice animation last
 * started, so stopPlayVoiceAnim, which is public, can reset it from outside.
 */
package com.dravovel.xlyt.module.video;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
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
import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.nim.mode.NimAccount;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.preview.ComputeBoundsUtil;
import com.dravovel.xlyt.components.preview.PreviewImageUtil;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.model.ImgListBean;
import com.dravovel.xlyt.module.nim.custom.CustomBaseMode;
import com.dravovel.xlyt.module.nim.custom.CustomMsgType;
import com.dravovel.xlyt.module.nim.custom.MsgGiftInfo;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.qa.event.VoiceEvent;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.view.RichText;
import com.dravovel.xlyt.view.dialog.CommentMenuDialog;
import com.dravovel.xlyt.view.dialog.SystemDialog;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VideoLiveMsgAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference and not copied; every adapter call reads it directly, so changes the
     * caller makes appear once the list view is refreshed.
     */
    private LinkedList<ChatRoomMessage> msgList;

    //视图可见类型数量
    private static final int VIEW_TYPE_COUNT = 2;

    // item的类型
    private static final int ITEM_TYPE_USER_MSG = 0;
    private static final int ITEM_TYPE_CUSTOM_MSG = 1;

    /**
     * Drawable animation of the voice icon in the row whose clip was tapped most recently; each
     * new tap stops it before replacing it.
     */
    private AnimationDrawable animPlayVoice;

    public VideoLiveMsgAdapter(Context context, LinkedList<ChatRoomMessage> msgList) {
        this.context = context;
        this.msgList = msgList;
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
        // The position doubles as the id, so ids are not stable across inserts or removals.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType returns (0 and 1), because
        // ListView keeps one recycle bin per type, indexed by that value.
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        ChatRoomMessage message = msgList.get(position);
        // Only custom messages get the gift layout; text, audio, image and any other type share
        // the user layout.
        if (message.getMsgType() == MsgTypeEnum.custom) {
            return ITEM_TYPE_CUSTOM_MSG;
        }
        return ITEM_TYPE_USER_MSG;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UserMsgViewHolder userHolder = null;
        CustomMsgViewHolder customHolder = null;

        int type = getItemViewType(position);
        ChatRoomMessage message = msgList.get(position);
        // Serializes the remote extension map to JSON so its keys can be mapped onto NimAccount; a
        // null extension becomes "null" and parses back to null, hence the null check below.
        String remoteExtension1 = new Gson().toJson(message.getRemoteExtension());
        NimAccount nimAccount = new Gson().fromJson(remoteExtension1, NimAccount.class);
        switch (type) {
            case ITEM_TYPE_USER_MSG:
                // ListView only hands back a convertView built for the same view type, so casting
                // its tag to UserMsgViewHolder holds.
                if (convertView == null) {
                    convertView = View.inflate(context, R.layout.video_live_user_msg_item, null);
                    userHolder = new UserMsgViewHolder(convertView);
                    convertView.setTag(userHolder);
                } else {
                    userHolder = (UserMsgViewHolder) convertView.getTag();
                }
                // A recycled row may still show the previous message's body, so every body view is
                // hidden first; the branch below reveals only the matching one, and other message
                // types show no body.
                userHolder.tvMsg.setVisibility(View.GONE);
                userHolder.voiceLayout.setVisibility(View.GONE);
                userHolder.imgMsg.setVisibility(View.GONE);
                if (nimAccount != null) {
                    //显示发送方信息
                    userHolder.tvName.setText(nimAccount.getNickName());
                    // Anchors get the anchor badge and anchor colour on name and colon; everyone
                    // else gets a circular avatar with a default placeholder and the user colour.
                    if ("1".equals(nimAccount.getIsAnchor())) { //1 主播  0 不是
                        userHolder.imgUserIcon.setVisibility(View.GONE);
                        userHolder.imgAnchorIcon.setVisibility(View.VISIBLE);
                        userHolder.tvName.setTextColor(context.getResources().getColor(R.color.font_video_live_anchor_tag));
                        userHolder.tvColon.setTextColor(context.getResources().getColor(R.color.font_video_live_anchor_tag));
                    } else {
                        userHolder.imgUserIcon.setVisibility(View.VISIBLE);
                        userHolder.imgAnchorIcon.setVisibility(View.GONE);
                        YPic.with(context).shape(YPic.Shape.CIRCLE)
                                .placeHolder(R.drawable.icon_default_head_circle)
                                .into(userHolder.imgUserIcon)
                                .load(nimAccount.getIcon());
                        userHolder.tvName.setTextColor(context.getResources().getColor(R.color.font_video_live_user_tag));
                        userHolder.tvColon.setTextColor(context.getResources().getColor(R.color.font_video_live_user_tag));
                    }
                }
                MsgTypeEnum msgType = message.getMsgType();
                if (msgType == MsgTypeEnum.text) {
                    //用户消息
                    handleTextMessage(userHolder.nameLayout, userHolder.tvMsg, message);
                } else if (msgType == MsgTypeEnum.audio) {
                    //语音
                    handleAudioMessage(userHolder.voiceLayout, userHolder.voiceTxt, userHolder.voiceImg, message);
                } else if (msgType == MsgTypeEnum.image) {
                    //图片
                    handleImageMessage(userHolder.imgMsg, message);
                }
                break;
            case ITEM_TYPE_CUSTOM_MSG:
                if (convertView == null) {
                    convertView = View.inflate(context, R.layout.video_live_custom_msg_item, null);
                    customHolder = new CustomMsgViewHolder(convertView);
                    convertView.setTag(customHolder);
                } else {
                    customHolder = (CustomMsgViewHolder) convertView.getTag();
                }
                // Any parse failure is caught here, including a null content throwing at equals,
                // and the row is returned cleared.
                customHolder.tvCustomMsg.setText("");
                customHolder.tvName.setText("");
                customHolder.imgUserIcon.setVisibility(View.GONE);
                customHolder.imgAnchorIcon.setVisibility(View.GONE);
                try {
                    String remoteExtension = new Gson().toJson(message.getRemoteExtension());
                    CustomBaseMode customBaseMode = new Gson().fromJson(remoteExtension, CustomBaseMode.class);
                    // The gift line is drawn only when msgType is action, content is not the
                    // string "-1", and actionType as a string matches reward; any other custom
                    // message leaves the row blank as set above.
                    if (CustomMsgType.MsgType.action.toString().equals(customBaseMode.getMsgType()) &&
                            !customBaseMode.getContent().equals("-1") && String.valueOf(customBaseMode.getActionType()).equals(CustomMsgType.ActionType.reward.toString())) {
                        handleCustomMessage(customHolder, customBaseMode);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        return convertView;
    }

    //自定义消息 赠予礼物
    private void handleCustomMessage(CustomMsgViewHolder holder, CustomBaseMode customBaseMode) {
        if (customBaseMode != null) {
            //礼物信息
            MsgGiftInfo msgGiftInfo = new Gson().fromJson(customBaseMode.getContent(), MsgGiftInfo.class);
            String anchorpersonName = msgGiftInfo.getAnchorpersonName();
            // Names longer than five characters are cut, e.g. "abcdefgh" (8 chars) becomes
            // "abcde..."; five or fewer pass unchanged, and null skips the cut.
            if (anchorpersonName != null && anchorpersonName.length() > 5) {
                anchorpersonName = anchorpersonName.substring(0, 5) + "...";
            }
            // Builds HTML for RichText: the recipient in the anchor colour, then the gift name, an
            // img tag for the gift icon, and the count in red and larger. Every value passes
            // through htmlText, so quotes and angle brackets in it are escaped. The colour
            // attribute is the decimal int from getColor, not a hex string.
            String text = " 送给 <font color='" + context.getResources().getColor(R.color.font_video_live_anchor_tag) + "'>" + htmlText(anchorpersonName) + "</font> " + htmlText(msgGiftInfo.getPresentName()) + "<img src=\"" + htmlText(msgGiftInfo.getPresentIcon()) + "\"><font  color=\"#f42341\" > <big> X " + htmlText(msgGiftInfo.getPresentNum()) + "</big></font>";
            // Both size arguments receive 18dp converted to pixels for this device.
            holder.tvCustomMsg.setRichText(text, Util.dip2px(context, 18),Util.dip2px(context, 18));
            holder.tvName.setText(msgGiftInfo.getUserName());
            // Sender styling follows the same anchor/user rule as the user rows in getView.
            if ("1".equals(msgGiftInfo.getIsPresenter())) { //1 主播  0 不是
                holder.imgUserIcon.setVisibility(View.GONE);
                holder.imgAnchorIcon.setVisibility(View.VISIBLE);
                holder.tvName.setTextColor(context.getResources().getColor(R.color.font_video_live_anchor_tag));
                holder.tvColon.setTextColor(context.getResources().getColor(R.color.font_video_live_anchor_tag));
            } else {
                holder.imgUserIcon.setVisibility(View.VISIBLE);
                holder.imgAnchorIcon.setVisibility(View.GONE);
                YPic.with(context).shape(YPic.Shape.CIRCLE)
                        .placeHolder(R.drawable.icon_default_head_circle)
                        .into(holder.imgUserIcon)
                        .load(msgGiftInfo.getUserIcon());
                holder.tvName.setTextColor(context.getResources().getColor(R.color.font_video_live_user_tag));
                holder.tvColon.setTextColor(context.getResources().getColor(R.color.font_video_live_user_tag));
            }
        }
    }

    private static String htmlText(Object value) {
        // String.valueOf turns null into "null", so a missing field renders as that word; the
        // result has <, >, &, ' and " escaped, e.g. A&B becomes A&amp;B.
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    private void openMenuDialog(final String content) {
        // The two booleans go to CommentMenuDialog unchanged. Copy passes the captured content to
        // CommentMenuDialog.copy, and report shows the report dialog from SystemDialog.
        new CommentMenuDialog(context, true, false, new CommentMenuDialog.OptionSelectListener() {
            @Override
            public void onDelete() {
            }

            @Override
            public void onCopy() {
                CommentMenuDialog.copy(context, content);
            }

            @Override
            public void onReport() {
                SystemDialog.showReportDialog(context);
            }
        }).open();
    }

    private SpannableString createIndentedText(String text, int leadingMargin, int hangingIndent) {
        SpannableString ss = new SpannableString(text);
        // LeadingMarginSpan.Standard indents the first line by leadingMargin and every later line
        // by hangingIndent; the span covers the whole text and is set with no flags.
        LeadingMarginSpan.Standard span = new LeadingMarginSpan.Standard(leadingMargin, hangingIndent);
        ss.setSpan(span, 0, text.length(), 0);
        return ss;
    }

    //用户消息
    private void handleTextMessage(LinearLayout nameLayout, TextView txtView, ChatRoomMessage message) {
        txtView.setVisibility(View.VISIBLE);
        // measure(0, 0) passes an UNSPECIFIED MeasureSpec on both axes, which yields the name
        // block's natural width even before layout. For example, a width of 140 px makes the first
        // text line start 140 px in, and later lines start at 0.
        nameLayout.measure(0, 0);
        int width = nameLayout.getMeasuredWidth();
        txtView.setText(createIndentedText(message.getContent(), width, 0));
        // Copies the text from the view at press time and returns false, so the long press is
        // reported as not consumed.
        txtView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String content = ((TextView) v).getText().toString();
                openMenuDialog(content);
                return false;
            }
        });
    }

    //图片
    private void handleImageMessage(ImageView img, ChatRoomMessage message) {
        // Without an attachment the image stays hidden, as set in getView.
        if (message.getAttachment() == null) return;
        img.setVisibility(View.VISIBLE);
        // A one-item list is built on every bind, so each click listener previews its own URL at
        // index 0.
        List<ImgListBean> imgList = new ArrayList();
        final String url = ((ImageAttachment) message.getAttachment()).getUrl();
        YPic.with(context).into(img).shape(YPic.Shape.ROUND_CORNER)
                .setRadius(2)
                .placeHolder(R.drawable.default_play).load(url);
        imgList.add(new ImgListBean(url, "0"));
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Computes bounds from the thumbnail before the preview activity starts at that
                // same index.
                ComputeBoundsUtil.computeSingleBoundsBackward(img, imgList, 0);
                PreviewImageUtil.startActivity(context, imgList, 0);
            }
        });
    }

    //语音消息
    private void handleAudioMessage(RelativeLayout voiceLayout, TextView voiceTxt, ImageView voiceImg, ChatRoomMessage message) {
        if (message.getAttachment() == null) return;
        voiceLayout.setVisibility(View.VISIBLE);
        // Duration arrives in milliseconds. A clip of 400 ms gives 0.4 s, which is raised to 1 and
        // shows 1"; a clip of 2600 ms rounds to 3 and shows 3".
        double sec = ((AudioAttachment) message.getAttachment()).getDuration() / 1000.0;
        if (sec < 1) sec = 1.0;
        String audioTime = (int) Math.round(sec) + "\"";
        final String audioUrl = ((AudioAttachment) message.getAttachment()).getUrl();
        // On tap, the adapter posts a VoiceEvent of type 1 with the clip URL, pauses the player if
        // it is playing, posts a VideoEvent with code 302, then moves the animation to this row.
        voiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VoiceEvent voiceEvent = new VoiceEvent();
                voiceEvent.setUrl(audioUrl);
                voiceEvent.setType(1);
                EventBus.getDefault().post(voiceEvent);
                //暂停音频播放
                if (XlPlayerService.instance != null && XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON) {
                    MyPlayer.getInstance(context).mPause();
                }

                VideoEvent videoEvent = new VideoEvent();
                videoEvent.setEvent(302);
                EventBus.getDefault().post(videoEvent);

                // Stopping first resets the row that animated last to frame 0, before this row's
                // drawable takes over the shared field.
                stopPlayVoiceAnim();
                animPlayVoice = (AnimationDrawable) voiceImg.getDrawable();
                animPlayVoice.start();
            }
        });
        voiceTxt.setText(audioTime);
    }

    //停止语音动画
    public void stopPlayVoiceAnim() {
        // Does nothing until a voice clip has been tapped; otherwise it stops the animation and
        // shows its first frame.
        if (animPlayVoice != null) {
            animPlayVoice.stop();
            animPlayVoice.selectDrawable(0);
        }
    }

    /**
     * Caches the views of the user-message layout; they are looked up once per inflated row and
     * reused through the view tag.
     */
    private static class UserMsgViewHolder {
        private LinearLayout nameLayout;
        private ImageView imgUserIcon;
        private ImageView imgAnchorIcon;
        private TextView tvName;
        private TextView tvColon;
        private RichText tvMsg;
        private RelativeLayout voiceLayout;
        private ImageView voiceImg;
        private TextView voiceTxt;
        private ImageView imgMsg;

        public UserMsgViewHolder(View convertView) {
            nameLayout = convertView.findViewById(R.id.name_layout);
            imgUserIcon = convertView.findViewById(R.id.img_user_icon);
            imgAnchorIcon = convertView.findViewById(R.id.img_anchor_icon);
            tvName = convertView.findViewById(R.id.tv_name);
            tvColon = convertView.findViewById(R.id.tv_colon);
            tvMsg = convertView.findViewById(R.id.tv_msg);
            voiceLayout = convertView.findViewById(R.id.voice_layout);
            voiceImg = convertView.findViewById(R.id.voice_img);
            voiceTxt = convertView.findViewById(R.id.voice_txt);
            imgMsg = convertView.findViewById(R.id.img_msg);
        }
    }

    /**
     * Caches the views of the gift layout, looked up once per inflated row; getView clears them
     * before each bind.
     */
    private static class CustomMsgViewHolder {
        private ImageView imgUserIcon;
        private ImageView imgAnchorIcon;
        private TextView tvName;
        private TextView tvColon;
        private RichText tvCustomMsg;

        public CustomMsgViewHolder(View convertView) {
            imgUserIcon = convertView.findViewById(R.id.img_user_icon);
            imgAnchorIcon = convertView.findViewById(R.id.img_anchor_icon);
            tvName = convertView.findViewById(R.id.tv_name);
            tvColon = convertView.findViewById(R.id.tv_colon);
            tvCustomMsg = convertView.findViewById(R.id.tv_custom_msg);
        }
    }
}
