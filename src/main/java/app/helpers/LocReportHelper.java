/*
 * Sends a location report that combines an IP-based address with an address built from device
 * coordinates. reportLoc wraps both in a LocReportMode, converting the device position with
 * createAddress, and posts it through the shared HttpUtils instance. The request has no follow-up,
 * because the callbacks only defer to StringCallback's defaults. Both methods are static and keep
 * no state.
 */
package app.helpers;

import cn.hikyson.methodcanary.lib.MethodCanaryInject;

import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.bean.LocReportMode;
import com.jt.bestweather.bean.TabResponse;
import com.jt.bestweather.net.HttpUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class LocReportHelper {

    /**
     * Holds no fields; the constructor only records entry and exit.
     */
    public LocReportHelper() {
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/helpers/LocReportHelper", "<init>", "()V", 0, null);
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/helpers/LocReportHelper", "<init>", "()V", 0, null);
    }

    public static void reportLoc(TabResponse.AdressMode ipAddressMode, LatAndLng latAndLng) {
        MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/helpers/LocReportHelper", "reportLoc",
                "(Lcom/jt/bestweather/bean/TabResponse$AdressMode;Lcom/jt/bestweather/bean/LatAndLng;)V", 0, null);
        LocReportMode reportMode = new LocReportMode();
        // The IP address is stored as given, with no check or conversion.
        reportMode.ipAddressMode = ipAddressMode;
        reportMode.deviceLocMode = createAddress(latAndLng);
        // Fire and forget: the caller gets no result, and this method returns before the request
        // completes.
        HttpUtils.getInstance().reportLoc(reportMode, new StringCallback() {
            {
                MethodCanaryInject.onMethodEnter(0, "com/jt/bestweather/helpers/LocReportHelper$1", "<init>", "()V", 0,
                        null);
                MethodCanaryInject.onMethodExit(0, "com/jt/bestweather/helpers/LocReportHelper$1", "<init>", "()V", 0,
                        null);
            }

            // The success body is not read.
            @Override
            public void onSuccess(Response<String> response) {
                MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/helpers/LocReportHelper$1", "onSuccess",
                        "(Lcom/lzy/okgo/model/Response;)V", 0, null);
                MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/helpers/LocReportHelper$1", "onSuccess",
                        "(Lcom/lzy/okgo/model/Response;)V", 0, null);
            }

            // Errors get only StringCallback's default handling; nothing is retried or passed back
            // to the caller.
            @Override
            public void onError(Response<String> response) {
                MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/helpers/LocReportHelper$1", "onError",
                        "(Lcom/lzy/okgo/model/Response;)V", 0, null);
                super.onError(response);
                MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/helpers/LocReportHelper$1", "onError",
                        "(Lcom/lzy/okgo/model/Response;)V", 0, null);
            }
        });
        MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/helpers/LocReportHelper", "reportLoc",
                "(Lcom/jt/bestweather/bean/TabResponse$AdressMode;Lcom/jt/bestweather/bean/LatAndLng;)V", 0, null);
    }

    /**
     * Copies a device position into the same address type used for the IP address, so both halves
     * of the report share one shape. The mapping is not one to one: address takes the city, city
     * takes the province, code and coordinates copy across directly, and county is set to an empty
     * string rather than left null.
     */
    public static TabResponse.AdressMode createAddress(LatAndLng andLatAndLng) {
        MethodCanaryInject.onMethodEnter(10, "com/jt/bestweather/helpers/LocReportHelper", "createAddress",
                "(Lcom/jt/bestweather/bean/LatAndLng;)Lcom/jt/bestweather/bean/TabResponse$AdressMode;", 0, null);
        TabResponse.AdressMode address = new TabResponse.AdressMode();
        address.address = andLatAndLng.city;
        address.lat = andLatAndLng.lat;
        address.lng = andLatAndLng.lng;
        address.code = andLatAndLng.code;
        address.city = andLatAndLng.province;
        address.county = "";
        MethodCanaryInject.onMethodExit(10, "com/jt/bestweather/helpers/LocReportHelper", "createAddress",
                "(Lcom/jt/bestweather/bean/LatAndLng;)Lcom/jt/bestweather/bean/TabResponse$AdressMode;", 0, null);
        return address;
    }
}
