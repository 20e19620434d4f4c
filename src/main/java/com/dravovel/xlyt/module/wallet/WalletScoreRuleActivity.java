/*
 * Shows how to earn score as a simple text list, loaded once at start. initData fetches the rules
 * and appends them to the adapter's list. RuleAdapter renders each entry as one line of
 * item_simple_txt and reuses row views through a ViewHolder kept in the view tag.
 */
package com.dravovel.xlyt.module.wallet;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.wallet.ScoreRuleBean;
import com.dravovel.xlyt.Api.wallet.WalletApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.databinding.WalletScoreRuleBinding;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.ArrayList;
import java.util.List;

public class WalletScoreRuleActivity extends AppBaseActivity<WalletScoreRuleBinding> {
    private RuleAdapter adapter;
    private List<ScoreRuleBean.ConBean> dataList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        initHeader("如何获取" + Constants.scoreName + "?");
        adapter = new RuleAdapter(this, dataList);
        vb.listView.setAdapter(adapter);
        // Called after the adapter is set, so the callback always has an adapter to update.
        initData();
    }

    private void initData() {
        new WalletApi().getScoreRule(this, "", new AppCallBack<ScoreRuleBean>(this) {
            @Override
            public void onResultOk(ScoreRuleBean bean) {
                super.onResultOk(bean);
                if (bean.getCon() != null) {
                    // Rows are appended rather than replaced; this works because initData runs
                    // only once, from initView, when the list is still empty.
                    adapter.getList().addAll(bean.getCon());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private class RuleAdapter extends YAdapter<ScoreRuleBean.ConBean> {
        public RuleAdapter(Context mContext, List<ScoreRuleBean.ConBean> list) {
            super(mContext, list, R.layout.item_simple_txt, null);
            setBinder(new ViewBind() {
                @Override
                public void bindData(int position, View conventView, ViewGroup parent, boolean isNewView) {
                    ViewHolder holder;
                    // A freshly inflated row gets a new holder stored in its tag. A recycled row
                    // reuses the tagged holder, so findViewById runs only once per row view.
                    if (isNewView) {
                        holder = new ViewHolder();
                        holder.txt = conventView.findViewById(R.id.txt);
                        conventView.setTag(holder);
                    } else {
                        holder = (ViewHolder) conventView.getTag();
                    }
                    ScoreRuleBean.ConBean bean = RuleAdapter.this.getList().get(position);
                    // For example, integral type "A" with number 5 gives "A奖励5" followed by
                    // Constants.scoreName.
                    String text = bean.getIntegralType() + "奖励" + bean.getIntrgralNum() + Constants.scoreName;
                    holder.txt.setText(text);

                }
            });
        }

        class ViewHolder {
            TextView txt;
        }
    }
}
