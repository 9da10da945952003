/*
 * Holds the holder, view and join point for the click aspect and forwards them to
 * HeadeViewHolder.onClickBody2; run ignores its arguments and returns null.
 */
package com.jt.bestweather.fragment.tabweather.viewholders;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HeadeClickClosure3 extends AroundClosure {
    public HeadeClickClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        HeadeViewHolder.onClickBody2((HeadeViewHolder) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
