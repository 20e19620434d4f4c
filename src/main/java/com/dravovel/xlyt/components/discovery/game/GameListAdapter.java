/*
 * Renders each game of a list as a row with image, name, type, description and player count, and
 * forwards two kinds of taps to a GameListAdapterListener. It keeps a reference to the list the
 * activity passes in and never copies or modifies it, so rows show whatever the owner puts there
 * once the adapter is notified. Row views are recycled through a ViewHolder stored in each view's
 * tag.
 */
package com.dravovel.xlyt.components.discovery.game;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravovel.xlyt.Api.game.GameListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.util.ImageUtil;

import java.util.List;

public class GameListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<GameListBean.ConsBean> gameListBeans;
    private GameListAdapterListener gameListAdapterListener;

    public GameListAdapter(List<GameListBean.ConsBean> gameListBeans, Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.gameListBeans = gameListBeans;
    }

    @Override
    public int getCount() {
        // The count is the list size, so valid positions run from 0 to size minus 1.
        return gameListBeans.size();
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so ids follow positions if the list changes.
        return i;
    }

    @Override
    public Object getItem(int i) {
        return gameListBeans.get(i);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row is inflated only when no recycled view is offered; its child views are found
        // once and cached in a ViewHolder in the tag, so later binds skip findViewById.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.gamelist_item, null);
            holder.choiceness_mains = (LinearLayout) view.findViewById(R.id.choiceness_mains);
            holder.headphoness = (ImageView) view.findViewById(R.id.headphoness);
            holder.names = (TextView) view.findViewById(R.id.names);
            holder.game_type = (TextView) view.findViewById(R.id.game_type);
            holder.descriptions = (TextView) view.findViewById(R.id.descriptions);
            holder.game_number = (TextView) view.findViewById(R.id.game_number);
            holder.game_paly = (TextView) view.findViewById(R.id.game_paly);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The image is loaded only when the bean has a non-null image value.
        if (null != gameListBeans.get(i).getGameImg()) {
            ImageUtil.setImageView(gameListBeans.get(i).getGameImg(), holder.headphoness);
        } else {
            holder.headphoness.setImageDrawable(null);
        }

        // Listeners are set again on every bind so that a recycled row reports its current
        // position i, not the one it was created for. The listener must be set before any tap,
        // because these handlers call it without a null check.
        holder.choiceness_mains.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gameListAdapterListener.setClick(i, 0);
            }
        });
        holder.names.setText(gameListBeans.get(i).getGameName());

        holder.game_type.setText(gameListBeans.get(i).getGameType());
        holder.descriptions.setText(gameListBeans.get(i).getGameContent());
        // The count followed by a fixed suffix; for example, 12 becomes "12在玩".
        holder.game_number.setText(gameListBeans.get(i).getGameCount() + "在玩");
        holder.game_paly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gameListAdapterListener.setClick(i, 1);
            }
        });

        return view;
    }

    /**
     * type is 0 for a tap on the row and 1 for a tap on the play button; i is the position in the
     * list.
     */
    public interface GameListAdapterListener {
        /**
         * 开始游戏
         */
        public void setClick(int i, int type);
    }

    public GameListAdapterListener getGameListAdapterListener() {
        return gameListAdapterListener;
    }

    public void setGameListAdapterListener(GameListAdapterListener gameListAdapterListener) {
        this.gameListAdapterListener = gameListAdapterListener;
    }

    /**
     * Holds the child views of one row so that rebinding reuses them.
     */
    private final class ViewHolder {
        public LinearLayout choiceness_mains;
        public ImageView headphoness;
        public TextView names;
        public TextView game_type;
        public TextView descriptions;
        public TextView game_number;
        public TextView game_paly;
    }
}
