package app.weather.core.wallpaper;

/** State of the set-wallpaper flow: the request code of its system screen, and whether it is under way. */
public class WallpaperHelper {
    public static final int requestCode = 1002;
    public static boolean isSetting;
}
