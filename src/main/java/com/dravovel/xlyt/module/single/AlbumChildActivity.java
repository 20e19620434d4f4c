/*
 * Shows the episode picker as a full-width bottom window. It reads the episode total, sort order
 * and current episode from the intent, splits the total into grid cells of up to 20 episodes, and
 * hands them to AlbumChildAdapter. Tapping a cell makes the adapter post an AlbumChildEvent, and
 * this activity answers any such event by finishing. The close icon and the backdrop view also
 * finish it. EventBus registration in onCreate is paired with unregistration in onDestroy.
 */
package com.dravovel.xlyt.module.single;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 集数详情
 */

public class AlbumChildActivity extends AppFragmentActivity implements View.OnClickListener {
    private Context context = this;
    private LinearLayout layout;
    private TextView tvName;
    private ImageView imgClose;
    private View viewBank;
    private GridView gridView; //集数
    private AlbumChildAdapter adapter;
    private List<AlbumChildBean> dataList = new ArrayList<>();
    /**
     * Episodes per grid cell, and the divisor for the cell count.
     */
    private static final int PER_PAGE_SIZE = 20;
    private int index;
    /**
     * A value of 1 builds ascending ranges; any other value builds descending ranges that start
     * from count.
     */
    private int sort;
    private int count;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_child);
        // Registered here so onEvent can close the window, and undone in onDestroy.
        EventBus.getDefault().register(this);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.windowAnimations = R.style.BottomDialogAnimation;
        getWindow().setAttributes(params);

        count = getIntent().getIntExtra("count", 0);
        sort = getIntent().getIntExtra("sort", 0);
        index = getIntent().getIntExtra("index", 0);
        initView();
        initData();
    }

    private void initView() {
        layout = findViewById(R.id.layout);
        tvName = findViewById(R.id.tv_name);
        imgClose = findViewById(R.id.img_close);
        gridView = findViewById(R.id.grid_view);
        viewBank = findViewById(R.id.view_bank);

        adapter = new AlbumChildAdapter(context, dataList, sort, index);
        gridView.setAdapter(adapter);

        tvName.setText("节目列表（共" + count + "集）");

        imgClose.setOnClickListener(this);
        viewBank.setOnClickListener(this);
    }

    private void initData() {
        if (count == 0) {
            return;
        }
        int totalPage; //总页数
        // Ceiling division: count 45 gives 45 / 20 = 2 with a remainder, so 3 cells; count 40
        // gives exactly 2.
        if (count % PER_PAGE_SIZE == 0) {
            totalPage = count / PER_PAGE_SIZE;
        } else {
            totalPage = count / PER_PAGE_SIZE + 1;
        }
        for (int i = 0; i < totalPage; i++) {
            AlbumChildBean bean = new AlbumChildBean();
            if (sort == 1) {
                // Ascending, count 45: cells 1—20 and 21—40, then the last cell is capped at
                // count, giving 41—45.
                bean.setStart((i * PER_PAGE_SIZE) + 1);
                if (i != (totalPage - 1)) {
                    bean.setEnd((i + 1) * PER_PAGE_SIZE);
                } else {
                    bean.setEnd(count);
                }

            } else {
                // Descending, count 45: starts are 45, 25 and 5, and ends are 26, 6, and 45 - 60 +
                // 1 = -14 clamped to 1, giving 45—26, 25—6 and 5—1.
                if (i == 0) {
                    bean.setStart(count);
                } else {
                    bean.setStart(count - i * PER_PAGE_SIZE);
                }
                int end = count - (i + 1) * PER_PAGE_SIZE + 1;
                if (end <= 0) {
                    end = 1;
                }
                bean.setEnd(end);
            }

            bean.setRange(bean.getStart() + "—" + bean.getEnd());

            dataList.add(bean);

        }

        // The cells are added after the adapter was built over dataList, so the grid is told to
        // redraw.
        adapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onEvent(AlbumChildEvent event) {
        finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_close || id == R.id.view_bank) {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
