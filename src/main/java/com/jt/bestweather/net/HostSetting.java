package com.jt.bestweather.net;

/**
 * The one backend setting. When the System property {@code bw.backend} (e.g. {@code http://127.0.0.1:PORT}) is set,
 * backend URLs (hosts ending in ".example", and adx.58.com) are sent there instead: scheme and host are replaced,
 * path and query stay. Without the setting URLs are returned as written.
 */
public final class HostSetting {
    public static final String PROPERTY = "bw.backend";

    private HostSetting() {
    }

    public static String rewrite(String url) {
        String backend = System.getProperty(PROPERTY);
        if (url == null || backend == null || backend.isEmpty()) {
            return url;
        }
        int schemeEnd = url.indexOf("://");
        if (schemeEnd < 0) {
            return url;
        }
        int hostStart = schemeEnd + 3;
        int pathStart = hostStart;
        while (pathStart < url.length() && "/?#".indexOf(url.charAt(pathStart)) < 0) {
            pathStart++;
        }
        String host = url.substring(hostStart, pathStart);
        int colon = host.indexOf(':');
        if (colon >= 0) {
            host = host.substring(0, colon);
        }
        if (!host.endsWith(".example") && !host.equals("adx.58.com")) {
            return url;
        }
        if (backend.endsWith("/")) {
            backend = backend.substring(0, backend.length() - 1);
        }
        String rest = url.substring(pathStart);
        return backend + (rest.startsWith("/") || rest.isEmpty() ? rest : "/" + rest);
    }
}
