/*
 * Posted when a page of short audios is loaded: type 0 for a fresh first page, 1 for a further
 * page appended to the list; list holds the loaded items.
 */
package com.dravovel.xlyt.module.shortAudio;

import com.dravovel.xlyt.Api.shortAudio.ShortAudioBean;

import java.util.List;

public class ShortAudioLoadEvent {
    private int type;
    private List<ShortAudioBean> list;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<ShortAudioBean> getList() {
        return list;
    }

    public void setList(List<ShortAudioBean> list) {
        this.list = list;
    }
}
