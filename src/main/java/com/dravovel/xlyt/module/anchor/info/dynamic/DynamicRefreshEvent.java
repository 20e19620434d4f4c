package com.dravovel.xlyt.module.anchor.info.dynamic;

/**
 * Posted when an anchor's post was written or edited. refresh asks the anchor page to reload its
 * post list; resourceId names an edited post, whose new text and images (image-text) or link
 * fields (link post) are carried here so the page can update that item in place.
 */
public class DynamicRefreshEvent {
    private boolean refresh;
    private String resourceId;
    private String text;
    private String imageJson;
    private String linkTitle;
    private String linkContent;
    private String linkUrl;
    private String linkCover;

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImageJson() {
        return imageJson;
    }

    public void setImageJson(String imageJson) {
        this.imageJson = imageJson;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public void setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle;
    }

    public String getLinkContent() {
        return linkContent;
    }

    public void setLinkContent(String linkContent) {
        this.linkContent = linkContent;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getLinkCover() {
        return linkCover;
    }

    public void setLinkCover(String linkCover) {
        this.linkCover = linkCover;
    }
}
