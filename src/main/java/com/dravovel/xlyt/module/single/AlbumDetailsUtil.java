/*
 * Requests album details with a POST and hands the parsed result to an AlbumDetails callback.
 * getAbumDetails builds the parameters from a RequestParam and adds the user's id when someone is
 * logged in. It sends them to a URL built from the same RequestParam. The callback must be set
 * through setAlbumdetails before the response comes back, because every outcome of the request
 * calls it.
 */
package com.dravovel.xlyt.module.single;

import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.JsonResult;
import com.dravovel.xlyt.model.RequestParam;
import com.dravovel.xlyt.model.SingleSong;
import com.dravovel.xlyt.util.customLog.MyLog;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class AlbumDetailsUtil {

	private AlbumDetails albumdetails;

	/**
	 * 获取专辑详情
	 * 
	 * @param rp
	 */
	public void getAbumDetails(RequestParam rp) {
		AjaxParams params = new AjaxParams();
		params.put("providerCode", rp.getProviderCode());
		params.put("pid", rp.getPid());
		params.put("pageIndex", rp.getPageIndex());
		params.put("deviceId", rp.getDevId());
		// mobileId is sent only when the login flag is set and a user model is also present.
		if (Constants.isLogin && Constants.userMode != null) {
			params.put("mobileId", Constants.userMode.getId());
		}

		String url = HttpClentLinkNet.getInstants().getOnXiangqingPath(rp);
		MyLog.i("server_port", "专辑详情 url >>>>" + url + "\n" + params.toString());
		HttpClentLinkNet.getInstants().sendReqFinalHttp_Post(url, params, new AjaxCallBack() {

			@Override
			public void onLoading(long count, long current) {
				super.onLoading(count, current);
			}

			public void onSuccess(Object t) {
				if (t != null) {
					MyLog.i("server_port", "专辑详情>>>>" + t.toString());

					// The response is turned into a string with t + "" for the parser. A null
					// parse result is reported with flag false, and any other result with flag
					// true.
					JsonResult<SingleSong> jsonList = SingleParseDataUtil.parseXiangQing(t + "");
					if (jsonList != null) {
						albumdetails.setAlbumDetails(jsonList, true);
					} else {
						albumdetails.setAlbumDetails(jsonList, false);
					}

				} else {
					albumdetails.setAlbumDetails(null, false);
				}
			}

			// A request failure reports null with flag false, the same as an empty response, so
			// the callback cannot tell the two apart.
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				albumdetails.setAlbumDetails(null, false);
				super.onFailure(t, errorNo, strMsg);
			}
		});

	}

	/**
	 * flag is true only when the response parsed to a non-null result, and jsonList is null
	 * whenever flag is false.
	 */
	public interface AlbumDetails {
		/**
		 * 专辑详情
		 * 
		 * @param jsonList
		 * @param flag
		 */
		void setAlbumDetails(JsonResult<SingleSong> jsonList, boolean flag);
	}

	public AlbumDetails getAlbumdetails() {
		return albumdetails;
	}

	public void setAlbumdetails(AlbumDetails albumdetails) {
		this.albumdetails = albumdetails;
	}

}
