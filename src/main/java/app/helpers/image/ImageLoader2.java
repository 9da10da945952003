/*
 * Every entry point comes down to one Glide call and returns without doing anything when the
 * context, fragment, target view or URL it needs is missing, so callers need no null checks of
 * their own. The View overloads take the view's context. The Fragment overloads tie the request to
 * the fragment's lifecycle through Glide.with(fragment). load and loadUrl are aliases of the
 * loadImage and fragment paths.
 */
package app.helpers.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;

/**
 * Loads a picture from a URL into an ImageView with Glide (the context is taken from a Context or a View).
 */
public final class ImageLoader2 {
    private ImageLoader2() {
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        // An empty URL leaves the ImageView untouched, so any earlier picture stays.
        if (context == null || imageView == null || TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImage(View view, String url, ImageView imageView) {
        // A null view becomes a null context, which the check in the Context overload then
        // rejects.
        loadImage(view == null ? null : view.getContext(), url, imageView);
    }

    public static void load(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView);
    }

    public static void load(View view, String url, ImageView imageView) {
        loadImage(view, url, imageView);
    }

    public static void loadWithPlaceholder(View view, String url, ImageView imageView, int placeholderRes) {
        if (view == null || imageView == null) {
            return;
        }
        // Unlike loadImage, an empty URL here shows the placeholder at once instead of keeping the
        // old picture.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(placeholderRes);
            return;
        }
        // The placeholder shows while loading and stays if the load fails.
        Glide.with(view.getContext()).load(url).placeholder(placeholderRes).error(placeholderRes).into(imageView);
    }

    public static void load(Fragment fragment, String url, ImageView imageView) {
        // A fragment that is not attached has no context; the check runs before
        // Glide.with(fragment) needs one.
        if (fragment == null || fragment.getContext() == null || imageView == null || TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(fragment).load(url).into(imageView);
    }

    public static void loadUrl(Fragment fragment, String url, ImageView imageView) {
        load(fragment, url, imageView);
    }

    public static void loadResource(int resId, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // Glide.with(imageView) binds the request to whatever hosts the view.
        Glide.with(imageView).load(resId).into(imageView);
    }

    /** Loads the picture for the fragment's page into a target of the caller (e.g. a background switcher). */
    public static void loadWithTarget(Fragment fragment, String url, CustomTarget<Drawable> target) {
        if (fragment == null || fragment.getContext() == null || TextUtils.isEmpty(url)) {
            return;
        }
        // The target's callbacks follow the fragment's lifecycle, because the request is made
        // through Glide.with(fragment).
        Glide.with(fragment).load(url).into(target);
    }
}
