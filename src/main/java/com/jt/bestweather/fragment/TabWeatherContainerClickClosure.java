/*
 * Lets around advice run a fragment's click body later, using the fragment, view and join point
 * held as closure state.
 */
package com.jt.bestweather.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original onClick body
public class TabWeatherContainerClickClosure extends AroundClosure {

    public TabWeatherContainerClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State slots 0, 1 and 2 must hold the fragment, view and join point, in that order; run
        // ignores its own args.
        TabWeatherContainerFragment target = (TabWeatherContainerFragment) state[0];
        View v = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        TabWeatherContainerFragment.onClickBody(target, v, joinPoint);
        return null;
    }
}
