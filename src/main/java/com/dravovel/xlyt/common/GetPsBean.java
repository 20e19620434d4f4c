/*
 * Fetches the popup configuration by POSTing the version number and Constants.MAC to the PS_BEAN
 * URL. A non-empty response is parsed with Gson into a PsBean and passed to the listener with
 * success true. An empty response or a request failure reports null and false. Each callback reads
 * the listener only when it runs, so it must be set before the response arrives.
 */
package com.dravovel.xlyt.common;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class GetPsBean 
{
	private GetPsBeanListener psBeanListener;
	
	public void sendGetPsBean(String versionNo)
	{
		String url = HttpClentLinkNet.getInstants().getPS_BEAN();
		
		AjaxParams params = new AjaxParams();
		
		params.put("versionNo", versionNo);
		params.put("macId", Constants.MAC);
		
		HttpClentLinkNet.getInstants().sendReqFinalHttp_Post(
				url, params, new AjaxCallBack()
				{

					public void onLoading(long count, long current)
					{
						super.onLoading(count, current);
					}

					public void onSuccess(Object t)
					{

						// A null body or one whose text is empty counts as failure.
						if(null != t && StringUtils.isNotEmpty(t.toString()))
						{
							Gson gson = new Gson();
							PsBean psBean = gson.fromJson(t.toString(), new TypeToken<PsBean>() {}.getType());
							if(psBeanListener != null)
								psBeanListener.setPsBean(psBean, true);
						}
						else
						{
							if(psBeanListener != null)
								psBeanListener.setPsBean(null, false);
						}
					}

					@Override
					public void onFailure(Throwable t, int errorNo, String strMsg)
					{
						if(psBeanListener != null)
							psBeanListener.setPsBean(null, false);
						// The listener hears of the failure before the base failure handler runs.
						super.onFailure(t, errorNo, strMsg);
					}
				});
	}

	public GetPsBeanListener getPsBeanListener() 
	{
		return psBeanListener;
	}

	public void setPsBeanListener(GetPsBeanListener psBeanListener) 
	{
		this.psBeanListener = psBeanListener;
	}


	public interface GetPsBeanListener
	{
		void setPsBean(PsBean psBean, boolean isSuccess);
	}

}
