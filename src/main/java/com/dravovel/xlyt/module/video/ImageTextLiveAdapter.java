/*
 * Renders live chat-room messages as image-and-text posts in a RecyclerView, from a list that is
 * shared with the caller. onBindViewHolder turns each message's remote extension into a
 * CustomBaseMode, and only action messages of type imageTextLive reach handleCustomMessage; every
 * other row stays hidden. handleCustomMessage fills the author, time, text and one of three media
 * forms: a single image, an image grid or a video player. For the anchor it also wires delete,
 * edit and pin controls to deleteMsg, editMsg and topMsg, which call LiveInteractiveApi or
 * JumpUtil. deleteMsg also removes matching messages from the shared list and redraws the rows.
 */
package com.dravovel.xlyt.module.video;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.live.LiveInteractiveApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.PicGridAverageAdapter;
import com.dravovel.xlyt.components.preview.ComputeBoundsUtil;
import com.dravovel.xlyt.components.preview.PreviewImageUtil;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.model.ImgListBean;
import com.dravovel.xlyt.module.nim.custom.CustomBaseMode;
import com.dravovel.xlyt.module.nim.custom.CustomMsgType;
import com.dravovel.xlyt.module.nim.custom.MsgImageTextLiveInfo;
import com.dravovel.xlyt.module.video.jzplayer.CustomJzvdStd;
import com.dravovel.xlyt.module.video.jzplayer.JZMediaIjk;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.view.AtMostGridView;
import com.dravovel.xlyt.view.ExpandableTextView;
import com.dravovel.xlyt.view.dialog.DialogShow;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ImageTextLiveAdapter extends RecyclerView.Adapter<ImageTextLiveAdapter.ViewHolder> {
    private Context context;
    /**
     * The constructor keeps the caller's list reference, so any removal made by deleteMsg also
     * changes the caller's list, and rows are read from it by adapter position.
     */
    private LinkedList<ChatRoomMessage> msgList;
    private String roomId;
    private String videoId;
    /**
     * Fixed for the adapter's lifetime. When true, each row shows delete, edit and a pin toggle;
     * when false, only a pin badge on posts that are already pinned.
     */
    private boolean isAnchor;//是否是主播，更改msg

    public ImageTextLiveAdapter(Context context, String roomId, String videoId, LinkedList<ChatRoomMessage> msgList, boolean isAnchor) {
        this.context = context;
        this.roomId = roomId;
        this.videoId = videoId;
        this.msgList = msgList;
        this.isAnchor = isAnchor;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.image_text_live_custom_msg_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Hiding first matters because holders are recycled. A row reused from a visible post
        // stays hidden if this message is not an imageTextLive action or if parsing throws before
        // the row is shown again.
        holder.itemView.setVisibility(View.GONE);
        try {
            ChatRoomMessage roomMessage = msgList.get(position);
            // The remote extension is written out to JSON and read back as CustomBaseMode so its
            // keys map onto fields. A null extension becomes null here, and the
            // NullPointerException that follows lands in the catch, leaving the row hidden.
            String chatRoomMessageStr = new Gson().toJson(roomMessage.getRemoteExtension());
            CustomBaseMode model = new Gson().fromJson(chatRoomMessageStr, CustomBaseMode.class);
            // Only action messages whose action type is imageTextLive are drawn; any other message
            // leaves the row hidden.
            if (CustomMsgType.MsgType.action.toString().equals(model.getMsgType())) {
                if (String.valueOf(model.getActionType()).equals(CustomMsgType.ActionType.imageTextLive.toString())) {
                    // The content field is parsed a second time into the post itself, which
                    // handleCustomMessage then draws.
                    MsgImageTextLiveInfo info = new Gson().fromJson(model.getContent(), MsgImageTextLiveInfo.class);
                    handleCustomMessage(holder, info, position);
                    // Reached only if handleCustomMessage returns without throwing, so a partly
                    // bound row is never shown.
                    holder.itemView.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            YLog.e("Exception" + e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return msgList == null ? 0 : msgList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivIcon;
        private TextView tvName;
        private TextView tvTime;
        private TextView tvDelete;
        private TextView tvEdit;
        private TextView tvTop;
        private ExpandableTextView tvText;
        private ImageView ivCover;
        private AtMostGridView gridView;
        private CustomJzvdStd jzVideo;

        ViewHolder(View view) {
            super(view);
            ivIcon = view.findViewById(R.id.iv_icon);
            tvName = view.findViewById(R.id.tv_name);
            tvTime = view.findViewById(R.id.tv_time);
            tvDelete = view.findViewById(R.id.tv_delete);
            tvEdit = view.findViewById(R.id.tv_edit);
            tvTop = view.findViewById(R.id.tv_top);
            tvText = view.findViewById(R.id.tv_text);
            ivCover = view.findViewById(R.id.iv_cover);
            gridView = view.findViewById(R.id.grid_view);
            jzVideo = view.findViewById(R.id.jz_video);
        }
    }

    /**
     * Every view state that one post may change is reset or set on each call, since the holder may
     * still carry state from an earlier post.
     */
    private void handleCustomMessage(ViewHolder holder, MsgImageTextLiveInfo contentBean, int position) {
        holder.tvDelete.setVisibility(View.GONE);
        holder.jzVideo.setVisibility(View.GONE);
        holder.gridView.setVisibility(View.GONE);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.ivCover.getLayoutParams();
        params.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        holder.ivCover.setLayoutParams(params);
        // The same LayoutParams object is given to the video view, so both the cover and the
        // player start at wrap_content before any media sizing.
        holder.jzVideo.setLayoutParams(params);
        YPic.with(context).into(holder.ivIcon)
                .shape(YPic.Shape.CIRCLE)
                .placeHolder(R.drawable.icon_default_head_circle)
                .load(contentBean.getIcon());
        holder.tvName.setText(contentBean.getName());
        // A server createTime is used when present; otherwise the chat message's own timestamp is
        // converted from its string form.
        if (!TextUtils.isEmpty(contentBean.getCreateTime())) {
            holder.tvTime.setText(TimerUtils.getFormatTime(TimerUtils.convertTime(contentBean.getCreateTime())));
        } else {
            holder.tvTime.setText(TimerUtils.getFormatTime(TimerUtils.convertTime(String.valueOf(msgList.get(position).getTime()))));
        }
        //处理是否显示删除，编辑等
        if (isAnchor) {
            holder.tvDelete.setVisibility(View.VISIBLE);
            holder.tvEdit.setVisibility(View.VISIBLE);
            holder.tvTop.setVisibility(View.VISIBLE);
            // The tag holds the pin state to request on the next tap. A pinned post (isTop 1) gets
            // tag "0" to unpin, and any other value gets "1" to pin.
            if (contentBean.getIsTop() == 1) {
                holder.tvTop.setBackgroundResource(R.drawable.shape_corner2_primary_trans10);
                holder.tvTop.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder.tvTop.setTag("0");
            } else {
                // Resource id 0 clears the highlighted background left by a pinned post that used
                // this holder before.
                holder.tvTop.setBackgroundResource(0);
                holder.tvTop.setTag("1");
                holder.tvTop.setTextColor(context.getResources().getColor(R.color.trans_white_40));
            }
        } else {
            holder.tvDelete.setVisibility(View.GONE);
            holder.tvEdit.setVisibility(View.GONE);
            // Viewers never get a tag set on tvTop, so the click listener below does nothing for
            // them.
            if (contentBean.getIsTop() == 1) {
                holder.tvTop.setVisibility(View.VISIBLE);
                holder.tvTop.setBackgroundResource(R.drawable.shape_corner2_primary_trans10);
                holder.tvTop.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            } else {
                holder.tvTop.setVisibility(View.GONE);
            }
        }
        // Listeners are set again on every bind so that they capture this row's post, not one from
        // an earlier use of the holder.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteMsg(contentBean);
            }
        });
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editMsg(contentBean);
            }
        });
        holder.tvTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state sent to the server comes from the tag set above, not from the post, so
                // a tap asks for the opposite of the shown state.
                Object object = holder.tvTop.getTag();
                if (object != null) {
                    topMsg(contentBean, object.toString());
                }
            }
        });
        //处理文字内容
        if (!TextUtils.isEmpty(contentBean.getContentText())) {
            holder.tvText.setVisibility(View.VISIBLE);
            holder.tvText.setText(contentBean.getContentText());
        } else {
            holder.tvText.setVisibility(View.GONE);
        }
        //处理图片/视频内容
        if (contentBean.getVideoInfoNewsType() == 0) {
            List<ImgListBean> imgList = new Gson().fromJson(contentBean.getContentPicture(), new TypeToken<List<ImgListBean>>() {
            }.getType());
            if (imgList != null && imgList.size() > 0) {
                // One image is shown by itself, sized by orientation. An image wider than tall,
                // such as 1080x720, gets 293x163 dp. Any other shape, including a square, gets
                // 192x288 dp.
                if (imgList.size() == 1) {
                    holder.ivCover.setVisibility(View.VISIBLE);
                    holder.gridView.setVisibility(View.GONE);
                    LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) holder.ivCover.getLayoutParams();
                    if (imgList.get(0).getWidth() > imgList.get(0).getHeight()) {//横图
                        params1.width = Util.dip2px(context, 293);
                        params1.height = Util.dip2px(context, 163);
                    } else {//竖图
                        params1.width = Util.dip2px(context, 192);
                        params1.height = Util.dip2px(context, 288);
                    }
                    holder.ivCover.setLayoutParams(params1);
                    // The image is loaded at the pixel size just set on the layout, so the request
                    // matches the view.
                    YPic.with(context).into(holder.ivCover)
                            .resize(params1.width, params1.height, false)
                            .load(imgList.get(0).getUrl());
                    holder.ivCover.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Bounds are computed from the cover view before the preview activity
                            // opens at the first image.
                            ComputeBoundsUtil.computeSingleBoundsBackward(holder.ivCover, imgList, 0);
                            PreviewImageUtil.startActivity(context, imgList, 0);
                        }
                    });
                } else {
                    holder.ivCover.setVisibility(View.GONE);
                    holder.gridView.setVisibility(View.VISIBLE);
                    // A new grid adapter is built on each bind so the grid always shows this
                    // post's list.
                    PicGridAverageAdapter adapter = new PicGridAverageAdapter(context, imgList);
                    holder.gridView.setAdapter(adapter);
                    holder.gridView.setOnTouchInvalidPositionListener(new AtMostGridView.OnTouchInvalidPositionListener() {
                        @Override
                        public boolean onTouchInvalidPosition(int motionEvent) {
                            return false;
                        }
                    });
                    holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Bounds come from each grid cell's iv_pic view, and the preview opens
                            // at the tapped grid position.
                            ComputeBoundsUtil.computeBoundsBackward(holder.gridView, R.id.iv_pic, imgList);
                            PreviewImageUtil.startActivity(context, imgList, position);
                        }
                    });
                }
            } else {
                // A null or empty picture list shows no media at all.
                holder.ivCover.setVisibility(View.GONE);
                holder.gridView.setVisibility(View.GONE);
            }
        } else if (contentBean.getVideoInfoNewsType() == 1) {
            holder.ivCover.setVisibility(View.GONE);
            holder.gridView.setVisibility(View.GONE);
            // A video post with no URL shows only its text.
            if (!TextUtils.isEmpty(contentBean.getVideoUrl())) {
                holder.jzVideo.setVisibility(View.VISIBLE);
                holder.jzVideo.setUp(contentBean.getVideoUrl(), "");
                holder.jzVideo.setMediaInterface(JZMediaIjk.class);
                LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) holder.jzVideo.getLayoutParams();
                // Video size follows the same orientation rule as a single image, using the width
                // and height sent with the post.
                if (contentBean.getVideoWidth() > contentBean.getVideoHeight()) {//横图
                    params2.width = Util.dip2px(context, 293);
                    params2.height = Util.dip2px(context, 163);
                } else {//竖图
                    params2.width = Util.dip2px(context, 192);
                    params2.height = Util.dip2px(context, 288);
                }
                holder.jzVideo.setLayoutParams(params2);
                // The video cover goes into the player's poster view and is shown until playback
                // starts.
                YPic.with(context).into(holder.jzVideo.posterImageView)
                        .load(contentBean.getVideoCover());
                holder.jzVideo.setPlayListener(new CustomJzvdStd.PlayStatusListener() {
                    @Override
                    public void status(int status) {
                        // Player statuses 3 and 4 post event 303 and statuses 1 and 2 post event
                        // 302, both on the default EventBus; any other status posts nothing.
                        if (status == 3 || status == 4) {
                            VideoEvent orientationChangEvent = new VideoEvent();
                            orientationChangEvent.setEvent(303);
                            EventBus.getDefault().post(orientationChangEvent);
                        } else if (status == 1 || status == 2) {
                            VideoEvent orientationChangEvent = new VideoEvent();
                            orientationChangEvent.setEvent(302);
                            EventBus.getDefault().post(orientationChangEvent);
                        }
                    }
                });
            } else {
                holder.jzVideo.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 编辑消息
     */
    private void editMsg(MsgImageTextLiveInfo contentBean) {
        // Type 1 opens the video editor with the URL and cover. Any other type opens the
        // image-text editor with the raw picture JSON.
        if (contentBean.getVideoInfoNewsType() == 1) {
            JumpUtil.jumpPublishVideoEdit(context, roomId, videoId,contentBean.getId(),
                    contentBean.getVideoUrl(),
                    contentBean.getVideoCover(),
                    contentBean.getContentText());
        } else {
            JumpUtil.jumpPublishImageTextEdit(context, roomId, videoId, contentBean.getId(),
                    contentBean.getContentText(),
                    contentBean.getContentPicture());
        }
    }

    /**
     * 删除消息
     */
    private void deleteMsg(final MsgImageTextLiveInfo contentBean) {
        // Nothing is deleted unless the user confirms; onCancel does nothing.
        DialogShow.dialogShow(context, context.getString(R.string.msg_confirm_delete), "",
                context.getString(R.string.confirm_delete_btn), context.getString(R.string.confirm_cancel_btn),
                new DialogShow.ICallBack() {
                    @Override
                    public void onOkClick() {
                        LiveInteractiveApi liveInteractiveApi = new LiveInteractiveApi();
                        // The server call gets a null callback, and the local list is changed
                        // right away without waiting for any result.
                        liveInteractiveApi.graphicLiveDelete(context, String.valueOf(contentBean.getId()), null);
                        // Every message is parsed again and compared by post id, so duplicates of
                        // the same post are all removed. The Iterator's remove lets entries go
                        // while the loop is running.
                        Iterator<ChatRoomMessage> iter = msgList.iterator();
                        while (iter.hasNext()) {
                            CustomBaseMode model = new Gson().fromJson(new Gson().toJson(iter.next().getRemoteExtension()), CustomBaseMode.class);
                            // A message with no remote extension gives a null model and is skipped
                            // rather than throwing.
                            MsgImageTextLiveInfo info = model == null ? null : new Gson().fromJson(model.getContent(), MsgImageTextLiveInfo.class);
                            if (info != null && info.getId() != null && info.getId().equals(contentBean.getId())) {
                                iter.remove();
                                // Every removal redraws all rows, because positions after the
                                // removed entry shift.
                                notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 置顶消息
     */
    private void topMsg(final MsgImageTextLiveInfo contentBean, String state) {
        // state is "0" or "1", taken from the pin tag. On success the server's description is only
        // shown as a toast, and the row does not change here.
        LiveInteractiveApi liveInteractiveApi = new LiveInteractiveApi();
        liveInteractiveApi.graphicLiveTop(context, contentBean.getId(), state, new AppCallBack<AppBaseBean>(context) {
            @Override
            public void onResultOk(AppBaseBean bean) {
                // The base callback runs before the toast, so its own success handling still
                // applies.
                super.onResultOk(bean);
                YToast.shortToast(ImageTextLiveAdapter.this.context, bean.getDes());
            }
        });
    }

    /**
     * An item's id equals its adapter position, so ids move whenever earlier messages are removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
