/*
 * Shows the bottom dialog for guarding an anchor, with its name, up to three leading ranking
 * entries, an embedded privilege fragment and buttons for ranking, buying and closing. The data
 * must be supplied through intentRenewAnchor before the view is created, because initView and
 * initData only read the stored fields. The activity from onAttach builds the dialog and loads
 * images, while the context from intentRenewAnchor handles every click. A buy click checks login
 * and self-guarding, then closes and calls the matching chat-room activity, passing the icon only
 * to the vertical one.
 */
package com.dravovel.xlyt.module.guard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.live.mode.ColumnAnchorInfo;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.module.live.chatroom.UgcChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.VerticalChatRoomActivity;
import com.dravovel.xlyt.module.live.chatroom.XlChatRoomActivity;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.JumpUtil;

import java.util.ArrayList;
import java.util.List;

public class MineGuardDialogXL extends DialogFragment implements View.OnClickListener {

    /**
     * Set in onAttach and used for the Dialog, the keyboard hide and image loading.
     */
    private Activity activity;
    private GuardPrivilegeFragment privilegeFragment;
    private String anchorId, anchorName, anchorIcon;
    private String firstName, firstIcon;
    private String secondName, secondIcon;
    private String thirdName, thirdIcon;
    /**
     * Comes only from intentRenewAnchor; navigation, toasts and host callbacks all go through it,
     * so it is null until that call.
     */
    private Context context;
    private ImageView ivAnchorIconFirst, ivAnchorIconSecond, ivAnchorIconThird, ivClose;
    private TextView tvAnchorNameFirst, tvAnchorNameSecond, tvAnchorNameThird, tvGuardName, tvGuardRanking;
    private RelativeLayout rlAnchorIconFirst, rlAnchorIconSecond, rlAnchorIconThird;
    private Button btnBuyGuard;
    private FrameLayout flPrivilege;
    private View view;
    /**
     * Replaced by the caller's list, so it may become null; only indices 0 to 2 are read.
     */
    private List<ColumnAnchorInfo.ColumnAnchorBean.RewardRankingListBean> shRankList=new ArrayList<>();
    /**
     * Created in onCreateDialog; closeDialog relies on it.
     */
    private Dialog dialog;

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Needs the activity from onAttach, so this must run after attachment.
        dialog=new Dialog(activity, R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        InputMethodUtils.hide(activity);
        Window window=dialog.getWindow();
        // With the decor padding cleared and the MATCH_PARENT width, the dialog spans the screen
        // width at the bottom.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp=window.getAttributes();
        lp.gravity=Gravity.BOTTOM;
        lp.width= WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so the returned view is not added to the container
        // here.
        view=inflater.inflate(R.layout.dialog_mine_guard_xl,container,false);
        // initView reads the view field, so it must run after the inflate above.
        initView();
        initData();
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity=activity;
    }

    /**
     * Stores anchor data for the next view build; the fields are read only in onCreateView, so a
     * later call does not update visible views. Example: a 2-entry list sets the first and second
     * slots and leaves the third null.
     */
    public void intentRenewAnchor(Context context, String anchorId, String anchorName, String anchorIcon,
                                  List<ColumnAnchorInfo.ColumnAnchorBean.RewardRankingListBean> list){
        this.context = context;
        this.anchorId = anchorId;
        this.anchorName = anchorName;
        this.anchorIcon = anchorIcon;
        this.shRankList = list;

        // A null or empty list sets no slot. A list of 2 fills only first and second. Slots beyond
        // the list's size are cleared.
        firstName = firstIcon = secondName = secondIcon = thirdName = thirdIcon = null;
        // The size checks on shRankList refer to the list just assigned from the parameter.
        if (list != null && list.size() > 0) {
            firstName = shRankList.get(0).getName();
            firstIcon = shRankList.get(0).getIcon();
            if (this.shRankList.size() > 1) {
                secondName = shRankList.get(1).getName();
                secondIcon = shRankList.get(1).getIcon();
                if (this.shRankList.size() > 2) {
                    thirdName = shRankList.get(2).getName();
                    thirdIcon = shRankList.get(2).getIcon();
                }
            }
        }
    }
    /**
     * Public, so other code can close the dialog; it dismisses only while showing, so a repeated
     * call does nothing.
     */
    public void closeDialog(){
        if(dialog.isShowing()){
            dialog.dismiss();
        }
    }



    /**
     * Binds views from the inflated layout, sends three click targets to onClick and swaps a new
     * GuardPrivilegeFragment into fl_privilege.
     */
    private void initView() {
        tvGuardRanking = (TextView)view.findViewById(R.id.tv_guard_ranking);
        tvGuardName = (TextView)view.findViewById(R.id.tv_guard_name);
        ivClose = (ImageView)view.findViewById(R.id.iv_close);
        rlAnchorIconSecond = (RelativeLayout) view.findViewById(R.id.rl_anchor_icon_second);
        ivAnchorIconSecond = (ImageView)view.findViewById(R.id.iv_anchor_icon_second);
        tvAnchorNameSecond = (TextView)view.findViewById(R.id.tv_anchor_name_second);
        rlAnchorIconFirst = (RelativeLayout) view.findViewById(R.id.rl_anchor_icon_first);
        ivAnchorIconFirst = (ImageView)view.findViewById(R.id.iv_anchor_icon_first);
        tvAnchorNameFirst = (TextView)view.findViewById(R.id.tv_anchor_name_first);
        rlAnchorIconThird = (RelativeLayout)view.findViewById(R.id.rl_anchor_icon_third);
        ivAnchorIconThird = (ImageView)view.findViewById(R.id.iv_anchor_icon_third);
        tvAnchorNameThird = (TextView)view.findViewById(R.id.tv_anchor_name_third);
        flPrivilege = (FrameLayout)view.findViewById(R.id.fl_privilege);
        btnBuyGuard = (Button)view.findViewById(R.id.btn_buy_guard);

        ivClose.setOnClickListener(this);
        tvGuardRanking.setOnClickListener(this);
        btnBuyGuard.setOnClickListener(this);

        privilegeFragment = GuardPrivilegeFragment.getInstance();
        // commitAllowingStateLoss avoids failing when state is already saved, but the change may
        // not survive a restore.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_privilege, privilegeFragment).commitAllowingStateLoss();

        flPrivilege.setVisibility(View.VISIBLE);
    }

    private void initData() {
        // A null anchorName is concatenated as "null".
        tvGuardName.setText("守护 " + anchorName);
        // Each slot is shown only when its name is non-empty; the first image is requested at 41
        // and the other two at 28.
        if(!StringUtils.isEmpty(firstName)){
            tvAnchorNameFirst.setText(firstName);
            rlAnchorIconFirst.setVisibility(View.VISIBLE);
            YPic.with(activity).into(ivAnchorIconFirst).resize(41, 41).shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.icon_default_head_circle).load(firstIcon);
        }
        if(!StringUtils.isEmpty(secondName)){
            tvAnchorNameSecond.setText(secondName);
            rlAnchorIconSecond.setVisibility(View.VISIBLE);
            YPic.with(activity).into(ivAnchorIconSecond).resize(28, 28).shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.icon_default_head_circle).load(secondIcon);
        }
        if(!StringUtils.isEmpty(thirdName)){
            tvAnchorNameThird.setText(thirdName);
            rlAnchorIconThird.setVisibility(View.VISIBLE);
            YPic.with(activity).into(ivAnchorIconThird).resize(28, 28).shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.icon_default_head_circle).load(thirdIcon);
        }

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_guard_ranking://守护榜
                // Sends the fixed "SH" and "total" arguments plus this anchor's id and name to the
                // ranking screen.
                JumpUtil.jumpRanking(context, "SH","total", anchorId, anchorName);
                break;
            case R.id.btn_buy_guard:
                //守护主播
               if(UserInfo.isLogin()){
                   // Guarding one's own anchor id only shows a toast; the dialog stays open.
                   if(UserInfo.getAnchorId().equals(anchorId)){
                       YToast.shortToast(context,"主持人不能守护自己");
                   }else {
                       closeDialog();
                       // The XL and UGC hosts receive only id and name; the vertical host below
                       // also gets the icon.
                       if(context!=null&&context instanceof XlChatRoomActivity){
                           ((XlChatRoomActivity)context).buyGuardDialog(anchorId,anchorName);
                       }
                       if(context!=null&&context instanceof UgcChatRoomActivity){
                           ((UgcChatRoomActivity)context).buyGuardDialog(anchorId,anchorName);
                       }
                       // The checks are independent; a context of none of these types just leaves
                       // the dialog closed with no purchase step.
                       if(context!=null&&context instanceof VerticalChatRoomActivity){
                           ((VerticalChatRoomActivity)context).buyGuardDialog(anchorId,anchorName,anchorIcon);
                       }
                   }
               }else {
                   // Not logged in: opens login and keeps this dialog open.
                   JumpUtil.jumpLogin(context);
               }
                break;
            case R.id.iv_close://关闭
                closeDialog();
                break;
        }
    }

}
