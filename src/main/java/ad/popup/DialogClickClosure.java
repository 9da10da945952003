/*
 * Holds the arguments captured by an AspectJ around advice and, when run, passes them to
 * DismissClickListener.onClickAroundBody. Each call is bracketed by MethodCanaryInject enter and
 * exit calls for tracing.
 */
package ad.popup;

import android.view.View;

import cn.hikyson.methodcanary.lib.MethodCanaryInject;

import com.jt.bestweather.cynorix.chaping.DismissClickListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the woven click body of the dialog's listener with the captured state
public class DialogClickClosure extends AroundClosure {
    public DialogClickClosure(Object[] args) {
        super(args);
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/chaping/CpCSJZopExpressLoader$CpDialogFragment$1$AjcClosure1", "<init>", "([Ljava/lang/Object;)V", 0, null);
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/chaping/CpCSJZopExpressLoader$CpDialogFragment$1$AjcClosure1", "<init>", "([Ljava/lang/Object;)V", 0, null);
    }

    @Override
    public Object run(Object[] args) {
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/chaping/CpCSJZopExpressLoader$CpDialogFragment$1$AjcClosure1", "run", "([Ljava/lang/Object;)Ljava/lang/Object;", 0, null);
        // The state array must hold the listener, the clicked View and the JoinPoint in slots 0, 1
        // and 2, or the casts throw ClassCastException; run returns null for this void body.
        DismissClickListener.onClickAroundBody((DismissClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/chaping/CpCSJZopExpressLoader$CpDialogFragment$1$AjcClosure1", "run", "([Ljava/lang/Object;)Ljava/lang/Object;", 0, null);
        return null;
    }
}
