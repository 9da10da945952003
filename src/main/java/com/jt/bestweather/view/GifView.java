/*
 * Plays an animated GIF decoded into an android.graphics.Movie from a file or a raw resource, and
 * falls back to ordinary ImageView drawing when no movie is set. onMeasure sizes the view and
 * derives the canvas scale. onDraw picks the frame from elapsed uptime and, while playing and
 * visible, asks for the next draw through invalidateView, which forms a redraw loop. pause and
 * play freeze and resume that loop, and the visibility callbacks stop and restart it through
 * mVisible.
 */
package com.jt.bestweather.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Java 实现gif 动图
 */
public class GifView extends AppCompatImageView {

    /**
     * 要播放的gif动画
     */
    public Movie movie;
    public int mMovieResourceId = -1;
    /**
     * Uptime in ms from which frame time is counted. 0 means not started, and play shifts this
     * value so playback resumes at the paused frame.
     */
    public long mMovieStart;
    public int mCurrentAnimationTime;
    public float mLeft;
    public float mTop;

    /**
     * Set in onMeasure to map the movie's own size onto the measured size, then applied to the
     * canvas in drawMovieFrame.
     */
    public float mScaleX;
    public float mScaleY;

    public static final int DEFAULT_MOVIE_VIEW_DURATION = 1000;

    /**
     * Volatile, so a write from any thread becomes visible to the thread running onDraw.
     */
    public volatile boolean mPaused;
    // 测量值
    public int mMeasuredMovieWidth;
    public int mMeasuredMovieHeight;
    // view 消失时,GIF播放停止
    public boolean mVisible = true;

    // 最大宽高    最大测量精度
    public int maxWidth = Integer.MAX_VALUE;
    public int maxHeight = Integer.MAX_VALUE;

    public GifView(Context context) {
        this(context, null);
    }

    public GifView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public GifView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setViewAttributes();
    }

    @SuppressLint("NewApi")
    private void setViewAttributes() {
        if (mMovieResourceId != -1) {
            // 通过文件流建立一个Movie对象，就是要播放的gif动画
            movie = Movie.decodeStream(getResources().openRawResource(
                    mMovieResourceId));
        }
    }

    public interface ErrorCallback {
        /**
         * 显示一个缺省图片或者把当前图片隐藏
         */
        void showGifError();
    }

    private void drawMovieFrame(Canvas canvas) {
        // 设置要显示的帧，绘制即可
        movie.setTime(mCurrentAnimationTime);
        canvas.save();
        canvas.scale(mScaleX, mScaleY);
        // 这个方法也是一个重载方法，也可以设置一个Paint画笔
        movie.draw(canvas, 0, 0);
        canvas.restore();
    }

    /**
     * Calculate current animation time
     */
    private void updateAnimationTime() {
        // Example: a start of 10000 ms, now at 12500 ms and a 1000 ms movie give frame time 2500 %
        // 1000 = 500.
        long now = SystemClock.uptimeMillis();
        // 如第一次启动
        if (mMovieStart == 0) {
            mMovieStart = now;
        }
        // 取出动画的时长
        int dur = movie.duration();
        // A duration of 0 would make the int modulo below throw ArithmeticException, so one second
        // is used instead.
        if (dur == 0) {
            dur = DEFAULT_MOVIE_VIEW_DURATION;
        }
        // 算出需要显示第几帧
        mCurrentAnimationTime = (int) ((now - mMovieStart) % dur);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (movie != null) {
            // While playing, each draw advances the frame and asks for another draw. When paused,
            // only the frozen frame is drawn and no further draw is scheduled.
            if (!mPaused) {
                updateAnimationTime();
                drawMovieFrame(canvas);
                invalidateView();
            } else {
                drawMovieFrame(canvas);
            }
        } else {
            super.onDraw(canvas);
        }
    }

    /**
     * 视图可视状态时开始播放
     */
    @SuppressLint("NewApi")
    private void invalidateView() {
        // A hidden view or a screen that is off schedules no next frame. This ends the loop until
        // a visibility callback sets mVisible back to true.
        if (mVisible) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                postInvalidateOnAnimation();
            } else {
                invalidate();
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // 进行居中显示
        mLeft = (getWidth() - mMeasuredMovieWidth) / 2.0f;
        mTop = (getHeight() - mMeasuredMovieHeight) / 2.0f;
        // Layout refreshes mVisible from the view's own visibility. Unlike the visibility
        // callbacks, it does not restart the frame loop.
        mVisible = getVisibility() == View.VISIBLE;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie != null) {
            int movieWidth = movie.width();
            int movieHeight = movie.height();

            /*
             * 计算缩放比例
             */
            float scaleH = 1f;
            float scaleW = 1f;

            // 处理宽度
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            // A bounded spec stretches or shrinks the movie to the spec size, capped by maxWidth.
            // The ratio here is movie over target and is inverted below. Example: a 200 px movie
            // in a 400 px spec gives 0.5, inverted to 2.0, width 400. With maxWidth 300 and a 600
            // px spec it gives 200/300, inverted to 1.5, width 300.
            if (widthMode != MeasureSpec.UNSPECIFIED) {
                int maximumWidth = maxWidth;
                if (MeasureSpec.getSize(widthMeasureSpec) > maximumWidth) {
                    scaleW = (float) movieWidth / (float) maximumWidth;
                } else {
                    scaleW = (float) movieWidth
                            / (float) MeasureSpec.getSize(widthMeasureSpec);
                }
            } else {
                // An unspecified width only shrinks. A 200 px movie with maxWidth 100 gives 2,
                // inverted to 0.5, width 100.
                if (maxWidth != 0 && movieWidth > maxWidth) {
                    scaleW = (float) movieWidth / (float) maxWidth;
                }
            }
            //处理高度
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            // Height follows the same rules independently of width, so the aspect ratio can
            // change.
            if (heightMode != MeasureSpec.UNSPECIFIED) {
                int maximumHeight = maxHeight;
                if (MeasureSpec.getSize(heightMeasureSpec) > maximumHeight) {
                    scaleH = (float) movieHeight / (float) maximumHeight;
                } else {
                    scaleH = (float) movieHeight
                            / (float) MeasureSpec.getSize(heightMeasureSpec);
                }
            } else {
                if (maxHeight != 0 && movieHeight > maxHeight) {
                    scaleH = (float) movieHeight / (float) maxHeight;
                }
            }

            // 按最大缩放值 进行 缩放
            scaleW = 1.0f / scaleW;
            // A spec size of 0 makes the ratio infinite, and its inverse 0 collapses the measured
            // size to 0.
            mScaleX = scaleW;
            scaleH = 1.0f / scaleH;
            mScaleY = scaleH;
            // 根据要求进行设置处理结果
            mMeasuredMovieWidth = (int) (movieWidth * scaleW);
            mMeasuredMovieHeight = (int) (movieHeight * scaleH);
            setMeasuredDimension(mMeasuredMovieWidth, mMeasuredMovieHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * 暂停播放
     */
    public void pause() {
        if (!mPaused) {
            // Invalidating after setting the flag draws the current frame once and schedules
            // nothing more.
            mPaused = true;
            invalidate();
        }
    }

    public void play() {
        if (mPaused) {
            mPaused = false;
            // Rebases the start so that elapsed time equals the paused offset. Paused at 300 ms
            // and resumed at uptime 20000, the start becomes 19700, so the next frame is again
            // 300.
            mMovieStart = SystemClock.uptimeMillis() - mCurrentAnimationTime;
            invalidate();
        }
    }

    public boolean setGifPic(File file) {
        // The software layer is set before the null and existence checks, so it stays set even
        // when this returns false.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        if (file == null || !file.exists()) {
            return false;
        }
        try {
            InputStream is = new FileInputStream(file);
            // The buffer is sized by the file length and filled by a single read. Only the count
            // of bytes that read returns is decoded.
            byte[] bytes = new byte[(int) file.length()];
            int available;
            try {
                available = is.read(bytes);
            } finally {
                is.close();
            }
            movie = Movie.decodeByteArray(bytes, 0, available);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
        // When decoding yields no movie, the file is tried as a still bitmap. The call returns
        // true if either the movie or the bitmap loads.
        if (movie == null) {
            // 非gif 图片
            Bitmap bitmapFormPath = getBitmapFormPath(file.getPath());
            if (bitmapFormPath == null) {
                return false;
            } else {
                setImageBitmap(bitmapFormPath);
            }
        }
        requestLayout();
        invalidateView();
        return true;
    }

    private Bitmap getBitmapFormPath(String path) {
        Bitmap bmp = null;
        try {
            // Returns null for an empty path, a file that won't decode, or when decoding runs out
            // of memory.
            if (!TextUtils.isEmpty(path)) {
                bmp = BitmapFactory.decodeFile(path);
            }
        } catch (OutOfMemoryError outOfMemoryError) {
            bmp = null;
            outOfMemoryError.printStackTrace();
        } catch (Exception e) {
        }
        return bmp;
    }

    /**
     * 获取当前gif图片的id
     */
    public int getGifResource() {
        return mMovieResourceId;
    }

    /**
     * 重新设置gif图片地址
     */
    public void setGifResource(int resId) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mMovieResourceId = resId;
        // openRawResource throws Resources.NotFoundException for an unknown id, and
        // mMovieResourceId has already been changed by then.
        InputStream in = getResources().openRawResource(mMovieResourceId);
        try {
            movie = Movie.decodeStream(in);
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        requestLayout();
    }

    /**
     * 是否正在播放
     */
    public boolean isPlaying() {
        // True whenever the view is not paused, including before any movie is loaded.
        return !mPaused;
    }

    /**
     * 是否已经暂停
     */
    public boolean isPaused() {
        return mPaused;
    }

    @SuppressLint("NewApi")
    @Override
    public void onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);
        // This callback, the two below it and onLayout all overwrite mVisible, so the latest call
        // wins. mMovieStart is not rebased, so a resumed movie jumps to wherever elapsed time puts
        // it.
        mVisible = screenState == View.SCREEN_STATE_ON;
        invalidateView();
    }

    @SuppressLint("NewApi")
    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        mVisible = visibility == View.VISIBLE;
        invalidateView();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // 当window状态改变时    GifView 视图停止运行
        mVisible = visibility == View.VISIBLE;
        invalidateView();
    }

    // 设置最大宽高，不大于0时表示不限制
    public void setMaxWidthAndMaxHeight(int maxWidth, int maxHeight) {
        if (maxHeight <= 0) {
            maxHeight = Integer.MAX_VALUE;
        }
        if (maxWidth <= 0) {
            maxWidth = Integer.MAX_VALUE;
        }
        // The limits are only stored here. They take effect at the next measure pass, since no
        // layout is requested.
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // Clearing movie makes onMeasure and onDraw fall back to ImageView behaviour for the new
        // drawable.
        movie = null;
        super.setImageDrawable(drawable);
    }

}
