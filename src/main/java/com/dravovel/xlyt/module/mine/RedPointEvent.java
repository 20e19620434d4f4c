/*
 * Holds a single shared set of badge counts plus login and sign-up flags. Code reads and writes it
 * through getInstance(). The holder class creates the instance lazily, and JVM class
 * initialisation makes that creation happen once, even across threads. The fields themselves have
 * no synchronisation, so concurrent writers can overwrite each other.
 */
package com.dravovel.xlyt.module.mine;

public class RedPointEvent {
    private boolean isLogin;
    private int privateMsgNum;
    private int commentMsgNum;
    private int noticeMsgNum;
    /**
     * msgNum is stored on its own and is not computed from the private, comment and notice counts.
     */
    private int msgNum; // 总的消息
    private int eventNum; // 活动订阅
    private int favouriteNum; // 日积月累关注的紫色红点
    private boolean signUpSuccess; // 用户报名成功

    /**
     * The private constructor leaves getInstance() as the only way to get an instance.
     */
    private RedPointEvent() {

    }

    /**
     * The nested class is loaded on the first getInstance() call, which is when the instance is
     * built.
     */
    private static class RedPointEventHolder {
        private static final RedPointEvent instance = new RedPointEvent();
    }

    public static RedPointEvent getInstance() {
        return RedPointEventHolder.instance;
    }

    public boolean isSignUpSuccess() {
        return signUpSuccess;
    }

    public void setSignUpSuccess(boolean signUpSuccess) {
        this.signUpSuccess = signUpSuccess;
    }

    public int getMsgNum() {
        return msgNum;
    }

    public void setMsgNum(int msgNum) {
        this.msgNum = msgNum;
    }

    public int getEventNum() {
        return eventNum;
    }

    public void setEventNum(int eventNum) {
        this.eventNum = eventNum;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public int getFavouriteNum() {
        return favouriteNum;
    }

    public void setFavouriteNum(int favouriteNum) {
        this.favouriteNum = favouriteNum;
    }

    public int getPrivateMsgNum() {
        return privateMsgNum;
    }

    public void setPrivateMsgNum(int privateMsgNum) {
        this.privateMsgNum = privateMsgNum;
    }

    public int getCommentMsgNum() {
        return commentMsgNum;
    }

    public void setCommentMsgNum(int commentMsgNum) {
        this.commentMsgNum = commentMsgNum;
    }

    public int getNoticeMsgNum() {
        return noticeMsgNum;
    }

    public void setNoticeMsgNum(int noticeMsgNum) {
        this.noticeMsgNum = noticeMsgNum;
    }

    /**
     * The output leaves out signUpSuccess.
     */
    @Override
    public String toString() {
        return "RedPointEvent{" +
                "isLogin=" + isLogin +
                ", privateMsgNum=" + privateMsgNum +
                ", commentMsgNum=" + commentMsgNum +
                ", noticeMsgNum=" + noticeMsgNum +
                ", favouriteNum=" + favouriteNum +
                ", msgNum=" + msgNum +
                ", eventNum=" + eventNum +
                '}';
    }
/**
 * All six counters are reset to 0, while isLogin and signUpSuccess keep their values.
 */
public void clearNum(){
        commentMsgNum=0;
        noticeMsgNum=0;
        privateMsgNum=0;
        favouriteNum=0;
        msgNum=0;
        eventNum=0;
}
}
