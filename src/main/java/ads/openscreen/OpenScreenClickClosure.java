package ads.openscreen;

import android.view.View;

import cn.hikyson.methodcanary.lib.MethodCanaryInject;

import u.a.b.c_2;
import u.a.c.b.a_2;

/**
 * Runs AbstractTTAdOpenScreenController.onClickBody with arguments unpacked from the state array.
 */
public class OpenScreenClickClosure extends a_2 {

    public OpenScreenClickClosure(Object[] args) {
        super(args);
        // The enter and exit calls here and in run() use matching strings and must stay paired.
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/AbstractTTAdOpenScreenController$AjcClosure1", "<init>", "([Ljava/lang/Object;)V", 0, null);
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/AbstractTTAdOpenScreenController$AjcClosure1", "<init>", "([Ljava/lang/Object;)V", 0, null);
    }

    @Override
    public Object run(Object[] args) {
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/AbstractTTAdOpenScreenController$AjcClosure1", "run", "([Ljava/lang/Object;)Ljava/lang/Object;", 0, null);
        // state must hold the controller, the View and a c_2 at indexes 0 to 2, or the casts fail.
        Object[] state = this.state;
        AbstractTTAdOpenScreenController.onClickBody((AbstractTTAdOpenScreenController) state[0], (View) state[1], (c_2) state[2]);
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/AbstractTTAdOpenScreenController$AjcClosure1", "run", "([Ljava/lang/Object;)Ljava/lang/Object;", 0, null);
        // There is never a result.
        return null;
    }
}
