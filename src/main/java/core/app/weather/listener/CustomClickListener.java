package core.app.weather.listener;

import android.view.View;

/** Click listener of the buttons of a BaseDialog. */
public interface CustomClickListener extends View.OnClickListener {
}
