/*
 * Wraps the captured holder, view and join point so the click aspect can proceed into
 * Day15ViewHolder.onClickBody; run ignores its arguments and returns null.
 */
package com.jt.bestweather.fragment.tabweather.viewholders;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Day15ClickClosure extends AroundClosure {
    public Day15ClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Day15ViewHolder.onClickBody((Day15ViewHolder) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
