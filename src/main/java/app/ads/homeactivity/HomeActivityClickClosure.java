/*
 * Wraps a HomeActivityAdLoader click as an AspectJ around closure. The superclass keeps the state
 * array built by onClick, and running the closure calls HomeActivityAdLoader.handleClick.
 */
package app.ads.homeactivity;

import android.view.View;

import cn.hikyson.methodcanary.lib.MethodCanaryInject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeActivityClickClosure extends AroundClosure {

  public HomeActivityClickClosure(Object[] args) {
      super( args );
      MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/tabweather/homeactivity/HomeActivityAdLoader$AjcClosure1", "<init>", "([Ljava/lang/Object;)V", 0, null);
      MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/tabweather/homeactivity/HomeActivityAdLoader$AjcClosure1", "<init>", "([Ljava/lang/Object;)V", 0, null);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] args) { 
      MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/tabweather/homeactivity/HomeActivityAdLoader$AjcClosure1", "run", "([Ljava/lang/Object;)Ljava/lang/Object;", 0, null);
// Reads the stored state rather than args, so proceeding with new arguments does not change what
// handleClick receives. Wrong types at indexes 0 to 2 throw ClassCastException, and the result is
// always null.
Object[] state = this.state; app.ads.homeactivity.HomeActivityAdLoader.handleClick((HomeActivityAdLoader) state[ 0 ], (View) state[ 1 ], (JoinPoint) state[ 2 ]);
MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/tabweather/homeactivity/HomeActivityAdLoader$AjcClosure1", "run", "([Ljava/lang/Object;)Ljava/lang/Object;", 0, null);
return null;
  }
}
