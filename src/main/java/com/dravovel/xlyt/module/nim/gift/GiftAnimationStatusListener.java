/*
 * Callback through which a gift banner reports its own index once its display time has run out.
 */
package com.dravovel.xlyt.module.nim.gift;

public interface GiftAnimationStatusListener {

    /**
     * 通知礼物消失
     */
    void dismiss(int index);
}
