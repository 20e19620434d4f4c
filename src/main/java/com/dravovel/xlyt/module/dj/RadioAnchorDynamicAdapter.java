/*
 * Binds each SectionDetails entry to a list row showing the anchor's avatar, name, praise and
 * comment counts, text and time, plus either a photo grid or a link card. getView reuses row views
 * through the ViewHoler tag, hides the grid and link card when a view is reused, then shows one of
 * them according to the entry's linkType. Taps open the anchor detail screen, a full-size image
 * viewer or a web page screen, each keyed by the row's position. sendPraise toggles a praise on
 * the server and, when the server accepts it, rewrites the entry's collect flag and count and asks
 * the list to redraw.
 */
package com.dravovel.xlyt.module.dj;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvitor.sdk.net.CallBack;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.PraiseBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.bigimage.BigImageActivity;
import com.dravovel.xlyt.module.dj.bean.SectionDetails;
import com.dravovel.xlyt.module.musichtml.MusicHtmlActivity;
import com.dravovel.xlyt.module.play.comment.GridPicAdapter;
import com.dravovel.xlyt.module.radio.anchor.AnchorDetailActivity;
import com.dravovel.xlyt.view.AtMostGridView;

import java.io.Serializable;
import java.util.List;

public class RadioAnchorDynamicAdapter extends BaseAdapter {
	
	private Context context;
	/**
	 * The adapter reads from and writes into this list directly, so the collect changes made by
	 * sendPraise land on the same entry objects the caller holds.
	 */
	private List<SectionDetails> list;
	private String broadcastId;
	
	public RadioAnchorDynamicAdapter(Context context,List<SectionDetails> list,String broadcastId) {
		this.context = context;
		this.list = list;
		this.broadcastId = broadcastId;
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
		// Ids are plain positions, so an id follows the slot, not the entry, when the list
		// changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHoler holer = null;
		// A new row is inflated and its children looked up once; the holder stored as the tag lets
		// reused rows skip those lookups.
		if (convertView == null) {
			holer = new ViewHoler();
			convertView = View.inflate(context, R.layout.radio_anchordynamic_item, null);
			holer.icon = (ImageView) convertView.findViewById(R.id.iv_icon);
			holer.linkIcon = (ImageView) convertView.findViewById(R.id.iv_link_icon);
			holer.tvName = (TextView) convertView.findViewById(R.id.tv_name);
			holer.tvLinkTitle = (TextView) convertView.findViewById(R.id.tv_link_title);
			holer.tvPraiseNum = (TextView) convertView.findViewById(R.id.tv_praise_num);
			holer.tvCommentNum = (TextView) convertView.findViewById(R.id.tv_comment_num);
			holer.tvContent = (TextView) convertView.findViewById(R.id.tv_content);
			holer.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
			holer.gradView = (AtMostGridView) convertView.findViewById(R.id.gradview_photo);
			holer.rlLink = (RelativeLayout) convertView.findViewById(R.id.rl_link);
			
			convertView.setTag(holer);
		} else {
			holer = (ViewHoler) convertView.getTag();
			// A reused row may still show the grid or link card of the item it held before, so
			// both are hidden first and only the branch for the current linkType turns one back
			// on; a linkType other than "0" or "1" leaves both hidden on a reused row.
			holer.gradView.setVisibility(View.GONE);
			holer.rlLink.setVisibility(View.GONE);
		}
		// A null or empty cover sets the default image explicitly, which also replaces the
		// previous item's avatar on a reused view.
		if(!TextUtils.isEmpty(list.get(position).getCover())) {
			YPic.with(context).shape(YPic.Shape.CIRCLE).into(holer.icon).placeHolder(R.drawable.default_no).load(list.get(position).getCover());
		}else {
			holer.icon.setImageResource(R.drawable.default_no);
		}
		
		holer.tvName.setText(list.get(position).getName());
		holer.tvPraiseNum.setText(list.get(position).getCollectNumber());
		holer.tvCommentNum.setText(list.get(position).getCommentNumber() + "");
		holer.tvContent.setText(list.get(position).getDescriptions());
		holer.tvTime.setText(list.get(position).getCreateTime());
		// Listeners are attached again on every bind because they capture this call's position; a
		// reused view would otherwise open the previous item's anchor.
		holer.icon.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, AnchorDetailActivity.class);
				intent.putExtra("anchorId", list.get(position).getAnchorId());
				context.startActivity(intent);
			}
		});
		// linkType is compared with equals on the value itself, so each entry must carry a
		// non-null linkType.
		if (list.get(position).getLinkType().equals("0")) {//0 图片  1 网页
			holer.rlLink.setVisibility(View.GONE);
			// With a null image list the grid is not made visible here.
			if(list.get(position).getImgList()!=null){
				holer.gradView.setVisibility(View.VISIBLE);
				// A new GridPicAdapter is built on each bind so a reused grid shows only this
				// item's images.
				GridPicAdapter picAdapter = new GridPicAdapter(context, list.get(position).getImgList());
				holer.gradView.setAdapter(picAdapter);
				holer.gradView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> adapterView, View view,int position_,long id) {
						context.startActivity(new Intent(context,BigImageActivity.class)
						.putExtra("position",position_)
						.putExtra("list", (Serializable) list.get(position).getImgList()));
					}
				});
			}
		} else if (list.get(position).getLinkType().equals("1")){
			holer.rlLink.setVisibility(View.VISIBLE);
			holer.gradView.setVisibility(View.GONE);
			holer.tvLinkTitle.setText(list.get(position).getLinkTitle());
			// A null or empty link image falls back to the square default, again clearing any
			// image left by a reused row.
			if(!TextUtils.isEmpty(list.get(position).getLinkImg())){
				YPic.with(context).into(holer.linkIcon).load(list.get(position).getLinkImg());
			}else {
				holer.linkIcon.setImageResource(R.drawable.default_play_square);
			}
			holer.rlLink.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context, MusicHtmlActivity.class);
					intent.putExtra("htmlurl", list.get(position).getLinkUrl());
					intent.putExtra("htmltitle", list.get(position).getLinkTitle());
					context.startActivity(intent);
				}
			});
		}
		return convertView;
	}
	
	private class ViewHoler {
		private ImageView icon;
		private ImageView linkIcon;
		private AtMostGridView gradView;
		private TextView tvName;
		private TextView tvLinkTitle;
		private TextView tvPraiseNum;
		private TextView tvCommentNum;
		private TextView tvContent;
		private TextView tvTime;
		private RelativeLayout rlLink;
	}
	/**
	 * 点赞/取消点赞
	 * @param pos
	 * @param num
	 */
	private void sendPraise(final int pos, final int num) {
		// num is the count before the toggle and the server's tag tells the new state; the request
		// is keyed by the entry's resource id and the current column.
		new CommentApi().sendPraise(context, list.get(pos).getResourceId(), "3", Constants.curColumnId, new CallBack<PraiseBean>(context) {

			@Override
			public void onResultOk(PraiseBean result) {
				super.onResultOk(result);
				// Only rt 1 changes local state; any other rt leaves the entry as it was.
				if(result.getRt()==1){
					// With num 5, a tag of 1 stores "6" and flag "1"; any other tag stores "4" and
					// flag "0".
					if (result.getTag() == 1) {
						list.get(pos).setIsCollect("1");
						list.get(pos).setCollectNumber((num + 1) + "");
					}else{
						list.get(pos).setIsCollect("0");
						list.get(pos).setCollectNumber((num - 1) + "");
					}
					// Redrawing rebinds the visible rows, so tvPraiseNum shows the new count
					// string.
					notifyDataSetChanged();
				}
			}

			@Override
			public void onResultError(PraiseBean result) {
				super.onResultError(result);
				// The server's description is shown as a short toast and the entry stays
				// unchanged.
				YToast.shortToast(context, result.getDes());
			}
		});
	}
}
