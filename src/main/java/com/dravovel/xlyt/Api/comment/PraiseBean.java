/*
 * Carries two ints, tag and sum, set and read directly; both read 0 when unset, and nothing here
 * ties sum to tag.
 */
package com.dravovel.xlyt.Api.comment;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class PraiseBean extends AppBaseBean implements Serializable {

    private int tag;
    private int sum;

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }
}
