/*
 * Collects the settings of one guide step through setters that each return this, so calls can be
 * chained, and create() hands the builder itself to a new GuideController, which reads these
 * package-private fields when it shows the step. The controller keeps a reference, not a copy, so
 * changes made to the builder after create() still affect a later show().
 */
package app.common.base.guide.core;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Describes one guide step: the target view to highlight, the overlay and the explanation components. */
public class GuideBuilder {
    public interface Listener {
        void onShown();

        void onDismiss();
    }

    View targetView;
    /**
     * Alpha of the black layer on a 0–255 scale, so the default of 150 is about 59% opaque.
     */
    int alpha = 150;
    boolean overlayTarget;
    boolean outsideTouchable;
    /**
     * On by default: a tap anywhere on the layer closes the step unless this is turned off.
     */
    boolean autoDismiss = true;
    int componentGravity;
    int highlightStyle;
    /**
     * Added below the target's bottom edge when the controller places the components.
     */
    int targetPadding;
    Listener listener;
    /**
     * Shown top to bottom in the order they were added.
     */
    final List<Component> components = new ArrayList<>();

    public GuideBuilder setTargetView(View v) {
        targetView = v;
        return this;
    }

    public GuideBuilder setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    public GuideBuilder setOverlayTarget(boolean b) {
        overlayTarget = b;
        return this;
    }

    public GuideBuilder setOutsideTouchable(boolean b) {
        outsideTouchable = b;
        return this;
    }

    public GuideBuilder setAutoDismiss(boolean b) {
        autoDismiss = b;
        return this;
    }

    public GuideBuilder setComponentGravity(int gravity) {
        componentGravity = gravity;
        return this;
    }

    public GuideBuilder setHighlightStyle(int style) {
        highlightStyle = style;
        return this;
    }

    public GuideBuilder setTargetPadding(int padding) {
        targetPadding = padding;
        return this;
    }

    public GuideBuilder setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        components.add(component);
        return this;
    }

    /**
     * Each call makes a new controller over this same builder.
     */
    public GuideController create() {
        return new GuideController(this);
    }
}
