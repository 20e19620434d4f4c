/*
 * Lists experts with a checkbox each and keeps at most one selected, reporting the choice through
 * OnExpertSelectedListener. Selection lives in checkMap, keyed by row position rather than by
 * expert, and each bind restores the checkbox from it. A tap clears all entries, marks the tapped
 * row and reports that bean, or reports null when the tapped row was already selected; then every
 * row is rebound. The ask flag decides whether the checkboxes react to taps at all.
 */
package com.dravovel.xlyt.module.newqa.expert;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.qa.model.QAExpertBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.qa.QATagAdapter;
import com.dravovel.xlyt.module.single.SpacesItemDecoration;

import java.util.HashMap;
import java.util.List;

public class QAExpertListAdapter extends YAdapter<QAExpertBean> {

    private OnExpertSelectedListener mListener;
    private String expertId;
    /**
     * Maps a row position to whether it is the selected row; a missing key reads as unselected.
     * Because keys are positions, a selection stays on the same index if the list changes order.
     */
    private HashMap<Integer, Boolean> checkMap = new HashMap<>();

    public QAExpertListAdapter(final Context context, List<QAExpertBean> mList, String expertId, final boolean ask, OnExpertSelectedListener listener) {
        super(context, mList, R.layout.qa_item_expert_info, null);
        this.mListener = listener;
        this.expertId = expertId;
        setBinder(new ViewBind() {
            @Override
            public void bindData(final int position, View contentView,
                                 ViewGroup parent, boolean need2Inflate) {
                final QAExpertBean bean = getList().get(position);
                ViewHolder holder = new ViewHolder(contentView);
                holder.expertNameTxt.setText(bean.getExpertName());
                holder.expertInfoTxt.setText(bean.getIntro());
                LinearLayoutManager layout = new LinearLayoutManager(context);
                layout.setOrientation(LinearLayoutManager.HORIZONTAL);
                if (holder.rvTag.getItemDecorationCount() <= 0){
                    holder.rvTag.addItemDecoration(new SpacesItemDecoration((int) (3 * Screen.density)));
                }
                holder.rvTag.setLayoutManager(layout);
                QATagAdapter adapter = new QATagAdapter(context,bean.getClassifyList());
                holder.rvTag.setAdapter(adapter);
                holder.checkBox.setVisibility(View.VISIBLE);
                // get may return null for positions never filled, so the null test comes first;
                // unboxing null would throw.
                if (checkMap.get(position) != null && checkMap.get(position)) {
                    holder.checkBox.setChecked(true);
                } else {
                    holder.checkBox.setChecked(false);
                }
                holder.checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Boolean.TRUE.equals reads a missing entry as unchecked without unboxing
                        // null.
                        boolean isCheck = Boolean.TRUE.equals(checkMap.get(position));
                        if (!isCheck) {


                            // Clearing every position first keeps the selection single. For
                            // example, with row 1 selected, tapping row 3 sets rows 0 to n-1
                            // false, then row 3 true, and reports row 3's bean.
                            for(int i = 0;i<getList().size();i ++){
                                checkMap.put(i,false);
                            }

                            checkMap.put(position, true);
                            mListener.onExpertSelected(getList().get(position));
                        } else {
                            checkMap.put(position, false);
                            // Tapping the selected row deselects it and reports null, so listeners
                            // must accept a null bean.
                            mListener.onExpertSelected(null);
                        }
                        // Rebinding every row makes a previously checked box redraw unchecked.
                        notifyDataSetChanged();
                    }
                });
                // With ask false the checkbox stays visible but ignores taps, so the list shows
                // its state without letting it change.
                holder.checkBox.setClickable(ask);
                YPic.with(context).into(holder.headImg).resize(40,40).shape(YPic.Shape.CIRCLE)
                        .placeHolder(R.drawable.shape_corner_round_gray).load(bean.getExpertIcon());

            }
        });
    }

    public interface OnExpertSelectedListener {
        void onExpertSelected(QAExpertBean bean);
    }

    @Override
    public void notifyDataSetChanged() {
        // False entries are seeded only while the map is empty, so an existing selection survives
        // later refreshes. Rows added afterwards have no entry and read as unchecked.
        if (checkMap.size() == 0) {
            for (int i = 0; i < getList().size(); i++) {
                checkMap.put(i, false);
            }
        }
        super.notifyDataSetChanged();
    }

    static class ViewHolder {
        ImageView headImg;
        TextView expertNameTxt;
        RecyclerView rvTag;
        TextView expertInfoTxt;
        CheckBox checkBox;

        ViewHolder(View contentView) {
            headImg = (ImageView) contentView.findViewById(R.id.head_img);
            expertNameTxt = (TextView) contentView.findViewById(R.id.expert_name_txt);
            rvTag = contentView.findViewById(R.id.rv_tag);
            expertInfoTxt = (TextView) contentView.findViewById(R.id.expert_info_txt);
            checkBox = (CheckBox) contentView.findViewById(R.id.checkbox);
        }
    }
}
