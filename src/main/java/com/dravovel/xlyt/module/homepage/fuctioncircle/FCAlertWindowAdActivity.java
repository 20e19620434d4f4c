/*
 * Shows a popup ad for the banner object passed in the intent extra "adObject". The banner's image
 * is loaded first, and the dialog appears only once the bitmap has arrived. Tapping confirm passes
 * the banner to the shared banner click handler. Cancelling closes this activity after a short
 * delay. No content view is set here, so the dialog holds everything visible.
 */
package com.dravovel.xlyt.module.homepage.fuctioncircle;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.module.banner.BannerClickHandler;
import com.dravovel.xlyt.view.dialog.DialogShow;

/**
 * 描述:弹窗广告界面
 */
public class FCAlertWindowAdActivity extends AppActivity {
    private Context context = this;
    private Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the setting is already in place while the base class
        // runs its own creation steps.
        setKeepStatusBarColor(true);
        super.onCreate(savedInstanceState);
        handler = new Handler();
        // The launching code must put a BannerListBean under "adObject". A missing extra arrives
        // here as null, and adObject.getUrl() below would then fail.
        RecommendBean.BannerListBean recommendModel = (RecommendBean.BannerListBean) getIntent().getSerializableExtra("adObject");
        showAlertWindowAd(recommendModel);
    }

    /**
     * 显示弹窗广告
     */
    public void showAlertWindowAd(final RecommendBean.BannerListBean adObject) {
        // This ImageView is never added to a layout. It only serves as the load target, so the
        // listener below receives the decoded bitmap.
        ImageView image = new ImageView(context);
        YPic.with(context).into(image).resize(273, 365)
                .scaleType(YPic.Scale.CENTER_CROP)
                .placeHolder(R.drawable.default_play).listener(new YPic.Listener() {

            @Override
            public void onSuccess(Bitmap bmp, Object in) {
                // The dialog is built only on a successful load. onError does nothing, so a failed
                // load shows no dialog.
                DialogShow.showMainAdDialog(context, bmp, new DialogShow.ICallBack() {
                    @Override
                    public void onOkClick() {
                        BannerClickHandler.getInstance().onBannerClick(context, adObject, 7);
                    }

                    @Override
                    public void onCancel() {
                        // Finishing goes through the handler created in onCreate, 300 ms after the
                        // dialog is cancelled.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        },300);
                    }
                });
            }

            @Override
            public void onError() {
            }
        }).load(adObject.getUrl());
    }


    @Override
    public void finish() {
        super.finish();
        // Drops the handler reference once the activity is finishing.
        handler = null;
    }
}
