/*
 * Handles the ad server reply. convertResponse turns the raw body into an ADBean58, or null when
 * the body is empty or unparseable. onSuccess takes the first bid's first picture, loads it into
 * the view, shows the view, fires the impression URLs and installs an AdClickListener when a
 * target URL exists. Context and view are kept as public fields so that the click listener can
 * reach the context later.
 */
package ads.openscreen;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.jt.bestweather.bean.ADBean58;
import com.jt.bestweather.net.HttpUtils;
import com.lzy.okgo.callback.AbsCallback;

import app.helpers.image.ImageLoader2;

import com.blankj.utilcode.util.GsonUtils;

import java.io.IOException;

import okhttp3.Response;

public final class AdCallback extends AbsCallback<ADBean58> {
    public final Context context;
    public final ImageView view;

    public AdCallback(Context context, ImageView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public ADBean58 convertResponse(Response response) throws Throwable {
        // Reading the body can fail with IOException; s then stays null and is treated as an empty
        // reply.
        String s = null;
        try {
            if (response != null && response.body() != null) {
                s = response.body().string();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        Log.d("AbsCallback", "response : " + s);

        // An empty or missing body yields a null result rather than an error, and the request URL
        // is logged to trace which call it was.
        if (TextUtils.isEmpty(s)) {
            String url = "";
            try {
                url = response.request().url().toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.d("AbsCallback", "response : null & url:" + url);
            return null;
        } else {
            ADBean58 data = null;
            try {
                // Malformed JSON is printed and returns null instead of failing the callback.
                data = GsonUtils.fromJson(s, ADBean58.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return data;
        }
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<ADBean58> response) {
        try {
            if (response != null && response.body() != null) {
                ADBean58 adBean = (ADBean58) response.body();
                // Only result_status 0 with at least one bid is used; any bids after the first are
                // ignored.
                if (adBean.result_status == 0 && adBean.bid != null && adBean.bid.size() > 0) {
                    ADBean58.BidBean bidBean = adBean.bid.get(0);
                    if (context != null && bidBean.creative != null && bidBean.creative.picture_url != null && bidBean.creative.picture_url.size() > 0) {
                        String url = bidBean.creative.picture_url.get(0);
                        if (!TextUtils.isEmpty(url)) {
                            ImageLoader2.loadImage(context, url, view);
                            // Made visible only after a non-empty picture URL is found, which
                            // reverses the hide done before the request.
                            view.setVisibility(View.VISIBLE);
                            if (bidBean.creative.show_url != null && bidBean.creative.show_url.size() > 0) {
                                // Each impression URL is reported once per successful display.
                                for (String show_url : bidBean.creative.show_url) {
                                    HttpUtils.reportGet(show_url);
                                }
                            }

                            if (context != null && !TextUtils.isEmpty(bidBean.creative.target_url)) {
                                // The listener reads creative without checking it, which holds
                                // because the checks above already proved it non-null.
                                view.setOnClickListener(new AdClickListener(this, bidBean));
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
