package com.jt.bestweather.dialog.task;

import com.jt.bestweather.dialog.base.BuildTask;

import app.helpers.ViewGuideUtils;

/** Queue entry of the first-launch guide: the guide starts on its turn (once its first target exists) and ends it when finished. */
public class GuideViewTask extends BuildTask {
    @Override
    public void show() {
        ViewGuideUtils.onGuideTurn(this);
    }
}
