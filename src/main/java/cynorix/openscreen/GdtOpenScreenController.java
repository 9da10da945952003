package cynorix.openscreen;

import ads.openscreen.AbstractGDTOpenScreenController;
import ads.openscreen.BaseOpenScreenManager;

import com.jt.bestweather.cynorix.AdBean;
import com.jt.bestweather.utils.LL;

/**
 * Cold-start open-screen controller for the GDT source; the cold twin of the hot controllers: every outcome goes to the
 * OpenScreenManager's listener, keyed by adBean.adRepoType (the report and listener hooks are AbsOpenScreenController's).
 */
public class GdtOpenScreenController extends AbstractGDTOpenScreenController {

    public GdtOpenScreenController(BaseOpenScreenManager.OpenScreenListener checker, AdBean adBean) {
        super(adBean);
        this.checker = checker;
    }

    @Override
    public void onAdRenderSucc() {
        super.onAdRenderSucc();
        checker.onAdClicked(adBean.adRepoType);
    }

    @Override
    public void onAdStartRender() {
        super.onAdStartRender();
        checker.onAdShown();
    }

    @Override
    public void hideOpenScreen() {
        LL.i(tag, "hideOpenScreen  ");
        super.hideOpenScreen();
        checker.onAdClosed(adBean.adRepoType);
    }
}
