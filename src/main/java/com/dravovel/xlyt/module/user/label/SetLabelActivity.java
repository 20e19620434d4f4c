/*
 * Walks a new user through a series of label-picking pages, one activity instance per page, driven
 * by the shared Constants.labelList and the "pageIndex" extra. loadFram builds the page for that
 * index, and addViewTolayout lays its labels out as tappable rectangles in rows of three.
 * clickRectangleView keeps the selection state in each view's tag ("1" selected, "0" not),
 * following the page's choose type. On commit, onClick gathers the selected label ids, appends
 * them to the "labellist" preference, and either opens the next page or leaves for the main or
 * empty-menu screen on the last page.
 */
package com.dravovel.xlyt.module.user.label;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.ScreenUtils;
import com.dravovel.xlyt.Api.User.bean.LabelBean;
import com.dravovel.xlyt.Api.init.SystemMenuBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.homepage.MainActivitys;
import com.dravovel.xlyt.module.homepage.MenuEmptyActivity;
import com.dravovel.xlyt.module.play.reply.MyRectangleView;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class SetLabelActivity extends AppActivity implements View.OnClickListener {
    LinearLayout set_label_layout;
    TextView set_label_title;
    MyRectangleView set_label_commit;
    /**
     * Index into Constants.labelList for this page; it is incremented in onClick and passed to the
     * next page's intent.
     */
    int pageIndex;
    LabelBean.Label curLabel;
    /**
     * Label views in the same order as curLabel.getPageList(), so position i in both lists refers
     * to the same label; onClick and clickRectangleView rely on this.
     */
    List<MyRectangleView> viewList = new ArrayList<>();

    @Override
    protected void initAppView() {

    }

    @Override
    protected void loadFram() {
        setContentView(R.layout.set_label);
        pageIndex = getIntent().getIntExtra("pageIndex",0);
        set_label_title = (TextView)findViewById(R.id.set_label_title);
        set_label_layout = (LinearLayout)findViewById(R.id.set_label_layout);
        set_label_commit = (MyRectangleView) findViewById(R.id.set_label_commit);
        // The commit button's tag marks whether this is the last page ("1") or an intermediate one
        // ("0"); onClick branches on it. For example, with three label pages, only pageIndex 2
        // gets "1".
        if(Constants.labelList!=null&&pageIndex==Constants.labelList.size()-1){
            set_label_commit.settextStr("开始体验");
            set_label_commit.setTag("1");
        }else{
            set_label_commit.settextStr("下一步");
            set_label_commit.setTag("0");
        }
        set_label_commit.setRectangleColor(SkinCompatResources.getColor(SetLabelActivity.this, R.color.colorPrimary));
        set_label_commit.settextColor(getResources().getColor(R.color.white));
        set_label_commit.setbFill(true);
        set_label_commit.setOnClickListener(this);

        // curLabel must be set before addViewTolayout runs, because that method reads its page
        // list.
        LabelBean.Label label = Constants.labelList.get(pageIndex);
        curLabel = label;
        if(label!=null){
            set_label_title.setText(label.getPageTitle());
            addViewTolayout();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.set_label_commit:
                // Built as a run of ids, each followed by a comma; for example, selected ids 3 and
                // 7 give "3,7,". An empty result means nothing was picked.
                String labelIds = "";
                for(int i=0; i<viewList.size(); i++){
                    if(viewList.get(i).getTag().equals("1")){
                        labelIds += curLabel.getPageList().get(i).getLabelId() + ",";
                    }
                }
                if(TextUtils.isEmpty(labelIds)){
                    Toast.makeText(SetLabelActivity.this, "至少选择一个标签", Toast.LENGTH_LONG).show();
                    return;
                }
                // This page is closed before the next screen starts, and back navigation is
                // blocked in onKeyDown, so each page is left only through this button.
                finish();
                if(set_label_commit.getTag().equals("1")){//完成标签设置
                    SystemMenuBean systemMenus= SPUtils.getInstance(this).getObj("SystemMenu",SystemMenuBean.class);
                    if (systemMenus==null) {
                        startActivity(new Intent(SetLabelActivity.this, MenuEmptyActivity.class));
                    } else {
                        Intent showDevActivity = new Intent(this, MainActivitys.class);
                        showDevActivity.putExtra("showHint", true);
                        showDevActivity.putExtra("startServer", true);
                        showDevActivity.putExtra("isFirstLogin", true);
                        showDevActivity.putExtra("isLoginSuc", false);
                        showDevActivity.putExtra("devlist", true);
                        startActivity(showDevActivity);
                    }
                }else{
                    Intent intent = new Intent(SetLabelActivity.this, SetLabelActivity.class);
                    // Pre-increments the field, so the new instance receives the following page
                    // index.
                    intent.putExtra("pageIndex", ++pageIndex);
                    //标签选择完毕，进入下一页标签选择
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    startActivity(intent);
                }
                // Appends this page's ids to whatever earlier pages saved, so after two pages the
                // stored value reads like "3,7,12,".
                labelIds = SharePreferenceDataUtil.getSharedStringData(SetLabelActivity.this, "labellist") + labelIds;
                SharePreferenceDataUtil.setSharedStringData(SetLabelActivity.this, "labellist", labelIds);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the user cannot return to an earlier label page.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((KeyEvent.KEYCODE_BACK == keyCode)) {// 返回键事件
                Toast.makeText(this,"标签选择页面不能返回到上个页面", Toast.LENGTH_SHORT).show();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }



    /**
     * Creates one 100x28 dp rectangle per label with an 8 dp margin and starts it unselected (tag
     * "0"). Every third label opens a new horizontal row. A row is attached to set_label_layout
     * once it holds three views or the last label has been placed. Example with 5 labels: i=0
     * opens row 0, i=2 attaches it at index 0, i=3 opens row 1, and i=4 (the last label) attaches
     * it at index 1.
     */
    public void addViewTolayout() {
        List<LabelBean.Label.pageItem> pageItemList = curLabel.getPageList();
        if(pageItemList==null) return;
        LinearLayout ll = null;
        for(int i=0; i<pageItemList.size(); i++){
            MyRectangleView viewChild = new MyRectangleView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.dip2px(100),
                    ScreenUtils.dip2px(28));
            params.setMargins(ScreenUtils.dip2px(8),ScreenUtils.dip2px(8),ScreenUtils.dip2px(8),ScreenUtils.dip2px(8));
            viewChild.setLayoutParams(params);
            viewChild.settextStr(pageItemList.get(i).getLabelTitle());
            viewChild.setTag("0");
            viewChild.setRectangleColor(getResources().getColor(R.color.bg_played));
            viewChild.settextColor(getResources().getColor(R.color.font_brown));
            viewChild.setbFill(false);
            // Copies the loop index into a final local so the click listener can capture the
            // position of its own label.
            final int curIndex = i;
            viewChild.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickRectangleView(curIndex);
                }
            });
            // 每行三个标签
            if(i%3==0){
                ll = new LinearLayout(this);
                ll.setOrientation(LinearLayout.HORIZONTAL);
                ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            // The position within the row is i%3, which matches the order in which the views are
            // added.
            ll.addView(viewChild, i%3);
            viewList.add(viewChild);
            if(i==pageItemList.size()-1||(i%3==2)){
                set_label_layout.addView(ll, i/3);
            }
        }
        set_label_layout.invalidate();
    }

    /**
     * Choose type 0 allows many labels: only the tapped view toggles between the primary colour
     * (tag "1") and the unselected colours (tag "0"). Any other type allows a single label: every
     * other view is reset to "0", and the tapped one toggles, so tapping the selected label again
     * leaves nothing selected.
     */
    public void clickRectangleView(int index){
        if (curLabel.getChooseType() == 0) {
            if (viewList.get(index).getTag().equals("0")) {
                viewList.get(index).setTag("1");
                viewList.get(index).setRectangleColor(SkinCompatResources.getColor(SetLabelActivity.this, R.color.colorPrimary));
                viewList.get(index).settextColor(SkinCompatResources.getColor(SetLabelActivity.this, R.color.colorPrimary));
            } else {
                viewList.get(index).setTag("0");
                viewList.get(index).setRectangleColor(getResources().getColor(R.color.bg_played));
                viewList.get(index).settextColor(getResources().getColor(R.color.font_brown));
            }
            viewList.get(index).invalidate();
        } else {
            for(int i=0; i<viewList.size(); i++){
                if(i==index){
                    if (viewList.get(i).getTag().equals("0")) {
                        viewList.get(i).setTag("1");
                        viewList.get(i).setRectangleColor(SkinCompatResources.getColor(SetLabelActivity.this, R.color.colorPrimary));
                        viewList.get(i).settextColor(SkinCompatResources.getColor(SetLabelActivity.this, R.color.colorPrimary));
                    } else {
                        viewList.get(i).setTag("0");
                        viewList.get(i).setRectangleColor(getResources().getColor(R.color.bg_played));
                        viewList.get(i).settextColor(getResources().getColor(R.color.font_brown));
                    }
                }else{
                    viewList.get(i).setTag("0");
                    viewList.get(i).setRectangleColor(getResources().getColor(R.color.bg_played));
                    viewList.get(i).settextColor(getResources().getColor(R.color.font_brown));
                }
                viewList.get(i).invalidate();
            }
        }
    }
}
