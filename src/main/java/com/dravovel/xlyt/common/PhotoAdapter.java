/*
 * Image-grid adapter that shows the images in imageList followed by one add tile, with at most
 * maxNum cells. An AlbumFile item is decoded from its local path through BitmapUtil. An
 * ImgListBean item is loaded from its URL through YPic. Any other type leaves the image unset.
 * Each image cell's delete button removes its item from the caller's list and redraws the grid.
 */
package com.dravovel.xlyt.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.model.ImgListBean;
import com.dravovel.xlyt.util.BitmapUtil;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends BaseAdapter {

    private Context context;

    private int maxNum;

    private List<Object> imageList = new ArrayList<>();

    public PhotoAdapter(Context context, List<Object> imageList, int maxNum) {
        this.context = context;
        this.imageList = imageList;
        this.maxNum = maxNum;
    }

    @Override
    public int getCount() {
        // With maxNum 9, three images give 4 cells (three plus the add tile), while nine or more
        // give exactly 9 cells with no add tile, and images past the ninth are not shown.
        if (imageList.size() >= maxNum) {
            return maxNum;
        } else {
            return imageList.size() + 1;
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the element at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();
        // convertView is ignored and a new view is inflated on every call, so each bind decodes or
        // reloads its image from scratch.
        convertView = View.inflate(context, R.layout.item_photo_gridview, null);
        holder.image = convertView
                .findViewById(R.id.item_grid_image);
        holder.ivDelete = (ImageView) convertView
                .findViewById(R.id.iv_delete);
        convertView.setTag(holder);

        // The cell just past the last image is the add tile, which has no delete button.
        if (position == imageList.size()) {
            holder.image.setImageResource(R.drawable.new_topic_add_image);
            holder.ivDelete.setVisibility(View.GONE);
            if (position == maxNum) {
                holder.image.setVisibility(View.GONE);
            }
        } else {
            if (imageList.get(position) instanceof AlbumFile){
                Bitmap bitmap = BitmapUtil.compressBitmap(((AlbumFile) imageList.get(position)).getPath());
                holder.image.setImageBitmap(bitmap);
            }else if(imageList.get(position) instanceof ImgListBean){
                YPic.with(context).into(holder.image).shape(YPic.Shape.SQUARE).load(((ImgListBean) imageList.get(position)).getUrl());
            }

            holder.ivDelete.setVisibility(View.VISIBLE);
        }
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard skips the add tile, whose position equals the list size. Removing an
                // item shifts the later items down, and notifyDataSetChanged rebinds every cell so
                // each listener captures its new position.
                if (position < imageList.size()) {
                    imageList.remove(position);
                    PhotoAdapter.this.notifyDataSetChanged();
                }

            }
        });
        return convertView;
    }

    private static class ViewHolder {
        private ImageView image;
        private ImageView ivDelete;
    }

}
