// Stand-in for Getui push's GTPushMessage (com.igexin.sdk.message): what every push event names: app, task, message, package and client.
package com.igexin.sdk.message;

import java.io.Serializable;

/**
 * Holds a push event's five identifiers, fixed at construction and read back through getters.
 */
public class GTPushMessage implements Serializable {
    private final String appid;
    private final String taskId;
    private final String messageId;
    private final String pkgName;
    private final String clientId;

    public GTPushMessage(String appid, String taskId, String messageId, String pkgName, String clientId) {
        this.appid = appid;
        this.taskId = taskId;
        this.messageId = messageId;
        this.pkgName = pkgName;
        this.clientId = clientId;
    }

    public String getAppid() {
        return appid;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getClientId() {
        return clientId;
    }
}
