/*
 * Ids of the news items the user has opened, kept so lists can mark them as read.
 */
package com.dravovel.xlyt.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserReadNewsBean implements Serializable {
    private List<String> ids = new ArrayList<>();

    public List<String> getIds() {
        return ids;
    }
}
