/*
 * Receives pushes from the push SDK and turns them into local notifications that open
 * StartActivity. For each pass-through message it first sends a delivery receipt. If the payload
 * exists and the push switch in shared preferences is on, it records the payload and passes it to
 * raiseNotification. That method parses the JSON, puts on the intent the extras that suit the
 * message's uniqueType, and posts a notification under channel "3010" on Android O and later. One
 * type is posted to EventBus on the main thread instead of being shown as a notification.
 */
package com.dravovel.xlyt.components.service;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.drive.DriveModePushAdEvent;
import com.dravovel.xlyt.module.homepage.StartActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Every SDK callback lands here, and only onReceiveMessageData does real work. The others are
 * empty or only write the message fields to the log.
 */
public class PushIntentService extends GTIntentService {
    private static final String TAG = "PushIntentService";
    //为第三方自定义的推送服务事件接收类,必须继承GTIntentService

    public static StringBuilder payloadData = new StringBuilder();
    /**
     * Bound to the main looper when the service instance is built, so anything posted through it
     * runs on the UI thread, whatever thread the SDK callback arrived on.
     */
    private Handler handler = new Handler(Looper.getMainLooper());


    /**
     * Left empty, so the service process id reported by the SDK is ignored.
     */
    @Override
    public void onReceiveServicePid(Context context, int i) {

    }

    /**
     * The client id is only logged here and is not stored, so any code that needs it must get it
     * elsewhere.
     */
    @Override
    public void onReceiveClientId(Context context, String clientId) {
        Log.e(TAG, "onReceiveClientId -> " + "clientid = " + clientId);

    }

    /**
     * 接收透传消息
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // The receipt below goes out before the null-payload and push-switch checks. Every message
        // is acknowledged with feedback code 90001 even when nothing is shown. msgid and messageId
        // both hold getMessageId(): the first feeds the receipt and the second goes to
        // raiseNotification.
        byte[] payload = msg.getPayload();
        String taskid = msg.getTaskId();
        String msgid = msg.getMessageId();
        String messageId = msg.getMessageId();
        String cidString = msg.getClientId();
        YLog.e("===taskid=" + taskid);
        YLog.e("===cid=" + cidString);
        //第三方回执调用接口
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, msgid, 90001);
        YLog.i("第三方回执接口调用" + (result ? "成功" : "失败"));
        if (payload != null) {
            // The bytes are decoded with the platform default charset, which is UTF-8 on Android,
            // and the result must be a JSON object text for raiseNotification to read anything.
            String data = new String(payload);
            YLog.i(TAG + " push info == " + data);
            SPUtils sp = SPUtils.getInstance(context);
            // Messages are dropped when the stored "SWITCH_PUSH" flag reads false. The receipt
            // above has already been sent, and the payload is not appended to payloadData.
            boolean pushState = sp.getBoolean("SWITCH_PUSH");
            if (!pushState) { //通知开关，如果true，接收消息，否则不接受
                YLog.e("推送开关已关闭！不接收通知消息！");
                return;
            }
            // payloadData is shared by every instance because it is static. Each shown payload is
            // added as one line, in the order the messages arrive.
            payloadData.append(data);
            payloadData.append("\n");
            raiseNotification(data, messageId);
        }
    }

    /**
     * 提交创建通知栏信息
     */
    private void raiseNotification(String data, String messageid) {
        // Every notification opens StartActivity. The branches below only decide which extras ride
        // along, and StartActivity is expected to route on the "uniqueType" extra.
        Intent intent = new Intent(this, StartActivity.class);

        String fandomId;
        int collectionType;
        String uniqueType = null;
        String auditRecordId;
        java.lang.String orderType;
        java.lang.String headColor;
        java.lang.String userId;
        java.lang.String subResourceId;
        java.lang.String templateType;
        java.lang.String playUrl;
        java.lang.String resourceType;
        java.lang.String resourceId;
        java.lang.String resourceName;
        java.lang.String resourceUrl;
        java.lang.String resourceLogo;
        java.lang.String createTime;
        // These four start as empty strings because they are read after the try block. If parsing
        // fails before "title" or "content" is reached, the notification is still posted with
        // empty text.
        String title = "";
        String url = "";
        String logo = "";
        String content = "";

        // channelId starts as null rather than "", so channelId extras carry null when the payload
        // has no "channelId" key.
        String channelId = null;
        int clickCount = 0;
        int goodsType = 0;
        String channelLogo;
        // 解析失败时仍以已读到的标题和内容弹出通知
        try {
            // Invalid JSON throws here and jumps to the catch. The notification is then built with
            // empty title and content, and the intent has no uniqueType extra.
            JSONObject jsonObject = new JSONObject(data);
            // getString turns a number into its text, so a payload with uniqueType 3 or "3" both
            // match the string comparisons below.
            if (jsonObject.has("uniqueType"))
                uniqueType = jsonObject.getString("uniqueType");
            String subResourceId1 = "";
            if (jsonObject.has("subResourceId")) {
                subResourceId1 = jsonObject.getString("subResourceId");
            }
            subResourceId = subResourceId1;
            String resourceId1 = "";
            if (jsonObject.has("resourceId")) {
                resourceId1 = jsonObject.getString("resourceId");
            }
            resourceId = resourceId1;
            String resourceType1 = "";
            if (jsonObject.has("resourceType")) {
                resourceType1 = jsonObject.getString("resourceType");
            }
            resourceType = resourceType1;
            String templateType1 = "";
            if (jsonObject.has("templateType")) {
                templateType1 = jsonObject.getString("templateType");
            }
            templateType = templateType1;
            String resourceName1 = "";
            if (jsonObject.has("resourceName")) {
                resourceName1 = jsonObject.getString("resourceName");
            }
            resourceName = resourceName1;
            String resourceLogo1 = "";
            if (jsonObject.has("resourceLogo")) {
                resourceLogo1 = jsonObject.getString("resourceLogo");
            }
            resourceLogo = resourceLogo1;
            String channelLogo1 = "";
            if (jsonObject.has("channelLogo")) {
                channelLogo1 = jsonObject.getString("channelLogo");
            }
            channelLogo = channelLogo1;
            String resourceUrl1 = "";
            if (jsonObject.has("resourceUrl")) {
                resourceUrl1 = jsonObject.getString("resourceUrl");
            }
            resourceUrl = resourceUrl1;
            String createTime1 = "";
            if (jsonObject.has("createTime")) {
                createTime1 = jsonObject.getString("createTime");
            }
            createTime = createTime1;
            String title1 = "";
            if (jsonObject.has("title")) {
                title1 = jsonObject.getString("title");
            }
            title = title1;
            String url1 = "";
            if (jsonObject.has("url")) {
                url1 = jsonObject.getString("url");
            }
            url = url1;
            String playUrl1 = "";
            if (jsonObject.has("playUrl")) {
                playUrl1 = jsonObject.getString("playUrl");
            }
            playUrl = playUrl1;

            String logo1 = "";
            if (jsonObject.has("logo")) {
                logo1 = jsonObject.getString("logo");
            }
            logo = logo1;
            String content1 = "";
            if (jsonObject.has("content")) {
                content1 = jsonObject.getString("content");
            }
            content = content1;
            String channelId1 = null;
            if (jsonObject.has("channelId")) {
                channelId1 = jsonObject.getString("channelId");
            }
            channelId = channelId1;
            if (jsonObject.has("columnId")) {
                jsonObject.getString("columnId");
            }
            String fandomId1 = "";
            if (jsonObject.has("fandomId")) {
                fandomId1 = jsonObject.getString("fandomId");
            }
            fandomId = fandomId1;
            // Defaults to "0" when the key is missing. An empty value also gives 0, and "3" gives
            // 3. A value such as "abc" throws NumberFormatException, which skips all branch
            // extras, but title and content are already read by then, so the notification still
            // shows them.
            String collectionType1 = "0";
            if (jsonObject.has("collectionType")) {
                collectionType1 = jsonObject.getString("collectionType");
            }
            collectionType = StringUtils.isEmpty(collectionType1) ? 0 : Integer.parseInt(collectionType1);

            // Same rule as collectionType, except that a missing key leaves goodsType at its
            // initial 0.
            if (jsonObject.has("goodsType")) {
                String goodsTypeValue = jsonObject.getString("goodsType");
                goodsType = StringUtils.isEmpty(goodsTypeValue) ? 0 : Integer.parseInt(goodsTypeValue);
            }
            String userId1 = "";
            if (jsonObject.has("userId")) {
                userId1 = jsonObject.getString("userId");
            }
            userId = userId1;
            String orderType1 = "";
            if (jsonObject.has("orderType")) {
                orderType1 = jsonObject.getString("orderType");
            }
            orderType = orderType1;
            String headColor1 = "";
            if (jsonObject.has("headColor")) {
                headColor1 = jsonObject.getString("headColor");
            }
            headColor = headColor1;
            String auditRecordId1 = "";
            if (jsonObject.has("auditRecordId")) {
                auditRecordId1 = jsonObject.getString("auditRecordId");
            }
            auditRecordId = auditRecordId1;
            // getInt accepts a number or a numeric string. Any other value throws and the branch
            // extras are lost, as with collectionType.
            int clickCount1 = 0;
            if (jsonObject.has("clickCount")) {
                clickCount1 = jsonObject.getInt("clickCount");
            }
            clickCount = clickCount1;

            // Without a uniqueType the method returns from inside the try, so no notification is
            // posted at all. This differs from a parse failure, which still posts one.
            if (uniqueType == null) {
                return;
            }
            // Types 1 and 2 carry only the uniqueType extra added after the chain.
            if ("1".equals(uniqueType) || "2".equals(uniqueType)) {
                // 无需额外参数
            } else if (uniqueType.equals(String.valueOf(3))) {// 视频直播
                intent.putExtra("resourceId", resourceId);
                // A timestamp action makes each intent differ under Intent.filterEquals, which
                // ignores extras. Because of that, FLAG_UPDATE_CURRENT cannot rewrite the extras
                // of a PendingIntent made for an earlier notification.
                intent.setAction("" + System.currentTimeMillis());
            } else if (uniqueType.equals(String.valueOf(4))) {
                // 主播详情
                intent.putExtra("resourceId", resourceId);
                intent.putExtra("albumId", "");
                intent.putExtra("channelId", channelId);
                intent.setAction("" + System.currentTimeMillis());
            } else if (uniqueType.equals(String.valueOf(5)) || uniqueType.equals(String.valueOf(-5))) {
                intent.putExtra("resourceId", resourceId);
                intent.putExtra("resourceName", resourceName);
                intent.putExtra("resourceUrl", resourceUrl);
                intent.putExtra("resourceLogo", resourceLogo);
                intent.putExtra("createTime", createTime);
                intent.setAction("" + System.currentTimeMillis());
            } else if (uniqueType.equals(String.valueOf(6)) || uniqueType.equals(String.valueOf(-6))) {
                intent.putExtra("resourceId", resourceId);
                intent.putExtra("resourceUrl", resourceUrl);
                intent.putExtra("resourceName", resourceName);
                intent.putExtra("resourceLogo", resourceLogo);
                intent.putExtra("createTime", createTime);
                intent.putExtra("pushId", messageid);
                intent.putExtra("albumId", "");
                intent.putExtra("channelId", channelId);
                intent.setAction("" + System.currentTimeMillis());
            } else if (uniqueType.equals(String.valueOf(7))) {// 专辑详情
                intent.putExtra("resourceId", resourceId);
                intent.putExtra("subResourceId", subResourceId);
                intent.putExtra("templateType", templateType);
                intent.putExtra("resourceName", resourceName);
                intent.putExtra("playUrl", playUrl);
                intent.putExtra("channelLogo", channelLogo);
                intent.setAction("" + System.currentTimeMillis());
            } else if (uniqueType.equals(String.valueOf(8)) || uniqueType.equals(String.valueOf(9))) {
                // 频道详情
                intent.putExtra("resourceId", resourceId);
                intent.putExtra("channelId", channelId);
                intent.putExtra("albumId", "");
                intent.setAction("" + System.currentTimeMillis());
            } else if (uniqueType.equals(String.valueOf(10)) || uniqueType.equals(String.valueOf(11))) {
                // 视频详情
                intent.putExtra("resourceId", resourceId);
                intent.putExtra("channelId", channelId);
                intent.putExtra("albumId", "");
                intent.setAction("" + System.currentTimeMillis());
            } else if (uniqueType.equals(String.valueOf(12))) {
                intent.putExtra("resourceId", resourceId);
                intent.setAction("" + System.currentTimeMillis());
            } else if (uniqueType.equals(String.valueOf(33))) {
                intent.putExtra("resourceId", resourceId);
                intent.putExtra("albumId", "");
                intent.putExtra("channelId", channelId);
                intent.setAction("" + System.currentTimeMillis());
            } else if (uniqueType.equals(String.valueOf(34))) {
                // 视频
                intent.putExtra("resourceId", resourceId);
                intent.setAction("" + System.currentTimeMillis());
            } else if (uniqueType.equals(String.valueOf(38))) {
                // 图文
                intent.putExtra("resourceId", resourceId);
                intent.setAction("" + System.currentTimeMillis());
            } else if (uniqueType.equals(String.valueOf(39))) {
                // 一键认证
                intent.putExtra("url", url);
                intent.putExtra("title", title);
                intent.setAction("" + System.currentTimeMillis());
            } else if (uniqueType.equals(String.valueOf(41))) {//报料
                intent.putExtra("resourceId", resourceId);
                intent.setAction("" + System.currentTimeMillis());
            } else if (uniqueType.equals(String.valueOf(42))) {//会议
                intent.putExtra("title", title);
                intent.putExtra("logo", logo);
                intent.putExtra("url", url);
                intent.setAction("" + System.currentTimeMillis());
            } else if (uniqueType.equals(String.valueOf(61))) {//直播间
                intent.putExtra("channelId", channelId);
                intent.putExtra("resourceId", resourceId);
                intent.setAction("" + System.currentTimeMillis());
            } else if (uniqueType.equals(String.valueOf(62))) {//打赏收益
                intent.putExtra("resourceId", resourceId);
                intent.putExtra("collectionType", collectionType);
                intent.setAction("" + System.currentTimeMillis());
            } else if (uniqueType.equals(String.valueOf(68))) {//同城圈-圈子详情
                intent.putExtra("fandomId", fandomId);
                intent.setAction("" + System.currentTimeMillis());
            } else if (uniqueType.equals(String.valueOf(75))) {//车载排播信息
                // Type 75 never shows a notification. The resource fields go to drive mode as an
                // EventBus event. Posting through the main-thread handler makes subscribers that
                // use the default POSTING thread mode run on the UI thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        DriveModePushAdEvent adEvent = new DriveModePushAdEvent();
                        adEvent.setResourceName(resourceName);
                        adEvent.setPlayUrl(playUrl);
                        adEvent.setResourceLogo(resourceLogo);
                        EventBus.getDefault().post(adEvent);
                    }
                });
                // This return ends raiseNotification inside the try, so the builder and notify
                // code below never run for type 75.
                return;
            } else if (uniqueType.equals(String.valueOf(70))) {//我购商品
                intent.putExtra("resourceId", resourceId);
                intent.putExtra("goodsType", goodsType);
            } else if (uniqueType.equals(String.valueOf(71))) {//我购商品
                intent.putExtra("resourceId", resourceId);
                intent.putExtra("goodsType", goodsType);
            } else if (uniqueType.equals(String.valueOf(77))) {//我的订单
                intent.putExtra("userId", userId);
                intent.putExtra("resourceId", resourceId);
                intent.putExtra("orderType", orderType);
            } else if (uniqueType.equals(String.valueOf(78))) {
                intent.putExtra("title", title);
                intent.putExtra("url", url);
                intent.putExtra("logo", logo);
                // "type" is always the int 0 here, while "headColor" comes from the payload and is
                // "" when the key is missing.
                intent.putExtra("type", 0);
                intent.putExtra("headColor", headColor);
            } else if (uniqueType.equals(String.valueOf(79))) {//VR
            } else if (uniqueType.equals(String.valueOf(90))) {// 活动
                intent.putExtra("resourceId", resourceId);
            } else if (uniqueType.equals(String.valueOf(94))) {// 个人采编的推送
                intent.putExtra("resourceId", resourceId);
                intent.putExtra("resourceType", resourceType);
                intent.putExtra("auditRecordId", auditRecordId);
            } else if (uniqueType.equals(String.valueOf(99))) {
                intent.putExtra("playUrl", playUrl);
                intent.putExtra("clickCount", clickCount);

            } else if (uniqueType.equals(String.valueOf(98))) {//红包
                intent.putExtra("resourceId", resourceId);
                intent.putExtra("subResourceId", subResourceId);
                intent.putExtra("templateType", templateType);
                intent.putExtra("resourceName", resourceName);
                intent.putExtra("playUrl", playUrl);
                intent.putExtra("channelLogo", channelLogo);
            }
            // Reached for every type except 75, including unknown ones. An unknown type opens
            // StartActivity with uniqueType as its only extra.
            intent.putExtra("uniqueType", uniqueType);
        } catch (Exception e) {
            // Any parse or conversion error is only printed. Execution goes on and still posts a
            // notification with whatever title and content were read.
            e.printStackTrace();
        }
        // The "subscribe" channel passed here is used only below Android O. On O and later it is
        // replaced by channel "3010" before build. BigTextStyle lets long content expand beyond
        // one line.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "subscribe")
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(R.drawable.logopic)
                .setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(title).bigText(content))
                .setAutoCancel(true).setDefaults(Notification.DEFAULT_ALL);
        // The cast keeps only the low 32 bits of the milliseconds, so the id can be negative. Two
        // pushes in the same millisecond would share an id and replace each other's notification
        // and PendingIntent.
        int notifyId = (int) System.currentTimeMillis();
        // The same notifyId serves as request code and notification id. This pairs each
        // notification with its own PendingIntent, and FLAG_UPDATE_CURRENT keeps the newest extras
        // if a request code ever repeats.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);

        String msg_type = intent.getStringExtra("uniqueType");
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist only from Android O. Creating "3010" on every push is allowed, because
        // Android ignores re-creation of an existing channel apart from name and description
        // updates.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId1 = "3010";
            String channelName = "通知";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            createNotificationChannel(channelId1, channelName, importance);
            builder.setChannelId(channelId1);
        }
        // Posted through the platform NotificationManager. On O and later, the channel set above
        // must exist first or the notification is not shown.
        mNotificationManager.notify(notifyId, builder.build());
        YLog.e("推送结束");
    }

    /**
     * Only called under the SDK_INT check above. The annotation lets the O-only
     * NotificationChannel API compile without a lint error.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel(String channelId, String channelName, int importance) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * 接收通知消息
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        // Notification-type messages are only logged. No local notification or intent is built for
        // them here.
        Log.d(TAG, "onNotificationMessageArrived -> " + "appid = " + msg.getAppid()
                + "\ntaskid = " + msg.getTaskId()
                + "\nmessageid = " + msg.getMessageId() + "\npkg = "
                + msg.getPkgName() + "\ncid = " + msg.getClientId()
                + "\ntitle = " + msg.getTitle() + "\ncontent = " + msg.getContent());
    }

    /**
     * 点击通知消息
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        // A click on a notification-type message is only logged and opens nothing from this
        // service.
        Log.d(TAG, "onNotificationMessageClicked -> " + "appid = " + msg.getAppid()
                + "\ntaskid = " + msg.getTaskId()
                + "\nmessageid = " + msg.getMessageId() + "\npkg = "
                + msg.getPkgName() + "\ncid = " + msg.getClientId()
                + "\ntitle = " + msg.getTitle() + "\ncontent = " + msg.getContent());
    }

    /**
     * Online state changes are ignored.
     */
    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    /**
     * Command results from the SDK are ignored.
     */
    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }
}
