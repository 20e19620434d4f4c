/*
 * Fetches DJ studio data in two ways and reports each result to one registered
 * GetDjStudioListener. sendDjStudioGet issues a GET for the studio list and parses the "con" array
 * into DJBean objects with Gson; getDjStudioPost posts the user id, device id and broadcast id and
 * builds one DJStudioBean from the whole response through DJStudioUtil. Both require "rt" to be
 * "1", report null and false for empty bodies, other rt values, parse exceptions and network
 * failures, and dismiss a showing wait dialog afterwards. The listener has to be set before either
 * request completes, since every path calls it directly.
 */
package com.dravovel.xlyt.module.dj.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.module.dj.bean.DJBean;
import com.dravovel.xlyt.module.dj.bean.DJStudioBean;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.customLog.MyLog;

import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

//获取工作室
public class GetDjStudio {
	/**
	 * Shared by both requests: list results go to setDjStudioGet and the single studio detail to
	 * setDjStudioPost.
	 */
	private GetDjStudioListener djStudioListener;

	public GetDjStudioListener getDjStudioListener() {
		return djStudioListener;
	}

	public void setDjStudioListener(GetDjStudioListener djStudioListener) {
		this.djStudioListener = djStudioListener;
	}

	// 获取工作室列表
	public void sendDjStudioGet() {
		// No parameters are sent; the list depends on the URL alone.
		String url = HttpClentLinkNet.getInstants().getDJ_STUDIO();
		HttpClentLinkNet.getInstants().sendReqFinalHttp_Get(url,
				new AjaxCallBack() {
					@Override
					public void onLoading(long count, long current) {
						super.onLoading(count, current);
					}

					@Override
					public void onSuccess(Object t) {
						if (t != null && StringUtils.isNotEmpty(t.toString())) {
							String js = t.toString();
							MyLog.i("server_port", "工作室详情>>" + js);
							try {
								JSONObject cp = new JSONObject(js);
								if (cp.getString("rt").equals("1")) {
									Gson gson = new Gson();
									String commentConJson = cp.getString("con");
									List<DJBean> list = gson.fromJson(
											commentConJson,
											new TypeToken<List<DJBean>>() {
											}.getType());
									// The parsed list is passed on with true without a null check,
									// so a JSON null con value reaches the listener as null with
									// true.
									djStudioListener
											.setDjStudioGet(list, true);
								} else {
									djStudioListener.setDjStudioGet(null, false);
								}
							} catch (Exception e) {
								djStudioListener.setDjStudioGet(null, false);
							}
						} else {
							djStudioListener.setDjStudioGet(null, false);
						}
						if (DialogUtils.isShowWaitDialog()) {
							DialogUtils.dismissDialog();
						}
					}

					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						djStudioListener.setDjStudioGet(null, false);
						if (DialogUtils.isShowWaitDialog()) {
							DialogUtils.dismissDialog();
						}
						super.onFailure(t, errorNo, strMsg);
					}
				});
	}

	// 获取主持人工作室
	public void getDjStudioPost(String userId, String broadCastId) {
		String url = HttpClentLinkNet.getInstants().getDJ_DETAILS();
		String mobileId;
		// The logged-in user's id is sent when there is one; otherwise the MAC identifies the
		// device.
		if (Constants.isLogin && Constants.userMode != null) {
			mobileId = Constants.userMode.getId();
		} else {
			mobileId = Constants.MAC;
		}
		AjaxParams params = new AjaxParams();
		params.put("userId", userId);
		params.put("mobileId", mobileId);
		params.put("broadCastId", broadCastId);
		MyLog.i("server_port", "主持人工作室url>>" + url);
		MyLog.i("server_port", "主持人工作室参数>>" + params.toString());
		HttpClentLinkNet.getInstants().sendReqFinalHttp_Post(url, params,
				new AjaxCallBack<Object>() {

					@Override
					public void onSuccess(Object t) {
						if (t != null && StringUtils.isNotEmpty(t.toString())) {
							String js = t.toString();
							MyLog.i("server_port", "主持人工作室详情>>"
									+ js);
							try {
								JSONObject cp = new JSONObject(js);
								if (cp.getString("rt").equals("1")) {
									// The whole response object goes to DJStudioUtil; a null
									// result is reported as failure, and any exception it throws
									// is caught below as failure.
									DJStudioBean dJStudioBean = DJStudioUtil
											.getDJStudioBean(cp);
									if (dJStudioBean != null) {
										djStudioListener.setDjStudioPost(
												dJStudioBean, true);
									} else {
										djStudioListener.setDjStudioPost(null,
												false);
									}
								} else {
									djStudioListener.setDjStudioPost(null,
											false);
								}
							} catch (Exception e) {
								djStudioListener.setDjStudioPost(null, false);
							}
						} else {
							djStudioListener.setDjStudioPost(null, false);
						}
						// The wait dialog is closed after the listener call on every success path.
						if (DialogUtils.isShowWaitDialog()) {
							DialogUtils.dismissDialog();
						}
						super.onSuccess(t);
					}

					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						// A network failure reaches the same failure callback as a bad response.
						djStudioListener.setDjStudioPost(null, false);
						if (DialogUtils.isShowWaitDialog()) {
							DialogUtils.dismissDialog();
						}
						super.onFailure(t, errorNo, strMsg);
					}
				});
	}

	public interface GetDjStudioListener {
		void setDjStudioGet(List<DJBean> list, boolean isSuccess);

		void setDjStudioPost(DJStudioBean dJStudioBean, boolean isSuccess);
	}
}
