/*
 * Builds NetEase NIM messages and sends them either to chat rooms or to team sessions, attaching
 * the logged-in user's profile from UserInfo as the remote extension map. The chat room text,
 * image and audio senders can tag a message as a reply to a comment. When a second room id is
 * given, they send the same content there by calling themselves once with an empty second id,
 * which ends the recursion. Custom messages leave the body empty and carry a Gson JSON payload or
 * notice fields in the extension. Every send except the team image send reports through the shared
 * callback field, which only logs.
 */
package com.dravovel.xlyt.module.nim.custom;

import com.google.gson.Gson;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.Api.fandom.TeamNoticeExtension;
import com.dravovel.xlyt.Api.live.LiveInteractiveApi;
import com.dravovel.xlyt.constant.UserInfo;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Lazily created singleton, so all callers share one instance and its callback field.
 */
public class CustomMsgUtil {

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static CustomMsgUtil getInstance() {
        if (instance == null) {
            instance = new CustomMsgUtil();
        }
        return instance;
    }

    private static CustomMsgUtil instance;

    private CustomMsgUtil() {
    }

    /**
     * Replaces the message's remote extension with a freshly built user-info map and returns the
     * same message, so it can wrap a builder call inline.
     */
    public ChatRoomMessage addUserInfo(ChatRoomMessage message, String isGuard) {
        message.setRemoteExtension(getUserInfoMap(isGuard));
        return message;
    }

    /**
     * Reads the profile and level info at call time, so later changes to UserInfo only affect
     * messages built afterwards. isGuard is stored as given and also selects the bubble whose name
     * and color are added. isAnchor holds the role converted to a string.
     */
    public Map<String, Object> getUserInfoMap(String isGuard) {
        Map<String, Object> map = new HashMap<>();
        map.put("nickName", UserInfo.getBase().getNickName());
        map.put("icon", UserInfo.getBase().getUserIcon());
        map.put("levelLogo", UserInfo.getUserLevelInfo().getLevelIcon());
        map.put("isAnchor", String.valueOf(UserInfo.getBase().getRole()));
        map.put("accountStatus", UserInfo.getBase().getAccountStatus());
        map.put("intimacyName", UserInfo.getUserLevelInfo().getIntimacyName());
        map.put("intimacyIcon", UserInfo.getUserLevelInfo().getIntimacyIcon());
        map.put("intimacyLevel", UserInfo.getUserIntimacyLevel(UserInfo.getUserLevelInfo().getIntimacy()));
        map.put("isGuard", isGuard);
        map.put("guardBubbleName", UserInfo.getUserBubble(isGuard).getGuardBubbleName());
        map.put("guardColor",UserInfo.getUserBubble(isGuard).getGuardColor());
        return map;
    }

    /***
     * 聊天室 - 发送文字消息
     * @param questionId 评论id
     * @param roomId
     * @param ugcRoomId  图文直播聊天室 roomId
     * @param content
     * @param isGuard
     */
    public void sendTextMessage(String questionId, String roomId, String ugcRoomId, String content, String isGuard) {
        ChatRoomMessage chatRoomMessage = addUserInfo(
                ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, content), isGuard);

        // A non-null questionId marks the message as a reply to that comment. commentType is 0
        // here, 1 for audio and 2 for image, so receivers can tell the media apart.
        if (questionId != null) {
            Map<String, Object> map = chatRoomMessage.getRemoteExtension();
            map.put("commentType", 0);
            map.put("commentId", questionId);
            chatRoomMessage.setRemoteExtension(map);
        }

        NIMClient.getService(ChatRoomService.class).sendMessage(chatRoomMessage, false)
                .setCallback(callback);

        // 图文直播聊天室不为空时，同样发送到该聊天室
        if (StringUtils.isNotEmpty(ugcRoomId)) {
            // The empty third argument makes the nested call send once and stop. Passing ugcRoomId
            // again would recurse without end.
            sendTextMessage(questionId, ugcRoomId, "", content, isGuard);
        }
    }


    //发送聊天室自定义消息
    public void sendUgcCustomMessage(String roomId, String groupId, String type, String actionType, String msgType, String noticeType, String dataType) {
        // The custom message has no attachment, so all of its data rides in the remote extension.
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, null);

        // groupId goes into the bean's userId, and source is fixed at "1". The bean is serialized
        // to JSON and stored under the content key.
        RTCMessageBean rtcMessageBean = new RTCMessageBean();
        rtcMessageBean.setPlatform("Android");
        rtcMessageBean.setUserId(groupId);
        rtcMessageBean.setSource("1");
        rtcMessageBean.setType(type);

        String json = new Gson().toJson(rtcMessageBean);

        // The remaining arguments are copied into the extension exactly as passed, all as strings.
        Map<String, Object> map = new HashMap<>();
        map.put("content", json);
        map.put("actionType", actionType);
        map.put("dataType", dataType);
        map.put("msgType", msgType);
        map.put("noticeType", noticeType);
        message.setRemoteExtension(map);

        NIMClient.getService(ChatRoomService.class).sendMessage(message, false).setCallback(callback);
    }


    //发送图文直播数据
    public void sendImageTextLiveCustomMessage(String roomId, MsgImageTextLiveInfo info) {

        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, null);
        String json = new Gson().toJson(info);
        Map<String, Object> map = new HashMap<String, Object>() {
        };
        map.put("content", json);
        // The enum constants themselves go into the map, and their toString values are "action"
        // and "223". dataType and noticeType are the integer 0 here, not strings.
        map.put("msgType", CustomMsgType.MsgType.action);
        map.put("actionType", CustomMsgType.ActionType.imageTextLive);
        map.put("dataType", 0);
        map.put("noticeType", 0);
        message.setRemoteExtension(map);

        NIMClient.getService(ChatRoomService.class).sendMessage(message, false).setCallback(callback);
        YLog.e("==sendImageTextLiveCustomMessage===");
    }


     /***
     * 聊天室 - 发送图片消息
     * @param questionId 提问评论 ID
     * @param roomId
     * @param ugcRoomId  图文直播聊天室 roomId
     * @param img
     * @param isGuard
     */
    public void sendImageMessage(String questionId, String roomId, String ugcRoomId, File img, String isGuard) {

        // The file name is used as the image's display name.
        ChatRoomMessage chatRoomMessage = addUserInfo(
                ChatRoomMessageBuilder.createChatRoomImageMessage(roomId, img, img.getName()), isGuard);

        if (questionId != null) {
            Map<String, Object> map = chatRoomMessage.getRemoteExtension();
            // commentType 2 marks an image reply.
            map.put("commentType", 2);
            map.put("commentId", questionId);
            chatRoomMessage.setRemoteExtension(map);
        }

        NIMClient.getService(ChatRoomService.class).sendMessage(chatRoomMessage, false)
                .setCallback(callback);

        // Logs both ids so the second-room resend can be traced.
        YLog.d("roomId = " + roomId + ", ugcRoomId = " + ugcRoomId);

        if (StringUtils.isNotEmpty(ugcRoomId)) {
            //如果是图文直播  需要重新 进行 图片 上传 处理
            sendImageMessage(questionId, ugcRoomId, "", img, isGuard);
        }
    }


      /***
     * 聊天室 - 发送音频消息
     * @param questionId 提问评论 ID
     * @param roomId
     * @param ugcRoomId
     * @param duration
     * @param audioFile
     * @param isGuard
     */
    public void sendAudioMessage(String questionId, String roomId, String ugcRoomId, int duration, File audioFile, String isGuard) {

        ChatRoomMessage chatRoomMessage = addUserInfo(ChatRoomMessageBuilder.createChatRoomAudioMessage(roomId, audioFile, duration), isGuard);
        if (questionId != null) {
            Map<String, Object> map = chatRoomMessage.getRemoteExtension();
            // commentType 1 marks an audio reply.
            map.put("commentType", 1);
            map.put("commentId", questionId);
            chatRoomMessage.setRemoteExtension(map);
        }
        NIMClient.getService(ChatRoomService.class).sendMessage(chatRoomMessage, false)
                .setCallback(callback);

        // As with text, the empty ugcRoomId limits the resend to one extra message.
        if (StringUtils.isNotEmpty(ugcRoomId)) {
            sendAudioMessage(questionId, ugcRoomId, "", duration, audioFile, isGuard);
        }
    }


    /*****
     * 评论 IM 通知
     */
    public static void noticeCommentsIM(int type, String commentId, String roomId, String accId, String time) {
        // A null commentId sends nothing. Otherwise all arguments are forwarded unchanged to a new
        // LiveInteractiveApi.
        if (commentId != null) {
            YLog.e("commentId = " + commentId + ", roomId = " + roomId + ", accId = " + accId + ", time = " + time);
            LiveInteractiveApi api = new LiveInteractiveApi();
            api.noticeIMComments(type, commentId, roomId, accId, time);
        }
    }


    /**
     * Team messages carry only name, icon and the guard flag, with no level, intimacy or bubble
     * data.
     */
    public Map<String, Object> getUserInfoMapForTeam(String isGuard) {
        Map<String, Object> map = new HashMap<>();
        map.put("nickName", UserInfo.getBase().getNickName());
        map.put("icon", UserInfo.getBase().getUserIcon());
        map.put("isGuard", isGuard);
        return map;
    }

    public IMMessage addUserInfoForTeam(IMMessage message, String isGuard) {
        message.setRemoteExtension(getUserInfoMapForTeam(isGuard));
        return message;
    }


    /***
     * 普通消息 - 文字
     * @param groupId
     * @param content
     * @param isGuard
     */
    public void sendTeamTextMessage(String groupId, String content, String isGuard) {

        IMMessage textMessage = addUserInfoForTeam(MessageBuilder.createTextMessage(groupId, SessionTypeEnum.Team, content), isGuard);

        NIMClient.getService(MsgService.class).sendMessage(textMessage, false).setCallback(callback);
    }


    /***
     * 普通消息 - 图片
     * @param groupId
     * @param imageFile
     * @param isGuard
     */
    public void sendTeamImageMessage(String groupId, File imageFile, String isGuard) {

        IMMessage imageMessage = addUserInfoForTeam(MessageBuilder.createImageMessage(groupId, SessionTypeEnum.Team, imageFile, imageFile.getName()), isGuard);

        // No callback is attached here, so the outcome of this send is not logged.
        NIMClient.getService(MsgService.class).sendMessage(imageMessage, false);
    }


    /***
     * 普通消息 - 音频
     * @param groupId
     * @param duration
     * @param audioFile
     */
    public void sendTeamAudioMessage(String groupId, int duration, File audioFile, String isGuard) {
        IMMessage message = addUserInfoForTeam(MessageBuilder.createAudioMessage(groupId, SessionTypeEnum.Team, audioFile, duration), isGuard);
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(callback);
    }

    /***
     * 自定义消息
     * @param groupId
     * @param extension
     */
    public void sendTeamCustomMessage(String groupId, TeamNoticeExtension extension) {
        // The extension is built from the notice fields rather than from the current user, so the
        // sender shown is whatever the extension holds. The key is spelled plateform as written.
        IMMessage message = MessageBuilder.createCustomMessage(groupId, SessionTypeEnum.Team, null);

        Map<String, Object> map = new HashMap<>();
        map.put("nickName", extension.getNickName());
        map.put("icon", extension.getIcon());
        map.put("noticeId", extension.getNoticeId());
        map.put("noticeTitle", extension.getNoticeTitle());
        map.put("noticeContent", extension.getNoticeContent());
        map.put("noticeTime", extension.getNoticeTime());
        map.put("plateform","Android");

        message.setRemoteExtension(map);

        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(callback);
    }




    /***
     * 自定义消息
     * @param groupId
     * @param extension
     */
    public void sendOptionCustomMessage(String groupId, MsgOptionInfo extension) {
        // Like the team notice, this builds its own map with nickName, userAccid, day and type,
        // and the same plateform key.
        IMMessage message = MessageBuilder.createCustomMessage(groupId, SessionTypeEnum.Team, null);

        Map<String, Object> map = new HashMap<>();
        map.put("nickName", extension.getNickName());
        map.put("userAccid", extension.getUserAccid());
        map.put("plateform","Android");
        map.put("day", extension.getDay());
        map.put("type", extension.getType());

        message.setRemoteExtension(map);

        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(callback);
    }


    /**
     * Shared by most senders. It only logs success, failure code or exception, so callers never
     * learn whether a send failed.
     */
    RequestCallback<Void> callback = new RequestCallback<Void>() {
        @Override
        public void onSuccess(Void param) {
            YLog.i("==send message onSuccess==");
        }

        @Override
        public void onFailed(int code) {
            YLog.e("==send message onFailed==" + code);
        }

        @Override
        public void onException(Throwable exception) {
            YLog.e("==send message onException==" + exception.toString());
        }
    };


}
