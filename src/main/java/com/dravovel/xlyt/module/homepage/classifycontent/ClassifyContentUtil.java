package com.dravovel.xlyt.module.homepage.classifycontent;

import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.List;

/**
 * Parses the classify page answer: banners from "bannerList", columns from "con". A missing or
 * unreadable part gives an empty list, so the page shows what could be read.
 */
public class ClassifyContentUtil {

    public static ClassifyContentData getClassifyData(String data) {
        ClassifyContentData result = new ClassifyContentData();
        JSONObject json;
        try {
            json = new JSONObject(data);
        } catch (Exception e) {
            return result;
        }
        Gson gson = new Gson();
        try {
            if (json.has("bannerList") && !json.isNull("bannerList")) {
                List<RecommendBean.BannerListBean> banners = gson.fromJson(json.getString("bannerList"),
                        new TypeToken<List<RecommendBean.BannerListBean>>() {
                        }.getType());
                result.setBannerList(banners);
            }
        } catch (Exception ignored) {
        }
        try {
            if (json.has("con") && !json.isNull("con")) {
                List<ColumnMode> columns = gson.fromJson(json.getString("con"),
                        new TypeToken<List<ColumnMode>>() {
                        }.getType());
                result.setColumns(columns);
            }
        } catch (Exception ignored) {
        }
        return result;
    }
}
