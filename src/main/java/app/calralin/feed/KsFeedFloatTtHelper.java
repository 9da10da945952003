/*
 * Shows a floating ad through BasePoolTTExpressLoadHelper inside a LayoutFloatAdBinding. It
 * collapses or expands the loader's ad root view by changing its height, and sizes the ad from
 * dimension resources. On show and on exposure, addCloseBtn makes the ad layout and close icon
 * visible and sets this helper as the close listener. A close click goes through AspectJ: onClick
 * builds a JoinPoint from the static clickJoinPoint, wraps it in KsFeedFloatTtClickClosure and
 * passes it to CommonClickAspect, which can run onClickBody to hide the ad layout.
 */
package app.calralin.feed;

import android.view.View;
import android.view.ViewGroup;

import cn.hikyson.methodcanary.lib.MethodCanaryInject;

import com.jt.bestweather.R;
import com.jt.bestweather.cynorix.base.BasePoolTTExpressLoadHelper;
import com.jt.bestweather.base.aop.click.CommonClickAspect;
import com.jt.bestweather.base.databinding.LayoutFloatAdBinding;
import com.jt.bestweather.bean.AdSetModel;

import com.jt.bestweather.cynorix.base.AdReadyListener;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class KsFeedFloatTtHelper extends BasePoolTTExpressLoadHelper implements View.OnClickListener {


    /**
     * Owns the ad root view that hideAdRootContain and showAdRootContain resize, and supplies the
     * isLifeAvailable answer.
     */
    public KsFloatAdLoader loader;
    /**
     * Float-ad layout: its adContainer goes to the base class, while adLayout and ivClose are
     * toggled here.
     */
    public LayoutFloatAdBinding binding;

    public KsFeedFloatTtHelper(KsFloatAdLoader loader, AdSetModel adSetModel, LayoutFloatAdBinding binding, AdReadyListener adReadyListener) {
        super(adSetModel, binding.adContainer);
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatTTAd01Helper", "<init>",
                "(Lcom/jt/bestweather/cynorix/ksfeed/KsFloatAdLoader;Lcom/jt/bestweather/bean/AdSetModel;Lcom/jt/bestweather/base/databinding/LayoutFloatAdBinding;Lcom/jt/bestweather/cynorix/base/AdReadyListener;)V",
                0, null);
        this.loader = loader;
        this.binding = binding;
        super.adReadyListener = adReadyListener;
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatTTAd01Helper", "<init>",
                "(Lcom/jt/bestweather/cynorix/ksfeed/KsFloatAdLoader;Lcom/jt/bestweather/bean/AdSetModel;Lcom/jt/bestweather/base/databinding/LayoutFloatAdBinding;Lcom/jt/bestweather/cynorix/base/AdReadyListener;)V",
                0, null);
    }

    @Override
    public void hideAdRootContain() {
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatTTAd01Helper",
                "hideAdRootContain", "()V", 0, null);
        // Collapses the view by setting its height to 0 instead of changing visibility. The
        // existing LayoutParams object is edited, and setLayoutParams is then called so the change
        // triggers a new layout pass.
        ViewGroup.LayoutParams layoutParams = loader.getAdRootView().getLayoutParams();
        layoutParams.height = 0;
        loader.getAdRootView().setLayoutParams(layoutParams);
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatTTAd01Helper",
                "hideAdRootContain", "()V", 0, null);
    }

    @Override
    public boolean isLifeAvailable() {
        MethodCanaryInject.onMethodEnter(4, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatTTAd01Helper",
                "isLifeAvailable", "()Z", 0, null);
        boolean available = loader.isShowing();
        MethodCanaryInject.onMethodExit(4, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatTTAd01Helper",
                "isLifeAvailable", "()Z", 0, null);
        return available;
    }

    @Override
    public void showAdRootContain() {
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatTTAd01Helper",
                "showAdRootContain", "()V", 0, null);
        ViewGroup.LayoutParams layoutParams = loader.getAdRootView().getLayoutParams();
        // WRAP_CONTENT undoes the height of 0 set by hideAdRootContain.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        loader.getAdRootView().setLayoutParams(layoutParams);
        // setPadding takes raw pixels, so this is 8px at the top and bottom, not 8dp.
        loader.getAdRootView().setPadding(0, 8, 0, 8);

        // Also called from onAdExposure; both paths make adLayout visible again, undoing the GONE
        // left by an earlier close click.
        addCloseBtn();
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatTTAd01Helper",
                "showAdRootContain", "()V", 0, null);
    }

    @Override
    public int getExpressHeightSizeDp() {
        MethodCanaryInject.onMethodEnter(4, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatTTAd01Helper",
                "getExpressHeightSizeDp", "()I", 0, null);
        // The same height resource also serves getImageHeightSizeDp.
        int size = dimenToDp(R.dimen.bottom_floatad_height);
        MethodCanaryInject.onMethodExit(4, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatTTAd01Helper",
                "getExpressHeightSizeDp", "()I", 0, null);
        return size;
    }

    @Override
    public void onAdRequest() {
        MethodCanaryInject.onMethodEnter(4, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatTTAd01Helper", "onAdRequest",
                "()V", 0, null);
        MethodCanaryInject.onMethodExit(4, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatTTAd01Helper", "onAdRequest",
                "()V", 0, null);
    }

    @Override
    public void onAdExposure() {
        MethodCanaryInject.onMethodEnter(4, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatTTAd01Helper", "onAdExposure",
                "()V", 0, null);
        addCloseBtn();
        MethodCanaryInject.onMethodExit(4, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatTTAd01Helper", "onAdExposure",
                "()V", 0, null);
    }

    @Override
    public void onAdClick() {
        MethodCanaryInject.onMethodEnter(4, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatTTAd01Helper", "onAdClick",
                "()V", 0, null);
        MethodCanaryInject.onMethodExit(4, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatTTAd01Helper", "onAdClick",
                "()V", 0, null);
    }

    /**
     * Built once in the static initializer by initJoinPoints, so it is ready before any onClick
     * runs.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        MethodCanaryInject.onMethodEnter(8, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatTTAd01Helper", "<clinit>",
                "()V", 0, null);
        // Static initializers run in textual order, so the clickJoinPoint = null initializer above
        // runs first, and the value assigned here is the one that stays.
        initJoinPoints();
        MethodCanaryInject.onMethodExit(8, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatTTAd01Helper", "<clinit>",
                "()V", 0, null);
    }

    /**
     * onClick is where CommonClickAspect gets control of the click; the real work is in
     * onClickBody.
     */
    @Override
    public void onClick(View v) {
        try {
            MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatTTAd01Helper", "onClick",
                    "(Landroid/view/View;)V", 0, null);
            // The helper is passed as both this and target, and v is the single argument.
            JoinPoint joinPoint =
                    Factory.makeJP(clickJoinPoint, this,
                            this, v);
            CommonClickAspect aspect = CommonClickAspect.aspectOf();
            // The order (helper, view, joinPoint) must match the casts in
            // KsFeedFloatTtClickClosure.run.
            KsFeedFloatTtClickClosure closure = new KsFeedFloatTtClickClosure(new Object[]{
                    this, v, joinPoint});
            aspect.aroundJoinPointSingle(closure
                    .linkClosureAndJoinPoint(69648));
            MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatTTAd01Helper", "onClick",
                    "(Landroid/view/View;)V", 0, null);
        } catch (Throwable throwable) {
            // Any Throwable from the around advice, checked ones included, is rethrown unwrapped.
            // sneakyThrow always throws itself, so this throw statement only satisfies the
            // compiler.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * onClick reaches this only through the closure. Setting adLayout to GONE hides the whole ad
     * block until addCloseBtn shows it again.
     */
    public static final void onClickBody(KsFeedFloatTtHelper helper,
                                                 View v,
                                                 JoinPoint joinPoint) {
        MethodCanaryInject.onMethodEnter(24, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatTTAd01Helper",
                "onClick_aroundBody0",
                "(Lcom/jt/bestweather/cynorix/ksfeed/KsFeedFloatTTAd01Helper;Landroid/view/View;Lorg/aspectj/lang/JoinPoint;)V",
                0, null);
        helper.binding.adLayout.setVisibility(View.GONE);
        MethodCanaryInject.onMethodExit(24, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatTTAd01Helper",
                "onClick_aroundBody0",
                "(Lcom/jt/bestweather/cynorix/ksfeed/KsFeedFloatTTAd01Helper;Landroid/view/View;Lorg/aspectj/lang/JoinPoint;)V",
                0, null);
    }

    @Override
    public int getExpressWidthSizeDp() {
        MethodCanaryInject.onMethodEnter(4, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatTTAd01Helper",
                "getExpressWidthSizeDp", "()I", 0, null);
        // The express width and the image width use different resources, while both heights share
        // bottom_floatad_height.
        int size = dimenToDp(R.dimen.bottom_floatad_width);
        MethodCanaryInject.onMethodExit(4, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatTTAd01Helper",
                "getExpressWidthSizeDp", "()I", 0, null);
        return size;
    }

    @Override
    public int getImageHeightSizeDp() {
        MethodCanaryInject.onMethodEnter(4, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatTTAd01Helper",
                "getImageHeightSizeDp", "()I", 0, null);
        int size = dimenToDp(R.dimen.bottom_floatad_height);
        MethodCanaryInject.onMethodExit(4, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatTTAd01Helper",
                "getImageHeightSizeDp", "()I", 0, null);
        return size;
    }

    @Override
    public int getImageWidthSizeDp() {
        MethodCanaryInject.onMethodEnter(4, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatTTAd01Helper",
                "getImageWidthSizeDp", "()I", 0, null);
        int size = dimenToDp(R.dimen.bottom_floatad_imgwidth);
        MethodCanaryInject.onMethodExit(4, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatTTAd01Helper",
                "getImageWidthSizeDp", "()I", 0, null);
        return size;
    }

    /**
     * Safe to repeat: each call resets both visibilities and reattaches this helper as the close
     * listener.
     */
    public void addCloseBtn() {
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatTTAd01Helper", "addCloseBtn",
                "()V", 0, null);
        binding.adLayout.setVisibility(View.VISIBLE);
        binding.ivClose.setVisibility(View.VISIBLE);
        binding.ivClose.setOnClickListener(this);
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatTTAd01Helper", "addCloseBtn",
                "()V", 0, null);
    }


    /**
     * 利用initJoinPoints方法创建连接点
     */
    public static void initJoinPoints() {
        // Called from the static initializer. Calling it again would replace clickJoinPoint with a
        // new StaticPart.
        MethodCanaryInject.onMethodEnter(10, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatTTAd01Helper",
                "ajc$preClinit", "()V", 0, null);
        Factory aspectFactory = new Factory("KsFeedFloatTTAd01Helper.java", KsFeedFloatTtHelper.class);
        clickJoinPoint = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "onClick", "com.jt.bestweather.cynorix.ksfeed.KsFeedFloatTTAd01Helper", "android.view.View", "v", "", "void"), 83);
        MethodCanaryInject.onMethodExit(10, "com/jt/bestweather/adrepos/ksfeed/KsFeedFloatTTAd01Helper",
                "ajc$preClinit", "()V", 0, null);
    }

    // 将受检异常原样抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown without wrapping
        // and callers need not declare it.
        throw (T) thrown;
    }
}
