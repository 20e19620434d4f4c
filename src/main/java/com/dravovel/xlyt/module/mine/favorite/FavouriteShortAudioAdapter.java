/*
 * Shows favourited short-audio items with name, comment count, praise count and cover image, plus
 * a check image in edit mode. Taps in edit mode toggle the item's checked flag, redraw the list,
 * and post SHORT_AUDIO_CHECK_CLICK with whether all or any items are checked. Taps outside edit
 * mode start playing the tapped item with the whole list through MyPlayer. They then save the
 * position in Constants.shortAudioPosition and open ShortAudioActivity with the item's id and
 * position. As in the news adapter, setEditing needs a later notifyDataSetChanged before rows
 * change on screen.
 */
package com.dravovel.xlyt.module.mine.favorite;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YBaseAdapter;
import com.dravovel.xlyt.Api.shortAudio.ShortAudioBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.shortAudio.ShortAudioActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FavouriteShortAudioAdapter extends YBaseAdapter<ShortAudioBean> {


    /**
     * Read at bind and tap time; the owner sets it and then redraws.
     */
    private boolean isEditing;

    public FavouriteShortAudioAdapter(Context context, List<ShortAudioBean> list) {
        super(context, list);
    }

    public void setEditing(boolean editing) {
        isEditing = editing;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The row is inflated with no parent, and its holder is stored in the tag for reuse.
            convertView = View.inflate(context, R.layout.item_sub_shortaudio, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // When the list is empty the row is returned without data or a click listener.
        if (dataList.size() > 0) {
            final ShortAudioBean shortAudioBean = dataList.get(position);
            holder.tvName.setText(shortAudioBean.getShortAudioName());

            // The counts are turned into strings first, because setText with an int would be read
            // as a string resource id.
            holder.tvComment.setText(String.valueOf(shortAudioBean.getCommentNum()));
            holder.tvFavour.setText(String.valueOf(shortAudioBean.getPraiseNum()));
            // The cover is resized to 61 by 61, with default_play as placeholder.
            YPic.with(context)
                    .into(holder.imgCover)
                    .resize(61, 61)
                    .placeHolder(R.drawable.default_play)
                    .load(shortAudioBean.getShortAudioLogo());


            if (isEditing) {
                holder.imgCheck.setVisibility(View.VISIBLE);
            } else {
                holder.imgCheck.setVisibility(View.GONE);
            }

            // Both states are set on every bind so recycled rows never keep a stale check image.
            if (dataList.get(position).isChecked()) {
                holder.imgCheck.setImageResource(R.drawable.check_select);
            } else {
                holder.imgCheck.setImageResource(R.drawable.check_not_select);
            }
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isEditing) {
                        dataList.get(position).setChecked(!dataList.get(position).isChecked());
                        notifyDataSetChanged();

                        // For example, with two items both checked the scan leaves checkAll true
                        // and checkOne true. After one is unchecked, checkAll becomes false and
                        // checkOne stays true.
                        boolean checkAll = true;
                        boolean checkOne = false;
                        for (int i = 0; i < dataList.size(); i++) {
                            if (!dataList.get(i).isChecked()) {
                                checkAll = false;
                            } else {
                                checkOne = true;
                            }
                        }
                        FavouriteEvent favouriteEvent=new FavouriteEvent();
                        favouriteEvent.setCheckAllShortAudio(checkAll);
                        favouriteEvent.setCheckOneShortAudio(checkOne);
                        favouriteEvent.setTag(FavouriteTag.SHORT_AUDIO_CHECK_CLICK);
                        EventBus.getDefault().post(favouriteEvent);
                    }else{
                        ShortAudioBean bean = dataList.get(position);
                        // Playback starts before the activity opens, passing the full list and the
                        // value 2 so the player has the neighbouring items.
                        MyPlayer.getInstance().playShortAudio(bean, dataList, 2);
                        Intent intent = new Intent(context, ShortAudioActivity.class);
                        intent.putExtra("id", bean.getId());
                        intent.putExtra("position", position);
                        // The position is sent both as an intent extra and through the static
                        // Constants field.
                        Constants.shortAudioPosition = position;
                        context.startActivity(intent);
                    }




                }
            });


        }


        return convertView;
    }

    /**
     * Looks up the row's views once when the row is created. The static class holds no reference
     * to the adapter.
     */
    private static class ViewHolder {
        private ImageView imgCover;
        private TextView tvName;
        private TextView tvComment;
        private TextView tvFavour;
        private ImageView imgCheck;

        public ViewHolder(View view) {
            imgCover = view.findViewById(R.id.img_cover);
            tvName = view.findViewById(R.id.tv_album_name);
            imgCheck = view.findViewById(R.id.img_check);

            tvFavour=view.findViewById(R.id.tv_favour);
            tvComment=view.findViewById(R.id.tv_comment);

        }
    }

}
