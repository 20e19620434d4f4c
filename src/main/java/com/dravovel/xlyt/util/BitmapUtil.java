/*
 * Shrinks pictures before upload: decodes a photo at most 1280 px on its long side, and writes
 * bitmaps as JPEG files.
 */
package com.dravovel.xlyt.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    /** The photo decoded at most MAX_SIDE px on its long side; null when it cannot be read. */
    public static Bitmap compressBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        int sample = 1;
        while (longSide / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side > MAX_SIDE) {
            float scale = MAX_SIDE / (float) side;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        return bitmap;
    }

    /** Writes the bitmap as dir/fileName (JPEG) and returns the file; null when it cannot be written. */
    public static File saveBitmap2File(Bitmap bitmap, String dir, String fileName) {
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(folder, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            out.flush();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Writes a shrunk JPEG copy of the picture at srcPath to destPath; the source file when it cannot. */
    public static File compressFile(String srcPath, String destPath) {
        Bitmap bitmap = compressBitmap(srcPath);
        if (bitmap == null) {
            return new File(srcPath);
        }
        File dest = new File(destPath);
        File saved = saveBitmap2File(bitmap, dest.getParent() == null ? "." : dest.getParent(), dest.getName());
        bitmap.recycle();
        return saved == null ? new File(srcPath) : saved;
    }
}
