package com.jt.bestweather.dialog.task;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.jt.bestweather.dialog.base.BuildTask;

import app.helpers.TextFontHelper;

/** Queue entry that opens the text-size chooser; the dialog dismisses this entry when it closes. */
public class TextFontTask extends BuildTask {
    public Activity activity;

    public TextFontTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void show() {
        if (activity.isFinishing() || !(activity instanceof AppCompatActivity)) {
            dismiss();
            return;
        }
        TextFontHelper.openSetTextFontDialog((AppCompatActivity) activity, this);
    }
}
