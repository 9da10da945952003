/*
 * Base class for splash-screen ad controllers. It keeps the activity, the layout bindings and the
 * ad data, and it maps the lifecycle members of OpenScreenView onto reporting hooks. show reports
 * a click and release reports an exposure. setDuration reports load time, start reports a timeout
 * and pause reports a failure. dismiss reports a skip and resume reports a request. bind stores
 * its arguments and then calls the subclass's prepareView, which must create itemBinding, because
 * every visibility check and render step reads it. The checker field is never assigned here, so it
 * must be set before any path that asks it for policy or sends it results.
 */
package ads.openscreen;

import android.app.Activity;
import android.view.View;

import com.jt.bestweather.cynorix.AdBean;
import com.jt.bestweather.databinding.OpenScreenItemBinding;
import com.jt.bestweather.databinding.OpenScreenLayoutBinding;
import com.jt.bestweather.utils.AdUtils;
import com.jt.bestweather.net.HttpUtils;
import com.jt.bestweather.utils.LL;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import cynorix.openscreen.OpenScreenManager;

public abstract class AbsOpenScreenController implements OpenScreenView {

    public String tag ;
    public OpenScreenLayoutBinding layoutBinding;
    public OpenScreenItemBinding itemBinding;
    public Activity activity;
    public View adCoverView;
    /**
     * Gives the ad policy through canShow, isAdReady and getAdCount, and receives load and failure
     * results keyed by adBean.adRepoType.
     */
    public BaseOpenScreenManager.OpenScreenListener checker;
    
    public AdBean adBean ;//本次广告的数据模型
    public static final int TIMEOUT_MS = 3000;
    
    public AbsOpenScreenController(AdBean bean){
        this.tag = getClass().getSimpleName() ;
        this.adBean = bean ;

    }


    @Override
    public boolean startRenderAd() {
        // The default reports that nothing was rendered, so isLoaded returns false unless a
        // subclass overrides this.
        return false;
    }

    @Override
    public boolean isShowing() {
        //开屏层覆盖整个屏幕，所以判断上边的开屏背景层的可见性就行了;
        return  itemBinding != null && this.itemBinding.openScreenFrame.getVisibility() == View.VISIBLE ;
    }

    @Override
    public boolean isVisible() {
        // The root can be GONE while openScreenFrame is still VISIBLE, for example after a
        // fade-out hide. In that state isShowing is true and this returns false.
        return isShowing() && this.itemBinding.getRoot().getVisibility() == View.VISIBLE ;
    }

    @Override
    public void bind(Activity activity, OpenScreenLayoutBinding layoutBinding) {
        this.activity = activity ;
        this.layoutBinding = layoutBinding ;
        // Runs last because subclasses inflate into layoutBinding.container using activity.
        prepareView();
    }

    //根据广告渲染的时机,子类重写prepareView() 来初始化广告的基本视图
    public abstract void prepareView();
    
    //开始渲染广告时显示广告封面
    public void onAdStartRender(){

        // itemBinding must already exist, because its coverImage is passed as the target.
        if(adBean != null){
            adCoverView = AdUtils.showAdCover(activity  ,  adBean.imgUrl  ,adBean.picFreq ,
                    itemBinding.coverImage , "ad_cover_openscreen" );
        }
    }

    public void onAdRenderSucc(){

        // adCoverView is non-null only after onAdStartRender ran with a non-null adBean.
        if(adCoverView != null){
            adCoverView.setVisibility(View.VISIBLE);
        }
    }

    public boolean isAdReady() {
        return canShowAd();
    }

    // Hooks the SDK controllers reach through the OpenScreenView members below; by default each reports the ad's URLs and
    // tells the checker, as the cold-start controllers do (the hot ones write their own).
    public void adClickEvent() {
        HttpUtils.reportGet(adBean.clkUrl);
    }

    public void exposureEvent() {
        LL.i(tag, "exposureEvent  ");
        HttpUtils.reportGet(adBean.impUrl);
        checker.onAdLoaded(adBean.adRepoType);
    }

    public void onLoadedAd(long loadtime) {
        HttpUtils.getInstance().reportSpashTime(OpenScreenManager.KAIPING_TYPE, adBean.adRepoType, loadtime, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // the report's response is not used
            }
        });
    }

    public void timeOutEvent() {
        LL.i(tag, "timeOutEvent  ");
        checker.onAdFailed(adBean.adRepoType);
    }

    public void failureEvent() {
        LL.i(tag, "failureEvent  ");
        checker.onAdFailed(adBean.adRepoType);
    }

    public void skipEvent() {
        LL.i(tag, "skipEvent  ");
    }

    public void requestAdEvent() {
        LL.i(tag, "requestAdEvent  ");
        HttpUtils.reportGet(adBean.reqUrl);
    }

    public boolean canShowAd() {
        return checker.canShow(adBean.adRepoType);
    }

    @Override
    public int getDuration() {
        // Returns the checker's ad count. The GDT subclass treats this number as seconds for its
        // skip countdown.
        return checker.getAdCount();
    }

    public abstract void hideOpenScreen();

    @Override
    public void show() {
        adClickEvent();
    }

    @Override
    public void release() {
        exposureEvent();
    }

    @Override
    public void setDuration(long duration) {
        // The long received here is a load time in milliseconds, which is forwarded to the
        // splash-time report.
        onLoadedAd(duration);
    }

    @Override
    public void start() {
        timeOutEvent();
    }

    @Override
    public void pause() {
        failureEvent();
    }

    @Override
    public void dismiss() {
        skipEvent();
    }

    @Override
    public void resume() {
        requestAdEvent();
    }

    public void onAdRequested() {
        requestAdEvent();
    }

    @Override
    public boolean isLoaded() {
        // Asking whether the ad is loaded runs startRenderAd, so in subclasses this call can start
        // showing the ad.
        return startRenderAd();
    }

    public void showOpenScreenView(){
        if(itemBinding == null){
           return;
        }
        itemBinding.getRoot().setOnClickListener(v->{});//挡住落入到底部的视图的点击事件;
        itemBinding.openScreenFrame.setVisibility(View.VISIBLE);
        // The skip control stays hidden until a subclass's startRenderAd makes it visible.
        itemBinding.skipProgressbar.setVisibility(View.INVISIBLE);

        }

}
