package com.jarhead.common.commonutils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    /** Writes a JPEG copy of the picture at srcPath to dstPath at the given quality; returns dstPath. */
    public static String compressImage(String srcPath, String dstPath, int quality) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath);
        if (bitmap == null) {
            throw new IOException("不能读取图片：" + srcPath);
        }
        try (FileOutputStream out = new FileOutputStream(dstPath)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return dstPath;
    }
}
