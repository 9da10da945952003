/*
 * Holds a captured KnowledgeDetailActivity click for AspectJ around-advice. The superclass stores
 * the constructor's array as state. run later casts the three slots and forwards them to the
 * static KnowledgeDetailActivity.handleClick. Each method brackets its work with
 * MethodCanaryInject entry and exit reports naming the class, method and descriptor.
 */
package app.knowledge;

import android.view.View;

import cn.hikyson.methodcanary.lib.MethodCanaryInject;

import com.jt.bestweather.conversation.KnowledgeDetailActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KnowledgeDetailActivityClosure extends AroundClosure {

	public KnowledgeDetailActivityClosure(Object[] data) {
		super(data);
		MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/conversation/KnowledgeDetailActivity$AjcClosure1", "<init>", "([Ljava/lang/Object;)V", 0, null);
		MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/conversation/KnowledgeDetailActivity$AjcClosure1", "<init>", "([Ljava/lang/Object;)V", 0, null);
	}

	@Override
	public Object run(Object[] args) {
		MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/conversation/KnowledgeDetailActivity$AjcClosure1", "run", "([Ljava/lang/Object;)Ljava/lang/Object;", 0, null);
		// The args passed to run are ignored. The target, View and JoinPoint come only from the
		// stored state, in that fixed order.
		Object[] state = this.state;
		KnowledgeDetailActivity.handleClick(
				(KnowledgeDetailActivity) state[0],
				(View) state[1],
				(JoinPoint) state[2]);
		// If handleClick throws, this exit report is skipped and the exception reaches the advice.
		MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/conversation/KnowledgeDetailActivity$AjcClosure1", "run", "([Ljava/lang/Object;)Ljava/lang/Object;", 0, null);
		return null;
	}
}
