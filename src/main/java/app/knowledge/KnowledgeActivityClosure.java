/*
 * Wraps a captured KnowledgeActivity click so AspectJ around-advice can run it later through the
 * AroundClosure contract. The constructor hands the captured array to the superclass as state. run
 * unpacks that state into KnowledgeActivity.handleClick. Both methods report entry and exit to
 * MethodCanaryInject.
 */
package app.knowledge;

import android.view.View;

import cn.hikyson.methodcanary.lib.MethodCanaryInject;

import com.jt.bestweather.conversation.KnowledgeActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowledgeActivityClosure extends AroundClosure {

	public KnowledgeActivityClosure(Object[] data) {
		super(data);
		MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/conversation/KnowledgeActivity$AjcClosure1", "<init>", "([Ljava/lang/Object;)V", 0, null);
		MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/conversation/KnowledgeActivity$AjcClosure1", "<init>", "([Ljava/lang/Object;)V", 0, null);
	}

	@Override
	public Object run(Object[] args) {
		MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/conversation/KnowledgeActivity$AjcClosure1", "run", "([Ljava/lang/Object;)Ljava/lang/Object;", 0, null);
		// Reads the array captured at construction, not the args parameter. Slot 0 must hold the
		// activity, slot 1 the clicked View and slot 2 the JoinPoint, or the casts throw
		// ClassCastException.
		Object[] state = this.state;
		KnowledgeActivity.handleClick(
				(KnowledgeActivity) state[0],
				(View) state[1],
				(JoinPoint) state[2]);
		MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/conversation/KnowledgeActivity$AjcClosure1", "run", "([Ljava/lang/Object;)Ljava/lang/Object;", 0, null);
		// Always returns null, so advice proceeding through this closure gets no result value.
		return null;
	}
}
