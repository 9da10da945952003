/*
 * AspectJ around-closure that carries one click into KsFeedFloatTtHelper.onClickBody. onClick
 * packs the helper, the clicked View and the JoinPoint into the state array, and run unpacks them
 * in that order. Both methods are traced with MethodCanaryInject.
 */
package app.calralin.feed;

import android.view.View;

import cn.hikyson.methodcanary.lib.MethodCanaryInject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KsFeedFloatTtClickClosure extends AroundClosure {

    public KsFeedFloatTtClickClosure(Object[] args) {
        super(args);
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/ksfeed/KsFeedFloatTTAd01Helper$AjcClosure1",
                "<init>", "([Ljava/lang/Object;)V", 0, null);
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/ksfeed/KsFeedFloatTTAd01Helper$AjcClosure1",
                "<init>", "([Ljava/lang/Object;)V", 0, null);
    }

    @Override
    public Object run(Object[] args) {
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/ksfeed/KsFeedFloatTTAd01Helper$AjcClosure1",
                "run", "([Ljava/lang/Object;)Ljava/lang/Object;", 0, null);
        // Indexes 0 to 2 must match the array built in KsFeedFloatTtHelper.onClick; any other
        // order fails the casts with ClassCastException.
        Object[] state = this.state;
        KsFeedFloatTtHelper.onClickBody((KsFeedFloatTtHelper) state[0],
                (View) state[1],
                (JoinPoint) state[2]);
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/ksfeed/KsFeedFloatTTAd01Helper$AjcClosure1",
                "run", "([Ljava/lang/Object;)Ljava/lang/Object;", 0, null);
        // Returns null because the wrapped onClick returns void.
        return null;
    }
}
