/*
 * Builds one row per DJConsBean section for a radio station's detail list. Each row has a title, a
 * "more" area and, depending on the section's layout and type, an embedded grid or list of that
 * section's SectionDetails items. Every getView call creates a new inner adapter for the row and
 * wires its taps: anchor and dynamic items open activities directly, while other items are
 * reported to the host through the Plays callback as a (row position, item position) pair. Taps on
 * "more" open an anchor list, a more-dynamics page or DJClassifyActivity according to the section
 * type. Each "more" tap and each inner item tap also sends a log through
 * UserBehaviourHttp.User_Modules with the section's id and name.
 */
package com.dravovel.xlyt.module.dj;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.user_action.UserBehaviourHttp;
import com.dravovel.xlyt.module.dj.bean.DJConsBean;
import com.dravovel.xlyt.module.dj.bean.SectionDetails;
import com.dravovel.xlyt.module.radio.anchor.AnchorDetailActivity;
import com.dravovel.xlyt.module.radio.anchor.AnchorDynamicDetailActivity;
import com.dravovel.xlyt.module.radio.anchor.AnchorListActivity;
import com.dravovel.xlyt.module.radio.anchor.MoreDynamicActivity;
import com.dravovel.xlyt.view.AtMostGridView;
import com.dravovel.xlyt.view.AtMostListView;

import java.util.List;

public class DjDetailsAdapter extends BaseAdapter {

    private Context context;
    /**
     * Sections to show, one row each. The constructor keeps this reference and does not copy the
     * list, so getCount and every row binding read it directly; getCount calls size on it, so it
     * must not be null.
     */
    private List<DJConsBean> djConsBeans;
    private LayoutInflater layoutInflater;
    /**
     * Host callback for item taps and play-button taps in rows that do not open an activity
     * themselves. It is read only at tap time, so setPlays must be called before such a tap.
     */
    private DjDetailsAdapter.Plays plays;
    /**
     * Only forwarded, as the "userId" extra, to DJClassifyActivity.
     */
    private String userId;
    /**
     * Passed unchanged to AnchorListActivity, MoreDynamicActivity and RadioAnchorDynamicAdapter.
     */
    private String broadcastId;//电台ID

    public DjDetailsAdapter(Context context, List<DJConsBean> djConsBeans, String userId, String broadcastId) {
        this.context = context;
        this.djConsBeans = djConsBeans;
        this.layoutInflater = LayoutInflater.from(context);
        this.userId = userId;
        this.broadcastId = broadcastId;
    }

    @Override
    public int getCount() {
        return djConsBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        //栏目头部信息
        ViewHolder viewHolder;
        // The holder caches the row's four views in the view's tag, so a recycled row skips
        // findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.dj_details_adapter, null);
            viewHolder.choiceName = (TextView) convertView.findViewById(R.id.choice_title_txt);
            //栏目下面内容
            viewHolder.listView = (AtMostListView) convertView.findViewById(R.id.choiceness_content_listview);
            viewHolder.gridView = (AtMostGridView) convertView.findViewById(R.id.anchor_gradview);
            //栏目跳转类型
            viewHolder.choice_more = (RelativeLayout) convertView.findViewById(R.id.choice_more);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            // A recycled row is reset because its previous section may have hidden "more" or shown
            // the other child view. After this reset, a section with no items, or with a layout
            // other than 0, 1 or 3, shows neither child view left over from the last binding.
            viewHolder.listView.setVisibility(View.GONE);
            viewHolder.gridView.setVisibility(View.GONE);
            viewHolder.choice_more.setVisibility(View.VISIBLE);
        }
        //填充栏目名称
        if (!StringUtils.isEmpty(djConsBeans.get(position).getName())) {
            viewHolder.choiceName.setText(djConsBeans.get(position).getName());
        } else {
            viewHolder.choiceName.setText("");
        }

        // A new listener is set on every bind so that it captures this call's position. Type 10
        // opens AnchorListActivity and type 9 opens MoreDynamicActivity. Any other type opens
        // DJClassifyActivity with the section's id, name, layout and type. The type is sent as a
        // String, so 7 becomes "7".
        viewHolder.choice_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (djConsBeans.get(position).getType() == 10) {
                    //进入电台主播列表
                    Intent intent = new Intent(context, AnchorListActivity.class);
                    intent.putExtra("broadcastName", djConsBeans.get(position).getName());
                    intent.putExtra("broadcastId", broadcastId);
                    context.startActivity(intent);
                } else if (djConsBeans.get(position).getType() == 9) {
                    //进入更多动态页面
                    Intent intent = new Intent(context, MoreDynamicActivity.class);
                    intent.putExtra("broadcastId", broadcastId);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, DJClassifyActivity.class);
                    intent.putExtra("userId", userId);
                    intent.putExtra("plateId", djConsBeans.get(position).getId());
                    intent.putExtra("name", djConsBeans.get(position).getName());
                    intent.putExtra("type", djConsBeans.get(position).getType() + "");
                    intent.putExtra("layout", djConsBeans.get(position).getLayout());
                    context.startActivity(intent);
                }

                // 添加用户行为日志
                UserBehaviourHttp.User_Modules("2", djConsBeans.get(position).getId(), djConsBeans.get(position).getName());


            }
        });


        //栏目下面内容
        if (djConsBeans.get(position).getSectionDetails() != null && djConsBeans.get(position).getSectionDetails().size() > 0) {

            // The layout value picks the child view: 0 gives a three-column grid, 1 gives the list
            // and 3 gives a two-column grid. Any other value leaves the row as reset or inflated
            // above.
            int layout = djConsBeans.get(position).getLayout();
            if (layout == 0) {//网格型
                //栏目type是10时，展示的是主播
                if (djConsBeans.get(position).getType() == 10) {
                    // This is the only branch that hides "more", so a type-10 section in grid
                    // layout shows its anchors without the more area.
                    viewHolder.choice_more.setVisibility(View.GONE);
                    viewHolder.listView.setVisibility(View.GONE);
                    viewHolder.gridView.setVisibility(View.VISIBLE);
                    viewHolder.gridView.setNumColumns(3);
                    RadioAnchorGradAdapter anchorGradAdapter = new RadioAnchorGradAdapter(context, djConsBeans.get(position).getSectionDetails());
                    viewHolder.gridView.setAdapter(anchorGradAdapter);

                    // Anchor taps bypass plays and open the detail page with the anchor id of the
                    // tapped item, looked up by the inner position pos.
                    viewHolder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                            //进入主播详情页面
                            Intent intent = new Intent(context, AnchorDetailActivity.class);
                            intent.putExtra("anchorId", djConsBeans.get(position).getSectionDetails().get(pos).getAnchorId());
                            context.startActivity(intent);
                            // 添加用户行为日志
                            UserBehaviourHttp.User_Modules("2", djConsBeans.get(position).getId(), djConsBeans.get(position).getName());
                        }
                    });

                } else {
                    // Unlike the type-10 branch, this branch leaves "more" visible. Item taps go
                    // to plays with this row's index, so tapping the third item in row 1 calls
                    // Clicks(1, 2).
                    viewHolder.listView.setVisibility(View.GONE);
                    viewHolder.gridView.setVisibility(View.VISIBLE);
                    viewHolder.gridView.setNumColumns(3);

                    DjDetailsGridViewAdapter gridViewAdapter = new DjDetailsGridViewAdapter(context, djConsBeans.get(position).getSectionDetails());
                    viewHolder.gridView.setAdapter(gridViewAdapter);

                    viewHolder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                            plays.Clicks(position, pos);
                            // 添加用户行为日志
                            UserBehaviourHttp.User_Modules("2", djConsBeans.get(position).getId(), djConsBeans.get(position).getName());

                        }
                    });

                    // The inner adapter reports play taps by item index only; this adds the row
                    // index before calling plays.Players.
                    gridViewAdapter.setPlay(new DjDetailsGridViewAdapter.Play() {
                        @Override
                        public void Player(int positions) {
                            plays.Players(position, positions);
                        }
                    });
                }
            } else if (layout == 1) {//列表型
                // The list layout never changes the visibility of "more".
                viewHolder.listView.setVisibility(View.VISIBLE);
                viewHolder.gridView.setVisibility(View.GONE);

                // Type 9 items are dynamics: tapping one opens AnchorDynamicDetailActivity with
                // that item's id and anchor id, without going through plays.
                if (djConsBeans.get(position).getType() == 9) {
                    RadioAnchorDynamicAdapter radioAnchorDynamicAdapter = new RadioAnchorDynamicAdapter(context, djConsBeans.get(position).getSectionDetails(), broadcastId);
                    viewHolder.listView.setAdapter(radioAnchorDynamicAdapter);

                    viewHolder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                            //进入动态详情页面
                            Intent intent = new Intent(context, AnchorDynamicDetailActivity.class);
                            intent.putExtra("dynamicId", djConsBeans.get(position).getSectionDetails().get(pos).getId());
                            intent.putExtra("anchorId", djConsBeans.get(position).getSectionDetails().get(pos).getAnchorId());
                            context.startActivity(intent);
                            // 添加用户行为日志
                            UserBehaviourHttp.User_Modules("2", djConsBeans.get(position).getId(), djConsBeans.get(position).getName());
                        }
                    });

                } else {
                    // All other list sections forward item taps and play taps to plays, the same
                    // way the three-column grid does.
                    DjDetailsListAdapter djDetailsListAdapter = new DjDetailsListAdapter(context, djConsBeans.get(position).getSectionDetails());
                    viewHolder.listView.setAdapter(djDetailsListAdapter);

                    viewHolder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                            plays.Clicks(position, pos);
                            // 添加用户行为日志
                            UserBehaviourHttp.User_Modules("2", djConsBeans.get(position).getId(), djConsBeans.get(position).getName());
                        }
                    });

                    djDetailsListAdapter.setPlay(new DjDetailsListAdapter.Play() {
                        @Override
                        public void Player(int positions) {
                            plays.Players(position, positions);
                        }
                    });
                }
            } else if (layout == 3) {// 网格型2列
                // Works like the three-column grid but with two columns, and without checking the
                // type, so a type-10 section with layout 3 also goes through plays.
                viewHolder.listView.setVisibility(View.GONE);
                viewHolder.gridView.setVisibility(View.VISIBLE);
                viewHolder.gridView.setNumColumns(2);

                DjDetailsGridViewAdapter gridViewAdapter = new DjDetailsGridViewAdapter(context, djConsBeans.get(position).getSectionDetails());
                viewHolder.gridView.setAdapter(gridViewAdapter);

                viewHolder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                        plays.Clicks(position, pos);
                        // 添加用户行为日志
                        UserBehaviourHttp.User_Modules("2", djConsBeans.get(position).getId(), djConsBeans.get(position).getName());
                    }
                });

                gridViewAdapter.setPlay(new DjDetailsGridViewAdapter.Play() {
                    @Override
                    public void Player(int positions) {
                        plays.Players(position, positions);
                    }
                });
            }
        }
        return convertView;
    }

    /**
     * Stored as each row's tag. It holds the title, the more area and both child views that
     * getView switches between.
     */
    public class ViewHolder {
        //标题
        public TextView choiceName;
        //更多
        public RelativeLayout choice_more;
        //子控件列表
        public AtMostListView listView;
        public AtMostGridView gridView;

    }

    //点击回调
    public interface Plays {
        /**
         * position is the outer row index; pos is the index in that row's SectionDetails list.
         */
        void Clicks(int position, int pos);

        /**
         * Called when an inner adapter's play button is tapped, with the row index first and the
         * item index second.
         */
        void Players(int position, int positions);
    }

    public DjDetailsAdapter.Plays getPlays() {
        return plays;
    }

    /**
     * Replaces the callback used by every row's listeners. Because they read the field at tap
     * time, rows that are already bound use the new value too.
     */
    public void setPlays(DjDetailsAdapter.Plays plays) {
        this.plays = plays;
    }
}
