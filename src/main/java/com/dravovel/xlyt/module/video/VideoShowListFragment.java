/*
 * Shows a list of videos inside a host activity that is either a live-style screen (type 11) or a
 * regular video screen. initAppView reads the arguments and builds the adapter around dataList.
 * setData must run next: it fills the list from the host's scroll list, attaches the adapter and
 * sets item clicks. setCollectionPos moves the highlighted row, and the detail image asks the host
 * to hide this fragment.
 */
package com.dravovel.xlyt.module.video;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dravovel.xlyt.Api.video.bean.VideosBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseFragment;
import com.dravovel.xlyt.databinding.FragmentVideoShowListBinding;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class VideoShowListFragment extends AppBaseFragment<FragmentVideoShowListBinding> implements View.OnClickListener {
    private VideoShowListAdapter adapter;
    private String id;
    private int plateId;
    private int type;
    private List<VideosBean> dataList = new ArrayList<>();

    @Override
    public void initAppView() {
        super.initAppView();
        initView();
    }

    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The keys written here are read back in initView; the Bundle capacity of 2 is only an initial
     * size, so the third entry still fits.
     */
    public static final VideoShowListFragment getInstance(int type, String id, int plateId) {
        VideoShowListFragment fragment = new VideoShowListFragment();
        Bundle bundle = new Bundle(2);
        bundle.putInt("type", type);
        bundle.putString("id", id);
        bundle.putInt("plateId", plateId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initView() {
        vb.showDetailImg.setOnClickListener(this);
        vb.titleTxt.setOnClickListener(this);
        // Arguments must have been set, as getInstance does, or getArguments returns null here.
        type = getArguments().getInt("type");
        id = getArguments().getString("id");
        plateId = getArguments().getInt("plateId");
        // Type 11 gives mode 0, type 16 gives 16, any other type gives 1; for example type 5 gives
        // mode 1.
        int mode = type == 11 ? 0 : 1;
        mode = type == 16 ? 16 : mode;
        adapter = new VideoShowListAdapter(context, dataList, id, mode);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 回放节目集
     */
    public List<VideosBean> getPlaybackVideos() {
        return adapter.getList();
    }

    public void setData() {
        if (type == 11) {
            // Items are appended to whatever the adapter already holds, and the context must be a
            // VideoLiveActivity for this cast to succeed.
            adapter.getList().addAll(((VideoLiveActivity) context).getScrollVideoList());
            vb.titleTxt.setText("往期（" + adapter.getList().size() + "）");
        } else {
            adapter.getList().addAll(((VideoActivity) context).getScrollVideoList());
            vb.titleTxt.setText("节目（" + adapter.getList().size() + "）");
        }
        vb.listView.setAdapter(adapter);
        // For type 11 a row opens a new screen chosen by its showType (0 uses jumpVideo, otherwise
        // the portrait jump); other types pass the position to the VideoActivity.
        vb.listView.setOnItemClickListener((parent, view, position, id) -> {
            if (type == 11) {
                if (adapter.getList().get(position).getShowType() == 0) {
                    JumpUtil.jumpVideo(context, String.valueOf(11), adapter.getList().get(position).getId(), String.valueOf(12));
                } else {
                    JumpUtil.jumpVideoPort(context, 12, adapter.getList().get(position).getId());
                }
            } else {
                ((VideoActivity) context).selectCollectionPos(position);
            }
        });
        // The live host gets a black background with white title and tinted icon.
        if (type == 11) {//直播
            vb.getRoot().setBackgroundColor(ContextCompat.getColor(context, R.color.black));
            vb.titleTxt.setTextColor(ContextCompat.getColor(context, R.color.white));
            ViewUtil.tintImageView(context, vb.showDetailImg, R.color.white);
            vb.titleTxt.setText("往期（" + adapter.getList().size() + "）");
        } else {
            vb.titleTxt.setText("节目（" + adapter.getList().size() + "）");
        }
    }

    private int collectionPos = 0;

    /**
     * Every row is redrawn so the adapter can move the highlight to the new position.
     */
    public void setCollectionPos(int collectionPos) {
        this.collectionPos = collectionPos;
        adapter.setSelectedPos(collectionPos);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Only the detail image reacts; title clicks reach this method but match no branch.
        if (v == vb.showDetailImg) {
            if (type == 11)//直播
                ((VideoLiveActivity) context).hideFragment(1);
            else
                ((VideoActivity) context).hideFragment(1);
        }
    }
}
