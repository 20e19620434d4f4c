package com.dravovel.xlyt.module.dj.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One section of a studio. type 10 lists anchors, 9 anchor posts; layout 0 is a grid, others a
 * list.
 */
public class DJConsBean implements Serializable {

    private String id;
    private String name;
    private int type;
    private int layout;
    private List<SectionDetails> sectionDetails;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getLayout() {
        return layout;
    }

    public List<SectionDetails> getSectionDetails() {
        return sectionDetails;
    }
}
