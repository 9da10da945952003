/*
 * Checks that WeatherTipActivity shows the city's weather row, today's readings grid and the life
 * tips built from an IndexNumber. Each test first stores a TabResponse with two NextDay entries
 * for the city in the app view model store. It then calls WeatherTipActivity.start, takes the
 * intent that started and builds the activity from it. Before reading rows, the test lays out the
 * outer RecyclerView by hand at a fixed size. Row 0 is the weather, row 1 holds the grid and row 2
 * holds the tips list, each with its own nested recyclerView.
 */
package com.jt.bestweather.fragment.weathertips;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.R;
import com.jt.bestweather.activity.WeatherTipActivity;
import com.jt.bestweather.bean.IndexNumber;
import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.bean.NextDay;
import com.jt.bestweather.bean.TabResponse;
import com.jt.bestweather.bean.WeatherResponse;
import com.jt.bestweather.fragment.weathertips.mode.LiveTipsEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The weather-tips page shows the city's weather, today's readings grid and the valid life tips. */
@RunWith(RobolectricTestRunner.class)
public class WeatherTipActivityTest {

    /**
     * Builds one index item with the given title, level and description.
     */
    static IndexNumber.Dto dto(String title, String level, String des) {
        IndexNumber.Dto dto = new IndexNumber.Dto();
        dto.title = title;
        dto.level = level;
        dto.des = des;
        return dto;
    }

    /**
     * A RecyclerView creates and binds its child rows only during measure and layout. Without this
     * call getChildAt returns null. The 5000-pixel height leaves room for the three rows read by
     * the tests.
     */
    static void layout(RecyclerView rv) {
        rv.measure(1080, 5000);
        rv.layout(0, 0, 1080, 5000);
    }

    @Test
    public void showsTheReadingsGridAndTheLifeTips() {
        LatAndLng city = new LatAndLng("30.6", "114.3", "武汉", "湖北", "武汉", "420102", "", "江岸区", true);
        TabResponse response = new TabResponse();
        response.f_obj = new WeatherResponse();
        response.f_obj.skycon = "CLOUDY";
        response.f_obj.skycon_des = "阴";
        response.s_obj = new ArrayList<>();
        response.s_obj.add(new NextDay());
        response.s_obj.add(new NextDay());
        // The page reads the city's weather from the store. Idling the main looper delivers the
        // stored value before the activity is built.
        MyApplication.getAppViewModelStore().putWeather(city, response);
        shadowOf(Looper.getMainLooper()).idle();
        IndexNumber indexNumber = new IndexNumber();
        indexNumber.chuang_yi = dto("穿衣", "较冷", "建议着厚外套");
        // Two indices are set here, but the tips list is expected to show only one item.
        indexNumber.xi_che = dto("洗车", "适宜", "");

        WeatherTipActivity.start(RuntimeEnvironment.getApplication(), city, indexNumber);
        // start only launches an intent. Building the activity from the captured intent makes it
        // read exactly the extras that start put in.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WeatherTipActivity activity = Robolectric.buildActivity(WeatherTipActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        layout(rv);
        assertEquals("武汉", ((TextView) activity.findViewById(R.id.text_adress)).getText().toString());
        // The weather row shows skycon_des, not the skycon code.
        assertEquals("阴", ((TextView) rv.getChildAt(0).findViewById(R.id.text_weather_info)).getText().toString());
        RecyclerView grid = rv.getChildAt(1).findViewById(R.id.recyclerView);
        // The grid is expected to hold six cells for this response.
        assertEquals(6, grid.getAdapter().getItemCount());
        RecyclerView tips = rv.getChildAt(2).findViewById(R.id.recyclerView);
        assertEquals(1, tips.getAdapter().getItemCount());
    }

    /** Opens the tips page for a city with two days of weather and the given indices, and lays out its list. */
    private static RecyclerView openTips(IndexNumber indexNumber) {
        // Unlike the first test, no sky condition is set, because the tests that use this helper
        // only look at the grid and the tips.
        LatAndLng city = new LatAndLng("30.6", "114.3", "武汉", "湖北", "武汉", "420102", "", "江岸区", true);
        TabResponse response = new TabResponse();
        response.f_obj = new WeatherResponse();
        response.s_obj = new ArrayList<>();
        response.s_obj.add(new NextDay());
        response.s_obj.add(new NextDay());
        MyApplication.getAppViewModelStore().putWeather(city, response);
        shadowOf(Looper.getMainLooper()).idle();
        WeatherTipActivity.start(RuntimeEnvironment.getApplication(), city, indexNumber);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WeatherTipActivity activity = Robolectric.buildActivity(WeatherTipActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        layout(rv);
        return rv;
    }

    /** Binding the readings grid and the life tips again keeps one spacing decoration on each. */
    @Test
    public void rebindingKeepsOneSpacingDecorationPerList() {
        IndexNumber indexNumber = new IndexNumber();
        indexNumber.chuang_yi = dto("穿衣", "较冷", "建议着厚外套");
        RecyclerView rv = openTips(indexNumber);
        // notifyDataSetChanged followed by a new layout binds the grid and tips rows again. If
        // binding added a decoration each time, the counts below would be 2.
        rv.getAdapter().notifyDataSetChanged();
        layout(rv);
        assertEquals(1, ((RecyclerView) rv.getChildAt(1).findViewById(R.id.recyclerView)).getItemDecorationCount());
        assertEquals(1, ((RecyclerView) rv.getChildAt(2).findViewById(R.id.recyclerView)).getItemDecorationCount());
    }

    /** The sun-protection tip's quote mark has the colour of its label. */
    @Test
    public void sunProtectionTipQuoteMatchesItsLabelColour() {
        IndexNumber indexNumber = new IndexNumber();
        indexNumber.zi_wai_xian = dto("紫外线", "强", "外出注意防晒");
        // Only the sun-protection index is set, so it is the tips adapter's first entry.
        RecyclerView tips = openTips(indexNumber).getChildAt(2).findViewById(R.id.recyclerView);
        LiveTipsEntry sun = ((LiveTipsItemAdapter) tips.getAdapter()).entries.get(0);
        assertEquals("防晒提醒", sun.labText);
        // The tag background and the quote mark are both expected in the cheng drawables, matching
        // each other.
        assertEquals(R.drawable.cheng, sun.typeLabRes);
        assertEquals(R.drawable.img_yinhao_cheng, sun.txtLabRes);
    }
}
