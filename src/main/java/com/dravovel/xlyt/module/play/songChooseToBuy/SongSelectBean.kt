/*
 * Holds one song's id, name and price, and whether it is selected and whether it can be selected.
 */
package com.dravovel.xlyt.module.play.songChooseToBuy

data class SongSelectBean constructor(
    var songId: String,
    var songName: String,
    var selectState: Boolean = false,//是否被选中
    var selectAble: Boolean = true,//是否可选
    var price: Int = 0//价格
)//顺序购买所选歌曲的数据集
