/*
 * Draws a rounded, gradient-filled badge in place of a span of text, showing an animated dot
 * followed by the span's own text in white. getSize reports the badge width to the text layout,
 * and draw paints the background, the text and the dot at the position the layout assigns. Both
 * methods derive the dot size from the paint's text size.
 */
package cubes.republika.screens.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.style.LineHeightSpan;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import cubes.republika.R;

/**
 * Replaces the spanned characters with a drawn badge; chooseHeight leaves the line metrics
 * unchanged.
 */
public class LiveIndicatorSpan extends ReplacementSpan implements LineHeightSpan {

    private final float radius = 8;

    /**
     * Pixels; used on both sides of the dot and once more after the text.
     */
    private final int paddingHorizontal = 12;
    private final int paddingVertical = 10;

    private final int mBgColor = Color.parseColor("#e6272a");

    private final Context mContext;

    public LiveIndicatorSpan(Context context) {
        mContext = context;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {

        // This shrinks the shared paint's text size to 80% before measuring. For a text size of
        // 40, the size becomes 32, the dot becomes 25.6, the dot with padding becomes 49.6, and
        // the width is textWidth + 49.6 + 12.
        setLiveTextSize(paint);

        float textWidth = paint.measureText(text, start, end);

        return (int) (textWidth + dotWithPaddingWidth((float) getDotSize(paint)) + paddingHorizontal);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {

        // font metrics
        final Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();

        // get animated vector drawable
        final AnimatedVectorDrawableCompat vectorDrawable = AnimatedVectorDrawableCompat.create(mContext, R.drawable.live_anim);

        // If the drawable cannot be created, nothing is drawn, not even the background or text.
        if (vectorDrawable == null) return;

        // text height
        final float textHeight = (fontMetricsInt.descent - fontMetricsInt.ascent);

        // dot size
        final float dotSize =  (float) getDotSize(paint);
        final float textWidth = paint.measureText(text, start, end);
        final float dotWithPadding = dotWithPaddingWidth(dotSize);

        // left position of text excluding dot
        final float textStart = x + dotWithPadding;

        // background top
        int bgTop = y - Math.abs(fontMetricsInt.ascent) - 5;
        // backrgound size
        RectF bgRect = new RectF(
                x,                              // left
                bgTop,                          // top
                x + dotWithPadding + textWidth + paddingHorizontal,  // right
                y + paddingVertical // bottom
        );

        paint.setColor(mBgColor);

        // deep copy of existing paint, must be done before shader is set
        Paint textPaint = new Paint(paint);

        // The gradient runs vertically over one text height in canvas coordinates and mirrors
        // beyond that range.
        paint.setShader(new LinearGradient(0f, 0f, 0f, textHeight, Color.parseColor("#ED1C24"), Color.parseColor("#EA522D"), Shader.TileMode.MIRROR));

        // draw bg
        canvas.drawRoundRect(bgRect, radius, radius, paint);

        // text paint
        textPaint.setColor(Color.WHITE);
        // Text begins after the dot and the padding on both of its sides, at the same baseline.
        canvas.drawText(text, start, end, textStart, y, textPaint);

        // dot bounds
        vectorDrawable.setBounds(
                (int) (x + paddingHorizontal),                // left
                (int) (y - dotSize),            // top
                (int) (x + paddingHorizontal + dotSize),               // right
                y                     // bottom
        );
        vectorDrawable.draw(canvas);
        // The animation is started on every draw pass, after the current frame has been painted.
        vectorDrawable.start();
    }


    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
    }

    private void setLiveTextSize(Paint paint) {
        float textSize = (float) (paint.getTextSize() * 0.8);
        paint.setTextSize(textSize);
    }

    private double getDotSize(Paint paint) {
        return paint.getTextSize() * 0.8;
    }

    private float dotWithPaddingWidth(float dotSize) {
        return dotSize + paddingHorizontal + paddingHorizontal;
    }
}
