/*
 * Binds each recommended-question row of the Q&A list: the first image with a "+N" count, the
 * expert's avatar, name and category tags, the watch count, the content, and a bubble. The
 * bubble's label and its click action both depend on enableView, isFee, minCharge and the first
 * answer in qaList. Clicking the bubble opens the detail page, posts a VoiceEvent for a voice-only
 * answer, sends the user to login, or opens a pay dialog. Confirming that dialog runs createOrder,
 * which on success marks the row as watchable, reports the watch to the server and opens the
 * detail page.
 */
package com.dravovel.xlyt.module.newqa.main;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YAdapter;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.qa.QAApi;
import com.dravovel.xlyt.Api.qa.model.QARecommendBean;
import com.dravovel.xlyt.Api.qa.model.QASubListItemBean;
import com.dravovel.xlyt.Api.qa.model.ReplyResultBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.model.ImgListBean;
import com.dravovel.xlyt.module.newqa.QANewDetailActivity;
import com.dravovel.xlyt.module.newqa.expert.QANewExpertMainActivity;
import com.dravovel.xlyt.module.qa.QAListAdapter;
import com.dravovel.xlyt.module.qa.QATagAdapter;
import com.dravovel.xlyt.module.qa.event.VoiceEvent;
import com.dravovel.xlyt.module.qa.event.WatchEvent;
import com.dravovel.xlyt.module.single.SpacesItemDecoration;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.view.RichText;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 问答
 */

public class QANewMainListAdapter  extends YAdapter<QARecommendBean> {

    private HashMap<Integer, QAListAdapter> adapterHashMap = new HashMap<>();
    private Context context;


    public QANewMainListAdapter(Context context, List<QARecommendBean> list, boolean hasDivider) {
        super(context, list, R.layout.qa_item_new_main_list, null);
        this.context = context;
        // The binder runs for every row. hasCreate is true only for a freshly inflated view, which
        // gets a new ViewHolder stored as its tag, while a reused view gets its holder back from
        // the tag. Because views are reused, checks such as the image one set both the shown and
        // the hidden state.
        setBinder((final int position, View v, ViewGroup parent, boolean hasCreate) -> {
            final QARecommendBean bean = getList().get(position);
            ViewHolder holder;
            if (hasCreate) {
                holder = new ViewHolder(v);
                v.setTag(holder);
            } else {
                holder = (ViewHolder) v.getTag();
            }
            if (bean.getImgList() != null && bean.getImgList().size() > 0) {
                holder.rlImg.setVisibility(View.VISIBLE);
                if (bean.getImgList().size() > 1) {
                    holder.tvImgNum.setVisibility(View.VISIBLE);
                    // The badge counts the images beyond the one displayed: with 3 images it reads
                    // "+2", and a single image hides it.
                    holder.tvImgNum.setText("+" + String.valueOf(bean.getImgList().size() - 1));
                } else {
                    holder.tvImgNum.setVisibility(View.GONE);
                }
                YPic.with(context).into(holder.ivImg).resize(90, 90).placeHolder(R.drawable.default_play).load(bean.getImgList().get(0).getUrl());
                // Rows with an image allow 4 lines of content; rows without one allow 3.
                holder.rtContent.setMaxLines(4);
            } else {
                holder.rlImg.setVisibility(View.GONE);
                holder.rtContent.setMaxLines(3);
            }
            // An empty icon URL loads the default head drawable directly instead of requesting an
            // image.
            if(!TextUtils.isEmpty(bean.getExpertIcon())){
                YPic.with(context).into(holder.ivHead).resize(40, 40).shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.qa_ic_expert_head_default).load(bean.getExpertIcon());
            }else {
                YPic.with(context).into(holder.ivHead).resize(40, 40).shape(YPic.Shape.CIRCLE).loadRes(R.drawable.qa_ic_expert_head_default);
            }
            holder.rlUserInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only an expertDelStatus of 0 opens the expert page with expertId; any other
                    // value shows the not-available toast.
                    if(bean.getExpertDelStatus() == 0)
                        context.startActivity(new Intent(context, QANewExpertMainActivity.class).putExtra("expertId", bean.getExpertId()));
                    else
                        YToast.shortToast(context, R.string.expert_not_available);
                }
            });
            holder.tvName.setText(bean.getExpertName());
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // A reused row already carries the spacing decoration, so it is added only when none
            // exists; otherwise each rebind would stack another gap of 3 times Screen.density
            // pixels.
            if (holder.rvTag.getItemDecorationCount() <= 0) {
                holder.rvTag.addItemDecoration(new SpacesItemDecoration((int) (3 * Screen.density)));
            }
            holder.rvTag.setLayoutManager(manager);
            QATagAdapter adapter = new QATagAdapter(context, bean.getClassifyList());
            holder.rvTag.setAdapter(adapter);
            holder.tvContent.setText(FormatUtil.getTenThousandNum(bean.getWatchNum()) + "人围观");
            holder.ivChase.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(bean.getContent())) {
                holder.rtContent.setText(bean.getContent());
            } else {
                holder.rtContent.setText("");
            }
            //气泡
            holder.tvBubble.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            holder.tvBubble.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With enableView 0, a logged-out user is sent to login. The expert who owns
                    // the question (UserInfo's expert id equals the row's expertId) opens the
                    // detail page without paying, and any other user gets the pay dialog.
                    if (bean.getEnableView() == 0) {//没权限围观
                        if (!UserInfo.isLogin()) {//用户没登录
                            JumpUtil.jumpLogin(context);
                        } else {
                            if (StringUtils.isNotEmpty(UserInfo.getExpertId()) && bean.getExpertId().equals(UserInfo.getExpertId())) {
                                goToDetail(context, position);
                            } else {
                                showPayDialog(context, position, false);
                            }
                        }
                    } else if (1 == bean.getEnableView()) {//有权限围观
                        // With enableView 1 and isFee 0 the detail page opens at once. With isFee
                        // set, the first answer is played in place only if it is voice-only: a
                        // non-empty voiceUrl, empty content and a null imgList. Any other answer,
                        // or an empty qaList, opens the detail page.
                        if (bean.getIsFee() == 0) {//专家限时免费
                            goToDetail(context, position);
                        } else {
                            if (bean.getQaList() != null && bean.getQaList().size() > 0) {
                                // This test is the exact negation of the voice-only test used for
                                // the label at the bottom, so the bubble posts audio only when it
                                // reads "点击播放".
                                if (TextUtils.isEmpty(bean.getQaList().get(0).getVoiceUrl()) || !TextUtils.isEmpty(bean.getQaList().get(0).getContent()) || bean.getQaList().get(0).getImgList() != null) {
                                    goToDetail(context, position);
                                } else {
                                    VoiceEvent event = new VoiceEvent();
                                    event.setUrl(bean.getQaList().get(0).getVoiceUrl());
                                    EventBus.getDefault().post(event);
                                }
                            } else {
                                goToDetail(context, position);
                            }
                        }
                    }
                }
            });
            // The label follows the same state as the click. With enableView 0 it shows the price:
            // a minCharge of 5 reads "5" plus Constants.xnbName plus " 围观".
            if (bean.getEnableView() == 0) {
                holder.tvBubble.setText(bean.getMinCharge() + Constants.xnbName + " 围观");
            } else if (1 == bean.getEnableView()) {
                if (bean.getQaList() != null && bean.getQaList().size() > 0) {
                    if (bean.getIsFee() == 0) {
                        // With isFee 0, a minCharge of 0 shows a zero price, and any other
                        // minCharge shows the limited-time-free label.
                        if (bean.getMinCharge() == 0) {
                            holder.tvBubble.setText("0" + Constants.xnbName + "围观");
                        } else {
                            holder.tvBubble.setText("限时免费围观");
                        }
                    } else {
                        // For a voice-only first answer, the label is voiceDuration followed by a
                        // double quote mark: 12 gives 12" 点击播放, with the listener icon on the
                        // left.
                        if (!TextUtils.isEmpty(bean.getQaList().get(0).getVoiceUrl()) && TextUtils.isEmpty(bean.getQaList().get(0).getContent()) && bean.getQaList().get(0).getImgList() == null) {
                            holder.tvBubble.setText(bean.getQaList().get(0).getVoiceDuration() + "\" 点击播放");
                            holder.tvBubble.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_listener, 0, 0, 0);
                        } else {
                            holder.tvBubble.setText("围观");
                        }
                    }
                } else {
                    holder.tvBubble.setText("围观");
                }
            }

        });

    }

    /**
     * Opens the detail page for the row at position, passing its questionId and the fixed type
     * "1", which the fragment's row click also uses.
     */
    private void goToDetail(Context context, int position) {
        Intent intent = new Intent(context, QANewDetailActivity.class);
        intent.putExtra("questionId", getList().get(position).getQuestionId());
        intent.putExtra("type", "1");
        context.startActivity(intent);
    }

    private void showPayDialog(Context context, int position, boolean hasRead) {
        // Passes the row's minCharge as a string to DialogShow. Only the OK button continues to
        // createOrder; cancelling does nothing.
        DialogShow.virtualCoinBuyDialog(context, 2, String.valueOf(getList().get(position).getMinCharge()), "问答围观", "", "1", "", new DialogShow.ICallBack() {
            @Override
            public void onOkClick() {
                createOrder(context, position, hasRead);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Sends sendQuestionAnswer with the row's minCharge, expertId and questionId, the fixed value
     * "4" and the current user's id. position is the index captured when the bubble was clicked.
     */
    private void createOrder(Context context, final int position, final boolean hasRead) {
        QARecommendBean group = getList().get(position);
        QAApi api = new QAApi();
        api.sendQuestionAnswer(context, String.valueOf(group.getMinCharge()), "", group.getExpertId(), "", group.getQuestionId(), "4", UserInfo.getBase().getAppUserId(), "", "", "", new AppCallBack<ReplyResultBean>(context, true) {
            @Override
            public void onResultOk(ReplyResultBean result) {
                super.onResultOk(result);
                // The row is updated locally before the follow-up calls. enableView 1 and isFee 1
                // switch the bubble to the watch or play label, and watchNum goes up by one, so 99
                // becomes 100.
                getList().get(position).setEnableView(1);
                getList().get(position).setIsFee(1);
                int watchNum = getList().get(position).getWatchNum();
                getList().get(position).setWatchNum(watchNum + 1);
                notifyDataSetChanged();
                YToast.shortToast(context, R.string.pay_success);
                // The bubble click is the only caller of showPayDialog and passes hasRead false,
                // so no WatchEvent is posted on this path.
                sendWatchNotice(hasRead, getList().get(position).getQuestionId());
                watchNotice(context, position);
                // The balance in the response replaces the stored money after both success and
                // error.
                UserInfo.setMoney(result.getBalance());
                goToDetail(context, position);
            }

            @Override
            public void onResultError(ReplyResultBean result) {
                super.onResultError(result);
                YToast.shortToast(context, result.getDes());
                UserInfo.setMoney(result.getBalance());
            }
        });
    }

    private void watchNotice(Context context, int position) {
        QARecommendBean bean = getList().get(position);
        // hasRead is true only for enableView 1 with isFee 0, and it selects "0" for that case and
        // "1" otherwise. Called from createOrder after both flags are set to 1, it evaluates 1 ==
        // 1 && 1 == 0, which is false, so it sends "1".
        boolean hasRead = bean.getEnableView() == 1 && bean.getIsFee() == 0;
        QAApi api = new QAApi();
        api.watchNotice(context, UserInfo.getBase().getAppUserId(), bean.getQuestionId(), hasRead ? String.valueOf(0) : String.valueOf(1), new AppCallBack<AppBaseBean>(context) {
            @Override
            public void onResultOk(AppBaseBean result) {
                super.onResultOk(result);
            }
        });
    }

    private void sendWatchNotice(boolean hasRead, String questionId) {
        // Posts a WatchEvent with the question id only when hasRead is true; QANewMainListFragment
        // subscribes to it and marks each row with that id as watched.
        if (hasRead) {
            WatchEvent watchEvent = new WatchEvent();
            watchEvent.setQuestionId(questionId);
            EventBus.getDefault().post(watchEvent);
        }
    }

    private static final int SDK_PAY_FLAG = 1;

    /**
     * Caches a row's child views so a reused row is bound without looking them up again; the
     * binder stores it on the row with setTag.
     */
    static class ViewHolder {
        ImageView ivChase;
        ImageView ivImg;
        TextView tvImgNum;
        RelativeLayout rlImg;
        RichText rtContent;
        ImageView ivHead;
        TextView tvName;
        RecyclerView rvTag;
        RelativeLayout rlUserInfo;
        TextView tvBubble, tvContent, tvFillet;
        RelativeLayout rlBubble;

        ViewHolder(View v) {
            ivChase = (ImageView) v.findViewById(R.id.iv_chase);
            ivImg = (ImageView) v.findViewById(R.id.iv_img);
            tvImgNum = (TextView) v.findViewById(R.id.tv_img_num);
            rlImg = (RelativeLayout) v.findViewById(R.id.rl_img);
            rtContent = (RichText) v.findViewById(R.id.rt_content);
            ivHead = (ImageView) v.findViewById(R.id.iv_head);
            rvTag = (RecyclerView) v.findViewById(R.id.rv_tag);
            tvName = (TextView) v.findViewById(R.id.tv_name);
            rlUserInfo = (RelativeLayout) v.findViewById(R.id.rl_user_info);
            tvBubble = (TextView) v.findViewById(R.id.tv_bubble);
            tvFillet = (TextView) v.findViewById(R.id.tv_fillet);
            rlBubble = (RelativeLayout) v.findViewById(R.id.rl_bubble);
            tvContent = (TextView) v.findViewById(R.id.tv_content);
        }
    }
}
