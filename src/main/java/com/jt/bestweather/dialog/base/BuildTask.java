package com.jt.bestweather.dialog.base;

/**
 * One entry of a {@link DialogManager} queue: show() runs when its turn comes, dismiss() ends it and lets the
 * next entry show.
 */
public abstract class BuildTask {
    DialogManager manager;
    private boolean ended;

    /** Shows this entry; it must call dismiss() when it is closed. */
    public abstract void show();

    public void dismiss() {
        if (ended) {
            return;
        }
        ended = true;
        if (manager != null) {
            manager.onTaskEnd(this);
        }
    }

    public boolean isEnded() {
        return ended;
    }
}
