/*
 * Shows one hot-activity entry in the weather tab, with a title and a picture, and routes taps on
 * it through a click aspect. loadAd calls showAd, which does nothing unless the holder is live.
 * Otherwise showAd reveals the container, sets tvHotTitle to adBean.name, loads adBean.pic and
 * records an event. loadAd then makes layoutHot send clicks to this loader. onClick packs this
 * loader, the view and a join point from onClickStaticPart into a HotAdClickClosure for
 * CommonClickAspect. If the closure runs, handleClick records an event and opens the bean with the
 * fragment's activity.
 */
package app.ads.hot;

import android.view.View;
import android.widget.ImageView;

import cn.hikyson.methodcanary.lib.MethodCanaryInject;

import com.jt.bestweather.R;
import com.jt.bestweather.base.aop.click.CommonClickAspect;
import com.jt.bestweather.bean.BwActiveBean;
import com.jt.bestweather.databinding.LayoutItemTabweatherHotBinding;
import com.jt.bestweather.fragment.TabWeatherFragment;
import com.jt.bestweather.fragment.tabweather.viewholders.HotViewHolder;

import app.ads.stats.UmengAnalytics;
import app.helpers.image.ImageLoader2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import app.ads.tabweather.AdLifecycle;

 //热门活动广告
public class HotAdLoader implements AdLifecycle, View.OnClickListener{
    public static final String CHANNEL_KEY = "channel";

    /**
     * Set only by the constructor; onDestory nulls fragment and holder but keeps binding and
     * adBean.
     */
    public LayoutItemTabweatherHotBinding binding;
    public TabWeatherFragment fragment;
    public HotViewHolder holder;
    public BwActiveBean adBean;

    /**
     * Only stores its arguments; nothing is shown or listened to until loadAd runs.
     */
    public HotAdLoader(TabWeatherFragment fragment, HotViewHolder holder,
                                LayoutItemTabweatherHotBinding binding, BwActiveBean adBean) {
        // Each body sits between matching MethodCanaryInject enter and exit calls. The early
        // return in showAd calls exit first.
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/tabweather/hotad/HotAdLoader", "<init>",
                "(Lcom/jt/bestweather/fragment/TabWeatherFragment;Lcom/jt/bestweather/fragment/tabweather/viewholders/HotViewHolder;Lcom/jt/bestweather/databinding/LayoutItemTabweatherHotBinding;Lcom/jt/bestweather/bean/BwActiveBean;)V",
                0, null);
        this.fragment = fragment;
        this.holder = holder;
        this.adBean = adBean;
        this.binding = binding;
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/tabweather/hotad/HotAdLoader", "<init>",
                "(Lcom/jt/bestweather/fragment/TabWeatherFragment;Lcom/jt/bestweather/fragment/tabweather/viewholders/HotViewHolder;Lcom/jt/bestweather/databinding/LayoutItemTabweatherHotBinding;Lcom/jt/bestweather/bean/BwActiveBean;)V",
                0, null);
    }

    /**
     * Private; loadAd is its only caller.
     */
    private void showAd() {
        MethodCanaryInject.onMethodEnter(2, "com/jt/bestweather/cynorix/tabweather/hotad/HotAdLoader", "showAd", "",
                0, null);
        // A holder that is not live leaves the entry hidden and records no event, but loadAd still
        // sets the listener.
        if (!holder.isLifeAvailable()) {
            MethodCanaryInject.onMethodExit(2, "com/jt/bestweather/cynorix/tabweather/hotad/HotAdLoader", "showAd",
                    "", 0, null);
            return;
        }

        // 显示广告容器
        holder.showAd();

        //设置标题
       binding.tvHotTitle.setText(adBean.name);
        //加载图片
        ImageView photoImageView = binding.ivHot;
        // Loaded with no placeholder drawable.
        ImageLoader2.load(photoImageView, adBean.pic, photoImageView);
        // Recorded on every show that passes the holder check.
        UmengAnalytics.trackEvent("");
        MethodCanaryInject.onMethodExit(2, "com/jt/bestweather/cynorix/tabweather/hotad/HotAdLoader", "showAd", "",
                0, null);
    }

    @Override
    public void refreshAd() {
        // Does nothing beyond the hooks; the entry is not reloaded here.
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/tabweather/hotad/HotAdLoader", "refreshAd",
                "", 0, null);
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/tabweather/hotad/HotAdLoader", "refreshAd",
                "", 0, null);
    }

    @Override
    public void onDestory() {
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/tabweather/hotad/HotAdLoader", "onDestory",
                "", 0, null);
        // showAd dereferences holder and handleClick dereferences fragment, so both depend on
        // running before this.
        fragment = null;
        holder = null;
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/tabweather/hotad/HotAdLoader", "onDestory",
                "", 0, null);
    }

    @Override
    public void bindAd() {
        // Empty; the view is set up in loadAd instead.
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/tabweather/hotad/HotAdLoader", "bindAd", "",
                0, null);
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/tabweather/hotad/HotAdLoader", "bindAd", "",
                0, null);
    }

    @Override
    public void loadAd() {
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/tabweather/hotad/HotAdLoader", "loadAd", "",
                0, null);
        showAd();
        // The whole layoutHot container takes clicks, not just the image. It is wired even when
        // showAd returned early.
        binding.layoutHot.setOnClickListener(this);
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/tabweather/hotad/HotAdLoader", "loadAd", "",
                0, null);
    }

    @Override
    public void onClick(View v) {
        try {
            MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/tabweather/hotad/HotAdLoader", "onClick",
                    "(Landroid/view/View;)V", 0, null);
            // The state order loader, view, join point must match the casts in
            // HotAdClickClosure.run.
            HotAdClickClosure clickClosure = new HotAdClickClosure(new Object[]{
            this, v, Factory.makeJP(onClickStaticPart,this, this, v) } );
            // handleClick runs only if CommonClickAspect calls proceed on the returned join point;
            // the int is passed as given.
            CommonClickAspect.aspectOf().aroundJoinPointSingle(clickClosure.linkClosureAndJoinPoint(69648));
            MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/tabweather/hotad/HotAdLoader", "onClick",
                    "(Landroid/view/View;)V", 0, null);
        } catch (Throwable throwable) {
            // Rethrows whatever the aspect or handleClick threw, checked or not, without wrapping;
            // onMethodExit is skipped then.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The erased cast throws the original object. The return type only lets callers write
        // throw in front of the call.
        throw (T) thrown;
    }

    /**
     * Static so the closure can pass the loader in; joinPoint is accepted but not read.
     */
    public static final void handleClick(HotAdLoader adLoader, View v,
            JoinPoint joinPoint) {
        MethodCanaryInject.onMethodEnter(24, "com/jt/bestweather/cynorix/tabweather/hotad/HotAdLoader",
                "onClick_aroundBody0",
                "(Lcom/jt/bestweather/cynorix/tabweather/hotad/HotAdLoader;Landroid/view/View;Lorg/aspectj/lang/JoinPoint;)V",
                0, null);
        // Only taps on layout_hot, the view that loadAd registers, do anything.
        if (v.getId() == R.id.layout_hot) {
            UmengAnalytics.trackEvent("");
            // Always passes the fragment's activity; the bean's name plays no part here, unlike
            // the title set in showAd.
            adLoader.adBean.onClick(adLoader.fragment.getActivity());
        }
        MethodCanaryInject.onMethodExit(24, "com/jt/bestweather/cynorix/tabweather/hotad/HotAdLoader",
                "onClick_aroundBody0",
                "(Lcom/jt/bestweather/cynorix/tabweather/hotad/HotAdLoader;Landroid/view/View;Lorg/aspectj/lang/JoinPoint;)V",
                0, null);
    }

    // AspectJ join point of onClick
    public static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        // Runs after the = null initializer above it, so the static part set by initJoinPoints is
        // the one that stays.
        MethodCanaryInject.onMethodEnter(8, "com/jt/bestweather/cynorix/tabweather/hotad/HotAdLoader", "<clinit>",
                "", 0, null);
        initJoinPoints();
        MethodCanaryInject.onMethodExit(8, "com/jt/bestweather/cynorix/tabweather/hotad/HotAdLoader", "<clinit>", "",
                0, null);
    }

    public static void initJoinPoints() {
        MethodCanaryInject.onMethodEnter(10, "com/jt/bestweather/cynorix/tabweather/hotad/HotAdLoader", "",
                "", 0, null);
        Factory factory = new Factory("HotAdLoader.java", HotAdLoader.class);
        // Static part for an execution of onClick(View), returning void, in the named class, with
        // the file name given to the Factory. The trailing number is passed as given, and a second
        // call replaces the field.
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick","com.jt.bestweather.cynorix.tabweather.hotad.HotAdLoader", "android.view.View", "", "", "void"), 38);
        MethodCanaryInject.onMethodExit(10, "com/jt/bestweather/cynorix/tabweather/hotad/HotAdLoader", "",
                "", 0, null);
    }

}
