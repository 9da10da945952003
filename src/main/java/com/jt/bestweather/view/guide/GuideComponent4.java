/*
 * Fourth guide step: shows its text only, without next or skip.
 */
package com.jt.bestweather.view.guide;

import com.jt.bestweather.R;

/** Guide step 4. */
public class GuideComponent4 extends GuideComponent {
    public GuideComponent4() {
        super(R.string.guide_step_4, false);
    }
}
