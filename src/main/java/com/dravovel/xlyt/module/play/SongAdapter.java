/*
 * Drives a list of square song covers and, for the selected song, works out which purchase and
 * membership controls and which hint text to show. Each item is sized in VH from
 * YRvScrollListener.viewWidth. onBindViewHolder then centres the first and last items with margins
 * and walks a decision tree over the song's vipModel, album and song models, expiry and audition
 * flags and the user's VIP status from UserInfo. Callers set the selected index, album id and
 * listeners before items are bound. Taps on the controls go only to the registered Listener or
 * SongWordsListener.
 */
package com.dravovel.xlyt.module.play;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.Api.song.SongInfo;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;

import java.util.List;

public class SongAdapter extends RecyclerView.Adapter<SongAdapter.VH> {

    /**
     * The list is stored by reference, not copied, so getItemCount and binding always read the
     * caller's current list; changes appear once the adapter is notified.
     */
    private List<SongInfo> songList;
    private Context context;
    private SongAdapter.Listener mListener;
    /**
     * Reused across binds and only meaningful for the holder currently being bound; it is replaced
     * at the start of every onBindViewHolder call.
     */
    private RecyclerView.LayoutParams layoutParams;

    private boolean mShowVip = false;
    private int mVipStatus = 0;
    /**
     * Position of the selected item, 0 by default. In the album or column branch of
     * onBindViewHolder, only this position gets purchase or VIP controls.
     */
    private int mIndex = 0;
    /**
     * Empty by default. When it is empty, the song's column id is empty and songMode is neither 0
     * nor 2, binding takes the single-song branch instead of the album or column branch.
     */
    private String mAlbumId = "";
    /**
     * Chooses the item layout in onCreateViewHolder: 0 inflates play_song_item and 1 inflates
     * play_song_item_new.
     */
    private int mType;
    private SongWordsListener songWordsListener;

    public SongAdapter(Context context, List<SongInfo> songList, int type) {
        this.context = context;
        this.songList = songList;
        mType = type;
    }

    public void setVipInfo(boolean show, int vipStatus) {
        mShowVip = show;
        mVipStatus = vipStatus;
    }

    public void setAlbumId(String albumId) {
        mAlbumId = albumId;
    }

    /**
     * Only records the index and does not notify the adapter, so the new selection shows only
     * after the caller triggers a rebind.
     */
    public void update(int index) {
        mIndex = index;
    }

    public void setListener(SongAdapter.Listener listener) {
        mListener = listener;
    }

    public void setSongWordsListener(SongWordsListener songWordsListener) {
        this.songWordsListener = songWordsListener;
    }

    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = null;
        if (mType == 0) {
            v = View.inflate(context, R.layout.play_song_item, null);
        } else if (mType == 1) {
            v = View.inflate(context, R.layout.play_song_item_new, null);
        }
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VH vh, int i) {
        // The first item gets a start margin of half the leftover screen width, so it can sit
        // centred. For example, a screen of 1080 px and viewWidth 600 give (1080 - 600) / 2 = 240.
        // The last item gets the same as an end margin. Middle items are reset to zero because
        // recycled holders keep the margins they last had. With a single item, i == 0 wins, so
        // only the start margin is set.
        layoutParams = (RecyclerView.LayoutParams) vh.itemView.getLayoutParams();
        if (i == 0) {
            layoutParams.setMarginStart((int) (YPic.screenWidthPx - YRvScrollListener.viewWidth) / 2);
            layoutParams.setMarginEnd(0);
        } else if (i == songList.size() - 1) {
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd((int) (YPic.screenWidthPx - YRvScrollListener.viewWidth) / 2);
        } else {
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd(0);
        }
        // Setting the params again makes the view request a new layout with the changed margins.
        vh.itemView.setLayoutParams(layoutParams);

        SongInfo songInfo = songList.get(i);
        // Loads the cover at 220 by 220 with default_play shown until the image arrives.
        YPic.with(context).into(vh.iv).resize(220,220)
                .scaleType(YPic.Scale.FIT)
                .placeHolder(R.drawable.default_play)
                .load(songInfo.getLogoUrl());

        // Holders are recycled, so every hint control is hidden first and each branch below turns
        // on only the controls it needs.
        vh.tvAlbumBuy.setVisibility(View.GONE);
        vh.tvSongBuy.setVisibility(View.GONE);
        vh.tvBuy.setVisibility(View.GONE);
        vh.tvVip.setVisibility(View.GONE);
        vh.tvVipText.setVisibility(View.GONE);

        // Membership is read from UserInfo on every bind rather than taken from the adapter's own
        // fields.
        boolean isVip = UserInfo.getBase().getIsVip() == 1;

        int albumMode = songInfo.getAlbumModel();
        int songMode = songInfo.getSongModel();
        int songExpired = songInfo.getIsExpired_song();
        // The negated condition sends a song to the else branch only when all four parts hold. For
        // example, an empty album id, an empty column id and songMode 1 go to the single-song
        // branch, while the same values with songMode 2 stay here.
        if (!(StringUtils.isEmpty(mAlbumId) && StringUtils.isEmpty(songInfo.getColumnId()) && songMode != 0 && songMode != 2)) {
            // only the currently selected item shows the purchase / vip hints
            if (mIndex == i) {
                YLog.i("columnId=" + songInfo.getColumnId() + "   albumModel:" + albumMode + "  songModel:" + songMode + "   vipModel:" + songInfo.getVipModel() + "   isVip:" + isVip + "   songExpired=" + songExpired + "   albumExpired=" + songInfo.getIsExpired());
                // An expired album hides the whole llVip group. Since every control was hidden
                // above, nothing is shown for this item.
                if (songInfo.getIsExpired() == 1) {
                    vh.llVip.setVisibility(View.GONE);
                    YLog.i("songMode=llVip Gone");
                } else {
                    // The hint text is shown unless the song itself is expired. The type-specific
                    // branches below may add buttons or hide llVip again.
                    if (songInfo.getIsExpired_song() != 1) {
                        vh.tvVipText.setVisibility(View.VISIBLE);
                        vh.tvVipText.setText(showTips(songInfo));
                    }
                        vh.llVip.setVisibility(View.VISIBLE);
                        YLog.i("songMode=llVip Visible");
                        // The code from PlayerUtil combines vipModel, album model and song model.
                        // Only the codes tested below change anything, so any other code leaves
                        // llVip showing the hint text (when the song is not expired) and no
                        // buttons.
                        String type = PlayerUtil.getSongType(songInfo.getVipModel(), albumMode, songMode);
                        //专辑是收费
                        if (1 == songInfo.getVipModel()) {
                            // A1: an expired song, or a song available for audition, offers the
                            // album purchase. Otherwise tvBuy is offered and the hint is set
                            // again.
                            if ("A1".equals(type)) {
                                if (songExpired == 1) {
                                    vh.tvAlbumBuy.setVisibility(View.VISIBLE);
                                } else {
                                    if (songInfo.getIsAudition() == 1) {
                                        vh.tvAlbumBuy.setVisibility(View.VISIBLE);
                                    } else {
                                        vh.tvBuy.setVisibility(View.VISIBLE);
                                    }
                                    vh.tvVipText.setVisibility(View.VISIBLE);
                                    vh.tvVipText.setText(showTips(songInfo));
                                }
                            } else if ("A2".equals(type)) {
                                vh.tvAlbumBuy.setVisibility(View.VISIBLE);
                            } else if ("A3".equals(type)) {
                                // A3: an expired song hides the whole group. Otherwise the
                                // single-song purchase is offered unless audition is allowed, and
                                // the hint stays visible.
                                if (songExpired == 1) {
                                    vh.llVip.setVisibility(View.GONE);
                                } else {
                                    if (songInfo.getIsAudition() != 1) {
                                        vh.tvSongBuy.setVisibility(View.VISIBLE);
                                    }
                                    vh.tvVipText.setVisibility(View.VISIBLE);
                                    vh.tvVipText.setText(showTips(songInfo));
                                }
                            }
                        } else if (3 == songInfo.getVipModel()) {//专辑是会员
                            // For vipModel 3, a VIP user gets the whole group hidden whatever the
                            // type code is.
                            if (isVip) {
                                vh.llVip.setVisibility(View.GONE);
                                YLog.i("songMode=会员-免费");
                            } else if ("B1".equals(type)) {
                                if (songExpired == 1) {
                                    vh.tvAlbumBuy.setVisibility(View.VISIBLE);
                                } else {
                                    vh.tvBuy.setVisibility(View.VISIBLE);
                                }

                                vh.tvVip.setVisibility(View.VISIBLE);
                                vh.tvVip.setText("会员畅听");
                            } else if ("B2".equals(type)) {
                                vh.tvAlbumBuy.setVisibility(View.VISIBLE);
                                vh.tvVip.setVisibility(View.VISIBLE);
                                vh.tvVip.setText("会员畅听");
                            } else if ("B3".equals(type)) {
                                if (songExpired == 1) {
                                    vh.llVip.setVisibility(View.GONE);
                                } else {
                                    vh.tvSongBuy.setVisibility(View.VISIBLE);
                                    vh.tvVip.setVisibility(View.VISIBLE);
                                    vh.tvVip.setText("会员畅听");
                                }
                            } else if ("B4".equals(type)) {
                                vh.tvVip.setVisibility(View.VISIBLE);
                                vh.tvVip.setText("会员畅听");
                            }
                        } else if (2 == songInfo.getVipModel()) {
                            // Each C code first chooses a purchase control, then shows tvVip only
                            // to non-VIP users. C1, C2 and C4 use one label, and C3, C6, C7, C8
                            // and C9 use another.
                            if ("C1".equals(type)) {
                                if (songExpired == 1 || songInfo.getIsAudition() == 1) {
                                    vh.tvAlbumBuy.setVisibility(View.VISIBLE);
                                } else {
                                    vh.tvBuy.setVisibility(View.VISIBLE);
                                }

                                if (isVip) {
                                    vh.tvVip.setVisibility(View.GONE);
                                    YLog.i("songMode=C1 会员");
                                } else {
                                    vh.tvVip.setVisibility(View.VISIBLE);
                                    vh.tvVip.setText("会员特惠");
                                    YLog.i("songMode=C1 非会员");
                                }
                            } else if ("C2".equals(type)) {
                                vh.tvAlbumBuy.setVisibility(View.VISIBLE);
                                if (isVip) {
                                    vh.tvVip.setVisibility(View.GONE);
                                    YLog.i("songMode=C2 会员");
                                } else {
                                    vh.tvVip.setVisibility(View.VISIBLE);
                                    vh.tvVip.setText("会员特惠");
                                    YLog.i("songMode=C2 非会员");
                                }
                            } else if ("C3".equals(type)) {
                                if (songExpired == 1 || songInfo.getIsAudition() == 1) {
                                    vh.tvAlbumBuy.setVisibility(View.VISIBLE);
                                } else {
                                    vh.tvBuy.setVisibility(View.VISIBLE);
                                }

                                if (isVip) {
                                    vh.tvVip.setVisibility(View.GONE);
                                    YLog.i("songMode=C3 会员");
                                } else {
                                    vh.tvVip.setVisibility(View.VISIBLE);
                                    vh.tvVip.setText("开通会员");
                                    YLog.i("songMode=C3 非会员");
                                }
                            } else if ("C4".equals(type)) {
                                if (songExpired == 1) {
                                    vh.llVip.setVisibility(View.GONE);
                                } else {
                                    if (songInfo.getIsAudition() == 1) {
                                        // No new text is set here. This path runs only when the
                                        // song is not expired, so the text set from showTips near
                                        // the top of this branch still applies.
                                        vh.tvVipText.setVisibility(View.VISIBLE);
                                        showTips(songInfo);
                                    } else {
                                        vh.tvSongBuy.setVisibility(View.VISIBLE);
                                    }
                                }

                                if (isVip) {
                                    vh.tvVip.setVisibility(View.GONE);
                                    YLog.i("songMode=C4 会员");
                                } else {
                                    vh.tvVip.setVisibility(View.VISIBLE);
                                    vh.tvVip.setText("会员特惠");
                                    YLog.i("songMode=C4 非会员");
                                }
                            } else if ("C6".equals(type)) {
                                if (songExpired == 1) {
                                    vh.llVip.setVisibility(View.GONE);
                                } else {
                                    if (songInfo.getIsAudition() == 1) {
                                        vh.tvVipText.setVisibility(View.VISIBLE);
                                        showTips(songInfo);
                                    } else {
                                        vh.tvSongBuy.setVisibility(View.VISIBLE);
                                    }
                                }

                                if (isVip) {
                                    vh.tvVip.setVisibility(View.GONE);
                                    YLog.i("songMode=C6 会员");
                                } else {
                                    vh.tvVip.setVisibility(View.VISIBLE);
                                    vh.tvVip.setText("开通会员");
                                    YLog.i("songMode=C6 非会员");
                                }
                            } else if ("C7".equals(type)) {
                                if (songExpired == 1 || songInfo.getIsAudition() == 1) {
                                    vh.tvAlbumBuy.setVisibility(View.VISIBLE);
                                } else {
                                    vh.tvBuy.setVisibility(View.VISIBLE);
                                }

                                if (isVip) {
                                    vh.tvVip.setVisibility(View.GONE);
                                    YLog.i("songMode=C7 会员");
                                } else {
                                    vh.tvVip.setVisibility(View.VISIBLE);
                                    vh.tvVip.setText("开通会员");
                                    YLog.i("songMode=C7 非会员");
                                }
                            } else if ("C8".equals(type)) {
                                vh.tvAlbumBuy.setVisibility(View.VISIBLE);
                                if (isVip) {
                                    vh.tvVip.setVisibility(View.GONE);
                                    YLog.i("songMode=C8 会员");
                                } else {
                                    vh.tvVip.setVisibility(View.VISIBLE);
                                    vh.tvVip.setText("开通会员");
                                    YLog.i("songMode=C8 非会员");
                                }
                            } else if ("C9".equals(type)) {
                                if (songExpired == 1) {
                                    vh.tvAlbumBuy.setVisibility(View.VISIBLE);
                                } else {
                                    if (songInfo.getIsAudition() == 1) {
                                        vh.tvAlbumBuy.setVisibility(View.VISIBLE);
                                    } else {
                                        vh.tvBuy.setVisibility(View.VISIBLE);
                                    }
                                }

                                if (isVip) {
                                    vh.tvVip.setVisibility(View.GONE);
                                    YLog.i("songMode=C9 会员");
                                } else {
                                    vh.tvVip.setVisibility(View.VISIBLE);
                                    vh.tvVip.setText("开通会员");
                                    YLog.i("songMode=C9 非会员");
                                }
                            }
                        }
                }
            }
        } else {
            // Unlike the branch above, this one does not compare mIndex with i, so every item
            // bound here shows its own controls and hint.
            if (songExpired == 1) {
                vh.llVip.setVisibility(View.GONE);
            } else {
                vh.llVip.setVisibility(View.VISIBLE);
                vh.tvVipText.setVisibility(View.VISIBLE);
                vh.tvVipText.setText(showTips(songInfo));
                // vipModel 1 offers the single-song purchase. vipModel 3 hides the group for VIP
                // users, and otherwise shows tvVip plus the song purchase when songMode is 1.
                if (1 == songInfo.getVipModel()) {
                    vh.tvSongBuy.setVisibility(View.VISIBLE);
                } else if (3 == songInfo.getVipModel()) {
                    if (isVip) {
                        vh.llVip.setVisibility(View.GONE);
                    } else {
                        vh.tvVip.setVisibility(View.VISIBLE);
                        if (songMode == 1) {
                            vh.tvSongBuy.setVisibility(View.VISIBLE);
                        }
                        vh.tvVip.setText("会员畅听");
                    }
                } else if (2 == songInfo.getVipModel()) {
                    // For vipModel 2, tvVip is made visible only for non-VIP users. songMode 1
                    // sets a label and offers the song purchase, while songMode 3 sets a different
                    // label and offers the purchase only to VIP users.
                    if (!isVip) {
                        vh.tvVip.setVisibility(View.VISIBLE);
                    }

                    if (songMode == 1) {
                        vh.tvVip.setText("会员特惠");
                        vh.tvSongBuy.setVisibility(View.VISIBLE);
                    } else if (songMode == 3) {
                        vh.tvVip.setText("开通会员");
                        if (isVip) {
                            vh.tvSongBuy.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            YLog.i("songMode=    columnId=" + mAlbumId + "   albumModel:" + albumMode + "  songModel:" + songMode + "   vipModel:" + songInfo.getVipModel() + "   isVip:" + isVip + "   songExpired=" + songExpired + "   albumExpired=" + songInfo.getIsExpired());
        }

        // Click handlers are attached again on every bind and hold no position. tvSongBuy and
        // tvBuy both call onSongClick, and tvAlbumBuy calls onBuyClick.
        vh.tvSongBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onSongClick();
                }
            }
        });
        vh.tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onSongClick();
                }
            }
        });
        vh.tvAlbumBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onBuyClick();
                }
            }
        });
        // VIP status is checked again at tap time, so the same button calls onBuyClick for a VIP
        // user and onVipClick otherwise.
        vh.tvVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    if (UserInfo.getBase().getIsVip() == 1) {
                        mListener.onBuyClick();
                    } else {
                        mListener.onVipClick();
                    }
                }
            }
        });
        // Cover taps go to the separate SongWordsListener, which is skipped when unset.
        vh.iv.setOnClickListener(view -> {
            if (songWordsListener != null) {
                songWordsListener.onCoverClick();
            }
        });
    }

    /**
     * Returns an empty string for songMode 0 or for any vipModel other than 1, 3 or 2. Otherwise
     * it picks one of three texts for the vipModel: listenType 1 is checked first, then audition,
     * then a default. For example, vipModel 3 with listenType 0 and audition 1 gives that group's
     * second text.
     */
    private String showTips(SongInfo info) {
        if (info.getSongModel() == 0) return "";
        String bugHint = "";
        if (1 == info.getVipModel()) {
            if (info.getListenType() == 1) {
                bugHint = "免费试听120s，付费购买收听更多精彩";
            } else if (info.getIsAudition() == 1) {
                bugHint = "免费试听整首单曲，付费购买收听更多精彩";
            } else {
                bugHint = "付费购买收听更多精彩";
            }
        } else if (3 == info.getVipModel()) {
            if (info.getListenType() == 1) {
                bugHint = "免费试听120s，开通会员后，收听更多精彩";
            } else if (info.getIsAudition() == 1) {
                bugHint = "免费试听整首，开通会员后，收听更多精彩";
            } else {
                bugHint = "开通会员后，收听更多精彩";
            }
        } else if (2 == info.getVipModel()) {
            if (info.getListenType() == 1) {
                bugHint = "免费试听120s，开通会员后即可购买";
            } else if (info.getIsAudition() == 1) {
                bugHint = "免费试听整首，开通会员后即可购买";
            } else {
                bugHint = "开通会员并购买后，收听更多精彩";
            }
        }

        return bugHint;
    }

    @Override
    public int getItemCount() {
        return songList.size();
    }

    /**
     * Caches the item's child views. Its constructor also installs the square
     * RecyclerView.LayoutParams that onBindViewHolder casts and edits.
     */
    public class VH extends RecyclerView.ViewHolder {

        ImageView iv;
        LinearLayout llVip;
        TextView tvVip;
        TextView tvVipBuy;
        TextView tvVipText;
        TextView tvAlbumBuy;
        TextView tvSongBuy;
        TextView tvBuy;

        public VH(View itemView) {
            super(itemView);
            itemView.setLayoutParams(new RecyclerView.LayoutParams((int) YRvScrollListener.viewWidth, (int) YRvScrollListener.viewWidth));
            iv = itemView.findViewById(R.id.play_song_item_image);
            llVip = itemView.findViewById(R.id.llVip);
            tvVip = itemView.findViewById(R.id.tvVip);
            tvVipText = itemView.findViewById(R.id.tvVipText);
            tvAlbumBuy = itemView.findViewById(R.id.tvAlbumBuy);
            tvSongBuy = itemView.findViewById(R.id.tvSongBuy);
            tvBuy = itemView.findViewById(R.id.tvBuy);
        }
    }

    /**
     * onSongClick comes from tvSongBuy and tvBuy, onBuyClick from tvAlbumBuy and from tvVip for
     * VIP users, and onVipClick from tvVip for other users. No call is made while no listener is
     * set.
     */
    interface Listener {
        void onVipClick();

        void onSongClick();

        void onBuyClick();
    }

    interface SongWordsListener {
        void onCoverClick();
    }
}
