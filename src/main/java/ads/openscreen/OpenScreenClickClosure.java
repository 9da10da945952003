/*
 * Wraps an intercepted click on an open-screen ad controller as an AspectJ around closure. run
 * unpacks the stored controller, View and JoinPoint and calls
 * AbstractTTAdOpenScreenController.onClickBody, with MethodCanaryInject enter and exit calls
 * around both the constructor and run.
 */
package ads.openscreen;

import android.view.View;

import cn.hikyson.methodcanary.lib.MethodCanaryInject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OpenScreenClickClosure extends AroundClosure {

    public OpenScreenClickClosure(Object[] args) {
        super(args);
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/AbstractTTAdOpenScreenController$AjcClosure1", "<init>", "([Ljava/lang/Object;)V", 0, null);
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/AbstractTTAdOpenScreenController$AjcClosure1", "<init>", "([Ljava/lang/Object;)V", 0, null);
    }

    @Override
    public Object run(Object[] args) {
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/AbstractTTAdOpenScreenController$AjcClosure1", "run", "([Ljava/lang/Object;)Ljava/lang/Object;", 0, null);
        // state must hold the controller, the View and a JoinPoint at indexes 0 to 2, or the casts fail.
        Object[] state = this.state;
        AbstractTTAdOpenScreenController.onClickBody((AbstractTTAdOpenScreenController) state[0], (View) state[1], (JoinPoint) state[2]);
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/AbstractTTAdOpenScreenController$AjcClosure1", "run", "([Ljava/lang/Object;)Ljava/lang/Object;", 0, null);
        // Always returns null, whatever onClickBody does, and ignores the args given to run.
        return null;
    }
}
