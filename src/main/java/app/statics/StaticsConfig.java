/*
 * Fixed build constants for the statistics module: debug off, a release build type, and version
 * fields.
 */
package app.statics;

/**
 * 数据统计配置
 */
public final class StaticsConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.jt.staticies";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "";
}
