/*
 * Holds two lists of lottery options, interactionList and conditionList, both typed with the same
 * Condition pair of code and name Strings. Setters store the list references and getters return
 * them. Each list is therefore null until set and shared with the caller.
 */
package com.dravovel.xlyt.Api.lottery;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class LotterySettingBean extends AppBaseBean implements Serializable {

    /**
     * Both lists use the Condition element type, so an entry can move between them without
     * conversion.
     */
    private List<Condition> interactionList;
    private List<Condition> conditionList;

    public List<Condition> getInteractionList() {
        return interactionList;
    }

    public void setInteractionList(List<Condition> interactionList) {
        this.interactionList = interactionList;
    }

    public List<Condition> getConditionList() {
        return conditionList;
    }

    public void setConditionList(List<Condition> conditionList) {
        this.conditionList = conditionList;
    }

    public static class Condition implements Serializable {

        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
