/*
 * Sends a comment, or a reply when replyUserId and replyCommentId name the comment answered, for
 * the older comment screen, and tells the listener whether it worked with the server's message.
 * The author is the logged-in user, as CommentApi.sendComment reads it from UserInfo.
 */
package com.dravovel.xlyt.module.comment;

import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.SendCommentBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.homepage.CntCenteApp;

public class SendOrReplyCommentUtil {

    public interface SendCommentListener {
        void sendComment(boolean isSuccess, String des);
    }

    /**
     * Only one listener is held at a time, and setting another replaces it. With none set, results
     * are dropped.
     */
    private SendCommentListener sendCommentListener;

    public void setSendCommentListener(SendCommentListener sendCommentListener) {
        this.sendCommentListener = sendCommentListener;
    }

    public void sendComment(String correlateId, String content, String type, String supplierId, String discussantId,
                            String songName, String replyUserId, String replyCommentId) {
        // Empty strings fill the request fields this screen leaves unused. hideToast is true, so
        // the caller shows des itself rather than the SDK showing its own message.
        new CommentApi().sendComment(CntCenteApp.getInstance(), "", "", "", content, correlateId, "", replyCommentId,
                replyUserId, "", songName, supplierId, type, "", "", "", "", "",
                new AppCallBack<SendCommentBean>(CntCenteApp.getInstance(), true) {
                    @Override
                    public void onResultOk(SendCommentBean result) {
                        // super runs first, so the SDK's base handling of the reply happens before
                        // the listener is told.
                        super.onResultOk(result);
                        deliver(true, result.getDes());
                    }

                    @Override
                    public void onResultError(SendCommentBean result) {
                        super.onResultError(result);
                        deliver(false, result.getDes());
                    }

                    @Override
                    public void onNull() {
                        super.onNull();
                        // No reply could be parsed, so there is no server message, and a fixed
                        // failure text is passed instead.
                        deliver(false, "评论失败");
                    }

                    @Override
                    public void onNetError() {
                        super.onNetError();
                        // A failed request likewise gets a fixed retry text, so neither failure
                        // path without a server reply leaves the listener without a message.
                        deliver(false, "网络连接失败，请稍后重试");
                    }
                });
    }

    /**
     * All four outcomes of the request go through here, and nothing happens when no listener is
     * set.
     */
    private void deliver(boolean isSuccess, String des) {
        if (sendCommentListener != null) {
            sendCommentListener.sendComment(isSuccess, des);
        }
    }
}
