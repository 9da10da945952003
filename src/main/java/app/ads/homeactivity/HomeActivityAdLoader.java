/*
 * Shows one activity banner in a home list item and routes taps on it through a click aspect.
 * loadAd calls showAd. showAd stops at once unless the holder reports it is live; otherwise it
 * reveals the container, loads adBean.pic into ivActivity and logs an impression chosen by
 * channelId. loadAd then sets this loader as the image's click listener. onClick packs this
 * loader, the view and a join point built from onClickStaticPart into a HomeActivityClickClosure
 * and gives it to CommonClickAspect. If the aspect runs the closure, handleClick logs a click
 * event and opens the bean.
 */
package app.ads.homeactivity;

import android.view.View;
import android.widget.ImageView;

import cn.hikyson.methodcanary.lib.MethodCanaryInject;

import com.jt.bestweather.R;
import com.jt.bestweather.base.aop.click.CommonClickAspect;
import com.jt.bestweather.bean.BwActiveBean;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.databinding.ItemHomeListActivityBinding;
import com.jt.bestweather.fragment.tabweather.viewholders.HomeActivityHolder;

import app.ads.stats.UmengAnalytics;
import app.helpers.image.ImageLoader2;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import app.ads.tabweather.AdLifecycle;

//热门活动广告
public class HomeActivityAdLoader implements AdLifecycle, View.OnClickListener{
    public static final String CHANNEL_KEY = "channel";

    /**
     * Set only by the constructor; onDestory later nulls fragment and holder, while binding,
     * adBean and channelId stay.
     */
    public ItemHomeListActivityBinding binding;
    public BaseFragment fragment;
    public HomeActivityHolder holder;
    public BwActiveBean adBean;
    /**
     * Chooses the analytics event in both showAd and handleClick; only the values 6, 15 and 19
     * record anything.
     */
    public int channelId;//频道id

    /**
     * Only stores its arguments; nothing is shown and no listener is set until loadAd runs.
     */
    public HomeActivityAdLoader(BaseFragment fragment, HomeActivityHolder holder,
                                ItemHomeListActivityBinding binding, BwActiveBean adBean,int channelId) {
        // Every method body sits between MethodCanaryInject.onMethodEnter and onMethodExit calls
        // with matching arguments. The early return in showAd calls onMethodExit first, so the
        // pair stays balanced.
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/tabweather/homeactivity/HomeActivityAdLoader",
                "<init>",
                "(Lcom/jt/bestweather/bwbase/BaseFragment;Lcom/jt/bestweather/fragment/tabweather/viewholders/HomeActivityHolder;Lcom/jt/bestweather/databinding/ItemHomeListActivityBinding;Lcom/jt/bestweather/bean/BwActiveBean;I)V",
                0, null);
        this.fragment = fragment;
        this.holder = holder;
        this.adBean = adBean;
        this.binding = binding;
        this.channelId = channelId;
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/tabweather/homeactivity/HomeActivityAdLoader",
                "<init>",
                "(Lcom/jt/bestweather/bwbase/BaseFragment;Lcom/jt/bestweather/fragment/tabweather/viewholders/HomeActivityHolder;Lcom/jt/bestweather/databinding/ItemHomeListActivityBinding;Lcom/jt/bestweather/bean/BwActiveBean;I)V",
                0, null);
    }

    /**
     * Private, and called only from loadAd.
     */
    private void showAd() {
        MethodCanaryInject.onMethodEnter(2, "com/jt/bestweather/cynorix/tabweather/homeactivity/HomeActivityAdLoader",
                "showAd", "", 0, null);
        // If the holder is not live, nothing is shown or logged, yet loadAd still attaches the
        // click listener afterwards.
        if (!holder.isLifeAvailable()) {
            MethodCanaryInject.onMethodExit(2,
                    "com/jt/bestweather/cynorix/tabweather/homeactivity/HomeActivityAdLoader", "showAd", "", 0, null);
            return;
        }

        // 显示广告容器
        holder.showAd();
        //加载图片
        ImageView photoImageView = binding.ivActivity;
        // R.drawable.icon_holder_home is shown in the image until adBean.pic has loaded.
        ImageLoader2.loadWithPlaceholder(photoImageView, adBean.pic, photoImageView, R.drawable.icon_holder_home);

        // Capacity 1 because each case below puts a single key.
        Map<String,Object> value = new HashMap<>(1);
        // Impression event per channel. Channel 19 records home_weather_family with key_L2 set to
        // home_family_imp. Channels 6 and 15 record calendar_talk_circle3 and home_talk_circle2
        // with an empty key_L2. Any other value records nothing.
        switch (channelId){
            case 6:
                value.put("key_L2","");
                UmengAnalytics.trackEventWithMap("calendar_talk_circle3",value);
                break;
            case 19:
                value.put("key_L2", "home_family_imp");
                UmengAnalytics.trackEventWithMap("home_weather_family",value);
                break;
            case 15:
                value.put("key_L2","");
                UmengAnalytics.trackEventWithMap("home_talk_circle2",value);
                break;
            default:
                break;
        }
        MethodCanaryInject.onMethodExit(2, "com/jt/bestweather/cynorix/tabweather/homeactivity/HomeActivityAdLoader",
                "showAd", "", 0, null);
    }

    @Override
    public void refreshAd() {
        // Does no work beyond the enter and exit hooks; the banner is not reloaded here.
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/tabweather/homeactivity/HomeActivityAdLoader",
                "refreshAd", "", 0, null);
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/tabweather/homeactivity/HomeActivityAdLoader",
                "refreshAd", "", 0, null);
    }

    @Override
    public void onDestory() {
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/tabweather/homeactivity/HomeActivityAdLoader",
                "onDestory", "", 0, null);
        // Drops these references so they can be collected; binding, adBean and channelId are kept.
        // showAd dereferences holder, and the click path for a non-empty name dereferences
        // fragment, so both depend on running before this.
        fragment = null;
        holder = null;
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/tabweather/homeactivity/HomeActivityAdLoader",
                "onDestory", "", 0, null);
    }

    @Override
    public void bindAd() {
        // Empty: the view is set up in loadAd instead.
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/tabweather/homeactivity/HomeActivityAdLoader",
                "bindAd", "", 0, null);
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/tabweather/homeactivity/HomeActivityAdLoader",
                "bindAd", "", 0, null);
    }

    @Override
    public void loadAd() {
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/tabweather/homeactivity/HomeActivityAdLoader",
                "loadAd", "", 0, null);
        // The listener is set after showAd whatever its early return did, so the image takes
        // clicks even when the holder was not live.
        showAd();
        binding.ivActivity.setOnClickListener(this);
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/tabweather/homeactivity/HomeActivityAdLoader",
                "loadAd", "", 0, null);
    }

    @Override
    public void onClick(View v) {
        try {
            MethodCanaryInject.onMethodEnter(1,
                    "com/jt/bestweather/cynorix/tabweather/homeactivity/HomeActivityAdLoader", "onClick",
                    "(Landroid/view/View;)V", 0, null);
            // The state order is loader, view, join point. HomeActivityClickClosure.run casts
            // indexes 0, 1 and 2 back to handleClick's parameters, so this order must match.
            HomeActivityClickClosure clickClosure = new HomeActivityClickClosure(new Object[]{
                    this, v, Factory.makeJP(onClickStaticPart,this, this, v) } );
            // linkClosureAndJoinPoint returns the ProceedingJoinPoint handed to the aspect, and
            // handleClick runs only if the aspect calls proceed on it. The int argument is passed
            // through as given.
            CommonClickAspect.aspectOf().aroundJoinPointSingle(clickClosure.linkClosureAndJoinPoint(69648));
            MethodCanaryInject.onMethodExit(1,
                    "com/jt/bestweather/cynorix/tabweather/homeactivity/HomeActivityAdLoader", "onClick",
                    "(Landroid/view/View;)V", 0, null);
        } catch (Throwable throwable) {
            // Any Throwable from the aspect or handleClick, checked ones included, leaves onClick
            // as the same object without wrapping. onMethodExit is skipped on this path.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so this throws the original object unchecked. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }

    /**
     * Static so the closure can pass the loader in explicitly; joinPoint is accepted but never
     * read.
     */
    public static final void handleClick(HomeActivityAdLoader adLoader, View v,
            JoinPoint joinPoint) {
        MethodCanaryInject.onMethodEnter(24, "com/jt/bestweather/cynorix/tabweather/homeactivity/HomeActivityAdLoader",
                "onClick_aroundBody0",
                "(Lcom/jt/bestweather/cynorix/tabweather/homeactivity/HomeActivityAdLoader;Landroid/view/View;Lorg/aspectj/lang/JoinPoint;)V",
                0, null);
        // Ignores taps on any view but iv_activity, which is the only view loadAd registers.
        if (v.getId() == R.id.iv_activity) {
            Map<String, Object> value = new HashMap<>(1);
            // Same channel mapping as in showAd, except that channel 19 logs key_L2 as
            // home_family_clk.
            switch (adLoader.channelId) {
                case 6:
                    value.put("key_L2", "");
                    UmengAnalytics.trackEventWithMap("calendar_talk_circle3", value);
                    break;
                case 19:
                    value.put("key_L2", "home_family_clk");
                    UmengAnalytics.trackEventWithMap("home_weather_family", value);
                    break;
                case 15:
                    value.put("key_L2", "");
                    UmengAnalytics.trackEventWithMap("home_talk_circle2", value);
                    break;
                default:
                    break;
            }
            // name must not be null, since equals is called on it. An empty name hands the
            // fragment itself to the bean's onClick; any other name hands the fragment's activity.
            if (adLoader.adBean.name.equals("")) {
                adLoader.adBean.onClick(adLoader.fragment);
            } else {
                adLoader.adBean.onClick(adLoader.fragment.getActivity());
            }
        }
        MethodCanaryInject.onMethodExit(24, "com/jt/bestweather/cynorix/tabweather/homeactivity/HomeActivityAdLoader",
                "onClick_aroundBody0",
                "(Lcom/jt/bestweather/cynorix/tabweather/homeactivity/HomeActivityAdLoader;Landroid/view/View;Lorg/aspectj/lang/JoinPoint;)V",
                0, null);
    }

    // AspectJ join point of onClick
    public static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        // This block comes after the onClickStaticPart declaration, so its = null initializer runs
        // first and initJoinPoints then fills the field. Placed above the declaration, the field
        // would be reset to null.
        MethodCanaryInject.onMethodEnter(8, "com/jt/bestweather/cynorix/tabweather/homeactivity/HomeActivityAdLoader",
                "<clinit>", "", 0, null);
        initJoinPoints();
        MethodCanaryInject.onMethodExit(8, "com/jt/bestweather/cynorix/tabweather/homeactivity/HomeActivityAdLoader",
                "<clinit>", "", 0, null);
    }

    public static void initJoinPoints() {
        MethodCanaryInject.onMethodEnter(10, "com/jt/bestweather/cynorix/tabweather/homeactivity/HomeActivityAdLoader",
                "", "", 0, null);
        Factory factory = new Factory("HomeActivityAdLoader.java", HomeActivityAdLoader.class);
        // Describes an execution of onClick(View), returning void, in the named class, with the
        // file name given to the Factory. makeMethodSig takes modifiers, name, declaring type,
        // parameter types, parameter names, exceptions and return type as strings, and the
        // trailing number is passed as given. Calling initJoinPoints again replaces the field.
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick","com.jt.bestweather.cynorix.tabweather.homeactivity.HomeActivityAdLoader", "android.view.View", "", "", "void"), 44);
        MethodCanaryInject.onMethodExit(10, "com/jt/bestweather/cynorix/tabweather/homeactivity/HomeActivityAdLoader",
                "", "", 0, null);
    }

}
