package app.base.common.utils.image;

import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * Loads a picture of a list row with Glide, showing a plain colour until it arrives.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void loadImage(Fragment fragment, String url, ImageView imageView, @ColorRes int placeholderColor) {
        Glide.with(fragment).load(url).placeholder(placeholderColor).error(placeholderColor).into(imageView);
    }
}
