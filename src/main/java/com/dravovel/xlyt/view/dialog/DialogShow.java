/*
 * Static helpers that build, style and show the app's Android dialogs: confirmation and notice
 * boxes, bottom-sheet pickers, red packet and welfare results, lottery results, purchase prompts,
 * fan-circle joining and subscription prompts. Most methods follow one pattern: create a Dialog or
 * AlertDialog, show it, install an inflated layout, wire click listeners that dismiss and report
 * through the small callback interfaces declared here, and then size and position the window. A
 * few dialogs live in static fields so later calls or handlers can reuse or close them. Several
 * helpers also write shared state in Constants and UserInfo (close-player timer, entered tokens,
 * balance). Network-backed flows chain asynchronous callbacks: the fan-circle flow goes from entry
 * info through an optional gift purchase to the team verify type and then the join request. Every
 * method touches views, so callers must be on the main thread.
 */
package com.dravovel.xlyt.view.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.ActivityStackManager;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.solvitor.sdk.view.YDialog;
import com.dravovel.xlyt.Api.fandom.FandomAnchorBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.webinfo.MusicHtmlActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.model.ImgListBean;
import com.dravovel.xlyt.module.wallet.WalletMainActivityK;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.ImageUtil;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.view.RotateYAnimation;
import java.util.List;
import android.app.Dialog;
import android.graphics.Color;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dravovel.xlyt.Api.audit.AuditGroupListBean;
import com.dravovel.xlyt.Api.service.UpdateItem;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.components.service.XlPlayerService.ITimerChange;
import com.dravovel.xlyt.util.TimerUtils;
import java.util.ArrayList;
import skin.support.content.res.SkinCompatResources;
import android.content.DialogInterface;
import android.text.Editable;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import com.solvitor.sdk.util.YTextWatcher;
import com.dravovel.xlyt.Api.live.mode.WelfareResultBean;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.module.mine.interactive.MyInteractiveActivity;
import com.dravovel.xlyt.module.play.PlayerUtil;
import com.dravovel.xlyt.module.wallet.VirtualCoinRechargeActivity;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.Api.subscribe.SubscribeApi;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.mine.subscribe.SubscribeEvent;
import com.lorlenia.report.util.MD5Util;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;
import com.dravovel.xlyt.view.PayPwdEditText;
import org.greenrobot.eventbus.EventBus;
import android.os.CountDownTimer;
import android.text.Html;
import com.dravovel.xlyt.Api.lottery.LotteryResultBean;
import com.dravovel.xlyt.util.ImmersiveUtil;
import com.dravovel.xlyt.view.lottery.LotteryInteractInfoAdapter;
import com.dravovel.xlyt.view.lottery.LotteryUserListAdapter;
import com.dravovel.xlyt.view.CustomHorizontalProgressWithNum;
import android.widget.HorizontalScrollView;
import com.dravovel.xlyt.Api.fandom.FandomApi;
import com.dravovel.xlyt.Api.fandom.FandomEntryBean;
import com.dravovel.xlyt.Api.gift.GiftApi;
import com.dravovel.xlyt.Api.gift.GiftBean;
import com.dravovel.xlyt.Api.gift.GiftResultBean;
import com.dravovel.xlyt.Api.gift.ReqGiftAnchorBean;
import com.dravovel.xlyt.Api.gift.ReqGiftBean;
import com.dravovel.xlyt.Api.gift.ReqGiftSend;
import com.dravovel.xlyt.module.fandom.chat.FandomChatMessageActivity;
import com.dravovel.xlyt.module.nim.cache.DemoCache;
import com.dravovel.xlyt.module.nim.custom.CustomMsgUtil;
import com.dravovel.xlyt.module.nim.custom.MsgOptionInfo;
import com.dravovel.xlyt.module.nim.helper.IMHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.dravovel.xlyt.Api.anchor.AnchorListApi;
import com.dravovel.xlyt.Api.anchor.bean.AnchorFollowBean;
import com.dravovel.xlyt.Api.community.BlockBean;
import com.dravovel.xlyt.Api.live.mode.ColumnAnchorInfo;
import com.dravovel.xlyt.constant.AppFlavor;
import com.dravovel.xlyt.module.guard.MineGuardDialog;
import com.dravovel.xlyt.module.guard.MineGuardDialogXL;
import com.dravovel.xlyt.module.live.chatroom.BaseChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.ChatConstant;
import com.dravovel.xlyt.module.live.chatroom.FollowEvent;
import com.dravovel.xlyt.module.live.chatroom.event.ShowGiftFragmentEvent;
import com.dravovel.xlyt.module.mine.mymessage.PrivateActivity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.Api.album.AlbumApi;
import com.dravovel.xlyt.Api.qa.model.ReplyResultBean;
import com.dravovel.xlyt.Api.song.BuySongGridItem;
import com.dravovel.xlyt.Api.song.BuySongParam;
import com.dravovel.xlyt.Api.song.BuySongUtil;
import com.dravovel.xlyt.Api.song.SongApi;
import com.dravovel.xlyt.Api.song.SongBuyResultBean;
import com.dravovel.xlyt.Api.song.SongLiteBean;
import com.dravovel.xlyt.module.mine.setting.about.HelpActivity;
import com.dravovel.xlyt.module.mine.vip.VIPCenterActivity;
import com.dravovel.xlyt.module.play.SongRefreshEvent;
import com.dravovel.xlyt.module.play.songChooseToBuy.SongChooseToBuyActivity;
import com.dravovel.xlyt.module.single.test.AlbumRefreshEvent;
import com.dravovel.xlyt.view.GridItemDecoration;
import java.util.HashMap;

/**
 * Static helpers for the app's dialogs. The red packet result dialog is kept in a static field so
 * a later call can reuse it, and the delete button can reach it.
 */
// Builds and shows selection dialogs (speed, audit, close-player timer, photo source)
// and a few notice dialogs.
public class DialogShow {

    /**
     * Most recent column subscribe prompt. Each showColumnSubscribeDialog call overwrites it, and
     * closeSubscribeDialog and the delayed auto-close dismiss whichever dialog it holds at that
     * moment.
     */
    public static AlertDialog subscribeDialog;

    public static AlertDialog updateDialog;

    /**
     * Shared by getRedPaperDialog and getRedPaperDialogXl. A call to either one can therefore
     * reuse, or replace, a dialog that the other one created.
     */
    public static AlertDialog redBagResultDialog;
    /**
     * Click handlers in getRobWelfareDialog dismiss through this field rather than a local, so
     * they act on whichever welfare dialog is current.
     */
    public static AlertDialog welfareResultDialog;
    private static List<FandomAnchorBean> anchorList;
    /**
     * Review process id chosen in the audit dialog. It is seeded from the caller's id, overwritten
     * on each row tap, and handed to onSelect on confirm. It keeps its value after the dialog
     * closes until the next call.
     */
    private static String audId;

    /**
     * Index into the fan-circle anchor list of the highlighted anchor. Item clicks read it to
     * unhighlight the previous choice and then store the tapped index. It must stay within the
     * list bounds, or the getChildAt lookups return null.
     */
    public static int anchorSelectPos;
    /**
     * True while the close-player dialog restores the saved option. The radio listener then keeps
     * the remaining seconds instead of starting a fresh duration. The listener clears the flag
     * after its first change, and each dialog call sets it again.
     */
    private static boolean isInit = true;

    /**
     * Single purchase confirmation. A new call dismisses any earlier one before building its own,
     * and the buy, recharge and cancel handlers all dismiss through this field.
     */
    public static AlertDialog virtualBuyDialog;

    public static void showMessage(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * 红包结果
     *
     * @param type            是否复用已有弹窗
     * @param name            活动名称
     * @param picUrl          宣传图
     * @param count           领取数量
     * @param openStatus      领取状态 0：已抢空  1、2：领取成功  3：未抢到
     */
    public static void getRedPaperDialogXl(final Activity activity, boolean type, final String anchorHeadPicUrl
             , String anchorName, final String linkUrl, final String picUrl, final String name, final int openStatus, final int count
             , final String useWhere, final int redgiftType, final IBackCallBack myCallBack) {
        // Returns without showing anything when the activity is finishing or no longer tracked by
        // the stack manager. Showing a window on such an activity would fail with a bad-token
        // error.
        if (activity.isFinishing() || !ActivityStackManager.getInstance().hasActivity(activity)) {
            return;
        }

        // When type is true, an existing dialog of this activity is reused. When it is false, a new
        // dialog always replaces the static reference.
        if (type) {
            // Reuse also requires the same owner activity, so a dialog left over from another
            // screen is never reshown here. The false branch below always builds a fresh instance.
            if (redBagResultDialog == null || redBagResultDialog.getOwnerActivity() != activity) {
                redBagResultDialog = new AlertDialog.Builder(activity, R.style.dialog).create();
            }
        } else {
            redBagResultDialog = new AlertDialog.Builder(activity, R.style.dialog).create();
        }
        // The owner is recorded on every path, so the next call's reuse check can match it.
        redBagResultDialog.setOwnerActivity(activity);

        redBagResultDialog.setCancelable(true);
        redBagResultDialog.setCanceledOnTouchOutside(true);
        // show() runs before the window content is set. AlertDialog installs its own layout the
        // first time it is shown, which would replace a view set earlier. The same order is used
        // by most AlertDialog helpers in this class.
        redBagResultDialog.show();
        Window window = redBagResultDialog.getWindow();
        if (window != null) {
            window.setContentView(R.layout.red_paper_xl);

            WindowManager.LayoutParams lp = window.getAttributes();
            // Fixed 336 x 454 dp card. The status-2 background image below is loaded at the same
            // 336 x 454 size so it fills the card.
            lp.width = Util.dip2px(activity, 336);
            lp.height = Util.dip2px(activity, 454);
            lp.gravity = Gravity.CENTER;

            window.setAttributes(lp);

            final TextView tv_name = window.findViewById(R.id.tv_name);
            tv_name.setText(name);
            // With a link, the activity name gets a ">>" suffix and opens the in-app web screen
            // titled with that name, passing type "30". Without a link the name is plain text with
            // no listener.
            if (!TextUtils.isEmpty(linkUrl)) {
                tv_name.setText(name+">>");
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, MusicHtmlActivity.class);
                        intent.putExtra("htmlurl", linkUrl);
                        intent.putExtra("htmltitle", name);
                        intent.putExtra("type","30");
                        activity.startActivity(intent);
                    }
                });
            }
            TextView tv_anchor_name = (TextView) window.findViewById(R.id.tv_anchor_name);
            final ImageView iv_anchor = (ImageView) window.findViewById(R.id.iv_anchor);

            tv_anchor_name.setText(anchorName);
            // Round anchor head at 37 px with a default placeholder while it loads or when the url
            // is empty.
            YPic.with(activity)
                    .into(iv_anchor)
                    .placeHolder(R.drawable.icon_default_head_circle)
                    .resize(37,37)
                    .shape(YPic.Shape.CIRCLE)
                    .load(anchorHeadPicUrl);

            final TextView red_paper_status = (TextView) window.findViewById(R.id.tv_slogan);
            final TextView red_paper_count = (TextView) window.findViewById(R.id.tv_count);
            final TextView tvRedpackType = window.findViewById(R.id.tv_redpack_type);
            final RelativeLayout llCount = window.findViewById(R.id.ll_count);
            final TextView red_paper_info = (TextView) window.findViewById(R.id.tv_detail);
            final ImageView link_img = (ImageView) window.findViewById(R.id.iv_link);
            final SimpleDraweeView open_img = window.findViewById(R.id.open_img);
            final View place_holder_view = window.findViewById(R.id.place_holder_view);

            // Status 2 reveals the result after 200 ms and skips the opening animation. Every
            // other status waits 2000 ms so the animation below can play first. new Handler()
            // binds to the calling thread's looper, which is another reason this must run on the
            // main thread.
            int delayedTime;
            if (openStatus == 2) {
                delayedTime = 200;
            } else {
                delayedTime = 2000;
            }

            //延迟展示领取结果
            new Handler().postDelayed(new Runnable() {
                // Runs after the delay on the views looked up in this call. If a later call has
                // reused the dialog with fresh content, these views are no longer attached.
                public void run() {
                    //红包图片
                    if (StringUtils.isEmpty(picUrl)) {
                        link_img.setVisibility(View.INVISIBLE);
                    } else {
                        link_img.setVisibility(View.VISIBLE);
                        // picUrl holds a JSON array of image entries, and only the first entry's
                        // url is shown. A parse error, or an empty array that makes get(0) throw,
                        // lands in the catch. That leaves the image visible but unset.
                        Gson gson = new Gson();
                        try {
                            List<ImgListBean> imgInfo = gson.fromJson(picUrl, new TypeToken<List<ImgListBean>>() {
                            }.getType());
                            link_img.setVisibility(View.VISIBLE);
                            ImageUtil.setImageView(imgInfo.get(0).getUrl(), link_img);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // The placeholder is removed at reveal time, making room for the name and
                    // count block that were hidden during the animation.
                    place_holder_view.setVisibility(View.GONE);
                    //红包名称（活动主题）
                    tv_name.setVisibility(View.VISIBLE);
                    llCount.setVisibility(View.VISIBLE);
                    //领取状态
                    if (openStatus == 0) {//已抢空
                        // Status 0 (sold out) and 3 (missed) show only a slogan with an empty
                        // count. Statuses 1 and 2 show the amount and the details link. Any other
                        // value changes neither text.
                        red_paper_status.setText("很遗憾,红包已被抢空！");
                        red_paper_count.setText("");
                    } else if (openStatus == 3) {
                        red_paper_status.setText("呜呜~没抢到~换个姿势再抢吧！");
                        red_paper_count.setText("");
                    } else if (openStatus == 1 || openStatus == 2) {
                        //领取结果
                        red_paper_info.setVisibility(View.VISIBLE);// 显示查看详情
                        //领取数量
                        red_paper_count.setText(String.valueOf(count));

                        // The use-where label is shown for successful results and hidden again
                        // just below for gift type 1.
                        tvRedpackType.setVisibility(View.VISIBLE);
                        tvRedpackType.setText(useWhere);

                        // Type 1 amounts are in cents. For example, count 1234 becomes 12.34
                        // before formatting and is shown with a ¥ prefix, and the use-where label
                        // is hidden.
                        if(redgiftType == 1){
                            tvRedpackType.setVisibility(View.GONE);
                            red_paper_count.setText("￥" + FormatUtil.getFormatMoney(count/100.0));
                        }
                        //更多详情
                        red_paper_info.setText("已存入我的账户,查看详情>>");
                        // Gift types 0, 1 and 2 all open the wallet screen. Any other type leaves
                        // the link without an action.
                        red_paper_info.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (redgiftType == 0) {
                                    Intent intent = new Intent(activity, WalletMainActivityK.class);
                                    activity.startActivity(intent);
                                } else if (redgiftType == 1) {
                                    activity.startActivity(new Intent(activity, WalletMainActivityK.class));
                                } else if (redgiftType == 2) {
                                    activity.startActivity(new Intent(activity, WalletMainActivityK.class));
                                }
                            }
                        });
                    }
                }
            }, delayedTime);

            //动画播放
            if (openStatus != 2) {
                //成功还是空的的图片
                int tipsImgResId = 0;

                // Status 1 picks the success animation. Statuses 0, 3 and any other value pick the
                // empty one.
                if (openStatus == 1 || openStatus == 2) {
                    tipsImgResId = R.drawable.gif_redpaper_success;
                } else {
                    tipsImgResId = R.drawable.gif_redpaper_empty;
                }

                // The animation is a square resource drawn into the Fresco view that the layout
                // declares.
                YPic.with(activity)
                        .into(open_img)
                        .shape(YPic.Shape.SQUARE)
                        .listener(new YPic.Listener() {
                            @Override
                            public void onSuccess(Bitmap bitmap, Object o) {
                                // The loaded resource is cast to a GifDrawable, so this branch
                                // expects both animation resources to be GIFs. One loop plays the
                                // opening once instead of repeating it.
                                GifDrawable resource = (GifDrawable) o;
                                resource.setLoopCount(1);
                            }

                            @Override
                            public void onError() {
                            }
                        })
                        .loadRes(tipsImgResId);
            } else {
                // Status 2 skips the animation and shows the already-opened background at the
                // card's 336 x 454 size.
                YPic.with(activity)
                        .into(open_img)
                        .resize(336, 454)
                        .loadRes(R.drawable.bg_redpaper_closuccess_xl);
            }
        }
    }


    /**
     * 红包结果
     *
     * @param type           是否复用已有弹窗
     * @param name           活动名称
     * @param picUrl         宣传图
     * @param count          领取数量
     * @param openStatus     领取状态 0：已抢光  1、2：领取成功  3：未抢到
     * @param myCallBack     关闭弹窗时回调
     */
    public static void getRedPaperDialog(final Activity activity, boolean type, final String anchorHeadPicUrl
            , String anchorName, final String linkUrl, final String picUrl, final String name, final int openStatus, final int count
            , final String useWhere, final int redgiftType, final IBackCallBack myCallBack) {
        // Status 2 reveals immediately (0 ms). Every other status waits 2000 ms for the rotation
        // animation below.
        int delayedTime;
        if (openStatus == 2) {
            delayedTime = 0;
        } else {
            delayedTime = 2000;
        }
        // Same guard as the XL variant: no dialog is attached to a finishing or untracked
        // activity.
        if (activity.isFinishing() || !ActivityStackManager.getInstance().hasActivity(activity)) {
            return;
        }

        if (type) {
            if (redBagResultDialog == null || redBagResultDialog.getOwnerActivity() != activity) {
                redBagResultDialog = new AlertDialog.Builder(activity, R.style.dialog).create();
            }
        } else {
            redBagResultDialog = new AlertDialog.Builder(activity, R.style.dialog).create();
        }
        redBagResultDialog.setOwnerActivity(activity);

        // Back and outside taps are ignored, so the delete button is the only way to close this
        // card and fire the callback.
        redBagResultDialog.setCancelable(false);
        redBagResultDialog.setCanceledOnTouchOutside(false);
        redBagResultDialog.show();
        Window window = redBagResultDialog.getWindow();
        if (window != null) {
            window.setContentView(R.layout.red_paper);

            WindowManager.LayoutParams lp = window.getAttributes();
            // Starts at 262 x 350 dp. After the reveal the background layout is stretched to 445
            // dp, as set in the runnable below.
            lp.width = Util.dip2px(activity, 262);
            lp.height = Util.dip2px(activity, 350);
            lp.gravity = Gravity.CENTER;

            window.setAttributes(lp);

            // Background container whose drawable switches from closed to opened packet at reveal
            // time.
            final RelativeLayout bg_layout = (RelativeLayout) window.findViewById(R.id.bg_layout);
            final TextView tv_name = window.findViewById(R.id.red_paper_name);
            tv_name.setText(name);
            // This name click is registered again after the reveal, with the web screen titled by
            // the fixed red packet label instead of the activity name.
            if (!TextUtils.isEmpty(linkUrl)) {
                tv_name.setText(name+">>");
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, MusicHtmlActivity.class);
                        intent.putExtra("htmlurl", linkUrl);
                        intent.putExtra("htmltitle", "红包");
                        intent.putExtra("type","30");
                        activity.startActivity(intent);
                    }
                });
            }
            TextView tv_anchor_name = (TextView) window.findViewById(R.id.anchor_name_txt);
            final ImageView iv_anchor = (ImageView) window.findViewById(R.id.anchor_img);

            // Anchor name with a fixed suffix, shown only after the reveal together with the head
            // image.
            tv_anchor_name.setText(anchorName + "主播的红包");

            YPic.with(activity)
                    .into(iv_anchor)
                    .resize(48,48)
                    .shape(YPic.Shape.CIRCLE)
                    .load(anchorHeadPicUrl);

            final TextView red_paper_status = (TextView) window.findViewById(R.id.red_paper_status);
            final TextView red_paper_count = (TextView) window.findViewById(R.id.red_paper_count);
            final TextView red_paper_info = (TextView) window.findViewById(R.id.red_paper_info);
            // Activity name shown over the closed packet; the reveal hides it and shows the
            // regular name view instead.
            final TextView redpaperHideNameTxt = (TextView) window.findViewById(R.id.red_paper_hide_name);
            redpaperHideNameTxt.setText(name);
            final ImageView link_img = (ImageView) window.findViewById(R.id.link_img);
            final ImageView open_img = (ImageView) window.findViewById(R.id.open_img);

            if (openStatus != 2) {
                //动画播放
                RotateYAnimation rotate = new RotateYAnimation();
                // The Y-axis rotation plays once on the open button for every status except 2.
                rotate.setRepeatCount(0);
                open_img.startAnimation(rotate);
            }

            //领取状态
            if (openStatus == 0) {//已抢光
                // Texts are filled in now, but the delayed runnable decides which of status or
                // count becomes visible.
                red_paper_status.setText("很遗憾,红包已被抢光！");
                red_paper_count.setText("");
            } else if (openStatus == 3) {
                red_paper_status.setText("红包未抢到，换个姿势再抢一次");
                red_paper_count.setText("");
            } else if (openStatus == 1 || openStatus == 2) {
                //领取数量
                red_paper_count.setText(count + "  " + useWhere);
                // Type 1 replaces "count  useWhere" with count / 100.0 and a currency unit. For
                // example, 550 becomes 5.5 before getFormatMoney formats it.
                if (redgiftType == 1) {
                    //领取数量
                    red_paper_count.setText(FormatUtil.getFormatMoney(count/100.0) + "  元");
                }
                //更多详情
                red_paper_info.setText("已存入我的账户,查看详情>>");
                // Gift types 0, 1 and 2 open the wallet screen; other types leave the link inert.
                red_paper_info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (redgiftType == 0) {
                            Intent intent = new Intent(activity, WalletMainActivityK.class);
                            activity.startActivity(intent);
                        } else if (redgiftType == 1) {
                            activity.startActivity(new Intent(activity, WalletMainActivityK.class));
                        } else if (redgiftType == 2) {
                            activity.startActivity(new Intent(activity, WalletMainActivityK.class));
                        }
                    }
                });
            }

            //延迟展示领取结果
            new Handler().postDelayed(new Runnable() {
                // Reveal step. It hides the open button and closed-state name, switches to the
                // opened background, and shows either the status text (0 or 3) or the count (all
                // other statuses).
                @Override
                public void run() {
                    open_img.setVisibility(View.GONE);
                    redpaperHideNameTxt.setVisibility(View.GONE);
                    tv_name.setVisibility(View.VISIBLE);
                    if (openStatus == 0 || openStatus == 3) {
                        red_paper_status.setVisibility(View.VISIBLE);
                    } else {
                        red_paper_count.setVisibility(View.VISIBLE);
                    }
                    bg_layout.setBackgroundResource(R.drawable.redpacket_bg_open);
                    // The height is scaled by Screen.density directly: at density 3 the opened
                    // background is 1335 px tall.
                    bg_layout.getLayoutParams().height = (int) (445 * Screen.density);
                    iv_anchor.setVisibility(View.VISIBLE);
                    tv_anchor_name.setVisibility(View.VISIBLE);
                    red_paper_info.setVisibility(View.VISIBLE);// 显示查看详情
                    // Same picUrl format as the XL variant: a JSON array whose first entry's url
                    // is shown. Any parse or index error is printed and the image stays hidden.
                    if (!TextUtils.isEmpty(picUrl)) {
                        try {
                            Gson gson = new Gson();
                            List<ImgListBean> imgInfo = gson.fromJson(picUrl, new TypeToken<List<ImgListBean>>() {
                            }.getType());
                            link_img.setVisibility(View.VISIBLE);
                            ImageUtil.setImageView(imgInfo.get(0).getUrl(), link_img);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // After the reveal, both the name and the promotion image open the link with
                    // the fixed red packet title and type "30".
                    if (!TextUtils.isEmpty(linkUrl)) {
                        tv_name.setText(name+">>");
                        tv_name.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(activity, MusicHtmlActivity.class);
                                intent.putExtra("htmlurl", linkUrl);
                                intent.putExtra("htmltitle", "红包");
                                intent.putExtra("type","30");
                                activity.startActivity(intent);
                            }
                        });
                        link_img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(activity, MusicHtmlActivity.class);
                                intent.putExtra("htmlurl", linkUrl);
                                intent.putExtra("htmltitle", "红包");
                                intent.putExtra("type","30");
                                activity.startActivity(intent);
                            }
                        });
                    }
                }
            }, delayedTime);

            //删除
            window.findViewById(R.id.red_paper_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses through the static field, which holds this call's dialog unless a
                    // later call has replaced it. The callback always receives true, marking a
                    // close.
                    if (redBagResultDialog != null) {
                        redBagResultDialog.dismiss();
                    }
                    if (myCallBack != null) {
                        myCallBack.OnChoose(true);
                    }
                }
            });

        }
    }

    /**
     * General one- or two-button dialog used by most notice helpers here. Empty texts fall back to
     * default labels. Passing only cancelStr produces a single-button notice whose button reports
     * onCancel.
     */
    public static void dialogShow(final Context context, final String title, final String text, final String okStr, final String cancelStr, final ICallBack callBack) {
        // initSetting receives the window of the YDialog opened at the end, and all views are
        // looked up from that window.
        new YDialog(context, R.layout.dialog_common) {

            @SuppressLint("WrongConstant")
            @Override
            public void initSetting(Window win) {
                // A transparent window background lets the layout's own rounded shape show.
                win.setBackgroundDrawableResource(R.color.transparent);
                // 设置宽度
                WindowManager.LayoutParams lp = win.getAttributes();
                // Width is 260/360 of the screen width. A 1080 px screen gives 1080 * 260 / 360 =
                // 780 px, and integer math truncates any fraction.
                lp.width = Screen.width * 260 / 360;
                lp.gravity = Gravity.CENTER;

                win.setAttributes(lp);
                TextView tv_title = (TextView) win.findViewById(R.id.tv_title);
                TextView tv_content = (TextView) win.findViewById(R.id.tv_content);
                View viewHide = win.findViewById(R.id.viewHide);
                // Title and content both start hidden and are shown only when their text is
                // non-empty.
                tv_content.setVisibility(View.GONE);
                tv_title.setVisibility(View.GONE);
                if (StringUtils.isNotEmpty(text)) {
                    tv_content.setVisibility(View.VISIBLE);
                    tv_content.setText(text);
                    viewHide.setVisibility(View.GONE);
                } else {
                    // viewHide is shown only when there is no content text, and hidden when
                    // content is present.
                    viewHide.setVisibility(View.VISIBLE);
                }
                if (StringUtils.isNotEmpty(title)) {
                    tv_title.setVisibility(View.VISIBLE);
                    tv_title.setText(title);
                }

                TextView tv_cancel = (TextView) win.findViewById(R.id.tv_cancel);
                TextView tv_ok = (TextView) win.findViewById(R.id.tv_ok);
                tv_cancel.setText(cancelStr);
                tv_ok.setText(okStr);
                // Default labels apply only after the raw texts are set, so an empty string or
                // null becomes the stock cancel or confirm word.
                if (StringUtils.isEmpty(cancelStr)) {
                    tv_cancel.setText("取消");
                }
                if (StringUtils.isEmpty(okStr)) {
                    tv_ok.setText("确定");
                }
                // A cancel label of "注销" gets gray text and a gray rounded background instead of
                // the layout's default style.
                if ("注销".equals(cancelStr)) {
                    tv_cancel.setTextColor(ContextCompat.getColor(context, R.color.font_content));
                    tv_cancel.setBackgroundResource(R.drawable.shape_corner_round_gray_f2);
                }
                // Single-button rule: a non-empty cancelStr with an empty okStr hides OK.
                // giftNoScoreDialog uses this form. With both empty, as in showFlowRemindDialog,
                // both default buttons stay visible.
                if (StringUtils.isNotEmpty(cancelStr) && StringUtils.isEmpty(okStr)) {
                    tv_ok.setVisibility(View.GONE);
                } else {
                    tv_ok.setVisibility(View.VISIBLE);
                }
                // Both buttons dismiss before the callback runs, so a callback that opens another
                // dialog does not sit under this one.
                tv_cancel.setOnClickListener(v -> {
                    dismiss();
                    if (callBack != null) {
                        callBack.onCancel();
                    }
                });
                tv_ok.setOnClickListener(v -> {
                    dismiss();
                    if (callBack != null) {
                        callBack.onOkClick();
                    }
                });

            }

        }.open();
    }


    /**
     * Two-outcome callback shared by most dialogs here. Which visible button maps to onCancel
     * varies: single-button notices report through onCancel.
     */
    public interface ICallBack {
        void onOkClick();

        void onCancel();
    }

    /**
     * isClosed is true from the red packet delete, welfare close and OK, and rob buttons. It is
     * false only from the welfare cover tap.
     */
    public interface IBackCallBack {
        void OnChoose(boolean isClosed);
    }

    /**
     * Asks for a tip amount in virtual currency with the keyboard forced up. It returns the raw
     * text, which is checked only for being numeric.
     */
    public static void inputMoneydialogShow(final Context context, final IInputMoneyCallBack callBack) {

        // Plain AlertDialog with no builder content; the layout is installed on the window after
        // show().
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        // Back is disabled, so only the two buttons close the dialog.
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        // An AlertDialog without a text field in its built content blocks the soft keyboard.
        // Clearing these flags lets the amount field raise it, and ALWAYS_VISIBLE opens it on
        // show.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        window.setContentView(R.layout.dialog_qa_input_money);

        TextView tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
        TextView price_tag_txt = (TextView) window.findViewById(R.id.price_tag_txt);
        // The unit label shows the app-wide virtual currency name.
        price_tag_txt.setText(Constants.xnbName);
        final EditText inputEdit = (EditText) window.findViewById(R.id.money_edt);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(inputEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS); //隐藏键盘
                // Cancel still passes the current text, so the caller sees what was typed even
                // when the user backs out.
                if (null != callBack) {
                    callBack.onCancel(inputEdit.getText().toString());
                }
                dialog.dismiss();
            }
        });
        TextView tvSure = window.findViewById(R.id.tv_ok);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(inputEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS); //隐藏键盘
                // Only checks that non-empty input parses as a double: "12.5" passes, while "abc"
                // shows a toast and keeps the dialog open. Empty input skips the check, so
                // onConfirm can receive "".
                try {
                    // 校验输入是否为数字
                    if (!TextUtils.isEmpty(inputEdit.getText().toString())) {
                        Double.parseDouble(inputEdit.getText().toString());
                    }
                    dialog.dismiss();
                    if (callBack != null) {
                        callBack.onConfirm(inputEdit.getText().toString());
                    }
                } catch (Exception e) {
                    YToast.shortToast(context, "请输入正确的打赏金额");
                }
            }
        });

        // Regaining focus shows the keyboard again after it was hidden.
        inputEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    InputMethodUtils.show(context, inputEdit);
                }

            }
        });

    }


    /**
     * Both methods receive the field's raw text; no parsing or trimming is applied.
     */
    public interface IInputMoneyCallBack {
        void onConfirm(String money);

        void onCancel(String money);
    }

    /**
     * 选择图片
     *
     * @param context
     * @param imgTypeCallBack
     */
    public static void showSelectPhotoDialog(final Context context, final ISelectPhotoCallback imgTypeCallBack) {

        // Bottom sheet with gallery, camera and cancel rows; outside taps close it.
        new YDialog(context, R.layout.dialog_select_pic) {
            @SuppressLint("WrongConstant")
            @Override
            public void initSetting(Window win) {
                // Outside taps dismiss without any callback, the same as the cancel row.
                setCanceledOnTouchOutside(true);
                win.setBackgroundDrawableResource(R.color.transparent);
                win.findViewById(R.id.vote_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                win.findViewById(R.id.vote_gallery).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The sheet dismisses before the callback, so a picker or camera screen
                        // opened by it is not covered.
                        dismiss();
                        if (imgTypeCallBack != null) {
                            imgTypeCallBack.clickGallery();
                        }
                    }
                });
                win.findViewById(R.id.vote_camera).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (imgTypeCallBack != null) {
                            imgTypeCallBack.clickCamera();
                        }
                    }
                });

                // 设置宽度
                WindowManager.LayoutParams lp = win.getAttributes();
                // Full width and pinned to the bottom edge.
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.BOTTOM;
                win.setAttributes(lp);
            }
        }.open();
    }

    /**
     * Same flow as showSelectPhotoDialog, but the two row labels come from the caller and the
     * layout has its own rounded background.
     */
    public static void showSelectFileDialog(final Context context, final String galleryTxt, final String cameraTxt, final ISelectPhotoCallback imgTypeCallBack) {

        new YDialog(context, R.layout.dialog_select_file) {
            @SuppressLint("WrongConstant")
            @Override
            public void initSetting(Window win) {
                setCanceledOnTouchOutside(true);
                win.setBackgroundDrawableResource(R.drawable.shape_round_select_file);
                win.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                TextView tvGallery = win.findViewById(R.id.tv_gallery);
                tvGallery.setText(galleryTxt);
                tvGallery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (imgTypeCallBack != null) {
                            imgTypeCallBack.clickGallery();
                        }
                    }
                });
                TextView tvCamera = win.findViewById(R.id.tv_camera);
                tvCamera.setText(cameraTxt);
                tvCamera.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (imgTypeCallBack != null) {
                            imgTypeCallBack.clickCamera();
                        }
                    }
                });

                // 设置宽度
                WindowManager.LayoutParams lp = win.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.BOTTOM;
                win.setAttributes(lp);
            }
        }.open();
    }

    /**
     * 选择拍照或者从图库选择 的监听
     */
    public interface ISelectPhotoCallback {
        /**
         * Two-choice callback. The create-content dialogs below reuse it, mapping their own
         * buttons onto these two methods.
         */
        void clickGallery();
        void clickCamera();
    }


    public static void updateDialog(final Context context, final boolean isShowCancle, final boolean isForce, UpdateItem updateItem, final ICheckedCallBack callBack) {
        updateDialog.isShowing();
    }

    public static void giftNoScoreDialog(Context context, String giftName) {
        // Empty OK text plus a non-empty cancel text makes dialogShow hide OK. Both callbacks are
        // empty, so the only button simply closes the notice.
        dialogShow(context, giftName + "不足", "当前" + giftName + "不足,完成每日签到和评论任务可以获得" + giftName + "呦", "", "好的，知道了", new ICallBack() {
            @Override
            public void onOkClick() {
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 审核组的弹窗
     */
    public static void showAuditDialog(Context context, String reviewProcessId, final List<AuditGroupListBean.ReviewProcess> list, final ISelectAuditCallback callBack) {
        // Stored in a static, so the selection survives only until the next call. reviewProcessId is
        // compared with equals below and must not be null.
        audId = reviewProcessId;
        // The context must be an Activity, or this cast throws ClassCastException. A finishing or
        // untracked activity gets no dialog, but audId has already been overwritten above.
        Activity act = (Activity) context;
        if (act.isFinishing() || !ActivityStackManager.getInstance().hasActivity(act)) {
            return;
        }
        // The custom dialog style, and the bottom placement applied at the end, make this a 299 dp
        // bottom sheet.
        final Dialog dialog = new Dialog(context, R.style.dialog); // 一个自定义的dialog
        View layout = View.inflate(context, R.layout.dialog_select_audit, null);
        dialog.setContentView(layout);
        dialog.show();

        ListView listView = (ListView) layout.findViewById(R.id.list_view);
        // The adapter tracks one selected position, which the row taps and the initial scan below
        // both set.
        final AuditAdapter adapter = new AuditAdapter(context, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row taps are ignored entirely when callBack is null, so the highlighted row
                // moves only when a listener exists.
                if (callBack != null) {
                    audId = list.get(position).getReviewProcessId();
                    adapter.setSelect(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Confirming closes the sheet and reports the current id.
        layout.findViewById(R.id.tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
                // callBack is used here without a null check, so callers must pass one. It
                // receives the last tapped id, or the original id when no row was tapped.
                callBack.onSelect(audId);
            }
        });

        // Preselects the row whose id equals the incoming one; if several match, the last wins.
        // reviewProcessId must not be null, since equals is called on it.
        for (int i = 0; i < list.size(); i++) {
            if (audId.equals(list.get(i).getReviewProcessId())) {
                adapter.setSelect(i);
            }
        }

        Window window = dialog.getWindow();
        LayoutParams wmlp = window.getAttributes();
        wmlp.width = LayoutParams.MATCH_PARENT;
        // Fixed 299 dp height regardless of list length; longer lists scroll inside the ListView.
        wmlp.height = Util.dip2px(context, 299);
        wmlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wmlp);
    }


    /**
     * Receives the chosen review process id when the confirm button is tapped.
     */
    public static interface ISelectAuditCallback {
        public void onSelect(String reviewProcessId);
    }

    /**
     * 倍速的弹窗
     */
    public static void showSpeedDialog(Context context, String speed, final ISelectSpeedCallback callBack) {
        // The custom dialog style, sized at the end as a 299 dp bottom sheet.
        final Dialog dialog = new Dialog(context, R.style.dialog); // 一个自定义的dialog
        View layout = View.inflate(context, R.layout.dialog_select_speed, null);
        dialog.setContentView(layout);
        dialog.show();

        ListView listView = (ListView) layout.findViewById(R.id.list_view);
        // Seven playback speeds from 0.5 to 2.0 in 0.25 steps, in list order.
        final List<Float> list = new ArrayList<Float>();
        list.add(0.5f);
        list.add(0.75f);
        list.add(1.0f);
        list.add(1.25f);
        list.add(1.5f);
        list.add(1.75f);
        list.add(2.0f);
        final SpeedAdapter adapter = new SpeedAdapter(context, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (callBack != null) {
                    // The label is the float plus "X" by string concatenation: 1.0f gives "1.0X"
                    // and 0.75f gives "0.75X", never "1X". A tap reports and closes even when
                    // callBack is null.
                    callBack.onSelect(list.get(position), list.get(position) + "X");
                }
                dialog.dismiss();
            }
        });
        layout.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });

        for (int i = 0; i < list.size(); i++) {
            // The caller's speed text must use the same form to be preselected. "1.0X" matches,
            // but "1X" or "1.00X" leaves no row selected.
            if ((list.get(i) + "X").equals(speed)) {
                adapter.setSelect(i);
            }
        }
        Window window = dialog.getWindow();
        LayoutParams wmlp = window.getAttributes();
        wmlp.width = LayoutParams.MATCH_PARENT;
        wmlp.height = Util.dip2px(context, 299);
        wmlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wmlp);
    }

    /**
     * 选择语速 的监听
     */
    public static interface ISelectSpeedCallback {
        /**
         * num is the numeric speed and name its "X" label, for example 1.5f and "1.5X".
         */
        public void onSelect(float num, String name);
    }

    public interface ICheckedCallBack {
        void OnCheckedCallBackDispath(boolean isUpdate, boolean isIgnoreUpdate);
    }

    public static void logOutNoticeDialog(Context context, String downDetail) {
        String title = "下线通知";
        String content = "您的账号注销申请已处理，账号数据将被清空！";
        if (StringUtils.isEmpty(downDetail)) {
            content = "您的账号已在另一台" + downDetail + "设备上登录，请确定账号信息安全";
        } else if ("1".equals(downDetail)) {
            title = "通知";
        }
        dialogShow(context, title, content, "", "确定", new ICallBack() {
            @Override
            public void onOkClick() {
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Bottom sheet for the player's sleep timer. State lives in Constants.closePlayerType (0 off,
     * 1 to 4 the 10/20/30/60-minute options, 5 custom) and Constants.closePlayerLeftTime in
     * seconds. Returns the dialog so the caller can hold it.
     */
    public static Dialog showClosePlayerTimeDialog(Context context, IClosePlayerCallback callback) {
        final Dialog dialog = new Dialog(context, R.style.dialog);
        View layout = View.inflate(context, R.layout.dialog_select_close_player_timer, null);
        dialog.setContentView(layout);
        dialog.show();
        // Resets the restore flag before the saved option is re-checked below, so that restore
        // does not overwrite the running countdown.
        isInit = true;
        RadioGroup radioGroup = (RadioGroup) layout.findViewById(R.id.radio_group);
        RadioButton off = (RadioButton) layout.findViewById(R.id.radio_button1);

        RadioButton tenMins = (RadioButton) layout.findViewById(R.id.radio_button2);
        RadioButton twentyMins = (RadioButton) layout.findViewById(R.id.radio_button3);
        RadioButton thirtyMins = (RadioButton) layout.findViewById(R.id.radio_button4);
        RadioButton oneHour = (RadioButton) layout.findViewById(R.id.radio_button5);

        RadioButton diyBtn = (RadioButton) layout.findViewById(R.id.radio_button6);

        TextView tv10 = (TextView) layout.findViewById(R.id.tv_time10);
        TextView tv20 = (TextView) layout.findViewById(R.id.tv_time20);
        TextView tv30 = (TextView) layout.findViewById(R.id.tv_time30);
        TextView tv60 = (TextView) layout.findViewById(R.id.tv_time60);
        TextView tvDiy = (TextView) layout.findViewById(R.id.tv_time_diy);

        TextView tvCancel = (TextView) layout.findViewById(R.id.tv_cancel);

        // Keeps the service's current timer listener so it can be restored on dismiss. While the
        // sheet is open, the listener installed below takes its place.
        final ITimerChange previous = XlPlayerService.instance != null ? XlPlayerService.instance.getTimerChange() : null;
        if (XlPlayerService.instance != null) {
            XlPlayerService.instance.setTimerChange(new ITimerChange() {
                @Override
                public void onChange() {
                    // Each service tick first notifies the caller, then updates the countdown
                    // label next to the active option.
                    if (callback != null) {
                        callback.onTimerChange();
                    }
                    // When time runs out, the sheet closes and the type resets to off. The dismiss
                    // listener then hands the timer listener back.
                    if (Constants.closePlayerLeftTime > 0) {
                        if (Constants.closePlayerType == 1) {
                            tv10.setText("倒计时" + TimerUtils.secToTime(Constants.closePlayerLeftTime));
                        } else if (Constants.closePlayerType == 2) {
                            tv20.setText("倒计时" + TimerUtils.secToTime(Constants.closePlayerLeftTime));
                        } else if (Constants.closePlayerType == 3) {
                            tv30.setText("倒计时" + TimerUtils.secToTime(Constants.closePlayerLeftTime));
                        } else if (Constants.closePlayerType == 4) {
                            tv60.setText("倒计时" + TimerUtils.secToTime(Constants.closePlayerLeftTime));
                        } else if (Constants.closePlayerType == 5) {
                            tvDiy.setText("倒计时" + TimerUtils.secToTime(Constants.closePlayerLeftTime));
                        }
                    } else {
                        dialog.dismiss();
                        Constants.closePlayerType = 0;
                    }
                }
            });
        }

        // Restores the saved listener whichever way the sheet closes, including when the custom
        // picker dismisses it.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (XlPlayerService.instance != null) {
                    XlPlayerService.instance.setTimerChange(previous);
                }
            }
        });

        // The picker is built up front, so the custom option only has to show it. Its selection
        // writes the same Constants fields.
        OptionsPickerView pvOptions = initOptionPicker(context, dialog);

        // The custom option opens the hour/minute picker and closes this sheet at once.
        diyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvOptions.show();
                dialog.dismiss();
            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int newCheckId) {
                // All countdown labels are hidden first, so only the newly checked option can show
                // one.
                tv10.setVisibility(View.INVISIBLE);
                tv20.setVisibility(View.INVISIBLE);
                tv30.setVisibility(View.INVISIBLE);
                tv60.setVisibility(View.INVISIBLE);
                tvDiy.setVisibility(View.INVISIBLE);

                // Off clears both values and notifies immediately; it is the only option that does
                // not start the service timer.
                if (newCheckId == R.id.radio_button1) {
                    Constants.closePlayerLeftTime = 0;
                    Constants.closePlayerType = 0;
                    if (callback != null) {
                        callback.onTimerChange();
                    }
                } else if (newCheckId == R.id.radio_button2) {
                    // During the initial restore isInit is true, so a running timer keeps its
                    // remaining seconds. A user tap sets a fresh duration, for example 10 * 60 =
                    // 600 s. The other fixed options work the same way with 1200, 1800 and 3600 s.
                    if (!isInit) {
                        Constants.closePlayerLeftTime = 10 * 60; //10分钟
                    }
                    Constants.closePlayerType = 1;
                    tv10.setVisibility(View.VISIBLE);
                } else if (newCheckId == R.id.radio_button3) {
                    if (!isInit) {
                        Constants.closePlayerLeftTime = 20 * 60; //20分钟
                    }
                    Constants.closePlayerType = 2;
                    tv20.setVisibility(View.VISIBLE);
                } else if (newCheckId == R.id.radio_button4) {
                    if (!isInit) {
                        Constants.closePlayerLeftTime = 30 * 60; //30分钟
                    }
                    Constants.closePlayerType = 3;
                    tv30.setVisibility(View.VISIBLE);
                } else if (newCheckId == R.id.radio_button5) {
                    if (!isInit) {
                        Constants.closePlayerLeftTime = 60 * 60; //1小时
                    }
                    Constants.closePlayerType = 4;
                    tv60.setVisibility(View.VISIBLE);
                } else if (newCheckId == R.id.radio_button6) {
                    // The custom option never sets a duration here. On the initial restore with
                    // time left, it only reveals its countdown label.
                    if (isInit && Constants.closePlayerLeftTime > 0) { //如果是第一次初始化的要区判断并且有值
                        tvDiy.setVisibility(View.VISIBLE);
                    }
                }

                // Cleared after the first change, so every later tap in this sheet is treated as a
                // user choice.
                isInit = false;
                // Every option except off restarts the service timer, including the restore of a
                // saved option when the sheet opens.
                if (newCheckId != R.id.radio_button1 && XlPlayerService.instance != null) {
                    XlPlayerService.instance.startClosePlayerTimer();
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        //当前选项
        if (Constants.closePlayerType == 0) {
            // Checking the saved option fires the listener above with isInit still true, but only
            // if that button was not already checked. Type 5 goes to the custom button.
            off.setChecked(true);
        } else if (Constants.closePlayerType == 1) {
            tenMins.setChecked(true);
        } else if (Constants.closePlayerType == 2) {
            twentyMins.setChecked(true);
        } else if (Constants.closePlayerType == 3) {
            thirtyMins.setChecked(true);
        } else if (Constants.closePlayerType == 4) {
            oneHour.setChecked(true);
        } else if (Constants.closePlayerType == 5) {
            diyBtn.setChecked(true);

        }


        Window window = dialog.getWindow();
        LayoutParams wmlp = window.getAttributes();
        wmlp.width = LayoutParams.MATCH_PARENT;
        // 356 dp tall, full width, sliding in from the bottom with rounded top corners from the
        // background drawable.
        wmlp.height = Util.dip2px(context, 356);
        wmlp.gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        window.setAttributes(wmlp);
        window.setBackgroundDrawableResource(R.drawable.shape_corner_top_right);
        return dialog;
    }

    /**
     * Builds a two-column hours/minutes picker for a custom close-player time. A selection writes
     * seconds and type into Constants and closes the timer sheet.
     */
    private static OptionsPickerView initOptionPicker(Context context, Dialog dialog) {
        //选项1
        List<String> options1Items = new ArrayList<>();
        // Hour labels "0小时" to "23小时", parsed back by stripping the suffix.
        for (int i = 0; i < 24; i++) {//循环添加0-23数据
            options1Items.add(i + "小时");
        }
        //选项2
        List<String> options2Items = new ArrayList<>();
        // Minute labels in 5-minute steps: 0, 5, ..., 55.
        for (int i = 0; i < 12; i++) {
            options2Items.add(i * 5 + "分钟");
        }

        // Both wheels are cyclic and start at 0 hours and 5 minutes, because setSelectOptions(0,
        // 1) selects the second minute entry.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                int hour = Integer.parseInt(options1Items.get(options1).replace("小时", ""));
                int mins = Integer.parseInt(options2Items.get(option2).replace("分钟", ""));
                // Labels are turned back into numbers by stripping the unit: hour index 1 and
                // minute index 6 give 1 * 3600 + 30 * 60 = 5400 seconds.
                Constants.closePlayerLeftTime = (hour * 60 * 60) + (mins * 60);
                // A 0 h 0 min choice turns the timer off. Any other choice marks it as custom,
                // type 5.
                if (hour == 0 && mins == 0) {
                    Constants.closePlayerType = 0;
                } else {
                    Constants.closePlayerType = 5;
                }
                // The timer sheet was already dismissed when the custom option was tapped; these
                // calls repeat that for the picker's own path.
                dialog.dismiss();
                dialog.cancel();
            }
        })
                .setTitleText("")
                .setCyclic(true, true, true)
                .setItemVisibleCount(3)
                .isDialog(true)
                .setSelectOptions(0, 1)
                .setDividerColor(ContextCompat.getColor(context, R.color.transparent))
                .setTitleBgColor(ContextCompat.getColor(context, R.color.white))
                .setSubmitColor(SkinCompatResources.getColor(context, R.color.colorPrimary))
                .setCancelColor(Color.GRAY)
                .setLineSpacingMultiplier(3.2f)
                .setSubCalSize(14)
                .build();


        // Two independent columns with no third level; the minute list does not depend on the hour
        // chosen.
        pvOptions.setNPicker(options1Items, options2Items, null);
        Window dialogWindow = pvOptions.getDialog().getWindow();
        if (pvOptions.getDialog() != null) {
            // Stretches the picker container to full width with no side margins, anchored at the
            // bottom.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptions.getDialogContainerLayout().setLayoutParams(params);
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }

        // Closing the picker without choosing also dismisses the timer sheet.
        pvOptions.setOnDismissListener(new com.bigkoo.pickerview.listener.OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                dialog.dismiss();
            }
        });
        return pvOptions;
    }

    /**
     * Fired on every countdown tick and when the timer is switched off in the sheet.
     */
    public interface IClosePlayerCallback {
        void onTimerChange();
    }

    /**
     * Bottom sheet for choosing what to create. The picture-and-text button reports through
     * clickCamera and the video button through clickGallery.
     */
    public static void showCreateImageTextDialog(Context context, final ISelectPhotoCallback callBack) {
        new YDialog(context, R.layout.dialog_create_image_text_live) {
            @Override
            public void initSetting(Window window) {
                setCanceledOnTouchOutside(true);
                window.setBackgroundDrawableResource(R.color.transparent);
                window.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });
                // Here the callback runs before dismiss, the opposite order from the photo sheets
                // above.
                window.findViewById(R.id.iv_pic_text).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != callBack) {
                            callBack.clickCamera();
                        }
                        dismiss();
                    }
                });
                // The video choice is routed through clickGallery.
                window.findViewById(R.id.iv_video).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != callBack) {
                            callBack.clickGallery();
                        }
                        dismiss();
                    }
                });
                LayoutParams wmlp = window.getAttributes();
                wmlp.width = LayoutParams.MATCH_PARENT;
                wmlp.gravity = Gravity.BOTTOM;
                window.setAttributes(wmlp);
            }
        }.open();
    }

    /**
     * Bottom sheet for creating a post. The link button reports clickGallery and the
     * picture-and-text button reports clickCamera.
     */
    public static void showDynamicDialog(Context context, final ISelectPhotoCallback callBack) {
        new YDialog(context, R.layout.dialog_create_dynamic) {
            @Override
            public void initSetting(Window window) {
                setCanceledOnTouchOutside(true);
                window.setBackgroundDrawableResource(R.color.transparent);
                window.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });
                // The link choice is routed through clickGallery.
                window.findViewById(R.id.iv_link).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != callBack) {
                            callBack.clickGallery();
                        }
                        dismiss();
                    }
                });
                // The picture-and-text choice is routed through clickCamera.
                window.findViewById(R.id.iv_pic_text).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != callBack) {
                            callBack.clickCamera();
                        }
                        dismiss();
                    }
                });
                LayoutParams wmlp = window.getAttributes();
                wmlp.width = LayoutParams.MATCH_PARENT;
                wmlp.gravity = Gravity.BOTTOM;
                window.setAttributes(wmlp);
            }
        }.open();
    }



    /**
     * @param activity 上下文对象
     * @param buyType  购买类型
     *                 1、音频购买
     *                 2、问答提问
     *                 3、礼物打赏
     *                 4、包月授权 - 礼物打赏
     * @param price    本次产生的虚拟币花费
     * @param name     购买名称 - 单个音频、问题、或者一个月
     * @param url      封面图片
     * @param giftAmout 礼物数量
     * @param endDate  包月截止日
     * @param discountPriceType 会员购买价格体系  1-会员尊享价   0-普通价格
     * @param vipStatus 该乐库会员状态 1-非会员 2-会员 3-过期会员
     */
    public static void virtualCoinBuyDialog(final Context activity, int buyType, final String price, String
            name, String url, String giftAmout, String endDate, int discountPriceType, int vipStatus, ICallBack callBack) {
        // A new call dismisses the previous purchase dialog and always builds a fresh one, so at
        // most one of these dialogs stays open.
        if (virtualBuyDialog == null) {
            virtualBuyDialog = new AlertDialog.Builder(activity, R.style.dialog3).create();
        } else {
            virtualBuyDialog.dismiss();
            virtualBuyDialog = null;
            virtualBuyDialog = new AlertDialog.Builder(activity, R.style.dialog3).create();
        }
        virtualBuyDialog.show();
        // Outside taps are ignored, but back still cancels, because setCancelable is left at its
        // default.
        virtualBuyDialog.setCanceledOnTouchOutside(false);
        Window window1 = virtualBuyDialog.getWindow();
        WindowManager.LayoutParams lp1 = window1.getAttributes();
        lp1.width = Util.dip2px(activity, 330);
        lp1.gravity = Gravity.CENTER;
        window1.setAttributes(lp1);
        // The window is sized before its content is set. Width is fixed at 330 dp and height comes
        // from the layout.
        window1.setContentView(R.layout.dialog_virtual_buy);

        LinearLayout ll_dialog_virtual_album = (LinearLayout) window1.findViewById(R.id.ll_dialog_virtual_album);
        ImageView iv_dialog_virtual_album = (ImageView) window1.findViewById(R.id.iv_dialog_virtual_album);
        TextView tv_dialog_virtual_album_name = (TextView) window1.findViewById(R.id.tv_dialog_virtual_album_name);

        TextView ll_dialog_virtual_qa = (TextView) window1.findViewById(R.id.ll_dialog_virtual_qa);

        LinearLayout ll_dialog_virtual_gift = (LinearLayout) window1.findViewById(R.id.ll_dialog_virtual_gift);
        TextView tv_dialog_virtual_gift_title = (TextView) window1.findViewById(R.id.tv_dialog_virtual_gift_title);
        ImageView iv_dialog_virtual_gift = (ImageView) window1.findViewById(R.id.iv_dialog_virtual_gift);
        TextView tv_dialog_virtual_gift_num = (TextView) window1.findViewById(R.id.tv_dialog_virtual_gift_num);


        TextView tv_dialog_virtual_num = (TextView) window1.findViewById(R.id.tv_dialog_virtual_num);
        TextView tv_dialog_virtual_name = (TextView) window1.findViewById(R.id.tv_dialog_virtual_name);
        TextView tv_dialog_virtual_album_date = (TextView) window1.findViewById(R.id.tv_dialog_virtual_album_date);

        TextView tv_dialog_virtual_balance = (TextView) window1.findViewById(R.id.tv_dialog_virtual_balance);

        TextView tv_dialog_virtual_cancel = (TextView) window1.findViewById(R.id.tv_dialog_virtual_cancel);
        TextView tv_dialog_virtual_buy = (TextView) window1.findViewById(R.id.tv_dialog_virtual_buy);
        TextView tvVipStatus = (TextView) window1.findViewById(R.id.tvVipStatus);
        // Types 1 and 4 show the album block with a month count and a VIP corner badge. Type 2
        // shows the question text, and type 3 shows the gift with its amount. Other types show
        // only the price rows.
        switch (buyType) {
            case 1:
            case 4: // 包月授权/礼物包月授权
                ll_dialog_virtual_album.setVisibility(View.VISIBLE);

                tv_dialog_virtual_album_date.setVisibility(View.VISIBLE);
                // endDate is shown as a month count, so "3" renders as a three-month validity
                // line.
                tv_dialog_virtual_album_date.setText("有效期：" + endDate + "个月");
                YPic.with(activity).into(iv_dialog_virtual_album).resize(58, 58).shape(YPic.Shape.SQUARE)
                        .placeHolder(R.drawable.default_play_square).load(url);
                // vipStatus follows the javadoc values. The two-argument overload passes 0, which
                // matches none of them.
                PlayerUtil.showOneCornerVIP(tvVipStatus, vipStatus);
                tv_dialog_virtual_album_name.setText(name);
                break;
            case 2:
                ll_dialog_virtual_qa.setVisibility(View.VISIBLE);
                ll_dialog_virtual_qa.setText(name);
                break;
            case 3:
                ll_dialog_virtual_gift.setVisibility(View.VISIBLE);
                tv_dialog_virtual_gift_title.setText("打赏礼物");
                tv_dialog_virtual_gift_num.setText("X" + giftAmout);
                YPic.with(activity).into(iv_dialog_virtual_gift).resize(48, 48)
                        .placeHolder(R.drawable.default_play).load(url);
                break;
            default:
                break;
        }
        // The currency name and the raw price are shown first; the member price below replaces the
        // number text.
        tv_dialog_virtual_name.setText(Constants.xnbName);
        tv_dialog_virtual_num.setText(String.valueOf(price));

        // Member price replaces the number with a labelled price at 23 size.
        if (discountPriceType == 1) {
            ViewUtil.setTextViewSize(tv_dialog_virtual_num, 23);
            tv_dialog_virtual_num.setText("会员尊享价：" + price);
        }
        // 设置当前可支配虚拟币总量
        tv_dialog_virtual_balance.setText("余额：" + UserInfo.getMoney() + Constants.xnbName + "");
        // 判断用户是否有足够资金，没有则引导充值
        if (UserInfo.getMoney() < Double.parseDouble(price)) {
            // price must parse as a double, or a NumberFormatException escapes from the comparison
            // just above. For example, a balance of 50 with price "80" turns the main button into
            // recharge, shown with a red balance.
            tv_dialog_virtual_balance.setTextColor(activity.getResources().getColor(R.color.recharge_red));
            tv_dialog_virtual_buy.setText("充值");
            tv_dialog_virtual_buy.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    virtualBuyDialog.dismiss();
                    // Recharge sends logged-out users to login instead of the recharge screen.
                    if (UserInfo.isLogin()) {//跳转到充值界面
                        Intent intent = new Intent(activity, VirtualCoinRechargeActivity.class);
                        activity.startActivity(intent);
                    }else {
                        JumpUtil.jumpLogin(activity);
                    }
                }
            });
        } else {
            tv_dialog_virtual_balance.setTextColor(activity.getResources().getColor(R.color.gray_97));
            tv_dialog_virtual_buy.setText("购买");
            tv_dialog_virtual_buy.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Buy closes the dialog and reports onOkClick; the caller performs the
                    // purchase itself.
                    virtualBuyDialog.dismiss();
                    if (callBack != null) {
                        callBack.onOkClick();
                    }
                }
            });
        }

        // Cancel closes and reports onCancel, whichever of buy or recharge was offered.
        tv_dialog_virtual_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                virtualBuyDialog.dismiss();
                if (callBack != null) {
                    callBack.onCancel();
                }
            }
        });
    }

    /**
     * @param activity
     * @param buyType  购买类型
     *                 1、音频购买
     *                 2、问答提问
     *                 3、礼物打赏
     *                 4、包月授权
     * @param price    本次产生的虚拟币花费
     * @param name     购买名称 - 单个音频、问题、或者一个月
     * @param url      封面图片
     * @param giftAmout 礼物数量
     * @param endDate  包月截止日
     */
    public static void virtualCoinBuyDialog(Context activity, int buyType, String price, String
            name, String url, String giftAmout, String endDate, ICallBack callBack) {
        // Short form for callers without member pricing: discountPriceType 0 and vipStatus 0.
        virtualCoinBuyDialog(activity, buyType, price, name, url, giftAmout, endDate, 0,0, callBack);
    }
    /**
     * Unlike virtualBuyDialog, this instance is reused for calls from the same activity. Later
     * calls re-show it and replace its content view.
     */
    /**
     *
     * @param activity
     * @param status 类型 0、弹标签式福利  1、弹箭头式福利
     * @param welfareResultBean
     * @param callBack
     */
    public static void getRobWelfareDialog(final Activity activity, final int status, final WelfareResultBean welfareResultBean, final IBackCallBack callBack){
        if(activity.isFinishing() || !ActivityStackManager.getInstance().hasActivity(activity)){
            return;
        }
        // Reuses the dialog for the same activity; a different activity gets a new one, with its
        // owner set once.
        if (welfareResultDialog == null || welfareResultDialog.getOwnerActivity() != activity) {
            welfareResultDialog = new AlertDialog.Builder(activity).create();
            welfareResultDialog.setOwnerActivity(activity);
        }
        // The content view is set after show() for the reason given at the red packet dialog.
        // Cancel settings follow and allow back and outside taps.
        welfareResultDialog.show();
        welfareResultDialog.setCancelable(true);
        welfareResultDialog.setCanceledOnTouchOutside(true);
        Window window = welfareResultDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        TextView tvSuccess = null;
        TextView tvEmpty = null;
        // Head size is 36 px for the tag style and 48 px for the arrow style.
        int headSize = 36;
        // Only the tag layout has the success and empty labels, so tvSuccess and tvEmpty stay null
        // for status 1 and are touched only when status is 0.
        if(status == 0){
            window.setContentView(R.layout.dialog_welfare_xl);
            window.setBackgroundDrawableResource(R.color.transparent);
            lp.width = Util.dip2px(activity, 344);
            tvSuccess = window.findViewById(R.id.tv_success);
            tvEmpty = window.findViewById(R.id.tv_empty);
        }else if(status == 1){
            headSize = 48;
            window.setContentView(R.layout.dialog_welfare);
            lp.width = Util.dip2px(activity, 310);
        }
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        ImageView imgHead = (ImageView) window.findViewById(R.id.img_head);
        TextView tvName = (TextView) window.findViewById(R.id.tv_name);
        ImageView imgCover = (ImageView) window.findViewById(R.id.img_cover);
        TextView tvContent = (TextView) window.findViewById(R.id.tv_content);
        ImageView imgClose = (ImageView) window.findViewById(R.id.img_close);
        TextView tvOk = (TextView) window.findViewById(R.id.tv_ok);
        RelativeLayout relativeLayout = (RelativeLayout) window.findViewById(R.id.background);
        // The arrow style swaps in the closed-packet background and a gold OK button.
        if(status == 1){
            relativeLayout.setBackgroundResource(R.drawable.redpacket_bg_unopen);
            tvOk.setBackgroundResource(R.drawable.shape_corner_round_gold);
            tvOk.setTextColor(ContextCompat.getColor(activity, R.color.font_brown));
        }
        // Without a bean or welfare info, only the close and OK handlers below are wired and the
        // layout keeps its defaults.
        if(welfareResultBean != null && welfareResultBean.getWelfareInfo() != null){
            // A missed welfare in tag style hides content and cover, shows the empty label and
            // switches to the empty background.
            if(welfareResultBean.getStatus() == 0){
                tvContent.setText("很遗憾您没有抢到主播福利，下次再来");
                if(status == 0){
                    tvContent.setVisibility(View.GONE);
                    imgCover.setVisibility(View.GONE);
                    tvOk.setText("确定");
                    tvSuccess.setVisibility(View.GONE);
                    tvEmpty.setVisibility(View.VISIBLE);
                    relativeLayout.setBackgroundResource(R.drawable.dialog_welfare_bg_empty_xl);
                }
            }else if(welfareResultBean.getStatus() == 1){
                // Won: the tag style shows just the welfare name, while the arrow style wraps it
                // in a congratulation sentence.
                if(status == 0){
                    tvContent.setText(welfareResultBean.getWelfareInfo().getWelfareName());
                }else{
                    tvContent.setText("恭喜您获得"+welfareResultBean.getWelfareInfo().getWelfareName() + "，前往个人中心兑换。");
                }
            }else if(welfareResultBean.getStatus() == 2){
                // Already claimed: tag style still shows the name, and arrow style shows a fixed
                // notice.
                if(status == 0){
                    tvContent.setText(welfareResultBean.getWelfareInfo().getWelfareName());
                }else{
                    tvContent.setText("您已领取主播福利，下次再来");
                }
            }
            // Head and cover load whatever the status; a missed welfare in tag style hides the
            // cover anyway.
            YPic.with(activity).into(imgHead).resize(headSize, headSize)
                    .shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.icon_default_head_circle)
                    .load(welfareResultBean.getWelfareInfo().getAnchorpersonIcon());
            YPic.with(activity).into(imgCover).resize(236, 97)
                    .placeHolder(R.drawable.default_play)
                    .load(welfareResultBean.getWelfareInfo().getWelfareIcon());
            if(status == 0){
                tvName.setText(welfareResultBean.getWelfareInfo().getAnchorpersonName());
            }else{
                tvName.setText(welfareResultBean.getWelfareInfo().getAnchorpersonName()+"的福利");
            }
            // The cover becomes tappable only when the welfare has a link. It closes the card and
            // passes false, unlike close and OK.
            if(!TextUtils.isEmpty(welfareResultBean.getWelfareInfo().getLinkUrl())){
                imgCover.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        welfareResultDialog.dismiss();
                        if(callBack != null){
                            callBack.OnChoose(false);
                        }
                    }
                });
            }

        }
        // Close always reports true, even when no bean was given.
        imgClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                welfareResultDialog.dismiss();
                if(callBack != null){
                    callBack.OnChoose(true);
                }
            }
        });
        tvOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                welfareResultDialog.dismiss();
                // In tag style, OK after a win or an already-claimed result also opens the
                // interactive page on tab 0. Every other case just closes.
                if(status == 0 && welfareResultBean != null && (welfareResultBean.getStatus() == 1 || welfareResultBean.getStatus() == 2 )){
                    Intent intent = new Intent(activity, MyInteractiveActivity.class);
                    intent.putExtra("selectTab",0);
                    activity.startActivity(intent);
                }
                if(callBack != null){
                    callBack.OnChoose(true);
                }
            }
        });
    }

    /**
     *  弹标签式福利
     * @param activity
     * @param welfareResultBean
     * @param callBack
     */
    public static void getRobWelfareDialog(final Activity activity, WelfareResultBean welfareResultBean, final IBackCallBack callBack){
        // Tag-style shortcut: status 0 selects dialog_welfare_xl.
        getRobWelfareDialog(activity, 0,welfareResultBean, callBack);
    }

    /**
     * 弹出抢福利窗口
     *
     * @param activity
     * @param type         窗口类型：1：抢代币券 0：不抢
     * @param miniViewUrl  迷你窗口主图
     * @param linkUrl      迷你窗口关联链接
     * @param callBack
     * @return
     */
    public static Dialog showRobWelfareDialog(final Activity activity, int type, final String miniViewUrl, final String linkUrl, final IBackCallBack callBack) {
        // No dialog is created for a finishing or untracked activity, and callers get null.
        if (activity.isFinishing() || !ActivityStackManager.getInstance().hasActivity(activity)) {
            return null;
        }
        final Dialog dialog = new Dialog(activity, R.style.Translucent_NoTitle);
        View view;
        // Token mode: the rob button starts disabled and gray and is enabled by the text watcher
        // once anything is typed.
        if (type == 1) { //抢福利带输入框弹窗
            view = View.inflate(activity, R.layout.dialog_rob_welfare_xl_token, null);
            Button btnRob = view.findViewById(R.id.btn_rob);
            ImageView ivClear = view.findViewById(R.id.iv_clear);
            LinearLayout layout = view.findViewById(R.id.ll_token);
            LinearLayout layout1 = view.findViewById(R.id.ll_rob);
            EditText edtToken = view.findViewById(R.id.edt_token);
            ImageView adImage = view.findViewById(R.id.img_ad);
            View space1 = view.findViewById(R.id.view_space1);
            View space2 = view.findViewById(R.id.view_space2);
            // The initial gray background differs from the half-round gray the watcher uses after
            // the field is cleared.
            btnRob.setBackgroundResource(R.drawable.shape_corner_round_gray);
            btnRob.setEnabled(false);
            layout1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    InputMethodUtils.hideDialogKeyboard(activity, dialog);
                }
            });
            layout.setVisibility(View.VISIBLE);
            // Each non-empty text is copied to Constants.curToken. Clearing the field disables the
            // button but leaves the last token in curToken.
            edtToken.addTextChangedListener(new YTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if(TextUtils.isEmpty(s.toString())){
                        btnRob.setEnabled(false);
                        btnRob.setTextColor(activity.getResources().getColor(R.color.font_gray_dark));
                        btnRob.setBackgroundResource(R.drawable.shape_corner_half_round_gray);
                        ivClear.setVisibility(View.GONE);
                    }else{
                        btnRob.setEnabled(true);
                        btnRob.setTextColor(activity.getResources().getColor(R.color.font_red));
                        btnRob.setBackgroundResource(R.drawable.bg_btn_welfare_yellow);
                        ivClear.setVisibility(View.VISIBLE);
                        Constants.curToken = s.toString();
                    }
                }
            });
            ivClear.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    edtToken.setText("");
                }
            });
            // Rob reports true but keeps the dialog open; the caller decides when to close it.
            view.findViewById(R.id.btn_rob).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.OnChoose(true);
                    }
                }
            });
            // Close hides the keyboard before dismissing, so it does not stay up over the
            // activity.
            view.findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    //结束输入法
                    InputMethodUtils.hideDialogKeyboard(activity, dialog);
                    dialog.dismiss();
                }
            });
            // With an ad image, the spacers switch so the image takes the second space's room.
            if (!TextUtils.isEmpty(miniViewUrl)) {
                adImage.setVisibility(View.VISIBLE);
                space1.setVisibility(View.VISIBLE);
                space2.setVisibility(View.GONE);
                YPic.with(activity).into(adImage).resize(200, 84).load(miniViewUrl);
                // The ad opens the web screen only when a link exists, passing an empty title and
                // type "25".
                if (!TextUtils.isEmpty(linkUrl)) {
                    adImage.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(activity, MusicHtmlActivity.class);
                            intent.putExtra("htmlurl", linkUrl);
                            intent.putExtra("htmltitle", "");
                            intent.putExtra("type", "25");
                            activity.startActivity(intent);
                        }
                    });
                }
            }
        } else {
            // Non-token mode: one tap closes the prompt and reports true.
            view = View.inflate(activity, R.layout.dialog_rob_welfare_xl, null);
            view.findViewById(R.id.iv_rob).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (callBack != null) {
                        callBack.OnChoose(true);
                    }
                }
            });
        }
        // A plain Dialog installs no layout of its own on show, so setting the content afterwards
        // is fine here.
        dialog.show();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
        }
        return dialog;
    }

    /**
     * 抢红包/代币券
     * @param type       1：抢代币券 0：不抢
     * @param welfareType      1：抢代币券 0：抢红包
     * @param miniViewUrl  迷你窗口主图
     * @param linkUrl      迷你窗口关联链接
     * @param callBack
     */

    public static Dialog showRobWelfareDialog(final Activity activity, int type,int welfareType, final String miniViewUrl, final String linkUrl, final IBackCallBack callBack) {
        // The shared token is cleared on every call, before the activity check, so no earlier
        // token carries into this prompt.
        Constants.curToken = "";
        if (activity.isFinishing() || !ActivityStackManager.getInstance().hasActivity(activity)) {
            return null;
        }
        // Built as an AlertDialog, so the keyboard flags are cleared further down once the window
        // exists.
        final Dialog dialog = new AlertDialog.Builder(activity, R.style.Translucent_NoTitle).create();
        View view = View.inflate(activity, R.layout.dialog_rob_welfare_style_redpackage, null);
        // Token mode: the rob image starts gray and unclickable until the text watcher sees input.
        if(welfareType == 1){
            EditText edtToken = view.findViewById(R.id.edt_token);
            ImageView ivRob = view.findViewById(R.id.img_rob);
            ImageView ivClear = view.findViewById(R.id.iv_clear);
            LinearLayout layout = view.findViewById(R.id.ll_token);
            LinearLayout layout1 = view.findViewById(R.id.ll_welfare);
            // Tapping the background area only hides the keyboard.
            ivRob.setImageResource(R.drawable.shape_corner_round_gray);
            ivRob.setClickable(false);
            layout1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    InputMethodUtils.hideDialogKeyboard(activity, dialog);
                }
            });
            layout.setVisibility(View.VISIBLE);
            // A non-empty text turns the button gold, enables it and copies the token to
            // Constants.curToken. Clearing grays it again but keeps the last token value.
            edtToken.addTextChangedListener(new YTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if(TextUtils.isEmpty(s.toString())){
                        ivRob.setImageResource(R.drawable.shape_corner_round_gray);
                        ivRob.setClickable(false);
                        ivClear.setVisibility(View.GONE);
                    }else{
                        ivRob.setImageResource(R.drawable.shape_corner_round_gold);
                        ivRob.setClickable(true);
                        ivClear.setVisibility(View.VISIBLE);
                        Constants.curToken = s.toString();
                    }
                }
            });
            ivClear.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    edtToken.setText("");
                }
            });
        }
        ImageView imgCover = view.findViewById(R.id.img_welfare_cover);
        // The caller's image wins; otherwise a built-in cover is picked by welfare type.
        if (!TextUtils.isEmpty(miniViewUrl)) {
            ImageUtil.setImageView(miniViewUrl, imgCover);
        } else {
            if(welfareType == 1){
                imgCover.setImageResource(R.drawable.icon_welfare_redpackage_token);
            }else{
                imgCover.setImageResource(R.drawable.icon_welfare_redpackage);
            }
        }
        // Content is set after show(), and the focus flags are cleared after that so the token
        // field can raise the keyboard.
        dialog.show();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            // 让弹窗内的输入框可获取焦点并弹出键盘
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = Util.dip2px(activity, 300);
            lp.height = Util.dip2px(activity, 390);
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
        }
        // Cancel also covers back, outside taps and the dialog.cancel() calls below, so the
        // keyboard is hidden on each of those paths.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog1) {
                InputMethodUtils.hideDialogKeyboard(activity, dialog);
            }
        });
        // With a link, the cover opens the web screen and keeps the prompt. Without one, a plain
        // red packet closes and reports, while token mode only hides the keyboard.
        imgCover.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!TextUtils.isEmpty(linkUrl)){
                    Intent intent = new Intent(activity, MusicHtmlActivity.class);
                    intent.putExtra("htmlurl", linkUrl);
                    intent.putExtra("htmltitle", "");
                    intent.putExtra("type", "25");
                    activity.startActivity(intent);
                }else{
                    if(welfareType == 0){
                        dialog.cancel();
                        if (callBack != null) {
                            callBack.OnChoose(true);
                        }
                    }else if(welfareType == 1){
                        //结束输入法
                        InputMethodUtils.hideDialogKeyboard(activity, dialog);
                    }
                }
            }
        });
        // A plain red packet closes on rob. Token mode stays open. Both report true.
        view.findViewById(R.id.img_rob).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(welfareType == 0){
                    dialog.cancel();
                }
                if (callBack != null) {
                    callBack.OnChoose(true);
                }
            }
        });
        // setOnClickListener makes a view clickable again, so token mode disables the rob image
        // once more after its listener is attached; typing a token re-enables it.
        if (welfareType == 1) {
            view.findViewById(R.id.img_rob).setClickable(false);
        }
        return dialog;
    }

    /**
     * 抢福利
     * @param activity
     * @param type  1带输入框弹窗   0：带领取按钮弹窗
     * @param welfareType 1：抢代币券 0：抢红包
     * @param callBack
     * @return
     */
    public static InputDialog showRobRedpaperDialog(final Activity activity,int type, int welfareType, final IBackCallBack callBack) {
        // Delegates with from = 1, which selects the newer layout, and with an empty anchor name
        // and head picture.
        return showRobRedpaperDialog(activity,1,welfareType,"","",callBack);
    }
    /**********************************
     ***挂件红包弹窗*******************
     **********************************/
    public static InputDialog showRobRedpaperDialog(Activity context, int from, int taskType, String name, String headpic, final IBackCallBack callBack) {
        InputDialog dialog;
        View mView;
        ImageView imgRob;
        // Both branches build the same dialog style; only the layout and the rob view differ.
        if (from == 1) {
            dialog = new InputDialog(context, R.style.Translucent_NoTitle);
            mView = View.inflate(context, R.layout.dialog_rob_redpaper_style_new, null);
            imgRob = mView.findViewById(R.id.img_rob);
        } else {
            dialog = new InputDialog(context, R.style.Translucent_NoTitle);
            mView = View.inflate(context, R.layout.dialog_rob_redpaper, null);
            imgRob = mView.findViewById(R.id.img_rob_long);
        }
        // The dialog is shown only for a live, tracked activity. Otherwise it is still configured
        // and returned unshown.
        if (!context.isFinishing() && ActivityStackManager.getInstance().hasActivity(context)) {
            dialog.show();
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            if (window != null) {
                // Clearing these flags lets the token field receive the keyboard, which
                // STATE_VISIBLE then opens.
                window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                // 弹出软键盘
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
        }

        // These views are looked up by id in either layout; they are used only on the token path.
        EditText edtToken = mView.findViewById(R.id.edt_token); // 口令
        ImageView ivClear = mView.findViewById(R.id.iv_clear); // 清除
        LinearLayout llToken = mView.findViewById(R.id.ll_token); // 口令layout
        FrameLayout flRob = mView.findViewById(R.id.fl_rob); // 口令红包
        // 默认抢按钮置灰
        imgRob.setImageResource(R.drawable.shape_corner_round_gray);
        // 如果是口令红包，需要置灰，输入口令后，再显示
        if (taskType == 1) {
            // 显示口令
            llToken.setVisibility(View.VISIBLE);
            // The older layout also reveals its token frame.
            if (from == 0) {
                flRob.setVisibility(View.VISIBLE);
            }
            // 输入情况
            edtToken.addTextChangedListener(new YTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Empty input grays and disables the rob view. Non-empty input enables it,
                    // shows the clear icon and stores the token in Constants.curRedToken, which
                    // keeps its last value after the field is cleared.
                    if (TextUtils.isEmpty(s.toString())) {
                        imgRob.setImageResource(R.drawable.shape_corner_round_gray);
                        imgRob.setClickable(false);
                        ivClear.setVisibility(View.GONE);
                    } else {
                        imgRob.setImageResource(R.drawable.shape_corner_round_gold);
                        imgRob.setClickable(true);
                        ivClear.setVisibility(View.VISIBLE);
                        Constants.curRedToken = s.toString();
                    }
                }
            });
            // 清除
            ivClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    edtToken.setText("");
                }
            });

            // The background root is a LinearLayout in the newer layout and a RelativeLayout in
            // the older one. Each branch casts to match, so a layout change must keep these types.
            if (from == 1) {
                LinearLayout ll_bg = mView.findViewById(R.id.ll_bg);
                ll_bg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        InputMethodUtils.hideDialogKeyboard(context, dialog);
                    }
                });
            } else if (from == 0) {
                RelativeLayout ll_bg = mView.findViewById(R.id.ll_bg);
                ll_bg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        InputMethodUtils.hideDialogKeyboard(context, dialog);
                    }
                });
            }
        } else {
            // A non-token packet is ready to grab at once.
            imgRob.setImageResource(R.drawable.shape_corner_round_gold);
            imgRob.setClickable(true);
        }
        // 如果是第二种样式添加主播信息
        if (from == 0) {
            // Only the older layout shows anchor details. The name hides when empty and the head
            // when no url is given.
            TextView tvName = mView.findViewById(R.id.tv_anchor_name);
            if (TextUtils.isEmpty(name)) {
                tvName.setVisibility(View.GONE);
            } else {
                tvName.setVisibility(View.VISIBLE);
            }
            tvName.setText(name);
            ImageView ivAnchor = mView.findViewById(R.id.iv_anchor);
            LinearLayout llInfo = mView.findViewById(R.id.ll_info); // 信息
            // The info block stays hidden in this layout whatever data is passed.
            llInfo.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(headpic)) {
                ivAnchor.setVisibility(View.VISIBLE);
                YPic.with(context).into(ivAnchor).resize(36, 36).placeHolder(R.drawable.icon_default_head_circle).load(headpic);
            } else {
                ivAnchor.setVisibility(View.GONE);
            }
        }

        // A non-token packet closes on tap. A token packet stays open. Both report true.
        imgRob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (taskType == 0) {
                    dialog.dismiss();
                }
                if (callBack != null) {
                    callBack.OnChoose(true);
                }
            }
        });
        // The older layout has a second rob image. It is not gated by clickability, so it checks
        // for an empty token itself and ignores the tap.
        if (from == 0) {
            ImageView imageView = mView.findViewById(R.id.img_rob);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (taskType == 0) {
                        dialog.dismiss();
                    } else if (taskType == 1 && TextUtils.isEmpty(edtToken.getText().toString())) {
                        return;
                    }
                    if (callBack != null) {
                        callBack.OnChoose(true);
                    }
                }
            });
        }
        // Attaching the listener above made the rob view clickable, so token mode disables it
        // again until text is typed.
        if (taskType == 1) {
            imgRob.setClickable(false);
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The older layout gets 336 x 454 dp and the newer one 288 x 374 dp; other from values
        // keep the default size.
        if (from == 0) {
            layoutParams.width = Util.dip2px(context, 336);
            layoutParams.height = Util.dip2px(context, 454);
        } else if (from == 1) {
            layoutParams.width = Util.dip2px(context, 288);
            layoutParams.height = Util.dip2px(context, 374);
        }
        // Removing the decor padding lets the layout fill the whole window edge to edge.
        window.getDecorView().setPadding(0, 0, 0, 0);
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        // Content is installed last, after the window is sized.
        dialog.setContentView(mView);
        return dialog;
    }

    /*************************************************
     ***删除交互（留言、提问、弹幕、等）**********
     **************************************************/
    public static Dialog showInteractDeleteDialog(Context mContext, final InteractDeleteCallBack callBack) {
        final Dialog dialog = new Dialog(mContext, R.style.Translucent_NoTitle);
        // Shown only when the activity is not finishing, but the dialog is returned either way and
        // its content is set after show().
        if (!((Activity) mContext).isFinishing()) {
            dialog.show();
        }
        final View contentView = View.inflate(mContext, R.layout.topic_dialog_interact_delete, null);

        RadioButton current_rad = (RadioButton) contentView.findViewById(R.id.current_rad);
        RadioButton all_rad = (RadioButton) contentView.findViewById(R.id.all_rad);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        TextView tv_ok = (TextView) contentView.findViewById(R.id.tv_ok);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "Current" reports true (delete mine) and "all" reports false. With neither radio
                // checked, OK closes without a callback.
                if (callBack != null) {
                    if (current_rad.isChecked()) {
                        callBack.onChoose(true);
                    } else if (all_rad.isChecked()) {
                        callBack.onChoose(false);
                    }
                }
                dialog.dismiss();
            }
        });
        dialog.setContentView(contentView);
        return dialog;
    }

    /**
     * 删除交互回调
     */
    public interface InteractDeleteCallBack {
        /**
         * true means the "current" option was confirmed, and false the "all" option.
         */
        void onChoose(boolean isDeleteMine);
    }

    /*************************************
     **************视频直播间弹窗*******
     ***********************************/
    public static void showLiveStartDialog(Activity context, String content, final ICallBack iCallBack) {
        // Nothing is shown for a finishing or untracked activity. The dialog is not cancelable, so
        // one of its two buttons must be tapped.
        if (!context.isFinishing() && ActivityStackManager.getInstance().hasActivity(context)) {
            AlertDialog dialog;
            dialog = new AlertDialog.Builder(context).create();
            dialog.show();
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            View view = View.inflate(context, R.layout.dialog_live_start, null);
            dialog.setContentView(view);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvNegative = view.findViewById(R.id.tv_negative);
            TextView tvPositive = view.findViewById(R.id.tv_positive);
            tvTitle.setText(content);
            tvNegative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (iCallBack == null) {
                        return;
                    }
                    iCallBack.onCancel();
                }
            });
            tvPositive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (iCallBack == null) {
                        return;
                    }
                    iCallBack.onOkClick();
                }
            });

            Window window = dialog.getWindow();

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = Util.dip2px(context, 296);
            layoutParams.gravity = Gravity.CENTER;
            window.setAttributes(layoutParams);
            window.setBackgroundDrawableResource(R.color.transparent);
        }

    }

    /**
     * 直播结束弹窗
     */
    public static AlertDialog showLiveEndDialog(Activity context, String columnId, String content, final LiveCallBack iCallBack) {
        // Returns null without a live, tracked activity; otherwise returns the shown,
        // non-cancelable dialog.
        if (!context.isFinishing() && ActivityStackManager.getInstance().hasActivity(context)) {
            AlertDialog dialog;
            dialog = new AlertDialog.Builder(context).create();
            dialog.show();
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            View view = View.inflate(context, R.layout.dialog_live_end, null);
            dialog.setContentView(view);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvNegative = view.findViewById(R.id.tv_negative);
            TextView tvPositive = view.findViewById(R.id.tv_positive);
            ImageView ivClose = view.findViewById(R.id.iv_close);
            ImageView ivSubscribe = view.findViewById(R.id.iv_subscribe);
            // Type 1 hides the subscribe icon when already subscribed and, after a subscribe here,
            // shows a "yes" icon and disables it.
            checkSubscribeStatus(context, columnId, ivSubscribe, 1, iCallBack);
            tvTitle.setText(content);
            tvNegative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (iCallBack != null) {
                        iCallBack.onListenBack();
                    }
                }
            });
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (iCallBack != null) {
                        iCallBack.onCancel();
                    }
                }
            });
            // "Listen next" reports but does not dismiss; the caller closes it if needed.
            tvPositive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iCallBack != null) {
                        iCallBack.onListenNext();
                    }
                }
            });

            Window window = dialog.getWindow();

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = Util.dip2px(context, 296);
            layoutParams.gravity = Gravity.CENTER;
            window.setAttributes(layoutParams);
            window.setBackgroundDrawableResource(R.color.transparent);
            return dialog;
        }
        return null;
    }

    /**
     * 判断当前专栏是否已订阅
     *
     * @param context
     * @param columnId
     */
    private static void checkSubscribeStatus(Activity context, String columnId, ImageView ivSubscribe,
                                             int type, final LiveCallBack iCallBack) {

        // Queries whether the column is subscribed, then makes the icon a toggle whose tag holds
        // the state, "1" subscribed and "0" not. The same "8" type argument goes to every
        // subscribe call in this file.
        new SubscribeApi().columnIsSubscribed(context, columnId, "8", new AppCallBack<AppBaseBean>(context) {
            @Override
            public void onResultOk(AppBaseBean object) {
                // A successful query means subscribed. Type 0 shows the green icon, and type 1
                // hides the icon entirely.
                super.onResultOk(object);
                ivSubscribe.setTag("1");
                if (type == 0) {
                    ivSubscribe.setImageResource(R.drawable.icon_subscribe_green);
                } else {
                    ivSubscribe.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onResultError(AppBaseBean appBeanError) {
                super.onResultError(appBeanError);
                // An error result is treated as not subscribed and shows the unsubscribed icon for
                // either type.
                ivSubscribe.setTag("0");
                if (type == 0) {
                    ivSubscribe.setImageResource(R.drawable.icon_subscribe_gray);

                } else {
                    ivSubscribe.setVisibility(View.VISIBLE);
                    ivSubscribe.setImageResource(R.drawable.icon_subscribe_no);
                }
            }
        });

        // Until the query returns, the tag is null, so a tap then takes the subscribe branch.
        ivSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserInfo.isLogin()) {
                    JumpUtil.jumpLogin(context);
                    return;
                }
                // 已订阅，取消，否则添加订阅
                if ("1".equals(ivSubscribe.getTag())) {
                    // Removal updates the tag and icon only when the response object is non-null.
                    // It then toasts, updates the user's subscription count and posts a removal
                    // event.
                    new SubscribeApi().removeSubscribe(context, columnId, "8", new AppCallBack<AppBaseBean>(context) {
                        @Override
                        public void onResultOk(AppBaseBean object) {
                            super.onResultOk(object);
                            // A null response leaves the icon and tag as they were.
                            if (object != null) {
                                ivSubscribe.setTag("0");
                                if (type == 0) {
                                    ivSubscribe.setImageResource(R.drawable.icon_subscribe_gray);
                                } else {
                                    ivSubscribe.setVisibility(View.VISIBLE);
                                    ivSubscribe.setImageResource(R.drawable.icon_subscribe_no);
                                }
                                YToast.shortToast(context, "取消订阅成功！");
                                UserInfo.setSubscribeNums(false, 0);
                                SubscribeEvent event = new SubscribeEvent();
                                event.setRemoveColumn(true);
                                EventBus.getDefault().post(event);
                                if (iCallBack != null) {
                                    iCallBack.onSubscribe(false);
                                }
                            }
                        }

                        @Override
                        public void onResultError(AppBaseBean appBeanError) {
                            super.onResultError(appBeanError);
                            YToast.shortToast(context, appBeanError.getDes());
                        }
                    });

                } else {
                    // Adding mirrors removal: tag "1", success toast, count update, an add event
                    // and onSubscribe(true).
                    new SubscribeApi().addSubscribe(context, columnId, "8", new AppCallBack<AppBaseBean>(context) {
                        @Override
                        public void onResultOk(AppBaseBean object) {
                            super.onResultOk(object);
                            if (object != null) {
                                ivSubscribe.setTag("1");
                                if (type == 0) {
                                    ivSubscribe.setImageResource(R.drawable.icon_subscribe_green);
                                } else {
                                    ivSubscribe.setImageResource(R.drawable.icon_subscribe_yes);
                                    // In type 1 the icon becomes unclickable after subscribing, so
                                    // the live-end dialog offers no unsubscribe there.
                                    ivSubscribe.setClickable(false);
                                }
                                YToast.shortToast(context, "订阅成功！");
                                UserInfo.setSubscribeNums(true, 1);
                                // 发送订阅通知
                                SubscribeEvent event = new SubscribeEvent();
                                event.setAddColumn(true);
                                EventBus.getDefault().post(event);
                                if (iCallBack != null) {
                                    iCallBack.onSubscribe(true);
                                }
                            }
                        }

                        @Override
                        public void onResultError(AppBaseBean appBeanError) {
                            super.onResultError(appBeanError);
                            YToast.shortToast(context, appBeanError.getDes());
                        }
                    });
                }
            }
        });
    }

    /**
     * 直播结束弹窗
     */
    public static AlertDialog showLiveEndXlDialog(Activity activity, String columnId, String content, final LiveCallBack iCallBack) {
        // Same guard and non-cancelable setup as showLiveEndDialog, but with a fixed 308 x 363 dp
        // card.
        if (!activity.isFinishing() && ActivityStackManager.getInstance().hasActivity(activity)) {
            AlertDialog dialog;
            dialog = new AlertDialog.Builder(activity).create();
            dialog.show();
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            View view = View.inflate(activity, R.layout.dialog_live_end_xl, null);
            dialog.setContentView(view);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            ImageView ivClose = view.findViewById(R.id.iv_close); // 关闭
            Button btnNext = view.findViewById(R.id.btn_next); // 继续收听
            Button btnOk = view.findViewById(R.id.btn_ok); // 返回
            ImageView ivSubscribe = view.findViewById(R.id.iv_subscribe); // 订阅图标

            tvTitle.setText(content);
            // Type 0 keeps the icon visible and swaps it between green and gray.
            checkSubscribeStatus(activity, columnId, ivSubscribe, 0, iCallBack);

            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (iCallBack != null) {
                        iCallBack.onCancel();
                    }
                }
            });
            // "Next" reports but leaves the dialog open; close and "back" dismiss first.
            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iCallBack != null) {
                        iCallBack.onListenNext();
                    }
                }
            });
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (iCallBack != null) {
                        iCallBack.onListenBack();
                    }
                }
            });

            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = Util.dip2px(activity, 308);
            layoutParams.height = Util.dip2px(activity, 363);
            layoutParams.gravity = Gravity.CENTER;
            window.setAttributes(layoutParams);
            window.setBackgroundDrawableResource(R.color.transparent);
            return dialog;
        }
        return null;
    }

    /**
     * Outcomes of the live-end dialogs; onSubscribe reports the result of the subscribe toggle.
     */
    public interface LiveCallBack {
        // 确定
        void onListenNext();

        // 取消
        void onListenBack();

        // 关闭
        void onCancel();

        // 订阅/取消订阅
        void onSubscribe(boolean isAdd);
    }

    /*******************************************************
     ** *************当前无wifi，继续操作将消耗手机流量******
     *******************************************************/
    public static void showFlowRemindDialog(final Context context, final ICallBack callBack) {
        // Both button texts are empty, so dialogShow shows both default labels.
        dialogShow(context, "当前无WI-FI", "继续将消耗手机流量", "", "", new ICallBack() {

            @Override
            public void onOkClick() {
                if (callBack != null) {
                    callBack.onOkClick();
                }
                // Confirming records consent to playback on mobile data, after the caller's
                // callback has run.
                SharePreferenceDataUtil.setSharedBooleanData(context, "mobile_play", true);
            }

            @Override
            public void onCancel() {
                if (callBack != null) {
                    callBack.onCancel();
                }
            }
        });
    }

    /**
     * 下载
     *
     * @param context
     * @param callBack
     */
    public static void showDownloadDialog(final Context context, final ICallBack callBack) {
        // Two-button confirm with explicit labels; only OK records anything.
        dialogShow(context, "提示", "当前为非WiFi网络，是否确认下载？",
                "确定", "取消", new ICallBack() {

                    @Override
                    public void onOkClick() {
                        if (callBack != null) {
                            callBack.onOkClick();
                        }
                        // Confirming records consent to downloading on mobile data, after the
                        // caller's callback.
                        SharePreferenceDataUtil.setSharedBooleanData(context, "mobile_download", true);
                    }

                    @Override
                    public void onCancel() {
                        if (callBack != null) {
                            callBack.onCancel();
                        }
                    }
                });
    }

    /*******************************************************
     ** *************提现验证******
     *******************************************************/
    public static void showVerifyWithDrawDialog(final Context context, int type, String amount, final ICallBack callBack) {
        // A plain Dialog with back disabled; only the close icon or a correct password closes it.
        final Dialog alertDialog = new Dialog(context);
        alertDialog.setCancelable(false);
        Window window = alertDialog.getWindow();
        // Lets the password field raise the keyboard in this window.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // requestWindowFeature must come before show() installs the decor; called after it, the
        // platform throws.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.show();

        Window window1 = alertDialog.getWindow();
        window1.setContentView(R.layout.dialog_verify_withdraw);
        WindowManager.LayoutParams layoutParams = window1.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // Sized from density: at density 3 the window is 1080 x 870 px.
        layoutParams.width = (int) (Screen.density * 360.0F);
        layoutParams.height = (int) (Screen.density * 290.0F);
        window1.setAttributes(layoutParams);
        TextView moneyTxt = (TextView) window1.findViewById(R.id.money_txt);
        TextView tagTxt = (TextView) window1.findViewById(R.id.tag_txt);
        // type 0 labels the amount as a withdrawal and 1 as a payment. Other values keep the
        // layout's text.
        if (type == 0) {
            tagTxt.setText("提现");
        } else if (type == 1) {
            tagTxt.setText("支付");
        }
        // A numeric amount is reformatted. A non-numeric one is printed and shown raw after the ¥
        // sign.
        try {
            amount = FormatUtil.getFormatMoney(Double.parseDouble(amount));
        } catch (Exception e) {
            e.printStackTrace();
        }
        moneyTxt.setText("¥" + amount);
        ImageView imgClose = (ImageView) window1.findViewById(R.id.close_img);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        PayPwdEditText pwdEdt = (PayPwdEditText) window1.findViewById(R.id.pwd_edt);
        // The layout's password box is styled before the finish listener is attached.
        pwdEdt.initStyle(R.drawable.shape_square_primary_empty, 6, 1, R
                .color.font_gray, R.color.font_brown, 30);
        pwdEdt.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String str) {
                // Compares the MD5 of the entered digits with the stored withdrawal hash. A match
                // hides the keyboard, reports OK and closes. A mismatch clears the box and reports
                // cancel. With a null callback neither branch acts, so the dialog stays open.
                String withDrawPwd = MD5Util.encodeByMD5(str);
                if (withDrawPwd.equals(UserInfo.getPayInfo().getWithdrawalPass())) {
                    if (callBack != null) {
                        InputMethodUtils.hide(context);
                        callBack.onOkClick();
                        alertDialog.dismiss();
                    }
                } else {
                    if (callBack != null) {
                        pwdEdt.clearText();
                        callBack.onCancel();
                    }
                }
            }
        });
    }

    /**
     * Lottery card, XL layout. Bean status means 0 not won, 1 won, 2 in progress, 3 ended. Lottery
     * type 0 is a timed draw; other values count interactions. The four boolean flags mark
     * conditions the user already meets, which hides the matching prompts.
     */
    public static AlertDialog showLotteryResultXL(final Activity activity, final RelativeLayout layoutRoot, final String columnId, final String anchorId, final String anchorName, boolean hasFollowedRequestResult,
                                                  boolean hasSubscribedRequestResult, boolean hasGuardRequestResult, boolean hasMedalRequestResult, LotteryResultBean bean) {
        // The caller's layout is re-enabled before any early return, so it never stays disabled
        // when no dialog appears.
        if (layoutRoot != null) {
            layoutRoot.setEnabled(true);
        }
        // A missing bean or payload gives null and no dialog.
        if (bean == null || bean.getObject() == null) {
            return null;
        }
        if (activity.isFinishing() || !ActivityStackManager.getInstance().hasActivity(activity)) {
            return null;
        }
        final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.dialog).create();
        dialog.show();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        View vc = View.inflate(activity, R.layout.dialog_lottery_result_xl, null);
        dialog.setContentView(vc);
        ImageView ivClose = (ImageView) vc.findViewById(R.id.iv_close);
        // The close icon is hidden, so back or an outside tap is the way out.
        ivClose.setVisibility(View.GONE);
        TextView tvLotteryName = (TextView) vc.findViewById(R.id.tv_lottery_name);
        TextView tvLotteryFailed = (TextView) vc.findViewById(R.id.tv_lottery_failed);
        LinearLayout layoutCountdown = (LinearLayout) vc.findViewById(R.id.layout_lottery_countdown);
        final TextView tvCountdownTimeLeft = (TextView) vc.findViewById(R.id.tv_lottery_countdown_time_left);
        TextView tvCountdownGiftName = (TextView) vc.findViewById(R.id.tv_lottery_countdown_gift_name);
        LinearLayout layoutRushProgressing = (LinearLayout) vc.findViewById(R.id.layout_lottery_rush_progressing);
        TextView tvRushFailed = (TextView) vc.findViewById(R.id.tv_lottery_rush_failed);
        ListView listview = (ListView) vc.findViewById(R.id.list_view);
        LinearLayout layoutSubscribe = (LinearLayout) vc.findViewById(R.id.layout_subscribe);
        final TextView tvSubscribeDes = (TextView) vc.findViewById(R.id.tv_subscribe_des);
        final TextView tvSubscribe = (TextView) vc.findViewById(R.id.tv_subscribe);
        LinearLayout layoutFollow = (LinearLayout) vc.findViewById(R.id.layout_follow);
        final TextView tvFollowDes = (TextView) vc.findViewById(R.id.tv_follow_des);
        final TextView tvFollow = (TextView) vc.findViewById(R.id.tv_follow);
        LinearLayout layoutHint = (LinearLayout) vc.findViewById(R.id.layout_hint);
        LinearLayout layoutCondition = (LinearLayout) vc.findViewById(R.id.layout_condition);
        TextView tvFansGuardDes = (TextView) vc.findViewById(R.id.tv_fans_guard_des);
        ImageView ivNotWon = (ImageView) vc.findViewById(R.id.iv_not_won);
        TextView tvLotteryWinning = (TextView) vc.findViewById(R.id.tv_lottery_winning);
        ImageView ivRushProgress = (ImageView) vc.findViewById(R.id.iv_lottery_rush_progress);
        ImageView ivListTitle = (ImageView) vc.findViewById(R.id.iv_lottery_list_title);

        String anchorNameSubstring = anchorName;
        if (StringUtils.isNotEmpty(anchorName)) {
            // Names longer than 4 characters are cut: "ABCDEF" becomes "ABCD...". Shorter names,
            // and empty or null ones, pass through unchanged.
            if (anchorName.length() > 4) {
                anchorNameSubstring = anchorName.substring(0, 4) + "...";
            }
        }
        tvLotteryName.setText(bean.getObject().getLotteryName());
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // status chooses the section and type chooses between countdown and progress within it.
        int status = bean.getObject().getStatus();
        int type = bean.getObject().getLotteryType();
        // Not won: shows the not-won art, the failure text and the winner list.
        if (status == 0) {//未中奖
            layoutCountdown.setVisibility(View.GONE);
            layoutRushProgressing.setVisibility(View.GONE);
            ivNotWon.setVisibility(View.VISIBLE);
            tvLotteryFailed.setVisibility(View.VISIBLE);
            listview.setVisibility(View.VISIBLE);
            layoutHint.setVisibility(View.VISIBLE);
            ivListTitle.setImageResource(R.drawable.icon_lottery_list_title);
            listview.setAdapter(new LotteryUserListAdapter(activity, bean.getObject().getLotteryList()));
        } else if (status == 1) {//中奖
            ivNotWon.setVisibility(View.GONE);
            layoutRushProgressing.setVisibility(View.GONE);
            listview.setVisibility(View.VISIBLE);
            layoutHint.setVisibility(View.VISIBLE);
            tvLotteryWinning.setVisibility(View.VISIBLE);
            layoutCountdown.setVisibility(View.VISIBLE);
            tvCountdownGiftName.setText(bean.getObject().getLotteryAward());
            ivListTitle.setImageResource(R.drawable.icon_lottery_list_title);
            listview.setAdapter(new LotteryUserListAdapter(activity, bean.getObject().getLotteryList()));
        } else if (status == 2) {//抽奖中
            // The anchor viewing their own lottery gets no condition prompts, only the hint.
            // UserInfo.getAnchorId() must not be null here.
            if (UserInfo.getAnchorId().equals(anchorId)) {
                layoutCondition.setVisibility(View.GONE);
                layoutHint.setVisibility(View.VISIBLE);
            } else {
                layoutCondition.setVisibility(View.VISIBLE);
            }
            listview.setVisibility(View.VISIBLE);
            ivListTitle.setImageResource(R.drawable.icon_lottery_condition_title);
            listview.setAdapter(new LotteryInteractInfoAdapter(activity, bean.getObject().getInteractionList()));
            ivNotWon.setVisibility(View.GONE);
            layoutCountdown.setVisibility(View.VISIBLE);
            tvCountdownGiftName.setText(bean.getObject().getLotteryAward());
            // Timed draw: a one-second countdown from getTimeLeft() seconds, with the condition
            // prompts built after it.
            if (type == 0) {
                tvCountdownTimeLeft.setVisibility(View.VISIBLE);
                // The time left is in seconds and is multiplied as a long: 90 s becomes 90000 ms,
                // ticking every 1000 ms.
                final CountDownTimer timer = new CountDownTimer(bean.getObject().getTimeLeft() * 1000L, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // millisUntilFinished / 1000 gives whole seconds, for example 65500 ms
                        // gives 65, which intToTime formats after the fixed escaped prefix.
                        tvCountdownTimeLeft.setText("\u8ddd\u79bb\u7ed3\u675f\u8fd8\u5269 " + TimerUtils.intToTime((int) (millisUntilFinished / 1000)));
                    }

                    @Override
                    public void onFinish() {
                        YToast.longToast(activity, "\u5f00\u5956\u5566\uff0c\u8bf7\u91cd\u65b0\u6253\u5f00\u67e5\u770b\u7ed3\u679c");
                        dialog.dismiss();
                    }
                };
                timer.start();
                // Cancelling on dismiss stops the timer from firing its finish toast after the
                // card is closed.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        timer.cancel();
                    }
                });
                //校验抽奖条件
                String finalAnchorName = anchorNameSubstring;
                // These four templates wrap the shortened anchor name in a colored font tag that
                // Html.fromHtml renders. The condition codes below decide which one appears.
                String guardAndMedalStr = "\u672a\u6210\u4e3a<font color=\"#F9C109\">" + finalAnchorName + "</font>\u5b88\u62a4\u8005\u548c\u4f69\u6234\u7c89\u4e1d\u5fbd\u7ae0\uff0c\u65e0\u6cd5\u62bd\u5956~";
                String guardStr = "\u672a\u6210\u4e3a<font color=\"#F9C109\">" + finalAnchorName + "</font>\u5b88\u62a4\u8005\uff0c\u65e0\u6cd5\u62bd\u5956~";
                String medalStr = "\u672a\u4f69\u6234<font color=\"#F9C109\">" + finalAnchorName + "</font>\u7684\u7c89\u4e1d\u5fbd\u7ae0\uff0c\u65e0\u6cd5\u62bd\u5956~";
                String followStr = "\u672a\u5173\u6ce8<font color=\"#F9C109\">" + finalAnchorName + "</font>\uff0c\u65e0\u6cd5\u62bd\u5956~";
                boolean hasGuard = false;
                boolean hasMedal = false;
                // Scans every condition entry. Code 208 can add the follow row, 217 the subscribe
                // row, and 218 and 219 only set flags used after the loop.
                for (int i = 0; i < bean.getObject().getConditionList().size(); i++) {
                    int conditionCode = bean.getObject().getConditionList().get(i).getCode();
                    // The follow row appears only when the user was not already following. The tag
                    // "0" marks it actionable until followAnchor succeeds.
                    if (!hasFollowedRequestResult && 208 == conditionCode) {
                        tvFollow.setTag("0");
                        tvFollowDes.setText(Html.fromHtml(followStr));
                        layoutFollow.setVisibility(View.VISIBLE);
                        tvFollow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (UserInfo.isLogin()) {
                                    // followAnchor sets the tag to "1" on success, so later taps
                                    // do nothing. Logged-out users go to login.
                                    if ("0".equals(tvFollow.getTag())) {
                                        followAnchor(activity, "1", anchorId, tvFollow, tvFollowDes, finalAnchorName);
                                    }
                                } else {
                                    toLogin(activity);
                                }
                            }
                        });
                    }
                    // The subscribe row works the same way through addSubscribe, which sets the
                    // tag to "1" on success.
                    if (!hasSubscribedRequestResult && 217 == conditionCode) {
                        tvSubscribe.setTag("0");
                        layoutSubscribe.setVisibility(View.VISIBLE);
                        tvSubscribe.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (UserInfo.isLogin()) {
                                    if ("0".equals(tvSubscribe.getTag())) {
                                        addSubscribe(activity, columnId, tvSubscribe, tvSubscribeDes);
                                    }
                                } else {
                                    toLogin(activity);
                                }
                            }
                        });
                    }
                    // Guard and medal only set flags here; their combined text is chosen after the
                    // loop.
                    if (218 == conditionCode) {
                        hasGuard = true;
                    }
                    if (219 == conditionCode) {
                        hasMedal = true;
                    }
                }
                // When both are required, the text names whichever are missing: both, guard only
                // or medal only. It hides when the user has both.
                if (hasGuard && hasMedal) {
                    tvFansGuardDes.setVisibility(View.VISIBLE);
                    if (!hasGuardRequestResult && !hasMedalRequestResult) {
                        tvFansGuardDes.setText(Html.fromHtml(guardAndMedalStr));
                    } else if (!hasGuardRequestResult) {
                        tvFansGuardDes.setText(Html.fromHtml(guardStr));
                    } else if (!hasMedalRequestResult) {
                        tvFansGuardDes.setText(Html.fromHtml(medalStr));
                    } else {
                        tvFansGuardDes.setVisibility(View.GONE);
                    }
                } else if (hasGuard && !hasGuardRequestResult) {
                    //只需成为守护者
                    tvFansGuardDes.setVisibility(View.VISIBLE);
                    tvFansGuardDes.setText(Html.fromHtml(guardStr));
                } else if (hasMedal && !hasMedalRequestResult) {
                    //只需佩戴粉丝徽章
                    tvFansGuardDes.setVisibility(View.VISIBLE);
                    tvFansGuardDes.setText(Html.fromHtml(medalStr));
                }
                // When no prompt row is visible, the whole condition block gives way to the hint.
                if (layoutFollow.getVisibility() == View.GONE && layoutSubscribe.getVisibility() == View.GONE && tvFansGuardDes.getVisibility() == View.GONE) {
                    layoutCondition.setVisibility(View.GONE);
                    layoutHint.setVisibility(View.VISIBLE);
                }
            } else {
                // Interaction-count draw: no conditions, just a progress bar.
                layoutCondition.setVisibility(View.GONE);
                layoutHint.setVisibility(View.VISIBLE);
                layoutRushProgressing.setVisibility(View.VISIBLE);
                int currentCount = bean.getObject().getCurrentCount();
                int interactCount = bean.getObject().getInteractCount();
                // Zero required interactions hides the bar instead of dividing by zero.
                if (interactCount == 0) {
                    ivRushProgress.setVisibility(View.GONE);
                } else {
                    ivRushProgress.setVisibility(View.VISIBLE);
                    int totalWidth = ImmersiveUtil.getViewWidth(layoutRushProgressing);
                    ViewGroup.LayoutParams lp = ivRushProgress.getLayoutParams();
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    // Multiplies before dividing, so integer math keeps precision: a 300 px track
                    // with 3 of 10 interactions gives 300 * 3 / 10 = 90 px.
                    lp.width = totalWidth * currentCount / interactCount;
                    ivRushProgress.setLayoutParams(lp);
                }
            }
        } else if (status == 3) {//已结束
            // Ended: only the interaction-count type changes the layout; an ended timed draw keeps
            // the layout defaults.
            if (type == 1) {
                layoutCountdown.setVisibility(View.GONE);
                layoutRushProgressing.setVisibility(View.GONE);
                ivNotWon.setVisibility(View.VISIBLE);
                listview.setVisibility(View.VISIBLE);
                tvRushFailed.setVisibility(View.VISIBLE);
                layoutHint.setVisibility(View.VISIBLE);
                ivListTitle.setImageResource(R.drawable.icon_lottery_condition_title);
                listview.setVisibility(View.VISIBLE);
                listview.setAdapter(new LotteryInteractInfoAdapter(activity, bean.getObject().getInteractionList()));
            }
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Fixed 304 x 524 dp card, centered.
        lp.width = Util.dip2px(activity, 304);
        lp.height = Util.dip2px(activity, 524);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        return dialog;
    }

    /**
     * Non-XL lottery card with the same status and type meanings. It uses progress widgets instead
     * of a stretched image, and a header row inside the list.
     */
    public static AlertDialog showLotteryResult(final Activity activity, RelativeLayout layoutBuy, final String columnId, final String anchorId, String anchorName, final boolean isFollow, final boolean isSubscribe, boolean isGuard, boolean hadBadge, LotteryResultBean lotteryResultBean){
        if(layoutBuy != null) {
            layoutBuy.setEnabled(true);
        }
        // Returns null for a missing payload or a dead activity, after the caller's layout has
        // been re-enabled.
        if (lotteryResultBean == null || lotteryResultBean.getObject() == null || activity.isFinishing() || !ActivityStackManager.getInstance().hasActivity(activity)) {
            return null;
        }
        final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.dialog).create();
        dialog.show();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        View view = View.inflate(activity, R.layout.dialog_lottery_result, null);
        dialog.setContentView(view);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        TextView lotteryName = (TextView) view.findViewById(R.id.tv_lottery_name);
        TextView tvLotteryFailed = (TextView) view.findViewById(R.id.tv_lottery_failed);
        LinearLayout layoutLotterySuccess = (LinearLayout) view.findViewById(R.id.layout_lottery_success);
        TextView tvLotterySuccessGiftName = (TextView) view.findViewById(R.id.tv_lottery_success_gift_name);
        TextView tvLotterySuccessLook = (TextView) view.findViewById(R.id.tv_lottery_success_look);
        LinearLayout layoutLotteryCountdown = (LinearLayout) view.findViewById(R.id.layout_lottery_countdown);
        TextView tvLotteryCountdownTimeLeft = (TextView) view.findViewById(R.id.tv_lottery_countdown_time_left);
        TextView tvLotteryCountdownGiftName = (TextView) view.findViewById(R.id.tv_lottery_countdown_gift_name);
        LinearLayout layoutLotteryRushProgressing = (LinearLayout) view.findViewById(R.id.layout_lottery_rush_progressing);
        TextView tvLotteryRushGiftName = (TextView) view.findViewById(R.id.tv_lottery_rush_gift_name);
        CustomHorizontalProgressWithNum progressLotteryRush = (CustomHorizontalProgressWithNum) view.findViewById(R.id.progress_lottery_rush);
        TextView tvLotteryRushFailed = (TextView) view.findViewById(R.id.tv_lottery_rush_failed);
        ListView listViewLuckList = (ListView) view.findViewById(R.id.list_view);
        final LinearLayout layoutSubscribe = (LinearLayout) view.findViewById(R.id.layout_subscribe);
        final TextView tvSubscribeDes = (TextView) view.findViewById(R.id.tv_subscribe_des);
        final TextView tvSubscribe = (TextView) view.findViewById(R.id.tv_subscribe);
        final LinearLayout layoutFollow = (LinearLayout) view.findViewById(R.id.layout_follow);
        final TextView tvFollowDes = (TextView) view.findViewById(R.id.tv_follow_des);
        final TextView tvFollow = (TextView) view.findViewById(R.id.tv_follow);
        final LinearLayout layoutHint = (LinearLayout) view.findViewById(R.id.layout_hint);
        LinearLayout layoutCondition = (LinearLayout) view.findViewById(R.id.layout_condition);
        final TextView tvFansGuardDes = (TextView) view.findViewById(R.id.tv_fans_guard_des);
        final CustomHorizontalProgressWithNum progressLotteryRushFailed = (CustomHorizontalProgressWithNum) view.findViewById(R.id.progress_lottery_rush_failed);

        // Names longer than 4 characters are shortened to 4 plus "...", for example "ABCDEF"
        // becomes "ABCD...".
        if (StringUtils.isNotEmpty(anchorName) && anchorName.length() > 4) {
            anchorName = anchorName.substring(0, 4) + "...";
        }
        final String name = anchorName;

        lotteryName.setText(lotteryResultBean.getObject().getLotteryName());
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The header row is added before each setAdapter call, which older ListView versions
        // require.
        View header = View.inflate(activity, R.layout.lottery_title_header, null);
        TextView tvTitle = (TextView) header.findViewById(R.id.tv_title);

        // Not won: failure text plus the winner list under a "winners" header.
        if (lotteryResultBean.getObject().getStatus() == 0) {        // 未中奖
            tvLotteryFailed.setVisibility(View.VISIBLE);
            listViewLuckList.setVisibility(View.VISIBLE);
            layoutHint.setVisibility(View.VISIBLE);
            tvTitle.setText("中奖名单：");
            listViewLuckList.addHeaderView(header);
            LotteryUserListAdapter adapter = new LotteryUserListAdapter(activity, lotteryResultBean.getObject().getLotteryList());
            listViewLuckList.setAdapter(adapter);
        } else if (lotteryResultBean.getObject().getStatus() == 1) {  // 中奖
            listViewLuckList.setVisibility(View.VISIBLE);
            layoutHint.setVisibility(View.VISIBLE);
            layoutLotterySuccess.setVisibility(View.VISIBLE);
            tvLotterySuccessGiftName.setText(lotteryResultBean.getObject().getLotteryAward());
            tvTitle.setText("中奖名单：");
            listViewLuckList.addHeaderView(header);
            LotteryUserListAdapter adapter = new LotteryUserListAdapter(activity, lotteryResultBean.getObject().getLotteryList());
            listViewLuckList.setAdapter(adapter);
            // "Look" opens the interactive page on tab 1.
            tvLotterySuccessLook.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, MyInteractiveActivity.class);
                    intent.putExtra("selectTab", 1);
                    activity.startActivity(intent);
                }
            });
        } else if (lotteryResultBean.getObject().getStatus() == 2) { // 未抽奖
            // The anchor viewing their own lottery sees only the hint. UserInfo.getAnchorId() must
            // not be null.
            if (UserInfo.getAnchorId().equals(anchorId)) {  //主持人
                layoutCondition.setVisibility(View.GONE);
                layoutHint.setVisibility(View.VISIBLE);
            } else {
                layoutCondition.setVisibility(View.VISIBLE);
            }
            listViewLuckList.setVisibility(View.VISIBLE);
            tvTitle.setText("抽奖条件：");
            listViewLuckList.addHeaderView(header);
            LotteryInteractInfoAdapter adapter = new LotteryInteractInfoAdapter(activity, lotteryResultBean.getObject().getInteractionList());
            listViewLuckList.setAdapter(adapter);
            // A timed draw shows the award with a live countdown; other types show progress.
            if (lotteryResultBean.getObject().getLotteryType() == 0) {      // 倒计时
                layoutLotteryCountdown.setVisibility(View.VISIBLE);
                tvLotteryCountdownGiftName.setText(lotteryResultBean.getObject().getLotteryAward());
                // 时间
                CountDownTimer timer = new CountDownTimer(lotteryResultBean.getObject().getTimeLeft() * 1000L, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvLotteryCountdownTimeLeft.setText("距离结束还剩 " + TimerUtils.intToTime((int) (millisUntilFinished / 1000)));
                    }

                    @Override
                    public void onFinish() {
                        YToast.longToast(activity, "开奖啦，请重新打开查看结果");
                        dialog.dismiss();
                    }
                };
                // Ticks once per second with whole seconds left. On finish it toasts and closes,
                // and the dismiss listener below cancels the timer whichever way the card closes.
                timer.start();

                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        timer.cancel();
                    }
                });

                // Same four colored-name templates as the XL card, built from the shortened name.
                String fansGuardBadgeDesStr = "未成为<font color=\"#F9C109\">" + name + "</font>守护者和佩戴粉丝徽章，无法抽奖~";
                String fansGuardDesStr = "未成为<font color=\"#F9C109\">" + name + "</font>守护者，无法抽奖~";
                String fansBadgeDesStr = "未佩戴<font color=\"#F9C109\">" + name + "</font>的粉丝徽章，无法抽奖~";
                String followDesStr = "未关注<font color=\"#F9C109\">" + name + "</font>，无法抽奖~";

                boolean isGuardShow = false;
                boolean isBadgeShow = false;

                for (int i = 0; i < lotteryResultBean.getObject().getConditionList().size(); i++) {
                    // The scan stops at the first null entry, so conditions after it are ignored.
                    if (lotteryResultBean.getObject().getConditionList().get(i) == null) {
                        break;
                    }

                    int code = lotteryResultBean.getObject().getConditionList().get(i).getCode();
                    if (!isFollow && 208 == code) {
                        tvFollow.setTag("0");
                        tvFollowDes.setText(Html.fromHtml(followDesStr));
                        layoutFollow.setVisibility(View.VISIBLE);
                        tvFollow.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (UserInfo.isLogin()) {
                                    if ("0".equals(tvFollow.getTag())) {
                                        DialogShow.followAnchor(activity, "1", anchorId, tvFollow, tvFollowDes, name);
                                    }
                                } else {
                                    toLogin(activity);
                                }
                            }
                        });
                    }
                    // The subscribe row appears only when the user has not subscribed. Its "0" tag
                    // keeps it actionable until addSubscribe succeeds.
                    if (!isSubscribe && 217 == code) {
                        tvSubscribe.setTag("0");
                        layoutSubscribe.setVisibility(View.VISIBLE);
                        tvSubscribe.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (UserInfo.isLogin()) {
                                    if ("0".equals(tvSubscribe.getTag())) {
                                        DialogShow.addSubscribe(activity, columnId, tvSubscribe, tvSubscribeDes);
                                    }
                                } else {
                                    toLogin(activity);
                                }
                            }
                        });
                    }

                    if (218 == code) {
                        isGuardShow = true;
                    }

                    if (219 == code) {
                        isBadgeShow = true;
                    }
                }

                // With both guard and badge required, the text names whatever is missing and hides
                // when neither is.
                if (isGuardShow && isBadgeShow) {
                    tvFansGuardDes.setVisibility(View.VISIBLE);
                    if (!isGuard && !hadBadge) {
                        tvFansGuardDes.setText(Html.fromHtml(fansGuardBadgeDesStr));
                    } else if (!isGuard) {
                        tvFansGuardDes.setText(Html.fromHtml(fansGuardDesStr));
                    } else if (!hadBadge) {
                        tvFansGuardDes.setText(Html.fromHtml(fansBadgeDesStr));
                    } else {
                        tvFansGuardDes.setVisibility(View.GONE);
                    }
                } else if (isGuardShow && !isGuard) {
                    tvFansGuardDes.setVisibility(View.VISIBLE);
                    tvFansGuardDes.setText(Html.fromHtml(fansGuardDesStr));
                } else if (isBadgeShow && !hadBadge) {
                    tvFansGuardDes.setVisibility(View.VISIBLE);
                    tvFansGuardDes.setText(Html.fromHtml(fansBadgeDesStr));
                }
                
                // When every prompt is hidden, the hint replaces the condition block.
                if (layoutFollow.getVisibility() == View.GONE && layoutSubscribe.getVisibility() == View.GONE && tvFansGuardDes.getVisibility() == View.GONE) {
                    layoutCondition.setVisibility(View.GONE);
                    layoutHint.setVisibility(View.VISIBLE);
                }
            } else {                                                        // 抢奖
                // Interaction-count draw: the award plus a numeric progress bar.
                layoutCondition.setVisibility(View.GONE);
                layoutHint.setVisibility(View.VISIBLE);
                layoutLotteryRushProgressing.setVisibility(View.VISIBLE);
                tvLotteryRushGiftName.setText(lotteryResultBean.getObject().getLotteryAward());
                progressLotteryRush.setCurrentNum(lotteryResultBean.getObject().getCurrentCount());
                progressLotteryRush.setMaxNum(lotteryResultBean.getObject().getInteractCount());
                if (lotteryResultBean.getObject().getInteractCount() == 0) {
                    progressLotteryRush.setProgress(0);
                } else {
                    // A percentage with integer math: 7 of 20 interactions gives 7 * 100 / 20 =
                    // 35.
                    progressLotteryRush.setProgress(lotteryResultBean.getObject().getCurrentCount() * 100 / lotteryResultBean.getObject().getInteractCount());
                }
            }
        } else if (lotteryResultBean.getObject().getStatus() == 3) { // 抢完
            if (lotteryResultBean.getObject().getLotteryType() == 1) {  // 抢
                // INVISIBLE keeps the list's space while the failure text and final progress are
                // shown.
                listViewLuckList.setVisibility(View.INVISIBLE);
                tvLotteryRushFailed.setVisibility(View.VISIBLE);
                progressLotteryRushFailed.setVisibility(View.VISIBLE);
                progressLotteryRushFailed.setCurrentNum(lotteryResultBean.getObject().getCurrentCount());
                progressLotteryRushFailed.setMaxNum(lotteryResultBean.getObject().getInteractCount());
                if (lotteryResultBean.getObject().getInteractCount() == 0) {
                    progressLotteryRushFailed.setProgress(0);
                } else {
                    progressLotteryRushFailed.setProgress(lotteryResultBean.getObject().getCurrentCount() * 100 / lotteryResultBean.getObject().getInteractCount());
                }
            }

        }
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Fixed 320 x 460 dp card.
        lp.width = Util.dip2px(activity, 320);
        lp.height = Util.dip2px(activity, 460);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        return dialog;
    }

    /**
     * 跳转到登录界面
     */
    public static void toLogin(Context mContext) {
        JumpUtil.jumpLogin(mContext);
    }

    /**
     * Read-only remark sheet, 300 dp tall at the bottom; closed by back or an outside tap.
     */
    public static void sellerRemarkDialog(final Context context, String title, String remark) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        View view = View.inflate(context, R.layout.dialog_seller_remark, null);
        dialog.setContentView(view);

        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);

        tvTitle.setText(title);
        tvContent.setText(remark);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = LayoutParams.FILL_PARENT;
        // Fixed height regardless of text length.
        lp.height = Util.dip2px(context, 300);
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
    }

    /**
     * Two-button sheet; each button reports before dismissing.
     */
    public static void cancelShutupDialog(final Context context, final ICallBack callBack) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        View view = View.inflate(context, R.layout.fandom_cancel_shutup_dialog, null);
        dialog.setContentView(view);

        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        Button btnRemoveBanned = (Button) view.findViewById(R.id.btn_remove_banned);

        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs first, then the sheet closes.
                if (callBack != null) {
                    callBack.onCancel();
                }
                dialog.dismiss();
            }
        });

        btnRemoveBanned.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onOkClick();
                }
                dialog.dismiss();
            }
        });

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = LayoutParams.FILL_PARENT;
        lp.height = Util.dip2px(context, 126);
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
    }


    //加入粉丝圈-选择主播弹框
    public static void enterFandomDialog(final Context context,final List<FandomAnchorBean> anchorList, ReqGiftBean rgb, int anchorSelectPos) {
        // The static copy is written on each call. The method body reads the parameter of the same
        // name.
        DialogShow.anchorList = anchorList;
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        View dialogView = View.inflate(context,R.layout.fandom_dialog_xl,null);
        dialog.setContentView(dialogView);

        final LinearLayout chooseAnchorLl = (LinearLayout) dialogView.findViewById(R.id.ll_choose_anchor);
        final HorizontalScrollView topScrollView = (HorizontalScrollView) dialogView.findViewById(R.id.hsv_top_scroll_view);
        final LinearLayout anchorLl = (LinearLayout) dialogView.findViewById(R.id.ll_anchor);
        final ImageView anchorIv = (ImageView) dialogView.findViewById(R.id.iv_anchor_head);
        final TextView anchorNameTv = (TextView) dialogView.findViewById(R.id.tv_anchor_name);
        // Stores the caller's preselected index for the click handlers.
        DialogShow.anchorSelectPos = anchorSelectPos;
        //主播数量
        int anchorSize = anchorList.size();
        //清除原视图
        anchorLl.removeAllViews();
        // Two or more anchors get a selector row, one anchor gets none (INVISIBLE keeps its
        // space), and an empty list shows no anchor and fetches nothing.
        if (anchorSize > 1) {
            //大于1个主播添加主播
            chooseAnchorLl.setVisibility(View.VISIBLE);
            for (int i = 0; i < anchorSize; i++) {
                View view = View.inflate(context,R.layout.fandom_dialog_anchor_item,null);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );//控制宽度显示数量，同时可以用weight属性控制占比
                if (anchorSize <= 4) {
                    // The 210 dp row holds 4 items when there are 4 or fewer anchors, and 4.5
                    // items when there are more so the next one peeks in. For example, if 210 dp
                    // converts to 630 px, each item is 157 or 140 px.
                    params.width = Util.dip2px(context, 210) / 4;
                    view.setLayoutParams(params);
                } else {
                    //超过4个主播，一个占比4.5/1
                    params.width = (int) (Util.dip2px(context, 210) / 4.5);
                    view.setLayoutParams(params);
                }
                anchorLl.addView(view);
            }

            //添加主播信息
            for (int i = 0; i < anchorSize; i++) {
                final int pos = i;
                // Items are read back by a fixed structure: child 0 of each item is a
                // RelativeLayout whose child 0 is the highlight ring and child 1 is the head.
                // Changing the item layout breaks these casts.
                LinearLayout ll = ((LinearLayout)anchorLl.getChildAt(i));
                RelativeLayout headRl = (RelativeLayout)ll.getChildAt(0);
                final ImageView one = (ImageView)headRl.getChildAt(0);
                final ImageView two = (ImageView)headRl.getChildAt(1);
                one.setVisibility(View.GONE);
                YPic.with(context)
                        .into(two)
                        .resize(30, 30)
                        .shape(YPic.Shape.CIRCLE)
                        .placeHolder(R.drawable.icon_default_head_circle)
                        .load(anchorList.get(i).getAnchorIcon());
                //添加点击事件，切换显示的主播内容
                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap starts a new entry request for the tapped anchor. Its response
                        // rewrites the shared join section.
                        getEnterFandomInfo(context,anchorList.get(pos).getAnchorId(),anchorList.get(pos).getAnchorName(),dialog,dialogView,rgb);
                        //原先选中的去掉背景
                        if (DialogShow.anchorSelectPos >= 0) {
                            // Unhighlights the previous item. It briefly shows the previous anchor
                            // in the big header before the lines below overwrite it.
                            RelativeLayout rl = (RelativeLayout)((LinearLayout)anchorLl.getChildAt(DialogShow.anchorSelectPos)).getChildAt(0);
                            ImageView lastOne = (ImageView)rl.getChildAt(0);
                            ImageView lastTwo = (ImageView)rl.getChildAt(1);
                            lastOne.setVisibility(View.GONE);
                            YPic.with(context)
                                    .into(lastTwo)
                                    .resize(30, 30)
                                    .shape(YPic.Shape.CIRCLE)
                                    .placeHolder(R.drawable.icon_default_head_circle)
                                    .load(anchorList.get(DialogShow.anchorSelectPos).getAnchorIcon());
                            anchorNameTv.setText(anchorList.get(DialogShow.anchorSelectPos).getAnchorName());
                            YPic.with(context)
                                    .into(anchorIv)
                                    .resize(72, 72)
                                    .shape(YPic.Shape.CIRCLE)
                                    .placeHolder(R.drawable.icon_default_head_circle)
                                    .load(anchorList.get(DialogShow.anchorSelectPos).getAnchorIcon());
                        }
                        //选中后添加背景颜色
                        one.setVisibility(View.VISIBLE);
                        // Shows the yellow ring behind the tapped head and stores its index as the
                        // new selection.
                        one.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_guard_circle_yellow));
                        YPic.with(context)
                                .into(two)
                                .resize(30, 30)
                                .shape(YPic.Shape.CIRCLE)
                                .placeHolder(R.drawable.icon_default_head_circle)
                                .load(anchorList.get(pos).getAnchorIcon());
                        anchorNameTv.setText(anchorList.get(pos).getAnchorName());
                        YPic.with(context)
                                .into(anchorIv)
                                .resize(72, 72)
                                .shape(YPic.Shape.CIRCLE)
                                .placeHolder(R.drawable.icon_default_head_circle)
                                .load(anchorList.get(pos).getAnchorIcon());
                        // The stored index is what the next tap unhighlights.
                        DialogShow.anchorSelectPos = pos;
                    }
                });

            }

            //设置选中的主播作为默认数据
            LinearLayout llSelect = ((LinearLayout)anchorLl.getChildAt(DialogShow.anchorSelectPos));
            // Applies the caller's index as the default: ring, name, large head and entry info.
            // The index must be inside the list.
            RelativeLayout relativeLayout = (RelativeLayout)llSelect.getChildAt(0);
            ImageView lastImageView = (ImageView)relativeLayout.getChildAt(0);
            ImageView firstImageView = (ImageView)relativeLayout.getChildAt(1);
            // Requesting focus lets the horizontal scroll view bring the preselected item into
            // view.
            llSelect.setFocusable(true);
            llSelect.setFocusableInTouchMode(true);
            llSelect.requestFocus();
            // The first entry request runs for the preselected anchor.
            getEnterFandomInfo(context,anchorList.get(anchorSelectPos).getAnchorId(),anchorList.get(anchorSelectPos).getAnchorName(),dialog,dialogView,rgb);
            lastImageView.setVisibility(View.VISIBLE);
            lastImageView.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_guard_circle_yellow));
            anchorNameTv.setText(anchorList.get(anchorSelectPos).getAnchorName());
            YPic.with(context)
                    .into(firstImageView)
                    .resize(30, 30)
                    .shape(YPic.Shape.CIRCLE)
                    .placeHolder(R.drawable.icon_default_head_circle)
                    .load(anchorList.get(anchorSelectPos).getAnchorIcon());
            YPic.with(context)
                    .into(anchorIv)
                    .resize(72, 72)
                    .shape(YPic.Shape.CIRCLE)
                    .placeHolder(R.drawable.icon_default_head_circle)
                    .load(anchorList.get(anchorSelectPos).getAnchorIcon());
        } else if (anchorSize == 1) {
            //只有一个主播不展示主播切换
            chooseAnchorLl.setVisibility(View.INVISIBLE);
            // Single anchor: its name and head are shown directly and its entry info is fetched.
            anchorNameTv.setText(anchorList.get(0).getAnchorName());
            YPic.with(context)
                    .into(anchorIv)
                    .resize(72, 72)
                    .shape(YPic.Shape.CIRCLE)
                    .placeHolder(R.drawable.icon_default_head_circle)
                    .load(anchorList.get(0).getAnchorIcon());
            //初始化一个主播详情，展示默认主播信息
            getEnterFandomInfo(context,anchorList.get(0).getAnchorId(),anchorList.get(0).getAnchorName(),dialog,dialogView,rgb);
        }

        // Fixed 330 x 390 dp card with a rounded white background.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = Util.dip2px(context,330);
        wl.height = Util.dip2px(context,390);
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
        window.setBackgroundDrawableResource(R.drawable.shape_round_white_bg);
    }

    /**
     * 加入粉丝圈主播信息
     */
    public static void getEnterFandomInfo(final Context context,String anchorId,final String anchorName,final AlertDialog dialog, View dialogView, final ReqGiftBean rgb) {
        // Fetches the anchor's fan-circle entry info and rebuilds the join section in the shared
        // dialog view. Nothing changes when the response has no fandom.
        FandomApi fandomApi = new FandomApi();
        fandomApi.enterFandom(context,anchorId,new AppCallBack<FandomEntryBean>(context){

            @Override
            public void onResultOk(final FandomEntryBean result) {
                super.onResultOk(result);
                // A missing fandom leaves the previous section untouched.
                if (result.getAnchorFandom() != null) {
                    final RelativeLayout enterFandomRl = (RelativeLayout) dialogView.findViewById(R.id.rl_enter_fandom);
                    final Button enterFandomBtn = (Button) dialogView.findViewById(R.id.btn_enter_fandom);
                    final RelativeLayout buyFandomRl = (RelativeLayout) dialogView.findViewById(R.id.rl_buy_fandom);
                    final ImageView giftIv = (ImageView) dialogView.findViewById(R.id.iv_gift);
                    final TextView giftName = (TextView) dialogView.findViewById(R.id.tv_gift_name);
                    final TextView buyTv = (TextView) dialogView.findViewById(R.id.tv_buy);
                    final TextView cancelTv = (TextView) dialogView.findViewById(R.id.tv_cancel);
                    // Every response resets to the join panel, hiding any half-finished gift
                    // purchase panel.
                    buyFandomRl.setVisibility(View.GONE);
                    enterFandomRl.setVisibility(View.VISIBLE);
                    final String teamId = result.getAnchorFandom().getFandomId();
                    int status = result.getAnchorFandom().getStatus();
                    // Single-element arrays let the inner callbacks update these values. Both
                    // start as not in the team and not checked.
                    final int[] isInTeam = {0};
                    final boolean[] loginChecked = {false};
                    // The label starts as "join" and switches to "enter" once a query below shows
                    // membership.
                    enterFandomBtn.setText("立即加入");
                    //登录检查完成前禁用加入按钮
                    enterFandomBtn.setClickable(false);

                    // Membership is only queried after the IM login check succeeds. On failure the
                    // button keeps ignoring taps.
                    IMHelper.checkNimLoginStatus(new IMHelper.LoginCallBack() {
                        @Override
                        public void onSuccess(LoginInfo loginInfo) {
                            // Enables the join button and marks the login as checked so taps are
                            // accepted.
                            enterFandomBtn.setClickable(true);
                            loginChecked[0] = true;
                            //在群里，显示进入粉丝圈
                            NIMClient.getService(TeamService.class).queryTeamMember(teamId,DemoCache.getAccount())
                                    .setCallback(new RequestCallbackWrapper<TeamMember>() {
                                        @Override
                                        public void onResult(int code, TeamMember result, Throwable exception) {
                                            // A member still in the team gets "enter" instead of
                                            // "join".
                                            if (result != null && result.isInTeam()){
                                                isInTeam[0] = 1;
                                                enterFandomBtn.setText("进入粉丝圈");
                                            }
                                        }
                                    });

                            //群拥有人，则显示进入粉丝圈
                            NIMClient.getService(TeamService.class).queryTeam(teamId).setCallback(new RequestCallbackWrapper<Team>() {
                                @Override
                                public void onResult(int code, Team team, Throwable exception) {
                                    // The team's creator also gets "enter". team is read only when
                                    // the code is 200.
                                    if (code == 200 && team.getCreator().equals(DemoCache.getAccount())) {
                                        isInTeam[0] = 1;
                                        enterFandomBtn.setText("进入粉丝圈");
                                    }
                                }
                            });
                        }

                        @Override
                        public void onFailed(int code) {

                        }

                        @Override
                        public void onException(Throwable exception) {

                        }
                    });

                    // Attaching this listener makes the button clickable again after it was
                    // disabled above, so the loginChecked flag is what actually ignores taps made
                    // before the IM login check.
                    enterFandomBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Taps before the login check finishes do nothing.
                            if (!loginChecked[0]) {
                                return;
                            }
                            // Members open the team chat and close the dialog. Status 1 joins
                            // without a gift. Anyone else must buy the fandom gift first.
                            if (isInTeam[0] == 1) {
                                IMHelper.updateMyMemberExtension(teamId);
                                context.startActivity(new Intent(context, FandomChatMessageActivity.class).putExtra("teamId", teamId));
                                dialog.dismiss();
                            } else if (status == 1) {
                                //status为1时无需购买礼物，直接走加圈流程
                                getVerifyType(context,teamId,dialog);
                            } else {
                                // Without gift info the user is told the gift is gone and the join
                                // panel stays.
                                if (result.getAnchorFandom().getGiftInfo() == null) {
                                    YToast.shortToast(context,"粉丝礼物飞走了，下次再来吧 >_<");
                                    return;
                                }
                                // Swaps the join panel for the gift purchase panel showing one
                                // gift.
                                enterFandomRl.setVisibility(View.GONE);
                                buyFandomRl.setVisibility(View.VISIBLE);

                                final GiftBean giftInfoBean = result.getAnchorFandom().getGiftInfo();
                                // The purchase is always for a single gift.
                                giftInfoBean.setNum("1");
                                giftName.setText(giftInfoBean.getPresentName() + " *1");
                                YPic.with(context)
                                        .into(giftIv)
                                        .resize(30, 30)
                                        .shape(YPic.Shape.SQUARE)
                                        .placeHolder(R.drawable.default_play_square)
                                        .load(giftInfoBean.getPresentIcon());

                                buyTv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //购买礼物入圈
                                        long price = Long.valueOf(giftInfoBean.getPresentCost());
                                        // presentCost must be a whole-number string for
                                        // Long.valueOf. For example, a balance of 20 with cost
                                        // "50" opens the purchase dialog (type 3), which shows its
                                        // recharge button, and this dialog closes.
                                        if (UserInfo.getMoney() < price) {
                                            //余额不足，弹出充值窗口
                                            DialogShow.virtualCoinBuyDialog(context,3,giftInfoBean.getPresentCost(),"打赏礼物",giftInfoBean.getPresentIcon(),"1","", new DialogShow.ICallBack() {
                                                @Override
                                                public void onOkClick() {

                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                            // The fan-circle dialog is closed so the recharge
                                            // prompt is not covered.
                                            dialog.dismiss();

                                            return;
                                        }

                                        // The gift request combines the gift, the caller's request
                                        // bean and the chosen anchor; pay type "5" is sent with
                                        // it.
                                        ReqGiftAnchorBean anchorBean = new ReqGiftAnchorBean();
                                        anchorBean.setAnchorId(anchorId);
                                        anchorBean.setAnchorName(anchorName);
                                        ReqGiftSend sendGift = new ReqGiftSend();
                                        sendGift.setGiftInfo(giftInfoBean);
                                        sendGift.setReqGiftBean(rgb);
                                        sendGift.setAnchorBean(anchorBean);

                                        // On success, send() closes the dialog and continues into
                                        // the join flow.
                                        DialogShow.send(context, teamId, "5", sendGift, "", dialog);
                                    }
                                });

                                // Cancel returns to the join panel without resetting the gift.
                                cancelTv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        buyFandomRl.setVisibility(View.GONE);
                                        enterFandomRl.setVisibility(View.VISIBLE);
                                    }
                                });
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 送礼物入圈
     */
    public static void send(final Context context, final String teamId, String payType, final ReqGiftSend giftBean, final String message, final AlertDialog dialog){
        // Sends the fandom gift. On success it closes the dialog, updates level and balance, and
        // continues to the team verify type.
        GiftApi giftApi = new GiftApi();
        giftApi.sendGift(context, payType, giftBean, message, new AppCallBack<GiftResultBean>(context) {
            @Override
            public void onResultError(GiftResultBean result) {
                super.onResultError(result);
                YToast.shortToast(context,result.getDes());
                // For virtual-currency gifts of pay type "5", a not-enough-balance error refreshes
                // the local balance from the server total.
                if ("XNB".equals(giftBean.getGiftInfo().getPresentType()) && "5".equals(payType)) {
                    if (Constants.CODE_ERROR_BALANCE_NOT_ENOUGH == result.getRt()){
                        UserInfo.setMoney(Long.parseLong(result.getTotalIntegral()));
                    }
                }
            }

            @Override
            public void onResultOk(GiftResultBean result) {
                super.onResultOk(result);
                // The dialog closes before the balance update and the join request are issued.
                dialog.dismiss();
                YToast.shortToast(context,result.getDes());
                UserInfo.setLevelInfo(result.getUserLevelInfo());
                if ("XNB".equals(giftBean.getGiftInfo().getPresentType()) && "5".equals(payType)) {
                    UserInfo.setMoney(Long.parseLong(result.getTotalIntegral()));
                }
                // The join flow runs only after a successful gift send.
                getVerifyType(context,teamId,dialog);
            }

            @Override
            public void onNull() {
                super.onNull();
            }
        });
    }

    /**
     * 获取入群审核类型
     */
    public static void getVerifyType(final Context context, final String teamId, final AlertDialog dialog) {
        // Looks up the team's verify type and passes it on to joinFandom.
        NIMClient.getService(TeamService.class).searchTeam(teamId).setCallback(new RequestCallback<Team>() {
            @Override
            public void onSuccess(Team team) {
                // Maps verify value 1 to "1" and 0 to "0". Any other value, for example 2, becomes
                // "".
                String verifyType = team.getVerifyType().getValue() == 1 ? "1" : team.getVerifyType().getValue() == 0 ? "0" : "";
                joinFandom(context,teamId,verifyType,dialog);
            }

            @Override
            public void onFailed(int code) {
                // Code 803 means the team id was not found; every other failure shows a generic
                // message.
                if (code == 803) {
                    YToast.shortToast(context,code + "：查询的群id不存在");
                } else {
                    YToast.shortToast(context,"获取入圈审核类型失败");
                }
            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }
    /**
     * 加入粉丝圈
     * @param context
     * @param teamId
     */
    public static void joinFandom(final Context context, final String teamId, final String examine, final AlertDialog dialog) {
        //IM加入粉丝圈
        NIMClient.getService(TeamService.class).applyJoinTeam(teamId,null).setCallback(new RequestCallback<Team>() {
            @Override
            public void onSuccess(Team team) {
                // After the IM join request is accepted, the server is told about the join with
                // the verify type.
                FandomApi fandomApi = new FandomApi();
                fandomApi.joinFandom(context,teamId,examine,new AppCallBack<AppBaseBean>(context){
                    @Override
                    public void onResultOk(AppBaseBean result) {
                        super.onResultOk(result);
                        IMHelper.updateMyMemberExtension(teamId);
                        YToast.shortToast(context,"加圈申请提交成功");
                        // For verify type "0", a JOIN option message carrying the user's account
                        // and nickname is sent to the team.
                        if ("0".equals(examine)) {
                            MsgOptionInfo msgOptionInfo = new MsgOptionInfo();
                            msgOptionInfo.setUserAccid(DemoCache.getAccount());
                            msgOptionInfo.setNickName(UserInfo.getBase().getNickName());
                            msgOptionInfo.setType(MsgOptionInfo.OptionType.JOIN.toString());
                            CustomMsgUtil.getInstance().sendOptionCustomMessage(teamId, msgOptionInfo);
                        }
                    }

                    @Override
                    public void onResultError(AppBaseBean result) {
                        super.onResultError(result);
                        YToast.shortToast(context,result.getDes());
                    }
                });
            }

            @Override
            public void onFailed(int code) {
                // Code 808 still registers with the server but shows a "request already submitted"
                // toast.
                if (code == 808){
                    FandomApi fandomApi = new FandomApi();
                    fandomApi.joinFandom(context,teamId,examine,new AppCallBack<AppBaseBean>(context){
                        @Override
                        public void onResultOk(AppBaseBean result) {
                            super.onResultOk(result);
                            IMHelper.updateMyMemberExtension(teamId);
                            YToast.shortToast(context,"您已提交过加圈申请，请耐心等待~");
                            if ("0".equals(examine)) {
                                MsgOptionInfo msgOptionInfo = new MsgOptionInfo();
                                msgOptionInfo.setUserAccid(DemoCache.getAccount());
                                msgOptionInfo.setNickName(UserInfo.getBase().getNickName());
                                msgOptionInfo.setType(MsgOptionInfo.OptionType.JOIN.toString());
                                CustomMsgUtil.getInstance().sendOptionCustomMessage(teamId, msgOptionInfo);
                            }
                        }

                        @Override
                        public void onResultError(AppBaseBean result) {
                            super.onResultError(result);
                            YToast.shortToast(context,result.getDes());
                        }
                    });
                } else if (code == 809){
                    // Code 809 means the user is already in the team.
                    YToast.shortToast(context,"您已经在群里");
                } else {
                    // Any other code is shown with a generic failure message.
                    YToast.shortToast(context,code + "：加圈申请提交失败");
                }
            }

            @Override
            public void onException(Throwable exception) {

            }
        });
        // Dismisses right after issuing the request, so results arrive only as toasts.
        dialog.dismiss();
    }

    /**
     * Thin wrapper over dialogShow that forwards both outcomes to the caller.
     */
    public static void openFunctionConfirm(Context context, String title, String content, String ok_text, String cancel_text, final ICallBack callBack){
        DialogShow.dialogShow(context, title, content, ok_text, cancel_text, new ICallBack() {
            @Override
            public void onOkClick() {
                if (callBack != null) {
                    callBack.onOkClick();
                }
            }

            @Override
            public void onCancel() {
                if (callBack != null) {
                    callBack.onCancel();
                }
            }
        });
    }

    /**
     * Full-screen advertisement image with a close icon; the context must be an Activity.
     */
    public static void showMainAdDialog(Context mContext, Bitmap bitmap, ICallBack callBack) {
        // A finishing activity gets no ad.
        if (((Activity)mContext).isFinishing()) {
            return;
        }
        final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        dialog.show();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        View view = View.inflate(mContext, R.layout.dialog_main_ad, null);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        ImageView imageView = view.findViewById(R.id.iv_ad);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        imageView.setImageBitmap(bitmap);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An image tap reports onOkClick, then closes.
                if (callBack != null) {
                    callBack.onOkClick();
                }
                dialog.dismiss();
            }
        });
        // Every dismiss reports onCancel, so an image tap yields onOkClick followed by onCancel.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (callBack != null) {
                    callBack.onCancel();
                }
            }
        });
        // Animation applied after show(), taking effect when the window leaves the screen.
        dialog.getWindow().setWindowAnimations(R.style.AdvertDialogAnimation);
    }

    /**
     * Receives the dialog itself so the caller decides when to close it.
     */
    public interface IDialogCallBack {
        void onOkClick(AlertDialog dialog);
    }

    /**
     * Upload-finished notice; back and outside taps are disabled.
     */
    public static void audioUploadProgress(Context context, ICallBack callBack) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        // Only the close icon and the "my works" link close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        View view = View.inflate(context, R.layout.dialog_audio_upload_finish, null);
        dialog.setContentView(view);
        ImageView ivClose = view.findViewById(R.id.ivClose);
        TextView tvMyWorks = view.findViewById(R.id.tvMyWorks);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onCancel();
                }
                dialog.dismiss();
            }
        });
        tvMyWorks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onOkClick();
                }
                dialog.dismiss();
            }
        });

        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = Util.dip2px(context, 288);
        attributes.height = Util.dip2px(context, 230);
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        window.setBackgroundDrawableResource(R.drawable.shape_round_white_bg);
    }

    /**
     * Real-name prompt that requires the terms checkbox before confirming.
     */
    public static void showRealNameCertification(Context context, ICallBack callBack) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        // Back and outside taps are disabled, so the user must cancel or agree.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        View view = View.inflate(context, R.layout.dialog_real_name_certification, null);
        dialog.setContentView(view);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        TextView tvOK = view.findViewById(R.id.tvOK);
        TextView tvAgree = view.findViewById(R.id.tvAgree);
        CheckBox checkBox = view.findViewById(R.id.checkBox);
        // The terms link opens the privacy page with argument 1.
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.jumpPrivacy(context, 1);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onCancel();
                }
                dialog.dismiss();
            }
        });
        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the box ticked, OK only shows a toast and the dialog stays.
                if (!checkBox.isChecked()) {
                    YToast.shortToast(context, "请先阅读并同意相关服务条款");
                    return;
                }
                if (callBack != null) {
                    callBack.onOkClick();
                }
                dialog.dismiss();
            }
        });

        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = Util.dip2px(context, 317);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        window.setBackgroundDrawableResource(R.drawable.shape_round_white_bg);
    }

    //订阅


    public static void closeSubscribeDialog() {
        // Dismisses the most recent subscribe prompt, if any.
        if (subscribeDialog != null) {
            subscribeDialog.dismiss();
        }
    }

    /**
     * Column subscribe prompt that closes itself after about five seconds. Its dialog is published
     * in subscribeDialog.
     */
    public static void showColumnSubscribeDialog(Context context, String columnName, String columnDes, IDialogCallBack callBack) {
        // Overwrites any earlier prompt reference without dismissing that prompt.
        subscribeDialog = new AlertDialog.Builder(context).create();
        subscribeDialog.show();
        subscribeDialog.setCancelable(true);
        subscribeDialog.setCanceledOnTouchOutside(true);
        View view = View.inflate(context, R.layout.chatroom_dialog_column, null);
        subscribeDialog.setContentView(view);

        TextView tvName = view.findViewById(R.id.tvName);
        TextView tvDes = view.findViewById(R.id.tvDes);
        RelativeLayout rlSubscribe = view.findViewById(R.id.rlSubscribe);

        tvName.setText(columnName);
        tvDes.setText(columnDes);

        rlSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole row reports with the dialog. callBack must not be null here.
                callBack.onOkClick(subscribeDialog);
            }
        });

        Window window = subscribeDialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = Util.dip2px(context, 230);
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        window.setBackgroundDrawableResource(R.drawable.shape_corner_round_white_top_left_right);

        // Five seconds later the dialog currently held in subscribeDialog is dismissed.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                subscribeDialog.dismiss();
            }
        }, 5000);
    }


    /**
     * Subscribes to a column from the lottery card and turns the row into the subscribed state.
     */
    private static void addSubscribe(Context context, String typeId, TextView tvSubscribe, TextView tvSubscribeDes) {

        new SubscribeApi().addSubscribe(context, typeId, "8", new AppCallBack<AppBaseBean>(context) {
            @Override
            public void onResultOk(AppBaseBean response) {
                super.onResultOk(response);
                if(response != null){
                    // Tag "1" makes further taps on the row do nothing.
                    tvSubscribe.setTag("1");
                    tvSubscribe.setText("已订阅");
                    tvSubscribeDes.setText("你已经订阅栏目啦~");
                    tvSubscribe.setTextColor(ContextCompat.getColor(context, R.color.white));
                    tvSubscribe.setBackgroundResource(R.drawable.shape_corner_round_red_2);

                    UserInfo.setSubscribeNums(true,0);

                    SubscribeEvent subscribeEvent = new SubscribeEvent();
                    subscribeEvent.setAddColumn(true);
                    EventBus.getDefault().post(subscribeEvent);
                }
            }

            @Override
            public void onResultError(AppBaseBean response) {
                super.onResultError(response);
                YToast.shortToast(context, response.getDes());
            }
        });
    }


    /**
     * Follows an anchor. Only type "1" updates the UI, posts a follow event and bumps the follow
     * count.
     */
    public static void followAnchor(Context context, String type, String anchorId, TextView tvFollow, TextView tvFollowDes, String anchorName) {
        new AnchorListApi().followAnchor(context, anchorId, type, UserInfo.getBase().getAppUserId(), new AppCallBack<AnchorFollowBean>(context, true) {
            @Override
            public void onResultOk(AnchorFollowBean response) {
                super.onResultOk(response);
                // Other type values get the network call but no UI change here.
                if (type.equals("1")) {

                    FollowEvent followEvent = new FollowEvent();
                    followEvent.setFollow(true);
                    followEvent.setAnchorId(anchorId);
                    EventBus.getDefault().post(followEvent);

                    tvFollow.setTag("1");
                    tvFollow.setText("已关注");
                    tvFollow.setTextColor(ContextCompat.getColor(context, R.color.white));
                    tvFollow.setBackgroundResource(R.drawable.shape_corner_round_red_2);
                    String followText = "你已经关注<font color=\"#F9C109\">" + anchorName + "</font>啦~";
                    tvFollowDes.setText(Html.fromHtml(followText));
                    UserInfo.setFollowNums(true);
                }
            }

            @Override
            public void onResultError(AnchorFollowBean response) {
                super.onResultError(response);
                YToast.shortToast(context, response.getDes());
            }
        });
    }

    /**
     * Anchor card with stats and a horizontal row of ranking shortcuts. It closes itself after
     * five seconds.
     */
    public static void showFollowAnchorDialog(Context context, String anchorName, String fansNum,String xnbNum,String scoreNum ,String anchorId, String anchorIcon,List<ColumnAnchorInfo.ColumnAnchorBean.RewardRankingListBean> shRankList) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        View view = View.inflate(context, R.layout.chatroom_dialog_anchor, null);
        dialog.setContentView(view);

        TextView tvName = view.findViewById(R.id.tvName);
        ImageView ivHead = view.findViewById(R.id.ivHead);
        TextView tvFans = view.findViewById(R.id.tvFans);
        TextView tvXnb = view.findViewById(R.id.tvXnb);
        TextView tvScore = view.findViewById(R.id.tvScore);
        RecyclerView rv = view.findViewById(R.id.rv);
        TextView tvPrivate = view.findViewById(R.id.tvPrivate);
        TextView tvHomePage = view.findViewById(R.id.tvHomePage);

        tvName.setText(anchorName);
        tvFans.setText(fansNum);
        tvScore.setText(scoreNum);
        tvXnb.setText(xnbNum);

        YPic.with(context).resize(77, 77).placeHolder(R.drawable.icon_default_head_circle).shape(YPic.Shape.CIRCLE).into(ivHead).load(anchorIcon);

        // Shortcut keys in display order: currency rank and score rank (when chat switches are
        // on), intimacy, then guard, then fan ticket.
        List<String> list = new ArrayList<>();
        if(ChatConstant.switchStatus){
            list.add("XNB");
            list.add("JF");
        }

        if(Constants.switchFansOpen){
            list.add("QMD");
        }
        if(Constants.switchGuardOpen){
            list.add("4");
        }

        // The fan ticket shortcut needs both the fans switch and the chat switch.
        if(Constants.switchFansOpen && ChatConstant.switchStatus){
            list.add("5");
        }

        tvPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //私信 peerUserId-对方id,peerUsername-对方用户名
                Intent intent = new Intent(context, PrivateActivity.class);
                intent.putExtra("peerUserId", anchorId);
                intent.putExtra("peerUsername", anchorName);
                // isAnchorPerson() must return a numeric string, or parseInt throws.
                intent.putExtra("isAnchorperson",Integer.parseInt(UserInfo.isAnchorPerson()));
                context.startActivity(intent);
            }
        });

        tvHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.jumpAnchorDetail(context,anchorId,"");
            }
        });

        // Horizontal row. Each item's text, color and background come from its key.
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.dialog_follow_abchor_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                if (holder instanceof MyViewHolder) {

                    // Switching on strings needs a non-null key; every key added above has a case.
                    switch (list.get(position)) {
                        case "XNB":
                            ((MyViewHolder) holder).tvName.setText(Constants.xnbName + "打赏榜");
                            ((MyViewHolder) holder).tvName.setTextColor(ContextCompat.getColor(context, R.color.font_follow_anchor_dialog_xnb));
                            ((MyViewHolder) holder).ivBg.setImageResource(R.drawable.icon_follow_anchor_dialog_bg1);
                            break;
                        case "JF":
                            ((MyViewHolder) holder).tvName.setText(Constants.scoreName + "打赏榜");
                            ((MyViewHolder) holder).tvName.setTextColor(ContextCompat.getColor(context, R.color.font_follow_anchor_dialog_score));
                            ((MyViewHolder) holder).ivBg.setImageResource(R.drawable.icon_follow_anchor_dialog_bg2);
                            break;
                        case "QMD":
                            ((MyViewHolder) holder).tvName.setText("粉丝亲密度榜");
                            ((MyViewHolder) holder).tvName.setTextColor(ContextCompat.getColor(context, R.color.font_follow_anchor_dialog_fans_qmd));
                            ((MyViewHolder) holder).ivBg.setImageResource(R.drawable.icon_follow_anchor_dialog_bg3);
                            break;
                        case "4":
                            ((MyViewHolder) holder).tvName.setText("守护");
                            ((MyViewHolder) holder).tvName.setTextColor(ContextCompat.getColor(context, R.color.font_follow_anchor_dialog_guard));
                            ((MyViewHolder) holder).ivBg.setImageResource(R.drawable.icon_follow_anchor_dialog_bg4);
                            break;
                        case "5":
                            ((MyViewHolder) holder).tvName.setText("粉丝门票");
                            ((MyViewHolder) holder).tvName.setTextColor(ContextCompat.getColor(context, R.color.font_follow_anchor_dialog_fans_ticket));
                            ((MyViewHolder) holder).ivBg.setImageResource(R.drawable.icon_follow_anchor_dialog_bg5);
                            break;
                    }


                    ((MyViewHolder) holder).rlRoot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The three rank keys open the ranking page for this anchor with the
                            // "total" period.
                            switch (list.get(position)) {
                                case "XNB":
                                    JumpUtil.jumpRanking(context, "XNB", "total",anchorId, anchorName);
                                    break;
                                case "JF":
                                    JumpUtil.jumpRanking(context, "JF", "total",anchorId, anchorName);
                                    break;
                                case "QMD":
                                    JumpUtil.jumpRanking(context, "QMD", "total",anchorId, anchorName);
                                    break;
                                case "4":
                                    // The XL flavor picks the XL guard dialog.
                                    if (AppFlavor.XL.equals("xl")) {
                                        MineGuardDialogXL mineGuardDialog = new MineGuardDialogXL();
                                        mineGuardDialog.intentRenewAnchor(context, anchorId, anchorName, anchorIcon, shRankList);
                                        // The context must be a BaseChatRoomActivity for this
                                        // cast.
                                        mineGuardDialog.show(((BaseChatRoomActivity) context).getSupportFragmentManager(), "MineGuardDialogXL");
                                    } else {
                                        MineGuardDialog mineGuardDialog = new MineGuardDialog();
                                        mineGuardDialog.intentRenewAnchor(context, anchorId, anchorName, anchorIcon, shRankList);
                                        mineGuardDialog.show(((BaseChatRoomActivity) context).getSupportFragmentManager(), "MineGuardDialog");
                                    }
                                    break;
                                case "5":
                                    // The fan ticket key asks the gift panel to preselect a ticket
                                    // for this anchor.
                                    ShowGiftFragmentEvent showGiftFragmentEvent = new ShowGiftFragmentEvent();
                                    showGiftFragmentEvent.setNeedSelectTicket(true);
                                    showGiftFragmentEvent.setAnchorId(anchorId);
                                    EventBus.getDefault().post(showGiftFragmentEvent);
                                    break;
                            }
                        }
                    });

                }
            }

            @Override
            public int getItemCount() {
                return list.size();
            }

            class MyViewHolder extends RecyclerView.ViewHolder {

                TextView tvName;
                ImageView ivBg;
                RelativeLayout rlRoot;

                public MyViewHolder(@NonNull View itemView) {
                    super(itemView);
                    tvName = itemView.findViewById(R.id.tvName);
                    ivBg = itemView.findViewById(R.id.ivBg);
                    rlRoot = itemView.findViewById(R.id.rlRoot);
                }
            }
        });

        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        window.setBackgroundDrawableResource(R.drawable.shape_corner_round_white_top_left_right);

        // The card closes itself five seconds after opening.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, 5000);
    }

    /**
     * Receives the adapter position of the tapped community.
     */
    public interface CommunityListDialogCallBack {
        void onClick(int position);
    }
    /**
     * Bottom sheet listing communities in a three-column grid; a tap reports its position and
     * closes.
     */
    public static AlertDialog showCommunityListDialog(Context context, String name,List<BlockBean.VillageInfo> list,CommunityListDialogCallBack callBack){
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        View view = View.inflate(context, R.layout.village_new_select_dialog, null);
        dialog.setContentView(view);
         TextView tvName =view.findViewById(R.id.tvName);
        ImageView ivClose = view.findViewById(R.id.ivClose);
        RecyclerView recyclerView =view.findViewById(R.id.recyclerView);

        tvName.setText(name);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Three columns, one name cell per community.
        recyclerView.setLayoutManager(new GridLayoutManager(context,3));
        recyclerView.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.village_new_select_item,parent,false));
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
             if(holder instanceof MyViewHolder){
                 MyViewHolder viewHolder= (MyViewHolder) holder;
                 viewHolder.tvName.setText(list.get(position).getVillageName());
                 viewHolder.tvName.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                         if(callBack!=null){
                             // The position is reported before the sheet closes.
                             callBack.onClick(position);
                         }
                         dialog.dismiss();
                     }
                 });
             }
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
            class MyViewHolder extends RecyclerView.ViewHolder{
                TextView tvName;
                public MyViewHolder(@NonNull View itemView) {
                    super(itemView);
                    tvName =itemView.findViewById(R.id.tvName);
                }
            }
        });

        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = Util.dip2px(context, 360);
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        window.setBackgroundDrawableResource(R.drawable.shape_corner_white);
        return dialog;
    }



    /**
     * 隐私协议
     *
     * @param context
     */
    public static void showPrivateProtocolDialog(final Context context, String title, String content, boolean showConfirm, final ICallBack callBack) {
        // Privacy notice rendered from HTML. Its links are rewritten to in-app targets.
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        // Back and outside taps are disabled, so a button must be used.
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
        // Null or empty content renders as an empty text.
        mTvContent.setText(Html.fromHtml(TextUtils.isEmpty(content) ? "" : content));
        // The link movement method lets the clickable spans added below receive taps.
        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
        mTvContent.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        // Rebuilds the spans: keeps bold and italic styling and replaces each URL link with an
        // in-app click handler.
        if (mTvContent.getText() instanceof Spannable) {
            int end = mTvContent.getText().length();
            Spannable spannable = (Spannable) mTvContent.getText();
            StyleSpan[] styleSpans = spannable.getSpans(0, end, StyleSpan.class);
            final URLSpan[] urlSpans = spannable.getSpans(0, end, URLSpan.class);

            SpannableStringBuilder style = new SpannableStringBuilder(mTvContent.getText());
            // clearSpans drops every span; only the URL handlers and style spans are added back,
            // and all others are lost.
            style.clearSpans();

            for (final URLSpan url : urlSpans) {
                YLog.e("URLSpan.url = " + url.getURL());
                // Each handler keeps its link's original start and end offsets.
                style.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // 跳转到h5页面
                        if (url.getURL() != null) {
                            //针对隐私协议加特殊处理
                            if (url.getURL().contains("type=0")) {
                                // A link whose URL contains "type=0" opens the privacy page. One
                                // containing "type=1" opens the user agreement through the help
                                // screen. Anything else shows an error toast.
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
                        // Links are drawn blue without underline.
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
                // With showConfirm true, confirm and refuse only close; the OK button below
                // reports in every case.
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

        // OK reports onOkClick and closes whatever showConfirm is.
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
        // Choice between full and basic mode. Neither button dismisses the dialog; the callback
        // runs with it still showing.
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        View view = View.inflate(context, R.layout.dialog_base_mode_app, null);
        dialog.setContentView(view);

        TextView mTvOk = (TextView) view.findViewById(R.id.tv_ok);
        TextView mTvBaseMode = (TextView) view.findViewById(R.id.tv_base_mode);

        // OK reports full mode and the other link reports basic mode through onCancel.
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
        // Stays null for unknown codes, so callers get no dialog.
        AlertDialog dialog = null;
        //title内容
        String title = "";
        String content = "";
        // Each known permission code picks a fixed title and purpose text.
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

        // Shown only when both texts were set, meaning for the four codes above.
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
            // Full width, pinned to the top of the screen.
            lp.gravity = Gravity.TOP;
            window.setAttributes(lp);
        }

        return dialog;
    }
    /*------------------------购买/续订---------------------------*/

    public static AlertDialog showBuySongDialog(final Context context, final BuySongParam paramBean, List<SongLiteBean> songList) {
        // Episode purchase sheet. Picking a grid option sets the title, description and buy
        // button; the buy button then routes on its text and tag.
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

        // Shows the purchase validity in months.
        tvMonth.setText("有效期： " + paramBean.getMonth() + "个月");

        // Locates the current song in the list to build the options that follow it.
        int currIndex = BuySongUtil.getIndexBySongId(paramBean.getSongId(), songList);
        List<SongLiteBean> listWrap = BuySongUtil.getFilterList(BuySongUtil.getSNList(currIndex, songList));
        // When no purchasable songs remain, the already-shown sheet is dismissed and still
        // returned.
        if (listWrap.size() == 0) {
            dialog.dismiss();
            return dialog;
        }

        // One grid item per purchase option, built from the parameters and the filtered list.
        List<BuySongGridItem> gridItems = BuySongUtil.generatorData(paramBean, listWrap);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        final BuySongAdapter adapter = new BuySongAdapter(context, gridItems);
        // A single-element holder shared by the click handler and the buy button.
        final BuySongGridItem[] selectedItem = new BuySongGridItem[1];
        adapter.setOnItemClickListener(new BuySongAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BuySongGridItem item, int position) {
                // The "自己选" item opens the episode chooser screen, unless it is VIP-only and the
                // user is not VIP, in which case it is selected like any other item.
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
        // Defaults to the "本集" item. If several match, the last wins; if none does, the first item
        // is used.
        for (int i = 0; i < gridItems.size(); i++) {
            if (gridItems.get(i).getName().equals("本集")) {
                defPos = i;
            }
        }
        // The default selection is applied before the adapter is attached.
        gridItems.get(defPos).setSelect(true);
        adapter.notifyDataSetChanged();
        handleItemClick(context, gridItems.get(defPos), selectedItem, tvTitle, tvFrom, tvTitleBuy, tvBuy, tvContent);
        tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes on the button text first (VIP center or recharge), then on the tag, which
                // is the item name. "全集" buys the album, "本集" buys this song, and anything else
                // opens the confirm dialog.
                if ("开通会员".equals(tvBuy.getText().toString())) {
                    context.startActivity(new Intent(context, VIPCenterActivity.class));
                } else if ("余额不足，先去充值".equals(tvBuy.getText().toString())) {
                    context.startActivity(new Intent(context, VirtualCoinRechargeActivity.class));
                } else if ("全集".equals(tvBuy.getTag())) {
                    // VIP users pay the album's VIP price.
                    int priceAll = UserInfo.isVip() ? paramBean.getAlbumVipPrice() : paramBean.getAlbumPrice();
                    buyAlbum(dialog, context, paramBean.getAlbumId(), priceAll, paramBean.getMonth());
                } else if ("本集".equals(tvBuy.getTag())) {
                    // The current song is bought at the selected item's price.
                    buySongs(dialog, context, paramBean.getSongId(), selectedItem[0].getPrice(), paramBean.getMonth());
                } else {
                    // Other options go through the confirm dialog with their description, price
                    // and song ids.
                    String des = selectedItem[0].getSelectDesc();
                    showBugSongConfirmDialog(context, paramBean.getAlbumName(), paramBean.getAlbumCover(), paramBean.getMonth(),
                            des, selectedItem[0].getPrice(), selectedItem[0].getSongIds());
                }
            }
        });
        recyclerView.setAdapter(adapter);

        // Item spacing: 7.5 dp top and bottom, 4 dp left and right.
        HashMap<String, Integer> spaceValue = new HashMap<>();
        spaceValue.put("top_space", Util.dip2px(context, 7.5f));
        spaceValue.put("bottom_space", Util.dip2px(context, 7.5f));
        spaceValue.put("left_space", Util.dip2px(context, 4f));
        spaceValue.put("right_space", Util.dip2px(context, 4f));
        recyclerView.addItemDecoration(new GridItemDecoration(spaceValue));

        Window window = dialog.getWindow();
        View decorView = window.getDecorView();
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
        // Buys the whole album. On success it updates the balance, posts album and song refresh
        // events and closes the sheet.
        AlbumApi albumApi = new AlbumApi();
        albumApi.payAlbum(context, String.valueOf(albumPrice), UserInfo.getBase().getAppUserId(), albumId
                , String.valueOf(month), new AppCallBack<ReplyResultBean>(context, true) {
                    @Override
                    public void onResultOk(ReplyResultBean bean) {
                        super.onResultOk(bean);
                        YToast.shortToast(context, R.string.pay_success);
                        // The balance comes from the server reply.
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
        // Buys one song or a set of songs. On success it updates the balance from the result and
        // posts a song refresh.
        SongApi songApi = new SongApi();
        songApi.buySongs(context, songId, currPrice, month, new AppCallBack<SongBuyResultBean>(context) {
            @Override
            public void onResultOk(SongBuyResultBean result) {
                super.onResultOk(result);
                YToast.shortToast(context, result.getDes());
                // The result object holds the new balance.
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
        // Records the choice so the buy button knows the price and song ids.
        selectedItem[0] = item;
        tvTitle.setText(item.getDialogTitle());
        // Names containing "后" show the extra labels around a highlighted, width-limited title;
        // other names use a full-width dark title.
        if (item.getName().contains("后")) {
            tvFrom.setVisibility(View.VISIBLE);
            tvTitleBuy.setVisibility(View.VISIBLE);

            tvTitle.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            tvFrom.measure(0, 0);
            tvTitleBuy.measure(0, 0);
            tvTitle.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            tvTitle.setMaxWidth(Util.dip2px(context, 220f));
        } else {
            tvFrom.setVisibility(View.GONE);
            tvTitleBuy.setVisibility(View.GONE);
            tvTitle.setTextColor(context.getResources().getColor(R.color.dark_black));
            // The full-width title is capped at the screen width.
            tvTitle.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            tvTitle.setMaxWidth(Screen.width);
        }

        tvBuy.setTag(item.getName());
        // && binds before ||: the purchase text applies when the item has neither VIP flag, or
        // when the user is VIP. Otherwise the button asks to join VIP.
        if (!item.isVipFree() && !item.isShowVip() || UserInfo.isVip()) {
            tvContent.setText("支持快捷选集购买音频节目\n按选集购买的音频节目，购买成功后不可退款");
            // For example, a price of 30 with a balance of 20 shows the recharge text, which the
            // buy button then routes to the recharge screen.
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
        // Confirm sheet for a selected set of songs. Buying closes only this sheet, not the grid
        // behind it.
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
        // Long selection descriptions scroll inside their text view.
        tvSelectDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The price is shown with the virtual currency name.
        tvPriceValue.setText(price + Constants.xnbName);
        tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // buySongs dismisses this confirm sheet on success.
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
