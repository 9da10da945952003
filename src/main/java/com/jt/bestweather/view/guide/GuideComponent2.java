/*
 * Second guide step: shows its text only, without next or skip.
 */
package com.jt.bestweather.view.guide;

import com.jt.bestweather.R;

/** Guide step 2. */
public class GuideComponent2 extends GuideComponent {
    public GuideComponent2() {
        super(R.string.guide_step_2, false);
    }
}
