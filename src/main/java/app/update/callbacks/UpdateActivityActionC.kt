package app.update.callbacks

import android.view.View

import org.aspectj.lang.JoinPoint

import org.aspectj.runtime.internal.AroundClosure

import ui.UpdateAppActivity.UpdateAppActivityViewHandlerC

// Around-advice closure: calls the woven body with the captured target, view and join point.
class UpdateActivityActionC(args: Array<Any?>) : AroundClosure(args) {

	override fun run(args: Array<Any?>) : Any? {
		val state = this.state
		// Uses captured state, not args; slots 0, 1, 2 must be target, View, JoinPoint, or the
		// casts throw.
		UpdateAppActivityViewHandlerC.aroundBody(state.get(0) as UpdateAppActivityViewHandlerC,state.get(1) as View,state[2] as JoinPoint)
		return null
	}

}
