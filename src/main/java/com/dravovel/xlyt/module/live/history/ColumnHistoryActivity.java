/*
 * Shows a bottom-anchored list of a column's programs and lets the user switch to another program
 * or pick a date to reload the list. The list is the shared Constants.columnList, which is handed
 * by reference to ColumnHistoryAdapter, so getColumnHistory only has to refill that list and
 * notify the adapter. A row click copies the chosen program into the shared Constants.curEntity,
 * starts or pauses MyPlayer, and opens the chat room activity that matches interactiveModelType.
 * The date picker keeps its last choice and range title in Constants, so reopening it starts from
 * the user's previous choice.
 */
package com.dravovel.xlyt.module.live.history;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.live.LiveInteractiveApi;
import com.dravovel.xlyt.Api.live.mode.ColumnHistoryBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragmentActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.live.chatroom.NewChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.VerticalChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.XlChatRoomActivity;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.util.TimerUtils;

import java.util.Calendar;
import java.util.Date;

import skin.support.content.res.SkinCompatResources;

public class ColumnHistoryActivity extends AppFragmentActivity {

    private ColumnHistoryAdapter adapter;
    /**
     * Column whose history getColumnHistory requests; it is read once from the launching intent.
     */
    private String columnId;
    private String columnName;
    private Context context;
    /**
     * Program that is currently playing; the adapter highlights the row with this id, and clicking
     * that row only closes the screen.
     */
    private String programId;
    private TimePickerView timePickerView;
    /**
     * Chooses which chat room a row click opens: "2", "3" or "4". With any other value, clicks on
     * other programs do nothing.
     */
    private String interactiveModelType;
    /**
     * Passed unchanged into the chat room intent for every program type that opens one.
     */
    private String broadcastId;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_column_history);
        context = this;
        // The window is stretched to full width and pinned to the bottom, so the activity shows as
        // a bottom sheet that slides in with the given animation.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.BottomDialogAnimation; //设置窗口弹出动画
        window.setAttributes(lp);
        // All extras are read before initView, which needs columnName and programId to be set
        // already.
        interactiveModelType = getIntent().getStringExtra("interactiveModelType");
        columnId = getIntent().getStringExtra("columnId");
        columnName = getIntent().getStringExtra("columnName");
        programId = getIntent().getStringExtra("programId");
        broadcastId = getIntent().getStringExtra("broadcastId");

        initView();
    }

    private void initView(){
        TextView tvName = (TextView) findViewById(R.id.tv_name);
        tvName.setText(columnName);

        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The picker is rebuilt on each tap, so its initial date and title always reflect the
        // latest values held in Constants.
        findViewById(R.id.img_date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTimePicker();//初始化时间选择器
                timePickerView.show();
            }
        });
        // Tapping the area outside the sheet closes it, the same as the close button.
        findViewById(R.id.view_bank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ListView listView = (ListView) findViewById(R.id.list_view);
        View emptyView = findViewById(R.id.empty_common_layout);
        // The empty view shows whenever the shared list has no items, including after a reload
        // that returns no data.
        listView.setEmptyView(emptyView);
        // The adapter gets the Constants.columnList instance itself, so changes made to that list
        // show after notifyDataSetChanged.
        adapter = new ColumnHistoryAdapter(ColumnHistoryActivity.this, programId, Constants.columnList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                handleOnItemClick(pos);
            }
        });
    }

    /**
     * Switches to the program at pos. Clicking the same program only closes the sheet. Otherwise
     * the shared curEntity is overwritten with the row's data, and programType decides whether a
     * chat room opens in live (1), replay (2) or upcoming (3) state; type 4 only shows a toast.
     * Nothing happens if curEntity is null or interactiveModelType is outside 2 to 4.
     */
    private void handleOnItemClick(int pos){
        if (programId.equals(Constants.columnList.get(pos).getProgramId())){
            finish();
            return;
        }
        //切换节目
        if(Constants.curEntity== null){
            YLog.e("ColumnHistoryActivity Constants.curEntity is null!!");
            return;
        }

        // String.valueOf turns a missing extra into the text "null" rather than storing null.
        Constants.currentInteractiveType =  String.valueOf(interactiveModelType);
        Intent intent = null;
        if("2".equals(interactiveModelType)){
            intent = new Intent(context, XlChatRoomActivity.class);
        }else if("3".equals(interactiveModelType)){
            intent = new Intent(context, NewChatRoomActivity.class);
        }else if("4".equals(interactiveModelType)){
            intent = new Intent(context, VerticalChatRoomActivity.class);
        }else{
            return ;
        }

        int programType = Constants.columnList.get(pos).getProgramType();
        if (programType < 1 || programType > 3){
            if (programType == 4){
                YToast.shortToast(context, "节目暂未开始");
            }
            return;
        }

        // The row's playback, schedule, name, anchor and column data replace curEntity's fields
        // before the chat room state is chosen.
        Constants.curEntity.setPlayUrl(Constants.columnList.get(pos).getPlayUrl());
        Constants.curEntity.setId(Constants.columnList.get(pos).getProgramId());
        Constants.curEntity.setLogoList(Constants.columnList.get(pos).getLogoList());
        Constants.curEntity.setProgramDate(Constants.columnList.get(pos).getProgramDate());
        Constants.curEntity.setStartTime(Constants.columnList.get(pos).getStartTime());
        Constants.curEntity.setEndTime(Constants.columnList.get(pos).getEndTime());
        Constants.curEntity.setName(Constants.columnList.get(pos).getProgramName());
        Constants.curEntity.setAnchorpersonList(Constants.columnList.get(pos).getAnchorpersonList());
        Constants.curEntity.setColumnId(Constants.columnList.get(pos).getColumnId());

        // Live: status "2". Playback starts at once from the row's playUrl, and curColumnId is
        // reset to "-1".
        if (Constants.columnList.get(pos).getProgramType() == 1){//直播
            intent.putExtra("status", "2");
            intent.putExtra("programId", Constants.columnList.get(pos).getProgramId());
            intent.putExtra("columnId", Constants.columnList.get(pos).getColumnId());
            intent.putExtra("roomId", Constants.columnList.get(pos).getColumnRoomId());
            intent.putExtra("broadcastId", broadcastId);
            Constants.curEntity.setType("1");
            Constants.curColumnId = "-1";
            MyPlayer.getInstance(context).play(Constants.columnList.get(pos).getPlayUrl());
            context.startActivity(intent);
        }else if (Constants.columnList.get(pos).getProgramType() == 2){//回顾
            intent.putExtra("status", "3");
            intent.putExtra("programId", Constants.columnList.get(pos).getProgramId());
            intent.putExtra("columnId", Constants.columnList.get(pos).getColumnId());
            intent.putExtra("roomId", Constants.columnList.get(pos).getColumnRoomId());
            intent.putExtra("broadcastId", broadcastId);

            if(!TextUtils.isEmpty(Constants.columnList.get(pos).getPlayUrl())){
                Constants.curEntity.setType("2");
                MyPlayer.getInstance(context).play(Constants.columnList.get(pos).getPlayUrl());
            }else {
                YToast.shortToast(context, "精彩内容正在生成，请稍后");
                MyPlayer.getInstance(context).mPause();
                Constants.curEntity.setType("2");
            }
            context.startActivity(intent);
        }else if (Constants.columnList.get(pos).getProgramType() == 3){//待播
            intent.putExtra("status", "1");
            intent.putExtra("programId", Constants.columnList.get(pos).getProgramId());
            intent.putExtra("columnId", Constants.columnList.get(pos).getColumnId());
            intent.putExtra("roomId", Constants.columnList.get(pos).getColumnRoomId());
            intent.putExtra("broadcastId", broadcastId);
            MyPlayer.getInstance(context).mPause();
            Constants.curEntity.setType("3");
            context.startActivity(intent);
        }

    }

    /**
     * Builds a year/month/day picker whose range runs from 1900 to the day after tomorrow and
     * whose initial date is Constants.selectDate. Confirming a date stores it, clears
     * initColumnHistory, records the range bounds and reloads the list.
     */
    private void initTimePicker() {
        //时间选择器
        Calendar defaultStartDate = Calendar.getInstance();
        defaultStartDate.set(1900, 1, 1);

        Calendar endDate = Calendar.getInstance();
        String strAfterTomorrow = TimerUtils.getStringDayAfterTomorrow();
        // The day-after-tomorrow string is split on "-" into year, month and day. Calendar months
        // are zero-based, so a middle part of 3 is set as month index 2.
        String []strs=strAfterTomorrow.split("-");
        int year = Integer.parseInt(strs[0]);
        int month = Integer.parseInt(strs[1]);
        int day = Integer.parseInt(strs[2]);
        endDate.set(year, month - 1, day);

        Calendar startDate = Calendar.getInstance();
        startDate.setTime(Constants.selectDate);
        // Before any date has been chosen the title is empty; after that it repeats the last saved
        // range.
        final String strTitle = Constants.initColumnHistory ? "" : Constants.startDate+" ~ "+Constants.endDate;
        //时间选择器
        timePickerView = new TimePickerBuilder(ColumnHistoryActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Constants.selectDate = date;
                Constants.initColumnHistory = false;
                // startDate comes from getRecentlyDays with -59, and endDate is the chosen date
                // itself; this is the same pair the title shows while scrolling.
                Constants.startDate = TimerUtils.getRecentlyDays(date, -59);
                Constants.endDate = TimerUtils.getFormatDate(date);
                getColumnHistory();
            }
        }).setSubmitColor(SkinCompatResources.getColor(this, R.color.colorPrimary))
                .setCancelColor(0xff888888)
                .setTitleSize(14)
                .setTitleText(strTitle)
                .setDate(startDate)
                .setRangDate(defaultStartDate, endDate)
                .isDialog(true)
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        // timePickerView is already assigned when this runs, because the field is
                        // set as soon as build returns, before the picker is shown.
                        timePickerView.setTitleText(
                                TimerUtils.getRecentlyDays(date, -59)+" ~ "+TimerUtils.getFormatDate(date));
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();

        // In dialog mode the container is given full width and bottom gravity, and the dialog
        // window slides up from the bottom with a light dim, matching the sheet behind it.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);    //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);                        //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    /**
     * Requests the history for columnId and replaces the shared list in place. A null con leaves
     * the list empty, so the empty view appears. Clearing happens only inside the success
     * callback, so a failed request keeps the old rows.
     */
    private void getColumnHistory(){
        new LiveInteractiveApi().getColumnHistory(this, columnId, new AppCallBack<ColumnHistoryBean>(context) {
            @Override
            public void onResultOk(ColumnHistoryBean result) {
                super.onResultOk(result);
                Constants.columnList.clear();
                if (result.getCon() != null){
                    Constants.columnList.addAll(result.getCon());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Passing 0 for both animations removes the activity transition for every path that calls
     * finish.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }
}
