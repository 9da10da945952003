/*
 * Builds a header view holder through WeatherSpeechTest.header and puts two alerts, 0701 and 0203,
 * into its TabResponse. It publishes that response through TabWeatherFragmentViewModel's live
 * data, then taps child 1 of upRollView. The started intent must target WarningTipsActivity. That
 * activity, launched with the intent, must list both alerts, with the 0203 alert first and its
 * level text 严重, although it was added second.
 */
package com.jt.bestweather.warningTips;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jt.bestweather.R;
import com.jt.bestweather.activity.WeatherSpeechTest;
import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.bean.TabResponse;
import com.jt.bestweather.bean.WeatherResponse;
import com.jt.bestweather.databinding.LayoutItemTabweatherHeadBinding;
import com.jt.bestweather.fragment.tabweather.viewholders.HeadeViewHolder;
import com.jt.bestweather.vm.TabWeatherFragmentViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.viewmodel.ViewModelHelper;

/** A tap on an alert of the header opens the warning screen with the current alerts, the tapped one first. */
@RunWith(RobolectricTestRunner.class)
public class WarningTipsActivityTest {

    /**
     * Sets code, title and a description built from the title; every other field keeps its
     * default.
     */
    static WeatherResponse.Content alert(String code, String title) {
        WeatherResponse.Content content = new WeatherResponse.Content();
        content.code = code;
        content.title = title;
        content.description = title + "，请注意防范";
        return content;
    }

    @Test
    public void tappedAlertOpensTheWarningScreenWithTheAlerts() throws Exception {
        HeadeViewHolder holder = WeatherSpeechTest.header(new LatAndLng("30.6", "114.3", "武汉", "湖北", "武汉", "420102", "", "江岸区", true));
        TabResponse response = holder.mTabResponse;
        // Replaces whatever alert the response already had, so the screen sees exactly these two.
        response.f_obj.alert = new WeatherResponse.Alert();
        response.f_obj.alert.content = new ArrayList<>();
        response.f_obj.alert.content.add(alert("0701", "高温蓝色预警"));
        response.f_obj.alert.content.add(alert("0203", "暴雨橙色预警"));
        // setValue hands the response to the header's observers, and idling runs the work that the
        // update posted.
        ViewModelHelper.getProvider(holder.fragment).get(TabWeatherFragmentViewModel.class).tabWeatherMutableLiveData.setValue(response);
        shadowOf(Looper.getMainLooper()).idle();

        ((LayoutItemTabweatherHeadBinding) holder.mViewBinding).upRollView.getChildAt(1).performClick();
        // The intent is taken from the shadow of the fragment's activity.
        Intent intent = shadowOf(holder.fragment.getActivity()).getNextStartedActivity();
        assertEquals(WarningTipsActivity.class.getName(), intent.getComponent().getClassName());

        WarningTipsActivity activity = Robolectric.buildActivity(WarningTipsActivity.class, intent).setup().get();
        LinearLayout list = activity.findViewById(R.id.warning_list);
        // Both alerts are listed, not only the tapped one.
        assertEquals(2, list.getChildCount());
        assertEquals("暴雨橙色预警", ((TextView) list.getChildAt(0).findViewById(R.id.warning_name)).getText().toString());
        // The level text is checked only for the first row.
        assertEquals("严重", ((TextView) list.getChildAt(0).findViewById(R.id.warning_level)).getText().toString());
        assertEquals("高温蓝色预警", ((TextView) list.getChildAt(1).findViewById(R.id.warning_name)).getText().toString());
    }
}
