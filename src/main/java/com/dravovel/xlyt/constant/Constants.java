/*
 * App-wide state shared by the screens, the player service and the API classes: what is playing
 * (curSong, curAlbum, curEntity, curColumnId and the short-audio list), who is logged in and the
 * tokens sent with requests, the server's feature switches (switch*, set from /radio/sysSwitch/list
 * at start: booleans for on/off, ints where 1 is on), user-chosen settings (speed, sleep timer,
 * font size) and a few caches. Values live only for the process; what must survive a restart is
 * also written to SPUtils by the code that sets it.
 */
package com.dravovel.xlyt.constant;

import com.amap.api.location.AMapLocation;
import com.dravovel.xlyt.Api.User.UserLevelBean;
import com.dravovel.xlyt.Api.User.UserMode;
import com.dravovel.xlyt.Api.User.account.UserBean;
import com.dravovel.xlyt.Api.User.bean.LabelBean;
import com.dravovel.xlyt.Api.album.AlbumInfoBean;
import com.dravovel.xlyt.Api.drive.DriveSongBean;
import com.dravovel.xlyt.Api.listen.TVDemandBean;
import com.dravovel.xlyt.Api.live.mode.ColumnHistoryBean;
import com.dravovel.xlyt.Api.news.ListenNewsListBean;
import com.dravovel.xlyt.Api.radio.FMStationBean;
import com.dravovel.xlyt.Api.radio.ProgramListModel;
import com.dravovel.xlyt.Api.shortAudio.ShortAudioBean;
import com.dravovel.xlyt.Api.song.SongInfo;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.MianBean;
import com.dravovel.xlyt.common.PsBean;
import com.dravovel.xlyt.components.advertise.Advertise;
import com.dravovel.xlyt.model.ZhiBoType;
import com.dravovel.xlyt.module.floatBar.FloatVideoBean;
import com.dravovel.xlyt.module.play.reply.GuardBubble;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.util.js.JSManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Constants {

    // ---- app identity ----
    public static final String APP_name = "喜欢听";
    public static final String APP_type = "android";
    public static String appVersion;
    public static boolean appIsRunning;
    public static boolean H = false;
    /** Ad keys of the older ad SDK; the ads are stand-ins, so there is no key. */
    public static String adview_key = "";
    /** Device id of the phone itself in the older cloud-box device list. */
    public static String LOCAL_PLAY_FLAG = "localplayerzjh@";
    /** rt of a payment refused because the balance is too low. */
    public static final int CODE_ERROR_BALANCE_NOT_ENOUGH = 3;

    // ---- device ----
    public static String UNIQUE_ID;
    public static String MAC;
    public static String IP;
    public static int screenWidth;
    public static int screenHeight;
    public static boolean isNavShow;
    public static String filePath;
    public static double lat;
    public static double lon;
    public static String location;
    public static AMapLocation locBean;

    // ---- user and session ----
    public static boolean isLogin;
    public static UserMode userMode;
    public static UserBean userBean;
    public static String accessToken;
    public static String loginUserId;
    public static String LocalUserId;
    public static long loginTime;
    public static boolean isHttpError;
    public static boolean bindPhoneSuccess;
    public static UserLevelBean levelBean;
    public static UserLevelBean intimacyLevelBean;
    public static int nextLevelDistance;
    public static List<LabelBean.Label> labelList;
    public static String WX_JUZHEN_USERID;
    public static String xnbName;
    public static String scoreName = "积分"; // the default name until the start's init data names it
    public static String duibaSignUrl;
    public static String guardIcon;
    public static String topPicUrl;
    public static String companyUrl;
    public static String shareDes;
    /** Agreement pages on the activity site (HttpClentLinkNet.RECHARGE_PROTOCOL_IP + "privacy/..."); set at start. */
    public static String userProtocolUrl;
    public static String detailPrivacyUrl;
    public static String summaryPrivacyUrl;

    // ---- what is playing ----
    public static SongInfo curSong;
    public static AlbumInfoBean curAlbum;
    public static ProgramListModel.ProgramItem.ProgamlistEntity curEntity;
    public static String curColumnId = "";
    public static String curColumnName;
    public static String modelType;
    public static String currentInteractiveType;
    public static ListenNewsListBean curListenNews;
    public static List<ColumnHistoryBean.ColumnBean> columnList = new ArrayList<>();
    public static List<TVDemandBean.TVDemandItem> tvDemandList = new ArrayList<>();
    public static String tvProgramId = "";
    public static int tvProgramDayPos;
    public static int albumSortType;
    public static boolean isStartPaySong;
    public static boolean needLoadLastSongProgress;
    public static boolean isPlayerServiceDestroyed;
    public static float speedRate = 1.0f;
    public static boolean initColumnHistory;
    // a column's programme list (ColumnHistoryActivity): the range and the date picked, as a chat room leaves them when it closes
    public static String startDate = TimerUtils.getRecentlyDays(TimerUtils.getDateAfterTomorrow(), -59);
    public static String endDate = TimerUtils.getStringDayAfterTomorrow();
    public static Date selectDate = new Date();
    public static List<DriveSongBean.ConBean> driveSongBeanList;
    public static int driveSongIndex;

    // short audio
    public static List<ShortAudioBean> shortAudioBeanList = new ArrayList<>();
    public static int shortAudioIndex;
    public static int shortAudioPosition;
    public static int shortAudioEnterType;
    public static String shortAudioBlockId;
    public static String shortAudioName;

    // radio
    public static int radioType;
    public static FMStationBean.RadioDetailListBean radioDetailBean;
    public static List<FMStationBean.RadioDetailListBean> radioDetailList;
    public static boolean radioModuleIsPlay;
    public static int radioModulePosition;
    public static FMStationBean.RadioDetailListBean radioBean;
    public static FMStationBean.RadioDetailListBean radioMenuBean;
    public static List<FMStationBean.RadioDetailListBean> radioList;
    public static List<FMStationBean.RadioDetailListBean> radioMenuList;
    public static boolean radioCNRModuleIsPlay;
    public static boolean radioCNRMenuModuleIsPlay;
    public static int radioCNRModulePosition;
    public static int radioCNRMenuModulePosition;

    // listen-time reporting
    public static String listenType;
    public static String listenResourceId;
    public static String listenLiveType;
    public static String listenUserId;
    public static String listenRecordId;
    public static String listenTimesId;
    public static int listenDuration;

    // sleep timer
    public static boolean is_open_timer;
    public static String closeSelfType;
    public static int closePlayerType;
    public static int closePlayerLeftTime;
    public static int allTimer;

    // ---- floating windows and app state ----
    public static boolean needFloatWindow;
    public static boolean floatWindowIsShow;
    public static int floatWindowType;
    public static boolean needFloatWindowVideo;
    public static boolean floatWindowVideoIsShow;
    public static FloatVideoBean floatVideoBean;
    /** Screens on which the floating play bar is hidden. */
    public static Class<?>[] hideFloatWindowList = new Class<?>[0];
    public static boolean needBackgroundPlay = true;
    public static boolean isBackground;
    public static long curMilliseconds;
    public static boolean inFragmentClose;
    public static boolean isInChatRoom;
    public static boolean isNotWifiTips;
    public static boolean clickTab;
    public static boolean baseModeAppSwitch;
    public static boolean is_main;
    public static boolean is_can;
    public static boolean is_ok;

    // ---- UI settings ----
    public static int TAB_INDICATOR_WIDTH;
    public static int currentFontIndex;
    public static int elderModelState;
    public static int bannerDelayTime = 3000;
    public static int squareMenuMode;
    public static int serviceMenuMode;
    public static int communityMenuType;
    public static String headLineType = "";
    public static String QA_TAG_NAME = "问答";
    public static List<String> filterList = new ArrayList<>();
    public static String modulesId;
    public static String modulesName;

    // ---- comments, gifts, red packets ----
    public static String replyedUserIsAnchor;
    public static String curToken;
    public static String curRedToken;
    public static String curAnchorRedbagId = "";
    /** Guard bubbles offered for comments: name, text color and background, by index. */
    public static final String[] BUBBLE_NAMES = {"默认", "爱心守护"};
    public static final String[] BUBBLE_COLORS = {"#FFFFFF", "#FD91B4"};
    public static final int[] BUBBLE_PICS = {R.drawable.reply_bg_bubble_0, R.drawable.reply_bg_bubble_1};
    public static Map<String, GuardBubble> bubbleMap = new LinkedHashMap<>();
    public static Map<String, JSManager> jsManagerMap = new HashMap<>();

    // ---- server switches ----
    public static boolean switchGuardOpen;
    public static boolean switchFansOpen;
    public static boolean switchLevelOpen;
    public static boolean switchShortAudio;
    public static boolean switchNewRadio;
    public static boolean switchForceUpdate;
    public static boolean switchBind;
    public static boolean switchFandom;
    public static boolean switchVerify;
    public static boolean switchVIP;
    public static boolean switchIntegralMall;
    public static boolean switchDrive;
    public static boolean switchTheme;
    public static boolean switchMall;
    public static boolean switchMShopOpen;
    public static boolean switchScoreTask;
    public static boolean switchHistoryMsg;
    public static boolean switchAudioCreate;
    public static boolean switchTagOpen;
    public static boolean switchSkinCenter;
    public static boolean switchQAOpen;
    public static boolean switchMyPayAlbum;
    public static int switchResourceAudit;
    public static int switchNewsLiveAudit;
    public static int switchHostDynamicAudit;
    public static int switchBrokeKey;
    public static int switchOneKeyLogin;
    public static int switchCountryMode;
    public static int switchCompanyMode;
    public static int switchCommunityMode;
    public static int switchAI2Text;
    public static int switchMapRank;
    public static int switchGrayMode;

    // ---- older generation: start-screen setup, ad slots, live station tree ----
    public static PsBean psBean;
    public static MianBean mianBean;
    public static Advertise HOME_SPLASH;
    public static Advertise HOME_INDEX;
    public static Advertise HOME_HEADLINE;
    public static Advertise HOME_FEED;
    public static Advertise IMAGE_FEED;
    public static Advertise TEXTIMAGE_FEED;
    public static Advertise GAME_HEADLINE;
    public static Advertise GAME_FEED;
    public static Advertise ALBUM_BANNER;
    public static Advertise SEARCH_FEED;
    public static Advertise INTERACTION_FEED;
    public static List<List<ZhiBoType>> cacheZB = new ArrayList<>();
    public static List<String> titleListZB = new ArrayList<>();
    public static List<String> cacheTypeIdZB = new ArrayList<>();
}
