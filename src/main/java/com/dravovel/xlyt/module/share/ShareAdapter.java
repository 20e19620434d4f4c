/*
 * Fills the share dialog's horizontal row of targets and starts the share when one is tapped. Each
 * list entry is a SharePlatformType code. Binding gives the row a label and an icon, and gives the
 * five social targets and the poster an SDK platform. A tap does one of three things: shows a
 * toast, opens the poster screen, or hands the ShareBean to PlayWxShareUtil along the route chosen
 * by its voidType. That route's callback then writes usage records. Every tap ends by closing the
 * dialog passed in. action() turns the bean's content type and the chosen platform into one share
 * report.
 */
package com.dravovel.xlyt.module.share;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorlenia.report.ReportActionEntity;
import com.lorlenia.report.ReportActionType;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.useraction.AppUserRecord;
import com.dravovel.xlyt.components.useraction.GetuiEventTracker;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;
import com.dravovel.xlyt.module.share.poster.SharePosterActivity;
import com.dravovel.xlyt.util.PlayWxShareUtil;
import com.dravovel.xlyt.util.ShareUtil;
import com.dravovel.xlyt.util.js.JSManager;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.List;

public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ShareViewHolder> {
    private Context context;
    /**
     * Platform codes in display order, as built by ShareDialog; the adapter keeps this reference
     * and never changes it.
     */
    private List<Integer> list;
    /**
     * Closed at the end of every tap, whichever branch ran.
     */
    private Dialog dialog;
    private ShareBean shareBean;
    /**
     * Handed on only in the JSWEB_SHARE route, to PlayWxShareUtil.jsWebShare.
     */
    private JSManager.CallBack callBack;

    public ShareAdapter(Context context, Dialog dialog, List<Integer> list, ShareBean shareBean, JSManager.CallBack callBack) {
        this.context = context;
        this.list = list;
        this.shareBean = shareBean;
        this.callBack = callBack;
        this.dialog = dialog;
    }

    @Override
    public ShareViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share_item, viewGroup, false);
        return new ShareViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShareViewHolder holder, int position) {
        // Read once and captured by the listener built below; each bind replaces the listener, so
        // a reused holder always acts on its current row.
        final int type = list.get(position);
        // Stays null for APP, which the click handler deals with before any SDK call, and for any
        // code the switch does not list.
        SHARE_MEDIA platform = null;
        switch (type) {
            case SharePlatformType.APP:
                holder.tvName.setText("喜欢听");
                holder.ivMedia.setImageResource(R.drawable.logopic);
                break;
            case SharePlatformType.WEIXIN:
                holder.tvName.setText("微信");
                holder.ivMedia.setImageResource(R.drawable.icon_share_weixin);
                platform = SHARE_MEDIA.WEIXIN;
                break;
            case SharePlatformType.WEIXIN_CIRCLE:
                holder.tvName.setText("朋友圈");
                holder.ivMedia.setImageResource(R.drawable.icon_share_weixin_circle);
                platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case SharePlatformType.QQ:
                holder.tvName.setText("QQ");
                holder.ivMedia.setImageResource(R.drawable.icon_share_qq);
                platform = SHARE_MEDIA.QQ;
                break;
            case SharePlatformType.QZONE:
                holder.tvName.setText("QQ空间");
                holder.ivMedia.setImageResource(R.drawable.icon_share_qzone);
                platform = SHARE_MEDIA.QZONE;
                break;
            case SharePlatformType.SINA:
                holder.tvName.setText("微博");
                holder.ivMedia.setImageResource(R.drawable.icon_share_sina);
                platform = SHARE_MEDIA.SINA;
                break;
            case SharePlatformType.POSTER:
                holder.tvName.setText("海报分享");
                holder.ivMedia.setImageResource(R.drawable.icon_share_poster);
                // The poster entry has no SDK target of its own; POCKET marks it so that action()
                // reports it as HB.
                platform = SHARE_MEDIA.POCKET;
                break;
        }

        final SHARE_MEDIA finalPlatform = platform;
        holder.llMedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // APP and POSTER are handled before voidType is read, so a tap on either never
                // starts an SDK share.
                if (type == SharePlatformType.APP) {
                    YToast.shortToast(context, "分享到喜欢听");
                } else if (type == SharePlatformType.POSTER) {
                    // The poster screen gets the URL already rewritten by ShareDialog and the
                    // Serializable ResourceBean; the report is sent at once because no SDK
                    // callback follows.
                    context.startActivity(new Intent(context, SharePosterActivity.class)
                            .putExtra("shareUrl", shareBean.getShareUrl())
                            .putExtra("resourceBean", shareBean.getResourceBean())
                    );
                    action(finalPlatform);

                } else {
                    // Routes by ShareEntryType code; a value outside 1 to 4 matches no case, so
                    // the tap only closes the dialog.
                    switch (shareBean.getVoidType()) {
                        case ShareEntryType.SHARE:
                            // Plain share: the bean's full content goes to the SDK, and the
                            // callback writes its three reports only when objType is set.
                            PlayWxShareUtil.getInstance(context).share(shareBean.isConvertWXC(), shareBean.getShareUrl(), shareBean.getImgUrl(), shareBean.getTitle(), shareBean.getContent(), shareBean.getAnchorpersonId(), shareBean.getCorrelateId(), shareBean.getType(), finalPlatform, new ShareUtil.OnPlatformClickListener() {
                                @Override
                                public void onPlatformClick() {
                                    if (shareBean.getObjType() != null) {
                                        // Unlike the other routes, this usage record carries
                                        // parentId and anchorId; the Getui event names the
                                        // platform by its SDK display word.
                                        AppUserRecord.record(context, "", AppUserRecord.ActionType.SHARE, shareBean.getCorrelateId(), shareBean.getParentId(), shareBean.getAnchorId(), shareBean.getObjType());
                                        //增加个推事件上报
                                        GetuiEventTracker.countNewsShare(finalPlatform.toSnsPlatform().mShowWord, shareBean.getCorrelateId(), shareBean.getAnchorId(), shareBean.getExpertName(),shareBean.getTitle(),shareBean.getShareUrl());
                                        //增加新蓝云数据上报
                                        action(finalPlatform);
                                    }
                                }
                            });
                            break;
                        case ShareEntryType.WXWEB_SHARE:
                            // WeChat web share with the page channel; it sends the same three
                            // reports as the plain route, but the usage record leaves the parent
                            // and anchor ids empty.
                            PlayWxShareUtil.getInstance(context).wxWebShare(shareBean.getShareUrl(), shareBean.getImgUrl(), shareBean.getTitle(), shareBean.getContent(), shareBean.getChannel(), shareBean.getCorrelateId(),shareBean.getType(), finalPlatform, new ShareUtil.OnPlatformClickListener() {
                                @Override
                                public void onPlatformClick() {
                                    if (shareBean.getObjType() != null) {
                                        AppUserRecord.record(context, "", AppUserRecord.ActionType.SHARE, shareBean.getCorrelateId(), "", "", shareBean.getObjType());
                                        //增加个推事件上报
                                        GetuiEventTracker.countNewsShare(finalPlatform.toSnsPlatform().mShowWord, shareBean.getCorrelateId(), shareBean.getAnchorId(), shareBean.getExpertName(),shareBean.getTitle(),shareBean.getShareUrl());
                                        //增加新蓝云数据上报
                                        action(finalPlatform);
                                    }
                                }
                            });
                            break;
                        case ShareEntryType.JSWEB_SHARE:
                            // Share started from a web page's script: content comes from the JS
                            // bean and the JS callBack is handed on. The usage record is always
                            // written with type EVENT, with no objType check and no Getui or
                            // action() call.
                            PlayWxShareUtil.getInstance(context).jsWebShare(shareBean.getJsShareBean(), shareBean.getChannel(), shareBean.getCorrelateId(), shareBean.getType(), finalPlatform, new ShareUtil.OnPlatformClickListener() {
                                @Override
                                public void onPlatformClick() {
                                    AppUserRecord.record(context, "", AppUserRecord.ActionType.SHARE, shareBean.getCorrelateId(), "", "", AppUserRecord.ObjType.EVENT);
                                }
                            }, callBack);
                            break;
                        case ShareEntryType.QA_SHARE:
                            // Question-and-answer share is a static call; its callback writes only
                            // the usage record, and only when objType is set, so no Getui event or
                            // action() report is sent.
                            PlayWxShareUtil.shareQA(context, shareBean.getShareUrl(), shareBean.getExpertName(), shareBean.getQuestionID(), shareBean.getQuestionType(),
                                    shareBean.getPrice(), shareBean.getExpertQANum(), shareBean.getExpertId(), finalPlatform, new ShareUtil.OnPlatformClickListener() {
                                        @Override
                                        public void onPlatformClick() {
                                            if (shareBean.getObjType() != null) {
                                                AppUserRecord.record(context, "", AppUserRecord.ActionType.SHARE, shareBean.getCorrelateId(), "", "", shareBean.getObjType());
                                            }
                                        }
                                    });
                            break;

                    }

                }
                // Runs for every branch, after the share or the screen change has been started.
                dialog.dismiss();
            }

        });

    }

    @Override
    public int getItemCount() {
        // One item per platform code; an empty list gives an empty row.
        return list.size();
    }

    /**
     * Holds the three views of dialog_share_item, looked up once when the holder is created;
     * llMedia is the tap target.
     */
    static class ShareViewHolder extends RecyclerView.ViewHolder {
        ImageView ivMedia;
        TextView tvName;
        LinearLayout llMedia;

        public ShareViewHolder(View itemView) {
            super(itemView);
            this.ivMedia = (ImageView) itemView.findViewById(R.id.ivMedia);
            this.tvName = (TextView) itemView.findViewById(R.id.tvName);
            this.llMedia = (LinearLayout) itemView.findViewById(R.id.llMedia);
        }
    }

    /**
     * 新蓝云数据上报
     * @param finalPlatform
     */
    private void action(SHARE_MEDIA finalPlatform) {
        // Only content types 4, 6, 9, 10, 11 and 33 are reported; any other type returns without
        // sending.
        int type = shareBean.getType();
        if (type == 6 || type == 11
                || type == 10 || type == 33
                || type == 4 || type == 9) {
            ReportActionEntity entity = new ReportActionEntity();
            entity.setAction_type(ReportActionType.SHARE.getValue());
            // Maps content type to report item type: 6 to 1; 10, 11 or 33 to 2; 4 to 4; 9 to 5.
            if (type == 6) {
                entity.setItem_type(1);
            } else if (type == 11 || type == 10 || type == 33) {
                entity.setItem_type(2);
            } else if (type == 4) {
                entity.setItem_type(4);
            } else if (type == 9) {
                entity.setItem_type(5);
            }
            // correlateId must be empty or a decimal long; empty becomes id 0, and any other text
            // makes parseLong throw.
            entity.setOrigin_item_id(StringUtils.isEmpty(shareBean.getCorrelateId()) ? 0 : Long.parseLong(shareBean.getCorrelateId()));
            // Example: type 10 shared to WEIXIN_CIRCLE with correlateId "123" gives action SHARE,
            // item type 2, origin id 123 and extra target_share=WX_PYQ.
            HashMap<String, Object> map = new HashMap<>();
            // A null or unlisted platform adds no key, so the extra map is sent empty.
            if (finalPlatform == SHARE_MEDIA.QQ) {
                map.put("target_share", "QQ");
            } else if (finalPlatform == SHARE_MEDIA.QZONE) {
                map.put("target_share", "QQ_SPACE");
            } else if (finalPlatform == SHARE_MEDIA.WEIXIN) {
                map.put("target_share", "WX");
            } else if (finalPlatform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                map.put("target_share", "WX_PYQ");
            } else if (finalPlatform == SHARE_MEDIA.SINA) {
                map.put("target_share", "WB");
            } else if (finalPlatform == SHARE_MEDIA.POCKET) {
                map.put("target_share", "HB");
            }
            entity.setExtra(map);
            if (entity.getItem_type() != 0) {
                NewBlueRecord.action(entity);
            }
        }
    }


}
