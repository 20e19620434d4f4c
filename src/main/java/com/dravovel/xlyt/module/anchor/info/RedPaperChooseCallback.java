/*
 * Dialog callback that, whatever choice is reported, asks the held AnchorInfoDetailActivity to
 * fetch the red paper.
 */
package com.dravovel.xlyt.module.anchor.info;

import com.dravovel.xlyt.view.dialog.DialogShow;

class RedPaperChooseCallback implements DialogShow.IBackCallBack {

    final AnchorInfoDetailActivity detailActivity;

    RedPaperChooseCallback(AnchorInfoDetailActivity detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public void OnChoose(boolean b) {
        detailActivity.getRedPaper();
    }
}
