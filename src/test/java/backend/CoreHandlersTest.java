/*
 * Calls BackendServer's handlers over real HTTP on the base address that start returns, once for
 * the class. call sends an optional UTF-8 body, requires status 200 and parses the reply as JSON.
 * The forecast test checks that a place gives the same 15 days twice, that every hour stays inside
 * the day's range and that a southern point is warmer; the second test checks that an upload's
 * body is kept and that CoreHandlers.SETTINGS drives getconfig.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Rules of the backend stand-in the weather screens rest on. */
public class CoreHandlersTest {
    static String base;

    @BeforeClass
    public static void start() {
        base = BackendServer.start();
    }

    /**
     * Output is only enabled when there is a body, so GET calls send none; the status is checked
     * before reading because getInputStream throws on an error status instead of returning its
     * body.
     */
    static JsonElement call(String method, String pathAndQuery, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + pathAndQuery).openConnection();
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream os = c.getOutputStream()) {
                os.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return JsonParser.parseString(out.toString(StandardCharsets.UTF_8));
        }
    }

    @Test
    public void forecastFollowsPlaceAndStaysWithinTheDaysRange() throws Exception {
        JsonObject a = call("GET", "/wapi/getNewWeather?lat=45.8&lng=126.5&area=%E5%93%88%E5%B0%94%E6%BB%A8", null).getAsJsonObject();
        JsonObject again = call("GET", "/wapi/getNewWeather?lat=45.8&lng=126.5&area=%E5%93%88%E5%B0%94%E6%BB%A8", null).getAsJsonObject();
        JsonObject south = call("GET", "/wapi/getNewWeather?lat=22.5&lng=114.1&area=x", null).getAsJsonObject();
        // Two calls for the same coordinates must give identical day_15 arrays, so the forecast is
        // repeatable for a place.
        assertEquals(a.getAsJsonObject("f_obj").getAsJsonArray("day_15"), again.getAsJsonObject("f_obj").getAsJsonArray("day_15"));
        JsonObject today = a.getAsJsonObject("f_obj").getAsJsonObject("today");
        int lo = today.get("min_temperature").getAsInt();
        int hi = today.get("max_temperature").getAsInt();
        assertTrue(lo <= hi);
        // The hourly list sits in the second element of s_obj and must hold 24 entries, each
        // within today's minimum and maximum.
        JsonArray hours = a.getAsJsonArray("s_obj").get(1).getAsJsonObject().getAsJsonArray("list");
        assertEquals(24, hours.size());
        for (JsonElement h : hours) {
            int t = h.getAsJsonObject().get("temperature").getAsInt();
            assertTrue(t >= lo && t <= hi);
        }
        // the north is colder than the south on the same day (latitude term of the formula)
        int southHigh = south.getAsJsonObject("f_obj").getAsJsonObject("today").get("max_temperature").getAsInt();
        // The point at latitude 22.5 must have a higher maximum than the one at 45.8.
        assertTrue(southHigh > hi);
        // a named area keeps its name: no address to adopt
        assertTrue(!a.has("address"));
    }

    @Test
    public void uploadsAreKeptAndConfigFollowsTheSettings() throws Exception {
        call("POST", "/wapi/uploadIpGpsAddressItem", "{\"gps_node\":{\"city\":\"杭州\"}}");
        assertTrue(BackendServer.lastRequest("/wapi/uploadIpGpsAddressItem").body.contains("杭州"));

        // The setting is restored in finally, so a failed assert does not leave news switched off
        // for later calls.
        CoreHandlers.SETTINGS.put("isShowNews", 0);
        try {
            assertEquals(0, call("GET", "/bapi/getconfig", null).getAsJsonObject().get("isShowNews").getAsInt());
        } finally {
            CoreHandlers.SETTINGS.put("isShowNews", 1);
        }
    }
}
