/*
 * Shows one short audio item as a pager page: its cover, its title, the first anchor's name and
 * avatar, a favourite heart, a Q&A badge and a disc that mirrors the global player. The owner must
 * call setData and setListener before the view is built, because initView reads mShortAudioBean
 * only once. Clicks go through onClick, which can play or pause through MyPlayer, toggle the
 * favourite over the network, open the share dialog or the anchor page, or ask the listener to
 * drop this page. updatePlayState syncs the disc again later by comparing the shared
 * Constants.curColumnId and Constants.curSong with this item's id.
 */
package com.dravovel.xlyt.module.shortAudio;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.favourite.FavouriteApi;
import com.dravovel.xlyt.Api.shortAudio.ShortAudioBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseFragment;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.components.useraction.AppUserRecord;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.ItemShortAudioBlockBinding;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.share.ShareBean;
import com.dravovel.xlyt.module.share.ShareDialog;
import com.dravovel.xlyt.util.BitmapFillet;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShortAudioBlockFragment extends AppBaseFragment<ItemShortAudioBlockBinding> implements View.OnClickListener {
    /**
     * Set in onAttach and used for image loading, the share dialog, resources and the login jump,
     * so it is null until the fragment is attached.
     */
    private Context context;
    /**
     * Replaced by setData. The default empty bean means initView never dereferences a null bean;
     * its null anchor list is already guarded.
     */
    private ShortAudioBean mShortAudioBean=new ShortAudioBean();
    /**
     * Passed to MyPlayer.playShortAudio as the queue. The adapter hands in its own list, so pages
     * deleted there also leave the queue.
     */
    private List<ShortAudioBean>mList=new ArrayList<>();
    /**
     * Both are applied to cdIndexImg, indexRotate when playing and indexReverseRotate when not.
     * fillAfter keeps the image at the angle where the last one ended.
     */
    Animation indexRotate, indexReverseRotate;
    /**
     * Spins cdImg while the player reports state 1. initView gives it a LinearInterpolator so the
     * speed stays constant.
     */
    Animation rotate;

    private Listener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void initAppView() {
        super.initAppView();
        initView();
    }

    /**
     * The Bundle stays empty. The item is never stored in the arguments; it arrives only through
     * setData.
     */
    public static ShortAudioBlockFragment getInstance() {
        Bundle bundle = new Bundle();
        ShortAudioBlockFragment fragment = new ShortAudioBlockFragment() ;
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Wires every clickable view to onClick, then fills the page from mShortAudioBean and sets the
     * starting disc state.
     */
    private void initView() {
        vb.img.setOnClickListener(this);

        vb.likeImg.setOnClickListener(this);

        vb.unlikeImg.setOnClickListener(this);

        vb.layout.setOnClickListener(this);

        vb.authorImg.setOnClickListener(this);

        vb.authorTxt.setOnClickListener(this);

        vb.shareImg.setOnClickListener(this);

        // Loads the cover at 108x108 with rounded corners, and shows the placeholder until the
        // load completes.
        YPic.with(context)
                .into(vb.img)
                .resize(108, 108)
                .shape(YPic.Shape.ROUND_CORNER)
                .placeHolder(R.drawable.default_play)
                .load(mShortAudioBean.getShortAudioLogo());
        vb.nameTxt.setText(mShortAudioBean.getShortAudioName());

        // Only the first anchor is shown. With no anchors, the author text and avatar keep their
        // layout defaults.
        if (mShortAudioBean.getAnchorpersonList() != null && mShortAudioBean.getAnchorpersonList().size() > 0) {
            vb.authorTxt.setText(mShortAudioBean.getAnchorpersonList().get(0).getAnchorpersonName());
            YPic.with(context)
                    .into(vb.authorImg)
                    .resize(24, 24)
                    .shape(YPic.Shape.CIRCLE)
                    .placeHolder(R.drawable.icon_default_head_circle)
                    .load(mShortAudioBean.getAnchorpersonList().get(0).getAnchorpersonPic());
        }
        // 0:未收藏，1:已收藏
        if (mShortAudioBean.getIsCollect() == 0) {
            vb.likeImg.setImageDrawable(ViewUtil.tintWhite(context.getResources().getDrawable(R.drawable.ic_heart_empty)));
        } else {
            vb.likeImg.setImageResource(R.drawable.ic_short_audio_fav_white_solid);
        }
        // An isAnswer of 0 hides the badge. Any other value decodes the drawable and rounds it
        // with BitmapFillet.fillet(bitmap, 16, 1) before showing it.
        if (mShortAudioBean.getIsAnswer() == 0) {
            vb.qaImg.setVisibility(View.GONE);
        } else {
            vb.qaImg.setVisibility(View.VISIBLE);
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_short_audio_qa);
            vb.qaImg.setImageBitmap(BitmapFillet.fillet(bitmap, 16, 1));
        }
        // The animations are loaded on every view build, so updatePlayState can use them only
        // after initView has run.
        rotate = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_rotate_round);
        indexRotate = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_rotate_rec);
        indexReverseRotate = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_rotate_reverse_rec);
        indexRotate.setFillAfter(true);
        indexReverseRotate.setFillAfter(true);

        rotate.setInterpolator(new LinearInterpolator());
        // The disc reflects the player only when four things hold: the service exists, the current
        // column id is the string "-7", the current song has a non-empty id, and that id equals
        // this item's id. Otherwise the layout defaults remain.
        if (XlPlayerService.instance!=null && "-7".equals(Constants.curColumnId) && Constants.curSong != null &&
                StringUtils.isNotEmpty(Constants.curSong.getId()) && Constants.curSong.getId().equals(mShortAudioBean.getId())) {
            // State 1 hides the pause icon, spins the disc and rotates the index image. State 2
            // shows the play icon, stops the disc and rotates the index back. Any other state
            // leaves the views untouched.
            if (XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON) {
                vb.playImg.setImageResource(R.drawable.ic_notice_pause);
                vb.playImg.setVisibility(View.INVISIBLE);
                vb.cdImg.startAnimation(rotate);
                vb.cdIndexImg.startAnimation(indexRotate);
            } else if (XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_PAUSE) {
                vb.playImg.setImageResource(R.drawable.ic_notice_play);
                vb.playImg.setVisibility(View.VISIBLE);
                vb.cdImg.clearAnimation();
                vb.cdIndexImg.startAnimation(indexReverseRotate);
            }
        }

    }

    /**
     * Stores both references without copying. This must come before the view is built, or initView
     * renders the empty default bean.
     */
    public void setData(List<ShortAudioBean>list, ShortAudioBean shortAudioBean) {
        this.mShortAudioBean = shortAudioBean;
        this.mList = list;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Falls back to an empty author id when there is no anchor, the same way onClick does.
     */
    private void share() {
        String authorId = "";
        if (mShortAudioBean.getAnchorpersonList() != null && mShortAudioBean.getAnchorpersonList().size() > 0) {
            authorId = mShortAudioBean.getAnchorpersonList().get(0).getAnchorpersonId();
        }
        // Only correlateId varies per item, taken from the bean id. The other query parameters are
        // fixed literals.
        String shareUrl = HttpClentLinkNet.UMENG_SHARE_IP + "/shortAudio?" +
                "correlateId=" + mShortAudioBean.getId() + "&providerCode=3010&version=6.5.0&appCode=3010";

        // Every field except the URL, image, title, author and correlate id is a fixed value. The
        // title prefixes a fixed tag to the item name.
        ShareBean bean=new ShareBean();
        bean.setShareUrl(shareUrl);
        bean.setImgUrl(mShortAudioBean.getShortAudioLogo() );
        bean.setTitle("#喜欢听，超音速#"+mShortAudioBean.getShortAudioName());
        bean.setContent("一分钟超短音频花样百出！耳朵能刷的更有料~");
        bean.setAnchorpersonId(authorId);
        bean.setAnchorId("");
        bean.setCorrelateId(String.valueOf(mShortAudioBean.getId()));
        bean.setType(34);
        bean.setParentId("");
        bean.setObjType(AppUserRecord.ObjType.SHORTAUDIO);
        bean.setVoidType(1);
        bean.setShowCollect(0);
        bean.setShowRefresh(0);
        bean.setShowBackHome(0);

        // Opens the dialog with null for its last two arguments.
        ShareDialog.showDialog(context, bean, null, null);
    }

    /**
     * Gets the state from XlPlayerService.instance.getState() and the Constants match, not from
     * its argument. Every view access is guarded by vb != null, so a call before the view exists
     * or after it is destroyed does nothing.
     */
    public void updatePlayState(int playState) {

        // Uses the same current-item test as initView.
        if (XlPlayerService.instance!=null && "-7".equals(Constants.curColumnId) &&
                Constants.curSong != null && StringUtils.isNotEmpty(Constants.curSong.getId()) && Constants.curSong.getId().equals(mShortAudioBean.getId())) {
            // clearAnimation runs before startAnimation so the spin restarts cleanly if it was
            // already running.
            if (XlPlayerService.instance!=null && XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON) {
                if (vb != null) {
                    vb.playImg.setImageResource(R.drawable.ic_notice_pause);
                    vb.playImg.setVisibility(View.INVISIBLE);
                    vb.cdImg.clearAnimation();
                    vb.cdImg.startAnimation(rotate);
                    vb.cdIndexImg.startAnimation(indexRotate);
                }
            } else if (XlPlayerService.instance!=null && (XlPlayerService.instance.getState() != PlayerConstant.PLAY_STATUS_BUFFERING)) {
                // Any state other than 1 and 3 gets the paused look. For example, state 2 on the
                // current item shows the play icon and reverses the index rotation. State 3 leaves
                // the views as they are.
                if (vb != null) {
                    vb.playImg.setImageResource(R.drawable.ic_notice_play);
                    vb.playImg.setVisibility(View.VISIBLE);
                    vb.cdImg.clearAnimation();
                    vb.cdIndexImg.startAnimation(indexReverseRotate);
                }
            }
        } else {
            // When this item is not the current one, the page always resets to the idle look: play
            // icon visible, disc stopped, index rotated back.
            if (vb != null) {
                vb.playImg.setImageResource(R.drawable.ic_notice_play);
                vb.playImg.setVisibility(View.VISIBLE);
                vb.cdImg.clearAnimation();
                vb.cdIndexImg.startAnimation(indexReverseRotate);
            }
        }
    }

    private void turnToLogin() {
        JumpUtil.jumpLogin(context);
    }

    /**
     * Sends the current isCollect as a string. Only on success does it flip the local flag, the
     * heart icon and the UserInfo collect count. On error it shows the server's description and
     * changes nothing.
     */
    private void likeShortAudio() {
        FavouriteApi api=new FavouriteApi();
        api.favouriteShortAudio(getActivity(), UserInfo.getBase().getAppUserId(),
                mShortAudioBean.getId(), String.valueOf(mShortAudioBean.getIsCollect()),
                new AppCallBack<AppBaseBean>(getActivity()) {
                    @Override
                    public void onResultOk(AppBaseBean bean) {
                        super.onResultOk(bean);
                        YToast.shortToast(getActivity(), bean.getDes());
                        // The branch follows the value from before the call. For example, with
                        // isCollect 1 it calls setCollectNums(false, 2), shows the empty
                        // white-tinted heart and stores 0.
                        if (mShortAudioBean.getIsCollect() == 1) {
                            UserInfo.setCollectNums(false, 2);
                            vb.likeImg.setImageDrawable(ViewUtil.tintWhite(context.getResources().getDrawable(R.drawable.ic_heart_empty)));
                            mShortAudioBean.setIsCollect(0);
                        } else {
                            UserInfo.setCollectNums(true, 2);
                            vb.likeImg.setImageResource(R.drawable.ic_short_audio_fav_white_solid);
                            mShortAudioBean.setIsCollect(1);
                        }
                    }

                    @Override
                    public void onResultError(AppBaseBean bean) {
                        super.onResultError(bean);
                        YToast.shortToast(getActivity(), bean.getDes());
                    }
                });
    }

    /**
     * First asks the listener to remove this page, then records a FACE action for this item with
     * ObjType SHORTAUDIO.
     */
    private void unlikeShortAudio() {
        if (listener != null) {
            listener.onDelete();
        }
        AppUserRecord.record(getContext(),"", AppUserRecord.ActionType.FACE,mShortAudioBean.getId(),"", "", AppUserRecord.ObjType.SHORTAUDIO);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.like_img:
                // Favouriting requires a login; otherwise the user is sent to the login screen and
                // no request is made.
                if (UserInfo.isLogin()) {
                    likeShortAudio();
                } else {
                    turnToLogin();
                }
                break;
            case R.id.unlike_img:
                unlikeShortAudio();
                break;
            case R.id.img:
                // A tap on the cover pauses only when the service reports state 1 and this item is
                // the current song in column "-7". In every other case it starts this item with
                // mList as the queue and 0 as the last argument.
                if (XlPlayerService.instance!=null && XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON && "-7".equals(Constants.curColumnId) && Constants.curSong != null &&
                        Constants.curSong.getId().equals(mShortAudioBean.getId())) {
                    MyPlayer.getInstance().mPause();
                } else {
                    MyPlayer.getInstance().playShortAudio(mShortAudioBean, mList, 0);
                }
                break;
            case R.id.layout:
                // A tap on the card always restarts playback before opening ShortAudioActivity
                // with the item id as the "id" extra.
                MyPlayer.getInstance().playShortAudio(mShortAudioBean, mList,0);
                startActivity(new Intent(getActivity(), ShortAudioActivity.class)
                        .putExtra("id", mShortAudioBean.getId()));
                break;
            case R.id.author_img:
                // Both author views open the first anchor's detail page, or pass an empty id when
                // there are no anchors.
                String authorId = "";
                if (mShortAudioBean.getAnchorpersonList() != null && mShortAudioBean.getAnchorpersonList().size() > 0) {
                    authorId = mShortAudioBean.getAnchorpersonList().get(0).getAnchorpersonId();
                }
                JumpUtil.jumpAnchorDetail(getActivity(), authorId, "");
                break;
            case R.id.author_txt:
                String id = "";
                if (mShortAudioBean.getAnchorpersonList() != null && mShortAudioBean.getAnchorpersonList().size() > 0) {
                    id = mShortAudioBean.getAnchorpersonList().get(0).getAnchorpersonId();
                }
                JumpUtil.jumpAnchorDetail(getActivity(), id, "");
                break;
            case R.id.share_img:
                share();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters this fragment from the default EventBus when the view is torn down.
        EventBus.getDefault().unregister(this);
    }



    /**
     * Implemented by ShortAudioBlockPageAdapter, which removes this page when onDelete is called.
     */
    public interface Listener {
        void onDelete();
    }
}
