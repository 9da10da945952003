/*
 * Wraps a HotAdLoader click as an AspectJ around closure whose run method calls
 * HotAdLoader.handleClick with the state array that onClick built.
 */
package app.ads.hot;

import android.view.View;

import cn.hikyson.methodcanary.lib.MethodCanaryInject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HotAdClickClosure extends AroundClosure {

  public HotAdClickClosure(Object[] args) {
      super( args );
      MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/tabweather/hotad/HotAdLoader$AjcClosure1", "<init>", "([Ljava/lang/Object;)V", 0, null);
      MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/tabweather/hotad/HotAdLoader$AjcClosure1", "<init>", "([Ljava/lang/Object;)V", 0, null);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] args) { 
      MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/tabweather/hotad/HotAdLoader$AjcClosure1", "run", "([Ljava/lang/Object;)Ljava/lang/Object;", 0, null);
// Casts state 0, 1 and 2 to loader, view and join point and ignores args, so this order must match
// HotAdLoader.onClick; the result is always null.
Object[] state = this.state; HotAdLoader.handleClick((HotAdLoader) state[ 0 ], (View) state[ 1 ], (JoinPoint) state[ 2 ]);
MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/tabweather/hotad/HotAdLoader$AjcClosure1", "run", "([Ljava/lang/Object;)Ljava/lang/Object;", 0, null);
return null;
  }
}
