package com.jt.bestweather.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.jt.bestweather.R;
import com.jt.bestweather.dialog.base.BuildTask;

import app.helpers.TextFontHelper;

/**
 * Text-size chooser (normal or large). The choice is applied to the screen and kept by TextFontHelper; when it
 * changes the size, the screen is rebuilt so its texts take it. Closing the dialog ends its queue entry.
 */
public class SetTextFontDialog extends DialogFragment {
    public BuildTask buildTask;

    public SetTextFontDialog() {
    }

    public SetTextFontDialog(BuildTask buildTask) {
        this.buildTask = buildTask;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_text_font, container, false);
        view.findViewById(R.id.font_normal).setOnClickListener(v -> choose(TextFontHelper.NORMAL_FONT_SCALE));
        view.findViewById(R.id.font_large).setOnClickListener(v -> choose(TextFontHelper.LARGE_FONT_SCALE));
        return view;
    }

    public void choose(float scale) {
        FragmentActivity activity = requireActivity();
        float old = TextFontHelper.currentFontScale == TextFontHelper.UNSET_FONT_SCALE ? TextFontHelper.NORMAL_FONT_SCALE : TextFontHelper.currentFontScale;
        TextFontHelper.initTextFont(scale, activity);
        dismissAllowingStateLoss();
        if (old != scale) {
            activity.recreate();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (buildTask != null) {
            buildTask.dismiss();
        }
    }
}
