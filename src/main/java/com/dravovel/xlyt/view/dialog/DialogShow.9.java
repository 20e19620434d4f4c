package com.dravovel.xlyt.view.dialog;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.album.AlbumApi;
import com.dravovel.xlyt.Api.qa.model.ReplyResultBean;
import com.dravovel.xlyt.Api.song.BuySongGridItem;
import com.dravovel.xlyt.Api.song.BuySongParam;
import com.dravovel.xlyt.Api.song.BuySongUtil;
import com.dravovel.xlyt.Api.song.SongApi;
import com.dravovel.xlyt.Api.song.SongBuyResultBean;
import com.dravovel.xlyt.Api.song.SongLiteBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.mine.setting.about.HelpActivity;
import com.dravovel.xlyt.module.mine.vip.VIPCenterActivity;
import com.dravovel.xlyt.module.play.SongRefreshEvent;
import com.dravovel.xlyt.module.play.songChooseToBuy.SongChooseToBuyActivity;
import com.dravovel.xlyt.module.single.test.AlbumRefreshEvent;
import com.dravovel.xlyt.module.wallet.VirtualCoinRechargeActivity;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.view.GridItemDecoration;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Static helpers that build AlertDialogs from custom layouts. Each dialog is shown as soon as it
 * is built.
 */
public class DialogShow {

    public interface ICallBack {
        void onCancel();

        void onOkClick();
    }

    public interface IDialogCallBack {
        void onOkClick(AlertDialog dialog);
    }

    public interface InteractDeleteCallBack {
        void onChoose(boolean isChoose);
    }

    public interface LiveCallBack {
        void onCancel();

        void onSubscribe(boolean isream);

        void onListenBack();

        void onListenNext();
    }

    public interface ICheckedCallBack {
        void OnCheckedCallBackDispath(boolean check, boolean isClick);
    }

    public interface IBackCallBack {
        void OnChoose(boolean isChoose);
    }

    public interface IInputMoneyCallBack {

        void onCancel(String inputMoney);

        void onConfirm(String inputMoney);
    }

    /**
     * 选择拍照或者从图库选择 的监听
     */
    public interface ISelectPhotoCallback {
        void clickCamera();

        void clickGallery();
    }

    public interface CommunityListDialogCallBack {
        void onClick(int position);
    }

    /**
     * 选择语速 的监听
     */
    public interface ISelectSpeedCallback {
        void onSelect(float value, String text);
    }


    public interface IClosePlayerCallback {
        void onTimerChange();
    }

    public interface ISelectAuditCallback {
        void onSelect(String text);
    }


    /**
     * 隐私协议
     *
     * @param context
     */
    public static void showPrivateProtocolDialog(final Context context, String title, String content, boolean showConfirm, final ICallBack callBack) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        // The dialog is shown before setContentView because AlertDialog installs its own default
        // content when it is first shown; a layout set earlier would be replaced by it.
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        View view = View.inflate(context, R.layout.dialog_private_protocol, null);
        dialog.setContentView(view);

        TextView mTvTitle = (TextView) view.findViewById(R.id.tvTitle);
        TextView mTvContent = (TextView) view.findViewById(R.id.tvContent);
        TextView mTvRefuseBtn = (TextView) view.findViewById(R.id.refuseBtn);
        TextView mTvConfirmBtn = (TextView) view.findViewById(R.id.confirmBtn);
        TextView mTvOk = (TextView) view.findViewById(R.id.tv_ok);
        mTvTitle.setText(title);
        mTvContent.setText(Html.fromHtml(TextUtils.isEmpty(content) ? "" : content));
        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps a tapped link from leaving a coloured background behind.
        mTvContent.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        // After setText with a LinkMovementMethod the TextView holds the text as a Spannable. The
        // check keeps the cast below from failing if it does not.
        if (mTvContent.getText() instanceof Spannable) {
            int end = mTvContent.getText().length();
            Spannable spannable = (Spannable) mTvContent.getText();
            StyleSpan[] styleSpans = spannable.getSpans(0, end, StyleSpan.class);
            final URLSpan[] urlSpans = spannable.getSpans(0, end, URLSpan.class);

            // The copy drops every span with clearSpans, so the original URLSpans stop handling
            // clicks. Only the ClickableSpans and StyleSpans added below survive; any other span
            // type from the HTML is lost.
            SpannableStringBuilder style = new SpannableStringBuilder(mTvContent.getText());
            style.clearSpans();

            for (final URLSpan url : urlSpans) {
                YLog.e("URLSpan.url = " + url.getURL());
                // Each replacement span covers exactly the range of the URLSpan it replaces.
                // Routing depends only on a substring of the URL, tested in order, so a URL
                // containing both "type=0" and "type=1" opens the privacy page.
                style.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // 跳转到h5页面
                        if (url.getURL() != null) {
                            //针对隐私协议加特殊处理
                            if (url.getURL().contains("type=0")) {
                                JumpUtil.jumpPrivacy(context, 1);
                            } else if (url.getURL().contains("type=1")) {
                                Intent intent = new Intent(context, HelpActivity.class);
                                intent.putExtra("url", Constants.userProtocolUrl);
                                intent.putExtra("title", "用户服务协议");
                                context.startActivity(intent);
                            } else {
                                YToast.shortToast(context, "超链接地址错误！");
                            }
                        } else {
                            YToast.shortToast(context, "超链接地址为空！");
                        }

                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {    //去除下划线 去掉超链接的下划线
                        // Links are drawn blue with no underline.
                        ds.setUnderlineText(false);
                        ds.setColor(Color.BLUE);
                    }
                }, spannable.getSpanStart(url), spannable.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            for (StyleSpan span : styleSpans) {
                style.setSpan(span, spannable.getSpanStart(span), spannable.getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            mTvContent.setText(style);
        }

        mTvConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When showConfirm is true, the confirm and refuse buttons only dismiss the dialog
                // and report nothing. In every case tv_ok reports onOkClick before dismissing.
                if (!showConfirm && callBack != null) {
                    callBack.onOkClick();
                }
                dialog.dismiss();
            }
        });
        mTvRefuseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!showConfirm && callBack != null) {
                    callBack.onCancel();
                }
                dialog.dismiss();
            }
        });

        mTvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onOkClick();
                }
                dialog.dismiss();
            }
        });

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is fixed at 300dp and the height wraps the content. Window attributes are set
        // after show(), once the window exists.
        lp.width = Util.dip2px(context, 300);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(R.drawable.shape_round_white_bg);
    }

    /**
     * 基础模式
     *
     * @param context
     */
    public static void showBaseModeApp(Context context, final ICallBack callBack) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        View view = View.inflate(context, R.layout.dialog_base_mode_app, null);
        dialog.setContentView(view);

        TextView mTvOk = (TextView) view.findViewById(R.id.tv_ok);
        TextView mTvBaseMode = (TextView) view.findViewById(R.id.tv_base_mode);

        // Neither button dismisses this dialog; each only reports the choice to the callback. With
        // cancelling disabled, back and outside taps do not close it either.
        mTvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onOkClick();
                }
            }
        });

        mTvBaseMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onCancel();
                }
            }
        });

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = Util.dip2px(context, 300);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

    }

    /**
     * 权限提示
     *
     * @param context
     * @param permissionCode
     */
    public static AlertDialog showPermissionTipDialog(Context context, int permissionCode) {
        AlertDialog dialog = null;
        //title内容
        String title = "";
        String content = "";
        switch (permissionCode) {
            case 4132:
                //读写权限
                title = "读取SD卡中的内容（读取存储空间/照片权限）";
                content = "用于App写入/下载/保存/读取/修改/删除图片、文件等信息";
                break;
            case 4103:
                //定位权限
                title = "获取定位权限";
                content = "用于APP根据位置信息推荐相关电台的功能";
                break;
            case 4105:
                //麦克风权限
                title = "获取麦克风权限录音";
                content = "用于APP录制声音发表语音评论、录制音频进行剪辑等";
                break;
            case 4097:
                //相机权限
                title = "调用相机拍照或者录制视频";
                content = "用于App拍照修改头像，发表图片评论、录制视频、扫一扫等";
                break;
            default:
                break;
        }

        // Codes not listed in the switch leave title and content empty. No dialog is created then
        // and null is returned, so callers must check for null.
        if (StringUtils.isNotEmpty(title) && StringUtils.isNotEmpty(content)) {
            dialog = new AlertDialog.Builder(context).create();
            dialog.show();
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            View view = View.inflate(context, R.layout.dialog_permision_tip, null);
            dialog.setContentView(view);

            TextView mTvTitle = (TextView) view.findViewById(R.id.tvTitle);
            TextView mTvContent = (TextView) view.findViewById(R.id.tvContent);
            mTvContent.setText(content);
            mTvTitle.setText(title);

            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The tip spans the full width at the top of the screen. Unlike the other dialogs
            // here, it can be cancelled by back or an outside tap.
            lp.gravity = Gravity.TOP;
            window.setAttributes(lp);
        }

        return dialog;
    }
    /*------------------------购买/续订---------------------------*/

    public static AlertDialog showBuySongDialog(final Context context, final BuySongParam paramBean, List<SongLiteBean> songList) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        View view = View.inflate(context, R.layout.dialog_buy_song, null);
        dialog.setContentView(view);

        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvFrom = (TextView) view.findViewById(R.id.tv_from);
        TextView tvTitleBuy = (TextView) view.findViewById(R.id.tv_title_buy);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        TextView tvMonth = (TextView) view.findViewById(R.id.tv_month);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        TextView tvBuy = (TextView) view.findViewById(R.id.tv_buy);

        tvMonth.setText("有效期： " + paramBean.getMonth() + "个月");

        int currIndex = BuySongUtil.getIndexBySongId(paramBean.getSongId(), songList);
        List<SongLiteBean> listWrap = BuySongUtil.getFilterList(BuySongUtil.getSNList(currIndex, songList));
        // The dialog is already shown at this point. With nothing left after filtering, it is
        // dismissed and still returned (not null), so callers get a closed dialog.
        if (listWrap.size() == 0) {
            dialog.dismiss();
            return dialog;
        }

        List<BuySongGridItem> gridItems = BuySongUtil.generatorData(paramBean, listWrap);
        // The options are laid out in three columns.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        final BuySongAdapter adapter = new BuySongAdapter(context, gridItems);
        // This is a one-element array so the anonymous listeners can replace the current
        // selection. handleItemClick writes slot 0, and the buy button reads it.
        final BuySongGridItem[] selectedItem = new BuySongGridItem[1];
        adapter.setOnItemClickListener(new BuySongAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BuySongGridItem item, int position) {
                // The "自己选" item changes the selection only when it needs VIP and the user is not
                // VIP; that path then shows the membership prompt. Otherwise it opens the chooser
                // screen and leaves the current selection and buy button unchanged.
                if (item.getName().equals("自己选")) {
                    if (item.isShowVip() && !UserInfo.isVip()) {
                        handleItemClick(context, item, selectedItem, tvTitle, tvFrom, tvTitleBuy, tvBuy, tvContent);
                    } else {
                        Intent intent = new Intent(context, SongChooseToBuyActivity.class);
                        intent.putExtra("albumId", paramBean.getAlbumId());
                        intent.putExtra("expireMonth", paramBean.getMonth());
                        context.startActivity(intent);
                    }
                } else {
                    handleItemClick(context, item, selectedItem, tvTitle, tvFrom, tvTitleBuy, tvBuy, tvContent);
                }
            }
        });

        // 默认 选本集
        int defPos = 0;
        // The scan does not stop at the first match, so the last item named "本集" becomes the
        // default. Without one, item 0 is selected.
        for (int i = 0; i < gridItems.size(); i++) {
            if (gridItems.get(i).getName().equals("本集")) {
                defPos = i;
            }
        }
        gridItems.get(defPos).setSelect(true);
        adapter.notifyDataSetChanged();
        handleItemClick(context, gridItems.get(defPos), selectedItem, tvTitle, tvFrom, tvTitleBuy, tvBuy, tvContent);
        tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's visible text is tested before its tag, so the membership and
                // recharge states never start a purchase, whatever item is selected.
                if ("开通会员".equals(tvBuy.getText().toString())) {
                    context.startActivity(new Intent(context, VIPCenterActivity.class));
                } else if ("余额不足，先去充值".equals(tvBuy.getText().toString())) {
                    context.startActivity(new Intent(context, VirtualCoinRechargeActivity.class));
                } else if ("全集".equals(tvBuy.getTag())) {
                    // A VIP user is charged the album VIP price; anyone else pays the normal album
                    // price.
                    int priceAll = UserInfo.isVip() ? paramBean.getAlbumVipPrice() : paramBean.getAlbumPrice();
                    buyAlbum(dialog, context, paramBean.getAlbumId(), priceAll, paramBean.getMonth());
                } else if ("本集".equals(tvBuy.getTag())) {
                    buySongs(dialog, context, paramBean.getSongId(), selectedItem[0].getPrice(), paramBean.getMonth());
                } else {
                    String des = selectedItem[0].getSelectDesc();
                    showBugSongConfirmDialog(context, paramBean.getAlbumName(), paramBean.getAlbumCover(), paramBean.getMonth(),
                            des, selectedItem[0].getPrice(), selectedItem[0].getSongIds());
                }
            }
        });
        recyclerView.setAdapter(adapter);

        HashMap<String, Integer> spaceValue = new HashMap<>();
        // The decoration gets 7.5dp of vertical and 4dp of horizontal spacing, converted to pixels
        // for the current density.
        spaceValue.put("top_space", Util.dip2px(context, 7.5f));
        spaceValue.put("bottom_space", Util.dip2px(context, 7.5f));
        spaceValue.put("left_space", Util.dip2px(context, 4f));
        spaceValue.put("right_space", Util.dip2px(context, 4f));
        recyclerView.addItemDecoration(new GridItemDecoration(spaceValue));

        Window window = dialog.getWindow();
        View decorView = window.getDecorView();
        // Padding on the decor view is cleared so the MATCH_PARENT width reaches both screen edges
        // for the bottom sheet.
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(R.drawable.shape_corner_white);
        return dialog;
    }

    /**
     * 购买电台
     */
    private static void buyAlbum(final AlertDialog dialog, final Context context, String albumId, int albumPrice, int month) {
        AlbumApi albumApi = new AlbumApi();
        // The price and month go to the API as strings. On error only the server message is
        // toasted, and the dialog stays open so the user can retry.
        albumApi.payAlbum(context, String.valueOf(albumPrice), UserInfo.getBase().getAppUserId(), albumId
                , String.valueOf(month), new AppCallBack<ReplyResultBean>(context, true) {
                    @Override
                    public void onResultOk(ReplyResultBean bean) {
                        super.onResultOk(bean);
                        YToast.shortToast(context, R.string.pay_success);
                        // On success the new balance is stored before the refresh events are
                        // posted, so receivers see the updated balance.
                        UserInfo.setMoney(bean.getBalance());
                        //更新电台列表数据
                        AlbumRefreshEvent albumRefreshEvent = new AlbumRefreshEvent();
                        EventBus.getDefault().post(albumRefreshEvent);
                        //更新单个电台集合总数据
                        SongRefreshEvent evt = new SongRefreshEvent();
                        EventBus.getDefault().post(evt);

                        dialog.dismiss();
                    }

                    @Override
                    public void onResultError(ReplyResultBean bean) {
                        super.onResultError(bean);
                        YToast.shortToast(context, bean.getDes());
                    }
        });
    }

    /**
     * 购买集
     */
    private static void buySongs(final AlertDialog dialog, final Context context, String songId, int currPrice, int month) {
        SongApi songApi = new SongApi();
        songApi.buySongs(context, songId, currPrice, month, new AppCallBack<SongBuyResultBean>(context) {
            @Override
            public void onResultOk(SongBuyResultBean result) {
                super.onResultOk(result);
                YToast.shortToast(context, result.getDes());
                // On success the returned object is stored as the user's new balance.
                UserInfo.setMoney(result.getObject());

                SongRefreshEvent evt = new SongRefreshEvent();
                EventBus.getDefault().post(evt);

                dialog.dismiss();
            }

            @Override
            public void onResultError(SongBuyResultBean result) {
                super.onResultError(result);
                YToast.shortToast(context, result.getDes());
            }
        });
    }

    private static void handleItemClick(final Context context, BuySongGridItem item, BuySongGridItem[] selectedItem,
                                        TextView tvTitle, TextView tvFrom, TextView tvTitleBuy, TextView tvBuy
            , TextView tvContent) {
        selectedItem[0] = item;
        tvTitle.setText(item.getDialogTitle());
        // Items whose name contains "后" show the extra from/buy labels. The title then wraps its
        // content and is capped at 220dp so those labels fit beside it. Other items give the title
        // the full row and screen width.
        if (item.getName().contains("后")) {
            tvFrom.setVisibility(View.VISIBLE);
            tvTitleBuy.setVisibility(View.VISIBLE);

            tvTitle.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            // measure(0, 0) measures both labels with unspecified size before the title is resized
            // next to them.
            tvFrom.measure(0, 0);
            tvTitleBuy.measure(0, 0);
            tvTitle.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            tvTitle.setMaxWidth(Util.dip2px(context, 220f));
        } else {
            tvFrom.setVisibility(View.GONE);
            tvTitleBuy.setVisibility(View.GONE);
            tvTitle.setTextColor(context.getResources().getColor(R.color.dark_black));
            tvTitle.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            tvTitle.setMaxWidth(Screen.width);
        }

        // The tag stores the item name; the buy button uses it to tell "全集" and "本集" from
        // multi-episode selections.
        tvBuy.setTag(item.getName());
        // && binds tighter than ||, so this reads (neither VIP-free nor VIP-shown) or user is VIP.
        // For example, a VIP-free item shown to a non-VIP user falls to the "开通会员" branch.
        if (!item.isVipFree() && !item.isShowVip() || UserInfo.isVip()) {
            tvContent.setText("支持快捷选集购买音频节目\n按选集购买的音频节目，购买成功后不可退款");
            // The balance must strictly cover the price. A balance equal to the price still shows
            // "购买".
            if (UserInfo.getMoney() < item.getPrice()) {
                tvBuy.setText("余额不足，先去充值");
            } else {
                tvBuy.setText("购买");
            }
        } else {
            tvBuy.setText("开通会员");
            tvContent.setText("会员享受多项特权：会员免费畅听 | 会员尊享价等\n");
        }
    }

    /**
     * 确定购买某种类型的集
     *
     * @param context
     * @param albumName
     * @param albumLogo
     * @param month
     */
    public static void showBugSongConfirmDialog(final Context context, String albumName, String albumLogo,
                                                int month, String songType, int price, String songIds) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        View view = View.inflate(context, R.layout.dialog_bug_song_confirm, null);
        dialog.setContentView(view);

        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        ImageView ivAlbum = (ImageView) view.findViewById(R.id.iv_album);
        TextView tvAlbumName = (TextView) view.findViewById(R.id.tv_album_name);
        TextView tvSelectDesc = (TextView) view.findViewById(R.id.tv_select_desc);
        TextView tvPriceValue = view.findViewById(R.id.tv_price_value);
        TextView tvMonthValue = (TextView) view.findViewById(R.id.tv_month_value);
        TextView tvBuy = (TextView) view.findViewById(R.id.tv_buy);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        YPic.with(context).into(ivAlbum)
                .shape(YPic.Shape.SQUARE)
                .resize(58, 58).load(albumLogo);
        tvAlbumName.setText(albumName);
        tvMonthValue.setText(month + "个月");
        tvSelectDesc.setText(songType);
        // The selection description can be long, so it scrolls inside its view instead of growing
        // the dialog.
        tvSelectDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The price is shown as the raw number followed by the currency name from Constants.
        tvPriceValue.setText(price + Constants.xnbName);
        tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On success this dismisses only this confirm dialog. The buy dialog it was opened
                // from stays open.
                buySongs(dialog, context, songIds, price, month);
            }
        });
        Window window = dialog.getWindow();
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(R.drawable.shape_corner_white);
    }
}
