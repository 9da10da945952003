package com.jt.bestweather.event;

/** Asks the main screen to switch to the tab named by pageTab (one of MainPresenter's tab constants). */
public class ChangeTab {
    public String pageTab;
}
