/*
 * Posts a request for a plate's classified DJ entries and hands the parsed list to one registered
 * listener. sendGetDJClassify identifies the device by the logged-in user's id or else by
 * Constants.MAC, and on response parses the "cons" array with Gson when "rt" is "1". Each outcome,
 * including network failure and parse errors, calls the listener once with either the list and
 * true or null and false, after which any showing wait dialog is dismissed. The listener must be
 * set through the setter before a response arrives, because every callback path calls it directly.
 */
package com.dravovel.xlyt.module.dj.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.module.dj.bean.DJClassifyBean;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.customLog.MyLog;

import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

public class GetDJClassify {
	private SetGetDJClassifyListener setGetDJClassifyListener;

	public void sendGetDJClassify(String userId,String plateId,String type) {
		String url = HttpClentLinkNet.getInstants().getDJ_CLICKMORE();
		String mobileId;
		// Both the login flag and a non-null user model are needed; if either is missing the MAC
		// is sent as the device id.
		if (Constants.isLogin && Constants.userMode != null) {
			mobileId = Constants.userMode.getId();
		} else {
			mobileId = Constants.MAC;
		}
		AjaxParams params = new AjaxParams();
		params.put("userId", userId);
		params.put("mobileId", mobileId);
		params.put("plateId", plateId);
		params.put("type", type);
		MyLog.i("server_port", "分类更多：>>>" + url + params.toString());
		HttpClentLinkNet.getInstants().sendReqFinalHttp_Post(url, params,
				new AjaxCallBack<Object>() {
					@Override
					public void onLoading(long count, long current) {
						super.onLoading(count, current);
					}

					@Override
					public void onSuccess(Object t) {
						// A null or empty body counts as failure without any parsing.
						if (t != null && StringUtils.isNotEmpty(t.toString())) {
							String js = t.toString();
							MyLog.i("server_port", "分类更多详情>>>" + js);
							try {
								JSONObject cp = new JSONObject(js);
								// A missing rt or cons key throws a JSONException, which the catch
								// below reports as failure.
								if (cp.getString("rt").equals("1")) {
									Gson gson = new Gson();
									String commentConJson = cp
											.getString("cons");
									List<DJClassifyBean> list = gson
											.fromJson(
													commentConJson,
													new TypeToken<List<DJClassifyBean>>() {
													}.getType());
									// Gson gives null for a JSON null cons value, reported as
									// failure; an empty array gives an empty list, which still
									// counts as success.
									if (list != null) {
										setGetDJClassifyListener
												.setDJClassifyBean(list, true);
									} else {
										setGetDJClassifyListener
												.setDJClassifyBean(null, false);
									}
								} else {
									setGetDJClassifyListener.setDJClassifyBean(
											null, false);
								}
							} catch (Exception e) {
								setGetDJClassifyListener.setDJClassifyBean(
										null, false);
							}
						} else {
							setGetDJClassifyListener.setDJClassifyBean(null,
									false);
						}
						// The dialog is dismissed only after the listener has run, on every
						// success path.
						if (DialogUtils.isShowWaitDialog()) {
							DialogUtils.dismissDialog();
						}
						super.onSuccess(t);
					}

					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						// Network errors report failure the same way as bad responses, so the
						// listener needs only one handler.
						setGetDJClassifyListener.setDJClassifyBean(null, false);
						if (DialogUtils.isShowWaitDialog()) {
							DialogUtils.dismissDialog();
						}
						super.onFailure(t, errorNo, strMsg);
					}
				});
	}

	public interface SetGetDJClassifyListener {
		void setDJClassifyBean(List<DJClassifyBean> djClassifyBean,
				boolean isSuccess);
	}

	public SetGetDJClassifyListener getSetGetDJClassifyListener() {
		return setGetDJClassifyListener;
	}

	public void setSetGetDJClassifyListener(
			SetGetDJClassifyListener setGetDJClassifyListener) {
		this.setGetDJClassifyListener = setGetDJClassifyListener;
	}

}
