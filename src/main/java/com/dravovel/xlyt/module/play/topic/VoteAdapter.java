/*
 * Shows vote results, one row per option, with its name, its percent as text and as progress-bar
 * fill. The option the user voted for gets a coloured "(已投)" suffix on its name. Row views are
 * reused through a holder kept in each view's tag.
 */
package com.dravovel.xlyt.module.play.topic;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.topic.bean.OptionBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.CustomSpannableBuilder;

import java.util.List;

public class VoteAdapter extends YAdapter<OptionBean> {

    public VoteAdapter(Context context, List<OptionBean> list) {
        super(context, list, R.layout.layout_item_vote_result, null);
        setBinder(new ViewBind() {
            @Override
            public void bindData(final int position, View view, ViewGroup parent, boolean first) {
                ViewHolder holder;
                if (first) {
                    holder = new ViewHolder(view);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                }
                OptionBean item = getList().get(position);
                // The plain name is set first so a recycled row drops any suffix span from an
                // earlier checked item.
                holder.voteNameTxt.setText(item.getName());
                holder.countTxt.setText(item.getPercent()+"%");
                // The percent value goes to setProgress unchanged, so the fill shows it against
                // the bar's own maximum.
                holder.progressBar.setProgress(item.getPercent());
                if (item.getIsCheck()==1){
                    String content = item.getName()+"(已投)";
                    CustomSpannableBuilder builder = new CustomSpannableBuilder(context, content);
                    // Colours only the last four characters, the suffix "(已投)". For example, the
                    // name "A" gives "A(已投)" of length 5, and the span covers 1 to 5.
                    SpannableStringBuilder spannable = builder.getSpannableString(content.length()-4, content.length(), R.color.bg_vote_progress_bar, null);
                    holder.voteNameTxt.setText(spannable);
                }
            }
        });
    }


    static class ViewHolder {
        TextView voteNameTxt,countTxt;
        ProgressBar progressBar;
        ViewHolder(View v) {
            voteNameTxt = (TextView) v.findViewById(R.id.vote_name_txt);
            progressBar = (ProgressBar) v.findViewById(R.id.progress_bar);
            countTxt = (TextView) v.findViewById(R.id.count_txt);
        }
    }
}
