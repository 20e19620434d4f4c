/*
 * Builds a shareable poster for one resource passed in the launching intent and lets the user save
 * it or send it to a social platform. onCreate turns the window into a full-width sheet, then
 * initData fills the action list and initView picks one of three layouts from the resource type,
 * fills the texts and images, and draws a QR code of the share URL. Tapping an action renders the
 * visible poster view into a bitmap through SharePosterUtil. Position 0 saves that bitmap locally
 * and closes. Other positions hand it to a Umeng ShareAction, whose listener drives the progress
 * dialog and closes the screen on success.
 */
package com.dravovel.xlyt.module.share.poster;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.components.webinfo.YWebViewClient;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.databinding.ActivitySharePosterBinding;
import com.dravovel.xlyt.module.share.ShareBean;
import com.dravovel.xlyt.module.share.SharePlatformType;
import com.dravovel.xlyt.module.single.SpacesItemDecoration;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.util.permission.ApplyPermissionListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.utils.SocializeUtils;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.util.ArrayList;
import java.util.List;

public class SharePosterActivity extends AppBaseActivity<ActivitySharePosterBinding> {

    /**
     * Backs the action row: index 0 is always the save-to-local entry, followed by one entry per
     * platformList item in the same order, so positions here are the positions the click handler
     * and shortCut test against.
     */
    private List<SharePosterBean> dataList = new ArrayList<>();
    private Context context = this;
    private List<Integer> platformList = new ArrayList<>();
    /**
     * Set once in initView from the intent's resource, then read by the click handler and
     * getResourceTagName.
     */
    private int uniqueType;//资源类型，决定海报布局和标签
    /**
     * Progress dialog owned by umShareListener: shown when a share starts and closed on result,
     * error or cancel.
     */
    private ProgressDialog dialog;
    /**
     * Side of the square cover: screen width minus 52dp on each side; if dip2px gives 156 for
     * 52dp, a 1080-pixel screen yields 1080 - 312 = 768.
     */
    private int squarePicSize;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setKeepStatusBarColor(true);
        super.onCreate(savedInstanceState);
        // The window gets a bottom-dialog animation, full width and zero decor padding, so the
        // poster spans the screen edge to edge.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.windowAnimations = R.style.BottomDialogAnimation;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);

        int padding = Util.dip2px(context, 52);
        squarePicSize = Screen.width - padding * 2;

        // initData must run first, because initView builds the adapter over dataList.
        initData();
        initView();
    }

    private void initData() {
        SharePosterBean bean = new SharePosterBean();
        bean.setResId(R.drawable.icon_save_local);
        bean.setDes("保存本地");
        dataList.add(bean);

        //微信、微信朋友圈、QQ、QQ空间、新浪
        platformList.add(SharePlatformType.WEIXIN);
        platformList.add(SharePlatformType.WEIXIN_CIRCLE);
        platformList.add(SharePlatformType.QQ);
        platformList.add(SharePlatformType.QZONE);
        platformList.add(SharePlatformType.SINA);

        // Each known platform code gets its share target, icon and label; every code added above
        // is matched, so no bean is left without media.
        for (int i = 0; i < platformList.size(); i++) {
            int type = platformList.get(i);
            SharePosterBean shareBean = new SharePosterBean();
            if (type == SharePlatformType.WEIXIN) {
                shareBean.setShare_media(SHARE_MEDIA.WEIXIN);
                shareBean.setResId(R.drawable.umeng_socialize_wechat);
                shareBean.setDes("微信");
            } else if (type == SharePlatformType.WEIXIN_CIRCLE) {
                shareBean.setShare_media(SHARE_MEDIA.WEIXIN_CIRCLE);
                shareBean.setResId(R.drawable.umeng_socialize_wxcircle);
                shareBean.setDes("朋友圈");
            } else if (type == SharePlatformType.QQ) {
                shareBean.setShare_media(SHARE_MEDIA.QQ);
                shareBean.setResId(R.drawable.umeng_socialize_qq);
                shareBean.setDes("QQ");
            } else if (type == SharePlatformType.QZONE) {
                shareBean.setShare_media(SHARE_MEDIA.QZONE);
                shareBean.setResId(R.drawable.umeng_socialize_qzone);
                shareBean.setDes("QQ空间");
            } else if (type == SharePlatformType.SINA) {
                shareBean.setShare_media(SHARE_MEDIA.SINA);
                shareBean.setResId(R.drawable.umeng_socialize_sina);
                shareBean.setDes("新浪");
            }
            dataList.add(shareBean);
        }

    }


    private void initView() {
        dialog = new ProgressDialog(this, R.style.share_loading_dialog);
        // The intent must carry this extra, since the next line dereferences it immediately.
        ShareBean.ResourceBean resourceBean = (ShareBean.ResourceBean) getIntent().getSerializableExtra("resourceBean");
        YPic.with(context).into(vb.imgBgCover).shape(YPic.Shape.SQUARE).blur().load(resourceBean.getResourceCover());
        uniqueType = resourceBean.getUniqueType();
        // Web poster: the page itself is the poster, and the bottom action bar is revealed only in
        // onPageFinished, so a capture cannot start before the page has loaded.
        if (uniqueType == AppType.TYPE_IMG_TEXT) {//网页海报
            vb.topLayout.setVisibility(View.VISIBLE);
            vb.webView.setVisibility(View.VISIBLE);
            vb.contentLayout.setVisibility(View.GONE);
            ViewUtil.setMargins(vb.tvPoster, 0, (int) (1.5 * getResources().getDimension(R.dimen.status_bar_height)), 0, Util.dip2px(context, 15));
            vb.webView.loadUrl(resourceBean.getLinkUrl());
            vb.webView.setWebViewClient(new YWebViewClient(context) {
                @Override
                public void onPageFinished(WebView webView, String s) {
                    super.onPageFinished(webView, s);
                    vb.bottomLayout.setVisibility(View.VISIBLE);
                }
            });
            // Consuming every touch keeps the page from being scrolled or clicked, so what is
            // captured is what the poster shows.
            vb.webView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });
        } else if ((uniqueType == AppType.TYPE_SONG || uniqueType == AppType.TYPE_ALBUM || uniqueType == AppType.TYPE_ALBUM_COLLECTION)) {//单曲/专辑/专辑合集：方形封面
            vb.webView.setVisibility(View.GONE);
            vb.topLayout.setVisibility(View.GONE);
            vb.contentLayout.setVisibility(View.VISIBLE);
            vb.bottomLayout.setVisibility(View.VISIBLE);

            if (uniqueType == AppType.TYPE_ALBUM) {//显示多少集
                vb.countLayout.setVisibility(View.VISIBLE);
                vb.ivCountLogo.setImageResource(R.drawable.icon_poster_album);
                vb.tvCount.setText(resourceBean.getCount() + "集");
            }

            // Sizes the cover view to the precomputed square before loading, so the image resize
            // below matches the view.
            RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) vb.ivCover.getLayoutParams();
            containerParams.width = squarePicSize;
            containerParams.height = squarePicSize;
            vb.ivCover.setLayoutParams(containerParams);
            // The type tag is revealed only once the cover has loaded; on error it stays hidden.
            YPic.with(context).into(vb.ivCover).shape(YPic.Shape.ROUND_CORNER).resize(squarePicSize, squarePicSize, false).listener(new YPic.Listener() {
                @Override
                public void onSuccess(Bitmap bitmap, Object o) {
                    vb.tvTag.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError() {
                }
            }).load(resourceBean.getResourceCover());
        } else {
            vb.webView.setVisibility(View.GONE);
            vb.topLayout.setVisibility(View.GONE);
            vb.contentLayout.setVisibility(View.VISIBLE);
            vb.bottomLayout.setVisibility(View.VISIBLE);
            vb.tvDes.setMaxLines(3);
            ViewUtil.setMargins(vb.tvPoster, 0, (int) (1.5 * getResources().getDimension(R.dimen.status_bar_height)), 0, Util.dip2px(context, 15));
            YPic.with(context).into(vb.ivCover).shape(YPic.Shape.ROUND_CORNER).resize(YPic.screenWidthPx, (int) getResources().getDimension(R.dimen.poster_pic_height), false).listener(new YPic.Listener() {
                @Override
                public void onSuccess(Bitmap bitmap, Object o) {
                    vb.tvTag.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError() {
                }
            }).load(resourceBean.getResourceCover());

            if (uniqueType == AppType.TYPE_COLUMN_LIVE) {//栏目直播：主播列表和时间
                vb.layerColumn.setVisibility(View.VISIBLE);
                ViewUtil.setMargins(vb.tvTitle, Util.dip2px(context, 15), Util.dip2px(context, 18), Util.dip2px(context, 15), Util.dip2px(context, 8));
                vb.recyclerViewAnchor.setVisibility(View.VISIBLE);
                vb.tvTime.setVisibility(View.VISIBLE);
                vb.tvTime.setText(resourceBean.getColumnTime());
                vb.recyclerViewAnchor.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                PosterAnchorAdapter posterAnchorAdapter = new PosterAnchorAdapter(context, resourceBean.getAnchorList());
                vb.recyclerViewAnchor.setAdapter(posterAnchorAdapter);
            }

            if (uniqueType == AppType.TYPE_VIDEO_COLLECTION) {//视频合集
                vb.countLayout.setVisibility(View.VISIBLE);
                vb.ivCountLogo.setImageResource(R.drawable.icon_poster_video_collection);
                vb.tvCount.setText(resourceBean.getCount() + "期");
            }

            //是否显示播放按钮
            if (uniqueType == AppType.TYPE_VIDEO_COLLECTION || uniqueType == AppType.TYPE_VIDEO_VOD) {//视频合集/视频点播
                vb.videoLayout.setVisibility(View.VISIBLE);
            }
        }

        // Applied for every layout; types without a case in getResourceTagName get an empty tag.
        vb.tvTag.setText(getResourceTagName());
        vb.tvTitle.setText(resourceBean.getResourceTitle());
        vb.tvDes.setText(resourceBean.getResourceDes());
        //logo
        YPic.with(context).into(vb.ivTopLogo).shape(YPic.Shape.ROUND_CORNER).loadRes(R.drawable.logopic);
        YPic.with(context).into(vb.ivBottomLogo).shape(YPic.Shape.ROUND_CORNER).loadRes(R.drawable.logopic);
        vb.tvTopAppName.setText("喜欢听");
        vb.tvBottomAppName.setText("喜欢听");

        //二维码
        String shareUrl = getIntent().getStringExtra("shareUrl");
        // Encodes the share URL as a 200 x 200 QR bitmap with no centre logo.
        Bitmap mBitmap = CodeCreator.createQRCode(shareUrl, 200, 200, null);
        vb.ivQrCode.setImageBitmap(mBitmap);

        vb.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        vb.recyclerView.setLayoutManager(layoutManager);
        // Gap of 10dp between action items, converted with the screen density.
        vb.recyclerView.addItemDecoration(new SpacesItemDecoration((int) (Screen.density * 10)));
        SharePosterAdapter posterAdapter = new SharePosterAdapter(context, dataList);
        vb.recyclerView.setAdapter(posterAdapter);
        posterAdapter.setOnItemClickListener(new SharePosterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SharePosterBean bean, int position) {
                // The save entry and both QQ entries (labels "QQ" and "QQ空间" each contain "QQ") go
                // through applyPermission with request code 4132 before capturing; the other
                // platforms capture straight away.
                if (position == 0 || dataList.get(position).getDes().contains("QQ")) {
                    applyPermission(4132, new ApplyPermissionListener() {
                        @Override
                        public void onPermissionAllowed() {
                            // The web poster is captured from the scroll view that holds the page,
                            // and the other layouts from captureLayout.
                            if (uniqueType == AppType.TYPE_IMG_TEXT) {//网页海报
                                shortCut(vb.scrollView, bean, position);
                            } else {
                                shortCut(vb.captureLayout, bean, position);
                            }
                        }
                    });
                } else {
                    if (uniqueType == AppType.TYPE_IMG_TEXT) {//网页海报
                        shortCut(vb.scrollView, bean, position);
                    } else {
                        shortCut(vb.captureLayout, bean, position);
                    }
                }

            }
        });
    }

    /**
     * Shows a wait dialog and asks SharePosterUtil to render the given view into a bitmap; on
     * success the bitmap is saved (position 0) or shared to bean's platform, and the wait dialog
     * is dismissed after either branch.
     */
    private void shortCut(View view, SharePosterBean bean, int position) {
        DialogUtils.showWaitDialog(context, "正在生成...");
        SharePosterUtil.getInstance(context).createViewBitmap(view, new SharePosterUtil.ICallBack() {
            @Override
            public void onCreateBitmapSuccess(Bitmap bitmap) {
                if (position == 0) {
                    YToast.shortToast(context, "分享海报保存成功！");
                    // The current-millis suffix gives each saved poster a distinct file name.
                    SharePosterUtil.getInstance(context).savePicture(bitmap, "share_image_" + System.currentTimeMillis() + ".jpg");
                    finish();
                } else {
                    UMImage image = new UMImage(context, bitmap);
                    // The same bitmap serves as both the image and its thumbnail.
                    image.setThumb(new UMImage(context, bitmap));
                    // The cast holds because context is this activity; the outcome arrives in
                    // umShareListener.
                    new ShareAction((Activity) context).withMedia(image).setPlatform(bean.getShare_media())
                            .setCallback(umShareListener).share();
                }
                DialogUtils.dismissDialog();
            }
        });
    }


    /**
     * Maps uniqueType to the tag label; the "\n" stacks two-character halves onto two lines.
     * TYPE_IMG_TEXT and any type without a case return "".
     */
    private String getResourceTagName() {
        String resourceTagName = "";
        switch (uniqueType) {
            case AppType.TYPE_THEME:
                resourceTagName = "专题";
                break;
            case AppType.TYPE_ALBUM_COLLECTION:
                resourceTagName = "专辑\n合集";
                break;
            case AppType.TYPE_VIDEO_COLLECTION:
                resourceTagName = "视频\n合集";
                break;
            case AppType.TYPE_VIDEO_VOD:
                resourceTagName = "视频\n点播";
                break;
            case AppType.TYPE_VIDEO_LIVE:
                resourceTagName = "视频\n直播";
                break;
            case AppType.TYPE_COLUMN_LIVE:
                resourceTagName = "栏目\n直播";
                break;
            case AppType.TYPE_SONG:
                resourceTagName = "单曲";
                break;
            case AppType.TYPE_ALBUM:
                resourceTagName = "专辑";
                break;
        }
        return resourceTagName;
    }

    /**
     * Only onResult closes the activity; error and cancel leave the poster open so the user can
     * retry or pick another action.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            YLog.e("onStart platform : " + platform);
            SocializeUtils.safeShowDialog(dialog);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
            YLog.e("onResult platform : " + platform);
            finish();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            SocializeUtils.safeCloseDialog(dialog);
            if (t != null) {
                YLog.e("throw:" + t.getMessage());
                // Matches the SDK's exact error text for a missing client app and names the app by
                // platform; any other platform, such as SINA, gets an empty tip.
                if (t.getMessage() != null && t.getMessage().equals("错误码：2008 错误信息：没有安装应用")) {
                    String tips = "";

                    if (platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE) {
                        tips = "您没有安装QQ！";
                    } else if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                        tips = "您没有安装微信！";
                    }
                    YToast.shortToast(context, " 分享失败，" + tips);
                } else {
                    // Any other failure shows the raw SDK message after the prefix.
                    YToast.shortToast(context, " 分享失败，" + t.getMessage());
                }
            } else {
                YToast.shortToast(context, " 分享失败！");
            }

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so the SDK can finish shares that return through an
        // activity result and fire umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish to suppress the exit transition for every path that closes the
        // poster.
        overridePendingTransition(0, 0);
    }


}
