package com.dravovel.xlyt.module.village;

import com.dravovel.xlyt.Api.community.VillageBean;

import java.util.Comparator;

/**
 * An entry whose pinyin is "@" sorts ahead of the others and "#" sorts behind. Other pinyin
 * compare as strings, and a null pinyin counts as equal.
 */
public class VillagePinyinComparator implements Comparator<VillageBean.ConBean> {

    @Override
    public int compare(VillageBean.ConBean o1, VillageBean.ConBean o2) {
        if ("@".equals(o1.getPinyin()) || "#".equals(o2.getPinyin())) {
            return -1;
        } else if ("#".equals(o1.getPinyin()) || "@".equals(o2.getPinyin())) {
            return 1;
        } else {
            if (o1.getPinyin() != null && o2.getPinyin() != null) {
                return o1.getPinyin().compareTo(o2.getPinyin());
            }
            return 0;
        }
    }
}
