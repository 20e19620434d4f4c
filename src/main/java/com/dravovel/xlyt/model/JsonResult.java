/*
 * Result of the older hand-written JSON parsers: the parsed items in order, and the reply's
 * top-level string values (such as the result code and total count) by name.
 */
package com.dravovel.xlyt.model;

import java.util.ArrayList;
import java.util.HashMap;

public class JsonResult<T> {
    private ArrayList<T> list = new ArrayList<>();
    private HashMap<String, String> retMap = new HashMap<>();

    public ArrayList<T> getList() {
        return list;
    }

    public void setList(ArrayList<T> list) {
        this.list = list;
    }

    public HashMap<String, String> getRetMap() {
        return retMap;
    }

    public void setRetMap(HashMap<String, String> retMap) {
        this.retMap = retMap;
    }
}
