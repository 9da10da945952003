/*
 * Replays an intercepted alternate dismiss click inside AspectJ around advice. The constructor
 * keeps the captured state array, and run passes its entries to
 * ExitDismissAltClickListener.onClickAroundBody. Both are wrapped in MethodCanaryInject enter and
 * exit calls, so the click handling is timed between them.
 */
package ad.exit.gdt;

import android.view.View;

import cn.hikyson.methodcanary.lib.MethodCanaryInject;

import com.jt.bestweather.cynorix.exit.ExitDismissAltClickListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExitDismissAltClickClosure extends AroundClosure {

	public ExitDismissAltClickClosure(Object[] state) {
		super(state);
		MethodCanaryInject.onMethodEnter(1,"com/jt/bestweather/cynorix/exit/ExitAdHelper$ExitDialogFragment$2$AjcClosure1","<init>","([Ljava/lang/Object;)V",0,null);
	MethodCanaryInject.onMethodExit(1,"com/jt/bestweather/cynorix/exit/ExitAdHelper$ExitDialogFragment$2$AjcClosure1","<init>","([Ljava/lang/Object;)V",0,null);}

	@Override
	public Object run(Object[] args) {
		MethodCanaryInject.onMethodEnter(1,"com/jt/bestweather/cynorix/exit/ExitAdHelper$ExitDialogFragment$2$AjcClosure1","run","([Ljava/lang/Object;)Ljava/lang/Object;",0,null);
		Object[] state = this.state;
		// The casts expect the listener at index 0, the View at 1 and the JoinPoint at 2. Any
		// other layout throws ClassCastException; the args parameter is never read and null is
		// returned.
		ExitDismissAltClickListener.onClickAroundBody((ExitDismissAltClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
		MethodCanaryInject.onMethodExit(1,"com/jt/bestweather/cynorix/exit/ExitAdHelper$ExitDialogFragment$2$AjcClosure1","run","([Ljava/lang/Object;)Ljava/lang/Object;",0,null);
		return null;
	}
}
