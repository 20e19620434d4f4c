// Part of the NetEase NIM stand-in (not a class of the SDK): the IM of this process. It keeps the login state, the services,
// the observers, and the messages of team conversations and chat rooms for this run. A message sent in a team or a chat room
// is stored, marked sent, and handed to that kind of conversation's receive observers, which filter by session or room id.
package com.netease.nimlib.standin;

import android.content.Context;

import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.OnlineClient;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LocalIM {
    private static final LocalIM INSTANCE = new LocalIM();

    public final Observers<StatusCode> onlineStatus = new Observers<>();
    public final Observers<List<OnlineClient>> otherClients = new Observers<>();
    public final Observers<List<IMMessage>> sessionReceive = new Observers<>();
    public final Observers<IMMessage> sessionStatus = new Observers<>();
    public final Observers<CustomNotification> customNotification = new Observers<>();
    public final Observers<List<ChatRoomMessage>> roomReceive = new Observers<>();
    public final Observers<ChatRoomMessage> roomStatus = new Observers<>();
    public final Observers<ChatRoomStatusChangeData> roomOnline = new Observers<>();
    public final Observers<List<Team>> teamUpdate = new Observers<>();
    public final Observers<Team> teamRemove = new Observers<>();
    public final LocalTeams teams = new LocalTeams(this);

    private final Map<Class<?>, Object> services = new HashMap<>();
    private final Map<String, List<IMMessage>> sessions = new HashMap<>();
    private final Map<String, List<IMMessage>> rooms = new HashMap<>();
    private final Set<String> enteredRooms = new HashSet<>();
    private StatusCode status = StatusCode.UNLOGIN;
    private String account;

    public static LocalIM get() {
        return INSTANCE;
    }

    public void init(Context context, LoginInfo info) {
        if (info != null) {
            login(info);
        }
    }

    public synchronized StatusCode status() {
        return status;
    }

    public synchronized String account() {
        return account;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T service(Class<T> clazz) {
        Object s = services.get(clazz);
        if (s == null) {
            try {
                s = clazz.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no such service: " + clazz.getName(), e);
            }
            services.put(clazz, s);
        }
        return (T) s;
    }

    public <T> Result<T> done(T value) {
        return Result.success(value);
    }

    public Result<LoginInfo> login(LoginInfo info) {
        // Any non-empty account and token log in here with no server check, while the real SDK
        // checks the token and fails a wrong one.
        if (info == null || isEmpty(info.getAccount()) || isEmpty(info.getToken())) {
            return Result.failed(ResponseCode.RES_EPASSWORD);
        }
        synchronized (this) {
            account = info.getAccount();
            status = StatusCode.LOGINED;
        }
        onlineStatus.post(StatusCode.LOGINED);
        return Result.success(info);
    }

    public void logout() {
        synchronized (this) {
            account = null;
            status = StatusCode.UNLOGIN;
        }
        onlineStatus.post(StatusCode.UNLOGIN);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    // ---- team (and other session) messages ----

    public Result<Void> sendSessionMessage(IMMessage message) {
        if (!(message instanceof LocalMessage)) {
            return Result.failed(ResponseCode.RES_ENONEXIST);
        }
        if (status() != StatusCode.LOGINED) {
            ((LocalMessage) message).setStatus(MsgStatusEnum.fail);
            sessionStatus.post(message);
            return Result.failed(ResponseCode.RES_EXCEPTION);
        }
        ((LocalMessage) message).toWireExtension();
        synchronized (this) {
            list(sessions, key(message)).add(message);
        }
        ((LocalMessage) message).setStatus(MsgStatusEnum.success);
        sessionStatus.post(message);
        sessionReceive.post(Collections.singletonList(message));
        return Result.success(null);
    }

    public synchronized Result<List<IMMessage>> sessionHistory(IMMessage anchor, long toTime, int limit,
                                                               QueryDirectionEnum direction, MsgTypeEnum[] types) {
        if (anchor == null) {
            return Result.failed(ResponseCode.RES_ENONEXIST);
        }
        // History holds only the messages sent in this process since it started; the real SDK also
        // finds earlier stored and server history.
        List<IMMessage> all = sessions.get(key(anchor));
        return Result.success(query(all, anchor.getTime(), toTime, limit, direction, types));
    }

    public synchronized void deleteSessionMessage(IMMessage message) {
        if (message == null) {
            return;
        }
        List<IMMessage> all = sessions.get(key(message));
        if (all != null) {
            for (Iterator<IMMessage> it = all.iterator(); it.hasNext(); ) {
                if (message.isTheSame(it.next())) {
                    it.remove();
                }
            }
        }
    }

    private static String key(IMMessage m) {
        return m.getSessionType() + "/" + m.getSessionId();
    }

    private static List<IMMessage> list(Map<String, List<IMMessage>> map, String key) {
        List<IMMessage> l = map.get(key);
        if (l == null) {
            l = new ArrayList<>();
            map.put(key, l);
        }
        return l;
    }

    /**
     * Messages of the given types around the anchor time (0 = now): older ones newest first for QUERY_OLD, newer ones oldest
     * first for QUERY_NEW, stopping at toTime when it is set, at most limit of them.
     */
    @SuppressWarnings("unchecked")
    private static <M extends IMMessage> List<M> query(List<IMMessage> all, long anchorTime, long toTime, int limit,
                                                       QueryDirectionEnum direction, MsgTypeEnum[] types) {
        List<M> out = new ArrayList<>();
        if (all == null) {
            return out;
        }
        List<MsgTypeEnum> wanted = types != null ? Arrays.asList(types) : null;
        boolean old = direction != QueryDirectionEnum.QUERY_NEW;
        long anchor = anchorTime > 0 ? anchorTime : (old ? Long.MAX_VALUE : 0);
        List<IMMessage> ordered = new ArrayList<>(all);
        if (old) {
            Collections.reverse(ordered);
        }
        for (IMMessage m : ordered) {
            if (out.size() >= limit) {
                break;
            }
            long t = m.getTime();
            boolean side = old ? t < anchor : t > anchor;
            boolean inBound = toTime <= 0 || (old ? t >= toTime : t <= toTime);
            if (side && inBound && (wanted == null || wanted.contains(m.getMsgType()))) {
                out.add((M) m);
            }
        }
        return out;
    }

    // ---- chat rooms ----

    public Result<EnterChatRoomResultData> enterRoom(EnterChatRoomData data) {
        if (data == null || isEmpty(data.getRoomId())) {
            return Result.failed(ResponseCode.RES_ENONEXIST);
        }
        String roomId = data.getRoomId();
        synchronized (this) {
            enteredRooms.add(roomId);
        }
        // Entering always succeeds and reports one person online, whatever the room; the real
        // service reports the room's actual online count.
        roomOnline.post(new ChatRoomStatusChangeData(roomId, StatusCode.LOGINED));
        return Result.success(new EnterChatRoomResultData(roomId, new ChatRoomInfo(roomId, 1)));
    }

    public void exitRoom(String roomId) {
        synchronized (this) {
            enteredRooms.remove(roomId);
        }
    }

    public synchronized Result<ChatRoomInfo> roomInfo(String roomId) {
        if (isEmpty(roomId)) {
            return Result.failed(ResponseCode.RES_ENONEXIST);
        }
        // The online count here is just 1 when this process has entered the room and 0 otherwise,
        // not the room's real count.
        return Result.success(new ChatRoomInfo(roomId, enteredRooms.contains(roomId) ? 1 : 0));
    }

    /** Entering never fails here, so there is no error code to report. */
    public int enterErrorCode(String roomId) {
        return 0;
    }

    public Result<Void> sendRoomMessage(ChatRoomMessage message) {
        if (!(message instanceof LocalMessage)) {
            return Result.failed(ResponseCode.RES_ENONEXIST);
        }
        LocalMessage m = (LocalMessage) message;
        synchronized (this) {
            if (!enteredRooms.contains(m.getSessionId())) {
                m.setStatus(MsgStatusEnum.fail);
                roomStatus.post(m);
                return Result.failed(ResponseCode.RES_ENONEXIST);
            }
            m.toWireExtension();
            list(rooms, m.getSessionId()).add(m);
        }
        m.setStatus(MsgStatusEnum.success);
        roomStatus.post(m);
        roomReceive.post(Collections.<ChatRoomMessage>singletonList(m));
        return Result.success(null);
    }

    public synchronized Result<List<ChatRoomMessage>> roomHistory(String roomId, long startTime, int limit,
                                                                  QueryDirectionEnum direction, MsgTypeEnum[] types) {
        List<ChatRoomMessage> out = query(rooms.get(roomId), startTime, 0, limit, direction, types);
        return Result.success(out);
    }
}
