/*
 * Closes the exit dialog when its close icon is tapped. The click is routed through
 * CommonClickAspect before the body dismisses the fragment.
 */
package com.jt.bestweather.cynorix.exit;

import android.view.View;

import ad.exit.gdt.ExitDismissAltClickClosure;
import com.jt.bestweather.base.aop.click.CommonClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ExitDismissAltClickListener implements View.OnClickListener {
    public final ExitAdHelper.ExitDialogFragment fragment;

    public ExitDismissAltClickListener(ExitAdHelper.ExitDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initJoinPoints();
    }

    /**
     * Built once at class load, so every click on this listener shares one static part describing
     * onClick.
     */
    public static void initJoinPoints() {
        Factory factory = new Factory("ExitAdHelper.java", ExitDismissAltClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "", "android.view.View", "", "", "void"), 128);
    }

    public static final void onClickAroundBody(ExitDismissAltClickListener listener, View view, JoinPoint joinPoint) {
        // Allowing state loss keeps the dismissal from throwing if the activity has already saved
        // its state.
        listener.fragment.dismissAllowingStateLoss();
    }

    // The click is routed through CommonClickAspect, which decides whether the body runs.
    @Override
    public void onClick(View view) {
        try {
            // The closure bundles this listener, the view and the join point, matching the
            // parameters of onClickAroundBody.
            JoinPoint makeJP = Factory.makeJP(onClickStaticPart, this, this, view);
            CommonClickAspect.aspectOf().aroundJoinPointSingle(new ExitDismissAltClickClosure(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Because the cast to T is erased, the original Throwable propagates as is, even when it is a
     * checked exception.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
