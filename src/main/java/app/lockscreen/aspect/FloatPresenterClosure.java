/*
 * Runs the advised body of a FloatPresenter method for AspectJ around advice: the state array
 * captured at construction is unpacked in run and handed to FloatPresenter.aroundBody.
 * MethodCanaryInject enter and exit calls bracket both the constructor and run.
 */
package app.lockscreen.aspect;

import android.view.View;

import cn.hikyson.methodcanary.lib.MethodCanaryInject;

import com.jt.bestweather.lockscreen.FloatPresenter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FloatPresenterClosure extends AroundClosure {
    public FloatPresenterClosure(Object[] state) {
        super(state);
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/lockscreen/FloatPresenter$AjcClosure1", "<init>",
                "([Ljava/lang/Object;)V", 0, null);
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/lockscreen/FloatPresenter$AjcClosure1", "<init>",
                "([Ljava/lang/Object;)V", 0, null);
    }

    @Override
    public Object run(Object[] acj) {
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/lockscreen/FloatPresenter$AjcClosure1", "run",
                "([Ljava/lang/Object;)Ljava/lang/Object;", 0, null);
        // run ignores its acj argument and reads only the state captured at construction; fewer
        // than three elements, or elements of other types, throw at the index or the cast.
        Object[] state = this.state;
        // state holds the target presenter, the view argument and the join point
        FloatPresenter.aroundBody((FloatPresenter)state[0], (View)state[1], (JoinPoint)state[2]);
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/lockscreen/FloatPresenter$AjcClosure1", "run",
                "([Ljava/lang/Object;)Ljava/lang/Object;", 0, null);
        // Nothing from the advised call is passed back, so the advice always receives null.
        return null;
    }
}
