/*
 * Flies a copy of a coin image along a curve from a start view to an end view inside a shared root
 * layout, and picks the Lottie weather background for a condition code. doCoinAnimal runs two
 * animations at the same time on the temporary copy: one moves it along the path and one fades and
 * shrinks it. When the move ends, the copy is removed and the shared coinTimes counter goes up,
 * and every third finish posts a ChangeTab event and makes the end view wobble. showClearDayBg
 * sends the weather code to one of two mapping methods.
 */
package com.jt.bestweather.utils;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.jt.bestweather.R;
import com.jt.bestweather.event.ChangeTab;

import com.github.florent37.viewanimator.ViewAnimator;

import org.greenrobot.eventbus.EventBus;

public class HomeAnimalUtils {


    /**
     * Duration in milliseconds shared by the flight, the fade and shrink, and the end view's
     * wobble, so all three finish together.
     */
    public static final long animalTime = 500;

    /**
     * Counts finished coin flights across all calls for the life of the process, since nothing
     * resets it; every multiple of 3 fires the tab switch.
     */
    public static int coinTimes = 0;

    /**
     * Each call adds its own temporary ImageView to rootView and removes it when the flight ends,
     * so several coins can be in the air at once.
     */
    public static void doCoinAnimal(Context cx, ImageView startV, final ViewGroup rootView, View endV, String extType) {
        //动画时实际移动
        final float[] mCurrentPosition = new float[2];
        //抛物线动画
        //生成一个粒子view
        final ImageView goods = new ImageView(cx);
        goods.setImageDrawable(startV.getDrawable());
        rootView.addView(goods, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        //获取rootView坐标
        final int[] rootLoc = new int[2];
        rootView.getLocationInWindow(rootLoc);

        // 获取开始点坐标
        final int[] startLoc = new int[2];
        startV.getLocationInWindow(startLoc);
        //获取终点view坐标
        final int[] endLoc = new int[2];
        endV.getLocationInWindow(endLoc);
        //开始坐标
        final float startX = startLoc[0] - rootLoc[0];
        final float startY = startLoc[1] - rootLoc[1];
        //结束坐标
        final float endX = endLoc[0] - rootLoc[0];
        final float endY = endLoc[1] - rootLoc[1];
        //二次贝塞尔
        Path path = new Path();
        path.moveTo(startX, startY);
        // The control point sits halfway across at the start's height, so the coin leaves level
        // and then bends toward the end; for start (100,800) and end (500,200) the control point
        // is (300,800).
        path.quadTo((startX + endX) / 2, startY, endX, endY);

        final PathMeasure mPathMeasure = new PathMeasure(path, false);
        // Animating the distance along the path rather than x or y, with a linear interpolator,
        // gives the coin a constant speed along the curve.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, mPathMeasure.getLength());
        valueAnimator.setDuration(animalTime);
        //匀速内插器
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float mCurrentAnimatorValue = (float) animation.getAnimatedValue();
                // getPosTan turns the current distance into the x,y point on the curve; the
                // tangent is not needed, so null is passed.
                mPathMeasure.getPosTan(mCurrentAnimatorValue, mCurrentPosition, null);
                // Translation counts from the view's laid-out position, so these root-relative
                // points land correctly only while the copy sits at rootView's top-left corner.
                goods.setTranslationX(mCurrentPosition[0]);
                goods.setTranslationY(mCurrentPosition[1]);
            }
        });
        valueAnimator.start();
        // The listener is added after start(), but the end callback still fires because the flight
        // runs for animalTime after this call returns.
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the copy first keeps finished coins from piling up in rootView.
                rootView.removeView(goods);
                coinTimes++;
                // 每三次发送一次切换页签事件，并让终点view弹动
                if (coinTimes % 3 == 0) {
                    ChangeTab changeTab = new ChangeTab();
                    changeTab.pageTab = extType;
                    EventBus.getDefault().post(changeTab);

                    // The scale keyframes swap between wide-and-flat and narrow-and-tall with
                    // shrinking swings, and end at 1 so the view returns to its normal size.
                    ViewAnimator.animate(endV)
                            //横向
                            .scaleX(1, 1.25f, 0.75f, 1.15f, 0.85f, 1.1f, 1)
                            //竖向
                            .scaleY(1, 0.75f, 1.25f, 0.85f, 1.15f, 0.9f, 1)
                            .duration(animalTime).start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // Runs alongside the flight with the same duration, so the coin reaches the end at 0.2
        // alpha and 0.4 scale just before it is removed.
        ViewAnimator.animate(goods)
                //透明度
                .alpha(1, 0.2f)
                //竖向
                .scaleY(1, 0.4f)
                //横向
                .scaleX(1, 0.4f)
                .duration(animalTime)
                .start();
    }

    /**
     * Returns false, so showClearDayBg takes the showClearDayBgNomal branch.
     */
    public static boolean isZyweatherFlavor(){
        return false;
    }



    public static void showClearDayBg(String aqiLevel, LottieAnimationView iconImg) {
        if (isZyweatherFlavor()){
            showClearDayBgZY(aqiLevel, iconImg);
        }else{
            showClearDayBgNomal(aqiLevel, iconImg);
        }
    }
    /**
     * aqiLevel must be non-null because equals is called on it. A matched code sets the image
     * folder before loading the JSON, so that the animation's images come from that folder, and
     * then plays the animation and shows the view. Several codes share one asset, such as the four
     * snow levels or haze with SAND.
     */
    public static void showClearDayBgNomal(String aqiLevel, LottieAnimationView iconImg) {
        if (aqiLevel.equals("CLEAR_DAY")) {
            iconImg.setImageAssetsFolder("images_qing");
            iconImg.setAnimation("qing.json");
            iconImg.playAnimation();
            iconImg.setVisibility(View.VISIBLE);
        } else if (aqiLevel.equals("CLEAR_NIGHT")) {
            iconImg.setImageAssetsFolder("images_qing_night");
            iconImg.setAnimation("qing_night.json");
            iconImg.playAnimation();
            iconImg.setVisibility(View.VISIBLE);
        } else if (aqiLevel.equals("DUST")) {
            iconImg.setImageAssetsFolder("images_fuchen");
            iconImg.setAnimation("fuchen.json");
            iconImg.playAnimation();
            iconImg.setVisibility(View.VISIBLE);
        } else if (aqiLevel.equals("STORM_SNOW") || aqiLevel.equals("MODERATE_SNOW") || aqiLevel.equals("HEAVY_SNOW") || aqiLevel.equals("LIGHT_SNOW")) {
            iconImg.setImageAssetsFolder("images_xuetian");
            iconImg.setAnimation("xuetian.json");
            iconImg.playAnimation();
            iconImg.setVisibility(View.VISIBLE);
        } else if (aqiLevel.equals("FOG")) {
            iconImg.setImageAssetsFolder("images_wu");
            iconImg.setAnimation("wu.json");
            iconImg.playAnimation();
            iconImg.setVisibility(View.VISIBLE);
        } else if (aqiLevel.equals("CLOUDY")) {
            iconImg.setImageAssetsFolder("images_yintian");
            iconImg.setAnimation("yintian.json");
            iconImg.playAnimation();
            iconImg.setVisibility(View.VISIBLE);
        } else if (aqiLevel.equals("PARTLY_CLOUDY_NIGHT")) {
            iconImg.setImageAssetsFolder("images_duoyun_night");
            iconImg.setAnimation("duoyun_night.json");
            iconImg.playAnimation();
            iconImg.setVisibility(View.VISIBLE);
        } else if (aqiLevel.equals("PARTLY_CLOUDY_DAY")) {
            iconImg.setImageAssetsFolder("images_duoyun");
            iconImg.setAnimation("duoyun.json");
            iconImg.playAnimation();
            iconImg.setVisibility(View.VISIBLE);
        } else if (aqiLevel.equals("LIGHT_RAIN") || aqiLevel.equals("MODERATE_RAIN") || aqiLevel.equals("HEAVY_RAIN") || aqiLevel.equals("STORM_RAIN")) {
            iconImg.setImageAssetsFolder("images_xiayu");
            iconImg.setAnimation("xiayu.json");
            iconImg.playAnimation();
            iconImg.setVisibility(View.VISIBLE);
        } else if (aqiLevel.equals("LIGHT_HAZE") || aqiLevel.equals("MODERATE_HAZE") || aqiLevel.equals("HEAVY_HAZE")|| aqiLevel.equals("SAND")) {
            iconImg.setImageAssetsFolder("images_wumai");
            iconImg.setAnimation("wumai.json");
            iconImg.playAnimation();
            iconImg.setVisibility(View.VISIBLE);
        } else {
            // An unknown code clears the image and removes the view from layout, so no animation
            // from an earlier code stays on screen.
            iconImg.setImageResource(R.color.transparent);
            iconImg.setVisibility(View.GONE);
        }
    }

    public static void showClearDayBgZY(String aqiLevel, LottieAnimationView iconImg) {
        // The cast requires iconImg to be a direct child of a ConstraintLayout; otherwise it
        // throws ClassCastException before any animation is chosen.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) iconImg.getLayoutParams();
        // The 812dp height and the zero top margin are applied on every call, whether or not the
        // code matches.
        params.height = CommonUtils.dp2px(iconImg.getContext(), 812);
        params.topMargin = 0;
        iconImg.setLayoutParams(params);

        if (aqiLevel.equals("CLEAR_DAY")) {
            iconImg.setImageAssetsFolder("images_qing");
            iconImg.setAnimation("qing.json");
            iconImg.playAnimation();
            iconImg.setVisibility(View.VISIBLE);
        } else if (aqiLevel.equals("CLEAR_NIGHT")) {
            iconImg.setImageAssetsFolder("images_qingnight");
            iconImg.setAnimation("qing_night.json");
            iconImg.playAnimation();
            iconImg.setVisibility(View.VISIBLE);
        } else if (aqiLevel.equals("CLOUDY")) {
            iconImg.setImageAssetsFolder("images_yin");
            iconImg.setAnimation("yin.json");
            iconImg.playAnimation();
            iconImg.setVisibility(View.VISIBLE);
        } else if (aqiLevel.equals("SAND")||aqiLevel.equals("DUST")) {
            iconImg.setImageAssetsFolder("images_mai");
            iconImg.setAnimation("mai.json");
            iconImg.playAnimation();
            iconImg.setVisibility(View.VISIBLE);
        } else if (aqiLevel.equals("PARTLY_CLOUDY_DAY")) {
            iconImg.setImageAssetsFolder("images_duoyun");
            iconImg.setAnimation("duoyun.json");
            iconImg.playAnimation();
            iconImg.setVisibility(View.VISIBLE);
        } else if (aqiLevel.equals("PARTLY_CLOUDY_NIGHT")) {
            iconImg.setImageAssetsFolder("images_duoyunnight");
            iconImg.setAnimation("duoyun_night.json");
            iconImg.playAnimation();
            iconImg.setVisibility(View.VISIBLE);
        } else if (aqiLevel.equals("LIGHT_RAIN") || aqiLevel.equals("MODERATE_RAIN") || aqiLevel.equals("HEAVY_RAIN") || aqiLevel.equals("STORM_RAIN")) {
            iconImg.setImageAssetsFolder("images_rain");
            iconImg.setAnimation("rain.json");
            iconImg.playAnimation();
            iconImg.setVisibility(View.VISIBLE);
        } else if (aqiLevel.equals("LIGHT_HAZE") || aqiLevel.equals("MODERATE_HAZE") || aqiLevel.equals("HEAVY_HAZE")) {
            iconImg.setImageAssetsFolder("images_mai");
            iconImg.setAnimation("mai.json");
            iconImg.playAnimation();
            iconImg.setVisibility(View.VISIBLE);
        } else if (aqiLevel.equals("FOG")) {
            iconImg.setImageAssetsFolder("images_wu");
            iconImg.setAnimation("wu.json");
            iconImg.playAnimation();
            iconImg.setVisibility(View.VISIBLE);
        } else {
            iconImg.setImageResource(R.color.transparent);
            iconImg.setVisibility(View.GONE);
        }
    }

}
