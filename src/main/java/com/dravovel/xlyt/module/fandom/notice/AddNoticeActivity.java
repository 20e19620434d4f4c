/*
 * Lets a team member write a new notice or edit an existing one and submit it to the server.
 * Intent extras prefill the team, notice id, title, content and push flag. A shared text watcher
 * enables the send button only while both trimmed fields have text. A successful save posts a
 * refresh event, sends the notice as a team custom message, stores it as the team announcement
 * through the NIM team service, and closes the screen. The header back image and the hardware back
 * key both go through backConfirm, which asks before discarding changes.
 */
package com.dravovel.xlyt.module.fandom.notice;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.fandom.AddNoticeBean;
import com.dravovel.xlyt.Api.fandom.FandomApi;
import com.dravovel.xlyt.Api.fandom.TeamNoticeExtension;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.FandomNoticeRefreshEvent;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.nim.custom.CustomMsgUtil;
import com.dravovel.xlyt.view.dialog.DialogShow;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;

import org.greenrobot.eventbus.EventBus;

public class AddNoticeActivity extends AppActivity {
    private EditText titleEt;
    private EditText contentEt;
    private TextView numTv;
    private Switch pushSwitch;
    private String teamId;
    /**
     * Push flag sent to the server as "1" or "0"; the switch listener keeps it in step with the
     * toggle.
     */
    private String isPush = "0";
    private String noticeId;
    private Button sendBtn;
    private TextWatcher textWatcher;
    private String title;
    private String content;
    /**
     * Becomes 2 only when both the title and content extras are non-empty, whatever noticeId
     * holds; backConfirm uses it to choose what counts as unchanged.
     */
    private int type = 1;   // 1：新增，2：编辑

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fandom_add_notice_activity);
        initView();
    }

    private void initView() {
        teamId = getIntent().getStringExtra("teamId");
        // An empty noticeId selects the add header; the value is passed to the API either way.
        noticeId = getIntent().getStringExtra("noticeId");
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        isPush = getIntent().getStringExtra("isPush");
        // A missing extra, as when the list's create button opens this screen, falls back to "0".
        if (TextUtils.isEmpty(isPush)) {
            isPush = "0";
        }
        titleEt = findViewById(R.id.et_title);
        contentEt = findViewById(R.id.et_content);
        numTv = findViewById(R.id.tv_num);
        pushSwitch = findViewById(R.id.switch_push);
        sendBtn = findViewById(R.id.btn_send);
        if (StringUtils.isEmpty(noticeId)) {
            initHeader("新增公告");
        } else {
            initHeader("编辑公告");
        }
        if ("1".equals(isPush)) {
            pushSwitch.setChecked(true);
        } else {
            pushSwitch.setChecked(false);
        }
        pushSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isPush = "1";
                } else {
                    isPush = "0";
                }
            }
        });
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backConfirm();
            }
        });

        StringUtils.showRemainsLength(contentEt, numTv, 200, 0);
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads both fields whichever one changed; these locals shadow the title and
                // content fields.
                String title = titleEt.getText().toString().trim();
                String content = contentEt.getText().toString().trim();
                if (StringUtils.isNotEmpty(title) && StringUtils.isNotEmpty(content)) {
                    sendBtn.setBackground(getResources().getDrawable(R.drawable.shape_fandom_btn_round_purple));
                    // Each edit replaces the previous listener, so a click sends the trimmed text
                    // captured at the last change.
                    sendBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Disabled before the request to stop double submits; only the error
                            // and network-failure callbacks turn it back on.
                            sendBtn.setEnabled(false);
                            addNotice(title, content);
                        }
                    });
                } else {
                    sendBtn.setBackground(getResources().getDrawable(R.drawable.shape_corner_round_gray_dark));
                    // While either field is blank, a click on the button does nothing.
                    sendBtn.setOnClickListener(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Moves the other field's cursor to the end, which also covers the title prefilled
                // in edit mode; the field being typed in keeps its cursor where the user put it.
                if (s != titleEt.getText()) titleEt.setSelection(titleEt.getText().length());
                if (s != contentEt.getText()) contentEt.setSelection(contentEt.getText().length());
            }
        };
        // Registered before the prefill below, so setText fires onTextChanged and the button
        // starts enabled in edit mode.
        titleEt.addTextChangedListener(textWatcher);
        contentEt.addTextChangedListener(textWatcher);
        if (StringUtils.isNotEmpty(title) && StringUtils.isNotEmpty(content)) {
            type = 2;
            titleEt.setText(title);
            contentEt.setText(content);
        }
    }

    private void addNotice(String title, String content) {
        new FandomApi().addNotice(this, teamId, UserInfo.getAnchorId(), content, isPush, noticeId,
                title, new AppCallBack<AddNoticeBean>(this) {
            @Override
            public void onResultOk(AddNoticeBean model) {
                super.onResultOk(model);
                YToast.shortToast(AddNoticeActivity.this, model.getDes());
                FandomNoticeRefreshEvent event = new FandomNoticeRefreshEvent();
                // FandomNoticeListActivity reacts to an isRefresh of 1 by clearing its list and
                // reloading from page 0.
                event.setIsRefresh(1);
                event.setNoticeId(model.getNoticeId());
                EventBus.getDefault().post(event);
                SPUtils.getInstance(AddNoticeActivity.this).putString("key_notice_id", "");

                // Combines the server's notice id and create time with the entered text and the
                // current user's nickname and icon.
                TeamNoticeExtension extension = new TeamNoticeExtension();
                extension.setNoticeId(model.getNoticeId());
                extension.setNoticeTime(model.getCreateTime());
                extension.setNoticeTitle(title);
                extension.setNoticeContent(content);
                extension.setNickName(UserInfo.getBase().getNickName());
                extension.setIcon(UserInfo.getBase().getUserIcon());
                CustomMsgUtil.getInstance().sendTeamCustomMessage(teamId, extension);
                Gson gson = new Gson();
                // The same extension, as JSON, becomes the team announcement; finish runs without
                // waiting for the result of updateTeam.
                String revisedMessage = gson.toJson(extension);
                NIMClient.getService(TeamService.class).updateTeam(teamId, TeamFieldEnum.Announcement, revisedMessage);
                finish();
            }

            @Override
            public void onResultError(AddNoticeBean model) {
                super.onResultError(model);
                sendBtn.setEnabled(true);
                YToast.shortToast(AddNoticeActivity.this, model.getDes());
            }

            @Override
            public void onNetError() {
                super.onNetError();
                sendBtn.setEnabled(true);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true stops the default back handling, so the activity closes only through
        // backConfirm.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {   //按下的如果是BACK
            backConfirm();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void backConfirm() {
        String title = titleEt.getText().toString().trim();
        String content = contentEt.getText().toString().trim();
        // Add mode closes without asking only when both fields are blank after trimming.
        if (type == 1 && "".equals(title) && "".equals(content)) {
            finish();
        } else if (type == 2 && this.title.equals(title) && this.content.equals(content)) {
            finish();
        } else {
            DialogShow.dialogShow(this, "修改的内容未保存，确定要返回吗？",
                    "", "", "",
                    new DialogShow.ICallBack() {
                        @Override
                        public void onOkClick() {
                            finish();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }
    }
}
