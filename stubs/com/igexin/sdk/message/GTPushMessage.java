// Stand-in for the Getui push SDK (not served by any registry): fields shared by the delivered messages.
package com.igexin.sdk.message;

public class GTPushMessage {
    String appid;
    String taskId;
    String messageId;
    String pkgName;
    String clientId;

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

    public void fill(String appid, String taskId, String messageId, String pkgName, String clientId) {
        this.appid = appid;
        this.taskId = taskId;
        this.messageId = messageId;
        this.pkgName = pkgName;
        this.clientId = clientId;
    }
}
