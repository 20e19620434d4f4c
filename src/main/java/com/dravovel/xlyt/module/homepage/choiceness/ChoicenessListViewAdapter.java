/*
 * Feeds a ListView with recommended album rows, inflating choiceness_type_listview_item once per
 * recycled row and keeping its child views in a ViewHolder stored as the row's tag. getView has
 * two ways to fill a row. When a Feed is supplied, the last position shows the feed's first
 * promoter (image, title and description) and reports an impression. Every other row shows the
 * album's logo, name, description and hosts, with icon visibility and the headphone click handler
 * chosen from the item's type code and the adapter's mType. Play taps go to the IZhuanJiPalys
 * callback given through setZhuanJiPlays.
 */
package com.dravovel.xlyt.module.homepage.choiceness;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvitor.sdk.pic.YImageView;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.useraction.UploadUserAction;
import com.taobao.newxp.Promoter;
import com.taobao.newxp.view.feed.Feed;

import java.util.List;

public class ChoicenessListViewAdapter extends BaseAdapter {
    private Context con;
    private LayoutInflater layoutInflater;
    private List<RecommendBean.ConBean.DetailListBean> albumList;
    /**
     * Adapter-wide type code checked in getView: "6" adds two upload reports to the play tap, and
     * "12" shows the start time in place of the description.
     */
    private String mType;
    private IZhuanJiPalys zhuanJiPlay;
    /**
     * Passed as the first argument of the second upload report in the mType "6" click handler.
     */
    private String id;
    /**
     * Optional. When non-null, the last list position renders the feed's promoter instead of its
     * album. The four-argument constructor leaves it null.
     */
    private Feed feed;

    /**
     * Builds an adapter without a promoter feed, so every position renders as an album row.
     */
    public ChoicenessListViewAdapter(Context con, List<RecommendBean.ConBean.DetailListBean> list, String type, String id) {
        this(con, list, type, null, id);
    }

    public ChoicenessListViewAdapter(Context con, List<RecommendBean.ConBean.DetailListBean> list, String type, Feed feed, String id) {
        this.layoutInflater = LayoutInflater.from(con);
        this.albumList = list;
        this.mType = type;
        this.feed = feed;
        this.con = con;
        this.id = id;
    }

    /**
     * Only swaps the backing list; the caller must still call notifyDataSetChanged for the
     * ListView to redraw.
     */
    public void setList(List<RecommendBean.ConBean.DetailListBean> list) {
        this.albumList = list;
    }

    @Override
    public int getCount() {
        // The count includes the slot the promoter takes over when a feed is set; the list must be
        // non-null.
        return albumList.size();
    }

    @Override
    public Object getItem(int position) {
        return albumList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated with a null parent, so the item root's layout params are not taken from the
            // ListView.
            convertView = layoutInflater.inflate(R.layout.choiceness_type_listview_item, null);
            viewHolder.choiceness_main = (LinearLayout) convertView.findViewById(R.id.choiceness_main);
            viewHolder.headphone = (YImageView) convertView.findViewById(R.id.headphone);
            viewHolder.headphones = (ImageView) convertView.findViewById(R.id.headphones);
            viewHolder.lines = (ImageView) convertView.findViewById(R.id.lines);
            viewHolder.name = (TextView) convertView.findViewById(R.id.name);
            viewHolder.descriptions = (TextView) convertView.findViewById(R.id.descriptions);
            viewHolder.compere = (TextView) convertView.findViewById(R.id.compere);
            viewHolder.microphone = (ImageView) convertView.findViewById(R.id.microphone);
            viewHolder.ivDuration = (ImageView) convertView.findViewById(R.id.iv_duration);
            viewHolder.tvDuration = (TextView) convertView.findViewById(R.id.tv_duration);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        // Only the final position is replaced, so with a feed the album at index size-1 is not
        // shown: with 5 albums, rows 0 to 3 are albums and row 4 is the promoter.
        if (feed != null && position == albumList.size() - 1) {
            //使用SDK提供的listView item视图的事件上报API。
            List<Promoter> promoters = feed.getPromoters();
            if (promoters != null && promoters.size() > 0) {
                viewHolder.choiceness_main.setVisibility(View.VISIBLE);
                // Reported each time this row is bound, including when it is rebound after
                // scrolling back into view.
                feed.reportImpression(con, feed.getPromoters().get(0));
                // Same 85x85 size and default_play placeholder as album rows, so both kinds of row
                // line up.
                YPic.with(con).into(viewHolder.headphone).placeHolder(R.drawable.default_play).resize(85, 85).load(promoters.get(0).img);
                // Title and description are written only when non-empty, so an empty value leaves
                // whatever text the recycled row already held.
                if (!StringUtils.isEmpty(promoters.get(0).title)) {
                    viewHolder.name.setText(promoters.get(0).title);
                }
                if (!StringUtils.isEmpty(promoters.get(0).description)) {
                    viewHolder.descriptions.setText(promoters.get(0).description);
                }
                // Hides every album-only widget. The album branch sets each of these again, so a
                // recycled promoter view is restored when reused for an album.
                viewHolder.microphone.setVisibility(View.GONE);
                viewHolder.headphones.setVisibility(View.GONE);
                viewHolder.compere.setVisibility(View.GONE);
                viewHolder.ivDuration.setVisibility(View.GONE);
                viewHolder.tvDuration.setVisibility(View.GONE);
            } else {
                // With no promoters the whole row body collapses; only the divider logic below
                // still runs.
                viewHolder.choiceness_main.setVisibility(View.GONE);
            }
        } else {
            // Set explicitly because a recycled view may come from a promoter row that collapsed
            // it.
            viewHolder.choiceness_main.setVisibility(View.VISIBLE);
            YPic.with(con).into(viewHolder.headphone).placeHolder(R.drawable.default_play).resize(85, 85).load(albumList.get(position).getLogo());

            // is_show records whether the headphone button is shown for playback; it gates the two
            // play listeners below.
            boolean is_show = false;
            // Type codes "2", "3", "-2" and "-3" make the headphone button INVISIBLE, which keeps
            // its space, and remove the microphone and hosts.
            if ("2".equals(albumList.get(position).getType()) || "3".equals(albumList.get(position).getType()) || "-2".equals(albumList.get(position).getType()) || "-3".equals(albumList.get(position).getType())) {
                viewHolder.headphones.setVisibility(View.INVISIBLE);
                is_show = false;
                viewHolder.microphone.setVisibility(View.GONE);
                viewHolder.compere.setVisibility(View.GONE);
            } else {
                // Type "-11" removes all three widgets; any other type shows them and enables
                // playback.
                if ("-11".equals(albumList.get(position).getType())) {
                    viewHolder.microphone.setVisibility(View.GONE);
                    viewHolder.headphones.setVisibility(View.GONE);
                    viewHolder.compere.setVisibility(View.GONE);
                } else {
                    viewHolder.headphones.setVisibility(View.VISIBLE);
                    viewHolder.microphone.setVisibility(View.VISIBLE);
                    viewHolder.compere.setVisibility(View.VISIBLE);
                    is_show = true;
                }

            }

            // A view holds one click listener, so where several of the following conditions hold,
            // the last one set wins; for mType "12" the duration block below always sets the final
            // handler.
            if ("4".equals(albumList.get(position).getType()) && is_show && !"5".equals(albumList.get(position).getType())) {
                viewHolder.headphones.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is final, so the listener plays the item this row was bound to;
                        // zhuanJiPlay must be set before the tap.
                        zhuanJiPlay.play(albumList.get(position));
                    }
                });
            }
            if (is_show && !"5".equals(albumList.get(position).getType())) {
                viewHolder.headphones.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        zhuanJiPlay.play(albumList.get(position));
                    }
                });
            }
            // For mType "6" the tap first sends two upload reports, one with "0" and one with the
            // adapter id, then plays, whatever the item's type.
            if ("6".equals(mType)) {
                viewHolder.headphones.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UploadUserAction.UploadAction("0", albumList.get(position).getAlbumId(), albumList.get(position).getProviderCode(), "3", "5");
                        UploadUserAction.UploadAction(id, albumList.get(position).getAlbumId(), albumList.get(position).getProviderCode(), "13", "");
                        zhuanJiPlay.play(albumList.get(position));
                    }
                });
            }
            viewHolder.name.setText(albumList.get(position).getName());
            viewHolder.descriptions.setText(albumList.get(position).getDescriptions());
            // Host names are written even when the compere view is hidden.
            viewHolder.compere.setText(albumList.get(position).getUserNames());

            // mType "12" shows the start time in the duration slot and hides the description.
            if ("12".equals(mType)) {
                viewHolder.name.setText(albumList.get(position).getName());
                viewHolder.descriptions.setVisibility(View.GONE);
                viewHolder.ivDuration.setVisibility(View.VISIBLE);
                viewHolder.tvDuration.setVisibility(View.VISIBLE);
                viewHolder.tvDuration.setText(albumList.get(position).getStartTime());
                viewHolder.headphones.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UploadUserAction.UploadAction("0", albumList.get(position).getAlbumId(), albumList.get(position).getProviderCode(), "2", "5");
                        zhuanJiPlay.play(albumList.get(position));
                    }
                });
            } else {
                viewHolder.ivDuration.setVisibility(View.GONE);
                viewHolder.tvDuration.setVisibility(View.GONE);
            }
        }

        // The divider is hidden under the last row only, so a single-item list shows no divider.
        if (position == albumList.size() - 1)
            viewHolder.lines.setVisibility(View.GONE);
        else
            viewHolder.lines.setVisibility(View.VISIBLE);
        return convertView;
    }

    /**
     * Caches the row's child views so findViewById runs only when a row is first inflated.
     */
    private class ViewHolder {
        private LinearLayout choiceness_main;
        private YImageView headphone;
        private ImageView headphones;
        private ImageView lines;
        private TextView name;
        private TextView descriptions;
        private TextView compere;
        private ImageView microphone;
        private ImageView ivDuration;
        private TextView tvDuration;
    }

    public IZhuanJiPalys getZhuanJiPlay() {
        return zhuanJiPlay;
    }


    /**
     * The callback that every play handler in getView invokes; set it before the list is shown.
     */
    public void setZhuanJiPlays(IZhuanJiPalys zhuanJiPlay) {
        this.zhuanJiPlay = zhuanJiPlay;
    }

    /**
     * Implemented by the host to start playback of the tapped album.
     */
    public interface IZhuanJiPalys {
        void play(RecommendBean.ConBean.DetailListBean bean);
    }
}
