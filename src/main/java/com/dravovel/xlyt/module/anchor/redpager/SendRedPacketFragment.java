/*
 * Lets a user compose and send a red packet to an anchor's broadcast, in one of three modes picked
 * by the "index" argument: 0 spends the named point balance, 1 charges cash through a payment
 * sheet, and 2 spends the Constants.xnbName balance. Text watchers and the token switch keep the
 * send button's tag at "1" only while the required fields are filled, and a tap on it captures the
 * token and runs the per-mode checks in checkSendReadpaper. If a picture was chosen, it is
 * uploaded first and the upload callback continues the same mode's path. Modes 0 and 2 call
 * RedpaperApi directly, while mode 1 opens WalletPayConfirmFragment, sends the packet once a pay
 * type is chosen, then hands the returned order back to that sheet to pay. Successful paths set
 * result 888, finish the host activity and pop RedpaperDetailActivity.
 */
package com.dravovel.xlyt.module.anchor.redpager;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.solvitor.sdk.net.YFile;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.ActivityStackManager;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YTextWatcher;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.qa.QAApi;
import com.dravovel.xlyt.Api.qa.model.AlipayOrderBean;
import com.dravovel.xlyt.Api.qa.model.PayNoticeBean;
import com.dravovel.xlyt.Api.redpaper.RedpaperApi;
import com.dravovel.xlyt.Api.upload.MediaUploadApi;
import com.dravovel.xlyt.Api.upload.MediaUploadBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseFragment;
import com.dravovel.xlyt.components.imageselect.ImageSelectCallBack;
import com.dravovel.xlyt.components.imageselect.ImageSelectUtil;
import com.dravovel.xlyt.components.service.RefreshTokenService;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.RedpacketSendFragmentBinding;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.wallet.WalletPayConfirmFragment;
import com.dravovel.xlyt.util.BitmapUtil;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.view.dialog.DialogShow;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The view binding vb comes from AppBaseFragment. Everything here runs on callbacks that read
 * shared fields such as index, picPath, token and payFragment, so those fields must be set before
 * the matching step runs.
 */
public class SendRedPacketFragment extends AppBaseFragment<RedpacketSendFragmentBinding> implements View.OnClickListener {
    /**
     * Mode selector read from the arguments: 0, 1 or 2. It decides labels, input type, validation
     * rules and which send method is called. Any other value leaves the labels unset and makes a
     * send tap do nothing.
     */
    private int index = 0;

    private String anchorId;
    private String anchorName;
    private String broadcastId;
    private String anchorIcon;

    /**
     * Label and balance for mode 0. moneyCount is kept as text and parsed with Double.parseDouble
     * on every send tap, in every mode.
     */
    private String moneyName;
    private String moneyCount;

    /**
     * Both must hold a chosen image for a send to upload a picture first. The delete button clears
     * both, and onImagePicked sets both.
     */
    private boolean hasPic = false;
    private String picPath = "";
    /**
     * Holds the gallery result. Only the first entry is ever read.
     */
    private List<AlbumFile> curImages = new ArrayList<>();
    /**
     * Sent as the packet type: "1" while the token switch is on, "0" while it is off.
     */
    private String redbagType = "0";
    /**
     * Copied from the token field only at the moment send is tapped, so later edits to the field
     * don't reach the request.
     */
    private String token = "";
    /**
     * Created by showPayDialog and used again from the sendReadpaper success callback in mode 1,
     * so in that mode it must exist before the request returns.
     */
    private WalletPayConfirmFragment payFragment;
    /**
     * Pay type chosen in the payment sheet, saved so that the later server callback can pass the
     * same value to payFragment.pay.
     */
    private String payType = "1";

    @Override
    public void initAppView() {
        super.initAppView();
        initView();
    }

    /**
     * Packs every value into the arguments Bundle. initView reads them back under the same keys,
     * so a renamed key must change in both places.
     */
    public static final SendRedPacketFragment getInstance(int idx, String anchorId, String anchorName,
                                                          String anchorIcon, String broadcastId,
                                                          String moneyName, String moneyCount) {
        SendRedPacketFragment ret = new SendRedPacketFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", idx);
        bundle.putString("anchorId", anchorId);
        bundle.putString("anchorName", anchorName);
        bundle.putString("anchorIcon", anchorIcon);
        bundle.putString("broadcastId", broadcastId);
        bundle.putString("moneyName", moneyName);
        bundle.putString("moneyCount", moneyCount);
        ret.setArguments(bundle);
        return ret;
    }

    /**
     * Must run before any click, because validation and the requests read the fields it fills from
     * the arguments.
     */
    private void initView() {
        index = getArguments().getInt("index");
        anchorId = getArguments().getString("anchorId");
        anchorName = getArguments().getString("anchorName");
        anchorIcon = getArguments().getString("anchorIcon");
        broadcastId = getArguments().getString("broadcastId");
        moneyName = getArguments().getString("moneyName");
        moneyCount = getArguments().getString("moneyCount");
        // With no balance passed in, the user's score from UserInfo is shown and used as the limit
        // for mode 0.
        if (StringUtils.isEmpty(moneyCount)) {
            moneyCount = UserInfo.getScore() + "";
        }
        vb.picImg.setOnClickListener(this);
        vb.deleteImg.setOnClickListener(this);
        vb.totalTxt.setText(moneyCount);
        vb.tagUnitTxt.setText("可用" + moneyName + "：");
        // Editing either number field undoes the red error colour that a failed validation
        // applied, then rechecks whether send is enabled.
        vb.moneyEdt.addTextChangedListener(new YTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                vb.moneyEdt.setTextColor(getResources().getColor(R.color.c_535353));
                setSendredpaperColor();
            }
        });
        vb.redpaperEdt.addTextChangedListener(new YTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                vb.redpaperEdt.setTextColor(getResources().getColor(R.color.c_535353));
                setSendredpaperColor();
            }
        });
        vb.redpapernameEdt.addTextChangedListener(new YTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                setSendredpaperColor();
            }
        });
        vb.sendredpaperSend.setOnClickListener(this);
        // Starts disabled. checkSendReadpaper ignores taps until setSendredpaperColor switches the
        // tag to "1".
        vb.sendredpaperSend.setTag("0");
        vb.edtToken.addTextChangedListener(new YTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                setSendredpaperColor();
            }
        });
        // Calling setSendredpaperColor before the visibility change is fine, because checkToken
        // reads the switch's checked state directly rather than redbagType or the field's
        // visibility.
        vb.switchToken.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setSendredpaperColor();
                if (isChecked) {
                    redbagType = "1";
                    vb.edtToken.setVisibility(View.VISIBLE);
                } else {
                    redbagType = "0";
                    vb.edtToken.setVisibility(View.GONE);
                }
            }
        });
        // Whole numbers only, and the available balance is shown.
        if (index == 0) {//moneyName 红包
            vb.moneyTxt.setText(moneyName + "数量");
            vb.moneyEdt.setHint("输入" + moneyName);
            vb.moneyEdt.setInputType(InputType.TYPE_CLASS_NUMBER);
            vb.redpapergeTxt.setText("个");
            vb.aliasTxt.setText("当前为拼手气红包，" + moneyName + "数量需大于红包数");
            vb.tagUnitTxt.setVisibility(View.VISIBLE);
            vb.totalTxt.setVisibility(View.VISIBLE);
        } else if (index == 1) {//现金红包
            InputMethodUtils.formatMoneyEdt(vb.moneyEdt);
            vb.moneyTxt.setText("金额");
            vb.moneyEdt.setHint("输入金额");
            vb.redpapergeTxt.setText("个");
            vb.moneygeTxt.setText("元");
            vb.aliasTxt.setText("当前为拼手气红包");
            vb.tagUnitTxt.setVisibility(View.GONE);
            vb.totalTxt.setVisibility(View.GONE);
            vb.moneyEdt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else if (index == 2) {//xnbName 红包
            vb.totalTxt.setText(UserInfo.getMoney() + "");
            vb.moneyTxt.setText(Constants.xnbName + "数量");
            vb.moneyEdt.setHint("输入" + Constants.xnbName);
            vb.moneyEdt.setInputType(InputType.TYPE_CLASS_NUMBER);
            vb.redpapergeTxt.setText("个");
            vb.aliasTxt.setText("当前为拼手气红包，" + Constants.xnbName + "数量需大于红包数");
            vb.tagUnitTxt.setVisibility(View.VISIBLE);
            vb.tagUnitTxt.setText("可用" + Constants.xnbName + "：");
            vb.totalTxt.setVisibility(View.VISIBLE);
            vb.totalTxt.setText(UserInfo.getMoney() + "");
        }
    }

    /**
     * The send button is enabled, with its tag at "1", only when amount, count and name are all
     * non-empty and checkToken passes. For example, a filled form with the switch on and a blank
     * token stays grey with tag "0".
     */
    public void setSendredpaperColor() {
        if (vb.moneyEdt.getText().length() > 0
                && vb.redpaperEdt.getText().length() > 0
                && vb.redpapernameEdt.getText().length() > 0
                && checkToken()) {
            vb.sendredpaperSend.setBackgroundResource(R.drawable.shape_corner_round_primary);
            vb.sendredpaperSend.setTag("1");
        } else {
            vb.sendredpaperSend.setBackgroundResource(R.drawable.shape_corner_round_gray_dark);
            vb.sendredpaperSend.setTag("0");
        }
        // Redraws the button so the new background shows at once.
        vb.sendredpaperSend.invalidate();
    }

    /**
     * Runs the current mode's checks in order and stops at the first failure, colouring the bad
     * field red and showing a toast or dialog. A form that passes every check moves on to the
     * upload or the send step.
     */
    public void checkSendReadpaper() {
        if (vb.sendredpaperSend.getTag().equals("1")) {
            try {
                // Any text that can't be parsed, including moneyCount in a mode that never uses
                // total, throws. The catch below swallows it, so the tap then does nothing
                // visible.
                double total = Double.parseDouble(moneyCount);
                double inputNum = Double.parseDouble(vb.moneyEdt.getText().toString());
                double inputRedpaperNum = Double.parseDouble(vb.redpaperEdt.getText().toString());

                if (index == 0) {//moneyName 红包
                    if (inputNum <= 0) {
                        vb.moneyEdt.setTextColor(getResources().getColor(R.color.red));
                        YToast.shortToast(getActivity(), Constants.scoreName + "数量不能为0");
                    } else if (inputNum > total) {
                        vb.moneyEdt.setTextColor(getResources().getColor(R.color.red));
                        YToast.shortToast(getActivity(), Constants.scoreName + "不足");
                    } else if (inputRedpaperNum <= 0) {
                        YToast.shortToast(getActivity(), "红包个数不能为0");
                        vb.redpaperEdt.setTextColor(getResources().getColor(R.color.red));
                    } else if (inputRedpaperNum > inputNum) {
                        vb.redpaperEdt.setTextColor(getResources().getColor(R.color.red));
                        YToast.shortToast(getActivity(), Constants.scoreName + "数应大于红包个数");
                    } else {
                        // With a picture, sendFileToServer uploads it and its callback calls
                        // sendReadpaper for this mode.
                        if (hasPic && !TextUtils.isEmpty(picPath)) {
                            sendFileToServer(picPath);
                        } else {
                            sendReadpaper("", "");
                        }
                    }
                } else if (index == 1) {//现金红包
                    // Cash limits run from 0.01 to 1000 inclusive, in the unit shown by the "元"
                    // label.
                    if (inputNum < 0.01) {
                        YToast.shortToast(getActivity(), "红包最小金额只可输入0.01");
                        vb.moneyEdt.setTextColor(getResources().getColor(R.color.red));
                    } else if (inputNum > 1000) {
                        YToast.shortToast(getActivity(), "红包最大金额只可输入1000");
                        vb.moneyEdt.setTextColor(getResources().getColor(R.color.red));
                    } else if (inputRedpaperNum <= 0) {
                        YToast.shortToast(getActivity(), "红包个数不能为0");
                        vb.redpaperEdt.setTextColor(getResources().getColor(R.color.red));
                    } else if (inputNum / inputRedpaperNum < 0.01) {
                        DialogShow.dialogShow(getActivity(), "", "每个红包金额不足0.01元，请重新设置金额", "确定", "", null);
                    } else {
                        if (hasPic && !TextUtils.isEmpty(picPath)) {
                            sendFileToServer(picPath);
                        } else {
                            // With no picture, the payment sheet opens directly and the packet is
                            // sent only after a pay type is chosen.
                            showPayDialog("");
                        }
                    }
                } else if (index == 2) {//xnbName 红包
                    if (inputNum <= 0) {
                        vb.moneyEdt.setTextColor(getResources().getColor(R.color.red));
                        YToast.shortToast(getActivity(), Constants.xnbName + "数量不能为0");
                    } else if (inputNum > UserInfo.getMoney()) {
                        vb.moneyEdt.setTextColor(getResources().getColor(R.color.red));
                        YToast.shortToast(getActivity(), Constants.xnbName + "不足");
                    } else if (inputRedpaperNum <= 0) {
                        YToast.shortToast(getActivity(), "红包个数不能为0");
                        vb.redpaperEdt.setTextColor(getResources().getColor(R.color.red));
                    } else if (inputRedpaperNum > inputNum) {
                        vb.redpaperEdt.setTextColor(getResources().getColor(R.color.red));
                        YToast.shortToast(getActivity(), Constants.xnbName + "数应大于红包个数");
                    } else {
                        if (hasPic && !TextUtils.isEmpty(picPath)) {
                            sendFileToServer(picPath);
                        } else {
                            sendReadpaperMoney("");
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Passes when the token switch is off. When it is on, passes only if the field holds non-blank
     * text after trimming.
     */
    private boolean checkToken() {
        if (!vb.switchToken.isChecked()) {
            return true;
        }

        if (!StringUtils.isEmpty(vb.edtToken.getText().toString().trim())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * picUrl is captured so that the send made after a pay type is picked carries the uploaded
     * image URL, or "" when there is none.
     */
    private void showPayDialog(final String picUrl) {
        payFragment = WalletPayConfirmFragment.getInstance("红包", vb.moneyEdt.getText().toString());
        payFragment.setOnPaySelected(new WalletPayConfirmFragment.OnPaySelected() {
            @Override
            public void onPaySelected(String payType) {
                // Saved in the field, because the server callback in sendReadpaper reads
                // this.payType rather than the listener argument.
                SendRedPacketFragment.this.payType = payType;
                sendReadpaper(picUrl, payType);
            }
        });
        payFragment.setOnResult(new WalletPayConfirmFragment.OnResult() {
            @Override
            public void onSuccess(String payType, AlipayOrderBean payInfo) {
                DialogUtils.dismissDialog();
                payFragment.dismissAllowingStateLoss();
                if (SendRedPacketFragment.this.getActivity() != null) {
                    SendRedPacketFragment.this.getActivity().setResult(888);
                    SendRedPacketFragment.this.getActivity().finish();
                }
                ActivityStackManager.getInstance().popSingleActivity(RedpaperDetailActivity.class);
            }

            @Override
            public void onFail() {
                DialogUtils.dismissDialog();
            }
        });
        payFragment.show(getActivity().getFragmentManager(), "ALBUM");
    }

    /**
     * Shared by mode 0, with an empty payType, and mode 1, with the chosen payType. It hides the
     * keyboard and shows a wait dialog, and every callback branch below dismisses that dialog. The
     * current index is sent as the packet kind.
     */
    public void sendReadpaper(String picurl, String payType) {
        InputMethodUtils.hide(this.getActivity());
        DialogUtils.showWaitDialog(this.getActivity(), "正在加载...");
        RedpaperApi api = new RedpaperApi();
        api.sendRedpaper(this.getActivity(), payType, anchorId, anchorIcon, anchorName, UserInfo.getUserLevelInfo().getLevelIcon(),
                broadcastId, vb.moneyEdt.getText().toString(), vb.redpapernameEdt.getText().toString(),
                vb.redpaperEdt.getText().toString(), vb.linkEdt.getText().toString(),
                picurl, String.valueOf(index), redbagType,
                token,
                new AppCallBack<AlipayOrderBean>(this.getActivity()) {
                    @Override
                    public void onResultOk(AlipayOrderBean obj) {
                        super.onResultOk(obj);
                        DialogUtils.dismissDialog();
                        // Mode 0 is complete once the server accepts. The account is refreshed so
                        // the new point balance loads, and the caller receives result 888.
                        if (index == 0) {
                            RefreshTokenService.getInstence().getUserAccount(getActivity());
                            YToast.shortToast(getActivity(), "发红包成功！");
                            if (SendRedPacketFragment.this.getActivity() != null) {
                                SendRedPacketFragment.this.getActivity().setResult(888);
                                SendRedPacketFragment.this.getActivity().finish();
                            }
                            ActivityStackManager.getInstance().popSingleActivity(RedpaperDetailActivity.class);
                        } else {
                            // For mode 1 the response is a payment order, which the open payment
                            // sheet now pays using the saved pay type. Its OnResult listener then
                            // finishes or reports failure.
                            payFragment.pay(SendRedPacketFragment.this.payType, obj);
                        }
                    }

                    @Override
                    public void onResultError(AlipayOrderBean objectResultBean) {
                        DialogUtils.dismissDialog();
                        // Shows the server's description from the error bean.
                        YToast.shortToast(getActivity(), objectResultBean.getDes());
                        super.onResultError(objectResultBean);
                    }

                    @Override
                    public void onNull() {
                        DialogUtils.dismissDialog();
                        super.onNull();
                    }
                });
    }

    /**
     * Mode 2 send. It takes no pay type or kind parameter, and success finishes the activity the
     * same way as mode 0.
     */
    public void sendReadpaperMoney(String picurl) {
        InputMethodUtils.hide(this.getActivity());
        DialogUtils.showWaitDialog(this.getActivity(), "正在加载...");
        RedpaperApi api = new RedpaperApi();
        api.sendRedpaperMoney(this.getActivity(), anchorId, anchorIcon, anchorName,
                broadcastId, vb.moneyEdt.getText().toString(), vb.redpapernameEdt.getText().toString(),
                vb.redpaperEdt.getText().toString(), vb.linkEdt.getText().toString(),
                picurl, redbagType,
                token,
                new AppCallBack<AlipayOrderBean>(this.getActivity()) {
                    @Override
                    public void onResultOk(AlipayOrderBean obj) {
                        super.onResultOk(obj);
                        DialogUtils.dismissDialog();
                        RefreshTokenService.getInstence().getUserAccount(getActivity());
                        YToast.shortToast(getActivity(), "发红包成功！");
                        if (SendRedPacketFragment.this.getActivity() != null) {
                            SendRedPacketFragment.this.getActivity().setResult(888);
                            SendRedPacketFragment.this.getActivity().finish();
                        }
                        ActivityStackManager.getInstance().popSingleActivity(RedpaperDetailActivity.class);
                    }

                    @Override
                    public void onResultError(AlipayOrderBean objectResultBean) {
                        DialogUtils.dismissDialog();
                        YToast.shortToast(getActivity(), objectResultBean.getDes());
                        super.onResultError(objectResultBean);
                    }

                    @Override
                    public void onNull() {
                        DialogUtils.dismissDialog();
                        super.onNull();
                    }
                });
    }

    /**
     * Reports a payment with fixed type "4" and the entered amount. Only when chargeType is "0"
     * does it show a wait dialog and, on success or on a balance-too-low error, close the payment
     * sheet and refresh the account.
     */
    private void payNotice(String picUrl, final String chargeType) {
        if ("0".equals(chargeType)) {
            DialogUtils.showWaitDialog(getActivity(), "正在加载...");
        }
        QAApi mApi = new QAApi();
        mApi.payNotice(getActivity(), "4", UserInfo.getBase().getAppUserId(), String.valueOf(vb.moneyEdt.getText().toString()), "1", chargeType, picUrl, new AppCallBack<PayNoticeBean>(getActivity()) {
            @Override
            public void onNetError() {
                super.onNetError();
                DialogUtils.dismissDialog();
                YToast.shortToast(getActivity(), "服务器异常，请稍后重试");
            }

            @Override
            public void onResultError(PayNoticeBean objectResultBean) {
                super.onResultError(objectResultBean);
                DialogUtils.dismissDialog();
                YToast.shortToast(getActivity(), objectResultBean.getDes());
                if ("0".equals(chargeType)) {
                    //余额不足
                    if (Constants.CODE_ERROR_BALANCE_NOT_ENOUGH == objectResultBean.getRt()) {
                        payFragment.dismissAllowingStateLoss();
                        RefreshTokenService.getInstence().getUserAccount(getActivity());
                    }
                }
            }

            @Override
            public void onResultOk(PayNoticeBean obj) {
                super.onResultOk(obj);
                DialogUtils.dismissDialog();
                if ("0".equals(chargeType)) {
                    payFragment.dismissAllowingStateLoss();
                    RefreshTokenService.getInstence().getUserAccount(getActivity());
                }
                YToast.shortToast(getActivity(), "发红包成功！");
                if (SendRedPacketFragment.this.getActivity() != null) {
                    SendRedPacketFragment.this.getActivity().setResult(888);
                    SendRedPacketFragment.this.getActivity().finish();
                }
                ActivityStackManager.getInstance().popSingleActivity(RedpaperDetailActivity.class);
            }
        });
    }

    /**
     * Uses only the first selected file. It sets hasPic and picPath and previews the file in the
     * picture view. An empty selection only hides the delete button and leaves an earlier
     * picture's state unchanged.
     */
    public void onImagePicked() {
        if (curImages != null && curImages.size() > 0) {
            hasPic = true;
            vb.deleteImg.setVisibility(View.VISIBLE);

            picPath = curImages.get(0).getPath();
            YPic.with(getActivity()).into(vb.picImg).loadFile(new File(curImages.get(0).getPath()));
        } else {
            vb.deleteImg.setVisibility(View.GONE);
        }
    }

    /**
     * Compresses the chosen image, saves it as photo.jpg under Constants.filePath, and uploads it
     * in the "imageSrc" field. The returned image list string is then used as the picture URL for
     * the current mode.
     */
    public void sendFileToServer(String path) {
        List<YFile> yFiles = new ArrayList<>();
        Bitmap m = BitmapUtil.compressBitmap(path);
        File file = BitmapUtil.saveBitmap2File(m, Constants.filePath, "photo.jpg");
        YFile map = new YFile("imageSrc", file.getName(), file);
        yFiles.add(map);

        MediaUploadApi api = new MediaUploadApi();
        api.multiMediaUpload(getActivity(), yFiles, new AppCallBack<MediaUploadBean>(getActivity()) {
            @Override
            public void onResultOk(MediaUploadBean obj) {
                super.onResultOk(obj);
                // Picks the same next step as the no-picture path in checkSendReadpaper: a direct
                // send for modes 0 and 2, and the payment sheet for any other index.
                if (index == 0) {
                    sendReadpaper(obj.getImgList(), "");
                } else if (index == 2) {
                    sendReadpaperMoney(obj.getImgList());
                } else {
                    showPayDialog(obj.getImgList());
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                YToast.shortToast(getActivity(), "发红包失败，请重试!");
                DialogUtils.dismissDialog();
            }
        });
    }

    /**
     * One listener for the send button, the picture picker and the delete icon.
     */
    @Override
    public void onClick(View view) {
        if (view == vb.sendredpaperSend) {
            if (vb.switchToken.isChecked()) {
                // The token is fixed here, before validation and any upload, and that same value
                // goes out with the request.
                token = vb.edtToken.getText().toString().trim();
            } else {
                token = "";
            }
            checkSendReadpaper();
        } else if (view == vb.picImg) {
            // Requests at most one image. The result replaces curImages and updates the preview.
            ImageSelectUtil.openGallery(permissionVerifyUtil, getActivity(), 1, new ImageSelectCallBack() {
                @Override
                public void onResultOK(ArrayList<AlbumFile> result) {
                    curImages.clear();
                    curImages.addAll(result);
                    onImagePicked();
                }
            });
        } else if (view == vb.deleteImg) {
            // Restores the placeholder and clears the picture flags so later sends skip the
            // upload. curImages keeps its old entry, but nothing reads it until a new pick
            // replaces it.
            vb.picImg.setImageResource(R.drawable.new_topic_add_image);
            vb.deleteImg.setVisibility(View.GONE);
            picPath = "";
            hasPic = false;
        }
    }
}
