/*
 * Calls NetworkUtils2 directly against BackendServer. One test requests a path with no route and
 * checks which callbacks fire and in what order. The other sends a query map to an echo route and
 * checks that the body is converted to the callback's type argument. The callbacks record into
 * synchronized lists, because they need not run on the test thread. await drains the main looper
 * until "finish" has been recorded.
 */
package com.jt.bestweather.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.lzy.okgo.model.Response;
import com.okhttp.manager.NetworkUtils2;
import com.okhttp.manager.callback.BeanCallback;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;

/** The app's HTTP helper against the backend stand-in: callback order and body parsing rules. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkUtils2Test {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
        // The route answers with the n query parameter as its body, so n=7 gives the reply text 7.
        BackendServer.register("/test/echoNumber", req -> req.param("n"));
    }

    /**
     * Returns quietly after 10 seconds; the test's list assertions then fail instead.
     */
    static void await(List<String> events) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!events.contains("finish") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }


    @Test
    public void failureGivesOnErrorThenOnFinish() throws Exception {
        List<String> events = Collections.synchronizedList(new ArrayList<>());
        NetworkUtils2.get("https://api.example/no/such/path", new BeanCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                events.add("success");
            }

            @Override
            public void onError(Response<String> response) {
                events.add("error");
            }

            @Override
            public void onFinish() {
                events.add("finish");
            }
        });
        await(events);
        // Exact equality means onSuccess never ran, and onError and onFinish each ran once, in
        // that order.
        assertEquals(List.of("error", "finish"), events);
    }

    @Test
    public void bodyIsParsedIntoTheCallbacksTypeArgument() throws Exception {
        List<String> events = Collections.synchronizedList(new ArrayList<>());
        List<Object> bodies = Collections.synchronizedList(new ArrayList<>());
        java.util.Map<String, String> params = new java.util.HashMap<>();
        params.put("n", "7");
        // The reply is the text 7, but the callback declares Integer, so the parse has to follow
        // the callback's type argument.
        NetworkUtils2.getWithMap("https://api.example/test/echoNumber", params, new BeanCallback<Integer>() {
            @Override
            public void onSuccess(Response<Integer> response) {
                bodies.add(response.body());
            }

            @Override
            public void onFinish() {
                events.add("finish");
            }
        });
        await(events);
        assertEquals(1, bodies.size());
        assertTrue(bodies.get(0) instanceof Integer);
        // The 7 is boxed to Integer and compared with equals, so a body parsed as Long or Double
        // would fail here.
        assertEquals(7, bodies.get(0));
    }
}
