/*
 * Binds a list of recommendation entries into rows of the item_service_list_single_title layout,
 * each showing the entry's name and a square 35 by 35 logo. The base adapter is given the list and
 * layout. The bind callback set in the constructor fills each row from getList() by index, keeping
 * the row's view lookups in a ViewHolder stored as the view's tag.
 */
package com.dravovel.xlyt.module.homepage.choiceness;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;

import java.util.List;

public class ChoicenessListSingleTitleArrowAdapter extends YAdapter<RecommendBean.ConBean.DetailListBean> {

    public ChoicenessListSingleTitleArrowAdapter(final Context context, List<RecommendBean.ConBean.DetailListBean> list) {
        super(context, list, R.layout.item_service_list_single_title, null);
        setBinder(new ViewBind() {
            @Override
            public void bindData(int i, View view, ViewGroup viewGroup, boolean b) {
                ViewHolder holder = null;
                // When b is true the view is new and gets a new holder stored as its tag;
                // otherwise the holder is read back from the tag, so a reused view must first have
                // been bound with b true. A null entry leaves the row's text and image as they
                // were.
                if(b) {
                    holder = new ViewHolder(view);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                }
                RecommendBean.ConBean.DetailListBean  entity= getList().get(i);
                if(entity != null){
                    holder.tvTitle.setText(entity.getName());
                    YPic.with(context)
                            .shape(YPic.Shape.SQUARE)
                            .into(holder.ivIcon)
                            .resize(35,35)
                            .placeHolder(R.drawable.default_play_square)
                            .load(entity.getLogo());
                }
            }
        });
    }
    static class ViewHolder{
        private LinearLayout llRoot;
        private ImageView ivIcon;
        private TextView tvTitle;
        ViewHolder(View view) {
            llRoot = (LinearLayout) view.findViewById(R.id.llRoot);
            ivIcon = (ImageView) view.findViewById(R.id.ivIcon);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        }
    }
}
