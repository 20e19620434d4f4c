/*
 * Lists experts as rows with a round head image, name, introduction and a horizontal strip of
 * classification tags, and reports a tapped row through OnExpertItemClickListener. The listener is
 * fixed at construction; when it is null, rows get no click handler.
 */
package com.dravovel.xlyt.module.newqa.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class QANewExpertListAdapter extends YAdapter<QAExpertBean> {


    private OnExpertItemClickListener mListener;
    private String expertId;//专家ID

    public QANewExpertListAdapter(Context context, List<QAExpertBean> list, OnExpertItemClickListener mListener) {
        super(context, list, R.layout.item_expert_list_dialog, null);
        this.mListener = mListener;
        setBinder(new ViewBind() {
            @Override
            public void bindData(int position, View view, ViewGroup parent, boolean isNew) {
                QAExpertBean bean = getList().get(position);
                // A new ViewHolder is built on every bind instead of being kept in the view tag,
                // so the child lookups repeat for recycled rows.
                ViewHolder holder = new ViewHolder(view);
                holder.expertNameTv.setText(bean.getExpertName());
                holder.expertInfoTv.setText(bean.getIntro());

                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                // Row views are reused, so the spacing decoration is added only when the
                // RecyclerView has none; otherwise each rebind would stack another gap. The 3 dp
                // gap becomes pixels through Screen.density, so 9 px at density 3.
                if(holder.rvTag.getItemDecorationCount()<=0){
                    holder.rvTag.addItemDecoration(new SpacesItemDecoration((int) (3 * Screen.density)));
                }
                holder.rvTag.setLayoutManager(layoutManager);
                // A fresh tag adapter on each bind makes the strip show this expert's
                // classifications, not those of the row's previous expert.
                QATagAdapter tagAdapter = new QATagAdapter(context, bean.getClassifyList());
                holder.rvTag.setAdapter(tagAdapter);

                YPic.with(context)
                        .into(holder.headImg)
                        .resize(42, 42)
                        .shape(YPic.Shape.CIRCLE)
                        .placeHolder(R.drawable.qa_ic_expert_head_default)
                        .load(bean.getExpertIcon());

                if (mListener != null) {
                    holder.rootView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads the bean at tap time, using the position captured when the row
                            // was bound.
                            mListener.onExpertItemClick(getList().get(position));
                        }
                    });
                }

            }
        });
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    static class ViewHolder {
        ImageView headImg;
        TextView expertNameTv;
        RecyclerView rvTag;
        TextView expertInfoTv;
        RelativeLayout rootView;

        ViewHolder(View view) {
            headImg = view.findViewById(R.id.iv_head);
            expertNameTv = view.findViewById(R.id.tv_expert_name);
            rvTag = view.findViewById(R.id.rv_tag);
            expertInfoTv = view.findViewById(R.id.tv_expert_info);
            rootView = view.findViewById(R.id.root_view_expert);
        }
    }

    /**
     * Implemented by the host to receive the tapped expert.
     */
    public interface OnExpertItemClickListener {
        public void onExpertItemClick(QAExpertBean bean);
    }

}
