// Backend stand-in (not part of the app): the statistics upload and the own ad server.
// /clapi/updateDataLog takes one batch of recorded events ({"upId":..,"statics":[..]}) and answers with the number
// of events it received (the app deletes the batch when that number is above 0). Batches are kept in
// BackendServer.requests(path).
// /dsp/cabbagebox is the own ad server ("dunphone") as app.core.common.ad.pool.fetch.AdPoolManager asks it: it
// answers {"code":0,"ads":[one ad for the posted posId]}; a posId starting with "empty" gets no ad.
package backend;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StatsHandlers {
    private StatsHandlers() {
    }

    public static void registerAll() {
        BackendServer.register("/clapi/updateDataLog", req -> {
            JsonElement json = req.json();
            if (json == null || !json.isJsonObject() || !json.getAsJsonObject().has("statics")) {
                return "0";
            }
            return String.valueOf(json.getAsJsonObject().getAsJsonArray("statics").size());
        });
        BackendServer.register("/dsp/cabbagebox", req -> {
            JsonElement json = req.json();
            String posId = json != null && json.isJsonObject() && json.getAsJsonObject().has("posId")
                    ? json.getAsJsonObject().get("posId").getAsString() : "";
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("code", posId.isEmpty() ? 1 : 0);
            List<Object> ads = new ArrayList<>();
            if (!posId.isEmpty() && !posId.startsWith("empty")) {
                String base = AdHandlers.base();
                Map<String, Object> ad = new LinkedHashMap<>();
                ad.put("title", "Ad " + posId);
                ad.put("desc", "Ad");
                ad.put("imageList", Collections.singletonList(MediaHandlers.pic("ad", posId)));
                ad.put("landing", base + "/ad58/landing?imp=" + posId);
                ad.put("action", 1);
                ad.put("impTrackers", Collections.singletonList(base + "/ad58/show?imp=" + posId));
                ad.put("clkTrackers", Collections.singletonList(base + "/ad58/click?imp=" + posId));
                ads.add(ad);
            }
            out.put("ads", ads);
            return BackendServer.json(out);
        });
    }
}
