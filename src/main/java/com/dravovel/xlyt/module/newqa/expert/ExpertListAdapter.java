/*
 * Binds QAExpertBean items into item_expert_list rows for a YAdapter list. Each bind fills the
 * name and intro texts and shows the expert's classify tags in a horizontal nested RecyclerView
 * through QATagAdapter. It also loads the icon as a 42x42 circle with a default-head placeholder.
 * The whole row then opens QANewExpertMainActivity with the expert id as the "expertId" extra.
 * Views are looked up afresh through ViewHolder on every bind.
 */
package com.dravovel.xlyt.module.newqa.expert;

import android.content.Context;
import android.content.Intent;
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

public class ExpertListAdapter extends YAdapter<QAExpertBean> {

    public ExpertListAdapter(final Context context, List<QAExpertBean> mList) {
        // The null passed here is superseded at once by setBinder, so all binding is defined by
        // the ViewBind below.
        super(context, mList, R.layout.item_expert_list, null);
        setBinder(new ViewBind() {
            @Override
            public void bindData(final int position, View contentView,
                                 ViewGroup parent, boolean need2Inflate) {
                final QAExpertBean bean = getList().get(position);
                ViewHolder holder = new ViewHolder(contentView);
                holder.expertNameTv.setText(bean.getExpertName());
                holder.expertInfoTv.setText(bean.getIntro());
                LinearLayoutManager layout = new LinearLayoutManager(context);
                layout.setOrientation(LinearLayoutManager.HORIZONTAL);
                // Row views can be reused, so adding a decoration on every bind would stack gaps.
                // The count check keeps one 3dp spacing per tag list; 3 * Screen.density turns it
                // into pixels, e.g. 9 px at density 3.0.
                if (holder.rvTag.getItemDecorationCount() <= 0){
                    holder.rvTag.addItemDecoration(new SpacesItemDecoration((int) (3 * Screen.density)));
                }
                // A new layout manager and tag adapter are set on each bind, so the nested list
                // shows the current bean's classify list rather than that of the item this view
                // showed before.
                holder.rvTag.setLayoutManager(layout);
                QATagAdapter adapter = new QATagAdapter(context,bean.getClassifyList());
                holder.rvTag.setAdapter(adapter);

                YPic.with(context).into(holder.headImg).resize(42,42).shape(YPic.Shape.CIRCLE)
                        .placeHolder(R.drawable.qa_ic_expert_head_default).load(bean.getExpertIcon());
                YPic.with(context).into(holder.headImg).resize(42,42).shape(YPic.Shape.CIRCLE)
                        .placeHolder(R.drawable.qa_ic_expert_head_default).load(bean.getExpertIcon());
                holder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id comes from the bean captured at bind time, so each row opens the
                        // expert it displayed.
                        String expertId = bean.getExpertId();
                        context.startActivity(new Intent(context,QANewExpertMainActivity.class).putExtra("expertId",expertId));
                    }
                });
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
        TextView expertInfoTv;
        RecyclerView rvTag;
        RelativeLayout rootView;

        ViewHolder(View contentView) {
            headImg = contentView.findViewById(R.id.iv_head);
            expertNameTv = contentView.findViewById(R.id.tv_expert_name);
            expertInfoTv = contentView.findViewById(R.id.tv_expert_info);
            rootView = contentView.findViewById(R.id.root_view_expert);
            rvTag = contentView.findViewById(R.id.rv_tag);
        }
    }
}
