/*
 * Keeps a checked state for each lottery condition shown in a grid and paints each cell from that
 * state. The constructor marks every code unchecked, then checks the first one. Callers change the
 * selection by toggling one cell, by making one cell the only checked one, or by loading codes
 * from lottery info, and each of these redraws. getCheckedStr joins the checked codes into one
 * string.
 */
package com.dravovel.xlyt.module.lottery.anchor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.lottery.AnchorLotteryInfoBean;
import com.dravovel.xlyt.Api.lottery.LotterySettingBean;
import com.dravovel.xlyt.R;

import java.util.HashMap;
import java.util.List;

public class LotterySendGridAdapter extends YAdapter<LotterySettingBean.Condition> {

	/** 存放是否选中的数据 */
	private HashMap<String, Boolean> map = new HashMap<String, Boolean>();



	public LotterySendGridAdapter(Context context,
                                  List<LotterySettingBean.Condition> data) {
		super(context,data,R.layout.lottery_item_method,null);
		for (int i = 0; i < getList().size(); i++) {
			map.put(getList().get(i).getCode(), false);
		}
		// With an empty list nothing is checked; otherwise the first item starts selected.
		if(getList().size()>0 ) map.put(getList().get(0).getCode(), true);

		setBinder(new ViewBind() {

			@Override
			public void bindData(int position, View convertView,
                                 ViewGroup parent, boolean isInitData) {
				ViewHolder holder = null;
				// When isInitData is true the holder is built and stored as the view's tag, and
				// later binds of the same view reuse it.
				if (isInitData) {
					holder = new ViewHolder(convertView);
					convertView.setTag(holder);
				} else {
					holder = (ViewHolder) convertView.getTag();
				}
				holder.tv.setText(getList().get(position).getName());
				// A checked cell gets the primary-colour fill with white text; an unchecked one
				// gets the light gray outline with brown text.
				if(map.get(getList().get(position).getCode())==true){
					holder.tv.setBackgroundResource(R.color.colorPrimary);
					holder.tv.setTextColor(context.getResources().getColor(R.color.white));
				}else{
					holder.tv.setBackgroundResource(R.drawable.shape_square_gray_light_empty);
					holder.tv.setTextColor(context.getResources().getColor(R.color.font_brown));
				}
			}

		});
	}

	/**
	 * Flips the state of one cell, so several cells can be checked at once.
	 */
	public void updateItem(int position) {
		boolean checked = map.get(getList().get(position).getCode());
		map.put(getList().get(position).getCode(), !checked);
		notifyDataSetChanged();
	}

	/**
	 * Unchecks every code, then checks only the given position, which gives single selection.
	 */
	public void updateItemOppsite(int position) {
		for (int i = 0; i < getList().size(); i++) {
			map.put(getList().get(i).getCode(), false);
		}
		map.put(getList().get(position).getCode(), true);
		notifyDataSetChanged();
	}

	@Override
	public void notifyDataSetChanged() {
		// Fills in false for list codes that have no entry, such as newly added items, because
		// bindData unboxes the map value and a missing entry would throw.
		for (int i = 0; i < getList().size(); i++) {
			if (map.get(getList().get(i).getCode())== null) {
				map.put(getList().get(i).getCode(), false);
			}
		}
		super.notifyDataSetChanged();
	}
	/**
	 * Only list items are read, in list order. With codes A, B and C where A and C are checked,
	 * the text builds as "A,C," and the trailing comma is cut to give "A,C"; with none checked the
	 * result is "".
	 */
	public String getCheckedStr(){
		String result = "";
		for (int i = 0; i < getList().size(); i++) {
			if (map.get(getList().get(i).getCode())) {
				result = result + getList().get(i).getCode()+",";
			}
		}
		return result.endsWith(",") ? result.substring(0, result.length() - 1) : result;
	}

	public void setCondition(List<AnchorLotteryInfoBean.ObjectBean.ConditionListBean> conditionList) {
		// A null or empty list leaves the current selection as it is. For example, list codes A,
		// B, C and a condition list holding only B leave only B checked.
		if (conditionList != null && conditionList.size() > 0){
			for (int i = 0; i < getList().size(); i++) {
				map.put(String.valueOf(getList().get(i).getCode()), false);
			}

			for (int i = 0; i < conditionList.size(); i++) {
				map.put(String.valueOf(conditionList.get(i).getCode()),true);
			}

			notifyDataSetChanged();

		}
	}

	/**
	 * Works the same way as setCondition, taking its codes from the interaction list.
	 */
	public void setInteraction(List<AnchorLotteryInfoBean.ObjectBean.InteractionListBean> interactionList) {
		if (interactionList != null && interactionList.size() > 0){
			for (int i = 0; i < getList().size(); i++) {
				map.put(String.valueOf(getList().get(i).getCode()), false);
			}

			for (int i = 0; i < interactionList.size(); i++) {
				map.put(String.valueOf(interactionList.get(i).getCode()),true);
			}

			notifyDataSetChanged();
		}

	}

	public boolean isChecked(int position) {
		return map.get(getList().get(position).getCode());
	}

	public boolean isChecked(String key){
		// A code with no entry counts as unchecked.
		if(map.get(key)==null)return false;
		return  map.get(key);
	}

	public void setMap(String key,boolean isChecked){
		// Stores the state without redrawing; call notifyDataSetChanged to show it.
		map.put(key, isChecked);
	}



	static class ViewHolder {
		private TextView tv;

		ViewHolder(View view) {
			tv =  view.findViewById(R.id.tv);
		}
	}

}
