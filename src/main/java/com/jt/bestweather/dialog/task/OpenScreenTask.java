package com.jt.bestweather.dialog.task;

import com.jt.bestweather.dialog.base.BuildTask;

import ads.openscreen.OpenScreenEndListener;

/**
 * The cold/hot-start ad overlay as a dialog-queue entry: the overlay is already on screen when it is queued,
 * so show() adds nothing; the dialogs queued after it wait until onOpenScreenEnd dismisses it.
 */
public abstract class OpenScreenTask extends BuildTask implements OpenScreenEndListener {
    public boolean isHotStart;

    public OpenScreenTask(boolean isHotStart) {
        this.isHotStart = isHotStart;
    }

    @Override
    public void show() {
    }

    @Override
    public abstract void onOpenScreenEnd();
}
