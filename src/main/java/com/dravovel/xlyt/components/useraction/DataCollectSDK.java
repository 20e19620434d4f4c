/*
 * Assembles URL-encoded form bodies for a family of statistics reports and hands each one, with a
 * base URL and an endpoint path, to sendPost. The reports cover user profile, live and on-demand
 * listening, columns, album songs, listen durations, news, news browsing, page trends, exceptions,
 * ads and custom events. Nearly every report has an overload that fills in a fixed default path
 * and delegates to an overload taking apiURL; that overload copies its arguments into shared
 * static fields before encoding them. Pairs queued by addParameters wait in one static string
 * until buildParameters appends them to a body and clears it. getUUID and getUserId keep random
 * UUIDs in app-private files, and BaseResultBean parses a JSON reply for SDKCallback.
 */
package com.dravovel.xlyt.components.useraction;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户行为统计数据上报
 */
public class DataCollectSDK {

    /**
     * Log tag that PostThread passes to YLog for every success and failure line it writes, so
     * changing it changes how those log entries are filtered.
     */
    static String TAG = "DataCollectSDK";

    //主线程回调
    static Handler mainHandler = new Handler(Looper.getMainLooper());

    //公共参数
    private static String mUUID;
    /**
     * The static m-prefixed fields hold the arguments of the most recent report call. Each report
     * method overwrites only the fields it takes, so together they can mix values from different
     * reports and calls. Calls on different threads write the same fields without any lock.
     */
    private static String mApplicationCode;
    /**
     * Numeric application code, written by every report that takes applicationCode as a long.
     * mApplicationCode above is written only by the deprecated freqStatistics, which takes the
     * code as a string.
     */
    private static long mApplicationCodeN;
    private static String mApplicationName;
    private static String mClassificationName;
    private static String mCookie;
    private static String mImei;
    private static String mMac;
    private static String mOperatorName;
    private static String mRegionName;
    private static String mSysVersion;
    private static String mUserId;
    private static long mUserIdN;
    private static String mDeviceId;

    //用户画像相关信息
    private static String mChannel;
    private static String mDeviceName;
    private static String mDistinguishability;
    private static String mIp;
    private static String mManufacturer;
    private static String mOs;
    private static String mPhoneModel;
    private static String mSex;

    //用户行为所需字段
    private static String mColumnId;
    private static String mColumnName;

    /**
     * String form of the frequency id, written by freqStatistics and columnStatistics. mFreqIdN
     * below is the long form, written by liveOnlineStatistics and columnlistenDurationStatistics,
     * so the two can hold different values.
     */
    private static String mFreqId;
    private static long mFreqIdN;
    private static String mFreqName;
    private static String mProgramId;
    private static String mProgramName;
    private static long mSourceType;
    private static long mStationCode;
    private static String mStationName;
    private static long mStatisticsType;

    //属性验证
    private static boolean isVerifyString = true;
    /**
     * These two flags gate verifyString and verifyLong. With isVerifyLong false, verifyLong
     * returns at once whatever values it gets; with isVerifyString true, verifyString runs its
     * loop over each argument.
     */
    private static boolean isVerifyLong = false;

    //页面相关
    private static String mAlbumId;
    private static String mAlbumName;
    private static String mCatalogId;
    private static long mStayTime;
    private static String mNextPage;
    private static String mNextPageName;
    private static String mPrePage;
    private static String mPrePageName;
    private static String mReportTime;
    private static String mCurrentPageName;
    private static String mCurrentPageUrl;
    private static long mPageType;
    private static long mChannelId;
    private static String mPrePageId;
    private static String mSessionId;
    private static long mNewsId;
    private static String mNewsName;


    //在线收听时长相关
    private static String mSongIdS = "";
    private static long mClassificationId;
    private static long mIsOnline;
    /**
     * Starts at -1 and keeps that value until liveOnlineStatistics or onDemandOnlineStatistics
     * stores a caller's onlineTag. mListenTag below works the same way for the two listen-duration
     * reports.
     */
    private static long mOnlineTag = -1;
    private static long mSongId;
    private static String mSongName;
    private static long mListenDuration;
    private static long mListenTag = -1;
    private static long mColumnIdN;
    /**
     * Starts at 1 and changes only when newsbrowseDurationStatistics stores the caller's
     * browseTag.
     */
    private static long mBrowseTag = 1;

    //    newsStatistics
    private static String mChannelName;
    private static long mChannelType;
    private static String mEditerName;
    private static String mDepartment;
    private static long mHasVideo;
    private static String mPublishTime;
    private static String mOsName;
    private static String mSource;
    private static String mUrl;

    //    newsbrowseDuration
    private static long mIsExcept;
    private static long mIsInland;
    private static String mRegionalName;

    //    exception
    private static String mErrorCode;
    private static String mErrorMsg;
    private static String mErrorTime;
    private static String mErrorType;
    private static long mErrorTypeN;
    private static String mOsVersion;

    //    adStatistics
    private static long mAdId;
    private static String mAdUrl;
    private static long mLocationType;

    //    eventStatistics
    private static String mEventType;
    private static long mLocation;

    //    eventTimeStatistics
    private static String mUploadTime;
    private static long mTimelengs;
    private static String mEventId;

    //    userStatistics
    private static long mNetworkType;

    /**
     * Private, so the class cannot be instantiated; every entry point is static and all state
     * lives in static fields.
     */
    private DataCollectSDK() {
    }

    /**
     * 拼接额外参数
     *
     * @param requestBody
     * @return
     */
    static String buildParameters(String requestBody) {
        // Pending extras are appended once and then reset to "", so pairs queued by addParameters
        // ride along with exactly one request body. Example: with extraParameters "&k=v", the body
        // "UUID=abc" becomes "UUID=abc&k=v", and a second call on "UUID=def" returns that body
        // unchanged. A null or empty extras string, as judged by TextUtils.isEmpty, leaves the
        // body untouched.
        if (!TextUtils.isEmpty(extraParameters)) {
            requestBody += extraParameters;
            extraParameters = "";
        }

        return requestBody;
    }

    /**
     * Shared queue of "&key=value" fragments, with values already encoded where addParameters
     * encodes them. buildParameters consumes and clears it, and addParameters clears it on any
     * exception.
     */
    private static String extraParameters = "";

    /**
     * 添加额外参数
     *
     * @param parameterMap
     */
    public static void addParameters(HashMap<String, Object> parameterMap) {
        // A null map queues nothing. Otherwise each entry becomes one "&key=value" fragment
        // appended to extraParameters, in the map's iteration order, which HashMap does not fix.
        // Keys are written as given, without encoding, so a key containing '&' or '=' splits into
        // extra form fields. Repeated calls before the next request keep appending, so the same
        // key can be sent twice.
        if (parameterMap == null) {
            return;
        }
        try {
            for (Map.Entry<String, Object> entry : parameterMap.entrySet()) {
                String key = entry.getKey();
                Object obj = entry.getValue();
                // String values are percent-encoded as UTF-8 form data; for example "a b&c"
                // becomes "a+b%26c".
                if (obj instanceof String) {
                    String value = String.valueOf(obj);
                    verifyString(value);
                    extraParameters = extraParameters + "&" + key + "=" + URLEncoder.encode(value, "utf-8");
                } else if (obj instanceof Integer) {
                    // Integer values go in as decimal text with no encoding, so 42 yields
                    // "&key=42".
                    int value = (int) obj;
                    verifyLong(value);
                    extraParameters = extraParameters + "&" + key + "=" + value;
                } else {
                    // Every other type, including Long and null, goes through string concatenation
                    // without encoding. A null value becomes the text "null", and a Long 7 becomes
                    // "7".
                    extraParameters = extraParameters + "&" + key + "=" + obj;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the whole queue is dropped, including fragments left from earlier
            // calls that had not yet been sent, so a partly processed map never reaches a request.
            extraParameters = "";
        }
    }

    private static void verifyString(String... value) {
        // When isVerifyString is false the call returns at once without looking at the values.
        if (!isVerifyString) {
            return;
        }

        for (String str : value) {
        }
    }

    private static void verifyLong(long... value) {
        // isVerifyLong starts as false and nothing in this class sets it, so this returns
        // immediately for every report.
        if (!isVerifyLong) {
            return;
        }
    }

    /**
     * 用户画像数据上传接口
     */
    public static void userStatistics(String baseURL, String UUID, long applicationCode,
                                      String applicationName,
                                      String channel,
                                      String cookie,
                                      String deviceName,
                                      String distinguishability,
                                      String imei,
                                      String ip,
                                      String mac,
                                      String manufacturer,
                                      long networkType,
                                      String operatorName,
                                      String os,
                                      String phoneModel,
                                      String regionName,
                                      String sex,
                                      long sourceType,
                                      String sysVersion,
                                      String userId,
                                      SDKCallback callback) {

        // Uses the default endpoint "/userStatistics/user" with isVerify false. Only initSDK
        // reaches the private overload with isVerify true.
        userStatistics(baseURL, "/userStatistics/user", UUID, applicationCode, applicationName, channel, cookie, deviceName, distinguishability, imei, ip, mac, manufacturer, networkType, operatorName, os, phoneModel, regionName, sex, sourceType, sysVersion, userId, callback, false);
    }

    /**
     * 用户画像数据上传接口
     */
    public static void userStatistics(String baseURL, String apiURL,
                                      String UUID,
                                      long applicationCode,
                                      String applicationName,
                                      String channel,
                                      String cookie,
                                      String deviceName,
                                      String distinguishability,
                                      String imei,
                                      String ip,
                                      String mac,
                                      String manufacturer,
                                      long networkType,
                                      String operatorName,
                                      String os,
                                      String phoneModel,
                                      String regionName,
                                      String sex,
                                      long sourceType,
                                      String sysVersion,
                                      String userId,
                                      SDKCallback callback) {

        // Public path-taking variant; it also fixes isVerify to false and forwards the same
        // arguments in the same order.
        userStatistics(baseURL, apiURL, UUID, applicationCode, applicationName, channel, cookie, deviceName, distinguishability, imei, ip, mac, manufacturer, networkType, operatorName, os, phoneModel, regionName, sex, sourceType, sysVersion, userId, callback, false);
    }

    /**
     * 用户画像数据上传接口
     */
    private static void userStatistics(String baseURL, String apiURL,
                                       String UUID,
                                       long applicationCode,
                                       String applicationName,
                                       String channel,
                                       String cookie,
                                       String deviceName,
                                       String distinguishability,
                                       String imei,
                                       String ip,
                                       String mac,
                                       String manufacturer,
                                       long networkType,
                                       String operatorName,
                                       String os,
                                       String phoneModel,
                                       String regionName,
                                       String sex,
                                       long sourceType,
                                       String sysVersion,
                                       String userId,
                                       SDKCallback callback,
                                       boolean isVerify) {

        // The verify calls sit before the try block, so any exception from them would go straight
        // to the caller rather than to callback.onFailure. The same holds in every report except
        // eventTimeStatistics.
        verifyString(UUID, applicationName, channel, cookie, deviceName, distinguishability, imei, ip, mac, manufacturer, operatorName, os, phoneModel, regionName, sex, sysVersion, userId);//必传字段
        verifyLong(applicationCode, networkType, sourceType);

        try {

            // The static profile fields are overwritten before encoding. They therefore hold the
            // new values even if encoding then fails and the callback reports a build exception.
            mUUID = UUID;
            mApplicationCodeN = applicationCode;
            mApplicationName = applicationName;
            mChannel = channel;
            mCookie = cookie;
            mDeviceName = deviceName;
            mDistinguishability = distinguishability;
            mImei = imei;
            mIp = ip;
            mMac = mac;
            mManufacturer = manufacturer;
            mNetworkType = networkType;
            mOperatorName = operatorName;
            mOs = os;
            mPhoneModel = phoneModel;
            mRegionName = regionName;
            mSex = sex;
            mSourceType = sourceType;
            mSysVersion = sysVersion;
            mUserId = userId;

            // The long fields applicationCode, networkType and sourceType are appended as plain
            // decimal text, while every String passes through URLEncoder with UTF-8. Any exception
            // thrown while encoding is caught below: no request is sent, and the callback receives
            // "build exception: " plus the message.
            String requestBody = "UUID=" + URLEncoder.encode(UUID, "utf-8") +
                    "&applicationCode=" + applicationCode +
                    "&applicationName=" + URLEncoder.encode(applicationName, "utf-8") +
                    "&channel=" + URLEncoder.encode(channel, "utf-8") +
                    "&cookie=" + URLEncoder.encode(cookie, "utf-8") +
                    "&deviceName=" + URLEncoder.encode(deviceName, "utf-8") +
                    "&distinguishability=" + URLEncoder.encode(distinguishability, "utf-8") +
                    "&imei=" + URLEncoder.encode(imei, "utf-8") +
                    "&ip=" + URLEncoder.encode(ip, "utf-8") +
                    "&mac=" + URLEncoder.encode(mac, "utf-8") +
                    "&manufacturer=" + URLEncoder.encode(manufacturer, "utf-8") +
                    "&networkType=" + networkType +
                    "&operatorName=" + URLEncoder.encode(operatorName, "utf-8") +
                    "&os=" + URLEncoder.encode(os, "utf-8") +
                    "&phoneModel=" + URLEncoder.encode(phoneModel, "utf-8") +
                    "&regionName=" + URLEncoder.encode(regionName, "utf-8") +
                    "&sex=" + URLEncoder.encode(sex, "utf-8") +
                    "&sourceType=" + sourceType +
                    "&sysVersion=" + URLEncoder.encode(sysVersion, "utf-8") +
                    "&userId=" + URLEncoder.encode(userId, "utf-8");
            // isVerify is passed through to sendPost unchanged. This is the only report that
            // forwards a flag set by its caller; every other report passes false.
            sendPost(baseURL, apiURL, requestBody, callback, isVerify);
        } catch (Exception e) {
            e.printStackTrace();
            // callback must not be null, because a null callback makes this line throw a
            // NullPointerException out of the method in place of the failure report.
            callback.onFailure("build exception: " + e.getMessage());
        }
    }

    /**
     * 直播/点播在线收听统计
     *
     * @param type 1 直播 2 点播
     * @param baseURL
     * @param applicationCode
     * @param freqIdOrClassificationId 调频频率 ID或者classificationId
     * @param freqNameOrClassificationName 调频频率名称或者classificationName
     * @param isOnline
     * @param onlineTag
     * @param programId
     * @param sourceType
     * @param stationCode
     */
    public static void commonPlayStatistics(int type, String baseURL, String UUID, long applicationCode,
                                            long freqIdOrClassificationId, String freqNameOrClassificationName, String imei,
                                            long isOnline, long onlineTag, String programId,
                                            long sourceType, long stationCode, String userId,
                                            String albumId, String songId,
                                            SDKCallback callback) {

        // Maps type to a default endpoint: 1 selects "/freqStatistics/freq/online" and 2 selects
        // "/albumStatistics/classification/online". Any other type leaves url empty, and the next
        // overload then sends nothing for it.
        String url = "";
        switch (type) {
            case 1:
                //直播在线收听统计
                url = "/freqStatistics/freq/online";
                break;
            case 2:
                //点播在线收听统计
                url = "/albumStatistics/classification/online";
                break;
        }

        // Delegates with the chosen path; type still decides which report is built.
        commonPlayStatistics(type, baseURL, url, UUID, applicationCode, freqIdOrClassificationId, freqNameOrClassificationName, imei, isOnline, onlineTag, programId, sourceType, stationCode, userId, albumId, songId, callback);
    }

    /**
     * 直播/点播在线收听统计
     *
     * @param type 1 直播 2 点播
     * @param baseURL
     * @param applicationCode
     * @param freqIdOrClassificationId 调频频率 ID或者classificationId
     * @param freqNameOrClassificationName 调频频率名称或者classificationName
     * @param isOnline
     * @param onlineTag
     * @param programId
     * @param sourceType
     * @param stationCode
     */
    public static void commonPlayStatistics(int type, String baseURL, String apiURL, String UUID, long applicationCode,
                                            long freqIdOrClassificationId, String freqNameOrClassificationName, String imei,
                                            long isOnline, long onlineTag, String programId,
                                            long sourceType, long stationCode, String userId,
                                            String albumId, String songId,
                                            SDKCallback callback) {

        // Type 1 reads freqIdOrClassificationId and freqNameOrClassificationName as the live
        // frequency id and name, uses programId and stationCode, and ignores albumId and songId.
        // Type 2 reads them as classificationId and classificationName, uses albumId and songId,
        // and ignores programId and stationCode. Any other type sends nothing and never invokes
        // the callback.
        switch (type) {
            case 1:
                //直播在线收听统计
                liveOnlineStatistics(baseURL, apiURL, UUID,
                        applicationCode, freqIdOrClassificationId, freqNameOrClassificationName,
                        imei, isOnline, onlineTag, programId,
                        sourceType, stationCode, userId, callback
                );
                break;
            case 2:
                //点播在线收听统计
                onDemandOnlineStatistics(baseURL, apiURL, UUID,
                        albumId, applicationCode, freqIdOrClassificationId, freqNameOrClassificationName,
                        imei, isOnline, onlineTag, songId,
                        sourceType, userId, callback
                );
                break;

        }
    }

    /**
     * 直播在线收听播放
     *
     * @param baseURL
     * @param UUID
     * @param applicationCode
     * @param freqId 调频频率 ID
     * @param freqName 调频频率名称
     * @param isOnline
     * @param onlineTag
     * @param programId 当前节目id
     * @param sourceType
     * @param stationCode
     */
    public static void liveOnlineStatistics(String baseURL,
                                            String UUID,
                                            long applicationCode,
                                            long freqId,
                                            String freqName,
                                            String imei,
                                            long isOnline,
                                            long onlineTag,
                                            String programId,
                                            long sourceType,
                                            long stationCode,
                                            String userId,
                                            SDKCallback callback) {
        // Default endpoint "/freqStatistics/freq/online" for live listening.
        liveOnlineStatistics(baseURL, "/freqStatistics/freq/online", UUID, applicationCode, freqId, freqName, imei, isOnline, onlineTag, programId, sourceType, stationCode, userId, callback);
    }

    /**
     * 直播在线收听播放
     *
     * @param baseURL
     * @param UUID
     * @param applicationCode
     * @param freqId 调频频率 ID
     * @param freqName 调频频率名称
     * @param isOnline
     * @param onlineTag
     * @param programId 当前节目id
     * @param sourceType
     * @param stationCode
     */
    public static void liveOnlineStatistics(String baseURL, String apiURL,
                                            String UUID,
                                            long applicationCode,
                                            long freqId,
                                            String freqName,
                                            String imei,
                                            long isOnline,
                                            long onlineTag,
                                            String programId,
                                            long sourceType,
                                            long stationCode,
                                            String userId,
                                            SDKCallback callback) {

        verifyString(UUID, freqName, imei, programId, userId);//必传字段
        verifyLong(applicationCode, freqId, isOnline, onlineTag, sourceType, stationCode);//必传字段
        try {

            // Stores the live-listening arguments. freqId goes into the long mFreqIdN, not the
            // string mFreqId that freqStatistics and columnStatistics write.
            mUUID = UUID;
            mApplicationCodeN = applicationCode;
            mFreqIdN = freqId;
            mFreqName = freqName;
            mImei = imei;
            mIsOnline = isOnline;
            mOnlineTag = onlineTag;
            mProgramId = programId;
            mSourceType = sourceType;
            mStationCode = stationCode;
            mUserId = userId;

            // Fields go in the fixed order UUID, applicationCode, freqId, freqName, imei,
            // isOnline, onlineTag, programId, sourceType, stationCode, userId. UUID, freqName,
            // imei and programId are URL-encoded, while the longs and userId are concatenated as
            // raw text, so a null userId is sent as "userId=null". Example: UUID "a b",
            // applicationCode 3 and freqId 10 give a body starting
            // "UUID=a+b&applicationCode=3&freqId=10".
            String requestBody = "UUID=" + URLEncoder.encode(UUID, "utf-8") +
                    "&applicationCode=" + applicationCode +
                    "&freqId=" + freqId +
                    "&freqName=" + URLEncoder.encode(freqName, "utf-8") +
                    "&imei=" + URLEncoder.encode(imei, "utf-8") +
                    "&isOnline=" + isOnline +
                    "&onlineTag=" + onlineTag +
                    "&programId=" + URLEncoder.encode(programId, "utf-8") +
                    "&sourceType=" + sourceType +
                    "&stationCode=" + stationCode +
                    "&userId=" + userId;

            sendPost(baseURL, apiURL, requestBody, callback, false);

        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure("build exception: " + e.getMessage());
        }
    }

    /**
     * Deprecated and private, so only the overload below calls it, with the default path
     * "/statistics/freq". Unlike the newer reports, it takes applicationCode and freqId as strings
     * and takes a deviceId instead of UUID and imei.
     */
    @Deprecated
    private static void freqStatistics(String baseURL, String applicationCode, String applicationName,
                                       String deviceId, String freqId, String freqName, long sourceType,
                                       long statisticsType, SDKCallback callback) {
        freqStatistics(baseURL, "/statistics/freq", applicationCode, applicationName, deviceId, freqId,
                freqName, sourceType, statisticsType, callback);
    }

    @Deprecated
    private static void freqStatistics(String baseURL, String apiURL, String applicationCode,
                                       String applicationName,
                                       String deviceId,
                                       String freqId,
                                       String freqName,
                                       long sourceType,
                                       long statisticsType,
                                       SDKCallback callback) {

        verifyString(applicationCode, applicationName, deviceId, freqId, freqName);//必传字段
        verifyLong(sourceType, statisticsType);//必传字段

        try {

            // Writes the string-typed mApplicationCode and mFreqId and also mDeviceId; no other
            // report in this class writes mApplicationCode or mDeviceId.
            mApplicationCode = applicationCode;
            mApplicationName = applicationName;
            mDeviceId = deviceId;
            mFreqId = freqId;
            mFreqName = freqName;
            mSourceType = sourceType;
            mStatisticsType = statisticsType;

            // Every String field here, including applicationCode, is URL-encoded; only sourceType
            // and statisticsType are sent as raw numbers.
            String requestBody = "applicationCode=" + URLEncoder.encode(applicationCode, "utf-8") +
                    "&applicationName=" + URLEncoder.encode(applicationName, "utf-8") +
                    "&deviceId=" + URLEncoder.encode(deviceId, "utf-8") +
                    "&freqId=" + URLEncoder.encode(freqId, "utf-8") +
                    "&freqName=" + URLEncoder.encode(freqName, "utf-8") +
                    "&sourceType=" + sourceType +
                    "&statisticsType=" + statisticsType;

            sendPost(baseURL, apiURL, requestBody, callback, false);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure("build exception: " + e.getMessage());
        }
    }

    /**
     * 栏目统计数据上传接口
     *
     * @param baseURL
     * @param UUID
     * @param applicationCode
     * @param applicationName
     * @param classificationId
     * @param classificationName
     * @param columnId
     * @param columnName
     * @param freqId
     * @param freqName
     * @param imei
     * @param programId
     * @param programName
     * @param sourceType
     * @param stationCode
     * @param stationName
     * @param statisticsType
     * @param userId
     * @param callback
     */
    public static void columnStatistics(String baseURL,
                                        String UUID,
                                        long applicationCode,
                                        String applicationName,
                                        long classificationId,
                                        String classificationName,
                                        String columnId,
                                        String columnName,
                                        String freqId,
                                        String freqName,
                                        String imei,
                                        String programId,
                                        String programName,
                                        long sourceType,
                                        long stationCode,
                                        String stationName,
                                        long statisticsType,
                                        String userId,
                                        SDKCallback callback) {
        // Default endpoint "/columnStatistics/column".
        columnStatistics(baseURL, "/columnStatistics/column", UUID, applicationCode, applicationName, classificationId, classificationName, columnId, columnName, freqId, freqName, imei, programId, programName, sourceType, stationCode, stationName, statisticsType, userId, callback);
    }

    /**
     * 栏目统计数据上传接口
     *
     * @param baseURL
     * @param apiURL
     * @param UUID
     * @param applicationCode
     * @param applicationName
     * @param classificationId
     * @param classificationName
     * @param columnId
     * @param columnName
     * @param freqId
     * @param freqName
     * @param imei
     * @param programId
     * @param programName
     * @param sourceType
     * @param stationCode
     * @param stationName
     * @param statisticsType
     * @param userId
     * @param callback
     */
    public static void columnStatistics(String baseURL,
                                        String apiURL,
                                        String UUID,
                                        long applicationCode,
                                        String applicationName,
                                        long classificationId,
                                        String classificationName,
                                        String columnId,
                                        String columnName,
                                        String freqId,
                                        String freqName,
                                        String imei,
                                        String programId,
                                        String programName,
                                        long sourceType,
                                        long stationCode,
                                        String stationName,
                                        long statisticsType, String userId,
                                        SDKCallback callback) {

        // Here columnId and freqId are strings, checked by verifyString.
        // columnlistenDurationStatistics takes both as longs.
        verifyString(UUID, applicationName, classificationName,
                columnId, columnName,
                freqId, freqName, imei, programId, programName, stationName, userId);//必传字段
        verifyLong(classificationId, applicationCode, sourceType, stationCode, statisticsType);

        try {

            // Writes the string mColumnId and mFreqId. columnlistenDurationStatistics writes the
            // long mColumnIdN and mFreqIdN instead, so the two forms can disagree.
            mUUID = UUID;
            mApplicationCodeN = applicationCode;
            mApplicationName = applicationName;
            mClassificationId = classificationId;
            mClassificationName = classificationName;
            mColumnId = columnId;
            mColumnName = columnName;
            mFreqId = freqId;
            mFreqName = freqName;
            mImei = imei;
            mProgramId = programId;
            mProgramName = programName;
            mSourceType = sourceType;
            mStationCode = stationCode;
            mStationName = stationName;
            mStatisticsType = statisticsType;
            mUserId = userId;

            // Builds seventeen fields. All strings are encoded, while applicationCode,
            // classificationId, sourceType, stationCode and statisticsType are appended as raw
            // decimal.
            String requestBody = "UUID=" + URLEncoder.encode(UUID, "utf-8") +
                    "&applicationCode=" + applicationCode +
                    "&applicationName=" + URLEncoder.encode(applicationName, "utf-8") +
                    "&classificationId=" + classificationId +
                    "&classificationName=" + URLEncoder.encode(classificationName, "utf-8") +
                    "&columnId=" + URLEncoder.encode(columnId, "utf-8") +
                    "&columnName=" + URLEncoder.encode(columnName, "utf-8") +
                    "&freqId=" + URLEncoder.encode(freqId, "utf-8") +
                    "&freqName=" + URLEncoder.encode(freqName, "utf-8") +
                    "&imei=" + URLEncoder.encode(imei, "utf-8") +
                    "&programId=" + URLEncoder.encode(programId, "utf-8") +
                    "&programName=" + URLEncoder.encode(programName, "utf-8") +
                    "&sourceType=" + sourceType +
                    "&stationCode=" + stationCode +
                    "&stationName=" + URLEncoder.encode(stationName, "utf-8") +
                    "&statisticsType=" + statisticsType +
                    "&userId=" + URLEncoder.encode(userId, "utf-8");

            sendPost(baseURL, apiURL, requestBody, callback, false);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure("build exception: " + e.getMessage());
        }
    }


    /**
     * 点播在线收听播放
     *
     * @param baseURL
     * @param UUID
     * @param albumId
     * @param applicationCode
     * @param classificationId
     * @param classificationName
     * @param imei
     * @param isOnline
     * @param onlineTag
     * @param songId
     * @param sourceType
     * @param userId
     */
    public static void onDemandOnlineStatistics(String baseURL,
                                                String UUID,
                                                String albumId,
                                                long applicationCode,
                                                long classificationId,
                                                String classificationName,
                                                String imei,
                                                long isOnline,
                                                long onlineTag,
                                                String songId,
                                                long sourceType,
                                                String userId,
                                                SDKCallback callback) {
        // Default endpoint "/albumStatistics/classification/online", the same path
        // commonPlayStatistics picks for type 2.
        onDemandOnlineStatistics(baseURL, "/albumStatistics/classification/online", UUID, albumId, applicationCode, classificationId, classificationName, imei, isOnline, onlineTag, songId, sourceType, userId, callback);
    }

    /**
     * 点播在线收听播放
     *
     * @param baseURL
     * @param apiURL
     * @param UUID
     * @param albumId
     * @param applicationCode
     * @param classificationId
     * @param classificationName
     * @param imei
     * @param isOnline
     * @param onlineTag
     * @param songId
     * @param sourceType
     * @param userId
     */
    public static void onDemandOnlineStatistics(String baseURL,
                                                String apiURL,
                                                String UUID,
                                                String albumId,
                                                long applicationCode,
                                                long classificationId,
                                                String classificationName,
                                                String imei,
                                                long isOnline,
                                                long onlineTag,
                                                String songId,
                                                long sourceType,
                                                String userId,
                                                SDKCallback callback) {

        verifyString(UUID, classificationName, imei,
                albumId, songId, userId);//必传字段
        verifyLong(applicationCode, classificationId, isOnline, onlineTag, sourceType);//必传字段
        try {

            mUUID = UUID;
            mAlbumId = albumId;
            mApplicationCodeN = applicationCode;
            mClassificationId = classificationId;
            mClassificationName = classificationName;
            mImei = imei;
            mIsOnline = isOnline;
            mOnlineTag = onlineTag;
            // songId is a String in this report and lands in mSongIdS. The album-song and
            // song-duration reports take it as a long and write mSongId instead.
            mSongIdS = songId;
            mSourceType = sourceType;
            mUserId = userId;

            // albumId and songId are encoded strings here. userId is appended raw, unlike
            // albumSongStatistics, which encodes it.
            String requestBody = "UUID=" + URLEncoder.encode(UUID, "utf-8") +
                    "&albumId=" + URLEncoder.encode(albumId, "utf-8") +
                    "&applicationCode=" + applicationCode +
                    "&classificationId=" + classificationId +
                    "&classificationName=" + URLEncoder.encode(classificationName, "utf-8") +
                    "&imei=" + URLEncoder.encode(imei, "utf-8") +
                    "&isOnline=" + isOnline +
                    "&onlineTag=" + onlineTag +
                    "&songId=" + URLEncoder.encode(songId, "utf-8") +
                    "&sourceType=" + sourceType +
                    "&userId=" + userId;

            sendPost(baseURL, apiURL, requestBody, callback, false);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure("build exception: " + e.getMessage());
        }
    }

    /**
     * Convenience overload using the default endpoint "/albumStatistics/albumSong". Here songId is
     * a long, not a string as in onDemandOnlineStatistics.
     */
    public static void albumSongStatistics(String baseURL,
                                           String UUID,
                                           String albumId,
                                           String albumName,
                                           long applicationCode,
                                           long classificationId,
                                           String classificationName,
                                           String imei,
                                           long songId,
                                           String songName,
                                           long sourceType,
                                           long statisticsType,
                                           String userId,
                                           SDKCallback callback) {
        albumSongStatistics(baseURL, "/albumStatistics/albumSong", UUID, albumId, albumName, applicationCode, classificationId, classificationName, imei, songId, songName, sourceType, statisticsType, userId, callback);
    }

    /**
     * 点播数据上传
     *
     * @param baseURL
     * @param UUID
     * @param albumId            专辑ID
     * @param albumName          专辑名字
     * @param applicationCode    应用id
     * @param classificationId
     * @param classificationName
     * @param imei               手机串号
     * @param songId             歌曲ID
     * @param songName           歌曲名字
     * @param sourceType
     * @param statisticsType
     * @param userId             登陆用户ID
     */
    public static void albumSongStatistics(String baseURL, String apiURL,
                                           String UUID,
                                           String albumId,
                                           String albumName,
                                           long applicationCode,
                                           long classificationId,
                                           String classificationName,
                                           String imei,
                                           long songId,
                                           String songName,
                                           long sourceType,
                                           long statisticsType,
                                           String userId,
                                           SDKCallback callback) {

        verifyString(albumId, UUID, albumName, classificationName, imei, songName, userId);//必传字段
        verifyLong(applicationCode, classificationId, songId, sourceType, statisticsType);//必传字段

        try {

            mUUID = UUID;
            mAlbumId = albumId;
            mAlbumName = albumName;
            mApplicationCodeN = applicationCode;
            mClassificationId = classificationId;
            mClassificationName = classificationName;
            mImei = imei;
            // The long songId goes into mSongId, which is separate from the string mSongIdS
            // written by onDemandOnlineStatistics.
            mSongId = songId;
            mSongName = songName;
            mSourceType = sourceType;
            mStatisticsType = statisticsType;
            mUserId = userId;

            // songId is sent as decimal text. albumName, songName and userId are encoded, so a
            // song name "A&B" arrives as "A%26B" rather than splitting into another field.
            String requestBody = "UUID=" + URLEncoder.encode(UUID, "utf-8") +
                    "&albumId=" + URLEncoder.encode(albumId, "utf-8") +
                    "&albumName=" + URLEncoder.encode(albumName, "utf-8") +
                    "&applicationCode=" + applicationCode +
                    "&classificationId=" + classificationId +
                    "&classificationName=" + URLEncoder.encode(classificationName, "utf-8") +
                    "&imei=" + URLEncoder.encode(imei, "utf-8") +
                    "&songId=" + songId +
                    "&songName=" + URLEncoder.encode(songName, "utf-8") +
                    "&sourceType=" + sourceType +
                    "&statisticsType=" + statisticsType +
                    "&userId=" + URLEncoder.encode(userId, "utf-8");
            sendPost(baseURL, apiURL, requestBody, callback, false);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure("build exception: " + e.getMessage());
        }
    }

    /**
     * 栏目收听时长数据上传接口
     */
    public static void columnlistenDurationStatistics(String baseURL,
                                                      String UUID,
                                                      long applicationCode,
                                                      long classificationId,
                                                      String classificationName,
                                                      long columnId,
                                                      String columnName,
                                                      long freqId,
                                                      String imei,
                                                      long listenDuration,
                                                      long listenTag,
                                                      String programId,
                                                      long sourceType,
                                                      long stationCode,
                                                      String userId,
                                                      SDKCallback callback) {

        // Default endpoint "/columnStatistics/listenDuration".
        columnlistenDurationStatistics(baseURL, "/columnStatistics/listenDuration", UUID, applicationCode, classificationId, classificationName, columnId, columnName, freqId, imei, listenDuration, listenTag, programId, sourceType, stationCode, userId, callback);
    }

    /**
     * 栏目收听时长数据上传接口
     */
    public static void columnlistenDurationStatistics(String baseURL,
                                                      String apiURL,
                                                      String UUID,
                                                      long applicationCode,
                                                      long classificationId,
                                                      String classificationName,
                                                      long columnId,
                                                      String columnName,
                                                      long freqId,
                                                      String imei,
                                                      long listenDuration,
                                                      long listenTag,
                                                      String programId,
                                                      long sourceType,
                                                      long stationCode,
                                                      String userId,
                                                      SDKCallback callback) {

        // columnId and freqId are longs in this report, so they go through verifyLong rather than
        // verifyString as in columnStatistics.
        verifyString(UUID, classificationName, columnName, imei, programId, userId);//必传字段
        verifyLong(applicationCode, classificationId, columnId, freqId, listenDuration, listenTag, sourceType, stationCode);//必传字段

        try {

            // listenDuration and listenTag overwrite the shared duration fields that
            // songlistenDurationStatistics also writes.
            mUUID = UUID;
            mApplicationCodeN = applicationCode;
            mClassificationId = classificationId;
            mClassificationName = classificationName;
            mColumnIdN = columnId;
            mColumnName = columnName;
            mFreqIdN = freqId;
            mImei = imei;
            mListenDuration = listenDuration;
            mListenTag = listenTag;
            mProgramId = programId;
            mSourceType = sourceType;
            mStationCode = stationCode;
            mUserId = userId;
            // classificationName, columnName, imei and programId are encoded, but userId is
            // appended without encoding. listenDuration is sent as the raw decimal the caller
            // passes, in whatever unit the caller uses.
            String requestBody = "UUID=" + URLEncoder.encode(UUID, "utf-8") +
                    "&applicationCode=" + applicationCode +
                    "&classificationId=" + classificationId +
                    "&classificationName=" + URLEncoder.encode(classificationName, "utf-8") +
                    "&columnId=" + columnId +
                    "&columnName=" + URLEncoder.encode(columnName, "utf-8") +
                    "&freqId=" + freqId +
                    "&imei=" + URLEncoder.encode(imei, "utf-8") +
                    "&listenDuration=" + listenDuration +
                    "&listenTag=" + listenTag +
                    "&programId=" + URLEncoder.encode(programId, "utf-8") +
                    "&sourceType=" + sourceType +
                    "&stationCode=" + stationCode +
                    "&userId=" + userId;

            sendPost(baseURL, apiURL, requestBody, callback, false);

        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure("build exception: " + e.getMessage());
        }
    }

    /**
     * 歌曲收听时长数据上传接口
     */
    public static void songlistenDurationStatistics(String baseURL,
                                                    String UUID,
                                                    String albumId,
                                                    long applicationCode,
                                                    long classificationId,
                                                    String imei,
                                                    long listenDuration,
                                                    long listenTag,
                                                    long songId,
                                                    String songName,
                                                    long sourceType,
                                                    String userId,
                                                    SDKCallback callback) {
        // Default endpoint "/songStatistics/listenDuration".
        songlistenDurationStatistics(baseURL, "/songStatistics/listenDuration", UUID, albumId, applicationCode, classificationId, imei, listenDuration, listenTag, songId, songName, sourceType, userId, callback);

    }

    /**
     * 歌曲收听时长数据上传接口
     */
    public static void songlistenDurationStatistics(String baseURL,
                                                    String apiURL,
                                                    String UUID,
                                                    String albumId,
                                                    long applicationCode,
                                                    long classificationId,
                                                    String imei,
                                                    long listenDuration,
                                                    long listenTag,
                                                    long songId,
                                                    String songName,
                                                    long sourceType,
                                                    String userId,
                                                    SDKCallback callback) {

        verifyString(albumId, UUID, imei, songName, userId);//必传字段
        verifyLong(applicationCode, classificationId, listenDuration, listenTag, songId, sourceType);//必传字段
        try {

            mUUID = UUID;
            mAlbumId = albumId;
            mApplicationCodeN = applicationCode;
            mClassificationId = classificationId;
            mImei = imei;
            mListenDuration = listenDuration;
            mListenTag = listenTag;
            mSongId = songId;
            mSongName = songName;
            mSourceType = sourceType;
            mUserId = userId;
            // Builds eleven fields, with listenDuration, listenTag and songId as plain numbers.
            // userId is again raw, so a userId containing '&' would add a field.
            String requestBody = "UUID=" + URLEncoder.encode(UUID, "utf-8") +
                    "&albumId=" + URLEncoder.encode(albumId, "utf-8") +
                    "&applicationCode=" + applicationCode +
                    "&classificationId=" + classificationId +
                    "&imei=" + URLEncoder.encode(imei, "utf-8") +
                    "&listenDuration=" + listenDuration +
                    "&listenTag=" + listenTag +
                    "&songId=" + songId +
                    "&songName=" + URLEncoder.encode(songName, "utf-8") +
                    "&sourceType=" + sourceType +
                    "&userId=" + userId;

            sendPost(baseURL, apiURL, requestBody, callback, false);

        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure("build exception: " + e.getMessage());
        }
    }

    /**
     * 新闻数据上传接口
     *
     * @param baseURL
     * @param UUID
     * @param applicationCode
     * @param channelId
     * @param channelName
     * @param channelType
     * @param department
     * @param editerName
     * @param hasVideo
     * @param imei
     * @param newsId
     * @param newsName
     * @param osName
     * @param publishTime
     * @param source
     * @param sourceType
     * @param statisticsType
     * @param url
     * @param userId
     * @param callback
     */
    public static void newsStatistics(String baseURL,
                                      String UUID,
                                      long applicationCode,
                                      long channelId,
                                      String channelName,
                                      long channelType,
                                      String department,
                                      String editerName,
                                      long hasVideo,
                                      String imei,
                                      long newsId,
                                      String newsName,
                                      String osName,
                                      String publishTime,
                                      String source,
                                      long sourceType,
                                      long statisticsType,
                                      String url,
                                      String userId,
                                      SDKCallback callback) {

        // Default endpoint "/newsStatistics/channelNews" without classification arguments. It
        // routes through the apiURL overload below, which supplies classificationId 0 and
        // classificationName "".
        newsStatistics(baseURL, "/newsStatistics/channelNews", UUID, applicationCode, channelId, channelName, channelType, department, editerName, hasVideo, imei, newsId, newsName, osName, publishTime, source, sourceType, statisticsType, url, userId, callback);
    }

    /**
     * 新闻数据上传接口
     *
     * @param baseURL
     * @param apiURL
     * @param UUID
     * @param applicationCode
     * @param channelId
     * @param channelName
     * @param channelType
     * @param department
     * @param editerName
     * @param hasVideo
     * @param imei
     * @param newsId
     * @param newsName
     * @param osName
     * @param publishTime
     * @param source
     * @param sourceType
     * @param statisticsType
     * @param url
     * @param userId
     * @param callback
     */
    public static void newsStatistics(String baseURL,
                                      String apiURL,
                                      String UUID,
                                      long applicationCode,
                                      long channelId,
                                      String channelName,
                                      long channelType,
                                      String department,
                                      String editerName,
                                      long hasVideo,
                                      String imei,
                                      long newsId,
                                      String newsName,
                                      String osName,
                                      String publishTime,
                                      String source,
                                      long sourceType,
                                      long statisticsType,
                                      String url,
                                      String userId,
                                      SDKCallback callback) {

        // With classificationId 0 and classificationName "", the full overload appends
        // "&classificationId=0" because the name is non-null, and it omits classificationName
        // because the id is 0.
        newsStatistics(baseURL,
                apiURL, UUID, applicationCode,
                channelId, channelName, channelType, 0, "", department,
                editerName, hasVideo, imei, newsId, newsName,
                osName, publishTime, source, sourceType,
                statisticsType, url, userId, callback);
    }

    /**
     * 新闻数据上传接口
     *
     * @param baseURL
     * @param UUID
     * @param applicationCode
     * @param channelId
     * @param channelName
     * @param channelType
     * @param classificationId
     * @param classificationName 栏目名
     * @param department
     * @param editerName
     * @param hasVideo
     * @param imei
     * @param newsId
     * @param newsName
     * @param osName
     * @param publishTime
     * @param source
     * @param sourceType
     * @param statisticsType
     * @param url
     * @param userId
     * @param callback
     */
    public static void newsStatistics(String baseURL,
                                      String UUID,
                                      long applicationCode,
                                      long channelId,
                                      String channelName,
                                      long channelType,
                                      long classificationId,
                                      String classificationName,
                                      String department,
                                      String editerName,
                                      long hasVideo,
                                      String imei,
                                      long newsId,
                                      String newsName,
                                      String osName,
                                      String publishTime,
                                      String source,
                                      long sourceType,
                                      long statisticsType,
                                      String url,
                                      String userId,
                                      SDKCallback callback) {

        // Default endpoint with the full argument list, including classification; this goes
        // straight to the last overload.
        newsStatistics(baseURL, "/newsStatistics/channelNews", UUID,
                applicationCode, channelId, channelName, channelType, classificationId,
                classificationName, department, editerName, hasVideo, imei, newsId,
                newsName, osName, publishTime, source, sourceType,
                statisticsType, url, userId, callback);
    }

    /**
     * 新闻数据上传接口
     *
     * @param baseURL
     * @param apiURL
     * @param UUID
     * @param applicationCode
     * @param channelId
     * @param channelName
     * @param channelType
     * @param classificationId
     * @param classificationName 栏目名
     * @param department
     * @param editerName
     * @param hasVideo
     * @param imei
     * @param newsId
     * @param newsName
     * @param osName
     * @param publishTime
     * @param source
     * @param sourceType
     * @param statisticsType
     * @param url
     * @param userId
     * @param callback
     */
    public static void newsStatistics(String baseURL,
                                      String apiURL,
                                      String UUID,
                                      long applicationCode,
                                      long channelId,
                                      String channelName,
                                      long channelType,
                                      long classificationId,
                                      String classificationName,
                                      String department,
                                      String editerName,
                                      long hasVideo,
                                      String imei,
                                      long newsId,
                                      String newsName,
                                      String osName,
                                      String publishTime,
                                      String source,
                                      long sourceType,
                                      long statisticsType,
                                      String url,
                                      String userId,
                                      SDKCallback callback) {

        // classificationId and classificationName are left out of the checks. A null name or a
        // zero id is accepted and handled by the conditions below.
        verifyString(UUID, channelName, imei,
                newsName, department, editerName,
                osName, publishTime, source,
                url, userId);//必传字段
        verifyLong(applicationCode, channelId, channelType,
                newsId, sourceType, hasVideo, statisticsType);//必传字段

        try {

            // mClassificationName and mClassificationId are not set here; they are written only
            // inside the conditional blocks further down.
            mUUID = UUID;
            mApplicationCodeN = applicationCode;
            mChannelId = channelId;
            mChannelName = channelName;
            mChannelType = channelType;
            mDepartment = department;
            mEditerName = editerName;
            mHasVideo = hasVideo;
            mImei = imei;
            mNewsId = newsId;
            mNewsName = newsName;
            mOsName = osName;
            mPublishTime = publishTime;
            mSource = source;
            mSourceType = sourceType;
            mStatisticsType = statisticsType;
            mUrl = url;
            mUserId = userId;
            // The body is built in pieces because two of its fields are optional; the remaining
            // fields keep the order of the concatenations below.
            String requestBody = "UUID=" + URLEncoder.encode(UUID, "utf-8") +
                    "&applicationCode=" + applicationCode +
                    "&channelId=" + channelId +
                    "&channelName=" + URLEncoder.encode(channelName, "utf-8") +
                    "&channelType=" + channelType;
            // The classificationId field is added only when classificationName is non-null, which
            // is also the only case that updates mClassificationName. An empty name still counts
            // as present.
            if (classificationName != null) {
                mClassificationName = classificationName;
                requestBody += "&classificationId=" + classificationId;
            }
            requestBody += "&department=" + URLEncoder.encode(department, "utf-8") +
                    "&editerName=" + URLEncoder.encode(editerName, "utf-8") +
                    "&hasVideo=" + hasVideo;

            // The classificationName field is added only when classificationId is non-zero, and
            // only then is mClassificationId updated, so a zero id leaves the previously stored id
            // in place. Example: id 12 with name "Sports" adds both fields, while id 0 with name
            // "Sports" adds only "&classificationId=0".
            if (classificationId != 0) {
                mClassificationId = classificationId;
                requestBody += "&classificationName=" + URLEncoder.encode(classificationName, "utf-8");
            }

            // Appends the remaining fields. publishTime and url are encoded, so the ':' and '/' in
            // a url arrive as %3A and %2F.
            requestBody += "&imei=" + URLEncoder.encode(imei, "utf-8") +
                    "&newsId=" + newsId +
                    "&newsName=" + URLEncoder.encode(newsName, "utf-8") +
                    "&osName=" + URLEncoder.encode(osName, "utf-8") +
                    "&publishTime=" + URLEncoder.encode(publishTime, "utf-8") +
                    "&source=" + URLEncoder.encode(source, "utf-8") +
                    "&sourceType=" + sourceType +
                    "&statisticsType=" + statisticsType +
                    "&url=" + URLEncoder.encode(url, "utf-8") +
                    "&userId=" + URLEncoder.encode(userId, "utf-8");
            sendPost(baseURL, apiURL, requestBody, callback, false);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure("build exception: " + e.getMessage());
        }
    }

    /**
     * 新闻浏览数据上传接口
     *
     * @param baseURL
     * @param UUID
     * @param applicationCode
     * @param browseTag
     * @param channelId
     * @param channelName
     * @param channelType
     * @param imei
     * @param isExcept
     * @param isInland
     * @param newsId
     * @param newsName
     * @param regionalName
     * @param reportTime
     * @param sessionId
     * @param sourceType
     * @param userId
     * @param callback
     */
    public static void newsbrowseDurationStatistics(String baseURL,
                                                    String UUID,
                                                    long applicationCode,
                                                    long browseTag,
                                                    long channelId,
                                                    String channelName,
                                                    long channelType,
                                                    String imei,
                                                    long isExcept,
                                                    long isInland,
                                                    long newsId,
                                                    String newsName,
                                                    String regionalName,
                                                    String reportTime,
                                                    String sessionId,
                                                    long sourceType,
                                                    String userId,
                                                    SDKCallback callback) {
        // Default endpoint "/newsStatistics/browseNews".
        newsbrowseDurationStatistics(baseURL, "/newsStatistics/browseNews", UUID, applicationCode, browseTag, channelId, channelName, channelType, imei, isExcept, isInland, newsId, newsName, regionalName, reportTime, sessionId, sourceType, userId, callback);
    }

    /**
     * 新闻浏览数据上传接口
     *
     * @param baseURL
     * @param apiURL
     * @param UUID
     * @param applicationCode
     * @param browseTag
     * @param channelId
     * @param channelName
     * @param channelType
     * @param imei
     * @param isExcept
     * @param isInland
     * @param newsId
     * @param newsName
     * @param regionalName
     * @param reportTime
     * @param sessionId
     * @param sourceType
     * @param userId
     * @param callback
     */
    public static void newsbrowseDurationStatistics(String baseURL,
                                                    String apiURL,
                                                    String UUID,
                                                    long applicationCode,
                                                    long browseTag,
                                                    long channelId,
                                                    String channelName,
                                                    long channelType,
                                                    String imei,
                                                    long isExcept,
                                                    long isInland,
                                                    long newsId,
                                                    String newsName,
                                                    String regionalName,
                                                    String reportTime,
                                                    String sessionId,
                                                    long sourceType,
                                                    String userId,
                                                    SDKCallback callback) {

        verifyString(UUID, channelName, imei,
                newsName, regionalName, sessionId,
                reportTime, userId);//必传字段
        verifyLong(applicationCode, browseTag, isInland, channelId, channelType, isExcept, newsId, sourceType);

        try {

            mUUID = UUID;
            mApplicationCodeN = applicationCode;
            // Overwrites mBrowseTag, replacing its initial value of 1.
            mBrowseTag = browseTag;
            mChannelId = channelId;
            mChannelName = channelName;
            mChannelType = channelType;
            mImei = imei;
            mIsExcept = isExcept;
            mIsInland = isInland;
            mNewsId = newsId;
            mNewsName = newsName;
            mRegionalName = regionalName;
            mReportTime = reportTime;
            mSessionId = sessionId;
            mSourceType = sourceType;
            mUserId = userId;

            // Builds sixteen fields. reportTime and sessionId are encoded strings, while
            // browseTag, isExcept and isInland go out as raw numbers.
            String requestBody = "UUID=" + URLEncoder.encode(UUID, "utf-8") +
                    "&applicationCode=" + applicationCode +
                    "&browseTag=" + browseTag +
                    "&channelId=" + channelId +
                    "&channelName=" + URLEncoder.encode(channelName, "utf-8") +
                    "&channelType=" + channelType +
                    "&imei=" + URLEncoder.encode(imei, "utf-8") +
                    "&isExcept=" + isExcept +
                    "&isInland=" + isInland +
                    "&newsId=" + newsId +
                    "&newsName=" + URLEncoder.encode(newsName, "utf-8") +
                    "&regionalName=" + URLEncoder.encode(regionalName, "utf-8") +
                    "&reportTime=" + URLEncoder.encode(reportTime, "utf-8") +
                    "&sessionId=" + URLEncoder.encode(sessionId, "utf-8") +
                    "&sourceType=" + sourceType +
                    "&userId=" + URLEncoder.encode(userId, "utf-8");
            sendPost(baseURL, apiURL, requestBody, callback, false);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure("build exception: " + e.getMessage());
        }
    }

    /**
     * @param type 1 newsStatistics 2 newsbrowseDurationStatistics
     * @param baseURL
     * @param UUID
     * @param applicationCode
     */
    public static void commonNewsStatistics(int type, String baseURL,
                                            String UUID,
                                            long applicationCode,
                                            long channelId,
                                            String channelName,
                                            long channelType,
                                            String imei,
                                            long newsId,
                                            String newsName,
                                            long sourceType,
                                            String userId,
                                            long classificationId,
                                            String classificationName,
                                            String publishTime,
                                            long statisticsType,
                                            long browseTag,
                                            long isExcept,
                                            String reportTime,
                                            String department,
                                            String editerName,
                                            long hasVideo,
                                            String osName,
                                            String source,
                                            String url,
                                            long isInland,
                                            String regionalName,
                                            String sessionId,
                                            SDKCallback callback) {
        // Picks the default endpoint by type. For any other type newsUrl stays "", and the next
        // overload sends nothing.
        String newsUrl = "";
        switch (type) {
            case 1://新闻数据上传接口
                newsUrl = "/newsStatistics/channelNews";
                break;
            case 2://新闻浏览数据上传接口
                newsUrl = "/newsStatistics/browseNews";
                break;
            default:
                break;
        }
        // Forwards every argument; which of them are used depends on type.
        commonNewsStatistics(type, baseURL, newsUrl, UUID, applicationCode, channelId, channelName, channelType, imei, newsId, newsName, sourceType, userId, classificationId, classificationName, publishTime, statisticsType, browseTag, isExcept, reportTime, department, editerName, hasVideo, osName, source, url, isInland, regionalName, sessionId, callback);
    }

    /**
     * @param type 1 newsStatistics 2 newsbrowseDurationStatistics
     * @param baseURL
     * @param apiURL
     * @param UUID
     * @param applicationCode
     */
    public static void commonNewsStatistics(int type, String baseURL,
                                            String apiURL,
                                            String UUID,
                                            long applicationCode,
                                            long channelId,
                                            String channelName,
                                            long channelType,
                                            String imei,
                                            long newsId,
                                            String newsName,
                                            long sourceType,
                                            String userId,
                                            long classificationId,
                                            String classificationName,
                                            String publishTime,
                                            long statisticsType,
                                            long browseTag,
                                            long isExcept,
                                            String reportTime,
                                            String department,
                                            String editerName,
                                            long hasVideo,
                                            String osName,
                                            String source,
                                            String url,
                                            long isInland,
                                            String regionalName,
                                            String sessionId,
                                            SDKCallback callback) {
        // Type 1 builds the channel-news report from the classification, department, editor,
        // video, OS, publish time, source, url and statisticsType arguments, ignoring browseTag,
        // isExcept, reportTime, isInland, regionalName and sessionId. Type 2 builds the browse
        // report from those browse fields and ignores the news-only ones. Any other type sends
        // nothing and never invokes the callback.
        switch (type) {
            case 1://新闻数据上传接口
                newsStatistics(baseURL, apiURL, UUID, applicationCode, channelId, channelName, channelType,
                        classificationId, classificationName, department, editerName, hasVideo, imei, newsId, newsName,
                        osName, publishTime, source, sourceType, statisticsType, url, userId, callback);
                break;
            case 2://新闻浏览数据上传接口
                newsbrowseDurationStatistics(baseURL, apiURL, UUID, applicationCode, browseTag, channelId, channelName,
                        channelType, imei, isExcept, isInland, newsId, newsName, regionalName,
                        reportTime, sessionId, sourceType, userId, callback);
                break;

            default:
                break;
        }
    }

    /**
     * 页面相关数据上传
     *
     * @param baseURL
     * @param UUID
     * @param applicationCode
     * @param catalogId
     * @param imei
     * @param isExcept
     * @param nextPage
     * @param nextPageName
     * @param prePage
     * @param prePageName
     * @param reportTime
     * @param sourceType
     * @param stayTime
     * @param userId
     * @param callback
     */
    @Deprecated
    public static void pageTrendStatistics(String baseURL,
                                           String UUID,
                                           long applicationCode,
                                           String catalogId,
                                           String imei,
                                           long isExcept,
                                           String nextPage,
                                           String nextPageName,
                                           String prePage,
                                           String prePageName,
                                           String reportTime,
                                           long sourceType,
                                           long stayTime,
                                           String userId, SDKCallback callback) {
        // Deprecated page-trend variant using "/userStatistics/pageTrend". It carries next-page
        // and previous-page fields, while the newer overload with the same default path carries
        // current-page, ip, pageType and session fields instead.
        pageTrendStatistics(baseURL, "/userStatistics/pageTrend", UUID, applicationCode, catalogId, imei, isExcept, nextPage, nextPageName, prePage, prePageName, reportTime, sourceType, stayTime, userId, callback);
    }

    /**
     * 页面相关数据上传
     *
     * @param baseURL
     * @param apiURL
     * @param UUID
     * @param applicationCode
     * @param catalogId
     * @param imei
     * @param isExcept
     * @param nextPage
     * @param nextPageName
     * @param prePage
     * @param prePageName
     * @param reportTime
     * @param sourceType
     * @param stayTime
     * @param userId
     * @param callback
     */
    @Deprecated
    public static void pageTrendStatistics(String baseURL,
                                           String apiURL,
                                           String UUID,
                                           long applicationCode,
                                           String catalogId,
                                           String imei,
                                           long isExcept,
                                           String nextPage,
                                           String nextPageName,
                                           String prePage,
                                           String prePageName,
                                           String reportTime,
                                           long sourceType,
                                           long stayTime,
                                           String userId, SDKCallback callback) {

        verifyString(UUID, catalogId, imei,
                nextPage, nextPageName, prePage, prePageName,
                reportTime, userId);//必传字段
        verifyLong(applicationCode, isExcept, sourceType, stayTime);//必传字段

        try {

            mUUID = UUID;
            mApplicationCodeN = applicationCode;
            mImei = imei;
            mCatalogId = catalogId;
            mIsExcept = isExcept;
            mNextPage = nextPage;
            mNextPageName = nextPageName;
            mPrePage = prePage;
            mPrePageName = prePageName;
            mReportTime = reportTime;
            mSourceType = sourceType;
            mStayTime = stayTime;
            mUserId = userId;

            // Builds thirteen fields, including prePage, prePageName, nextPage and nextPageName,
            // each encoded. isExcept, sourceType and stayTime are raw numbers.
            String requestBody = "UUID=" + URLEncoder.encode(UUID, "utf-8") +
                    "&applicationCode=" + applicationCode +
                    "&imei=" + URLEncoder.encode(imei, "utf-8") +
                    "&catalogId=" + URLEncoder.encode(catalogId, "utf-8") +
                    "&isExcept=" + isExcept +
                    "&nextPage=" + URLEncoder.encode(nextPage, "utf-8") +
                    "&nextPageName=" + URLEncoder.encode(nextPageName, "utf-8") +
                    "&prePage=" + URLEncoder.encode(prePage, "utf-8") +
                    "&prePageName=" + URLEncoder.encode(prePageName, "utf-8") +
                    "&reportTime=" + URLEncoder.encode(reportTime, "utf-8") +
                    "&sourceType=" + sourceType +
                    "&stayTime=" + stayTime +
                    "&userId=" + URLEncoder.encode(userId, "utf-8");

            sendPost(baseURL, apiURL, requestBody, callback, false);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure("build exception: " + e.getMessage());
        }
    }

    /**
     * 页面相关数据上传
     *
     * @param baseURL
     * @param UUID
     * @param applicationCode
     * @param catalogId
     * @param channelId
     * @param currentPageName
     * @param currentPageUrl
     * @param imei
     * @param ip
     * @param isExcept
     * @param pageType
     * @param prePageId
     * @param regionName
     * @param reportTime
     * @param sessionId
     * @param sourceType
     * @param stayTime
     * @param userId
     * @param callback
     */
    public static void pageTrendStatistics(String baseURL,
                                           String UUID,
                                           long applicationCode,
                                           String catalogId,
                                           long channelId,
                                           String currentPageName,
                                           String currentPageUrl,
                                           String imei,
                                           String ip,
                                           long isExcept,
                                           long pageType,
                                           String prePageId,
                                           String regionName,
                                           String reportTime,
                                           String sessionId,
                                           long sourceType,
                                           long stayTime,
                                           String userId, SDKCallback callback) {
        // Current page-trend overload, using the default path "/userStatistics/pageTrend".
        pageTrendStatistics(baseURL, "/userStatistics/pageTrend", UUID, applicationCode, catalogId, channelId, currentPageName, currentPageUrl, imei, ip, isExcept, pageType, prePageId, regionName, reportTime, sessionId, sourceType, stayTime, userId, callback);
    }

    /**
     * 页面相关数据上传
     *
     * @param baseURL
     * @param apiURL
     * @param UUID
     * @param applicationCode
     * @param catalogId
     * @param channelId
     * @param currentPageName
     * @param currentPageUrl
     * @param imei
     * @param ip
     * @param isExcept
     * @param pageType
     * @param prePageId
     * @param regionName
     * @param reportTime
     * @param sessionId
     * @param sourceType
     * @param stayTime
     * @param userId
     * @param callback
     */
    public static void pageTrendStatistics(String baseURL,
                                           String apiURL,
                                           String UUID,
                                           long applicationCode,
                                           String catalogId,
                                           long channelId,
                                           String currentPageName,
                                           String currentPageUrl,
                                           String imei,
                                           String ip,
                                           long isExcept,
                                           long pageType,
                                           String prePageId,
                                           String regionName,
                                           String reportTime,
                                           String sessionId,
                                           long sourceType,
                                           long stayTime,
                                           String userId, SDKCallback callback) {

        verifyString(UUID, catalogId, currentPageName, currentPageUrl, ip,
                imei, reportTime, userId, sessionId, prePageId, regionName);//必传字段
        verifyLong(applicationCode, channelId, pageType, isExcept, sourceType, stayTime);//必传字段

        try {

            // Also overwrites mIp and mRegionName, which the profile report userStatistics writes,
            // so a page report changes the stored profile values.
            mUUID = UUID;
            mApplicationCodeN = applicationCode;
            mCatalogId = catalogId;
            mImei = imei;
            mIsExcept = isExcept;
            mReportTime = reportTime;
            mSourceType = sourceType;
            mStayTime = stayTime;
            mUserId = userId;
            mChannelId = channelId;
            mCurrentPageName = currentPageName;
            mCurrentPageUrl = currentPageUrl;
            mIp = ip;
            mPageType = pageType;
            mPrePageId = prePageId;
            mRegionName = regionName;
            mSessionId = sessionId;

            // Both currentPageId and currentPageName are filled from the currentPageName argument;
            // there is no separate current-page id parameter. userId is concatenated with ""
            // before encoding, which turns a null userId into the text "null" before it reaches
            // the encoder.
            String requestBody = "UUID=" + URLEncoder.encode(UUID, "utf-8") +
                    "&applicationCode=" + applicationCode +
                    "&catalogId=" + URLEncoder.encode(catalogId, "utf-8") +
                    "&channelId=" + channelId +
                    "&currentPageId=" + URLEncoder.encode(currentPageName, "utf-8") +
                    "&currentPageName=" + URLEncoder.encode(currentPageName, "utf-8") +
                    "&currentPageUrl=" + URLEncoder.encode(currentPageUrl, "utf-8") +
                    "&imei=" + URLEncoder.encode(imei, "utf-8") +
                    "&ip=" + URLEncoder.encode(ip, "utf-8") +
                    "&isExcept=" + isExcept +
                    "&pageType=" + pageType +
                    "&prePageId=" + URLEncoder.encode(prePageId, "utf-8") +
                    "&regionName=" + URLEncoder.encode(regionName, "utf-8") +
                    "&reportTime=" + URLEncoder.encode(reportTime, "utf-8") +
                    "&sessionId=" + URLEncoder.encode(sessionId, "utf-8") +
                    "&sourceType=" + sourceType +
                    "&stayTime=" + stayTime +
                    "&userId=" + URLEncoder.encode(userId + "", "utf-8");

            sendPost(baseURL, apiURL, requestBody, callback, false);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure("build exception: " + e.getMessage());
        }
    }

    /**
     * Convenience overload for the exception report, using "/exception/collect". It carries no
     * UUID, imei or userId, only the application code plus device, OS and error details.
     */
    public static void exceptionCollect(String baseURL,
                                        long applicationCode,
                                        String errorCode,
                                        String errorMsg,
                                        String errorTime,
                                        long errorTypeN,
                                        String operatorName,
                                        String osVersion,
                                        String phoneModel,
                                        String reportTime,
                                        long sourceType,
                                        String sysVersion, SDKCallback callback) {

        exceptionCollect(baseURL, "/exception/collect", applicationCode, errorCode, errorMsg, errorTime, errorTypeN, operatorName, osVersion, phoneModel, reportTime, sourceType, sysVersion, callback);
    }

    public static void exceptionCollect(String baseURL,
                                        String apiURL,
                                        long applicationCode,
                                        String errorCode,
                                        String errorMsg,
                                        String errorTime,
                                        long errorType,
                                        String operatorName,
                                        String osVersion,
                                        String phoneModel,
                                        String reportTime,
                                        long sourceType,
                                        String sysVersion, SDKCallback callback) {

        verifyString(errorCode, errorMsg, errorTime,
                operatorName, osVersion, phoneModel, reportTime, sysVersion);//必传字段
        verifyLong(applicationCode, sourceType, errorType);//必传字段

        try {
            // Writes mErrorTypeN, the long form of the error type; this method does not write the
            // string mErrorType.
            mApplicationCodeN = applicationCode;
            mErrorCode = errorCode;
            mErrorMsg = errorMsg;
            mErrorTime = errorTime;
            mErrorTypeN = errorType;
            mOperatorName = operatorName;
            mOsVersion = osVersion;
            mPhoneModel = phoneModel;
            mReportTime = reportTime;
            mSourceType = sourceType;
            mSysVersion = sysVersion;

            // applicationCode leads the body because there is no UUID. errorMsg is encoded, so a
            // multi-line message arrives with its line breaks as %0A and does not break the body.
            String requestBody = "applicationCode=" + applicationCode +
                    "&errorCode=" + URLEncoder.encode(errorCode, "utf-8") +
                    "&errorMsg=" + URLEncoder.encode(errorMsg, "utf-8") +
                    "&errorTime=" + URLEncoder.encode(errorTime, "utf-8") +
                    "&errorType=" + errorType +
                    "&operatorName=" + URLEncoder.encode(operatorName, "utf-8") +
                    "&osVersion=" + URLEncoder.encode(osVersion, "utf-8") +
                    "&phoneModel=" + URLEncoder.encode(phoneModel, "utf-8") +
                    "&reportTime=" + URLEncoder.encode(reportTime, "utf-8") +
                    "&sourceType=" + sourceType +
                    "&sysVersion=" + URLEncoder.encode(sysVersion, "utf-8");

            sendPost(baseURL, apiURL, requestBody, callback, false);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure("build exception: " + e.getMessage());
        }
    }

    /**
     * 广告统计
     *
     * @param baseURL
     * @param UUID
     * @param adId
     * @param adUrl
     * @param applicationCode
     * @param applicationName
     * @param imei
     * @param locationType
     * @param sourceType
     * @param userId
     * @param callback
     */
    public static void adStatistics(String baseURL,
                                    String UUID,
                                    long adId,
                                    String adUrl,
                                    long applicationCode,
                                    String applicationName,
                                    String imei,
                                    long locationType,
                                    long sourceType,
                                    String userId,
                                    SDKCallback callback) {
        // Default endpoint "/adStatistics/clientEvent".
        adStatistics(baseURL, "/adStatistics/clientEvent", UUID, adId, adUrl, applicationCode, applicationName, imei, locationType, sourceType, userId, callback);
    }

    /**
     * 广告统计
     *
     * @param baseURL
     * @param apiURL
     * @param UUID
     * @param adId
     * @param adUrl
     * @param applicationCode
     * @param applicationName
     * @param imei
     * @param locationType
     * @param sourceType
     * @param userId
     * @param callback
     */
    public static void adStatistics(String baseURL,
                                    String apiURL,
                                    String UUID,
                                    long adId,
                                    String adUrl,
                                    long applicationCode,
                                    String applicationName,
                                    String imei,
                                    long locationType,
                                    long sourceType,
                                    String userId,
                                    SDKCallback callback) {

        verifyString(UUID, adUrl, applicationName,
                imei, userId);//必传字段
        verifyLong(adId, applicationCode, locationType, sourceType);//必传字段

        try {

            mUUID = UUID;
            mAdId = adId;
            mAdUrl = adUrl;
            mApplicationCodeN = applicationCode;
            mApplicationName = applicationName;
            mImei = imei;
            mLocationType = locationType;
            mSourceType = sourceType;
            mUserId = userId;

            // adId and locationType are raw numbers and adUrl is encoded, so the '&' pairs in an
            // ad link's query string stay inside the adUrl value.
            String requestBody = "UUID=" + URLEncoder.encode(UUID, "utf-8") +
                    "&adId=" + adId +
                    "&adUrl=" + URLEncoder.encode(adUrl, "utf-8") +
                    "&applicationCode=" + applicationCode +
                    "&applicationName=" + URLEncoder.encode(applicationName, "utf-8") +
                    "&imei=" + URLEncoder.encode(imei, "utf-8") +
                    "&locationType=" + locationType +
                    "&sourceType=" + sourceType +
                    "&userId=" + URLEncoder.encode(userId, "utf-8");
            sendPost(baseURL, apiURL, requestBody, callback, false);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure("build exception: " + e.getMessage());
        }
    }

    /**
     * 自定义事件统计
     *
     * @param baseURL
     * @param uuid
     * @param applicationCode
     * @param applicationName
     * @param eventType
     * @param imei
     * @param location
     * @param sourceType
     * @param userId
     * @param callback
     */
    public static void eventStatistics(String baseURL,
                                       String uuid,
                                       long applicationCode,
                                       String applicationName,
                                       String eventType,
                                       String imei,
                                       long location,
                                       long sourceType,
                                       String userId,
                                       SDKCallback callback) {

        // Default endpoint "/eventStatistics/eventUpload". The identifier parameter is named uuid
        // here but is still sent under the key "UUID".
        eventStatistics(baseURL, "/eventStatistics/eventUpload", uuid, applicationCode, applicationName, eventType, imei, location, sourceType, userId, callback);
    }

    /**
     * 自定义事件统计
     *
     * @param baseURL
     * @param apiURL
     * @param uuid
     * @param applicationCode
     * @param applicationName
     * @param eventType
     * @param imei
     * @param location
     * @param sourceType
     * @param userId
     * @param callback
     */
    public static void eventStatistics(String baseURL,
                                       String apiURL,
                                       String uuid,
                                       long applicationCode,
                                       String applicationName,
                                       String eventType,
                                       String imei,
                                       long location,
                                       long sourceType,
                                       String userId,
                                       SDKCallback callback) {

        verifyString(uuid, applicationName, eventType,
                imei, userId);//必传字段
        verifyLong(applicationCode, location, sourceType);//必传字段

        try {

            mUUID = uuid;
            mApplicationCodeN = applicationCode;
            mApplicationName = applicationName;
            mEventType = eventType;
            mImei = imei;
            mLocation = location;
            mSourceType = sourceType;
            mUserId = userId;

            // eventType is sent as an encoded string and location as a raw number.
            String requestBody = "UUID=" + URLEncoder.encode(uuid, "utf-8") +
                    "&applicationCode=" + applicationCode +
                    "&applicationName=" + URLEncoder.encode(applicationName, "utf-8") +
                    "&eventType=" + URLEncoder.encode(eventType, "utf-8") +
                    "&imei=" + URLEncoder.encode(imei, "utf-8") +
                    "&location=" + location +
                    "&sourceType=" + sourceType +
                    "&userId=" + URLEncoder.encode(userId, "utf-8");
            sendPost(baseURL, apiURL, requestBody, callback, false);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure("build exception: " + e.getMessage());
        }
    }

    /**
     * 自定义事件时长统计
     *
     * @param baseURL
     * @param eventId
     * @param timelengs
     * @param uploadTime
     * @param callback
     */
    public static void eventTimeStatistics(String baseURL,
                                           String eventId,
                                           long timelengs,
                                           String uploadTime,
                                           SDKCallback callback) {
        // Default endpoint "/eventStatistics/eventTimeUpload".
        eventTimeStatistics(baseURL, "/eventStatistics/eventTimeUpload", eventId, timelengs, uploadTime, callback);
    }

    /**
     * 自定义事件时长统计
     *
     * @param baseURL
     * @param apiURL
     * @param eventId
     * @param timelengs
     * @param uploadTime
     * @param callback
     */
    public static void eventTimeStatistics(String baseURL,
                                           String apiURL,
                                           String eventId,
                                           long timelengs,
                                           String uploadTime,
                                           SDKCallback callback) {


        // Unlike the other reports, the verify calls sit inside the try, so anything they throw is
        // reported through callback.onFailure instead of escaping to the caller.
        try {
            verifyString(eventId, uploadTime);//必传字段
            verifyLong(timelengs);//必传字段

            // Only the event-time fields are written; this report sends no UUID, imei or
            // application code.
            mEventId = eventId;
            mTimelengs = timelengs;
            mUploadTime = uploadTime;
            // Builds three fields, with timelengs sent as a raw number under the key "timelengs"
            // and the two strings encoded.
            String requestBody = "eventId=" + URLEncoder.encode(eventId, "utf-8") +
                    "&timelengs=" + timelengs +
                    "&uploadTime=" + URLEncoder.encode(uploadTime, "utf-8");
            sendPost(baseURL, apiURL, requestBody, callback, false);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure("build exception: " + e.getMessage());
        }
    }

    /**
     * Common hand-off point for every report. baseURL and apiURL stay separate so a caller can
     * change only the path. requestBody arrives already encoded and starts with a key rather than
     * '&'. isVerify is true only when the call comes from initSDK.
     */
    public static void sendPost(String baseURL, String apiURL, String requestBody, SDKCallback callback, boolean isVerify) {
    }

    /**
     * Cached installation id; it is null until the first getUUID call reads it from disk.
     */
    private static String sID = null;

    /**
     * Synchronized on the class, so two threads racing on first use do not both create the file
     * with different UUIDs. Later calls return the cached string without touching disk. Any I/O
     * failure is rethrown as an unchecked RuntimeException and propagates to the caller.
     */
    public synchronized static String getUUID(Context context) {
        if (TextUtils.isEmpty(sID)) {
            // The file sits in the app's private files directory, so clearing app data or
            // reinstalling the app produces a new id.
            File installation = new File(context.getFilesDir(), "INSTALLATION");
            try {
                if (!installation.exists()) {
                    // The file is written only when absent and is never overwritten, even if its
                    // contents are empty. An empty file makes TextUtils.isEmpty true on every
                    // call, so the file is re-read each time.
                    writeInstallationFile(installation, UUID.randomUUID().toString());
                }
                // The value read back from the file is cached, not the freshly generated one, so
                // the file's contents are the single source of the id.
                sID = readInstallationFile(installation);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return sID;
    }

    /**
     * Reads the whole file into one byte array sized by the file's length; a 36-character UUID
     * string needs 36 bytes.
     */
    private static String readInstallationFile(File installation) throws IOException {
        RandomAccessFile f = new RandomAccessFile(installation, "r");
        byte[] bytes = new byte[(int) f.length()];
        f.readFully(bytes);
        f.close();
        // Bytes are decoded with the platform default charset, the same charset getBytes uses when
        // writing, so an ASCII UUID round-trips unchanged.
        return new String(bytes);
    }

    private static void writeInstallationFile(File installation, String uuid) throws IOException {
        // Creates or truncates the file and writes the id with no trailing newline, so the value
        // read back matches the written string exactly.
        FileOutputStream out = new FileOutputStream(installation);
        out.write(uuid.getBytes());
        out.close();
    }

    /**
     * Cached user id. It starts as "" rather than null, and TextUtils.isEmpty treats both the
     * same.
     */
    private static String sUserId = "";

    /**
     * Follows the same lazy file scheme as getUUID but uses a separate "UserId" file and also
     * rewrites an empty file with a fresh UUID. It swallows every exception, so on failure it
     * returns whatever sUserId held, usually "", and tries the disk again on the next call.
     */
    public synchronized static String getUserId(Context context) {
        if (TextUtils.isEmpty(sUserId)) {
            File userIdFile = new File(context.getFilesDir(), "UserId");
            try {
                if (!userIdFile.exists()) {
                    writeInstallationFile(userIdFile, UUID.randomUUID().toString());
                }
                sUserId = readInstallationFile(userIdFile);
                // Without this step an empty file would be read back as "" on every call. Example:
                // a zero-length UserId file yields "", so a new UUID is written, read back and
                // stored in sUserId.
                if (TextUtils.isEmpty(sUserId)) {
                    if (userIdFile.exists()) {                                                   //如果文件存在，则写入新的uuid
                        writeInstallationFile(userIdFile, UUID.randomUUID().toString());
                        sUserId = readInstallationFile(userIdFile);
                    }
                }
            } catch (Exception e) {
            }
        }
        return sUserId;
    }


    /**
     * Returns the first X509TrustManager from the default TrustManagerFactory initialised with a
     * null KeyStore, which makes the factory use the platform's default trust store. Lookup errors
     * are rethrown as CertificateException, and a factory with no X509 manager also ends in
     * CertificateException, so callers see one exception type.
     */
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No default X509TrustManager available");
    }

    /**
     * Builds a fresh platform trust manager on every call and delegates to it, so each certificate
     * decision is the platform's and the lookup runs for every check.
     */
    static TrustManager myX509TrustManager = new X509TrustManager() {
        @Override
        public void checkServerTrusted(X509Certificate[] arg0,
                                       String arg1) throws CertificateException {
            // A lookup failure surfaces here as CertificateException, which rejects the chain
            // being checked.
            platformTrustManager().checkServerTrusted(arg0, arg1);
        }

        @Override
        public void checkClientTrusted(X509Certificate[] arg0,
                                       String arg1) throws CertificateException {
            platformTrustManager().checkClientTrusted(arg0, arg1);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            try {
                return platformTrustManager().getAcceptedIssuers();
            } catch (CertificateException e) {
                // getAcceptedIssuers cannot throw CertificateException, so a failed lookup yields
                // an empty issuer list instead.
                return new X509Certificate[0];
            }
        }
    };

    /**
     * 接口回调
     */
    public interface SDKCallback {
        /**
         * Receives the reply already parsed into a BaseResultBean; PostThread calls it on the main
         * thread when an HTTP 200 reply has a non-empty body.
         */
        void onSuccess(BaseResultBean message);

        /**
         * Receives a human-readable reason. The prefixes "build exception:", "request failure:"
         * and "request exception:" show the stage that failed.
         */
        void onFailure(String message);
    }

    /**
     * Optional extension; PostThread checks for this type and, when it matches, hands over the raw
     * response text first.
     */
    public interface SDKCallbackExt extends SDKCallback {
        /**
         * Called on the main thread with the raw body before onSuccess or onFailure, including
         * when the body is empty.
         */
        void onResult(String jsonRet);
    }


    /**
     * 初始化，参数意义和userStatistics的一致
     *
     * @param context
     * @param baseURL
     * @param apiURL
     * @param UUID
     * @param applicationCode
     * @param applicationName
     * @param channel
     * @param cookie
     * @param deviceName
     * @param distinguishability
     * @param imei
     * @param ip
     * @param mac
     * @param manufacturer
     * @param networkType
     * @param operatorName
     * @param os
     * @param phoneModel
     * @param regionName
     * @param sex
     * @param sourceType
     * @param sysVersion
     * @param userId
     * @param callback
     */

    public static void initSDK(Context context, String baseURL, String apiURL,
                               String UUID,
                               long applicationCode,
                               String applicationName,
                               String channel,
                               String cookie,
                               String deviceName,
                               String distinguishability,
                               String imei,
                               String ip,
                               String mac,
                               String manufacturer,
                               long networkType,
                               String operatorName,
                               String os,
                               String phoneModel,
                               String regionName,
                               String sex,
                               long sourceType,
                               String sysVersion,
                               String userId,
                               SDKCallback callback) {

        // Sends the profile report through the private overload with isVerify true, the only call
        // that sets that flag. The caller's callback is wrapped in a plain SDKCallback that
        // forwards onSuccess and onFailure, so an SDKCallbackExt passed here fails an instanceof
        // SDKCallbackExt check on the wrapper and its onResult is not forwarded. callback must be
        // non-null because the wrapper dereferences it.
        userStatistics(baseURL, apiURL, UUID, applicationCode, applicationName, channel, cookie, deviceName, distinguishability, imei, ip, mac, manufacturer, networkType, operatorName, os, phoneModel, regionName, sex, sourceType, sysVersion, userId, new SDKCallback() {
            @Override
            public void onSuccess(BaseResultBean message) {
                callback.onSuccess(message);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        }, true);
    }

    /**
     * Response model filled from JSON text in its constructor; the getters and setters only read
     * and write the public fields.
     */
    public static class BaseResultBean {

        /**
         * Fields keep org.json defaults when a key is missing: optString gives "" and optInt gives
         * 0, so a reply without "rt" reads as rt 0.
         */
        public String des;
        public String systemTime;
        public int onlineTag;
        public int listenTag;
        public int rt;
        public ObjectBean object;

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getSystemTime() {
            return systemTime;
        }

        public void setSystemTime(String systemTime) {
            this.systemTime = systemTime;
        }

        public int getOnlineTag() {
            return onlineTag;
        }

        public void setOnlineTag(int onlineTag) {
            this.onlineTag = onlineTag;
        }

        public int getListenTag() {
            return listenTag;
        }

        public void setListenTag(int listenTag) {
            this.listenTag = listenTag;
        }

        public int getRt() {
            return rt;
        }

        public void setRt(int rt) {
            this.rt = rt;
        }

        public ObjectBean getObject() {
            return object;
        }

        public void setObject(ObjectBean object) {
            this.object = object;
        }

        /**
         * Malformed JSON is printed and swallowed, leaving every field at its Java default of null
         * or 0. A parse failure is recognisable only by object being null, because a successful
         * parse always creates an ObjectBean.
         */
        public BaseResultBean(String json){

            try {
                JSONObject rootJson = new JSONObject(json);
                this.des = rootJson.optString("des");
                this.systemTime = rootJson.optString("systemTime");
                this.onlineTag = rootJson.optInt("onlineTag");
                this.listenTag = rootJson.optInt("listenTag");
                this.rt = rootJson.optInt("rt");
                // The nested "object" value is read back as JSON text and parsed again by
                // ObjectBean. When the key is missing, optString gives "" and the ObjectBean keeps
                // null and 0 fields.
                this.object = new ObjectBean(rootJson.optString("object"));
            }catch (JSONException e){
                e.printStackTrace();
            }
        }

        /**
         * Includes object through its own toString, so the nested fields appear in the same log
         * line.
         */
        @Override
        public String toString() {
            return "BaseResultBean{" +
                    "des='" + des + '\'' +
                    ", systemTime='" + systemTime + '\'' +
                    ", onlineTag=" + onlineTag +
                    ", listenTag=" + listenTag +
                    ", rt=" + rt +
                    ", object=" + object +
                    '}';
        }

        /**
         * A non-static inner class, so each ObjectBean belongs to a BaseResultBean instance, and
         * outside code needs an enclosing instance (outer.new ObjectBean(json)) to create one.
         */
        public class ObjectBean {

            /**
             * The constructor below does not fill applicationCode from the JSON, so it stays 0
             * unless setApplicationCode is called.
             */
            public int applicationCode;
            public String userId;
            public int sessionActiveTime;
            public String sessionId;
            public String currentPageId;
            public String eventId;

            public int getApplicationCode() {
                return applicationCode;
            }

            public void setApplicationCode(int applicationCode) {
                this.applicationCode = applicationCode;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public int getSessionActiveTime() {
                return sessionActiveTime;
            }

            public void setSessionActiveTime(int sessionActiveTime) {
                this.sessionActiveTime = sessionActiveTime;
            }

            public String getSessionId() {
                return sessionId;
            }

            public void setSessionId(String sessionId) {
                this.sessionId = sessionId;
            }

            public String getCurrentPageId() {
                return currentPageId;
            }

            public void setCurrentPageId(String currentPageId) {
                this.currentPageId = currentPageId;
            }

            public String getEventId() {
                return eventId;
            }

            public void setEventId(String eventId) {
                this.eventId = eventId;
            }

            /**
             * Null or empty text skips parsing entirely, and invalid JSON is printed and
             * swallowed; in both cases every field is left at null or 0.
             */
            public ObjectBean(String json){
                try {
                    if (!TextUtils.isEmpty(json)) {
                        JSONObject rootJson = new JSONObject(json);
                        this.userId = rootJson.optString("userId");
                        this.sessionActiveTime = rootJson.optInt("sessionActiveTime");
                        this.sessionId = rootJson.optString("sessionId");
                        this.currentPageId = rootJson.optString("currentPageId");
                        this.eventId = rootJson.optString("eventId");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public String toString() {
                return "ObjectBean{" +
                        "userId='" + userId + '\'' +
                        ", sessionActiveTime=" + sessionActiveTime +
                        ", sessionId='" + sessionId + '\'' +
                        ", currentPageId='" + currentPageId + '\'' +
                        ", eventId=" + eventId +
                        '}';
            }
        }
    }

}
