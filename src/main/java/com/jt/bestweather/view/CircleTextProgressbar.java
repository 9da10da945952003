/*
 * Draws a translucent disc with a white arc whose sweep is the progress in degrees, with the text
 * on top. start posts stepRunnable. Each tick moves progress by a fixed step, redraws, reports to
 * the listener and reposts itself until it reaches the end value. stop and the running flag end
 * the loop.
 */
package com.jt.bestweather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Round skip button with a text in the middle and a progress arc that counts down (or up) over timeMillis.
 * Progress runs over 0..360; the listener hears each step with the id given to setCountdownProgressListener.
 */
public class CircleTextProgressbar extends AppCompatTextView {

    public enum ProgressType {
        COUNT,
        COUNT_BACK
    }

    public interface OnCountdownProgressListener {
        void onProgress(int what, int progress);
    }

    /**
     * Number of ticks per run: each tick moves 360 / 90 = 4 degrees, rounded up when 360 does not
     * divide evenly.
     */
    private static final int STEPS = 90;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private ProgressType progressType = ProgressType.COUNT_BACK;
    private long timeMillis = 3000;
    private int progress = 360;
    private int listenerWhat;
    private OnCountdownProgressListener listener;
    /**
     * Checked at the top of each tick as a second guard besides removeCallbacks; cleared by stop
     * and when a run reaches its end.
     */
    private boolean running;

    private final Runnable stepRunnable = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            int step = 360 / STEPS + (360 % STEPS == 0 ? 0 : 1);
            // progressType is read on every tick, so changing it during a run turns the arc around
            // from where it stands.
            if (progressType == ProgressType.COUNT_BACK) {
                // Clamped to 0..360, so the last tick lands exactly on the end value and the
                // listener's final progress is 0 (count back) or 360 (count).
                progress = Math.max(0, progress - step);
            } else {
                progress = Math.min(360, progress + step);
            }
            invalidate();
            if (listener != null) {
                listener.onProgress(listenerWhat, progress);
            }
            boolean done = progressType == ProgressType.COUNT_BACK ? progress <= 0 : progress >= 360;
            if (done) {
                running = false;
            } else {
                // The delay per tick is timeMillis / 90, e.g. 3000 ms gives 33 ms, and is never
                // under 1 ms, so the whole run lasts about timeMillis.
                postDelayed(this, Math.max(1, timeMillis / STEPS));
            }
        }
    };

    public CircleTextProgressbar(Context context) {
        super(context);
    }

    public CircleTextProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgressType(ProgressType type) {
        progressType = type;
    }

    /**
     * Only sets the value and redraws; a running countdown is not restarted and its next tick
     * continues from this value.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public void setCountdownProgressListener(int what, OnCountdownProgressListener listener) {
        this.listenerWhat = what;
        this.listener = listener;
    }

    /** Starts from full (count back) or empty (count) and steps the arc over timeMillis. */
    public void start() {
        // Stopping first removes any pending tick, so calling start twice never runs two loops at
        // once.
        stop();
        progress = progressType == ProgressType.COUNT_BACK ? 360 : 0;
        running = true;
        postDelayed(stepRunnable, Math.max(1, timeMillis / STEPS));
    }

    public void stop() {
        running = false;
        removeCallbacks(stepRunnable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = 4f;
        // Inset by the stroke width so the arc, which is stroked centred on the bounds, stays
        // inside the view.
        bounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.argb(0x80, 0, 0, 0));
        canvas.drawOval(bounds, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.WHITE);
        // The sweep starts at -90 degrees (12 o'clock) and runs clockwise by progress degrees; 360
        // draws a full ring.
        canvas.drawArc(bounds, -90, progress, false, paint);
        // Drawn last so the text sits over the disc.
        super.onDraw(canvas);
    }
}
