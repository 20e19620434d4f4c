/*
 * Turns a SKU JSON payload into a map of GoodsSkuBean and looks single beans up in that map.
 * getGoodsSkuMap reads the nested "object" JSON object and builds one bean for each key under it,
 * copying only the fields that the entry actually contains. getGoodsSkuBean takes the map that
 * getGoodsSkuMap returned, which may be null, and uses the SKU id as the lookup key.
 */
package com.dravovel.xlyt.module.mall.spec;

import android.text.TextUtils;

import com.dravovel.xlyt.Api.mall.GoodsSkuBean;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 规格选择工具类
 */
public class SpecUtil {

    /**
     * 将记录sku的json字符串转化为 LinkedHashMap
     * @return  map
     */
    public static LinkedHashMap<String, GoodsSkuBean>getGoodsSkuMap(String json) {

        // A null or empty payload gives null rather than an empty map, so callers must check the
        // result; getGoodsSkuBean accepts that null.
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        // A LinkedHashMap keeps the keys in the order the JSONObject iterator yields them.
        LinkedHashMap<String, GoodsSkuBean> goodsSkuMap = new LinkedHashMap<>();

        try {
            JSONObject jsonObject = new JSONObject(json).getJSONObject("object");
            Iterator<String> keys = jsonObject.keys();

            while (keys.hasNext()) {

                String key = keys.next();
                // Every value under "object" must be a JSON object for this cast to succeed.
                JSONObject skuGoodJson = (JSONObject) jsonObject.get(key);
                GoodsSkuBean bean = new GoodsSkuBean();

                // Each field is set only when its key is present, so an absent key leaves whatever
                // a new GoodsSkuBean holds.
                if (skuGoodJson.has("goodsCode")) {
                    bean.setGoodsCode(skuGoodJson.getString("goodsCode"));
                }

                if (skuGoodJson.has("goodsCount")) {
                    // org.json converts a numeric string here, and throws JSONException when the
                    // value is not a number.
                    bean.setGoodsCount(skuGoodJson.getInt("goodsCount"));
                }

                if (skuGoodJson.has("moneyAmount")) {
                    bean.setMoneyAmount(skuGoodJson.getDouble("moneyAmount"));
                }
                if (skuGoodJson.has("originalPrice")) {
                    bean.setOriginalPrice(skuGoodJson.getDouble("originalPrice"));
                }
                if (skuGoodJson.has("goodsIntegral")) {
                    bean.setGoodsIntegral(skuGoodJson.getLong("goodsIntegral"));
                }
                if (skuGoodJson.has("goodsXnb")) {
                    bean.setGoodsXnb(skuGoodJson.getLong("goodsXnb"));
                }
                if (skuGoodJson.has("skuId")) {
                    bean.setSkuId(skuGoodJson.getString("skuId"));
                }
                if (skuGoodJson.has("skuKey")) {
                    bean.setSkuKey(skuGoodJson.getString("skuKey"));
                }
                if (skuGoodJson.has("skuValue")) {
                    bean.setSkuValue(skuGoodJson.getString("skuValue"));
                }
                goodsSkuMap.put(key, bean);
            }
            return goodsSkuMap;
        } catch (JSONException ex) {
            // Any JSONException discards the partly built map and falls through to return null.
            // Causes include malformed text, a missing "object" key, or a field that cannot be
            // converted.
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * 获取商品的sku对象
     * @param skuId  商品sku id
     */
    public static GoodsSkuBean getGoodsSkuBean(LinkedHashMap<String, GoodsSkuBean>  skuMap,String  skuId) {
        if(skuMap==null){
            return  null;
        }else{
            // A null or empty skuId returns null without a lookup. For example, skuId "" gives
            // null even when the map has an entry.
            if(TextUtils.isEmpty(skuId)){
                return null;
            }
            return  skuMap.get(skuId);
        }
    }
}
