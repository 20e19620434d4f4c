/*
 * Sorts team members by their pinyin text in three bands: the literal "@" first, the literal "#"
 * last, and every other value, null included, in between, where ordinary String order decides.
 */
package com.dravovel.xlyt.module.fandom.memberList;

import com.dravovel.xlyt.Api.fandom.TeamMemberListBean;

import java.util.Comparator;

public class PinyinComparator implements Comparator<TeamMemberListBean> {

    public int compare(TeamMemberListBean o1, TeamMemberListBean o2) {
        return comparePinyin(o1.getPinyin(), o2.getPinyin());
    }

    /** The order of two pinyin strings; a null one sorts after the others, still ahead of "#". */
    public static int comparePinyin(String p1, String p2) {
        // 根据拼音ABCDEFG...来排序，"@"排最前，"#"排最后
        int r1 = rank(p1);
        int r2 = rank(p2);
        if (r1 != r2) {
            // The bands differ here, e.g. "@" against "b" gives ranks 0 and 1, so the result is
            // -1.
            return r1 < r2 ? -1 : 1;
        } else {
            if (p1 != null && p2 != null) {
                // Case-sensitive, so "Z" sorts before "a".
                return p1.compareTo(p2);
            } else if (p1 == null && p2 == null) {
                return 0;
            } else {
                return p1 == null ? 1 : -1;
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
