package com.jt.bestweather.event;

/** Asks the main screen to open the day page at the given day index. */
public class ChangSubTab {
    public int index;
}
