/*
 * Stores the caller's listener and then starts the subclass's load, so a later dismiss can notify
 * it; dismiss does nothing until requestAd has set a listener.
 */
package ad.popup;

import ads.openscreen.AdLoader;

public abstract class BaseCPLoader implements AdLoader {
    public CPLoaderListener listener;

    public BaseCPLoader() {
    }

    public void requestAd(CPLoaderListener listener) {
        this.listener = listener;
        loadAd();
    }


    public void dismiss() {
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public interface CPLoaderListener {
        void onDismiss();
    }
}
