/*
 * Replays an intercepted dismiss click inside AspectJ around advice. The constructor keeps the
 * captured state array, and run passes its entries to ExitDismissClickListener.onClickAroundBody.
 * The constructor and run are each bracketed by MethodCanaryInject enter and exit calls, which
 * time the replayed handling.
 */
package ad.exit.gdt;

import android.view.View;

import cn.hikyson.methodcanary.lib.MethodCanaryInject;

import com.jt.bestweather.cynorix.exit.ExitDismissClickListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExitDismissClickClosure extends AroundClosure {

	public ExitDismissClickClosure(Object[] state) {
		super(state);
		MethodCanaryInject.onMethodEnter(1,"com/jt/bestweather/cynorix/exit/ExitAdHelper$ExitDialogFragment$1$AjcClosure1","<init>","([Ljava/lang/Object;)V",0,null);
	MethodCanaryInject.onMethodExit(1,"com/jt/bestweather/cynorix/exit/ExitAdHelper$ExitDialogFragment$1$AjcClosure1","<init>","([Ljava/lang/Object;)V",0,null);}

	@Override
	public Object run(Object[] args) {
		MethodCanaryInject.onMethodEnter(1,"com/jt/bestweather/cynorix/exit/ExitAdHelper$ExitDialogFragment$1$AjcClosure1","run","([Ljava/lang/Object;)Ljava/lang/Object;",0,null);
		Object[] state = this.state;
		// The state must be listener, View, JoinPoint in that order, or a cast fails with
		// ClassCastException. run ignores its args and always returns null.
		ExitDismissClickListener.onClickAroundBody((ExitDismissClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
		MethodCanaryInject.onMethodExit(1,"com/jt/bestweather/cynorix/exit/ExitAdHelper$ExitDialogFragment$1$AjcClosure1","run","([Ljava/lang/Object;)Ljava/lang/Object;",0,null);
		return null;
	}
}
