package com.dravovel.xlyt.module.homepage.classifycontent;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the albums of one classify column: cover, name and a play button that hands the album
 * to the MPlayAlbum callback.
 */
public class ClassifyItemAdapter extends BaseAdapter {

    private Context context;
    private List<AlbumMode> list;
    private MPlayAlbum mPlayAlbum;

    public ClassifyItemAdapter(Context context, List<AlbumMode> list) {
        this.context = context;
        this.list = list == null ? new ArrayList<AlbumMode>() : list;
    }

    public void setmPlayAlbum(MPlayAlbum mPlayAlbum) {
        this.mPlayAlbum = mPlayAlbum;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.classify_gridview_item, null);
            holder.img = convertView.findViewById(R.id.classify_gridview_img);
            holder.play = convertView.findViewById(R.id.classify_gridview_play);
            holder.title = convertView.findViewById(R.id.classify_gridview_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final AlbumMode album = list.get(position);
        YPic.with(context).into(holder.img).placeHolder(R.drawable.default_play_square).load(album.getAlbumLogo());
        holder.title.setText(album.getAlbumName());
        holder.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlayAlbum != null) {
                    mPlayAlbum.play(album, v);
                }
            }
        });
        return convertView;
    }

    private static class ViewHolder {
        private ImageView img;
        private ImageView play;
        private TextView title;
    }

    public interface MPlayAlbum {
        void play(AlbumMode album, View view);
    }
}
