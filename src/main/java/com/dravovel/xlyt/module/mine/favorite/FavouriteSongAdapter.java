/*
 * Binds favourited songs to list rows and gives each row one of two tap behaviours. In edit mode a
 * tap toggles that song's checked flag and broadcasts a SONG_CHECK_CLICK FavouriteEvent summing up
 * the selection; otherwise the tap opens the song by its id. The editing flag is set from outside
 * through setEditing and read on every bind and every click, so rows already drawn show new
 * check-box visibility only after the list is redrawn.
 */
package com.dravovel.xlyt.module.mine.favorite;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YBaseAdapter;
import com.dravovel.xlyt.Api.favourite.FavouriteSongListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.util.JumpUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FavouriteSongAdapter extends YBaseAdapter<FavouriteSongListBean.SongBean> {
    /**
     * Controls both whether the check box is visible and what a row tap does.
     */
    private boolean isEditing; //编辑状态

    public void setEditing(boolean editing) {
        this.isEditing = editing;
    }

    public FavouriteSongAdapter(Context context, List<FavouriteSongListBean.SongBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // View-holder reuse: a recycled row already carries its ViewHolder in its tag, so the
        // lookups by id happen only once per inflated row.
        if (view == null) {
            view = View.inflate(context, R.layout.item_sub_album, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        FavouriteSongListBean.SongBean song = dataList.get(position);
        holder.name.setText(song.getSongName());
        // A null or empty album name shows the 暂无 placeholder text instead.
        if (!TextUtils.isEmpty(song.getAlbumName())) {
            holder.des.setText("所属专辑: " + dataList.get(position).getAlbumName());
        } else {
            holder.des.setText("所属专辑: 暂无");
        }
        YPic.with(context)
                .into(holder.headphone)
                .resize(61, 61)
                .placeHolder(R.drawable.default_play)
                .load(song.getLogo());
        // Visibility and the check image are set on every bind, because recycled rows would
        // otherwise keep the state left by the previous song.
        if (isEditing) {
            holder.checkImg.setVisibility(View.VISIBLE);
        } else {
            holder.checkImg.setVisibility(View.GONE);
        }

        if (dataList.get(position).isChecked()) {
            holder.checkImg.setImageResource(R.drawable.check_select);
        } else {
            holder.checkImg.setImageResource(R.drawable.check_not_select);
        }

        // A new listener is set on every bind, so the captured position matches the song the row
        // shows now after recycling.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEditing) {
                    //批量操作
                    dataList.get(position).setChecked(!dataList.get(position).isChecked());
                    notifyDataSetChanged();
                    // One pass over the whole list after the toggle: isCheckAll stays true only if
                    // no song is unchecked, and isCheckOne turns true if any song is checked. With
                    // three songs of which two are checked, the event carries all=false and
                    // one=true.
                    boolean isCheckAll = true;
                    boolean isCheckOne = false;
                    for (int i = 0; i < dataList.size(); i++) {
                        if (!dataList.get(i).isChecked()) {
                            isCheckAll = false;
                        } else {
                            isCheckOne = true;
                        }
                    }
                    FavouriteEvent event = new FavouriteEvent();
                    event.setCheckAllSongs(isCheckAll);
                    event.setCheckOneSong(isCheckOne);
                    event.setTag(FavouriteTag.SONG_CHECK_CLICK);
                    EventBus.getDefault().post(event);
                } else {
                    //跳转
                    FavouriteSongListBean.SongBean songBean = dataList.get(position);
                    JumpUtil.jumpSong(context, songBean.getSongId());
                }
            }
        });
        return view;
    }

    private static class ViewHolder {
        private ImageView checkImg;
        private TextView name;
        private TextView des;
        private ImageView headphone;

        public ViewHolder(View view) {
            checkImg = (ImageView) view.findViewById(R.id.img_check);
            name = (TextView) view.findViewById(R.id.tv_album_name);
            des = (TextView) view.findViewById(R.id.tv_album_des);
            headphone = (ImageView) view.findViewById(R.id.img_cover);
        }
    }
}
