/*
 * Carries only the list of OptionBean options for a vote result; the list stays null until
 * setOption is called.
 */
package com.dravovel.xlyt.Api.topic.bean;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class VoteResultBean extends AppBaseBean implements Serializable {

    private List<OptionBean> option;

    public List<OptionBean> getOption() {
        return option;
    }

    public void setOption(List<OptionBean> option) {
        this.option = option;
    }
}
