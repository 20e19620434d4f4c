/*
 * Data holder for one goods item, used as the payload of GoodsDetailBean and as each entry of
 * MallIndexBean sections and MallSectionDetailBean lists. Counts, prices and point values are
 * numbers, while several related values (limitNum, goodsXnb, originalPriceXnb, goodsExpiryDate)
 * are strings that callers must parse. Nested AlbumDetail rows describe songs tied to the item and
 * are serializable so the outer bean can be serialized with them. Nothing is validated or computed
 * here: every getter returns exactly what was last set, or the Java default (0 or null) when
 * nothing was.
 */
package com.dravovel.xlyt.Api.mall;

import com.dravovel.xlyt.model.ImgListBean;

import java.io.Serializable;
import java.util.List;

public class GoodsBean implements Serializable {

    /**
     * The banner images are ImgListBean from the model package, not GoodsBannerBean.
     */
    private List<ImgListBean> goodsBanner;
    /**
     * goodsCount and goodsIntegral are long, while amount, goodsPrice and goodsFreight are int, so
     * copying a long value into an int field elsewhere can wrap above 2147483647.
     */
    private long goodsCount;
    private long goodsIntegral;
    private int amount;
    private String goodsName;
    /**
     * onSale is an int code rather than a boolean, and this class gives its values no meaning.
     */
    private int onSale;
    private String limitNum;
    /**
     * goodsXnb is a String here, whereas GoodsSkuBean and ShoppingCartBean hold goodsXnb as long,
     * so moving the value between them needs Long.parseLong, which throws NumberFormatException on
     * null or non-numeric text.
     */
    private String goodsXnb;
    private int goodsPrice;
    private int goodsFreight;
    private List<AlbumDetail> albumDetail;
    /**
     * The expiry date is kept as unparsed text.
     */
    private String goodsExpiryDate;
    private String goodsContent;
    private int goodsType;
    private String originalPriceXnb;
    private String goodsCover;
    private String goodsCode;
    private String goodsId;

    public List<ImgListBean> getGoodsBanner() {
        return goodsBanner;
    }

    public void setGoodsBanner(List<ImgListBean> goodsBanner) {
        this.goodsBanner = goodsBanner;
    }

    public long getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(long goodsCount) {
        this.goodsCount = goodsCount;
    }

    public long getGoodsIntegral() {
        return goodsIntegral;
    }

    public void setGoodsIntegral(long goodsIntegral) {
        this.goodsIntegral = goodsIntegral;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getOnSale() {
        return onSale;
    }

    public void setOnSale(int onSale) {
        this.onSale = onSale;
    }

    public String getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(String limitNum) {
        this.limitNum = limitNum;
    }

    public String getGoodsXnb() {
        return goodsXnb;
    }

    public void setGoodsXnb(String goodsXnb) {
        this.goodsXnb = goodsXnb;
    }

    public int getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(int goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public int getGoodsFreight() {
        return goodsFreight;
    }

    public void setGoodsFreight(int goodsFreight) {
        this.goodsFreight = goodsFreight;
    }

    public List<AlbumDetail> getAlbumDetail() {
        return albumDetail;
    }

    public void setAlbumDetail(List<AlbumDetail> albumDetail) {
        this.albumDetail = albumDetail;
    }

    public String getGoodsExpiryDate() {
        return goodsExpiryDate;
    }

    public void setGoodsExpiryDate(String goodsExpiryDate) {
        this.goodsExpiryDate = goodsExpiryDate;
    }

    public String getGoodsContent() {
        return goodsContent;
    }

    public void setGoodsContent(String goodsContent) {
        this.goodsContent = goodsContent;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public String getOriginalPriceXnb() {
        return originalPriceXnb;
    }

    public void setOriginalPriceXnb(String originalPriceXnb) {
        this.originalPriceXnb = originalPriceXnb;
    }

    public String getGoodsCover() {
        return goodsCover;
    }

    public void setGoodsCover(String goodsCover) {
        this.goodsCover = goodsCover;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * One song row of the item's albumDetail list; all three fields are strings and may be null.
     */
    public static class AlbumDetail implements Serializable {

        private String songName;
        private String anchorpersonName;
        private String songCover;

        public String getSongName() {
            return songName;
        }

        public void setSongName(String songName) {
            this.songName = songName;
        }

        public String getAnchorpersonName() {
            return anchorpersonName;
        }

        public void setAnchorpersonName(String anchorpersonName) {
            this.anchorpersonName = anchorpersonName;
        }

        public String getSongCover() {
            return songCover;
        }

        public void setSongCover(String songCover) {
            this.songCover = songCover;
        }
    }
}
