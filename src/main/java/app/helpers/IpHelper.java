/*
 * Chooses and plays short Lottie tip animations over a weather tab fragment, and picks the mascot
 * animation that matches a weather code. The tip list arrives through the constructor or
 * setIpTipsResponse. showIpTips asks getTipItemByType for an item, records it in currentTipItem,
 * loads its url into the fragment's tip view and hides the view when playback ends. clickIpTips
 * forwards a tap to that item only while the view is still visible, and onDestroy cancels whatever
 * is playing. Weather tips rotate through tipIndex, which carries over from one call to the next.
 */
package app.helpers;

import android.animation.Animator;
import android.text.TextUtils;
import android.view.View;

import cn.hikyson.methodcanary.lib.MethodCanaryInject;

import com.airbnb.lottie.LottieAnimationView;
import com.jt.bestweather.bean.IpTipsResponse;
import com.jt.bestweather.fragment.TabWeatherContainerFragment;
import com.jt.bestweather.utils.ApplicationUtils;

import java.util.ArrayList;
import java.util.List;

public class IpHelper {
    /**
     * Host fragment. Its availability is checked before lookups and before hiding the view from
     * the end callback, and its tabResponse supplies the current sky condition for weather tips.
     */
    public final TabWeatherContainerFragment fragment;

    /**
     * Captured once in the constructor from the fragment's view binding, so a later change of
     * binding is not seen here.
     */
    public final LottieAnimationView animationView;
    /**
     * Latest tip list. While it is null or empty, every lookup returns null and no tip is shown.
     */
    public List<IpTipsResponse.TipItem> tipItems;
    /**
     * Position of the next weather tip among the items that match the current sky condition;
     * getTipItemByType advances and wraps it.
     */
    public int tipIndex;

    public IpHelper(IpTipsResponse tipsResponse, TabWeatherContainerFragment fragment) {
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/helpers/IpHelper", "<init>",
                "(Lcom/jt/bestweather/bean/IpTipsResponse;Lcom/jt/bestweather/fragment/TabWeatherContainerFragment;)V",
                0, null);
        this.fragment = fragment;
        animationView = fragment.viewBinding.lottieViewIpTips;
        // A null response leaves tipItems null until setIpTipsResponse supplies a list.
        if (tipsResponse != null) {
            tipItems = tipsResponse.tipItemList;
        }
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/helpers/IpHelper", "<init>",
                "(Lcom/jt/bestweather/bean/IpTipsResponse;Lcom/jt/bestweather/fragment/TabWeatherContainerFragment;)V",
                0, null);
    }

    public static final String RELATIVE_CIRCLE_TYPE = "relative_circle";
    public static final String CONVERSATION_TYPE = "conversation";
    public static final String WEATHER_TYPE = "weather";
    /**
     * Item last shown by showIpTips and used by clickIpTips. It is not cleared when the animation
     * ends; only the view's visibility gates it.
     */
    public IpTipsResponse.TipItem currentTipItem;

    /**
     * Returns the tip for one of the three type constants, or null when no list is loaded, the
     * fragment is unavailable or nothing matches. The two GN cases scan the whole list without
     * breaking, so the last item whose pushMode.node matches wins. A type string outside the three
     * constants matches no case and yields null.
     */
    private IpTipsResponse.TipItem getTipItemByType(String type) {
        MethodCanaryInject.onMethodEnter(2, "com/jt/bestweather/helpers/IpHelper", "getIpTipsItemByType",
                "(Ljava/lang/String;)Lcom/jt/bestweather/bean/IpTipsResponse$TipItem;", 0, null);
        // Each early return calls onMethodExit first, so every onMethodEnter in this class is
        // paired with an exit.
        if (tipItems == null || tipItems.isEmpty() || !ApplicationUtils.isFragmentAvailable(fragment)) {
            MethodCanaryInject.onMethodExit(2, "com/jt/bestweather/helpers/IpHelper", "getIpTipsItemByType",
                    "(Ljava/lang/String;)Lcom/jt/bestweather/bean/IpTipsResponse$TipItem;", 0, null);
            return null;
        }
        IpTipsResponse.TipItem targetTipItem = null;
        switch (type) {
            case RELATIVE_CIRCLE_TYPE:
                for (int i = 0; i < tipItems.size(); i++) {
                    if (TextUtils.equals(tipItems.get(i).type, "GN") && TextUtils.equals(tipItems.get(i).pushMode.node, "relativecircledf")) {
                        targetTipItem = tipItems.get(i);
                    }
                }
                break;
            case CONVERSATION_TYPE:
                for (int i = 0; i < tipItems.size(); i++) {
                    if (TextUtils.equals(tipItems.get(i).type, "GN") && TextUtils.equals(tipItems.get(i).pushMode.node, "conversationactivity")) {
                        targetTipItem = tipItems.get(i);
                    }
                }
                break;
            case WEATHER_TYPE:
                // Weather tips are the items whose type equals the fragment's current sky
                // condition. Without tab data the list stays empty.
                ArrayList<IpTipsResponse.TipItem> weatherList = new ArrayList<>();
                if (fragment.tabResponse != null && fragment.tabResponse.f_obj != null) {
                    for (int i = 0; i < tipItems.size(); i++) {
                        if (TextUtils.equals(tipItems.get(i).type, fragment.tabResponse.f_obj.getSkycon())) {
                            weatherList.add(tipItems.get(i));
                        }
                    }
                }
                // The bound check covers a match list that shrank since tipIndex was advanced:
                // with tipIndex 2 and only two matches, this call returns null.
                if (!weatherList.isEmpty() && tipIndex < weatherList.size()) {
                    targetTipItem = weatherList.get(tipIndex);
                }
                // Cycles the index. With three matches, successive calls return items 0, 1 and 2,
                // then 0 again. An empty list gives size - 1 = -1, which also resets the index to
                // 0.
                if (tipIndex < weatherList.size() - 1) {
                    tipIndex++;
                } else {
                    tipIndex = 0;
                }
                break;
        }

        MethodCanaryInject.onMethodExit(2, "com/jt/bestweather/helpers/IpHelper", "getIpTipsItemByType",
                "(Ljava/lang/String;)Lcom/jt/bestweather/bean/IpTipsResponse$TipItem;", 0, null);
        return targetTipItem;
    }

    /**
     * 天气一般分为
     * 晴
     * 阴
     * 雨
     * 雪
     * 雾霾
     *
     * @param weather
     */
    public static void showIpByWeather(String weather, LottieAnimationView animationView) {
        MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/helpers/IpHelper", "showIpByWeather",
                "(Ljava/lang/String;Lcom/airbnb/lottie/LottieAnimationView;)V", 0, null);
        // Stateless: the caller passes in the view, which is made visible before one of three
        // asset sets is chosen.
        animationView.setVisibility(View.VISIBLE);
        // Matching differs by branch: any code containing RAIN or SNOW takes the first set, the
        // three haze codes must match exactly, and every other code falls to the default set.
        if (weather.contains("RAIN") || weather.contains("SNOW")) { //雨雪天气
            animationView.setImageAssetsFolder("images_yazi_yifu");
            animationView.setAnimation("yazi_yifu.json");
        } else if (weather.equals("LIGHT_HAZE") || weather.equals("MODERATE_HAZE") || weather.equals("HEAVY_HAZE")) {//雾霾天气
            animationView.setImageAssetsFolder("images_yazi_yifu_kouzhao");
            animationView.setAnimation("yazi_yifu_kouzhao.json");
        } else { //其他天气
            animationView.setImageAssetsFolder("images_yazi");
            animationView.setAnimation("yazi.json");
        }
        animationView.playAnimation();
        MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/helpers/IpHelper", "showIpByWeather",
                "(Ljava/lang/String;Lcom/airbnb/lottie/LottieAnimationView;)V", 0, null);
    }

    /**
     * Does nothing when no item is found. Otherwise it plays the item's animation once from its
     * url and hides the view when playback finishes.
     */
    public void showIpTips(String type) {
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/helpers/IpHelper", "showIpTips",
                "(Ljava/lang/String;)V", 0, null);
        IpTipsResponse.TipItem itemByType = getTipItemByType(type);
        if (itemByType == null) {
            MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/helpers/IpHelper", "showIpTips",
                    "(Ljava/lang/String;)V", 0, null);
            return;
        }
        // Recorded before playback starts so that a tap during the tip reaches this item.
        currentTipItem = itemByType;
        // Zero repeats makes the tip play once, so onAnimationEnd fires and hides it.
        animationView.setRepeatCount(0);
        animationView.setVisibility(View.VISIBLE);
        animationView.setAnimationFromUrl(itemByType.url, null);
        animationView.playAnimation();
        // A new listener is added on each call and removes itself on end or cancel, so listeners
        // do not pile up across repeated tips.
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            {
                MethodCanaryInject.onMethodEnter(0, "com/jt/bestweather/helpers/IpHelper$1", "<init>",
                        "(Lcom/jt/bestweather/helpers/IpHelper;)V", 0, null);
                MethodCanaryInject.onMethodExit(0, "com/jt/bestweather/helpers/IpHelper$1", "<init>",
                        "(Lcom/jt/bestweather/helpers/IpHelper;)V", 0, null);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/helpers/IpHelper$1", "onAnimationStart",
                        "(Landroid/animation/Animator;)V", 0, null);
                MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/helpers/IpHelper$1", "onAnimationStart",
                        "(Landroid/animation/Animator;)V", 0, null);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/helpers/IpHelper$1", "onAnimationEnd",
                        "(Landroid/animation/Animator;)V", 0, null);
                // Hiding is skipped once the fragment is gone, but the listener is removed either
                // way.
                if (ApplicationUtils.isFragmentAvailable(fragment)) {
                    animationView.setVisibility(View.INVISIBLE);
                }
                animationView.removeAnimatorListener(this);
                MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/helpers/IpHelper$1", "onAnimationEnd",
                        "(Landroid/animation/Animator;)V", 0, null);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/helpers/IpHelper$1", "onAnimationCancel",
                        "(Landroid/animation/Animator;)V", 0, null);
                // A cancel detaches the listener without changing the view's visibility.
                animationView.removeAnimatorListener(this);
                MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/helpers/IpHelper$1", "onAnimationCancel",
                        "(Landroid/animation/Animator;)V", 0, null);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/helpers/IpHelper$1", "onAnimationRepeat",
                        "(Landroid/animation/Animator;)V", 0, null);
                MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/helpers/IpHelper$1", "onAnimationRepeat",
                        "(Landroid/animation/Animator;)V", 0, null);
            }
        });

        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/helpers/IpHelper", "showIpTips", "(Ljava/lang/String;)V",
                0, null);
    }

    /**
     * Replaces the tip list. A null response keeps the previous list. tipIndex is not reset, so
     * the bound check in getTipItemByType handles a shorter list.
     */
    public void setIpTipsResponse(IpTipsResponse tipsResponse) {
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/helpers/IpHelper", "setIpTipsResponse",
                "(Lcom/jt/bestweather/bean/IpTipsResponse;)V", 0, null);
        if (tipsResponse != null) {
            tipItems = tipsResponse.tipItemList;
        }
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/helpers/IpHelper", "setIpTipsResponse",
                "(Lcom/jt/bestweather/bean/IpTipsResponse;)V", 0, null);
    }

    public void clickIpTips() {
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/helpers/IpHelper", "clickIpTips", "()V", 0, null);
        // Taps are ignored until a tip has been shown at least once.
        if (currentTipItem == null) {
            MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/helpers/IpHelper", "clickIpTips", "()V", 0, null);
            return;
        }
        // Visibility gates the click: once a finished tip has hidden the view, taps no longer
        // reach currentTipItem.
        if (animationView.getVisibility() == View.VISIBLE) {
            currentTipItem.onClick(fragment);
        }
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/helpers/IpHelper", "clickIpTips", "()V", 0, null);
    }

    public void onDestroy() {
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/helpers/IpHelper", "onDestroy", "()V", 0, null);
        // Stops the tip animation. The listener from showIpTips removes itself on cancel.
        animationView.cancelAnimation();
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/helpers/IpHelper", "onDestroy", "()V", 0, null);
    }
}
