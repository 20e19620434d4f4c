/*
 * Supplies rows for a ListView of recommendation entries, each with a 61 by 61 cover, a VIP label,
 * the name, the description and up to three icon-and-count slots. getView inflates
 * choiceness_type_listview_more_item once per row view and caches its children in a ViewHolder
 * tag, then fills them from the entry at that position. The mType string, fixed at construction,
 * picks which figures go into the three slots, and con is the context used for image loading.
 */
package com.dravovel.xlyt.module.homepage.choiceness;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvitor.sdk.pic.YImageView;
import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.play.PlayerUtil;
import com.dravovel.xlyt.util.FormatUtil;

import java.util.List;

public class ChoicenessListViewMoreAdapter extends BaseAdapter {
    // 上下文
   private Context con;
    private String id;
    private LayoutInflater layoutInflater;
    //  专辑詳情
	private List<RecommendBean.ConBean.DetailListBean> albumList;
    //  标识　
    private String mType;
	//  新建适配器
	public ChoicenessListViewMoreAdapter(Context context,
                                         List<RecommendBean.ConBean.DetailListBean> albumList, String mType, String id) {
    	layoutInflater = LayoutInflater.from(context);
    	this.albumList = albumList;
		this.mType=mType;
		this.con=context;
        this.id=id;
    }

	/**
	 * Swaps the backing list reference only; nothing here redraws the list, so the caller decides
	 * when to refresh it.
	 */
	public void setList(List<RecommendBean.ConBean.DetailListBean> albumList) {
		this.albumList = albumList;
	}

    @Override
	public int getCount() {
        return albumList.size();
    }
	@Override
	public Object getItem(int position) {
        return albumList.get(position);
	}

	/**
	 * Ids are the row positions, so they follow the slot rather than the entry and shift when
	 * entries are inserted or removed.
	 */
	@Override
	public long getItemId(int position) {
		return position;
    }
    
    @Override
    public View getView(int postion, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
        // 复用列表项视图
        if (convertView == null) {
			// Inflated without a parent, so no parent supplies layout parameters for the item's
			// root at this point.
			convertView = layoutInflater.inflate(R.layout.choiceness_type_listview_more_item, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
        } else {
			viewHolder = (ViewHolder)convertView.getTag();
        }
        //  取得数据
        RecommendBean.ConBean.DetailListBean subItem=albumList.get(postion);

		//加载封面
		YPic.with(con)
				.into(viewHolder.headphone)
				.resize(61, 61)
				.placeHolder(R.drawable.default_play)
				.load(subItem.getLogo());
		//  显示VIP标识
		PlayerUtil.showVIP(viewHolder.tvVipStatus,subItem.getVipStatus());
       	// For mType "6" or "3" the row shows listen count and episode count and hides the third
       	// slot; for example getCount 24 gives tv2 the text "24集". Types "12" and "4" fill all
       	// three slots with comment count, listen count and duration. Any other mType leaves the
       	// three slots as the layout or a previously bound row left them, while name and
       	// description below are set for every type.
       	if("6".equals(mType)||"3".equals(mType)){
			//设置收听量
			viewHolder.tv3.setVisibility(View.GONE);
			viewHolder.iv3.setVisibility(View.GONE);
			viewHolder.tv1.setText(FormatUtil.getTenThousandNum(subItem.getListenNum()));
			viewHolder.iv1.setImageResource(R.drawable.ic_template_headphone);
			//设置集数
			viewHolder.tv2.setText(subItem.getCount() + "集");
			viewHolder.iv2.setImageResource(R.drawable.ic_template_count);
		}else if("12".equals(mType)||"4".equals(mType)){
			viewHolder.tv3.setVisibility(View.VISIBLE);
			viewHolder.iv3.setVisibility(View.VISIBLE);
			//设置评论
			viewHolder.tv1.setText(FormatUtil.getTenThousandNum(subItem.getCommentCount()));
			viewHolder.iv1.setImageResource(R.drawable.ic_template_comment);
			//设置收听量
			viewHolder.tv2.setText(FormatUtil.getTenThousandNum(subItem.getListenNum()));
			viewHolder.iv2.setImageResource(R.drawable.ic_template_headphone);
			//设置时长
			viewHolder.tv3.setText(subItem.getDuration());
			viewHolder.iv3.setImageResource(R.drawable.ic_template_duration);
		}
		//设置名字
		viewHolder.name.setText(subItem.getName());
		//设置详情
		viewHolder.descriptions.setText(subItem.getDescriptions());
		return convertView;
	}

	/**
	 * Holds the row's child views, found once in the constructor so that reused rows skip
	 * findViewById. iv1 to iv3 and tv1 to tv3 pair up as the icon and text of the three counter
	 * slots.
	 */
	static class ViewHolder{
		private LinearLayout choicenessMain;
        private RelativeLayout heads;
        private YImageView headphone;
        private TextView tvVipStatus;
        private RelativeLayout clickIntent;
        private TextView name;
        private TextView descriptions;

        private ImageView iv1,iv2,iv3;
        private TextView tv1,tv2,tv3;

        ViewHolder(View view){
			choicenessMain = (LinearLayout)view.findViewById(R.id.choiceness_main);
            heads= (RelativeLayout) view.findViewById(R.id.heads);
            headphone= (YImageView) view.findViewById(R.id.headphone);
            tvVipStatus = (TextView) view.findViewById(R.id.tvVipStatus);
            clickIntent= (RelativeLayout) view.findViewById(R.id.click_intent);
            name= (TextView) view.findViewById(R.id.name);
            descriptions= (TextView) view.findViewById(R.id.descriptions);
            iv1= (ImageView) view.findViewById(R.id.iv1);
            tv1= (TextView) view.findViewById(R.id.tv1);
            iv2= (ImageView) view.findViewById(R.id.iv2);
            tv2= (TextView) view.findViewById(R.id.tv2);
            iv3= (ImageView) view.findViewById(R.id.iv3);
            tv3= (TextView) view.findViewById(R.id.tv3);
		}
	}

}
