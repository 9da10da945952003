package com.jt.bestweather.fragment.day15info;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.bean.LatAndLng;

import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test support for the days area: backend start, a current location, waiting for the backend's answers, texts on screen. */
public final class DaysTestSupport {
    private DaysTestSupport() {
    }

    /** Starts the backend stand-in and sets the current location to Wuhan. */
    public static LatAndLng startBackendAt() {
        try {
            Class.forName("backend.BackendServer").getMethod("start").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        LatAndLng city = new LatAndLng("30.59", "114.31", "武汉", "湖北省", "武汉", "420100", "", "武汉", false);
        MyApplication.getInstance().latAndLngLiveData.setValue(city);
        ShadowLooper.idleMainLooper();
        return city;
    }

    /** Runs the main looper until the condition holds (the backend answers on its own threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; texts: " + texts(null));
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** All texts of the TextViews under the view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    public static String allText(View view) {
        return String.join("|", texts(view));
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The first view under root whose text contains the given text. */
    public static View findByText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
