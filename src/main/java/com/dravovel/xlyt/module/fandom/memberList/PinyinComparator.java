package com.dravovel.xlyt.module.fandom.memberList;

import com.dravovel.xlyt.Api.fandom.TeamMemberListBean;

import java.util.Comparator;

/**
 * Sorts by the pinyin string, with "@" always first and "#" always last.
 */
public class PinyinComparator implements Comparator<TeamMemberListBean> {

    public int compare(TeamMemberListBean o1, TeamMemberListBean o2) {
        // 根据拼音ABCDEFG...来排序，"@"排最前，"#"排最后
        int r1 = rank(o1.getPinyin());
        int r2 = rank(o2.getPinyin());
        if (r1 != r2) {
            return r1 < r2 ? -1 : 1;
        } else {
            if (o1.getPinyin() != null && o2.getPinyin() != null) {
                return o1.getPinyin().compareTo(o2.getPinyin());
            } else if (o1.getPinyin() == null && o2.getPinyin() == null) {
                return 0;
            } else {
                return o1.getPinyin() == null ? 1 : -1;
            }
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
