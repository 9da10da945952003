/*
 * Adds a public way to expose a Java object to page scripts under a given name, and an optional
 * listener that receives the view's touch events before the web view handles them.
 */
package com.jt.bestweather.h5.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * The bridge web view: exposes Java objects to the page and reports the touches of the page.
 */
public class BrowserBridgeWebView extends BridgeWebView {

    /**
     * Callbacks for the page's touch stream: down, move, cancel and up.
     */
    public interface PageSlideTouchListener {
        void onWebPageTouchStart(boolean isLeftSlide, MotionEvent event);

        void onWebPageTouchMove(MotionEvent event);

        void onWebPageTouchCancel();

        void onWebPageTouchOver(MotionEvent event);
    }

    private PageSlideTouchListener pageSlideTouchListener;
    private float downX;

    public BrowserBridgeWebView(Context context) {
        super(context);
    }

    public BrowserBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public void addBridgeInterface(String name, Object bridge) {
        // Page scripts then reach the object's @JavascriptInterface methods through a global with
        // the given name.
        addJavascriptInterface(bridge, name);
    }

    public void setPageSlideTouchListener(PageSlideTouchListener listener) {
        this.pageSlideTouchListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only observes: every event still goes to the web view through super, whatever the
        // listener does.
        if (pageSlideTouchListener != null) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // downX keeps the x position of the last down event; the start callback always
                    // gets false as its slide flag.
                    downX = event.getX();
                    pageSlideTouchListener.onWebPageTouchStart(false, event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    pageSlideTouchListener.onWebPageTouchMove(event);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    pageSlideTouchListener.onWebPageTouchCancel();
                    break;
                case MotionEvent.ACTION_UP:
                    pageSlideTouchListener.onWebPageTouchOver(event);
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(event);
    }
}
