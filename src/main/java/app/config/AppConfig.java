/*
 * Fixed build constants for the calendar application: debug off, a release build type, and version
 * fields.
 */
package app.config;

/**
 * 构建配置
 */
public final class AppConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.jt.calendar";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "";
}
