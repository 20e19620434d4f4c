/*
 * Grid adapter that shows each ImgListBean's URL as a round-cornered image, with default_play as
 * the placeholder. Rows reuse convertView through a ViewHolder kept in the view's tag, so a
 * recycled row only repeats the image load.
 */
package com.dravovel.xlyt.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YBaseAdapter;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.model.ImgListBean;

import java.util.List;

public class PicGridAverageAdapter extends YBaseAdapter<ImgListBean> {

    public PicGridAverageAdapter(Context context, List<ImgListBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // On a row's first use, item_pic is inflated and the ImageView is cached in the tag; later
        // calls read the tag instead of searching the view tree again.
        if (convertView == null){
            viewHolder=new ViewHolder();
            convertView=View.inflate(context, R.layout.item_pic,null);
            viewHolder.ivPic=convertView.findViewById(R.id.iv_pic);
            convertView.setTag(viewHolder);
        }else{
            viewHolder= (ViewHolder) convertView.getTag();
        }
        ImgListBean imgListBean = dataList.get(position);

        // The load runs on every bind, including for reused views, so each ImageView is pointed at
        // the current row's URL.
        YPic.with(context).into(viewHolder.ivPic).shape(YPic.Shape.ROUND_CORNER).placeHolder(R.drawable.default_play).load(imgListBean.getUrl());

        return convertView;
    }

    static class  ViewHolder{
        private ImageView ivPic;
    }

}
