package com.jt.bestweather.base.aop.click;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 按钮点击（屏蔽重复点击）
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ClickInterval {
    /**
     * 可以自定义按钮点击间隔,不设定默认是400毫秒
     */
    long value() default 400;

}
