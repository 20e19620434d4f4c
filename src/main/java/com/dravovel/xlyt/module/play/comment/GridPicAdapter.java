/*
 * Lists comment pictures, loading each ImgListBean's url into the pic_img view of an
 * item_comment_pic row, center-cropped. Each row keeps a ViewHolder in its tag, so a recycled row
 * skips the view lookup.
 */
package com.dravovel.xlyt.module.play.comment;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.model.ImgListBean;
import com.dravovel.xlyt.R;

import java.util.List;

public class GridPicAdapter extends YAdapter<ImgListBean> {

    public GridPicAdapter(Context context, List<ImgListBean> dataList) {
        super(context, dataList, R.layout.item_comment_pic, null);

        setBinder(new ViewBind() {
            @Override
            public void bindData(final int position, View view, ViewGroup parent, boolean viewIsNull) {
                ViewHolder holder;
                // A new row gets a holder stored in its tag, and a recycled row reads it back;
                // both paths then reload the image for the current position.
                if (viewIsNull) {
                    holder = new ViewHolder(view);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                }

                ImgListBean imgListBean = getList().get(position);
                Log.i("picurl", "pic url = "+imgListBean.getUrl());
                // The request is tied to this row's view, so a recycled row shows the url of the
                // position it is bound to now.
                YPic.with(context).into(holder.picImg).scaleType(YPic.Scale.CENTER_CROP).load(imgListBean.getUrl());
            }
        });
    }

    static class ViewHolder {
        @Bind(R.id.pic_img)
        ImageView picImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
