package app.common.web;

import android.webkit.WebSettings;

/** WebView settings shared by the app's web pages. */
public class WebSettingsHelper {
    private static final WebSettingsHelper instance = new WebSettingsHelper();

    public static WebSettingsHelper getInstance() {
        return instance;
    }

    /** Text zoom from a font scale (1.0 = 100%). */
    public void setTextZoom(WebSettings settings, float fontScale) {
        settings.setTextZoom((int) (fontScale * 100));
    }
}
