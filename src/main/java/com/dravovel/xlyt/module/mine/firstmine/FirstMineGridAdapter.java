/*
 * Maps each NewMineGridBean in a list to one grid cell with an icon and a Chinese label chosen
 * from the bean's MineType. The constructor gives YAdapter the cell layout and then installs a
 * ViewBind. For a given position and view, that binder reuses or creates a MineViewHolder kept in
 * the view's tag, turns the type into a drawable and text in one switch, and loads the drawable
 * through YPic at 38 by 38.
 */
package com.dravovel.xlyt.module.mine.firstmine;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.mine.MineType;
import com.dravovel.xlyt.module.mine.secondmine.NewMineGridBean;

import java.util.List;

/**
 * 新版我的fragment-grid适配器
 */
public class FirstMineGridAdapter extends YAdapter<NewMineGridBean> {

    public FirstMineGridAdapter(Context context, List<NewMineGridBean> list) {
        // The binder slot is passed as null here and filled by setBinder just below.
        super(context, list, R.layout.item_mine_first_grid, null);

        setBinder(new ViewBind() {

            public void bindData(int position, View view, ViewGroup parent, boolean isNew) {

                MineViewHolder holder;

                // isNew marks a freshly inflated view: the holder is built once and stored in the
                // tag, so recycled views skip the findViewById lookups.
                if (isNew) {
                    holder = new MineViewHolder(view);
                    view.setTag(holder);
                } else {
                    holder = (MineViewHolder) view.getTag();
                }

                NewMineGridBean bean = getList().get(position);

                // These are the fallbacks: an unlisted type reaches default, which swaps in
                // default_play_square and leaves name empty, so the cell shows the placeholder
                // icon with no text.
                int res = 0;
                String name = "";

                switch (bean.getType()) {
                    case MineType.FANS_BANDAGE://我的粉丝徽章
                        res = R.drawable.icon_first_mine_fans_badge;
                        name = "粉丝徽章";
                        break;
                    case MineType.FANS_GUARD://我的守护
                        res = R.drawable.icon_first_mine_guard;
                        name = "守护";
                        break;
                    case MineType.FANS_CIRCLE://我的粉丝圈
                        res = R.drawable.icon_first_mine_fandom;
                        name = "粉丝圈";
                        break;
                    case MineType.MINE_INTERACT://我的互动
                        res = R.drawable.icon_first_mine_interaction;
                        name = "我的互动";
                        break;
                    default:
                        res = R.drawable.default_play_square;
                        break;
                }

                holder.tvName.setText(name);
                // Icons are loaded from a resource id at a fixed 38x38; the list adapter requests
                // 23x23 for its rows.
                YPic.with(context).resize(38,38).into(holder.ivIcon).loadRes(res);
            }
        });
    }


    /**
     * Caches the two child views of item_mine_first_grid so that each bind only sets text and
     * image.
     */
    class MineViewHolder {

        ImageView ivIcon;
        TextView tvName;


        public MineViewHolder(View view) {
            this.ivIcon = (ImageView) view.findViewById(R.id.ivIcon);
            this.tvName = (TextView) view.findViewById(R.id.tvName);



        }
    }

}
