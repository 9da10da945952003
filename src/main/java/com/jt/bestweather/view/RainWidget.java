/*
 * Animates 50 drips, drawing each one every frame as a line from its bronPoint to its lengthPoint
 * with its own alpha and stroke width. After drawing, onDraw posts a runnable that invalidates
 * after 5 ms. That keeps a redraw loop running while the list is non-empty.
 */
package com.jt.bestweather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class RainWidget extends View {
  public Paint mPaint;

  public int mWidth;
  public int mHeight;

  /**
   * Built in init and rebuilt in onSizeChanged once the view has real bounds.
   */
  public List<Drip> drips = null;

  public RainWidget(Context context) {
    super(context);
    init(context);
  }

  public RainWidget(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public RainWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {
    mPaint = new Paint();
    mPaint.setStyle(Paint.Style.FILL);
    mPaint.setColor(Color.WHITE);
    mPaint.setStrokeCap(Paint.Cap.ROUND);
    // DripFactory receives 0 by 0 here, since no size is known yet.
    drips = initDrips(50);
  }

  private List<Drip> initDrips(int num) {
    List<Drip> dripList = new ArrayList<>();
    for (int i = 0; i < num; i++) {
      Drip drip = DripFactory.createDrip(mWidth, mHeight);
      dripList.add(drip);
    }
    return dripList;
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (drips.size() > 0) {
      for (int i = 0; i < drips.size(); i++) {
        // Each drip's points, alpha and width are read only after its rain(0) call for this frame.
        drips.get(i).rain(0);
        mPaint.setAlpha(drips.get(i).alpha);
        mPaint.setStrokeWidth(drips.get(i).width);
        canvas.drawLine(drips.get(i).bronPoint.x, drips.get(i).bronPoint.y,
            drips.get(i).lengthPoint.x, drips.get(i).lengthPoint.y, mPaint);
      }
      getHandler().postDelayed(runnable, 5);
    }
  }

  public Runnable runnable = new Runnable() {
    @Override
    public void run() {
      invalidate();
    }
  };

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    mWidth = w;
    mHeight = h;
    // Every size change replaces all drips, so the count stays at 50.
    if (drips != null) {
      drips.clear();
    }
    drips = initDrips(50);
  }
}
