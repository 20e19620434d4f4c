/*
 * Splits a list into consecutive groups of groupSize items, with any remainder in the last group.
 */
package com.dravovel.xlyt.util

import com.dravovel.xlyt.Api.recommend.RecommendBean

/**
 * 拆分list
 * @param messagesList List<RecommendBean.ConBean.DetailListBean>
 * @param groupSize Int 几个一组
 * @return List<List<RecommendBean.ConBean.DetailListBean>>
 */
fun splitList(
    messagesList: List<RecommendBean.ConBean.DetailListBean>,
    groupSize: Int
): List<List<RecommendBean.ConBean.DetailListBean>> {
    val listSize = messagesList.size
    // Ceiling division: 7 items with groupSize 3 give (7+2)/3 = 3 groups, the last being [6, 7);
    // groupSize must be positive.
    val groupCount = (listSize + groupSize - 1) / groupSize
    return (0 until groupCount).map {
        val fromIndex = it * groupSize
        val toIndex = minOf((it + 1) * groupSize, listSize)
        messagesList.subList(fromIndex, toIndex)
    }
}
