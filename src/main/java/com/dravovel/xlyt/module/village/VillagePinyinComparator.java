package com.dravovel.xlyt.module.village;

import com.dravovel.xlyt.Api.community.VillageBean;
import com.dravovel.xlyt.module.fandom.memberList.PinyinComparator;

import java.util.Comparator;

/**
 * An entry whose pinyin is "@" sorts ahead of the others and "#" sorts behind. Other pinyin
 * compare as strings, and a null pinyin sorts after them (still ahead of "#").
 */
public class VillagePinyinComparator implements Comparator<VillageBean.ConBean> {

    @Override
    public int compare(VillageBean.ConBean o1, VillageBean.ConBean o2) {
        return PinyinComparator.comparePinyin(o1.getPinyin(), o2.getPinyin());
    }
}
