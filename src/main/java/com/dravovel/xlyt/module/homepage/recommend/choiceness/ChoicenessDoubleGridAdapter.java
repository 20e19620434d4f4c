/*
 * Supplies the two-column recommended grid. The YAdapter base inflates choiceness_grid_double_item
 * and hands each row to the ViewBind set in the constructor. That binder keeps views in a
 * ButterKnife-bound ViewHolder and fills title, description, logo, play button and start time from
 * the item. The play button sends two user-action reports and then, if a callback is set, calls
 * ChoicenessGridViewAdapter.IZhuanJiPaly, the same listener type the single-column grid uses.
 */
package com.dravovel.xlyt.module.homepage.recommend.choiceness;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solvitor.sdk.pic.YImageView;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.user_action.UploadUserAction;

import java.util.List;

public class ChoicenessDoubleGridAdapter extends YAdapter<RecommendBean.ConBean.DetailListBean> {
    private ChoicenessGridViewAdapter.IZhuanJiPaly zhuanJiPlay;

    public ChoicenessDoubleGridAdapter(final Context context, List<RecommendBean.ConBean.DetailListBean> dataList, final String id) {
        super(context, dataList, R.layout.choiceness_grid_double_item, null);
        // All row filling lives in this binder; the captured id becomes the first argument of the
        // second upload report.
        setBinder(new YAdapter.ViewBind() {
            @Override
            public void bindData(int position, View view, ViewGroup parent, boolean viewIsNull) {
                ViewHolder viewHolder;
                // viewIsNull marks a newly inflated view, the only time the holder is built and
                // stored as the tag.
                if (viewIsNull) {
                    viewHolder = new ViewHolder(view);
                    view.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) view.getTag();
                }
                // Final so the click listeners act on the item this view was bound to, not on
                // whatever the view shows later.
                final RecommendBean.ConBean.DetailListBean bean = getList().get(position);
                viewHolder.titleTxt.setText(bean.getName());
                // An empty or null description removes the line instead of leaving a blank gap.
                if (!TextUtils.isEmpty(bean.getDescriptions())) {
                    viewHolder.contentTxt.setVisibility(View.VISIBLE);
                    viewHolder.contentTxt.setText(bean.getDescriptions());
                } else {
                    viewHolder.contentTxt.setVisibility(View.GONE);
                }
                YPic.with(context).into(viewHolder.picImg)
                        .placeHolder(R.drawable.default_play)
                        .load(getList().get(position).getLogo());
                // The next setOnClickListener call always replaces this one, since a view holds a
                // single listener, so the play button always runs the report-then-play handler.
                if ("4".equals(getList().get(position).getType())) {
                    viewHolder.playImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            zhuanJiPlay.play(bean);
                        }
                    });
                }
                viewHolder.playImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UploadUserAction.UploadAction("0", bean.getAlbumId(), bean.getProviderCode(), "3", "ChoicenessGridViewAdapter_1", "5");
                        UploadUserAction.UploadAction(id, bean.getAlbumId(), bean.getProviderCode(), "13", "ChoicenessGridViewAdapter_2");
                        // A tap before setZhuanJiPlay still sends both reports but plays nothing.
                        if (zhuanJiPlay != null) {
                            zhuanJiPlay.play(bean);
                        }
                    }
                });

                // 根据数据的类型显示按钮
                String type = bean.getType();
                // Type codes "2", "3", "-2" and "-3" hide the play button; every other type, null
                // included, shows it.
                if ("2".equals(type) || "3".equals(type) || "-2".equals(type) || "-3".equals(type)) {
                    viewHolder.playImg.setVisibility(View.GONE);
                } else {
                    viewHolder.playImg.setVisibility(View.VISIBLE);
                }

                // Type "12" shows the start time. Visibility is set in both branches because views
                // are recycled across items.
                if ("12".equals(type)) {
                    viewHolder.durationTxt.setVisibility(View.VISIBLE);
                    viewHolder.durationTxt.setText(getList().get(position).getStartTime());
                } else {
                    viewHolder.durationTxt.setVisibility(View.GONE);
                }

            }
        });
    }

    public ChoicenessGridViewAdapter.IZhuanJiPaly getZhuanJiPlay() {
        return zhuanJiPlay;
    }


    /**
     * Takes the grid adapter's interface type, not the IZhuanJiPaly declared in this class.
     */
    public void setZhuanJiPlay(ChoicenessGridViewAdapter.IZhuanJiPaly zhuanJiPlay) {
        this.zhuanJiPlay = zhuanJiPlay;
    }

    public interface IZhuanJiPaly {
        void play(RecommendBean.ConBean.DetailListBean bean);
    }

    /**
     * Built once per inflated view; the constructor's ButterKnife.bind fills the annotated fields
     * through the matching ViewBinder.
     */
    static class ViewHolder {
        @Bind(R.id.pic_img)
        YImageView picImg;
        @Bind(R.id.play_img)
        ImageView playImg;
        @Bind(R.id.title_txt)
        TextView titleTxt;
        @Bind(R.id.content_txt)
        TextView contentTxt;
        @Bind(R.id.txt_duration)
        TextView durationTxt;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
