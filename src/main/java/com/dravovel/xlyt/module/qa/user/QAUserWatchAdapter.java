/*
 * Fills one list row for each question the user has watched (paid to see): the thread of
 * question and answers through the nested QAListAdapter, then the watcher's own star rating.
 * A rating passes through a confirm dialog and is sent with QAApi as a watcher's score (type
 * "2"); on success it is written back into the list item so later binds show it read-only.
 */
package com.dravovel.xlyt.module.qa.user;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.qa.QAApi;
import com.dravovel.xlyt.Api.qa.model.QARecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.qa.QAListAdapter;
import com.dravovel.xlyt.view.AtMostListView;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.util.List;

public class QAUserWatchAdapter extends YAdapter<QARecommendBean> {

    /**
     * showAll is passed to the nested QAListAdapter: the detail screen shows the whole text, the
     * watch list passes false.
     */
    public QAUserWatchAdapter(Context context, List<QARecommendBean> alls, boolean showAll) {
        super(context, alls, R.layout.qa_user_item_watch, null);
        setBinder(new YAdapter.ViewBind() {

            @Override
            public void bindData(int position, View view, ViewGroup parent, boolean isInv) {
                ViewHolder holder;
                if (isInv) {
                    holder = new ViewHolder(view);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                }

                QARecommendBean bean = getList().get(position);

                if (bean.getQaList() != null && bean.getQaList().size() > 0) {
                    // Display only: the nested list does not take clicks itself.
                    QAListAdapter adapter = new QAListAdapter(context, bean.getQaList(), true, bean.getExpertDelStatus(), showAll);
                    holder.listView.setVisibility(View.VISIBLE);
                    holder.listView.setAdapter(adapter);
                    holder.listView.setClickable(false);
                    holder.listView.setEnabled(false);
                } else {
                    holder.listView.setVisibility(View.GONE);
                }
                holder.shareImg.setVisibility(View.GONE);

                holder.ratingBar.setMax(5);
                if (bean.getScore() > 0) {
                    holder.ratingTagTxt.setText("评分：");
                    holder.ratingBar.setIsIndicator(true);
                    holder.ratingBar.setStepSize(0.01f);
                } else {
                    holder.ratingTagTxt.setText("未评分：");
                    holder.ratingBar.setIsIndicator(false);
                    holder.ratingBar.setStepSize(1.0f);
                }
                // Set before the listener is attached, so this change never opens the dialog.
                holder.ratingBar.setOnRatingBarChangeListener(null);
                holder.ratingBar.setRating(bean.getScore());
                holder.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                        if (!fromUser) {
                            return;
                        }
                        DialogShow.dialogShow(context, "提示", "是否确认评分?", "确认", "取消", new DialogShow.ICallBack() {
                            @Override
                            public void onOkClick() {
                                ratingBar.setStepSize(0.01f);
                                rate(context, position, bean.getQuestionId(), holder.ratingTagTxt, ratingBar, rating);
                            }

                            @Override
                            public void onCancel() {
                                ratingBar.setRating(0.0f);
                            }
                        });
                    }
                });
            }
        });
    }

    static class ViewHolder {
        AtMostListView listView;
        RatingBar ratingBar;
        TextView ratingTagTxt;
        ImageView shareImg;

        ViewHolder(View view) {
            listView = view.findViewById(R.id.listView);
            ratingBar = view.findViewById(R.id.ratingBar);
            ratingTagTxt = view.findViewById(R.id.rating_tag_txt);
            shareImg = view.findViewById(R.id.share_img);
        }
    }

    /**
     * Sends the whole-star score as a watcher's rating ("2") of questionId.
     */
    private void rate(final Context context, final int position, String questionId, final TextView ratingTagTxt, final RatingBar ratingBar, final float rating) {
        new QAApi().rating(context, UserInfo.getBase().getAppUserId(), questionId, "2",
                String.valueOf((int) rating), new AppCallBack<AppBaseBean>(context) {
                    @Override
                    public void onNull() {
                        super.onNull();
                        ratingBar.setRating(0.0f);
                    }

                    @Override
                    public void onResultOk(AppBaseBean bean) {
                        super.onResultOk(bean);
                        getList().get(position).setScore((int) rating);
                        ratingBar.setRating(rating);
                        ratingBar.setIsIndicator(true);
                        ratingTagTxt.setText("评分：");
                    }
                });
    }
}
