// Stand-in for the old Android support library class of the same name (not served by Maven Central),
// which the SmartRefreshLayout 2.x AARs (built against the support library) link to; it hands on to the
// AndroidX class that replaced it.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
