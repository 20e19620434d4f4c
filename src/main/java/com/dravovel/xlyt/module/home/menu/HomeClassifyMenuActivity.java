/*
 * Lets the user sort home menu items between two grids: a draggable grid of chosen items and a
 * grid of the remaining ones. Both lists load from SPUtils at creation, and each adapter renders
 * its list directly. In edit mode, taps move items between the lists. Edit mode is tracked by the
 * header label, which switches between 编辑 and 完成. Switching back through the header button saves
 * both lists and, if the chosen list changed since the last snapshot, posts a MenuUpdateEvent on
 * the default EventBus.
 */
package com.dravovel.xlyt.module.home.menu;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.module.home.HomeMenuBean;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.view.AtMostGridView;
import com.dravovel.xlyt.view.drag.DragCallback;
import com.dravovel.xlyt.view.drag.DragGridView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeClassifyMenuActivity extends AppActivity implements View.OnClickListener {
    private Context context;
    private DragGridView userGridView;
    private AtMostGridView otherGridView;
    private HomeClassifyMenuAdapter userAdapter;
    private HomeClassifyMenuAdapter otherAdapter;
    private List<HomeMenuBean.HomeMenuItem> userMenuList = new ArrayList<>();//用户标签
    private List<HomeMenuBean.HomeMenuItem> oldUserMenuList = new ArrayList<>();//保存进入时的用户标签
    private List<HomeMenuBean.HomeMenuItem> otherMenuList = new ArrayList<>();//其他标签
    /**
     * Position where the current drag began; the drag callback sets it and reads it when the drag
     * ends, and it stays -1 until a drag starts.
     */
    private int startPosition = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_classify_menu);
        context = this;
        initHeader("分类");
        rightTxt.setText("编辑");
        rightTxt.setVisibility(View.VISIBLE);
        rightTxt.setTextColor(ViewUtil.getThemePrimaryFontColor(context));
        headerLayout.setBackgroundColor(ViewUtil.getThemeBgColor(context));
        rightTxt.setOnClickListener(this);
        initView();
        getMenus();
    }

    private void initView() {
        userGridView = findViewById(R.id.user_grid_view);
        otherGridView = findViewById(R.id.other_grid_view);
        // The adapters share the activity's list objects, so editing these lists and calling
        // notifyDataSetChanged is all it takes to redraw.
        userAdapter = new HomeClassifyMenuAdapter(this, userMenuList, 1);
        userGridView.setAdapter(userAdapter);

        otherAdapter = new HomeClassifyMenuAdapter(this, otherMenuList, 0);
        otherGridView.setAdapter(otherAdapter);

        userGridView.setDragCallback(new DragCallback() {
            @Override
            public void startDrag(int position) {
                startPosition = position;
            }

            @Override
            public void endDrag(int position) {
                moveUserMenuData(startPosition, position);
            }
        });
        userGridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The header label doubles as the edit flag, so a long press on either grid
                // switches both adapters into edit mode the same way the header button does.
                if (rightTxt.getText().toString().equals("编辑")) {
                    rightTxt.setText("完成");
                    userAdapter.setEdit();
                    otherAdapter.setEdit();
                }
                // The first three chosen items are fixed and cannot be dragged; returning true
                // consumes the long press either way.
                if (position > 2) {
                    userGridView.startDrag(position);
                }
                return true;
            }
        });
        otherGridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (rightTxt.getText().toString().equals("编辑")) {
                    rightTxt.setText("完成");
                    userAdapter.setEdit();
                    otherAdapter.setEdit();
                }
                return true;
            }
        });
        userGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Outside edit mode, or on one of the three fixed items, a tap does nothing.
                if (userAdapter.getEditStatue() && position > 2) {
                    delItemToOther(position);
                }
            }
        });
        otherGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (otherAdapter.getEditStatue()) {
                    addItemToUser(position);
                }
            }
        });
    }

    private void moveUserMenuData(int startPosition, int endPosition) {
        // Moves the dragged item by removing it and reinserting it at the drop index, and does
        // nothing when the drop index is past the end. For example, [A,B,C,D,E] with start 3 and
        // end 4 removes D to give [A,B,C,E], then inserts it at 4 for [A,B,C,E,D].
        if (endPosition < userMenuList.size()) {
            HomeMenuBean.HomeMenuItem temp = userMenuList.remove(startPosition);
            userMenuList.add(endPosition, temp);
            userAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends the tapped item to the end of the chosen list, reading it before it is removed from
     * the other list.
     */
    private void addItemToUser(int position) {
        userMenuList.add(otherMenuList.get(position));
        otherMenuList.remove(position);
        userAdapter.notifyDataSetChanged();
        otherAdapter.notifyDataSetChanged();
    }

    /**
     * Puts the removed item at the front of the other list, so it shows first there.
     */
    private void delItemToOther(int position) {
        otherMenuList.add(0, userMenuList.get(position));
        userMenuList.remove(position);
        userAdapter.notifyDataSetChanged();
        otherAdapter.notifyDataSetChanged();
    }

    private void getMenus() {
        // Either stored bean, or its list, may be absent; that grid then stays empty and, for the
        // user list, the snapshot stays empty too.
        HomeMenuBean userM = SPUtils.getInstance(context).getObj("HomeUserMenu", HomeMenuBean.class);
        HomeMenuBean otherM = SPUtils.getInstance(context).getObj("HomeOtherMenu", HomeMenuBean.class);
        if (userM != null && userM.getCon() != null) {
            userMenuList.addAll(userM.getCon());
            // Snapshot of the user list as last saved; postEvent compares against it to decide whether
            // to notify.
            oldUserMenuList.addAll(userM.getCon());
            userAdapter.notifyDataSetChanged();
        }
        if (otherM != null && otherM.getCon() != null) {
            otherMenuList.addAll(otherM.getCon());
            otherAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.right_txt) {
            // Only this branch calls saveMenu, so changes are persisted when the user taps the
            // button to leave edit mode.
            if (rightTxt.getText().toString().equals("编辑")) {
                rightTxt.setText("完成");
                userAdapter.setEdit();
                otherAdapter.setEdit();
            } else {
                rightTxt.setText("编辑");
                userAdapter.endEdit();
                otherAdapter.endEdit();
                saveMenu();
            }
        }
    }

    private void saveMenu() {
        // Wraps the live lists in new beans and writes them under the same keys getMenus reads,
        // then decides whether to notify.
        HomeMenuBean userMenu = new HomeMenuBean();
        userMenu.setCon(userMenuList);
        SPUtils.getInstance(context).putObj("HomeUserMenu", userMenu);
        HomeMenuBean otherMenu = new HomeMenuBean();
        otherMenu.setCon(otherMenuList);
        SPUtils.getInstance(context).putObj("HomeOtherMenu", otherMenu);
        postEvent();
    }

    //比较两个List是否相等
    private boolean eqList(List<HomeMenuBean.HomeMenuItem> l1, List<HomeMenuBean.HomeMenuItem> l2) {
        // HomeMenuItem does not override toString, so each element prints as its class name and
        // identity hash. The check therefore compares which item instances appear and in what
        // order, not their field values.
        boolean isEquals = l1.toString().equals(l2.toString());
        YLog.i("===eqList=== " + isEquals);
        return isEquals;
    }

    //如果用户重新选择过栏目EventBus通知更新
    private void postEvent() {
        // The snapshot is refreshed after posting, so saving again without further changes posts
        // nothing.
        if (!eqList(userMenuList, oldUserMenuList)) {
            EventBus.getDefault().post(new MenuUpdateEvent());
            oldUserMenuList.clear();
            oldUserMenuList.addAll(userMenuList);
        }
    }

}
