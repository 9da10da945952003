/*
 * Handles the exit button in the exit dialog. Each click is passed to CommonClickAspect as a join
 * point, and the body finishes MainActivity and records analytics events.
 */
package com.jt.bestweather.cynorix.exit;

import android.view.View;

import ad.exit.gdt.ExitAppClickClosure;
import com.jt.bestweather.base.aop.click.CommonClickAspect;
import app.ads.stats.UmengAnalytics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ExitAppClickListener implements View.OnClickListener {
    public final ExitAdHelper.ExitDialogFragment fragment;

    public ExitAppClickListener(ExitAdHelper.ExitDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initJoinPoints();
    }

    /**
     * Runs once when the class loads, so every click reuses the same static part describing
     * onClick.
     */
    public static void initJoinPoints() {
        Factory factory = new Factory("ExitAdHelper.java", ExitAppClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "", "android.view.View", "", "", "void"), 135);
    }

    /**
     * finish only schedules the activity to close, so both analytics calls below still run after
     * it.
     */
    public static final void onClickAroundBody(ExitAppClickListener exitAppClickListener, View view, JoinPoint joinPoint) {
        exitAppClickListener.fragment.activity.finish();
        UmengAnalytics.trackEvent("");
        UmengAnalytics.onEvent("", ExitAdHelper.MAIN_ACTIVITY_NAME, "");
    }

    // The click is routed through CommonClickAspect, which decides whether the body runs.
    @Override
    public void onClick(View view) {
        try {
            // The closure carries this listener, the clicked view and the join point, which are
            // the arguments onClickAroundBody takes.
            JoinPoint makeJP = Factory.makeJP(onClickStaticPart, this, this, view);
            CommonClickAspect.aspectOf().aroundJoinPointSingle(new ExitAppClickClosure(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast is erased at runtime, so any Throwable, checked ones included, leaves
     * onClick unchanged, without being declared or wrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
