/*
 * Binds a section's SectionDetails items into grid cells that show a name, a description and a
 * cover loaded through YPic with a default placeholder. Items whose type is "5" get a visible play
 * button. A tap on it logs the action through UploadUserAction and then reports the cell position
 * through the Play callback. For other items the button is hidden. The owner must set that
 * callback with setPlay before a play button can be tapped.
 */
package com.dravovel.xlyt.module.dj;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YImageView;
import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.useraction.UploadUserAction;
import com.dravovel.xlyt.module.dj.bean.SectionDetails;

import java.util.List;

public class DjDetailsGridViewAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater layoutInflater;
    private List<SectionDetails> albumList;
    private Play play;

    public DjDetailsGridViewAdapter(Context con, List<SectionDetails> list) {
        this.layoutInflater = LayoutInflater.from(con);
        this.mContext = con;
        this.albumList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero cells, so an adapter built with null shows an empty grid.
        return albumList == null ? 0 : albumList.size();
    }

    @Override
    public Object getItem(int stringsIndex) {
        return albumList.get(stringsIndex);
    }

    @Override
    public long getItemId(int keyIndex) {
        return keyIndex;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A new cell caches its views in a holder stored as its tag; a recycled cell reuses them.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.choiceness_type_gridview_item, null);
            holder.image = (YImageView) convertView.findViewById(R.id.choiceness_gridview_img);
            holder.durationTxt = (TextView) convertView.findViewById(R.id.txt_duration);
            holder.names = (TextView) convertView.findViewById(R.id.tv_name);
            holder.des = (TextView) convertView.findViewById(R.id.tv_des);
            holder.playImg = (ImageView) convertView.findViewById(R.id.choiceness_gridview_play);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.names.setText(albumList.get(position).getName());
        holder.des.setText(albumList.get(position).getDescriptions());
        // A new load is requested on every bind, aimed at the cached image view, so a recycled
        // cell gets the current item's cover.
        YPic.with(mContext)
                .into(holder.image)
                .placeHolder(R.drawable.default_play)
                .load(albumList.get(position).getCover());


        // type为5时显示播放按钮
        if (albumList.get(position).getType().equals("5")) {
            // The listener is replaced on every bind so it captures this cell's position. Cells of
            // any other type hide the button, so a recycled cell never shows a button left from
            // its previous item.
            holder.playImg.setVisibility(View.VISIBLE);

            holder.playImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 添加用户行为日志
                    UploadUserAction.UploadAction("0", albumList.get(position).getResourceId(), albumList.get(position).getProviderCode(), "3", "ChoicenessGridViewAdapter_1", "5");
                    // The logging call runs first, then the owner's callback receives the cell
                    // index.
                    play.Player(position);
                }
            });
        } else {
            holder.playImg.setVisibility(View.GONE);
        }
        return convertView;
    }

    private class ViewHolder {
        //媒资图片
        private YImageView image;
        //时长
        private TextView durationTxt;
        //播放图片
        private ImageView playImg;
        //媒资名称
        private TextView names;
        //媒资描述
        private TextView des;
    }


    public Play getPlay() {
        return play;
    }

    public void setPlay(Play play) {
        this.play = play;
    }

    public interface Play {
        /**
         * position is the cell's index in the list given to the constructor.
         */
        void Player(int position);
    }
}
