/*
 * Holds a list of integers plus horizontal layout numbers set through setData. onMeasure derives a
 * width from them when the width is not fixed. onDraw scales each value between a top margin,
 * taller when text is shown, and a bottom margin, then joins the points into one path drawn after
 * the dots and labels.
 */
package chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a line through a row of temperatures: the first point sits at {@code startX}, each next one
 * {@code stepX} further right, and the values are scaled into the view's height. With the text
 * switched on, each value is written above its point.
 */
public class TempLineView extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private List<Integer> values = new ArrayList<>();
    private boolean displayTempText = true;
    private int unit;
    private int startX;
    private int stepX;

    public TempLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Starts white; setThemeColor recolours the line, dots and text together.
        setThemeColor(Color.WHITE);
    }

    public void setDisplayTempText(boolean display) {
        displayTempText = display;
        invalidate();
    }

    public void setData(List<Integer> temperatures, int unit, int startX, int stepX) {
        // A null list is replaced by an empty one, so measuring and drawing never see null; the
        // caller's list is stored as is, so later changes to it show on the next draw.
        this.values = temperatures != null ? temperatures : new ArrayList<>();
        this.unit = unit;
        this.startX = startX;
        this.stepX = stepX;
        // requestLayout is needed as well as invalidate, because the measured width depends on the
        // count and spacing.
        requestLayout();
        invalidate();
    }

    public void setThemeColor(int color) {
        linePaint.setColor(color);
        pointPaint.setColor(color);
        textPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!values.isEmpty() && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            // The margin is the same on both sides: 5 values with startX 20 and stepX 40 give 20*2
            // + 40*4 = 200 px.
            setMeasuredDimension(startX * 2 + stepX * (values.size() - 1), getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (values.isEmpty()) {
            return;
        }
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        for (Integer v : values) {
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        float density = getResources().getDisplayMetrics().density;
        float top = (displayTempText ? textPaint.getTextSize() : 0) + 6 * density;
        float bottom = getHeight() - 6 * density;
        // At least 1, so equal values avoid a division by zero and all sit on the bottom line.
        float range = Math.max(1, max - min);
        path.reset();
        for (int i = 0; i < values.size(); i++) {
            float x = startX + i * (float) stepX;
            // Example: values 10 and 20 with top 30 and bottom 100 put 10 at y 100 and 20 at y 30;
            // higher values go up because y grows downward.
            float y = bottom - (values.get(i) - min) / range * (bottom - top);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            canvas.drawCircle(x, y, 3 * density, pointPaint);
            if (displayTempText) {
                // Each label sits 5 dp above its dot, followed by a degree sign.
                canvas.drawText(values.get(i) + "\u00B0", x, y - 5 * density, textPaint);
            }
        }
        canvas.drawPath(path, linePaint);
    }
}
