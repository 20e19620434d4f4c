/*
 * Binds home-grid tiles, each with a title, an optional description, a cover and a type code, and
 * opens a screen when the cover is tapped. The type code picks both the visible tag and the click
 * target: 1 opens a web page, 11 and 16 use the entry's video info, and 12 uses its expand bean.
 * Taps on types 11 and 12 are also reported through UserBehaviourHttp.
 */
package com.dravovel.xlyt.module.video;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.Api.video.bean.VideoExpandBean;
import com.dravovel.xlyt.Api.video.bean.VideoHomeListBean;
import com.dravovel.xlyt.Api.video.bean.VideoInfoBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.BaseRecyclerAdapter;
import com.dravovel.xlyt.components.useraction.UserBehaviourHttp;
import com.dravovel.xlyt.components.webinfo.MusicHtmlActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.ItemVideoHomeGridBinding;
import com.dravovel.xlyt.util.JumpUtil;

import java.util.List;

public class VideoHomeGridAdapter extends BaseRecyclerAdapter<VideoHomeListBean.VideoPlateListBean, ItemVideoHomeGridBinding> {


    public VideoHomeGridAdapter(Context context, List<VideoHomeListBean.VideoPlateListBean> dataList) {
        super(context, dataList);
        this.dataList = dataList;
    }


    @Override
    protected void onBindingData(com.dravovel.xlyt.common.BaseRecyclerAdapter.BaseHolder<ItemVideoHomeGridBinding> holder, VideoHomeListBean.VideoPlateListBean bean, int position) {
        holder.getVb().titleTxt.setText(bean.getTitle());
        // An empty description is set to GONE, so it takes no space in the tile.
        if (StringUtils.isEmpty(bean.getPlayDescribe())) {
            holder.getVb().tvDes.setVisibility(View.GONE);
        } else {
            holder.getVb().tvDes.setVisibility(View.VISIBLE);
            holder.getVb().tvDes.setText(bean.getPlayDescribe());
        }

        YPic.with(context).into(holder.getVb().videoImg).shape(YPic.Shape.ROUND_CORNER).placeHolder(R.drawable.default_play_square).load(bean.getCover());

        // All tags are reset before one is chosen, because a recycled holder keeps the previous
        // tile's visibility.
        holder.getVb().tvTagVideo.setVisibility(View.INVISIBLE);
        holder.getVb().tvTagLive.setVisibility(View.INVISIBLE);
        holder.getVb().tvTagCollection.setVisibility(View.INVISIBLE);
        holder.getVb().playLogoImg.setVisibility(View.VISIBLE);

        // Type 1 hides the play icon and shows no tag; types other than 1, 11, 12 and 16 keep the
        // play icon with no tag.
        if (bean.getType() == 1)//行为数据网页
        {
            holder.getVb().playLogoImg.setVisibility(View.GONE);
        } else if (bean.getType() == 12)//视频点播
        {
            holder.getVb().tvTagVideo.setVisibility(View.VISIBLE);
        } else if (bean.getType() == 16) {
            holder.getVb().tvTagCollection.setVisibility(View.VISIBLE);
        } else if (bean.getType() == 11) {
            holder.getVb().tvTagLive.setVisibility(View.VISIBLE);
        }

        holder.getVb().videoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read on each tap; for types 11 and 16 a null value means the tap does nothing.
                VideoInfoBean infoBean = bean.getVideoInfo();//直播及合集信息
                if (bean.getType() == 1) {
                    String turl = bean.getPlayUrl();
                    // For a logged-in user the fixed literal segment in the URL is swapped for
                    // their app user id; otherwise the URL opens as given.
                    if(UserInfo.isLogin()){
                        //登录后替换链接中的默认userid
                        turl = bean.getPlayUrl().replace("linker2583781229caodan001",UserInfo.getBase().getAppUserId());
                    }
                    // The web screen gets the tile's own title, description and cover along with
                    // CHANNEL 12 and the fixed type strings.
                    context.startActivity(new Intent(context, MusicHtmlActivity.class)
                            .putExtra("htmlurl", turl)
                            .putExtra("CHANNEL", 12)//主要标识为行为数据
                            .putExtra("htmltitle", bean.getTitle())
                            .putExtra("type", "3")
                            .putExtra("content", bean.getPlayDescribe())
                            .putExtra("imgurl", bean.getCover())
                            .putExtra("ts_type", "1"));
                } else if (bean.getType() == 11) {
                    if (infoBean != null) {
                        // Live entries always use jumpVideo with the broadcast id, then count the
                        // visit with "2" and "0".
                        JumpUtil.jumpVideo(context, 11, infoBean.getBroadcastId());
                        UserBehaviourHttp.countVideo(String.valueOf(infoBean.getBroadcastId()), infoBean.getBroadcastName(), "2", "0");
                    }
                } else if (bean.getType() == 12) {
                    VideoExpandBean expandBean = bean.getVideoExpand();
                    if(null != expandBean){
                        // showType 0 opens jumpVideo and any other value opens jumpVideoPort; for
                        // example showType 1 goes to jumpVideoPort with the expand id.
                        if(expandBean.getShowType() == 0){
                            JumpUtil.jumpVideo(context, 12, expandBean.getId());
                        }else{
                            JumpUtil.jumpVideoPort(context, 12, expandBean.getId());
                        }
                        // Counted with "2" and "1", unlike the "0" used for type 11.
                        UserBehaviourHttp.countVideo(String.valueOf(expandBean.getId()), expandBean.getVideoTitle(), "2", "1");
                    }
                } else if (bean.getType() == 16) {
                    // Picks the screen the same way from the info bean's showType, but uses the
                    // broadcast id and records no visit.
                    if (infoBean != null) {
                        if(infoBean.getShowType() == 0){
                            JumpUtil.jumpVideo(context, 16, infoBean.getBroadcastId());
                        }else{
                            JumpUtil.jumpVideoPort(context, 16, infoBean.getBroadcastId());
                        }
                    }
                }

            }
        });

    }

    @Override
    protected ItemVideoHomeGridBinding onBindingView(ViewGroup parent) {
        // Inflates against the parent with attachToRoot false, so the item gets the parent's
        // layout params while RecyclerView itself adds the view.
        return ItemVideoHomeGridBinding.inflate(LayoutInflater.from(context), parent, false);
    }

}
