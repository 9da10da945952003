/*
 * Third guide step: shows its text only, without next or skip.
 */
package com.jt.bestweather.view.guide;

import com.jt.bestweather.R;

/** Guide step 3. */
public class GuideComponent3 extends GuideComponent {
    public GuideComponent3() {
        super(R.string.guide_step_3, false);
    }
}
