/*
 * Loads one page of comments for the older comment screens and hands them on as
 * TopicCommentObjects with the total count as text. fId is the paging cursor: "0" for the first
 * page, otherwise the id of the last comment already shown. A failed request hands on null.
 */
package com.dravovel.xlyt.module.comment;

import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.CommentBean;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.homepage.CntCenteApp;
import com.dravovel.xlyt.module.topic.TopicCommentObject;

import java.util.ArrayList;
import java.util.List;

public class CommentListUtil {

    public interface CommentDataListener {
        void setCommentList(List<TopicCommentObject> list, String des);
    }

    private CommentDataListener dataListener;

    public void setDataListener(CommentDataListener dataListener) {
        this.dataListener = dataListener;
    }

    /**
     * type is the kind of item commented on ("1" picture and text, "2" event, "3" column); the
     * comment list is asked for by correlateId. The two flags of the older call have no field in
     * the current list request.
     */
    public void getCommentList(String correlateId, String fId, String type, boolean showDialog, boolean isReply) {
        String userId = UserInfo.isLogin() ? UserInfo.getAnchorpersonUserId() : Constants.LocalUserId;
        new CommentApi().getCommentList(CntCenteApp.getInstance(), correlateId, fId, fId, "", "0", userId,
                new AppCallBack<CommentBean>(CntCenteApp.getInstance(), true) {
                    @Override
                    public void onResultOk(CommentBean result) {
                        super.onResultOk(result);
                        List<TopicCommentObject> list = new ArrayList<>();
                        if (result.getCon() != null) {
                            for (CommentBean.ConBean bean : result.getCon()) {
                                list.add(toTopicComment(bean));
                            }
                        }
                        deliver(list, String.valueOf(result.getTotal()));
                    }

                    @Override
                    public void onResultError(CommentBean result) {
                        super.onResultError(result);
                        deliver(null, result.getDes());
                    }

                    @Override
                    public void onNull() {
                        super.onNull();
                        deliver(null, null);
                    }

                    @Override
                    public void onNetError() {
                        super.onNetError();
                        deliver(null, null);
                    }
                });
    }

    private void deliver(List<TopicCommentObject> list, String des) {
        if (dataListener != null) {
            dataListener.setCommentList(list, des);
        }
    }

    private static TopicCommentObject toTopicComment(CommentBean.ConBean bean) {
        TopicCommentObject comment = new TopicCommentObject();
        comment.setId(bean.getId());
        comment.setDiscussantId(bean.getDiscussantId());
        comment.setDiscussantName(bean.getDiscussantName());
        comment.setDiscussantIcon(bean.getDiscussantIcon());
        comment.setContent(bean.getContent());
        comment.setCreateTime(bean.getCreateTime());
        comment.setReplyUserName(bean.getReplyUserName());
        comment.setPraiseCount(String.valueOf(bean.getPraiseCount()));
        comment.setIsPraise(String.valueOf(bean.getIsPraise()));
        return comment;
    }
}
