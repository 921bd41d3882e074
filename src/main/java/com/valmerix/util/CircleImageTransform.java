/*
 * Turns a bitmap loaded by Picasso into a circle: it crops the centred square, fills a circle
 * through a clamped shader, then strokes an optional white ring, recycling the crop and, if one
 * was made, the source copy.
 */
package com.valmerix.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/** Crops an image to a circle, with a white ring of borderWidth pixels (0 for none). */
public class CircleImageTransform implements Transformation {
    private final int borderWidth;

    public CircleImageTransform(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // A 200×100 source gives size 100 and offsets (50, 0), keeping the middle square.
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - size) / 2,
                (source.getHeight() - size) / 2, size, size);
        // createBitmap may return the source itself when the crop is the whole image, and
        // recycling it then would ruin the square.
        if (square != source) {
            source.recycle();
        }
        Bitmap circle = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(circle);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float radius = size / 2f;
        canvas.drawCircle(radius, radius, radius, paint);
        if (borderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setColor(Color.WHITE);
            border.setStrokeWidth(borderWidth);
            // A stroke straddles its path, so pulling it in by half the width keeps the ring
            // inside the bitmap: with size 100 and border 4 it spans radius 46 to 50.
            canvas.drawCircle(radius, radius, radius - borderWidth / 2f, border);
        }
        square.recycle();
        return circle;
    }

    @Override
    public String key() {
        // Picasso caches by this key, so each border width gets its own entry.
        return "circle(" + borderWidth + ")";
    }
}
