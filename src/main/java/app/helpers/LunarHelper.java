/*
 * Fetches lunar calendar data for a date and hands it to the listener supplied by the owning
 * activity. showLunarData starts an asynchronous request through HttpUtils. When the request
 * succeeds and the activity is still alive, the parsed LunarResponse goes to
 * lunarLister.getDataSuc. Errors, empty bodies and results that arrive after the activity has
 * ended produce no listener call, so the activity hears nothing in those cases.
 */
package app.helpers;

import cn.hikyson.methodcanary.lib.MethodCanaryInject;

import com.jt.bestweather.activity.LunarActivity;
import com.jt.bestweather.bean.LunarResponse;
import com.jt.bestweather.net.HttpUtils;

import com.lzy.okgo.model.Response;

import com.okhttp.manager.callback.BeanCallback;

public class LunarHelper {
    /**
     * Checked for liveness on success; results that arrive after it has finished are dropped.
     */
    public LunarActivity activity;
    /**
     * Receives successful results only, never errors.
     */
    public LunarActivity.LunarLister lunarLister;

    public LunarHelper(LunarActivity activity, LunarActivity.LunarLister lunarLister) {
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/helpers/LunarHelper", "<init>",
                "(Lcom/jt/bestweather/activity/LunarActivity;Lcom/jt/bestweather/activity/LunarActivity$LunarLister;)V",
                0, null);
        this.activity = activity;
        this.lunarLister = lunarLister;
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/helpers/LunarHelper", "<init>",
                "(Lcom/jt/bestweather/activity/LunarActivity;Lcom/jt/bestweather/activity/LunarActivity$LunarLister;)V",
                0, null);
    }

    /**
     * Returns at once. The date string is passed to getLunar unchanged, and the result arrives
     * later on the callback.
     */
    public void showLunarData(String date) {
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/helpers/LunarHelper", "showLunarData",
                "(Ljava/lang/String;)V", 0, null);
        HttpUtils.getInstance().getLunar(date, new BeanCallback<LunarResponse>() {
            {
                MethodCanaryInject.onMethodEnter(0, "com/jt/bestweather/helpers/LunarHelper$1", "<init>",
                        "(Lcom/jt/bestweather/helpers/LunarHelper;)V", 0, null);
                MethodCanaryInject.onMethodExit(0, "com/jt/bestweather/helpers/LunarHelper$1", "<init>",
                        "(Lcom/jt/bestweather/helpers/LunarHelper;)V", 0, null);
            }

            @Override
            public void onError(Response<LunarResponse> response) {
                MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/helpers/LunarHelper$1", "onError",
                        "(Lcom/lzy/okgo/model/Response;)V", 0, null);
                // Errors get only BeanCallback's default handling; lunarLister is not told.
                super.onError(response);
                MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/helpers/LunarHelper$1", "onError",
                        "(Lcom/lzy/okgo/model/Response;)V", 0, null);
            }

            @Override
            public void onSuccess(Response<LunarResponse> response) {
                MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/helpers/LunarHelper$1", "onSuccess",
                        "(Lcom/lzy/okgo/model/Response;)V", 0, null);
                // The base handler runs before the liveness check, so it sees every success,
                // including ones that arrive after the activity is gone.
                super.onSuccess(response);
                if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(activity)) {
                    MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/helpers/LunarHelper$1", "onSuccess",
                            "(Lcom/lzy/okgo/model/Response;)V", 0, null);
                    return;
                }
                // A null response or body ends the call silently, without notifying the listener.
                if (response != null && response.body() != null) {
                    LunarResponse lunarResponse = response.body();
                    lunarLister.getDataSuc(lunarResponse);
                }
                MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/helpers/LunarHelper$1", "onSuccess",
                        "(Lcom/lzy/okgo/model/Response;)V", 0, null);
            }
        });
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/helpers/LunarHelper", "showLunarData",
                "(Ljava/lang/String;)V", 0, null);
    }
}
