/*
 * Builds one swipeable page per song for a ViewPager, each with a cover image and a
 * purchase/membership bar whose buttons depend on the song's pricing fields and the current user's
 * VIP flag. instantiateItem inflates a layout chosen by the constructor's type, hides every
 * button, then re-enables some through one of two branches. Songs with no album id and no column
 * id are handled on every page. Otherwise only the page at the index set by update gets the bar.
 * Because getItemPosition always returns POSITION_NONE, calling setAlbumId or update and then
 * notifyDataSetChanged rebuilds every page with the new state. Taps on buttons and the cover are
 * forwarded to the two listener interfaces.
 */
package com.dravovel.xlyt.module.play;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.Api.song.SongInfo;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;

import java.util.List;

public class PlaySongAdapter extends PagerAdapter {
    Context context;
    List<SongInfo> songList;
    private Listener mListener;

    private boolean mShowVip = false;
    private int mVipStatus = 0;
    /**
     * Position of the page that gets purchase controls in the album/column branch; pages at other
     * positions show only the cover.
     */
    private int mIndex = 0;
    private int mType ;
    /**
     * An empty album id, together with an empty column id on the song, sends a page to the
     * standalone-song branch of instantiateItem.
     */
    private String mAlbumId = "";
    /**
     * The type picks the page layout in instantiateItem: 0 gives play_song_item with a 300px image
     * request, and 1 gives play_song_item_new with 220px.
     */
    public PlaySongAdapter(Context context, List<SongInfo> songList,int type) {
        this.context = context;
        this.songList = songList;
        mType = type;
    }

    public void setVipInfo(boolean showVip, int vipStatus) {
        mShowVip = showVip;
        mVipStatus = vipStatus;
    }

    public void setAlbumId(String albumId){
        mAlbumId =albumId;
    }
     /**
      * This only stores the index; pages already built keep their bar until notifyDataSetChanged
      * recreates them, which POSITION_NONE makes happen for every page.
      */
     public void update(int index){
        mIndex = index;
     }


    /**
     * Receives the purchase and membership taps; every click handler checks for null, so a button
     * tapped before this is called does nothing.
     */
    public void setListener(Listener l) {
        mListener = l;
    }

    SongWordsListener songWordsListener;

    /**
     * This overload takes the other interface and only handles cover-image taps.
     */
    public void setListener(SongWordsListener l) {
        songWordsListener = l;
    }

    @Override
    public int getCount() {
        // The page count always equals the list size, so the list must not be null and must not
        // change without notifyDataSetChanged.
        return songList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = null;
        // The size is the decode size requested from YPic, not the view's laid-out size; layout
        // type 1 lowers it to 220.
        int size = 300;
        if(mType == 0){
            view = View.inflate(context, R.layout.play_song_item, null);

        }else if(mType == 1){
            size =  220;
            view = View.inflate(context, R.layout.play_song_item_new, null);
        }
        SongInfo songInfo = songList.get(position);
        ImageView ivSongImage = view.findViewById(R.id.play_song_item_image);
        LinearLayout llVip = view.findViewById(R.id.llVip);
        TextView tvVip = view.findViewById(R.id.tvVip);
        TextView tvVipText = view.findViewById(R.id.tvVipText);
        TextView tvAlbumBuy = view.findViewById(R.id.tvAlbumBuy);
        TextView tvSongBuy = view.findViewById(R.id.tvSongBuy);
        TextView tvBuy = view.findViewById(R.id.tvBuy);
        YPic.with(context).into(ivSongImage).resize(size,size)
                .scaleType(YPic.Scale.FIT).placeHolder(R.drawable.default_play).load(songInfo.getLogoUrl());
        // Every button starts GONE so the branches below only have to switch on what they want; a
        // combination no branch matches ends with no buttons showing.
        tvAlbumBuy.setVisibility(View.GONE);
        tvSongBuy.setVisibility(View.GONE);
        tvBuy.setVisibility(View.GONE);
        tvVip.setVisibility(View.GONE);
        tvVipText.setVisibility(View.GONE);

        // The VIP flag is read once while the page is built; the tvVip click handler reads it
        // again at tap time, so a page built before the user becomes VIP can still route its tap
        // to onBuyClick.
        boolean  IS_VIP = UserInfo.getBase().getIsVip() == 1;

        int albumModel = songInfo.getAlbumModel();
        int songModel = songInfo.getSongModel();
        int songExpired = songInfo.getIsExpired_song();
        // Standalone songs take this branch on every page regardless of mIndex, but only when
        // songModel is neither 0 nor 2. For example, mAlbumId "", an empty columnId and songModel
        // 1 enter here, while songModel 2 falls to the album/column branch.
        if (StringUtils.isEmpty(mAlbumId) && StringUtils.isEmpty(songInfo.getColumnId()) && songModel != 0 && songModel != 2) {
            // An expired song hides the whole bar, so no buttons or tips appear.
            if(songInfo.getIsExpired_song() == 1){
                llVip.setVisibility(View.GONE);
            }else{
                llVip.setVisibility(View.VISIBLE);
                tvVipText.setVisibility(View.VISIBLE);
                tvVipText.setText(showTips(songInfo));
                // The button set depends on vipModel: 1 shows the single-song buy button only, 3
                // hides the bar for VIP users and otherwise shows tvVip, and 2 shows tvVip to
                // non-VIP users.
                if (1 == songInfo.getVipModel()) {
                    tvSongBuy.setVisibility(View.VISIBLE);
                } else if (3 == songInfo.getVipModel()) {
                    if (IS_VIP) {
                        llVip.setVisibility(View.GONE);
                    } else {
                        tvVip.setVisibility(View.VISIBLE);
                        if (songModel == 1) {
                            tvSongBuy.setVisibility(View.VISIBLE);
                        }
                        tvVip.setText("会员畅听");
                    }

                } else if (2 == songInfo.getVipModel()) {
                    // The label is set below even when the user is VIP, but tvVip then stays GONE,
                    // so only the single-song buy button can appear.
                    if (!IS_VIP) {
                        tvVip.setVisibility(View.VISIBLE);
                    }
                    if (songModel == 1) {
                        tvVip.setText("会员特惠");
                        tvSongBuy.setVisibility(View.VISIBLE);
                    } else if (songModel == 3) {
                        tvVip.setText("开通会员");
                        if(IS_VIP){
                            tvSongBuy.setVisibility(View.VISIBLE);
                        }

                    }

                }
            }

            YLog.i("songMode=    columnId=" + mAlbumId + "   albumModel:" + albumModel + "  songModel:" + songModel + "   vipModel:" + songInfo.getVipModel() + "   isVip:" + IS_VIP + "   songExpired="+songExpired +"   albumExpired="+songInfo.getIsExpired());
        }else{
            // A page away from mIndex skips all of this, so llVip keeps whatever visibility the
            // layout inflates it with and all its buttons stay GONE.
            if(mIndex == position){
                YLog.i("columnId=" + songInfo.getColumnId() + "   albumModel:" + albumModel + "  songModel:" + songModel + "   vipModel:" + songInfo.getVipModel() + "   isVip:" + IS_VIP + "   songExpired="+songExpired +"   albumExpired="+songInfo.getIsExpired());
                // An expired album hides the bar before the song-level fields are checked, so
                // album expiry takes precedence over song expiry.
                if(songInfo.getIsExpired() == 1){
                    llVip.setVisibility(View.GONE);
                    YLog.i("songMode=llVip Gone");
                }else{
                    // Tips are filled in here for any unexpired song, so later sub-branches that
                    // only toggle tvVipText on rely on this text already being set.
                    if(songInfo.getIsExpired_song() != 1) {
                        tvVipText.setVisibility(View.VISIBLE);
                        tvVipText.setText(showTips(songInfo));
                    }

                    llVip.setVisibility(View.VISIBLE);
                    YLog.i("songMode=llVip Visible");
                    // The sub-branches below compare this code against fixed strings; a code that
                    // none of them lists leaves the bar visible with only the tips text.
                    String songMode = PlayerUtil.getSongType(songInfo.getVipModel(), albumModel, songModel);
                    if (1 == songInfo.getVipModel()) {
                        if ("A1".equals(songMode)) {
                            // For A1, a tap ends at the album-level handler when the song is
                            // expired or is an audition; otherwise the generic buy button is
                            // shown.
                            if (songExpired == 1){
                                tvAlbumBuy.setVisibility(View.VISIBLE);
                            }else {
                                if (songInfo.getIsAudition() == 1) {
                                    tvAlbumBuy.setVisibility(View.VISIBLE);
                                } else {
                                    tvBuy.setVisibility(View.VISIBLE);
                                }
                                tvVipText.setVisibility(View.VISIBLE);
                                tvVipText.setText(showTips(songInfo));
                            }

                        } else if ("A2".equals(songMode)) {
                            tvAlbumBuy.setVisibility(View.VISIBLE);

                        }else if ("A3".equals(songMode)) {
                            if (songExpired == 1){
                                llVip.setVisibility(View.GONE);
                            } else {
                                if (songInfo.getIsAudition() != 1) {
                                    tvSongBuy.setVisibility(View.VISIBLE);
                                }
                                tvVipText.setVisibility(View.VISIBLE);
                                tvVipText.setText(showTips(songInfo));
                            }
                        }
                    } else if (3 == songInfo.getVipModel()) {
                        // For VIP users the bar is hidden in every vipModel 3 case, before the
                        // song code is even looked at.
                        if (IS_VIP) {
                            llVip.setVisibility(View.GONE);
                            YLog.i("songMode=会员-免费");
                        } else {
                            if ("B1".equals(songMode)) {
                                if (songExpired == 1){
                                    tvAlbumBuy.setVisibility(View.VISIBLE);
                                }else {
                                    tvBuy.setVisibility(View.VISIBLE);
                                }
                                tvVip.setVisibility(View.VISIBLE);
                                tvVip.setText("会员畅听");
                            } else if ("B2".equals(songMode)) {
                                tvAlbumBuy.setVisibility(View.VISIBLE);
                                tvVip.setVisibility(View.VISIBLE);
                                tvVip.setText("会员畅听");
                            } else if ("B3".equals(songMode)) {
                                if (songExpired == 1){
                                    llVip.setVisibility(View.GONE);
                                }else {
                                    tvSongBuy.setVisibility(View.VISIBLE);
                                    tvVip.setVisibility(View.VISIBLE);
                                    tvVip.setText("会员畅听");
                                }
                            } else if ("B4".equals(songMode)) {
                                tvVip.setVisibility(View.VISIBLE);
                                tvVip.setText("会员畅听");
                            }
                        }
                    } else if (2 == songInfo.getVipModel()) {
                        // Each vipModel 2 code first picks the album button or the generic buy
                        // button, then shows tvVip with a code-specific label to non-VIP users
                        // only.
                        if ("C1".equals(songMode)) {
                            // Expiry or audition selects the album purchase button. For example,
                            // songExpired 0 and isAudition 1 show tvAlbumBuy, and 0/0 shows tvBuy.
                            if (songExpired == 1 || songInfo.getIsAudition() == 1){
                                tvAlbumBuy.setVisibility(View.VISIBLE);
                            }else {
                                tvBuy.setVisibility(View.VISIBLE);
                            }
                            if (IS_VIP) {
                                tvVip.setVisibility(View.GONE);
                                YLog.i("songMode=C1 会员");
                            } else {
                                tvVip.setVisibility(View.VISIBLE);
                                tvVip.setText("会员特惠");
                                YLog.i("songMode=C1 非会员");
                            }

                        } else if ("C2".equals(songMode)) {
                            tvAlbumBuy.setVisibility(View.VISIBLE);
                            if (IS_VIP) {
                                tvVip.setVisibility(View.GONE);
                                YLog.i("songMode=C2 会员");
                            } else {
                                tvVip.setVisibility(View.VISIBLE);
                                tvVip.setText("会员特惠");
                                YLog.i("songMode=C2 非会员");
                            }

                        } else if ("C3".equals(songMode)) {

                            if (songExpired == 1 || songInfo.getIsAudition() == 1){
                                tvAlbumBuy.setVisibility(View.VISIBLE);
                            }else {
                                tvBuy.setVisibility(View.VISIBLE);
                            }
                            if (IS_VIP) {
                                tvVip.setVisibility(View.GONE);
                                YLog.i("songMode=C3 会员");
                            } else {
                                tvVip.setVisibility(View.VISIBLE);
                                tvVip.setText("开通会员");
                                YLog.i("songMode=C3 非会员");
                            }

                        } else if ("C4".equals(songMode)) {
                            // This branch needs songExpired != 1 for tvVipText to be shown, so the
                            // text is already set by the step at the top of this else, and the
                            // showTips result here is not needed.
                            if (songExpired == 1){
                                llVip.setVisibility(View.GONE);
                            }else {
                                if (songInfo.getIsAudition() == 1) {
                                    tvVipText.setVisibility(View.VISIBLE);
                                    showTips(songInfo);
                                }else {
                                    tvSongBuy.setVisibility(View.VISIBLE);
                                }
                            }

                            if (IS_VIP) {
                                tvVip.setVisibility(View.GONE);
                                YLog.i("songMode=C4 会员");
                            } else {
                                tvVip.setVisibility(View.VISIBLE);
                                tvVip.setText("会员特惠");
                                YLog.i("songMode=C4 非会员");
                            }

                        } else if ("C6".equals(songMode)) {
                            if (songExpired == 1){
                                llVip.setVisibility(View.GONE);
                            }else {
                                if (songInfo.getIsAudition() == 1) {
                                    tvVipText.setVisibility(View.VISIBLE);
                                    showTips(songInfo);
                                }else {
                                    tvSongBuy.setVisibility(View.VISIBLE);
                                }
                            }

                            if (IS_VIP) {
                                tvVip.setVisibility(View.GONE);
                                YLog.i("songMode=C6 会员");
                            } else {
                                tvVip.setVisibility(View.VISIBLE);
                                tvVip.setText("开通会员");
                                YLog.i("songMode=C6 非会员");
                            }
                        } else if ("C7".equals(songMode)) {
                            if (songExpired == 1 || songInfo.getIsAudition() == 1){
                                tvAlbumBuy.setVisibility(View.VISIBLE);
                            }else {
                                tvBuy.setVisibility(View.VISIBLE);
                            }
                            if (IS_VIP) {
                                tvVip.setVisibility(View.GONE);
                                YLog.i("songMode=C7 会员");
                            } else {
                                tvVip.setVisibility(View.VISIBLE);
                                tvVip.setText("开通会员");
                                YLog.i("songMode=C7 非会员");
                            }
                        } else if ("C8".equals(songMode)) {
                            tvAlbumBuy.setVisibility(View.VISIBLE);
                            if (IS_VIP) {
                                tvVip.setVisibility(View.GONE);
                                YLog.i("songMode=C8 会员");
                            } else {
                                tvVip.setVisibility(View.VISIBLE);
                                tvVip.setText("开通会员");
                                YLog.i("songMode=C8 非会员");
                            }
                        } else if ("C9".equals(songMode)) {
                            if (songExpired == 1){
                                tvAlbumBuy.setVisibility(View.VISIBLE);
                            }else {
                                if (songInfo.getIsAudition() == 1) {
                                    tvAlbumBuy.setVisibility(View.VISIBLE);
                                }else {
                                    tvBuy.setVisibility(View.VISIBLE);
                                }
                            }

                            if (IS_VIP) {
                                tvVip.setVisibility(View.GONE);
                                YLog.i("songMode=C9 会员");
                            } else {
                                tvVip.setVisibility(View.VISIBLE);
                                tvVip.setText("开通会员");
                                YLog.i("songMode=C9 非会员");
                            }
                        }
                    }
                }

            }
        }
        // tvSongBuy and tvBuy both end in onSongClick, while tvAlbumBuy ends in onBuyClick, so the
        // caller tells single-song from album purchase only by which callback fires.
        tvSongBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    mListener.onSongClick();
                }
            }
        });
        tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    mListener.onSongClick();
                }
            }
        });

        tvAlbumBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onBuyClick();
                }
            }
        });

        // VIP status is checked at tap time: a VIP user is sent to the album purchase callback,
        // and anyone else to the membership callback.
        tvVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    if(UserInfo.getBase().getIsVip() == 1){
                        mListener.onBuyClick();
                    }
                    else{
                        mListener.onVipClick();
                    }


                }
            }
        });
        // Cover taps go to the lyrics listener, not to the purchase listener.
        ivSongImage.setOnClickListener(v -> {
            if (songWordsListener != null) {
                songWordsListener.showSongWords();
            }
        });
        // The same view is added to the container and returned as the page key, which is what
        // isViewFromObject and destroyItem rely on.
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the page view itself, so casting it back removes exactly the view added in
        // instantiateItem.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes notifyDataSetChanged destroy and rebuild all live
        // pages, so changes to mIndex, mAlbumId or the list show up.
        return POSITION_NONE;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        YLog.i("notifyDataSetChanged");

    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because instantiateItem returns the inflated view as its key.
        return view == object;
    }

    /**
     * Builds the tips line from vipModel, listenType and isAudition. songModel 0 returns an empty
     * string before anything else is checked. Within each vipModel, listenType 1 wins over
     * isAudition. For example, vipModel 3 with listenType 1 and isAudition 1 gets the 120s trial
     * text, not the full-track text. A vipModel other than 1, 2 or 3 also yields an empty string.
     */
    private String showTips(SongInfo songInfo) {
        if (songInfo.getSongModel() == 0) {
            return "";
        }
        if (1 == songInfo.getVipModel()) {
            if (songInfo.getListenType() == 1) {
                return "免费试听120s，付费购买收听更多精彩";
            }else if (songInfo.getIsAudition() == 1) {
                return "免费试听整首单曲，付费购买收听更多精彩";
            }
            return "付费购买收听更多精彩";
        }else if (3 == songInfo.getVipModel()) {
            if (songInfo.getListenType() == 1) {
                return "免费试听120s，开通会员后，收听更多精彩";
            }else if (songInfo.getIsAudition() == 1) {
                return "免费试听整首，开通会员后，收听更多精彩";
            }
            return "开通会员后，收听更多精彩";
        }else if (2 == songInfo.getVipModel()) {
            if (songInfo.getListenType() == 1) {
                return "免费试听120s，开通会员后即可购买";
            }else if (songInfo.getIsAudition() == 1) {
                return "免费试听整首，开通会员后即可购买";
            }
            return "开通会员并购买后，收听更多精彩";
        }

        return "";
    }

    /**
     * Purchase callbacks: onSongClick comes from tvSongBuy and tvBuy, onBuyClick from tvAlbumBuy
     * and from tvVip for VIP users, and onVipClick from tvVip for other users.
     */
    interface Listener {
        void onBuyClick();

        void onVipClick();

        void onSongClick();
    }

    /**
     * Called only from a tap on the cover image, and only when a listener has been set.
     */
    interface SongWordsListener {
        void showSongWords();
    }
}
