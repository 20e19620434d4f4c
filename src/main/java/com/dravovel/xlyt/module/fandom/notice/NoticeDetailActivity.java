/*
 * Shows one team notice and lets its author edit it and the team owner delete it. After a NIM team
 * lookup, initView wires the delete action and the edit button, shows delete only to the owner,
 * and then loads the notice. If the lookup or the load fails, the screen shows a toast and closes.
 * Loading fills the text views and stores the author id and push flag, which the delete call and
 * the edit screen use. A successful delete posts a refresh event so the list reloads, then closes.
 */
package com.dravovel.xlyt.module.fandom.notice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.fandom.FandomApi;
import com.dravovel.xlyt.Api.fandom.NoticeInfoBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.FandomNoticeDetailActivityBinding;
import com.dravovel.xlyt.events.FandomNoticeRefreshEvent;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.nim.cache.DemoCache;
import com.dravovel.xlyt.module.nim.helper.IMHelper;
import com.dravovel.xlyt.module.nim.helper.RoleType;
import com.dravovel.xlyt.view.dialog.DialogShow;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import org.greenrobot.eventbus.EventBus;

public class NoticeDetailActivity extends AppBaseActivity<FandomNoticeDetailActivityBinding> {
    private String teamId;
    private String noticeId;
    /**
     * Author id from the loaded notice; deleteNotice sends it together with the notice id.
     */
    private String anchorId;
    /**
     * Push flag from the loaded notice, passed on to the edit screen.
     */
    private String isPush;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHeader("粉丝圈公告");
        teamId = getIntent().getStringExtra("teamId");
        noticeId = getIntent().getStringExtra("noticeId");
        rightTxt.setText("删除");
        queryTeam();
    }

    private void queryTeam() {
        NIMClient.getService(TeamService.class).searchTeam(teamId).setCallback(new RequestCallback<Team>() {
            @Override
            public void onSuccess(Team team) {
                initView(team);
            }

            @Override
            public void onFailed(int code) {
                YToast.shortToast(NoticeDetailActivity.this, "加载失败");
                finish();
            }

            @Override
            public void onException(Throwable exception) {
                YToast.shortToast(NoticeDetailActivity.this, "加载失败");
                finish();
            }
        });
    }

    private void initView(Team team) {
        rightTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled while the dialog is open; only cancelling turns it back on.
                rightTxt.setEnabled(false);
                DialogShow.dialogShow(NoticeDetailActivity.this, "确定要删除吗？",
                        "", "", "",
                        new DialogShow.ICallBack() {
                        @Override
                        public void onOkClick() {
                            deleteNotice();
                        }

                        @Override
                        public void onCancel() {
                            rightTxt.setEnabled(true);
                        }
                    });
            }
        });
        vb.btnEdit.setBackground(getResources().getDrawable(R.drawable.shape_fandom_btn_round_purple));
        vb.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NoticeDetailActivity.this, AddNoticeActivity.class);
                intent.putExtra("noticeId", noticeId);
                intent.putExtra("teamId", teamId);
                // Passes the text on screen, so the editor receives a non-empty title and content
                // and enters edit mode.
                intent.putExtra("title", vb.tvTitle.getText().toString());
                intent.putExtra("content", vb.tvContent.getText().toString());
                intent.putExtra("isPush", isPush);
                startActivity(intent);
                // Closing here means a save in the editor returns the user to the list, which
                // reloads on the posted refresh event.
                finish();
            }
        });
        // Delete is offered only to the team owner, while editing depends on authorship, checked
        // once the notice loads.
        RoleType roleType = IMHelper.getTeamRole(team, DemoCache.getAccount());
        if (RoleType.Owner == roleType) {
            rightTxt.setVisibility(View.VISIBLE);
        } else {
            rightTxt.setVisibility(View.GONE);
        }
        initData();
    }

    private void initData() {
        new FandomApi().getNoticeInfo(this, teamId, noticeId, new AppCallBack<NoticeInfoBean>(this) {
            @Override
            public void onResultOk(NoticeInfoBean model) {
                super.onResultOk(model);
                // A null body leaves the views blank and the edit bar hidden.
                if (model != null && model.getObject() != null) {
                    vb.tvTitle.setText(model.getObject().getTitle());
                    vb.tvAuthor.setText(model.getObject().getAnchorName());
                    vb.tvTime.setText(model.getObject().getUpdateTime());
                    vb.tvContent.setText(model.getObject().getContent());
                    anchorId = model.getObject().getAnchorId();
                    isPush = model.getObject().getIsPush();
                    // The edit bar appears only for the notice's author; otherwise it keeps its
                    // layout visibility.
                    if (UserInfo.getAnchorId().equals(anchorId)) {
                        vb.rlBottom.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onResultError(NoticeInfoBean model) {
                super.onResultError(model);
                YToast.shortToast(NoticeDetailActivity.this, model.getDes());
                finish();
            }
        });
    }

    private void deleteNotice() {
        new FandomApi().deleteNotice(this, anchorId, noticeId, new AppCallBack<AppBaseBean>(this) {
            @Override
            public void onResultOk(AppBaseBean model) {
                super.onResultOk(model);
                YToast.shortToast(NoticeDetailActivity.this, model.getDes());
                FandomNoticeRefreshEvent event = new FandomNoticeRefreshEvent();
                event.setIsRefresh(1);
                // FandomNoticeListActivity acts on an isRefresh of 1 by reloading from page 0.
                event.setDelete(true);
                event.setNoticeId(noticeId);
                EventBus.getDefault().post(event);
                finish();
            }

            @Override
            public void onResultError(AppBaseBean model) {
                super.onResultError(model);
                YToast.shortToast(NoticeDetailActivity.this, model.getDes());
            }
        });
    }
}
