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
 * View references for news_item_nopic_layout.
 */
public final class NewsItemNopicLayoutBinding implements ViewBinding {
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

  public NewsItemNopicLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView tagText, @NonNull TextView fromText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.tagText = tagText;
    this.fromText = fromText;
    this.timeText = timeText;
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
    View root = inflater.inflate(R.layout.news_item_nopic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNopicLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.news_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.news_tag;
      TextView tagText = rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }
      id = R.id.news_from;
      TextView fromText = rootView.findViewById(id);
      if (fromText == null) {
        break missingId;
      }
      id = R.id.news_time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }
      return new NewsItemNopicLayoutBinding((LinearLayout) rootView, titleText, tagText, fromText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
