// Stand-in for the Alimama ad SDK's Promoter (com.taobao.newxp): one ad (its picture, title and description).
package com.taobao.newxp;

public class Promoter {
    public String img;
    public String title;
    public String description;
}
