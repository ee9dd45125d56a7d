/*
 * Loads pictures into image views with Glide, either as they are or cropped to a circle by the
 * nested transformation. The two circle variants differ only in taking a URL or a drawable
 * resource id. The crop takes the centred square of the source and paints it through a shader into
 * a circle with transparent corners.
 */
package com.velriria.aitianshi.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class ImageLoader {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadRound(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).transform(new CircleTransform(context)).into(imageView);
    }

    public static void loadRoundRes(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).transform(new CircleTransform(context)).into(imageView);
    }

    /** Crops the picture to a circle. */
    static class CircleTransform extends BitmapTransformation {

        CircleTransform(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // Worked example: a 300x200 bitmap gives size 200 and a square cut from x 50, y 0, so
            // the middle of the longer side is kept.
            int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
            Bitmap square = Bitmap.createBitmap(toTransform, (toTransform.getWidth() - size) / 2,
                    (toTransform.getHeight() - size) / 2, size, size);
            // The output ignores outWidth, outHeight and the pool; its side is always the shorter
            // side of the source.
            Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // CLAMP keeps the square's pixels at their own positions, so the circle of radius
            // size/2 centred at (size/2, size/2) shows the square's inscribed disc, and ARGB_8888
            // leaves the corners transparent.
            paint.setShader(new BitmapShader(square, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            new Canvas(result).drawCircle(size / 2f, size / 2f, size / 2f, paint);
            return result;
        }

        @Override
        public String getId() {
            // Glide uses this id in its cache keys, so every CircleTransform counts as the same
            // transformation.
            return "circle";
        }
    }
}
