/*
 * Lets the user write a question, optionally pick an expert, optionally add an extra charge, and
 * pay in virtual coins to submit it. Text, voice and images are entered in a ReplyFragment placed
 * in fragment_layout, and a ReplyHideEvent copies that draft back into the preview views and turns
 * the ask button on or off. Startup fetches the QA config to get the platform floor price, and
 * only then fetches the expert list; when checkable is false, that list locks in the expert passed
 * in the intent. Every change of expert, free flag or extra charge goes through setChangeMoney,
 * which stores the total in static totalCharge. The ask button opens a coin purchase dialog for
 * that total, and a QAEvent of type "0" closes the screen.
 */
package com.dravovel.xlyt.module.qa;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.qa.QAApi;
import com.dravovel.xlyt.Api.qa.model.QAConfigBean;
import com.dravovel.xlyt.Api.qa.model.QAExpertBean;
import com.dravovel.xlyt.Api.qa.model.QAExpertListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.service.PlayerService;
import com.dravovel.xlyt.constant.AppConfig;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.model.ImgListBean;
import com.dravovel.xlyt.module.play.reply.ReplyFragment;
import com.dravovel.xlyt.module.qa.event.QAEvent;
import com.dravovel.xlyt.module.qa.event.QAShowPayDialogEvent;
import com.dravovel.xlyt.module.qa.event.ReplyHideEvent;
import com.dravovel.xlyt.module.qa.event.VoiceEvent;
import com.dravovel.xlyt.module.qa.expert.QAExpertListAdapter;
import com.dravovel.xlyt.module.share.ShareBean;
import com.dravovel.xlyt.module.share.ShareDialog;
import com.dravovel.xlyt.module.single.SpacesItemDecoration;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

// 提问页
public class QAQuestionActivity extends AppActivity implements View.OnClickListener {

    /**
     * Because this is static, it keeps the last value setChangeMoney wrote after the activity is
     * gone; showPayDialog passes it to the purchase dialog as a string.
     */
    public static long totalCharge; //向支付传的金额，免费的话是0
    /**
     * Because this is static, initHead overwrites it from the "expertId" intent extra on every
     * creation and falls back to "0" when the extra is missing or empty; choosing "no expert" in
     * the dialog also resets it to "0".
     */
    public static String expertId = "0"; //向支付传的专家id，未选择专家时是0

    EditText inputTxt;
    TextView voiceDurationTxt;
    LinearLayout voiceLayout;
    GridView picGridview;
    LinearLayout notChooseLayout; //未选择专家的布局
    ImageView expertHeadImg;
    TextView expertNameTxt;
    RecyclerView rvTag;
    TextView expertInfoTxt;
    RelativeLayout expertLayout; //隐藏显示无选择布局和选择专家布局
    TextView moneyTxt; //支付费用
    TextView moneyTag1Txt;
    TextView moneyTag2Txt;
    TextView moneyTag3Txt;
    Button askBtn;
    LinearLayout questionLayout;

    ImageView triImg; //三角形标志
    LinearLayout llExtra;


    private ReplyFragment replyFragment;
    private QAPicGridAdapter picAdapter; //图片适配器
    private List<ImgListBean> imageList = new ArrayList<>(); //图片集合
    private List<QAExpertBean> expertList = new ArrayList<>();
    private QAExpertListDialog dialog;
    // 底价  选择后使用专家的价格  未选择使用平台底价
    private long expertCharge;
    /**
     * Holds 0, 10 or 50 from the preset tags, or whatever amount the user typed after tapping the
     * third tag.
     */
    private long extraCharge = 0; //额外加价

    /**
     * initHead reads this from the intent and defaults it to true; false makes getExpertList lock
     * onto the expert whose id matches expertId.
     */
    private boolean checkable = false; //用于其他界面跳转过来后的布局刷新
    /**
     * -1 means no preset tag is active; 0 or 1 records the active preset so a second tap on it
     * clears it. The typed-amount tag never stores its index here.
     */
    private int extraIndex = -1;

    /**
     * Y position of the last ACTION_DOWN on inputTxt, compared at ACTION_UP to tell a tap from a
     * scroll.
     */
    private float scrollY = 0;
    private int isFree = 0; //专家是否免费提问  1:免费    0:收费

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qa_question_main);
        // initView must run before initData, because the network callbacks started by initData
        // write into the views that initView binds.
        initView();
        initData();
    }

    /**
     * Called from initView once the views are bound. It also sets expertCharge to the cached
     * platform price and reads checkable and expertId, so both are set before getExpertList
     * compares ids.
     */
    private void initHead() {
        initHeader("提问");
        rightImg.setVisibility(View.VISIBLE);
        // The white theme uses the share icon unchanged; other themes tint it white.
        if (shouldWhiteTheme()) {
            rightImg.setImageResource(R.drawable.ic_share);
        } else {
            rightImg.setImageDrawable(ViewUtil.tintWhite(getResources().getDrawable(R.drawable.ic_share)));
        }
        rightImg.setOnClickListener(this);
        rightSecondImg.setVisibility(View.VISIBLE);
        rightSecondImg.setImageResource(R.drawable.icon_question);
        rightSecondImg.setOnClickListener(this);
        expertCharge = AppConfig.qaPlatformPrice;
        checkable = getIntent().getBooleanExtra("checkable", true);
        expertId = getIntent().getStringExtra("expertId");
        if (TextUtils.isEmpty(expertId)) {
            expertId = "0";
        }
    }

    private void initView() {
        inputTxt = findViewById(R.id.input_txt);
        voiceDurationTxt = findViewById(R.id.voice_duration_txt);
        voiceLayout = findViewById(R.id.voice_layout);
        picGridview = findViewById(R.id.pic_gridview);
        notChooseLayout = findViewById(R.id.not_choose_layout);
        expertHeadImg = findViewById(R.id.expert_head_img);
        expertNameTxt = findViewById(R.id.expert_name_txt);
        rvTag = findViewById(R.id.rv_tag);
        expertInfoTxt = findViewById(R.id.expert_info_txt);
        expertLayout = findViewById(R.id.expert_layout);
        moneyTxt = findViewById(R.id.money_txt);
        moneyTag1Txt = findViewById(R.id.money_tag1_txt);
        moneyTag2Txt = findViewById(R.id.money_tag2_txt);
        moneyTag3Txt = findViewById(R.id.money_tag3_txt);
        askBtn = findViewById(R.id.ask_btn);
        questionLayout = findViewById(R.id.question_layout);
        triImg = findViewById(R.id.tri_img);
        llExtra = findViewById(R.id.ll_extra);
        initHead();
        askBtn.setOnClickListener(this);
        notChooseLayout.setOnClickListener(this);
        expertLayout.setOnClickListener(this);
        moneyTag1Txt.setOnClickListener(this);
        moneyTag2Txt.setOnClickListener(this);
        moneyTag3Txt.setOnClickListener(this);
        // Only the first two preset tags get a label here; the numbers match the 10 and 50 that
        // setExtraCharge adds.
        moneyTag1Txt.setText("+10" + Constants.xnbName);
        moneyTag2Txt.setText("+50" + Constants.xnbName);
        questionLayout.setOnClickListener(this);
        voiceLayout.setOnClickListener(this);
        backImg.setOnClickListener(this);
        picAdapter = new QAPicGridAdapter(this, imageList);
        picGridview.setAdapter(picAdapter);
        // The previews start hidden and are shown only by a ReplyHideEvent that carries content.
        picGridview.setVisibility(View.GONE);
        voiceLayout.setVisibility(View.GONE);
        inputTxt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The listener keeps a scroll from opening the editor. ACTION_DOWN records the y
                // position, and ACTION_UP within 3 px of it counts as a tap: down at 100 and up at
                // 102 opens the editor, while up at 110 is treated as a scroll and left to the
                // EditText.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    scrollY = motionEvent.getY();
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP && Math.abs(motionEvent.getY() - scrollY) < 3) {
                    //按下和抬起的都在同一个地方，说明是点击

                    if (replyFragment == null || !replyFragment.isAdded()) {
                        // A new fragment is made only when none exists or the current one is not
                        // added, for example after the detach in the QAEvent handler; otherwise
                        // the existing draft is reused.
                        replyFragment = ReplyFragment.getInstance("", String.valueOf(0), false);
                    }
                    // commitAllowingStateLoss lets the transaction go through even after the
                    // activity state has been saved.
                    getSupportFragmentManager().beginTransaction().replace(R.id.fragment_layout, replyFragment).show(replyFragment).commitAllowingStateLoss();
                    return true;
                } else {
                    //滚动，
                    return false;
                }
                // Reached after ACTION_DOWN; returning false leaves the gesture to the EditText so
                // it can still scroll.
                return false;
            }
        });

    }

    private void initData() {
        // The expert list is requested from inside this call's callback, so the floor price is
        // always in place before any expert price replaces it.
        getLeastPrice();   //获取平台底价
    }

    @Subscribe
    public void onEvent(ReplyHideEvent event){
        if (event.isContentEmpty()) {
            // The placeholder is written as real text, and onClick compares against this exact
            // string to detect an empty question, so both strings must stay the same.
            inputTxt.setText("请输入问题");
            inputTxt.setVisibility(View.VISIBLE);
            picGridview.setVisibility(View.GONE);
            voiceLayout.setVisibility(View.GONE);
            askBtn.setBackgroundResource(R.drawable.shape_corner_round_gray_dark);
            askBtn.setClickable(false);
        } else {
            askBtn.setBackgroundResource(R.drawable.shape_corner_round_primary);
            askBtn.setClickable(true);
            // The ask button has already been enabled at this point, so a missing fragment leaves
            // the previews as they were.
            if (replyFragment == null) {
                return;
            }
            inputTxt.setText(replyFragment.getInputString());
            if (!TextUtils.isEmpty(replyFragment.getInputString())) {
                inputTxt.setVisibility(View.VISIBLE);
            } else {
                inputTxt.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(replyFragment.getVoice())) {
                voiceLayout.setVisibility(View.VISIBLE);
                voiceDurationTxt.setText(replyFragment.getVoiceDuration());
            } else {
                voiceLayout.setVisibility(View.GONE);
            }
            if (replyFragment.getImageList() != null && replyFragment.getImageList().size() > 0) {
                picGridview.setVisibility(View.VISIBLE);
                // The preview images are replaced rather than appended, so repeated events don't
                // duplicate them.
                picAdapter.getList().clear();
                picAdapter.getList().addAll(replyFragment.getImageList());
                picAdapter.notifyDataSetChanged();
            } else {
                picGridview.setVisibility(View.GONE);
            }
        }
    }

    public void showPayDialog() {
        // Submission starts only from onOkClick, after the coin purchase dialog for totalCharge is
        // confirmed; cancelling does nothing.
        DialogShow.virtualCoinBuyDialog(this, 2, String.valueOf(totalCharge), "问答提问", "", "1", "", new DialogShow.ICallBack() {
            @Override
            public void onOkClick() {
                //提交问题
                if (replyFragment != null) {
                    // When voice or images exist the upload is started first, and sendComment is
                    // then called in every case.
                    if (!TextUtils.isEmpty(replyFragment.getVoice()) || (replyFragment.getImageList() != null && replyFragment.getImageList().size() > 0)) {
                        //有图片和音频，则先上传，再评论
                        replyFragment.sendFileToServer();
                    }
                    replyFragment.sendComment();
                }
            }
            @Override
            public void onCancel() {
            }
        });
    }

    @Subscribe
    public void onEvent(QAShowPayDialogEvent event) {

    }

    @Subscribe
    public void onEvent(QAEvent event) {
        // Type "0" is the success case. The fragment is detached so that isAdded() turns false and
        // the next tap makes a fresh editor, then the screen closes.
        if (String.valueOf(0).equals(event.getType())) {
            //提问成功
            InputMethodUtils.hide(this);
            getSupportFragmentManager().beginTransaction().detach(replyFragment).commitAllowingStateLoss();
            inputTxt.setText("请输入问题");
            YToast.shortToast(this, "提问成功，请等待专家回答");
            finish();
        }
    }


    /**
     * Used by both the system back button and the header back icon. It asks for confirmation only
     * when a fragment exists and holds content; otherwise it finishes at once.
     */
    private void openExitDialog() {
        //空判断
        if (replyFragment != null && !replyFragment.getIsEmpty()) {
            DialogShow.dialogShow(this, "是否放弃输入？", "", "放弃", "再想想", new DialogShow.ICallBack() {
                @Override
                public void onOkClick() {
                    InputMethodUtils.hide(QAQuestionActivity.this);
                    finish();
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            finish();
        }

    }

    // 获取专家列表
    private void getExpertList() {
        // Refills expertList from the server. In locked mode it applies the matching expert's
        // price and free flag, shows the expert card, and makes the card unclickable with the
        // arrow hidden so the picker can't open. If no id matches, the no-expert layout stays.
        QAApi api = new QAApi();
        api.getExpertList(this, "", new AppCallBack<QAExpertListBean>(this) {
            @Override
            public void onNull() {
                super.onNull();
            }
            @Override
            public void onResultOk(QAExpertListBean bean) {
                super.onResultOk(bean);
                // A null result leaves the previous list and selection as they were.
                if (bean.getCon() != null) {
                    expertList.clear();
                    expertList.addAll(bean.getCon());
                    if (!checkable) {
                        //选中固定专家，设置不可点击
                        for (int i = 0; i < expertList.size(); i++) {
                            if (expertList.get(i).getExpertId().equals(expertId)) {
                                //选择该专家
                                expertCharge = expertList.get(i).getMinCharge();
                                notChooseLayout.setVisibility(View.GONE);
                                expertLayout.setVisibility(View.VISIBLE);
                                initExpertLayout(expertList.get(i));
                                expertLayout.setClickable(false);
                                triImg.setVisibility(View.GONE);
                                isFree = expertList.get(i).getIsFree();
                                setChangeMoney();
                            }
                        }
                    }
                }
            }
        });
    }
    // 获取问答配置中的平台底价
    private void getLeastPrice() {
        // Scans the config entries for type 41, parses its value with Long.parseLong into the
        // app-wide AppConfig.qaPlatformPrice and into expertCharge, then reprices. It always
        // chains to getExpertList, so a locked expert's price overrides the floor: floor 5 and
        // expert minimum 20 leave expertCharge at 20.
        QAApi api = new QAApi();
        api.getQAConfig(this, new AppCallBack<QAConfigBean>(this) {
            @Override
            public void onNull() {
                super.onNull();
            }

            @Override
            public void onResultOk(QAConfigBean bean) {
                super.onResultOk(bean);
                for (int i = 0; i < bean.getCon().size(); i++) {
                    if (bean.getCon().get(i).getType() == 41) {
                        //平台底价
                        AppConfig.qaPlatformPrice = Long.parseLong(bean.getCon().get(i).getValue());
                        expertCharge = AppConfig.qaPlatformPrice;
                        setChangeMoney();
                    }
                }
                getExpertList();
            }
        });
    }

    /**
     * 显示专家选择对话框
     */
    private void showExpertListDialog() {
        // The dialog is built once and reused; its listener always dismisses it, applies either
        // the platform price with id "0" or the chosen expert, and then reprices.
        if (dialog == null) {
            dialog = new QAExpertListDialog(this, new QAExpertListAdapter.OnExpertSelectedListener() {
                @Override
                public void onExpertSelected(QAExpertBean expert) {
                    dialog.dismiss();
                    if (expert == null) {
                        //选择未选择
                        expertCharge = AppConfig.qaPlatformPrice;
                        expertId = "0";
                        isFree = 0;
                        notChooseLayout.setVisibility(View.VISIBLE);
                        expertLayout.setVisibility(View.GONE);
                    } else {
                        //选择该专家
                        expertCharge = expert.getMinCharge();
                        expertId = expert.getExpertId();
                        notChooseLayout.setVisibility(View.GONE);
                        expertLayout.setVisibility(View.VISIBLE);
                        initExpertLayout(expert);
                        isFree = expert.getIsFree();
                    }
                    setChangeMoney();
                }
            });
            dialog.show(getSupportFragmentManager(), "QAQuestionActivity");
        } else {
            dialog.show(getSupportFragmentManager(), "QAQuestionActivity");
        }
    }

    // 初始化专家布局
    private void initExpertLayout(QAExpertBean expert) {
        // Loads the expert icon as a 48x48 circle with a default head placeholder, then builds a
        // fresh horizontal tag list from the expert's classify list.
        YPic.with(this).into(expertHeadImg).resize(48, 48).shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.qa_ic_expert_head_default).load(expert.getExpertIcon());
        expertNameTxt.setText(expert.getExpertName());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The spacing is 3 times Screen.density, so 6 at a density of 2, cast to int.
        if (rvTag.getItemDecorationCount() == 0) {
            rvTag.addItemDecoration(new SpacesItemDecoration((int) (3 * Screen.density)));
        }
        rvTag.setLayoutManager(manager);
        QATagAdapter adapter = new QATagAdapter(this,expert.getClassifyList());
        rvTag.setAdapter(adapter);
        expertInfoTxt.setText(expert.getIntro());
    }

    // 三个标签点击后状态
    private void setExtraCharge(int index) {
        moneyTag1Txt.setBackgroundResource(R.drawable.shape_corner_blue_empty);
        moneyTag2Txt.setBackgroundResource(R.drawable.shape_corner_blue_empty);
        moneyTag3Txt.setBackgroundResource(R.drawable.shape_corner_blue_empty);
        moneyTag1Txt.setTextColor(getResources().getColor(R.color.bg_shape_blue));
        moneyTag2Txt.setTextColor(getResources().getColor(R.color.bg_shape_blue));
        moneyTag3Txt.setTextColor(getResources().getColor(R.color.bg_shape_blue));
        if (index == 2) {
            //手动输入
            moneyTag3Txt.setBackgroundResource(R.drawable.shape_corner_red_empty);
            moneyTag3Txt.setTextColor(getResources().getColor(R.color.bg_shape_red));
            DialogShow.inputMoneydialogShow(this, new DialogShow.IInputMoneyCallBack() {

                @Override
                public void onConfirm(String s) {
                    // An empty entry counts as no extra charge and un-highlights the tag; any
                    // other text is parsed with Long.parseLong.
                    if (TextUtils.isEmpty(s)) {
                        moneyTag3Txt.setBackgroundResource(R.drawable.shape_corner_blue_empty);
                        moneyTag3Txt.setTextColor(getResources().getColor(R.color.bg_shape_blue));
                        extraCharge = 0;
                    } else {
                        extraCharge = Long.parseLong(s);
                    }
                    setChangeMoney();
                }

                @Override
                public void onCancel(String s) {
                    extraCharge = 0;
                    setChangeMoney();
                    moneyTag3Txt.setBackgroundResource(R.drawable.shape_corner_blue_empty);
                    moneyTag3Txt.setTextColor(getResources().getColor(R.color.bg_shape_blue));
                }
            });
            // Clearing the index means a later tap on a preset tag selects it instead of toggling
            // it off.
            extraIndex = -1;
            return;
        } else {
            // Tapping tag 1 sets extraCharge to 50 and extraIndex to 1; tapping it again sets them
            // back to 0 and -1, and the tag stays blue from the reset above.
            if (extraIndex == index) {
                extraCharge = 0;
                extraIndex = -1;
            } else {
                if (index == 0) {
                    extraCharge = 10;
                    moneyTag1Txt.setBackgroundResource(R.drawable.shape_corner_red_empty);
                    moneyTag1Txt.setTextColor(getResources().getColor(R.color.bg_shape_red));
                } else if (index == 1) {
                    extraCharge = 50;
                    moneyTag2Txt.setBackgroundResource(R.drawable.shape_corner_red_empty);
                    moneyTag2Txt.setTextColor(getResources().getColor(R.color.bg_shape_red));
                }
                extraIndex = index;
            }
        }
        setChangeMoney();
    }

    // 设置金额
    private void setChangeMoney() {
        // A free expert forces the total to 0 and hides the extra-charge row but leaves
        // extraCharge as it is, so switching to a paid expert brings the earlier extra back. When
        // paid, an expert minimum of 20 plus tag 1 gives 70.
        if (isFree == 1) {
            //免费提问
            moneyTxt.setText("支付" + Constants.xnbName + "：: 免费提问");
            llExtra.setVisibility(View.GONE);
            totalCharge = 0;
        } else {
            //收费提问
            totalCharge = expertCharge + extraCharge;
            moneyTxt.setText("支付" + Constants.xnbName + "：" + totalCharge);
            llExtra.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //停止播放音频
        if (PlayerService.getInstance() != null) {
            PlayerService.getInstance().stopVoice();
        }
    }
    @Override
    public void onBackPressed() {
        // Sends back presses through the discard-draft confirmation instead of finishing straight
        // away.
        openExitDialog();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen leaves the foreground.
        InputMethodUtils.hide(this);
    }
    @Override
    public void onClick(View v) {
        // One listener serves every clickable view, matched by identity.
        if (v == rightSecondImg) {
            //问答须知
            startActivity(new Intent(QAQuestionActivity.this, QAUserNoticeActivity.class));
        } else if (v == notChooseLayout) {
            //未选择专家，显示弹窗
            showExpertListDialog();
        } else if (v == expertLayout) {
            //显示弹窗
            showExpertListDialog();
        } else if (v == moneyTag1Txt) {
            setExtraCharge(0);
        } else if (v == moneyTag2Txt) {
            setExtraCharge(1);
        } else if (v == moneyTag3Txt) {
            setExtraCharge(2);
        } else if (v == questionLayout) {
            //点击评论问题，加载fragment
            if (replyFragment == null || !replyFragment.isAdded()) {
                replyFragment = ReplyFragment.getInstance("", String.valueOf(0), false);
            }
            // Same reuse rule as the input's tap handler: the fragment is replaced into
            // fragment_layout and shown.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_layout, replyFragment).show(replyFragment).commitAllowingStateLoss();
        } else if (v == askBtn) {
            // Asking is refused when there is no fragment or the input still holds the
            // placeholder. A voice-only draft passes, because the hide event sets the input to the
            // fragment's empty text.
            if (replyFragment == null || "请输入问题".equals(inputTxt.getText().toString())) {
                YToast.shortToast(QAQuestionActivity.this, "内容不能为空");
            } else {
                showPayDialog();
            }
        } else if (v == voiceLayout) {
            //播放音频
            if (replyFragment != null && !TextUtils.isEmpty(replyFragment.getVoice())) {
                // Playback is requested by posting a VoiceEvent with the fragment's voice URL on
                // the default EventBus.
                VoiceEvent event = new VoiceEvent();
                event.setUrl(replyFragment.getVoice());
                EventBus.getDefault().post(event);
            }
        } else if (v == backImg) {
            openExitDialog();
        } else if (v == rightImg) {
            // Shares the generic ask page rather than a specific question, so the expert and
            // question fields are blank or "0", and the link is UMENG_SHARE_IP followed by a fixed
            // path.
            ShareBean shareBean = new ShareBean();
            shareBean.setExpertName("");
            shareBean.setQuestionID("0");
            shareBean.setQuestionType("4");
            shareBean.setPrice("");
            shareBean.setExpertQANum("");
            shareBean.setExpertId("");
            shareBean.setCorrelateId("");
            shareBean.setObjType(null);
            shareBean.setVoidType(4);
            shareBean.setShowCollect(0);
            shareBean.setShowRefresh(0);
            shareBean.setShowBackHome(0);
            String messageBody = "/askQuestion?providerCode=3010&version=6.5.0";
            shareBean.setShareUrl(HttpClentLinkNet.UMENG_SHARE_IP + messageBody);
            ShareDialog.showDialog(this,shareBean,null,null);
        }
    }
}
