// Stand-in for the Alimama ad SDK's MunionBannerView (com.taobao.munion.view.banner): a banner ad slot. There is never an ad, so once given its
// slot id the view hides itself.
package com.taobao.munion.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.taobao.munion.view.webview.windvane.mraid.MraidWebView;

public class MunionBannerView extends FrameLayout {
    private MraidWebView.ClickCallBackListener clickListener;

    public MunionBannerView(Context context) {
        super(context);
    }

    public MunionBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MunionBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMunionId(String slotId) {
        setVisibility(GONE);
    }

    public void setClickCallBackListener(MraidWebView.ClickCallBackListener listener) {
        this.clickListener = listener;
    }
}
