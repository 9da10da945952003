package com.zhangyue.we.x2c;

import android.content.Context;
import android.view.View;

/** Builds the view tree of one layout in code (the generated X2C127_* classes). */
public interface IViewCreator {
    View createView(Context context);
}
