/*
 * Static helpers shared across the app: click debouncing through one shared timestamp, dp/sp/px
 * conversion, date and file helpers, and scroll handling for EditText. It persists the current
 * song, news and live-program objects held in Constants to shared preferences as JSON and restores
 * them in matching save/get pairs. A one-shot location request writes its result into Constants,
 * notifies an optional LocListener and posts a LocationEvent on EventBus. It also caches the
 * province/city/area list once per day, converts Chinese text to pinyin, and checks build-flavor
 * constants.
 */
package com.dravovel.xlyt.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.PermissionChecker;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.solvitor.sdk.util.DateUtil;
import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.Api.init.AMapPCABean;
import com.dravovel.xlyt.Api.init.InitApi;
import com.dravovel.xlyt.Api.news.ListenNewsListBean;
import com.dravovel.xlyt.Api.radio.ProgramListModel;
import com.dravovel.xlyt.Api.song.SongInfo;
import com.dravovel.xlyt.constant.AppFlavor;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.events.LocationEvent;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.model.UserReadNewsBean;
import com.dravovel.xlyt.module.homepage.CntCenteApp;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class Util {

    /**
     * Shared by every caller, so a click on one view suppresses a click on any other view within
     * the interval.
     */
    private static long lastClickTime;
    private static int GPS_REQUEST_CODE = 10;

    /**
     * 判定是否双击(点击)
     *
     * @return
     */
    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(1000);
    }

    /**
     * 判定是否双击(点击)
     *
     * @param interval
     * @return
     */
    public static boolean isFastDoubleClick(long interval) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Example with interval 1000: the last accepted click at 10000 and a new one at 10500 give
        // true, and lastClickTime is not moved, so rapid taps are measured from the last accepted
        // click. A zero or negative gap (same millisecond or a clock change) counts as a fresh
        // click.
        if (0 < timeD && timeD < interval) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static View inflate(Context context, int resID) {
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null root means the layout's root LayoutParams are not applied until the view is added
        // to a parent.
        return inflate.inflate(resID, null);
    }

    public static int dip2px(Context context, float dp) {
        float dencity = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel; density 2.75
        // and 10 dp give 27.5 + 0.5, which becomes 28.
        return (int) (dencity * dp + 0.5f);
    }

    public static int px2dip(Context context, float px) {
        float dencity = context.getResources().getDisplayMetrics().density;
        return (int) (px / dencity + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        // Unlike the other converters, this one accepts a null context and falls back to system
        // resources.
        final float scale = (context == null ? Resources.getSystem() : context.getResources()).getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

    public static int px2sp(Context context, float pxValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    public static boolean existSDCard() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    /**
     * 修改Listview的加载方式
     *
     * @param listView
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        // Without an adapter the ListView height is left unchanged.
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED for width and height, so each row reports the
            // height it wants.
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider between each pair of rows; three rows of 100 px with a 2 px divider
        // give 304. With an empty adapter the term becomes minus one divider height.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

    public static Bitmap getBitmapFromResources(Activity act, int resId) {
        Resources res = act.getResources();
        return BitmapFactory.decodeResource(res, resId);
    }

    /**
     * 得到当前系统的时间
     *
     * @return
     */
    public static String getDate() {

        String strDate;
        // Uses the default locale and time zone, and builds a new formatter on each call.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        strDate = formatter.format(curDate);

        return strDate;
    }

    /**
     * 比较时间的先后
     *
     * @param DATE1
     * @param DATE2
     * @return
     */
    public static long compare_date(String DATE1, String DATE2) {

        // Returns DATE1 minus DATE2 in whole seconds: 90 s later gives 90, and 90 s earlier gives
        // -90. Division truncates toward zero, so 1500 ms gives 1. A parse failure also returns 0,
        // the same value as equal times.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date dt1 = df.parse(DATE1);
            Date dt2 = df.parse(DATE2);
            if (dt1.getTime() > dt2.getTime()) {
                return (dt1.getTime() - dt2.getTime()) / 1000;
            } else if (dt1.getTime() < dt2.getTime()) {
                return (dt1.getTime() - dt2.getTime()) / 1000;
            } else {
                return 0;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }

    /**
     * 递归删除文件夹下面的所有文件
     *
     * @param file
     */
    public static void deleteDir(File file) {

        // Deletes depth-first so that each directory is already empty when its own delete runs.
        // The delete results are not checked.
        if (file == null) {
            return;
        }

        if (file.isDirectory()) {
            String[] children = file.list();
            // list() can return null for an unreadable directory; its children are then skipped
            // and only the directory delete is attempted.
            if (children != null) {
                for (int i = 0; i < children.length; i++) {
                    deleteDir(new File(file, children[i]));
                }
            }
        }
        file.delete();
    }

    public static String list2String(List<String> list) {
        // Wraps each string as {"name": value}; ["a"] becomes [{"name":"a"}] and an empty list
        // gives "[]". If a put throws, the array built so far is returned.
        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < list.size(); i++) {
                JSONObject jsonObjc = new JSONObject();
                jsonObjc.put("name", list.get(i));
                jsonArray.put(i, jsonObjc);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonArray.toString();
    }

    //保存用户的最后一次收听
    public static void saveSongToJson() {
        // Pairs with getSongFromJson through the "curSong" key; both must agree on the key and the
        // SongInfo type.
        Gson gson = new Gson();
        String json = gson.toJson(Constants.curSong);
        SharePreferenceDataUtil.setSharedStringData(CntCenteApp.getInstance(), "curSong",
                json);
    }

    public static void getSongFromJson() {
        String saveData = SharePreferenceDataUtil.getSharedStringData(CntCenteApp.getInstance()
                , "curSong");
        // With nothing saved, Constants.curSong keeps whatever value it already had.
        if (!TextUtils.isEmpty(saveData)) {
            Constants.curSong = new Gson().fromJson(saveData, SongInfo.class);
        }
    }

    //保存最后一次收听的新闻
    public static void saveListenNewsToJson() {
        Gson gson = new Gson();
        String json = gson.toJson(Constants.curListenNews);
        SharePreferenceDataUtil.setSharedStringData(CntCenteApp.getInstance(),
                "cur_listen_news", json);
    }

    public static void getListenNewsFromJson() {
        String saveData = SharePreferenceDataUtil.getSharedStringData(CntCenteApp.getInstance(),
                "cur_listen_news");
        if (!TextUtils.isEmpty(saveData)) {
            Constants.curListenNews = new Gson().fromJson(saveData, ListenNewsListBean.class);
        }
    }

    public static void saveZhiboToJson() {
        Gson gson = new Gson();
        String json = gson.toJson(Constants.curEntity);
        SharePreferenceDataUtil.setSharedStringData(CntCenteApp.getInstance(), "curEntity",
                json);
        // The interactive type is saved with the program so that getZhiboFromJson can restore
        // both.
        SharePreferenceDataUtil.setSharedStringData(CntCenteApp.getInstance(), "interActiveType",
                Constants.currentInteractiveType);
    }

    public static void getZhiboFromJson() {
        String saveData = SharePreferenceDataUtil.getSharedStringData(CntCenteApp.getInstance()
                , "curEntity");
        if (!TextUtils.isEmpty(saveData)) {
            Constants.curEntity = new Gson().fromJson(saveData, ProgramListModel.ProgramItem.ProgamlistEntity.class);
        }
        String type = SharePreferenceDataUtil.getSharedStringData(CntCenteApp.getInstance(),
                "interActiveType");
        // Defaults to "1" when no type was ever saved.
        Constants.currentInteractiveType = TextUtils.isEmpty(type) ? "1":type;
    }

    /**
     * 判断 当前APP 是否在后台运行
     *
     * @param context
     * @return
     */
    public static boolean isBackground(Context context) {
        // Processes are queried only once "agreePrivate" equals 1; before that the method always
        // reports foreground (false).
        boolean isComeFront = false;
        if (SPUtils.getInstance(context).getInt("agreePrivate") == 1) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(
                    Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> appProcesses =
                    activityManager.getRunningAppProcesses();
            if (appProcesses == null || appProcesses.size() == 0) {
                return false;
            }
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess == null) {
                    continue;
                }
                // Returns true only when this app's own process is found with an importance other
                // than foreground; if the process is not listed, the result stays false.
                if (appProcess.processName.equals(context.getPackageName())) {
                    isComeFront =
                            appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                    break;
                }
            }
        }

        return isComeFront;
    }

    /**
     * 根据类型判断是否为专辑
     *
     * @param type
     * @return true 是专辑，false 不是专辑
     */
    public static boolean isAlbum(String type) {
        // A null type gives false because equals is called on the constant.
        return "1".equals(type) || "5".equals(type) || "6".equals(type);
    }

    public static boolean isAlbumSong(String albumId) {
        // Ids such as "0" or "-3" give false. A non-numeric id makes parseLong throw.
        return StringUtils.isNotEmpty(albumId) && Long.parseLong(albumId) > 0;
    }

    /**
     * 处理多个滑动 Scroll 控件作用在同一布局下，滑动冲突
     *
     * @param editText
     */
    public static void handleScroll(final EditText editText) {

        // While the text can scroll, the parent is asked not to intercept touches, and that
        // request is released on ACTION_UP. Returning false lets the EditText handle the event
        // itself.
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (canVerticalScroll(editText)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
    }

    private static boolean canVerticalScroll(EditText editText) {
        int scrollY = editText.getScrollY();
        // Layout height is the full text height, and the extent is the visible area inside the
        // compound paddings. For example, a 600 px layout in a 300 px view with 20 px paddings
        // gives an extent of 260 and a difference of 340, so it can scroll when scrollY > 0 or
        // scrollY < 339. When the text is shorter than the view, the difference is negative and
        // both tests fail at scrollY 0.
        int scrollRange = editText.getLayout().getHeight();
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() -
                editText.getCompoundPaddingBottom();
        int scrollDifference = scrollRange - scrollExtent;
        if (scrollDifference == 0) {
            return false;
        }
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    public static String getWeekOfDate(Date dt) {
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes weekDays directly.
        int i = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (i < 0) {
            i = 0;
        }
        return weekDays[i];
    }

    /**
     * 判断本app是否安装
     *
     * @return
     */
    public static boolean isAppInstall(String packageName) {
        // Only tests whether that data directory exists as a File; no PackageManager query is
        // made.
        return new File("/data/data/" + packageName).exists();
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * 是否存在权限
     *
     * @return
     */
    public static boolean hasSomePermission(Context mContext, String permission) {
        // PermissionChecker also takes app-op state into account, not only the manifest grant.
        if (PermissionChecker.checkSelfPermission(mContext,
                permission) == PackageManager.PERMISSION_GRANTED) {
            // already have permission
            return true;
        } else {
            return false;
        }
    }


    /**
     * 定位获取定位信息
     *
     * @param context
     */
    public static void locate(Context context) {
        // A silent request: no GPS dialog and no listener, so results arrive only through
        // Constants and the posted LocationEvent.
        locate(context, false, null);

    }

    /**
     * 定位获取定位信息
     *
     * @param context
     */
    public static void locate(Context context, boolean toast, LocListener locListener) {
        //声明定位客户端
        AMapLocationClient mLocationClient = null;
        // A one-element array lets the listener, which is created before the client, reach the
        // client and destroy it after the first result. The local mLocationClient is reassigned,
        // so the listener cannot capture it directly.
        final AMapLocationClient[] clientRef = new AMapLocationClient[1];
        //定位结果监听
        AMapLocationListener mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation locBean) {
                if (locBean != null) {
                    // On success, latitude, longitude, a province+city+district string and the raw
                    // result all go into shared Constants fields.
                    if (locBean.getErrorCode() == 0) {
                        YLog.i("aMapLocation : " + locBean.toString());
                        Constants.lat = locBean.getLatitude();//获取纬度
                        Constants.lon = locBean.getLongitude();//获取经度
                        Constants.location =
                                locBean.getProvince() + locBean.getCity() + locBean.getDistrict();
                        Constants.locBean = locBean;
                    } else if (locBean.getErrorCode() == 12 || locBean.getErrorCode() == 13) {
                        //定位服务已关闭，请打开定位服务。
                        if (toast) {
                            openGPSDialog(context);
                        }
                        YLog.e("aMapLocation error : " + locBean.getErrorInfo());
                    } else {
                        YLog.e("aMapLocation error : " + locBean.getErrorInfo());
                    }
                } else {
                    YLog.e("aMapLocation error: aMapLocation==null ");
                }

                // The listener and the EventBus event fire on every outcome, including errors and
                // a null result, so receivers must check for null and for the error code
                // themselves.
                if (locListener != null) {
                    locListener.onLocResult(locBean);
                }

                LocationEvent locationEvent = new LocationEvent();
                locationEvent.setLocation(locBean);
                EventBus.getDefault().post(locationEvent);

                // Destroys the client after the first callback, matching the once-only option set
                // below.
                if (clientRef[0] != null) {
                    clientRef[0].onDestroy();
                    clientRef[0] = null;
                }
            }
        };

        // Privacy consent is passed to the location library before the client is constructed.
        AMapLocationClient.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, true);

        //初始化定位
        try {
            // If construction throws, the client stays null, nothing starts, and neither the
            // listener nor the event is ever delivered.
            mLocationClient = new AMapLocationClient(context.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        //设置定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setOnceLocation(true);//获取一次定位结果
        mLocationOption.setLocationCacheEnable(false);
        mLocationOption.setInterval(1000);
        if (mLocationClient != null) {
            mLocationClient.setLocationOption(mLocationOption);
            //设置定位监听
            mLocationClient.setLocationListener(mLocationListener);
            clientRef[0] = mLocationClient;
            mLocationClient.stopLocation();
            //启动定位
            mLocationClient.startLocation();
        }
    }

    private static AlertDialog.Builder builder;
    /**
     * Keeps a second GPS dialog from stacking on one already open; it is cleared only by the two
     * button callbacks.
     */
    private static boolean isDialogShow;
    /**
     * [提示开启GPS]
     */
    public static void openGPSDialog(Context context) {
        if (isDialogShow) {
            return;
        }

        DialogShow.dialogShow(context, "定位服务已关闭", "定位服务已关闭，请打开定位服务。", "去设置",
                "取消",
                new DialogShow.ICallBack() {
                    @Override
                    public void onOkClick() {
                        Intent intent = new Intent(
                                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        ((Activity) context).startActivityForResult(intent, GPS_REQUEST_CODE);
                        isDialogShow = false;
                    }

                    @Override
                    public void onCancel() {
                        isDialogShow = false;
                    }
                });


        isDialogShow = true;
    }

    /**
     * 定时 获取 高德地图 行政区 列表 省 - 市 - 区
     *
     * @param context
     */
    public static void getProvinceCityAreaList(Context context) {


        //获取本地省市区列表
        AMapPCABean aMapPCABean =
                SPUtils.getInstance(context).getObj("key_amap_province_city_area",
                        AMapPCABean.class);

        //判断今天是否已经更新过，如果已经更新过，就不再请求

        if (aMapPCABean != null &&
                DateUtil.getDate(0).equals(aMapPCABean.getDateTime())) {
            YLog.d("==日期一样，不要更新===");
            return;
        }

        new InitApi().getProvinceCityAreaList(context, new AppCallBack<AMapPCABean>(context) {

            @Override
            public void onResultOk(AMapPCABean aMapPCABean) {
                super.onResultOk(aMapPCABean);
                // Only a response with infocode "10000" and status "1" is stamped and cached. Any
                // other response leaves the old cache in place, so the next call asks again.
                if ("10000".equals(aMapPCABean.getInfocode())
                        && "1".equals(aMapPCABean.getStatus())) {

                    aMapPCABean.setDateTime(DateUtil.getDate(0));

                    SPUtils.getInstance(context).putObj("key_amap_province_city_area",
                            aMapPCABean);
                }
            }
        });

    }

    /**
     * 将字符转为拼音
     */
    public static String getPinYin(String inputString) {
        // Each character in U+4E00 to U+9FA5 becomes the first pinyin reading from pinyin4j, in
        // lowercase, without tones and with ü written as v; other characters are copied. For
        // example, "北京1" gives "beijing1" and null gives "". If the format exception fires, the
        // text built so far is returned.
        String output = "";

        if (inputString == null) {
            return "";
        }
        char[] input = inputString.toCharArray();
        String[] temp = new String[input.length];

        //设置汉字拼音输出的格式
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        try {
            for (char c : input) {
                if (Character.toString(c).matches("[\\u4E00-\\u9FA5]+")) {
                    temp = PinyinHelper.toHanyuPinyinStringArray(c, format);
                    output += temp[0];
                } else {
                    output += Character.toString(c);
                }
            }
        } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
            badHanyuPinyinOutputFormatCombination.printStackTrace();
        }
        return output;
    }

    /**
     * 汉字转拼音缩写
     *
     * @param str
     * @return
     */
    public static String getPinyinAbbreviation(String str) {
        // Appends the first letter of each character's pinyin, so "北京" gives "bj" and "A北" gives
        // "Ab". For the last index, substring(j) is also a single character, so both branches
        // convert one character. An empty string gives "".
        StringBuilder convert = new StringBuilder();
        String pinyin;
        for (int j = 0; j < str.length(); j++) {
            if (j == str.length() - 1) {
                pinyin = getPinYin(str.substring(j));
            } else {
                pinyin = getPinYin(str.substring(j, j + 1));
            }
            convert.append(pinyin, 0, 1);
        }
        return convert.toString();
    }

    /*
     * 是否有社区模块
     * */
    public static boolean hasCommunity() {
        // hasSong returns exactly the negation of this check, so a flavor has either the community
        // module or the song module, never both.
        return AppFlavor.LY.equals("xl") || AppFlavor.KH.equals("xl");
    }

    /*
     * 是否有点播模块
     * */
    public static boolean hasSong() {
        return !AppFlavor.LY.equals("xl") && !AppFlavor.KH.equals("xl");
    }
    /*
     * 是否需要启动页gif
     * */
    public static boolean hasStartGif() {

        return AppFlavor.LY.equals("xl");
    }
    /*
     * 是否不需要新闻视频阅读量
     * */
    public static boolean notShowVideoClickNum() {

        return AppFlavor.SZ.equals("xl");
    }
    /*
    * 新闻是否已读
    * */
    public static boolean newsHaveRead(Context context, String newsId){
        // Read ids are stored as one object under "key_user_read_news" and searched linearly. With
        // nothing stored, every news item counts as unread.
        UserReadNewsBean readNewsBean =
                SPUtils.getInstance(context).getObj("key_user_read_news",
                        UserReadNewsBean.class);

        if(readNewsBean != null){
            for (int i = 0; i < readNewsBean.getIds().size(); i++) {
                if(readNewsBean.getIds().get(i).equals(newsId)){
                    return true;
                }
            }
        }

        return false;
    }


    /*
     * 视频是否需要小窗口播放
     * */
    public static boolean needVideoFloatWindow() {
        return false;
    }

    /**
     * 调起拨打电话界面
     * @param context
     * @param phone
     */
    public static void callPhone(Context context, String phone) {
        // 系统默认拨号页面跳转
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        context.startActivity(intent);

    }


    /**
     * 计算两个坐标点之间的距离
     * @param lon 经度1
     * @param lat 纬度1
     *@param longitude 经度2
     * @param latitude 纬度2
     * @return 距离单位：千米或公里
     */
    public static double getDistance(String lon, String lat, double longitude, double latitude) {
        // Empty coordinates give Double.MAX_VALUE, which is larger than any real distance.
        if (StringUtils.isEmpty(lon)||StringUtils.isEmpty(lat))
            return Double.MAX_VALUE;
        double radLat1 = Math.toRadians(Double.parseDouble(lat));
        double radLat2 = Math.toRadians(latitude);
        double latDifference = radLat1 - radLat2;
        double lonDifference = Math.toRadians(Double.parseDouble(lon)) - Math.toRadians(longitude);
        // Haversine formula on a sphere with the equatorial radius. Two points one degree of
        // latitude apart on the same meridian give 6378.137 × π/180, about 111.32 km.
        double distance = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(latDifference / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(lonDifference / 2), 2)));
        distance = distance * EARTH_RADIUS;
        return distance;
    }
    private static final double EARTH_RADIUS = 6378.137;// 地球赤道半径：千米
    public static void showNotification(Service service) {
    }


    /**
     * Called once per locate call with the raw result, which may be null or carry an error code.
     */
    public interface LocListener {
        /**
         * 定位结果回调方法
         */
        void onLocResult(AMapLocation mLocationOption);

    }
}
