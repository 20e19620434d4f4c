/*
 * Comment screen for one item identified by the correlateId and type passed in the launching
 * Intent. Comments are fetched page by page through CommentListUtil, with nowCommentId as the
 * cursor: "0" reloads the first page and replaces the list, a comment id appends the next page,
 * and "-1" means there are no more pages. Results are written into clist, which the adapter
 * shares, and a Handler message then refreshes the views. Tapping a row makes it the reply target
 * (replyFlag plus topicComment), and sending goes through SendOrReplyCommentUtil, followed by a
 * reload from the first page. When the user is not logged in, the login screen opens, and
 * login_back makes onResume send the pending text on return.
 */
package com.dravovel.xlyt.module.comment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.CActivity;
import com.dravovel.xlyt.components.face.EmojiEditText;
import com.dravovel.xlyt.components.user_action.UploadUserAction;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.musichtml.MusicHtmlActivity;
import com.dravovel.xlyt.module.player.ResizeLayout;
import com.dravovel.xlyt.module.topic.TopicCommentAdapter;
import com.dravovel.xlyt.module.topic.TopicCommentObject;
import com.dravovel.xlyt.module.user.login.LoginActivity;
import com.dravovel.xlyt.util.customLog.MyLog;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论页面
 * */
public class CommentActivity extends CActivity implements View.OnClickListener {

	private ImageView cPicImg;
	private TextView cSongNameTxt;
	private TextView cColumnNameTxt;
	private TextView cNumTxt;
	private ListView cListView;
	private PtrClassicFrameLayout ptrFrameLayout;
	private TextView noCommentTxt;
	private EmojiEditText cEditTxt;
	private ImageButton cSendBtn;
	private LinearLayout commentTopBtn;

	private ResizeLayout resizeLayout;

	/**
	 * Mutated in place and never reassigned, because the adapter holds this same list.
	 */
	private List<TopicCommentObject> clist = new ArrayList<TopicCommentObject>();
	private TopicCommentAdapter cAdapter;

	private String picUrl = "";
	private String songNameStr = "";
	private String columnNameStr = "";
	private String correlateId = "";
	private String type = "";
	private String supplierId = "";
	private String timeStr = "";
	/**
	 * Total comment count as the server's description string; it is only stored as an int when
	 * isNum accepts it.
	 */
	private String commentNum;

	private boolean replyFlag = false; // 默认评论主评论
	/**
	 * Set before opening login so that the keyboard-hide resize caused by leaving the screen does
	 * not wipe the reply target.
	 */
	private boolean is_login = false; // 记录是否在登陆
	// 回复评论时所选定的对象
	private TopicCommentObject topicComment = null;

	private int pageIndex;
	private byte upAction;
	/**
	 * Set true after a successful send so that the next list refresh moves the list to its first
	 * row.
	 */
	private boolean flag = false;
	/**
	 * "1" marks a send that is waiting for login; onResume consumes it and resets it to "0".
	 */
	private String login_back = "0";
	private String nowCommentId = "0";// 当前评论的Id，如果是第一次就是0
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {

		public void handleMessage(Message msg) {
			switch (msg.what) {

			// Message 1001 posts 1000 after a non-empty load, so the adapter is notified a second
			// time.
			case 1000:
				cAdapter.notifyDataSetChanged();
				// 发表评论后滚动到列表顶部
				if (flag) {
					scrollMyListViewToBottom();
				}
				break;

			case 1001:
				if (clist != null && clist.size() > 0) {
					cAdapter.notifyDataSetChanged();
					noCommentTxt.setVisibility(View.GONE);
					cListView.setVisibility(View.VISIBLE);

					// 发表评论后滚动到列表顶部
					if (flag) {
						scrollMyListViewToBottom();
					}
					handler.sendEmptyMessage(1000);

				} else {
					// An empty first page overrides the count label with 0 and shows the
					// empty-state text, which can be tapped to retry.
					cNumTxt.setText("评论(0)");
					noCommentTxt.setVisibility(View.VISIBLE);
					cListView.setVisibility(View.GONE);
				}
				break;

			default:
				break;
			}
		}

	};

	@Override
	protected void InitView() {

	}

	@Override
	protected void LoadFram() {

		setContentView(R.layout.comment_activity);

		pageIndex = 0;
		upAction = -1;
		// A missing extra yields null here, replacing the "" default.
		this.correlateId = getIntent().getStringExtra("correlateId");
		this.type = getIntent().getStringExtra("type");
		this.picUrl = getIntent().getStringExtra("picUrl");
		this.songNameStr = getIntent().getStringExtra("songNameStr");
		this.columnNameStr = getIntent().getStringExtra("columnNameStr");
		this.supplierId = getIntent().getStringExtra("supplierId");
		this.timeStr = getIntent().getStringExtra("time");

		initHeader("评论");
		initWidget();
		initData();
		setClickEvent();

		flag = false;
		getCommentList(nowCommentId);

		resizeLayout = (ResizeLayout) findViewById(R.id.resizeLayout);
		resizeLayout.setOnResizeListener(new ResizeLayout.OnResizeListener() {

			@Override
			public void OnResize(int w, int h, int oldw, int oldh) {
				// A shrinking height means the soft keyboard opened; a growing height means it
				// closed, which resets to a plain comment unless the resize came from leaving for
				// login.
				if (h < oldh) {
					MyLog.i("server_port", "软键盘》》》1");
				} else {
					MyLog.i("server_port", "软键盘》》》2");
					if (is_login) {
						is_login = false;
					} else {
						replyFlag = false;
						// 软键盘缩回
						cEditTxt.setHint("我也来说两句");
						topicComment = null;

						cEditTxt.setFocusable(true);
						cEditTxt.setFocusableInTouchMode(true);
						cEditTxt.requestFocus();

					}
				}

			}
		});

	}

	private void initWidget() {

		cPicImg = (ImageView) findViewById(R.id.comment_pic_img);
		cSongNameTxt = (TextView) findViewById(R.id.comment_song_name_txt);
		cColumnNameTxt = (TextView) findViewById(R.id.comment_column_name_txt);
		cNumTxt = (TextView) findViewById(R.id.comment_num_txt);
		cListView = (ListView) findViewById(R.id.comment_listview);
		ptrFrameLayout = (PtrClassicFrameLayout) findViewById(R.id.ptr_frame_layout);
		noCommentTxt = (TextView) findViewById(R.id.no_comment_txt);

		noCommentTxt.setOnClickListener(this);

		cEditTxt = (EmojiEditText) findViewById(R.id.comment_edit_txt);
		cSendBtn = (ImageButton) findViewById(R.id.comment_send_btn);
		commentTopBtn = (LinearLayout) findViewById(R.id.comment_top_btn);

	}

	private void initData() {

		cAdapter = new TopicCommentAdapter(this, clist);
		cListView.setAdapter(cAdapter);
		cListView.setOnItemClickListener(commentOnItemClick);

		ptrFrameLayout.setPtrHandler(new PtrHandler2() {
			@Override
			public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
				return PtrDefaultHandler2.checkContentCanBePulledUp(frame, cListView, footer);
			}

			@Override
			public void onLoadMoreBegin(PtrFrameLayout frame) {
				// Once the cursor is "-1" no request is made, and refreshComplete just ends the
				// pull-up animation.
				if (!nowCommentId.equals("-1")) {
					getCommentList(nowCommentId);
				} else {
					ptrFrameLayout.refreshComplete();
				}
			}

			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				return PtrDefaultHandler.checkContentCanBePulledDown(frame, cListView, header);
			}

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {

				// Pulling down resets the cursor so the result replaces the whole list.
				nowCommentId = "0";
				getCommentList(nowCommentId);

			}

		});

		cAdapter.setTopicPraiseClick(new TopicCommentAdapter.TopicPraiseClick() {

			@Override
			public void onPraiseClick(int pos) {
				// Praising requires a logged-in user with a loaded user model; otherwise the login
				// flow starts.
				if (Constants.isLogin && Constants.userMode != null) {
					praiseTopicComment(clist.get(pos));
				} else {
					loginInfo();
				}
			}
		});

		YPic.with(CommentActivity.this).into(cPicImg).placeHolder(R.drawable.default_play).load(picUrl);
		cSongNameTxt.setText(songNameStr);
		if (!StringUtils.isEmpty(timeStr) && timeStr.contains(" ")) {

			// Keeps only the text before the first space, so a value such as "day time" is shown
			// as the label followed by "day".
			timeStr = timeStr.substring(0, timeStr.indexOf(" "));
			timeStr = "发布时间：" + timeStr;
		}
		// Types "0", "1" and "2" show the time line, "3" shows the column name, and any other type
		// leaves the view as laid out.
		if ("0".equals(type)) {
			cColumnNameTxt.setText(timeStr);
		} else if ("1".equals(type)) {
			cColumnNameTxt.setText(timeStr);
		} else if ("2".equals(type)) {
			cColumnNameTxt.setText(timeStr);
		} else if ("3".equals(type)) {
			cColumnNameTxt.setText(columnNameStr);
		}

	}

	private void setClickEvent() {

		cSendBtn.setOnClickListener(this);
		commentTopBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.no_comment_txt:
			getCommentList(nowCommentId);
			break;
		case R.id.comment_send_btn:
			if (!StringUtils.isEmpty(cEditTxt.getText().toString().trim())) {
				if (Constants.isLogin && Constants.userMode != null) {

					// A reply is sent only when a row was tapped and is still selected; otherwise
					// the text goes out as a top-level comment.
					if (replyFlag && topicComment != null) {
						sendTopicComment(false);
					} else {
						sendTopicComment(true);
					}
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(cEditTxt.getWindowToken(), 0);
					cEditTxt.setHint("我也来说两句");
					cEditTxt.setText("");
				} else {
					// Remembers the pending send so onResume can send it after the login screen
					// returns.
					login_back = "1";
					loginInfo();
				}
			} else {
				Toast.makeText(this, "评论不能为空", Toast.LENGTH_SHORT).show();
			}
			break;

		case R.id.comment_top_btn:
			replyFlag = false;
			cEditTxt.setHint("我也来说两句");
			topicComment = null;

			cEditTxt.setFocusable(true);
			cEditTxt.setFocusableInTouchMode(true);
			cEditTxt.requestFocus();
			InputMethodManager inputManager = (InputMethodManager) cEditTxt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			inputManager.showSoftInput(cEditTxt, 0);

			break;
		default:
			break;
		}
	}

	AdapterView.OnItemClickListener commentOnItemClick = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {

			// pos indexes clist directly, which holds because the adapter is built on the same
			// list.
			topicComment = clist.get(pos);
			replyFlag = true;

			if (!StringUtils.isEmpty(topicComment.getDiscussantName())) {
				cEditTxt.setHint("回复  " + topicComment.getDiscussantName() + ":");
			} else {
				cEditTxt.setHint("回复  " + "匿名用户" + ":");
			}

			cEditTxt.setFocusable(true);
			cEditTxt.setFocusableInTouchMode(true);
			cEditTxt.requestFocus();
			InputMethodManager inputManager = (InputMethodManager) cEditTxt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			inputManager.showSoftInput(cEditTxt, 0);
		}
	};

	private void loginInfo() {
		is_login = true;
		// Adjusts static fields of MusicHtmlActivity before login; their meaning is defined there.
		if (MusicHtmlActivity.ts_type.equals("1")) {
			MusicHtmlActivity.ts_type = "2";
		} else {
			MusicHtmlActivity.linkType = "4";
			MusicHtmlActivity.is_change = true;
		}

		Intent intent = new Intent(CommentActivity.this, LoginActivity.class);
		startActivity(intent);
	}

	/**
	 * 获取最新评论
	 */
	private void getCommentList(final String fId) {
		CommentListUtil commentUtil = new CommentListUtil();
		commentUtil.setDataListener(new CommentListUtil.CommentDataListener() {

			@Override
			public void setCommentList(List<TopicCommentObject> list, String des) {

				// A null list changes nothing, but the pull animation is still ended below.
				if (list != null) {
					if (fId.equals("0")) {
						clist.clear();
						clist.addAll(list);
						commentNum = des;
						cNumTxt.setText("评论(" + commentNum + ")");

						if (list.size() > 0) {
							// 记录列表中最后一条评论的Id，用于加载更多
							nowCommentId = clist.get(clist.size() - 1).getId();
						}
						// The count is persisted only when the description parses as a number.
						if (isNum(commentNum)) {
							SetNewComment(correlateId, Integer.valueOf(commentNum));
						}
						handler.sendEmptyMessage(1001);
					} else {
						// Appending a page of fewer than 20 items marks the end; for example, 12
						// new items set the cursor to "-1".
						if (list.size() > 0) {
							for (int i = 0; i < list.size(); i++) {
								clist.add(list.get(i));
							}
							nowCommentId = clist.get(clist.size() - 1).getId();
							// 评论列表到底了
							if (list.size() < 20) {
								nowCommentId = "-1";
							}
							handler.sendEmptyMessage(1001);
						} else {
							// 评论列表到底了
							nowCommentId = "-1";
						}
					}
				}
				ptrFrameLayout.refreshComplete();
			}
		});
		commentUtil.getCommentList(correlateId, fId, type, true, false);
	}

	/**
	 * 判断字符串是否为数字
	 */
	public static boolean isNum(String str) {
		// Accepts an optional sign followed by digits with an optional fraction, or a fraction
		// alone, such as "12", "-3", "1.5" or ".5".
		return str.matches("^[-+]?(([0-9]+)([.]([0-9]+))?|([.]([0-9]+))?)$");
	}

	/**
	 * 发送评论，isComment为false时回复所选评论
	 */
	public void sendTopicComment(final boolean isComment) {

		if (cEditTxt != null) {
			String content = cEditTxt.getText().toString().trim();
			// The 500-character limit applies to the trimmed text.
			if (!StringUtils.isEmpty(content) && content.length() <= 500) {

				// 发送评论或者回复
				SendOrReplyCommentUtil sendComment = new SendOrReplyCommentUtil();
				sendComment.setSendCommentListener(new SendOrReplyCommentUtil.SendCommentListener() {

					@Override
					public void sendComment(boolean isSuccess, String des) {
						// On success the input and reply state are cleared, the list is reloaded
						// from the first page with flag set, and a tracking event may be sent.
						if (isSuccess) {

							cEditTxt.setText("");

							if (isComment) {
								// 评论
								Toast.makeText(CommentActivity.this, des, Toast.LENGTH_LONG).show();
							} else {
								// 回复
								replyFlag = false;
								cEditTxt.setHint("我也来说两句");
								topicComment = null;

								Toast.makeText(CommentActivity.this, des, Toast.LENGTH_LONG).show();
							}

							flag = true;
							nowCommentId = "0";
							getCommentList(nowCommentId);

							doTracker();

						} else {
							if (isComment) {
								Toast.makeText(CommentActivity.this, des, Toast.LENGTH_LONG).show();
							} else {
								Toast.makeText(CommentActivity.this, des, Toast.LENGTH_LONG).show();

								// A failed reply keeps the selected target and restores its hint
								// so the user can retry.
								replyFlag = true;

								if (!StringUtils.isEmpty(topicComment.getDiscussantName())) {
									cEditTxt.setHint("回复  " + topicComment.getDiscussantName() + ":");
								} else {
									cEditTxt.setHint("回复  " + "匿名用户" + ":");
								}
							}
						}
					}

				});

				String discussantId;
				// Falls back to the local user id when no logged-in user model is available.
				if (Constants.isLogin && Constants.userMode != null) {
					discussantId = Constants.userMode.getId();
				} else {
					discussantId = Constants.LocalUserId;
				}

				// A top-level comment passes empty reply fields, while a reply passes the target's
				// discussant id and comment id.
				if (isComment) {
					sendComment.sendComment(correlateId, content, type, supplierId, discussantId, songNameStr, "", "");
				} else {

					sendComment.sendComment(correlateId, content, type, supplierId, discussantId, songNameStr, topicComment.getDiscussantId(), topicComment.getId());
				}

			} else {
				Toast.makeText(this, "评论不能超过500字", Toast.LENGTH_SHORT).show();
			}
		}
	}

	private void doTracker() {

		// 12=首页视频，13=首页活动
		int channel = getIntent().getIntExtra("CHANNEL", 0);
		switch (channel) {

		case 12:
			UploadUserAction.MobileAppTracker(songNameStr, "评论", "首页_视频", CommentActivity.this);
			break;
		case 13:
			UploadUserAction.MobileAppTracker(songNameStr, "评论", "首页_活动", CommentActivity.this);
			break;
		}

	}

	/**
	 * 喜欢评论
	 */
	public void praiseTopicComment(final TopicCommentObject topicComment) {
		if (topicComment != null) {
			PraiseCommentUtil praiseUtil = new PraiseCommentUtil();
			praiseUtil.setPraiseCommentListener(new PraiseCommentUtil.PraiseCommentListener() {

				@Override
				public void praiseComment(boolean isSuccess, String tag, String sum) {

					int index = 0;

					if (isSuccess) {

						// Finds the row whose id matches the praised comment; if several match,
						// the last one wins.
						for (int i = 0; i < clist.size(); i++) {
							if (clist.get(i).getId().equals(topicComment.getId())) {
								index = i;
							}
						}
					}

					// 判断是否已经喜欢过
					if ("1".equals(tag)) {

						clist.get(index).setIsPraise("1");
						int praiseCount = Integer.valueOf(topicComment.getPraiseCount()) + 1;
						clist.get(index).setPraiseCount(praiseCount + "");

						cAdapter.notifyDataSetChanged();

					} else {

						clist.get(index).setIsPraise("0");
						int praiseCount = Integer.valueOf(topicComment.getPraiseCount()) - 1;
						clist.get(index).setPraiseCount(praiseCount + "");

						cAdapter.notifyDataSetChanged();
					}
				}

			});
			praiseUtil.sendSomePraise(topicComment.getId(), "0", "");
		}

	}

	private void scrollMyListViewToBottom() {
		// Posted so that the selection is applied after the list has laid out the refreshed data;
		// setSelection(0) moves to the first row.
		cListView.post(new Runnable() {
			@Override
			public void run() {
				// 选择listview一个位置
				cListView.setSelection(0);
			}
		});
	}

	@Override
	protected void onResume() {
		// Runs before super.onResume, so a send that was waiting for login goes out as soon as the
		// screen returns, and only if the login succeeded.
		if (login_back.equals("1")) {

			if (Constants.isLogin && Constants.userMode != null) {

				if (replyFlag && topicComment != null) {
					sendTopicComment(false);
				} else {
					sendTopicComment(true);
				}
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(cEditTxt.getWindowToken(), 0);
				cEditTxt.setHint("我也来说两句");
				cEditTxt.setText("");

			}
			login_back = "0";
		}

		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	public void SetNewComment(String id, int pinglun_number) {
		String s = "";
		if (Constants.isLogin && Constants.userMode != null) {
			// The key is the item id followed by the user id; for example, id "a" and user "7"
			// give "a7", so counts are stored per item and per user.
			s = id + Constants.userMode.getId();
		} else {
			s = id + Constants.LocalUserId;
		}
		// Mode 0 is MODE_PRIVATE, which is the same file the application's static helpers use.
		SharedPreferences mySharedPreferences = getSharedPreferences(getPackageName(), 0);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		editor.putInt(s, pinglun_number);
		editor.commit();
	}

}
