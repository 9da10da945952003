package app.weather.core.ads.display;

/** Whether a full-screen ad is on screen now; the main screen waits with opening a push while it is. */
public class AdShowState {
    public static volatile boolean isShowing;
}
