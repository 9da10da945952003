/*
 * Wraps a TTNativeAd in a render state machine so an express ad can be rendered before it is shown
 * and then displayed without waiting. proload starts rendering early for platform id 1, or warms
 * the image cache for platform id 3. renderAndShow later either starts rendering, waits for a
 * render in progress, or reports the stored size at once. As the ad's own
 * TTNativeExpressAdListener, it records state and size from render callbacks and forwards render
 * success, show and click to the GMRenderListener last passed to renderAndShow.
 */
package ad.gromore.pool;

import android.view.View;

import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.nativeAd.TTNativeExpressAdListener;
import com.jt.bestweather.utils.ContextUtils;

import app.ads.stats.UmengAnalytics;
import app.helpers.image.ImageLoader;

import java.util.HashMap;
import java.util.Map;

public class GmAdMode implements TTNativeExpressAdListener{
    public static final int STATE_INIT = 0;
    public static final int STATE_RENDERING = 1;
    public static final int STATE_RENDERED = 2;


    public interface GMRenderListener{
       public void onRenderSuccess(float width, float height);
        public void onAdShow();
        public void onAdClicked();
    }

    /**
     * Moves from INIT to RENDERING when a render starts, to RENDERED on success, and back to INIT
     * on failure.
     */
    public int state; // 0 初始化 1渲染中 2已渲染显示
    public long createdTime;
    /**
     * width and height are set only in onRenderSuccess, so they are meaningful only once state is
     * STATE_RENDERED.
     */
    public float width;
    public float height;
    public String adTag;
    public GMRenderListener listener;
    public TTNativeAd nativeAd;

    public GmAdMode(TTNativeAd nativeAd,String adTag) {
        this.state = STATE_INIT;
        this.nativeAd = nativeAd;
        //记录创建时间
        this.createdTime = System.currentTimeMillis();
        this.adTag = adTag;
    }

    /**
     * Expires 25 minutes after creation, that is 1,500,000 ms past createdTime.
     */
    public boolean isTimeout(){
        return System.currentTimeMillis()> createdTime + 25 * 60 * 1000L;
    }

    /**
     * For any other platform id nothing happens and state stays INIT, so renderAndShow renders
     * later.
     */
    public void proload(){

        if(nativeAd.getAdNetworkPlatformId()== 1){
            nativeAd.setTTNativeAdListener(this);
            // Marking RENDERING makes a later renderAndShow wait for this render's callback
            // instead of starting another.
            state = STATE_RENDERING;
            nativeAd.render();
        }else if(nativeAd.getAdNetworkPlatformId() == 3){
            ImageLoader.with(ContextUtils.getContext()).load(nativeAd.getImageUrl()); //预加载图片
        }
    }

    /**
     * Stores the listener first so that callbacks from a render already in progress reach it.
     */
    public void renderAndShow(GMRenderListener listener ){
        this.listener = listener;

        switch (state){
            // INIT starts a render and then falls through to the RENDERING break; the result
            // arrives through onRenderSuccess.
            case STATE_INIT:
                //开始渲染
                nativeAd.setTTNativeAdListener(this);
                nativeAd.render();
                state = STATE_RENDERING;
            case STATE_RENDERING:
                //渲染中，等待回调
                break;
            // Already rendered, so the stored size is reported synchronously.
            case STATE_RENDERED:
                // 已经渲染完成，直接显示
               listener.onRenderSuccess(width,height);
                break;
        }
    }

    @Override
    public void onAdClick() {
        if(listener!=null){
            listener.onAdClicked();
        }
    }

    @Override
    public void onAdShow() {
        if(listener!=null){
            listener.onAdShow();
        }
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        state = STATE_INIT;
        Map<String, String> map = new HashMap<>();
        map.put("key_L2","ad_code_"+code);
        UmengAnalytics.trackEventWithMap("Gm_"+adTag,map);
    }

    @Override
    public void onRenderSuccess(float width, float height) {
        // With no listener yet, as after proload, the size is kept for a later renderAndShow.
        state = STATE_RENDERED;
        this.width = width;
        this.height = height;
        if(listener!=null){
            listener.onRenderSuccess(width,height);
        }
    }
}
