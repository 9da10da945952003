/*
 * Builds a bid request for one image ad slot from device, network and location data, then sends it
 * through HttpUtils. AdCallback handles the reply and fills the given ImageView. The view is
 * hidden before the request, so it only reappears when AdCallback finds a usable picture. An
 * exception while collecting device data is printed and swallowed, and the request is still sent
 * with whatever fields were set by then.
 */
package ads.openscreen;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.NetworkUtils;
import com.jt.bestweather.MyApplication;
import com.jt.bestweather.bean.ADParams58;
import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.net.HttpUtils;
import com.jt.bestweather.utils.HeaderUtils;

import app.ads.stats.UmengAnalytics;

import com.blankj.utilcode.util.PhoneUtils;

import java.util.ArrayList;
import java.util.List;

public class Ad58Loader {

    public static void showAd(Context context, ImageView imageView, String mediaId, String impId) {
        ADParams58 paramBean = new ADParams58();
        try {
            // Hidden first so that a failed or empty reply leaves no old image on screen.
            imageView.setVisibility(View.GONE);
            paramBean.id = HttpUtils.getUdid();
            paramBean.api_version = "v.2.0";
            paramBean.test = false;
            List<ADParams58.ImpBean> impBeanList = new ArrayList<>();
            ADParams58.ImpBean impBean = new ADParams58.ImpBean();
            impBean.id = impId;
            impBeanList.add(impBean);
            paramBean.imp = impBeanList;
            ADParams58.MediaBean mediaBean = new ADParams58.MediaBean();
            mediaBean.bundle = "com.jt.bestweather";
            mediaBean.id = mediaId;
            paramBean.media = mediaBean;
            ADParams58.DeviceBean deviceBean = new ADParams58.DeviceBean();
            // The device id is read only when phone-state permission is granted; otherwise
            // device_id stays unset.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                deviceBean.device_id = UmengAnalytics.getDeviceId();
            }
            deviceBean.android_id = HeaderUtils.getAndroidId();
            deviceBean.mac = HeaderUtils.getMacAddress();
            deviceBean.ip = NetworkUtils.getIPAddress(true);
            deviceBean.ua = HeaderUtils.getUa();
            deviceBean.brand = HeaderUtils.getDeviceBrand();
            deviceBean.os = 2;
            deviceBean.os_v = HeaderUtils.getSystemVersion();
            // Three known carrier names map to codes 1 to 3 and any other name maps to 0. A null
            // name would make the switch throw, which skips the rest of this block, so the request
            // would go out without device data.
            String carrierName = PhoneUtils.getSimOperatorByMnc();
            switch (carrierName) {
                case "中国移动":
                    deviceBean.carrier = 1;
                    break;
                case "中国联通":
                    deviceBean.carrier = 2;
                    break;
                case "中国电信":
                    deviceBean.carrier = 3;
                    break;
                default:
                    deviceBean.carrier = 0;
                    break;
            }
            NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
            int type = 0;
            // Matched by enum name. For example, NETWORK_4G gives 4, while any type not listed
            // here, such as an unknown one, keeps 0.
            if (networkType.name().equals("NETWORK_WIFI")) {
                type = 1;
            } else if (networkType.name().equals("NETWORK_5G")) {
                type = 5;
            } else if (networkType.name().equals("NETWORK_4G")) {
                type = 4;
            } else if (networkType.name().equals("NETWORK_3G")) {
                type = 3;
            } else if (networkType.name().equals("NETWORK_2G")) {
                type = 2;
            }
            deviceBean.connection_type = type;

            ADParams58.DeviceBean.GeoBean geoBean = new ADParams58.DeviceBean.GeoBean();
            // The location comes from the application's live data and may be null, in which case
            // geo is sent with no coordinates.
            LatAndLng latAndLng = MyApplication.getInstance().locationLiveData.getValue();
            if (latAndLng != null) {
                // Coordinates are held as strings; a non-numeric value throws here and, like any
                // failure in this block, leaves paramBean.device unset.
                geoBean.lat = Double.parseDouble(latAndLng.getLat());
                geoBean.lon = Double.parseDouble(latAndLng.getLng());
                geoBean.coordinate_type = 1;
            }
            deviceBean.geo = geoBean;

            // Attached last, so any earlier exception in this block means the request carries no
            // device object.
            paramBean.device = deviceBean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs outside the try, so the request is sent even when building the parameters failed
        // partway.
        HttpUtils.getInstance().AD_58(paramBean, new AdCallback(context, imageView));
    }
}
