/*
 * Reply bean for one audit record's detail: the record-wide status, copy recipients, channel ids
 * and author id, plus a list of AuditNodeBean entries, one per review node. Only getCarbonCopyName
 * alters its value on the way out; every other accessor returns or stores the field as is.
 */
package com.dravovel.xlyt.Api.audit;

import android.text.TextUtils;

import com.dravovel.xlyt.model.AppBaseBean;

import java.util.List;

public class AuditNodeListBean extends AppBaseBean {
    /**
     * auditGroup : 斗罗大陆组
     * auditPerson : 超级管理员 管理员
     * auditGroupIds : d1e7c97a-3717-4f26-9d1f-12ca8447cf0c
     * nodeName : 内容专员审核
     * auditOpinion : ok
     * auditPersonType : 2
     * auditStatus : 1
     */
    private String carbonCopyName;//抄送人
    /**
     * Node entries; null when never set, so an empty check must come before iteration.
     */
    private List<AuditNodeBean> auditNodeList;

    /**
     * The record-wide status is a String here while each node's status is an Integer, so comparing
     * the two needs a conversion.
     */
    private String auditStatus;//审核状态：1通过；2不通过（整个流程的审核状态，授权-1）
    private String issueIds;//两级审核发布渠道数据，用于界面显示的记录
    private String authorId;//两极审核作者id

    /**
     * Substitutes "--" when the recipient is null or empty, so this getter never returns null or
     * ""; null and "" both yield "--", while a value "A" comes back as "A".
     */
    public String getCarbonCopyName() {
        return TextUtils.isEmpty(carbonCopyName) ? "--" : carbonCopyName;
    }

    /**
     * Stores the raw value; the placeholder is applied only on read.
     */
    public void setCarbonCopyName(String carbonCopyName) {
        this.carbonCopyName = carbonCopyName;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getIssueIds() {
        return issueIds;
    }

    public void setIssueIds(String issueIds) {
        this.issueIds = issueIds;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }


    public List<AuditNodeBean> getAuditNodeList() {
        return auditNodeList;
    }

    public void setAuditNodeList(List<AuditNodeBean> auditNodeList) {
        this.auditNodeList = auditNodeList;
    }

    /**
     * One review node. auditPersonType and auditType are primitive ints that default to 0 until
     * set, while auditStatus is a boxed Integer that can be null.
     */
    public static class AuditNodeBean {
        private String auditPerson;
        private String auditGroupIds;
        private String auditNodeId;
        private String nodeName;
        private String auditOpinion;
        private int auditPersonType;
        private String updateTime;
        private String auditGroup;
        private Integer auditStatus;//整个审核流程是：0,1,2；单个节点是：0，1
        private int auditType;//例：两级审核：一级审核，二级审核
        private String issueIds;//记录三级流程的发布渠道id
        private String alreadyAuditPersonIds;//记录已经审核了的人员，三级流程使用

        public String getAuditPerson() {
            return auditPerson;
        }

        public void setAuditPerson(String auditPerson) {
            this.auditPerson = auditPerson;
        }

        public String getAuditOpinion() {
            return auditOpinion;
        }

        public void setAuditOpinion(String auditOpinion) {
            this.auditOpinion = auditOpinion;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getAuditType() {
            return auditType;
        }

        public void setAuditType(int auditType) {
            this.auditType = auditType;
        }

        /**
         * May return null; unboxing it into an int, as in a switch or an arithmetic comparison,
         * then throws NullPointerException.
         */
        public Integer getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(Integer auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getAuditGroup() {
            return auditGroup;
        }

        public void setAuditGroup(String auditGroup) {
            this.auditGroup = auditGroup;
        }

        public String getAuditGroupIds() {
            return auditGroupIds;
        }

        public void setAuditGroupIds(String auditGroupIds) {
            this.auditGroupIds = auditGroupIds;
        }

        public String getAuditNodeId() {
            return auditNodeId;
        }

        public void setAuditNodeId(String auditNodeId) {
            this.auditNodeId = auditNodeId;
        }

        public String getNodeName() {
            return nodeName;
        }

        public void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }

        public int getAuditPersonType() {
            return auditPersonType;
        }

        public void setAuditPersonType(int auditPersonType) {
            this.auditPersonType = auditPersonType;
        }

        /**
         * Node-level channel ids, held apart from the record-level getIssueIds on the outer bean.
         */
        public String getIssueIds() {
            return issueIds;
        }

        public void setIssueIds(String issueIds) {
            this.issueIds = issueIds;
        }

        /**
         * Returns the stored string as is; no splitting into separate ids is done here.
         */
        public String getAlreadyAuditPersonIds() {
            return alreadyAuditPersonIds;
        }

        public void setAlreadyAuditPersonIds(String alreadyAuditPersonIds) {
            this.alreadyAuditPersonIds = alreadyAuditPersonIds;
        }
    }
}
