/*
 * Shows a list of anchor entries as rows, each with a name and a round 23×23 avatar, and opens the
 * anchor detail screen when a row is tapped. The type passed to the constructor decides which rows
 * can be tapped and what third argument goes to JumpUtil.jumpAnchorDetail. RecyclerView calls
 * onCreateViewHolder to inflate album_host_item, then onBindViewHolder to fill the row and set its
 * click listener.
 */
package com.dravovel.xlyt.module.single;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.model.AnchorpersonListEntity;
import com.dravovel.xlyt.util.JumpUtil;

import java.util.List;

public class AlbumHostAdapter extends RecyclerView.Adapter<AlbumHostAdapter.MyViewHolder> {
    private Context context;
    private List<AnchorpersonListEntity> anchorpersonList;
    // 1: every item opens the anchor detail; otherwise only items marked as anchors do
    private int type = 0;

    public AlbumHostAdapter(Context context, List<AnchorpersonListEntity> anchorpersonList, int type) {
        this.context = context;
        this.anchorpersonList = anchorpersonList;
        this.type = type;
    }


    @NonNull
    @Override
    public AlbumHostAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.album_host_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumHostAdapter.MyViewHolder holder, int position) {

        holder.nameTxt.setText(anchorpersonList.get(position).getAnchorpersonName());

        YPic.with(context)
                .into(holder.headImg)
                .resize(23, 23)
                .shape(YPic.Shape.CIRCLE)
                .placeHolder(R.drawable.icon_default_head_circle)
                .load(anchorpersonList.get(position).getAnchorpersonPic());

        // The listener reads the list at the position captured during binding, so any change to
        // the list must be followed by a notify call so rows rebind with correct positions.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With type 1 the third argument is "1". Otherwise it is "", and the jump happens
                // only when getIsAnchorPerson() is exactly "1", so a null or other flag makes the
                // tap do nothing.
                if (type == 1) {
                    JumpUtil.jumpAnchorDetail(context, anchorpersonList.get(position).getAnchorpersonId(),"1");
                } else {
                    if (anchorpersonList.get(position).getIsAnchorPerson()!=null&&anchorpersonList.get(position).getIsAnchorPerson().equals("1")) {
                        JumpUtil.jumpAnchorDetail(context, anchorpersonList.get(position).getAnchorpersonId(),"");
                    }

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never called with a null list.
        if (anchorpersonList != null) {
            return anchorpersonList.size();
        }

        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView headImg;
        TextView nameTxt;


        /**
         * The layout must contain head_img and name_txt, or these fields stay null and binding
         * fails.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            headImg = itemView.findViewById(R.id.head_img);
            nameTxt = itemView.findViewById(R.id.name_txt);

        }
    }

}
