// Stand-in for the ViewAnimator library (com.github.florent37:viewanimator, not served by Maven Central):
// the start/stop callbacks of an animation.
package com.github.florent37.viewanimator;

public interface AnimationListener {
    interface Start {
        void onStart();
    }

    interface Stop {
        void onStop();
    }
}
