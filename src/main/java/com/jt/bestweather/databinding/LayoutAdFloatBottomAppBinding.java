/*
 * Extends the float ad binding for the layout_ad_float_bottom_app layout, which must contain every
 * id the base constructor looks up plus btn_action. bind and both inflate overloads build the
 * binding through the private constructor. There, the base constructor binds the shared views
 * first and the action button is looked up after.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.jt.bestweather.R;

/**
 * View references for layout_ad_float_bottom_app: the float ad's views and its action button.
 */
public final class LayoutAdFloatBottomAppBinding extends LayoutAdFloatBottomBinding {
  @NonNull
  public final TextView btnAction;

  private LayoutAdFloatBottomAppBinding(@NonNull View rootView) {
    super(rootView);
    this.btnAction = Bindings.required(rootView, R.id.btn_action);
  }

  @NonNull
  public static LayoutAdFloatBottomAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdFloatBottomAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return bind(Bindings.inflate(inflater, R.layout.layout_ad_float_bottom_app, parent, attachToParent));
  }

  @NonNull
  public static LayoutAdFloatBottomAppBinding bind(@NonNull View rootView) {
    return new LayoutAdFloatBottomAppBinding(rootView);
  }
}
