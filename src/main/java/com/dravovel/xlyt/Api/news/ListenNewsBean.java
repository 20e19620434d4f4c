/*
 * Holds one listen-news (audio or video) item as received from the server, and is carried inside
 * ListenNewsDetailBean.
 */
package com.dravovel.xlyt.Api.news;

public class ListenNewsBean {

    private String listenNewsId;
    private String listenNewsUrl;
    private String listenNewsName;
    private String listenNewsCover;
    private String correlateId;
    /**
     * A plain int, so it reads 0 when never set.
     */
    private int status;

    public String getListenNewsId() {
        return listenNewsId;
    }

    public void setListenNewsId(String listenNewsId) {
        this.listenNewsId = listenNewsId;
    }

    public String getListenNewsUrl() {
        // Returns "" in place of null so callers can use the URL without a null check; the other
        // String getters can still return null.
        return listenNewsUrl == null ? "" : listenNewsUrl;
    }

    public void setListenNewsUrl(String listenNewsUrl) {
        this.listenNewsUrl = listenNewsUrl;
    }

    public String getListenNewsName() {
        return listenNewsName;
    }

    public void setListenNewsName(String listenNewsName) {
        this.listenNewsName = listenNewsName;
    }

    public String getListenNewsCover() {
        return listenNewsCover;
    }

    public void setListenNewsCover(String listenNewsCover) {
        this.listenNewsCover = listenNewsCover;
    }

    public String getCorrelateId() {
        return correlateId;
    }

    public void setCorrelateId(String correlateId) {
        this.correlateId = correlateId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
