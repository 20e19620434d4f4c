/*
 * Turns the studio JSON into a DJStudioBean with Gson. Each of the two keys is read only when it
 * is present and not null. A response that holds just one of them gives a bean whose other list is
 * null.
 */
package com.dravovel.xlyt.module.dj.util;

import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.module.dj.bean.DJConsBean;
import com.dravovel.xlyt.module.dj.bean.DJStudioBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.List;

/**
 * Reads an anchor's studio from the whole studio response: banners from "bannerList", sections
 * from "cons". Returns null when neither is there or they can't be read.
 */
public class DJStudioUtil {

    public static DJStudioBean getDJStudioBean(JSONObject json) {
        // A null object, or one with neither key, returns null before any parsing. A key that is
        // present but holds JSON null passes this check and is then skipped below.
        if (json == null || (!json.has("cons") && !json.has("bannerList"))) {
            return null;
        }
        // Any parse failure, such as "cons" not holding an array of sections, drops both lists and
        // returns null rather than a half-filled bean.
        try {
            Gson gson = new Gson();
            DJStudioBean bean = new DJStudioBean();
            if (json.has("bannerList") && !json.isNull("bannerList")) {
                List<RecommendBean.BannerListBean> banners = gson.fromJson(json.getString("bannerList"),
                        new TypeToken<List<RecommendBean.BannerListBean>>() {
                        }.getType());
                bean.setBannerList(banners);
            }
            if (json.has("cons") && !json.isNull("cons")) {
                List<DJConsBean> cons = gson.fromJson(json.getString("cons"),
                        new TypeToken<List<DJConsBean>>() {
                        }.getType());
                bean.setDjConsBeans(cons);
            }
            return bean;
        } catch (Exception e) {
            return null;
        }
    }
}
