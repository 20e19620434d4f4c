/*
 * Glide transformation that rounds the corners of a bitmap with a radius in pixels. CornerType
 * picks which corners: ALL, only the TOP two, or only the LEFT two (the other corners stay
 * square). It draws the source through a BitmapShader onto a bitmap of the same size; cropping to
 * the target size is left to a CenterCrop/FitCenter applied before it.
 */
package com.solvitor.sdk.pic;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class RoundCornerTransform extends BitmapTransformation {
    private static final String ID = "com.solvitor.sdk.pic.RoundCornerTransform";

    public enum CornerType {
        ALL,
        TOP,
        LEFT
    }

    private final int radius;
    private final CornerType cornerType;

    public RoundCornerTransform(int radius, CornerType cornerType) {
        this.radius = radius;
        this.cornerType = cornerType == null ? CornerType.ALL : cornerType;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // The corners that stay square are painted over with plain rectangles.
        if (cornerType == CornerType.TOP) {
            canvas.drawRect(0, height / 2f, width, height, paint);
        } else if (cornerType == CornerType.LEFT) {
            canvas.drawRect(width / 2f, 0, width, height, paint);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundCornerTransform
                && ((RoundCornerTransform) o).radius == radius
                && ((RoundCornerTransform) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 31 + cornerType.ordinal();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((ID + radius + cornerType).getBytes(StandardCharsets.UTF_8));
    }
}
