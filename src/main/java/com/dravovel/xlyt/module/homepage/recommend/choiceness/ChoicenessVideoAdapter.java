/*
 * Renders recommended video entries as list rows and decides what a tap on a row's image opens.
 * YAdapter inflates item_video_home and hands each row to the ViewBind set in the constructor.
 * That binder fills the text and cover image, then branches on the entry's video type: type 1
 * opens a web page in MusicHtmlActivity, and types 11 and 12 open VideoActivity as live or
 * recorded video. Each tap also reports a user action through UploadUserAction with the current
 * column id from Constants.
 */
package com.dravovel.xlyt.module.homepage.recommend.choiceness;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solvitor.sdk.pic.YImageView;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.user_action.UploadUserAction;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.musichtml.MusicHtmlActivity;
import com.dravovel.xlyt.module.video.VideoActivity;
import com.dravovel.xlyt.util.TimerUtils;

import java.io.Serializable;
import java.util.List;

public class ChoicenessVideoAdapter extends YAdapter<RecommendBean.ConBean.DetailListBean> {

    public ChoicenessVideoAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> dataList) {
        super(context, dataList, R.layout.item_video_home, null);

        setBinder(new ViewBind() {
            @Override
            public void bindData(int rawPosition, View convertView, ViewGroup parent, boolean isNewView) {
                ViewHolder holder;
                // isNewView marks a freshly inflated row, and only then are the views bound and
                // the holder stored in the tag; recycled rows reuse the holder from the tag.
                if (isNewView) {
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                // rawPosition indexes getList() directly; a null entry sets nothing, so a recycled
                // row keeps showing its previous content.
                final RecommendBean.ConBean.DetailListBean bean = getList().get(rawPosition);
                if (bean != null) {
                    holder.titleTxt.setText(bean.getName());
                    holder.contentTxt.setText(bean.getDescriptions());
                    // Shows the click count with the 人 suffix, e.g. 120 becomes "120人".
                    holder.numTxt.setText(bean.getClickCount() + "人");
                    // Loads the logo at the screen width and a height of 202, showing default_play
                    // until it arrives.
                    YPic.with(context).into(holder.videoImg).resize(YPic.screenWidth, 202).placeHolder(R.drawable.default_play).load(bean.getLogo());
                    // State label and click listener are reset first because a recycled row may
                    // carry them from an entry of another type; types other than 1, 11 and 12 keep
                    // the label hidden and the image inert.
                    holder.stateTxt.setVisibility(View.GONE);
                    holder.videoImg.setOnClickListener(null);
                    // For type 1 the state label appears only when a start time exists.
                    if(bean.getVideoType() == 1 ) {
                        if(TextUtils.isEmpty(bean.getStartTime())){
                            holder.stateTxt.setVisibility(View.GONE);
                        }else {
                            holder.stateTxt.setVisibility(View.VISIBLE);
                            // Inside the start-to-end window the label reads 正在直播; before it, the
                            // label shows the remaining time formatted by douToTime; past the
                            // window it also reads 正在直播.
                            if (TimerUtils.isDuringTime(bean.getStartTime(), bean.getEndTime())) {
                                holder.stateTxt.setText("正在直播");
                            } else {
                                if (TimerUtils.isFuture(bean.getStartTime())) {
                                    holder.stateTxt.setText("距离直播开始还有" + TimerUtils.douToTime(TimerUtils.getTimeLeft(bean.getStartTime())));
                                } else {
                                    holder.stateTxt.setText("正在直播");
                                }
                            }
                        }
                        holder.videoImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String url;
                                // The fixed token in the play URL is swapped for the user's id
                                // only when the user is logged in and a user model exists;
                                // otherwise the URL is used unchanged.
                                if (Constants.isLogin && Constants.userMode != null) {
                                    url = bean.getPlayUrl().replace("linker2583781229caodan001", Constants.userMode.getId());
                                } else {
                                    url = bean.getPlayUrl();
                                }
                                // The current column id is added with a leading &, as a further
                                // query parameter on the play URL.
                                url = url + "&providerCode=" + Constants.curColumnId;
                                context.startActivity(new Intent(context, MusicHtmlActivity.class).putExtra("htmlurl", url).putExtra("CHANNEL", 12).putExtra(
                                        "htmltitle", bean.getName()).putExtra("type", "3").putExtra("ts_type", "1"));
                                UploadUserAction.UploadAction("0", String.valueOf(bean.getId()), Constants.curColumnId, "17", "0");
                            }
                        });
                    }
                    // Type 12 opens VideoActivity as a recorded video, with the state label
                    // hidden.
                    if(bean.getVideoType() == 12) {
                        holder.stateTxt.setVisibility(View.GONE);
                        holder.videoImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A tap does nothing without an id, and Integer.parseInt throws
                                // NumberFormatException if the id is not numeric; the anchor list
                                // is cast to Serializable, so it must be a serializable List.
                                if (StringUtils.isNotEmpty(bean.getId())) {
                                    context.startActivity(new Intent(context, VideoActivity.class)
                                            .putExtra("isLive",false)
                                            .putExtra("url", bean.getPlayUrl())
                                            .putExtra("hostList", (Serializable) bean.getAnchorpersonList())
                                            .putExtra("videoTitle", bean.getName())
                                            .putExtra("id", Integer.parseInt(bean.getId()))
                                            .putExtra("plateId", "")
                                            .putExtra("h5Url", bean.getLinkUrl())
                                            .putExtra("coverUrl", bean.getVideoLogo())
                                            .putExtra("videoContent", bean.getDescriptions())
                                            .putExtra("pv", bean.getClickCount()));

                                    UploadUserAction.UploadAction("0", String.valueOf(bean.getId()), Constants.curColumnId, "17", "0");
                                }
                            }
                        });
                    }
                    // Type 11 differs from 12 in passing isLive true and isBroadcasting, which is
                    // computed at tap time from the start and end times.
                    if(bean.getVideoType() == 11 ) {
                        holder.stateTxt.setVisibility(View.VISIBLE);
                        holder.videoImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (StringUtils.isNotEmpty(bean.getId())) {
                                    context.startActivity(new Intent(context, VideoActivity.class)
                                            .putExtra("isLive",true)
                                            .putExtra("url", bean.getPlayUrl())
                                            .putExtra("hostList", (Serializable) bean.getAnchorpersonList())
                                            .putExtra("videoTitle", bean.getName())
                                            .putExtra("id", Integer.parseInt(bean.getId()))
                                            .putExtra("plateId", "")
                                            .putExtra("h5Url", bean.getLinkUrl())
                                            .putExtra("coverUrl", bean.getVideoLogo())
                                            .putExtra("videoContent", bean.getDescriptions())
                                            .putExtra("isBroadcasting", TimerUtils.isDuringTime(bean.getStartTime(), bean.getEndTime()))
                                            .putExtra("pv", bean.getClickCount()));

                                    UploadUserAction.UploadAction("0", String.valueOf(bean.getId()), Constants.curColumnId, "17", "0");
                                }
                            }
                        });
                        // 直播
                        if (StringUtils.isNotEmpty(bean.getId())) {
                            holder.stateTxt.setVisibility(View.VISIBLE);
                            if (TimerUtils.isDuringTime(bean.getStartTime(), bean.getEndTime())) {
                                holder.stateTxt.setText("正在直播");
                            } else {
                                if (TimerUtils.isFuture(bean.getStartTime())) {
                                    holder.stateTxt.setText("距离直播开始还有" + TimerUtils.douToTime(TimerUtils.getTimeLeft(bean.getStartTime())));
                                } else {
                                    holder.stateTxt.setText("正在直播");
                                }
                            }
                        } else {
                            holder.stateTxt.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Holds a row's views so recycled rows skip the lookups; the constructor binds the annotated
     * fields through ButterKnife.
     */
    static class ViewHolder {
        @Bind(R.id.video_img)
        YImageView videoImg;
        @Bind(R.id.state_txt)
        TextView stateTxt;
        @Bind(R.id.title_txt)
        TextView titleTxt;
        @Bind(R.id.num_txt)
        TextView numTxt;
        @Bind(R.id.content_txt)
        TextView contentTxt;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
