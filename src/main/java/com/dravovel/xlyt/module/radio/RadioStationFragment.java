/*
 * Shows one radio station: a header with the station name, a default-station ("ding") toggle and
 * change and play buttons, above a child fragment picked by Constants.modelType ("1", "2" or "4").
 * onCreateView fills the station fields, either from the logged-in user's saved default station
 * (when Constants.clickTab is set) or from the arguments, and then calls onRefresh to swap in the
 * child. onResume calls checkDing, which sets the ding icon, optType and the icon's tag. A click
 * on the icon reads that tag and calls dingRadio, which posts to RadioApi. On success it rewrites
 * UserInfo's tack info and persists the user info through SPUtils.
 */
package com.dravovel.xlyt.module.radio;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.User.account.UserBean;
import com.dravovel.xlyt.Api.radio.RadioApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragment;
import com.dravovel.xlyt.constant.AppFlavor;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.DingEvent;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.NoJumpUntil;
import com.dravovel.xlyt.util.ViewUtil;

import org.greenrobot.eventbus.EventBus;

public class RadioStationFragment extends AppFragment implements View.OnClickListener {

    public static final String TAG = "RadioStationFragment";

    private String radioStationId;
    private String radioName;
    private String broadcastId;
    private String pic;
    private String playUrl;
    private String programId;
    private Activity activity;
    private RelativeLayout dingHead;
    private ImageView ivDingRadio;
    private ImageView ivRadioDropdown;
    private ImageView ivPlayRadio;
    private TextView tvRadioName;
    private boolean showDing;
    private Listener mListener;
    /**
     * 1 means this station is not the user's default, so a click sets it; 2 means it is the
     * default, so a click clears it. dingRadio sends it to the server as the string "1" or "2".
     */
    private int optType = 1;
    private boolean isNewRadio = false;
    private LinearLayout llChangeRadio;
    /**
     * Cached across onCreateView calls, so inflation and the findViewById lookups run only the
     * first time; later calls reuse the same view and widget references.
     */
    private View view;
    /**
     * Shared by every getInstance caller, so all of them get and reconfigure the same fragment
     * object.
     */
    private static RadioStationFragment instance;

    /**
     * Kept so songChange can forward to the current child; only the one created by the latest
     * onRefresh branch is in the container, and the others may be stale.
     */
    RadioMode1Fragment radioMode1Fragment;
    RadioMode2Fragment radioMode2Fragment;
    RadioMode4Fragment radioMode4Fragment;

    /**
     * Always returns the shared instance. If it is already added, the new values are merged into
     * its existing arguments instead of being set as a new bundle. They only take effect the next
     * time onCreateView or onRefresh reads them.
     */
    public static final RadioStationFragment getInstance(boolean showDing, String radioStationId, String radioName,
                                                         String broadcastId, String playUrl, String pic, String programId, boolean isNewRadio) {
        if (instance == null) {
            instance = new RadioStationFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("showDing", showDing);
        bundle.putString("radioStationId", radioStationId);
        bundle.putString("radioName", radioName);
        bundle.putString("broadcastId", broadcastId);
        bundle.putString("playUrl", playUrl);
        bundle.putString("pic", pic);
        bundle.putBoolean("isNewRadio", isNewRadio);
        bundle.putString("programId", programId);

        if (instance.isAdded()) {
            instance.getArguments().putAll(bundle);
        } else {
            instance.setArguments(bundle);
        }
        return instance;
    }


    /**
     * Creates a new fragment on every call, so isAdded is always false here and only setArguments
     * runs. isNewRadio is not stored, so onCreateView reads it as false.
     */
    public static final RadioStationFragment newInstance(boolean showDing, String radioStationId, String radioName,
                                                         String broadcastId, String playUrl, String pic, String programId) {
        RadioStationFragment fragment = new RadioStationFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("showDing", showDing);
        bundle.putString("radioStationId", radioStationId);
        bundle.putString("radioName", radioName);
        bundle.putString("broadcastId", broadcastId);
        bundle.putString("playUrl", playUrl);
        bundle.putString("pic", pic);
        bundle.putString("programId", programId);

        if (fragment.isAdded()) {
            fragment.getArguments().putAll(bundle);
        } else {
            fragment.setArguments(bundle);
        }
        return fragment;
    }


    @Override
    public void onAttach(Activity activity) {
        // Stored before super so resources, toasts, login and play navigation can use the activity
        // later.
        this.activity = activity;
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // When the tab flag is set and the logged-in user has a saved default station, that
        // station is shown no matter what the arguments hold, with programId "-1". getTack() must
        // be non-null here because getTackId is called on it directly. isNewRadio keeps whatever
        // value it had before.
        if (Constants.clickTab && UserInfo.isLogin() && UserInfo.getTack().getTackId() != null) {
            radioStationId = UserInfo.getTack().getTackRadio();
            radioName = UserInfo.getTack().getTackName();
            broadcastId = UserInfo.getTack().getTackId();
            playUrl = UserInfo.getTack().getTackPlayUrl();
            pic = UserInfo.getTack().getTackLogo();
            programId = "-1";
            // The saved model wins. Otherwise "1" is used only if no model type is set yet, so an
            // existing value such as "2" is kept.
            if (UserInfo.getTack().getTackModel() != null) {
                Constants.modelType = UserInfo.getTack().getTackModel();
            } else if (TextUtils.isEmpty(Constants.modelType)) {
                Constants.modelType = "1";
            }

        } else {
            radioStationId = getArguments().getString("radioStationId");
            radioName = getArguments().getString("radioName");
            broadcastId = getArguments().getString("broadcastId");
            playUrl = getArguments().getString("playUrl");
            pic = getArguments().getString("pic");
            isNewRadio = getArguments().getBoolean("isNewRadio");
            programId = getArguments().getString("programId");

        }


        if (view == null) {
            view = inflater.inflate(R.layout.fragment_radio_station1, null);
            dingHead = (RelativeLayout) view.findViewById(R.id.rl_head);
            tvRadioName = (TextView) view.findViewById(R.id.tv_radio_name);
            ivRadioDropdown = (ImageView) view.findViewById(R.id.ivRadioDropdown);

            ivDingRadio = (ImageView) view.findViewById(R.id.iv_ding_radio);
            llChangeRadio = (LinearLayout) view.findViewById(R.id.ll_change_radio);

            ivPlayRadio = (ImageView) view.findViewById(R.id.iv_play_radio);
            ivPlayRadio.setOnClickListener(this);

            // Hides the play button only when AppFlavor.SZ equals "xl".
            if (AppFlavor.SZ.equals("xl")) {
                ivPlayRadio.setVisibility(View.GONE);
            }
        }

        // Read on every call and before onRefresh, because it decides whether the child fragments
        // come from getInstance or newInstance.
        showDing = getArguments().getBoolean("showDing");
        if (showDing) {
            dingHead.setVisibility(View.VISIBLE);
        } else {
            dingHead.setVisibility(View.GONE);
        }

        // Must run after the station fields above are assigned, since the child fragments are
        // built from them.
        onRefresh();

        tvRadioName.setText(radioName);

        // Set on every call; each call sets the same listener again.
        llChangeRadio.setOnClickListener(this);
        ivDingRadio.setOnClickListener(this);



        // In the white theme, the header, name and dropdown use font_brown, and a tinted
        // background is put behind the ding icon; checkDing still sets the icon's image itself.
        if (ViewUtil.isWhiteTheme()){
            dingHead.setBackgroundColor(activity.getResources().getColor(R.color.white));
            tvRadioName.setTextColor(activity.getResources().getColor(R.color.font_brown));

            ivRadioDropdown.setColorFilter(activity.getResources().getColor(R.color.font_brown));

            Drawable dindR =ViewUtil.tintDrawable(activity.getResources().getDrawable(R.drawable.radio_ding_normal), getResources().getColor(R.color.font_brown));
            ivDingRadio.setBackground(dindR);

        }

        return view;
    }


    /**
     * Callback for the host. onClick calls it on a back_img click, and only if a listener has been
     * set.
     */
    public interface Listener {
        void onPressBack();
    }

    public void setListener(Listener li) {
        this.mListener = li;
    }


    /**
     * Replaces the ll_mode container with the child for the current model type. With showDing true
     * the children come from their getInstance factories, otherwise from newInstance. An empty
     * modelType returns early, and an unknown value such as "3" replaces nothing.
     * commitAllowingStateLoss does not throw after the state is saved, but the change can then be
     * lost on restore.
     */
    public void onRefresh() {
        if (TextUtils.isEmpty(Constants.modelType)) {
            return;
        }

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        if (showDing) {
            if (Constants.modelType.equals("1")) {
                radioMode1Fragment = RadioMode1Fragment.getInstance(radioStationId, radioName, broadcastId, isNewRadio);
                ft.replace(R.id.ll_mode, radioMode1Fragment).commitAllowingStateLoss();
            } else if (Constants.modelType.equals("2")) {
                radioMode2Fragment = RadioMode2Fragment.getInstance(radioStationId, radioName, broadcastId, playUrl, pic, programId);
                ft.replace(R.id.ll_mode, radioMode2Fragment).commitAllowingStateLoss();
            } else if (Constants.modelType.equals("4")) {
                radioMode4Fragment = RadioMode4Fragment.getInstance(broadcastId);
                ft.replace(R.id.ll_mode, radioMode4Fragment).commitAllowingStateLoss();
            }
        } else {
            if (Constants.modelType.equals("1")) {
                radioMode1Fragment = RadioMode1Fragment.newInstance(radioStationId, radioName, broadcastId, isNewRadio);
                ft.replace(R.id.ll_mode, radioMode1Fragment).commitAllowingStateLoss();
            } else if (Constants.modelType.equals("2")) {
                radioMode2Fragment = RadioMode2Fragment.newInstance(radioStationId, radioName, broadcastId, playUrl, pic, programId);
                ft.replace(R.id.ll_mode, radioMode2Fragment).commitAllowingStateLoss();
            } else if (Constants.modelType.equals("4")) {
                radioMode4Fragment = RadioMode4Fragment.newInstance(broadcastId);
                ft.replace(R.id.ll_mode, radioMode4Fragment).commitAllowingStateLoss();
            }
        }
    }

    /**
     * Forwards a song change to the child for the current model type. If modelType is "1" but
     * radioMode1Fragment is null, the later checks for "2" and "4" do not match either, so nothing
     * is forwarded.
     */
    public void songChange() {
        if (TextUtils.isEmpty(Constants.modelType)) {
            return;
        }
        if (Constants.modelType.equals("1")) {
            if (radioMode1Fragment != null) {
                radioMode1Fragment.songChange();
                return;
            }
        }
        if (Constants.modelType.equals("2")) {
            if (radioMode2Fragment != null) {
                radioMode2Fragment.songChange();
                return;
            }
        }
        if (Constants.modelType.equals("4")) {
            if (radioMode4Fragment != null) {
                radioMode4Fragment.songChange();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the icon catches up with a default station changed elsewhere
        // while this page was hidden.
        checkDing();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                if (mListener != null) {
                    mListener.onPressBack();
                }
                break;

            case R.id.iv_ding_radio:
                if (UserInfo.isLogin()) {
                    // The tag, set by checkDing or dingRadio to 1 or 2, is what decides the
                    // action, not the optType field. The Integer cast relies on checkDing having
                    // run in onResume before any click.
                    optType = (Integer) ivDingRadio.getTag();
                    dingRadio();
                } else {
                    gotoLogin();
                }

                break;

            case R.id.ll_change_radio:
                // Posts a DingEvent with ding false and clears clickTab, so the next onCreateView
                // reads the arguments instead of the saved default station.
                DingEvent changeDingEvet = new DingEvent();
                changeDingEvet.setDing(false);
                EventBus.getDefault().post(changeDingEvet);
                Constants.clickTab = false;
                break;

            case R.id.iv_play_radio:
                // Hands the current station's name, stream URL, logo and broadcastId to
                // NoJumpUntil.RadioNoJump.
                NoJumpUntil.RadioNoJump(activity,radioName,playUrl,pic, broadcastId);
                break;
        }
    }

    /**
     * 登录
     */
    private void gotoLogin() {
        JumpUtil.jumpLogin(activity);
    }

    //检查选中状态
    public void checkDing() {
        // Compares this page's broadcastId with the saved default id, so broadcastId must be
        // non-null here. For example, saved id "A" and broadcastId "A" give the selected icon,
        // optType 2 and tag 2; any other id gives the normal icon, 1 and 1.
        if (UserInfo.isLogin()&& UserInfo.getTack().getTackId()!=null) {

            if (broadcastId.equals(UserInfo.getTack().getTackId())) {

                if (ViewUtil.isWhiteTheme()){
                    Drawable dindR =ViewUtil.tintDrawable(activity.getResources().getDrawable(R.drawable.radio_ding_selected), getResources().getColor(R.color.icon_color));
                    ivDingRadio.setImageDrawable(dindR);
                }else{
                    ivDingRadio.setImageResource(R.drawable.radio_ding_selected);
                }

                optType = 2;
                ivDingRadio.setTag(2);
            } else {
                if (ViewUtil.isWhiteTheme()){
                    Drawable dindR =ViewUtil.tintDrawable(activity.getResources().getDrawable(R.drawable.radio_ding_normal), getResources().getColor(R.color.icon_color));
                    ivDingRadio.setImageDrawable(dindR);
                }else{
                    ivDingRadio.setImageResource(R.drawable.radio_ding_normal);
                }
                optType = 1;
                ivDingRadio.setTag(1);
            }
        }else{
            if (ViewUtil.isWhiteTheme()){
                Drawable dindR =ViewUtil.tintDrawable(activity.getResources().getDrawable(R.drawable.radio_ding_normal), getResources().getColor(R.color.icon_color));
                ivDingRadio.setImageDrawable(dindR);
            }else{
                ivDingRadio.setImageResource(R.drawable.radio_ding_normal);
            }
            optType = 1;
            ivDingRadio.setTag(1);
        }
    }

    /**
     * 设置默认电台
     */
    private void dingRadio() {
        // The callback reads optType when the response arrives, not when the request is sent, to
        // pick the messages and the state change.
        new RadioApi().dingRadio(activity, Constants.UNIQUE_ID, broadcastId, optType + "", UserInfo.getBase().getAppUserId(), new AppCallBack<AppBaseBean>(activity) {
            @Override
            public void onResultOk(AppBaseBean bean) {
                super.onResultOk(bean);
                if (optType == 1) {
                    YToast.shortToast(activity, "默认电台设置成功！");

                    if (ViewUtil.isWhiteTheme()){
                        Drawable dindR =ViewUtil.tintDrawable(activity.getResources().getDrawable(R.drawable.radio_ding_selected), activity.getResources().getColor(R.color.icon_color));
                        ivDingRadio.setImageDrawable(dindR);

                    }else{
                        ivDingRadio.setImageResource(R.drawable.radio_ding_selected);
                    }

                    // Only the tag moves to 2 here, while the optType field stays 1; the next
                    // click reads the tag, so it still clears the default.
                    ivDingRadio.setTag(2);

                    // A missing tack object is created. All station fields are copied, including
                    // modelType, so a later onCreateView through the clickTab branch rebuilds the
                    // same child mode.
                    UserBean.ConBean.TackInfoBean tackinfobean=UserInfo.getTack();
                    if (tackinfobean==null){
                        tackinfobean=new UserBean.ConBean.TackInfoBean();
                    }
                    tackinfobean.setTackId(broadcastId);
                    tackinfobean.setTackName(radioName);
                    tackinfobean.setTackRadio(radioStationId);
                    tackinfobean.setTackPlayUrl(playUrl);
                    tackinfobean.setTackLogo(pic);
                    tackinfobean.setTackModel(Constants.modelType);
                    UserInfo.setTack(tackinfobean);

                } else if (optType == 2) {
                    YToast.shortToast(activity, "解除默认电台成功！");
                    ivDingRadio.setTag(1);

                    if (ViewUtil.isWhiteTheme()){
                        Drawable dindR =ViewUtil.tintDrawable(activity.getResources().getDrawable(R.drawable.radio_ding_normal), activity.getResources().getColor(R.color.icon_color));
                        ivDingRadio.setImageDrawable(dindR);

                    }else{
                        ivDingRadio.setImageResource(R.drawable.radio_ding_normal);
                    }
                    UserInfo.getTack().setTackId(null);
                    UserInfo.getTack().setTackName("");
                    UserInfo.getTack().setTackRadio("");
                    UserInfo.getTack().setTackPlayUrl("");
                    UserInfo.getTack().setTackLogo("");
                }
                // Persists the whole user info under "key_user_info" after a success, so the
                // changed default station outlives the process.
                SPUtils.getInstance(activity).putObj("key_user_info", UserInfo.getInfo());
            }

            @Override
            public void onResultError(AppBaseBean bean) {
                super.onResultError(bean);
                if (optType == 1) {
                    YToast.shortToast(activity, "默认电台设置失败！");
                } else if (optType == 2) {
                    YToast.shortToast(activity, "解除默认电台失败！");
                }
            }
        });
    }
}
