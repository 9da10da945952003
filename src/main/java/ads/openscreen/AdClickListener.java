/*
 * Click handler for a displayed ad. onClick wraps the click in an AspectJ join point and hands it,
 * together with the listener and view, to the around advice of CommonClickAspect through
 * Ad58ClickClosure. onClickBody reports each click-tracking URL and then opens the creative's
 * target URL in BridgeWebViewActivity, using the callback's context.
 */
package ads.openscreen;

import android.view.View;

import com.jt.bestweather.base.aop.click.CommonClickAspect;
import com.jt.bestweather.bean.ADBean58;
import com.jt.bestweather.h5.BridgeWebViewActivity;
import com.jt.bestweather.net.HttpUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class AdClickListener implements View.OnClickListener {


    public final ADBean58.BidBean bid;
    public final AdCallback callback;

    public AdClickListener(AdCallback callback, ADBean58.BidBean bid) {
        this.callback = callback;
        this.bid = bid;
    }

    /**
     * Built once in the static initializer and reused for every click.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    public static void initJoinPoints() {
        Factory factory = new Factory("Ad58Utils.java", AdClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.jt.bestweather.cynorix.Ad58Utils$1$1", "android.view.View", "v", "", "void"), 181);
    }

    static {
        initJoinPoints();
    }


    public static final void onClickBody(AdClickListener listener, View v, JoinPoint joinPoint) {
        // creative is non-null here because AdCallback installs this listener only after checking
        // it.
        List<String> click_url = listener.bid.creative.click_url;
        if (click_url != null && click_url.size() > 0) {
            for (String s : listener.bid.creative.click_url) {
                HttpUtils.reportGet(s);
            }
        }
        //跳转广告地址
        BridgeWebViewActivity.start(listener.callback.context, listener.bid.creative.target_url, true);
    }

    @Override
    public void onClick(View v) {
        JoinPoint makeJP = Factory.makeJP(onClickStaticPart, this, this, v);
        CommonClickAspect aspectOf = CommonClickAspect.aspectOf();
        Object[] objArr = new Object[]{this, v, makeJP};
        aspectOf.aroundJoinPointSingle(new Ad58ClickClosure(objArr).linkClosureAndJoinPoint(69648));
    }
}
