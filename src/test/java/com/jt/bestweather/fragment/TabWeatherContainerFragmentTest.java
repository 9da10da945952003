/*
 * Tests the weather tab container against the local BackendServer and also supplies the static
 * helpers that the other weather-list tests call: startBackend, showTab, page, loaded, await and
 * layout. showTab pushes the city list into the app view model store, then adds a new container
 * fragment to a plain FragmentActivity. page returns the container's top child page, and loaded
 * turns true once that page's presenter holds list entries. Tests wait with await, lay out the
 * list by hand, and read the recorded backend requests to check what was sent. The offline tests
 * turn connectivity off and set it back later in the same test.
 */
package com.jt.bestweather.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.R;
import com.jt.bestweather.bean.IpTipsResponse;
import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.conversation.KnowledgeActivity;
import com.jt.bestweather.event.EventBusMessage;
import com.jt.bestweather.fragment.tabweather.WeatherListEntry;
import com.jt.bestweather.push.PushMode;
import com.jt.bestweather.vm.AppViewModelStore;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** The weather tab: the container with one page per saved city, fed by the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TabWeatherContainerFragmentTest {
    /**
     * Fixed saved cities; the first constructor argument is the latitude, which is why SHANGHAI's
     * weather request must carry lat 31.2.
     */
    static final LatAndLng BEIJING = new LatAndLng("39.9", "116.4", "北京", "北京", "北京", "110101", "", "东城区", true);
    static final LatAndLng SHANGHAI = new LatAndLng("31.2", "121.5", "上海", "上海", "上海", "310101", "", "黄浦区", true);

    /**
     * Public and static so that other test classes can start the same server before they show the
     * tab.
     */
    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /**
     * Returns once the condition holds or after 15 seconds, without failing, so callers assert
     * afterwards. Each round idles the main looper so posted results are delivered, then sleeps 20
     * ms to give other threads time; the final idle flushes work posted by the last round.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shows the weather tab for the given saved cities in a plain activity, as MainPresenter hosts it. */
    public static TabWeatherContainerFragment showTab(LatAndLng... cities) {
        shadowOf(Looper.getMainLooper()).idle(); // let the app's start-up posts (cached city list) land first
        AppViewModelStore store = MyApplication.getAppViewModelStore();
        // The store gets the cities before the fragment exists, and the page-count asserts rely on
        // the container building its pages from this list.
        store.updateCustomCitys(new ArrayList<>(Arrays.asList(cities)));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TabWeatherContainerFragment fragment = new TabWeatherContainerFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Idles again so that work posted during commitNow has run before the fragment is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    public static TabWeatherFragment page(TabWeatherContainerFragment tab) {
        // A null top child passes through the cast, and callers such as loaded check for it.
        return (TabWeatherFragment) tab.getTopChildFragment();
    }

    static boolean loaded(TabWeatherContainerFragment tab) {
        TabWeatherFragment page = page(tab);
        // The null checks come first because the page and its presenter may not exist yet while
        // await is polling.
        return page != null && page.tabWeatherPresenter != null && !page.tabWeatherPresenter.weatherListEntryList.isEmpty();
    }

    public static void layout(View view) {
        // The default height matches a 1080x1920 screen.
        layout(view, 1920);
    }

    static void layout(View view, int height) {
        // EXACTLY specs force the given size whatever the view asks for, so a tall height such as
        // 6000 lays out rows far down the list, and a short one such as 200 leaves most rows off
        // screen.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
    }

    @Test
    public void showsOnePagePerSavedCity() {
        TabWeatherContainerFragment tab = showTab(BEIJING, SHANGHAI);
        // Two saved cities give two pager pages and two children in llTab, and the first city is
        // the one shown and on top.
        assertEquals(2, tab.viewBinding.viewPager.getAdapter().getItemCount());
        assertEquals(2, tab.viewBinding.llTab.getChildCount());
        assertEquals("北京", tab.viewBinding.tvAddress.getText().toString());
        assertEquals("北京", page(tab).latAndLng.city);
    }

    @Test
    public void cityPageLoadsWeatherFromTheBackendIntoTheRows() throws Exception {
        TabWeatherContainerFragment tab = showTab(SHANGHAI);
        await(() -> loaded(tab));
        TabWeatherFragment page = page(tab);
        // The weather request sends the page city's latitude as a query parameter.
        assertEquals("31.2", BackendServer.lastRequest("/wapi/getNewWeather").param("lat"));
        assertEquals(WeatherListEntry.TYPE_HEADER, page.tabWeatherPresenter.weatherListEntryList.get(0).getItemType());
        // weather15ItemIndex must point at the entry whose type is the 15-day row, because route
        // scrolling relies on that index.
        assertEquals(WeatherListEntry.TYPE_PREWEATHER_15, page.tabWeatherPresenter.weatherListEntryList.get(page.tabWeatherPresenter.weather15ItemIndex).getItemType());
        await(() -> BackendServer.requests("/wapi/getIndexNumber").size() > 0);
        RecyclerView list = page.tabWeatherBinding.recyclerView;
        layout(list);
        TextView temperature = list.getChildAt(0).findViewById(R.id.tv_temperature);
        // The header row's temperature text must equal the temperature in the container's stored
        // response, so the row and the response agree.
        assertEquals(String.valueOf(tab.tabResponse.f_obj.getTemperature()), temperature.getText().toString());
        assertTrue(tab.viewBinding.ivSuccess.getVisibility() == View.VISIBLE);
    }

    @Test
    public void swipingToAnotherPageChangesTheShownCity() throws Exception {
        TabWeatherContainerFragment tab = showTab(BEIJING, SHANGHAI);
        // setCurrentItem without smooth scrolling lets a single idle apply the page change.
        tab.viewBinding.viewPager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("上海", tab.viewBinding.tvAddress.getText().toString());
        // The swipe also updates the app-wide current city, not only the address label.
        assertEquals("上海", MyApplication.getInstance().currentCityLiveData.getValue().city);
        // page(tab) can still be the previous city's page until the new one is on top, so the wait
        // also checks the page's city.
        await(() -> page(tab) != null && page(tab).latAndLng.city.equals("上海") && loaded(tab));
        assertEquals("上海", tab.cityMode.city);
    }

    @Test
    public void routeEventScrollsThePageToTheNamedRow() throws Exception {
        TabWeatherContainerFragment tab = showTab(SHANGHAI);
        await(() -> loaded(tab));
        TabWeatherFragment page = page(tab);
        // A 200-pixel height leaves the 15-day row off screen, so it can only become the first
        // visible item through a scroll.
        layout(page.tabWeatherBinding.recyclerView, 200);
        EventBus.getDefault().post(new EventBusMessage<>("route", "weather15item"));
        // A second layout pass applies the scroll that the route event asked for, before the first
        // visible position is read.
        layout(page.tabWeatherBinding.recyclerView, 200);
        assertEquals(page.tabWeatherPresenter.weather15ItemIndex, page.tabWeatherPresenter.lm.findFirstVisibleItemPosition());
    }

    @Test
    public void mascotTipIsFetchedShownAndATapGoesWhereItsNodeSays() throws Exception {
        TabWeatherContainerFragment tab = showTab(SHANGHAI);
        // The tips arrive separately from the weather, so the wait needs both.
        await(() -> loaded(tab) && tab.tabWeatherContainPresenter.ipTips != null);
        RecyclerView list = page(tab).tabWeatherBinding.recyclerView;
        layout(list);
        View header = list.getChildAt(0);
        // each tap on the mascot shows the next tip: weather, family weather, then ask-the-weather
        for (int i = 0; i < 3; i++) {
            header.findViewById(R.id.view_click_for_ip).performClick();
            // Idling after each tap lets the tip change land before the next tap; after three taps
            // the current tip type is conversation.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("conversation", tab.tabWeatherContainPresenter.curTipsType);
        assertEquals("conversationactivity", tab.tabWeatherContainPresenter.mIpHelper.currentTipItem.pushMode.node);
        assertEquals(View.VISIBLE, tab.viewBinding.lottieViewIpTips.getVisibility());
        // Tapping the tip bubble follows the current tip's push node, which for the conversation
        // node starts KnowledgeActivity.
        header.findViewById(R.id.view_click_for_ip_tips).performClick();
        assertEquals(KnowledgeActivity.class.getName(), shadowOf(tab.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void locatedCityReportsTheIpAndDevicePlaces() throws Exception {
        // This location is set into locationCityLiveData before showTab, and the page it produces
        // reports ip_loc as its locFrom.
        LatAndLng located = new LatAndLng("31.2", "121.5", "", "", "", "", "", "", false);
        MyApplication.getAppViewModelStore().locationCityLiveData.setValue(located);
        TabWeatherContainerFragment tab = showTab(located);
        await(() -> loaded(tab));
        assertEquals("ip_loc", page(tab).latAndLng.locFrom);
        LatAndLng device = new LatAndLng("31.23", "121.47", "黄浦区", "上海", "上海", "310101", "", "黄浦区", false);
        device.locFrom = "device_loc";
        // Counts the uploads made so far, so the wait below ends only on a new upload triggered by
        // the device location.
        int before = BackendServer.requests("/wapi/uploadIpGpsAddressItem").size();
        MyApplication.getAppViewModelStore().locationCityLiveData.setValue(device);
        await(() -> BackendServer.requests("/wapi/uploadIpGpsAddressItem").size() > before);
        String body = BackendServer.lastRequest("/wapi/uploadIpGpsAddressItem").body;
        // The upload body must carry both the device place, a gps_node holding its district, and
        // an ip_node; the body is the assert message so that a failure shows what was sent.
        assertTrue(body, body.contains("\"gps_node\"") && body.contains("黄浦区") && body.contains("\"ip_node\""));
    }

    @Test
    public void pullToRefreshReloadsTheWeather() throws Exception {
        TabWeatherContainerFragment tab = showTab(SHANGHAI);
        await(() -> loaded(tab));
        // The count taken before the refresh lets the test spot the request that the refresh
        // makes.
        int before = BackendServer.requests("/wapi/getNewWeather").size();
        page(tab).tabWeatherBinding.refreshLayout.autoRefresh();
        await(() -> BackendServer.requests("/wapi/getNewWeather").size() > before);
        // Exactly one more request: the refresh reloads once and does not load twice.
        assertEquals(before + 1, BackendServer.requests("/wapi/getNewWeather").size());
    }

    @Test
    public void offlineShowsTheErrorPageAndRetryLoads() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // The current property value is saved so it can be put back before the retry.
        String backend = System.getProperty("bw.backend");
        // Pointing bw.backend at another address and clearing the active network make the first
        // load fail.
        System.setProperty("bw.backend", "http://127.0.0.1:9");
        shadowOf(cm).setActiveNetworkInfo(null);
        TabWeatherContainerFragment tab = showTab(BEIJING);
        // netErrorView stays null until the page sets it up, so the wait checks for it before its
        // visibility is read.
        await(() -> page(tab) != null && page(tab).tabWeatherPresenter.netErrorView != null);
        TabWeatherFragment page = page(tab);
        assertEquals(View.VISIBLE, page.tabWeatherPresenter.netErrorView.getVisibility());
        // The backend property and the network are both restored before the retry click so that
        // the retry can load.
        System.setProperty("bw.backend", backend);
        shadowOf(cm).setActiveNetworkInfo(online);
        page.tabWeatherPresenter.netErrorView.findViewById(R.id.text_refresh).performClick();
        await(() -> loaded(tab));
        // After a successful retry the error page is hidden and the list is shown.
        assertEquals(View.GONE, page.tabWeatherPresenter.netErrorView.getVisibility());
        assertEquals(View.VISIBLE, page.tabWeatherBinding.recyclerView.getVisibility());
    }

    /** Going offline right after a successful load, a refresh reports the failure rather than success. */
    @Test
    public void offlineRefreshRightAfterALoadReportsFailure() throws Exception {
        TabWeatherContainerFragment tab = showTab(SHANGHAI);
        await(() -> loaded(tab));
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // Only connectivity is turned off here; the finally block turns it back on even if the
        // assert fails, so later tests run online.
        shadowOf(cm).setActiveNetworkInfo(null);
        try {
            page(tab).getNewWeather(false);
            // A fixed one-second sleep gives the failing request time to come back before the
            // looper is idled.
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idle();
            // The refresh label must show the failure text instead of the success text left over
            // from the earlier load.
            assertEquals("更新失败", tab.viewBinding.tvRefresh.getText().toString());
        } finally {
            shadowOf(cm).setActiveNetworkInfo(online);
        }
    }

    /** A mascot tip whose push data has no type does nothing on a tap. */
    @Test
    public void tipWithoutPushTypeDoesNothingOnTap() {
        TabWeatherContainerFragment tab = showTab(SHANGHAI);
        IpTipsResponse.TipItem tip = new IpTipsResponse.TipItem();
        tip.type = IpTipsResponse.TipItem.TYPE_GN;
        tip.pushMode = new PushMode();
        tip.pushMode.node = PushMode.NODE_GO_TO_CONVERSATION_ACTIVITY;
        // onClick is called on the tip directly with the container, without going through the
        // mascot view.
        tip.onClick(tab);
        // A null next-started intent shows that no activity was launched.
        assertNull(shadowOf(tab.getActivity()).getNextStartedActivity());
    }
}
