/*
 * Shows a team chat's message history in a ListView, fetching pages of up to 100 older messages
 * from the NIM message service and putting them in front of the adapter's list. When the view is
 * created it reads the team id and Team from the arguments and starts the first load. Each
 * pull-down refresh loads the next older page, anchored on the message at the top of the list. The
 * scroll listener tracks whether the list is idle so scrollToBottom can skip jumping while the
 * user scrolls, unless forced. The firstLoad flag decides whether a page jumps to the bottom or
 * keeps the reading position, and whether an empty page shows a toast.
 */
package com.dravovel.xlyt.module.fandom.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragment;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.view.refresh.RefreshLayout;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.LinkedList;
import java.util.List;

public class FandomChatMessageFragment extends AppFragment {

    private Context context;
    /**
     * Created in onCreateView, so it is null before the view exists; msgList is handed to it
     * there, and later reads go through its getMsgList.
     */
    private FandomChatMessageAdapter msgAdapter;
    private ListView msgListView;//消息列表控件
    private String teamId;//群的id
    private RefreshLayout refreshLayout;
    private LinkedList<IMMessage> msgList = new LinkedList<>();//消息数据源
    /**
     * Null until the first getHistoryMessages call, which sets it to QUERY_OLD before anchor()
     * reads it.
     */
    private QueryDirectionEnum direction = null;//历史消息的查询方向
    /**
     * Cleared at the end of the first history callback, whatever that callback returned.
     */
    private boolean firstLoad = true;//初次消息加载
    private boolean isIdle = true;//listview是否在空闲状态，也就是说既不在滑动，也不在Fling。

    @Override
    public void onAttach(Context context) {
        super.onAttach(this.context);
        this.context = context;
    }

    public FandomChatMessageAdapter getMsgAdapter() {
        return msgAdapter;
    }


    /**
     * Calls made before onCreateView find no adapter and are dropped; the arguments' Team is
     * applied there instead.
     */
    public void setTeamData(Team team) {
        if (msgAdapter != null)
            msgAdapter.setTeamData(team);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(context, R.layout.fandom_chat_message_fragment, null);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_layout);
        // Load-more is off, so only the pull-down refresh fetches more history.
        refreshLayout.setEnableLoadmore(false);
        msgListView = (ListView) view.findViewById(R.id.list_view);
        msgAdapter = new FandomChatMessageAdapter(context, msgList);
        msgListView.setAdapter(msgAdapter);
        // Without arguments teamId stays null and no initial load runs.
        if (getArguments() != null) {
            teamId = getArguments().getString("teamId");
            Team team = (Team) getArguments().getSerializable("team");
            msgAdapter.setTeamData(team);
            getHistoryMessages();
        }
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getHistoryMessages();
            }
        });
        msgListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                isIdle = scrollState == SCROLL_STATE_IDLE;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }

        });
        return view;
    }


    /**
     * 锚点
     **/
    private IMMessage anchor() {
        // With nothing loaded yet, an empty team message with time 0 is the anchor.
        if (msgAdapter.getMsgList().size() == 0) {
            return MessageBuilder.createEmptyMessage(teamId, SessionTypeEnum.Team, 0);
        }
        // QUERY_NEW anchors on the last entry and any other direction on the first; with 30
        // messages and QUERY_OLD the anchor is index 0.
        int anchorIndex = direction == QueryDirectionEnum.QUERY_NEW ? msgAdapter.getMsgList().size() - 1 : 0;
        return msgAdapter.getMsgList().get(anchorIndex);
    }

    /*
        通过sdk获取消息列表
     */
    public void getHistoryMessages() {
        direction = QueryDirectionEnum.QUERY_OLD;
        MsgTypeEnum[] msgTypeEnum = new MsgTypeEnum[]{MsgTypeEnum.text,
                MsgTypeEnum.audio, MsgTypeEnum.image, MsgTypeEnum.custom};
        // Requests at most 100 messages of the four listed types, going older from the anchor.
        NIMClient.getService(MsgService.class)
                .pullMessageHistoryExType(anchor(), 0, 100, direction, msgTypeEnum)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> list, Throwable exception) {
                        // Stops the refresh spinner first, so it ends on every result code,
                        // including failures with a null list.
                        refreshLayout.finishRefreshing();
                        LinkedList<IMMessage> linkedList = new LinkedList<>();
                        if (list != null) {
                            for (IMMessage item : list) {
                                // Custom messages are kept only if their remote extension has a
                                // "noticeId" key; other types are always kept.
                                if (item.getMsgType() == MsgTypeEnum.custom) {
                                    if (item.getRemoteExtension() != null
                                            && item.getRemoteExtension().containsKey("noticeId"))
                                        linkedList.add(item);
                                } else {
                                    linkedList.add(item);
                                }
                            }
                        }
                        if (linkedList.size() > 0) {
                            //更新消息列表
                            msgAdapter.updateShowTimeItem(linkedList, true, firstLoad);
                            // Inserting each item at the front reverses the page: for a page [a,
                            // b, c], c ends up at index 0 and a at index 2, just above the old
                            // messages.
                            for (IMMessage msg : linkedList) {
                                msgAdapter.getMsgList().addFirst(msg);
                            }
                            msgAdapter.notifyDataSetChanged();
                            //滑到最后一条消息
                            if (firstLoad) {
                                scrollToBottom(true);
                            } else {
                                msgListView.setSelection(linkedList.size() - 1);
                                msgListView.scrollTo(0, Util.dip2px(context, 58));
                            }

                            // Receipts are refreshed with the unfiltered list, so it includes any
                            // dropped custom messages.
                            NIMSDK.getTeamService().refreshTeamMessageReceipt(list);
                        } else {
                            // An empty later page means no older history and shows a toast; an
                            // empty first load stays silent.
                            if (!firstLoad)
                                YToast.shortToast(context, "没有记录了");
                        }
                        firstLoad = false;
                    }

                });

    }

    /**
     * 列表空闲或强制时滑动到底部
     **/
    public void scrollToBottom(boolean force) {
        // A forced call scrolls even while the user is dragging or flinging.
        if (isIdle || force) {
            msgListView.setSelection(msgAdapter.getMsgList().size() - 1);
        }
    }
}
