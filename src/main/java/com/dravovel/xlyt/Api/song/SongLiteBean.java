/*
 * Holds one song's summary as a plain bean of ints and Strings with a getter and setter per field:
 * its id and name, songSN, listen_set and isAudition values, an isExpired state and two prices.
 * Through AppBaseBean it also carries that base class's fields, and SongLiteListBean wraps a list
 * of these.
 */
package com.dravovel.xlyt.Api.song;

import com.dravovel.xlyt.model.AppBaseBean;

public class SongLiteBean extends AppBaseBean {
    private int listen_set;
    private int isAudition;
    private int songSN;
    /**
     * songId is a String here, while SongToChooseBean keeps songId as an int, so an id cannot move
     * between the two beans without conversion.
     */
    private String songId;
    private String songName;
    /**
     * Both prices are whole ints, unlike SongToChooseBean's price, which is a double.
     */
    private int original_price;
    /**
     * An int field left unset reads 0, which is also one of the defined isExpired states, so a
     * missing value and state 0 look the same to callers.
     */
    private int isExpired;//0表示不是应该是会员并且是用户在专辑页面点击收藏，首页收藏不能获取该信息   1表示是会员,无需购买即可收听有vip价则显示vip    2表示非会员，需要购买该歌曲,非会员价为original_price值    3表示该歌曲已经购买，可以直接收听

    private int vip_price;//该值表示当isExpired等于1时，相应地他的VIP价格是多少，客户端不需要显示价格则为0

    public int getListen_set() {
        return listen_set;
    }

    public void setListen_set(int listen_set) {
        this.listen_set = listen_set;
    }

    public int getIsAudition() {
        return isAudition;
    }

    public void setIsAudition(int isAudition) {
        this.isAudition = isAudition;
    }

    public int getSongSN() {
        return songSN;
    }

    public void setSongSN(int songSN) {
        this.songSN = songSN;
    }

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public int getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(int original_price) {
        this.original_price = original_price;
    }

    public int getIsExpired() {
        return isExpired;
    }

    public void setIsExpired(int isExpired) {
        this.isExpired = isExpired;
    }

    public int getVip_price() {
        return vip_price;
    }

    public void setVip_price(int vip_price) {
        this.vip_price = vip_price;
    }
}
