package com.jt.bestweather.bean;

import com.jt.bestweather.base.INoProGuard;

/** An activity entry of the config (icon picture, name, and what a tap opens). */
public class BwActiveBean implements INoProGuard {
    public String pic;
    public String name;
    /** "media#imp" of the 58 ad slot, for the top bar entry. */
    public String dunPhoneId;
    public String url;

    /** Opens the activity page (url) with its share texts (the name). */
    public void onClick(android.app.Activity activity) {
        if (url != null && !url.isEmpty()) {
            com.jt.bestweather.active.BwActiveWebViewActivity.start(activity, url, name, name);
        }
    }

    public void onClick(androidx.fragment.app.Fragment fragment) {
        onClick(fragment.getActivity());
    }
}
