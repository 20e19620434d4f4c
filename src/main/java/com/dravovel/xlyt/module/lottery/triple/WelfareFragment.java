/*
 * Shows the welfare entry of a live room, choosing its image from a room flag and reporting taps
 * to the shared triple listener with source code "2". setData must be called before the view is
 * initialised, and setTripleListener before any tap.
 */
package com.dravovel.xlyt.module.lottery.triple;

import android.content.Context;
import android.view.View;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseFragment;
import com.dravovel.xlyt.databinding.FragmentLiveWelfareBinding;

public class WelfareFragment extends AppBaseFragment<FragmentLiveWelfareBinding> {

    private Context context;
    private TripleOnClickListener tripleListener;
    /**
     * True by default, so the first image shows unless setData passes false.
     */
    private boolean isXLRoom = true;

    public WelfareFragment() {
        // Required empty public constructor
    }

    @Override
    public void initAppView() {

        super.initAppView();
        initView();
    }

    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    public void setTripleListener(TripleOnClickListener tripleListener) {
        this.tripleListener = tripleListener;
    }

    public void setData(boolean isXLRoom) {
        this.isXLRoom = isXLRoom;
    }

    private void initView() {

        if (isXLRoom) {
            vb.imgWelfare.setImageResource(R.drawable.icon_welfare_xl);
        } else {
            vb.imgWelfare.setImageResource(R.drawable.icon_welfare);
        }
        vb.imgWelfare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled before the listener is told, so repeat taps are dropped. As with the
                // red packet, the view goes in the third slot and the second slot is null.
                vb.imgWelfare.setEnabled(false);
                tripleListener.tripleOnClick("2",null,vb.imgWelfare);


            }
        });
    }


}
