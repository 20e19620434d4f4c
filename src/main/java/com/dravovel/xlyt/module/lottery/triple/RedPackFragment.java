/*
 * Shows the red packet entry of a live room, choosing its image from a room flag and reporting
 * taps to the shared triple listener with source code "1". setData must be called before the view
 * is initialised, and setTripleListener before any tap.
 */
package com.dravovel.xlyt.module.lottery.triple;

import android.content.Context;
import android.view.View;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseFragment;
import com.dravovel.xlyt.databinding.FragmentLiveRedBinding;

public class RedPackFragment extends AppBaseFragment<FragmentLiveRedBinding> {

    private Context context;
    /**
     * Defaults to true, so the first image is used when setData is never called.
     */
    private boolean isXLRoom = true;
    private TripleOnClickListener tripleListener;

    public RedPackFragment() {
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
            vb.imgRedPaper.setImageResource(R.drawable.icon_red_papger_xl);
        } else {
            vb.imgRedPaper.setImageResource(R.drawable.icon_new_chat_room_get_red_paper);
        }

        vb.imgRedPaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled before the listener is told, so a second tap is ignored. The image goes
                // in the third slot and the second slot is null.
                vb.imgRedPaper.setEnabled(false);
                tripleListener.tripleOnClick("1",null,vb.imgRedPaper);

            }
        });
    }

}
