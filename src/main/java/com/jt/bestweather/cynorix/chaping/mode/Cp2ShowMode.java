package com.jt.bestweather.cynorix.chaping.mode;

/** Shows of the 15-day tab popup: day of the last show (time, ms) and how many that day. */
public class Cp2ShowMode {
    public long time;
    public int count;
}
