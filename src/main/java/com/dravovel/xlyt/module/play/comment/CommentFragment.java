/*
 * Shows the comment list for one item, picked by the id and type in its arguments, and plays voice
 * comments. initData fetches a page from CommentApi at the cursor fId, appends it to the adapter,
 * advances fId and passes the count text to the optional ICommentCountChange listener.
 * CommentRefreshEvent drives it over EventBus: type 0 clears the list and reloads from the start,
 * type 1 fetches the next page, and after a successful or empty load the fragment posts type 2
 * itself. One MediaPlayer serves every voice tap and is released with the view, when the EventBus
 * registration made in onActivityCreated is also dropped.
 */
package com.dravovel.xlyt.module.play.comment;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solvitor.sdk.net.CallBack;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.CommentBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.comment.CommentAdapter;
import com.dravovel.xlyt.model.AnchorpersonListEntity;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.CFragment;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.CommentRefreshEvent;
import com.dravovel.xlyt.view.AtMostListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CommentFragment extends CFragment {

    @Bind(R.id.listView)
    AtMostListView listView;
    private CommentAdapter adapter;
    private String id;
    private List<CommentBean.ConBean> dataList = new ArrayList<>();
    /**
     * Paging cursor: 0 means the first page, and each successful load sets it to the result's
     * curcount.
     */
    private int fId = 0;
    private String type;
    private String userId;
    private MediaPlayer mediaPlayer = new MediaPlayer();
    private String currentVoiceUrl = "";
    private View view;
    ICommentCountChange change;
    /**
     * Count text from the last load, updated on each delete; it stays "" until a load succeeds.
     */
    private String curCommentCount = "";
    /**
     * Time in milliseconds of the last type-0 refresh that was accepted, used to throttle reloads.
     */
    private long timeStamp = 0;

    public static final CommentFragment getInstance(String id, String type, List<AnchorpersonListEntity> anchorpersonList) {
        CommentFragment f = new CommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("type", type);
        // The cast requires the caller's List to implement Serializable, for example ArrayList;
        // any other List throws ClassCastException here.
        bundle.putSerializable("anchorpersonList", (Serializable) anchorpersonList);
        f.setArguments(bundle);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_comment, null);
        ButterKnife.bind(this, view);
        // initView must run before initData, because initData reads the id, type, userId and
        // adapter that initView sets up.
        initView();
        initData();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(CommentRefreshEvent event) {
        YLog.i("接收到事件CommentRefreshEvent");
        // Events can arrive after the fragment is detached, and then there is no activity for the
        // API call or the adapter.
        if (getActivity() != null) {
            if (event.getType() == 0) {
                long time = System.currentTimeMillis();
                // At most one full reload per second: a type-0 event 400 ms after an accepted one
                // is dropped, and one 1200 ms after it goes through.
                if (time - timeStamp > 1000) {
                    timeStamp = time;
                    // Resetting the cursor and emptying the list first stops the reloaded first
                    // page from being appended after the old rows.
                    fId = 0;
                    adapter.getList().clear();
                    initData();
                }
            } else if (event.getType() == 1) {
                // Type 1 loads the next page from the current fId and keeps the rows already
                // shown.
                initData();
            }
        }
    }

    private void initView() {
        id = getArguments().getString("id");
        type = getArguments().getString("type");
        userId = UserInfo.getAnchorpersonUserId();
        adapter = new CommentAdapter(getActivity(), dataList, userId, UserInfo.isProgramHost(id), type);
        listView.setAdapter(adapter);
        adapter.setiPlayVoice(new CommentAdapter.IPlayVoice() {
            @Override
            public void play(String url) {
                try {
                    boolean wasPlaying = false;
                    if (mediaPlayer == null) {
                        mediaPlayer = new MediaPlayer();
                    }
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        wasPlaying = true;
                    }
                    // Tapping the voice that is playing only pauses it; anything else starts the new url
                    if (!wasPlaying || !currentVoiceUrl.equals(url)) {
                        currentVoiceUrl = url;
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(url);
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        mediaPlayer.prepareAsync();
                        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                mp.start();
                            }
                        });
                    }
                } catch (Exception e) {
                    // A bad url or an illegal player state is only logged, and no voice plays.
                    e.printStackTrace();
                }
            }
        });
        adapter.setiDeleteCommentSuc(new CommentAdapter.IDeleteCommentSuc() {
            @Override
            public void onSucess(int position, boolean isReply) {
                try {
                    int curCount = Integer.parseInt(curCommentCount);
                    // A reply removes one from the count, and a top-level comment removes itself
                    // and its replies: with "10" shown, deleting a comment that has 3 replies
                    // leaves 6. If the count text is not a number, parseInt throws and the count
                    // is left unchanged.
                    curCount = curCount - (isReply ? 1 : adapter.getList().get(position).getDetailsCount() + 1);
                    if (change != null) {
                        change.onCommentCountChange(String.valueOf(curCount));
                    }
                    curCommentCount = String.valueOf(curCount);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Only replaces the fields that later initData calls read; it neither clears the list nor
     * starts a load.
     */
    public void refreshData(String id, String type, List<AnchorpersonListEntity> hostList) {
        this.id = id;
        this.type = type;
        userId = UserInfo.getAnchorpersonUserId();
    }

    private void initData() {
        // fId goes into two request parameters, so both carry the same cursor value.
        new CommentApi().getCommentList(getActivity(), id, String.valueOf(fId), String.valueOf(fId), "", type, userId, new AppCallBack<CommentBean>(getActivity()) {
            @Override
            public void onResultOk(CommentBean result) {
                super.onResultOk(result);
                // When the page is missing, fId stays where it was, but the count and the type-2
                // event below still go out.
                if (result.getCon() != null) {
                    adapter.getList().addAll(result.getCon());
                    fId = result.getCurcount();
                }
                if (change != null) {
                    change.onCommentCountChange(result.getDes());
                }
                // On success the des field holds the count text. On error, below, the same field
                // is shown as the message.
                curCommentCount = result.getDes();
                adapter.notifyDataSetChanged();
                CommentRefreshEvent event = new CommentRefreshEvent();
                // Type 2 marks the end of a load for other subscribers; this fragment ignores it,
                // since onEvent acts only on 0 and 1.
                event.setType(2);
                EventBus.getDefault().post(event);
            }

            @Override
            public void onNull() {
                super.onNull();
                CommentRefreshEvent event = new CommentRefreshEvent();
                event.setType(2);
                EventBus.getDefault().post(event);
            }

            @Override
            public void onResultError(CommentBean result) {
                super.onResultError(result);
                // An error posts no type-2 event and leaves the list and the cursor as they were.
                YToast.shortToast(getActivity(), result.getDes());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        // The player is released along with the view; a later voice tap creates a new one through
        // the null check in play.
        stopVoice();
    }

    /**
     * The player is stopped if it is playing and then released. It is then nulled so the next play()
     * creates a fresh one.
     */
    public void stopVoice() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Optional; every use checks it for null, so a count change with no listener set is just
     * stored.
     */
    public void setChange(ICommentCountChange change) {
        this.change = change;
    }

    public interface ICommentCountChange {
        public void onCommentCountChange(String count);
    }
}
