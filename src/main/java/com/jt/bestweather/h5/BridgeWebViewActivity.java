/*
 * Hosts a web page inside a BaseBridgeWebViewFragment. The static start methods pack the URL and
 * display options into an Intent and launch the activity. onCreate sets the layout and calls
 * initData, which copies the extras into the url, title and hasTitleBar fields; loadHtmlView then
 * uses these fields to create or reuse the fragment in the h5_web_contrains container. An empty
 * URL makes the activity finish instead, and key-up events go to the fragment before the default
 * handling.
 */
package com.jt.bestweather.h5;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import cn.hikyson.methodcanary.lib.MethodCanaryInject;

import com.jt.bestweather.utils.ContextUtils;

import me.yokeyword.fragmentation.SupportActivity;

public class BridgeWebViewActivity extends SupportActivity{

    /**
     * Assigned only by loadHtmlView when the URL is non-empty; onKeyUp reads it on every key-up
     * event.
     */
    public BaseBridgeWebViewFragment fragment;
    /**
     * Filled from the launching Intent by initData and read by loadHtmlView when the fragment is
     * first created.
     */
    public String url;
    public String title;
    public boolean hasTitleBar;

    public static final String EXTRA_OPEN_URL = "open_h5_url";
    public static final String KEY_FULLSCREEN = "key_fullscreen";
    public static final String KEY_BACK_STYLE = "key_backstyle";
    public static final String EXTRA_TITLE = "h5live_title";
    public static final String KEY_HAS_TITLEBAR = "key_has_titlebar";
    /**
     * Used when the Intent carries no KEY_HAS_TITLEBAR extra, as happens for startFullScreen
     * launches.
     */
    public static final boolean DEFAULT_HAS_TITLEBAR = true;
    public static final boolean DEFAULT_FLAG_OFF = false;

    public BridgeWebViewActivity() {
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/h5/BridgeWebViewActivity", "<init>", "()V", 0, null);
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/h5/BridgeWebViewActivity", "<init>", "()V", 0, null);
    }

    private void loadHtmlView() {
        MethodCanaryInject.onMethodEnter(2, "com/jt/bestweather/h5/BridgeWebViewActivity", "loadHtmlView", "()V", 0,
                null);
        if (!TextUtils.isEmpty(url)) {
            // The fragment is created once per activity instance and reused if already set.
            // A fragment restored by the fragment manager into the container is reused as well.
            if (fragment == null) {
                fragment = (BaseBridgeWebViewFragment) getSupportFragmentManager().findFragmentById(R.id.h5_web_contrains);
            }
            if (fragment == null) {
                fragment = BaseBridgeWebViewFragment.newInstance(url,title,hasTitleBar);
            }
            // Guards against adding the same fragment twice. commitAllowingStateLoss lets the
            // commit go through after the activity state has been saved instead of throwing
            // IllegalStateException, at the cost that the addition may be lost if the activity is
            // restored.
            if (!fragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().add(R.id.h5_web_contrains, fragment).commitAllowingStateLoss();
            }
        } else {
            // A null or empty URL leaves nothing to show, so the activity closes right away.
            finish();
        }
        MethodCanaryInject.onMethodExit(2, "com/jt/bestweather/h5/BridgeWebViewActivity", "loadHtmlView", "()V", 0,
                null);
    }

    public static void start(Context context, String url,boolean hasTitleBar) {
        MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/h5/BridgeWebViewActivity", "start",
                "(Landroid/content/Context;Ljava/lang/String;Z)V", 0, null);
        // A null caller context falls back to ContextUtils.getContext() for the startActivity
        // call.
        if (context==null){
            context= ContextUtils.getContext();
        }
        // The Intent is built against ContextUtils.getContext() whichever context starts it; no
        // title extra is set, so initData reads a null title.
        Intent baseWebViewActivity = new Intent(ContextUtils.getContext(), BridgeWebViewActivity.class);
        baseWebViewActivity.putExtra(EXTRA_OPEN_URL, url);

        baseWebViewActivity.putExtra(KEY_HAS_TITLEBAR, hasTitleBar);
        // FLAG_ACTIVITY_NEW_TASK is required when startActivity is called from a context that is
        // not an Activity, which the fallback context can be.
        baseWebViewActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(baseWebViewActivity);
        MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/h5/BridgeWebViewActivity", "start",
                "(Landroid/content/Context;Ljava/lang/String;Z)V", 0, null);
    }

    public static void startFullScreen(Context context, String url,int fullScreen,int backStyle) {
        MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/h5/BridgeWebViewActivity", "startFullScreen",
                "(Landroid/content/Context;Ljava/lang/String;II)V", 0, null);

        // Unlike start, the given context is used as is; no KEY_HAS_TITLEBAR extra is added, so
        // initData applies the default and the title bar is shown.
        Intent baseWebViewActivity = new Intent(ContextUtils.getContext(), BridgeWebViewActivity.class);
        baseWebViewActivity.putExtra(EXTRA_OPEN_URL, url);

        baseWebViewActivity.putExtra(KEY_FULLSCREEN, fullScreen);
        baseWebViewActivity.putExtra(KEY_BACK_STYLE, backStyle);

        baseWebViewActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(baseWebViewActivity);
        MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/h5/BridgeWebViewActivity", "startFullScreen",
                "(Landroid/content/Context;Ljava/lang/String;II)V", 0, null);
    }

    public static void startWithTitle(Context context, String url,String title,boolean hasTitleBar) {
        MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/h5/BridgeWebViewActivity", "startWithTitle",
                "(Landroid/content/Context;Ljava/lang/String;Ljava/lang/String;Z)V", 0, null);

        Intent baseWebViewActivity = new Intent(ContextUtils.getContext(), BridgeWebViewActivity.class);
        baseWebViewActivity.putExtra(EXTRA_OPEN_URL, url);
        // The only launcher that supplies EXTRA_TITLE; the title reaches the fragment through
        // initData and newInstance.
        baseWebViewActivity.putExtra(EXTRA_TITLE, title);
        baseWebViewActivity.putExtra(KEY_HAS_TITLEBAR, hasTitleBar);

        baseWebViewActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(baseWebViewActivity);
        MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/h5/BridgeWebViewActivity", "startWithTitle",
                "(Landroid/content/Context;Ljava/lang/String;Ljava/lang/String;Z)V", 0, null);
    }

    private void initData() {
        MethodCanaryInject.onMethodEnter(2, "com/jt/bestweather/h5/BridgeWebViewActivity", "initData", "()V", 0, null);
        Intent intent = getIntent();
        // Without an Intent the fields keep their defaults, url stays null, and loadHtmlView
        // finishes the activity.
        if (intent != null) {
            url = intent.getStringExtra(EXTRA_OPEN_URL);
            title = intent.getStringExtra(EXTRA_TITLE);
            hasTitleBar = intent.getBooleanExtra(KEY_HAS_TITLEBAR, DEFAULT_HAS_TITLEBAR);
        }
        loadHtmlView();
        MethodCanaryInject.onMethodExit(2, "com/jt/bestweather/h5/BridgeWebViewActivity", "initData", "()V", 0, null);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MethodCanaryInject.onMethodEnter(4, "com/jt/bestweather/h5/BridgeWebViewActivity", "onCreate",
                "(Landroid/os/Bundle;)V", 1, new Object[]{this});
        super.onCreate(savedInstanceState);
        // The layout must be set before initData, because loadHtmlView fills the h5_web_contrains
        // container that this layout defines.
        setContentView(R.layout.h5_activity_bridge_webview);
        initData();
        MethodCanaryInject.onMethodExit(4, "com/jt/bestweather/h5/BridgeWebViewActivity", "onCreate",
                "(Landroid/os/Bundle;)V", 1, new Object[]{this});
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/h5/BridgeWebViewActivity", "onKeyUp",
                "(ILandroid/view/KeyEvent;)Z", 0, null);
        // A true from the fragment consumes the event and skips the activity's default key-up
        // handling.
        if(fragment.onKeyUp(keyCode,event)){
            MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/h5/BridgeWebViewActivity", "onKeyUp",
                    "(ILandroid/view/KeyEvent;)Z", 0, null);
            return true;
        }
        boolean handled = super.onKeyUp(keyCode, event);
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/h5/BridgeWebViewActivity", "onKeyUp",
                "(ILandroid/view/KeyEvent;)Z", 0, null);
        return handled;
    }
}
