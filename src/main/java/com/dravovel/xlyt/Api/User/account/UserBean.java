/*
 * Models a user profile response as one ConBean holding separate sections: base account fields,
 * level info, a NimBean, resident details, content counters, bound accounts, payout details and
 * per-account balances. Most members are plain fields with a getter and setter, so values pass
 * through unchanged. Two kinds of accessor differ. Most UserExtendInfo counter getters reset a
 * negative stored count to zero before returning it, and AlipayInfo.setWithdrawalPass stores an
 * MD5 hash of its argument rather than the argument itself.
 */
package com.dravovel.xlyt.Api.User.account;

import com.dravovel.xlyt.Api.nim.mode.NimUserBean;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.UserLevelInfo;
import com.lorlenia.report.util.MD5Util;

import java.util.List;

public class UserBean extends AppBaseBean{

    /**
     * The section is stored in a field named object but exposed only as getCon and setCon, so code
     * going by accessors sees a property named con while code going by fields sees object.
     */
    private ConBean object;

    /**
     * Returns the stored ConBean itself, or null when none was set; changes made through it alter
     * this bean.
     */
    public ConBean getCon() {
        return object;
    }

    /**
     * Replaces the whole section; passing null clears it, after which getCon returns null.
     */
    public void setCon(ConBean object) {
        this.object = object;
    }

    /**
     * Every section reference starts null, so a section that was never set must be null-checked
     * before its getters are used.
     */
    public static class ConBean {

        private UserLevelInfo userLevelInfo;
        private NimUserBean.NimBean nimInfo;//网易云通信
        private BaseInfoBean baseInfo;
        private TackInfoBean tackInfo;
        private AdminResourceBean adminResource;
        /**
         * Lists are returned and stored by reference; an unset list is null, not empty.
         */
        private List<AccountInfoBean> accountInfo;
        private List<BindListBean> bindList;
        private AlipayInfo alipayInfo;
        private UserExtendInfo userExtendInfo;
        private ResidentInfo residentInfo;

        public ResidentInfo getResidentInfo() {
            return residentInfo;
        }

        public void setResidentInfo(ResidentInfo residentInfo) {
            this.residentInfo = residentInfo;
        }

        public UserLevelInfo getUserLevelInfo() {
            return userLevelInfo;
        }

        public void setUserLevelInfo(UserLevelInfo userLevelInfo) {
            this.userLevelInfo = userLevelInfo;
        }

        public NimUserBean.NimBean getNimInfo() {
            return nimInfo;
        }

        public void setNimInfo(NimUserBean.NimBean nimInfo) {
            this.nimInfo = nimInfo;
        }

        public List<AccountInfoBean> getAccountInfo() {
            return accountInfo;
        }

        public void setAccountInfo(List<AccountInfoBean> accountInfo) {
            this.accountInfo = accountInfo;
        }

        public AdminResourceBean getAdminResource() {
            return adminResource;
        }

        public void setAdminResource(AdminResourceBean adminResource) {
            this.adminResource = adminResource;
        }

        public BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        public TackInfoBean getTackInfo() {
            return tackInfo;
        }

        public void setTackInfo(TackInfoBean tackInfo) {
            this.tackInfo = tackInfo;
        }

        public List<BindListBean> getBindList() {
            return bindList;
        }

        public void setBindList(List<BindListBean> bindList) {
            this.bindList = bindList;
        }

        public AlipayInfo getAlipayInfo() {
            return alipayInfo;
        }

        public void setAlipayInfo(AlipayInfo alipayInfo) {
            this.alipayInfo = alipayInfo;
        }

        public UserExtendInfo getUserExtendInfo() {
            return userExtendInfo;
        }

        public void setUserExtendInfo(UserExtendInfo userExtendInfo) {
            this.userExtendInfo = userExtendInfo;
        }

        /**
         * Four resident strings with no checks; the setters store whatever they get, including
         * null.
         */
        public static class ResidentInfo {
            private String residentCard;//居民卡号
            private String residentName;//居民姓名
            private String residentPhone;//居民号码
            private String residentId;//居民辖区编号

            public String getResidentCard() {
                return residentCard;
            }

            public void setResidentCard(String residentCard) {
                this.residentCard = residentCard;
            }

            public String getResidentName() {
                return residentName;
            }

            public void setResidentName(String residentName) {
                this.residentName = residentName;
            }

            public String getResidentPhone() {
                return residentPhone;
            }

            public void setResidentPhone(String residentPhone) {
                this.residentPhone = residentPhone;
            }

            public String getResidentId() {
                return residentId;
            }

            public void setResidentId(String residentId) {
                this.residentId = residentId;
            }
        }

        /**
         * Counters for follows, collections, albums and columns. Each getter except
         * getCollectThemesNum clamps a negative count to zero and writes that zero back into the
         * field, so a read can change the object.
         */
        public static class UserExtendInfo {

            /**
             * For example, after setFollowNum(-3) the first call sets followNum to 0 and returns
             * 0, and later calls return 0 until a setter stores another value.
             */
            public int getFollowNum() {

                if (followNum < 0)
                    followNum = 0;

                return followNum;
            }

            /**
             * Stores any int, negatives included; the lower bound is applied only when the getter
             * is next called.
             */
            public void setFollowNum(int followNum) {
                this.followNum = followNum;
            }

            private int followNum;
            private int collectNum;

            /**
             * Same clamp as getFollowNum: a stored -1 becomes 0 in the field and 0 is returned.
             */
            public int getCollectNum() {

                if (collectNum < 0)
                    collectNum = 0;

                return collectNum;
            }

            public void setCollectNum(int collectNum) {
                this.collectNum = collectNum;
            }

            private int collectNewsNum;

            /**
             * A stored negative count is replaced by 0 here too, in the field as well as in the
             * result.
             */
            public int getCollectNewsNum() {

                if (collectNewsNum < 0)
                    collectNewsNum = 0;

                return collectNewsNum;
            }

            public void setCollectNewsNum(int collectNewsNum) {
                this.collectNewsNum = collectNewsNum;
            }

            private int collectThemesNum;
            private int collectShort;

            /**
             * Returns the stored count unchanged, with no lower bound applied, so a negative value
             * set earlier comes back as is.
             */
            public int getCollectThemesNum() {
                return collectThemesNum;
            }

            public void setCollectThemesNum(int collectThemesNum) {
                this.collectThemesNum = collectThemesNum;
            }

            /**
             * Clamps a negative count to zero and stores that zero before returning it.
             */
            public int getCollectShort() {

                if (collectShort < 0)
                    collectShort = 0;

                return collectShort;
            }

            public void setCollectShort(int collectShort) {
                this.collectShort = collectShort;
            }

            private int albumNum;

            /**
             * Negative album counts are reset to 0 in the field before being returned.
             */
            public int getAlbumNum() {

                if (albumNum < 0)
                    albumNum = 0;

                return albumNum;
            }

            public void setAlbumNum(int albumNum) {
                this.albumNum = albumNum;
            }

            private int columnNum;

            /**
             * Last of the clamped counters; a negative column count is stored back as 0 and
             * returned as 0.
             */
            public int getColumnNum() {

                if (columnNum < 0)
                    columnNum = 0;

                return columnNum;
            }

            public void setColumnNum(int columnNum) {
                this.columnNum = columnNum;
            }
        }

        /**
         * One bound account entry: an int type plus a nickname string and an account number
         * string; an unset type reads as 0.
         */
        public static class BindListBean {

            private int type;
            private String nickName;
            private String accountNumber;

            public String getAccountNumber() {
                return accountNumber;
            }

            public void setAccountNumber(String accountNumber) {
                this.accountNumber = accountNumber;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * Base profile fields, mostly strings and int flags; an int flag that was never set reads
         * as 0 and a string reads as null, except phone.
         */
        public static class BaseInfoBean {

            private String accountStatus;
            private String adminId;
            private String appUserId;
            private String expertId;
            private String invitationCode;
            /**
             * An int flag, not a boolean; any int value is stored as given.
             */
            private int isPwd;

            public int getCertificationType() {
                return certificationType;
            }

            public void setCertificationType(int certificationType) {
                this.certificationType = certificationType;
            }

            /**
             * Declared below its own accessors; field order inside the class does not affect them.
             */
            private int certificationType;
            private int isSign;
            private int isVip;
            private String nickName;
            /**
             * Starts as an empty string rather than null for an instance built by its constructor,
             * so getPhone returns an empty string until a setter replaces it.
             */
            private String phone = "";
            private int role;
            private int type;
            private String userAddress;
            private String userBirthday;
            private String userIcon;
            private String userName;
            private int userSex;
            /**
             * Kept apart from type; the two ints are set and read through different accessors,
             * setUser_type and setType.
             */
            private int user_type;
            /**
             * Held as a raw string; nothing here parses or compares it as a date.
             */
            private String vipExpireTime;
            private String verifyPhone;//已认证的手机号码
            private String userContactInfo;//用户联系方式
            private String lastTime;

            /**
             * Returns the int flag itself, not a boolean, so callers compare it with a number.
             */
            public int getIsVip() {
                return isVip;
            }

            public void setIsVip(int isVip) {
                this.isVip = isVip;
            }

            public String getVipExpireTime() {
                return vipExpireTime;
            }

            public void setVipExpireTime(String vipExpireTime) {
                this.vipExpireTime = vipExpireTime;
            }

            public String getAdminId() {
                return adminId;
            }

            public void setAdminId(String adminId) {
                this.adminId = adminId;
            }

            public String getAppUserId() {
                return appUserId;
            }

            public void setAppUserId(String appUserId) {
                this.appUserId = appUserId;
            }

            public String getExpertId() {
                return expertId;
            }

            public void setExpertId(String expertId) {
                this.expertId = expertId;
            }

            public String getLastTime() {
                return lastTime;
            }

            public void setLastTime(String lastTime) {
                this.lastTime = lastTime;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getUserAddress() {
                return userAddress;
            }

            public void setUserAddress(String userAddress) {
                this.userAddress = userAddress;
            }

            public String getUserBirthday() {
                return userBirthday;
            }

            public void setUserBirthday(String userBirthday) {
                this.userBirthday = userBirthday;
            }

            public String getUserIcon() {
                return userIcon;
            }

            public void setUserIcon(String userIcon) {
                this.userIcon = userIcon;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public int getUserSex() {
                return userSex;
            }

            public void setUserSex(int userSex) {
                this.userSex = userSex;
            }

            public int getUser_type() {
                return user_type;
            }

            public void setUser_type(int user_type) {
                this.user_type = user_type;
            }

            public String getInvitationCode() {
                return invitationCode;
            }

            public void setInvitationCode(String invitationCode) {
                this.invitationCode = invitationCode;
            }

            public String getAccountStatus() {
                return accountStatus;
            }

            public void setAccountStatus(String accountStatus) {
                this.accountStatus = accountStatus;
            }

            public int getIsSign() {
                return isSign;
            }

            public void setIsSign(int isSign) {
                this.isSign = isSign;
            }

            public String getPhone() {
                return phone;
            }

            /**
             * Accepts null, which replaces the empty-string default, so getPhone may return null
             * after this call.
             */
            public void setPhone(String phone) {
                this.phone = phone;
            }

            public int getRole() {
                return role;
            }

            public void setRole(int role) {
                this.role = role;
            }

            public String getVerifyPhone() {
                return verifyPhone;
            }

            public void setVerifyPhone(String verifyPhone) {
                this.verifyPhone = verifyPhone;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getUserContactInfo() {
                return userContactInfo;
            }

            public void setUserContactInfo(String userContactInfo) {
                this.userContactInfo = userContactInfo;
            }

            /**
             * Declared further down than the other fields; like the other int flags it reads as 0
             * until set.
             */
            private int isInvited;

            public int getIsInvited() {
                return isInvited;
            }

            public void setIsInvited(int isInvited) {
                this.isInvited = isInvited;
            }

            public int getIsPwd() {
                return isPwd;
            }

            public void setIsPwd(int isPwd) {
                this.isPwd = isPwd;
            }

            /**
             * 是否是审核员
             */
            private int isAuditPerson;

            public int getIsAuditPerson() {
                return isAuditPerson;
            }

            public void setIsAuditPerson(int isAuditPerson) {
                this.isAuditPerson = isAuditPerson;
            }

            /**
             * 是否是主播
             */
            private int isTelevisionAnchor;

            public int getIsTelevisionAnchor() {
                return isTelevisionAnchor;
            }

            public void setIsTelevisionAnchor(int isTelevisionAnchor) {
                this.isTelevisionAnchor = isTelevisionAnchor;
            }
        }

        /**
         * Six strings with plain accessors and no checks.
         */
        public static class TackInfoBean {

            private String tackId;
            private String tackLogo;
            private String tackModel;
            private String tackName;
            private String tackPlayUrl;
            private String tackRadio;

            public String getTackId() {
                return tackId;
            }

            public void setTackId(String tackId) {
                this.tackId = tackId;
            }

            public String getTackLogo() {
                return tackLogo;
            }

            public void setTackLogo(String tackLogo) {
                this.tackLogo = tackLogo;
            }

            public String getTackModel() {
                return tackModel;
            }

            public void setTackModel(String tackModel) {
                this.tackModel = tackModel;
            }

            public String getTackName() {
                return tackName;
            }

            public void setTackName(String tackName) {
                this.tackName = tackName;
            }

            public String getTackPlayUrl() {
                return tackPlayUrl;
            }

            public void setTackPlayUrl(String tackPlayUrl) {
                this.tackPlayUrl = tackPlayUrl;
            }

            public String getTackRadio() {
                return tackRadio;
            }

            public void setTackRadio(String tackRadio) {
                this.tackRadio = tackRadio;
            }
        }

        /**
         * Three id strings held as given, each null until set.
         */
        public static class AdminResourceBean {

            private String broadcastId;
            private String programId;
            private String videoId;

            public String getBroadcastId() {
                return broadcastId;
            }

            public void setBroadcastId(String broadcastId) {
                this.broadcastId = broadcastId;
            }

            public String getProgramId() {
                return programId;
            }

            public void setProgramId(String programId) {
                this.programId = programId;
            }

            public String getVideoId() {
                return videoId;
            }

            public void setVideoId(String videoId) {
                this.videoId = videoId;
            }
        }

        /**
         * Payout account details; only the password setter transforms its input, and all other
         * setters store their argument as is.
         */
        public static class AlipayInfo {

            private String realName;
            private String alipayAccount;
            private String withdrawalPhone;
            private String withdrawalPass;

            public String getAlipayAccount() {
                return alipayAccount;
            }

            public void setAlipayAccount(String alipayAccount) {
                this.alipayAccount = alipayAccount;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            /**
             * The value stored by setWithdrawalPass is the hash, not the plain text given to it,
             * so this returns the hash.
             */
            public String getWithdrawalPass() {
                return withdrawalPass;
            }

            // stores the MD5 hash of the given password
            public void setWithdrawalPass(String pass) {
                // Because the argument is always hashed, passing getWithdrawalPass() back into
                // this setter hashes the hash, so the stored value changes.
                this.withdrawalPass = MD5Util.encodeByMD5(pass);
            }

            public String getWithdrawalPhone() {
                return withdrawalPhone;
            }

            public void setWithdrawalPhone(String withdrawalPhone) {
                this.withdrawalPhone = withdrawalPhone;
            }
        }

        /**
         * Per-account money figures: an int account type plus two doubles, so amounts are binary
         * floating point, e.g. 0.1 + 0.2 sums to 0.30000000000000004.
         */
        public static class AccountInfoBean {

            private int accountType;
            private double balanceMoney;//账户余额
            /**
             * Stored and returned as given, separately from balanceMoney; nothing here keeps the
             * two in step.
             */
            private double sumMoney;

            public int getAccountType() {
                return accountType;
            }

            public void setAccountType(int accountType) {
                this.accountType = accountType;
            }

            /**
             * Returns the double as stored; no rounding to cents is done here.
             */
            public double getBalanceMoney() {
                return balanceMoney;
            }

            public void setBalanceMoney(double balanceMoney) {
                this.balanceMoney = balanceMoney;
            }

            public double getSumMoney() {
                return sumMoney;
            }

            public void setSumMoney(double sumMoney) {
                this.sumMoney = sumMoney;
            }
        }
    }
}
