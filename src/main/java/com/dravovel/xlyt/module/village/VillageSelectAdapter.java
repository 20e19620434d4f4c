/*
 * Backs the letter-sectioned village ListView, showing each entry's display name (village name for
 * band type 2, country name otherwise) and a letter header above the first entry of each section.
 * A section is identified by the first character of an entry's sort letters, and the
 * SectionIndexer methods map between that character and adapter positions by scanning the list.
 * Taps report the adapter position to the listener with selectType 0.
 */
package com.dravovel.xlyt.module.village;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.dravovel.xlyt.Api.community.VillageBean;
import com.dravovel.xlyt.R;

import java.util.List;

public class VillageSelectAdapter extends BaseAdapter implements SectionIndexer {

    /**
     * Held by reference, so remove also changes the caller's list.
     */
    private List<VillageBean.ConBean> data;
    private VillageSelectListener listener;
    private Context context;

    public void setListener(VillageSelectListener listener) {
        this.listener = listener;
    }

    public VillageSelectAdapter(Context context, List<VillageBean.ConBean> data) {
        this.context = context;
        this.data = data;
    }

    public void updateListView(List<VillageBean.ConBean> list) {
        this.data = list;
        notifyDataSetChanged();
    }

    public void remove(VillageBean.ConBean con) {
        this.data.remove(con);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.village_select_item, null);
            viewHolder = new ViewHolder();
            viewHolder.letterTv = (TextView) convertView.findViewById(R.id.tv_letter);
            viewHolder.nameTv = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.llLetter = (LinearLayout) convertView.findViewById(R.id.llLetter);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final VillageBean.ConBean conBean = data.get(position);
        String name;
        if (conBean.getBandType() == 2) {
            name = conBean.getVillageName();
        } else {
            name = conBean.getCountryName();
        }
        viewHolder.nameTv.setText(name);

        // Example: with sort letters [A, A, B], position 1 has section 'A', whose first index is
        // 0, so its header is hidden, while position 2 is the first 'B' and shows one. This
        // requires data sorted so that equal letters are adjacent.
        int section = getSectionForPosition(position);
        // 如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
        if (position == getPositionForSection(section)) {
            // Visibility is set in both branches because a recycled row may carry the other state.
            viewHolder.llLetter.setVisibility(View.VISIBLE);
            if (conBean.getSortLetters() != null) {
                viewHolder.letterTv.setText(conBean.getSortLetters());
            }
        } else {
            viewHolder.llLetter.setVisibility(View.GONE);
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is the adapter index, not the ListView row, so it indexes the
                    // data list without a header offset.
                    listener.onSelect(position, 0);
                }
            }
        });

        return convertView;
    }

    static class ViewHolder {
        LinearLayout llLetter;
        TextView letterTv;
        TextView nameTv;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * Scans linearly for the first entry whose upper-cased sort letters start with the section
     * character; returns -1 when none does, and 0 as soon as it meets an entry with no sort
     * letters.
     */
    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = "";
            if (data.get(i).getSortLetters() == null) {
                return 0;
            } else {
                sortStr = data.get(i).getSortLetters().toUpperCase();
            }
            char firstChar = sortStr.charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Returns the first character of the entry's sort letters as an int, or 0 when it has none.
     */
    @Override
    public int getSectionForPosition(int position) {
        if (data.get(position).getSortLetters() != null) {
            if (data.get(position).getSortLetters() != null) {
                return data.get(position).getSortLetters().charAt(0);
            }
        }
        return 0;
    }
}
