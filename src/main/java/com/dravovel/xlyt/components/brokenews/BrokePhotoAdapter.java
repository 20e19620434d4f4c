/*
 * Shows the photos picked for a post in a grid, with an extra "add" cell at the end until maxNum
 * photos are picked. It builds a new cell view on every getView call, loading each photo from its
 * file path through BitmapUtil.compressBitmap. A photo's delete icon removes it from the list
 * shared with the caller and then redraws the grid.
 */
package com.dravovel.xlyt.components.brokenews;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.util.BitmapUtil;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.List;

public class BrokePhotoAdapter extends BaseAdapter {
    private int maxNum;
    private Context context;
    private List<AlbumFile> imageList = new ArrayList<>();

    public BrokePhotoAdapter(Context context, List<AlbumFile> list, int num) {
        this.context = context;
        this.imageList = list;
        this.maxNum = num;
    }

    @Override
    public int getCount() {
        // With maxNum 9, three photos give 4 cells (three photos and the add cell), while nine or
        // more photos give exactly 9 cells and no add cell.
        return imageList.size() >= maxNum ? maxNum : imageList.size() + 1;
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = new ViewHolder();
        view = View.inflate(context, R.layout.item_broke_photo_gridview, null);
        viewHolder.image = (ImageView) view.findViewById(R.id.item_grid_image);
        viewHolder.ivDelete = (ImageView) view.findViewById(R.id.iv_delete);
        view.setTag(viewHolder);
        // The index one past the last photo is the add cell; it shows the add icon and has no
        // delete button.
        if (position == imageList.size()) {
            YPic.with(context).into(viewHolder.image).loadRes(R.drawable.ic_photo_add);
            viewHolder.ivDelete.setVisibility(View.GONE);
            if (position == maxNum) {
                viewHolder.image.setVisibility(View.GONE);
            }
        } else {
            Bitmap bitmap = BitmapUtil.compressBitmap(imageList.get(position).getPath());
            YPic.with(context).into(viewHolder.image).loadBitmap(bitmap);
            viewHolder.ivDelete.setVisibility(View.VISIBLE);
        }
        viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check skips the add cell, which has no photo to remove; removing from the
                // shared list also removes the photo from the caller's selection.
                if (position < imageList.size()) {
                    imageList.remove(position);
                    notifyDataSetChanged();
                }
            }
        });
        return view;
    }

    private static class ViewHolder {
        private ImageView image, ivDelete;
    }
}
