/*
 * Applies one typeface to a span of text, both when measuring it and when drawing it.
 */
package com.valmerix.util;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/** A span that draws its text in the given typeface. */
public class CustomTypeFace extends MetricAffectingSpan {
    private final Typeface typeface;

    public CustomTypeFace(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTypeface(typeface);
    }

    /**
     * Measuring needs the typeface too, or lines would be laid out with the old font's widths.
     */
    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(typeface);
    }
}
