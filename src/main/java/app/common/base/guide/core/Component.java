package app.common.base.guide.core;

import android.view.LayoutInflater;
import android.view.View;

/** The explanation view a guide step shows beside its highlighted target. */
public interface Component {
    View getView(LayoutInflater inflater);
}
