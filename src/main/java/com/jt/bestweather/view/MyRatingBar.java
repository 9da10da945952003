/*
 * Shows a rating as five star characters in its text.
 */
package com.jt.bestweather.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Five-star rating shown as filled and empty stars. */
public class MyRatingBar extends AppCompatTextView {
    public int star;

    public MyRatingBar(Context context) {
        super(context);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stars below star are filled and the rest empty: 3 gives ★★★☆☆, 0 or less gives all empty, 5
     * or more all filled.
     */
    public void setStar(int star) {
        this.star = star;
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            text.append(i < star ? '★' : '☆');
        }
        setText(text);
    }
}
