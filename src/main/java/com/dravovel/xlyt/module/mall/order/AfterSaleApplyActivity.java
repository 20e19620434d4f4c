/*
 * Collects an after-sale (refund) request for one purchased item passed in the intent, checks it,
 * and submits it through MallApi before opening the finish screen. onCreate binds the views first,
 * then initView reads the "goodsInfoBean" and "type" extras, fills the goods header, computes the
 * refundable total and sets up the reason list and photo grid. Clicks store the goods status and
 * reason in fields, and the text watcher stores the amount. Submit validates these fields, shows a
 * wait dialog, then either submits at once or compresses photos on a worker thread, uploads them
 * after the handler hands control back, and submits with the returned image list.
 */
package com.dravovel.xlyt.module.mall.order;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvitor.sdk.net.YFile;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.mall.MallApi;
import com.dravovel.xlyt.Api.mall.ShoppingCartBean;
import com.dravovel.xlyt.Api.upload.MediaUploadApi;
import com.dravovel.xlyt.Api.upload.MediaUploadBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.common.PhotoAdapter;
import com.dravovel.xlyt.components.imageselect.ImageSelectCallBack;
import com.dravovel.xlyt.components.imageselect.ImageSelectUtil;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.live.chatroom.popupwindow.PopupWindowManager;
import com.dravovel.xlyt.util.BitmapUtil;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.view.AtMostGridView;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @describe: 申请售后
 */
public class AfterSaleApplyActivity extends AppActivity implements View.OnClickListener {

    private LinearLayout llRoot;
    private RelativeLayout headLayout;
    private ImageView backImg, ivClose;
    private ImageView rightImg;
    private ImageView rightSecondImg;
    private TextView rightTxt;
    private TextView rightSecondTxt;
    private TextView titleTxt;
    private View titleLine;
    private ProgressBar progressBar;

    private ImageView ivGoods;
    private TextView tvGoodsName, tvGoodsSize;
    private TextView tvReceived, tvUnreceived;

    private LinearLayout llRefundMoney;
    private EditText etRefundMoney;
    private LinearLayout llRefundReason;
    private TextView tvRefundReason;
    private EditText etDetail;
    private TextView tvNum;

    private AtMostGridView gridView;
    private PhotoAdapter photoAdapter;
    private Button btnSubmitApply;

    private ShoppingCartBean goodsInfoBean;

    /**
     * goodsStatus is "1" for received and "0" for not received, and stays null until one is
     * tapped. refundReason is the 1-based position of the chosen reason as text. refundAmount is
     * rewritten by the text watcher on every edit.
     */
    private String goodsStatus, refundAmount, refundReason, refundDescribe;
    /**
     * totalMoney is the unit amount times the bought count, and it is the upper bound that submit
     * checks the refund against.
     */
    private double totalMoney;
    private String type;

    /**
     * The order of these labels matters, because the popup position plus one is sent as the reason
     * code.
     */
    private List<String> awardList = new ArrayList<>();
    /**
     * typeStr holds the 0-based position of the current reason and is handed to the popup; "-1"
     * means nothing is chosen yet.
     */
    private String typeStr = "-1";

    /**
     * The same cap of 3 photos goes to the adapter and, as the remaining count, to the gallery
     * picker.
     */
    private static final int MAX_NUM = 3;
    /**
     * The entries are the AlbumFile objects returned by the gallery, and compressImages casts each
     * one back to AlbumFile.
     */
    private List<Object> curImages = new ArrayList<>();
    /**
     * Compressed copies are written here under fixed names built from their index, so each
     * submission overwrites the files of the previous one.
     */
    private final String filePath = Environment.getExternalStorageDirectory()
            .getAbsoluteFile() + "/yuntingtemp";

    /**
     * fileList is filled by the worker thread in compressImages and read by uploadImages only
     * after the handler message arrives.
     */
    private List<YFile> fileList = new ArrayList<>();

    /**
     * A Handler built without a looper binds to the thread that constructs the activity, so
     * uploadImages runs there and not on the compression thread. Any message starts the upload,
     * whatever its what value.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            uploadImages();
            return false;
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sale_apply);
        // initViewBean has to run first, because initView uses the views it looks up.
        initViewBean();
        initView();
    }

    private void initViewBean() {
        llRoot = (LinearLayout) findViewById(R.id.ll_root);
        headLayout = (RelativeLayout) findViewById(R.id.head_layout);

        backImg = (ImageView) findViewById(R.id.back_img);
        ivClose = (ImageView) findViewById(R.id.ivClose);
        rightImg = (ImageView) findViewById(R.id.right_img);
        rightSecondImg = (ImageView) findViewById(R.id.right_second_img);
        rightTxt = (TextView) findViewById(R.id.right_txt);
        rightSecondTxt = (TextView) findViewById(R.id.right_second_txt);
        titleTxt = (TextView) findViewById(R.id.title_txt);
        titleLine = findViewById(R.id.title_line);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        ivGoods = (ImageView) findViewById(R.id.iv_goods);
        tvGoodsName = (TextView) findViewById(R.id.tv_goods_name);
        tvGoodsSize = (TextView) findViewById(R.id.tv_goods_size);
        tvReceived = (TextView) findViewById(R.id.tv_received);
        tvUnreceived = (TextView) findViewById(R.id.tv_unreceived);

        llRefundMoney = (LinearLayout) findViewById(R.id.ll_refund_money);
        etRefundMoney = (EditText) findViewById(R.id.et_refund_money);
        llRefundReason = (LinearLayout) findViewById(R.id.ll_refund_reason);
        tvRefundReason = (TextView) findViewById(R.id.tv_refund_reason);
        etDetail = (EditText) findViewById(R.id.et_detail);
        tvNum = (TextView) findViewById(R.id.tv_num);

        gridView = (AtMostGridView) findViewById(R.id.grid_view);
        btnSubmitApply = (Button) findViewById(R.id.btn_submit_apply);

        tvReceived.setOnClickListener(this);
        tvUnreceived.setOnClickListener(this);
        llRefundReason.setOnClickListener(this);
        llRefundReason.setOnClickListener(this);
        btnSubmitApply.setOnClickListener(this);
    }

    private void initView() {
        initHeader("申请售后");
        goodsInfoBean = (ShoppingCartBean) getIntent().getSerializableExtra("goodsInfoBean");
        type = getIntent().getStringExtra("type");
        awardList.add("商品描述与实际不符");
        awardList.add("商品漏发");
        awardList.add("商品破损");
        awardList.add("卖家发错货");
        awardList.add("退运费");

        // Without a goods bean, totalMoney stays 0 and refundAmount stays null, so submit stops at
        // the amount check.
        if (goodsInfoBean != null) {
            totalMoney = goodsInfoBean.getAmount() * goodsInfoBean.getBuyCount();
            // For a free item the amount row is hidden and "0" is used, which passes the check "0
            // > 0 is false" at submit.
            if (totalMoney <= 0) {
                llRefundMoney.setVisibility(View.GONE);
                refundAmount = "0";
            } else {
                llRefundMoney.setVisibility(View.VISIBLE);
                // For example, amount 12.5 and count 2 give 25.0, which is shown formatted while
                // refundAmount holds "25.0".
                etRefundMoney.setText(String.valueOf(FormatUtil.getFormatMoney(totalMoney)));
                refundAmount = String.valueOf(totalMoney);
                etRefundMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // A min of 0 and a real max keep the watcher active, so edits keep refundAmount in
                // step with the box.
                setTextWatcher(etRefundMoney, totalMoney, 0);
            }
            tvGoodsName.setText(goodsInfoBean.getGoodsName());
            tvGoodsSize.setText(goodsInfoBean.getSkuValue());
            YPic.with(this).resize(100, 100).shape(YPic.Shape.ROUND_CORNER).into(ivGoods).load(goodsInfoBean.getGoodsCover());

        }

        StringUtils.showRemainsLength(etDetail, tvNum, 100, 0);

        photoAdapter = new PhotoAdapter(this, curImages, MAX_NUM);
        gridView.setAdapter(photoAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a tap on the position just past the last chosen photo opens the gallery,
                // and taps on photos do nothing here. With one photo chosen the gallery allows up
                // to 2 more.
                if (position == curImages.size()) {
                    InputMethodUtils.hide(AfterSaleApplyActivity.this);
                    ImageSelectUtil.openGallery(permissionVerifyUtil, AfterSaleApplyActivity.this,
                            MAX_NUM - curImages.size(), new ImageSelectCallBack() {
                                @Override
                                public void onResultOK(ArrayList<AlbumFile> result) {
                                    curImages.addAll(result);
                                    photoAdapter.notifyDataSetChanged();
                                }
                            });
                }
            }
        });

        // Moving focus to the goods name keeps both edit boxes from holding focus when the screen
        // opens.
        tvGoodsName.setFocusable(true);
        tvGoodsName.setFocusableInTouchMode(true);
        tvGoodsName.requestFocus();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_received:
                // The styles are swapped only when the status really changes: the chosen side gets
                // the red outline and the other gets gray.
                if (!"1".equals(goodsStatus)) {
                    goodsStatus = "1";
                    tvReceived.setBackgroundResource(R.drawable.shape_corner_round_red_empty);
                    tvReceived.setTextColor(getResources().getColor(R.color.mall_red));
                    tvUnreceived.setBackgroundResource(R.drawable.shape_corner_round_gray_empty);
                    tvUnreceived.setTextColor(getResources().getColor(R.color.c_666666));
                }
                break;
            case R.id.tv_unreceived:
                if (!"0".equals(goodsStatus)) {
                    goodsStatus = "0";
                    tvUnreceived.setBackgroundResource(R.drawable.shape_corner_round_red_empty);
                    tvUnreceived.setTextColor(getResources().getColor(R.color.mall_red));
                    tvReceived.setBackgroundResource(R.drawable.shape_corner_round_gray_empty);
                    tvReceived.setTextColor(getResources().getColor(R.color.c_666666));
                }
                break;
            case R.id.ll_refund_reason:
                InputMethodUtils.hide(AfterSaleApplyActivity.this);
                PopupWindowManager popupWindowManager = new PopupWindowManager();
                // The popup gets typeStr so it can mark the current choice. Picking "商品破损"
                // (position 2) sets refundReason to "3" and typeStr to "2".
                popupWindowManager.createLotteryPopWindow(AfterSaleApplyActivity.this, llRoot, "退货原因", awardList, typeStr, position -> {
                    refundReason = String.valueOf(position + 1);
                    typeStr = String.valueOf(position);
                    tvRefundReason.setText(awardList.get(position));
                });
                break;
            case R.id.btn_submit_apply:
                // The checks run in a fixed order: status, an amount that is present and numeric,
                // an amount no larger than the total, then the reason. The first failure shows a
                // toast and returns. For example, a total of 25 with 30 entered is rejected.
                refundDescribe = etDetail.getText().toString();
                if (StringUtils.isEmpty(goodsStatus)) {
                    YToast.shortToast(this, "请选择商品状态");
                    return;
                } else if (StringUtils.isEmpty(refundAmount) || !StringUtils.isDouble(refundAmount)) {
                    YToast.shortToast(this, "请输入退款金额");
                    return;
                } else if (Double.valueOf(refundAmount) > totalMoney) {
                    YToast.shortToast(this, "退款金额不能超过商品总价");
                    return;
                } else if (StringUtils.isEmpty(refundReason)) {
                    YToast.shortToast(this, "请选择退货原因");
                    return;
                }
                // The wait dialog is dismissed by the submit callbacks, by onNull of the upload,
                // or in onDestroy.
                DialogUtils.showWaitDialog(this, "加载中...");
                // With no photos the request goes out at once with an empty image string.
                if (curImages.size() == 0) {
                    submitApply("");
                } else {
                    compressImages();
                }
                break;
        }
    }

    /**
     * Sends the goods and order ids, status, description, images, reason, amount, sku, the "type"
     * extra and the current user id. On success it opens the finish screen and closes this one. On
     * error it shows the description returned by the server.
     */
    private void submitApply(String images) {
        new MallApi().applyAfterSale(this, goodsInfoBean.getGoodsId(), goodsStatus, goodsInfoBean.getOrderId(), goodsInfoBean.getOrderType(),
                refundDescribe, images, refundReason, refundAmount, goodsInfoBean.getSkuId(), type, UserInfo.getBase().getAppUserId(),
                new AppCallBack<AppBaseBean>(this) {
                    @Override
                    public void onResultOk(AppBaseBean result) {
                        super.onResultOk(result);
                        DialogUtils.dismissDialog();
                        Intent intent = new Intent(AfterSaleApplyActivity.this, AfterSaleFinishActivity.class);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onResultError(AppBaseBean result) {
                        super.onResultError(result);
                        DialogUtils.dismissDialog();
                        YToast.shortToast(AfterSaleApplyActivity.this, result.getDes());
                    }
                });
    }

    /**
     * Each photo is compressed and saved off the main thread. A photo whose file comes back null
     * is skipped, so fileList can be shorter than curImages, and the message is still sent even
     * when every photo is skipped.
     */
    private void compressImages() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                fileList.clear();
                for (int i = 0; i < curImages.size(); i++) {
                    Bitmap bitmap = BitmapUtil.compressBitmap(((AlbumFile) curImages.get(i)).getPath());
                    // File names come from the index, so the second photo becomes "1_temp.jpg".
                    File picFile = BitmapUtil.saveBitmap2File(bitmap, filePath, i + "_temp.jpg");
                    if (picFile != null) {
                        // Every file is attached under the same part name, "imageSrc".
                        YFile yFile = new YFile("imageSrc", picFile.getName(), picFile);
                        fileList.add(yFile);
                    }
                }
                handler.sendEmptyMessage(0);
            }
        }).start();
    }

    /**
     * The image list from the upload result is passed straight to submitApply as its images
     * argument. onNull reports the failure and dismisses the wait dialog.
     */
    private void uploadImages() {
        new MediaUploadApi().multiMediaUpload(this, fileList, new AppCallBack<MediaUploadBean>(this) {
            @Override
            public void onResultOk(MediaUploadBean result) {
                super.onResultOk(result);
                submitApply(result.getImgList());
            }

            @Override
            public void onNull() {
                super.onNull();
                YToast.shortToast(AfterSaleApplyActivity.this, "发布失败，请重试!");
                DialogUtils.dismissDialog();
            }
        });
    }

    /**
     * Passing -1 as min or max turns the watcher off. Otherwise every change stores the trimmed
     * text in refundAmount and then colors or clamps the box against the limits.
     */
    public void setTextWatcher(final EditText editText, final double maxLimit, final double min) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Returning here leaves refundAmount unchanged for this edit.
                if (start < 0 || min == -1 || maxLimit == -1) {
                    return;
                }
                try {
                    // The text is stored before it is parsed, so an empty or non-numeric value is
                    // still saved and is then rejected by the isEmpty or isDouble check at submit.
                    refundAmount = s.toString().trim();
                    double value = Double.parseDouble(s.toString());
                    // An amount over the limit is left in place and only turned red, so the rule
                    // is enforced by the check at submit. With a max of 25, typing 30 shows red.
                    if (value > maxLimit) {
                        String str = String.valueOf(maxLimit);
                        editText.setTextColor(getResources().getColor(R.color.mall_red));
                    } else if (value < min) {
                        String str = String.valueOf(min);
                        // setText fires onTextChanged again with the value equal to min, and that
                        // call lands in the normal branch, so it does not loop.
                        editText.setText(str);
                        editText.setTextColor(getResources().getColor(R.color.black_2f3135));
                    } else {
                        editText.setTextColor(getResources().getColor(R.color.black_2f3135));
                    }
                } catch (NumberFormatException e) {
                    YLog.e("ontextchanged == " + e.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The keyboard is hidden whenever the screen leaves the foreground.
        InputMethodUtils.hide(this);
    }

    @Override
    protected void onDestroy() {
        // Any wait dialog still showing is dismissed before the activity is destroyed, so it does
        // not outlive the screen.
        DialogUtils.dismissDialog();
        super.onDestroy();
    }

}
