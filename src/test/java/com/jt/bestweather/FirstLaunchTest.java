/*
 * Drives MainActivity's first launch with no saved city, against a backend started by reflection.
 * Without location permission it must start QuickAddCityActivity for a result, and the picked city
 * becomes the current, non-location city. With permission and a simulated fix it starts nothing,
 * and the location city is saved first in the list. Another test hands the picker's result back
 * and follows the open-screen overlay to the weather tab. A geocoder shadow supplies place names
 * so the upload sent after a later fix can be checked.
 */
package com.jt.bestweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;

import com.jt.bestweather.activity.MainActivity;
import com.jt.bestweather.activity.QuickAddCityActivity;
import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.fragment.TabWeatherContainerFragmentTest;
import com.jt.bestweather.vm.MainViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import ads.openscreen.AdManager;
import app.viewmodel.ViewModelHelper;
import backend.BackendServer;

/** First launch without a saved city: the city picker without location permission, the location with it; back
 * from the picker, the cold-start open screen that the backend config names shows, counts down and hands over to the tabs. */
@RunWith(RobolectricTestRunner.class)
public class FirstLaunchTest {

    /**
     * Starts the backend, builds MainActivity through setup, then alternates a 25 ms real sleep
     * with a main-looper idle twenty times, about half a second. Work finishing on other threads
     * can then post back and be run before the caller inspects the activity.
     */
    public static MainActivity launch() throws Exception {
        Class.forName("backend.BackendServer").getMethod("start").invoke(null);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        return a;
    }

    @Test
    public void withoutPermissionThePickedCityIsSaved() throws Exception {
        MainActivity main = launch();
        // With no saved city and no permission, the picker is expected as a start-for-result
        // carrying the add-city request code.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(QuickAddCityActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(MainActivity.ACTIVITY_REQUEST_CODE_ADD_CITY, started.requestCode);

        // Robolectric only records the started intent, so the picker is built by hand from that
        // same intent.
        QuickAddCityActivity picker = Robolectric.buildActivity(QuickAddCityActivity.class, started.intent).setup().get();
        // Clicking the 武汉 entry must finish the picker with RESULT_OK; the idle afterwards lets
        // the choice reach the application's LiveData.
        findText(picker.getWindow().getDecorView(), "武汉").performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        ShadowLooper.idleMainLooper();
        LatAndLng current = MyApplication.getInstance().currentCityLiveData.getValue();
        assertEquals("武汉", current.city);
        // A picked city is not a location city, and the saved list holds exactly that one entry.
        assertFalse(current.isLocationCity());
        assertEquals(1, MyApplication.getInstance().cityListLiveData.getValue().size());
    }

    @Test
    public void backFromThePickerTheOpenScreenShowsThenHandsOverToTheTabs() throws Exception {
        MainActivity main = launch();
        // Waits up to 200 rounds of 25 ms, about five seconds, for the open-screen config so the
        // overlay can show once the picker returns; it goes on even if none arrives.
        for (int i = 0; i < 200 && AdManager.getOpenScreenConfig() == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        QuickAddCityActivity picker = Robolectric.buildActivity(QuickAddCityActivity.class, started.intent).setup().get();
        findText(picker.getWindow().getDecorView(), "武汉").performClick();
        // Delivers the picker's result code and intent to MainActivity by hand, as the return from
        // the picker would.
        shadowOf(main).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();
        android.view.View overlay = main.openScreenManager.binding.getRoot();
        // Looper time is advanced, not waited: two seconds in, the overlay shows the 跳过 text;
        // after seven seconds in total it must have handed over to the tabs.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(overlay.isShown() && findText(overlay, "跳过") != null);

        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertFalse(overlay.isShown());
        assertEquals(null, main.openScreenManager);
        assertEquals(2, (int) ViewModelHelper.getProvider(main).get(MainViewModel.class).intLiveData.getValue());
        assertTrue(main.presenter.weatherFragment.isVisible());
    }

    @Test
    public void withPermissionTheLocationIsSaved() throws Exception {
        // Permission and a fix at 30.27, 120.15 are set before launch so MainActivity finds them
        // at start; the null start check below shows the picker was never opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.27);
        here.setLongitude(120.15);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(here);

        MainActivity main = launch();
        assertEquals(null, shadowOf(main).getNextStartedActivityForResult());
        LatAndLng loc = MyApplication.getInstance().locCityLiveData.getValue();
        assertEquals("30.27", loc.lat);
        assertEquals("120.15", loc.lng);
        assertTrue(loc.isLocationCity());
        // The location city must be the first entry of the saved list and equal to the location
        // LiveData value.
        assertEquals(loc, MyApplication.getInstance().cityListLiveData.getValue().get(0));
    }

    /** With no fix yet, the weather answer names the place; the device's fix that follows is reported with it. */
    @Test
    @Config(shadows = NamingGeocoder.class)
    public void laterDeviceFixIsReported() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        launch();
        // Waits until the location city's name is filled in before any device fix exists; only
        // then is the fix simulated.
        TabWeatherContainerFragmentTest.await(() -> !TextUtils.isEmpty(MyApplication.getInstance().locCityLiveData.getValue().city));
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.27);
        here.setLongitude(120.15);
        shadowOf(lm).simulateLocation(here);
        // The upload body must carry the fix's latitude, the geocoder's locality and an ip_node
        // field.
        TabWeatherContainerFragmentTest.await(() -> !BackendServer.requests("/wapi/uploadIpGpsAddressItem").isEmpty());
        String body = BackendServer.lastRequest("/wapi/uploadIpGpsAddressItem").body;
        assertTrue(body, body.contains("30.27") && body.contains("杭州") && body.contains("\"ip_node\""));
    }

    /** A geocoder that knows the place's names, as a phone's does. */
    @Implements(Geocoder.class)
    public static class NamingGeocoder {
        /**
         * Reports a geocoder as present, so code that checks Geocoder.isPresent goes on to call
         * getFromLocation.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            Address a = new Address(Locale.CHINA);
            a.setLocality("杭州");
            a.setAdminArea("浙江");
            return Collections.singletonList(a);
        }
    }

    /**
     * Depth-first in child order, returns the first TextView whose text equals text exactly, or
     * null. Visibility is not checked, so hidden views match too.
     */
    public static android.view.View findText(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View f = findText(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
