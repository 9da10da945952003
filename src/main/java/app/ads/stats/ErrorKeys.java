/*
 * Declares string constants that AdEventKeys inherits, so each is reachable through either
 * interface name.
 */
package app.ads.stats;

public interface ErrorKeys {
    String devException = "dev_exception";
    String webMultiProcess = "web_muti_precess";
    String deadSystem = "dead_sys";
    String dbLock = "db_lock";
    String outOfMemory = "out_memery";
    String security = "security";

    String activityThread = "activitythread";
}
