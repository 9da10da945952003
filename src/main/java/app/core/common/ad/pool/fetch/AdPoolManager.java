/*
 * Turns an AdRequestParams into a JSON body with posId, the image sizes, adType and a count of 1,
 * posts it through HttpUtils.getDfAdList, and maps the DfAdCallback answer onto the caller's
 * AdFetchCallback. A reply body is parsed with one shared Gson. Code 0 with a non-empty ads array
 * gives onSuccess, and missing or empty ads give onEmpty. Any other code or a parse failure gives
 * onError. An HTTP failure gives onError with its status code, and onFinish is passed straight
 * through.
 */
package app.core.common.ad.pool.fetch;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jt.bestweather.cynorix.adpool.dunphone.DfAdCallback;
import com.jt.bestweather.cynorix.adpool.dunphone.DfAdMode;
import com.jt.bestweather.net.HttpUtils;
import com.lzy.okgo.model.Response;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Fetches ads of the own ad server (HttpUtils.getDfAdList): posts the position and sizes as JSON; the answer
 * {"code":0,"ads":[...]} gives the ads, another code is an error.
 */
public class AdPoolManager {
    private static final AdPoolManager INSTANCE = new AdPoolManager();
    private static final Gson GSON = new Gson();

    public static AdPoolManager getInstance() {
        return INSTANCE;
    }

    public void fetchAd(AdRequestParams params, AdFetchCallback callback) {
        JsonObject json = new JsonObject();
        json.addProperty("posId", params.posId);
        json.addProperty("imageWidth", params.imageWidth);
        json.addProperty("imageHeight", params.imageHeight);
        json.addProperty("adType", params.adType);
        // Fixed at 1, whatever the caller's parameters hold.
        json.addProperty("count", 1);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        HttpUtils.getInstance().getDfAdList(body, new DfAdCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject answer = GSON.fromJson(response.body(), JsonObject.class);
                    // For example, {"code":3} gives onError(3). A body with no code, or an empty
                    // body that Gson reads as null, gives onError(-1).
                    if (answer == null || !answer.has("code") || answer.get("code").getAsInt() != 0) {
                        callback.onError(answer != null && answer.has("code") ? answer.get("code").getAsInt() : -1);
                        return;
                    }
                    // An "ads" value of JSON null also parses to null and ends in onEmpty.
                    List<DfAdMode> ads = answer.has("ads")
                            ? GSON.fromJson(answer.get("ads"), new TypeToken<List<DfAdMode>>() {}.getType()) : null;
                    if (ads == null || ads.isEmpty()) {
                        callback.onEmpty();
                    } else {
                        callback.onSuccess(ads);
                    }
                } catch (RuntimeException e) {
                    // Malformed JSON or a non-numeric code lands here. An exception thrown by the
                    // caller's own onSuccess or onEmpty lands here too, so onError can follow
                    // them.
                    callback.onError(-1);
                }
            }

            @Override
            public void onError(Response<String> response) {
                // The HTTP status of the failed reply, e.g. 500.
                callback.onError(response.code());
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        });
    }
}
