/*
 * Keeps the app's chosen font scale in a static field, saves it in CacheStore under "text_font",
 * and applies it to a Context's resources. initialTextFont reads the saved scale at startup and
 * falls back to 1.0 when the stored value is 0. initTextFont saves the scale and then rewrites the
 * configuration's fontScale and scaledDensity. The dialog openers show font-picking dialogs from
 * an AppCompatActivity.
 */
package app.helpers;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.jt.bestweather.dialog.SetTextFontDialog;
import com.jt.bestweather.dialog.base.BuildTask;
import com.jt.bestweather.settings.SettingTextFontDialogFragment;

import app.common.web.WebSettingsHelper;
import app.prefs.keys.CacheStore;

public class TextFontHelper {

    public TextFontHelper() {

    }

    public static final float NORMAL_FONT_SCALE = 1.0f;
    public static final float LARGE_FONT_SCALE = 1.25f;
    /**
     * A scale of 0 marks that no font scale has been chosen yet.
     */
    public static final float UNSET_FONT_SCALE = 0f;

    /**
     * This holds the scale last read or written, so it mirrors the stored value.
     */
    public static float currentFontScale = UNSET_FONT_SCALE;

    public static final String KEY_TEXT_FONT = "key_text_font";


    public static void enableWebViewZoom(boolean enable, WebView webView) {
        // Only disabling has an effect, resetting the WebView text zoom to normal; passing true
        // leaves the zoom unchanged.
        if (!enable) {
            WebSettingsHelper.getInstance().setTextZoom(webView.getSettings(), NORMAL_FONT_SCALE);
        }
    }

    public static void getLocalTextFont() {
        currentFontScale = CacheStore.getInstance().getFloat("text_font");
    }

    public static void initialTextFont(Context context) {
        float fontScale = CacheStore.getInstance().getFloat("text_font");
        currentFontScale = fontScale;
        if (fontScale != UNSET_FONT_SCALE) {
            initTextFont(fontScale, context);
        } else {
            // After this branch the fallback 1.0 has itself been saved, so later reads no longer
            // see the unset value.
            initTextFont(NORMAL_FONT_SCALE, context);
        }
    }

    public static void initTextFont(float textSize, Context context) {
        // The scale is saved before it is applied, so the cache and the static field match even if
        // applying fails.
        TextFontHelper.updateLocalTextFont(textSize);
        Configuration configuration = context.getResources().getConfiguration();
        configuration.fontScale = textSize;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        // scaledDensity is recomputed so sp units follow the new scale; for example a density of
        // 3.0 with a scale of 1.25 gives 3.75.
        displayMetrics.scaledDensity = configuration.fontScale * displayMetrics.density;
        context.getResources().updateConfiguration(configuration, displayMetrics);
    }

    public static void updateLocalTextFont(float textSize) {
        TextFontHelper.currentFontScale = textSize;
        CacheStore.getInstance().putFloat("text_font", textSize);
    }

    public static void openSetTextFontDialog(AppCompatActivity fragment, BuildTask buildTask) {
        SetTextFontDialog dialog = new SetTextFontDialog(buildTask);
        Bundle bundle = new Bundle();
        // The dialog gets an empty argument bundle.
        dialog.setArguments(bundle);
        dialog.show(fragment.getSupportFragmentManager(), "TextFontDialog");
    }


    public static void openSetTextFontDialogFragment(AppCompatActivity fragment) {
        SettingTextFontDialogFragment dialogFragment = new SettingTextFontDialogFragment();
        dialogFragment.show(fragment.getSupportFragmentManager(), dialogFragment.getTag());
    }
}
