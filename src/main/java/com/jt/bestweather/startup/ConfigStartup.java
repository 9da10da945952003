package com.jt.bestweather.startup;

/** Start-up step that InitEndStartup waits for; like AsyncStartup3, it has no work of its own in this version. */
public class ConfigStartup extends AsyncStartup3 {
}
