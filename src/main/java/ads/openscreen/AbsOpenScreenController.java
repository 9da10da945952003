package ads.openscreen;

import android.app.Activity;
import android.view.View;

import com.jt.bestweather.cynorix.AdBean;
import com.jt.bestweather.databinding.OpenScreenItemBinding;
import com.jt.bestweather.databinding.OpenScreenLayoutBinding;
import com.jt.bestweather.utils.AdUtils;

/**
 * Base for one open-screen ad. itemBinding stays null until a subclass's prepareView() creates it,
 * and every view access below relies on that having happened.
 */
public abstract class AbsOpenScreenController implements OpenScreenView {

    public String tag ;
    public OpenScreenLayoutBinding layoutBinding;
    public OpenScreenItemBinding itemBinding;
    public Activity activity;
    public View adCoverView;
    public BaseOpenScreenManager.OpenScreenListener checker;
    
    public AdBean adBean ;//本次广告的数据模型
    public static final int TIMEOUT_MS = 3000;
    
    public AbsOpenScreenController(AdBean bean){
        this.tag = getClass().getSimpleName() ;
        this.adBean = bean ;

    }


    @Override
    public boolean startRenderAd() {
        return false;
    }

    @Override
    public boolean isShowing() {
        //开屏层覆盖整个屏幕，所以判断上边的开屏背景层的可见性就行了;
        return  itemBinding != null && this.itemBinding.openScreenFrame.getVisibility() == View.VISIBLE ;
    }

    @Override
    public boolean isVisible() {
        // The && in isShowing() makes it false when itemBinding is null, so the root-layout access
        // here never runs on a null binding.
        return isShowing() && this.itemBinding.getRootLayout().getVisibility() == View.VISIBLE ;
    }

    @Override
    public void bind(Activity activity, OpenScreenLayoutBinding layoutBinding) {
        this.activity = activity ;
        this.layoutBinding = layoutBinding ;
        // activity and layoutBinding must be stored first, because subclasses read both inside
        // prepareView().
        prepareView();
    }

    //根据广告渲染的时机,子类重写prepareView() 来初始化广告的基本视图
    public abstract void prepareView();
    
    //开始渲染广告时显示广告封面
    public void onAdStartRender(){

        // Precondition: itemBinding must already exist, since coverImage is read without a null
        // check.
        if(adBean != null){
            adCoverView = AdUtils.showAdCover(activity  ,  adBean.imgUrl  ,adBean.picFreq ,
                    itemBinding.coverImage , "ad_cover_openscreen" );
        }
    }

    public void onAdRenderSucc(){

        // Stays null when adBean was null or onAdStartRender() never ran; then nothing is shown.
        if(adCoverView != null){
            adCoverView.setVisibility(View.VISIBLE);
        }
    }

    public boolean isAdReady() {
        return canShowAd();
    }

    // Hooks each open-screen controller writes; the SDK controllers reach them through the OpenScreenView members below.
    public abstract void adClickEvent();

    public abstract void exposureEvent();

    public abstract void onLoadedAd(long loadtime);

    public abstract void timeOutEvent();

    public abstract void failureEvent();

    public abstract void skipEvent();

    public abstract void requestAdEvent();

    public abstract boolean canShowAd();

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
        return startRenderAd();
    }

    public void showOpenScreenView(){
        if(itemBinding == null){
           return;
        }
        itemBinding.getRootLayout().setOnClickListener(v->{});//挡住落入到底部的视图的点击事件;
        itemBinding.openScreenFrame.setVisibility(View.VISIBLE);
        // Hidden here; only startRenderAd() makes the skip button visible.
        itemBinding.skipProgressbar.setVisibility(View.INVISIBLE);

        }

}
