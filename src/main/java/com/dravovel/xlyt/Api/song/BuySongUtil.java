package com.dravovel.xlyt.Api.song;

import com.dravovel.xlyt.constant.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the options of the buy-episodes dialog (本集, 后N集, 全集, 自己选) from the album's song list.
 * isExpired of a SongLiteBean: 1 VIP (buyable at vip_price when it is not 0), 2 must be bought at
 * original_price, 3 already bought. vipModel: 1 none, 2 VIP price, 3 free for VIP.
 */
public class BuySongUtil {

    /**
     * Batch sizes offered after the current episode.
     */
    private static final int[] BATCHES = {10, 20, 50};

    /**
     * Index of the song in the list, or -1 when it is not there.
     */
    public static int getIndexBySongId(String songId, List<SongLiteBean> songList) {
        if (songId == null || songList == null) {
            return -1;
        }
        for (int i = 0; i < songList.size(); i++) {
            if (songId.equals(songList.get(i).getSongId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The current episode and the ones after it; the whole list when the current one is unknown.
     */
    public static List<SongLiteBean> getSNList(int currIndex, List<SongLiteBean> songList) {
        List<SongLiteBean> list = new ArrayList<>();
        if (songList == null) {
            return list;
        }
        list.addAll(songList.subList(Math.max(currIndex, 0), songList.size()));
        return list;
    }

    /**
     * Keeps only the episodes that can still be bought.
     */
    public static List<SongLiteBean> getFilterList(List<SongLiteBean> songList) {
        List<SongLiteBean> list = new ArrayList<>();
        for (SongLiteBean bean : songList) {
            if (bean.getIsExpired() == 2 || (bean.getIsExpired() == 1 && bean.getVip_price() != 0)) {
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * The options of the dialog for the buyable episodes in listWrap (current one first).
     */
    public static List<BuySongGridItem> generatorData(BuySongParam param, List<SongLiteBean> listWrap) {
        List<BuySongGridItem> items = new ArrayList<>();
        boolean showVip = param.getVipModel() == 2 || param.getVipModel() == 3;
        boolean vipFree = param.getVipModel() == 3;
        SongLiteBean first = listWrap.get(0);
        if (first.getSongId() != null && first.getSongId().equals(param.getSongId())) {
            BuySongGridItem item = newItem("本集", showVip, vipFree, listWrap.subList(0, 1));
            item.setDialogTitle(first.getSongName());
            items.add(item);
        }
        for (int n : BATCHES) {
            if (listWrap.size() >= n) {
                items.add(batchItem(n, showVip, vipFree, first, listWrap.subList(0, n)));
            }
        }
        if (listWrap.size() > 1 && listWrap.size() < BATCHES[0]) {
            items.add(batchItem(listWrap.size(), showVip, vipFree, first, listWrap));
        }
        if (param.getAlbumModel() == 1 || param.getAlbumModel() == 3) {
            BuySongGridItem all = new BuySongGridItem();
            all.setName("全集");
            all.setShowVip(showVip);
            all.setVipFree(vipFree);
            all.setPrice(UserInfo.isVip() ? param.getAlbumVipPrice() : param.getAlbumPrice());
            all.setDialogTitle(param.getAlbumName());
            all.setSelectDesc("全集");
            items.add(all);
        }
        BuySongGridItem choose = new BuySongGridItem();
        choose.setName("自己选");
        choose.setShowVip(showVip);
        choose.setVipFree(vipFree);
        choose.setDialogTitle("自己选");
        items.add(choose);
        return items;
    }

    private static BuySongGridItem batchItem(int n, boolean showVip, boolean vipFree, SongLiteBean first, List<SongLiteBean> songs) {
        BuySongGridItem item = newItem("后" + n + "集", showVip, vipFree, songs);
        item.setDialogTitle(first.getSongName());
        return item;
    }

    private static BuySongGridItem newItem(String name, boolean showVip, boolean vipFree, List<SongLiteBean> songs) {
        BuySongGridItem item = new BuySongGridItem();
        item.setName(name);
        item.setShowVip(showVip);
        item.setVipFree(vipFree);
        int price = 0;
        StringBuilder ids = new StringBuilder();
        for (SongLiteBean bean : songs) {
            price += songPrice(bean);
            if (ids.length() > 0) {
                ids.append(",");
            }
            ids.append(bean.getSongId());
        }
        item.setPrice(price);
        item.setSongIds(ids.toString());
        SongLiteBean last = songs.get(songs.size() - 1);
        item.setSelectDesc(songs.size() == 1 ? songs.get(0).getSongName()
                : "第" + songs.get(0).getSongSN() + "集-第" + last.getSongSN() + "集，共" + songs.size() + "集");
        return item;
    }

    /**
     * A VIP pays vip_price when the song has one; everyone else pays original_price.
     */
    private static int songPrice(SongLiteBean bean) {
        if (bean.getIsExpired() == 1 || (UserInfo.isVip() && bean.getVip_price() != 0)) {
            return bean.getVip_price();
        }
        return bean.getOriginal_price();
    }
}
