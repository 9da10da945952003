package com.jt.bestweather.bwbase;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/** Layout of the plain text screens: a padded vertical column in a ScrollView, and the text rows in it. */
public final class PlainPage {
    private PlainPage() {
    }

    /** A vertical column with 16dp padding inside a new ScrollView: the column's parent is the screen's content view. */
    public static LinearLayout column(Context context) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        new ScrollView(context).addView(content);
        return content;
    }

    /** A TextView added to column; sp > 0 sets its text size. */
    public static TextView text(LinearLayout column, int sp) {
        TextView textView = new TextView(column.getContext());
        if (sp > 0) {
            textView.setTextSize(sp);
        }
        column.addView(textView);
        return textView;
    }
}
