/*
 * Stacks a top pane and a bottom pane, each sized to the container height, and scrolls the
 * container itself between 0 and that height as a nested-scrolling parent. When a child starts
 * scrolling, onStartNestedScroll decides whether the container joins in, and onNestedPreScroll
 * takes vertical deltas before the child sees them. onNestedFling or onStopNestedScroll then
 * animate the container to one end through a single shared ValueAnimator. A LiveData observer,
 * registered while attached, allows this only while news is shown and resets to the top otherwise,
 * and every scroll position is reported as a top, bottom or in-between state.
 */
package com.jt.bestweather.view.consecutive;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.R;
import com.jt.bestweather.base.INoProGuard;
import com.jt.bestweather.bean.ConfigResponse;
import com.jt.bestweather.event.EventBusMessage;

import org.greenrobot.eventbus.EventBus;

public class BWNestedLinearLayout extends LinearLayout implements NestedScrollingParent {

    public static final String TAG = "mxz-NestedLinearLayout3";
    public int mTopViewHeight; //只是为了限定最大scroll值的边界
    /**
     * Delta taken by the last onNestedPreScroll; it is negative when moving back toward 0.
     */
    public int sy;
    /**
     * Container height cached by the global layout listener; it is both the pane height and the
     * scroll distance between the two ends, and stays 0 until the first layout.
     */
    public int height;
    public NestFrameTopLayout topView;
    public NestFrameBottomLayout bottomView;
    /**
     * Shared by animateScroll and animateScrollEnd; whichever runs first creates it, and each
     * cancels it before reuse so only one snap runs at a time.
     */
    public ValueAnimator mOffsetAnimator;
    public Interpolator mInterpolator;
    public ScrollStatChangeListener scrollStatChangeListener;
    /**
     * Nested scrolling is refused while this is false, which holds until the LiveData delivers a
     * value.
     */
    public boolean isNewsShow = false;
    public Observer<Integer> newsSwitch = new Observer<Integer>() {
        @Override
        public void onChanged(Integer integer) {
            if (integer != null) {
                isNewsShow = ConfigResponse.isNewsShow(integer);
                // Hiding news returns the container to the top pane so the bottom pane cannot stay
                // in view.
                if (!isNewsShow) {
                    scrollTo(0, 0);
                }
            }
        }
    };
    /**
     * Records the direction of the last pre-scroll delta; animateScrollEnd settles in that
     * direction.
     */
    public boolean isScrollUp = true; //是否在向上滑
    public OnScrollChangeListener scrollChangeListener = new OnScrollChangeListener() {
        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // The bounds are inclusive, so a scroll clamped exactly to 0 or height reports a
            // settled state.
            if (scrollY <= 0) {
                scrollStatChangeListener.onScrollChange(ScrollStatChangeListener.SCROLL_TOP);
            } else if (scrollY >= height) {
                scrollStatChangeListener.onScrollChange(ScrollStatChangeListener.SCROLL_BOTTOM);
            } else {
                scrollStatChangeListener.onScrollChange(ScrollStatChangeListener.SCROLL_ING);
            }
        }
    };

    public BWNestedLinearLayout(Context context) {
        super(context);
        init(context);
    }

    public BWNestedLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BWNestedLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        mInterpolator = new DecelerateInterpolator();
    }

    @Override
    public int getNestedScrollAxes() {
        Log.e(TAG, "getNestedScrollAxes");
        return super.getNestedScrollAxes();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The context must be a FragmentActivity or the cast throws; the observer follows that
        // activity's lifecycle and is removed again on detach.
        MyApplication.getAppViewModelStore().isShowNewsLiveData.observe((FragmentActivity) getContext(), newsSwitch);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        MyApplication.getAppViewModelStore().isShowNewsLiveData.removeObserver(newsSwitch);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        topView = findViewById(R.id.top_consecutive);
        bottomView = findViewById(R.id.bottom_consecutive);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // This runs on every layout pass, but pane heights are rewritten only when the
                // container height changes, so it does not request a new layout each time.
                if (height == 0 || height != getHeight()) {
                    height = getHeight();
                    ViewGroup.LayoutParams layoutParams = bottomView.getLayoutParams();
                    // Giving both panes the full height makes the content twice the container
                    // height, so scrolling from 0 to height moves exactly from the top pane to the
                    // bottom pane.
                    layoutParams.height = height;
                    bottomView.setLayoutParams(layoutParams);
                    layoutParams = topView.getLayoutParams();
                    layoutParams.height = height;
                    topView.setLayoutParams(layoutParams);
                }
            }
        });
        setOnScrollChangeListener(scrollChangeListener);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Upper bound for scrollTo, taken from the new container height the top pane is sized to.
        mTopViewHeight = h;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // Only a purely horizontal axis set is rejected here; the checks below decide by where the
        // container sits and which pane the gesture began in.
        if (nestedScrollAxes == ViewCompat.SCROLL_AXIS_HORIZONTAL) { //横向滑动不处理
            Log.e(TAG, "onStartNestedScroll 00");
            return false;
        }
        // Between the ends the container keeps taking deltas from either pane so it can finish
        // moving to an end.
        if (isNewsShow && getScrollY() > 0 && getScrollY() < height) { //顶部或者底部处于悬停状态时，一直响应滑动
            Log.e(TAG, "onStartNestedScroll 11" + child.getClass().getSimpleName());
            return true;
        }
        if (isNewsShow && getScrollY() == 0) { //上拉的时候必须是 weatherFragment 已经滑到最下方了
            // At the top pane the container joins only once the top content cannot scroll further;
            // with no fragment registered this check passes.
            if (child instanceof NestFrameTopLayout && topView.isScrollToBottom()) {
                Log.e(TAG, "onStartNestedScroll 22" + child.getClass().getSimpleName());
                return true;
            }
        }
        // This is not tied to a position: any gesture in the bottom pane while its list is at the
        // top is accepted, so pulling down can bring the top pane back.
        if (isNewsShow && child instanceof NestFrameBottomLayout && bottomView.isScrollTop()) { //下拉的时候必须是 NewsListFragment 下拉到最顶部了
            Log.e(TAG, "onStartNestedScroll 33" + child.getClass().getSimpleName());
            return true;
        }
        Log.e(TAG, "onStartNestedScroll 100 " + child.getClass().getSimpleName() + " - topView.isScrollToBottom : " + topView.isScrollToBottom() + " - bottomView.isScrollTop : " + bottomView.isScrollTop());
        return false;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        Log.e(TAG, "onNestedScrollAccepted");
        // Tells EventBus subscribers a gesture began; onStopNestedScroll posts the matching end
        // message.
        EventBus.getDefault().post(new EventBusMessage<>("scroll", "scroll_start"));
    }

    @Override
    public void onStopNestedScroll(View target) {
        Log.e(TAG, String.format("onStopNestedScroll %d - %d", height, getScrollY()));
        EventBus.getDefault().post(new EventBusMessage<>("scroll", "scroll_end"));
        // Only a stop between the ends animates; at 0 or height the container is already settled,
        // and a snap already running from a fling is left to finish.
        if (getScrollY() > 0 && getScrollY() < height && (mOffsetAnimator == null || !mOffsetAnimator.isRunning())) {
            animateScrollEnd();
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        Log.e(TAG, "onNestedScroll" + dyConsumed + " - " + dyUnconsumed);
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        Log.e(TAG, "onNestedPreFling -- " + velocityY);
        return false;
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        Log.e(TAG, "onNestedFling -- " + velocityY + " -- " + consumed);
        // Only the sign of the velocity picks the end: zero or positive goes to height, negative
        // goes to 0, and the returned true reports the fling as handled.
        animateScroll(velocityY, computeDuration(velocityY), consumed);
        return true;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) { //在 child 滑动之前
        Log.e(TAG, "onNestedPreScroll - getScrollY : " + getScrollY() + " dy:" + dy);
        // Positive dy moves the container toward height and negative toward 0; at an end in that
        // direction the whole delta is left to the child.
        if ((dy > 0 && getScrollY() < height) || (dy < 0 && getScrollY() > 0)) { //满足以下任意一个条件 -- 向上滑动且目前的 Y 小于顶部容器的总高度(一屏幕) 或者 向下滑动且目前的 Y 大于 0
            isScrollUp = dy > 0;
            // Clamps so the container stops exactly at an end: with height 2000, scrollY 1950 and
            // dy 120, sy is 50, the container reaches 2000 and the child gets the other 70.
            sy = dy > 0 ? Math.min(dy, height - getScrollY()) : Math.max(dy, 0 - getScrollY());
            scrollBy(0, sy); //当前容器滑动 ,sy 可为负数
            // Reporting sy as consumed makes the child subtract it before scrolling itself.
            consumed[1] = sy;
        }
    }

    private void animateScroll(float velocityY, final int duration, boolean consumed) {
        int currentOffset = getScrollY();
        if (mOffsetAnimator == null) {
            mOffsetAnimator = new ValueAnimator();
            mOffsetAnimator.setInterpolator(mInterpolator);
            mOffsetAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (animation.getAnimatedValue() instanceof Integer) {
                        scrollTo(0, (Integer) animation.getAnimatedValue());
                    }
                }
            });
        } else {
            mOffsetAnimator.cancel();
        }
        // computeDuration can return seconds for slow flings; the cap keeps every fling snap at
        // 350 ms or less.
        mOffsetAnimator.setDuration(Math.min(duration, 350));
        if (velocityY >= 0) {
            mOffsetAnimator.setIntValues(currentOffset, height);
            mOffsetAnimator.start();
        } else {
            mOffsetAnimator.setIntValues(currentOffset, 0);
            mOffsetAnimator.start();
        }
    }

    private void animateScrollEnd() {
        int currentOffset = getScrollY();
        if (mOffsetAnimator == null) {
            mOffsetAnimator = new ValueAnimator();
            mOffsetAnimator.setInterpolator(mInterpolator);
            mOffsetAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (animation.getAnimatedValue() instanceof Integer) {
                        scrollTo(0, (Integer) animation.getAnimatedValue());
                    }
                }
            });
        } else {
            mOffsetAnimator.cancel();
        }

        // The end is chosen by the last drag direction, not by which end is nearer.
        if (isScrollUp) {
            // Time scales with the remaining distance, 800 ms for a full height: with height 2000
            // and offset 500, going up takes 1500*800/2000 = 600 ms and going down takes
            // 500*800/2000 = 200 ms; multiplying before dividing keeps integer precision.
            mOffsetAnimator.setDuration((height - currentOffset) * 800 / height);
            mOffsetAnimator.setIntValues(currentOffset, height);
            mOffsetAnimator.start();
        } else {
            mOffsetAnimator.setIntValues(currentOffset, 0);
            mOffsetAnimator.setDuration(currentOffset * 800 / height);
            mOffsetAnimator.start();
        }

    }

    private int computeDuration(float velocityY) {
        final int distance;
        // Positive velocity measures the distance left to height; otherwise the expression reduces
        // to getScrollY(), the distance back to 0.
        if (velocityY > 0) {
            distance = Math.abs(height - getScrollY());
        } else {
            distance = Math.abs(height - (height - getScrollY()));
        }

        final int duration;
        velocityY = Math.abs(velocityY);
        if (velocityY > 0) {
            // Three times the time at fling speed: with height 2000, scrollY 500 and velocity
            // 3000, distance is 1500 and the result is 3*500 = 1500 ms, which animateScroll then
            // caps at 350.
            duration = 3 * Math.round(1000 * (distance / velocityY));
        } else {
            // At zero velocity the duration is 150 ms plus up to 150 ms more, in proportion to the
            // distance as a fraction of the view height.
            final float distanceRatio = (float) distance / getHeight();
            duration = (int) ((distanceRatio + 1) * 150);
        }
        return duration;
    }

    @Override
    public void scrollTo(int x, int y) {
        // All scrolling, dragged or animated, passes through here, so the container never leaves
        // 0..mTopViewHeight, and a move to the current position is skipped.
        if (y < 0) {
            y = 0;
        }
        if (y > mTopViewHeight) {
            y = mTopViewHeight;
        }
        if (y != getScrollY()) {
            super.scrollTo(x, y);
        }
    }

    /**
     * This must be set before the container first scrolls, because the scroll-change listener
     * calls it without a null check.
     */
    public void setScrollStatChangeListener(ScrollStatChangeListener scrollStatChangeListener) {
        this.scrollStatChangeListener = scrollStatChangeListener;
    }

    /**
     * States given to onScrollChange: 0 at the top pane, 1 at the bottom pane, 2 in between.
     */
    public interface ScrollStatChangeListener extends INoProGuard {
        int SCROLL_TOP = 0;
        int SCROLL_BOTTOM = 1;
        int SCROLL_ING = 2;

        void onScrollChange(int state);
    }
}
