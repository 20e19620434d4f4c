/*
 * Binds a list of private messages to chat-style rows, putting a message on the right when its
 * sender id equals the user id read at construction, and otherwise on the left with the sender's
 * icon. Every row inflates one layout that holds both sides. getView hides all of it, then shows
 * only the avatar and the widget that matches content type "1" (text), "2" (voice) or "3" (image).
 * Voice rows share one lazily created MediaPlayer and two animation fields, so playVoice, the two
 * stop methods and release all act on the same state. Image taps open a one-image preview, and
 * long-pressing text opens a copy/report menu.
 */
package com.dravovel.xlyt.module.mine.mymessage;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.Api.User.privatemessage.OnePrivateMessageBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.preview.ComputeBoundsUtil;
import com.dravovel.xlyt.components.preview.PreviewImageUtil;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.ImgListBean;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.view.dialog.CommentMenuDialog;
import com.dravovel.xlyt.view.dialog.SystemDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 私信适配器
 */
public class PrivateAdapter extends BaseAdapter {

    /**
     * Used to inflate rows, load images, show dialogs and reach the music player.
     */
    private Context context;
    /**
     * 数据集合
     */
    private List<OnePrivateMessageBean.OnePrivateMessageItem> messageList;
    /**
     * view生成器
     */
    private LayoutInflater layoutInflater;

    /**
     * 当前用户id
     */
    private String curUserId;

    /**
     * The list is assigned, not copied, so the caller's later edits appear after a
     * notifyDataSetChanged. curUserId is read only here and is not refreshed if the logged-in user
     * changes.
     */
    public PrivateAdapter(Context context, List<OnePrivateMessageBean.OnePrivateMessageItem> messageList) {
        this.context = context;
        this.messageList = messageList;
        this.layoutInflater = LayoutInflater.from(context);
        curUserId = UserInfo.getAnchorpersonUserId();
    }

    @Override
    public int getCount() {
        return messageList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the message, so callers must index messageList
        // themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // ViewHolder pattern: the child views are looked up once per inflated row and cached in
        // the row's tag for reuse.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.item_private_adapter, null);
            viewHolder.tv_top_time = (TextView) convertView.findViewById(R.id.tv_top_time);
            viewHolder.left_head = (ImageView) convertView.findViewById(R.id.left_head);
            viewHolder.left_pic = (ImageView) convertView.findViewById(R.id.left_pic);
            viewHolder.left_text = (TextView) convertView.findViewById(R.id.left_text);
            viewHolder.leftVoiceLayout = (RelativeLayout) convertView.findViewById(R.id.left_voice_layout);
            viewHolder.left_voice = (TextView) convertView.findViewById(R.id.left_voice);
            viewHolder.leftVoiceImg = (ImageView) convertView.findViewById(R.id.left_voice_img);
            viewHolder.right_head = (ImageView) convertView.findViewById(R.id.right_head);
            viewHolder.right_pic = (ImageView) convertView.findViewById(R.id.right_pic);
            viewHolder.right_text = (TextView) convertView.findViewById(R.id.right_text);
            viewHolder.right_voice = (TextView) convertView.findViewById(R.id.right_voice);
            viewHolder.rightVoiceLayout = (RelativeLayout) convertView.findViewById(R.id.right_voice_layout);
            viewHolder.rightVoiceImg = (ImageView) convertView.findViewById(R.id.right_voice_img);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // 隐藏所有视图
        viewHolder.left_head.setVisibility(View.GONE);
        // A recycled convertView still shows whatever the previous message on it needed, possibly
        // the other side or another content type. So every content widget is reset to GONE before
        // the current message shows its own.
        viewHolder.left_pic.setVisibility(View.GONE);
        viewHolder.left_text.setVisibility(View.GONE);
        viewHolder.leftVoiceLayout.setVisibility(View.GONE);
        viewHolder.right_head.setVisibility(View.GONE);
        viewHolder.right_pic.setVisibility(View.GONE);
        viewHolder.right_text.setVisibility(View.GONE);
        viewHolder.rightVoiceLayout.setVisibility(View.GONE);

        // The timestamp header is driven by the message's own flag, and both branches set
        // visibility so a recycled row never keeps a stale header.
        if (messageList.get(position).isbShowTime()) {
            viewHolder.tv_top_time.setVisibility(View.VISIBLE);
            viewHolder.tv_top_time.setText(TimerUtils.getFormatTime(messageList.get(position).getCreateTime()));
        } else {
            viewHolder.tv_top_time.setVisibility(View.GONE);
        }

        /**
         * 显示内容
         */
        if (curUserId != null && messageList.get(position).getDiscussantId().equals(curUserId)) {// 匹配右侧视图
            // Taken when the sender id equals curUserId. A null curUserId sends every message to
            // the left. The own avatar comes from UserInfo, not from the message.
            viewHolder.right_head.setVisibility(View.VISIBLE);
            YPic.with(context).into(viewHolder.right_head).resize(36, 36)
                    .placeHolder(R.drawable.icon_default_head_circle)
                    .shape(YPic.Shape.CIRCLE)
                    .load(UserInfo.getBase().getUserIcon());

            // Content types are string codes. Any value other than "1", "2" or "3" leaves only the
            // avatar visible.
            if (messageList.get(position).getContentType().equals("1")) {// 文本
                viewHolder.right_text.setVisibility(View.VISIBLE);
                viewHolder.right_text.setText(messageList.get(position).getContent());
                viewHolder.right_text.setOnLongClickListener(textLongClick);

            } else if (messageList.get(position).getContentType().equals("2")) { // 声音
                viewHolder.rightVoiceLayout.setVisibility(View.VISIBLE);
                // The duration is shown with a trailing quote mark, so a duration of 5 displays as
                // 5".
                viewHolder.right_voice.setText(messageList.get(position).getDuration() + "\"");
                // A new listener is built on every bind and captures this bind's position and
                // holder. On a click, any previously started animation is reset, this row's
                // drawable becomes the tracked one and starts, and then playback starts.
                viewHolder.rightVoiceLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        stopPlayLeftVoiceAnim();
                        stopPlayRightVoiceAnim();
                        // rightVoiceImg's drawable must be an AnimationDrawable, or this cast
                        // throws.
                        animPlayRightVoice = (AnimationDrawable) viewHolder.rightVoiceImg.getDrawable();
                        animPlayRightVoice.start();
                        playVoice(messageList.get(position).getContent());
                    }
                });

            } else if (messageList.get(position).getContentType().equals("3")) {// 图片
                viewHolder.right_pic.setVisibility(View.VISIBLE);
                YPic.with(context).into(viewHolder.right_pic).resize(100, 100)
                        .scaleType(YPic.Scale.CENTER_CROP)
                        .load(messageList.get(position).getContent());
                // The position is stored in the tag so the shared imageClick listener can find the
                // message. It is rewritten on every bind, so a recycled view always points at its
                // current row.
                viewHolder.right_pic.setTag(position);
                viewHolder.right_pic.setOnClickListener(imageClick);

            }

        } else {// 匹配左侧视图
            // Other participants' avatars come from the message's discussant icon rather than from
            // UserInfo.
            viewHolder.left_head.setVisibility(View.VISIBLE);
            YPic.with(context).into(viewHolder.left_head).resize(36, 36)
                    .placeHolder(R.drawable.icon_default_head_circle)
                    .shape(YPic.Shape.CIRCLE)
                    .load(messageList.get(position).getDiscussantIcon());

            if (messageList.get(position).getContentType().equals("1")) {// 文本
                viewHolder.left_text.setVisibility(View.VISIBLE);
                viewHolder.left_text.setText(messageList.get(position).getContent());
                viewHolder.left_text.setOnLongClickListener(textLongClick);

            } else if (messageList.get(position).getContentType().equals("2")) {// 声音
                viewHolder.leftVoiceLayout.setVisibility(View.VISIBLE);
                viewHolder.left_voice.setText(messageList.get(position).getDuration() + "\"");
                viewHolder.leftVoiceLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Mirrors the right-side handler, but tracks the drawable in
                        // animPlayLeftVoice.
                        stopPlayLeftVoiceAnim();
                        stopPlayRightVoiceAnim();
                        animPlayLeftVoice = (AnimationDrawable) viewHolder.leftVoiceImg.getDrawable();
                        animPlayLeftVoice.start();
                        playVoice(messageList.get(position).getContent());
                    }
                });

            } else if (messageList.get(position).getContentType().equals("3")) {// 图片
                viewHolder.left_pic.setVisibility(View.VISIBLE);
                YPic.with(context).into(viewHolder.left_pic).resize(100, 100)
                        .scaleType(YPic.Scale.CENTER_CROP)
                        .load(messageList.get(position).getContent());
                // Same tag contract as the right picture: imageClick reads this position back.
                viewHolder.left_pic.setTag(position);
                viewHolder.left_pic.setOnClickListener(imageClick);
            }
        }

        return convertView;
    }

    /**
     * 图片点击监听
     */
    View.OnClickListener imageClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Reads the position set in getView and wraps that message's content in a one-element
            // list. It computes the tapped view's bounds for index 0, then opens the preview at
            // that same index.
            int position = (int) view.getTag();
            ArrayList<ImgListBean> list = new ArrayList<>();
            list.add(new ImgListBean(messageList.get(position).getContent(), "0"));
            ComputeBoundsUtil.computeSingleBoundsBackward((ImageView) view, list, 0);
            // 启动预览图片的Activity
            PreviewImageUtil.startActivity(context, list, 0);
        }
    };

    /**
     * 文本长按监听
     */
    View.OnLongClickListener textLongClick = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            // The text copied or reported is what the TextView currently displays.
            String content = ((TextView) v).getText().toString();
            openMenuDialog(content);
            // Returning false reports the long press as not consumed.
            return false;
        }
    };

    /**
     * 文本长按菜单（复制、举报）
     */
    private void openMenuDialog(final String content) {
        // 菜单
        CommentMenuDialog dialog = new CommentMenuDialog(context, true, false, new CommentMenuDialog.OptionSelectListener() {
            // The delete callback is left empty, so choosing delete has no effect here.
            @Override
            public void onDelete() {
            }

            @Override
            public void onCopy() {
                CommentMenuDialog.copy(context, content);
            }

            @Override
            public void onReport() {
                SystemDialog.showReportDialog(context);
            }
        });
        // The dialog is created fresh on every long press and holds the pressed text through the
        // final parameter.
        dialog.open();
    }

    /**
     * 音频播放器
     */
    private MediaPlayer mediaPlayer;
    /**
     * 动画
     */
    private AnimationDrawable animPlayLeftVoice; // 左边用户
    /**
     * Each field keeps the drawable last started on its side, so the stop methods can still reset
     * it after the row has been recycled or rebound.
     */
    private AnimationDrawable animPlayRightVoice; // 自己

    /**
     * 播放语音播放
     */
    private void playVoice(String filePath) {
        // If the app's player service exists and reports state 1, MyPlayer is paused first so the
        // two audio sources don't overlap.
        if (XlPlayerService.instance != null && XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON) {
            MyPlayer.getInstance(context).mPause();
        }
        try {
            // One player is created lazily and reused. reset() returns it to the idle state, so
            // starting a new clip cuts off any clip still playing.
            if (mediaPlayer == null)
                mediaPlayer = new MediaPlayer();
            mediaPlayer.reset();
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Preparation is asynchronous, so playback begins only in onPrepared, not when this
            // call returns.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning false from onError makes MediaPlayer call the completion listener
                    // as well, so a failed clip also stops the animations.
                    YLog.e("===what== " + what + " , extra=" + extra);
                    return false;
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Which side started playback isn't tracked, so both animations are stopped.
                    // Each stop is a no-op while its field is null.
                    stopPlayLeftVoiceAnim();
                    stopPlayRightVoiceAnim();
                }
            });
        } catch (Exception e) {
            // Exceptions from setDataSource and the other setup calls are printed. No
            // callback fires then, so the animations are stopped here.
            e.printStackTrace();
            stopPlayLeftVoiceAnim();
            stopPlayRightVoiceAnim();
        }
    }

    /**
     * 左边停止播放语音动画
     */
    public void stopPlayLeftVoiceAnim() {
        if (animPlayLeftVoice != null) {
            animPlayLeftVoice.stop();
            // selectDrawable(0) shows the first frame again, so the icon returns to its resting
            // look instead of freezing mid-animation.
            animPlayLeftVoice.selectDrawable(0);
        }
    }

    /**
     * 停止播放语音动画
     */
    public void stopPlayRightVoiceAnim() {
        if (animPlayRightVoice != null) {
            animPlayRightVoice.stop();
            animPlayRightVoice.selectDrawable(0);
        }
    }

    /**
     * 终止mediaPlayer
     */
    public void release() {
        // The field is nulled after release, so a later playVoice builds a new player and a second
        // release call does nothing.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    /**
     * Holds both sides' widgets for one row. The left_ fields are the other participant's and the
     * right_ fields are the current user's.
     */
    private final class ViewHolder {
        public TextView tv_top_time;
        public ImageView left_head, left_pic, leftVoiceImg;  // 左边用户
        public TextView left_text, left_voice;
        public RelativeLayout leftVoiceLayout;//左边音频layout
        public ImageView right_head, right_pic, rightVoiceImg; // 自己
        public TextView right_text, right_voice;
        public RelativeLayout rightVoiceLayout;//自己音频layout
    }

}
