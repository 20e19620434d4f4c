/*
 * Likes or unlikes a comment for the older comment screen. The listener gets whether the request
 * worked, the tag ("1" now liked, otherwise not) and the new like count, both as text.
 */
package com.dravovel.xlyt.module.comment;

import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.PraiseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.homepage.CntCenteApp;

public class PraiseCommentUtil {

    public interface PraiseCommentListener {
        void praiseComment(boolean isSuccess, String tag, String sum);
    }

    private PraiseCommentListener praiseCommentListener;

    public void setPraiseCommentListener(PraiseCommentListener praiseCommentListener) {
        this.praiseCommentListener = praiseCommentListener;
    }

    /**
     * @param correlateId  the comment liked
     * @param type         what is liked, as CommentApi.PRAISE_* ("0" a comment)
     * @param providerCode the supplier, may be empty
     */
    public void sendSomePraise(String correlateId, String type, String providerCode) {
        new CommentApi().sendPraise(CntCenteApp.getInstance(), correlateId, type, providerCode, "", "",
                new AppCallBack<PraiseBean>(CntCenteApp.getInstance(), true) {
                    @Override
                    public void onResultOk(PraiseBean result) {
                        super.onResultOk(result);
                        if (praiseCommentListener != null) {
                            praiseCommentListener.praiseComment(true, String.valueOf(result.getTag()), String.valueOf(result.getSum()));
                        }
                    }
                });
    }
}
