/*
 * Horizontal bar of a limited-sale item: a grey rounded track filled from the left with
 * progress / max (the stock left of all offered).
 */
package com.misanix.shilian.view.shouye;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.misanix.shilian.util.ConstantValue;

public class MomdityLimitProgressBarView extends View {

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF rect = new RectF();
    /**
     * Unlike RoundProgressBar, these fields are not volatile and the setters call invalidate(), so
     * both setters must be called on the UI thread.
     */
    private int max = 100;
    private int progress;

    public MomdityLimitProgressBarView(Context context) {
        super(context);
    }

    public MomdityLimitProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MomdityLimitProgressBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A corner radius of half the height gives fully round ends to both the track and the
        // fill.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(Color.parseColor("#FBD9D8"));
        canvas.drawRoundRect(rect, radius, radius, paint);
        // With max 0 no fill is drawn, which avoids dividing by zero. Progress 0 leaves only the
        // track.
        if (max > 0 && progress > 0) {
            // The fill reuses rect, so left, top and bottom stay those of the track and only the
            // right edge moves. E.g. width 200 with progress 30 of 120 gives right = 50. Progress
            // above max is capped at the full width.
            rect.right = getWidth() * Math.min(progress, max) / (float) max;
            paint.setColor(Color.parseColor(ConstantValue.StatusColorHot));
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }

    public void setMax(int max) {
        // Negative values are clamped to 0, and a max of 0 hides the fill.
        this.max = Math.max(max, 0);
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = Math.max(progress, 0);
        invalidate();
    }
}
