package com.jt.bestweather;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's start command: starts the backend stand-in (when present), lets Robolectric create the real
 * Application, launches the manifest's launcher activity, then reads commands from standard input and after
 * each prints the visible texts of the current activity and its dialogs. Activities that the app starts are
 * created and shown in turn; a finished one hands its result back to the one below.
 *
 * Commands (one a line): {@code click TEXT} (the visible view showing TEXT, or containing it),
 * {@code clickid ID} (view by resource id name), {@code back}, {@code wait MS}, {@code screenshot FILE},
 * {@code texts}, {@code quit}. Not part of the normal test run; start it with ./start.sh.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<Integer> requestCodes = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        try {
            Class.forName("backend.BackendServer").getMethod("start").invoke(null);
        } catch (ClassNotFoundException e) {
            System.out.println("(no backend stand-in)");
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        }
        System.out.println("START " + launch.getComponent().flattenToShortString());
        open(launch);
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
            ShadowLooper.idleMainLooper(40, java.util.concurrent.TimeUnit.MILLISECONDS);
            followActivities();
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

    private void print() {
        if (stack.isEmpty()) {
            System.out.println("== (no activity: the app has finished)");
            return;
        }
        Activity top = stack.peek().get();
        System.out.println("== " + top.getClass().getSimpleName() + (top.isFinishing() ? " (finishing)" : ""));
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
