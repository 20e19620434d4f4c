/*
 * Shows a paged list of comments for one item, fetched through CommentApi into a
 * DynamicCommentAdapter that shares this fragment's dataList. It is built through getInstance, and
 * initView reads those arguments back before initData sends the first request. Paging state lives
 * in fId, lastId and lastReplyTime, and each non-empty response moves them forward. refreshData
 * and a type 3 DynamicCommentEvent reset them to reload from the start, while a type 4 event
 * fetches the next page. An optional Listener receives the count reported by each successful
 * response.
 */
package com.dravovel.xlyt.module.comment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.CommentBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseFragment;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.FragmentDynamicCommentBinding;
import com.dravovel.xlyt.events.DynamicCommentEvent;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DynamicCommentFragment extends AppBaseFragment<FragmentDynamicCommentBinding> {

    /**
     * Default used until initView replaces it with the "type" argument; it also decides which
     * empty view the list gets.
     */
    private String type = "11";
    private String anchorId;
    private String correlateId;
    private String userId;
    private DynamicCommentAdapter adapter;
    private List<CommentBean.ConBean> dataList = new ArrayList<>();
    private Context context;
    /**
     * Page cursor sent with each request; 0 makes the next response replace the list instead of
     * appending, and it takes the response's curcount after any non-empty page.
     */
    private int fId = 0;
    /**
     * Id and create time of the last loaded comment, sent with the next request; "0" and "" are
     * the starting values that refreshData and a type 3 event restore.
     */
    private String lastId = "0";
    private String lastReplyTime = "";
    private Listener mListener;

    public interface Listener {
        void onCommentLoaded(int commentCount);
    }

    /**
     * Packs the three values into the arguments Bundle, which a fragment keeps across re-creation;
     * initView reads them back under the same keys.
     */
    public static final DynamicCommentFragment getInstance(String type, String anchorId, String correlateId) {
        DynamicCommentFragment fragment = new DynamicCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("anchorId", anchorId);
        bundle.putString("correlateId", correlateId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initAppView() {
        super.initAppView();
        // initView must run first, because it reads the arguments and builds the adapter that the
        // callback in initData writes into.
        initView();
        initData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    private void initView() {
        Bundle bundle = getArguments();
        type = bundle.getString("type");
        anchorId = bundle.getString("anchorId");
        correlateId = bundle.getString("correlateId");
        userId = UserInfo.getAnchorpersonUserId();
        adapter = new DynamicCommentAdapter(context, dataList, userId, type, false);
        vb.listView.setAdapter(adapter);
        // Type "11", or squareMenuMode 1, uses the anchor-style empty view; the chosen view is
        // handed to the list, which shows it only while the adapter is empty.
        if ("11".equals(type) || Constants.squareMenuMode == 1) {
            vb.llAnchorDynamicEmpty.setVisibility(View.VISIBLE);
            vb.listView.setEmptyView(vb.llAnchorDynamicEmpty);
        } else {
            vb.llEmpty.setVisibility(View.VISIBLE);
            vb.listView.setEmptyView(vb.llEmpty);
        }
    }

    private void initData() {
        CommentApi commentApi = new CommentApi();

        commentApi.getCommentList(context, correlateId, String.valueOf(fId),
                lastId, lastReplyTime, type, userId, new AppCallBack<CommentBean>(context) {
                    @Override
                    public void onResultOk(CommentBean bean) {
                        super.onResultOk(bean);
                        // A first-page load drops the old entries so a refresh doesn't duplicate
                        // them; later pages append.
                        if (fId == 0) {
                            adapter.getList().clear();
                        }

                        if(bean.getCon() != null && bean.getCon().size() > 0) {
                            adapter.getList().addAll(bean.getCon());
                            // The cursor moves only on a non-empty page, e.g. a page of 20 entries
                            // with curcount 20 leaves fId at 20 and lastId and lastReplyTime at
                            // the 20th entry's values.
                            fId = bean.getCurcount();
                            lastId = bean.getCon().get(bean.getCon().size() - 1).getId();
                            lastReplyTime = bean.getCon().get(bean.getCon().size() - 1).getCreateTime();
                        }
                        adapter.notifyDataSetChanged();

                        if(fId != 0 && (bean.getCon() == null || bean.getCon().size() == 0)){
                            /*
                             * 如果首页不是0,但是返回的数据为0,则显示没有更多数据可以加载,其余不显示
                             */
                            YToast.shortToast(context,context.getResources().getString(R.string.no_more_date_to_load));
                        }

                        // Reports the response's curcount, not the adapter's size.
                        if(mListener!=null){
                            mListener.onCommentLoaded(bean.getCurcount());
                        }
                    }

                    @Override
                    public void onNull() {
                        super.onNull();
                    }
                    @Override
                    public void onResultError(CommentBean bean) {
                        super.onResultError(bean);
                        YToast.shortToast(context,bean.getDes());
                    }


                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(DynamicCommentEvent event) {
        // Type 3 restarts from the first page; type 4 loads the next page with the current cursor
        // unchanged.
        int type = event.getType();
        if (type == 3) {
            fId = 0;
            lastId = "0";
            lastReplyTime = "";
            initData();
        }
        if (type == 4) {
            initData();
        }
    }

    public void refreshData() {
        fId = 0;
        lastId = "0";
        lastReplyTime = "";
        initData();
    }

}
