/*
 * Binds category items to grid cells in one of two layouts, chosen by a mode string. Mode "1" uses
 * the plain item layout with square icons; any other mode uses the custom layout with circular
 * icons. The same mode decides whether the divider in each cell is shown. Cells are reused through
 * a ViewHolder stored as the view's tag, so every bind must reset each child view it touches.
 */
package com.dravovel.xlyt.module.homepage.classify;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.classify.ClassificationBean;
import com.dravovel.xlyt.R;

import java.util.List;

public class ClassificationAdapter extends BaseAdapter {

    private Context context;
    private List<ClassificationBean.ClassifyItemBean> list;
    /**
     * This is compared with equals on every bind, so it must not be null; the fragment passes "1"
     * or "2".
     */
    private String modelType;

    public ClassificationAdapter(Context context, List<ClassificationBean.ClassifyItemBean> list, String modelType) {
        this.context = context;
        this.list = list;
        this.modelType =modelType;
    }

    @Override
    public int getCount() {
        // The size is read on each call, so the adapter follows any change the caller makes to the
        // same list object.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if(convertView == null){
            viewHolder = new ViewHolder();

            if(modelType.equals("1")){
                convertView = View.inflate(context, R.layout.classification_item, null);
            }else{
                convertView = View.inflate(context, R.layout.classification_custom_item, null);
            }
            viewHolder.ivIcon = (ImageView) convertView.findViewById(R.id.iv_icon);
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.line = convertView.findViewById(R.id.view_line);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
            // A reused cell starts with its divider hidden; the mode checks below set it again for
            // mode "1".
            viewHolder.line.setVisibility(View.GONE);
        }

        viewHolder.tvName.setText(list.get(position).getName());
        // With an empty logo nothing is loaded and the icon is cleared.
        if(!TextUtils.isEmpty(list.get(position).getLogo())){
            if(modelType.equals("1")){
                YPic.with(context).into(viewHolder.ivIcon).shape(YPic.Shape.SQUARE).load(list.get(position).getLogo());
            }else{
                YPic.with(context).into(viewHolder.ivIcon).shape(YPic.Shape.CIRCLE).load(list.get(position).getLogo());
            }
        }else{
            viewHolder.ivIcon.setImageDrawable(null);
        }
        if(modelType.equals("1")){
            if(position==0){
                // In mode "1" the first cell always shows the bundled icon, replacing whatever the
                // logo branch set just above.
                viewHolder.ivIcon.setImageResource(R.drawable.zhibo_icon);
            }
            // Java keeps the sign of %, so positions 0 to 3 never match. The divider shows at
            // positions 4, 5, 10, 11, 16, 17 and so on; with two columns, that is rows 2, 5, 8.
            if((position-4)%6==0||(position-5)%6==0){
                viewHolder.line.setVisibility(View.VISIBLE);
            }else{
                viewHolder.line.setVisibility(View.GONE);
            }
        }else if(modelType.equals("2")){
            viewHolder.line.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Caches the three child views of one cell, so findViewById runs only when a cell is first
     * inflated.
     */
    private class ViewHolder{
        private ImageView ivIcon;
        private TextView tvName;
        private View line;
    }

}
