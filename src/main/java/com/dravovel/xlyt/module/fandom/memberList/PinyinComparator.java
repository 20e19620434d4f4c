package com.dravovel.xlyt.module.fandom.memberList;

import com.dravovel.xlyt.Api.fandom.TeamMemberListBean;

import java.util.Comparator;

/**
 * Sorts by the pinyin string, with "@" always first and "#" always last.
 */
public class PinyinComparator implements Comparator<TeamMemberListBean> {

    public int compare(TeamMemberListBean o1, TeamMemberListBean o2) {
        // 根据拼音ABCDEFG...来排序，"@"排最前，"#"排最后
        if("@".equals(o1.getPinyin()) || "#".equals(o2.getPinyin())){
            return -1;
        } else if("#".equals(o1.getPinyin()) || "@".equals(o2.getPinyin())){
            return 1;
        } else {
            if (o1.getPinyin() != null && o2.getPinyin() != null) {
                return o1.getPinyin().compareTo(o2.getPinyin());
            } else {
                return 0;
            }
        }
    }
}
