// Stand-in for the old Android support library class of the same name (not served by Maven Central),
// which the SmartRefreshLayout 2.x AARs (built against the support library) link to; it hands on to the
// AndroidX class that replaced it.
package android.support.v4.view;

public interface ScrollingView extends androidx.core.view.ScrollingView {
}
