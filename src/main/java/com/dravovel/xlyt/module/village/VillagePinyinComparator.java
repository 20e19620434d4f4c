package com.dravovel.xlyt.module.village;

import com.dravovel.xlyt.Api.community.VillageBean;

import java.util.Comparator;

/**
 * An entry whose pinyin is "@" sorts ahead of the others and "#" sorts behind. Other pinyin
 * compare as strings, and a null pinyin sorts after them (still ahead of "#").
 */
public class VillagePinyinComparator implements Comparator<VillageBean.ConBean> {

    @Override
    public int compare(VillageBean.ConBean o1, VillageBean.ConBean o2) {
        int r1 = rank(o1.getPinyin());
        int r2 = rank(o2.getPinyin());
        if (r1 != r2) {
            return r1 < r2 ? -1 : 1;
        } else {
            if (o1.getPinyin() != null && o2.getPinyin() != null) {
                return o1.getPinyin().compareTo(o2.getPinyin());
            } else if (o1.getPinyin() == null && o2.getPinyin() == null) {
                return 0;
            }
            return o1.getPinyin() == null ? 1 : -1;
        }
    }

    private static int rank(String pinyin) {
        if ("@".equals(pinyin)) {
            return 0;
        } else if ("#".equals(pinyin)) {
            return 2;
        }
        return 1;
    }
}
