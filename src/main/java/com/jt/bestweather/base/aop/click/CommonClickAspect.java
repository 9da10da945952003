package com.jt.bestweather.base.aop.click;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * Around advice of the woven click listeners: runs the click body unless the last click was less than
 * BaseAspect.sDefClickTime ms ago (a double tap runs it once).
 */
public class CommonClickAspect extends BaseAspect {
    private static final CommonClickAspect INSTANCE = new CommonClickAspect();

    public static CommonClickAspect aspectOf() {
        return INSTANCE;
    }

    public static boolean hasAspect() {
        return true;
    }

    public void aroundJoinPointSingle(ProceedingJoinPoint joinPoint) {
        long now = System.currentTimeMillis();
        if (now - sLastClickTime < sDefClickTime && now >= sLastClickTime) {
            return;
        }
        sLastClickTime = now;
        try {
            joinPoint.proceed();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
