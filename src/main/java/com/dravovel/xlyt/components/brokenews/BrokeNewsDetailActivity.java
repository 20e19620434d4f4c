/*
 * Shows one post in detail: the "brokeId" intent extra selects it, and the page fills the text,
 * time, author avatar, photo grid, praise count and call button, with a comment-list fragment
 * below. Pull-to-refresh and a successful login both rerun getBrokeNewsDetail and loadComment, and
 * a type-1 comment event reruns the detail request. Load-more is passed on to the fragment as a
 * DynamicCommentEvent of type 4. The input bar sends either a plain comment or a reply, using the
 * reply fields filled by CommentGetFirstEvent. newsBean stays null until the first successful
 * detail response, and initData, the praise handler and the call handler all read it.
 */
package com.dravovel.xlyt.components.brokenews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YTextWatcher;
import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.brokenews.BrokeNewsApi;
import com.dravovel.xlyt.Api.brokenews.BrokeNewsBean;
import com.dravovel.xlyt.Api.brokenews.BrokeNewsDetailBean;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.PraiseBean;
import com.dravovel.xlyt.Api.comment.SendCommentBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.useraction.AppUserRecord;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.CommentGetFirstEvent;
import com.dravovel.xlyt.events.DynamicCommentEvent;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.comment.DynamicCommentFragment;
import com.dravovel.xlyt.module.user.login.LoginEvent;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.view.AtMostGridView;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import skin.support.content.res.SkinCompatResources;

/**
 * 爆料详情
 */

public class BrokeNewsDetailActivity extends AppActivity implements View.OnClickListener {

	private RefreshLayout refreshLayout;
	private TextView btnSend;
	private EditText etComment;
	private TextView tvContent;
	private TextView tvAuthor;
	private TextView tvPraise;
	private TextView tvComment;
	private TextView tvTime;
	private ImageView ivAnchorLogo;
	private DynamicCommentFragment commentFragment;
	private LinearLayout llCommentPraise;
	private FrameLayout flCall;
	/**
	 * Replaced by every successful detail response; sendPraise also changes its praise count and
	 * flag in place, so the next tap works from that state.
	 */
	private BrokeNewsBean newsBean;
	private AtMostGridView photoGridview;

	/**
	 * Reply target fields: onEvent(CommentGetFirstEvent) fills all three, publishToServer sends
	 * them with the next comment, and startReply and cleanAndHide clear all three.
	 */
	private String replyUserId;
	private String replyUserName;
	private String replyCommentId;
	/**
	 * Set to this activity in loadFram; every request callback, toast, resource lookup and image
	 * load in this class uses it.
	 */
	private Context context;
	private String brokeId;

	@Override
	protected void loadFram() {
		setContentView(R.layout.activity_broke_detail);
		// The one key for the page: it goes into the view record, the detail request, the comment
		// fragment, the praise call and the comment call. It is null if the extra is absent.
		brokeId = getIntent().getStringExtra("brokeId");
		//添加浏览信息
		AppUserRecord.record(this, "", AppUserRecord.ActionType.LOOK, brokeId, "", "", AppUserRecord.ObjType.BROKE);
		context = this;
	}

	@Override
	protected void initAppView() {
		// initViews must run before the loads, because loadComment calls finishRefreshing on
		// refreshLayout straight away and the detail callback writes into the views looked up
		// there.
		initViews();
		getBrokeNewsDetail();
		loadComment();
	}

	private void initViews() {
		// A squareMenuMode of 1 picks one title; any other value picks the other.
		if (Constants.squareMenuMode == 1) {
			initHeader("爆料详情");
		}else {
			initHeader("广场详情");
		}
		refreshLayout = (RefreshLayout)findViewById(R.id.refresh_layout);
		etComment = (EditText)findViewById(R.id.et_input);
		btnSend = (TextView)findViewById(R.id.tv_send);
		// Send is enabled only while the input is non-empty. Text made only of spaces still
		// enables it, and publishToServer's trimmed check rejects that case.
		etComment.addTextChangedListener(new YTextWatcher(){
			@Override
			public void afterTextChanged(Editable s) {
				if (TextUtils.isEmpty(s.toString())) {
					btnSend.setEnabled(false);
					btnSend.setTextColor(getResources().getColor(R.color.font_gray));
				} else {
					btnSend.setEnabled(true);
					btnSend.setTextColor(SkinCompatResources.getColor(context, R.color.colorPrimary));
				}
			}
		});

		tvContent = (TextView)findViewById(R.id.tv_content);
		photoGridview = (AtMostGridView) findViewById(R.id.gradview_photo);
		tvTime = (TextView)findViewById(R.id.tv_time);
		tvAuthor = (TextView)findViewById(R.id.tv_name);
		tvPraise = (TextView)findViewById(R.id.tv_praise_num);
		tvComment = (TextView)findViewById(R.id.tv_comment_num);
		ImageView ivComment = (ImageView)findViewById(R.id.iv_comment);
		ivAnchorLogo = (ImageView)findViewById(R.id.iv_icon);

		etComment.setOnClickListener(this);
		tvPraise.setOnClickListener(this);
		tvComment.setOnClickListener(this);
		ivComment.setOnClickListener(this);
		btnSend.setOnClickListener(this);

		flCall = (FrameLayout) findViewById(R.id.flCall);
		flCall.setOnClickListener(this);

		// Refresh reloads both the post and the comments. Load-more does no paging here: it posts
		// a type-4 event for the comment fragment and stops the spinner at once.
		refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
			@Override
			public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
				super.onRefresh(refreshLayout);
				getBrokeNewsDetail();
				loadComment();
			}
			@Override
			public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
				super.onLoadMore(refreshLayout);
				DynamicCommentEvent commentEvent = new DynamicCommentEvent();
				commentEvent.setType(4);
				EventBus.getDefault().post(commentEvent);
				refreshLayout.finishLoadmore();
			}
		});
	}

	/**
	 * On the first call this creates the comment fragment with "12", the anchor user id and
	 * brokeId, hooks up the count listener and places the fragment in ll_comment. Later calls only
	 * ask the existing fragment to refresh. Both spinners are stopped right away, without waiting
	 * for any data.
	 */
	private void loadComment() {
		if (commentFragment != null) {
			commentFragment.refreshData();
		}else {
			FragmentManager fragmentManager = getSupportFragmentManager();
			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
			commentFragment = DynamicCommentFragment.getInstance("12", UserInfo.getAnchorpersonUserId(), brokeId);
			commentFragment.setListener(new DynamicCommentFragment.Listener() {
				@Override
				public void onCommentLoaded(int totalNum) {
					// A total of 0 shows the word label instead of a number; the same rule applies
					// to the praise counter.
					if (totalNum == 0) {
						tvComment.setText("评论");
					}else {
						tvComment.setText(String.valueOf(totalNum));
					}
				}
			});
			// commitAllowingStateLoss does not throw if the activity has already saved its state,
			// for example when a login event arrives while the page is in the background.
			fragmentTransaction.replace(R.id.ll_comment, commentFragment).commitAllowingStateLoss();
		}
		refreshLayout.finishRefreshing();
		refreshLayout.finishLoadmore();
	}


	/**
	 * A response whose object is null is treated as a deleted post: a toast is shown and the page
	 * closes. Otherwise the post is stored and initData repaints it. This runs again after a
	 * comment is sent, on type-1 comment events and after login.
	 */
	private void getBrokeNewsDetail() {
		//向服务器发送请求
		new BrokeNewsApi().getBrokeNewsDetail(context, brokeId, UserInfo.getBase().getAppUserId(), new AppCallBack<BrokeNewsDetailBean>(context){
			@Override
			public void onResultOk(BrokeNewsDetailBean bean) {
				super.onResultOk(bean);
				if (bean.getObject()!=null) {
					newsBean = bean.getObject();
					initData();
				}else{
					YToast.shortToast(context,"内容已被删除，无法查看!");
					finish();
				}
			}
		});
	}

	/**
	 * Empty content hides the text view. The photo grid is shown only when the image list is
	 * non-null, and the call button only when a phone number is present.
	 */
	private void initData() {

		if (TextUtils.isEmpty(newsBean.getBrokeContent())) {
			tvContent.setVisibility(View.GONE);
		}else {
			tvContent.setText(newsBean.getBrokeContent());
		}

		//时间设置
		tvTime.setText(TimerUtils.getFormatTime(newsBean.getBrokeTime()));

		//爆料人名称设置
		tvAuthor.setText(newsBean.getBrokeAutherName());

		//爆料人头像显示
		YPic.with(context)
				.shape(YPic.Shape.CIRCLE)
				.placeHolder(R.drawable.icon_default_head_circle)
				.resize(32, 32)
				.into(ivAnchorLogo)
				.load(newsBean.getBrokeAutherIcon());

		// 点赞
		if (newsBean.getPraiseNum() == 0) {
			tvPraise.setText("点赞");
		} else {
			tvPraise.setText(String.valueOf(newsBean.getPraiseNum()));
		}
		// Only an isPraise of 1 shows the selected icon. The icon is drawn at two thirds of its
		// natural size, for example 48×48 becomes 32×32; setBounds is required because
		// setCompoundDrawables uses the bounds exactly as set.
		if (1 == newsBean.getIsPraise()) {
			Drawable drawable = context.getResources().getDrawable(R.drawable.icon_praise_selected);
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * 2 / 3, drawable.getIntrinsicHeight() * 2 / 3);
			tvPraise.setCompoundDrawables(drawable, null, null, null);
		} else {
			Drawable drawable = context.getResources().getDrawable(R.drawable.icon_praise_gray);
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * 2 / 3, drawable.getIntrinsicHeight() * 2 / 3);
			tvPraise.setCompoundDrawables(drawable, null, null, null);
		}

		if(newsBean.getBrokeLogo()!=null){
			photoGridview.setVisibility(View.VISIBLE);
			BrokePicGridAdapter gridviewAdapter = new BrokePicGridAdapter(context,newsBean.getBrokeLogo());
			photoGridview.setAdapter(gridviewAdapter);
		}

		if(StringUtils.isNotEmpty(newsBean.getBrokePhone())){
			flCall.setVisibility(View.VISIBLE);
		}else{
			flCall.setVisibility(View.GONE);
		}
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.et_input:
			case R.id.iv_comment:
			case R.id.tv_comment_num:
				// Tapping the input, the comment icon or the comment count opens plain-comment
				// mode; users who are not logged in go to login instead.
				if (UserInfo.isLogin()) {
					InputMethodUtils.hide(context);
					startReply();
				} else {
					gotoLogin();
				}
				break;
			case R.id.flCall:
				// Dials the phone number of the loaded post.
				Util.callPhone(context,newsBean.getBrokePhone());
				break;
			case R.id.tv_praise_num:
				if (UserInfo.isLogin()) {
					sendPraise();
				}else {
					gotoLogin();
				}
				break;
			case R.id.tv_send:
				if (UserInfo.isLogin()) {
					publishToServer();
				} else {
					gotoLogin();
				}
				break;
		}
	}

	/**
	 * 开始显示回复框
	 */
	public void startReply() {
		// Switches to plain-comment mode: the generic hint is shown, the keyboard opens, and the
		// reply user is cleared so the next send is not addressed to anyone.
		etComment.setHint("说点什么吧");
		InputMethodUtils.show(context, etComment);
		replyUserId = null;
		replyUserName = null;
		replyCommentId = null;
	}


	private void gotoLogin() {
		JumpUtil.jumpLogin(context);
	}
	/**
	 * 点赞
	 */
	private void sendPraise() {
		if (newsBean == null) {
			return;
		}

		//点赞修改状态
		if (1 != newsBean.getIsPraise()) {
			// The count and icon change at once, before the request. For example, 5 with no praise
			// shows 6. When already praised, 1 shows the label and 5 shows 4, while 0 leaves the
			// text as it is.
			Drawable drawable = context.getResources().getDrawable(R.drawable.icon_praise_selected);
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * 2 / 3, drawable.getIntrinsicHeight() * 2 / 3);
			tvPraise.setCompoundDrawables(drawable, null, null, null);
			tvPraise.setText(String.valueOf(newsBean.getPraiseNum() + 1));
			newsBean.setIsPraise(1);
		} else {
			Drawable drawable = context.getResources().getDrawable(R.drawable.icon_praise_gray);
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * 2 / 3, drawable.getIntrinsicHeight() * 2 / 3);
			tvPraise.setCompoundDrawables(drawable, null, null, null);
			if (newsBean.getPraiseNum() > 0) {
				if (newsBean.getPraiseNum() - 1 == 0) {
					tvPraise.setText("点赞");
				} else {
					tvPraise.setText(String.valueOf(newsBean.getPraiseNum() - 1));
				}
			}
		}

		//点赞接口调用
		new CommentApi().sendPraise(context, brokeId, "7", HttpClentLinkNet.providerCode, "", "", new AppCallBack<PraiseBean>(context) {
			// The server's sum and tag replace the local guess: a sum of 0 shows the label, and a
			// tag of 1 shows the selected icon. Both are then stored in newsBean, so the next tap
			// starts from the server's state.
			@Override
			public void onResultOk(PraiseBean bean) {
				super.onResultOk(bean);
				//根据返回的状态进行设置
				if (bean.getSum() == 0) {
					tvPraise.setText("点赞");
				} else {
					tvPraise.setText(String.valueOf(bean.getSum()));
				}

				if (bean.getTag() == 1) {
					Drawable drawable = context.getResources().getDrawable(R.drawable.icon_praise_selected);
					drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * 2 / 3, drawable.getIntrinsicHeight() * 2 / 3);
					tvPraise.setCompoundDrawables(drawable, null, null, null);
					newsBean.setIsPraise(1);
				} else {
					Drawable drawable = context.getResources().getDrawable(R.drawable.icon_praise_gray);
					drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * 2 / 3, drawable.getIntrinsicHeight() * 2 / 3);
					tvPraise.setCompoundDrawables(drawable, null, null, null);
					newsBean.setIsPraise(0);
				}
				newsBean.setPraiseNum(bean.getSum());
				newsBean.setIsPraise(bean.getTag());
			}

			// Only shows the server's message; the icon and count stay as set before the request.
			@Override
			public void onResultError(PraiseBean bean) {
				super.onResultError(bean);
				YToast.shortToast(context, bean.getDes());
			}

		});
	}


	/**
	 * Empty or blank input stops with a toast. Otherwise the send button is made unclickable and a
	 * wait dialog is shown so a second tap cannot repeat the send. All three outcomes make the
	 * button clickable again and reset the input.
	 */
	public void publishToServer() {
		if (TextUtils.isEmpty(etComment.getText().toString().trim())) {
			YToast.shortToast(context, "评论不能为空");
			return;
		}
		btnSend.setClickable(false);
		DialogUtils.showWaitDialog(this, "正在发送...");
		InputMethodUtils.hide(context);
		new CommentApi().sendComment(context, "", "", "", etComment.getText().toString(),
				brokeId, null, replyCommentId, replyUserId, replyUserName, null, null,
				"12", replyCommentId, "", "", "",
				"",
				new AppCallBack<SendCommentBean>(context) {
					@Override
					public void onResultOk(SendCommentBean bean) {
						super.onResultOk(bean);
						DialogUtils.dismissDialog();
						// A successful send reloads the post and posts a type-3 event for the
						// comment fragment.
						getBrokeNewsDetail();

						DynamicCommentEvent commentEvent = new DynamicCommentEvent();
						commentEvent.setType(3);
						EventBus.getDefault().post(commentEvent);

						YToast.shortToast(context, bean.getDes());
						cleanAndHide();
						btnSend.setClickable(true);
					}

					@Override
					public void onResultError(SendCommentBean bean) {
						super.onResultError(bean);
						DialogUtils.dismissDialog();
						YToast.shortToast(context, bean.getDes());
						cleanAndHide();
						btnSend.setClickable(true);
					}

					@Override
					public void onNull() {
						super.onNull();
						DialogUtils.dismissDialog();
						cleanAndHide();
						btnSend.setClickable(true);
					}
				});
	}


	@Subscribe
	public void onEvent(CommentGetFirstEvent event) {
		// Enters reply mode for the chosen comment. The hint names its author, or says anonymous
		// when the name is empty, and the ids stored below are picked up by the next
		// publishToServer.
		String firstCommentName = event.getComment().getDiscussantName();
		if (StringUtils.isNotEmpty(firstCommentName)) {
			etComment.setHint("回复  " + firstCommentName + ":");
		} else {
			etComment.setHint("回复  匿名用户:");
		}
		InputMethodUtils.show(context, etComment);
		replyUserId = event.getComment().getDiscussantId();
		replyUserName = event.getComment().getDiscussantName();
		replyCommentId = event.getComment().getId();
	}


	private void cleanAndHide() {
		// Clearing the text also fires the text watcher, which disables and greys the send button.
		etComment.setText("");
		etComment.setHint(getString(R.string.comment_first_hint));
		replyUserId = null;
		replyUserName = null;
		replyCommentId = null;
	}

	@Subscribe
	public void onEvent(DynamicCommentEvent event) {
		// Only type-1 events are handled here: the post is reloaded and the comment count is shown
		// from curCount, with 0 showing the label.
		if (event.getType() == 1) {
			getBrokeNewsDetail();
			if (event.getCurCount() == 0) {
				tvComment.setText("评论");
			} else {
				tvComment.setText(String.valueOf(event.getCurCount()));
			}
		}
	}

	@Subscribe
	public void onEvent(LoginEvent event) {
		// Reloads after login because the detail request carries the current app user id, which
		// decides isPraise.
		if (event.isLoginSuccess()) {
			getBrokeNewsDetail();
			loadComment();
		}
	}


	@Override
	protected void onPause() {
		super.onPause();
		// Closes the soft keyboard whenever the page leaves the foreground.
		InputMethodUtils.hide(this);
	}
}
