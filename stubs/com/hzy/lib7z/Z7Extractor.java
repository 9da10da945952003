// Stand-in for lib7z (com.hzy:lib7z, not served): the 7z extractor keeps the loader of its native library,
// which it would use on its first extraction; no extraction is called by the app.
package com.hzy.lib7z;

public class Z7Extractor {
    public interface LibLoader {
        void loadLibrary(String libName);
    }

    private static LibLoader loader;

    public static void init(LibLoader libLoader) {
        loader = libLoader;
    }
}
