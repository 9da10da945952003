package com.jt.bestweather.lister;

import java.util.List;

/** Answer of a runtime permission request. */
public interface PermissionLister {
    void onGranted();

    void onDenied(List<String> permissions);
}
