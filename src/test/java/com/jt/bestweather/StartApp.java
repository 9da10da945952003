package com.jt.bestweather;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.igexin.sdk.PushManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Predicate;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's start command: starts the backend stand-in (when present), lets Robolectric create the real
 * Application, launches the manifest's launcher activity, then reads commands from standard input and after
 * each prints the visible texts of the current activity and its dialogs. Activities that the app starts are
 * created and shown in turn; a finished one hands its result back to the one below.
 *
 * Commands (one a line): {@code click TEXT} (the visible view showing TEXT, or containing it),
 * {@code clickid ID} (view by resource id name), {@code back}, {@code wait MS}, {@code screenshot FILE},
 * {@code texts}, {@code quit}; the phone's part: {@code scroll down|up}, {@code swipe left|right}, {@code pull}
 * (a finger's drag as touch events), {@code network off|on}, {@code notification} (taps the newest posted one;
 * each posted one is printed), {@code push JSON} (hands a message to the push SDK stand-in), {@code home} (the home
 * key), {@code launcher} (a tap on the app's icon). Each speech engine
 * reports ready and prints what it is asked to say ({@code SPEAK text}). System properties
 * {@code location=LAT,LNG} and {@code network=off} set the device up before the launch.
 * Not part of the normal test run; start it with ./start.sh.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<Integer> requestCodes = new ArrayDeque<>();
    private final Map<TextToSpeech, Integer> speakers = new HashMap<>();
    private final Set<Object> notified = new HashSet<>();
    private Intent launch;
    private boolean background;

    @Test
    public void start() throws Exception {
        try {
            Class.forName("backend.BackendServer").getMethod("start").invoke(null);
        } catch (ClassNotFoundException e) {
            System.out.println("(no backend stand-in)");
        }
        Application app = RuntimeEnvironment.getApplication();
        launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        }
        String location = System.getProperty("location", "");
        if (!location.isEmpty()) {
            locate(app, location.split(","));
        }
        if ("off".equals(System.getProperty("network"))) {
            network(false);
        }
        launcher();
        settle(1500);
        print();
        String png = System.getProperty("screenshot");
        if (png != null && !png.isEmpty()) {
            screenshot(png);
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            System.out.println("> " + line);
            String cmd = line.split("\\s+", 2)[0];
            String arg = line.length() > cmd.length() ? line.substring(cmd.length()).trim() : "";
            try {
                switch (cmd) {
                    case "click":
                        click(findByText(arg));
                        break;
                    case "clickid":
                        click(findById(arg));
                        break;
                    case "back":
                        back();
                        break;
                    case "wait":
                        settle(arg.isEmpty() ? 1000 : Long.parseLong(arg));
                        break;
                    case "screenshot":
                        screenshot(arg);
                        break;
                    case "texts":
                        break;
                    case "scroll":
                        scroll(arg.equals("up") ? -1 : 1);
                        break;
                    case "swipe":
                        swipe(arg.equals("right") ? -1 : 1);
                        break;
                    case "pull":
                        pull();
                        break;
                    case "network":
                        network(!arg.equals("off"));
                        break;
                    case "notification":
                        tapNotification();
                        break;
                    case "push":
                        PushManager.getInstance().receive(arg);
                        break;
                    case "home":
                        home();
                        break;
                    case "launcher":
                        launcher();
                        break;
                    case "quit":
                        return;
                    default:
                        System.out.println("unknown command: " + cmd);
                        continue;
                }
                settle(300);
            } catch (RuntimeException e) {
                System.out.println("ERROR " + e);
            }
            print();
        }
    }

    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        // as Android does: the old one pauses, the new one starts and resumes, then the old one stops
        ActivityController<? extends Activity> below = stack.peek();
        if (below != null) {
            below.pause();
        }
        stack.push(controller);
        controller.setup();
        if (below != null) {
            below.stop();
        }
    }

    /** Runs the main looper and lets background work land for about ms milliseconds; follows activity starts and finishes. */
    private void settle(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        do {
            Thread.sleep(40);
            ShadowLooper.idleMainLooper(40, TimeUnit.MILLISECONDS);
            followActivities();
            speech();
            notifications();
        } while (System.currentTimeMillis() < end);
    }

    private void followActivities() throws ClassNotFoundException {
        if (stack.isEmpty()) {
            return;
        }
        Activity top = stack.peek().get();
        ShadowActivity shadow = shadowOf(top);
        ShadowActivity.IntentForResult forResult = shadow.getNextStartedActivityForResult();
        Intent next = shadow.getNextStartedActivity();
        if (forResult != null) {
            next = forResult.intent;
        }
        if (next != null && next.getComponent() != null) {
            if ((next.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 && next.getComponent().getClassName().equals(top.getClass().getName())) {
                System.out.println("NEW INTENT " + top.getClass().getSimpleName());
                stack.peek().pause().newIntent(next).resume(); // as Android does for the top activity
                return;
            }
            System.out.println("OPEN " + next.getComponent().getShortClassName());
            requestCodes.push(forResult != null ? forResult.requestCode : -1);
            open(next);
            return;
        }
        if (top.isFinishing() && !top.isDestroyed()) {
            ActivityController<? extends Activity> done = stack.pop();
            int requestCode = requestCodes.isEmpty() ? -1 : requestCodes.pop();
            int code = shadow.getResultCode();
            Intent data = shadow.getResultIntent();
            done.pause();
            if (!stack.isEmpty()) {
                if (requestCode >= 0) {
                    shadowOf(stack.peek().get()).callOnActivityResult(requestCode, code, data);
                }
                stack.peek().restart().resume();
            }
            done.stop().destroy();
            System.out.println("FINISH " + top.getClass().getSimpleName());
        }
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (!stack.isEmpty()) {
            roots.add(stack.peek().get().getWindow().getDecorView());
        }
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) {
                roots.add(d.getWindow().getDecorView());
            }
        }
        return roots;
    }

    private View findByText(String text) {
        List<View> roots = roots();
        for (int exact = 1; exact >= 0; exact--) {
            for (int i = roots.size() - 1; i >= 0; i--) {
                View v = findText(roots.get(i), text, exact == 1);
                if (v != null) {
                    return v;
                }
            }
        }
        throw new IllegalArgumentException("no visible view shows \"" + text + "\"");
    }

    private static View findText(View view, String text, boolean exact) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View found = findText(g.getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        if (view instanceof TextView) {
            String t = String.valueOf(((TextView) view).getText()).trim();
            if (exact ? t.equals(text) : t.contains(text)) {
                return view;
            }
        }
        return null;
    }

    private View findById(String name) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View root = roots.get(i);
            int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
            if (id == 0) {
                id = root.getResources().getIdentifier(name, "id", "android");
            }
            View v = id == 0 ? null : root.findViewById(id);
            if (v != null && v.isShown()) {
                return v;
            }
        }
        throw new IllegalArgumentException("no visible view with id " + name);
    }

    private static void click(View view) {
        View v = view;
        while (v != null && !v.isClickable()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        (v != null ? v : view).performClick();
    }

    private void back() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                d.onBackPressed();
                return;
            }
        }
        if (stack.isEmpty()) {
            return;
        }
        Activity top = stack.peek().get();
        long t = SystemClock.uptimeMillis();
        top.dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        top.dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
    }

    /** The home key: the launcher comes up, so the top screen pauses and stops. */
    private void home() {
        if (!stack.isEmpty() && !background) {
            background = true;
            stack.peek().pause().stop();
        }
    }

    /** A tap on the app's icon: its screens come back, or, when it has finished, the launcher activity starts again. */
    private void launcher() throws ClassNotFoundException {
        if (stack.isEmpty()) {
            System.out.println("START " + launch.getComponent().flattenToShortString());
            open(launch);
        } else if (background) {
            background = false;
            stack.peek().restart().resume();
        }
    }

    private void print() {
        if (stack.isEmpty()) {
            System.out.println("== (no activity: the app has finished)");
            return;
        }
        Activity top = stack.peek().get();
        System.out.println("== " + top.getClass().getSimpleName() + (top.isFinishing() ? " (finishing)" : "") + (background ? " (in the background)" : ""));
        print(top.getWindow().getDecorView(), 1);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) {
                System.out.println("== dialog " + d.getClass().getSimpleName());
                print(d.getWindow().getDecorView(), 1);
            }
        }
        System.out.println("==");
        System.out.flush();
    }

    private static void print(View view, int depth) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("  ".repeat(depth) + view.getClass().getSimpleName() + idName(view) + ": " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1);
            }
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return "";
        }
        try {
            return "#" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** A phone with location on: permissions granted, the providers on, the place as their last known location. */
    private static void locate(Application app, String[] latLng) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager lm = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        lm.setLocationEnabled(true);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location l = new Location(provider);
            l.setLatitude(Double.parseDouble(latLng[0].trim()));
            l.setLongitude(Double.parseDouble(latLng[1].trim()));
            l.setTime(System.currentTimeMillis());
            lm.setProviderEnabled(provider, true);
            lm.setLastKnownLocation(provider, l);
        }
        System.out.println("LOCATION " + latLng[0].trim() + "," + latLng[1].trim());
    }

    /**
     * Switches the device's connectivity and sends the broadcast. While it is off, new connections of this process
     * find no route (a proxy on a closed local port), so requests fail as on a phone without network.
     */
    private static void network(boolean on) {
        Application app = RuntimeEnvironment.getApplication();
        for (String key : new String[]{"http.proxyHost", "https.proxyHost", "http.proxyPort", "https.proxyPort", "http.nonProxyHosts"}) {
            if (on) {
                System.clearProperty(key);
            } else {
                System.setProperty(key, key.endsWith("Host") ? "127.0.0.1" : key.endsWith("Port") ? "1" : "");
            }
        }
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(on
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** The engine of each TextToSpeech the app creates reports ready; what it is asked to say is printed. */
    private void speech() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        if (tts != null && !speakers.containsKey(tts)) {
            speakers.put(tts, 0);
            if (shadowOf(tts).getOnInitListener() != null) {
                shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
            }
        }
        for (Map.Entry<TextToSpeech, Integer> e : speakers.entrySet()) {
            List<String> said = shadowOf(e.getKey()).getSpokenTextList();
            for (int i = e.getValue(); i < said.size(); i++) {
                System.out.println("SPEAK " + said.get(i));
            }
            e.setValue(said.size());
        }
    }

    private static NotificationManager notificationManager() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Prints each notification as it is posted: its title and text, or the texts of its own view. */
    private void notifications() {
        for (StatusBarNotification posted : shadowOf(notificationManager()).getActiveNotifications()) {
            Notification n = posted.getNotification();
            if (notified.add(n)) {
                StringBuilder text = new StringBuilder(n.extras.getCharSequence(Notification.EXTRA_TITLE) + ": " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
                if (n.contentView != null) {
                    text.setLength(0);
                    visit(n.contentView.apply(RuntimeEnvironment.getApplication(), null), v -> {
                        if (v instanceof TextView) text.append(' ').append(((TextView) v).getText());
                    });
                }
                System.out.println("NOTIFICATION " + text.toString().trim());
            }
        }
    }

    /** As the notification shade does: sends the newest notification's content intent (and clears an auto-cancel one). */
    private static void tapNotification() throws Exception {
        StatusBarNotification newest = null;
        for (StatusBarNotification n : shadowOf(notificationManager()).getActiveNotifications()) {
            if (newest == null || n.getPostTime() >= newest.getPostTime()) {
                newest = n;
            }
        }
        if (newest == null || newest.getNotification().contentIntent == null) {
            throw new IllegalStateException("no notification to tap");
        }
        if ((newest.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            notificationManager().cancel(newest.getTag(), newest.getId());
        }
        newest.getNotification().contentIntent.send();
    }

    /** The largest shown view (by its visible area) of the topmost window that passes the test. */
    private View largest(String what, Predicate<View> kind) {
        View[] best = {null};
        int[] area = {0};
        visit(roots().get(roots().size() - 1), v -> {
            Rect r = new Rect();
            if (kind.test(v) && v.getGlobalVisibleRect(r) && r.width() * r.height() > area[0]) {
                area[0] = r.width() * r.height();
                best[0] = v;
            }
        });
        if (best[0] == null) {
            throw new IllegalStateException("the top window shows no " + what);
        }
        return best[0];
    }

    private static void visit(View view, Consumer<View> each) {
        if (view.getVisibility() == View.VISIBLE) {
            each.accept(view);
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                visit(((ViewGroup) view).getChildAt(i), each);
            }
        }
    }

    /**
     * A finger's drag through the view's window, between the given fractions of the view's size: down, ten moves
     * 16 ms apart, up (Robolectric passes these on to RecyclerView, ViewPager2 and SmartRefreshLayout).
     */
    private static void drag(View v, float x0, float y0, float x1, float y1) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            float f = Math.min(i, 10) / 10f;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            v.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
                    at[0] + (x0 + (x1 - x0) * f) * v.getWidth(), at[1] + (y0 + (y1 - y0) * f) * v.getHeight(), 0));
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    private static String where(View v) {
        View first = v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0 ? ((ViewGroup) v).getChildAt(0) : null;
        return v.getScrollY() + "/" + System.identityHashCode(first) + "/" + (first == null ? 0 : first.getTop());
    }

    /** About one screen down (1) or up (-1) in the largest shown scrolling container that scrolls that way. */
    private void scroll(int dir) {
        View v = largest("view that scrolls " + (dir > 0 ? "down" : "up"), x -> x instanceof ViewGroup && x.canScrollVertically(dir));
        String before = where(v);
        drag(v, 0.5f, dir > 0 ? 0.95f : 0.05f, 0.5f, dir > 0 ? 0.05f : 0.95f);
        System.out.println("SCROLL " + v.getClass().getSimpleName() + (before.equals(where(v)) ? " did not move" : ""));
    }

    private static int page(View pager) {
        return pager instanceof ViewPager2 ? ((ViewPager2) pager).getCurrentItem() : ((ViewPager) pager).getCurrentItem();
    }

    /** One page on (1) or back (-1) in the largest shown pager. */
    private void swipe(int dir) {
        View v = largest("pager", x -> x instanceof ViewPager2 || x instanceof ViewPager);
        int before = page(v);
        drag(v, dir > 0 ? 0.9f : 0.1f, 0.5f, dir > 0 ? 0.1f : 0.9f, 0.5f);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        System.out.println("SWIPE " + v.getClass().getSimpleName() + " page " + before + " -> " + page(v));
    }

    /** Pulls the largest shown SmartRefreshLayout down, from its top to its bottom. */
    private void pull() {
        SmartRefreshLayout v = (SmartRefreshLayout) largest("pull-to-refresh layout", x -> x instanceof SmartRefreshLayout);
        drag(v, 0.5f, 0.02f, 0.5f, 0.98f);
        System.out.println("PULL " + v.getState());
    }

    private void screenshot(String png) throws Exception {
        View root = stack.peek().get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("SCREENSHOT " + png + " " + bitmap.getWidth() + "x" + bitmap.getHeight());
    }
}
