/*
 * Builds a guide step's view in code. It is a vertical box with a white text line that prefixes
 * the step text with GuideView's next index. Where asked, it adds next and skip buttons that drive
 * the shared GuideView singleton.
 */
package com.jt.bestweather.view.guide;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jt.bestweather.view.GuideView;

import app.common.base.guide.core.Component;

/** Common form of the guide steps: step number ("1/4"), the step's text and, where given, next/skip buttons. */
abstract class GuideComponent implements Component {
    private final int textId;
    /**
     * Set only by GuideComponent1 among the four steps; the others show their text alone.
     */
    private final boolean withButtons;

    GuideComponent(int textId, boolean withButtons) {
        this.textId = textId;
        this.withButtons = withButtons;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        LinearLayout box = new LinearLayout(inflater.getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(inflater.getContext());
        text.setTextColor(Color.WHITE);
        // The index is read when the view is built, so each getView call shows GuideView's value
        // at that moment.
        text.setText(GuideView.getInstance().getNextIndex() + " " + inflater.getContext().getString(textId));
        box.addView(text);
        if (withButtons) {
            TextView next = new TextView(inflater.getContext());
            next.setTextColor(Color.WHITE);
            next.setText(com.jt.bestweather.R.string.guide_next);
            // Next advances the shared GuideView; skip stops it.
            next.setOnClickListener(v -> GuideView.getInstance().nextGuide());
            box.addView(next);
            TextView skip = new TextView(inflater.getContext());
            skip.setTextColor(Color.WHITE);
            skip.setText(com.jt.bestweather.R.string.guide_skip);
            skip.setOnClickListener(v -> GuideView.getInstance().stop());
            box.addView(skip);
        }
        return box;
    }
}
