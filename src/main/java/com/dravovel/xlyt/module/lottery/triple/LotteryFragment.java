/*
 * Shows the lottery entry of a live room, choosing its caption, icon and, in one case, a countdown
 * from the lottery type and status in LotteryInfoBean, then passes taps on to a shared listener.
 * setData must be called before the view is initialised, because initData reads the bean straight
 * away. The context captured in onAttach feeds the GIF loader, and onDestroy stops the countdown.
 */
package com.dravovel.xlyt.module.lottery.triple;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.view.View;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.topic.bean.LotteryInfoBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseFragment;
import com.dravovel.xlyt.databinding.FragmentLiveLotteryBinding;
import com.dravovel.xlyt.util.TimerUtils;

public class LotteryFragment extends AppBaseFragment<FragmentLiveLotteryBinding> {

    /**
     * Set in onAttach and used by setGif to load the animation.
     */
    private Context context;
    private TripleOnClickListener tripleListener;
    private CountDownTimer timer;
    // lottery type and status codes as delivered in LotteryInfoBean
    private String lotteryType;
    private String status;
    private LotteryInfoBean lotteryInfoBean;

    public LotteryFragment() {
        // Required empty public constructor
    }


    @Override
    public void initAppView() {
        super.initAppView();

        initData();
    }

    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    public void setTripleListener(TripleOnClickListener tripleListener) {
        this.tripleListener = tripleListener;
    }

    public void setData(LotteryInfoBean lotteryInfoBean){
        this.lotteryInfoBean = lotteryInfoBean;
    }

    private void initData() {
        status = lotteryInfoBean.getStatus();
        lotteryType = lotteryInfoBean.getLotteryType();
        // Default icon; the fail status or the GIF may replace it below.
        vb.ivLottery.setImageResource(R.drawable.icon_lottery);
        if("0".equals(lotteryType)){
            if("3".equals(status)){
                // Time left is in seconds and is converted to milliseconds, with one tick per
                // second. For example, a time left of 90 starts at 90000 ms, and a tick at 89500
                // ms shows intToTime(89).
                timer = new CountDownTimer(lotteryInfoBean.getTimeLeft()*1000L,1000L) {
                    @Override
                    public void onTick(long l) {
                        vb.tvTimeLeft.setText(TimerUtils.intToTime((int) (l / 1000L)));
                    }

                    @Override
                    public void onFinish() {
                        // When the countdown ends, taps are turned off and the caption switches to
                        // the drawing text.
                        vb.rlLottery.setEnabled(false);
                        vb.tvTimeLeft.setText("开奖中");
                    }
                }.start();
            }else if("0".equals(status)){
                vb.rlLottery.setEnabled(true);
                vb.tvTimeLeft.setText("开奖啦");
                setGif();
            }
        }else if("1".equals(lotteryType)){
            if("3".equals(status)){
                vb.tvTimeLeft.setText("进行中");
            }else if("0".equals(status)){
                vb.tvTimeLeft.setText("开奖啦");
                setGif();
            }else if("2".equals(status)){
                vb.tvTimeLeft.setText("冲顶失败");
                vb.ivLottery.setImageResource(R.drawable.icon_lottery_fail);
            }
        }


        vb.rlLottery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is disabled before the listener is told, so repeat taps are dropped.
                // Code "0" marks the lottery source and the view goes in the second slot.
                // tripleListener must be set before any tap.
                vb.rlLottery.setEnabled(false);
                tripleListener.tripleOnClick("0",vb.rlLottery,null);

            }
        });
    }

    private void setGif() {
        YPic.with(context).into(vb.ivLottery).shape(YPic.Shape.SQUARE)
                .listener(new YPic.Listener() {
                    @Override
                    public void onSuccess(Bitmap bitmap, Object obj) {
                        ((GifDrawable) obj).setLoopCount(1);
                    }

                    @Override
                    public void onError() {

                    }
                }).loadRes(R.drawable.gif_open_lottery);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer exists only for type 0 with status 3, hence the null check; cancelling it
        // stops ticks from touching views after destroy.
        if(timer!=null)timer.cancel();
    }

}
