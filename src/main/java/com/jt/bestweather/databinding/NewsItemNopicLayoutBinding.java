/*
 * Binds the four news texts shared by the news rows. The class is left non-final, and its
 * constructor is package-private, so the picture and video bindings in this package can extend it.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jt.bestweather.R;

/**
 * View references for news_item_nopic_layout; the picture rows (big picture, video) add their picture to these texts.
 */
public class NewsItemNopicLayoutBinding implements ViewBinding {
  /**
   * Public here, and cast from the View passed in, so a root that is not a LinearLayout fails
   * during construction.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final TextView timeText;

  /**
   * Casts the root and fetches the title, tag, source and time by id. Subclasses call it first, so
   * their layouts must define these ids as well.
   */
  NewsItemNopicLayoutBinding(@NonNull View rootView) {
    this.rootView = (LinearLayout) rootView;
    this.titleText = Bindings.required(rootView, R.id.news_title);
    this.tagText = Bindings.required(rootView, R.id.news_tag);
    this.fromText = Bindings.required(rootView, R.id.news_from);
    this.timeText = Bindings.required(rootView, R.id.news_time);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNopicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return bind(Bindings.inflate(inflater, R.layout.news_item_nopic_layout, parent, attachToParent));
  }

  /**
   * Builds the base type even for a big-picture or video root, in which case only the four texts
   * are bound.
   */
  @NonNull
  public static NewsItemNopicLayoutBinding bind(@NonNull View rootView) {
    return new NewsItemNopicLayoutBinding(rootView);
  }
}
