/*
 * Builds one list row per ColumnMode: a title, a "more" link and a grid of that column's albums
 * backed by a fresh ClassifyItemAdapter. Tapping a grid album opens SingleActivity with its album
 * and provider ids and reports two user-action events. A grid play tap is passed to the
 * IZhuanJiPlay callback set by the owning screen. Tapping "more" opens ZhuanJiActivity for that
 * column. Row views are reused through a ViewHolder tag, but every listener is attached again on
 * each getView call.
 */
package com.dravovel.xlyt.module.homepage.classifycontent;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.useraction.UploadUserAction;
import com.dravovel.xlyt.module.single.SingleActivity;
import com.dravovel.xlyt.module.zhuanji.ZhuanJiActivity;
import com.dravovel.xlyt.view.AtMostGridView;

import java.util.List;

public class ClassifyContentAdapter extends BaseAdapter {
	private ColumnMode column;
	private ColumnMode column1;
	private List<ColumnMode> columnlist;
	private Context context;
	private LayoutInflater inflater;
	private ClassifyItemAdapter itemAdapter;
	private String titleName;
	private String providerType;  //内容提供商类型
	private String label;
	private IZhuanJiPlay playZhuanJi;  //专辑播放 回调

	public ClassifyContentAdapter() {
	}
	
	/**
	 * Gives an empty label. Neither constructor stores pCode or pLogo.
	 */
	public ClassifyContentAdapter(Context con, List<ColumnMode> arr,String pType,
			String pCode,String pLogo) {
		this(con, arr, pType, pCode, pLogo, "");
	}
	
	public ClassifyContentAdapter(Context con, List<ColumnMode> arr,
			String pType, String pCode, String pLogo, String label) {
		context = con;
		inflater = LayoutInflater.from(con);
		columnlist = arr;
		providerType = pType;
		this.label = label;
	}
	
	
	public int getCount() {
		return columnlist.size();
	}

	public Object getItem(int pos) {
		return columnlist.get(pos);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * Shared across all rows and overwritten on each getView or click. The item click reads its
	 * album from the grid's own adapter, so it gets the tapped row's item.
	 */
	private List<AlbumMode> jcArray;
	private AlbumMode album;

	public View getView(final int position, View convertView, final ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new ViewHolder();

			convertView = inflater.inflate(R.layout.classify_content_adapter,null);

			viewHolder.conmsg = (TextView) convertView.findViewById(R.id.classify_title_msg);
			viewHolder.more = (TextView) convertView.findViewById(R.id.classify_con_more);
			viewHolder.con = (AtMostGridView) convertView.findViewById(R.id.classify_content);
			
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// The row's position is kept on the "more" view, so its click handler finds the right
		// column. The shared column field may hold a later row by then.
		viewHolder.more.setTag(position);
		jcArray = columnlist.get(position).getAlbumDetailList();
		itemAdapter = new ClassifyItemAdapter(context, jcArray);
		viewHolder.con.setAdapter(itemAdapter);

		viewHolder.con.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int pos, long arg3) {
				album = (AlbumMode) parent.getAdapter().getItem(pos);
				Intent intent = new Intent(context, SingleActivity.class);
				intent.putExtra("zjId", album.getAlbumId());
				intent.putExtra("providerCode", album.getProviderId());
				context.startActivity(intent);
				
				// 添加个性推荐上传用户操作行为
				UploadUserAction.UploadAction("0", album.getAlbumId(), album.getProviderId(),
						"3", "ClassifyContentAdapter");
				// 上传用户操作行为
				UploadUserAction.MobileAppTracker(album.getAlbumName(), columnlist.get(position).getAtypeName(), "更多_" + label, context);
			}
		});

		// playZhuanJi is read only at tap time, so setPlayZhuanJi must have been called before any
		// play tap.
		itemAdapter.setmPlayAlbum(new ClassifyItemAdapter.MPlayAlbum() {
			@Override
			public void play(AlbumMode album, View view) {
				playZhuanJi.play(album, view);
			}
		});
		
		column = columnlist.get(position);
		titleName = column.getAtypeName();
		viewHolder.conmsg.setText(titleName);
		viewHolder.more.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int position = (Integer) v.getTag();
				column1 = columnlist.get(position);
				Intent intent = new Intent(context,
						ZhuanJiActivity.class);
				intent.putExtra("atypeId", column1.getAtypeId());
				intent.putExtra("firstin", true);
				intent.putExtra("titleName", column1.getAtypeName());
				intent.putExtra("providerType", providerType);
				// The provider code "-2" and an empty logo are sent whatever values the
				// constructor received.
				intent.putExtra("providerCode", "-2");
				intent.putExtra("providerLogo", "");
				intent.putExtra("noshare", true);// 不需要分享
				
				List<AlbumMode> albums = column1.getAlbumDetailList();
				// columnId is added only when the column has at least one album, and it takes the
				// first album's id.
				if (albums != null && albums.size() > 0) {
					intent.putExtra("columnId", albums.get(0).getAlbumId()); // 第一个专辑的id
				}
				
				context.startActivity(intent);
			}
		});
		return convertView;
	}

	private final class ViewHolder {
		public TextView conmsg;
		public TextView more;
		public AtMostGridView con;
	}

	public IZhuanJiPlay getPlayZhuanJi() {
		return playZhuanJi;
	}

	public void setPlayZhuanJi(IZhuanJiPlay playZhuanJi) {
		this.playZhuanJi = playZhuanJi;
	}

	public interface IZhuanJiPlay {

		void play(AlbumMode album, View v);

	}

}
