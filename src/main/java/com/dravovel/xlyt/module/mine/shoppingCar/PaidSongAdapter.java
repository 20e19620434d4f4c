/*
 * Binds each paid song into the same shopping-car row layout used for albums, showing its name,
 * formatted listen count, anchor names, price with the app's currency unit, cover image and VIP
 * badge. A row whose status is not 1 is marked expired with its button visible, while status 1
 * shows the expiry date and hides the button. The button and the row click behave identically,
 * opening the song through JumpUtil.jumpSong with the column id and 0, unless deleteStatus is 1,
 * which shows a toast instead.
 */
package com.dravovel.xlyt.module.mine.shoppingCar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YAdapter;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.song.SongPaidListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.module.play.PlayerUtil;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.JumpUtil;

import java.util.List;

public class PaidSongAdapter extends YAdapter<SongPaidListBean.ConDTO> {

	public PaidSongAdapter(final Context context, List<SongPaidListBean.ConDTO> list) {
		super(context,list, R.layout.shoppingcar_item,null);
		setBinder(new ViewBind() {

			@Override
			public void bindData(int position, View convertView, ViewGroup parent, boolean isUseCache) {
				ViewHolder holder = null;
				// When isUseCache is true, a new ViewHolder is created and stored as the view's
				// tag; otherwise the holder already tagged on the recycled view is reused.
				if (isUseCache) {
					holder = new ViewHolder(convertView);
					convertView.setTag(holder);
				}else {
					holder = (ViewHolder) convertView.getTag();
				}
				
				// Final so the listeners capture this row's bean; they are set again on each bind,
				// so recycled views never open a stale song.
				final SongPaidListBean.ConDTO bean = getList().get(position);

				holder.nameTxt.setText(bean.getColumnName());
				holder.numTxt.setText(FormatUtil.getTenThousandNum(bean.getListenNum()));
				holder.hostTxt.setText(UserInfo.getAnchorSubNames(bean.getAnchorpersonList()));
				holder.moneyTxt.setText(String.valueOf(bean.getAmount()));
				YPic.with(context).into(holder.img).resize(60,60).placeHolder(R.drawable.default_play).load(bean.getLogoUrl());

				//vip状态
				PlayerUtil.showVIP(holder.tvVipStatus, bean.getVipStatus());

				holder.btn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if (bean.getDeleteStatus() == 1) {
							YToast.shortToast(context, "单曲已被删除");
						} else {
							JumpUtil.jumpSong(context, bean.getColumnId(), 0);
						}
					}
				});
				// Any status other than 1 counts as expired here, so the button stays visible for
				// those rows.
				if (bean.getStatus()!=1) {
					holder.btn.setVisibility(View.VISIBLE);
					holder.dateTxt.setText("已过期");
				}else {
					holder.btn.setVisibility(View.GONE);
					holder.dateTxt.setText("有效期至："+bean.getExpireDate());
				}

				// 设置货币单位
				holder.unitTxt.setText(Constants.xnbName);

				// The same check and jump as the button above, so tapping anywhere on the row acts
				// like the button.
				convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if (bean.getDeleteStatus() == 1) {
							YToast.shortToast(context, "单曲已被删除");
						} else {
							JumpUtil.jumpSong(context, bean.getColumnId(), 0);
						}
					}
					});
					}
				});
		
	}
	
	static class ViewHolder {
		LinearLayout layout;
		ImageView img;
		TextView nameTxt;
		TextView hostTxt;
		TextView numTxt;
		TextView dateTxt;
		Button btn;
		TextView moneyTxt;
		TextView unitTxt;
		TextView tvVipStatus;//是否vip

		ViewHolder(View convertView) {
			img = convertView.findViewById(R.id.img);
			nameTxt = convertView.findViewById(R.id.name_txt);
			hostTxt = convertView.findViewById(R.id.host_txt);
			numTxt = convertView.findViewById(R.id.num_txt);
			dateTxt = convertView.findViewById(R.id.date_txt);
			btn = convertView.findViewById(R.id.btn);
			moneyTxt = convertView.findViewById(R.id.money_txt);
			unitTxt = convertView.findViewById(R.id.unit_txt);
			tvVipStatus = convertView.findViewById(R.id.tvVipStatus);
		}
	}
}
