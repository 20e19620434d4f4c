/*
 * Turns an item's uniqueType and style code into a list style number: each type goes to a helper
 * that either returns a fixed number, ignoring style, or passes style through with a few codes
 * remapped.
 */
package com.dravovel.xlyt.module.homepage.more

fun getMoreRvStyleNumber(uniqueType: Int, style: Int): Int {
    // Types without a branch here give 0, so a new content type needs its own case.
    return when(uniqueType) {
        3 -> getAlbumStyle(style)
        4 -> getSongStyle(style)
        7 -> getRadioLiveStyle(style)
        10, 11 -> getVideoLiveStyle(style)
        8 -> getColumnLiveStyle(style)
        6, -6 -> getInformationStyle(style)
        12 -> getAnchorStyle(style)
        13 -> getAnchorDynamicStyle(style)
        33 -> getVideoLiveStyle(style)
        61 -> getUGCStyle(style)
        71, 70 -> getGoodsStyle(style)
        78 -> getCustomLinkStyle(style)
        90 -> getThemeStyle(style)
        99 -> 55
        else -> 0
    }
}

private fun getAlbumStyle(style: Int): Int {
    return 16
}

private fun getSongStyle(style: Int): Int {

    return 16
}

private fun getRadioLiveStyle(style: Int): Int {

    return 17
}
private fun getVideoLiveStyle(style: Int): Int {

    // E.g. style 21 gives 11 and 20 gives 10, while an unlisted style such as 30 passes through.
    return when(style) {
        21 -> 11
        11 -> 11
        10, 20 -> 10
        else -> style
    }
}
private fun getColumnLiveStyle(style: Int): Int {

    // Any style other than 56 becomes 55.
    return when(style) {
        56 -> style
        else -> 55
    }
}
private fun getInformationStyle(style: Int): Int {

    return 18
}

private fun getAnchorStyle(style: Int): Int {

    return 53
}
private fun getAnchorDynamicStyle(style: Int): Int {

    return 19
}
private fun getUGCStyle(style: Int): Int {

    return when(style) {
        61,62 -> 61
        else -> style
    }
}
private fun getGoodsStyle(style: Int): Int {

    return 14
}
private fun getCustomLinkStyle(style: Int): Int {

    return style
}
private fun getThemeStyle(style: Int): Int {

    return 43
}
