package core.app.weather.ad.hotscreen;

/**
 * Whether a hot-start open-screen ad is on screen (pending pushes wait while it is).
 */
public class HotScreenState {
    public static boolean isShowing;
}
