/*
 * Gson model of the IP tips payload: a status, a version, a url and timestamps, plus a list of tip
 * items read from the tip_items key. Each TipItem carries an optional push_message_data block. Its
 * onClick routes a tap using that block's pType and node: it posts an event bus message, or opens
 * an activity or dialog from the given container fragment, and for most targets it logs a home_ip
 * analytics event.
 */
package com.jt.bestweather.bean;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.ads.stats.UmengAnalytics;

import com.google.gson.annotations.SerializedName;

import com.jt.bestweather.base.INoProGuard;
import com.jt.bestweather.conversation.KnowledgeActivity;
import com.jt.bestweather.event.EventBusMessage;
import com.jt.bestweather.familyCircle.RelativeCircleDF;
import com.jt.bestweather.fragment.TabWeatherContainerFragment;
import com.jt.bestweather.fragment.TabWeatherFragment;
import com.jt.bestweather.fragment.tabweather.viewholders.HeadeViewHolder;
import com.jt.bestweather.push.PushMode;
import com.jt.bestweather.utils.ApplicationUtils;

import org.greenrobot.eventbus.EventBus;

import org.parceler.Parcels;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe:ip tips数据模型
 */

public class IpTipsResponse implements INoProGuard {

    public int status;
    public String version;


    public String url;
    @SerializedName("tip_items")
    public List<TipItem> tipItemList;
    public String update_at;
    public String create_at;

    public static class TipItem implements INoProGuard {

        public static final String TYPE_GN = "GN";
        public static final int TYPE_H5 = 0;
        public static final int TYPE_APPPAGE = 1;
        public static final int TYPE_DEEPLINK = 2;
        public int id;
        public String type,name;
        public String url;
        @SerializedName("push_message_data")
        public PushMode pushMode;

        /**
         * tip条点击事件
         */
        public void onClick(TabWeatherContainerFragment containerFragment) {
            // Returns early when the push block or its type is missing, or when the container
            // fragment is not usable, because every branch below reads pushMode fields or uses the
            // fragment's context and manager.
            if (pushMode == null || pushMode.pType == null ||!ApplicationUtils.isFragmentAvailable(containerFragment)){
                return;
            }
            // Only the tabpage type is acted on; any other pType leaves the tap with no effect.
            switch (pushMode.pType){
                case "tabpage": {
                    // A null or empty node also leaves the tap with no effect and logs no
                    // analytics.
                    if (!TextUtils.isEmpty(pushMode.node)) {
                        // Sized for the single key_L2 entry that each logging branch adds.
                        Map<String, Object> params = new HashMap<>(1);
                        switch (pushMode.node) {
                            case "day15_listitem":{//15天天气列表
                                // Posts a route message for the 15-day list and, unlike the other
                                // branches, logs no analytics event.
                                EventBus.getDefault().post(new EventBusMessage<String>("route", "day15_listitem"));
                                break;
                            }
                            case "conversationactivity": {//知天气客服
                                params.put("key_L2", "ip_tip_conversation_clk");
                                UmengAnalytics.trackEventWithMap("home_ip", params);
                                containerFragment.startActivity(new Intent(containerFragment.getContext(), KnowledgeActivity.class));
                                break;
                            }

                            case "relativecircledf":{//家庭天气
                                params.put("key_L2", "ip_tip_relative_clk");
                                UmengAnalytics.trackEventWithMap("home_ip", params);
                                RelativeCircleDF relativeCircleDF = new RelativeCircleDF();
                                Bundle bundle = new Bundle();
                                // The top child is cast to TabWeatherFragment so its coordinates
                                // can be read and wrapped with Parceler into the dialog's
                                // arguments.
                                TabWeatherFragment topChildFragment = (TabWeatherFragment) containerFragment.getTopChildFragment();
                                // The click has already been logged above even when this check
                                // fails; without an available fragment and coordinates, no dialog
                                // is shown.
                                if (ApplicationUtils.isFragmentAvailable(topChildFragment) && topChildFragment.latAndLng != null){
                                    bundle.putParcelable("params_lat_lng", Parcels.wrap(topChildFragment.latAndLng));
                                    relativeCircleDF.setArguments(bundle);
                                    relativeCircleDF.show(containerFragment.requireFragmentManager(),HeadeViewHolder.class.getSimpleName());
                                }
                                break;
                            }

                            // Any other node is only counted as a weather tip click, and nothing
                            // is opened.
                            default: {
                                params.put("key_L2", "ip_tip_weather_clk");
                                UmengAnalytics.trackEventWithMap("home_ip", params);
                                break;
                            }
                        }

                    }
                    break;
                }
            }
        }
    }
}
