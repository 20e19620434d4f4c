package com.dravovel.xlyt.module.nim.custom;

/**
 * Content of a delete-image-text-live action: the id of the removed post.
 */
public class MsgDeleteImageTextLive {
    private String id;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
