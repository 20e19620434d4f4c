/*
 * Backs a notice list with two row layouts: rows whose type is 5 use the audit layout, and all
 * other rows use the normal layout. getView chooses the layout through getItemViewType and reuses
 * each recycled row's holder, which is stored in the view tag. On normal rows, the icon, name and
 * image views carry their position as a tag and send taps through this adapter's onClick to the
 * supplied listener. Join-application rows show agree and refuse buttons. A tap shows a wait
 * dialog, checks the IM login, then calls handleJoin. handleJoin settles the application in the IM
 * team service, records the result on the server, and writes the returned handle type back into
 * the list before refreshing.
 */
package com.dravovel.xlyt.module.mine.mymessage;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.User.message.MyNoticeBean;
import com.dravovel.xlyt.Api.fandom.FandomApi;
import com.dravovel.xlyt.Api.fandom.FandomApplyBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.nim.custom.CustomMsgUtil;
import com.dravovel.xlyt.module.nim.custom.MsgOptionInfo;
import com.dravovel.xlyt.module.nim.helper.IMHelper;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.TimerUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.team.TeamService;

import java.util.List;

/**
 * The adapter is itself the click listener for the icon, name and image views of every normal row,
 * so one instance serves all of them.
 */
public class MsgNoticeAdapter extends BaseAdapter implements View.OnClickListener {

	private final Context context;
	/**
	 * The caller's list is kept by reference, not copied. handleJoin writes handle types into its
	 * items, and any change the caller makes to it must be followed by notifyDataSetChanged.
	 */
	private List<MyNoticeBean.ConBean> noticeList;
	private LayoutInflater inflater;
	private NoticeOnClickListener listener;

	/**
	 * ListView requires every value from getItemViewType to fall in 0 to count minus 1, so this
	 * must stay equal to the number of ITEM_TYPE constants.
	 */
	private static final int VIEW_TYPE_COUNT = 2;

	private static final int ITEM_TYPE_NORMAL = 0;
	private static final int ITEM_TYPE_AUDIT = 1;

	public MsgNoticeAdapter(Context context, List<MyNoticeBean.ConBean> noticeList, NoticeOnClickListener listener) {
		super();
		this.context = context;
		this.noticeList = noticeList;
		this.listener = listener;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getItemViewType(int position) {
		// Only type 5 gets the audit layout. Every other type, including the type 3 join
		// applications handled below, gets the normal layout.
		if (noticeList.get(position).getType() == 5) {
			//审核通知
			return ITEM_TYPE_AUDIT;
		} else {
			return ITEM_TYPE_NORMAL;
		}
	}

	@Override
	public int getViewTypeCount() {
		return VIEW_TYPE_COUNT;
	}

	@Override
	public int getCount() {
		return noticeList.size();
	}

	@Override
	public Object getItem(final int position) {
		return noticeList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids are not stable when the list changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		ReviewViewHolder reviewHolder = null;
		final MyNoticeBean.ConBean bean = noticeList.get(position);
		int type = getItemViewType(position);
		// With only two view types, the inner check below always holds when this branch is taken.
		if (type != ITEM_TYPE_NORMAL) {
			if (type == ITEM_TYPE_AUDIT) {
				if (convertView == null) {
					convertView = inflater.inflate(R.layout.item_msg_notice_adapter_audit, null);
					reviewHolder = new ReviewViewHolder(convertView);
					convertView.setTag(reviewHolder);
				} else {
					reviewHolder = (ReviewViewHolder) convertView.getTag();
				}
				//初始化头像
				YPic.with(context)
						.into(reviewHolder.ivIcon)
						.resize(42, 42)
						.shape(YPic.Shape.CIRCLE)
						.placeHolder(R.drawable.icon_default_head_circle)
						.load(bean.getIcon());
				//设置说明文字
				reviewHolder.tvDes.setText(bean.getTitle());
				//初始化内容区块
				String img = bean.getCorrelateLogo();
				// An empty or null correlate logo selects the text-only block. Both blocks are
				// toggled on every bind because a recycled row may still show the other one.
				if (!TextUtils.isEmpty(img)) {
					//显示带图的条目
					YPic.with(context)
							.into(reviewHolder.ivPic)
							.resize(58, 58)
							.placeHolder(R.drawable.default_play)
							.load(bean.getCorrelateLogo());
					reviewHolder.layoutHasPic.setVisibility(View.VISIBLE);
					reviewHolder.layoutNoPic.setVisibility(View.GONE);
					reviewHolder.tvHasPicTitle.setText(bean.getContent());
					reviewHolder.tvHasPicTime.setText(bean.getCreateTime());
				} else {
					//显示无图条目
					reviewHolder.layoutHasPic.setVisibility(View.GONE);
					reviewHolder.layoutNoPic.setVisibility(View.VISIBLE);
					//设置信息
					reviewHolder.tvNoPicTitle.setText(bean.getContent());
					reviewHolder.tvNoPicTime.setText(bean.getCreateTime());
				}
			}
		} else {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_msg_notice_adapter_normal, null);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// These resets undo whatever a recycled row showed last. Without them, a plain notice
			// could keep the agree and refuse buttons or the status text of an earlier join row.
			holder.img.setVisibility(View.VISIBLE);
			holder.tvAgree.setVisibility(View.GONE);
			holder.tvRefuse.setVisibility(View.GONE);
			holder.tvStatus.setVisibility(View.GONE);
			holder.actionTv.setVisibility(View.VISIBLE);
			YPic.with(context)
					.into(holder.icon)
					.resize(42, 42)
					.shape(YPic.Shape.CIRCLE)
					.placeHolder(R.drawable.icon_default_head_circle)
					.load(bean.getIcon());
			holder.nameTv.setText(bean.getReplyUserName());
			holder.actionTv.setText(bean.getTitle());
			// The formatted time can be replaced with the content text by the two special cases
			// below.
			holder.timeTv.setText(TimerUtils.getFormatTime(bean.getCreateTime()));
			// For correlate type 64, the time line shows the content instead, and the action text
			// and image are hidden.
			if (bean.getCorrelateType() == 64) {
				holder.timeTv.setText(bean.getContent());
				holder.actionTv.setVisibility(View.GONE);
				holder.img.setVisibility(View.GONE);
			}
			// Type 3 with correlate type 68 marks a join application, the only row kind whose
			// buttons lead into handleJoin.
			if (bean.getType() == 3 && bean.getCorrelateType() == 68) {
				holder.img.setVisibility(View.GONE);
				holder.nameTv.setText(bean.getReplyUserName());
				holder.actionTv.setVisibility(View.GONE);
				holder.timeTv.setText(bean.getContent());

				// Handle type "0" means the application is still open, so both buttons show.
				// Values "1" to "4" give a status line: accepted or refused by this user, or
				// accepted or refused by another admin.
				if ("0".equals(bean.getFandomHandleType())) {
					holder.tvRefuse.setVisibility(View.VISIBLE);
					holder.tvAgree.setVisibility(View.VISIBLE);
				} else {
					holder.tvStatus.setVisibility(View.VISIBLE);
					if ("1".equals(bean.getFandomHandleType())) {
						holder.tvStatus.setText("已同意");
					} else if ("2".equals(bean.getFandomHandleType())) {
						holder.tvStatus.setText("已拒绝");
					} else if ("3".equals(bean.getFandomHandleType())) {
						holder.tvStatus.setText("其他管理员已同意");
					} else if ("4".equals(bean.getFandomHandleType())) {
						holder.tvStatus.setText("其他管理员已拒绝");
					}
				}
			}

			// The image is loaded even when the cases above have hidden it.
			YPic.with(context)
					.into(holder.img)
					.resize(58, 58)
					.load(bean.getCorrelateLogo());
			// The position tags let the listener find the clicked notice, for example through
			// getItem.
			holder.icon.setTag(position);
			holder.nameTv.setTag(position);
			holder.img.setTag(position);
			holder.icon.setOnClickListener(this);
			holder.nameTv.setOnClickListener(this);
			holder.img.setOnClickListener(this);

			// New listeners are made on every bind so they capture the bean and position now
			// shown. A stale listener from the row's earlier item would act on the wrong
			// application.
			holder.tvRefuse.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					DialogUtils.showWaitDialog(context, "");
					// The team call in handleJoin needs a live IM login. If the check fails, the
					// wait dialog shown above is closed here, because handleJoin is never reached.
					IMHelper.checkNimLoginStatus(new IMHelper.LoginCallBack() {
						@Override
						public void onSuccess(LoginInfo loginInfo) {
							// The value 0 tells handleJoin to reject the application.
							handleJoin(String.valueOf(bean.getId()), bean.getFandomId(), bean.getReplyUserId(), bean.getReplyUserAccid(), bean.getReplyUserName(), 0, position);
						}

						@Override
						public void onFailed(int i) {
							DialogUtils.dismissDialog();
							YToast.shortToast(context, "操作失败，刷新试试吧~");
						}

						@Override
						public void onException(Throwable throwable) {
							DialogUtils.dismissDialog();
							YToast.shortToast(context, "操作失败，刷新试试吧~");
						}
					});
				}
			});
			holder.tvAgree.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

					DialogUtils.showWaitDialog(context, "");
					IMHelper.checkNimLoginStatus(new IMHelper.LoginCallBack() {
						@Override
						public void onSuccess(LoginInfo loginInfo) {
							// The value 1 tells handleJoin to accept the application.
							handleJoin(String.valueOf(bean.getId()), bean.getFandomId(), bean.getReplyUserId(), bean.getReplyUserAccid(), bean.getReplyUserName(), 1, position);
						}

						@Override
						public void onFailed(int i) {
							DialogUtils.dismissDialog();
							YToast.shortToast(context, "操作失败，刷新试试吧~");
						}

						@Override
						public void onException(Throwable throwable) {
							DialogUtils.dismissDialog();
							YToast.shortToast(context, "操作失败，刷新试试吧~");
						}
					});

				}
			});
		}
		return convertView;
	}

	/**
	 * Holds the normal row's views so rebinding skips findViewById.
	 */
	private static class ViewHolder {
		private TextView objectTv;
		private ImageView icon;
		private TextView nameTv;
		private TextView actionTv;
		private TextView timeTv;
		private ImageView img;
		private TextView tvAgree, tvRefuse, tvStatus;

		public ViewHolder(View view) {
			icon = (ImageView) view.findViewById(R.id.notice_icon);
			nameTv = (TextView) view.findViewById(R.id.notice_name_tv);
			actionTv = (TextView) view.findViewById(R.id.notice_action_tv);
			timeTv = (TextView) view.findViewById(R.id.notice_time_tv);
			img = (ImageView) view.findViewById(R.id.notice_img);
			tvAgree = (TextView) view.findViewById(R.id.tv_agree);
			tvRefuse = (TextView) view.findViewById(R.id.tv_refuse);
			tvStatus = (TextView) view.findViewById(R.id.tv_status);
		}
	}

	/**
	 * Holds the audit row's views, including both the picture and no-picture blocks, since either
	 * may be needed after recycling.
	 */
	private static class ReviewViewHolder {
		//头像
		private ImageView ivIcon;
		//新增操作的描述
		private TextView tvDes;
		//没有图片展示的容器
		private LinearLayout layoutNoPic;
		//标题描述容器
		private TextView tvNoPicTitle;
		//时间描述容器
		private TextView tvNoPicTime;
		//存在图片展示的容器
		private RelativeLayout layoutHasPic;
		//存在图片之后的标题描述
		private TextView tvHasPicTitle;
		//图片展示
		private ImageView ivPic;
		//存在图片的时间描述
		private TextView tvHasPicTime;

		public ReviewViewHolder(View view) {
			ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
			tvDes = (TextView) view.findViewById(R.id.tv_des);
			layoutNoPic = (LinearLayout) view.findViewById(R.id.layout_no_pic);
			tvNoPicTitle = (TextView) view.findViewById(R.id.tv_no_pic_title);
			tvNoPicTime = (TextView) view.findViewById(R.id.tv_no_pic_time);
			layoutHasPic = (RelativeLayout) view.findViewById(R.id.layout_has_pic);
			tvHasPicTitle = (TextView) view.findViewById(R.id.tv_has_pic_title);
			ivPic = (ImageView) view.findViewById(R.id.iv_pic);
			tvHasPicTime = (TextView) view.findViewById(R.id.tv_has_pic_time);
		}
	}

	/**
	 * Each callback receives the tapped view, whose tag holds the row position set in getView.
	 */
	public interface NoticeOnClickListener {

		void headImgClick(View view);

		void imgClick(View view);

		void nameClick(View view);

	}

	@Override
	public void onClick(View view) {
		// Views are told apart by id, and any other id is ignored.
		switch (view.getId()) {
			case R.id.notice_icon:
				listener.headImgClick(view);
				break;
			case R.id.notice_img:
				listener.imgClick(view);
				break;
			case R.id.notice_name_tv:
				listener.nameClick(view);
				break;
		}
	}

	/**
	 * Settles the application in the IM team first and reports to the server only after that
	 * succeeds, so the server record follows the team state. Only type 1 (accept) and type 0
	 * (reject) are handled. The same type is sent to the server as the string "1" or "0".
	 */
	private void handleJoin(final String noticeId, final String fandomId, final String userId, final String accId, final String userName, final int type, final int position) {
		if (type == 1) {
			// 同意入群申请
			NIMClient.getService(TeamService.class).passApply(fandomId, accId).setCallback(new RequestCallback<Void>() {
				@Override
				public void onSuccess(Void param) {
					// The current user's app id is sent as the handler, along with the notice,
					// fandom and applicant ids.
					new FandomApi().handleJoinFandom(context, noticeId, UserInfo.getBase().getAppUserId(), fandomId, type + "", userId, new AppCallBack<FandomApplyBean>(context) {
						@Override
						public void onResultOk(FandomApplyBean info) {
							super.onResultOk(info);
							DialogUtils.dismissDialog();
							//    发一条自定义消息
							MsgOptionInfo optionInfo = new MsgOptionInfo();
							optionInfo.setUserAccid(accId);
							optionInfo.setNickName(userName);
							optionInfo.setType(MsgOptionInfo.OptionType.JOIN.toString());
							CustomMsgUtil.getInstance().sendOptionCustomMessage(fandomId, optionInfo);
							// Storing the server's handle type makes the rebind show the status
							// text in place of the buttons. The position was captured when the row
							// was bound.
							noticeList.get(position).setFandomHandleType(info.getFandomHandleType());
							notifyDataSetChanged();
						}

						@Override
						public void onNull() {
							super.onNull();
							DialogUtils.dismissDialog();
						}

						@Override
						public void onResultError(FandomApplyBean info) {
							super.onResultError(info);
							DialogUtils.dismissDialog();
							YToast.shortToast(context, info.getDes());
						}
					});
				}

				// Accepting can fail, for example when the team or the application no longer
				// exists. The code is logged for diagnosis.
				@Override
				public void onFailed(int code) {
					//需要自行处理同意失败的情况
					//例如申请则群不存在或者申请不存在
					DialogUtils.dismissDialog();
					YToast.shortToast(context, "操作失败，刷新试试吧~");
					YLog.i("同意失败：" + code);
				}

				@Override
				public void onException(Throwable exception) {
					DialogUtils.dismissDialog();
				}
			});
		} else if (type == 0) {
			// 拒绝入群申请
			NIMClient.getService(TeamService.class).rejectApply(fandomId, accId, "").setCallback(new RequestCallback<Void>() {
				@Override
				public void onSuccess(Void param) {
					new FandomApi().handleJoinFandom(context, noticeId, UserInfo.getBase().getAppUserId(), fandomId, type + "", userId, new AppCallBack<FandomApplyBean>(context) {
						@Override
						public void onResultOk(FandomApplyBean info) {
							super.onResultOk(info);
							DialogUtils.dismissDialog();
							noticeList.get(position).setFandomHandleType(info.getFandomHandleType());
							notifyDataSetChanged();
						}

						@Override
						public void onNull() {
							super.onNull();
							DialogUtils.dismissDialog();
						}

						@Override
						public void onResultError(FandomApplyBean info) {
							super.onResultError(info);
							DialogUtils.dismissDialog();
							YToast.shortToast(context, info.getDes());
						}
					});
				}

				@Override
				public void onFailed(int code) {
					// The user gets the same retry hint as for a failed login check, and the code
					// is logged.
					YToast.shortToast(context, "操作失败，刷新试试吧~");
					YLog.i("拒绝失败：" + code);
					DialogUtils.dismissDialog();
				}

				@Override
				public void onException(Throwable exception) {
					DialogUtils.dismissDialog();
				}
			});
		}
	}
}
