/*
 * The caller sets the public fields before drawing. onDraw sizes a half circle to the view and
 * places the sun along it by how far the shifted current time lies between sunrise and sunset. It
 * then labels both ends with times in the app's time format.
 */
package chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.units.CommonUtils;

/**
 * Draws the sun's path of the day as an arc from sunrise to sunset, the sun at its place for the
 * current time (shifted by {@link #hourOffset} hours to the city's zone) and both times under the ends.
 */
public class SunriseView extends View {
    /**
     * Both times are compared with System.currentTimeMillis, so they are epoch milliseconds; when
     * sunset is not after sunrise, only the empty arc is drawn.
     */
    public long sunriseTime;
    public long sunsetTime;
    public int hourOffset;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sunPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public SunriseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(1.5F * density);
        arcPaint.setColor(Color.WHITE);
        arcPaint.setPathEffect(new DashPathEffect(new float[]{6 * density, 4 * density}, 0));
        sunPaint.setColor(Color.YELLOW);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float textHeight = textPaint.getTextSize() + 4 * density;
        // Half the width of a sample time string is added to the margin, so the labels centred
        // under the arc's ends stay inside the view.
        float pad = 8 * density + textPaint.measureText("00:00") / 2;
        float width = getWidth() - 2 * pad;
        // The radius is limited by half the free width and by the height left above the labels; a
        // view too small for either returns before drawing anything.
        float radius = Math.min(width / 2, getHeight() - textHeight - 8 * density);
        if (radius <= 0) {
            return;
        }
        float cx = getWidth() / 2F;
        float cy = getHeight() - textHeight;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Starting at 180 degrees and sweeping 180 clockwise draws the upper half of the circle,
        // with the left end for sunrise and the right end for sunset.
        canvas.drawArc(oval, 180, 180, false, arcPaint);
        if (sunsetTime > sunriseTime) {
            // hourOffset hours are added in milliseconds; for example, 3 adds 10,800,000.
            long now = System.currentTimeMillis() + hourOffset * 60 * 60 * 1000L;
            // Example: sunrise at 06:00, sunset at 18:00 and a shifted now of 12:00 give 0.5, so
            // the angle is pi/2 and the sun sits at the top; before sunrise or after sunset the
            // clamp pins it to an end.
            float fraction = (now - sunriseTime) / (float) (sunsetTime - sunriseTime);
            fraction = Math.max(0F, Math.min(1F, fraction));
            double angle = Math.PI * (1 - fraction);
            float sx = cx + (float) (radius * Math.cos(angle));
            float sy = cy - (float) (radius * Math.sin(angle));
            canvas.drawCircle(sx, sy, 6 * density, sunPaint);
            int format = CommonUtils.getTimeFormatIndex();
            canvas.drawText(CommonUtils.formatTime(sunriseTime, format), cx - radius, getHeight() - 4 * density, textPaint);
            canvas.drawText(CommonUtils.formatTime(sunsetTime, format), cx + radius, getHeight() - 4 * density, textPaint);
        }
    }
}
