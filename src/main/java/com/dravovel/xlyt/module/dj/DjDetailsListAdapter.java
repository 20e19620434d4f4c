/*
 * Binds a section's SectionDetails items into list rows. Each row shows a cover, a name, a
 * description, the value of getLookNumber and the first ten characters of the creation time. Items
 * of type "5" also show the play icon, the collect icon and the collect count. Tapping their play
 * icon reports the row position through the Play callback, which the owner sets with setPlay.
 * Types "0" through "4" hide those three views.
 */
package com.dravovel.xlyt.module.dj;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.dj.bean.SectionDetails;

import java.util.List;

public class DjDetailsListAdapter extends BaseAdapter {
    private Context context;
    private List<SectionDetails> sectionDetails;
    private LayoutInflater layoutInflater;
    private Play play;

    public DjDetailsListAdapter(Context context, List<SectionDetails> sectionDetails) {
        this.context = context;
        this.sectionDetails = sectionDetails;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // size is called directly, so the list passed to the constructor must not be null.
        return sectionDetails.size();
    }

    @Override
    public Object getItem(int position) {
        return sectionDetails.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolderl viewHolder = null;
        // A new row caches every view it finds in a holder stored as its tag; a recycled row reads
        // them back with getTag.
        if (convertView == null) {
            viewHolder = new ViewHolderl();
            convertView = layoutInflater.inflate(R.layout.dj_details_list_adapter, null);
            viewHolder.choiceness_main = convertView.findViewById(R.id.choiceness_main);
            viewHolder.headphone = convertView.findViewById(R.id.headphone);//图片
            viewHolder.headphones = convertView.findViewById(R.id.headphones);//播放图标
            viewHolder.name = convertView.findViewById(R.id.name);//名称
            viewHolder.descriptions = convertView.findViewById(R.id.descriptions);//描述
            viewHolder.compere = convertView.findViewById(R.id.compere);
            viewHolder.heads = convertView.findViewById(R.id.heads);
            viewHolder.click_intent = convertView.findViewById(R.id.click_intent);
            viewHolder.microphone = convertView.findViewById(R.id.microphone);//麦克
            viewHolder.collect = convertView.findViewById(R.id.collect);//收藏
            viewHolder.collect_number = convertView.findViewById(R.id.collect_number);//收藏图片下面数字
            viewHolder.time = convertView.findViewById(R.id.time);//日期
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolderl) convertView.getTag();
        }

        //封面图片
        viewHolder.headphone.setImageResource(R.drawable.default_play);
        // The default image is set just before this call, which replaces a recycled row's old
        // cover before the new one loads. The load asks YPic for an 85 by 85 resize into the same
        // view.
        YPic.with(context)
                .into(viewHolder.headphone)
                .placeHolder(R.drawable.default_play)
                .resize(85, 85)
                .load(sectionDetails.get(position).getCover());
        //名称
        viewHolder.name.setText(sectionDetails.get(position).getName());
        //描述
        viewHolder.descriptions.setText(sectionDetails.get(position).getDescriptions());
        //浏览数
        viewHolder.compere.setText(sectionDetails.get(position).getLookNumber());
        //日期
        if (sectionDetails.get(position).getCreateTime() != null
                && sectionDetails.get(position).getCreateTime().length() > 10) {
            // Keeps the first 10 characters, for example "yyyy-MM-dd HH:mm:ss" becomes
            // "yyyy-MM-dd". A null value or one of 10 characters or fewer clears the view's text.
            viewHolder.time.setText(sectionDetails.get(position).getCreateTime().substring(0, 10));
        } else {
            viewHolder.time.setText("");
        }

        // getType is compared with equals, so it must be non-null for every item. Types "0" to "4"
        // all hide the play icon, the collect icon and the count. A type other than "0" to "5"
        // changes none of them, so a recycled row keeps whatever visibility its previous item
        // left.
        if (sectionDetails.get(position).getType().equals("0")) {

            viewHolder.headphones.setVisibility(View.GONE);
            viewHolder.collect.setVisibility(View.GONE);
            viewHolder.collect_number.setVisibility(View.GONE);

        } else if (sectionDetails.get(position).getType().equals("1")) {

            viewHolder.headphones.setVisibility(View.GONE);
            viewHolder.collect.setVisibility(View.GONE);
            viewHolder.collect_number.setVisibility(View.GONE);


        } else if (sectionDetails.get(position).getType().equals("2")) {

            viewHolder.headphones.setVisibility(View.GONE);
            viewHolder.collect.setVisibility(View.GONE);
            viewHolder.collect_number.setVisibility(View.GONE);

        } else if (sectionDetails.get(position).getType().equals("3")) {

            viewHolder.headphones.setVisibility(View.GONE);
            viewHolder.collect.setVisibility(View.GONE);
            viewHolder.collect_number.setVisibility(View.GONE);

        } else if (sectionDetails.get(position).getType().equals("4")) {

            viewHolder.headphones.setVisibility(View.GONE);
            viewHolder.collect.setVisibility(View.GONE);
            viewHolder.collect_number.setVisibility(View.GONE);

        } else if (sectionDetails.get(position).getType().equals("5")) {

            // Only type "5" shows and fills the collect count and wires the play icon.
            viewHolder.headphones.setVisibility(View.VISIBLE);
            viewHolder.collect.setVisibility(View.VISIBLE);
            viewHolder.collect_number.setVisibility(View.VISIBLE);
            viewHolder.collect_number.setText(sectionDetails.get(position).getCollectNumber());


            // The listener is replaced on every bind so it captures this row's position. play must
            // be set with setPlay before the icon is tapped.
            viewHolder.headphones.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    play.Player(position);
                }
            });
        }
        return convertView;
    }

    /**
     * Holds every view found in the row layout. getView reads only some of them; the rest are
     * looked up and kept.
     */
    public class ViewHolderl {
        private LinearLayout choiceness_main;
        public ImageView headphone;//图片
        public ImageView headphones;//播放图标
        public TextView name;//名称
        public TextView descriptions;//描述
        public TextView compere;
        public RelativeLayout heads;
        public RelativeLayout click_intent;
        public ImageView microphone;//麦克
        public ImageView collect;//收藏
        public TextView collect_number;//收藏图片下面数字
        public TextView time;//日期

    }

    //点击回调
    public interface Play {
        /**
         * position is the row's index in sectionDetails.
         */
        void Player(int position);
    }

    public Play getPlay() {
        return play;
    }

    /**
     * The callback is read only when a play icon is tapped, so setting it after binding still
     * takes effect for rows already shown.
     */
    public void setPlay(Play play) {
        this.play = play;
    }
}
