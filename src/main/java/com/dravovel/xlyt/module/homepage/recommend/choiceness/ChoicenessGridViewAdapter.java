/*
 * Feeds a GridView with recommended albums, building each cell from choiceness_type_gridview_item
 * and keeping its views in a ViewHolder stored as the cell's tag. getView fills name, description
 * and a 108x108 logo, and makes the logo tappable only for type "4". It wires the play button to
 * send two user-action reports before calling the IZhuanJiPaly callback. Play-button and duration
 * visibility follow each item's type code. getString is a separate helper that cuts a string to a
 * GBK byte length without ending on a half-kept double-byte character.
 */
package com.dravovel.xlyt.module.homepage.recommend.choiceness;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YImageView;
import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.user_action.UploadUserAction;

import java.io.IOException;
import java.util.List;

public class ChoicenessGridViewAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private View mCurView;
    private Context mContext;
    private List<RecommendBean.ConBean.DetailListBean> albumList;
    private String mType;
    /**
     * First argument of the second upload report sent on a play tap.
     */
    private String id;
    private IZhuanJiPaly zhuanJiPlay;


    public ChoicenessGridViewAdapter(Context con, List<RecommendBean.ConBean.DetailListBean> list, String type, String id) {
        this.layoutInflater = LayoutInflater.from(con);
        this.mContext = con;
        this.albumList = list;
        this.mType = type;
        this.id = id;

    }


    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows no cells rather than failing here.
        return albumList == null ? 0 : albumList.size();
    }

    @Override
    public Object getItem(int position) {
        return albumList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.choiceness_type_gridview_item, null);
            viewHolder.image = (YImageView) convertView.findViewById(R.id.choiceness_gridview_img);
            viewHolder.durationTxt = (TextView) convertView.findViewById(R.id.txt_duration);
            viewHolder.names = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.des = (TextView) convertView.findViewById(R.id.tv_des);
            viewHolder.playImg = (ImageView) convertView.findViewById(R.id.choiceness_gridview_play);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.names.setText(albumList.get(position).getName());
        viewHolder.des.setText(albumList.get(position).getDescriptions());

        // Resets to the placeholder before loading so a recycled cell does not keep showing the
        // previous item's logo while the new one loads.
        viewHolder.image.setImageResource(R.drawable.default_play);
        YPic.with(mContext).into(viewHolder.image)
                .placeHolder(R.drawable.default_play).resize(108, 108).load(albumList.get(position).getLogo());
        // Only type "4" logos respond to taps. Other types clear both the listener and the
        // clickable flag, since a recycled cell may still carry them from a type "4" item and
        // clearing the listener alone leaves it clickable.
        if ("4".equals(albumList.get(position).getType())) {
            viewHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    zhuanJiPlay.play(albumList.get(position));
                }
            });
        } else {
            viewHolder.image.setOnClickListener(null);
            viewHolder.image.setClickable(false);
        }

        viewHolder.playImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two reports precede playback: one with "0" and one with the adapter id.
                UploadUserAction.UploadAction("0", albumList.get(position).getAlbumId(), albumList.get(position).getProviderCode(), "3", "ChoicenessGridViewAdapter_1", "5");
                UploadUserAction.UploadAction(id, albumList.get(position).getAlbumId(), albumList.get(position).getProviderCode(), "13", "ChoicenessGridViewAdapter_2");
                // Without a callback the tap still sends both reports but plays nothing.
                if (zhuanJiPlay != null) {
                    zhuanJiPlay.play(albumList.get(position));
                }
            }
        });

        // 根据数据的类型显示按钮
        if ("2".equals(albumList.get(position).getType()) || "3".equals(albumList.get(position).getType()) || "-2".equals(albumList.get(position).getType()) || "-3".equals(albumList.get(position).getType())) {
            // Type codes "2", "3", "-2" and "-3" hide the play button; all other types show it.
            viewHolder.playImg.setVisibility(View.GONE);
        } else {
            viewHolder.playImg.setVisibility(View.VISIBLE);
        }

        // Type "12" shows the start time in the duration field. Both branches set visibility
        // because cells are recycled.
        if ("12".equals(albumList.get(position).getType())) {
            viewHolder.names.setText(albumList.get(position).getName());
            viewHolder.durationTxt.setVisibility(View.VISIBLE);
            viewHolder.durationTxt.setText(albumList.get(position).getStartTime());
        } else {
            viewHolder.durationTxt.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Returns the first length bytes of s encoded as GBK, keeping one byte fewer when the cut
     * would leave an unpaired high byte. length must not exceed the encoded byte count. The
     * IOException covers GBK being unavailable.
     */
    public String getString(String s, int length) throws IOException {
        byte[] bytes = s.getBytes("gbk");
        int n = 0;
        // Walks back from the last kept byte, counting the run of bytes with the high bit set,
        // which Java sees as negative; an odd run means the final kept byte has lost its partner
        // past the cut.
        int i = length - 1;
        while (i >= 0 && bytes[i] < 0) {
            n++;
            i--;
        }

        // Example with bytes 41 C4 E3: length 2 gives n = 1, which is odd, so only 41 is kept;
        // length 3 gives n = 2, which is even, so all three bytes are kept.
        if (n % 2 == 0) {
            return new String(bytes, 0, length, "gbk");
        } else {
            return new String(bytes, 0, length - 1, "gbk");
        }
    }


    /**
     * Holds the cell's five child views so findViewById runs only when a cell is inflated.
     */
    private class ViewHolder {
        private YImageView image;
        private TextView des;
        private TextView names;
        private ImageView playImg;
        private TextView durationTxt;
    }

    public IZhuanJiPaly getZhuanJiPlay() {
        return zhuanJiPlay;
    }


    /**
     * The callback for logo and play taps; the double-column adapter accepts this same interface
     * type.
     */
    public void setZhuanJiPlay(IZhuanJiPaly zhuanJiPlay) {
        this.zhuanJiPlay = zhuanJiPlay;
    }

    public interface IZhuanJiPaly {
        void play(RecommendBean.ConBean.DetailListBean bean);
    }
}
