package com.jt.bestweather.base;

/** Marker for classes whose members keep their names (beans read by Gson). */
public interface INoProGuard {
}
