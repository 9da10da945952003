// Backend stand-in (not part of the app): the weather feedback endpoint. POST /bapi/userFeedBack takes a weather
// feedback {city, district, skycon, feedback, time}, keeps it and answers with the kept feedbacks of the same city
// (newest first, at most 20).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class ScreensHandlers {
    private static final List<JsonObject> FEEDBACKS = new ArrayList<>();

    private ScreensHandlers() {
    }

    public static void registerAll() {
        BackendServer.register("/bapi/userFeedBack", req -> {
            JsonElement body = req.json();
            String city = null;
            synchronized (FEEDBACKS) {
                if (body != null && body.isJsonObject()) {
                    JsonObject record = body.getAsJsonObject();
                    FEEDBACKS.add(record);
                    city = record.has("city") && !record.get("city").isJsonNull() ? record.get("city").getAsString() : null;
                }
                List<JsonObject> same = new ArrayList<>();
                for (int i = FEEDBACKS.size() - 1; i >= 0 && same.size() < 20; i--) {
                    JsonObject r = FEEDBACKS.get(i);
                    String c = r.has("city") && !r.get("city").isJsonNull() ? r.get("city").getAsString() : null;
                    if (city == null ? c == null : city.equals(c)) {
                        same.add(r);
                    }
                }
                return BackendServer.json(same);
            }
        });
    }
}
