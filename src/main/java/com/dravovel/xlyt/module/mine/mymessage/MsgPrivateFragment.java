package com.dravovel.xlyt.module.mine.mymessage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.User.privatemessage.MyPrivateMessageBean;
import com.dravovel.xlyt.Api.User.privatemessage.PrivateApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragment;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.mine.RedPointEvent;
import com.dravovel.xlyt.view.dialog.DialogShow;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的-消息-私信
 */
public class MsgPrivateFragment extends AppFragment {

    private Context context;
    private RefreshLayout refreshLayout;
    private List<MyPrivateMessageBean.PrivateMessageItem> privateList = new ArrayList<>();
    private MsgPrivateAdapter privateMsgAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the notice list layout, which provides list_view, refresh_layout and the empty
        // layout.
        View view = inflater.inflate(R.layout.fragment_msg_system_news, null);
        initView(view);
        return view;
    }

    private void initView(View view) {
        ListView listView = (ListView) view.findViewById(R.id.list_view);
        privateMsgAdapter = new MsgPrivateAdapter(context, privateList);
        listView.setAdapter(privateMsgAdapter);
        LinearLayout emptyLayout = (LinearLayout) view.findViewById(R.id.empty_common_layout);
        listView.setEmptyView(emptyLayout);
        //底部空白自适应
        setFooter(listView);

        refreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_layout);
        // All conversations come in one response, so only pull-to-refresh is offered.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getMyPrivateMessage();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //空白列表
                if (position >= privateList.size()) {
                    return;
                }
                //跳转后未读消息数清零 并跟新界面
                RedPointEvent.getInstance().setPrivateMsgNum(RedPointEvent.getInstance().getPrivateMsgNum() - privateList.get(position).getMessageNum());
                privateList.get(position).setMessageNum(0);
                privateMsgAdapter.notifyDataSetChanged();
                // Recomputes the host badge from the list after the row was zeroed.
                setTvPrivateNum();

                Intent intent = new Intent(context, PrivateActivity.class);
                intent.putExtra("peerUserId", privateList.get(position).getUserId());
                intent.putExtra("peerUsername", privateList.get(position).getUserName());
                intent.putExtra("isAnchorperson", privateList.get(position).getIsAnchorperson());
                context.startActivity(intent);
            }
        });

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // The position is final so the dialog callback deletes the row that was
                // long-pressed.
                DialogShow.dialogShow(context,
                        "", privateList.get(position).getUserName(), "删除该私信", "取消",
                        new DialogShow.ICallBack() {
                            @Override
                            public void onOkClick() {
                                delMyPrivateMessage(position, privateList.get(position).getId());
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                return true;
            }
        });
        getMyPrivateMessage();
    }

    private void getMyPrivateMessage() {
        // When logged out no request is made, and the refresh spinner is stopped here.
        if (!UserInfo.isLogin()) {
            refreshLayout.finishRefreshing();
            return;
        }
        new PrivateApi().getMyPrivateMessage(context, UserInfo.getBase().getRole(), UserInfo.getAnchorpersonUserId(),
                new AppCallBack<MyPrivateMessageBean>(context) {
                    @Override
                    public void onResultOk(MyPrivateMessageBean messageBean) {
                        refreshLayout.finishRefreshing();
                        if (messageBean.getCon() != null) {
                            // Each success replaces the whole list. A null list keeps the old rows
                            // and badge.
                            privateList.clear();
                            privateList.addAll(messageBean.getCon());
                            if (privateMsgAdapter != null) {
                                privateMsgAdapter.notifyDataSetChanged();
                            }
                            setTvPrivateNum();
                        }
                    }

                    @Override
                    public void onNull() {
                        super.onNull();
                        refreshLayout.finishRefreshing();
                    }
                });
    }

    //删除某个联系人的私信列表
    private void delMyPrivateMessage(final int position, final String id) {
        new PrivateApi().delMyPrivateMessage(context, id, new AppCallBack<AppBaseBean>(context) {
            @Override
            public void onResultOk(AppBaseBean appBaseBean) {
                super.onResultOk(appBaseBean);
                // Removes the row whose id matches the deleted conversation, so a list changed
                // between the dialog and the response does not lose another row.
                for (int i = 0; i < privateList.size(); i++) {
                    if (TextUtils.equals(id, privateList.get(i).getId())) {
                        RedPointEvent.getInstance().setPrivateMsgNum(RedPointEvent.getInstance().getPrivateMsgNum() - privateList.get(i).getMessageNum());
                        privateList.remove(i);
                        break;
                    }
                }
                privateMsgAdapter.notifyDataSetChanged();
                setTvPrivateNum();
            }

            @Override
            public void onResultError(AppBaseBean appBaseBean) {
                super.onResultError(appBaseBean);
                YToast.shortToast(context, appBaseBean.getDes());
            }

            @Override
            public void onNull() {
                super.onNull();
                YToast.shortToast(context, "删除私信失败");
            }
        });
    }

    //设置私信未读条数显示
    public void setTvPrivateNum() {
        // Sums every row's unread count, so an empty list gives 0. The context must be a
        // MyMessageActivity, or the cast below throws.
        int unReadNum = 0;
        //未读私信条数统计
        for (int i = 0; i < privateList.size(); i++) {
            unReadNum += privateList.get(i).getMessageNum();
        }
        ((MyMessageActivity) context).setTvPrivateNum(unReadNum);
    }
}
