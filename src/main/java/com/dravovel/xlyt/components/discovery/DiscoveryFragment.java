/*
 * Builds the discovery tab: it inflates a grid of tiles, points every tile at one click handler,
 * and asks InitApi.getSwitch for switch entries that decide whether the shop tile and the game
 * tile are shown. An enabled entry of type "2" also supplies the shop page url, its title and an
 * optional user-agent tag, which the shop tile later hands to JumpUtil.jumpYouZan. Most other
 * tiles open a fixed web page in MusicHtmlActivity through OpenUrl, the game tile opens
 * GameListActivity, and three tiles only show a toast.
 */
package com.dravovel.xlyt.components.discovery;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.dravovel.xlyt.Api.init.InitApi;
import com.dravovel.xlyt.Api.init.SwitchBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragment;
import com.dravovel.xlyt.components.discovery.game.GameListActivity;
import com.dravovel.xlyt.components.webinfo.MusicHtmlActivity;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.JumpUtil;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryFragment extends AppFragment implements View.OnClickListener {
    /**
     * Static and replaced by the non-empty user name of an enabled type "2" switch, so a value set
     * through one fragment instance stays for the rest of the process.
     */
    public static String APP_YOUZAN_UA = "lantianyunting";//有赞ua自定标识
    /**
     * Default shop page and title; an enabled type "2" switch overwrites both, and the shop tile
     * passes whatever they hold at click time.
     */
    private String url = "http://kdt.im/mEpgh66QE";//有赞商城url
    private String name = "商城";

    private RelativeLayout yt_image, yz_image;
    /**
     * Static, so they keep their values across fragment instances; the switch callback only ever
     * sets them to true, never back to false.
     */
    private static boolean isOpenSC, isOpenYX;

    private List<SwitchBean.ConBean> switchBeans = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab3fragment, null);

        // initView must run before initData, because initData changes the visibility of yz_image
        // and yt_image, which initView looks up.
        initView(view);
        initData();

        return view;
    }

    private void initData() {
        new InitApi().getSwitch(getActivity(), 0, new AppCallBack<SwitchBean>(getActivity()) {
            @Override
            public void onResultOk(SwitchBean switchBean) {
                super.onResultOk(switchBean);
                // Cleared first so that a repeated response does not stack entries on earlier
                // ones.
                switchBeans.clear();

                if (switchBean.getCon() != null) {
                    switchBeans.addAll(switchBean.getCon());

                    // The loop is bounded by getCon().size() but reads switchBeans; both have the
                    // same length because switchBeans was just cleared and refilled from getCon().
                    for (int i = 0; i < switchBean.getCon().size(); i++) {
                        // Type "1" with status "1" enables the game tile; type "2" with status "1"
                        // enables the shop tile and supplies its url and title; all other
                        // combinations are ignored. Example: an entry with type "2", status "1",
                        // title "T", playUrl "U" and an empty userName sets isOpenSC, url to "U"
                        // and name to "T", and leaves APP_YOUZAN_UA as it was.
                        if ("1".equals(switchBeans.get(i).getType())) {
                            if ("1".equals(switchBeans.get(i).getStatus())) {
                                isOpenYX = true;
                            }
                        } else if ("2".equals(switchBeans.get(i).getType())) {
                            if ("1".equals(switchBeans.get(i).getStatus())) {
                                isOpenSC = true;
                                url = switchBeans.get(i).getPlayUrl();
                                name = switchBeans.get(i).getTitle();
                                if (!TextUtils.isEmpty(switchBeans.get(i).getUserName())) {
                                    APP_YOUZAN_UA = switchBeans.get(i).getUserName();
                                }
                            }
                        }
                    }
                }
                yz_image.setVisibility(isOpenSC ? View.VISIBLE : View.GONE);
                yt_image.setVisibility(isOpenYX ? View.VISIBLE : View.GONE);
            }
        });

        // Until the reply arrives, visibility comes from the static flags as they stand now, shop
        // tile first and game tile second; a false flag hides its tile with GONE so it takes no
        // layout space. The reply sets both again.
        if (!isOpenSC) {
            yz_image.setVisibility(View.GONE);
        } else {
            yz_image.setVisibility(View.VISIBLE);
        }

        if (!isOpenYX) {
            yt_image.setVisibility(View.GONE);
        } else {
            yt_image.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks up every tile and registers this fragment as its click listener; only yz_image and
     * yt_image are kept in fields, because initData changes their visibility.
     */
    private void initView(View view) {
        yz_image = (RelativeLayout) view.findViewById(R.id.yz_image);
        yz_image.setOnClickListener(this);


        yt_image = (RelativeLayout) view.findViewById(R.id.yt_image);
        yt_image.setOnClickListener(this);

        RelativeLayout yym_image = (RelativeLayout) view.findViewById(R.id.yym_image);
        yym_image.setOnClickListener(this);

        RelativeLayout zgz_image = (RelativeLayout) view.findViewById(R.id.zgz_image);
        zgz_image.setOnClickListener(this);

        RelativeLayout tes_image = (RelativeLayout) view.findViewById(R.id.tes_image);
        tes_image.setOnClickListener(this);

        RelativeLayout esc_image = (RelativeLayout) view.findViewById(R.id.esc_image);
        esc_image.setOnClickListener(this);

        RelativeLayout zfz_image = (RelativeLayout) view.findViewById(R.id.zfz_image);
        zfz_image.setOnClickListener(this);

        RelativeLayout zbj_image = (RelativeLayout) view.findViewById(R.id.zbj_image);
        zbj_image.setOnClickListener(this);

        RelativeLayout bj_image = (RelativeLayout) view.findViewById(R.id.bj_image);
        bj_image.setOnClickListener(this);

        RelativeLayout mfz_image = (RelativeLayout) view.findViewById(R.id.mfz_image);
        mfz_image.setOnClickListener(this);

        RelativeLayout bdf_image = (RelativeLayout) view.findViewById(R.id.bdf_image);
        bdf_image.setOnClickListener(this);

        // The last three tiles are LinearLayouts rather than RelativeLayouts; each cast must match
        // the view type in the layout or it throws ClassCastException.
        LinearLayout pp_image = (LinearLayout) view.findViewById(R.id.pp_image);
        pp_image.setOnClickListener(this);


        LinearLayout yx_image = (LinearLayout) view.findViewById(R.id.yx_image);
        yx_image.setOnClickListener(this);

        LinearLayout zc_image = (LinearLayout) view.findViewById(R.id.zc_image);
        zc_image.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; ids that are not listed reach default and do
        // nothing.
        switch (v.getId()) {
            case R.id.tes_image://淘二手
                openUrlMobileTrace("淘二手", "http://jump.luna.58.com/i/271g");
                break;
            case R.id.esc_image://二手车
                openUrlMobileTrace("二手车", "http://jump.luna.58.com/i/271f");
                break;
            case R.id.zfz_image://找房子
                openUrlMobileTrace("找房子", "http://jump.luna.58.com/i/271b");
                break;
            case R.id.zbj_image://找搬家
                openUrlMobileTrace("找搬家", "http://jump.luna.58.com/i/271m");
                break;
            case R.id.bj_image://保洁
                openUrlMobileTrace("保洁", "http://jump.luna.58.com/i/271n");
                break;
            case R.id.mfz_image://买房子
                openUrlMobileTrace("买房子", "http://jump.luna.58.com/i/271k");
                break;
            case R.id.bdf_image://本地服务
                openUrlMobileTrace("本地服务", "http://jump.luna.58.com/i/271e");
                break;
            case R.id.zgz_image://找工作
                openUrlMobileTrace("找工作", "http://jump.luna.58.com/i/271c");
                break;
            case R.id.yym_image://演艺门票
                openUrlMobileTrace("演艺门票", "http://m.damai.cn/damaiapi/gotodamai.aspx?_action=GoURL&type=h5&uid=concert1&api_key=YOUR_DAMAI_API_KEY&sorce=1&gourl=http://m.damai.cn/");
                break;
            // Passes url and name as last set by an enabled shop switch, or the field defaults if
            // no response enabled it.
            case R.id.yz_image:
                JumpUtil.jumpYouZan(getActivity(), name, url);
                break;
            case R.id.pp_image://拍拍
                // These three tiles show a short toast and do not navigate.
                Toast.makeText(getActivity(), "敬请期待", Toast.LENGTH_SHORT).show();
                break;
            case R.id.yt_image:
                // Opens the game list with an explicit Intent and no extras.
                Intent intent = new Intent();
                intent.setClass(getActivity(), GameListActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.yx_image://游戏
                Toast.makeText(getActivity(), "敬请期待", Toast.LENGTH_SHORT).show();
                break;
            case R.id.zc_image://租车
                Toast.makeText(getActivity(), "敬请期待", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }


    /**
     * Forwards unchanged to OpenUrl; every caller passes a fixed title and url from onClick.
     */
    private void openUrlMobileTrace(String title, String url) {
        OpenUrl(title, url);
    }

    private void OpenUrl(String title, String url) {
        // Starts MusicHtmlActivity with the page url, the title and a type of "4" as extras;
        // GameListActivity builds the same intent with the same keys.
        Intent intent = new Intent(getActivity(), MusicHtmlActivity.class);
        intent.putExtra("htmlurl", url);
        intent.putExtra("htmltitle", title);
        intent.putExtra("type", "4");
        startActivity(intent);
    }
}
