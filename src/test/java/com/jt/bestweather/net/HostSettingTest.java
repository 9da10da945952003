/*
 * Checks HostSetting.rewrite. When the system property HostSetting.PROPERTY holds a base URL,
 * rewrite swaps that base in for the scheme, host and port of backend URLs and keeps path and
 * query; any other URL, and every URL when the property is unset, comes back unchanged. System
 * properties are shared by the whole JVM, so save and restore put the property back as it was
 * around each test.
 */
package com.jt.bestweather.net;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class HostSettingTest {
    /**
     * Value of the property before the test, or null when it was unset.
     */
    private String saved;

    @Before
    public void save() {
        saved = System.getProperty(HostSetting.PROPERTY);
        System.clearProperty(HostSetting.PROPERTY);
    }

    @After
    public void restore() {
        if (saved == null) {
            System.clearProperty(HostSetting.PROPERTY);
        } else {
            System.setProperty(HostSetting.PROPERTY, saved);
        }
    }

    @Test
    public void rewritesOnlyBackendHostsKeepingPathAndQuery() {
        System.setProperty(HostSetting.PROPERTY, "http://127.0.0.1:5000");
        // Everything before the path is replaced: https becomes http here, and in the 8080 case
        // below the explicit port is dropped as well.
        assertEquals("http://127.0.0.1:5000/wapi/getNewWeather?lat=1", HostSetting.rewrite("https://api.example/wapi/getNewWeather?lat=1"));
        assertEquals("http://127.0.0.1:5000/api/v2/rtb", HostSetting.rewrite("https://adx.58.com/api/v2/rtb"));
        assertEquals("http://127.0.0.1:5000/dsp/cabbagebox", HostSetting.rewrite("http://ads.example:8080/dsp/cabbagebox"));
        // This host is not rewritten, so the URL keeps its https scheme and host.
        assertEquals("https://cdn.other.com/a.png", HostSetting.rewrite("https://cdn.other.com/a.png"));
    }

    @Test
    public void withoutTheSettingUrlsStayAsWritten() {
        assertEquals("https://api.example/bapi/getconfig", HostSetting.rewrite("https://api.example/bapi/getconfig"));
    }
}
