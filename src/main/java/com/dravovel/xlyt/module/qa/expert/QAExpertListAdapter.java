/*
 * Shows a list of QAExpertBean experts, each row with an avatar, a name, an intro and a horizontal
 * strip of category tags, and reports a tapped row to an OnExpertSelectedListener. The listener is
 * given once in the constructor and stored. Each bind builds a fresh ViewHolder and a fresh
 * QATagAdapter over the row's classify list. Rows get a click handler only when a listener was
 * given.
 */
package com.dravovel.xlyt.module.qa.expert;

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

import java.util.List;

/**
 * 专家列表
 */
public class QAExpertListAdapter extends YAdapter<QAExpertBean> {
    private OnExpertSelectedListener mListener;

    public QAExpertListAdapter(final Context context, List<QAExpertBean> list, OnExpertSelectedListener listener) {
        super(context, list, R.layout.qa_item_expert_info, null);
        this.mListener = listener;
        setBinder(new ViewBind() {
            @Override
            public void bindData(final int i, View view, ViewGroup viewGroup, boolean isRefresh) {
                QAExpertBean bean = getList().get(i);
                // A new ViewHolder is built on every bind instead of being cached in the tag, so
                // findViewById runs each time.
                ViewHolder holder = new ViewHolder(view);
                holder.expertNameTxt.setText(bean.getExpertName());
                holder.expertInfoTxt.setText(bean.getIntro());
                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
                mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                // Recycled rows keep their RecyclerView, so the 3 times Screen.density spacing is
                // added only when no decoration is present. Without this check, each rebind would
                // stack another decoration and widen the gaps.
                if (holder.rvTag.getItemDecorationCount() <= 0) {
                    holder.rvTag.addItemDecoration(new SpacesItemDecoration((int) (3 * Screen.density)));
                }
                holder.rvTag.setLayoutManager(mLinearLayoutManager);
                QATagAdapter adapter = new QATagAdapter(context, bean.getClassifyList());
                holder.rvTag.setAdapter(adapter);
                // With a null listener no click handler is set, and taps on the row do nothing
                // here.
                if (mListener != null) {
                    holder.rootView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The bean is looked up by position when the tap happens rather than
                            // captured at bind time.
                            mListener.onExpertSelected(getList().get(i));
                        }
                    });
                }

                // The avatar is loaded as a 40 by 40 circle, with a gray placeholder shown while
                // it loads.
                YPic.with(context).into(holder.headImg).resize(40, 40).shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.shape_corner_round_gray).load(bean.getExpertIcon());
            }
        });
    }


    static class ViewHolder {
        ImageView headImg;
        TextView expertNameTxt;
        RecyclerView rvTag;
        TextView expertInfoTxt;
        CheckBox checkBox;
        View rootView;

        ViewHolder(View view) {
            headImg = (ImageView) view.findViewById(R.id.head_img);
            expertNameTxt = (TextView) view.findViewById(R.id.expert_name_txt);
            rvTag = (RecyclerView) view.findViewById(R.id.rv_tag);
            expertInfoTxt = (TextView) view.findViewById(R.id.expert_info_txt);
            checkBox = (CheckBox) view.findViewById(R.id.checkbox);
            rootView = view.findViewById(R.id.root_view);
        }
    }

    /**
     * Receives the expert whose row was tapped.
     */
    public interface OnExpertSelectedListener {
        void onExpertSelected(QAExpertBean bean);
    }

}
