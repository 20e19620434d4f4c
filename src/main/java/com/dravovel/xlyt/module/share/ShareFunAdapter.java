/*
 * Fills a share dialog's grid with action buttons, one per SharePlatformType code in the given
 * list, and gives each button a label, an icon and a tap handler. A tap either returns to
 * MainActivitys, passes refresh or collect to the caller's ShareClickListener, copies the share
 * link to the clipboard, or opens the report dialog. A copy tap also sends tracking events,
 * including a share record that action() builds from the ShareBean's content type. The passed-in
 * dialog holds these buttons and is dismissed after every action except collect.
 */
package com.dravovel.xlyt.module.share;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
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
import com.solvitor.sdk.util.ActivityStackManager;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.useraction.GetuiEventTracker;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;
import com.dravovel.xlyt.module.homepage.MainActivitys;
import com.dravovel.xlyt.view.dialog.SystemDialog;

import java.util.HashMap;
import java.util.List;

public class ShareFunAdapter extends RecyclerView.Adapter<ShareFunAdapter.ShareFunViewHolder> {
    private Context context;
    /**
     * SharePlatformType codes whose order sets the button order. The list must be non-null because
     * getItemCount reads its size directly.
     */
    private List<Integer> list;
    /**
     * Supplies the copied link and the tracking fields, and is read only when the copy button is
     * tapped.
     */
    private ShareBean shareBean;
    private Dialog dialog;
    /**
     * May be null. A refresh tap then only dismisses the dialog, and a collect tap does nothing.
     */
    private ShareClickListener clickListener;

    public ShareFunAdapter(Context context, List<Integer> models, ShareBean shareBean, Dialog dialog, ShareClickListener clickListener) {
        this.context = context;
        this.list = models;
        this.shareBean = shareBean;
        this.dialog = dialog;
        this.clickListener = clickListener;
    }

    @Override
    public ShareFunViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_share_item, parent, false);
        return new ShareFunViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(ShareFunViewHolder holder, final int position) {
        // Codes other than HOME, REFRESH, COLLECT, COPY and REPORT match no case in either switch,
        // so they get no label, icon or click action here.
        final int type = list.get(position);
        switch (type) {
            case SharePlatformType.HOME:
                holder.tvName.setText("首页");
                holder.ivMedia.setImageResource(R.drawable.icon_share_home);
                break;
            case SharePlatformType.REFRESH:
                holder.tvName.setText("刷新");
                holder.ivMedia.setImageResource(R.drawable.icon_share_refresh);
                break;
            case SharePlatformType.COLLECT:
                holder.tvName.setText("收藏");
                holder.ivMedia.setImageResource(R.drawable.icon_share_collect);
                break;
            case SharePlatformType.COPY:
                holder.tvName.setText("复制链接");
                holder.ivMedia.setImageResource(R.drawable.icon_share_copy);
                break;
            case SharePlatformType.REPORT:
                holder.tvName.setText("举报");
                holder.ivMedia.setImageResource(R.drawable.icon_share_report);
                break;
        }
        // type is final and captured, so each listener acts on the code bound at this position.
        holder.llMedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type) {
                    case SharePlatformType.HOME:
                        Intent intent = new Intent(context, MainActivitys.class);
                        // With FLAG_ACTIVITY_CLEAR_TOP, if MainActivitys is already in the task,
                        // the activities above it are finished instead of a new copy being stacked
                        // on top.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                        dialog.dismiss();
                        ActivityStackManager.getInstance().popOtherActivity(MainActivitys.class);
                        break;
                    case SharePlatformType.REFRESH:
                        if (clickListener != null) {
                            clickListener.onRefreshClick();
                        }
                        dialog.dismiss();
                        break;
                    // Collect leaves the dialog open, so the listener decides what happens next.
                    case SharePlatformType.COLLECT:
                        if (clickListener != null) {
                            clickListener.onCollectClick();
                        }
                        break;
                    case SharePlatformType.COPY:
                        // The toast is shown before the clipboard write, so it appears even if a
                        // later step throws.
                        YToast.shortToast(context, "链接已复制");
                        //获取剪贴板管理器：
                        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        // 创建普通字符型ClipData
                        ClipData mClipData;
                        // Void type 3 copies the link from the JS share bean, which must then be
                        // non-null. Any other value copies shareUrl.
                        if (shareBean.getVoidType() == 3) {
                            mClipData = ClipData.newPlainText("text", shareBean.getJsShareBean().getLink());
                        } else {
                            mClipData = ClipData.newPlainText("text", shareBean.getShareUrl());
                        }
                        // 将ClipData内容放到系统剪贴板里。
                        cm.setPrimaryClip(mClipData);
                        // Tracking always reports getShareUrl, even when the copied text came from
                        // the JS share bean.
                        GetuiEventTracker.countNewsShare("复制链接", shareBean.getCorrelateId(), shareBean.getAnchorId(), shareBean.getExpertName(), shareBean.getTitle(), shareBean.getShareUrl());
                        dialog.dismiss();
                        // Runs after the dismissal and adds a share record only for certain
                        // content types.
                        action();
                        break;
                    case SharePlatformType.REPORT:
                        SystemDialog.showReportDialog(context);
                        dialog.dismiss();
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Builds a SHARE action report for a link copy and sends it through NewBlueRecord. Content
     * types map to item types as 6 → 1; 10, 11 and 33 → 2; 4 → 4; 9 → 5. Any other type sends
     * nothing, and type 10, for example, yields item_type 2.
     */
    private void action() {
        final int type = shareBean.getType();
        // 只对部分内容类型记录分享行为
        if (type == 6 || type == 11 || type == 10
                || type == 33 || type == 4 || type == 9) {
            ReportActionEntity entity = new ReportActionEntity();
            entity.setAction_type(ReportActionType.SHARE.getValue());
            if (type == 6) {
                entity.setItem_type(1);
            } else if (type == 11 || type == 10 || type == 33) {
                entity.setItem_type(2);
            } else if (type == 4) {
                entity.setItem_type(4);
            } else if (type == 9) {
                entity.setItem_type(5);
            }
            // An empty correlate id becomes 0. Otherwise the id must be numeric, for example
            // "12345" gives 12345L, because Long.parseLong throws NumberFormatException on other
            // text and that exception leaves the click handler.
            entity.setOrigin_item_id(StringUtils.isEmpty(shareBean.getCorrelateId()) ? 0L : Long.parseLong(shareBean.getCorrelateId()));
            HashMap<String, Object> extra = new HashMap<String, Object>();
            extra.put("target_share", "LINK");
            entity.setExtra(extra);
            if (entity.getItem_type() != 0) {
                NewBlueRecord.action(entity);
            }
        }
    }

    /**
     * Looks up the icon, label and clickable container of dialog_share_item once, when the holder
     * is created, so binding does no view lookups.
     */
    static class ShareFunViewHolder extends RecyclerView.ViewHolder {
        ImageView ivMedia;
        TextView tvName;
        LinearLayout llMedia;

        public ShareFunViewHolder(View view) {
            super(view);
            ivMedia = (ImageView) view.findViewById(R.id.ivMedia);
            tvName = (TextView) view.findViewById(R.id.tvName);
            llMedia = (LinearLayout) view.findViewById(R.id.llMedia);
        }
    }
}
