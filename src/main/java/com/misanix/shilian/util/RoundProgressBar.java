/*
 * A ring that fills clockwise from the top with progress / max. setProgress may be called from
 * a worker thread, so it redraws through postInvalidate. Progress above max shows a full ring.
 */
package com.misanix.shilian.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RoundProgressBar extends View {

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF oval = new RectF();
    private int roundColor = Color.parseColor("#EEEEEE");
    private int roundProgressColor = Color.parseColor(ConstantValue.StatusColorHot);
    private float roundWidth;
    /**
     * The field is volatile because setMax and setProgress may write it on a worker thread while
     * onDraw reads it on the UI thread.
     */
    private volatile int max = 100;
    private volatile int progress;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The stroke width is 6 dp in pixels, e.g. 18 px at density 3.
        roundWidth = 6 * context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = roundWidth / 2;
        // The stroke is centred on the oval's edge, so the radius is cut by half the stroke to
        // keep the ring inside the view. E.g. a 100×80 px view with an 18 px stroke gets radius 40
        // − 9 = 31.
        float radius = Math.min(getWidth(), getHeight()) / 2f - half;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStrokeWidth(roundWidth);
        paint.setColor(roundColor);
        canvas.drawArc(oval, 0, 360, false, paint);
        // With max 0 the arc is skipped, which also avoids dividing by zero. Progress 0 shows only
        // the grey ring.
        if (max > 0 && progress > 0) {
            paint.setColor(roundProgressColor);
            // The arc starts at −90°, which is twelve o'clock. Progress 25 of max 100 sweeps 90°,
            // a quarter ring. Progress 150 of 100 is capped at 360°.
            canvas.drawArc(oval, -90, 360f * Math.min(progress, max) / max, false, paint);
        }
    }

    public void setMax(int max) {
        // Negative values are clamped to 0, and a max of 0 hides the progress arc.
        this.max = Math.max(max, 0);
        postInvalidate();
    }

    public void setProgress(int progress) {
        this.progress = Math.max(progress, 0);
        postInvalidate();
    }
}
