/*
 * First guide step: its text plus the next and skip buttons.
 */
package com.jt.bestweather.view.guide;

import com.jt.bestweather.R;

/** Guide step 1. */
public class GuideComponent1 extends GuideComponent {
    public GuideComponent1() {
        super(R.string.guide_step_1, true);
    }
}
