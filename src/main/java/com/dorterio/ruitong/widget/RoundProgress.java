/*
 * Draws a progress ring sized to the shorter side of the view and centred in it: a full background
 * circle, then an arc sweeping progress over maxProgress of 360 degrees, then optionally the
 * whole-number percentage in the middle. Colours, stroke width, maximum and text are fixed from
 * attributes at construction. Only startAngle and progress change later, and each change is
 * followed by invalidate.
 */
package com.dorterio.ruitong.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dorterio.ruitong.R;

/**
 * 圆环进度：底环 bgColor，进度弧 lineColor，从 startAngle 开始顺时针绘制，可在中间显示百分比
 */
public class RoundProgress extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final int bgColor;
    private final int lineColor;
    private final int maxProgress;
    private final float roundWidth;
    private final int textColor;
    private final boolean textIsDisplayable;
    private final float textSize;
    /**
     * Canvas angles start at three o'clock and grow clockwise, so -90 starts the arc at the top.
     */
    private float startAngle = -90f;
    private int progress;
    private ValueAnimator animator;

    public RoundProgress(Context context) {
        this(context, null);
    }

    public RoundProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default sizes are in dp: at density 3, the 8 dp stroke is 24 px and the 16 dp text is 48
        // px.
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundProgress);
        bgColor = a.getColor(R.styleable.RoundProgress_bgColor, Color.parseColor("#E5E5E5"));
        lineColor = a.getColor(R.styleable.RoundProgress_lineColor, Color.parseColor("#0055FF"));
        maxProgress = a.getInt(R.styleable.RoundProgress_maxProgress, 100);
        roundWidth = a.getDimension(R.styleable.RoundProgress_roundWidth, 8 * density);
        textColor = a.getColor(R.styleable.RoundProgress_textColor, Color.parseColor("#333333"));
        textIsDisplayable = a.getBoolean(R.styleable.RoundProgress_textIsDisplayable, false);
        textSize = a.getDimension(R.styleable.RoundProgress_textSize, 16 * density);
        a.recycle();
    }

    public float getStartAngle() {
        return startAngle;
    }

    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /** 设置进度（0..maxProgress），animate 为 true 时从 0 动画到该值 */
    public void setProgress(int progress, boolean animate) {
        // Clamped to 0..maxProgress: with maxProgress 100, 150 becomes 100 and -5 becomes 0.
        int target = Math.max(0, Math.min(progress, maxProgress));
        // A running animation is cancelled first so its later frames cannot overwrite the new
        // value.
        if (animator != null) {
            animator.cancel();
        }
        if (!animate) {
            this.progress = target;
            invalidate();
            return;
        }
        // The animation always restarts from 0 and runs 800 ms, redrawing on each frame.
        animator = ValueAnimator.ofInt(0, target);
        animator.setDuration(800);
        animator.addUpdateListener(animation -> {
            this.progress = (int) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the oval, so the oval is inset by half the stroke width to keep
        // the ring inside the view. At 200 by 100 px with an 8 px stroke, size is 100 and the oval
        // spans 54..146 across and 4..96 down.
        float half = roundWidth / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        oval.set(left, top, left + size - roundWidth, top + size - roundWidth);

        // The style is set on every draw because the text branch leaves the shared paint in FILL.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(roundWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(bgColor);
        canvas.drawArc(oval, 0, 360, false, paint);
        if (progress > 0) {
            paint.setColor(lineColor);
            // The sweep grows linearly: progress 25 of 100 sweeps 90 degrees from startAngle.
            canvas.drawArc(oval, startAngle, 360f * progress / maxProgress, false, paint);
        }
        if (textIsDisplayable) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(textColor);
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = paint.getFontMetrics();
            // ascent is negative, so subtracting the mean of ascent and descent centres the glyphs
            // vertically on the view's middle.
            float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2;
            // Integer division truncates: progress 2 of 3 shows 66%.
            canvas.drawText(100 * progress / maxProgress + "%", getWidth() / 2f, baseline, paint);
        }
    }
}
