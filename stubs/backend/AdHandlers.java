// Backend stand-in (not part of the app): the 58 RTB bid endpoint /api/v2/rtb (one bid for the posted imp and media
// ids, its picture from /pic) and the bid's show, click and landing pages. Answers are computed from the request.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AdHandlers {
    private AdHandlers() {
    }

    static String base() {
        String b = System.getProperty("bw.backend");
        return b == null ? "http://127.0.0.1" : b;
    }

    public static void registerAll() {
        // 58 bid: one bid per request with an imp id; no imp or no media id -> result_status 1 (no bid)
        BackendServer.register("/api/v2/rtb", req -> {
            // Only the first imp's id, media.id and the top-level id are read, and every other
            // request field is ignored. When both ids are non-empty, one bid is always returned,
            // with no price and no auction.
            JsonElement e = req.json();
            Map<String, Object> out = new LinkedHashMap<>();
            String imp = null;
            String media = null;
            if (e != null && e.isJsonObject()) {
                JsonObject o = e.getAsJsonObject();
                if (o.has("imp") && o.getAsJsonArray("imp").size() > 0) {
                    JsonObject first = o.getAsJsonArray("imp").get(0).getAsJsonObject();
                    imp = first.has("id") && !first.get("id").isJsonNull() ? first.get("id").getAsString() : null;
                }
                if (o.has("media") && o.getAsJsonObject("media").has("id")) {
                    media = o.getAsJsonObject("media").get("id").getAsString();
                }
                out.put("id", o.has("id") && !o.get("id").isJsonNull() ? o.get("id").getAsString() : "");
            }
            if (imp == null || imp.isEmpty() || media == null || media.isEmpty()) {
                out.put("result_status", 1);
                out.put("bid", Collections.emptyList());
                return BackendServer.json(out);
            }
            String q = "media=" + media + "&imp=" + imp;
            Map<String, Object> creative = new LinkedHashMap<>();
            creative.put("picture_url", Collections.singletonList(MediaHandlers.pic("ad", imp)));
            creative.put("show_url", Collections.singletonList(base() + "/ad58/show?" + q));
            creative.put("click_url", Collections.singletonList(base() + "/ad58/click?" + q));
            creative.put("target_url", base() + "/ad58/landing?" + q);
            Map<String, Object> bid = new LinkedHashMap<>();
            bid.put("imp_id", imp);
            bid.put("creative", creative);
            List<Object> bids = new ArrayList<>();
            bids.add(bid);
            out.put("result_status", 0);
            out.put("bid", bids);
            return BackendServer.json(out);
        });
        BackendServer.register("/ad58/show", req -> "{\"ok\":\"show " + req.param("imp", "") + "\"}");
        BackendServer.register("/ad58/click", req -> "{\"ok\":\"click " + req.param("imp", "") + "\"}");
        BackendServer.register("/ad58/landing", req -> "<html><body><h1>Ad " + req.param("media", "") + "#"
                + req.param("imp", "") + "</h1></body></html>");
    }
}
