package com.dravovel.xlyt.view.dialog;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.anchor.AnchorListApi;
import com.dravovel.xlyt.Api.anchor.bean.AnchorFollowBean;
import com.dravovel.xlyt.Api.community.BlockBean;
import com.dravovel.xlyt.Api.live.mode.ColumnAnchorInfo;
import com.dravovel.xlyt.Api.subscribe.SubscribeApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.AppFlavor;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.guard.MineGuardDialog;
import com.dravovel.xlyt.module.guard.MineGuardDialogXL;
import com.dravovel.xlyt.module.live.chatroom.BaseChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.ChatConstant;
import com.dravovel.xlyt.module.live.chatroom.FollowEvent;
import com.dravovel.xlyt.module.live.chatroom.event.ShowGiftFragmentEvent;
import com.dravovel.xlyt.module.mine.mymessage.PrivateActivity;
import com.dravovel.xlyt.module.mine.subscribe.SubscribeEvent;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DialogShow {
    /**
     * Result of a two-button dialog. onOkClick is the positive action and onCancel the close
     * action. Both fire just before the dialog is dismissed.
     */
    public  interface ICallBack {
        void onOkClick();

        void onCancel();
    }
    /**
     * Receives the dialog itself, so the receiver chooses whether and when to dismiss it.
     */
    public interface IDialogCallBack {
        void onOkClick(AlertDialog dialog);
    }

    public static void audioUploadProgress(Context context, ICallBack callBack) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        // show() comes before setContentView because AlertDialog installs its own layout when
        // first shown. Setting the content afterwards replaces that layout with the custom view.
        dialog.show();
        // Back and outside taps are ignored. The dialog closes only through ivClose or tvMyWorks,
        // and each reports to callBack when one is given.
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

    public static void showRealNameCertification(Context context, ICallBack callBack) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        // Back and outside taps are ignored, so only tvCancel or an accepted tvOK can close this
        // dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        View view = View.inflate(context, R.layout.dialog_real_name_certification, null);
        dialog.setContentView(view);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        TextView tvOK = view.findViewById(R.id.tvOK);
        TextView tvAgree = view.findViewById(R.id.tvAgree);
        CheckBox checkBox = view.findViewById(R.id.checkBox);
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
                // OK does nothing but show a toast until the terms checkbox is ticked, and the
                // dialog stays open.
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
    public static AlertDialog subscribeDialog;


    /**
     * Does nothing if no subscribe dialog has been shown yet.
     */
    public static void closeSubscribeDialog() {
        if (subscribeDialog != null) {
            subscribeDialog.dismiss();
        }
    }

    /**
     * A bottom sheet that is cancelable by back or an outside tap and also closes itself after 5
     * seconds.
     */
    public static void showColumnSubscribeDialog(Context context, String columnName, String columnDes, IDialogCallBack callBack) {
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
                // The field is read at click time, so the callback receives the most recently
                // shown subscribe dialog. The click does not dismiss anything; that is left to the
                // callback. callBack must be non-null here.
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

        // This task reads the static field when it fires, 5 seconds later. If another column
        // dialog was shown in the meantime, that newer dialog is the one dismissed.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                subscribeDialog.dismiss();
            }
        }, 5000);
    }


    private static void addSubscribe(Context context, String typeId, TextView tvSubscribe, TextView tvSubscribeDes) {

        new SubscribeApi().addSubscribe(context, typeId, "8", new AppCallBack<AppBaseBean>(context) {
            @Override
            public void onResultOk(AppBaseBean response) {
                super.onResultOk(response);
                // The views and counters change only for a non-null response. Tag "1" records the
                // subscribed state on the button view.
                if(response != null){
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
                // response is dereferenced here, so AppCallBack is expected to pass a non-null
                // body on error.
                YToast.shortToast(context, response.getDes());
            }
        });
    }


    public static void followAnchor(Context context, String type, String anchorId, TextView tvFollow, TextView tvFollowDes, String anchorName) {
        new AnchorListApi().followAnchor(context, anchorId, type, UserInfo.getBase().getAppUserId(), new AppCallBack<AnchorFollowBean>(context, true) {
            @Override
            public void onResultOk(AnchorFollowBean response) {
                super.onResultOk(response);
                // Only type "1" posts FollowEvent and updates the views. Any other type gets no UI
                // change on success. type must be non-null because equals is called on it.
                if (type.equals("1")) {

                    FollowEvent followEvent = new FollowEvent();
                    followEvent.setFollow(true);
                    followEvent.setAnchorId(anchorId);
                    EventBus.getDefault().post(followEvent);

                    // Tag "1" marks the view as followed, the same marker addSubscribe sets for
                    // subscribed.
                    tvFollow.setTag("1");
                    tvFollow.setText("已关注");
                    tvFollow.setTextColor(ContextCompat.getColor(context, R.color.white));
                    tvFollow.setBackgroundResource(R.drawable.shape_corner_round_red_2);
                    // anchorName is placed inside a font tag and parsed by Html.fromHtml, so the
                    // name appears in the highlight color within the sentence.
                    String followText = "你已经关注<font color=\"#F9C109\">" + anchorName + "</font>啦~";
                    tvFollowDes.setText(Html.fromHtml(followText));
                    UserInfo.setFollowNums(true);
                }
            }

            @Override
            public void onResultError(AnchorFollowBean response) {
                super.onResultError(response);
                // As in addSubscribe, a non-null error body is assumed for the toast text.
                YToast.shortToast(context, response.getDes());
            }
        });
    }

    /**
     * A bottom sheet with the anchor's stats and a horizontal row of ranking tiles chosen by the
     * feature switches. It closes itself after 5 seconds.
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

        // The keys added here drive both the label binding and the click action below. A new key
        // needs a case in both switches.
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

        // The fan-ticket tile needs both the fan switch and the reward switch. List order is tile
        // order. With those two switches on and guard off, the list is XNB, JF, QMD, 5. With every
        // switch off the list is empty and the row shows no tiles.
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
                // isAnchorPerson() must return an integer string. parseInt throws
                // NumberFormatException otherwise, and the click fails.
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

                    // A key matched by no case leaves tvName and ivBg as inflated from the item
                    // layout.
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
                            // position is the value captured at bind time. list is never changed
                            // after the adapter is set, so it still points at the same key.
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
                                // context is cast to BaseChatRoomActivity here, so this tile only
                                // works when the dialog was opened from that activity. Any other
                                // context throws ClassCastException.
                                case "4":
                                    // The flavor constant selects which guard dialog class is
                                    // shown. Both receive the same anchor data and the shRankList
                                    // passed in.
                                    if (AppFlavor.XL.equals("xl")) {
                                        MineGuardDialogXL mineGuardDialog = new MineGuardDialogXL();
                                        mineGuardDialog.intentRenewAnchor(context, anchorId, anchorName, anchorIcon, shRankList);
                                        mineGuardDialog.show(((BaseChatRoomActivity) context).getSupportFragmentManager(), "MineGuardDialogXL");
                                    } else {
                                        MineGuardDialog mineGuardDialog = new MineGuardDialog();
                                        mineGuardDialog.intentRenewAnchor(context, anchorId, anchorName, anchorIcon, shRankList);
                                        mineGuardDialog.show(((BaseChatRoomActivity) context).getSupportFragmentManager(), "MineGuardDialog");
                                    }
                                    break;
                                case "5":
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

        // Closes the dialog 5 seconds after opening unless it was dismissed earlier.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, 5000);
    }

    /**
     * position is an index into the list passed to showCommunityListDialog.
     */
    public interface CommunityListDialogCallBack {
        void onClick(int position);
    }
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

        // Three columns, so seven villages lay out as rows of 3, 3 and 1. A tap passes the
        // position into list to the callback, then closes the dialog.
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
        // Returned so the caller can dismiss it. It also closes on back, on an outside tap or
        // through ivClose, none of which call callBack.
        return dialog;
    }
}
