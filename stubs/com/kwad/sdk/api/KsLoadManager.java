// Stand-in for the Kuaishou content SDK (com.kwad.sdk.api, vendor AAR, not on Maven Central):
// loads a content page for a scene.
package com.kwad.sdk.api;

public class KsLoadManager {
    public KsContentPage loadContentPage(KsScene scene) {
        return scene == null ? null : new KsContentPage(scene);
    }
}
