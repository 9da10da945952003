/*
 * Wraps an intercepted ad-click call as an AspectJ around closure. run takes the listener, the
 * View and the JoinPoint stored at construction and passes them to AdClickListener.onClickBody,
 * with MethodCanaryInject enter and exit calls around the constructor and run.
 */
package ads.openscreen;

import android.view.View;

import cn.hikyson.methodcanary.lib.MethodCanaryInject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Ad58ClickClosure extends AroundClosure {
    public Ad58ClickClosure(Object[] args) {
        super(args);
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/Ad58Utils$1$1$AjcClosure1", "<init>", "([Ljava/lang/Object;)V", 0, null);
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/Ad58Utils$1$1$AjcClosure1", "<init>", "([Ljava/lang/Object;)V", 0, null);
    }

    @Override
    public Object run(Object[] args) {
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/Ad58Utils$1$1$AjcClosure1", "run", "([Ljava/lang/Object;)Ljava/lang/Object;", 0, null);
        // Expected order is the listener, the View, then the JoinPoint; any other order fails the casts.
        Object[] state = this.state;
        // The args passed to run are ignored; only the captured state is used.
        AdClickListener.onClickBody((AdClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/Ad58Utils$1$1$AjcClosure1", "run", "([Ljava/lang/Object;)Ljava/lang/Object;", 0, null);
        return null;
    }
}
