/*
 * Wraps one express ad from the SDK with its creation time and a three-step render state, so it
 * can be rendered ahead of use and handed to a screen later. proload starts rendering before any
 * listener is attached. renderAndShow attaches a CsjRenderListener, then starts a render, waits
 * for one already under way, or replays the cached view at once. SDK callbacks update state and
 * renderedView, and forward show, click, render success and dislike choices to the listener
 * attached last.
 */
package ad.gromore.pool;

import android.app.Activity;
import android.view.View;

import app.ads.stats.UmengAnalytics;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jt.bestweather.utils.LL;

import java.util.HashMap;
import java.util.Map;

public class CsjAdMode {

    /**
     * The state moves from INIT to RENDERING when render() is called, from RENDERING to RENDERED
     * on onRenderSuccess, and back to INIT on onRenderFail.
     */
    public static final int STATE_INIT = 0;
    public static final int STATE_RENDERING = 1;
    public static final int STATE_RENDERED = 2;

    public String logTag = CsjAdMode.class.getSimpleName();

    public TTNativeExpressAd nativeAd;
    public long createTime;
    public int state = STATE_INIT;
    public View renderedView;
    public String posId;
    /**
     * This is replaced on each renderAndShow, so only the latest caller gets callbacks; it stays
     * null until renderAndShow runs.
     */
    public CsjRenderListener listener;

    public CsjAdMode(TTNativeExpressAd nativeAd, String posId) {
        this.nativeAd = nativeAd;
        this.createTime = System.currentTimeMillis();
        this.posId = posId;
    }

    /**
     * The limit is 25*60*1000 = 1,500,000 ms after construction, so an ad created at time t
     * reports a timeout from t+1,500,001 ms on.
     */
    public boolean isTimeout() {
        return System.currentTimeMillis() > createTime + 25 * 60 * 1000;
    }

    /**
     * The listeners are set before render() so that the result reaches expressListener. Because
     * listener may still be null here, a success only caches renderedView for a later
     * renderAndShow.
     */
    public void proload() {
        nativeAd.setExpressInteractionListener(expressListener);
        nativeAd.setDownloadListener(downloadListener);
        nativeAd.render();
        state = STATE_RENDERING;
    }

    /**
     * Only a dislike selection is forwarded; show and cancel are ignored.
     */
    public TTAdDislike.DislikeInteractionCallback dislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
        @Override public void onShow() { }
        @Override
        public void onSelected(int position, String value, boolean enforce) {
            if (listener != null)
                listener.onSelected(position, value, enforce);
        }
        @Override public void onCancel() { }
    };
    public TTNativeExpressAd.ExpressAdInteractionListener expressListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
        @Override public void onAdShow(View view, int type) {
            LL.i(logTag, "onAdShow", posId);
            if (listener != null)
                listener.onAdShow(view);
        }
        @Override
        public void onAdClicked(View view, int type) {
            LL.i(logTag, "onAdClicked", posId);
            if (listener != null)
                listener.onAdClicked(view, type);
        }
        @Override
        public void onRenderSuccess(View view, float width, float height) {
            LL.i(logTag, "onRenderSuccess", posId);
            state = STATE_RENDERED;
            renderedView = view;
            if (listener != null)
                listener.onRenderSuccess(view);
        }
        // A failure is tracked as event "Csj_" + posId with key_L2 "ad_code_<code>"; state goes
        // back to STATE_INIT so a later renderAndShow renders again.
        @Override public void onRenderFail(View view, String msg, int code) {
            LL.i(logTag, "onRenderFail", posId);
            state = STATE_INIT;
            Map<String, String> extra = new HashMap<>();
            extra.put("key_L2", "ad_code_" + code);
            UmengAnalytics.trackEventWithMap("Csj_" + posId, extra);
        }
    };
    /**
     * Every download event is ignored; this object only gives the SDK a listener to hold.
     */
    public TTAppDownloadListener downloadListener = new TTAppDownloadListener() {
        @Override public void onIdle() { }
        @Override public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {  }
        @Override public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {  }
        @Override public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {  }
        @Override public void onDownloadFinished(long totalBytes, String fileName, String appName) { }
        @Override public void onInstalled(String fileName, String appName) {  }
    };

    public void renderAndShow(CsjRenderListener l) {
        this.listener = l;
        // l must not be null, since it is dereferenced here. The dislike dialog is rebound to this
        // caller's activity on every call.
        nativeAd.setDislikeCallback(l.getTargetActivity(), dislikeCallback);
        // state == STATE_RENDERING 时什么也不做，等待渲染回调就行了
        if (state == STATE_INIT) {
            nativeAd.setExpressInteractionListener(expressListener);
            nativeAd.setDownloadListener(downloadListener);
            nativeAd.render();
            state = STATE_RENDERING;
        } else if (state == STATE_RENDERED) {
            // An ad that has already rendered reports its cached view synchronously, without a
            // second render.
            l.onRenderSuccess(renderedView);
        }
    }

    public interface CsjRenderListener {
        void onRenderSuccess(View view);
        void onAdShow(View view);
        void onAdClicked(View view, int type);
        void onSelected(int position, String value, boolean enforce);
        Activity getTargetActivity();
    }
}
