/*
 * Screen where the user writes a paid question of up to 300 characters, attaches up to three
 * gallery images, and optionally picks an expert and an extra reward before paying with virtual
 * coin. On start it loads the Q&A config to get the base platform price, and only then loads the
 * expert list. When the screen is opened locked to one expert, it preselects that expert from the
 * list and blocks changing it. Price state sits in expertCharge, extraCharge and isFree, and
 * setChangeMoney folds them into the static totalCharge that is shown and sent. Submitting runs
 * through the pay dialog, then background image compression, a handler hop back to the main thread
 * and an upload, before sendQusetion posts a QAEvent and finishes.
 */
package com.dravovel.xlyt.module.newqa.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.net.YFile;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.qa.QAApi;
import com.dravovel.xlyt.Api.qa.model.AlipayOrderBean;
import com.dravovel.xlyt.Api.qa.model.QAConfigBean;
import com.dravovel.xlyt.Api.qa.model.QAExpertBean;
import com.dravovel.xlyt.Api.qa.model.QAExpertListBean;
import com.dravovel.xlyt.Api.qa.model.ReplyResultBean;
import com.dravovel.xlyt.Api.upload.MediaUploadApi;
import com.dravovel.xlyt.Api.upload.MediaUploadBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.common.PhotoAdapter;
import com.dravovel.xlyt.components.imageselect.ImageSelectCallBack;
import com.dravovel.xlyt.components.imageselect.ImageSelectUtil;
import com.dravovel.xlyt.constant.AppConfig;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.qa.QATagAdapter;
import com.dravovel.xlyt.module.qa.event.QAEvent;
import com.dravovel.xlyt.module.share.ShareBean;
import com.dravovel.xlyt.module.share.ShareDialog;
import com.dravovel.xlyt.module.single.SpacesItemDecoration;
import com.dravovel.xlyt.util.BitmapUtil;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.view.AtMostGridView;
import com.dravovel.xlyt.view.dialog.DialogShow;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QANewQuestionActivity extends AppActivity implements View.OnClickListener {

    EditText contentEt;
    TextView remainsTv;
    AtMostGridView gridView;
    LinearLayout chooseExpertLl;
    LinearLayout llExtra;
    RelativeLayout expertRl;
    TextView moneyNumTv;
    TextView moneyTag1;
    TextView moneyTag2;
    TextView moneyTag3;
    TextView moneyTag4;
    TextView moneyTag5;
    TextView moneyTag6;
    Button askBtn;
    ImageView expertHeadIv;
    TextView expertNameTv;
    RecyclerView rvTag;
    TextView expertInfoTv;
    ImageView dropDownIv;

    /**
     * Cap on attached images; the gallery is asked for MAX_NUM minus what is already chosen.
     */
    private static final int MAX_NUM = 3;
    /**
     * Only setChangeMoney recomputes this; being static, it is shared by every instance of this
     * activity and outlives each one.
     */
    public static long totalCharge;
    /**
     * expertCharge starts at the platform price and is replaced by an expert's minimum charge when
     * one is picked; extraCharge is the reward add-on, 0 when nothing is selected.
     */
    private long expertCharge, extraCharge = 0;
    /**
     * 1 marks a free question: setChangeMoney then forces the total to 0 and hides the reward row.
     */
    private int isFree = 0;
    /**
     * "0" stands for no specific expert and is sent as the recommended expert id; static like
     * totalCharge.
     */
    public static String expertId = "0";
    /**
     * False when the activity is launched for a fixed expert; the expert-list response then
     * preselects that expert and makes the expert row unclickable.
     */
    private boolean checkable = false;

    /**
     * Index (0-4) of the highlighted preset reward tag, or -1 for none; it lets a second tap on
     * the same tag switch it off.
     */
    private int extraIndex = -1;
    private PhotoAdapter photoAdapter;
    /**
     * Holds the AlbumFile objects returned by the gallery and is shared with photoAdapter;
     * compressImages casts each entry back to AlbumFile.
     */
    private List<Object> curImages = new ArrayList<>();
    /**
     * Temporary folder for compressed copies; files are named by index, so a later submission
     * overwrites the earlier copies.
     */
    private final String filePath = Environment.getExternalStorageDirectory()
            .getAbsoluteFile() + "/yuntingtemp";

    /**
     * Filled on the compression thread and read on the main thread by uploadImages once the
     * handler fires.
     */
    private List<YFile> fileList = new ArrayList<>();
    private List<QAExpertBean> expertList = new ArrayList<>();

    // 专家列表
    private QANewExpertListDialog dialog;

    /**
     * initHead runs before initData because it sets expertCharge and expertId, which the network
     * callbacks started by initData read and overwrite.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qa_new_question);
        contentEt = findViewById(R.id.et_question_content);
        gridView = findViewById(R.id.grid_view);
        remainsTv = findViewById(R.id.tv_remains);
        chooseExpertLl = findViewById(R.id.ll_choose_expert);
        llExtra = findViewById(R.id.ll_extra);
        expertRl = findViewById(R.id.rl_expert);

        moneyNumTv = findViewById(R.id.tv_money_num);
        moneyTag1 = findViewById(R.id.tv_money_tag1);
        moneyTag2 = findViewById(R.id.tv_money_tag2);
        moneyTag3 = findViewById(R.id.tv_money_tag3);
        moneyTag4 = findViewById(R.id.tv_money_tag4);
        moneyTag5 = findViewById(R.id.tv_money_tag5);
        moneyTag6 = findViewById(R.id.tv_money_tag6);
        askBtn = findViewById(R.id.btn_ask);

        expertHeadIv = findViewById(R.id.iv_head);
        expertNameTv = findViewById(R.id.tv_expert_name);
        rvTag = findViewById(R.id.rv_tag);
        expertInfoTv = findViewById(R.id.tv_expert_info);
        dropDownIv = findViewById(R.id.iv_show_expert_list);

        initHead();
        initView();
        initData();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen loses the foreground.
        InputMethodUtils.hide(this);
    }

    private void initHead() {
        initHeader("提问");
        rightImg.setVisibility(View.VISIBLE);
        if (shouldWhiteTheme()) {
            rightImg.setImageResource(R.drawable.ic_share);
            rightSecondImg.setImageResource(R.drawable.icon_question_black);
        } else {
            rightImg.setImageDrawable(ViewUtil.tintWhite(getResources().getDrawable(R.drawable.ic_share)));
            rightSecondImg.setImageResource(R.drawable.icon_question);
        }
        rightImg.setOnClickListener(this);

        rightSecondImg.setVisibility(View.VISIBLE);
        rightSecondImg.setOnClickListener(this);

        // Uses the cached platform price until the config response from getLeastPrice replaces it.
        expertCharge = AppConfig.qaPlatformPrice;
        // Defaults to true, so the user can pick an expert unless the caller passes false.
        checkable = getIntent().getBooleanExtra("checkable", true);
        expertId = getIntent().getStringExtra("expertId");
        // A missing or empty extra falls back to "0", meaning no specific expert.
        if (TextUtils.isEmpty(expertId)) {
            expertId = "0";
        }
    }

    private void initData() {
        getLeastPrice();
    }

    private void initView() {
        askBtn.setOnClickListener(this);
        moneyTag1.setOnClickListener(this);
        moneyTag2.setOnClickListener(this);
        moneyTag3.setOnClickListener(this);
        moneyTag4.setOnClickListener(this);
        moneyTag5.setOnClickListener(this);
        moneyTag6.setOnClickListener(this);

        chooseExpertLl.setOnClickListener(this);
        expertRl.setOnClickListener(this);

        // Limits the question to 300 characters and keeps the remaining count shown in remainsTv.
        StringUtils.showRemainsLength(contentEt, remainsTv, 300, 0);
        contentEt.addTextChangedListener(textWatcher);

        photoAdapter = new PhotoAdapter(this, curImages, MAX_NUM);
        gridView.setAdapter(photoAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a tap on the cell just past the last image opens the gallery; taps on
                // existing images do nothing.
                if (position == curImages.size()) {
                    InputMethodUtils.hide(QANewQuestionActivity.this);
                    // For example, with one image already chosen the gallery allows two more.
                    ImageSelectUtil.openGallery(permissionVerifyUtil, QANewQuestionActivity.this, MAX_NUM - curImages.size(), new ImageSelectCallBack() {

                        @Override
                        public void onResultOK(ArrayList<AlbumFile> result) {
                            // New picks are appended to the existing ones, so the adapter shows
                            // old and new together.
                            curImages.addAll(result);
                            photoAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });

    }

    // 查询专家列表
    private void getExpertList() {
        new QAApi().getExpertList(this, "", new AppCallBack<QAExpertListBean>(this) {
            @Override
            public void onNull() {
                super.onNull();
            }

            @Override
            public void onResultOk(QAExpertListBean bean) {
                super.onResultOk(bean);
                // A null list leaves the previous expertList untouched.
                if (bean.getCon() != null) {
                    expertList.clear();
                    expertList.addAll(bean.getCon());

                    // Only the locked mode searches the list; in normal mode the list is loaded
                    // but nothing is preselected.
                    if (!checkable) {
                        for (int i = 0; i < expertList.size(); i++) {
                            // Matching is by expert id. The loop does not stop at the first match,
                            // so if ids repeat, the last match wins.
                            if (expertList.get(i).getExpertId().equals(expertId)) {
                                expertCharge = expertList.get(i).getMinCharge();

                                chooseExpertLl.setVisibility(View.GONE);
                                expertRl.setVisibility(View.VISIBLE);
                                dropDownIv.setVisibility(View.GONE);
                                initExpertLayout(expertList.get(i));
                                // Keeps the user from opening the expert picker and changing the
                                // fixed expert.
                                expertRl.setClickable(false);
                                isFree = expertList.get(i).getIsFree();
                                setChangeMoney();
                            }
                        }
                    }
                }
            }
        });
    }

    // 查询最低价格
    private void getLeastPrice() {
        // The config entry whose type is 41 supplies the platform price as a string; parseLong
        // throws if that value is not numeric.
        new QAApi().getQAConfig(this, new AppCallBack<QAConfigBean>(this) {
            @Override
            public void onNull() {
                super.onNull();
            }

            @Override
            public void onResultOk(QAConfigBean bean) {
                super.onResultOk(bean);
                for (int i = 0; i < bean.getCon().size(); i++) {
                    if (bean.getCon().get(i).getType() == 41) {
                        AppConfig.qaPlatformPrice = Long.parseLong(bean.getCon().get(i).getValue());
                        expertCharge = AppConfig.qaPlatformPrice;
                        setChangeMoney();
                    }
                }
                // Requested only after the config has arrived, so a locked expert's minimum charge
                // is applied after the platform price and is not overwritten by it.
                getExpertList();
            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v == askBtn) {
            // Only a truly empty field is rejected; whitespace counts as content.
            if (contentEt.getText().toString().equals("")) {
                YToast.shortToast(QANewQuestionActivity.this, "请输入您的问题");

            } else {
                showPayDialog();
            }

        } else if (v == moneyTag1) {
            // The six tags map to indexes 0-5; index 5 is the custom-amount tag.
            setExtraCharge(0);

        } else if (v == moneyTag2) {
            setExtraCharge(1);

        } else if (v == moneyTag3) {
            setExtraCharge(2);

        } else if (v == moneyTag4) {
            setExtraCharge(3);

        } else if (v == moneyTag5) {
            setExtraCharge(4);

        } else if (v == moneyTag6) {
            setExtraCharge(5);

        } else if (v == chooseExpertLl) {
            showExpertListDialog();

        } else if (v == expertRl) {
            showExpertListDialog();

        } else if (v == rightSecondImg) {
            startActivity(new Intent(this, QANewUserNoticeActivity.class));

        } else if (v == rightImg) {
            // Builds a share card for the ask-question page itself, so every expert and question
            // field is left blank or "0".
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
            shareBean.setShareUrl(HttpClentLinkNet.UMENG_SHARE_IP + "/askQuestion?providerCode=3010&version=6.5.0");
            ShareDialog.showDialog(this, shareBean, null, null);
        }
    }

    // 选择追加金额，index 为 5 时弹出自定义金额输入框
    private void setExtraCharge(int index) {
        // Every tag is first reset to the unselected look, then only the chosen one is highlighted
        // below.
        moneyTag1.setBackgroundResource(R.drawable.shape_corner_round_gray_light);
        moneyTag2.setBackgroundResource(R.drawable.shape_corner_round_gray_light);
        moneyTag3.setBackgroundResource(R.drawable.shape_corner_round_gray_light);
        moneyTag4.setBackgroundResource(R.drawable.shape_corner_round_gray_light);
        moneyTag5.setBackgroundResource(R.drawable.shape_corner_round_gray_light);
        moneyTag6.setBackgroundResource(R.drawable.shape_corner_round_gray_light);

        moneyTag1.setTextColor(getResources().getColor(R.color.text_gray));
        moneyTag2.setTextColor(getResources().getColor(R.color.text_gray));
        moneyTag3.setTextColor(getResources().getColor(R.color.text_gray));
        moneyTag4.setTextColor(getResources().getColor(R.color.text_gray));
        moneyTag5.setTextColor(getResources().getColor(R.color.text_gray));
        moneyTag6.setTextColor(getResources().getColor(R.color.text_gray));

        // The custom tag opens an amount dialog and returns at once; extraCharge keeps its old
        // value until the dialog's confirm or cancel callback sets it and refreshes the total.
        if (index == 5) {
            moneyTag6.setBackgroundResource(R.drawable.shape_corner_round_primary);
            moneyTag6.setTextColor(getResources().getColor(R.color.white));

            DialogShow.inputMoneydialogShow(QANewQuestionActivity.this, new DialogShow.IInputMoneyCallBack() {
                @Override
                public void onConfirm(String xuanNumber) {
                    // Confirming an empty input counts as no reward and un-highlights the custom
                    // tag. Any other input goes through parseLong, which throws on non-numeric
                    // text.
                    if (TextUtils.isEmpty(xuanNumber)) {
                        moneyTag6.setBackgroundResource(R.drawable.shape_corner_round_gray_light);
                        moneyTag6.setTextColor(getResources().getColor(R.color.text_gray));
                        extraCharge = 0;

                    } else {
                        extraCharge = Long.parseLong(xuanNumber);
                    }
                    setChangeMoney();
                }

                @Override
                public void onCancel(String checkedValue) {
                    extraCharge = 0;
                    setChangeMoney();
                    moneyTag6.setBackgroundResource(R.drawable.shape_corner_round_gray_light);
                    moneyTag6.setTextColor(getResources().getColor(R.color.text_gray));
                }
            });

            // Clearing the preset index means the next preset tap selects its tag instead of
            // toggling it off.
            extraIndex = -1;
            return;
        }

        // Tapping the highlighted tag again deselects it. For example, tag2 gives extra 500 with
        // index 1; a second tap gives extra 0 with index -1, and all tags stay gray from the reset
        // above.
        if (extraIndex == index) {
            extraCharge = 0;
            extraIndex = -1;

        } else {
            // Preset rewards for indexes 0-4 are 100, 500, 1000, 3000 and 10000.
            if (index == 0) {
                extraCharge = 100;
                moneyTag1.setBackgroundResource(R.drawable.shape_corner_round_primary);
                moneyTag1.setTextColor(getResources().getColor(R.color.white));

            } else if (index == 1) {
                extraCharge = 500;
                moneyTag2.setBackgroundResource(R.drawable.shape_corner_round_primary);
                moneyTag2.setTextColor(getResources().getColor(R.color.white));

            } else if (index == 2) {
                extraCharge = 1000;
                moneyTag3.setBackgroundResource(R.drawable.shape_corner_round_primary);
                moneyTag3.setTextColor(getResources().getColor(R.color.white));

            } else if (index == 3) {
                extraCharge = 3000;
                moneyTag4.setBackgroundResource(R.drawable.shape_corner_round_primary);
                moneyTag4.setTextColor(getResources().getColor(R.color.white));

            } else if (index == 4) {
                extraCharge = 10000;
                moneyTag5.setBackgroundResource(R.drawable.shape_corner_round_primary);
                moneyTag5.setTextColor(getResources().getColor(R.color.white));

            }
            extraIndex = index;
        }
        setChangeMoney();
    }

    /**
     * 更新支付金额显示
     */
    private void setChangeMoney() {
        // For example, expertCharge 200 with tag2 selected (500) shows 700 followed by the
        // currency name; with isFree 1 the total is 0 whatever the reward.
        if (isFree == 1) {
            moneyNumTv.setText("支付金额：免费提问");
            llExtra.setVisibility(View.GONE);
            totalCharge = 0;

        } else {
            totalCharge = expertCharge + extraCharge;
            moneyNumTv.setText("支付金额：" + totalCharge + Constants.xnbName);
            llExtra.setVisibility(View.VISIBLE);
        }
    }

    // 显示专家列表
    private void showExpertListDialog() {
        // The dialog and its listener are created once and reused, so later shows keep the same
        // callback.
        if (dialog == null) {
            dialog = new QANewExpertListDialog(this, new QANewExpertListAdapter.OnExpertItemClickListener() {
                @Override
                public void onExpertItemClick(QAExpertBean item) {
                    dialog.dismiss();
                    // A null item means the user chose no specific expert: the platform price and
                    // id "0" come back, and the generic chooser row is shown again.
                    if (item == null) {
                        expertCharge = AppConfig.qaPlatformPrice;
                        expertId = "0";

                        chooseExpertLl.setVisibility(View.VISIBLE);
                        expertRl.setVisibility(View.GONE);

                    } else {
                        expertCharge = item.getMinCharge();
                        expertId = item.getExpertId();

                        chooseExpertLl.setVisibility(View.GONE);
                        expertRl.setVisibility(View.VISIBLE);
                        isFree = item.getIsFree();
                        initExpertLayout(item);
                    }
                    setChangeMoney();
                }
            });
            dialog.show(getSupportFragmentManager(), "QANewQuestionActivity");
        } else {
            dialog.show(getSupportFragmentManager(), "QANewQuestionActivity");
        }
    }

    // init选中的专家layout
    private void initExpertLayout(QAExpertBean bean) {
        // Loads the expert's avatar as a 42x42 circle, using a default head image while it loads.
        YPic.with(this)
                .into(expertHeadIv)
                .resize(42, 42)
                .shape(YPic.Shape.CIRCLE)
                .placeHolder(R.drawable.qa_ic_expert_head_default)
                .load(bean.getExpertIcon());

        expertNameTv.setText(bean.getExpertName());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The same RecyclerView is reused each time an expert is picked, so the spacing decoration
        // is added only once; adding it again would stack the gaps.
        if (rvTag.getItemDecorationCount() == 0) {
            rvTag.addItemDecoration(new SpacesItemDecoration((int) (3 * Screen.density)));
        }
        rvTag.setLayoutManager(linearLayoutManager);
        // A fresh tag adapter is set for each selection, so the previous expert's tags are
        // replaced.
        QATagAdapter qaTagAdapter = new QATagAdapter(this, bean.getClassifyList());
        rvTag.setAdapter(qaTagAdapter);

        expertInfoTv.setText(bean.getIntro());
    }

    /**
     * Enables the ask button only while the question is non-empty and greys it out otherwise; it
     * reacts only after the first text change.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (contentEt.getText().toString().equals("")) {
                askBtn.setBackgroundResource(R.drawable.shape_corner_round_gray_dark);
                askBtn.setClickable(false);
            } else {
                askBtn.setBackgroundResource(R.drawable.shape_corner_round_primary);
                askBtn.setClickable(true);
            }
        }
    };

    /**
     * Shows the virtual-coin purchase dialog for totalCharge. On confirm it shows a wait dialog,
     * then either sends the question without images or starts the compress-and-upload path.
     */
    public void showPayDialog() {
        DialogShow.virtualCoinBuyDialog(this, 2, String.valueOf(totalCharge), "问答提问", "", "1", "",
                new DialogShow.ICallBack() {
                    @Override
                    public void onOkClick() {
                        DialogUtils.showWaitDialog(QANewQuestionActivity.this, "加载中...");
                        if (curImages.size() == 0) {
                            sendQusetion("");
                        } else {
                            compressImages();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }

                });
    }

    /**
     * imgList is "" when there are no images, or the string returned by the upload. The charge
     * sent is the current totalCharge, and the type is always "0".
     */
    public void sendQusetion(String imgList) {
        String content = contentEt.getText().toString();
        String type = String.valueOf(0);
        String tuijianID = expertId;
        String chongzhi = String.valueOf(totalCharge);
        QAApi api = new QAApi();
        final String appUserID = UserInfo.getBase().getAppUserId();
        api.sendQuestionAnswer(this, chongzhi, content, tuijianID, imgList, "", type, appUserID, "",
                "", "", new AppCallBack<ReplyResultBean>(this, true) {
                    @Override
                    public void onNull() {
                        super.onNull();
                        DialogUtils.dismissDialog();
                    }

                    // On error it shows the server's message and syncs the stored balance with the
                    // one the server returns.
                    @Override
                    public void onResultError(ReplyResultBean bean) {
                        super.onResultError(bean);
                        YToast.shortToast(QANewQuestionActivity.this, bean.getDes());
                        UserInfo.setMoney(bean.getBalance());
                    }

                    @Override
                    public void onResultOk(ReplyResultBean bean) {
                        super.onResultOk(bean);

                        DialogUtils.dismissDialog();
                        YToast.shortToast(QANewQuestionActivity.this, "提问成功，请等待专家回答");
                        UserInfo.setMoney(bean.getBalance());
                        QAEvent qaEvent = new QAEvent();
                        qaEvent.setType(type);
                        qaEvent.setQuestionId(bean.getId());
                        qaEvent.setChargeType("5");
                        qaEvent.setOrderNo(bean.getAlipayOrderNo());

                        AlipayOrderBean alipayOrderBean = new AlipayOrderBean();
                        alipayOrderBean.setAlipayOrderNo(bean.getAlipayOrderNo());
                        alipayOrderBean.setId(bean.getId());
                        qaEvent.setAlipayOrderBean(alipayOrderBean);

                        EventBus.getDefault().post(qaEvent);

                        finish();

                    }
                });
    }

    /**
     * Runs off the main thread. Each image is compressed and saved as "<index>_temp.jpg"; an image
     * whose file comes back null is skipped, so fileList can hold fewer files than curImages.
     */
    private void compressImages() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                fileList.clear();
                for (int i = 0; i < curImages.size(); i++) {
                    Bitmap bm = BitmapUtil.compressBitmap(((AlbumFile) curImages.get(i)).getPath());
                    File file = BitmapUtil.saveBitmap2File(bm, filePath, i + "_temp.jpg");
                    if (file != null) {
                        YFile picSrc = new YFile("imageSrc", file.getName(), file);
                        fileList.add(picSrc);
                    }

                }
                // The handler was created on the main thread, so posting to it moves the upload
                // back there once every file is written.
                handler.sendEmptyMessage(0);
            }
        }).start();

    }

    // 图片压缩完成后在主线程上传
    private Handler handler = new Handler(new Handler.Callback() {
        // Starts the upload whatever message arrives, since only the compression thread sends to
        // this handler.
        @Override
        public boolean handleMessage(Message message) {
            uploadImages();
            return false;
        }
    });

    /**
     * Uploads the compressed files in one request; on success the returned image list goes
     * straight to sendQusetion, and on a null result the user is told to retry and the wait dialog
     * is closed.
     */
    private void uploadImages() {
        // 提交文件
        new MediaUploadApi().multiMediaUpload(this, fileList, new AppCallBack<MediaUploadBean>(this) {
            @Override
            public void onResultOk(MediaUploadBean data) {
                super.onResultOk(data);
                sendQusetion(data.getImgList());
            }

            @Override
            public void onNull() {
                super.onNull();
                YToast.shortToast(QANewQuestionActivity.this, "发布失败，请重试!");
                DialogUtils.dismissDialog();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Dismisses any wait dialog still showing so it does not outlive the activity.
        DialogUtils.dismissDialog();
        super.onDestroy();
    }
}
