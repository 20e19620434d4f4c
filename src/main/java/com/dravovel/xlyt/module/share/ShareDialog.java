/*
 * Builds and shows the bottom share sheet, which has two horizontal rows: share targets and extra
 * functions. The dialog is shown first. Then each row is filled from the ShareBean's show flags,
 * and the bean's shareUrl is rewritten in place so every target shares the outside version. The
 * same dialog goes to both adapters, the cancel text closes it, and the window is sized last.
 */
package com.dravovel.xlyt.module.share;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.js.JSManager;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog {
    public static void showDialog(Context context, ShareBean shareBean, JSManager.CallBack callBack, ShareClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(view);
        dialog.show();
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        RecyclerView funRecyclerView = (RecyclerView) view.findViewById(R.id.funRecyclerView);
        TextView tvCancel = (TextView) view.findViewById(R.id.tvCancel);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        // Share row order: POSTER first when showPoster is 1, then the five social targets, which
        // are always present.
        List<Integer> list = new ArrayList<>();
        if (shareBean.getShowPoster() == 1)
            list.add(SharePlatformType.POSTER);
        list.add(SharePlatformType.WEIXIN);
        list.add(SharePlatformType.WEIXIN_CIRCLE);
        list.add(SharePlatformType.QQ);
        list.add(SharePlatformType.QZONE);
        list.add(SharePlatformType.SINA);
        //分享出去的网页将inApp=1替换为inApp=0
        if (StringUtils.isNotEmpty(shareBean.getShareUrl())) {
            String shareUrl = shareBean.getShareUrl();
            shareUrl = shareUrl.replaceAll("inApp=1", "inApp=0");
            shareBean.setShareUrl(shareUrl);
        }
        // Function row order is fixed: HOME, REFRESH and COLLECT by their flags, then COPY always,
        // then REPORT by its flag.
        List<Integer> funList = new ArrayList<>();
        if (shareBean.getShowBackHome() == 1)
            funList.add(SharePlatformType.HOME);
        if (shareBean.getShowRefresh() == 1)
            funList.add(SharePlatformType.REFRESH);
        if (shareBean.getShowCollect() == 1)
            funList.add(SharePlatformType.COLLECT);
        funList.add(SharePlatformType.COPY);
        if (shareBean.getShowReport() == 1)
            funList.add(SharePlatformType.REPORT);

        ShareAdapter adapter = new ShareAdapter(context, dialog, list, shareBean, callBack);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        ShareFunAdapter funAdapter = new ShareFunAdapter(context, funList, shareBean, dialog, listener);
        LinearLayoutManager funLayoutManager = new LinearLayoutManager(context);
        funLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        funRecyclerView.setLayoutManager(funLayoutManager);
        funRecyclerView.setAdapter(funAdapter);

        // Full width, 320 dp high and pinned to the bottom, with the window's default background
        // replaced by a transparent one.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = Util.dip2px(context, 320.0F);
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawableResource(R.color.transparent);
    }
}
